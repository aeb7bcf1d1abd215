package com.melvaza.hunter.search.api;

/**
 *  
 * This class specifies the result in a query
 * 
 */

public class QueryResult {

    /**
     * Specifies the virtual path of the result
     */
    public final String vpath;

    /**
     * This score specifies the quality of match
     */
    public final float relevance;

    /**
     * Constructor for the QueryResult, that sets the path of the result and the
     * score
     * of match
     * 
     * @param vpath     vpath where the matching item (object) is found
     * @param relevance score of the match in search operation
     */
    QueryResult(String vpath, float relevance) {
        // The relevance defaults to 0.0 when the server sends no rank, so a zero score can mean
        // either no rank or the lowest rank.
        this.vpath = vpath;
        this.relevance = relevance;
    }
}
