/*
 * Iterates over the tasks matched by a query, fetching them from the workflow service 25 at a time
 * and wrapping each as a task object. The constructors check the bounds and load the first batch.
 * hasNext loads the next batch once the current one is used up, and next turns the current row
 * into a task client.
 */
package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSRuntimeException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.workflow.pvt.CSTaskBatchResult;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;

import java.util.NoSuchElementException;

/**
 * A special iterator for task queries, fetching results in batches of 25.
 *
 */
public class CSTaskIteratorImpl extends CSIterator
{
    RuntimeContext context;
    String query = null;

    /**
     * curBatchIndex is the query offset of the loaded batch and curIndex the position inside it,
     * so their sum is the absolute index of the next task.
     */
    int curBatchIndex = 0;
    int curIndex = 0;
    /**
     * -1 means no upper bound; otherwise this is an exclusive absolute limit.
     */
    int endIndex = -1;
    CSTaskQueryResult[] batch = null;
    boolean isLastBatch = false;
    String[] operations = null;

    CSTaskIteratorImpl( RuntimeContext context, String query, int startIndex, int maxElts )
            throws CSAuthorizationException,
            CSObjectNotFoundException, CSRemoteException, CSException
    {
        this.context = context;
        this.query = query;
        if ((startIndex < 0) || (maxElts < -1))
        {
            throw new IllegalArgumentException();
        }
        // Starting 25 below startIndex makes getNextBatch's increment land the first fetch exactly
        // at startIndex.
        curBatchIndex = startIndex - 25;
        if (maxElts >= 0)
        {
            // For example, startIndex 10 and maxElts 30 give endIndex 40, so fetches start at 10
            // and 35, and iteration stops after 35 + 5; maxElts 0 yields nothing.
            endIndex = startIndex + maxElts;
        }
        getNextBatch();
    }

    CSTaskIteratorImpl( RuntimeContext context, String query, int startIndex, int maxElts, String[] operations)
            throws CSAuthorizationException,
            CSObjectNotFoundException, CSRemoteException, CSException
    {
        this.context = context;
        this.query = query;
        this.operations = operations;
        if ((startIndex < 0) || (maxElts < -1))
        {
            throw new IllegalArgumentException();
        }
        curBatchIndex = startIndex - 25;
        if (maxElts >= 0)
        {
            endIndex = startIndex + maxElts;
        }
        getNextBatch();
    }

    /**
     * iterator interface
     */
    @Override
    public boolean hasNext()
    {
        // Stops at the limit, on a missing batch, or once the final batch is exhausted.
        if (((endIndex >= 0) && (curBatchIndex + curIndex >= endIndex))
                || (batch == null) || ((curIndex == batch.length) && isLastBatch))
        {
            return false;
        }
        else
        {
            // A full batch has been consumed, so load the next one and recheck, since it may be
            // empty or past endIndex.
            if (curIndex == 25)
            {
                try
                {
                    getNextBatch();
                }
                catch (CSException e)
                {
                    // hasNext cannot declare checked exceptions, so the failure is wrapped in an
                    // unchecked one.
                    CSRuntimeException n = new CSRuntimeException();
                    n.setRootCause(e);
                    throw n;
                }
                return hasNext();
            }
            else
            {
                return true;
            }
        }
    }

    /**
     * iterator interface
     */
    @Override
    public Object next()
    {
        if (!hasNext())
        {
            throw new NoSuchElementException();
        }
        return CSTaskImpl.getTaskClient(context, batch[curIndex++]);
    }

    protected void getNextBatch() throws CSException
    {
        curBatchIndex += 25;

        CSTaskBatchResult res = context.workflow.getTasksByQueryBatch(context.csContext, query, curBatchIndex, 25);
        batch = res.getTasks();
        totalSize = res.getTotalMatches();
        int batchLength = 0;
        if (batch != null)
        {
            batchLength = batch.length;
        }
        // A short batch, or reaching the reported total, marks the end, so no extra empty fetch is
        // made.
        isLastBatch = (batchLength < 25) || ((curBatchIndex + batchLength) == totalSize);
        curIndex = 0;
    }
}
