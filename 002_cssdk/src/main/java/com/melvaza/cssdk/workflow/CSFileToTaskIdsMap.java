package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.filesys.CSVPath;

/** This is a data class that maps a File VPath to an Array of integer TaskIds */
public class CSFileToTaskIdsMap {
    protected String                fileVPath;
    protected int[]                 taskIds;


    public int[] getTaskIds() { return taskIds; }
    public CSVPath getFileVPath() {
        // Builds a new CSVPath on every call from the stored string, which is null after the
        // no-argument constructor.
        return new CSVPath(fileVPath);
    }

    /** Constructor. */
    public CSFileToTaskIdsMap() {
        fileVPath = null;
        taskIds = null;
    }
    
    protected CSFileToTaskIdsMap(String fileVPath, int[] taskIds) {
        this.fileVPath = fileVPath; 
        this.taskIds = taskIds; 
    }
}
