/*
 * Subclasses CSQueryResult with no added state, forwarding the record array and both long counts
 * to its constructor unchanged.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.cssdk.common.pvt.CSQueryRecord;
import com.melvaza.cssdk.common.pvt.CSQueryResult;

public class CSQueryResultData extends CSQueryResult
{
    public CSQueryResultData(CSQueryRecord[] records, long numRecords, long numTotal)
    {
        super(records, numRecords, numTotal);   
    }

}
