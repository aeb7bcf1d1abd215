/*
 * Holds one page of group query records together with the server query id and the total match
 * count; the no-argument constructor leaves the array null and both numbers 0.
 */
package com.melvaza.cssdk.access.pvt;

public class CSGroupQueryResult {
    private CSGroupQueryRecord[] groups;
    private long queryId;
    private long totalNumGroups;
    public CSGroupQueryRecord[] getGroups(){
        return groups;
    }
    /**
     * Indexes the array directly, so an index outside it throws ArrayIndexOutOfBoundsException.
     */
    public CSGroupQueryRecord getGroup(int index){
        return groups[index];
    }
    public long getQueryId(){
        return queryId;
    }
    public long getTotalNumGroups(){
        return totalNumGroups;
    }

    public CSGroupQueryResult()
        {}
    protected CSGroupQueryResult(CSGroupQueryRecord[] groups, long queryId, long totalNumGroups)
        {
            this.groups = groups;
            this.queryId = queryId;
            this.totalNumGroups = totalNumGroups;
        }
}
