package com.melvaza.cssdk.filesys;

/**
 * <pre>
 * The CSFileCmpResult contains a response from a Compare operation.
 * 
 * A CSFileCmpResult includes the following information about file comparison:
 * 
 * 	areaRelativePath - An area relative path of the object being compared
 * 	relationshipKind - The relationship of an object being compared with the previous step
 * 	statusCode - The status code
 * 	statusMessage - The message for the status code
 * </pre>
 * 
 */
public class CSFileCmpResult {

    /** SUCCESS file status code */
    public static final int SUCCESS = 0;

    /** NONE relationship kind */
    private static final int NONE = 0;

    /** NEWER_IN_THIS relationship kind bit. */
    public static final int NEWER_IN_THIS = 0x01;

    /** NEWER_IN_OTHER relationship kind bit. */
    public static final int NEWER_IN_OTHER = 0x02;

    /** ONLY_IN_THIS relationship kind bit. */
    public static final int ONLY_IN_THIS = 0x04;

    /** ONLY_IN_OTHER relationship kind bit. */
    public static final int ONLY_IN_OTHER = 0x08;

    /** DELETED_IN_THIS relationship kind bit. */
    public static final int DELETED_IN_THIS = 0x10;

    /** DELETED_IN_OTHER relationship kind bit. */
    public static final int DELETED_IN_OTHER = 0x20;

    /** CONFLICTS relationship kind bit. */
    public static final int CONFLICTS = 0x40;

    /** SAME relationship kind bit. */
    public static final int SAME = 0x80;
    /**
     * This bit is 0x0400, well above SAME at 0x80, so it never overlaps the comparison bits. A
     * result can therefore carry INVALID_PATH together with any other relationship bit.
     * CSFileCmpType defines no matching constant, so it cannot be used to request this kind.
     */
    public static final int INVALID_PATH = 0x0400;

    // The path relative to the Area used to perform the compare
    private String areaRelativePath;
    // The relationship of an object being compared with the previous step
    private int relationshipKind;

    // The primary status code
    private int primaryStatusCode;

    // The secondary status code
    private int secondaryStatusCode;

    // The message for the status code
    private String statusMessage;

    /**
     * Create a default instance of this class
     */
    public CSFileCmpResult () {
        // Leaves every field at its default value: null paths and message, and zero codes. Zero in
        // the relationship kind means no bit is set, so every isXxx test returns false on such an
        // instance. Calling getAreaRelativePath on it builds a path from null.
        super();
    }

    /** Create a new instance of this class */
    public CSFileCmpResult (String areaRelativePath, int relationshipKind, int primaryStatusCode, int secondaryStatusCode, String statusMessage) {
        // Values are stored exactly as given, with no validation. A relationshipKind with several
        // bits set makes several isXxx tests true at once.
        this.areaRelativePath = areaRelativePath;
        this.relationshipKind = relationshipKind;
        this.primaryStatusCode = primaryStatusCode;
        this.secondaryStatusCode = secondaryStatusCode;
        this.statusMessage = statusMessage;
    }

    /**
     * A new CSAreaRelativePath is built from the stored string on every call. Two calls therefore
     * return different objects, so compare them by value and not by identity.
     */
    public CSAreaRelativePath getAreaRelativePath () {
        return new CSAreaRelativePath(areaRelativePath);
    }


    /**
     * Each test masks a single bit and compares the result with that bit. For example, kind 0x41
     * makes both isNewerInThis and isConflict return true. Tests read the kind through the getter,
     * so an override of getRelationshipKind changes all of them.
     */
    public boolean isNewerInThis() {return NEWER_IN_THIS == (getRelationshipKind() & NEWER_IN_THIS); }
    public boolean isNewerInOther() {return NEWER_IN_OTHER == (getRelationshipKind() & NEWER_IN_OTHER); }
    public boolean isOnlyInThis() {return ONLY_IN_THIS == (getRelationshipKind() & ONLY_IN_THIS); }
    public boolean isOnlyInOther() {return ONLY_IN_OTHER == (getRelationshipKind() & ONLY_IN_OTHER); }
    public boolean isDeletedInThis() {return DELETED_IN_THIS == (getRelationshipKind() & DELETED_IN_THIS); }
    public boolean isDeletedInOther() {return DELETED_IN_OTHER == (getRelationshipKind() & DELETED_IN_OTHER); }
    public boolean isConflict() {return CONFLICTS == (getRelationshipKind() & CONFLICTS); }
    public boolean isSame() {return SAME == (getRelationshipKind() & SAME); }
    public boolean isInvalidPath() {return INVALID_PATH == (getRelationshipKind() & INVALID_PATH); }

    public int getRelationshipKind () {
        return relationshipKind;
    }
    public int getPrimaryStatusCode() {
        return primaryStatusCode;
    }
    public int getSecondaryStatusCode () {
        return secondaryStatusCode;
    }
    public String getStatusMessage () {
        return statusMessage;
    }


    @Override
    public String toString() {
        // The line labelled statusCode prints the secondary status code. The primary status code
        // does not appear in this output at all.
        return getClass().getName() + "\n" +
                "---" + "\n" +
                "{" + "\n" +
                "areaRelativePath =" + getAreaRelativePath()+ "\n" +
                "relationshipKind =" + getRelationshipKind()+ "\n" +
                "statusCode=" + getSecondaryStatusCode() + "\n" +
                "statusMessage()=" + getStatusMessage() + "\n" +
                "}" + "\n" +
                "---" + "\n";

    }
}
