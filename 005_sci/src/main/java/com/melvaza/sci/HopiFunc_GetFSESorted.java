package com.melvaza.sci;

// Interface to the GetFSESorted method.

public interface HopiFunc_GetFSESorted
{

  // Invoke GetFSESorted on specified object
  public void GetFSESorted(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidContainer, sci_objid_s objidRoot, sci_fsesort_info_s sortinfo, int nCountWanted, sci_sortedfse_batch_s sortedfseBatch) throws com.melvaza.hopi.HopiException;

}
