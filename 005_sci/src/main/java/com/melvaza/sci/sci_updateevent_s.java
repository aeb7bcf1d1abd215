/*
 * Serializes an update event over a HopiBuffer: vers and cid, then the nested objid, workarea and
 * updater, then udate and entries. hopiDecode_ reads these and hopiEncode_ writes them in the same
 * order. The sequence has no markers, so both methods must change together.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_updateevent_s
{
	public final void hopiDecode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException,HopiException,HopiException
	{
		vers = (long)hopiBuffer_.getUint();
		cid = (int)hopiBuffer_.getInt();
		objid.hopiDecode_(hopiContext, hopiBuffer_);
		workarea.hopiDecode_(hopiContext, hopiBuffer_);
		updater.hopiDecode_(hopiContext, hopiBuffer_);
		udate = (int)hopiBuffer_.getInt();
		// entries is a single value read with getUint; no entry list follows it in this record.
		entries = (long)hopiBuffer_.getUint();
	}
	public final void hopiEncode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException,HopiException,HopiException
	{
		hopiBuffer_.putUint((long)vers);
		hopiBuffer_.putInt((int)cid);
		objid.hopiEncode_(hopiContext, hopiBuffer_);
		workarea.hopiEncode_(hopiContext, hopiBuffer_);
		updater.hopiEncode_(hopiContext, hopiBuffer_);
		hopiBuffer_.putInt((int)udate);
		hopiBuffer_.putUint((long)entries);
	}
	public long vers;
	public int cid;
	public sci_objid_s objid = new sci_objid_s();
	public sci_objid_s workarea = new sci_objid_s();
	public sci_user_id_s updater = new sci_user_id_s();
	public int udate;
	public long entries;
}
