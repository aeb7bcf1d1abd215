/*
 * Declares the search operations a back end supplies: text search over paths, a branch or areas
 * with a result limit, plus queries of what is indexed and its index status. Each takes a
 * CSContext and throws CSException.
 */
package com.melvaza.cssdk.adapter.search;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.search.pvt.CSIndexedAttributeData;
import com.melvaza.cssdk.search.pvt.CSSearchResultData;

public interface SearchServiceAdapter {
    CSSearchResultData search(CSContext context,
                              String searchString,
                              String[] paths,
                              String searchOption,
                              int limit) throws CSException;

    /**
     * Unlike search, the search option here is an int rather than a String, and no paths are
     * given.
     */
    CSSearchResultData searchWithSearchId(CSContext context, String searchString, int searchOption, int limit) throws CSException;

    CSSearchResultData searchBranch(CSContext context, String branchPath, int scope, String searchString, int limit) throws CSException;

    CSSearchResultData searchAreas(CSContext context, String[] areas, String searchString, int limit) throws CSException;

    String[] getIndexedBranches(CSContext context) throws CSException;

    CSIndexedAttributeData[] getIndexedExtendedAttributes(CSContext context) throws CSException;

    CSIndexedAttributeData[] getIndexedTemplatingAttributes(CSContext context, String[] templateIds) throws CSException;

    int getIndexStatus(CSContext context, String branchPath) throws CSException;

    /**
     * Reports installation as an int, not a boolean.
     */
    int isSearchServerInstalled(CSContext context) throws CSException;
}
