/*
 * Declares PrepareUpdate, which takes four object IDs plus int flags. It returns void, and
 * failures surface as HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_PrepareUpdate {

	void PrepareUpdate(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s srcID, sci_objid_s dstRootID, sci_objid_s dstPathID, sci_objid_s dstFSEID, int flags, sci_objid_s returnedTaskID) throws HopiException;
}
