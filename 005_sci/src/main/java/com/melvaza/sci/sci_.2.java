package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

/*
 * Constants and remote calls of the sci interface.
 */

public class sci_ 
{
// ----------------------------------------------------------------
// - special constants for an update call
// ----------------------------------------------------------------
	public static final int  sci_UPDATETYPE_MODIFY 	=  6;
    /**
     * The update types start at 6, not 0.
     */
    public static final int  sci_UPDATETYPE_FORCEMODIFY 	=  7;

// ----------------------------------------------------------------
// - special constants for a tag event
// ----------------------------------------------------------------
	public static final int  sci_TAGEVENT_NONE 	=  0;
    /**
     * Tag event 0 means no event. The real events are 1 through 8.
     */
    public static final int  sci_TAGEVENT_LOCK 	=  1;
    public static final int  sci_TAGEVENT_UNLOCK 	=  2;
    public static final int  sci_TAGEVENT_ASSIGNFILE 	=  3;
    public static final int  sci_TAGEVENT_UNASSIGNFILE 	=  4;
    public static final int  sci_TAGEVENT_REASSIGNFILE 	=  5;
    public static final int  sci_TAGEVENT_APPROVEFILE 	=  6;
    public static final int  sci_TAGEVENT_REJECTFILE 	=  7;
    public static final int  sci_TAGEVENT_MARKDONEFILE 	=  8;

// ----------------------------------------------------------------
// - special constants for an event handler
// ----------------------------------------------------------------
	public static final int  sci_EVENTHANDLER_NONE 	=  0;
    public static final int  sci_EVENTHANDLER_SUBMIT 	=  1;

// ----------------------------------------------------------------
// - special constants for a task 
// ----------------------------------------------------------------
	public static final int  sci_TASKSINGLE 	=  0;
    public static final int  sci_TASKEND 	=  1;

// ----------------------------------------------------------------
// - special constants for a task activation
// ----------------------------------------------------------------
	public static final int  sci_TASKACT_OR 	=  0;
    public static final int  sci_TASKACT_AND 	=  1;

// ----------------------------------------------------------------
// - special constants for a relink direction
// ----------------------------------------------------------------
	public static final int  sci_RELINKDIRECTION_NONE 	=  0;
    public static final int  sci_RELINKDIRECTION_TO 	=  1;
    public static final int  sci_RELINKDIRECTION_FROM 	=  2;

// ----------------------------------------------------------------
// - special constants for a path
// ----------------------------------------------------------------
	public static final int  sci_PATH_NONE 	=  0;
    public static final int  sci_PATH_BELOW_AREA 	=  1;
    public static final int  sci_PATH_BELOW_BRANCH 	=  2;
    public static final int  sci_PATH_BELOW_ARCHIVE 	=  3;
    public static final int  sci_PATH_BELOW_SERVER 	=  4;
    public static final int  sci_PATH_FULL 	=  5;

// ----------------------------------------------------------------
// - special constants for debugging flags
// ----------------------------------------------------------------
	public static final int  sci_PRINTLOG_NONE 	=  0;
    /**
     * These debugging values are single bits, so several can be ORed into one flag word. 0 selects
     * nothing.
     */
    public static final int  sci_PRINTLOG_OPERATIONS 	=  1;
    public static final int  sci_PRINTLOG_LOCKING 	=  2;
    public static final int  sci_PRINTLOG_SAVERESTORE 	=  4;
    public static final int  sci_PRINTLOG_OPERATIONS_STATS 	=  8;
    public static final int  sci_PRINTLOG_LOCKING_STATS 	=  16;
    public static final int  sci_PRINTLOG_SAVERESTORE_STATS 	=  32;
    public static final int  sci_PRINTLOG_USERGROUPROLE_BASIC 	=  64;
    public static final int  sci_PRINTLOG_USERGROUPROLE_USERDATA 	=  128;
    public static final int  sci_PRINTLOG_USERGROUPROLE_GROUPDATA 	=  256;
    public static final int  sci_PRINTLOG_POLICYENGINE_DATA 	=  512;

// ----------------------------------------------------------------
// - special constants for a batch job server state
// ----------------------------------------------------------------
	public static final int  sci_BATCHJOBS_STATE_SLEEPING 	=  0;
    public static final int  sci_BATCHJOBS_STATE_RUNNING 	=  1;
    public static final int  sci_BATCHJOBS_STATE_BLOCKED 	=  2;

// ----------------------------------------------------------------
// - special constants for a batch job state
// ----------------------------------------------------------------
	public static final int  sci_BKGJOB_STATE_READY 	=  0;
    public static final int  sci_BKGJOB_STATE_RUNNING 	=  1;
    public static final int  sci_BKGJOB_STATE_COMPLETED 	=  2;
    public static final int  sci_BKGJOB_STATE_FROZEN 	=  3;
    public static final int  sci_BKGJOB_STATE_CANCELLED 	=  4;

// ----------------------------------------------------------------
// - special constants for a query state
// ----------------------------------------------------------------
	public static final int  sci_QUERY_STATE_READY 	=  0;
    public static final int  sci_QUERY_STATE_RUNNING 	=  1;
    public static final int  sci_QUERY_STATE_COMPLETED 	=  2;
    public static final int  sci_QUERY_STATE_CANCELLED 	=  3;

// ----------------------------------------------------------------
// - special constants for an archive state
// ----------------------------------------------------------------
	public static final int  sci_ARCHIVE_STATE_RUNNING 	=  0;
    public static final int  sci_ARCHIVE_STATE_FROZEN 	=  1;
    public static final int  sci_ARCHIVE_STATE_FLUSHING 	=  2;
    public static final int  sci_ARCHIVE_STATE_DISKLOW 	=  3;
    public static final int  sci_ARCHIVE_STATE_DISKFAIL 	=  4;

// ----------------------------------------------------------------
// - special constants for removing duplicate data
// ----------------------------------------------------------------
	public static final int  sci_REMOVE_DUPLICATE_DATA_RUN 	=  0;
    public static final int  sci_REMOVE_DUPLICATE_DATA_PAUSE 	=  1;
    public static final int  sci_REMOVE_DUPLICATE_DATA_ABORT 	=  2;

// ----------------------------------------------------------------
// - special constants for an XML file type
// ----------------------------------------------------------------
	public static final int  sci_XML_FILE_CATEGORY 	=  0;
    public static final int  sci_XML_FILE_DOCUMENT 	=  1;
    public static final int  sci_XML_FILE_COMPONENT 	=  2;
    public static final int  sci_XML_FILE_INFORMATION 	=  3;

// ----------------------------------------------------------------
// - special constants for an XML information file type
// ----------------------------------------------------------------
	public static final int  sci_XML_INFO_GENERAL 	=  0;
    public static final int  sci_XML_INFO_ALL_CATEGORIES 	=  1;
    public static final int  sci_XML_INFO_CATEGORY 	=  2;
    public static final int  sci_XML_INFO_FILE 	=  3;

// ----------------------------------------------------------------
// - special constants for a selection kind
// ----------------------------------------------------------------
	public static final int  sci_ITERSELECT_ALL 	=  0;
    public static final int  sci_ITERSELECT_MODIFIED 	=  1;
    public static final int  sci_ITERSELECT_LOCKED 	=  2;

// ----------------------------------------------------------------
// - special constants for an overwrite option
// ----------------------------------------------------------------
	public static final int  sci_OVERWRITE_NONE 	=  0;
    public static final int  sci_OVERWRITE_CONFLICTS 	=  1;
    public static final int  sci_OVERWRITE_VERSIONED 	=  2;
    public static final int  sci_OVERWRITE_ALL 	=  3;

// ----------------------------------------------------------------
// - special constants for an XML rendering option
// ----------------------------------------------------------------
	public static final int  sci_XML_RENDER_NONE 	=  0;
    /**
     * Rendering options are single bits and combine with OR. 0 renders nothing extra.
     */
    public static final int  sci_XML_RENDER_BODY 	=  1;
    public static final int  sci_XML_RENDER_ANNOTATION 	=  2;
    public static final int  sci_XML_RENDER_COMPONENT 	=  4;
    public static final int  sci_XML_RENDER_XMLDECL 	=  8;
    public static final int  sci_XML_RENDER_PROLOG 	=  16;
    public static final int  sci_XML_RENDER_TAIL 	=  32;
    public static final int  sci_XML_RENDER_CONVERTEDIWTS 	=  64;
    public static final int  sci_XML_RENDER_DYNAMICNS 	=  128;
    public static final int  sci_XML_RENDER_LOCKSTATE 	=  256;
    public static final int  sci_XML_RENDER_UPDATESTATE 	=  512;
    public static final int  sci_XML_RENDER_LOCKED 	=  1024;
    public static final int  sci_XML_RENDER_UPDATED 	=  2048;
    public static final int  sci_XML_RENDER_CONFLICTOVERRIDE 	=  4096;
    public static final int  sci_XML_RENDER_RENDEREDATTRS 	=  8192;

// ----------------------------------------------------------------
// - special constants for a branch attribute type
// ----------------------------------------------------------------
	public static final int  sci_BRANCH_ATTR_NONE 	=  0;
    /**
     * Branch attribute types are bits that can be ORed to name several attributes at once.
     */
    public static final int  sci_BRANCH_ATTR_OWNER 	=  1;
    public static final int  sci_BRANCH_ATTR_GROUP 	=  2;
    public static final int  sci_BRANCH_ATTR_LOCKMODEL 	=  4;
    public static final int  sci_BRANCH_ATTR_LABEL 	=  8;

// ----------------------------------------------------------------
// - special constants for a symbolic permission
// ----------------------------------------------------------------
	public static final int  sci_FSE_PERM_NONE 	=  0;
    /**
     * Permissions are enumerated values, not bits: 3 is not READ | READ_MOD.
     */
    public static final int  sci_FSE_PERM_READ 	=  1;
    public static final int  sci_FSE_PERM_READ_MOD 	=  2;
    public static final int  sci_FSE_PERM_READ_EXEC 	=  3;
    public static final int  sci_FSE_PERM_READ_MOD_EXEC 	=  4;

// ----------------------------------------------------------------
// - special constants for an FSE attribute type
// ----------------------------------------------------------------
	public static final int  sci_FSE_ATTR_NONE 	=  0;
    /**
     * FSE attribute types are bits and combine with OR.
     */
    public static final int  sci_FSE_ATTR_OWNER 	=  1;
    public static final int  sci_FSE_ATTR_GROUP 	=  2;
    public static final int  sci_FSE_ATTR_MODTIME 	=  4;
    public static final int  sci_FSE_ATTR_ATTRMODTIME 	=  8;
    public static final int  sci_FSE_ATTR_OWNERPERMS 	=  16;
    public static final int  sci_FSE_ATTR_GROUPPERMS 	=  32;
    public static final int  sci_FSE_ATTR_WORLDPERMS 	=  64;
    public static final int  sci_FSE_ATTR_CLEARPERMS 	=  128;

// ----------------------------------------------------------------
// - special constants for a sort attribute type to sort FSEs
// ----------------------------------------------------------------
	public static final int  sci_FSESORT_ATTR_NONE 	=  0;
    public static final int  sci_FSESORT_ATTR_NAME 	=  1;
    public static final int  sci_FSESORT_ATTR_SIZE 	=  2;
    public static final int  sci_FSESORT_ATTR_MODDATE 	=  3;
    public static final int  sci_FSESORT_ATTR_MODATTR 	=  4;
    public static final int  sci_FSESORT_ATTR_MODIFIER 	=  5;
    public static final int  sci_FSESORT_ATTR_OWNER 	=  6;
    public static final int  sci_FSESORT_ATTR_GROUP 	=  7;
    public static final int  sci_FSESORT_ATTR_GROUPDIRS 	=  8;
    public static final int  sci_FSESORT_ATTR_GROUPSYMS 	=  9;
    public static final int  sci_FSESORT_ATTR_GROUPDELS 	=  10;
    public static final int  sci_FSESORT_ATTR_GROUPLOCKS 	=  11;
    public static final int  sci_FSESORT_ATTR_GROUPMODS 	=  12;
    public static final int  sci_FSESORT_ATTR_GROUPPRIVATES 	=  13;
    public static final int  sci_FSESORT_ATTR_GROUPDELDIRS 	=  14;
    public static final int  sci_FSESORT_ATTR_GROUPALLDIRS 	=  15;
    public static final int  sci_FSESORT_ATTR_GROUPDELSYMS 	=  16;
    public static final int  sci_FSESORT_ATTR_GROUPALLSYMS 	=  17;
    /**
     * 32 is above the highest sort attribute defined here, which is 17.
     */
    public static final int  sci_FSESORT_MAXATTR 	=  32;

// ----------------------------------------------------------------
// - special constants for extra attribute flags
// ----------------------------------------------------------------
	public static final int  sci_EA1_FLAG 	=  1;
    public static final int  sci_EA2_FLAG 	=  2;
    public static final int  sci_EA3_FLAG 	=  4;
    public static final int  sci_EA4_FLAG 	=  8;
    public static final int  sci_EA5_FLAG 	=  16;
    public static final int  sci_EA6_FLAG 	=  32;
    /**
     * Six keys, one for each flag bit from 1 to 32 above.
     */
    public static final int  sci_MAX_EAKEYS 	=  6;

// ----------------------------------------------------------------
// - special constants for file filters
// ----------------------------------------------------------------
	public static final int  sci_FSE_FILT_NONE 	=  0;
    public static final int  sci_FSE_FILT_NONMODZOMBIES 	=  1;

// ----------------------------------------------------------------
// - special constants for an attribute type to fetch in area
// ----------------------------------------------------------------
	public static final int  sci_AREA_ATTR_NONE 	=  0;
    /**
     * Area attribute types are bits and combine with OR.
     */
    public static final int  sci_AREA_ATTR_OWNER 	=  1;
    public static final int  sci_AREA_ATTR_GROUP 	=  2;
    public static final int  sci_AREA_ATTR_LABEL 	=  4;
    public static final int  sci_AREA_ATTR_OWNERPERMS 	=  8;
    public static final int  sci_AREA_ATTR_GROUPPERMS 	=  16;
    public static final int  sci_AREA_ATTR_WORLDPERMS 	=  32;
    public static final int  sci_AREA_ATTR_CLEARPERMS 	=  64;

// ----------------------------------------------------------------
// - special constants for a size type
// ----------------------------------------------------------------
	public static final int  sci_DISK_SIZE_COPY 	=  0;
    public static final int  sci_DISK_SIZE_CONSUMED 	=  1;
    public static final int  sci_DISK_SIZE_RECLAIMABLE 	=  2;

// ----------------------------------------------------------------
// - special constants for an attribute data type
// ----------------------------------------------------------------
	public static final int  sci_ATTR_DATATYPE_NONE 	=  0;
    public static final int  sci_ATTR_DATATYPE_INTEGER 	=  1;
    public static final int  sci_ATTR_DATATYPE_BOOL 	=  2;
    public static final int  sci_ATTR_DATATYPE_STRING 	=  3;
    public static final int  sci_ATTR_DATATYPE_USERID 	=  4;
    public static final int  sci_ATTR_DATATYPE_GROUPID 	=  5;
    public static final int  sci_ATTR_DATATYPE_DATE 	=  6;
    public static final int  sci_ATTR_DATATYPE_OBJID 	=  7;

// ----------------------------------------------------------------
// - special constants for an info type
// ----------------------------------------------------------------
	public static final int  sci_ATTR_INFOTYPE_STANDARD 	=  1;
    public static final int  sci_ATTR_INFOTYPE_EXTENDED 	=  2;
    public static final int  sci_ATTR_INFOTYPE_PERMISSION 	=  3;

// ----------------------------------------------------------------
// - special constants for an FSE type
// ----------------------------------------------------------------
	public static final int  sci_FSE_TYPE_NONE 	=  0;
    public static final int  sci_FSE_TYPE_SIMPLEFILE 	=  1;
    public static final int  sci_FSE_TYPE_DIRECTORY 	=  2;
    public static final int  sci_FSE_TYPE_SYMLINK 	=  3;
    public static final int  sci_FSE_TYPE_XMLCATEGORY 	=  4;
    public static final int  sci_FSE_TYPE_XMLDOCUMENT 	=  5;
    public static final int  sci_FSE_TYPE_XMLCOMPONENT 	=  6;
    public static final int  sci_FSE_TYPE_DELETEDFILE 	=  7;
    public static final int  sci_FSE_TYPE_DELETEDDIRECTORY 	=  8;
    public static final int  sci_FSE_TYPE_DELETEDSYMLINK 	=  9;

// ----------------------------------------------------------------
// - special constants for a directory expansion option
// ----------------------------------------------------------------
	public static final int  sci_DIR_EXPAND_NONE 	=  0;
    public static final int  sci_DIR_EXPAND_ALL 	=  1;

// ----------------------------------------------------------------
// - special constants for a lookup option
// ----------------------------------------------------------------
	public static final int  sci_LOOKUPINTERNALFSE_FAILURE 	=  0;
    public static final int  sci_LOOKUPINTERNALFSE_FOUND 	=  1;
    public static final int  sci_LOOKUPINTERNALFSE_FOUNDMODIFIED 	=  2;
    public static final int  sci_LOOKUPINTERNALFSE_NOTINAREA 	=  3;
    public static final int  sci_LOOKUPINTERNALFSE_NOTEXISTS 	=  4;

// ----------------------------------------------------------------
// - special constants for an role attribute type
// ----------------------------------------------------------------
	public static final int  sci_ROLE_ATTR_TYPE_NONE 	=  0;
    /**
     * Role attribute types are bits and combine with OR. 0 selects none.
     */
    public static final int  sci_ROLE_ATTR_TYPE_LOCKMODEL 	=  1;
    public static final int  sci_ROLE_ATTR_TYPE_WORKFLOW_PERM_OVERRIDE 	=  2;
    public static final int  sci_ROLE_ATTR_TYPE_WORKAREA_PERM_OVERRIDE 	=  4;
    public static final int  sci_ROLE_ATTR_TYPE_DISPLAY_NAME 	=  8;
    public static final int  sci_ROLE_ATTR_TYPE_DESCRIPTION 	=  16;

// ----------------------------------------------------------------
// - special constants for a group attribute type
// ----------------------------------------------------------------
	public static final int  sci_GROUP_ATTR_TYPE_ID 	=  1;
    /**
     * Group attribute types are bits and combine with OR.
     */
    public static final int  sci_GROUP_ATTR_TYPE_DISPLAY_NAME 	=  2;
    public static final int  sci_GROUP_ATTR_TYPE_DESCRIPTION 	=  4;

// ----------------------------------------------------------------
// - special constants for a modify list mode
// ----------------------------------------------------------------
	public static final int  sci_MODIFY_LIST_MODE_NONE 	=  0;
    public static final int  sci_MODIFY_LIST_MODE_ADD 	=  1;
    public static final int  sci_MODIFY_LIST_MODE_REMOVE 	=  2;
    public static final int  sci_MODIFY_LIST_MODE_REPLACE 	=  3;

// ----------------------------------------------------------------
// - special constants for a user query mode
// ----------------------------------------------------------------
	public static final int  sci_ADMIN_USERS_IN_GROUP 	=  0;
    public static final int  sci_USERS_IN_GROUP 	=  1;
    public static final int  sci_USERS_IN_GROUP_RECURSIVE 	=  2;

// ----------------------------------------------------------------
// - special constants for a group query mode
// ----------------------------------------------------------------
	public static final int  sci_ADMIN_GROUPS_OF_USER 	=  0;
    public static final int  sci_GROUPS_OF_USER 	=  1;
    public static final int  sci_GROUPS_OF_USER_RECURSIVE 	=  2;
    public static final int  sci_GROUPS_OF_GROUP 	=  3;
    public static final int  sci_GROUPS_OF_GROUP_RECURSIVE 	=  4;

// ----------------------------------------------------------------
// - special constants for a user type
// ----------------------------------------------------------------
	public static final int  sci_TS_OSUSER 	=  1;
    public static final int  sci_TS_NONOSUSER 	=  2;
    public static final int  sci_TS_OSUSER_FROM_LDAP 	=  4;
    public static final int  sci_TS_NONOSUSER_FROM_LDAP 	=  8;
    /**
     * This is 12, the OR of the two LDAP user kinds (4 | 8).
     */
    public static final int  sci_TS_USER_FROM_LDAP 	=  12;
    /**
     * This is 15, the OR of the four user kinds 1, 2, 4 and 8.
     */
    public static final int  sci_TSUSER 	=  15;
    public static final int  sci_OSUSER 	=  16;
    /**
     * This is 31, the value above (15) ORed with the OS user bit 16.
     */
    public static final int  sci_TS_AND_OS_USER 	=  31;
    public static final int  sci_TS_USER_FROM_EXT_SRC 	=  32;
    /**
     * This is 44, the OR of 4, 8 and 32: both LDAP kinds plus the external-source kind.
     */
    public static final int  sci_TS_USER_FROM_LDAP_OR_EXT_SRC 	=  44;
	
// ----------------------------------------------------------------
// - special constants for a group type
// ----------------------------------------------------------------
	public static final int  sci_TSGROUP 	=  0;
    public static final int  sci_OSGROUP 	=  1;
    /**
     * Group types are plain values, not bits: 2 is not 0 | 1.
     */
    public static final int  sci_TS_AND_OS_GROUP 	=  2;


// ----------------------------------------------------------------
// - special constants for a user attribute type
// ----------------------------------------------------------------
	public static final int	sci_USER_ATTR_TYPE_DISPLAY_NAME      =   1 ;
	/**
	 * User attribute types are bits from 1 to 128 and combine with OR.
	 */
	public static final int	sci_USER_ATTR_TYPE_DESCRIPTION       =   2 ;
	public static final int	sci_USER_ATTR_TYPE_ISMASTER          =   4 ;
	public static final int	sci_USER_ATTR_TYPE_EMAIL             =   8 ;
	public static final int	sci_USER_ATTR_TYPE_PREFERREDUI       =  16 ;
	public static final int	sci_USER_ATTR_TYPE_ID                =  32 ;
	public static final int	sci_USER_KIND                        =  64 ;
	public static final int	sci_USER_DBID                        = 128 ;


// ----------------------------------------------------------------
// - HTTP protocol for the webserver
// ----------------------------------------------------------------
	public static final int sci_PROTOCOL_HTTP 				= 0;
	/**
	 * Protocol values are 0, 2 and 4. There is no value 1.
	 */
	public static final int sci_PROTOCOL_HTTPS_ENCRYPT 		= 2;
	public static final int sci_PROTOCOL_HTTPS_NONENCRYPT 		= 4;
		
// -----------------------------------------------------------------------
// --- trigger and automation categories and operations
// -----------------------------------------------------------------------
	public static final int sci_CATEGORY_BUILT_IN 	= 1;
	public static final int sci_CATEGORY_CUSTOM 	= 2;
	/**
	 * Three is both bits, built-in (1) plus custom (2).
	 */
	public static final int sci_CATEGORY_ALL 		= sci_CATEGORY_BUILT_IN+sci_CATEGORY_CUSTOM;

	public static final int sci_OPERATION_BUILT_IN 	= 1;
	public static final int sci_OPERATION_CUSTOM 	= 2;
	/**
	 * Three is both bits, built-in (1) plus custom (2).
	 */
	public static final int sci_OPERATION_ALL 		= sci_OPERATION_BUILT_IN+sci_OPERATION_CUSTOM;
		
	
	// Workflow constants
	// tasks
	public static final int	sci_INVALID_TASK 	=  0 ;
	public static final int	sci_USER_TASK 	=  1 ;
	public static final int	sci_GROUP_TASK 	=  2 ;
	public static final int	sci_EXTERNAL_TASK 	=  3 ;
	public static final int	sci_CGI_TASK 	=  4 ;
	public static final int	sci_SUB_WF_TASK 	=  5 ;
	public static final int	sci_SUBMIT_TASK 	=  6 ;
	public static final int	sci_UPDATE_TASK 	=  7 ;
	public static final int	sci_LOCK_TASK 	=  8 ;
	public static final int	sci_DUMMY_TASK 	=  9 ;
	public static final int	sci_END_TASK 	=  10 ;
	 
	// Subwf types
	public static final int	sci_SUBWF_NONE 	=  -1 ;
	/**
	 * Sub-workflow types start at 0, and -1 stands for none.
	 */
	public static final int	sci_SUBWF_JOB_SPEC 	=  0 ;
	public static final int	sci_SUBWF_WFT 	=  1 ;
	public static final int	sci_SUBWF_MODEL 	=  2 ;


// ----------------------------------------------------------------
// - remote calls (function ids 383, 1 and 2)
// ----------------------------------------------------------------

	// Asks the server for its SCI version; returns the raw value sent back.
	public static int GetSCIVersion(sci_hopi_s context, sci_session_s session) throws HopiException
	{
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		// If either bit 2 or bit 4 of the I/O state is set, the state is forced to 8 before the
		// checks below. A state holding only those bits therefore always passes the bit-8 check
		// that follows.
		if ((context.context.getIOstate() & 6) != 0)
		{
			context.context.setIOstate_(8);
		}
		// Bit 8 must be set in the I/O state, otherwise the call fails with 5000022 before
		// anything is written to the buffer.
		if ((context.context.getIOstate() & 8) == 0)
		{
			throw new HopiException(5000022);
		}
		// An expected function id of 0 means no reply is pending. A new call may then start only
		// if none of the 0x2e0 bits are set; any of them gives 5000024.
		if (context.context.getExpectedFuncId() == 0)
		{
			if ((context.context.getIOstate() & 0x2e0) != 0)
			{
				throw new HopiException(5000024);
			}
		}
		else if (context.context.getExpectedFuncId() != 383)
		{
			// A pending reply for another function id blocks this call with 5000023. Only the call
			// that sent the request (id 383 here) may go on and read its reply.
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);
		// send the request
		if ((context.context.getIOstate() & 0x108) != 0)
		{
			hopi_req.clear();
			// The expected id is recorded before the header and body are written. This holds the
			// pending-reply check above for this function until the receive step resets it to 0.
			context.context.setExpectedFuncId_(383);
			// The header is written with a content length of 0 and patched further down, once the
			// body size is known. The returned value is the header's length in bytes.
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
				context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
				context.context.getEncoding(), context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(),
				context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 383, "sci",
				"_oo_com_oo_melvaza_oo_sci_oo_GetSCIVersion", context.context.getServerHostname());
			// The body order is context first and then session, and the server side reads it in
			// that order. Adding or reordering fields changes the wire format.
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			// The body length is the current position minus the header length. For example, a
			// 180-byte header followed by 52 bytes of body leaves position 232, so 52 is written
			// into the header.
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
				hopi_req.position() - _hopi_hdr_strlen);
			// Flip switches the buffer from writing to reading, so the send covers exactly the
			// bytes from the start to the old position.
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		// receive the reply
		if (0 != (context.context.getIOstate() & 0x208))
		{
			context.context.recvData_(hopi_req, true);
			// The first int of the reply is the return value. Whatever follows it is not read.
			hopi_return_value_ = hopi_req.getInt();
			// Resetting the expected id to 0 lets any function start the next call.
			context.context.setExpectedFuncId_(0);
		}
		// If the receive step was skipped, this returns 0 rather than a server value.
		return hopi_return_value_;
	}

	// Opens a session with the given credentials; a non-zero reply is thrown as a HopiException.
	public static void _OpenRPCSession(sci_hopi_s context, sci_session_s session, String name, String password)
		throws HopiException
	{
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if ((context.context.getIOstate() & 6) != 0)
		{
			context.context.setIOstate_(8);
		}
		if ((context.context.getIOstate() & 8) == 0)
		{
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0)
		{
			if ((context.context.getIOstate() & 0x2e0) != 0)
			{
				throw new HopiException(5000024);
			}
		}
		else if (context.context.getExpectedFuncId() != 1)
		{
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);
		// send the request
		if ((context.context.getIOstate() & 0x108) != 0)
		{
			hopi_req.clear();
			// Id 1 is this function's id, both in the pending-reply check above and in the header
			// below.
			context.context.setExpectedFuncId_(1);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
				context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
				context.context.getEncoding(), context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(),
				context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 1, "sci",
				"_oo_com_oo_melvaza_oo_sci_oo__OpenRPCSession", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			// The name and then the password are appended after the session, each with 257 passed
			// as its text limit. The server reads them in this order.
			hopi_req.putText(name, 257);
			hopi_req.putText(password, 257);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
				hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		// receive the reply
		if (0 != (context.context.getIOstate() & 0x208))
		{
			context.context.recvData_(hopi_req, true);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		// A non-zero reply becomes the exception code. When the receive step is skipped the value
		// stays 0, so the method returns without throwing and without having seen a reply.
		if (hopi_return_value_ != 0)
		{
			throw new HopiException(hopi_return_value_);
		}
	}

	// Closes the session; a non-zero reply is thrown as a HopiException.
	public static void _CloseRPCSession(sci_hopi_s context, sci_session_s session) throws HopiException
	{
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if ((context.context.getIOstate() & 6) != 0)
		{
			context.context.setIOstate_(8);
		}
		if ((context.context.getIOstate() & 8) == 0)
		{
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0)
		{
			if ((context.context.getIOstate() & 0x2e0) != 0)
			{
				throw new HopiException(5000024);
			}
		}
		else if (context.context.getExpectedFuncId() != 2)
		{
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);
		// send the request
		if ((context.context.getIOstate() & 0x108) != 0)
		{
			hopi_req.clear();
			// Id 2 is this function's id, both in the pending-reply check above and in the header
			// below.
			context.context.setExpectedFuncId_(2);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
				context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
				context.context.getEncoding(), context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(),
				context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 2, "sci",
				"_oo_com_oo_melvaza_oo_sci_oo__CloseRPCSession", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
				hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		// receive the reply
		if (0 != (context.context.getIOstate() & 0x208))
		{
			context.context.recvData_(hopi_req, true);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		// A non-zero reply is thrown as the exception code. A skipped receive step leaves 0, so
		// nothing is thrown.
		if (hopi_return_value_ != 0)
		{
			throw new HopiException(hopi_return_value_);
		}
	}

}
