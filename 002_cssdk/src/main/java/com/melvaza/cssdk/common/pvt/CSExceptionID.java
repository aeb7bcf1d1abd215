/*
 * Maps numeric exception IDs 1 to 31 to exception classes and their simple class names. The ID
 * constants, exceptionTypes and exceptionName are parallel: each ID is the index of its class and
 * its name, and slot 0 is null in both arrays. getMappedExceptionClass goes from ID to Class,
 * getExceptionIDFromName from name to ID, and isErrorCodeInRange says whether an ID lands on a
 * real slot. A new type needs entries at the same index in both arrays and a constant equal to
 * that index.
 */
package com.melvaza.cssdk.common.pvt;

public class CSExceptionID 
{
	
	
	// indexes of exception types
	
	public final static int ExceptionID 						=  1;
	public final static int AuthenticationExceptionID 			=  2;
	public final static int AuthorizationExceptionID 			=  3;
	public final static int ConfigExceptionID					=  4;
	public final static int ExpiredSessionExceptionID			=  5;
	public final static int FieldNotInQueryExceptionID 			=  6;
	public final static int FileAlreadyLockedExceptionID  		=  7;
	public final static int FileNotAttachedExceptionID 			=  8;
	public final static int FileNotInAreaExceptionID			=  9;
	public final static int FileNotLockedExceptionID	 		= 10;
	public final static int IllegalOpExceptionID  				= 11;
	public final static int InactiveTaskExceptionID  			= 12;
	public final static int InvalidBaseEditionExceptionID		= 13;
	public final static int InvalidGroupExceptionID  			= 14;
	
	
	public final static int InvalidNameExceptionID 				= 15;
	public final static int InvalidQueryExceptionID 			= 16;
	public final static int InvalidRoleExceptionID 				= 17;
	public final static int InvalidSessionStringExceptionID		= 18;
 	public final static int InvalidSpecificationExceptionID 	= 19;
	public final static int InvalidUserExceptionID 				= 20;
	public final static int InvalidVPathExceptionID   			= 21;
	public final static int ObjectAlreadyExistsExceptionID		= 22;
	
	public final static int ObjectNotFoundExceptionID			= 23;
	public final static int OverwriteFailedExceptionID			= 24;
	public final static int RemoteExceptionID					= 25;
	public final static int ReadOnlyFileSystemExceptionID  		= 26;
	public final static int ConflictExceptionID   				= 27;
	
	public final static int ServerBusyExceptionID				= 28;
	public final static int TrivialPublishExceptionID			= 29;
	public final static int UnsupportedOpExceptionID 			= 30;
	public final static int WorkflowFinishedExceptionID    		= 31;

	/**
	 * Holds 32 entries, so IDs 1 to 31 are usable; moving an entry here without moving the
	 * matching name and constant maps IDs to the wrong class.
	 */
	protected final static Class exceptionTypes[] =
	{
		
			null,
			com.melvaza.cssdk.common.CSException.class,
			com.melvaza.cssdk.access.CSAuthenticationException.class,
			com.melvaza.cssdk.access.CSAuthorizationException.class,
			com.melvaza.cssdk.factory.CSConfigException.class,
			com.melvaza.cssdk.access.CSExpiredSessionException.class,
			com.melvaza.cssdk.workflow.CSFieldNotInQueryException.class,
			com.melvaza.cssdk.filesys.CSFileAlreadyLockedException.class,
			com.melvaza.cssdk.workflow.CSFileNotAttachedException.class,
			com.melvaza.cssdk.filesys.CSFileNotInAreaException.class,
			com.melvaza.cssdk.filesys.CSFileNotLockedException.class,
			com.melvaza.cssdk.common.CSIllegalOpException.class,
			com.melvaza.cssdk.workflow.CSInactiveTaskException.class,
			com.melvaza.cssdk.filesys.CSInvalidBaseEditionException.class,
			com.melvaza.cssdk.access.CSInvalidGroupException.class,
			com.melvaza.cssdk.common.CSInvalidNameException.class,
			com.melvaza.cssdk.workflow.CSInvalidQueryException.class,
			com.melvaza.cssdk.access.CSInvalidRoleException.class,
			com.melvaza.cssdk.access.CSInvalidSessionStringException.class,
			com.melvaza.cssdk.workflow.CSInvalidSpecificationException.class,
			com.melvaza.cssdk.access.CSInvalidUserException.class,
			com.melvaza.cssdk.filesys.CSInvalidVPathException.class,
			com.melvaza.cssdk.filesys.CSObjectAlreadyExistsException.class,
			com.melvaza.cssdk.common.CSObjectNotFoundException.class,
			com.melvaza.cssdk.filesys.CSOverwriteFailedException.class,
			com.melvaza.cssdk.common.CSRemoteException.class,
			com.melvaza.cssdk.filesys.CSReadOnlyFileSystemException.class,
			com.melvaza.cssdk.filesys.CSConflictException.class,
			com.melvaza.cssdk.common.CSServerBusyException.class,
			com.melvaza.cssdk.filesys.CSTrivialPublishException.class,
			com.melvaza.cssdk.common.CSUnsupportedOpException.class,
			com.melvaza.cssdk.workflow.CSWorkflowFinishedException.class	

	};
	
	
	// strings for exceptions
	
	protected static final String[] exceptionName =
	{
			null,
			"CSException", //1
			"CSAuthenticationException",//2
			"CSAuthorizationException",//3
			"CSConfigException",//4
			"CSExpiredSessionException",//5
			"CSFieldNotInQueryException",//6
			"CSFileAlreadyLockedException",//7
			"CSFileNotAttachedException",//8
			"CSFileNotInAreaException",//9
			"CSFileNotLockedException",//10
			"CSIllegalOpException",//11
			"CSInactiveTaskException",//12
			"CSInvalidBaseEditionException",//13
			"CSInvalidGroupException",//14
			"CSInvalidNameException",//15
			"CSInvalidQueryException",//16
			"CSInvalidRoleException",//17
			"CSInvalidSessionStringException",//18
			"CSInvalidSpecificationException",//19
			"CSInvalidUserException",//20
			"CSInvalidVPathException",//21
			"CSObjectAlreadyExistsException",//22
			"CSObjectNotFoundException",//23
			"CSOverwriteFailedException",//24
			"CSRemoteException",//25
			"CSReadOnlyFileSystemException",//26
			"CSConflictException",//27
			"CSServerBusyException",//28
			"CSTrivialPublishException",//29
			"CSUnsupportedOpException",//30
			"CSWorkflowFinishedException"//31
			
	};
	
   /**
    * Only the upper bound is checked: 0 returns the null slot, and a negative value reaches the
    * array index, which throws ArrayIndexOutOfBoundsException. Example: 4 returns
    * CSConfigException.class, while 32 takes the else branch.
    */
   public static Class getMappedExceptionClass(int errorType)
	{
		if ((errorType < exceptionTypes.length))
			return exceptionTypes[errorType];
		else
		{
			// Writes the code and a stack trace of the current thread to standard error, then
			// returns CSException.class, the same class that ID 1 maps to.
			System.err.println("Undefined Exception Code :"+errorType);
			Thread.dumpStack();
			return com.melvaza.cssdk.common.CSException.class;
		}
	}
	
	public static boolean isErrorCodeInRange(int errCode)
	{
		// True only for 1 to 31: the lower bound excludes the null slot and negatives, and the
		// upper bound follows the array length, so appending a type widens the range.
		return (errCode >= ExceptionID && errCode < exceptionTypes.length); 
	}
	
	/**
	 * Compares against simple names only, so a package-qualified name never matches;
	 * "CSConfigException" returns 4, and a null className throws NullPointerException at equals.
	 */
	public static int getExceptionIDFromName(String className)
	{
		for ( int i = 0 ; i < exceptionName.length ; i++ )
		{
			// exceptionName[0] is null and String.equals(null) is false, so index 0 is never
			// matched.
			if (className.equals(exceptionName[i]))
				return i;
		}
			
		// Not found gives 0, the null slot, which isErrorCodeInRange rejects.
		return 0;
	}
	
	
}
