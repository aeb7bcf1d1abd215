/*
 * Codes the full file-system entry record through a HopiBuffer: ids, dates, owners, names, state
 * ints, location object ids, revision data, mode and flag words, last user, an optional DOS
 * attribute word and four spare words. The field order is the wire layout, and nested id types
 * read and write themselves at their position in the same buffer. The HopiContext data version
 * decides whether dosfileattribute is present, so both sides must run under the same version.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_fse_s
{
	public long vers;
	public int cid;
	public sci_objid_s objid = new sci_objid_s();
	public int crdate;
	public sci_user_id_s creator = new sci_user_id_s();
	public sci_user_id_s owner = new sci_user_id_s();
	public sci_group_id_s group = new sci_group_id_s();
	public String name;
	public String label;
	public int moddate;
	public int attrmoddate;
	public int fsmoddate;
	public int modified;
	public int mutated;
	public int isreadable;

	public int istagged;
	public sci_objid_s currdirectory = new sci_objid_s();
	// area containing fse object
	public sci_objid_s area = new sci_objid_s();
	// area cid containing fse
	public int areacid;
	// branch containing fse
	public sci_objid_s branch = new sci_objid_s();
	// archive containing fse
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s revisionbranch = new sci_objid_s();
	// revision number of fse within revisionbranch
	public long revisionnumber;
	// event which submitted file
	public sci_objid_s submitevent = new sci_objid_s();
	/**
	 * nfsmode, flags, compareflags, revisionnumber, vers and dosfileattribute are coded with
	 * getUint and putUint and kept in long fields.
	 */
	public long nfsmode;
	public long flags;
	public long compareflags;
	public int size;
	public sci_user_id_s lastuser = new sci_user_id_s();
	public long dosfileattribute;
	public long[] spare4 = new long[4];
	//constructor
	public sci_fse_s()
	{
		name = "";

		label = "";

	}	public final void hopiDecode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		vers = buf.getUint();
		cid = buf.getInt();

		objid.hopiDecode_(context, buf);

		crdate = buf.getInt();

		creator.hopiDecode_(context, buf);

		owner.hopiDecode_(context, buf);

		group.hopiDecode_(context, buf);

		// string (scalar)
		{
			// name uses the size argument 256 and label uses 512; encode passes the same numbers
			// to putText.
			name = buf.getText( 256);
		}

		// string (scalar)
		{
			label = buf.getText( 512);
		}

		moddate = buf.getInt();

		attrmoddate = buf.getInt();

		fsmoddate = buf.getInt();

		modified= buf.getInt();

		mutated= buf.getInt();

		isreadable = buf.getInt();

		istagged = buf.getInt();

		currdirectory.hopiDecode_(context, buf);

		// area, branch, archive, revisionbranch and submitevent are all sci_objid_s values decoded
		// in place, reusing the objects created with the record.
		area.hopiDecode_(context, buf);

		areacid = buf.getInt();

		branch.hopiDecode_(context, buf);

		archive.hopiDecode_(context, buf);

		revisionbranch.hopiDecode_(context, buf);

		revisionnumber = buf.getUint();

		submitevent.hopiDecode_(context, buf);

		nfsmode = buf.getUint();

		flags = buf.getUint();

		compareflags = buf.getUint();

		size = buf.getInt();

		lastuser.hopiDecode_(context, buf);

		// At data version 11 or lower this word is skipped, so dosfileattribute keeps whatever
		// value it held before and spare4 follows lastuser directly.
		if ( context.getDataVersion() >= 12)
		{
			// only present from data version 12 on
			dosfileattribute = buf.getUint();
		}

		// [fixed] fixed-length array (scalar)
		{
			// A null array or one not exactly four long is replaced, so the four words land in a
			// four-element array.
			if ((spare4 == null) || (spare4.length != 4))
			{
				spare4 = new long[  4];
			}
			buf.getUintArray(spare4, 4);
		}
	}


	public final void hopiEncode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		buf.putUint(vers);

		buf.putInt(cid);

		objid.hopiEncode_(context, buf);

		buf.putInt(crdate);

		creator.hopiEncode_(context, buf);

		owner.hopiEncode_(context, buf);

		group.hopiEncode_(context, buf);

		// string (scalar)
		{
			buf.putText(name,  256);
		}

		// string (scalar)
		{
			buf.putText(label,  512);
		}

		buf.putInt(moddate);

		buf.putInt(attrmoddate);

		buf.putInt(fsmoddate);

		buf.putInt(modified);

		buf.putInt(mutated);

		buf.putInt(isreadable);

		buf.putInt(istagged);

		currdirectory.hopiEncode_(context, buf);

		area.hopiEncode_(context, buf);

		buf.putInt(areacid);

		branch.hopiEncode_(context, buf);

		archive.hopiEncode_(context, buf);

		revisionbranch.hopiEncode_(context, buf);

		buf.putUint(revisionnumber);

		submitevent.hopiEncode_(context, buf);

		buf.putUint(nfsmode);

		buf.putUint(flags);

		buf.putUint(compareflags);

		buf.putInt(size);

		lastuser.hopiEncode_(context, buf);

		// This must test the same version as decode; if only one side coded the word, spare4 would
		// be off by one word.
		if ( context.getDataVersion() >= 12)
		{
			// only present from data version 12 on
			buf.putUint(dosfileattribute);
		}

		// [fixed] fixed-length array (scalar)
		{
			buf.putUintArray(spare4, 4, 4);
		}
	}

}
