/*
 * One batch of task query results plus the overall match count, both fixed at construction; the
 * no-arg constructor leaves null and 0.
 */
package com.melvaza.cssdk.workflow.pvt;

public class CSTaskBatchResult {
	private CSTaskQueryResult[] tasks;	
	private int totalMatches;
	public CSTaskQueryResult[] getTasks(){
		return tasks;
	}
	public int getTotalMatches() {
		return totalMatches;
	}
	public CSTaskBatchResult(){
	}
	public CSTaskBatchResult(CSTaskQueryResult[] tasks, int totalMatches){
		this.tasks = tasks;
		this.totalMatches = totalMatches;

	}
}
