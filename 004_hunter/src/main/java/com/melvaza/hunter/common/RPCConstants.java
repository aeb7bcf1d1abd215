/*
 * Holds the shared vocabulary for messages exchanged between agents and Main: command names,
 * argument and result keys, log level names and numbers, agent kinds, status values, and numeric
 * error and return codes. Every member is a static final field, and the constructor is private, so
 * callers use the class only through static references. It holds no state and needs no call order.
 * Several keys reuse one string and several codes share -1, so a raw value alone does not always
 * show which constant produced it.
 */
package com.melvaza.hunter.common;

/**
 * Constants used by the internal RPC framework.
 */
public class RPCConstants
{
	// //////// External constants ///////////////////////

	// Log Levels:

		public static final String			OFF_LOG_LEVEL					= "OFF";
		/**
		 * The seven level names run from OFF to ALL, but only FATAL through DEBUG have numeric
		 * counterparts below; OFF and ALL have no int equivalent in this class.
		 */
		public static final String			FATAL_LOG_LEVEL					= "FATAL";
		public static final String			ERROR_LOG_LEVEL					= "ERROR";
		public static final String			WARN_LOG_LEVEL					= "WARN";
		public static final String			INFO_LOG_LEVEL					= "INFO";
		public static final String			DEBUG_LOG_LEVEL					= "DEBUG";
		public static final String			ALL_LOG_LEVEL					= "ALL";

	/** Numeric log levels matching the names above. */
	public static final int				LOG_LEVEL_FATAL					= 0;
	/**
	 * Each step adds one, from FATAL 0 to DEBUG 4, so the numbers grow with detail. A comparison
	 * such as level <= LOG_LEVEL_WARN admits FATAL 0, ERROR 1 and WARN 2 and rejects INFO 3 and
	 * DEBUG 4.
	 */
	public static final int				LOG_LEVEL_ERROR					= 1;
	public static final int				LOG_LEVEL_WARN					= 2;
	public static final int				LOG_LEVEL_INFO					= 3;
	public static final int				LOG_LEVEL_DEBUG					= 4;

	/** Agent types: index agents and search agents. */
	public static final String			AGENT_TYPE_INDEX				= "index_agent";
	/**
	 * Agent kinds are named here by strings, while AGENT_CMD_INIT_IN_KIND carries the kind as an
	 * int (0 or 1, defined further down); the two forms are separate and not derived from each
	 * other.
	 */
	public static final String			AGENT_TYPE_SEARCH				= "search_agent";

	/** Common keys for inter-agent RPC. */
	public static final String			NAME							= "n";
	/**
	 * NAMEVAL_PAIR and NAMEVAL_PAIRS differ only by a trailing s, so mixing them up still yields a
	 * valid-looking key.
	 */
	public static final String			VALUE							= "v";
	public static final String			NAMEVAL_PAIR					= "p";
	public static final String			NAMEVAL_PAIRS					= "ps";
	public static final String			MSG_ID							= "msg_id";

	/** Keys for messages sent by agents to Main. */
	// "Identify yourself please!"
	public static final String			AGENT_NOTIF_IDENTIFY			= "agent_id";
	/**
	 * AGENT_NOTIF_IDENTIFY_PID holds the same string "agent_pid" as AGENT_CMD_GETPID_OUT_PID, so a
	 * pid under that key reads the same whether it came from an identify message or a getpid
	 * reply.
	 */
	public static final String			AGENT_NOTIF_IDENTIFY_NAME		= "agent_name";
	public static final String			AGENT_NOTIF_IDENTIFY_PID		= "agent_pid";
	public static final String			AGENT_NOTIF_IDENTIFY_LIFENUM	= "agent_lifenum";

	// "Status update" - keyed message
	public static final String			AGENT_NOTIF_STATUS				= "agent_status_update";
	/* A key from caller to an agent */
	public static final String			AGENT_NOTIF_STATUS_MSGID		= "status_msgid";

	///////////// RPC Constants codes for agents ///////////////////////------------
	public static final String			AGENT_CMD_PING					= "agent_ping";
	/**
	 * Each command string starts with "agent_"; the constants after a command, named with IN_ or
	 * OUT_, are the argument and result keys used with it.
	 */
	public static final String			AGENT_CMD_GETPID				= "agent_getpid";
	public static final String			AGENT_CMD_GETPID_OUT_PID		= "agent_pid";
	public static final String			AGENT_CMD_QUERY					= "agent_query";
	public static final String			AGENT_CMD_INDEX					= "agent_index";
	public static final String			AGENT_CMD_INDEX_IN_BIF_PATH		= "bif_path";
	public static final String			AGENT_CMD_PING_FOR_REQUEST		= "agent_ping_for_request";
	/**
	 * The IN and OUT request-id keys share the string "ping_request_id", so a reply can carry the
	 * id back under the key it arrived with.
	 */
	public static final String			AGENT_CMD_PING_FOR_REQUEST_IN_REQID	= "ping_request_id";
	public static final String			AGENT_CMD_PING_FOR_REQUEST_OUT_PROGRESS	= "percent_done";
	public static final String			AGENT_CMD_PING_FOR_REQUEST_OUT_REQID	= "ping_request_id";

	public static final String			AGENT_CMD_GETCOLLMETADATA		= "agent_get_collection_metadata";
	public static final String			AGENT_CMD_SETCOLLMETADATA		= "agent_set_collection_metadata";
	/**
	 * This pid key is "pid", unlike the "agent_pid" used by getpid and identify, so code reading
	 * an init reply must use this constant.
	 */
	public static final String			AGENT_CMD_INIT_OUT_PID			= "pid";
	public static final String			AGENT_CMD_INIT					= "init_agent";
	public static final String			AGENT_CMD_INIT_IN_IDXDIR		= "idxdir";
	public static final String			AGENT_CMD_INIT_IN_HOME			= "vdkhome";
	public static final String			AGENT_CMD_INIT_IN_KIND			= "kind";

	/** Legal values for AGENT_CMD_INIT_IN_KIND */
	public static final int				AGENT_CMD_INIT_IN_KIND_INDEX	= 0;
	/**
	 * Legal int values for the kind key: 0 for an index agent, 1 for a search agent.
	 */
	public static final int				AGENT_CMD_INIT_IN_KIND_SEARCH	= 1;

	public static final String			AGENT_CMD_SHUT_DOWN				= "agent_shut_down";
	public static final String			AGENT_CMD_GETCOLLSTATE			= "agent_get_collection_state";
	public static final String			AGENT_CMD_GETCOLLSTATE_OUT_STATE = "collection_state";
	public static final String			AGENT_CMD_CANCEL				= "agent_cancel";
	public static final String			AGENT_CMD_CLOSE_COLL			= "agent_close_coll";
	public static final String			AGENT_CMD_REPAIR_COLL			= "agent_repair_coll";
	public static final String			AGENT_CMD_REMOVE_DOC			= "agent_remove_doc";

	/**
	 * Key for the document id passed with AGENT_CMD_REMOVE_DOC.
	 */
	public static final String			AGENT_CMD_REMOVE_DOC_IN_DOCID	= "doc_id";

	/** Index error codes. */
	public static final int				ERROR_INDEX_NO_BRANCH							= 10000;
	/**
	 * Index error codes are consecutive from 10000 to 10007, with ERROR_INDEX_END at 10008, one
	 * past the last named code.
	 */
	public static final int				ERROR_INDEX_BRANCH_UNINDEXED					= 10001;
	public static final int				ERROR_INDEX_PURGE_FAILURE						= 10002;
	public static final int				ERROR_INDEX_INVALID_PARAMS						= 10003;
	public static final int				ERROR_INDEX_UNKNOWN_COMMAND						= 10004;
	public static final int				ERROR_INDEX_BRANCH_FROZEN						= 10005;
	public static final int				ERROR_INDEX_NO_BRANCH_OR_UNINDEXED				= 10006;
	public static final int				ERROR_INDEX_WAINDEXING_NOT_ENABLED				= 10007;
	/**
	 * END is one past the last index code, so the index range is ERROR_INDEX_BASE <= code <
	 * ERROR_INDEX_END, that is 10000 to 10007.
	 */
	public static final int				ERROR_INDEX_END									= 10008;

	/** Search error codes. */
	public static final int				ERROR_SEARCH_QUERY_PROCESSING					= 20000;
	/**
	 * Search error codes are consecutive from 20000 to 20012, with ERROR_SEARCH_END at 20013. The
	 * search and index ranges do not overlap.
	 */
	public static final int				ERROR_SEARCH_MALFORMED_QUERY					= 20001;
	public static final int				ERROR_SEARCH_NO_SUCH_QUERY						= 20002;
	public static final int				ERROR_SEARCH_BRANCH_UNINDEXED					= 20003;
	public static final int				ERROR_SEARCH_HIGH_LOAD							= 20004;
	public static final int				ERROR_SEARCH_INVALID_PARAMS						= 20005;
	public static final int				ERROR_SEARCH_UNKNOWN_COMMAND					= 20006;
	public static final int				ERROR_SEARCH_INDEX_SERVER_DOWN					= 20007;
	public static final int				ERROR_SEARCH_NO_BRANCH							= 20008;
	public static final int				ERROR_SEARCH_WRONG_AREA							= 20009;
	public static final int				ERROR_SEARCH_WRONG_USER							= 20010;
	public static final int				ERROR_SEARCH_WRONG_PAGESIZE						= 20011;
	public static final int				ERROR_SEARCH_WRONG_START_RECORD					= 20012;
	public static final int				ERROR_SEARCH_END								= 20013;

	/**
	 * BASE is the first index code. Subtracting it gives a zero-based offset:
	 * ERROR_INDEX_BRANCH_FROZEN 10005 minus 10000 gives 5.
	 */
	public static final int				ERROR_INDEX_BASE								= ERROR_INDEX_NO_BRANCH;

	/**
	 * Same scheme for search: ERROR_SEARCH_WRONG_PAGESIZE 20011 minus base 20000 gives offset 11.
	 */
	public static final int				ERROR_SEARCH_BASE								= ERROR_SEARCH_QUERY_PROCESSING;

	// -------------------------RPCConstants codes for search agent ------------------------------

	public static final String			SEARCH_CMD_QUERY								= "ss_query";
	/**
	 * Query inputs have singular and plural forms, AREA/AREAS and BRANCH/BRANCHES, with distinct
	 * strings.
	 */
	public static final String			SEARCH_CMD_QUERY_IN_USERID						= "user_id";
	public static final String			SEARCH_CMD_QUERY_IN_AREA						= "area";
	public static final String			SEARCH_CMD_QUERY_IN_AREAS						= "areas";
	public static final String			SEARCH_CMD_QUERY_IN_VPATH						= "vpath";
    public static final String			SEARCH_CMD_QUERY_IN_BRANCHES					= "branches";
	public static final String			SEARCH_CMD_QUERY_IN_BRANCH						= "branch";
    public static final String			SEARCH_CMD_QUERY_IN_PAGESIZE					= "page_size";
    public static final String			SEARCH_CMD_QUERY_IN_DOSCHEMAVALIDATION			= "do_schema_validation";

    /**
     * The "query" key equals QUERY_STR, so either constant reads the same entry.
     */
    public static final String			SEARCH_CMD_QUERY_IN_QUERY						= "query";
    public static final String			SEARCH_CMD_QUERY_OUT_RESULT						= "result";
    /**
     * The query id returned here is "query_id", the same string as SEARCH_CMD_GET_PAGE_IN_QID, so
     * a reply's id can be sent back unchanged to fetch further pages.
     */
    public static final String			SEARCH_CMD_QUERY_OUT_QID						= "query_id";
	public static final String			SEARCH_CMD_QUERY_OUT_VPATH						= "vpath";
	public static final String			SEARCH_CMD_QUERY_OUT_RELVRANK					= "rank";

	public static final String			SEARCH_CMD_GET_PAGE								= "ss_get_page";
    public static final String			SEARCH_CMD_GET_PAGE_IN_USERID					= "user_id";
    public static final String			SEARCH_CMD_GET_PAGE_IN_QID						= "query_id";
	/**
	 * Page requests take a start value and a page size; the page-size key "page_size" matches
	 * SEARCH_CMD_QUERY_IN_PAGESIZE.
	 */
	public static final String			SEARCH_CMD_GET_PAGE_IN_START					= "start";
	public static final String			SEARCH_CMD_GET_PAGE_IN_PAGESIZE					= "page_size";

	public static final String			SEARCH_CMD_GET_INDEXED_EA_LIST					= "ss_get_indexed_ea_list";
	/**
	 * The EA and TA list replies both use "attr", "name" and "type", so one parser keyed on these
	 * strings fits both.
	 */
	public static final String			SEARCH_CMD_GET_INDEXED_EA_LIST_OUT_ATTR			= "attr";
	public static final String			SEARCH_CMD_GET_INDEXED_EA_LIST_OUT_NAME			= "name";
	public static final String			SEARCH_CMD_GET_INDEXED_EA_LIST_OUT_TYPE			= "type";

	public static final String			SEARCH_CMD_GET_INDEXED_TA_LIST					= "ss_get_indexed_ta_list";
	public static final String			SEARCH_CMD_GET_INDEXED_TA_OUT_ATTR				= "attr";
	public static final String			SEARCH_CMD_GET_INDEXED_TA_OUT_NAME				= "name";
	public static final String			SEARCH_CMD_GET_INDEXED_TA_OUT_TYPE				= "type";
	public static final String			SEARCH_CMD_GET_INDEXED_TA_OUT_ENTRY				= "entry";
	/**
	 * templateType is the same string for input and output, so the requested template type and the
	 * reported one share a key.
	 */
	public static final String			SEARCH_CMD_GET_INDEXED_TA_OUT_TEMPLATE_TYPE		= "templateType";
	public static final String			SEARCH_CMD_GET_INDEXED_TA_IN_TEMPLATE_TYPE		= "templateType";
	
    public static final String			SEARCH_CMD_PING									= "ss_ping";
	/**
	 * Ping carries "requestTime" in and "responseTime" out, two distinct keys in one exchange.
	 */
	public static final String			SEARCH_CMD_PING_IN_TIME							= "requestTime";
	public static final String			SEARCH_CMD_PING_OUT_TIME						= "responseTime";

    public static final String			SEARCH_CMD_SHUTDOWN								= "ss_shutdown";
    public static final String			SEARCH_CMD_NOTIFY_INDEX_CHANGE					= "ss_notify_index_change";
	/* Empty node */
	public static final String			RESULT_ENTRY									= "re";
	/* Node may contain a list of RESULT_ENTRY nodes */
	public static final String			RESULT_ENTRY_LIST								= "rl";
	/**
	 * Same string as SEARCH_CMD_QUERY_IN_QUERY.
	 */
	public static final String			QUERY_STR										= "query";

	/**
	 * "done" differs from AGENT_CMD_PING_FOR_REQUEST_OUT_PROGRESS ("percent_done"), so the two
	 * progress keys are not interchangeable.
	 */
	public static final String			PERCENT_DONE									= "done";

	/**
	 * RETCODE is the key whose value is one of the RETCODE_ ints defined below; RETDETAIL is a
	 * separate key beside it.
	 */
	public static final String			RETDETAIL										= "return_detail";
	public static final String			RETCODE											= "return_code";

	/**
	 * COLLECTIONLIST equals INDEX_CMD_GET_INDEX_STATUS_OUT_COLL_LIST ("collection_list").
	 */
	public static final String			COLLECTIONLIST									= "collection_list";
	public static final String			COLLECTIONDIR									= "collection_dir";
	public static final String			COLLECTIONID									= "collection_id";
	public static final String			LOGLEVEL										= "log_level";

	/**
	 * The two status commands differ only in their suffix, vpath or branchid.
	 */
	public static final String			INDEX_CMD_GET_INDEX_STATUS_VPATH				= "is_get_index_status_vpath";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_BRANCHID				= "is_get_index_status_branchid";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_IN_VPATH				= "vpath";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_IN_BRANCHLIST		= "branch_list";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_IN_BRANCH			= "branch";
	/**
	 * archiveid, serverid and branchid are the same strings on the input and output sides, so a
	 * branch can be matched to its status entry under identical keys.
	 */
	public static final String			INDEX_CMD_GET_INDEX_STATUS_IN_BRANCH_ARCHIVEID	= "archiveid";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_IN_BRANCH_SERVERID	= "serverid";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_IN_BRANCH_BRANCHID	= "branchid";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT					= "branch_index_status";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT_LIST				= "branch_index_status_list";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT_COLL				= "collection";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT_COLL_LIST		= "collection_list";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT_BRANCH			= "branch";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT_VPATH			= "vpath";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT_STATUS			= "status";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT_LASTEDITION		= "last_indexed_edition";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT_LASTEDITIONTIME	= "last_indexed_edition_creation_time";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT_WAINDXSTATUS		= "workarea_index_status";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT_FREEZESTATUS		= "freeze_status";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT_BRANCH_ARCHIVEID	= "archiveid";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT_BRANCH_SERVERID	= "serverid";
	public static final String			INDEX_CMD_GET_INDEX_STATUS_OUT_BRANCH_BRANCHID	= "branchid";

	/**
	 * The reply holds "vpaths" with entries keyed "vpath".
	 */
	public static final String			INDEX_CMD_LIST_INDEXED_BRANCHES						= "is_list_indexed_branches";
	public static final String			INDEX_CMD_LIST_INDEXED_BRANCHES_OUT_VPATHS			= "vpaths";
	public static final String			INDEX_CMD_LIST_INDEXED_BRANCHES_OUT_VPATH			= "vpath";

	public static final String			INDEX_CMD_SHUTDOWN								= "is_shutdown";
	public static final String			INDEX_CMD_GET_STATUS							= "is_get_status";
	/**
	 * "status" is also the string of INDEX_CMD_GET_INDEX_STATUS_OUT_STATUS.
	 */
	public static final String			INDEX_CMD_GET_STATUS_OUT_STATUS					= "status";

	/**
	 * Freeze and unfreeze each come in two forms; only the _BRANCH form defines a vpath argument
	 * key.
	 */
	public static final String			INDEX_CMD_UNFREEZE								= "is_unfreeze";
	public static final String			INDEX_CMD_UNFREEZE_BRANCH						= "is_unfreeze_branch";
	public static final String			INDEX_CMD_UNFREEZE_BRANCH_IN_VPATH				= "vpath";

	public static final String			INDEX_CMD_FREEZE								= "is_freeze";
	public static final String			INDEX_CMD_FREEZE_BRANCH							= "is_freeze_branch";
	public static final String			INDEX_CMD_FREEZE_BRANCH_IN_VPATH				= "vpath";

	/**
	 * Registering and unregistering a search server use the same "host" and "port" keys.
	 */
	public static final String			INDEX_CMD_REGISTER_SEARCH_SERVER				= "is_register_search_server";
	public static final String			INDEX_CMD_REGISTER_SEARCH_SERVER_IN_HOST		= "host";
	public static final String			INDEX_CMD_REGISTER_SEARCH_SERVER_IN_PORT		= "port";

	public static final String			INDEX_CMD_UNREGISTER_SEARCH_SERVER				= "is_unregister_search_server";
	public static final String			INDEX_CMD_UNREGISTER_SEARCH_SERVER_IN_HOST		= "host";
	public static final String			INDEX_CMD_UNREGISTER_SEARCH_SERVER_IN_PORT		= "port";

	public static final String			INDEX_CMD_ADD_BRANCH							= "is_add_branch";
	public static final String			INDEX_CMD_ADD_BRANCH_IN_VPATH					= "vpath";

	public static final String			INDEX_CMD_REMOVE_BRANCH							= "is_remove_branch";
	public static final String			INDEX_CMD_REMOVE_BRANCH_IN_VPATH				= "vpath";

	public static final String			INDEX_CMD_DISABLE_WA_INDEX_BRANCH							= "is_disable_wa_index_branch";
	public static final String			INDEX_CMD_DISABLE_WA_INDEX_BRANCH_IN_VPATH					= "vpath";

	public static final String			INDEX_CMD_ENABLE_WA_INDEX_BRANCH							= "is_enable_wa_index_branch";
	public static final String			INDEX_CMD_ENABLE_WA_INDEX_BRANCH_IN_VPATH					= "vpath";

	public static final String			INDEX_CMD_PURGE_BRANCH							= "is_purge_branch";
	public static final String			INDEX_CMD_PURGE_BRANCH_IN_VPATH					= "vpath";

	public static final String			INDEX_CMD_REFRESH_BRANCH						= "is_refresh_branch";
	public static final String			INDEX_CMD_REFRESH_BRANCH_IN_VPATH				= "vpath";
	/**
	 * Refresh takes update_type alongside vpath.
	 */
	public static final String			INDEX_CMD_REFRESH_BRANCH_IN_UPDATETYPE			= "update_type";

	/**
	 * Field constant names differ from their values; FIELD_EDITION holds "OwningAreaId", so search
	 * the code by the string, not the constant name.
	 */
	public static final String			FIELD_EDITION									= "OwningAreaId";
	public static final String			FIELD_BRANCH									= "BranchId";
	public static final String			FIELD_KEY										= "VdkVgwKey";
	public static final String			FIELD_SCORE										= "SCORE";

	// field type names
	public static final String			TYPE_STRING										= "string";
	/**
	 * These are the type strings; the "type" output keys of the EA and TA list replies are defined
	 * above.
	 */
	public static final String			TYPE_INT										= "int";
	public static final String			TYPE_LONG										= "long";
	public static final String			TYPE_FLOAT										= "float";
	public static final String			TYPE_DATE										= "date";

	// agent return codes
	public static final int 			RETCODE_OK 										= 0;
	/**
	 * Return codes are 0 for success and 201 to 210 for failures, with 208 not defined, so a check
	 * for 208 matches no constant.
	 */
	public static final int 			RETCODE_NOCOLL 									= 201;
	public static final int 			RETCODE_CANCELLED 								= 202;
	public static final int 			RETCODE_FILE_DOES_NOT_EXIST 					= 203;
	public static final int 			RETCODE_AGENT_NOT_INITIALIZED 					= 204;
	public static final int 			RETCODE_OUT_OF_MEMORY 							= 205;
	public static final int 			RETCODE_INVALID_COMMAND 						= 206;
	public static final int 			RETCODE_DATAGRAM_EXCEPTION 						= 207;
	public static final int 			RETCODE_INVALID_INPUT_ARGUMENT 					= 209;
	public static final int 			RETCODE_MISSING_INPUT_ARGUMENT 					= 210;

	/**
	 * 999 lies outside the 201 to 210 failure range.
	 */
	public static final int 			RETCODE_BOGUS 									= 999;

	/** Index status codes. */
	public static final int				INDEX_STATUS_UNINDEXED			= 10;
	/**
	 * Statuses 10 to 13 are consecutive; FROZEN is -1, outside that run.
	 */
	public static final int				INDEX_STATUS_INDEXED			= 11;
	public static final int				INDEX_STATUS_PARTIAL			= 12;
	public static final int				INDEX_STATUS_BAD				= 13;
	public static final int				INDEX_STATUS_FROZEN				= -1;

	/** Codes for unknown search and index errors. */
	public static final int             ERROR_SEARCH_UNKNOWN                            = -1;
	/**
	 * Both unknown-error codes are -1, the same as INDEX_STATUS_FROZEN, so a -1 alone cannot tell
	 * these three apart without knowing which field it came from.
	 */
	public static final int             ERROR_INDEX_UNKNOWN                      		= -1;
	
	/** Disallow incongruous RPCConstants object instantiation */
	private RPCConstants()
	{
	}

}
