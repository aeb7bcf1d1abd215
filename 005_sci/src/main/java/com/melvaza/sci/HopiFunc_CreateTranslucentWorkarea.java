/*
 * Declares one void CreateTranslucentWorkarea operation that takes hopi and session, then three
 * sci_objid_s values, two Strings, a user id, a group id and a fourth sci_objid_s, and may throw
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateTranslucentWorkarea
{
  public abstract void CreateTranslucentWorkarea(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_objid_s objId3, String string1, String string2, sci_user_id_s userId, sci_group_id_s groupId, sci_objid_s objId4)
    throws HopiException;
}
