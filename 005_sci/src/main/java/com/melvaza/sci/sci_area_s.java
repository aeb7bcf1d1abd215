package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

/**
 * Area record; the spare fields keep older slots on the wire, so their positions and sizes must
 * not change.
 */
public class sci_area_s {

    public long vers;        /* Rec version */
    public int cid;         /* class id */
    public sci_objid_s objid = new sci_objid_s();       /* object id for area */
    /*
    ** Credential info
    */
    public int crdate;       /* Creation  date */
    public sci_user_id_s creator = new sci_user_id_s();   /* WSS user id of creator */
    public sci_user_id_s owner = new sci_user_id_s();     /* WSS user id of owning user */
    public sci_group_id_s group = new sci_group_id_s();    /* WSS global group id */
    /*
    ** Descriptive information
    */
    public String name = "";      /* area name */
    public String label = "";     /* short description */
    /**
     * Unsigned values are held in long so values above the int range stay positive.
     */
    public long[] spare0 = new long[2];   /* Was: int treeid[2]; */
    public int busy;        /* Was: "Prunable" - WORKAREA_FLAG_BUSY */
    public int isreadable;  /* Was: "Archivable" - WORKAREA_FLAG_READABLE */
    public long spare1;       /* Was: int treeunique */
    public sci_objid_s rootdir = new sci_objid_s();	    /* Was: sci_handle_id original */
    public sci_objid_s branch = new sci_objid_s();	    /* WSS current working branch */
    public int areacid;     /* Was: class filetype */
    public long[] spare2 = new long[4];   /* Was: int populate[4] */
    public long[] spare3 = new long[4];   /*  Was: int shrink[4]  */
    public long[] spare4 = new long[4];   /*  Was: int change[4] */


    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
        vers = buf.getUint();
        cid = buf.getInt();
        objid.hopiDecode_(context, buf);
        crdate = buf.getInt();
        creator.hopiDecode_(context, buf);
        owner.hopiDecode_(context, buf);
        group.hopiDecode_(context, buf);
        name = buf.getText(256);
        label = buf.getText(512);
        // Reallocated only when missing or the wrong size, since getUintArray fills exactly the
        // given count.
        if (spare0 == null || spare0.length != 2) spare0 = new long[2];
        buf.getUintArray(spare0, 2);
        busy = buf.getInt();
        isreadable = buf.getInt();
        spare1 = buf.getUint();
        rootdir.hopiDecode_(context, buf);
        branch.hopiDecode_(context, buf);
        areacid = buf.getInt();
        // Each spare array is checked the same way before its fixed four values are read.
        if (spare2 == null || spare2.length != 4) spare2 = new long[4];
        buf.getUintArray(spare2, 4);
        if (spare3 == null || spare3.length != 4) spare3 = new long[4];
        buf.getUintArray(spare3, 4);
        if (spare4 == null || spare4.length != 4) spare4 = new long[4];
        buf.getUintArray(spare4, 4);
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
        buf.putUint(vers);
        buf.putInt(cid);
        objid.hopiEncode_(context, buf);
        buf.putInt(crdate);
        creator.hopiEncode_(context, buf);
        owner.hopiEncode_(context, buf);
        group.hopiEncode_(context, buf);
        buf.putText(name, 256);
        buf.putText(label, 512);
        // Arrays shorter than the stated count cannot fill the fixed slot; decode restores the
        // right sizes, but fields set by hand must keep them.
        buf.putUintArray(spare0, 2, 2);
        buf.putInt(busy);
        buf.putInt(isreadable);
        buf.putUint(spare1);
        rootdir.hopiEncode_(context, buf);
        branch.hopiEncode_(context, buf);
        buf.putInt(areacid);
        buf.putUintArray(spare2, 4, 4);
        buf.putUintArray(spare3, 4, 4);
        buf.putUintArray(spare4, 4, 4);
    }


}
