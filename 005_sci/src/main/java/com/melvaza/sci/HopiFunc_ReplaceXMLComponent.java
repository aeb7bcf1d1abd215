/*
 * Declares ReplaceXMLComponent, which takes three object IDs, the component to replace, its
 * replacement and a StringScalar xmlResult holder. It may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_ReplaceXMLComponent {

	void ReplaceXMLComponent(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_objid_s fseID, sci_objid_s component, sci_objid_s newComponent, StringScalar xmlResult) throws HopiException;
}
