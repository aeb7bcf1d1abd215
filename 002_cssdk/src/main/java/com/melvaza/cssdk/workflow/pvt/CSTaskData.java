/*
 * Plain data holder for a task: identity, text fields, activation and expiration dates, absolute
 * and relative timeouts, workflow file and area paths, command, transitions, and an int bitmask
 * carrying 17 single-bit flags. All state lives in public fields, so callers may write them
 * directly or through the setters. Every boolean flag getter routes through interpretMask, which
 * reads getPropertiesMask(), so an override of that getter changes every flag check at once.
 * setBitInMask changes individual flags without touching the others. The full constructor fills
 * every field, the copy constructor copies them one by one, and the no-arg constructor keeps the
 * declared defaults.
 */
package com.melvaza.cssdk.workflow.pvt;

import java.util.Date;

/**
*  Data structure for tasks.
*/
public class CSTaskData {

// These are used to interpret the property mask
	public static final int NO_PROPERTY_SET	= 0x1 ^ 0x1;
	/**
	 * Each flag occupies its own bit, from bit 0 (TASK_ACTIVE, 0x1) up to bit 16
	 * (TASK_SHOULD_RETAIN_OWNER, 0x10000), so flags can be ORed together freely; NO_PROPERTY_SET
	 * evaluates to 0x1 ^ 0x1 = 0, an empty mask.
	 */
	public static final int TASK_ACTIVE		= 0x1;
	public static final int TASK_UNDOABLE	= 0x1 << 1;
	public static final int TASK_READONLY	= 0x1 << 2;

	public static final int TASK_NEEDS_ATTENTION  = 0x1 << 3;
	public static final int TASK_SHOULD_ACQUIRE_LOCK = 0x1 << 4;
	public static final int TASK_SHOULD_RETRY_OP	  = 0x1 << 5;
	public static final int TASK_IMMEDIATE	   = 0x1 << 6;
	public static final int TASK_WAITING_FOR_JOB = 0x1 << 7;
	
	public static final int TASK_SHOULD_SKIP_CONFLICTS = 0x1 << 8;
	public static final int TASK_SHOULD_SAVE_COMMENTS = 0x1 <<9;
	public static final int TASK_SHOULD_SKIP_LOCKS = 0x1 << 10;

	public static final int TASK_SHOULD_OVERRIDE_CONFLICTS = 0x1 <<11;
	public static final int TASK_SHOULD_UNLOCK_FILES = 0x1 <<12;
	public static final int TASK_SHOULD_UPDATE_DELETES = 0x1 <<13;
	public static final int TASK_SHOULD_OVERWRITE_MODIFIED = 0x1 <<14;

	public static final int TASK_TRYING_TO_LOCK  = 0x1 << 15;

	public static final int TASK_SHOULD_RETAIN_OWNER =0x1 <<16;
	
	/**
	 * Leaves every field at its declared default, such as id and workflowId at -1 and
	 * propertiesMask at 0, with all flags clear.
	 */
	public CSTaskData() {
	}
	
	/**
	 * Assigns each argument to the field of the same name, except timeout, which is stored in
	 * absoluteTimeout; references such as the dates and the transitions array are stored as
	 * passed, not copied.
	 */
	public CSTaskData(
		int id, 
		short kind, 
		int propertiesMask, 
		String name, 
		String owner, 
		String description,
		Date activationDate,
		Date expirationDate,
		Date timeout,
		int relativeTimeout,
		int activeSubWorkflowId,
		String workflowFilePath,
		int workflowFileType,
		String areaVPath,
		String sourceAreaVPath,
		String command,
		int workflowId,
		String needsAttentionInfo,
		String[] taskTransitions,
		int timeoutType) {
			
			this.id = id;
			this.kind = kind;
			this.propertiesMask = propertiesMask;
			this.name = name;
			this.owner = owner;
			this.description = description;
			this.activationDate = activationDate;
			this.expirationDate = expirationDate;
			this.absoluteTimeout = timeout;
			this.relativeTimeout = relativeTimeout;
			this.activeSubWorkflowId = activeSubWorkflowId;
			this.workflowFilePath = workflowFilePath;
			this.workflowFileType = workflowFileType;
			this.areaVPath = areaVPath;
			this.sourceAreaVPath = sourceAreaVPath;
			this.command = command;
			this.needsAttentionInfo = needsAttentionInfo;
			this.workflowId = workflowId;
			this.taskTransitions = taskTransitions;
			this.timeoutType = timeoutType;
	}
	
	/**
	 * Copies field by field, so the Date objects and the taskTransitions array end up shared with
	 * the source, and changing their contents through one object is visible through the other.
	 */
	protected CSTaskData(CSTaskData  other) {
		this.id = other.id;
		this.kind = other.kind;
		this.propertiesMask = other.propertiesMask;
		this.name = other.name;
		this.owner = other.owner;
		this.description = other.description;
		this.activationDate = other.activationDate;
		this.expirationDate = other.expirationDate;
		this.absoluteTimeout = other.absoluteTimeout;
		this.relativeTimeout = other.relativeTimeout;
		this.activeSubWorkflowId = other.activeSubWorkflowId;
		this.workflowFilePath = other.workflowFilePath;
		this.workflowFileType = other.workflowFileType;
		this.areaVPath = other.areaVPath;
		this.sourceAreaVPath = other.sourceAreaVPath;
		this.command = other.command;
		this.needsAttentionInfo = other.needsAttentionInfo;
		this.workflowId = other.workflowId;
		this.taskTransitions = other.taskTransitions;
		this.timeoutType = other.timeoutType;
		
	}

	/** Return Task id.
	*/
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	/** Return Task's kind.
	*/
	public short getKind(
			){
			return kind;}
	
	public void setKind(short kind){
		this.kind = kind;
	}
	
	/** Return properties mask.
	*/
	public int getPropertiesMask() {return propertiesMask;}
	
	/**
	 * Replaces the whole mask at once; to change a single flag, use setBitInMask so the other bits
	 * are kept.
	 */
	public void setPropertiesMask(int propertiesMask) {
		this.propertiesMask = propertiesMask;
	}

	/** Return Task name.
	Use {@link #setName(String) setName} to set.
	*/
	public String getName() {return name;}

	public void setName(String name) {
		this.name = name;
	}


	/** Return Task owner.
	Use {@link #setOwner(String) setOwner} to set.
	*/
	public String getOwner() {return owner;}

	public void setOwner(String owner) {
		this.owner = owner;
	}


	/** Return Task description.
	Use {@link #setDescription(String) setDescription} to set.
	*/
	public String getDescription() {return description;}
	
	public void setDescription(String description) {
		this.description=description;
	}

	/**
	 * True only when bit 0 is set; for example, mask 0x5 gives true because 0x5 & 0x1 equals 0x1.
	 */
	public boolean isActive() {
		return interpretMask(TASK_ACTIVE);
	}

	/** Return Task activation date.
	Use {@link #setActivationDate(Date) setActivationDate} to set.
	*/
	public Date getActivationDate() {return activationDate;}

	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}


	/** Return Task expiration date.
	Use {@link #setExpirationDate(Date) setExpirationDate} to set.
	*/
	public Date getExpirationDate() {return expirationDate;}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}
	
	/**
	 * Checks bit 2; with mask 0x5, 0x5 & 0x4 equals 0x4, so this returns true while isUndoable
	 * returns false (0x5 & 0x2 is 0).
	 */
	public boolean isReadOnly() {
		return interpretMask(TASK_READONLY);
	}

	public boolean isUndoable() {
		return interpretMask(TASK_UNDOABLE);
	}

 	/** Return sub-workflow id if Task has active sub-workflow.
	*/
	public int getActiveSubWorkflowId() {return activeSubWorkflowId;}

	public void setActiveSubWorkflowId(int activeSubWorkflowId) {
		this.activeSubWorkflowId = activeSubWorkflowId;
	}

	
	/** Return file path to workflow file.
	Use {@link #setWorkflowFilePath(String) setWorkflowFilePath} to set.
	*/
	public String getWorkflowFilePath() {return workflowFilePath;}

	public void setWorkflowFilePath(String workflowFilePath) {
		this.workflowFilePath = workflowFilePath;
	}


	/** Return file type of workflow file.
	Use {@link #setWorkflowFileType(int) setWorkflowFileType} to set.
	*/
	public int getWorkflowFileType() {return workflowFileType;}

	public void setWorkflowFileType(int workflowFileType) {
		this.workflowFileType = workflowFileType;
	}


	/** Return Area path.
	Use {@link #setAreaVPath(String) setAreaVPath} to set.
	*/
	public String getAreaVPath() {return areaVPath;}

	public void setAreaVPath(String areaVPath) {
		this.areaVPath = areaVPath;
	}
	
	/** Return Source Area path.
	Use {@link #setSourceAreaVPath(String) setSourceAreaVPath} to set.
	*/
	public String getSourceAreaVPath() {return sourceAreaVPath;}
	
	public void setSourceAreaVPath(String sourceAreaVPath) {
		this.sourceAreaVPath = sourceAreaVPath;
	}

	/** Return Task command.
	Use {@link #setCommand(String) setCommand} to set.
	*/
	public String getCommand() {return command;}

	public void setCommand(String command) {
		this.command = command;
	}

	/** Return Workflow id.
	Use {@link #setWorkflowId(int) setWorkflowId} to set.
	*/
	public int getWorkflowId() {return workflowId;}

	public void setWorkflowId(int workflowId) {
		this.workflowId = workflowId;
	}

	/**
	 * Like the other flag getters below, this only tests one bit and has no setter of its own; set
	 * the bit with setBitInMask or setPropertiesMask.
	 */
	public boolean isAcquireLocksSet() {
		return interpretMask(TASK_SHOULD_ACQUIRE_LOCK);
	}
	/** Return "needs attention" for Task.
	Use {@link #setNeedsAttentionInfo(String) setNeedsAttentionInfo} to set.
	*/
	public String getNeedsAttentionInfo() {return needsAttentionInfo;}

	public void setNeedsAttentionInfo(String needsAttentionInfo) {
		this.needsAttentionInfo = needsAttentionInfo;
	}
    
	public boolean isRetrySet() {
		return interpretMask(TASK_SHOULD_RETRY_OP);
    }
    
    public boolean isImmediate() {
        return interpretMask(TASK_IMMEDIATE);    
    }
    
    public boolean isWaitingForJob() {
        return interpretMask(TASK_WAITING_FOR_JOB);        
    }
    
    public boolean isSkipConflictsSet() {
	    return interpretMask(TASK_SHOULD_SKIP_CONFLICTS);
    }
    	
    public boolean isSaveCommentsSet() {
        return interpretMask(TASK_SHOULD_SAVE_COMMENTS);    
    }
	
	public boolean isSkipLockedSet() {
		return interpretMask(TASK_SHOULD_SKIP_LOCKS);
	}
	
	public boolean isOverrideConflictsSet() {
		return interpretMask(TASK_SHOULD_OVERRIDE_CONFLICTS);
	}
	
	public boolean isUnlockSet() {
		return interpretMask(TASK_SHOULD_UNLOCK_FILES);
	}
	
	public boolean isUpdateDeletesSet() {
		return interpretMask(TASK_SHOULD_UPDATE_DELETES);
	}
	
	public boolean isOverwriteModSet() {
		return interpretMask(TASK_SHOULD_OVERWRITE_MODIFIED);
	}
    
	public boolean isRetainOwnerSet() {
		return interpretMask(TASK_SHOULD_RETAIN_OWNER);
	}

	public boolean isTryingToLock() {
		return interpretMask(TASK_TRYING_TO_LOCK);
	}
	
	/**
	 * Has no setter, so the value only comes from a constructor or from code in the same package
	 * writing the field.
	 */
	public int getTimeoutType() {return timeoutType;}
	
	/**
	 * Holds the value passed as the constructor's timeout argument.
	 */
	public Date getAbsoluteTimeout() {return absoluteTimeout;}

	public void setAbsoluteTimeout(Date absoluteTimeout) {
		this.absoluteTimeout = absoluteTimeout;
	}
	
	public int getRelativeTimeout() {return relativeTimeout;}

	public void setRelativeTimeout(int relativeTimeout) {
		this.relativeTimeout = relativeTimeout;
	}

	/**
	 * True only when every bit of maskValue is set in the mask, so a combined argument such as
	 * TASK_ACTIVE | TASK_READONLY needs both bits; passing 0 always returns true because x & 0
	 * equals 0.
	 */
	public boolean interpretMask(int maskValue) {
		return (getPropertiesMask() & maskValue) == maskValue;
	}
		
	/**
	 * OR sets the bits and AND with the complement clears them, leaving all other bits unchanged;
	 * for example, mask 0x5 with setBitInMask(TASK_ACTIVE, false) gives 0x5 & ~0x1 = 0x4, and then
	 * setBitInMask(TASK_UNDOABLE, true) gives 0x4 | 0x2 = 0x6.
	 */
	public void setBitInMask(int maskValue, boolean setIt) {
		if (setIt) {
			propertiesMask |= maskValue;
		} else {
			propertiesMask &= ~maskValue;
		}
	}
	
	/** Return task transitions.
	Use {@link #setTaskTransitions(String[]) setTaskTransitions} to set.
	*/
	public String[] getTaskTransitions() {return taskTransitions;}

	/**
	 * Stores the caller's array reference without copying, so later edits to that array show
	 * through getTaskTransitions.
	 */
	public void setTaskTransitions(String[] references) {
		this.taskTransitions = references;
	}



    /**
     * Fields are public and can be written without the setters; -1 here and in the other ID fields
     * is the default until a constructor or setter assigns a value.
     */
    public int id = -1 ;
	public short kind = 0 ;
	
	/**
	 * Starts at 0, so every flag reads false until bits are set.
	 */
	public int propertiesMask = 0;
    public String name = null;
    public String owner = null;
    public String description = null;
    public Date activationDate = null;
    public Date expirationDate = null;	
	public Date absoluteTimeout =  null;
	public int relativeTimeout = 0;
	
    
	/**
	 * Like id and workflowId, defaults to -1 when the no-arg constructor is used.
	 */
	public int activeSubWorkflowId = -1;
    public String workflowFilePath = null;
	/**
	 * Also defaults to -1, while relativeTimeout and kind default to 0.
	 */
	public int workflowFileType = -1;
    public String areaVPath = null;
    public String sourceAreaVPath = null;
    public String command = null ;
    public int workflowId = -1;
    
    public String needsAttentionInfo = null;
    
    public String[] taskTransitions = null;
    
    /**
     * Unlike the other fields, this one is package-private, so outside the package it can only be
     * read through getTimeoutType.
     */
    int timeoutType = 0;
    
}
