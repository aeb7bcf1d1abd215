/*
 * Permission result for one operation on one item ID; CSWorkflowIteratorImpl reads its operation
 * and permitted flag into per-workflow maps.
 */
package com.melvaza.cssdk.workflow.pvt;

public class CSOperationPermission {

	// *******************************
	// constructors
	
	public CSOperationPermission(int id, String operation, boolean permitted) {
		
		this.id = id;
		this.operation = operation;
		this.permitted = permitted;
	}

	// *******************************
	
	protected int id;
	protected String operation;
	protected boolean permitted;
	
	/**
	 * Leaves ID at 0, operation null and permitted false, since no setters exist.
	 */
	public CSOperationPermission() {
		super();
	}
	
	public int getId() {
		return id;
	}
	
	public String getOperation() {
		return operation;
	}
	
	public boolean isPermitted() {
		return permitted;
	}
	
}
