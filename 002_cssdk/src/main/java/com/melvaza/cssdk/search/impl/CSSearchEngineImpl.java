/*
 * Adapts the search API to the backend held in RuntimeContext.search. Each call turns a branch
 * into its VPath string, areas into strings via FileSysUtils.getNodesAsStrings, and a constraint
 * into a query via toString. Raw results are wrapped in CSSearchResultImpl for paged calls or
 * CSSearchIteratorImpl for iterator calls, and a null backend result is returned as null. Backend
 * CSExceptions are remapped by error code: UNKNOWN_SEARCH_FAILURE, 20000 and 20001 become
 * CSBadQueryException, and 20003 becomes CSBadIndexInBranchException. The search-id paging call
 * remaps only 20003, and every other error is rethrown unchanged.
 */
package com.melvaza.cssdk.search.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.impl.FileSysUtils;
import com.melvaza.cssdk.search.CSBadIndexInBranchException;
import com.melvaza.cssdk.search.CSBadQueryException;
import com.melvaza.cssdk.search.CSConstraint;
import com.melvaza.cssdk.search.CSIndexedAttribute;
import com.melvaza.cssdk.search.CSIndexedTemplatingAttribute;
import com.melvaza.cssdk.search.CSSearchEngine;
import com.melvaza.cssdk.search.CSSearchResult;
import com.melvaza.cssdk.search.pvt.CSIndexedAttributeData;
import com.melvaza.cssdk.search.pvt.CSSearchResultData;

import java.util.Locale;

public class CSSearchEngineImpl implements CSSearchEngine {
    /**
     * Its search member is the backend, and its csContext is passed as the first argument to every
     * backend call in this class.
     */
    private final RuntimeContext context;

    protected static boolean initialized = false;

    public CSSearchEngineImpl(RuntimeContext context) {
        this.context = context;
    }

    /**
     * Wraps the single type in a one-element array and delegates to the array overload, so null
     * handling and wrapping match that overload exactly.
     */
    public CSIndexedTemplatingAttribute[] getIndexedTemplatingAttributes(
            String templateType) throws CSException {
        String[] templateTypes = new String[1];
        templateTypes[0] = templateType;
        CSIndexedTemplatingAttribute[] indexed = getIndexedTemplatingAttributes(templateTypes);
        return indexed;
    }

    public CSIndexedTemplatingAttribute[] getIndexedTemplatingAttributes(
            String[] templateTypes) throws CSException {
        // A null from the backend is passed back as null, while an empty array yields an empty
        // result array.
        CSIndexedAttributeData[] indexed = this.context.search
                .getIndexedTemplatingAttributes(this.context.csContext,
                        templateTypes);
        if (indexed == null) {
            return null;
        }
        // The array's runtime type is CSIndexedTemplatingAttributeImpl[], so storing any other
        // implementation in it would throw ArrayStoreException.
        CSIndexedTemplatingAttribute[] retVal = new CSIndexedTemplatingAttributeImpl[indexed.length];
        for (int i = 0; i < indexed.length; i++) {
            retVal[i] = new CSIndexedTemplatingAttributeImpl(this.context,
                    indexed[i]);
        }
        return retVal;
    }

    public String[] getIndexedBranches() throws CSException {
        // Returns the backend's branch list as is, including null.
        String[] indexed = this.context.search
                .getIndexedBranches(this.context.csContext);
        if (indexed == null) {
            return null;
        }
        return indexed;
    }

    /**
     * Extended attributes reuse the templating wrapper, so each element is a
     * CSIndexedTemplatingAttributeImpl held in a CSIndexedAttribute[] array.
     */
    public CSIndexedAttribute[] getIndexedExtendedAttributes()
            throws CSException {
        CSIndexedAttributeData[] indexed = this.context.search
                .getIndexedExtendedAttributes(this.context.csContext);

        if (indexed == null) {
            return null;
        }

        CSIndexedAttribute[] retVal = new CSIndexedAttribute[indexed.length];
        for (int i = 0; i < indexed.length; i++) {
            retVal[i] = new CSIndexedTemplatingAttributeImpl(this.context,
                    indexed[i]);
        }
        return retVal;
    }

    public int getIndexStatus(CSBranch branch) throws CSException {
        // The branch must be non-null because getVPath is called on it, and the status value comes
        // straight from the backend.
        return this.context.search.getIndexStatus(this.context.csContext,
                branch.getVPath().toString());
    }

    /**
     * Searches within the branch, optionally limited to areas, and returns one page of at most
     * pageSize records together with a search id for later pages.
     */
    public CSSearchResult search(Locale locale, CSBranch branch,
            CSArea[] limitToAreas, CSConstraint constraint, int pageSize)
            throws CSException {

        try {
            // The areas are converted inside the try, so backend-style CSExceptions raised here
            // are remapped by the same error-code rules.
            String[] limitAreasStrings = FileSysUtils
                    .getNodesAsStrings(limitToAreas);
            String query = null;
            // The locale is set on the caller's own constraint object before it is rendered, so it
            // stays set after this call. With a null constraint the locale is ignored and the
            // query stays null.
            if (constraint != null) {
                if (locale != null) {
                    constraint.setLocale(locale);
                }
                query = constraint.toString();
            }
            CSSearchResultData result = this.context.search.search(
                    this.context.csContext, branch.getVPath().toString(),
                    limitAreasStrings, query, pageSize);

            if (result == null) {
                return null;
            }
            return new CSSearchResultImpl(this.context, result);
        } catch (CSException e) {
            // For example, a backend error with code 20001 becomes a CSBadQueryException with code
            // 20001, the same message and the same auxiliary data, and code 20003 becomes a
            // CSBadIndexInBranchException.
            if (e.getErrorCode() == CSException.UNKNOWN_SEARCH_FAILURE
                    || e.getErrorCode() == 20000
                    || e.getErrorCode() == 20001) {
                throw new CSBadQueryException(e.getErrorCode(), e.getMessage(),
                        e.getAuxiliaryData());
            } else if (e.getErrorCode() == 20003) {
                throw new CSBadIndexInBranchException(e.getErrorCode(), e
                        .getMessage(), e.getAuxiliaryData());
            }
            // Any other code rethrows the original exception object unchanged.
            throw e;
        }
    }

    /**
     * This area-only variant takes no branch and no locale, and its query goes to searchAreas
     * instead of search.
     */
    public CSSearchResult search(CSArea[] limitToAreas,
            CSConstraint constraint, int pageSize) throws CSException {

        try {
            String[] limitAreasStrings = FileSysUtils
                    .getNodesAsStrings(limitToAreas);
            String query = null;
            if (constraint != null) {
                query = constraint.toString();
            }
            CSSearchResultData result = this.context.search.searchAreas(
                    this.context.csContext, limitAreasStrings, query, pageSize);

            if (result == null) {
                return null;
            }
            return new CSSearchResultImpl(this.context, result);
        } catch (CSException e) {
            if (e.getErrorCode() == CSException.UNKNOWN_SEARCH_FAILURE
                    || e.getErrorCode() == 20000
                    || e.getErrorCode() == 20001) {
                throw new CSBadQueryException(e.getErrorCode(), e.getMessage(),
                        e.getAuxiliaryData());
            } else if (e.getErrorCode() == 20003) {
                throw new CSBadIndexInBranchException(e.getErrorCode(), e
                        .getMessage(), e.getAuxiliaryData());
            }
            throw e;
        }

    }

    /**
     * The expansionFlag is passed unchanged to searchBranch, and the branch must be non-null for
     * its VPath to be read.
     */
    public CSSearchResult search(CSBranch branch, CSConstraint constraint,
            int expansionFlag, int pageSize) throws CSException {
        try {
            String query = null;
            if (constraint != null) {
                query = constraint.toString();
            }
            CSSearchResultData result = this.context.search.searchBranch(
                    this.context.csContext, branch.getVPath().toString(),
                    expansionFlag, query, pageSize);

            if (result == null) {
                return null;
            }
            return new CSSearchResultImpl(this.context, result);
        } catch (CSException e) {
            if (e.getErrorCode() == CSException.UNKNOWN_SEARCH_FAILURE
                    || e.getErrorCode() == 20000
                    || e.getErrorCode() == 20001) {
                throw new CSBadQueryException(e.getErrorCode(), e.getMessage(),
                        e.getAuxiliaryData());
            } else if (e.getErrorCode() == 20003) {
                throw new CSBadIndexInBranchException(e.getErrorCode(), e
                        .getMessage(), e.getAuxiliaryData());
            }
            throw e;
        }

    }

    /**
     * Fetches a later page of an earlier search by its id, starting at offset. Only code 20003 is
     * remapped here, so query errors such as 20000 propagate as a plain CSException.
     */
    public CSSearchResult search(String searchId, int offset, int pageSize)
            throws CSException {
        try {
            CSSearchResultData result = this.context.search
                    .searchWithSearchId(this.context.csContext, searchId,
                            offset, pageSize);

            if (result == null) {
                return null;
            }
            return new CSSearchResultImpl(this.context, result);
        } catch (CSException e) {
            if (e.getErrorCode() == 20003) {
                throw new CSBadIndexInBranchException(e.getErrorCode(), e
                        .getMessage(), e.getAuxiliaryData());
            } 
            throw e;
        }
    }

    /**
     * The constraint is rendered before the try, so exceptions from setLocale or toString are not
     * remapped.
     */
    public CSIterator search(Locale locale, CSBranch branch,
            CSArea[] limitToAreas, CSConstraint constraint)
            throws CSException {
        String query = null;
        if (constraint != null) {
            if (locale != null) {
                constraint.setLocale(locale);
            }
            query = constraint.toString();
        }

        try {
            // Fetches a first batch of 25 records, the same batch size that
            // CSSearchIteratorImpl.getNextBatch uses for every later batch it fetches by search
            // id.
            CSSearchResultData result = this.context.search
                    .search(this.context.csContext, branch.getVPath().toString(),
                            FileSysUtils.getNodesAsStrings(limitToAreas),
                            query, 25);
            if (result == null) {
                return null;
            }
            return new CSSearchIteratorImpl(this.context, result);
        } catch (CSException e) {
            if (e.getErrorCode() == CSException.UNKNOWN_SEARCH_FAILURE
                    || e.getErrorCode() == 20000
                    || e.getErrorCode() == 20001) {
                throw new CSBadQueryException(e.getErrorCode(), e.getMessage(),
                        e.getAuxiliaryData());
            } else if (e.getErrorCode() == 20003) {
                throw new CSBadIndexInBranchException(e.getErrorCode(), e
                        .getMessage(), e.getAuxiliaryData());
            }
            throw e;
        }
    }

    /**
     * This iterator variant covers areas only and needs no branch or locale.
     */
    public CSIterator search(CSArea[] limitToAreas, CSConstraint constraint)
            throws CSException {
        String query = null;
        if (constraint != null) {
            query = constraint.toString();
        }

        try {

            CSSearchResultData result = this.context.search
                    .searchAreas(
                            this.context.csContext,
                            FileSysUtils.getNodesAsStrings(limitToAreas),
                            query, 25);
            if (result == null) {
                return null;
            }
            return new CSSearchIteratorImpl(this.context, result);
        } catch (CSException e) {
            if (e.getErrorCode() == CSException.UNKNOWN_SEARCH_FAILURE
                    || e.getErrorCode() == 20000
                    || e.getErrorCode() == 20001) {
                throw new CSBadQueryException(e.getErrorCode(), e.getMessage(),
                        e.getAuxiliaryData());
            } else if (e.getErrorCode() == 20003) {
                throw new CSBadIndexInBranchException(e.getErrorCode(), e
                        .getMessage(), e.getAuxiliaryData());
            }
            throw e;
        }
    }

    /**
     * The parameter order (expansionFlag before constraint) differs from the paged branch
     * overload, which takes the constraint first.
     */
    public CSIterator search(CSBranch branch, int expansionFlag,
            CSConstraint constraint) throws CSException {
        String query = null;
        if (constraint != null) {
            query = constraint.toString();
        }

        try {

            CSSearchResultData result = this.context.search.searchBranch(
                    this.context.csContext, branch.getVPath().toString(),
                    expansionFlag, query,
                    25);
            if (result == null) {
                return null;
            }
            return new CSSearchIteratorImpl(this.context, result);
        } catch (CSException e) {
            if (e.getErrorCode() == CSException.UNKNOWN_SEARCH_FAILURE
                    || e.getErrorCode() == 20000
                    || e.getErrorCode() == 20001) {
                throw new CSBadQueryException(e.getErrorCode(), e.getMessage(),
                        e.getAuxiliaryData());
            } else if (e.getErrorCode() == 20003) {
                throw new CSBadIndexInBranchException(e.getErrorCode(), e
                        .getMessage(), e.getAuxiliaryData());
            }
            throw e;
        }

    }

    
}
