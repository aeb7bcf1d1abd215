/*
 * Symlink node that reuses all of CSFileImpl's construction paths and only reports a different
 * kind.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSSymlink;
import com.melvaza.cssdk.filesys.pvt.CSFileQueryRecord;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;

public class CSSymlinkImpl extends CSFileImpl implements CSSymlink {

    public CSSymlinkImpl(RuntimeContext context, String path) {
        super(context, path);
    }

    public CSSymlinkImpl(RuntimeContext context, CSFileRevisionData data, boolean revisionDataAvailable) {
        super(context, data, revisionDataAvailable);
    }

    public CSSymlinkImpl(RuntimeContext context, CSFileQueryRecord record) {
        super(context, record);
    }

    /**
     * Overridden so the node reports CSSymlink.KIND rather than the base class's value.
     */
    protected int getKindInternal() {
        return CSSymlink.KIND;
    }
}
