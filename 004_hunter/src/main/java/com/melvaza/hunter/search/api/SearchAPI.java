package com.melvaza.hunter.search.api;

import com.melvaza.hunter.index.ObjectInfo;
import com.melvaza.hunter.search.BranchAreasMapper;

import java.io.IOException;
import java.util.List;

/**
 * 
 *  
 * This interface defines a list of API methods that are available through the
 * search component
 * 
 */
public interface SearchAPI {

    /**
     * Shutdown the Arbiter Process
     * 
     * @throws IOException In case of some communication problem
     */
    public void shutdown() throws IOException;

    /**
     * @return pong answer
     * @throws IOException In case of a communication problem
     * @throws SearchException if the server reports an error
     */
    public int ping() throws IOException, SearchException;

    /**
     * The remotely callable query interface. If the parse of the query
     * fails it will throw an exception. Either it is a bad query, or it is another
     * syntax type that we don't understand yet.
     * 
     * @param userID the ID of the user executing the query
     * @param branchVPath virtual path of the branch to be searched
     * @param xmlQuery the query in the query format
     * @param areas this is a list of the Extended attributes or areas to look in in
     *              order to satisfy this query. if this is null, it won't choke,
     *              but it will skip all of the clauses that pertain to Extended
     *              Attributes. if this is not null, then the query parser will
     *              only accept queries with clauses that pertain to the
     *              Extended Attributes named in the list.
     * @param pageSize specifies the maximum size of the page that is to be returned.
     *                 this method actually returns a page of results,
     *                 and not a complete result set.   
     * @return the first page of results together with the query id which uniquely identifies this query
     * @throws IOException In case of a communication problem
     * @throws SearchException if the parameters are invalid or the server reports an error
     */
    public QueryResultPage query(String userID, String branchVPath, String xmlQuery, String[] areas, int pageSize)
            throws IOException, SearchException;

    /**
     * The remotely callable query interface. This is very similar to query, except
     * that it takes a mapping from branch to areas as argument as opposed to
     * just a branch and a list of areas.
     * 
     * @inputparam userID the ID of the user executing the query
     * @inputparam brArsMapper this is a mapping from branch vpath to extended
     *                         areas. This is used in database queries spaning on
     *                         database objects from multiple branches
     * @inputparam xmlQuery the query in the query format
     * @inputparam pageSize specifies the maximum size of the result set that is
     *                         returned
     * @return the first page of results together with the query id which uniquely identifies this query
     * @throws IOException In case of a communication problem
     * @throws SearchException if the parameters are invalid or the server reports an error
     */
    public QueryResultPage queryMB(String userID, BranchAreasMapper[] brArsMapper, String xmlQuery, int pageSize)
            throws IOException, SearchException;

    /**
     * The remotely callable query interface. Fetch a page of query results
     * of a previously run query, for a paging interface.
     * 
     * @param queryID specifies the query id which uniquely identifies a query
     * @param userID the ID of the user executing the query
     * @param offset specifies the offset at which to fetch results. 0 = beginning
     * @param pageSize specifies the number of results to return
     * @return QueryResultPage the resulting list of paged Queries
     * @throws IOException In case of a communication problem
     * @throws SearchException if the parameters are invalid or the server reports an error
     */
    public QueryResultPage getPage(String queryID, String userID, int offset, int pageSize)
            throws IOException, SearchException;

    /**
     * This method returns a list of attributes that can be queried on for a given
     * set of templates.
     * 
     * @return attributes which are indexed
     * @param templateNames - Names of templates for which indexed templating
     *                      attributes are asked for
     * @throws IOException In case of a communication problem
     * @throws SearchException if the server reports an error
     */
    public List getIndexedTemplatingAttributes(String[] templateNames) throws IOException, SearchException;

    /**
     * This method returns a list of extended attributes that have been indexed in
     * this index.
     * 
     * @return attributes which are indexed
     * @throws IOException In case of a communication problem
     * @throws SearchException if the server reports an error
     */
    public List getIndexedExtendedAttributes() throws IOException, SearchException;

    /**
     * This can get the status of all the branches indexed - assume the list is
     * based on an array of branch vpaths.
     * 
     * @param branchVPaths vpaths of the branches for which status is required. 
     *        if a null or empty list is passed, then the status of all indexed branches
     *        must be returned.
     * @return List of BranchIndexStatus objects corresponding to each of the branch
     *         vpaths requested for. The order of the objects in the list must be
     *         the same as the order of the vpaths specified in the input array.
     * @throws IOException In case of a communication problem
     * @throws SearchException if the server reports an error
     */
    public List getIndexStatusByVPath(String[] branchVPaths) throws IOException, SearchException;

    /**
     * This can get the status of all the branches indexed - assume the list is
     * based on an array of branch ids.
     * 
     * @param BranchIDs IDs of the branches for which status is required. if this is
     *                  null or empty, then the status of all branches indexed must
     *                  be returned
     * @return List of BranchIndexStatus objects corresponding to each of the branch
     *         IDs requested for. The order of the objects in the list must be the
     *         same as the order of the IDs specified in the input array.
     * @throws IOException     In case of a communication problem
     * @throws SearchException if the server reports an error
     */
    public List getIndexStatusByBranchID(ObjectInfo[] BranchIDs) throws IOException, SearchException;

    /**
     * This method notifies the search server that the index information has
     * changed and it needs to reload it.
     * 
     * @throws IOException In case of a communication problem
     * @throws SearchException if the server reports an error
     */
    public void notifyIndexChange() throws IOException, SearchException;

    /**
     * This method closes the API
     * 
     * @throws IOException In case of some communication problem
     */
    public void close() throws IOException;
}
