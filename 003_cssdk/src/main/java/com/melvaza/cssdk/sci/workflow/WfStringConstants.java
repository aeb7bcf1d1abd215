/*
 * Holds the element, attribute and value names used in workflow XML as compile-time String
 * constants, which the compiler copies into calling classes, so a changed value needs those
 * callers recompiled. WfHelper reads task, date, user and path from comment and file elements, and
 * getTaskPropertyString returns sixteen of these names for task property bits. Some constants
 * share the same text, so a name read back from XML cannot always tell which constant produced it.
 */
package com.melvaza.cssdk.sci.workflow;

public class WfStringConstants {

    public static final String kWFSType  = "type";
    public static final String kWFSName  = "name";
    public static final String kWFSOwner  = "owner";
    public static final String kWFSUserTask  = "usertask";
    public static final String kWFSWfTask  = "wftask";
    public static final String kWFSEndTask  = "endtask";
    public static final String kWFSSubmitTask  = "submittask";
    public static final String kWFSWorkFlow  = "workflow";
    public static final String kWFSAreaVPath  = "areavpath";
    public static final String kWFSDesc  = "desc";
    public static final String kWFSDescription  = "description";
    public static final String kWFSWFDesc  = "wfdesc";
    /**
     * Also the name getTaskPropertyString returns for bit 1.
     */
    public static final String kWFSActive  = "active";

    /**
     * Single-letter true and false values; the sample in WfHelper.main writes deleted="f".
     */
    public static final String kWFST  = "t";
    public static final String kWFSF  = "f";

    public static final String kWFSStart  = "start";
    public static final String kWFSTotal  = "total";
    public static final String kWFSAnd  = "and";
    public static final String kWFSOr  = "or";
    public static final String kWFSNot  = "not";
    public static final String kWFSPred  = "pred";
    public static final String kWFSRegistry  = "registry";
    public static final String kWFSExternalTask  = "externaltask";
    public static final String kWFSCommand  = "command";
    /**
     * Name for task property bit 32.
     */
    public static final String kWFSRetry  = "retry";
    public static final String kWFSJobFile  = "jobfile";
    public static final String kWFSWftFile  = "wftfile";
    public static final String kWFSWfModel  = "wfmodel";
    public static final String kWFSJobFileType  = "jobfiletype";
    public static final String kWFSBackground  = "background";
    /**
     * Name for task property bit 128.
     */
    public static final String kWFSWaitingForJob  = "waitingforjob";
    public static final String kWFSNestedJobs  = "nestedjobs";
    public static final String kWFSJob  = "job";
    /**
     * Name for task property bit 256.
     */
    public static final String kWFSSkipConflicts  = "skipconflicts";
    /**
     * Name for task property bit 1024.
     */
    public static final String kWFSSkipLocked  = "skiplocked";
    /**
     * Its value is "override", not the constant's name; it is the name for task property bit 2048.
     */
    public static final String kWFSOverrideConflicts  = "override";
    /**
     * Name for task property bit 4096.
     */
    public static final String kWFSUnlock  = "unlock";
    /**
     * Name for task property bit 512.
     */
    public static final String kWFSSaveComments  = "savecomments";
    /**
     * Name for task property bit 65536, the highest bit mapped.
     */
    public static final String kWFSRetainOwner  = "retainowner";
    public static final String kWFSReRunnable  = "rerunnable";
    public static final String kWFSUpdateTask  = "updatetask";
    public static final String kWFSFirstTimeOnly  = "firsttimeonly";
    public static final String kWFSSrcAreaVPath  = "srcareavpath";
    /**
     * Name for task property bit 16384.
     */
    public static final String kWFSOverWriteMod  = "overwritemod";
    /**
     * Name for task property bit 8192; its text equals kWFSDelete, so both read as "delete".
     */
    public static final String kWFSUpdateDelete  = "delete";
    public static final String kWFSLocking  = "locking";
    public static final String kWFSSuccessors  = "successors";
    public static final String kWFSSuccessorSet  = "successorset";
    public static final String kWFSSuccs  = "succs";
    public static final String kWFSSucc  = "succ";
    /**
     * Root tag of the sample document in WfHelper.main.
     */
    public static final String kWFSFiles  = "files";
    /**
     * Same text as WfHelper's file tag; getEventFiles collects these elements.
     */
    public static final String kWFSFile  = "file";
    public static final String kWFSActivation  = "activation";
    public static final String kWFSInActivate  = "inactivate";
    public static final String kWFSEAStartOp  = "eastartop";
    public static final String kWFSEAFinishOp  = "eafinishop";
    public static final String kWFSWfVarStartOp  = "wfvarstartop";
    public static final String kWFSWfVarFinishOp  = "wfvarfinishop";
    public static final String kWFSOp  = "op";
    public static final String kWFSValue  = "value";
    public static final String kWFSSet  = "set";
    public static final String kWFSAppend  = "append";
    /**
     * Shares its text with kWFSUpdateDelete.
     */
    public static final String kWFSDelete  = "delete";
    public static final String kWFSTimeout  = "timeout";
    public static final String kWFSTasks  = "tasks";
    /**
     * On a comment element this attribute must be a decimal int, since getCommentData parses it
     * with Integer.parseInt; task="1293" gives 1293.
     */
    public static final String kWFSTask  = "task";
    public static final String kWFSParentTask  = "parenttask";
    public static final String kWFSStartTasks  = "starttasks";
    public static final String kWFSId  = "id";
    public static final String kWFSWFId  = "wfid";
    public static final String kWFSActiveTasks  = "activetasks";
    public static final String kWFSCompletedTasks  = "completedtasks";
    public static final String kWFSWFRegistry  = "wfregistry";
    public static final String kWFSWorkFlows  = "workflows";
    public static final String kWFSActiveWorkFlows  = "activeworkflows";
    public static final String kWFSCompletedWorkFlows  = "completedworkflows";
    public static final String kWFSPredecessors  = "predecessors";
    public static final String kWFSPredecessor  = "predecessor";
    public static final String kWFSHasActivated  = "hasactivated";
    public static final String kWFSOwningWorkflow  = "owningworkflow";
    /**
     * Attribute that WfHelper.getFileData returns for each file element.
     */
    public static final String kWFSPath  = "path";
    /**
     * Same text as WfHelper's comment tag, which getComments searches for.
     */
    public static final String kWFSComment  = "comment";
    public static final String kWFSLocks  = "locks";

    /**
     * Name for task property bit 16.
     */
    public static final String kWFSLock  = "lock";
    public static final String kWFSTransferOnly  = "transferonly";
    public static final String kWFSBranch  = "branch";
    public static final String kWFSWorkarea  = "workarea";
    public static final String kWFSCgiTask  = "cgitask";
    /**
     * Name for task property bit 4.
     */
    public static final String kWFSReadOnly  = "readonly";
    public static final String kWFSWFQuery  = "wfquery";
    public static final String kWFSOwnedBy  = "ownedby";
    public static final String kWFSTaskQuery  = "taskquery";
    public static final String kWFSGetData  = "getdata";
    public static final String kWFSFilter  = "filter";
    public static final String kWFSSortBy  = "sortby";
    public static final String kWFSLocale  = "locale";
    public static final String kWFSCustom  = "custom";
    public static final String kWFSCaseSensitive  = "casesensitive";
    public static final String kWFSAscending  = "ascending";
    public static final String kWFSDescending  = "descending";
    public static final String kWFSDataType  = "datatype";
    public static final String kWFSField  = "field";
    public static final String kWFSOrder  = "order";
    public static final String kWFSWFOwnedBy  = "wfownedby";
    public static final String kWFSNeedsAttention  = "needsattention";
    public static final String kWFSWFActive  = "wfactive";

    public static final String kWFSCompleted  = "completed";
    public static final String kWFSCompletionTime  = "completiontime";
    /**
     * Wraps the comment elements in the sample; getComments still finds them, because its tag
     * search covers all descendants.
     */
    public static final String kWFSComments  = "comments";
    /**
     * Comment attribute read by WfHelper.getCommentData: seconds since the Unix epoch, in
     * decimal.
     */
    public static final String kWFSDate  = "date";
    /**
     * Attribute passed unchanged to CSCommentData as the comment's user name.
     */
    public static final String kWFSUser  = "user";
    public static final String kWFSSharedBy  = "sharedby";
    public static final String kWFSGroupTask  = "grouptask";
    public static final String kWFSUsers  = "users";
    public static final String kWFSGroup  = "group";
    public static final String kWFSCommitted  = "committed";
    public static final String kWFSUnActivatible  = "unactivatible";
    /**
     * Name for task property bit 2.
     */
    public static final String kWFSUndoable  = "undoable";
    public static final String kWFSTransitionMade  = "transitionmade";
    public static final String kWFSUndoableBy  = "undoableby";
    public static final String kWFSWFActivationTime  = "wfactivationtime";
    public static final String kWFSActivationTime  = "activationtime";
    public static final String kWFSUnActivationTime  = "unactivationtime";
    /**
     * Name for task property bit 32768, though its case comes after 65536 in the switch.
     */
    public static final String kWFSTryingToLock  = "tryingtolock";
    public static final String kWFSResets  = "resets";
    public static final String kWFSReset  = "reset";
    public static final String kWFSEvent  = "event";
    /**
     * Its value is "rolename", not the constant's name.
     */
    public static final String kWFSRole  = "rolename";
    public static final String kWFSTaskName  = "taskname";
    public static final String kWFSOther  = "other";
    public static final String kWFSOtherName  = "othername";
    public static final String kWFSArg  = "arg";
    public static final String kWFSEvents  = "events";
    /**
     * Attribute carried by file elements in the sample; WfHelper does not read it.
     */
    public static final String kWFSDeleted  = "deleted";
    public static final String kWFSCreator  = "creator";
    public static final String kWFSWFName  = "wfname";
    public static final String kWFSImmediateTasks  = "immediatetasks";
    /**
     * Name for task property bit 64.
     */
    public static final String kWFSImmediate  = "immediate";
    public static final String kWFSLogging  = "logging";
    public static final String kWFSVariables  = "variables";
    public static final String kWFSVariable  = "variable";
    public static final String kWFSVars  = "vars";
    public static final String kWFSVar  = "var";
    public static final String kWFSKey  = "key";
    public static final String kWFSAttention  = "attention";
    public static final String kWFSProblemCode  = "problemcode";
    public static final String kWFSConflicts  = "conflicts";
    public static final String kWFSCgi  = "cgi";
    /**
     * Attribute carried by file elements in the sample, also not read by WfHelper.
     */
    public static final String kWFSObjid  = "objid";
    public static final String kWFSInActive  = "inactive";
    public static final String kWFSDone  = "done";
    public static final String kWFSInActivated  = "inactivated";
    public static final String kWFSState  = "state";
    public static final String kWFSDummyTask  = "dummytask";
    public static final String kWFSLockTask  = "locktask";
    public static final String kWFSSuccess  = "success";
    public static final String kWFSFailure  = "failure";
    public static final String kWFSSubmitError  = "submiterror";
    public static final String kWFSUpdateError  = "updateerror";
    public static final String kWFSSubmitEvents  = "submitevents";
    public static final String kWFSSubmitEvent  = "submitevent";
    public static final String kWFSUpdateEvents  = "updateevents";
    public static final String kWFSUpdateEvent  = "updateevent";
    public static final String kWFSExpiration  = "expiration";
}
