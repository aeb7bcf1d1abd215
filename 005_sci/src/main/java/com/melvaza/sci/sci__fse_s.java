package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

/**
 * SCI__FSE_S translates to FS Entry.
 * This structure is the logical filer prerequisit to
 * sci_fsentry_s.
 * TODO refactor to camelCase
 */

public class sci__fse_s {

    public long vers;       /* Rec version */
    public int cid;        /* class */
    public sci_objid_s objid = new sci_objid_s();     /* physical node id */

    /*
    ** Credential information
    */
    public int crdate;      /* Creation date */
    public sci_user_id_s creator = new sci_user_id_s();  /* WSS user id of creator */
    public sci_user_id_s owner = new sci_user_id_s();    /* WSS user id of owner */
    public sci_group_id_s group = new sci_group_id_s();   /* WSS global group id */

    public String name = "";    /* The unique name in the namespace */
    public int moddate;     /* Last modified date */
    public int attrmoddate; /* Attribute modified date */
    public int fsmoddate;   /* Filesystem modified date */
    public int modified;    /* Modified marker */
    public int mutated;     /* Name mutated marker */
    public int isreadable;  /* Is this fsentry readable */
    public int istagged;    /* Is this fs tagged? */
    public long nfsmode;     /* Posix rwx perms(111) + sticky bit(1000)
				+ type(file/dir)  */
    public long flags;       /* Indicates what other options are set */
    public int size;
    /*
    ** Misc
    */
    public sci_user_id_s lastuser = new sci_user_id_s(); /* last modifier */
    public String lastusername = "";     /* last modifier's username */
    /*
    ** Last tag info
    */
    public int tag_crdate;  /* date last tag was created */
    public sci_user_id_s tag_creator = new sci_user_id_s();  /* user who tagged the tree */
    public sci_user_id_s tag_owner = new sci_user_id_s();    /* owner of the tag record (normally the workarea user) */
    public sci_group_id_s tag_group = new sci_group_id_s();   /* group mask */
    public String tag_name = "";    /* tag name (default is WSS_DEFAULTTAG) */
    public String tag_comment = ""; /* tag comment (if any) */
    public int tag_editstate;       /* edit state of the tagged file */
    public sci_objid_s tag_workarea = new sci_objid_s();     /* workarea in which tagged */
    /*
    ** NOTE: this field is set to the last delete id of this file
     */
    public int lastfse;

    /**
     * Fields are read in exactly the order hopiEncode_ writes them; changing one side without the
     * other shifts every later field on the wire.
     */
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
        vers = buf.getUint();
        cid = buf.getInt();
        objid.hopiDecode_(context, buf);
        crdate = buf.getInt();
        creator.hopiDecode_(context, buf);
        owner.hopiDecode_(context, buf);
        group.hopiDecode_(context, buf);
        // Text lengths here must match the ones used in hopiEncode_: 256 for names, 40 for the
        // user name, 1024 for the comment.
        name = buf.getText(256);
        moddate = buf.getInt();
        attrmoddate = buf.getInt();
        fsmoddate = buf.getInt();
        modified = buf.getInt();
        mutated = buf.getInt();
        isreadable = buf.getInt();
        istagged = buf.getInt();
        // nfsmode and flags are unsigned on the wire and held in long so values above the int
        // range stay positive.
        nfsmode = buf.getUint();
        flags = buf.getUint();
        size = buf.getInt();
        lastuser.hopiDecode_(context, buf);
        lastusername = buf.getText(40);
        tag_crdate = buf.getInt();
        tag_creator.hopiDecode_(context, buf);
        tag_owner.hopiDecode_(context, buf);
        tag_group.hopiDecode_(context, buf);
        tag_name = buf.getText(256);
        tag_comment = buf.getText(1024);
        tag_editstate = buf.getInt();
        tag_workarea.hopiDecode_(context, buf);
        lastfse = buf.getInt();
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
        buf.putInt(moddate);
        buf.putInt(attrmoddate);
        buf.putInt(fsmoddate);
        buf.putInt(modified);
        buf.putInt(mutated);
        buf.putInt(isreadable);
        buf.putInt(istagged);
        buf.putUint(nfsmode);
        buf.putUint(flags);
        buf.putInt(size);
        lastuser.hopiEncode_(context, buf);
        buf.putText(lastusername, 40);
        buf.putInt(tag_crdate);
        tag_creator.hopiEncode_(context, buf);
        tag_owner.hopiEncode_(context, buf);
        tag_group.hopiEncode_(context, buf);
        buf.putText(tag_name, 256);
        buf.putText(tag_comment, 1024);
        buf.putInt(tag_editstate);
        tag_workarea.hopiEncode_(context, buf);
        buf.putInt(lastfse);
    }

}
