/*
 * Serializes one queued batch job as objid, when_queued, user and name, with decode and encode
 * walking these fields in the same fixed order.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_batchjob_s
{
	public sci_objid_s objid = new sci_objid_s();
	public int when_queued;
	public sci_user_id_s user = new sci_user_id_s();
	public String name = "";

	public final void hopiDecode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		objid.hopiDecode_( ctx__, buf__ );
		when_queued = buf__.getInt();
		user.hopiDecode_( ctx__, buf__ );
		// Both directions pass 256 to the text calls; changing only one side would put the two out
		// of step.
		name = buf__.getText( 256 );
	}

	public final void hopiEncode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		objid.hopiEncode_( ctx__, buf__ );
		buf__.putInt( when_queued );
		user.hopiEncode_( ctx__, buf__ );
		buf__.putText( name, 256 );
	}
}
