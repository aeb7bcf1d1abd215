package com.melvaza.cssdk.workflow.pvt;

import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.workflow.CSFieldNotInQueryException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CSTaskQueryResult
{
      /** 
       * Constant indicating no information returned
       */
      public static final long NO_FIELDS                     =  				0x0L;

      /** 
       *  Returned Mask bit indicating the task is an active (started/currently executing) task
       *  if it has an active job
       */ 
      public static final long TASK_IS_ACTIVE                = 				0x1L;

      /**  
       * Returned Mask bit indicating whether the given task can be undone
       */ 
      public static final long TASK_IS_UNDOABLE              = 				0x2L;

      /**  
       * Returned Mask bit indicating whether the given task is read only (soft locked) for the current user 
       */ 
      public static final long TASK_IS_READONLY              =			    0x4L;

      /**  
       * Returned Mask bit indicating that the task needs attention
       */ 
      public static final long TASK_NEEDS_ATTENTION          =				0x8L;

      /**  
       * Internal Workflow Management mask flag indicating that the given task should acquire locks
       */ 
      public static final long TASK_SHOULD_ACQUIRE_LOCK      =				0x10L;

      /**  
       * Internal Workflow Management mask flag indicating that the given task should retry the 
       * artifact operation following the execution of the command.
       */ 
      public static final long TASK_SHOULD_RETRY_OP          = 				0x20L;

      /**  
       * Returned attribute mask bit indicating that the given task is execute immediately,
       * without job scheduling.
       */ 
      public static final long TASK_IS_IMMEDIATE             =				0x40L;

      /**  
       * Returned attribute mask bit indicating whether the given task is waiting for a single job 
       * to complete or has multiple jobs in pending states.
       */ 
      public static final long TASK_IS_WAITING_FOR_JOB       = 				0x80L;

      /**  
       * Internal Workflow Management mask flag indicating that the given task should skip any 
       * conflict operations 
       */ 
      public static final long TASK_SHOULD_SKIP_CONFLICTS    = 				0x100L;

      /**  
       * Internal Workflow Management mask flag indicating that the given task should save any 
       * operation comments 
       */ 
      public static final long TASK_SHOULD_SAVE_COMMENTS     =	 			0x200L;

      /**  
       * Internal Workflow Management mask flag indicating that the given task should skip any 
       * locked artifacts 
       */ 
      public static final long TASK_SHOULD_SKIP_LOCKS        =  			0x400L;

      /**  
       * Internal Workflow Management mask flag indicating that the given task should override 
       * any conflict operations 
       */ 
      public static final long TASK_SHOULD_OVERRIDE_CONFLICTS = 			0x800L;

      /**  
       * Internal Workflow Management mask flag indicating that the given task should unlock 
       * when the artifact operation completes 
       */ 
      public static final long TASK_SHOULD_UNLOCK_FILES       = 			0x1000L;

      /**  
       * Internal Workflow Management mask flag indicating that the given task should update 
       * any conflict delete operations 
       */ 
      public static final long TASK_SHOULD_UPDATE_DELETES     = 			0x2000L;

      /**  
       * Internal Workflow Management mask flag indicating that the given task should overwrite 
       * the artifact even if it's currently locked 
       */ 
      public static final long TASK_SHOULD_OVERWRITE_MODIFIED = 			0x4000L;

      /**  
       * Returned attribute mask bit indicating that the given task is currently trying to lock.
       */ 
      public static final long TASK_IS_TRYING_TO_LOCK         = 			0x8000L;

      /**  
       * Internal Workflow Management mask flag indicating that the given task should retain its 
       * current owner when starting the next task 
       */ 
      public static final long TASK_SHOULD_RETAIN_OWNER       = 			0x10000L;

      /**  
       * Returned Mask bit indicating whether the task name is returned
       */ 
      public static final long TASK_NAME                     = 				0x20000L;

      /**  
       * Returned Mask bit indicating whether the task description is returned
       */ 
      public static final long TASK_DESCRIPTION              = 				0x40000L;

      /**  
       * Returned Mask bit indicating whether the task owner is returned
       */ 
      public static final long TASK_OWNER                    = 				0x80000L;

      /**  
       * Returned Mask bit indicating whether the associated area is returned
       * This is the virtual path of the area for example "/default/mysite/main"
       */ 
      public static final long TASK_AREA_VPATH               = 				0x100000L;

      /**  
       * Returned Mask bit indicating whether the task activation date is returned
       */ 
      public static final long TASK_ACTIVATION_DATE          = 				0x200000L;

      /**  
       * Returned Mask bit indicating whether the task expiration date is returned
       */ 
      public static final long TASK_EXPIRATION_DATE          = 				0x400000L;

      /**  
       * Returned Mask bit indicating whether the task's absolute timeout is returned
       */
      public static final long TASK_ABSOLUTE_TIMEOUT         = 				0x800000L;

      /**  
       * Returned Mask bit indicating whether the task's relative timeout is returned
       */
      public static final long TASK_RELATIVE_TIMEOUT         =				0x1000000L;

      /**  
       * Returned Mask bit indicating whether the task's active subworkflow id is returned
       */
      public static final long TASK_ACTIVE_SUBWORKFLOW_ID   =               0x2000000L;

      /**  
       * Returned Mask bit indicating whether the task's subworkflow file path is returned
       */
      public static final long TASK_SUB_WORKFLOW_FILE        =				0x4000000L;

      /**  
       * Returned Mask bit indicating whether the Command used to generate the task is returned
       */
      public static final long TASK_COMMAND                  =				0x8000000L;

      /**  
       * Returned Mask bit indicating whether the task's Need Attention Info is returned
       */
      public static final long TASK_NEEDS_ATTENTION_INFO     =				0x10000000L;

      /**  
       * Returned Mask bit indicating whether the task's task transition choices is returned
       */
      public static final long TASK_TRANSITION_CHOICES       =				0x20000000L;

      /**  
       * Returned Mask bit indicating whether the task's custom variable values are returned
       */
      public static final long TASK_CUSTOM_VARIABLES         =				0x40000000L;

      /**  
       * Returned Mask bit indicating whether the task's subworkflows are returned
       */
      public static final long TASK_SUB_WORKFLOWS            =				0x80000000L;

      /**  
       * Returned Mask bit indicating whether the task's timeout type is returned
       */ 
      public static final long TASK_TIMEOUT_TYPE             = 				0x100000000L;
	  
	  
      /**	      
      * Returned Mask bit indicating whether the task's source area virtual path is returned
      */
      public static final long TASK_SOURCE_AREA_VPATH        =				0x200000000L;
      
      /**	      
      * Returned Mask bit indicating whether the task's sub-workflow file type is returned
      */
      public static final long TASK_SUB_WORKFLOW_FILE_TYPE    = 				0x400000000L;

      /**  
       * Returned Mask bit indicating whether the workflow id returned
       */
      public static final long WORKFLOW_ID                   = 				0x1000000000000L;

      /**  
       * Returned Mask bit indicating whether the workflow name returned
       */
      public static final long WORKFLOW_NAME                 = 				0x2000000000000L;

      /**  
       * Returned Mask bit indicating whether the workflow description returned
       */
      public static final long WORKFLOW_DESCRIPTION          = 				0x4000000000000L;

      /**  
       * Returned Mask bit indicating whether the workflow owner returned
       */
      public static final long WORKFLOW_OWNER                = 				0x8000000000000L;

      /**  
       * Returned Mask bit indicating whether the workflow creator returned
       */
      public static final long WORKFLOW_CREATOR              = 				0x10000000000000L;

      /**  
       * Returned Mask bit indicating whether the workflow activation date returned
       */
      public static final long WORKFLOW_ACTIVATION_DATE     = 				0x20000000000000L;

      /**  
       * Returned Mask bit indicating whether the task's parent task id is returned
       */
      public static final long WORKFLOW_PARENT_TASK_ID      = 				0x40000000000000L;

      /**  
       * Returned Mask bit indicating whether the workflow's active flag is returned
       */
      public static final long WORKFLOW_IS_ACTIVE         = 				0x80000000000000L;


      /**  
       * Constant key for returning TASK_IS_ACTIVE TaskQueryCommand
       */
      public static final String S_TASK_IS_ACTIVE            =  				"taskIsActive"; 

      /**  
       * Constant key for returning TASK_IS_UNDOABLE TaskQueryCommand
       */
      public static final String S_TASK_IS_UNDOABLE      =  				"taskIsUndoable";   

      /**  
       * Constant key for returning TASK_IS_READONLY TaskQueryCommand
       */
      public static final String S_TASK_IS_READONLY      =   				"taskIsReadOnly";  

      /**  
       * Constant key for returning TASK_NEEDS_ATTENTION TaskQueryCommand
       */
      public static final String S_TASK_NEEDS_ATTENTION              = 				"taskNeedsAttention"; 

      /**  
       * Constant key for returning TASK_SHOULD_ACQUIRE_LOCK TaskQueryCommand
       */
      public static final String S_TASK_SHOULD_ACQUIRE_LOCK          = 				"taskShouldAcquireLock";

      /**  
       * Constant key for returning TASK_SHOULD_RETRY_OP TaskQueryCommand
       */
      public static final String S_TASK_SHOULD_RETRY_OP              =    				"taskShouldRetryOp";  

      /**  
       * Constant key for returning TASK_IS_IMMEDIATE TaskQueryCommand
       */
      public static final String S_TASK_IS_IMMEDIATE                 = 				"taskIsImmediate";

      /**  
       * Constant key for returning TASK_IS_WAITING_FOR_JOB TaskQueryCommand
       */
      public static final String S_TASK_IS_WAITING_FOR_JOB           = 				"taskIsWaitingForJob"; 

      /**  
       * Constant key for returning TASK_SHOULD_SKIP_CONFLICTS TaskQueryCommand
       */
      public static final String S_TASK_SHOULD_SKIP_CONFLICTS        = 				"taskShouldSkipConflicts";  

      /**  
       * Constant key for returning TASK_SHOULD_SAVE_COMMENTS TaskQueryCommand
       */
      public static final String S_TASK_SHOULD_SAVE_COMMENTS         = 				"taskShouldSaveComments";   

      /**  
       * Constant key for returning TASK_SHOULD_SKIP_LOCKS TaskQueryCommand
       */
      public static final String S_TASK_SHOULD_SKIP_LOCKS            = 				"taskShouldSkipLocks";

      /**  
       * Constant key for returning TASK_SHOULD_OVERRIDE_CONFLICTS TaskQueryCommand
       */
      public static final String S_TASK_SHOULD_OVERRIDE_CONFLICTS    = 				"taskShouldOverrideConflicts";   

      /**  
       * Constant key for returning TASK_SHOULD_UNLOCK_FILES TaskQueryCommand
       */
      public static final String S_TASK_SHOULD_UNLOCK_FILES          =								 "taskShouldUnlockFiles";

      /**  
       * Constant key for returning TASK_SHOULD_UPDATE_DELETES TaskQueryCommand
       */
      public static final String S_TASK_SHOULD_UPDATE_DELETES        =								 "taskShouldUpdateDeletes"; 

      /**  
       * Constant key for returning TASK_SHOULD_OVERWRITE_MODIFIED TaskQueryCommand
       */
      public static final String S_TASK_SHOULD_OVERWRITE_MODIFIED    =					 			"taskShouldOverwriteModified";

      /**  
       * Constant key for returning TASK_TIMEOUT_TYPE TaskQueryCommand
       */ 
      public static final String S_TASK_TIMEOUT_TYPE      =         "taskTimeoutType";
      
      /**
       * Constant key for returning TASK_NAME TaskQueryCommand
       */
      public static final String S_TASK_NAME            =                              "taskName";

      /**
       * Constant key for returning TASK_DESCRIPTION TaskQueryCommand
       */
      public static final String S_TASK_DESCRIPTION      =                             "taskDescription"; 

      /**
       * Constant key for returning TASK_OWNER TaskQueryCommand
       */
      public static final String S_TASK_OWNER           =                              "taskOwner";

      /**
       * Constant key for returning TASK_AREA_VPATH TaskQueryCommand
       */
      public static final String S_TASK_AREA_VPATH     =								 "taskAreaVPath";

      /**
       * Constant key for returning TASK_ACTIVATION_DATE TaskQueryCommand
       */
      public static final String S_TASK_ACTIVATION_DATE  =							"taskActivationDate";

      /**
       * Constant key for returning TASK_EXPIRATION_DATE TaskQueryCommand
       */
      public static final String S_TASK_EXPIRATION_DATE  =							"taskExpirationDate";

      /**
       * Constant key for returning TASK_ABSOLUTE_TIMEOUT TaskQueryCommand
       */
      public static final String S_TASK_ABSOLUTE_TIMEOUT =							"taskAbsoluteTimeout";

      /**
       * Constant key for returning TASK_RELATIVE_TIMEOUT TaskQueryCommand
       */
      public static final String S_TASK_RELATIVE_TIMEOUT =							"taskRelativeTimeout";

      /**
       * Constant key for returning TASK_ACTIVE_SUBWORKFLOW_ID TaskQueryCommand
       */
      public static final String S_TASK_ACTIVE_SUBWORKFLOW_ID =					    "taskActiveSubWFID";

      /**
       * Constant key for returning TASK_SUB_WORKFLOW_FILE TaskQueryCommand
       */
      public static final String S_TASK_SUB_WORKFLOW_FILE =							"taskSubWFFile";

      /**
       * Constant key for returning TASK_SUB_WORKFLOW_FILE_TYPE TaskQueryCommand
       */
      public static final String S_TASK_SUB_WORKFLOW_FILE_TYPE =							"taskSubWFFileType";

      /**
       * Constant key for returning TASK_COMMAND TaskQueryCommand
       */
      public static final String S_TASK_COMMAND            =							"taskCommand";

      /**
       * Constant key for returning TASK_NEEDS_ATTENTION_INFO TaskQueryCommand
       */
      public static final String S_TASK_NEEDS_ATTENTION_INFO =					    "taskNeedsAttentionInfo";

      /**
       * Constant key for returning TASK_TRANSITION_CHOICES TaskQueryCommand
       */
      public static final String S_TASK_TRANSITION_CHOICES  =	"taskTransitionChoices";

      /**
       * Constant key for returning TASK_CUSTOM_VARIABLES TaskQueryCommand
       */
      public static final String S_TASK_CUSTOM_VARIABLES    =						"taskCustomVariables";

      /**
       * Constant key for returning TASK_SUB_WORKFLOWS TaskQueryCommand
       */
       public static final String S_TASK_SUB_WORKFLOWS       =  "taskSubWorkflows";
       
      /**
       * Constant key for returning TASK_SHOULD_RETAIN_OWNER TaskQueryCommand
       */
      public static final String S_TASK_SHOULD_RETAIN_OWNER =          "taskShouldRetainOwner";
      
      /**
       * Constant key for returning TASK_IS_TRYING_TO_LOCK TaskQueryCommand
       */
      public static final String S_TASK_IS_TRYING_TO_LOCK  =          "taskTryingToLock";
      
      public static final String S_TASK_SOURCE_AREA_VPATH    =        "taskSourceAreaVPath";

      /**
       * Constant key for returning WORKFLOW_ID TaskQueryCommand
       */
       public static final String S_WORKFLOW_ID           = 			       "workflowId";    

      /**
       * Constant key for returning WORKFLOW_NAME TaskQueryCommand
       */
       public static final String S_WORKFLOW_NAME          =                 		"workflowName";  

      /**
       * Constant key for returning WORKFLOW_DESCRIPTION TaskQueryCommand
       */
       public static final String S_WORKFLOW_DESCRIPTION  =                			"workflowDescription";  

      /**
       * Constant key for returning WORKFLOW_OWNER TaskQueryCommand
       */
       public static final String S_WORKFLOW_OWNER  =											"workflowOwner";

      /**
       * Constant key for returning WORKFLOW_CREATOR TaskQueryCommand
       */
       public static final String S_WORKFLOW_CREATOR =														"workflowCreator";

      /**
       * Constant key for returning WORKFLOW_ACTIVATION_DATE TaskQueryCommand
       */
       public static final String S_WORKFLOW_ACTIVATION_DATE   =								 "workflowActivationDate";

      /**
       * Constant key for returning WORKFLOW_PARENT_TASK_ID TaskQueryCommand
       */
       public static final String S_WORKFLOW_PARENT_TASK_ID  =													"workflowParentTaskId";

      /**
       * Constant key for returning WORKFLOW_IS_ACTIVE TaskQueryCommand
       */
       public static final String S_WORKFLOW_IS_ACTIVE  =															"workflowIsActive";    


      //Constructor
       public CSTaskQueryResult(){}

     /**
      * Keeps the raw arrays and builds lookup maps from them. The maps count as filled only when
      * custom variables are given; otherwise the first isFieldSet call rebuilds both maps from the
      * getters.
      */
     public CSTaskQueryResult(int id, short kind, long fieldsReturned, int propertiesMask,
                          CSNameValuePair[] fields,String[] taskTransitions,
                          int[] subWorkflowIds,CSNameValuePair[] customVariables)
     {
       this.id = id;
       this.kind = kind;
       this.fieldsReturned = fieldsReturned;
       this.propertiesMask = propertiesMask;
       this.fields = fields;
       this.taskTransitions = taskTransitions;
       this.subWorkflowIds = subWorkflowIds;
       this.customVariables = customVariables;
       // This is null when fields is null or empty; name lookups then give null.
       this.fieldsMap = convertNameValuesToMap(this.fields);


       // Without custom variables, mapsFilled stays false, so the first isFieldSet call rebuilds
       // fieldsMap from getFields() and customVariablesMap from getCustomVariables(). This picks
       // up any setFields or setCustomVariables calls made before that point.
       if(this.customVariables != null)
       {
         this.customVariablesMap = convertNameValuesToMap(this.customVariables);
         // Once this is true the maps are never rebuilt, so later setFields or setCustomVariables
         // calls do not reach the lookups.
         mapsFilled = true;
       }
       
   }

   // Convert the CSNameValuePairs to a Map for faster access and don't juggle arrays
   protected static Map convertNameValuesToMap(CSNameValuePair[] nvp)
   {
     if(nvp != null && nvp.length > 0)
     {
       HashMap params = new HashMap(nvp.length);
       for(int ix = 0;ix < nvp.length;++ix)
       {
         // Values are stored as given, and the getters cast them to String.
         params.put(nvp[ix].getName(), nvp[ix].getValue());
       }
       return params;
     }
     return null;
   }
         
   /**
    * Tests the int propertiesMask, not fieldsReturned. It is true only when every bit of maskValue
    * is set; a maskValue of 0 is always true.
    */
   protected boolean interpretMask(int maskValue)
   {
       return ((getPropertiesMask() & maskValue) == maskValue);
   }

   /**
    * Two masks are involved. fieldsReturned says whether the flag was queried at all, and
    * propertiesMask holds its value. The property flags all fit below bit 17, which is why callers
    * can pass the int-cast constant as maskValue.
    */
   protected boolean getMaskValueIfSet(int maskValue, long fieldMaskValue, String fieldName)
   throws CSFieldNotInQueryException
   {
     // If the flag was not part of the query, this throws rather than returning false, so false
     // always means "queried and clear".
     if(isFieldSet(fieldMaskValue))
     {
       return interpretMask(maskValue);
     }
     else
       throw new CSFieldNotInQueryException(null, fieldName);
   }


   /**
    * Besides testing the mask, this fills the lookup maps lazily on first use. Every field getter
    * goes through here, so the maps exist before fieldsMap is read.
    */
   protected boolean isFieldSet(long maskValue)
   {
     // Runs once per object. Both maps are built together, so the flag covers both.
     if(! mapsFilled)
     {
       fieldsMap = convertNameValuesToMap(getFields());
       customVariablesMap = convertNameValuesToMap(getCustomVariables());
       mapsFilled = true;
     }
     // All bits of maskValue must be present in fieldsReturned; for example, 0x60000 needs both
     // TASK_NAME and TASK_DESCRIPTION.
     return ((getFieldsReturned() & maskValue) == maskValue);
   }

   /**
    * Returns null when the bit is set but no pair of that name was returned. Throws when the bit
    * is not set.
    */
   protected String getFieldIfSet(long fieldMaskValue, String fieldName)
    throws CSFieldNotInQueryException
   {
     if(isFieldSet(fieldMaskValue))
     {
       // The key is the S_ constant's string, which must match the name in the returned
       // CSNameValuePair.
       return fieldsMap == null ? null : (String)fieldsMap.get(fieldName);
     }
     else
       throw new CSFieldNotInQueryException(null, fieldName);
   }

     public String getName() throws CSFieldNotInQueryException
     {
          return getFieldIfSet(TASK_NAME, S_TASK_NAME);
     }

     public String getOwner() throws CSFieldNotInQueryException
     {
          return getFieldIfSet(TASK_OWNER, S_TASK_OWNER);
     }

     public String getDescription() throws CSFieldNotInQueryException
     {
          return getFieldIfSet(TASK_DESCRIPTION, S_TASK_DESCRIPTION);
     }

     /**
      * The cast to int is lossless because TASK_IS_ACTIVE is 0x1. The same bit is used for
      * presence and for value.
      */
     public boolean isActive() throws CSFieldNotInQueryException
     {
          return getMaskValueIfSet((int) TASK_IS_ACTIVE, TASK_IS_ACTIVE,  S_TASK_IS_ACTIVE); 
     }

     /**
      * The field holds milliseconds since the epoch as a decimal string. 0 means no date and gives
      * null; "86400000" gives 2 January 1970 UTC.
      */
     public Date getActivationDate() throws CSFieldNotInQueryException
     {
          Date taskDate =  null;
          // A null or non-numeric value throws NumberFormatException, not
          // CSFieldNotInQueryException.
          Long dt = new Long(getFieldIfSet(TASK_ACTIVATION_DATE, S_TASK_ACTIVATION_DATE));
          if(dt.longValue() != 0)
              taskDate = new Date(dt.longValue());
          return taskDate;
     }

     /**
      * Same encoding as the activation date: 0 gives null, and any other value is epoch
      * milliseconds.
      */
     public Date getExpirationDate() throws CSFieldNotInQueryException
     {
          Date taskDate = null;
          Long dt  = new Long(getFieldIfSet(TASK_EXPIRATION_DATE, S_TASK_EXPIRATION_DATE));
          if(dt.longValue() != 0)
            taskDate =  new Date(dt.longValue());
          return taskDate;
     }

     public boolean isReadOnly() throws CSFieldNotInQueryException
     {
          return getMaskValueIfSet((int) TASK_IS_READONLY, TASK_IS_READONLY, S_TASK_IS_READONLY); 
     }

     public boolean isUndoable() throws CSFieldNotInQueryException
     {
          return getMaskValueIfSet((int) TASK_IS_UNDOABLE, TASK_IS_UNDOABLE, S_TASK_IS_UNDOABLE); 
     }

     /**
      * The decimal string is parsed to int. A missing value throws NumberFormatException.
      */
     public int getActiveSubWorkflowId() throws CSFieldNotInQueryException
     {
         Integer wfId = new Integer(getFieldIfSet(TASK_ACTIVE_SUBWORKFLOW_ID, S_TASK_ACTIVE_SUBWORKFLOW_ID));
         return wfId.intValue();
     }

     public String getWorkflowFilePath() throws CSFieldNotInQueryException
     {
          return getFieldIfSet(TASK_SUB_WORKFLOW_FILE, S_TASK_SUB_WORKFLOW_FILE);
     }

     /**
      * Unlike the other numeric getters, this parses directly with Integer.parseInt; the outcome
      * is the same.
      */
     public int getWorkflowFileType() throws CSFieldNotInQueryException
     {
         return Integer.parseInt(getFieldIfSet(TASK_SUB_WORKFLOW_FILE_TYPE, S_TASK_SUB_WORKFLOW_FILE_TYPE)); 
     }
     
     public String getAreaVPath() throws CSFieldNotInQueryException
     {
         return getFieldIfSet(TASK_AREA_VPATH, S_TASK_AREA_VPATH); 
     }
     
     public String getSourceAreaVPath() throws CSFieldNotInQueryException
     {
         return getFieldIfSet(TASK_SOURCE_AREA_VPATH, S_TASK_SOURCE_AREA_VPATH); 
     }
     
     public String getCommand() throws CSFieldNotInQueryException
     {
          return getFieldIfSet(TASK_COMMAND, S_TASK_COMMAND);
     }

     public int getWorkflowId() throws CSFieldNotInQueryException
     {
          Integer wfId = new Integer(getFieldIfSet(WORKFLOW_ID, S_WORKFLOW_ID));
          return wfId.intValue();
     }

     public String getWorkflowOwner() throws CSFieldNotInQueryException
     {
          return getFieldIfSet(WORKFLOW_OWNER, S_WORKFLOW_OWNER);
     }

     public boolean isAcquireLocksSet()throws CSFieldNotInQueryException
     {
        return getMaskValueIfSet((int) TASK_SHOULD_ACQUIRE_LOCK,TASK_SHOULD_ACQUIRE_LOCK, S_TASK_SHOULD_ACQUIRE_LOCK); 
     }

     public String getNeedsAttentionInfo() throws CSFieldNotInQueryException
     {
          return getFieldIfSet(TASK_NEEDS_ATTENTION_INFO, S_TASK_NEEDS_ATTENTION_INFO);
     }

     public boolean isRetrySet()throws CSFieldNotInQueryException
     {
        return getMaskValueIfSet((int) TASK_SHOULD_RETRY_OP,TASK_SHOULD_RETRY_OP, S_TASK_SHOULD_RETRY_OP); 
     }

     public boolean isImmediate()throws CSFieldNotInQueryException
     {
        return getMaskValueIfSet((int) TASK_IS_IMMEDIATE,TASK_IS_IMMEDIATE, S_TASK_IS_IMMEDIATE); 
     }

     public boolean isWaitingForJob() throws CSFieldNotInQueryException
     {
        return getMaskValueIfSet((int) TASK_IS_WAITING_FOR_JOB,TASK_IS_WAITING_FOR_JOB, S_TASK_IS_WAITING_FOR_JOB); 
     }

     public boolean isSkipConflictsSet() throws CSFieldNotInQueryException
     {
        return getMaskValueIfSet((int) TASK_SHOULD_SKIP_CONFLICTS, TASK_SHOULD_SKIP_CONFLICTS, S_TASK_SHOULD_SKIP_CONFLICTS);
     }

     public boolean isSaveCommentsSet()throws CSFieldNotInQueryException
     {
        return getMaskValueIfSet((int) TASK_SHOULD_SAVE_COMMENTS, TASK_SHOULD_SAVE_COMMENTS, S_TASK_SHOULD_SAVE_COMMENTS);
     }

     public  boolean isSkipLockedSet()throws CSFieldNotInQueryException
     {
        return getMaskValueIfSet((int) TASK_SHOULD_SKIP_LOCKS, TASK_SHOULD_SKIP_LOCKS, S_TASK_SHOULD_SKIP_LOCKS);
     }

     public boolean isOverrideConflictsSet()throws CSFieldNotInQueryException
     {
        return getMaskValueIfSet((int) TASK_SHOULD_OVERRIDE_CONFLICTS, TASK_SHOULD_OVERRIDE_CONFLICTS, S_TASK_SHOULD_OVERRIDE_CONFLICTS);
     }

     public boolean isUnlockSet()throws CSFieldNotInQueryException
     {
        return getMaskValueIfSet((int) TASK_SHOULD_UNLOCK_FILES, TASK_SHOULD_UNLOCK_FILES, S_TASK_SHOULD_UNLOCK_FILES);
     }

     public boolean isUpdateDeletesSet()throws CSFieldNotInQueryException
     {
        return getMaskValueIfSet((int) TASK_SHOULD_UPDATE_DELETES, TASK_SHOULD_UPDATE_DELETES, S_TASK_SHOULD_UPDATE_DELETES);
     }

     public boolean isOverwriteModSet()throws CSFieldNotInQueryException
     {
        return getMaskValueIfSet((int) TASK_SHOULD_OVERWRITE_MODIFIED, TASK_SHOULD_OVERWRITE_MODIFIED, S_TASK_SHOULD_OVERWRITE_MODIFIED);
     }

     public boolean isRetainOwnerSet() throws CSFieldNotInQueryException
     {
        return getMaskValueIfSet((int) TASK_SHOULD_RETAIN_OWNER, TASK_SHOULD_RETAIN_OWNER, S_TASK_SHOULD_RETAIN_OWNER);
     }
     
     public boolean isTryingToLock() throws CSFieldNotInQueryException
     {
        return getMaskValueIfSet((int) TASK_IS_TRYING_TO_LOCK, TASK_IS_TRYING_TO_LOCK, S_TASK_IS_TRYING_TO_LOCK);
     }

     /**
      * The string is parsed to int, so a returned value outside the int range throws
      * NumberFormatException.
      */
     public int getTimeoutType() throws CSFieldNotInQueryException 
     {  
          Integer timeoutType = new Integer(getFieldIfSet(TASK_TIMEOUT_TYPE, S_TASK_TIMEOUT_TYPE));
          return timeoutType.intValue();
     }

     /**
      * Epoch milliseconds; 0 means no absolute timeout and gives null.
      */
     public Date getAbsoluteTimeout() throws CSFieldNotInQueryException
     {
          Date absTO = null;
          Long dt = new Long(getFieldIfSet(TASK_ABSOLUTE_TIMEOUT, S_TASK_ABSOLUTE_TIMEOUT));
          if(dt.longValue() != 0)
            absTO = new Date(dt.longValue());
          return absTO;

     }

     /**
      * Returned as a raw int with no date conversion, unlike the absolute timeout.
      */
     public int getRelativeTimeout() throws CSFieldNotInQueryException
     {
       Integer relTimeout = new Integer(getFieldIfSet(TASK_RELATIVE_TIMEOUT, S_TASK_RELATIVE_TIMEOUT));
       return relTimeout.intValue();
     }

     /**
      * Requires the custom-variables bit and at least one returned variable. The result array
      * follows the order of var, one pair per requested name.
      */
     public CSNameValuePair[] getVariables(String[] var)
     throws CSFieldNotInQueryException
     {
        // A queried-but-empty variable list leaves customVariablesMap null, which is reported as a
        // missing field, not as an empty result.
        if(isFieldSet(TASK_CUSTOM_VARIABLES) && (customVariablesMap != null))
        {
           CSNameValuePair[] vars = new CSNameValuePair[var.length];
           for(int ix = 0;ix < var.length;++ix)
           {
              // One unknown name aborts the whole call, so no partial array is ever returned.
              if(customVariablesMap.containsKey(var[ix]))
                vars[ix] = new CSNameValuePair(var[ix], (String)customVariablesMap.get(var[ix]));
              else
                throw new CSFieldNotInQueryException(null, var[ix]);
           }

           return vars;
        }
        else
           throw new CSFieldNotInQueryException(null, S_TASK_CUSTOM_VARIABLES);
     }

     /**
      * Both failure paths report the requested variable name, whereas getVariables reports
      * S_TASK_CUSTOM_VARIABLES when the list is absent.
      */
     public String getVariable(String var) throws CSFieldNotInQueryException
     {
        if(isFieldSet(TASK_CUSTOM_VARIABLES) && (customVariablesMap != null))
        {
           if(customVariablesMap.containsKey(var))
             return (String)customVariablesMap.get(var);
           else
             throw new CSFieldNotInQueryException(null, var);
        }
        else
           throw new CSFieldNotInQueryException(null, var);
     }

     /**
      * Returns the stored array itself, which may be null even when the bit is set.
      */
     public String[] getTransitions() throws CSFieldNotInQueryException
     {
        if(isFieldSet(TASK_TRANSITION_CHOICES))
           return getTaskTransitions();
        else
           throw new CSFieldNotInQueryException(null, S_TASK_TRANSITION_CHOICES);
     }

     /**
      * Returns the stored array itself, which may be null even when the bit is set.
      */
     public int[] getSubWorkflows() throws CSFieldNotInQueryException
     {
        if(isFieldSet(TASK_SUB_WORKFLOWS))
           return getSubWorkflowIds();
        else
           throw new CSFieldNotInQueryException(null, S_TASK_SUB_WORKFLOWS);
     }

     public String getWorkflowCreator() throws CSFieldNotInQueryException
     {
          return getFieldIfSet(WORKFLOW_CREATOR, S_WORKFLOW_CREATOR);
     }

     public String getWorkflowName() throws CSFieldNotInQueryException
     {
          return getFieldIfSet(WORKFLOW_NAME, S_WORKFLOW_NAME);
     }

     public String getWorkflowDescription() throws CSFieldNotInQueryException
     {
          return getFieldIfSet(WORKFLOW_DESCRIPTION, S_WORKFLOW_DESCRIPTION);
     }

     /**
      * Epoch milliseconds; 0 gives null.
      */
     public Date getWorkflowActivationDate() throws CSFieldNotInQueryException
     {
          Date wfDate = null;
          Long dt = new Long(getFieldIfSet(WORKFLOW_ACTIVATION_DATE, S_WORKFLOW_ACTIVATION_DATE));
          if(dt.longValue() != 0)
            wfDate = new Date(dt.longValue());
          return wfDate;
     }

     public int getWorkflowParentTaskId() throws CSFieldNotInQueryException
     {
          Integer parentTask = new Integer(getFieldIfSet(WORKFLOW_PARENT_TASK_ID, S_WORKFLOW_PARENT_TASK_ID));
          return parentTask.intValue();
     }     

     /**
      * Boolean parsing is true only for "true" in any letter case; any other value, including
      * null, gives false.
      */
     public boolean isWorkflowActive()throws CSFieldNotInQueryException
     {
          Boolean isActive = new Boolean(getFieldIfSet(WORKFLOW_IS_ACTIVE, S_WORKFLOW_IS_ACTIVE));
          return isActive.booleanValue();
     }

     public int getId() { return id; }
     public void setId(int id) { this.id = id; }
     public short getKind() { return kind; }
     public void setKind(short kind) { this.kind = kind; }

     public long getFieldsReturned() { return fieldsReturned; }
     public void setFieldsReturned(long fieldsReturned) { this.fieldsReturned = fieldsReturned; }

     /**
      * This is an int, while fieldsReturned is a long. The property flags all sit in the low 17
      * bits, so they fit here.
      */
     public int getPropertiesMask() { return propertiesMask; }
     public void setPropertiesMask(int propertiesMask) { this.propertiesMask = propertiesMask; }

     public CSNameValuePair[] getFields() { return fields; }
     public void setFields(CSNameValuePair[] fields) { this.fields = fields; }

     public String[] getTaskTransitions() { return taskTransitions; }
     public void setTaskTransitions(String taskTransitions[]) { this.taskTransitions = taskTransitions; }

     public int[] getSubWorkflowIds() { return subWorkflowIds; }
     public void setSubWorkflowIds(int subWorkflowIds[]) { this.subWorkflowIds = subWorkflowIds; }

     public CSNameValuePair[] getCustomVariables() { return customVariables; }
     public void setCustomVariables(CSNameValuePair customVariables[]) { this.customVariables = customVariables; }

     /**
      * -1 marks a result built with the no-argument constructor and not yet filled.
      */
     public int id = -1;
     public short kind = 0;
     public long fieldsReturned= 0;
     public int propertiesMask = 0;
     public CSNameValuePair[] fields = null;
     public String[] taskTransitions = null;
     public int[] subWorkflowIds = null;
     public CSNameValuePair[] customVariables = null;

    // conversions to be used when looking for data
    protected boolean mapsFilled = false;
    protected Map fieldsMap = null;
    protected Map customVariablesMap = null;
}
