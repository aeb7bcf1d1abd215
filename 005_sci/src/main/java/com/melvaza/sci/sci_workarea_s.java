/*
 * Carries the full record for one work area: ids, dates, creator, owner and group, name and label
 * text, status ints and three object ids, followed by two version-gated ints and three blocks of
 * four unsigned spare values. Encode and decode visit the fields in the same order. Both consult
 * context_.getDataVersion(), so the two sides agree on whether translucent and privateaccess are
 * present only when their contexts report the same data version.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_workarea_s {

public long vers;
public int cid;
public sci_objid_s objid = new sci_objid_s();
public int crdate;
public sci_user_id_s creator = new sci_user_id_s();
public sci_user_id_s owner = new sci_user_id_s();
public sci_group_id_s group = new sci_group_id_s();
public String name = "";
public String label = "";
public int moddate;
public int modified ;
public int busy;
public int isreadable;
public sci_objid_s rootdir = new sci_objid_s();
public sci_objid_s baseedition = new sci_objid_s();
public sci_objid_s branch = new sci_objid_s();
public int translucent ;
public int privateaccess;
public long[] spare2 = new long[4];
public long[] spare3 = new long[4];
public long[] spare4 = new long[4];
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
vers = buf_.getUint();
cid = buf_.getInt();
objid.hopiDecode_(context_, buf_);
crdate = buf_.getInt();
creator.hopiDecode_(context_, buf_);
owner.hopiDecode_(context_, buf_);
group.hopiDecode_(context_, buf_);
name = buf_.getText(256);
label = buf_.getText(512);
moddate = buf_.getInt();
modified = buf_.getInt();
busy = buf_.getInt();
isreadable = buf_.getInt();
rootdir.hopiDecode_(context_, buf_);
baseedition.hopiDecode_(context_, buf_);
branch.hopiDecode_(context_, buf_);
// Example: with data version 4 neither int is read, so both keep their prior values and the next
// read is spare2; at version 5 or higher both are read.
if (context_.getDataVersion() >= 5) {
translucent = buf_.getInt();
}
if (context_.getDataVersion() >= 5) {
privateaccess = buf_.getInt();
}
// Restores a four-element array if the public field was replaced, before getUintArray is given the
// array and the count 4.
if (spare2 == null || spare2.length != 4) {
spare2 = new long[4];
}
buf_.getUintArray(spare2, 4);
if (spare3 == null || spare3.length != 4) {
spare3 = new long[4];
}
buf_.getUintArray(spare3, 4);
if (spare4 == null || spare4.length != 4) {
spare4 = new long[4];
}
buf_.getUintArray(spare4, 4);
}
public final void hopiEncode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
buf_.putUint(vers);
buf_.putInt(cid);
objid.hopiEncode_(context_, buf_);
buf_.putInt(crdate);
creator.hopiEncode_(context_, buf_);
owner.hopiEncode_(context_, buf_);
group.hopiEncode_(context_, buf_);
buf_.putText(name, 256);
buf_.putText(label, 512);
buf_.putInt(moddate);
buf_.putInt(modified);
buf_.putInt(busy);
buf_.putInt(isreadable);
rootdir.hopiEncode_(context_, buf_);
baseedition.hopiEncode_(context_, buf_);
branch.hopiEncode_(context_, buf_);
// The same version test as decode, so a version 4 stream omits both ints here too.
if (context_.getDataVersion() >= 5) {
buf_.putInt(translucent);
}
if (context_.getDataVersion() >= 5) {
buf_.putInt(privateaccess);
}
// The spare blocks come after the gated ints, matching the decode order.
buf_.putUintArray(spare2, 4, 4);
buf_.putUintArray(spare3, 4, 4);
buf_.putUintArray(spare4, 4, 4);
}
}
