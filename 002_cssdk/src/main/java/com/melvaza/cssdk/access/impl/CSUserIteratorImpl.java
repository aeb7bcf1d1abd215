/*
 * Pages through the users matching a query, fetching 25 records at a time through context.access
 * and wrapping each record as a CSUserImpl. The constructor checks its input and loads the first
 * batch. hasNext loads the next batch once the current one is used up, and next calls hasNext
 * before it reads a record. Each fetch first reuses the server query id. It runs the full query
 * with kind, query text and principal only when no id is held or the held id has expired.
 */
package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.pvt.CSUserData;
import com.melvaza.cssdk.access.pvt.CSUserQueryRecord;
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

public class CSUserIteratorImpl extends CSIterator
  {
    RuntimeContext context;
    String query = null;
    /**
     * Stays empty unless the constructor gets a non-null principal; it is passed to every full
     * query run.
     */
    String principal = new String();
    int kind = -1;
    /**
     * Absolute offset of the current batch's first record. The batch size 25 used here must match
     * the 25 in the constructor, hasNext and getNextBatch.
     */
    int curBatchIndex = 0;
    int curIndex = 0;
    /**
     * Exclusive absolute stop offset, or -1 when maxElts is -1 and the results are unbounded.
     */
    int endIndex = -1;
    CSQueryResult batch = null;
    /**
     * Server-side query id; -1 means none is held, so the next fetch runs the full query.
     */
    long queryId = -1;
    int maxElts = 0;
    boolean isLastBatch = false;

    CSUserIteratorImpl(RuntimeContext context, int kind, String query, String pri, int startIndex, int maxElts) throws CSRemoteException, CSException
      {
        this.context = context;
        this.query = query;
        this.kind = kind;
        this.maxElts = maxElts;

        if (pri != null)
            principal = pri;

        if (query == null || query.trim().length() == 0)
            throw new CSException(CSException.INVALID_INPUT_ERR,null);
        if (startIndex < 0 || maxElts < -1 || kind < 0)
            throw new CSException(CSException.INVALID_INPUT_ERR,null);

        // Starts one batch before startIndex because getNextBatch adds 25 before fetching; for
        // startIndex 10 the first fetch asks for offset 10.
        curBatchIndex = startIndex - 25;

        // With startIndex 10 and maxElts 30, iteration stops once offset 40 is reached. A maxElts
        // of 0 makes endIndex equal startIndex, so hasNext is false at once.
        if (maxElts >= 0)
            endIndex = startIndex + maxElts;

        getNextBatch();
      }

    public boolean hasNext()
    {
        // see if the user requested a maximum number of results
        // and return false if endIndex goes beyond that
        if ( (endIndex >= 0) && ((curBatchIndex+curIndex) >= endIndex))
            return false;

        // A null batch means the last fetch returned nothing. A short batch that has been read to
        // its end finishes the iteration.
        if (batch == null || (curIndex == batch.getRecords().length && isLastBatch))
            return false;

        // A full batch of 25 has been read, so fetch the next one and check again. An empty
        // following batch then ends the iteration, because its length 0 equals the reset curIndex.
        if (curIndex == 25)
        {
            try
            {
                getNextBatch();
            }
            catch (CSException e)
            {
                // hasNext declares no checked exception, so a failed fetch is rethrown unchecked
                // with the CSException as its root cause.
                CSRuntimeException n = new CSRuntimeException();
                n.setRootCause(e);
                throw n;
            }

            return hasNext();
        }
        else
            return true;
    }

    public Object next()
    {
        // Calling hasNext first also loads the next batch when curIndex has reached 25, so the
        // post-increment below reads from the fresh batch.
        if (!hasNext())
          throw new NoSuchElementException();

        return new CSUserImpl(context, new CSUserQueryRecord(batch.getRecord(curIndex++)));
    }

    protected void getNextBatch() throws CSException
    {
        curBatchIndex += 25;
        CSQueryResult fqr = null;

        if (queryId >= 0)
        {
            try
            {
                fqr = context.access.queryUsersWithQueryId( context.csContext, queryId, curBatchIndex, 25);

                // A null result keeps the query id, so the full query is not rerun, and ends the
                // iteration.
                if (fqr != null) // queryId is still good
                {
                    batch = fqr;
                    queryId = fqr.getQueryId();
                    totalSize = fqr.getTotalNumRecords();
                }
            }
            catch (CSObjectNotFoundException oe)
            {
                queryId = -1; // since queryID has expired, reset it to -1
            }
        }

        // Reached when no id was held or the held id has just expired, so an expired id costs one
        // run of the full query at the same offset.
        if (queryId < 0)
        {
            fqr = context.access.queryUsers(context.csContext, kind, query, principal, -1, curBatchIndex, 25);

            if (fqr != null)
            {
                batch = fqr;
                queryId = fqr.getQueryId();
                totalSize = fqr.getTotalNumRecords();
            }
        }

        // store learning about the last batch and reset curIndex
        if (fqr == null)
            batch = null;
        int batchLength = 0;
        if (batch != null)
            batchLength = batch.getRecords().length;

        // Any batch shorter than 25 is treated as the last, including an empty or null one, so
        // hasNext stops at its end instead of fetching again.
        isLastBatch = batchLength < 25;
        curIndex = 0;
    }

    /**
     * Builds a CSUserData from each record by matching field keys. Keys not listed are ignored,
     * and a repeated key keeps its last value. Missing keys leave empty strings, kind 0 and
     * ismaster false. Returns null when the result has no records array.
     */
    private CSUserData[] extractUserData(CSQueryResult fqr)
    {
        CSQueryRecord[] records = fqr.getRecords();
        if (records == null)
            return null;

        CSUserData[] user_data = new CSUserData[records.length];

        for (int i = 0; i < records.length; i++)
        {
            CSQueryField[] fields = records[i].getFields();

            String name = new String();
            String display_name = new String();
            String description = new String();
            String email = new String();
            String preferredui = new String();
            int userkind = 0;
            int tsuserid = -2;
            boolean ismaster = false;

            for (int j = 0; j < fields.length; j++)
            {
                if (fields[j].getFieldKey().equals("name"))
                    name = CSByteArrayUtil.toString(fields[j]);
                else if (fields[j].getFieldKey().equals("displayname"))
                    display_name = CSByteArrayUtil.toString(fields[j]);
                else if (fields[j].getFieldKey().equals("description"))
                    description = CSByteArrayUtil.toString(fields[j]);
                else if (fields[j].getFieldKey().equals("email"))
                    email = CSByteArrayUtil.toString(fields[j]);
                else if (fields[j].getFieldKey().equals("preferredui"))
                    preferredui = CSByteArrayUtil.toString(fields[j]);
                else if (fields[j].getFieldKey().equals("userkind"))
                    userkind = (int)CSByteArrayUtil.toInteger(fields[j]);
                else if (fields[j].getFieldKey().equals("ismaster"))
                    ismaster = CSByteArrayUtil.toBoolean(fields[j]);
            }

            user_data[i] = new CSUserData(name, display_name, description, email, preferredui, ismaster, userkind);
        }


        return user_data;
    }
}
