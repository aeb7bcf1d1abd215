package com.melvaza.sci;

// Interface to the GetCheckpointInfo method.

public interface HopiFunc_GetCheckpointInfo
{

  // Invoke GetCheckpointInfo on specified object
  public void GetCheckpointInfo(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidContainer, sci_objid_s objidRoot, sci_objid_s objidOwner, sci_objid_s objidCheckpoint, sci_checkpointinfo_s checkpointinfo) throws com.melvaza.hopi.HopiException;

}
