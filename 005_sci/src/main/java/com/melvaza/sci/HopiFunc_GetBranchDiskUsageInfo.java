package com.melvaza.sci;

// Interface to the GetBranchDiskUsageInfo method.

public interface HopiFunc_GetBranchDiskUsageInfo
{

  // Invoke GetBranchDiskUsageInfo on specified object
  public void GetBranchDiskUsageInfo(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidBranch, sci_objid_s objidFolder, int nflag, 
    int nHours, sci_largeint_s sllDiskUsage) throws com.melvaza.hopi.HopiException;

}
