/*
 * Serializes a branch record: identifiers, ownership, name and label, lock and access settings,
 * links to related editions and branches, cached counts and spare blocks. Decode and encode visit
 * the fields in the same order. Three fields are on the wire only when the context's data version
 * is 5 or higher, so both sides must agree on that version for the fields after them to line up.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_branch_s
{
	public long vers;

	//  identifiers
	public int cid;

	public sci_objid_s objid = new sci_objid_s();
	public int crdate;

	//  core
	public sci_user_id_s creator = new sci_user_id_s();

	public sci_user_id_s owner = new sci_user_id_s();
	public sci_group_id_s group = new sci_group_id_s();
	public String name = "";

	/**
	 * label is carried with a 512 argument, against 256 for name.
	 */
	public String label = "";
	public int moddate;

	//  modifiable attributes
	public long spare0;

	public int busy;
	public int isreadable;

	public int lockmodel;

	//  corollary data
	public sci_objid_s rootedition = new sci_objid_s();

	public sci_objid_s firstedition = new sci_objid_s();
	public sci_objid_s lastedition = new sci_objid_s();
	public sci_objid_s parentbranch = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	/**
	 * Fixed four-element spare block; spare3 and spare4 follow the same pattern.
	 */
	public long[] spare2 = new long[4];

	//  cached helper data
	public long branchcount;

	public long editioncount;
	public long workareacount;

	//  new in data version 5
	public sci_objid_s rootdir = new sci_objid_s();

	/**
	 * privateaccess and inheritaccess start at 0 on a new object and stay there when a version
	 * below 5 is decoded.
	 */
	public int privateaccess;
	public int inheritaccess;

	public long[] spare3 = new long[4];
	public long[] spare4 = new long[4];

	public final void hopiDecode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		// vers is read from the stream but does not choose which fields follow; the version checks
		// below consult ctx__ instead.
		vers = buf__.getUint();

		//  identifiers
		cid = buf__.getInt();
		objid.hopiDecode_( ctx__, buf__ );
		crdate = buf__.getInt();

		//  core
		creator.hopiDecode_( ctx__, buf__ );
		owner.hopiDecode_( ctx__, buf__ );
		group.hopiDecode_( ctx__, buf__ );
		name = buf__.getText( 256 );

		label = buf__.getText( 512 );
		moddate = buf__.getInt();

		//  modifiable attributes
		spare0 = buf__.getUint();
		busy = buf__.getInt();
		isreadable = buf__.getInt();

		lockmodel = buf__.getInt();

		//  corollary data
		rootedition.hopiDecode_( ctx__, buf__ );
		firstedition.hopiDecode_( ctx__, buf__ );
		lastedition.hopiDecode_( ctx__, buf__ );
		parentbranch.hopiDecode_( ctx__, buf__ );
		archive.hopiDecode_( ctx__, buf__ );
		// spare2 is reallocated only when nulled or resized, then filled in place.
		if ( spare2 == null || spare2.length != 4 ) spare2 = new long[ 4 ];
		buf__.getUintArray( spare2, 4 );

		//  cached helper data
		branchcount = buf__.getUint();
		editioncount = buf__.getUint();
		workareacount = buf__.getUint();

		//  new in data version 5
		if ( ctx__.getDataVersion() >= 5 ) rootdir.hopiDecode_( ctx__, buf__ );

		// With data version 4, decode goes straight from workareacount to spare3, skipping rootdir
		// and both access ints, which then keep their prior values.
		if ( ctx__.getDataVersion() >= 5 ) privateaccess = buf__.getInt();
		if ( ctx__.getDataVersion() >= 5 ) inheritaccess = buf__.getInt();

		if ( spare3 == null || spare3.length != 4 ) spare3 = new long[ 4 ];
		buf__.getUintArray( spare3, 4 );

		if ( spare4 == null || spare4.length != 4 ) spare4 = new long[ 4 ];
		buf__.getUintArray( spare4, 4 );

	}

	/**
	 * Must stay field-for-field in step with hopiDecode_, including the version checks, because
	 * nothing in the stream marks field boundaries.
	 */
	public final void hopiEncode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		buf__.putUint( vers );

		//  identifiers
		buf__.putInt( cid );
		objid.hopiEncode_( ctx__, buf__ );
		buf__.putInt( crdate );

		//  core
		creator.hopiEncode_( ctx__, buf__ );
		owner.hopiEncode_( ctx__, buf__ );
		group.hopiEncode_( ctx__, buf__ );
		buf__.putText( name, 256 );

		buf__.putText( label, 512 );
		buf__.putInt( moddate );

		//  modifiable attributes
		buf__.putUint( spare0 );
		buf__.putInt( busy );
		buf__.putInt( isreadable );

		buf__.putInt( lockmodel );

		//  corollary data
		rootedition.hopiEncode_( ctx__, buf__ );
		firstedition.hopiEncode_( ctx__, buf__ );
		lastedition.hopiEncode_( ctx__, buf__ );
		parentbranch.hopiEncode_( ctx__, buf__ );
		archive.hopiEncode_( ctx__, buf__ );
		// Each spare block passes 4 as both count and limit.
		buf__.putUintArray( spare2, 4, 4 );

		//  cached helper data
		buf__.putUint( branchcount );
		buf__.putUint( editioncount );
		buf__.putUint( workareacount );

		//  new in data version 5
		if ( ctx__.getDataVersion() >= 5 ) rootdir.hopiEncode_( ctx__, buf__ );

		// Encode applies the same version test, so a version-4 context leaves rootdir and both
		// access ints out of the output even if they are set.
		if ( ctx__.getDataVersion() >= 5 ) buf__.putInt( privateaccess );
		if ( ctx__.getDataVersion() >= 5 ) buf__.putInt( inheritaccess );

		buf__.putUintArray( spare3, 4, 4 );

		buf__.putUintArray( spare4, 4, 4 );
	}
}
