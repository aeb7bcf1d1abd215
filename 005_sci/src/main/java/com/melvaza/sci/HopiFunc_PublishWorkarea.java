/*
 * Declares PublishWorkarea, shaped like PublishStagingArea: object IDs followed by a
 * sci_neweditioninfo_s. Failures raise HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_PublishWorkarea {

	void PublishWorkarea(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s wa, sci_objid_s ed, sci_objid_s destRootID, sci_objid_s destPathID, sci_neweditioninfo_s newInfo) throws HopiException;
}
