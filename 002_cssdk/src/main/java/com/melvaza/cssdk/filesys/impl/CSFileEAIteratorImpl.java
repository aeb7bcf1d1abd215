/*
 * Pages through the results of a server-side file system query 100 records at a time and turns
 * each record into a file object with extended attributes. A constructor checks the query text,
 * pulls the field names out of its selector section, sets the starting offset and fetches the
 * first batch using the search kind given by switch_flag. hasNext fetches the next batch with the
 * same kind of call once the current batch is used up, and next hands out one record at a time.
 * Each batch method first tries to continue the server query by its queryId. If there is none, or
 * the server no longer knows it, it reruns the full query text at the same offset. All of these
 * methods share curBatchIndex, curIndex, batch, queryId and isLastBatch.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSRuntimeException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.filesys.pvt.CSFileQueryRecord;

import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Iterates over the results of a filesys query, fetching them from the server in batches of 100.
 */
public class CSFileEAIteratorImpl extends CSIterator
{
	final int sci_FSE_TYPE_NONE = 0;
	final int sci_FSE_TYPE_SIMPLEFILE = 1;
	final int sci_FSE_TYPE_DIRECTORY = 2;
	final int sci_FSE_TYPE_SYMLINK = 3;
	final int sci_FSE_TYPE_XMLCATEGORY = 4;
	final int sci_FSE_TYPE_XMLDOCUMENT = 5;
	final int sci_FSE_TYPE_XMLCOMPONENT = 6;
	final int sci_FSE_TYPE_DELETEDFILE = 7;
	final int sci_FSE_TYPE_DELETEDDIRECTORY = 8;
	final int sci_FSE_TYPE_DELETEDSYMLINK = 9;
	
	// valid types of file system entries
	int kNone = 0;
	int kSimpleFile = 1;
	int kDir = 2;
	int kHole = 3;
	int kSymlink = 4;
	int kXMLDocument = 5;
	int kXMLComponent = 6;
	int kXMLCategory = 7;
	int kStore = 8;
	int kBranch = 9;
	int kWorkarea = 10;
	int kEdition = 11;
	int kStaging = 12;
	int kRoot = 13;
	int kEditionPlaceHolder = 14;
	int kStagingPlaceHolder = 15;
	int kWorkareaPlaceHolder = 16;
	int kGeneral = 20;
	int kDCR = 21;
	int kDCRGenerated = 22;
	int kSimpleHole = 1;
	int kDirHole = 2;
	int kSymHole = 4;

	//iteration parameters
    String vPath = null;
    RuntimeContext context;
       
	/**
	 * Raw query text, which must contain a selector section; it is kept because any fetch may have
	 * to rerun the full query.
	 */
	String query = null;
	/**
	 * Field names taken from the query's selector section plus the four fields getSelectedFields
	 * always adds.
	 */
	String keyList[] = null;
	/**
	 * Absolute offset of the current batch's first record. Constructors start it 100 below
	 * startIndex because every fetch adds 100 before asking the server.
	 */
	int curBatchIndex = 0;
	/**
	 * Position within the current batch of the next record to return; every fetch resets it to 0.
	 */
	int curIndex = 0;
	/**
	 * Absolute offset one past the last record to return, or -1 when maxElts is -1 (no limit).
	 */
	int endIndex = -1;
    /**
     * The page fetched most recently; null if the full-query call returned null.
     */
    CSQueryResult batch = null;
    /**
     * Server handle for the running query. It is -1 until a full query returns one, so the first
     * fetch from any constructor runs the full query.
     */
    long queryId = -1;	
    /**
     * 0 makes hasNext false at once; -1 means no limit.
     */
    int maxElts = 0;
    /**
     * True once a fetch returned fewer than 100 records, or returned no batch at all.
     */
    boolean isLastBatch = false;
    /**
     * Values for switch_flag that choose the server call family; CS_DEFAULT_FLAG and any value not
     * listed fall through to the plain directory contents calls.
     */
    public static final int CS_DEFAULT_FLAG = -1;
	public static final int CS_MODIFIED_FLAG_EXPAND_NONE = 1;
	public static final int CS_MODIFIED_FLAG_EXPAND_ALL = 2;
	public static final int CS_LOCKED_FLAG_FOR_DIR = 3;
	public static final int CS_LOCKED_FLAG_FOR_WORKAREA = 4;
	public static final int CS_LOCKED_FLAG_FOR_BRANCH = 5;
	
    /**
     * Values for expandDir. INVAL marks an iterator built without an expand flag, so refetches use
     * the overloads that take no expansion argument.
     */
    public static final int CS_LOCKED_FLAG_EXPAND_DIR_INVAL = -1;
    public static final int CS_LOCKED_FLAG_EXPAND_DIR_NONE = 0;
    public static final int CS_LOCKED_FLAG_EXPAND_DIR_ALL = 1;
	protected int switch_flag = CS_DEFAULT_FLAG;
	protected int expandDir = CS_LOCKED_FLAG_EXPAND_DIR_INVAL;

	/**
	 * Constructor - for doing Modified Files/ Lockedfile in directory/workarea/branch search.
	 *
	 * @param context runtime context
	 * @param vPath path to search
	 * @param query query text
	 * @param switch_flag kind of search
	 * @param startIndex index of the first result
	 * @param maxElts maximum number of results, -1 for no limit
	 * @exception CSAuthorizationException
	 * @exception CSObjectNotFoundException
	 * @exception CSRemoteException
	 * @exception CSException
	 */  
    CSFileEAIteratorImpl(RuntimeContext context, String vPath, String query,int switch_flag, int startIndex, int maxElts)
	    throws CSAuthorizationException, CSObjectNotFoundException, CSRemoteException, CSException
    {
    this.context = context;
    this.vPath = vPath;
    this.query = query;
    this.maxElts = maxElts;	
    // Checked before getSelectedFields because that method searches the text for its tags.
    if(query == null || query.trim().length()==0)
    	throw new CSException(CSException.INVALID_INPUT_ERR, null);
	localeStr = context.csContext.getLocale().toString();
	keyList = getSelectedFields(query);
	if(keyList==null || keyList.length==0)
		throw new CSException(CSException.INVALID_INPUT_ERR, null);
	// startIndex must be 0 or more; maxElts of -1 means unlimited and anything lower is rejected.
	if( startIndex < 0 || maxElts < -1 ) throw new CSException(CSException.INVALID_INPUT_ERR, null);
    // Example: startIndex 250 gives curBatchIndex 150, and the first fetch adds 100 so it asks the
    // server for offset 250.
    this.curBatchIndex = startIndex - 100;
    // Example: startIndex 250 with maxElts 30 gives endIndex 280, and hasNext stops once
    // curBatchIndex + curIndex reaches 280.
    if( maxElts >= 0 ) endIndex = startIndex + maxElts;
	this.switch_flag = switch_flag;
    // The first batch is fetched here, so authorization, not-found and remote errors come out of
    // the constructor, and batch is set before hasNext reads it. This constructor leaves expandDir
    // at INVAL, so later fetches use the same no-flag overloads.
    switch (switch_flag)
    {
		case CS_MODIFIED_FLAG_EXPAND_NONE:
		    getNextModifiedFilesBatch(CS_MODIFIED_FLAG_EXPAND_NONE);
	    	break;
		case CS_MODIFIED_FLAG_EXPAND_ALL:
		    getNextModifiedFilesBatch(CS_MODIFIED_FLAG_EXPAND_ALL);
	    	break;
		case CS_LOCKED_FLAG_FOR_DIR:
		    getNextLockedFilesInDirBatch();
	    	break;
		case CS_LOCKED_FLAG_FOR_BRANCH:
		    getNextLockedFilesInBranchBatch();
	    	break;
		case CS_LOCKED_FLAG_FOR_WORKAREA:
		    getNextLockedFilesInWorkareaBatch();
		    break;
		default:
		    getNextBatch();
		    break;
    }
    }
    /**
     * Constructor - for a plain directory contents search.
     *
     * @param context runtime context
     * @param vPath path to search
     * @param query query text
     * @param startIndex index of the first result
     * @param maxElts maximum number of results, -1 for no limit
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSRemoteException
     * @exception CSException
     */  
    CSFileEAIteratorImpl(RuntimeContext context, String vPath, String query,int startIndex, int maxElts)
	    throws CSAuthorizationException, CSObjectNotFoundException, CSRemoteException, CSException
    {
    this.context = context;
    this.vPath = vPath;
    this.query = query;
    this.maxElts = maxElts;	
    if(query == null || query.trim().length()==0)
    	throw new CSException(CSException.INVALID_INPUT_ERR, null);
	localeStr = context.csContext.getLocale().toString();
	keyList = getSelectedFields(query);
	if(keyList==null || keyList.length==0)
		throw new CSException(CSException.INVALID_INPUT_ERR, null);
	if( startIndex < 0 || maxElts < -1 ) throw new CSException(CSException.INVALID_INPUT_ERR, null);
    this.curBatchIndex = startIndex - 100;
    if( maxElts >= 0 ) endIndex = startIndex + maxElts;
    // switch_flag stays CS_DEFAULT_FLAG, so hasNext also keeps using getNextBatch for later pages.
    getNextBatch();
    }
    
	/**
	 * Constructor- for Locked files in Dir/branch/workarea search with expandFolders parameter.
	 *
	 * @param context runtime context
	 * @param vPath path to search
	 * @param query query text
	 * @param switch_flag kind of search
	 * @param expandFlag whether directories are expanded
	 * @param startIndex index of the first result
	 * @param maxElts maximum number of results, -1 for no limit
	 * @exception CSAuthorizationException
	 * @exception CSObjectNotFoundException
	 * @exception CSRemoteException
	 * @exception CSException
	 */  
    CSFileEAIteratorImpl(RuntimeContext context, String vPath, String query, int switch_flag,boolean expandFlag, int startIndex, int maxElts)
	    throws CSAuthorizationException, CSObjectNotFoundException, CSRemoteException, CSException
    {
    this.context = context;
    this.vPath = vPath;
    this.query = query;
    this.maxElts = maxElts;	
    if(query == null || query.trim().length()==0)
    	throw new CSException(CSException.INVALID_INPUT_ERR, null);
	localeStr = context.csContext.getLocale().toString();
	keyList = getSelectedFields(query);
	if(keyList==null || keyList.length==0)
		throw new CSException(CSException.INVALID_INPUT_ERR, null);
	if( startIndex < 0 || maxElts < -1 ) throw new CSException(CSException.INVALID_INPUT_ERR, null);
    this.curBatchIndex = startIndex - 100;
    if( maxElts >= 0 ) endIndex = startIndex + maxElts;
	this.switch_flag = switch_flag;
	// Records the flag so that refetches in hasNext call the same expanding overloads as the first
	// fetch.
	expandDir = ( expandFlag ?  CS_LOCKED_FLAG_EXPAND_DIR_ALL :  CS_LOCKED_FLAG_EXPAND_DIR_NONE );
    switch (switch_flag)
    {
		// Only the directory and workarea kinds pass expandFlag on; the modified-files kinds use
		// their own constant, and the branch kind takes no expansion argument.
		case CS_MODIFIED_FLAG_EXPAND_NONE:
		    getNextModifiedFilesBatch(CS_MODIFIED_FLAG_EXPAND_NONE);
	    	break;
		case CS_MODIFIED_FLAG_EXPAND_ALL:
		    getNextModifiedFilesBatch(CS_MODIFIED_FLAG_EXPAND_ALL);
	    	break;
		case CS_LOCKED_FLAG_FOR_DIR:
		    getNextLockedFilesInDirBatch(expandFlag);
	    	break;
		case CS_LOCKED_FLAG_FOR_BRANCH:
		    getNextLockedFilesInBranchBatch();
	    	break;
		case CS_LOCKED_FLAG_FOR_WORKAREA:
		    getNextLockedFilesInWorkareaBatch(expandFlag);
		    break;
		default:
		    getNextBatch();
		    break;
    }
    }
    
    
    public boolean hasNext()
    {
    // Ends iteration when no results were requested, the requested range is used up, the batch has
    // no records, or the last batch has been read to its end. Example: a last batch of 37 records
    // with curIndex 37 returns false.
    if (maxElts == 0 || (endIndex >= 0 && curBatchIndex + curIndex >= endIndex)
	    || batch.getRecords() == null || (curIndex == batch.getRecords().length && isLastBatch))
    	return false;
    // current batch is used up: fetch the next one
    if (curIndex == 100)
	{
	    try
	    {
			switch (switch_flag)
			{
				case CS_MODIFIED_FLAG_EXPAND_NONE:
					getNextModifiedFilesBatch(CS_MODIFIED_FLAG_EXPAND_NONE);
					break;
				case CS_MODIFIED_FLAG_EXPAND_ALL:
					getNextModifiedFilesBatch(CS_MODIFIED_FLAG_EXPAND_ALL);
					break;
				case CS_LOCKED_FLAG_FOR_DIR:
					// INVAL means the first constructor built this iterator, so the no-flag
					// overload is used; otherwise the expansion recorded by the third constructor
					// is passed again.
					if (expandDir == CS_LOCKED_FLAG_EXPAND_DIR_INVAL) 
					getNextLockedFilesInDirBatch();
					else
					getNextLockedFilesInDirBatch((expandDir == CS_LOCKED_FLAG_EXPAND_DIR_ALL ? true : false));
					break;
				case CS_LOCKED_FLAG_FOR_WORKAREA:
					if (expandDir == CS_LOCKED_FLAG_EXPAND_DIR_INVAL) 
					getNextLockedFilesInWorkareaBatch();
					else
					getNextLockedFilesInWorkareaBatch((expandDir == CS_LOCKED_FLAG_EXPAND_DIR_ALL ? true : false));
					break;
				case CS_LOCKED_FLAG_FOR_BRANCH:
					getNextLockedFilesInBranchBatch();
					break;
				default:
					getNextBatch();
					break;
			}
	    }
	    catch (CSException e)
	    {
		CSRuntimeException n = new CSRuntimeException();
		n.setRootCause(e);
		throw n;
	    }
	    // Rechecks the limits against the new batch. For example, if the new batch is empty it is
	    // also marked last, curIndex 0 equals length 0, and the result is false.
	    return hasNext();
	}
	return true;
    }
    
    public Object next()
    {
	// hasNext may fetch the next batch here, so next can throw CSRuntimeException as well as
	// NoSuchElementException.
	if (!hasNext())
	    throw new NoSuchElementException();
	// The post-increment uses up the record. The raw record is wrapped in a CSFileQueryRecord and
	// passed to FileSysUtils.makeFileObjectWithEA with this iterator's context.
	return FileSysUtils.makeFileObjectWithEA(context,
						 new CSFileQueryRecord(batch.getRecord(curIndex++)));
    }
    
    protected void getNextBatch() throws CSException
    {
	// Moves the offset forward one page before either request, so both the continuation and a
	// rerun ask for the same offset.
	curBatchIndex += 100;
	// Tries to continue the existing server query. A null result or CSObjectNotFoundException sets
	// queryId to -1, which sends control to the full query below at the same offset.
	if (queryId >= 0)
	{
	    try
	    {
			CSQueryResult fqr = 
			    context.filesys.getDirectoryContentsWithQueryIdBatch(
											context.csContext,
											vPath,
											queryId,
											curBatchIndex,
											100
												   );
			if (fqr != null)
		    {	
		    	this.batch = fqr;
		    	this.queryId = fqr.getQueryId();
		    	this.totalSize = fqr.getTotalNumRecords();		
		    }
			else
			    this.queryId = -1;
	    }
	    catch (CSObjectNotFoundException oe)
	    {
		this.queryId = -1;
	    }
	}
	// Runs the full query text again. Any exception other than the caught not-found propagates to
	// the caller, as a checked CSException from a constructor or wrapped by hasNext.
	if (this.queryId < 0)
	{
		this.batch = 
		    context.filesys.getDirectoryContentsWithQueryBatch(
										 context.csContext,
										 vPath,
										 query,
										 curBatchIndex,
										 100
										);
		// Keeps the new query handle and the server's total record count in totalSize; on a null
		// batch queryId stays negative.
		if (this.batch != null)
	    {	    	
	    	this.queryId = this.batch.getQueryId();
	    	this.totalSize = this.batch.getTotalNumRecords();
	    }
	}
	int batchLength = 0;
	if (this.batch != null) batchLength = this.batch.getRecords().length;
	// A page shorter than 100 is taken as the end, and a null batch counts as length 0. A final
	// page of exactly 100 records is not marked last, so the next hasNext fetches one more, empty,
	// page.
	this.isLastBatch = (batchLength < 100);
	curIndex = 0;
    }   
    
    /**
     * Same continue-or-rerun steps as getNextBatch using the modified-files calls;
     * folderExpansionFlag only reaches the full-query call, since the continuation takes no flag.
     */
    protected void getNextModifiedFilesBatch(int folderExpansionFlag) throws CSException
    {
	curBatchIndex += 100;
	if (queryId >= 0)
	{
	    try
	    {
			CSQueryResult fqr = 
			    context.filesys.getModifiedFilesInDirWithQueryIdBatch(
											   context.csContext,
											   vPath,
											   queryId,
											   curBatchIndex,
											   100
													 );
			if (fqr != null)
		    {	  		
		    	this.batch = fqr;
		    	this.queryId = fqr.getQueryId();
		    	this.totalSize = fqr.getTotalNumRecords();		
		    }
			else
			    this.queryId = -1;
	    }
	    catch (CSObjectNotFoundException oe)
	    {
		this.queryId = -1;
	    }
	}
	if (this.queryId < 0)
	{
		this.batch = context.filesys.getModifiedFilesInDirWithQueryBatch(
										  context.csContext,
										  vPath,
										  query,
										  folderExpansionFlag,
										  curBatchIndex,
										  100
										 );
		if (this.batch != null)
	    {
	    	this.queryId = this.batch.getQueryId();
	    	this.totalSize = this.batch.getTotalNumRecords();
	    }
	}
	int batchLength = 0;
	if (this.batch != null) batchLength = this.batch.getRecords().length;
	this.isLastBatch = (batchLength < 100);
	curIndex = 0;
    }
    
    /**
     * Same continue-or-rerun steps as getNextBatch using the locked-files-in-directory calls, with
     * no expansion argument.
     */
    protected void getNextLockedFilesInDirBatch() throws CSException
    {
	curBatchIndex += 100;
	if (queryId >= 0)
	{
	    try
	    {
			CSQueryResult fqr = 
			    context.filesys.getLockedFilesInDirWithQueryIdBatch(
										 	  	context.csContext,
												vPath,
												queryId,
												curBatchIndex,
												100
												 );	
			if (fqr != null)
		    {	
		    	this.batch = fqr;
		    	this.queryId = fqr.getQueryId();
		    	this.totalSize = fqr.getTotalNumRecords();		
		    }
			else
			    this.queryId = -1;
	    }
	    catch (CSObjectNotFoundException oe)
	    {
		this.queryId = -1;
	    }
	}
	if (this.queryId < 0)
	{
	    this.batch = context.filesys.getLockedFilesInDirWithQueryBatch
	    									(
											 context.csContext,
											 vPath,
											 query,
											 curBatchIndex,
											 100
	    								 	)	;
	    
	   	if (this.batch != null)
	    {		
	    	this.queryId = this.batch.getQueryId();
	    	this.totalSize = this.batch.getTotalNumRecords();		
	    }

	}
	int batchLength = 0;
	if (this.batch != null) batchLength = this.batch.getRecords().length;
	this.isLastBatch = (batchLength < 100);
	curIndex = 0;
    }
    
    /**
     * Continues by queryId exactly like the no-flag overload; only the full-query call takes
     * expandFlag.
     */
    protected void getNextLockedFilesInDirBatch(boolean expandFlag) throws CSException
    {
	curBatchIndex += 100;
	if (queryId >= 0)
	{
	    try
	    {
			CSQueryResult fqr =
			    context.filesys.getLockedFilesInDirWithQueryIdBatch(
										 	  	context.csContext,
												vPath,
												queryId,
												curBatchIndex,
												100
												 );	
			if (fqr != null)
		    {	
		    	this.batch = fqr;
		    	this.queryId = fqr.getQueryId();
		    	this.totalSize = fqr.getTotalNumRecords();		
		    }
			else
			    this.queryId = -1;
	    }
	    catch (CSObjectNotFoundException oe)
	    {
		this.queryId = -1;
	    }
	}
	if (this.queryId < 0)
	{
	    // Calls getLockedFilesInDirWithQuery, the overload that takes expandFlag, where the other
	    // locked-files-in-directory method calls getLockedFilesInDirWithQueryBatch.
	    this.batch = context.filesys.getLockedFilesInDirWithQuery
	    										(
												 context.csContext,
												 vPath,
												 query,
												 expandFlag,
												 curBatchIndex,
												 100
	    									)	;
	    
	   	if (this.batch != null)
	    {		
	    	this.queryId = this.batch.getQueryId();
	    	this.totalSize = this.batch.getTotalNumRecords();		
	    }

	}
	int batchLength = 0;
	if (this.batch != null) batchLength = this.batch.getRecords().length;
	this.isLastBatch = (batchLength < 100);
	curIndex = 0;
    }
 
    
    /**
     * Same continue-or-rerun steps as getNextBatch using the branch locked-files calls.
     */
    protected void getNextLockedFilesInBranchBatch() throws CSException
    {
	curBatchIndex += 100;
	if (queryId >= 0)
	{
	    try
	    {
			CSQueryResult fqr = 
			    context.filesys.getBranchLockedFilesWithQueryIdBatch(
											  	context.csContext,
											  	vPath,
											  	queryId,
											  	curBatchIndex,
											  	100
											 );
			if (fqr != null)
		    {	
		    	this.batch = fqr;
		    	this.queryId = fqr.getQueryId();
		    	this.totalSize = fqr.getTotalNumRecords();		
		    }
			else
			    this.queryId = -1;
	    }
	    catch (CSObjectNotFoundException oe)
	    {
		this.queryId = -1;
	    }
	}
	if (this.queryId < 0)
	{
	    this.batch = context.filesys.getBranchLockedFilesWithQueryBatch(
											 context.csContext,
											 vPath,
											 query,
											 curBatchIndex,
											 100
											);
		if (this.batch != null)
	    {		
	    	this.queryId = this.batch.getQueryId();
	    	this.totalSize = this.batch.getTotalNumRecords();		
	    }
	}
	int batchLength = 0;
	if (this.batch != null) batchLength = this.batch.getRecords().length;
	this.isLastBatch = (batchLength < 100);
	curIndex = 0;
    }
    
    /**
     * Same continue-or-rerun steps as getNextBatch using the workarea locked-files calls, with no
     * expansion argument.
     */
    protected void getNextLockedFilesInWorkareaBatch() throws CSException
    {
	curBatchIndex += 100;
	if (queryId >= 0)
	{
	    try
	    {
			CSQueryResult fqr = 
			    context.filesys.getWorkareaLockedFilesWithQueryIdBatch(
										 	context.csContext,
											vPath,
											queryId,
											curBatchIndex,
											100
												   );
			if (fqr != null)
		    {	
		    	this.batch = fqr;
		    	this.queryId = fqr.getQueryId();
		    	this.totalSize = fqr.getTotalNumRecords();		
		    }
			else
			    this.queryId = -1;
	    }
	    catch (CSObjectNotFoundException oe)
	    {
		this.queryId = -1;
	    }
	}
	if (this.queryId < 0)
	{
		this.batch = context.filesys.getWorkareaLockedFilesWithQueryBatch
												(
											 	context.csContext,
											  	vPath,
											  	query,
											  	curBatchIndex,
											  	100
												);
		if (this.batch != null)
	    {		
	    	this.queryId = this.batch.getQueryId();
	    	this.totalSize = this.batch.getTotalNumRecords();		
	    }
	}
	int batchLength = 0;
	if (this.batch != null) batchLength = this.batch.getRecords().length;
	this.isLastBatch = (batchLength < 100);
	curIndex = 0;
    }
    
    /**
     * Continues by queryId like the no-flag workarea method; only the full query
     * getWorkareaLockedFilesWithQuery receives expandFlag.
     */
    protected void getNextLockedFilesInWorkareaBatch(boolean expandFlag) throws CSException
    {
	curBatchIndex += 100;
	if (queryId >= 0)
	{
	    try
	    {
			CSQueryResult fqr = 
			    context.filesys.getWorkareaLockedFilesWithQueryIdBatch(
										 	context.csContext,
											vPath,
											queryId,
											curBatchIndex,
											100
												   );
			if (fqr != null)
		    {	
		    	this.batch = fqr;
		    	this.queryId = fqr.getQueryId();
		    	this.totalSize = fqr.getTotalNumRecords();		
		    }
			else
			    this.queryId = -1;
	    }
	    catch (CSObjectNotFoundException oe)
	    {
		this.queryId = -1;
	    }
	}
	if (this.queryId < 0)
	{
		this.batch = context.filesys.getWorkareaLockedFilesWithQuery
												(
											 	context.csContext,
											  	vPath,
											  	query,
												expandFlag,
											  	curBatchIndex,
											  	100
												);
		if (this.batch != null)
	    {		
	    	this.queryId = this.batch.getQueryId();
	    	this.totalSize = this.batch.getTotalNumRecords();		
	    }
	}
	int batchLength = 0;
	if (this.batch != null) batchLength = this.batch.getRecords().length;
	this.isLastBatch = (batchLength < 100);
	curIndex = 0;
    }
    
    /**
     * Set from the context's locale in every constructor.
     */
    private String localeStr = null;
    
    /**
     * Collects the field names from the query's selector section, adding the
     * fields always needed to build file objects.
     */
    private String[] getSelectedFields(String query) throws CSException
    {
    	Vector selectedFields = new Vector();
    	try
    	{
	    	// Takes the text from the start of the opening selector tag up to the closing one. If
	    	// either tag is missing, indexOf returns -1 and substring throws, which the catch
	    	// below turns into INVALID_INPUT_ERR.
	    	int selectorSIdx = query.indexOf("<selector>"); 
			int selectorEIdx = query.indexOf("</selector>");    	
	    	String selectors = query.substring(selectorSIdx,selectorEIdx);
			// Pairs each opening name tag with the next closing one after it. The loop stops when
			// either is missing or falls on the last character of the selector text.
			int nameSIdx = selectors.indexOf("<name>");
			int nameEIdx = selectors.indexOf("</name>",nameSIdx);
			while((nameSIdx >= 0) && (nameEIdx >= 0) 
					&& ((nameSIdx < (selectors.length() - 1)) && nameEIdx < (selectors.length() - 1)))
			{
				// Keeps the trimmed text between the tags; for example, a name element holding "
				// kind " adds "kind".
				selectedFields.addElement((selectors.substring(nameSIdx + 
						"<name>".length(),nameEIdx)).trim());
				// Each index moves past its own tag independently, so a closing tag without a
				// matching opening tag can shift the pairing.
				nameSIdx = selectors.indexOf("<name>",nameSIdx + "<name>".length());
				nameEIdx = selectors.indexOf("</name>",nameEIdx + "</name>".length());
			}
			// Appends, after the query's own names and in this fixed order, the four fields used
			// to build file objects. Vector.contains compares with equals, so a field the query
			// already names is not added twice.
			if(!selectedFields.contains("kind"))
				selectedFields.addElement("kind");
			if(!selectedFields.contains("areaRelativePath"))
				selectedFields.addElement("areaRelativePath");
			if(!selectedFields.contains("TeamSite/Templating/DCR/Type"))
				selectedFields.addElement("TeamSite/Templating/DCR/Type");
			if(!selectedFields.contains("TeamSite/Templating/PrimaryDCR"))
				selectedFields.addElement("TeamSite/Templating/PrimaryDCR");
		}
    	catch (Exception e) {
    		// Any failure while parsing, including NullPointerException or
    		// StringIndexOutOfBoundsException, is reported as invalid input with no cause
    		// attached.
    		throw new CSException(CSException.INVALID_INPUT_ERR, null);
    	}
		// Writes the keyList field directly as well as returning it; the constructors then assign
		// the same array again.
		keyList = new String[selectedFields.size()];
		selectedFields.copyInto(keyList);
		
		return keyList;
    }

    
}
