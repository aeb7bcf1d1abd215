/*
 * Declares PublishStagingArea, which takes several object IDs and a sci_neweditioninfo_s. It
 * returns void and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_PublishStagingArea {

	void PublishStagingArea(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_objid_s destRootID, sci_objid_s destPathID, sci_neweditioninfo_s newInfo) throws HopiException;
}
