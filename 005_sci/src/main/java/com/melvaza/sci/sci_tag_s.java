/*
 * Serializes a tag record over a HopiBuffer. hopiDecode_ reads and hopiEncode_ writes the same
 * fields in the same order, including nested ids, three text fields and three fixed-size spare
 * arrays. Nested sci_objid_s, sci_user_id_s and sci_group_id_s objects are decoded in place into
 * the instances held by the fields. The stream has no field markers, so the two methods must list
 * fields in matching order and with matching sizes.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_tag_s
{
	public final void hopiDecode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException
	{
		vers = (long)hopiBuffer_.getUint();
		cid = (int)hopiBuffer_.getInt();
		objid.hopiDecode_(hopiContext, hopiBuffer_);
		crdate = (int)hopiBuffer_.getInt();
		creator.hopiDecode_(hopiContext, hopiBuffer_);
		owner.hopiDecode_(hopiContext, hopiBuffer_);
		group.hopiDecode_(hopiContext, hopiBuffer_);
		name = hopiBuffer_.getText(256);
		comment = hopiBuffer_.getText(1024);
		moddate = (int)hopiBuffer_.getInt();
		modified = (int)hopiBuffer_.getInt();
		fseflags = (long)hopiBuffer_.getUint();
		editstate = (int)hopiBuffer_.getInt();
		branch.hopiDecode_(hopiContext, hopiBuffer_);
		workarea.hopiDecode_(hopiContext, hopiBuffer_);
		fse.hopiDecode_(hopiContext, hopiBuffer_);
		// If a caller set a spare array to null or to the wrong length, it is reallocated to the
		// exact size before getUintArray fills it. A correctly sized array is reused and
		// overwritten.
		if (spare2 == null || spare2.length != 5)
			spare2 = new long[5];
		hopiBuffer_.getUintArray(spare2,5);
		if (spare3 == null || spare3.length != 4)
			spare3 = new long[4];
		hopiBuffer_.getUintArray(spare3,4);
		// path comes between spare3 and spare4 in the stream, not beside name and comment.
		path = hopiBuffer_.getText(1024);
		if (spare4 == null || spare4.length != 4)
			spare4 = new long[4];
		hopiBuffer_.getUintArray(spare4,4);
	}
	public final void hopiEncode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException
	{
		hopiBuffer_.putUint((long)vers);
		hopiBuffer_.putInt((int)cid);
		objid.hopiEncode_(hopiContext, hopiBuffer_);
		hopiBuffer_.putInt((int)crdate);
		creator.hopiEncode_(hopiContext, hopiBuffer_);
		owner.hopiEncode_(hopiContext, hopiBuffer_);
		group.hopiEncode_(hopiContext, hopiBuffer_);
		hopiBuffer_.putText(name, 256);
		hopiBuffer_.putText(comment, 1024);
		hopiBuffer_.putInt((int)moddate);
		hopiBuffer_.putInt((int)modified);
		hopiBuffer_.putUint((long)fseflags);
		hopiBuffer_.putInt((int)editstate);
		branch.hopiEncode_(hopiContext, hopiBuffer_);
		workarea.hopiEncode_(hopiContext, hopiBuffer_);
		fse.hopiEncode_(hopiContext, hopiBuffer_);
		// Encoding does not resize the spare arrays as decoding does. Callers that replace them
		// should keep the lengths 5, 4 and 4 that are passed here for both size arguments.
		hopiBuffer_.putUintArray(spare2,5,5);
		hopiBuffer_.putUintArray(spare3,4,4);
		hopiBuffer_.putText(path, 1024);
		hopiBuffer_.putUintArray(spare4,4,4);
	}
	public long vers;
	public int cid;
	public sci_objid_s objid = new sci_objid_s();
	public int crdate;
	public sci_user_id_s creator = new sci_user_id_s();
	public sci_user_id_s owner = new sci_user_id_s();
	public sci_group_id_s group = new sci_group_id_s();
	public String name = "";
	public String comment = "";
	public int moddate;
	public int modified;
	public long fseflags;
	public int editstate;
	public sci_objid_s branch = new sci_objid_s();
	public sci_objid_s workarea = new sci_objid_s();
	public sci_objid_s fse = new sci_objid_s();
	public long spare2[] = new long[5];
	public long spare3[] = new long[4];
	public String path = "";
	public long spare4[] = new long[4];
}
