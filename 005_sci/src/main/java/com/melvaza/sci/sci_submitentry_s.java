/*
 * Reads and writes one submit entry as a fixed sequence of values on a HopiBuffer. hopiDecode_
 * pulls each value into its field, and hopiEncode_ pushes the same fields in the same order.
 * Nested objects such as submitevent, workarea, submitter, fse and dstarea handle their own part
 * of the stream through their own hopiDecode_ and hopiEncode_, using the shared context and
 * buffer. The buffer carries no field names, so the two methods must stay in step. Inserting or
 * moving a field in one method shifts every later value in the other.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_submitentry_s
{
	/**
	 * Nested fields are decoded in place into the objects created with them, so those fields must
	 * not be null when this runs.
	 */
	public final void hopiDecode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException
	{
		vers = (long)hopiBuffer_.getUint();
		cid = (int)hopiBuffer_.getInt();
		submitevent.hopiDecode_(hopiContext, hopiBuffer_);
		workarea.hopiDecode_(hopiContext, hopiBuffer_);
		submitter.hopiDecode_(hopiContext, hopiBuffer_);
		sdate = (int)hopiBuffer_.getInt();
		updatetype = (int)hopiBuffer_.getInt();
		fse.hopiDecode_(hopiContext, hopiBuffer_);
		name = hopiBuffer_.getText(256);
		path = hopiBuffer_.getText(1024);
		comment = hopiBuffer_.getText(1024);
		flags = (long)hopiBuffer_.getUint();
		dstarea.hopiDecode_(hopiContext, hopiBuffer_);
	}
	public final void hopiEncode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException
	{
		hopiBuffer_.putUint((long)vers);
		hopiBuffer_.putInt((int)cid);
		submitevent.hopiEncode_(hopiContext, hopiBuffer_);
		workarea.hopiEncode_(hopiContext, hopiBuffer_);
		submitter.hopiEncode_(hopiContext, hopiBuffer_);
		hopiBuffer_.putInt((int)sdate);
		hopiBuffer_.putInt((int)updatetype);
		fse.hopiEncode_(hopiContext, hopiBuffer_);
		hopiBuffer_.putText(name, 256);
		hopiBuffer_.putText(path, 1024);
		hopiBuffer_.putText(comment, 1024);
		hopiBuffer_.putUint((long)flags);
		dstarea.hopiEncode_(hopiContext, hopiBuffer_);
	}
	public long vers;
	public int cid;
	public sci_objid_s submitevent = new sci_objid_s();
	public sci_objid_s workarea = new sci_objid_s();
	public sci_user_id_s submitter = new sci_user_id_s();
	public int sdate;
	public int updatetype;
	public sci_objid_s fse = new sci_objid_s();
	public String name = "";
	public String path = "";
	public String comment = "";
	public long flags;
	public sci_objid_s dstarea = new sci_objid_s();
}
