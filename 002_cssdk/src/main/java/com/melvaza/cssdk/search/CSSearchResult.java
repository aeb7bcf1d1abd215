package com.melvaza.cssdk.search;

/**
 * The <code>CSSearchResult</code> interface is the Java representation of
 * XML search results.
 */
public interface CSSearchResult
{
	/**
	 * Returns the search ID for this search.
	 * 
	 * @return the search ID
	 */
	public String getSearchId();

	/**
	 * Returns zero-based index (into the results set) of the start search
	 * record.
	 * 
	 * @return the starting point number for the current search cursor
	 */
	public int getOffset();

	/**
	 * Returns the array representing the <code>CSSearchRecord</code>s
	 * returned from the search. Note that this array may or may not represent
	 * the total result set.
	 * 
	 * @return the search records
	 */
	public CSSearchRecord[] getRecords();

};
