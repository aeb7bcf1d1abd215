/*
 * Wraps the data of one update record and builds area and user objects from its stored vpaths and
 * user value on demand. getRecordEntries asks context.filesys for the entries by target area vpath
 * and record id on each call, so entries are never held here.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.impl.CSUserImpl;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSRecordEntry;
import com.melvaza.cssdk.filesys.CSUpdateRecord;
import com.melvaza.cssdk.filesys.CSUpdateRecordEntry;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordEntryData;

import java.util.Date;

public class CSUpdateRecordImpl implements CSUpdateRecord {

    private RuntimeContext context;
    private CSUpdateRecordData data;

    public CSUpdateRecordImpl(RuntimeContext context, CSUpdateRecordData data) {
        this.data = data;
        this.context = context;
    }

    /**
     * @see CSUpdateRecord#getId()
     */
    public String getId() {
        return data.getId();
    }

    /**
     * @see CSUpdateRecord#getDate()
     */
    public Date getDate() {
        return data.getDate();
    }

    /**
     * @see CSUpdateRecord#getNumberOfEntries()
     */
    public int getNumberOfEntries() {
        // Read from the stored data with no service call. It may differ from the length
        // getRecordEntries returns, since that array is sized by the service's reply.
        return data.getNumberOfEntries();
    }
    /**
     * @see com.melvaza.cssdk.filesys.CSRecord#getRecordEntries()
     */
    public CSRecordEntry[] getRecordEntries() throws CSException {
        // Entries are keyed by the target area, not the source area, together with the record id.
        CSUpdateRecordEntryData[] entryData = context.filesys.getUpdateRecordEntriesForWorkarea(context.csContext,
                                                                                                data.getTargetAreaVPath(),
                                                                                                data.getId());

        // The array length matches the reply exactly, so an empty reply gives an empty array, not
        // null.
        CSUpdateRecordEntry[] entries = new CSUpdateRecordEntry[entryData.length];
        for (int i = 0; i < entryData.length; i++) {
            entries[i] =
                    new CSUpdateRecordEntryImpl(context, entryData[i]);
        }
        return entries;
    }


    /**
     * @see com.melvaza.cssdk.filesys.CSUpdateRecord#getSourceArea()
     */
    public CSArea getSourceArea() {
        String srcAreaVPath = data.getSourceAreaVPath();
        // An update may have no source area; null is returned rather than building a path.
        if (srcAreaVPath == null) return null;

        return FileSysUtils.convertAreaVPathToCSArea(context, FileSysUtils.makeCSVPath(context, srcAreaVPath));
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSUpdateRecord#getTargetArea()
     */
    public CSArea getTargetArea() {
        // The target vpath is converted without a null check.
        return FileSysUtils.convertAreaVPathToCSArea(context, FileSysUtils.makeCSVPath(context, data.getTargetAreaVPath()));
    }

    /**
     * @see CSUpdateRecord#getUser()
     */
    public CSUser getUser() {
        // A new user object is built from the stored value on each call.
        return CSUserImpl.makeCSUser(context, data.getUser());
    }

    public String toString(){
        StringBuffer buff = new StringBuffer();
        buff.append("\n---\n");
        buff.append(getClass().getName());
        buff.append("{\n");

        buff.append("id=" + getId() + "\n");
        buff.append("numberOfEntries=" + getNumberOfEntries() + "\n");
        // Only the source area's vpath is printed, as null when there is none.
        CSArea area = getSourceArea();
        CSVPath path = area != null ? area.getVPath() : null;
        buff.append("sourceArea=" + path + "\n");
        buff.append("user=" + getUser() + "\n");
        buff.append("date=" + getDate() + "\n");

        buff.append("}\n---\n");

        return buff.toString();
    }
}
