package com.melvaza.hunter.search.api;

import java.util.ArrayList;

/**
 *  
 * This class specifies a page of result. This class is returned by the query
 * methods
 * 
 */
public class QueryResultPage {

    /**
     * Specifies the id of the query these results belong to
     */
    public final String queryID;

    /**
     * This specifies the ordered list of the results. It is a list of
     * QueryResults
     */
    public final ArrayList results;

    /**
     * Constructor for the QueryResultPage.sets its according to queryID and list
     * of query results.
     * 
     * @param queryID Result ID for this page
     * @param results Set of search results
     */
    QueryResultPage(String queryID, ArrayList results) {
        // The results list is stored without a copy and stays mutable. Callers holding the page
        // share it with whoever built it.
        this.queryID = queryID;
        this.results = results;
    }

}
