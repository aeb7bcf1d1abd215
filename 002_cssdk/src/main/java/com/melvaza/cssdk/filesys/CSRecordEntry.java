package com.melvaza.cssdk.filesys;

/**
 * The <code>CSRecordEntry</code> interface represents a record entry
 * for a file involved in a submit/update operation. A <code>CSRecordEntry</code>
 * holds onto the <code>CSFile</code> object that participated in
 * the operation. The information such as timestamp, xml attributes
 * can be obtained by the application by calling the appropriate
 * methods.
 * <p>
 * A submit entry or an update entry holds information about a file that
 * was written. Therefore an object of type CSRecordEntry is defined
 * by the information in it. Read-only.
 */
public interface CSRecordEntry
{
    
    /**Kind Addition*/
    public static final int ADDITION = 1;
    
    /**Kind Deletion*/
    public static final int DELETION = 2;
    
    /**Kind Modification*/
    public static final int MODIFICATION = 3;
    
    
    /**
     * Gets associated file
     * @return associated file
     */
    CSFile getFile();

    /**
     * Returns <code>true</code> if the Submit or Update was
     * forced; <code>false</code> otherwise.
     * @return <code>true</code> if the  Submit/Update is a force operation,
     * <code>false</code> otherwise.
     */
    boolean isForced();

    /**
     * For submit, can be ADDITION, DELETION, MODIFICATION. For
     * update, can be ADDITION, DELETION, MODIFICATION.
     * @return kind
     */
    int getType();
}
