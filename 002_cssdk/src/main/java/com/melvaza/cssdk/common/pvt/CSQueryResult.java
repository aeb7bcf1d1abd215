package com.melvaza.cssdk.common.pvt;

/**
 *  This class represents the result of a query on objects.
 *  The result mainly consists of an array of CSQueryRecord objects.
 */

public class CSQueryResult
{
  
    
    private CSQueryRecord[] records = null;
    /**
     * Both counts stay 0 when the no-argument constructor is used.
     */
    private long queryId ;
    private long totalNumRecords ;

	
        /**
	 *  Returns an array containing the query result records.
	 *
	 *  @return an array containing the query records, or null if there are none.
	 */
	 
	public CSQueryRecord[] getRecords()
	{
		return records;
	}
    
        /**Returns a single record in the query result.
         
         @param  i the index of the desired record
         @return  the record requested or null if there are no records
         *
         */
        public CSQueryRecord getRecord(int i) 
	{
		CSQueryRecord[] recs = getRecords();
		// A null record array gives null for every index, but an index outside a non-null array
		// throws ArrayIndexOutOfBoundsException.
		if (recs==null)
			return null;
		else
			return recs[i];
	}

    	/**Returns a number which can be used to get more records from
    	 * the result.
    	 */
    	public long getQueryId()
        {
		return 	queryId;
	}
    
    	/**Returns the total number of records the query produces.
    	 */
    	public long getTotalNumRecords()
    	{
		// Can exceed records.length, since the records here may be only part of what the query
		// produces.
		return totalNumRecords;
	
	}
    
    public CSQueryResult()
    {
    	super();
    }
    
    public CSQueryResult(
    	CSQueryRecord[] records, 
    	long queryId, 
    	long totalNumRecords)
    {
    	super();
		this.records = records;
		this.queryId = queryId;
		this.totalNumRecords = totalNumRecords;	    
    }
}
