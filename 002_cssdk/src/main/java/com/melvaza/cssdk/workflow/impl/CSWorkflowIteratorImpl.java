package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSRuntimeException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.workflow.pvt.CSOperationPermission;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowBatchResult;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowData;

import java.util.HashMap;
import java.util.NoSuchElementException;

/**
 * Pages through workflows matching a query in fixed batches of 25, fetching the next batch only
 * when the current one is used up.
 */
public class CSWorkflowIteratorImpl extends CSIterator {

	
	String query = null;
	RuntimeContext context;
	int curBatchIndex = 0;
	int curIndex = 0;
	int endIndex = -1;
	CSWorkflowData[] batch = null;
	
	// used to determine if last batch has been reached - batch size can vary
	boolean isLastBatch = false;
	// workflow operations to check
	String[] operations = null;
	// Map workflow IDs to operation permissions. 
	// Key: Integer-wrapped work flow ID, Value: HashMap
	// In the HashMap, Key: String operation, Value: Boolean, permitted or not
	HashMap permissionMap = null;
	
	
	CSWorkflowIteratorImpl(RuntimeContext context,
										  String query, int startIndex, int maxElts)
		throws CSAuthorizationException, CSObjectNotFoundException, CSRemoteException, CSException
	{
		this.context = context;		
		this.query = query;
		
		if (startIndex < 0 || maxElts < -1) {
			throw new IllegalArgumentException();
		}
				
		// Starts one batch before startIndex because getNextBatch adds 25 before fetching;
		// startIndex 10 gives -15, then the first fetch asks for offset 10.
		curBatchIndex = startIndex - 25;

		// endIndex stays -1 when maxElts is -1, meaning no limit; startIndex 10 with maxElts 30
		// stops at absolute position 40.
		if(maxElts >= 0)
			endIndex = startIndex + maxElts;
		getNextBatch();
		

	}
	
	
	CSWorkflowIteratorImpl(RuntimeContext context,
							  String query,
							  int startIndex,
							  int maxElts,
							  String[] operations)
		throws CSAuthorizationException, CSObjectNotFoundException, CSRemoteException, CSException
	{
		this.context = context;		
		this.query = query;
		this.operations = operations;
		
		if (startIndex < 0 || maxElts < -1) {
			throw new IllegalArgumentException();
		}
				
		// Same offset as the other constructor: getNextBatch adds 25 back before the first fetch.
		curBatchIndex = startIndex - 25;

		if(maxElts >= 0)
			endIndex = startIndex + maxElts; 
		getNextBatch();
		
	}	

	
	@Override
	public boolean hasNext() {
		
		// curBatchIndex + curIndex is the absolute position of the next element, checked against
		// the caller's limit.
		if ((endIndex >= 0) && ((curBatchIndex+curIndex) >= endIndex)) {
			return false;
		}
		
		if (batch == null) {
			return false;
		}
		
		if (curIndex == batch.length && isLastBatch) {
			return false;
		}

		// A full batch has been consumed, so fetch the next one; the recursive call re-checks the
		// limit and last-batch flag against the new batch.
		if (curIndex == 25) {
			try{
				getNextBatch();
			} catch (CSException e) {
				// hasNext cannot throw checked exceptions, so fetch failures are wrapped with the
				// original as root cause.
				CSRuntimeException runtimeException = new CSRuntimeException();
				runtimeException.setRootCause(e);
				throw runtimeException;
			}
			return hasNext();
		}
		
		return true;
		
	}

	
	@Override
	public Object next () {

		if (!hasNext()) {
			throw new NoSuchElementException();	
		}

		// Completely ignore permissions
		if (permissionMap == null) {
			return new CSWorkflowImpl(context, batch[curIndex++]);
		}
		
		// Check permissions 
		CSWorkflowData workflowData = batch[curIndex++];
		// Workflows with no entry in the map get a null permission map.
		return new CSWorkflowImpl(context, workflowData, 
			(HashMap)permissionMap.get(new Integer(workflowData.getId())));
	}
	
	
	protected void getNextBatch() throws CSException {

		// Advances to the next offset; this runs before the fetch, which is why constructors start
		// 25 below startIndex.
		curBatchIndex += 25;
		
		CSWorkflowBatchResult res = 
			
			context.workflow.getWorkflowsByQueryBatch(context.csContext, 
				query,
				curBatchIndex, 
				25);
		
		batch = res.getWorkflows();
		
		// Handle permissions, if operations were specified
		int[] ids = new int[batch == null ? 0 : batch.length];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = batch[i].getId();
		}
		
		CSOperationPermission[] opPermissions = null;
		// Preprocess permissions, if batch was successful
		if (batch == null || batch.length == 0 || operations == null) {
			// No work to do if errors occured or operations were not specified
		} else {
			opPermissions =
				context.workflow.checkWorkflowPermissions(context.csContext, ids, operations);
		
			// Create permission Map: one entry for each workflow in the batch
			permissionMap = new HashMap();
			// Permissions arrive as one flat array; workflow i owns entries i*n to (i+1)*n-1,
			// where n is operations.length, e.g. with 3 operations the second workflow uses
			// entries 3 to 5.
			for (int i = 0; i < batch.length; i++) {
				// Second map contains operation permissions
				HashMap map = new HashMap();
				// Assumes permissions are regularly ordered (i.e. by workflow)
				for (int j = i*operations.length; j < (i+1)*operations.length && j < opPermissions.length; j++) {
					map.put(opPermissions[j].getOperation(), new Boolean(opPermissions[j].isPermitted()));
				}
				// Put maps together, keyed by workflow ID
				permissionMap.put(new Integer(batch[i].getId()), map); 
			}
		}
		
		totalSize = res.getTotalMatches();
		// A batch shorter than 25, or one ending exactly at the total match count, marks the end
		// so hasNext stops without another fetch.
		isLastBatch = 
			((batch == null ? 0 : batch.length) < 25 ||
			curBatchIndex + (batch == null ? 0 : batch.length) == totalSize);
		// Reset after each fetch so next() reads from the start of the new batch.
		curIndex = 0;
	}

}
