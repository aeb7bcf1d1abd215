/*
 * Declares one void CreateCustomUserOperations operation that takes hopi and session, then an
 * operation-info list, a sci_errno_list_s and a trailing int, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateCustomUserOperations
{
  public abstract void CreateCustomUserOperations(sci_hopi_s hopi, sci_session_s session, sci_operation_info_list_s operationInfoList, sci_errno_list_s errnoList, int intValue)
    throws HopiException;
}
