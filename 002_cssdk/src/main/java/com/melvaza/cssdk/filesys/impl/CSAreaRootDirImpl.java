/*
 * Represents the root directory of an area. Its public vpath is the node vpath with trailing "/."
 * segments removed; it is computed lazily, cached, and cleared by refreshData. Delete, move,
 * rename and copy always throw an unsupported-operation exception carrying that public vpath. The
 * constructors only delegate to CSDirImpl.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.pvt.CSFileQueryRecord;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;

public class CSAreaRootDirImpl extends CSDirImpl {

    public CSAreaRootDirImpl(RuntimeContext context, String path) {
        super(context, path);
    }

    public CSAreaRootDirImpl(RuntimeContext context, CSFileRevisionData data, boolean isVPathAvailable) {
        super(context, data, isVPathAvailable);
    }

    public CSAreaRootDirImpl(RuntimeContext context, CSFileQueryRecord data) {
        super(context, data);
    }
    
    /**
     * Cached result of getVPath. Null means it has not been computed yet or refreshData has just
     * cleared it.
     */
    private CSVPath publicVPath = null;
    
    // Strips trailing "/." segments from the node vpath
    @Override
    public CSVPath getVPath() {
        if (publicVPath == null) {
            publicVPath = nodeVPath;
            // Each pass replaces the path with its parent, so a vpath ending in "/." loses one
            // segment per pass until it no longer ends that way.
            while (publicVPath.toString().endsWith("/.")) {
                publicVPath = publicVPath.getParentPath();
            }
        }
        return publicVPath;
    }

    @Override
    public void refreshData(boolean isVPathAvailable) throws CSException {
        // The cache is cleared only after the superclass refresh, so the next getVPath recomputes
        // from the refreshed nodeVPath.
        super.refreshData(isVPathAvailable);
        // resetting the publicVPath so that it is re-calculated. 
        this.publicVPath = null;
    }

    @Override
    public void delete() throws CSException {
        // The area root cannot be removed. The exception reports the stripped public vpath, not
        // the raw node vpath.
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", getVPath().toString());
    }

    @Override
    public void move(CSAreaRelativePath newPath, boolean overwrite) throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", getVPath().toString());
    }

    @Override
    public void rename(String newName, boolean overwrite) throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", getVPath().toString());
    }

    @Override
    public void copy(CSAreaRelativePath destPath, boolean overwrite) throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", getVPath().toString());
        
    }

}
