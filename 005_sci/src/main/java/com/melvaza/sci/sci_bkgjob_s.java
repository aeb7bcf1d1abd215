/*
 * Serializes one background job record as a fixed sequence of nested ids, ints, unsigned values
 * and a name. Decode and encode walk the fields in identical order. Nested sci_objid_s and
 * sci_user_id_s fields are allocated at construction and decoded in place, so references to them
 * stay valid across a decode.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_bkgjob_s
{
	public sci_objid_s jobid = new sci_objid_s();
	public String name = "";
	public int starttime;
	public int endtime;
	public int progresscount;
	public int state;
	public int currenttime;
	/**
	 * currenttimensec travels as a separate int directly after currenttime.
	 */
	public int currenttimensec;
	public int freezeexpiretime;
	public int errtype;
	public sci_user_id_s user = new sci_user_id_s();
	/**
	 * Held in a long so it can take the result of getUint and feed putUint; the same holds for
	 * spare1 to spare4.
	 */
	public long flags;
	public sci_objid_s objid = new sci_objid_s();
	public int cid;
	public sci_objid_s area = new sci_objid_s();
	public int areacid;
	public sci_objid_s branch = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s server = new sci_objid_s();
	public long spare1;
	public long spare2;
	public long spare3;
	public long spare4;

	public final void hopiDecode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		jobid.hopiDecode_( ctx__, buf__ );
		// name is read and written with the same 256 argument; the two calls must stay matched.
		name = buf__.getText( 256 );
		starttime = buf__.getInt();
		endtime = buf__.getInt();
		progresscount = buf__.getInt();
		state = buf__.getInt();
		currenttime = buf__.getInt();
		currenttimensec = buf__.getInt();
		freezeexpiretime = buf__.getInt();
		errtype = buf__.getInt();
		user.hopiDecode_( ctx__, buf__ );
		flags = buf__.getUint();
		objid.hopiDecode_( ctx__, buf__ );
		cid = buf__.getInt();
		area.hopiDecode_( ctx__, buf__ );
		areacid = buf__.getInt();
		branch.hopiDecode_( ctx__, buf__ );
		archive.hopiDecode_( ctx__, buf__ );
		server.hopiDecode_( ctx__, buf__ );
		spare1 = buf__.getUint();
		spare2 = buf__.getUint();
		spare3 = buf__.getUint();
		// The four spare values are still read and written, so the record's encoded length does
		// not depend on whether they are used.
		spare4 = buf__.getUint();
	}

	/**
	 * Any reordering here must be mirrored in hopiDecode_, since the stream carries no field
	 * labels.
	 */
	public final void hopiEncode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		jobid.hopiEncode_( ctx__, buf__ );
		buf__.putText( name, 256 );
		buf__.putInt( starttime );
		buf__.putInt( endtime );
		buf__.putInt( progresscount );
		buf__.putInt( state );
		buf__.putInt( currenttime );
		buf__.putInt( currenttimensec );
		buf__.putInt( freezeexpiretime );
		buf__.putInt( errtype );
		user.hopiEncode_( ctx__, buf__ );
		buf__.putUint( flags );
		objid.hopiEncode_( ctx__, buf__ );
		buf__.putInt( cid );
		area.hopiEncode_( ctx__, buf__ );
		buf__.putInt( areacid );
		branch.hopiEncode_( ctx__, buf__ );
		archive.hopiEncode_( ctx__, buf__ );
		server.hopiEncode_( ctx__, buf__ );
		buf__.putUint( spare1 );
		buf__.putUint( spare2 );
		buf__.putUint( spare3 );
		buf__.putUint( spare4 );
	}
}
