package com.melvaza.sci;

// Interface to the GetPendingBkgJobs method.

public interface HopiFunc_GetPendingBkgJobs
{

  // Invoke GetPendingBkgJobs on specified object
  public void GetPendingBkgJobs(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidUnused, sci_pendingbkgjobslist_s jobslist) throws com.melvaza.hopi.HopiException;

}
