/*
 * Serializes a submit event to and from a HopiBuffer. hopiDecode_ fills the fields in declaration
 * order, and hopiEncode_ writes them back in the same order. objid, workarea, submitter and
 * dstarea each handle their own part of the stream. The order is the only framing, so any change
 * to one method has to be made identically in the other.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_submitevent_s
{
	public final void hopiDecode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException,HopiException,HopiException
	{
		vers = (long)hopiBuffer_.getUint();
		cid = (int)hopiBuffer_.getInt();
		objid.hopiDecode_(hopiContext, hopiBuffer_);
		workarea.hopiDecode_(hopiContext, hopiBuffer_);
		submitter.hopiDecode_(hopiContext, hopiBuffer_);
		sdate = (int)hopiBuffer_.getInt();
		// entries is a plain value read with getUint; no list of entries is decoded along with it.
		entries = (long)hopiBuffer_.getUint();
		submit_cmt = hopiBuffer_.getText(1024);
		submit_info = hopiBuffer_.getText(1024);
		dstarea.hopiDecode_(hopiContext, hopiBuffer_);
	}
	public final void hopiEncode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException,HopiException,HopiException
	{
		hopiBuffer_.putUint((long)vers);
		hopiBuffer_.putInt((int)cid);
		objid.hopiEncode_(hopiContext, hopiBuffer_);
		workarea.hopiEncode_(hopiContext, hopiBuffer_);
		submitter.hopiEncode_(hopiContext, hopiBuffer_);
		hopiBuffer_.putInt((int)sdate);
		hopiBuffer_.putUint((long)entries);
		// The numeric argument given to putText for each text field matches the one given to
		// getText for that field when decoding.
		hopiBuffer_.putText(submit_cmt, 1024);
		hopiBuffer_.putText(submit_info, 1024);
		dstarea.hopiEncode_(hopiContext, hopiBuffer_);
	}
	public long vers;
	public int cid;
	public sci_objid_s objid = new sci_objid_s();
	public sci_objid_s workarea = new sci_objid_s();
	public sci_user_id_s submitter = new sci_user_id_s();
	public int sdate;
	public long entries;
	public String submit_cmt = "";
	public String submit_info = "";
	public sci_objid_s dstarea = new sci_objid_s();
}
