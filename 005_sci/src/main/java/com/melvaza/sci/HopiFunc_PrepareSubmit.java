/*
 * Declares PrepareSubmit, which takes three object IDs, two StringScalar holders, int flags and an
 * operationID. It returns void and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_PrepareSubmit {

	void PrepareSubmit(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s srcID, sci_objid_s dstRootID, sci_objid_s dstPathID, StringScalar reserved, StringScalar reserved1, int flags, int operationID, sci_objid_s returnedTaskID) throws HopiException;
}
