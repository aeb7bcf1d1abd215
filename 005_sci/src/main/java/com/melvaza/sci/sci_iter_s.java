/*
 * Encodes and decodes an iteration record: eight sci_objid_s ids, three ints, four more ids, a
 * predicate, three more ints, a nested sci_newiterinfo_s and finally the name text. Each nested
 * object reads or writes itself from the same buffer, so the stream is simply these parts in
 * sequence, and decode and encode must list them in the same order. The constructor allocates
 * every nested object, because decode fills them in place and never creates them.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_iter_s
{
    public sci_objid_s server;
    public sci_objid_s archive;
    public sci_objid_s workarea;
    public sci_objid_s workareadir;
    public sci_objid_s edition;
    public sci_objid_s editiondir;
    public sci_objid_s branch;
    public sci_objid_s fse;
    public int flag;
    public int iterflag;
    public int nobjs;
    public sci_objid_s nextobj1;
    public sci_objid_s nextobj2;
    public sci_objid_s nextobj3;
    public sci_objid_s nextobj4;
    public sci_predicate_s predicate;
    public int infosetq;
    public int whichfses;
    public int iterselect;
    public sci_newiterinfo_s iterinfo;
    public String name;

    public sci_iter_s()
    {
        server = new sci_objid_s();
        archive = new sci_objid_s();
        workarea = new sci_objid_s();
        workareadir = new sci_objid_s();
        edition = new sci_objid_s();
        editiondir = new sci_objid_s();
        branch = new sci_objid_s();
        fse = new sci_objid_s();
        nextobj1 = new sci_objid_s();
        nextobj2 = new sci_objid_s();
        nextobj3 = new sci_objid_s();
        nextobj4 = new sci_objid_s();
        predicate = new sci_predicate_s();
        iterinfo = new sci_newiterinfo_s();
        name = "";
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        server.hopiDecode_(context, buf);
        archive.hopiDecode_(context, buf);
        workarea.hopiDecode_(context, buf);
        workareadir.hopiDecode_(context, buf);
        edition.hopiDecode_(context, buf);
        editiondir.hopiDecode_(context, buf);
        branch.hopiDecode_(context, buf);
        fse.hopiDecode_(context, buf);
        // Three ints sit between the fse id and nextobj1, so inserting a field here shifts every
        // later part for the reader.
        flag = buf.getInt();
        iterflag = buf.getInt();
        // nobjs is decoded as a plain int, and this class does not tie it to the next ids: all
        // four of nextobj1 to nextobj4 are read whatever its value.
        nobjs = buf.getInt();
        nextobj1.hopiDecode_(context, buf);
        nextobj2.hopiDecode_(context, buf);
        nextobj3.hopiDecode_(context, buf);
        nextobj4.hopiDecode_(context, buf);
        predicate.hopiDecode_(context, buf);
        infosetq = buf.getInt();
        whichfses = buf.getInt();
        iterselect = buf.getInt();
        iterinfo.hopiDecode_(context, buf);
        // name comes last and is read with 1025, the same value that encode passes to putText.
        name = buf.getText(1025);
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        server.hopiEncode_(context, buf);
        archive.hopiEncode_(context, buf);
        workarea.hopiEncode_(context, buf);
        workareadir.hopiEncode_(context, buf);
        edition.hopiEncode_(context, buf);
        editiondir.hopiEncode_(context, buf);
        branch.hopiEncode_(context, buf);
        fse.hopiEncode_(context, buf);
        buf.putInt(flag);
        buf.putInt(iterflag);
        buf.putInt(nobjs);
        nextobj1.hopiEncode_(context, buf);
        nextobj2.hopiEncode_(context, buf);
        nextobj3.hopiEncode_(context, buf);
        nextobj4.hopiEncode_(context, buf);
        predicate.hopiEncode_(context, buf);
        buf.putInt(infosetq);
        buf.putInt(whichfses);
        buf.putInt(iterselect);
        iterinfo.hopiEncode_(context, buf);
        buf.putText(name, 1025);
    }
}
