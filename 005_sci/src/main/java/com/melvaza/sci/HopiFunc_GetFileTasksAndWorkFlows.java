/*
 * Declares GetFileTasksAndWorkFlows, which takes hopi, session, a file name, an int buffer and
 * scalar holders, and may throw HopiException.
 */
package com.melvaza.sci;

public interface HopiFunc_GetFileTasksAndWorkFlows
{
  // Invoke GetFileTasksAndWorkFlows on specified object
  public void GetFileTasksAndWorkFlows(sci_hopi_s hopi, sci_session_s session, String filename, sci_int4buff_s int4buff_info, com.melvaza.hopi.intScalar totalTaskCount, com.melvaza.hopi.StringScalar psztasks) throws com.melvaza.hopi.HopiException;
}
