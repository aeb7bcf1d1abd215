/*
 * Wraps the search service so that each search operation runs the inherited implementation and,
 * when it throws a CSException, either rethrows it unchanged or replaces it with a SOAP fault
 * built by CSSOAPFault from the exception and the call's context. The choice rests on the static
 * standard_fault flag, which the constructor sets from the soap-fault system property, so all
 * instances share it and every failing call reads it.
 */
package com.melvaza.cssdk.sci.soap.search;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.sci.search.SearchServiceSciImpl;
import com.melvaza.cssdk.sci.soap.util.CSSOAPFault;
import com.melvaza.cssdk.search.pvt.CSIndexedAttributeData;
import com.melvaza.cssdk.search.pvt.CSSearchResultData;

import org.idoox.wasp.SoapFaultException;

/**
 * Search service SOAP implementation for dispatching local service implementation class.
 */
public class SearchServiceSOAPImpl extends SearchServiceSciImpl {

    /**
     * Starts false; the shown code only ever sets it to true. Once one instance is built while the
     * property is standard, later failures on any instance of this class are rethrown as plain
     * CSException.
     */
    public static boolean standard_fault;

    /**
     * Constructor
     * Test for "soap-fault" system property.
     */
    public SearchServiceSOAPImpl() {
        //Check "soap-fault" property
        String soapFault = System.getProperty("soap-fault");
        // The null check covers an unset property. The match is case-sensitive, so only the exact
        // value standard switches the flag, and any other value leaves it as it was.
        if (soapFault != null && soapFault.equals("standard"))
            standard_fault = true;
    }

    public int getIndexStatus(CSContext inContext, String inPath) throws CSException, SoapFaultException {

        // Only the delegated call sits in the try, so a converted fault always describes the
        // exception raised by the inherited search code.
        try {
            return super.getIndexStatus(inContext, inPath);
        } catch (CSException e) {
            // The flag is read on each failure rather than once at construction, so its current
            // value decides the outcome.
            if (standard_fault)
                throw e;
            // The CSException is replaced rather than wrapped: the caller gets a fault whose code,
            // message and errorCode detail are copied from it.
            throw CSSOAPFault.constructeSOAPFault(e, inContext);
        }
    }

    public String[] getIndexedBranches(CSContext inContext) throws CSException, SoapFaultException {

        try {
            return super.getIndexedBranches(inContext);
        } catch (CSException e) {
            if (standard_fault)
                throw e;
            throw CSSOAPFault.constructeSOAPFault(e, inContext);
        }
    }

    public CSIndexedAttributeData[] getIndexedExtendedAttributes(CSContext inContext)
        throws CSException, SoapFaultException {
        try {
            return super.getIndexedExtendedAttributes(inContext);
        } catch (CSException e) {
            if (standard_fault)
                throw e;
            throw CSSOAPFault.constructeSOAPFault(e, inContext);
        }
    }

    public CSIndexedAttributeData[] getIndexedTemplatingAttributes(CSContext inContext, String[] inTemplates)
        throws CSException, SoapFaultException {

        try {
            return super.getIndexedTemplatingAttributes(inContext, inTemplates);
        } catch (CSException e) {
            if (standard_fault)
                throw e;
            throw CSSOAPFault.constructeSOAPFault(e, inContext);
        }
    }

    /**
     * The query, area IDs, language and start index pass through without checks, so any range or
     * null rules are those of the inherited search.
     */
    public CSSearchResultData search(CSContext inContext, String inQuery, String[] inAreaIds, String inLanguage,
        int inStartIndex) throws CSException, SoapFaultException {

        try {
            return super.search(inContext, inQuery, inAreaIds, inLanguage, inStartIndex);
        } catch (CSException e) {
            if (standard_fault)
                throw e;
            throw CSSOAPFault.constructeSOAPFault(e, inContext);
        }
    }

    public CSSearchResultData searchAreas(CSContext inContext, String[] inBranchRoots, String inQuery, int inStartIndex)
        throws CSException, SoapFaultException {

        try {
            return super.searchAreas(inContext, inBranchRoots, inQuery, inStartIndex);
        } catch (CSException e) {
            if (standard_fault)
                throw e;
            throw CSSOAPFault.constructeSOAPFault(e, inContext);
        }
    }

    public CSSearchResultData searchBranch(CSContext inContext, String inBranchRoot, int inMaxDepth, String inQuery,
        int inStartIndex) throws CSException, SoapFaultException {

        try {
            return super.searchBranch(inContext, inBranchRoot, inMaxDepth, inQuery, inStartIndex);
        } catch (CSException e) {
            if (standard_fault)
                throw e;
            throw CSSOAPFault.constructeSOAPFault(e, inContext);
        }
    }

    /**
     * Pages through an earlier result set identified by the search ID, with the start and count
     * passed straight to the inherited method.
     */
    public CSSearchResultData searchWithSearchId(CSContext inContext, String inSearchId, int inStart, int inCount)
        throws CSException, SoapFaultException {

        try {
            return super.searchWithSearchId(inContext, inSearchId, inStart, inCount);
        } catch (CSException e) {
            if (standard_fault)
                throw e;
            throw CSSOAPFault.constructeSOAPFault(e, inContext);
        }
    }

    public int isSearchServerInstalled(CSContext inContext) throws CSException {
        try {
            return super.isSearchServerInstalled(inContext);
        } catch (CSException e) {
            if (standard_fault)
                throw e;
            throw CSSOAPFault.constructeSOAPFault(e, inContext);
        }
    }
}
