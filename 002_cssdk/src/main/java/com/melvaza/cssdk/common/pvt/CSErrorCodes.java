/*
 * Defines numeric error codes as interface constants, which Java makes public, static and final,
 * so classes can implement the interface or name the codes directly. SUCCESS is 0 and FAILURE is
 * 1. The other codes fall into numbered groups with gaps up to 0x98B (2443), then an SDK group
 * from ERROR_START, 0x1388 (5000), to 0x13c3 (5059). Each value is a compile-time constant, so
 * compiled callers keep their own copy and must be rebuilt if a value here changes.
 */
package com.melvaza.cssdk.common.pvt;

public interface CSErrorCodes 
{
  // Constants for errors
	int SUCCESS                 = 0x000;
	int FAILURE                 = 0x001;
	int NOENT_ERR               = 0x002;
	int SRCH_ERR                = 0x003;
	int INTR_ERR                = 0x004;
	int IO_ERR                  = 0x005;
	int NXIO_ERR                = 0x006;
	int TOOBIG_ERR              = 0x007;
	int NOEXEC_ERR              = 0x008;
	int BADF_ERR                = 0x009;
	int CHILD_ERR               = 0x00a;
	int AGAIN_ERR               = 0x00b;
	int NOMEM_ERR               = 0x00c;
	int ACCES_ERR               = 0x00d;
	/**
	 * Numbering skips 0x00e to 0x010 here, and later 0x012, 0x013 and 0x017 to 0x01b; no constant
	 * names those values, so code that maps a value back to a name must allow for unnamed numbers.
	 */
	int EXIST_ERR               = 0x011;
	int NOTDIR_ERR              = 0x014;
	int ISDIR_ERR               = 0x015;
	int INVAL_ERR               = 0x016;
	int NOSPC_ERR               = 0x01c;
	int ROFS_ERR                = 0x01e;
	int LNRNG_ERR               = 0x029;
	int UNATCH_ERR              = 0x02a;
	int NOCSI_ERR               = 0x02b;
	int L2HLT_ERR               = 0x02c;
	int DEADLK_ERR              = 0x02d;
	int NOLCK_ERR               = 0x02e;
	int CANCELED_ERR            = 0x02f;
	int NOTSUP_ERR              = 0x030;

	int PROTO_ERR               = 0x047;

	int	NOBUFS_ERR              = 0x084;

	int	STALE_ERR               = 0x097;

	int	PERM_ERR                = 0x12d;

	
	
	int	AUTH_ERR                = 0x1e0;

	int	VERSION_ERR             = 0x2b3;

	/**
	 * 0x389 (905) opens a sparse group that ends at NO_ERR, 0x3e7 (999).
	 */
	int	IMPLEMENT_ERR           = 0x389;


	int BUFTOOSMALL_ERR         = 0x38e;


	int STRTOOLONG_ERR          = 0x38f;

	int NOTFOUND_ERR            = 0x398;
	int NOTDONE_ERR             = 0x399;

	int NOUSER_ERR              = 0x39d;
	int RPCFAILURE_ERR          = 0x3a2;
	int NOAUTHENDONE_ERR        = 0x3d4;
	int NOAUTHORDONE_ERR        = 0x3d5;

	/**
	 * Decimal 999 and distinct from SUCCESS (0), so a check for SUCCESS does not match this code.
	 */
	int NO_ERR                  = 0x3e7;

	/**
	 * Block starting at 0x7d0 (2000); 0x7d2 has no constant, so it runs 2000, 2001, then 2003 to
	 * 2019.
	 */
	int ITERENDED_ERR           = 0x7d0;
	int ITERNOENT_ERR           = 0x7d1;

	int NOBASEED_ERR            = 0x7d3;
	int NOSE_ERR                = 0x7d4;
	int NOAR_ERR                = 0x7d5;
	int NOBR_ERR                = 0x7d6;
	int NOWA_ERR                = 0x7d7;
	int NOED_ERR                = 0x7d8;
	int NOFSE_ERR               = 0x7d9;
	int NOPREVFSE_ERR           = 0x7da;
	int NOWADIR_ERR             = 0x7db;
	int NOEDDIR_ERR             = 0x7dc;
	int NOSA_ERR                = 0x7dd;
	int NOOP_ERR                = 0x7de;
	int NOTAG_ERR               = 0x7df;
	int CONFLICTS_ERR           = 0x7e0;
	int CHECKEDOUT_ERR          = 0x7e1;
	int WABRBAD_ERR             = 0x7e2;
	int ONLYED_ERR              = 0x7e3;

	/**
	 * Single codes at 0x834, 0x866 and 0x898 (2100, 2150, 2200) come before a block from 0x8fc to
	 * 0x900 (2300 to 2304).
	 */
	int BADNAME_ERR             = 0x834;

	int PRIVATE_ERR             = 0x866;

	int NOROLE_ERR              = 0x898;

	int ILOP_ERR                = 0x8fc;
	int NOATTRIB_ERR            = 0x8fd;
	int ATTRIBBADKEY_ERR        = 0x8fe;
	int ATTRIBKEY2BIG_ERR       = 0x8ff;
	int ATTRIBVAL2BIG_ERR       = 0x900;

	/**
	 * From 0x960 (2400) the codes run without a gap to 0x98B (2443), the last one below the SDK
	 * group.
	 */
	int RESERVED_ERR            = 0x960;
	int SAMEFSE_ERR             = 0x961;
	int NEWERFSE_ERR            = 0x962;
	int NOUPDATE_ERR            = 0x963;
	int NOSUBMIT_ERR            = 0x964;
	int NOCMPRS_ERR             = 0x965;
	int CMPRED_ERR              = 0x966;
	int UNCMPRED_ERR            = 0x967;
	int MULTIBR_ERR             = 0x968;
	int MULTIWA_ERR             = 0x969;
	int NOGROUP_ERR             = 0x96a;
	int DELETED_ERR             = 0x96b;
	int ASSIGNED_ERR            = 0x96c;
	int NOTAUTHOR_ERR           = 0x96d;
	int OLDERFSE_ERR            = 0x96e;
	int NOTWAMBR_ERR            = 0x96f;
	int ABORTED_ERR             = 0x970;
	int NEWERDELETION_ERR       = 0x971;
	int NOROLEAUTH_ERR          = 0x972;
	int WRONGUSERPWD_ERR        = 0x973;
	int NODOMAIN_ERR            = 0x974;
	int NOSADIR_ERR             = 0x975;
	int NOTSUSER_ERR            = 0x976;
	int DIFFAREA_ERR            = 0x977;
	int TRIVIALPUBLISH_ERR      = 0x978;
	int BADQUERY_ERR            = 0x979;
	int NOTACTIVE_ERR           = 0x97a;
	int ACTIVE_ERR              = 0x97b;
	int READONLY_ERR            = 0x97c;
	int NOTSTART_ERR            = 0x97d;
	int INCONSISTENT_ERR        = 0x97e;
	int CMPRSING_ERR            = 0x97f;
	int UNCMPRSING_ERR          = 0x980;

	/**
	 * The decimal notes are only comments; the hex literal sets the value, so editing one without
	 * the other leaves them out of step.
	 */
	int PWDACCOUNTRESTRICTION_ERR/*2433*/	= 0x981;
	int PWDINVALIDLOGONHOURS_ERR /*2434*/	= 0x982;
	int PWDPASSWORDEXPIRED_ERR	/*2435*/		= 0x983;
	int PWDACCOUNTDISABLED_ERR	/*2436*/		= 0x984;
	int PWDMUSTCHANGE_ERR		/*2437*/		= 0x985;
	int PWDACCOUNTLOCKEDOUT_ERR	/*2438*/		= 0x986;
	int NOTALLOWED_ERR	/*2439*/				= 0x987;

	int PROGRESSING_ERR			 /*2440*/	= 0x988;
	int INVALIDLICENSE_ERR		/*2441*/		= 0x989;
	int LIMITEXCEEDED_ERR		/*2442*/		= 0x98A;
	int TEAMXMLFILE_ERR			/*2443*/		= 0x98B;



	 
	/**
	 * Every constant after this one is 0x1389 or higher, so a value at or above ERROR_START and
	 * below LAST_ERR_NUM falls in the SDK group.
	 */
	int ERROR_START             = 0x1388;

	int UNKNOWN_JNI_ERR         = 0x1389;

	/* catalog errors */
	int CATALOG_ERR             = 0x138a;
	int JAVATHROW_ERR           = 0x138b;

	/* SDK errors */
	int INVALID_SESSIONSTR_ERR  = 0x138c;

	int TMPL_CFG_ERR            = 0x138d;

	int INVALID_INPUT_ERR       = 0x138e;

	/* SDK errors */
	int DCRID_ERR               = 0x138f;

	int NULLPOINTER_ERR         = 0x1390;

	/*  SDK java properties not set   */
	int CONFIG_PROP_NOT_SET_ERR = 0x1391;
	int FACTORY_INIT_ERR        = 0x1392;
	int SESSIONSTR_CREATION_ERR = 0x1393;
	int INVALID_VPATH_ERR       = 0x1394;

	int REVISIONSTR_CREATION_ERR   = 0x1395;

	int INVALID_REVISIONSTR_ERR    = 0x1396;

	/* SDK errors */
	int SESSIONSTR_EXPIRED_ERR     = 0x1397;
	int EDBLOOKUP_ERR              = 0x1398;
	int OVERWRITE_FAILED_ERR       = 0x1399;
	int UNSUPPORTED_JNICLASS_ERR   = 0x139a;
	int OUT_OF_MEMORY_ERR          = 0x139b;
	int EMPTY_STRING_ERR           = 0x139c;
	int NEGATIVE_INTEGER_ERR       = 0x139d;
	int OFFSET_ERR                 = 0x139e;
	int OP_INVALID_ON_TASK_ERR     = 0x139f;
	int COMPARE_SRC_DEST_SAME_ERR  = 0x13a0;
	int SRC_DEST_SAME_ERR          = 0x13a1;
	int SRC_PARENTS_DEST_ERR       = 0x13a2;
	int DEST_NOT_IN_SAME_AREA_ERR  = 0x13a3;
	int LOCALMODE_OP_DENIED_ERR    = 0x13a4; 
	int UNSUPPORTED_OP_ERR         = 0x13a5;
	int COMPARE_TO_INVALID_PATH_ERR = 0x13a6;
	int FILE_ALREADY_LOCKED_ERR     = 0x13a7;
	int FAILED_TO_GET_FILES_ON_TASK_ERR = 0x13a8;
	int PROPERTY_FILE_OPEN_ERR      = 0x13a9;
	int PROPERTY_FILE_READ_ERR      = 0x13aa;
	int PROPERTY_FILE_VALUE_ERR     = 0x13ab;
	int WRONG_VPATH_TYPE_ERR        = 0x13ac;
	int STORE_FROZEN_ERR            = 0x13ad;
	int ONLY_SIMPLEFILE_ALLOWED_ERR = 0x13ae;
	int ONLY_DIR_ALLOWED_ERR        = 0x13af;
	int ONLY_SIMPLEFILE_AND_DIR_ALLOWED_ERR = 0x13b0;
	int ONLY_AREAREL_PATH_ALLOWED_ERR       = 0x13b1;
	int FIELD_NOT_IN_QUERY_ERR          = 0x13b2;
	int FILE_NOT_ATTACHED_TO_TASK_ERR   = 0x13b3;
	int INVALID_SPECIFICATION_ERR       = 0x13b4;
	int INVALID_SOAP_KEY_ERR            = 0x13b5;
	int NOT_WRITABLE_ERR				= 0x13b6;
	int NULL_OR_EMPTY_VPATH_ERR			= 0x13b7;
	int UNAVAILABLE_CSSERVER_ERR		= 0x13b8;
	int SCIFACE_MESSAGE_ERR             = 0x13b9;
	int INVENTORY_FILE_OPEN_ERR         = 0x13ba;
	int INVENTORY_FILE_READ_ERR         = 0x13bb;
	/**
	 * Ends a gap-free run from ERROR_START: 0x1388 through 0x13bc (5000 to 5052) are all named,
	 * and 0x13bd to 0x13c0 are skipped before the search codes.
	 */
	int OPERATION_TIMED_OUT_ERR         = 0x13bc;

	/* Search error codes */
	int SEARCH_CONNECTION_ERR       = 0x13c1;

	/* Unknown Search Failure */
	int UNKNOWN_SEARCH_FAILURE       = 0x13c2;
	/* Workflow specific error codes */
	int WORKFLOW_FINISHED_ERR      = 0x13c3;

	/**
	 * Evaluates to 0x13c4 (5060). Because it is tied to WORKFLOW_FINISHED_ERR, any new code above
	 * that one must become the base here, or the bound will fall inside the defined codes; given
	 * the gaps, a value below it is not always named.
	 */
	int LAST_ERR_NUM                = WORKFLOW_FINISHED_ERR+1; // one past the highest error code
  
}
