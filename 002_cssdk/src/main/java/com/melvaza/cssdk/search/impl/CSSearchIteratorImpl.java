/*
 * Walks every record of a search lazily, holding one batch at a time. When the batch is used up,
 * it asks the backend for the next 25 records by search id starting at offset. The first batch
 * comes from the constructor's result, and each record is wrapped in CSSearchRecordImpl as it is
 * returned.
 */
package com.melvaza.cssdk.search.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.search.pvt.CSSearchRecordData;
import com.melvaza.cssdk.search.pvt.CSSearchResultData;

public class CSSearchIteratorImpl extends CSIterator {
	
	private final RuntimeContext context;
    
    
    String searchId = null;
    int curIndex = 0;
    int offset = 0;
    CSSearchRecordData[] records = null;
    
    
    /**
     * The result's record array must be non-null, because its length is read to set the starting
     * offset.
     */
    CSSearchIteratorImpl(RuntimeContext context, CSSearchResultData result) throws CSException {
    	this.context = context;
        searchId = result.getSearchId();
        records = result.getRecords();
        curIndex = 0;
        offset = records.length; //Start after the first batch
    }

	@Override
	public long getTotalSize() {
		// No total count is tracked, so callers always get UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean hasNext() {
		// Refills only when the current batch is exhausted, and a failed fetch ends iteration by
		// returning false instead of throwing.
		if (records == null || records.length == 0 || curIndex >= records.length) {
			try {
				this.getNextBatch();
			} catch (CSException e) {
				return false;
			}
		}
		
		// Rechecks after the refill, because an empty new batch or a null result means the end has
		// been reached.
		if (records == null || records.length == 0 || curIndex >= records.length) {
			return false;
		}else{
			return true;
		}
	}

	@Override
	public Object next() {
		// At the end this returns null instead of throwing NoSuchElementException, and the
		// post-increment advances past the returned record.
		if (records == null || records.length == 0 || curIndex >= records.length) {
			try {
				this.getNextBatch();
			} catch (CSException e) {
				return null;
			}
		}
		
		if (records == null || records.length == 0 || curIndex >= records.length) {
			return null;
		}else{
			return new CSSearchRecordImpl(context,records[curIndex++]);
		}
	}
	
	protected void getNextBatch() throws CSException {
		CSSearchResultData result = this.context.search.searchWithSearchId(this.context.csContext, searchId, offset, 25);
		// A null result leaves records and curIndex unchanged, so hasNext keeps reporting false
		// and each later call retries the fetch.
		if(result != null) {
			records = result.getRecords();
            curIndex = 0;
            // For example, with a first batch of 25 the first refill asks for offset 25, and after
            // another 25 the next refill asks for offset 50.
            offset += records.length;
		}
	}
}
