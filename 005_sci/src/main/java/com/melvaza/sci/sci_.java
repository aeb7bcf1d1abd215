package com.melvaza.sci;

//
// Size of SCI buffers
//
public class sci_ {

    /**
     * The read and write buffers are both 16384 bytes.
     */
    public static final int kSciReadBufferLength  = 16384;                
    public static final int kSciWriteBufferLength = 16384;                

    //
    // Query
    //
    public static final int kQueryBufOpt    = 128;      // initial buffer
    /**
     * Keep this above kMaxEAValueSize: 65536 against 4096 leaves room for one whole attribute
     * value in a single reply.
     */
    public static final int kQueryBufMax    = 65536;    // must be > kMaxEAValueSize

    /**
     * Attribute keys and values are limited to 1024 and 4096 bytes. Values above these limits
     * correspond to sci_EATTRIBKEY2BIG and sci_EATTRIBVAL2BIG.
     */
    public static final int kMaxEAKeySize   = 1024;
    public static final int kMaxEAValueSize   = 4096;

    //
    // Max string lengths
    //
    public static final int sci_MAX_NAME_LENGTH         = 255;
    public static final int sci_MAX_LABEL_LENGTH        = 511;
    public static final int sci_MAX_COMMENT_LENGTH      = 1023;
    public static final int sci_MAX_PATH_LENGTH         = 1023;
    public static final int sci_MAX_USERNAME_LENGTH     = 20;
    public static final int sci_MAX_PASSWORD_LENGTH     = 14;
    public static final int sci_MAX_DOMAIN_LENGTH       = 15;

    //
    // Cookie sizes
    //
    public static final int sci_OBJID_SIZE              = 12;

    //
    // Additional constraints
    //
    public static final int sci_FSE_BATCH_SIZE          = 25;           /* for iterators */
    public static final int sci_FSE2_BATCH_SIZE         = 24;           /* for iterators */
    public static final int sci_OAFSE_BATCH_SIZE        =  10;   /* for iterators */
    public static final int sci_MAX_RECENT_USERS        = 512;    /* for setting */
    /**
     * The batch limits cap how many items one batched request may carry.
     */
    public static final int sci_MAX_BATCH_JOBS          = 64;          /* for batched requests */
    public static final int sci_MAX_PENDINGBKG_JOBS     = 64;         /* for some batched requests */
    public static final int sci_PATHCOMMENT_BATCH_SIZE  = 15;  /* for iterators */
    public static final int sci_MAX_BATCH_EDITIONS      = 16;  /* for batched requests */
    public static final int sci_MAX_BATCH_WORKAREAS     = 16; /* for batched requests */
    public static final int sci_MAX_BATCH_BRANCHES      = 16;  /* for batched requests */
    public static final int sci_MAX_BATCH_OBJNAMEPAIRS  = 128;      /* for batched requests */   


    /**
     * This caps the automatic rename attempts at 10 before giving up.
     */
    public static final int sci__MAX_NAMES_TO_TRY            = 10;  /* limit on renaming */

    /**
     * 28 characters holds the 24-digit form plus up to four separators. 24 is also two digits per
     * byte of the 12-byte sci_OBJID_SIZE, so change the two together.
     */
    public static final int sci__OBJIDSTRINGSIZE             = 28;  /* 24 digits plus some separators */

    //
    // Changed file entry flags:
    //
    // Second thru fourth byte of cookie type flags are use for internal
    // SCI cookie type codes.
    //

    public static final int IWINVAL_COOKIE_TYPE = -1;
    public static final int IWOVA_COOKIE_TYPE = 0;
    public static final int IWOVF_COOKIE_TYPE = 1;
    public static final int IWOVL_COOKIE_TYPE = 2;

    /**
     * Each of these flags is a single bit from bit 16 upward, clear of the cookie type byte.
     */
    public static final int sci_DIRECTORY_FLAG           = 0x00010000; /* item is a directory  */
    public static final int sci_READONLY_FLAG            = 0x00020000; /* item is readonly */
    public static final int sci_PRIVATE_FLAG             = 0x00040000; /* item is private */
    public static final int sci_HAS_TAGS_FLAG            = 0x00080000; /* item has tags */
    public static final int sci_SYMLINK_FLAG             = 0x00100000; /* item is a symlink */
    public static final int sci_XMLFILE_FLAG             = 0x00200000; /*item is a xml file */
    public static final int sci_XMLDOCUMENT_FLAG         = 0x00400000; /*item is an xml document */
    public static final int sci_XMLCOMPONENT_FLAG        = 0x00800000; /*item is a component under
                                                                         * an xml document */
    public static final int sci_XMLCATEGORY_FLAG         = 0x01000000; /*item is a category made
                                                                         * of xml components */

    public static final int sci_DELETED_FLAG             = 0x00000002; /* item is deleted  */
    public static final int sci_DELETEDDIRECTORY_FLAG    = 0x00000100;
    public static final int sci_DELETEDSYMLINK_FLAG      = 0x00000200;

    /**
     * 0x10 is also the value of sci_OVERRIDE_CONFLICTS_FLAG and sci_CHANGEDFSE_DIRECTORIES. Keep
     * these families in separate flag words, or they cannot be told apart.
     */
    public static final int sci_CHANGEDFSE_FLAG          = 0x00000010;
    //
    // Master Path/;Version Flag Values
    //

    public static final int sci_OVERRIDE_CONFLICTS_FLAG  = 0x00000010;
    public static final int sci_AUTOGENERATE_NAME_FLAG   = 0x00000020;
    public static final int sci_FORCE_PUBLISH_FLAG       = 0x00000040;
    public static final int sci_SKIP_CONFLICTS_FLAG      = 0x00000080;
    public static final int sci_SKIP_LOCKED_FLAG         = 0x00000100;   

    //
    // Operation Action Code Values
    //
    public static final int sci_ACTION_READ              = 0x00000000;
    /**
     * WRITE, CREATE, DELETE and UPDATE are each one bit and may be combined.
     */
    public static final int sci_ACTION_WRITE             = 0x00000001;
    public static final int sci_ACTION_CREATE            = 0x00000002;
    public static final int sci_ACTION_DELETE            = 0x00000004;
    public static final int sci_ACTION_UPDATE            = 0x00000008;
        
    // Attribute-based CIDs

    public static final int sci_ATTRIB_NONE              =  0;
    public static final int sci_ATTRIB_CID               =  1;
    public static final int sci_ATTRIB_OBJID             =  2;
    public static final int sci_ATTRIB_CRDATE            =  3;
    public static final int sci_ATTRIB_CREATOR           =  4;
    public static final int sci_ATTRIB_OWNER             =  5;
    public static final int sci_ATTRIB_USER              =  6;
    public static final int sci_ATTRIB_NAME              =  7;
    public static final int sci_ATTRIB_MODDATE           =  8;
    public static final int sci_ATTRIB_MODIFIED          =  9;
    public static final int sci_ATTRIB_SEQUENCENO        = 10;
    public static final int sci_ATTRIB_SIZE              = 11;
    public static final int sci_ATTRIB_ISTAGGED          = 12;
    public static final int sci_ATTRIB_WORKAREA          = 13;
    public static final int sci_ATTRIB_EDITSTATE         = 14;
    public static final int sci_ATTRIB_GROUP             = 15;
    public static final int sci_ATTRIB_ISDIRECTORY       = 16;

    //
    // Special meaning CIDs
    //

    public static final int sci_CID_NULL                   = 0x00000000;  /* unknown or none */
    public static final int sci_CID_STREAM                 = 0x00000040;
    public static final int sci_CID_BYTES                  = 0x00000041;
    public static final int sci_CID_SERVER                 = 0x00000051;
    public static final int sci_CID_DIVERTER               = 0x00000052;
    public static final int sci_CID_ITER                   = 0x00000053;
    public static final int sci_CID_BUFFER                 = 0x00000101;
    public static final int sci_CID_NOID                   = 0x00000120;
    public static final int sci_CID_OBJID                  = 0x00000121;
    public static final int sci_CID_OBJSTRUCT              = 0x00000122;
    public static final int sci_CID_NEWINFO                = 0x00000123;
    public static final int sci_CID_VARLENA                = 0x00000142;
    /**
     * The string CIDs share the base 0x180. The variants add distinct low bits (0x1, 0x2, 0x4,
     * 0x8).
     */
    public static final int sci_CID_STRING                 = 0x00000180;  /* only UNBOUNDED can be messages */
    public static final int sci_CID_NSTRING                = 0x00000181;  /* N for UTF-8  (network) */
    public static final int sci_CID_ASTRING                = 0x00000182;  /* A for Ascii */
    public static final int sci_CID_ISTRING                = 0x00000184;  /* I for ISO8859 */
    public static final int sci_CID_MSTRING                = 0x00000188;  /* M for mollusk binary string*/ 
    public static final int sci_CID_USERID                 = 0x00000190;
    public static final int sci_CID_GROUPID                = 0x00000191;
    /**
     * FSE_MIN and FSE_MAX bracket the file-system-entry CIDs for range checks. Any new FSE kind
     * must stay within 0x1000 to 0x1FFF.
     */
    public static final int sci_CID_FSE_MIN                = 0x00001000;
    public static final int sci_CID_FSE                    = 0x00001008;
    public static final int sci_CID_FILE                   = 0x00001001;
    public static final int sci_CID_DIR                    = 0x00001002;
    public static final int sci_CID_BLKFILE                = 0x00001003;
    public static final int sci_CID_CHRFILE                = 0x00001004;
    public static final int sci_CID_SCFILE                 = 0x00001081;
    public static final int sci_CID_HOLDER                 = 0x00001088;
    /**
     * This value carries the 0x08000000 bit, also used by sci_CID_ROOT_ABC and sci_CID_CHANGEDFSE,
     * so it falls outside the FSE_MIN..FSE_MAX range.
     */
    public static final int sci_CID_LINK                   = 0x08001100;
    public static final int sci_CID_SYMLINK                = 0x00001104;
    public static final int sci_CID_HARDLINK               = 0x0000111a;
    public static final int sci_CID_ALIASLINK              = 0x0000111b;
    public static final int sci_CID_CHANGEDFSE             = 0x08001800;
    public static final int sci_CID_FSE_MAX                = 0x00001FFF;
    public static final int sci_CID_EDITION                = 0x00002010;
    public static final int sci_CID_ARCHIVE                = 0x00002020;
    public static final int sci_CID_CHECKPOINT             = 0x00002022;
    public static final int sci_CID_CHANGELIST             = 0x00002031;
    public static final int sci_CID_LABEL                  = 0x00002032;
    public static final int sci_CID_STORAGE                = 0x00002040;
    public static final int sci_CID_WORKAREA               = 0x00002100;
    public static final int sci_CID_MOUNTSOCKETRED         = 0x00002200;
    public static final int sci_CID_MOUNTSOCKETDIR         = 0x00002201;
    public static final int sci_CID_BRANCH                 = 0x00002250;
    public static final int sci_CID_TAG                    = 0x00002254;
    public static final int sci_CID_STAGINGAREA            = 0x00002255;
    public static final int sci_CID_AREA                   = 0x00002256;
    public static final int sci_CID_SUBMITENTRY            = 0x00002257;
    public static final int sci_CID_SUBMITEVENT            = 0x00002258;
    public static final int sci_CID_UPDATEENTRY            = 0x00002259;
    public static final int sci_CID_UPDATEEVENT            = 0x0000225a;
    public static final int sci_CID_BKGJOB                 = 0x00002263;
    public static final int sci_CID_ACCESSOR               = 0x00002300;
    public static final int sci_CID_GROUP                  = 0x00002301;
    public static final int sci_CID_ROLE                   = 0x00002302;
    public static final int sci_CID_USER                   = 0x00002303;
    public static final int sci_CID_SUPERAREA_EDITION      = 0x00002401;
    public static final int sci_CID_SUPERAREA_STAGINGAREA  = 0x00002402;
    public static final int sci_CID_SUPERAREA_WORKAREA     = 0x00002404;
    public static final int sci_CID_ROOT_ABC               = 0x08000000;

    //
    // Data Type Codes
    //

    public static final int sci_CID_BYTE                  =0x00004001;
    public static final int sci_CID_BOOL1                 =0x00004002;
    public static final int sci_CID_BOOL                  =0x00004003;
    public static final int sci_CID_INT1                  =0x00004004;
    public static final int sci_CID_UINT1                 =0x00004005;
    public static final int sci_CID_INT2                  =0x00004006;
    public static final int sci_CID_UINT2                 =0x00004007;
    public static final int sci_CID_INT4                  =0x00004008;
    public static final int sci_CID_UINT4                 =0x00004009;
    public static final int sci_CID_TIME                  =0x0000400a;
    public static final int sci_CID_DATE                  =0x0000400b;
    public static final int sci_CID_SIZE                  =0x0000400c;
    public static final int sci_CID_IPADDRESS             =0x0000400d;
    public static final int sci_CID_CID                   =0x00004010;
    public static final int sci_CID_VERBID                =0x00004011;
    public static final int sci_CID_ERRNO                 =0x00004012;
    public static final int sci_CID_NFSSTAT               =0x00004013;
    public static final int sci_CID_FLAGS                 =0x00004014;
    public static final int sci_CID_OBJREF                =0x00004020;
    public static final int sci_CID_SESSION               =0x00004021;
    public static final int sci_CID_GLOBAL                =0x00004022;
    public static final int sci_CID_TASK                  =0x00004023;
    public static final int sci_CID_JOB                   =0x00004024;
    public static final int sci_CID_ZOMBIE                =0x00004025;

    public static final int sci_CID_LAST_CID              =0x00004FFF;

    //
    // Rel Flags
    //
    public static final int sci_YES           =    0;       // affirmative (true)
    public static final int sci_SUCCESS       =    0;       // synonym for YES
    public static final int sci_FAILURE       =    1;
    public static final int sci_EPERM         =  301;       // operation not permitted
    public static final int sci_ENOENT        =    2;       // no such file or directory
    public static final int sci_ESRCH         =    3;       // no such process
    public static final int sci_EINTR         =    4;       // interrupted system call
    public static final int sci_EIO           =    5;       // I/O error
    public static final int sci_ENXIO         =    6;       // no such device or address
    public static final int sci_E2BIG         =    7;       // arg list too long
    public static final int sci_ENOEXEC       =    8;       // exec format error
    public static final int sci_EBADF         =    9;       // bad file number
    public static final int sci_ECHILD        =   10;       // no children
    public static final int sci_EAGAIN        =   11;       // no more processes
    public static final int sci_ENOMEM        =   12;       // not enough core
    public static final int sci_EACCES        =   13;       // permission denied
    public static final int sci_EEXIST        =   17;       // file exists
    public static final int sci_ENOTDIR       =   20;       // not a directory
    public static final int sci_EISDIR        =   21;       // is a directory
    public static final int sci_EINVAL        =   22;       // invalid argument
    public static final int sci_ENOSPC        =   28;       // no space left on device
    public static final int sci_EROFS         =   30;       // read only file system
    public static final int sci_ELNRNG        =   41;       // link number overflow
    public static final int sci_EUNATCH       =   42;       // protocol unattached

    public static final int sci_ENOCSI        =   43;       // no CSI strux available
    public static final int sci_EL2HLT        =   44;       // l2 halted
    public static final int sci_EDEADLK       =   45;       // deadlock situation
    public static final int sci_ENOLCK        =   46;       // no record locks avail
    public static final int sci_ECANCELED     =   47;       // operation canceled
    public static final int sci_ENOTSUP       =   48;       // not supported

    public static final int sci_EPROTO        =   71;       // protocol error
    public static final int sci_ENOBUFS       =  132;       // result too large
    public static final int sci_ESTALE        =  151;       // stale item returned (e.g., from iterator)
    public static final int sci_EAUTH          = 480;   /* authentication fails          */
    public static final int sci_EVERSION       = 691;   /* API version problem           */
    public static final int sci_EIMPLEMENT     = 905;   /* Not implemented               */
    public static final int sci_EBUFTOOSMALL   = 910;   /* (string) buffer too small     */
    public static final int sci_ESTRTOOLONG    = 911;   /* string too long               */
    public static final int sci_ENOTFOUND      = 920;   /* Not found                     */
    public static final int sci_ENOTDONE       = 921;   /* SCI execution not done        */
    public static final int sci_ENOUSER        = 925;   /* Unknown user/group            */
    public static final int sci_ERPCFAILURE    = 930;   /* Internal RPC failure          */
                                                        //
    // Special error codes:- codes sent back to clients that require some action 
                                                        //
    public static final int sci_ENOAUTHENDONE    = 980;   /* No authentication done        */
    public static final int sci_ENOAUTHORDONE    = 981;  /* No authorisation done         */

    /**
     * The negative answer is 999, not 1. Code that treats any nonzero value as "no" also treats
     * every error as "no".
     */
    public static final int    sci_NO            = 999;

    //
    // General errornames:- codes sent back to clients that require some action
    //
    public static final int sci_EITERENDED     = 2000;              // iterator has no more items
    public static final int sci_EITERNOENT     = 2001;              // iterator has no more items
    public static final int sci_ENOBASEED      = 2003;              // no base edition found
    public static final int sci_ENOSE          = 2004;              // no such edition found
    public static final int sci_ENOAR          = 2005;              // no such archive found
    public static final int sci_ENOBR          = 2006;              // no such branch found
    public static final int sci_ENOWA          = 2007;              // no such workarea found
    public static final int sci_ENOED          = 2008;              // no such edition found
    public static final int sci_ENOFSE         = 2009;              // no such fse found
    public static final int sci_ENOPREVFSE     = 2010;              // no prev fse found
    public static final int sci_ENOWADIR       = 2011;              // no working directory found
    public static final int sci_ENOEDDIR       = 2012;              // no editioned directory found
    public static final int sci_ENOSA          = 2013;              // no staging area found
    public static final int sci_ENOOP          = 2014;              // operation not valid for given object
    public static final int sci_ENOTAG         = 2015;              // object not tagged
    public static final int sci_ECONFLICTS     = 2016;              // operation would conflict
    public static final int sci_ECHECKEDOUT    = 2017;              // fse currently checked out
    public static final int sci_EWABRBAD       = 2018;              // workarea not a child of the given branch
    public static final int sci_EONLYED        = 2019;              // trying to pass an edition instead of an fse/adt

    public static final int sci_EBADNAME      = 2100;               // illegal filename/pathname
    public static final int sci_EBADVPATH     = 2102;               // illegal pathname to vstorage (only)
    public static final int sci_EPRIVATE      = 2150;              // private object
    public static final int sci_ENOROLE       = 2200;              // no such role
    public static final int sci_EILOP         = 2300;              // interesting loop
    public static final int sci_ENOATTRIB     = 2301;              // no such attributes found
    public static final int sci_EATTRIBBADKEY = 2302;              // attribute key is bad
    public static final int sci_EATTRIBKEY2BIG= 2303;              // attribute key is too big
    public static final int sci_EATTRIBVAL2BIG= 2304;              // attribute value is too big
    public static final int sci_ERESERVED     = 2400;              // operation would affect reserved objects
    /**
     * These skip codes report items that were passed over, not hard failures.
     */
    public static final int sci_ESAMEFSE      = 2401;   // No change in FSE, MROs are skipped
    public static final int sci_ENEWERFSE     = 2402;   // Set has newer object version, was skipped
    public static final int sci_ENOUPDATE     = 2403;   // No valid SetUpdate call for this area
    public static final int sci_ENOSUBMIT     = 2404;   // No Submit/Supersubmit call for this area
    public static final int sci_ENOCMPRS      = 2405;   // checkpoint isn't compressed
    public static final int sci_ECMPRED       = 2406;   // can't create mro from compressed checkpoint
    public static final int sci_EUNCMPRED     = 2407;   // something isn't compressed
    public static final int sci_EMULTIBR      = 2408;   // An finding an edition or other object info, there
                                                        // were multiple matches at different branching points
                                                        // in the tree.
    public static final int sci_EMULTIWA      = 2409;   // found multiple WAs when looking for a particular
                                                        // Base Edition's WA for the current user
    public static final int sci_ENOGROUP      = 2410;   // there were more groups the user is a member of than
                                                        // we have room for so listing them stopped
                                                        // at an arbitrary point. 
    public static final int sci_EDELETED      = 2411;   // the specified FSE's type has been deleted
    public static final int sci_EASSIGNED     = 2412;   // workarea assigned to someone or something already
    public static final int sci_ENOTAUTHOR    = 2413;   // caller must be part of Authors group to do this
    public static final int sci_EOLDERFSE     = 2414;   // for PutLabel and friends, the input must not be
                                                        // older than the existing file state
    public static final int sci_ENOTWAMBR     = 2415;   // rec bldr chosed a workarea without it's MBR
    public static final int sci_EABORTED      = 2416;   // the current job was aborted or has been killed
    public static final int sci_ENEWERDELETION= 2417;   // there is a newer version of the same delete info
    public static final int sci_ENOROLEAUTH   = 2418;   // no rights for the role
    public static final int sci_EWRONGUSERPWD = 2419;   // wrong user name or password for the role
    public static final int sci_ENODOMAIN     = 2420;   // no domain for the role
    public static final int sci_ENOSADIR      = 2421;   // no staging area folder for the role
    public static final int sci_ENOTSUSER     = 2422;   // not similar user found
    public static final int sci_EDIFFAREA     = 2423;   // different area for mro
    public static final int sci_ETRIVIALPUBLISH   = 2424;   // nothing to publish
    public static final int sci_EBADQUERY     = 2425;   // did not pass well-formed query predicate
    public static final int sci_ENOTACTIVE    = 2426;   // archive or edition is not active
    public static final int sci_EACTIVE       = 2427;   // archive or edition is active
    public static final int sci_EREADONLY     = 2428;   // fse is readonly
    public static final int sci_ENOTSTART     = 2429;   // bootstrap 
    public static final int sci_EINCONSISTENT = 2430;   // the repository has incosistent or invalid data 
    public static final int sci_ECMPRSING     = 2431;   // something is being compressed 
    public static final int sci_EUNCMPRSING   = 2432;   // something is being ucompressed 
    public static final int sci_EPWDACCOUNTRESTRICTION    = 2433;
    public static final int sci_EPWDINVALIDLOGONHOURS     = 2434;
    public static final int sci_EPWDPASSWORDEXPIRED       = 2435;
    public static final int sci_EPWDACCOUNTDISABLED       = 2436;
    public static final int sci_EPWDMUSTCHANGE            = 2437;
    public static final int sci_EPWDACCOUNTLOCKEDOUT      = 2438;
    public static final int sci_ENOTALLOWED		 	  = 2439;
    public static final int sci_EPROGRESSING              = 2440;  // a job is in progress
    public static final int sci_EINVALIDLICENSE           = 2441; // product is unlicensed
    public static final int sci_ELIMITEXCEEDED            = 2442; //API limit exceeded in licensing
	public static final int sci_ETEAMXMLFILE 			  = 2443;  // can't open team.xml file
    public static final int sci_EOFFSETOUTOFRANGE         = 2444;  //error reading metadata because offset < 0
    public static final int sci_EATTRIBNOTMODIFIABLE      = 2445;  //error modifying non modifiable property.


     /**
      * This is Integer.MAX_VALUE, an upper bound above every real error code. It is not itself a
      * reportable error.
      */
     public static final int sci_ELASTERRNO               = 0x7fffffff;

    //
    // Language codes
    //
    public static final int sci_LANG_DEFAULT             = 0x0000;
    public static final int sci_LANG_NOLANG              = 1024;
    public static final int sci_LANG_ALBANIAN            = 1052;
    public static final int sci_LANG_ARABIC              = 1025;
    public static final int sci_LANG_BAHASA_INDONESIA    = 1057;
    public static final int sci_LANG_BELGIAN_DUTCH       = 2067;
    public static final int sci_LANG_BELGIAN_FRENCH      = 2060;
    public static final int sci_LANG_BRAZILIAN_PORTUGUESE= 1046;
    public static final int sci_LANG_BULGARIAN           = 1026;
    public static final int sci_LANG_CATALAN             = 1027;
    public static final int sci_LANG_CROATO_SERBIAN      = 1050;
    public static final int sci_LANG_CZECH               = 1029;
    public static final int sci_LANG_ENGLISH_AUSTRALIAN  = 3081;
    public static final int sci_LANG_ENGLISH_UK          = 2057;
    public static final int sci_LANG_ENGLISH_US          = 1033;
    public static final int sci_LANG_FINNISH             = 1035;
    public static final int sci_LANG_FRENCH              = 1036;
    public static final int sci_LANG_FRENCH_CANADIAN     = 3084;
    public static final int sci_LANG_GERMAN              = 1031;
    public static final int sci_LANG_GREEK               = 1032;
    public static final int sci_LANG_HEBREW              = 1037;
    public static final int sci_LANG_HUNGARIAN           = 1038;
    public static final int sci_LANG_ICELANDIC           = 1039;
    public static final int sci_LANG_ITALIAN             = 1040;
    public static final int sci_LANG_JAPANESE            = 1041;
    public static final int sci_LANG_KOREAN              = 1042;
    public static final int sci_LANG_NORWEGIAN_BOKMAL    = 1044;
    public static final int sci_LANG_NORWEGIAN_NYNORSK   = 1045;
    public static final int sci_LANG_POLISH              = 1045;
    public static final int sci_LANG_PORTUGUESE          = 2070;
    public static final int sci_LANG_RHAETO_ROMANIC      = 1047;
    public static final int sci_LANG_ROMANIAN            = 1048;
    public static final int sci_LANG_RUSSIAN             = 1049;
    public static final int sci_LANG_SERBO_CROATIAN      = 2074;
    public static final int sci_LANG_SIMPLIFIED_CHINESE  = 2052;
    public static final int sci_LANG_SLOVAK              = 1051;
    public static final int sci_LANG_SPANISH_CASTILIAN   = 1034;
    public static final int sci_LANG_SPANISH_MEXICAN     = 2058;
    public static final int sci_LANG_SWEDISH             = 1053;
    public static final int sci_LANG_SWISS_FRENCH        = 4108;
    public static final int sci_LANG_SWISS_GERMAN        = 2055;
    public static final int sci_LANG_SWISS_ITALIAN       = 2064;
    public static final int sci_LANG_THAI                = 1054;
    public static final int sci_LANG_TRADITIONAL_CHINESE = 1028;
    public static final int sci_LANG_TURKISH             = 1055;
    public static final int sci_LANG_URDU                = 1056;

    /**
     * This is the out-of-range marker for a language code, the largest unsigned 16-bit value.
     */
    public static final int sci_LANG_BAD                 = 0xffff;

    //
    // Operator CIDs
    //
    public static final int sci_OPID_NOOP                = 0;
    public static final int sci_OPID_NE                  = 1;
    public static final int sci_OPID_LT                  = 2;
    public static final int sci_OPID_LE                  = 3;
    public static final int sci_OPID_EQ                  = 4;
    public static final int sci_OPID_GE                  = 5;
    public static final int sci_OPID_GT                  = 6;
    public static final int sci_OPID_NOT                 = 8;
    public static final int sci_OPID_AND                 = 9;
    public static final int sci_OPID_OR                  = 10;
    public static final int sci_OPID_XOR                 = 11;
    public static final int sci_OPID_INGRP               = 12;

    //
    // Role Values
    //
    public static final int sci_ROLE_DEFAULT             = 0x0000;
    public static final int sci_ROLE_MASTER              = 0x0001;
    public static final int sci_ROLE_ADMIN               = 0x0004;
    public static final int sci_ROLE_EDITOR              = 0x0010;
    public static final int sci_ROLE_AUTHOR              = 0x0040;        
    public static final int sci_ROLE_OD_ADMIN            = 0x0100;
    public static final int sci_ROLE_OD_USER             = 0x0400;
    public static final int sci_ROLE_CONTENT_PROVIDER    = 0x1000;
    public static final int sci_ROLE_SYNDICATION_ADMIN   = 0x4000;
    /**
     * ROLE_LAST (0x8000) is the highest role bit. UNION (0x10000) lies above it, so it cannot
     * clash with any role bit.
     */
    public static final int sci_ROLE_LAST                = 0x8000;
    public static final int sci_ROLE_UNION               = 0x10000;

    //
    // Updates Flags
    //
    public static final int sci_UPDATE_UNCHANGED         = 0x00;
    public static final int sci_UPDATE_DELETED           = 0x01;
    public static final int sci_UPDATE_ADDED             = 0x02;
    public static final int sci_UPDATE_UPDATED           = 0x04;
    public static final int sci_UPDATE_UNCONFLICTED      = 0x08;

    /**
     * NOCOMPARE is 0. The remaining values are single bits that can be combined in one compare
     * word.
     */
    public static final int sci_CHANGEDFSE_NOCOMPARE     = 0x00000000;
    public static final int sci_CHANGEDFSE_NEWERIN1      = 0x00000001;
    public static final int sci_CHANGEDFSE_NEWERIN2      = 0x00000002;
    public static final int sci_CHANGEDFSE_CONFLICT      = 0x00000004;
    public static final int sci_CHANGEDFSE_SAME          = 0x00000008;
    public static final int sci_CHANGEDFSE_DIRECTORIES   = 0x00000010;
    public static final int sci_CHANGEDFSE_PRIVATEIN1    = 0x00000020;
    public static final int sci_CHANGEDFSE_PRIVATEIN2    = 0x00000040;
    public static final int sci_CHANGEDFSE_INCLUDE_MUTATED = 0x00000080;
    public static final int sci_CHANGEDFSE_EXCLUDE_COMP  = 0x00000100;
    public static final int sci_CHANGEDFSE_SUBMITTEDZOMBIEPAIRS = 0x00000200;

    //
    // Edit states
    //
    public static final int sci_EDITSTATE_NONE           = 0;
    public static final int sci_EDITSTATE_TODO           = 1;
    public static final int sci_EDITSTATE_DONE           = 2;

    //
    // Update Lock Model
    //
    public static final int sci_LOCKMODEL_SUBMITLOCK             = 0;
    public static final int sci_LOCKMODEL_OPTIONALWRITELOCK      = 1;
    public static final int sci_LOCKMODEL_MANDATORYWRITELOCK     = 2;
    public static final int sci_LOCKMODEL_USERMANDATORYWRITELOCK = 3;           
    public static final int sci_LOCKMODEL_NONE                   = 4;
        
    //
    // Iterflags
    //
    public static final int sci_ITERFSE_NONE             = 0;
        public static final int sci_ITERFSE_SUBDIRECTORIES           = 0x0001;
        public static final int sci_ITERFSE_DOTANDDOTDOT             = 0x0002;
        public static final int sci_ITERFSE_FILES                    = 0x0004;
        public static final int sci_ITERFSE_SYMLINKS                 = 0x0008;
        public static final int sci_ITERFSE_ZOMBIES                  = 0x0010;
    /**
     * Composite masks are ORs of the single bits above. 0x0003 is SUBDIRECTORIES (0x1) plus
     * DOTANDDOTDOT (0x2).
     */
    public static final int sci_ITERFSE_DIRECTORIES      = 0x0003;
    /**
     * 0x000C is FILES (0x4) plus SYMLINKS (0x8).
     */
    public static final int sci_ITERFSE_FILESANDSYMLINKS = 0x000C;
    /**
     * 0x000F is the four bits 0x1, 0x2, 0x4 and 0x8.
     */
    public static final int sci_ITERFSE_ALLVISIBLE       = 0x000F;
    /**
     * 0x001F is ALLVISIBLE plus ZOMBIES (0x10). It does not include ALLBYID or the zombie-kind
     * bits 0x40 to 0x100.
     */
    public static final int sci_ITERFSE_ALL              = 0x001F;
    /**
     * 0x001D is ALL with the DOTANDDOTDOT bit 0x2 cleared.
     */
    public static final int sci_ITERFSE_ALLBUTDOTANDDOTDOT  = 0x001D;
    /**
     * 0x000D is SUBDIRECTORIES, FILES and SYMLINKS: ALLVISIBLE with 0x2 cleared. If a single bit
     * changes, recompute every composite that uses it.
     */
    public static final int sci_ITERFSE_ALLVISIBLEBUTDOTANDDOTDOT = 0x000D;
    /**
     * 0x0020 sits outside every composite above, so it must be ORed in explicitly.
     */
    public static final int sci_ITERFSE_ALLBYID          = 0x0020;
    /**
     * This is an alias, so the default follows any change to ALLVISIBLEBUTDOTANDDOTDOT.
     */
    public static final int sci_ITERFSE_DEFAULT          = sci_ITERFSE_ALLVISIBLEBUTDOTANDDOTDOT;
    /**
     * These zombie-kind bits lie above 0x1F, so sci_ITERFSE_ALL never selects them.
     */
    public static final int sci_ITERFSE_ZOMBIEFILES      = 0x0040;
    public static final int sci_ITERFSE_ZOMBIEDIRECTORIES = 0x0080;
    public static final int sci_ITERFSE_ZOMBIESYMLINKS   = 0x0100;


    /**
     * These are sequential codes, not bits: FORCEADD (3) equals NONE|ADD numerically, so compare
     * these with == and never use them as a mask.
     */
    public static final int sci_UPDATETYPE_NONE          = 0x01;
    public static final int sci_UPDATETYPE_ADD           = 0x02;
    public static final int sci_UPDATETYPE_FORCEADD      = 0x03;
    public static final int sci_UPDATETYPE_DELETE        = 0x04;
    public static final int sci_UPDATETYPE_FORCEDELETE   = 0x05;

}
