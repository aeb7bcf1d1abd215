/*
 * Encodes and decodes a locator record: vers, int fields, a run of nested ids and user or group
 * ids that read and write themselves, then four spare values. Decode and encode list the parts in
 * the same order, which the stream relies on because each field directly follows the previous one.
 * The constructor allocates every nested object and spare1, because decode fills the nested
 * objects in place.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_locator_s
{
    public long vers;
    public int cid;
    public sci_objid_s objid;
    public int crdate;
    public sci_user_id_s creator;
    public sci_user_id_s owner;
    public sci_group_id_s group;
    public sci_objid_s server;
    public sci_objid_s archive;
    public sci_objid_s parentbranch;
    public sci_objid_s branch;
    public sci_objid_s area;
    public int areacid;
    public sci_objid_s parentfse;
    public sci_objid_s fse;
    public sci_objid_s eventid;
    public long spare1[];

    public sci_locator_s()
    {
        objid = new sci_objid_s();
        creator = new sci_user_id_s();
        owner = new sci_user_id_s();
        group = new sci_group_id_s();
        server = new sci_objid_s();
        archive = new sci_objid_s();
        parentbranch = new sci_objid_s();
        branch = new sci_objid_s();
        area = new sci_objid_s();
        parentfse = new sci_objid_s();
        fse = new sci_objid_s();
        eventid = new sci_objid_s();
        spare1 = new long[4];
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        // vers is read with getUint and written with putUint, unlike the neighbouring fields that
        // use getInt and putInt.
        vers = buf.getUint();
        cid = buf.getInt();
        objid.hopiDecode_(context, buf);
        crdate = buf.getInt();
        creator.hopiDecode_(context, buf);
        owner.hopiDecode_(context, buf);
        group.hopiDecode_(context, buf);
        server.hopiDecode_(context, buf);
        archive.hopiDecode_(context, buf);
        parentbranch.hopiDecode_(context, buf);
        branch.hopiDecode_(context, buf);
        area.hopiDecode_(context, buf);
        // areacid sits in the stream between the area and parentfse ids, not next to cid.
        areacid = buf.getInt();
        parentfse.hopiDecode_(context, buf);
        fse.hopiDecode_(context, buf);
        eventid.hopiDecode_(context, buf);
        // spare1 is replaced by a new four-element array when it is null or any other length, then
        // getUintArray fills it with four values.
        if(spare1 == null || spare1.length != 4)
            spare1 = new long[4];
        buf.getUintArray(spare1, 4);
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
        server.hopiEncode_(context, buf);
        archive.hopiEncode_(context, buf);
        parentbranch.hopiEncode_(context, buf);
        branch.hopiEncode_(context, buf);
        area.hopiEncode_(context, buf);
        buf.putInt(areacid);
        parentfse.hopiEncode_(context, buf);
        fse.hopiEncode_(context, buf);
        eventid.hopiEncode_(context, buf);
        // Both 4s are passed to putUintArray as given, matching the four values that decode reads
        // back.
        buf.putUintArray(spare1, 4, 4);
    }
}
