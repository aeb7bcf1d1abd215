/*
 * Wraps the data of one submit record and turns its stored vpath strings into area, edition and
 * user objects on demand. The record's entries are not held here. getRecordEntries asks
 * context.filesys for them, using the target area vpath and the record id, so each call reaches
 * the service and returns new wrappers.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.impl.CSUserImpl;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSEdition;
import com.melvaza.cssdk.filesys.CSRecordEntry;
import com.melvaza.cssdk.filesys.CSSubmitRecord;
import com.melvaza.cssdk.filesys.CSSubmitRecordEntry;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordEntryData;

import java.util.Date;

public class CSSubmitRecordImpl implements CSSubmitRecord {

    private RuntimeContext context;
    /**
     * Every getter reads this on each call; no derived value is cached.
     */
    private CSSubmitRecordData data;

    public CSSubmitRecordImpl(RuntimeContext context, CSSubmitRecordData data) {
        this.data = data;
        this.context = context;
    }

    /**
     * @see CSSubmitRecord#getId()
     */
    public String getId() {
        return data.getId();
    }

    /**
     * @see CSSubmitRecord#getDate()
     */
    public Date getDate() {
        return data.getDate();
    }

    /**
     * @see CSSubmitRecord#getNumberOfEntries()
     */
    public int getNumberOfEntries() {
        // Read from the stored record data; no service call is made.
        return data.getNumberOfEntries();
    }
    /**
     * @see com.melvaza.cssdk.filesys.CSRecord#getRecordEntries()
     */
    public CSRecordEntry[] getRecordEntries() throws CSException {
        // Entries are looked up through the target area, not the source area, keyed by the record
        // id.
        String tarAreaVPath = data.getTargetAreaVPath();

        CSSubmitRecordEntryData[] entryData = context.filesys.getSubmitRecordEntriesForWorkarea(context.csContext, tarAreaVPath, data.getId());
        // The array is sized by what the server returned, and the loop runs to that same
        // length.
        CSSubmitRecordEntry[] entries = new CSSubmitRecordEntry[entryData.length];
        // Every returned entry is wrapped, whatever the count stored in the record data.
        for (int i = 0; i < entryData.length; i++) {
            entries[i] = new CSSubmitRecordEntryImpl(context, entryData[i]);
        }
        return entries;
    }


    /**
     * @see com.melvaza.cssdk.filesys.CSSubmitRecord#getSourceArea()
     */
    public CSArea getSourceArea() {
        String srcAreaVPath = data.getSourceAreaVPath();
        // A record may lack a source area; null is passed back instead of building a path from it.
        if (srcAreaVPath == null) return null;

        return FileSysUtils.convertAreaVPathToCSArea(context, FileSysUtils.makeCSVPath(context, srcAreaVPath));
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSSubmitRecord#getTargetArea()
     */
    public CSArea getTargetArea() {
        // Unlike getSourceArea, there is no null check: the target vpath goes straight to
        // makeCSVPath.
        return FileSysUtils.convertAreaVPathToCSArea(context, FileSysUtils.makeCSVPath(context, data.getTargetAreaVPath()));
    }

    /**
     * @see CSSubmitRecord#getUser()
     */
    public CSUser getUser() {
        // Builds a user object from the stored user value on each call.
        return CSUserImpl.makeCSUser(context, data.getUser());
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSRecord#getComment()
     */
    public String getComment() {
        return data.getComment();
    }

    /**
     * A second comment field, separate from getComment, read straight from the data.
     */
    public String getInfoComment() {
        return data.getInfoComment();
    }

    public CSEdition getEdition() {
        String path = data.getEditionVPath();
        if (path != null) {
            // The edition is built from its vpath with the fixed kind CSEdition.KIND; a record
            // without an edition vpath yields null.
            return (CSEdition) FileSysUtils.makeCSNode(context, path, CSEdition.KIND);
        }
        return null;
    }

    public String toString(){
        StringBuffer buff = new StringBuffer();
        buff.append("\n---\n");
        buff.append(getClass().getName());
        buff.append("{\n");

        buff.append("id=" + getId() + "\n");
        buff.append("numberOfEntries=" + getNumberOfEntries() + "\n");
        // Only the source area's vpath is printed, as null when the record has none, so a missing
        // source area does not throw here.
        CSArea area = getSourceArea();
        CSVPath path = area != null ? area.getVPath() : null;
        buff.append("sourceArea=" + path + "\n");
        buff.append("user=" + getUser() + "\n");
        buff.append("comment=" + getComment() + "\n");
        buff.append("infoComment=" + getInfoComment() + "\n");
        buff.append("date=" + getDate() + "\n");

        buff.append("}\n---\n");

        return buff.toString();
    }
}
