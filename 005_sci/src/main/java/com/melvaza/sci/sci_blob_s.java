/*
 * Carries an nbytes int plus a fixed 16384-byte buffer. All 16384 bytes are read and written
 * whatever nbytes holds, so the encoded size never varies.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_blob_s
{
	public int nbytes;
	public byte[] buf = new byte[16384];

	public final void hopiDecode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		nbytes = buf__.getInt();
		// Decode replaces buf only if it was nulled or resized.
		if ( buf == null || buf.length != (16384) ) buf = new byte[ (16384) ];
		buf__.getByteArray( buf, (16384) );
	}

	public final void hopiEncode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		buf__.putInt( nbytes );
		buf__.putByteArray( buf, (16384), (16384) );
	}
}
