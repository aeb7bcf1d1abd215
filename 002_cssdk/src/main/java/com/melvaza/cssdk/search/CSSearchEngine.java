package com.melvaza.cssdk.search;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSBranch;

import java.util.Locale;

/**
 * A <code>CSSearchEngine</code> instance provides full-text query and
 * metadata query search capabilities.
 * <br>
 * <br>
 * It is through the <code>CSSearchEngine</code> that you obtain search
 * results.
 */
public interface CSSearchEngine
{

	/**
	 * Indexing engine is ready
	 */
	public static final int READY = 11;

	/**
	 * Indexes are only partially built
	 */
	public static final int PARTIAL = 12;

	/**
	 * Uninitialized state
	 */
	public static final int UNINDEXED = 10;

	/**
	 * Bad state
	 */
	public static final int BAD = -1;

	/**
	 * Search type: search the sub-branches and the areas
	 */
	public static final int SEARCH_ALL_SUB_BRANCHES_AND_AREAS = 0;

	/**
	 * Search type: search the sub-branches
	 */
	public static final int SEARCH_ALL_SUB_BRANCHES = 1;

	/**
	 * Search type: search the areas
	 */
	public static final int SEARCH_ALL_AREAS = 2;

	/**
	 * Returns an array of templating attributes indexed for the specified
	 * template type of this search engine.
	 * 
	 * @param templateType
	 *            the template type
	 * @return all indexed templating attributes (if any)
	 * @exception CSRemoteException
	 * @exception CSExpiredSessionException
	 * @exception CSAuthorizationException
	 * @exception CSException
	 */
	public CSIndexedTemplatingAttribute[] getIndexedTemplatingAttributes(
			String templateType) throws CSRemoteException,
			CSExpiredSessionException, CSAuthorizationException, CSException;

	/**
	 * <b>Advanced</b> form. Returns an array of templating attributes
	 * indexed for the specified template types of this search engine.
	 * 
	 * @param templateTypes
	 *            the template types
	 * @return all indexed templating attributes (if any)
	 * @exception CSRemoteException
	 * @exception CSExpiredSessionException
	 * @exception CSAuthorizationException
	 * @exception CSException
	 */
	public CSIndexedTemplatingAttribute[] getIndexedTemplatingAttributes(
			String[] templateTypes) throws CSRemoteException,
			CSExpiredSessionException, CSAuthorizationException, CSException;

	/**
	 * Returns the branches indexed for this search engine.
	 * 
	 * @return the branches that have been indexed (if any)
	 * @exception CSRemoteException
	 * @exception CSExpiredSessionException
	 * @exception CSAuthorizationException
	 * @exception CSException
	 */
	public String[] getIndexedBranches() throws CSRemoteException,
			CSExpiredSessionException, CSAuthorizationException, CSException;

	/**
	 * Returns an array of extended attributes indexed for this search engine.
	 * 
	 * @return all indexed attributes (if any)
	 * @exception CSRemoteException
	 * @exception CSExpiredSessionException
	 * @exception CSAuthorizationException
	 * @exception CSException
	 * 
	 */
	public CSIndexedAttribute[] getIndexedExtendedAttributes()
			throws CSRemoteException, CSExpiredSessionException,
			CSAuthorizationException, CSException;

	/**
	 * Returns the state of the indexes for the specified branch.
	 * 
	 * @param branch
	 *            the branch for which the status is requested
	 * 
	 * @return the state of the indexes called
	 * @exception CSObjectNotFoundException
	 * @exception CSRemoteException
	 * @exception CSExpiredSessionException
	 * @exception CSAuthorizationException
	 * @exception CSException
	 */
	public int getIndexStatus(CSBranch branch)
			throws CSObjectNotFoundException, CSRemoteException,
			CSExpiredSessionException, CSAuthorizationException, CSException;

	/**
	 * <b>Advanced</b> form. Executes a query constraint in the specified
	 * locale on the given areas of a branch.
	 * 
	 * @param locale
	 *            the query's default locale
	 * @param branch
	 *            the branch to be searched
	 * @param areas
	 *            the areas to search
	 * @param constraint
	 *            the query constraints to be used
	 * @param resultSetSize
	 *            the size of the result set to return
	 * @exception CSObjectNotFoundException
	 * @exception CSRemoteException
	 * @exception CSExpiredSessionException
	 * @exception CSAuthorizationException
	 * @exception CSBadQueryException
	 * @exception CSBadIndexInBranchException
	 * @exception CSException
	 * @return the search results
	 */
	public CSSearchResult search(Locale locale, CSBranch branch,
			CSArea[] areas, CSConstraint constraint, int resultSetSize)
			throws CSObjectNotFoundException, CSRemoteException,
			CSExpiredSessionException, CSAuthorizationException,
			CSBadQueryException, CSBadIndexInBranchException, CSException;

	/**
	 * Executes a query constraint on a branch.
	 * 
	 * @param branch
	 *            the branch to be searched
	 * @param constraint
	 *            the query constraints to be used
	 * @param searchType
	 *            <code>CSSearchEngine.SEARCH_ALL_SUB_BRANCHES_AND_AREAS</code>,
	 *            <code>CSSearchEngine.SEARCH_ALL_SUB_BRANCHES</code> or
	 *            <code>CSSearchEngine.SEARCH_ALL_AREAS</code>
	 * @param resultSetSize
	 *            the size of the result set to return
	 * @exception CSObjectNotFoundException
	 * @exception CSRemoteException
	 * @exception CSExpiredSessionException
	 * @exception CSAuthorizationException
	 * @exception CSBadQueryException
	 * @exception CSBadIndexInBranchException
	 * @exception CSException
	 * @return the search results
	 */
	public CSSearchResult search(CSBranch branch, CSConstraint constraint,
			int searchType, int resultSetSize) throws CSObjectNotFoundException,
			CSRemoteException, CSExpiredSessionException,
			CSAuthorizationException, CSBadQueryException,
			CSBadIndexInBranchException, CSException;

	/**
	 * Executes a query constraint on the given areas.
	 * 
	 * @param areas
	 *            the areas to search
	 * @param constraint
	 *            the query constraints to be used
	 * @param resultSetSize
	 *            the size of the result set to return
	 * @exception CSObjectNotFoundException
	 * @exception CSRemoteException
	 * @exception CSExpiredSessionException
	 * @exception CSAuthorizationException
	 * @exception CSBadQueryException
	 * @exception CSBadIndexInBranchException
	 * @exception CSException
	 * @return the search results
	 */
	public CSSearchResult search(CSArea[] areas, CSConstraint constraint,
			int resultSetSize) throws CSObjectNotFoundException,
			CSRemoteException, CSExpiredSessionException,
			CSAuthorizationException, CSBadQueryException,
			CSBadIndexInBranchException, CSException;

	/**
	 * Obtains further results of an earlier search. Return results in a
	 * <code>CSSearchResult</code> object.
	 * 
	 * @param searchId
	 *            the ID of an earlier search
	 * @param startOffset
	 *            the starting search result to allow incrementally sending
	 *            back results
	 * @param resultSetSize
	 *            the size of the result set to return
	 * @return the search records
	 * @exception CSRemoteException
	 * @exception CSObjectNotFoundException
	 * @exception CSExpiredSessionException
	 * @exception CSAuthorizationException
	 * @exception CSException
	 */

	public CSSearchResult search(String searchId, int startOffset, int resultSetSize)
			throws CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException,
				CSAuthorizationException, CSException;

	/**
	 * <b>Advanced</b> form. Executes a query constraint in the specified
	 * locale on the given areas of a branch.
	 * 
	 * @param locale
	 *            the query's default locale
	 * @param branch
	 *            the branch to be searched
	 * @param areas
	 *            the areas to search
	 * @param constraint
	 *            the query constraints to be used
	 * @exception CSRemoteException 
	 * @exception CSExpiredSessionException 
	 * @exception CSAuthorizationException 
	 * @exception CSBadQueryException 
	 * @exception CSBadIndexInBranchException 
	 * @exception CSException 
	 * @return the search results iterator
	 */
	public CSIterator search(Locale locale, CSBranch branch,
			CSArea[] areas, CSConstraint constraint)
			throws CSRemoteException, CSExpiredSessionException,
			CSAuthorizationException, CSBadQueryException,
			CSBadIndexInBranchException, CSException;

	/**
	 * Execute a query constraint and obtain the results. Return results in an
	 * <code>CSIterator</code> object.
	 * 
	 * @param branch
	 *            the branch to search 
	 * @param searchType
	 *            <code>CSSearchEngine.SEARCH_ALL_SUB_BRANCHES_AND_AREAS</code>,
	 *            <code>CSSearchEngine.SEARCH_ALL_SUB_BRANCHES</code> or
	 *            <code>CSSearchEngine.SEARCH_ALL_AREAS</code>
	 * @param constraint
	 *            the constraint to be used in the search
	 * @return the search result iterator
	 * @exception CSRemoteException
	 * @exception CSExpiredSessionException
	 * @exception CSAuthorizationException
	 * @exception CSBadQueryException
	 * @exception CSBadIndexInBranchException
	 * @exception CSException
	 */
	public CSIterator search(CSBranch branch, int searchType,
			CSConstraint constraint) throws CSRemoteException,
			CSExpiredSessionException, CSAuthorizationException,
			CSBadQueryException, CSBadIndexInBranchException, CSException;

	/**
	 * Executes a query constraint on the given areas. Return results in an
	 * <code>CSIterator</code> object.
	 * 
	 * @param areas
	 *            the areas to search
	 * @param constraint
	 *            the query constraints to be used
	 * @return the search result iterator
	 * @exception CSRemoteException
	 * @exception CSExpiredSessionException
	 * @exception CSAuthorizationException
	 * @exception CSBadQueryException
	 * @exception CSBadIndexInBranchException
	 * @exception CSException
	 */
	public CSIterator search(CSArea[] areas, CSConstraint constraint)
			throws CSRemoteException, CSExpiredSessionException,
			CSAuthorizationException, CSBadQueryException,
			CSBadIndexInBranchException, CSException;

};
