package com.melvaza.cssdk.search;

import com.melvaza.cssdk.filesys.CSFile;

/**
 * The <code>CSSearchRecord</code> interface represents one searched-for
 * file.
 */
public interface CSSearchRecord
{
	/**
	 * Returns the file designated by this search record. 
	 * 
	 * @return the file corresponding to this search record
	 */
	public CSFile getFile();

	/**
	 * Returns a ranking value that indicates how relevant this document is
	 * to the query.
	 * 
	 * @return relevance score for this record
	 * 
	 */
	public float getRelevance();

};
