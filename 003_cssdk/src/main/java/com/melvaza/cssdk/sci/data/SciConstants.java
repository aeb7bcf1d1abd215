package com.melvaza.cssdk.sci.data;

/**
 * Shared size limits, batch sizes, cookie types and flag bits used by the sci data helpers.
 */
public class SciConstants {
    // Length definitions
    public static final String DEFAULT_TSSERVER = "IWSERVER";
    public static final int sci_MAX_NAME_LENGTH = 255;        // max length of a name in sci
    /**
     * Room for two names and one separator: 255 * 2 + 1 = 511.
     */
    public static final int sci_MAX_LABEL_LENGTH =          sci_MAX_NAME_LENGTH * 2 + 1;    // max length of a label
    public static final int sci_MAX_COMMENT_LENGTH =        1023;    // max length of comments
    public static final int sci_MAX_PATH_LENGTH =           1023;     // max length of a path
    public static final int sci_MAX_USERNAME_LENGTH =       20;      // max length of a user's login name
    public static final int sci_MAX_PASSWORD_LENGTH  =      14;      // max length of a user's password
    public static final int sci_MAX_DOMAIN_LENGTH   =       15;      // max length of a domain
    /**
     * SciHelper builds and reads objids as three 4-byte big-endian words in these 12 bytes.
     */
    public static final int sci_OBJID_SIZE          =       12;      // length of an objid in bytes
    public static final int sci_FSE_BATCH_SIZE  =           25;      // batch size for FSE requests
    public static final int sci_FSE2_BATCH_SIZE =           24;      // batch size for FSE2 requests
    public static final int sci_OAFSE_BATCH_SIZE=           10;      // batch size for OAFSE requests
    public static final int sci_MAX_RECENT_USERS =          512;     // max number of recent users
    public static final int sci_MAX_BATCH_JOBS =            64;      // number of batched job names 
    public static final int sci_MAX_PENDINGBKG_JOBS =       64;      // number of pending background jobs to batch
    public static final int sci_PATHCOMMENT_BATCH_SIZE =    15;      // number of async pathcomment objects to prefetch
    public static final int sci_MAX_BATCH_EDITIONS  =       16;      // number of batched editions
    public static final int sci_MAX_BATCH_WORKAREAS =       16;      // number of batched workareas
    public static final int sci_MAX_BATCH_BRANCHES  =       16;      // number of batched branches
    public static final int sci_MAX_BATCH_OBJNAMEPAIRS  =   128;     // number of batched objid/name pairs

    // Cookie type values
    /* An invalid cookie */
    public static final int IWINVAL_COOKIE_TYPE  =       -1;
    /* The original IWOV* cookie */
    public static final int IWOVA_COOKIE_TYPE    =        0;
    /* The fast IWOV* cookie */
    public static final int IWOVF_COOKIE_TYPE    =        1;
    /* Large session IDs, workareas and branches. */
    public static final int IWOVL_COOKIE_TYPE =        2;


    /**
     * Operation flags kept as int. Their bit values overlap the object flags below, such as 0x10
     * and 0x100, so the two sets must not be combined in one mask.
     */
    public static final int sci_OVERRIDE_CONFLICTS_FLAG =   0x00000010;
    public static final int sci_AUTOGENERATE_NAME_FLAG  =   0x00000020;
    public static final int sci_FORCE_PUBLISH_FLAG      =   0x00000040;
    public static final int sci_SKIP_CONFLICTS_FLAG     =   0x00000080;
    public static final int sci_SKIP_LOCKED_FLAG        =   0x00000100;
    
    /**
     * Object flags kept as long. Each is a single bit, and values repeat between this set and the
     * operation flags above.
     */
    public static final long sci_DIRECTORY_FLAG         =   0x00010000;
    public static final long sci_PRIVATE_FLAG           =   0x00040000;
    public static final long sci_SYMLINK_FLAG           =   0x00100000;
    public static final long sci_XMLFILE_FLAG          =    0x00200000;
    public static final long sci_XMLDOCUMENT_FLAG       =   0x00400000;
    public static final long sci_XMLCOMPONENT_FLAG      =   0x00800000;
    public static final long sci_XMLCATEGORY_FLAG       =   0x01000000;
    /**
     * The deleted-object flags reuse low bits. They are a separate set from the type flags above,
     * which start at 0x10000.
     */
    public static final long sci_DELETED_FLAG           =   0x00000002;
    public static final long sci_DELETEDDIRECTORY_FLAG  =   0x00000100;
    public static final long sci_DELETEDSYMLINK_FLAG    =   0x00000200;         
    public static final long sci_CHANGEDFSE_FLAG        =   0x00000010;
    
    
    
    /**
     * Size limits for extended attribute keys and values.
     */
    public static final int kMaxEAKeySize   =                1024;  // Maximum extended attribute key size
    public static final int kMaxEAValueSize =                4096;

    
    /**
     * SciHelper.SuggestNextEditionName tries at most this many candidate names.
     */
    public static final int sci__MAX_NAMES_TO_TRY =     10;
    public static final int sci__OBJIDSTRINGSIZE  =     28;  
}
