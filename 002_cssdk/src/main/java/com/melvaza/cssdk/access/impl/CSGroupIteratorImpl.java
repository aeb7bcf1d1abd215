/*
 * Iterates over the groups matched by a remote group query, fetching them in pages of 25 records.
 * The constructor checks its inputs, sets the page position one page before startIndex and loads
 * the first page. hasNext loads the next page once a full one is used up, and next wraps each
 * record in a CSGroupImpl. getNextBatch reuses the server query id where it can and also refreshes
 * the inherited totalSize.
 */
package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.pvt.CSGroupData;
import com.melvaza.cssdk.access.pvt.CSGroupQueryRecord;
import com.melvaza.cssdk.common.CSByteArrayUtil;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSRuntimeException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.common.pvt.CSQueryField;
import com.melvaza.cssdk.common.pvt.CSQueryRecord;
import com.melvaza.cssdk.common.pvt.CSQueryResult;

import java.util.NoSuchElementException;

public class CSGroupIteratorImpl extends CSIterator
{
    RuntimeContext context;
    String query = null;
    String principal = new String();
    int kind = -1;
    int type = -1;
    int curBatchIndex = 0;
    int curIndex = 0;
    int endIndex = -1;

    CSQueryResult batch = null;
    long queryId = -1;
    int maxElts = 0;
    boolean isLastBatch = false;

    CSGroupIteratorImpl(RuntimeContext context, int kind, String query, String pri, int type, int startIndex,
        int maxElts) throws CSRemoteException, CSException
    {
        this.context = context;
        this.query = query;
        this.kind = kind;
        this.maxElts = maxElts;
        if(pri != null)
            principal = pri;
        this.type = type;

        // type must be 0 (exact match) or 1 (begins with)
        if(query == null || query.trim().length() == 0 || startIndex < 0 || maxElts < -1 || kind < 0 ||
            (type != 0 && type != 1))
            throw new CSException(CSException.INVALID_INPUT_ERR, null);

        // Backs up one page so that the += 25 in getNextBatch lands exactly on startIndex; for
        // example startIndex 50 gives 25 here and 50 for the first fetch.
        curBatchIndex = startIndex - 25;
        // maxElts of -1 means no limit and leaves endIndex at -1; otherwise, for example, start 10
        // and maxElts 5 give endIndex 15, an absolute position.
        if(maxElts >= 0)
            endIndex = startIndex + maxElts;
        getNextBatch();
    }


    public boolean hasNext()
    {
        // Stops when the absolute position curBatchIndex + curIndex reaches the limit, when no
        // page was returned, or when a short final page is used up.
        if((endIndex >= 0 && curBatchIndex + curIndex >= endIndex) || batch == null ||
            (curIndex == batch.getRecords().length && isLastBatch))
            return false;

        // A full page has been used up, so another fetch is needed; the recursive call
        // re-evaluates because the new page may be null, empty or short.
        if(curIndex == 25)
        {
            try
            {
                getNextBatch();
            }
            catch (CSException e)
            {
                // hasNext cannot declare checked exceptions, so the fetch failure is carried as
                // the root cause of an unchecked one.
                CSRuntimeException runtimeException = new CSRuntimeException();
                runtimeException.setRootCause(e);
                throw runtimeException;
            }
            return hasNext();
        }
        else return true;
    }

    public Object next()
    {
        if(!hasNext()) throw new NoSuchElementException();
        // Reads the record at the current slot and then advances curIndex.
        return new CSGroupImpl(context, new CSGroupQueryRecord(batch.getRecord(curIndex++)));
    }

    protected void getNextBatch() throws CSException
    {
        curBatchIndex += 25;
        // Cleared first so that if both queries return null, hasNext sees no page and reports
        // false.
        batch = null;

        // A non-negative id means an earlier query can be paged by id instead of re-running the
        // search.
        if(queryId >= 0)
        {
            try
            {
                CSQueryResult fqr = context.access.queryGroupsWithQueryId(context.csContext,
                    queryId, curBatchIndex, 25);
                if(fqr != null)
                {
                    batch = fqr;
                    queryId = fqr.getQueryId();
                    totalSize = fqr.getTotalNumRecords();
                }

            }
            catch (CSObjectNotFoundException e)
            {
                // The server no longer knows the id, so the code falls through to a fresh query at
                // the same offset.
                queryId = -1;
            }
        }

        if(queryId < 0)
        {
            CSQueryResult fqr = context.access.queryGroups(context.csContext, kind, query, 
                principal, type, curBatchIndex, 25);
            if(fqr != null)
            {
                batch = fqr;
                queryId = fqr.getQueryId();
                totalSize = fqr.getTotalNumRecords();
            }
        }

        int batchLength = 0;
        if(batch != null) batchLength = batch.getRecords().length;
        // A page with fewer than 25 records is the last one; an exact 25 is not, so one more fetch
        // follows, which may come back empty or null.
        isLastBatch = (batchLength < 25);
        curIndex = 0;
    }

    /**
     * Builds group data by matching each field key; keys that are absent leave empty strings and a
     * tsgroupid of -2, and a null record array yields null.
     */
    private CSGroupData[] extractGroupData(CSQueryResult fqr)
    {
        CSQueryRecord[] records = fqr.getRecords();
        if(records == null) return null;
        CSGroupData[] groupDataArray = new CSGroupData[records.length];

        for(int i = 0; i < records.length; i++)
        {
            CSQueryField[] fields = records[i].getFields();
            String name = new String();
            String display_name = new String();
            String description = new String();
            int tsgroupid = -2;

            for(int j = 0; j < fields.length; j++)
            {
                if(fields[j].getFieldKey().equals("name"))
                    name = CSByteArrayUtil.toString(fields[j]);
                else if(fields[j].getFieldKey().equals("displayname"))
                    display_name = CSByteArrayUtil.toString(fields[j]);
                else if(fields[j].getFieldKey().equals("description"))
                    description = CSByteArrayUtil.toString(fields[j]);
                else if(fields[j].getFieldKey().equals("tsgroupid"))
                    tsgroupid = (int) CSByteArrayUtil.toInteger(fields[j]);
            }

            groupDataArray[i] = new CSGroupData(name, display_name, description, tsgroupid);
        }

        return groupDataArray;
    }
}
