/*
 * Holds one page of search results. The constructor wraps each record's data in a
 * CSSearchRecordImpl once, while the search id and offset are read from the underlying data on
 * each call.
 */
package com.melvaza.cssdk.search.impl;

import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.search.CSSearchRecord;
import com.melvaza.cssdk.search.CSSearchResult;
import com.melvaza.cssdk.search.pvt.CSSearchRecordData;
import com.melvaza.cssdk.search.pvt.CSSearchResultData;

public class CSSearchResultImpl implements CSSearchResult {
	private RuntimeContext context = null;
	private CSSearchResultData data = null;
	/**
	 * Stays null when the data has no record array, and then getRecords returns null, not an empty
	 * array.
	 */
	private CSSearchRecord[] records = null;

	public CSSearchResultImpl(RuntimeContext context, CSSearchResultData data) {
		this.context = context;
		this.data = data;
		// The data argument must be non-null, because getRecords is called on it here.
		CSSearchRecordData[] recs = data.getRecords();
		if ( recs != null ) {
			records = new CSSearchRecordImpl[recs.length];
			for ( int i = 0; i < recs.length; i++ ) {
				records[i] = new CSSearchRecordImpl(context, recs[i]);
			}
		}
	}

	public String getSearchId() {
		return data.getSearchId();
	}

	public int getOffset() {
		return data.getOffset();
	}

	public CSSearchRecord[] getRecords() {
		// Returns the internal array itself, so changes a caller makes to it are seen by later
		// calls and by toString.
		return records;
	}

	public String toString() {
		// records stays null when the result data carried none
		int count = records == null ? 0 : records.length;
		String ret = "CSSearchResultImpl {\n";
		ret += "Search Id : " + getSearchId() + "\n";
		ret += "Offset : " + getOffset() + "\n";
		ret += "No. of Records : " + count + "\n";
		for ( int i = 0; i < count; i++ ) {
			// Each record is rendered by CSSearchRecordImpl.toString, prefixed with its index.
			ret += "record[" + i + "] = " + records[i] + "\n";
		}
		ret += "}\n";
		return ret;
	}
}
