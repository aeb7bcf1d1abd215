/*
 * Codes one file-system entry record through a HopiBuffer in a fixed field order: version, cid,
 * object id, name and path text, dates and state ints, parent directory, flags and size, user ids,
 * tag data and lastfse. Nested id types are coded by their own hopiDecode_ and hopiEncode_ methods
 * against the same buffer. Decode and encode must list fields identically, or every later field
 * shifts.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_fse2_s
{
	/**
	 * vers and flags are read with getUint and written with putUint into long fields, unlike the
	 * plain int fields.
	 */
	public long vers;
	public int cid;
	public sci_objid_s objid = new sci_objid_s();
	public String name;
	public String path;
	public int moddate;
	public int isreadable;

	public int istagged;
	// parent directory
	public sci_objid_s parentdir = new sci_objid_s();

	public long flags;
	public int size;
	// last user modifying file
	public sci_user_id_s lastuser = new sci_user_id_s();

	public String lastusername;
	public sci_user_id_s owner = new sci_user_id_s();

	public sci_user_id_s tag_owner = new sci_user_id_s();
	public String tag_comment;

	public sci_objid_s tag_workarea = new sci_objid_s();
	public int lastfse;
	//constructor
	public sci_fse2_s()
	{
		// Text fields start as empty strings, so a freshly built record encodes empty text rather
		// than null.
		name = "";

		path = "";

		lastusername = "";

		tag_comment = "";

	}	public final void hopiDecode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		vers = buf.getUint();
		cid = buf.getInt();

		objid.hopiDecode_(context, buf);

		// string (scalar)
		{
			// Each text field has its own size argument, 256 for name, 1024 for path and
			// tag_comment and 40 for lastusername, and encode passes the same figures.
			name = buf.getText( 256);
		}

		// string (scalar)
		{
			path = buf.getText( 1024);
		}

		moddate = buf.getInt();

		isreadable = buf.getInt();

		istagged = buf.getInt();

		parentdir.hopiDecode_(context, buf);

		flags = buf.getUint();
		size = buf.getInt();

		lastuser.hopiDecode_(context, buf);

		// string (scalar)
		{
			lastusername = buf.getText( 40);
		}

		owner.hopiDecode_(context, buf);

		tag_owner.hopiDecode_(context, buf);

		// string (scalar)
		{
			tag_comment = buf.getText( 1024);
		}

		tag_workarea.hopiDecode_(context, buf);

		lastfse = buf.getInt();

	}


	public final void hopiEncode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		buf.putUint(vers);

		buf.putInt(cid);

		objid.hopiEncode_(context, buf);

		// string (scalar)
		{
			buf.putText(name,  256);
		}

		// string (scalar)
		{
			buf.putText(path,  1024);
		}

		buf.putInt(moddate);

		buf.putInt(isreadable);

		buf.putInt(istagged);

		parentdir.hopiEncode_(context, buf);

		buf.putUint(flags);

		buf.putInt(size);

		lastuser.hopiEncode_(context, buf);

		// string (scalar)
		{
			buf.putText(lastusername,  40);
		}

		owner.hopiEncode_(context, buf);

		tag_owner.hopiEncode_(context, buf);

		// string (scalar)
		{
			buf.putText(tag_comment,  1024);
		}

		tag_workarea.hopiEncode_(context, buf);

		buf.putInt(lastfse);

	}

}
