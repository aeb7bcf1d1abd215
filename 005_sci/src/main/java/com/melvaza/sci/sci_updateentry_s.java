/*
 * Reads and writes an update entry on a HopiBuffer, field by field in declaration order. Nested
 * ids such as updateevent, workarea, srcarea and fse serialize themselves into the same stream.
 * hopiDecode_ and hopiEncode_ mirror each other exactly. The encoded form holds no field names, so
 * reordering one method without the other shifts every value after the change.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_updateentry_s
{
	public final void hopiDecode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException
	{
		vers = (long)hopiBuffer_.getUint();
		cid = (int)hopiBuffer_.getInt();
		updateevent.hopiDecode_(hopiContext, hopiBuffer_);
		workarea.hopiDecode_(hopiContext, hopiBuffer_);
		updater.hopiDecode_(hopiContext, hopiBuffer_);
		// srcarea sits between updater and udate; keep this position in hopiEncode_ as well.
		srcarea.hopiDecode_(hopiContext, hopiBuffer_);
		udate = (int)hopiBuffer_.getInt();
		updatetype = (int)hopiBuffer_.getInt();
		fse.hopiDecode_(hopiContext, hopiBuffer_);
		name = hopiBuffer_.getText(256);
		path = hopiBuffer_.getText(1024);
		// flags comes last; unlike the submit entry, this record has no comment text and no
		// trailing area id.
		flags = (long)hopiBuffer_.getUint();
	}
	public final void hopiEncode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException
	{
		hopiBuffer_.putUint((long)vers);
		hopiBuffer_.putInt((int)cid);
		updateevent.hopiEncode_(hopiContext, hopiBuffer_);
		workarea.hopiEncode_(hopiContext, hopiBuffer_);
		updater.hopiEncode_(hopiContext, hopiBuffer_);
		srcarea.hopiEncode_(hopiContext, hopiBuffer_);
		hopiBuffer_.putInt((int)udate);
		hopiBuffer_.putInt((int)updatetype);
		fse.hopiEncode_(hopiContext, hopiBuffer_);
		hopiBuffer_.putText(name, 256);
		hopiBuffer_.putText(path, 1024);
		hopiBuffer_.putUint((long)flags);
	}
	public long vers;
	public int cid;
	public sci_objid_s updateevent = new sci_objid_s();
	public sci_objid_s workarea = new sci_objid_s();
	public sci_user_id_s updater = new sci_user_id_s();
	public sci_objid_s srcarea = new sci_objid_s();
	public int udate;
	public int updatetype;
	public sci_objid_s fse = new sci_objid_s();
	public String name = "";
	public String path = "";
	public long flags;
}
