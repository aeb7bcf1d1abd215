/*
 * Groups the values for SetXMLEncoding as public fields: server, archive and file as sci_objid_s,
 * a String encoding and an intScalar result from getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetXMLEncoding implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public sci_objid_s server;
	public sci_objid_s archive;
	public sci_objid_s file;
	public String encoding;
	intScalar hopi_return_value_;

	HopiFormal_SetXMLEncoding()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		file = new sci_objid_s();
		// encoding starts as an empty String, not null.
		encoding = "";
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
