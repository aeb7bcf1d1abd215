/*
 * Declares RefreshXMLFile, which operates over three object IDs. It returns void and may throw
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_RefreshXMLFile {

	void RefreshXMLFile(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_objid_s fseID) throws HopiException;
}
