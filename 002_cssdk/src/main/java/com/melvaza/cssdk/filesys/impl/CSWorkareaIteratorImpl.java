package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSRuntimeException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.common.pvt.CSQueryResult;

import java.util.NoSuchElementException;

/**
 * Class description: The CSWorkareaIteratorImpl implements an iterator of workareas matching specified
 * glob criteria, starting at a specified offset and iterating over a maximum number of elements.
 *
 */
public class CSWorkareaIteratorImpl extends CSIterator
{

    String branchVPath = null;

    RuntimeContext context;

    String query = null;

    // current batch params: curBatchIndex is the index of the first batch elt.  curIndex is the
    // index (0-relative) into the current batch of next result element
    int curBatchIndex = 0;

    int curIndex = 0;

    /**
     * A value of -1 means there is no upper limit.
     */
    int endIndex = -1;

    CSQueryResult batch = null;

    long queryId = -1L;

    boolean isLastBatch = false;

    String user = null;

    /**
     * constructor
     @param context         the runtime context
     @param branchVPath     branch vpath
     @param glob            the glob selection criteria
     @param user            the user selection criteria
     @param startIndex      offset for first elt
     @param maxElts         maximum number of elements
     @throws CSAuthorizationException
     @throws CSObjectNotFoundException
     @throws CSRemoteException
     @throws CSException
     */
    CSWorkareaIteratorImpl(RuntimeContext context,
                           String branchVPath,
                           String user,
                           String glob,
                           int startIndex,
                           int maxElts)
    throws CSAuthorizationException, CSObjectNotFoundException, CSRemoteException, CSException
    {
        this.context = context;
        this.branchVPath = branchVPath;
        this.user = user;
        this.query = glob;
        // A null or blank glob is rejected.
        if (glob == null || glob.trim().length() == 0)
            throw new CSException(CSException.INVALID_INPUT_ERR, null);
        // maxElts of -1 means unlimited; any other negative value, or a negative startIndex, is
        // rejected.
        if (startIndex < 0 || maxElts < -1)
            throw new CSException(CSException.INVALID_INPUT_ERR, null);
        // getNextBatch adds 100 before fetching, so subtracting 100 here makes the first fetch
        // begin at startIndex.
        curBatchIndex = startIndex - 100;
        if (maxElts >= 0)
            endIndex = startIndex + maxElts;
        getNextBatch();
    }

    /**
     * @return true if has next element
     */
    @Override
    public boolean hasNext()
    {
        // Iteration stops at the element limit, when no batch exists, or when a short final batch
        // is used up.
        if ( (endIndex >= 0 && curBatchIndex + curIndex >= endIndex) ||
             batch == null ||
             (curIndex == batch.getRecords().length &&isLastBatch))
            return false;
        // A full batch has been consumed, so the next one is fetched and the check repeats; an
        // empty batch ends the iteration.
        if (curIndex == 100)
        {
            try
            {
                getNextBatch();
            }
            catch (CSException e)
            {
                // hasNext cannot throw checked exceptions, so a fetch failure is wrapped in a
                // runtime exception.
                CSRuntimeException n = new CSRuntimeException();
                n.setRootCause(e);
                throw n;
            }
            return hasNext();
        }
        else
            return true;
    }

    /**
     * @return the next workarea object
     */
    @Override
    public Object next()
    {
        if (!hasNext()) throw new NoSuchElementException();
        return FileSysUtils.makeWorkareaObjects(context, batch.getRecord(curIndex++));
    }

    // Get next batch of results
    protected void getNextBatch() throws CSException
    {
        curBatchIndex += 100;
        if (queryId >= 0)
        {
            // first try to get next result set
            try
            {
                CSQueryResult fqr = context.filesys.getWorkareasWithQueryIdBatch(context.csContext,
                                                                                branchVPath,
                                                                                queryId,
                                                                                curBatchIndex,
                                                                                100
                );
                if (fqr != null)
                {
                    batch = fqr;
                    queryId = batch.getQueryId();
                    totalSize = batch.getTotalNumRecords();
                }
                else
                    queryId = -1L;
            }
            catch (CSObjectNotFoundException oe)
            {
                // An unknown query id falls through to rerunning the query by its criteria.
                queryId = -1L;
            }

        }
        // if unable to get next resultset, get next set using query criteria
        if (queryId < 0)
        {
            batch = context.filesys.getWorkareasWithQueryBatch(context.csContext,
                    branchVPath,
                    user,
                    query,
                    curBatchIndex,
                    100
            );
            if (batch != null)
            {
                queryId = batch.getQueryId();
                totalSize = batch.getTotalNumRecords();
            }
        }
        int batchLength = 0;
        if (batch != null) batchLength = batch.getRecords().length;
        // A batch of fewer than 100 records means the server has nothing more; a missing batch
        // counts as length 0.
        isLastBatch = (batchLength < 100);
        curIndex = 0;

    }
}
