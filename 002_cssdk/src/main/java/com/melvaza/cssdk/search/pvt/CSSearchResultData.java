/*
 * Groups one page of search hits under a search id, together with the offset of that page and its
 * array of records.
 */
package com.melvaza.cssdk.search.pvt;

public class CSSearchResultData {
    
    protected String searchId;
    protected int offset;
    protected com.melvaza.cssdk.search.pvt.CSSearchRecordData[] records;
    
    public CSSearchResultData() {
        
    }
    
    public CSSearchResultData(String searchId, int offset, com.melvaza.cssdk.search.pvt.CSSearchRecordData[] records) { 
        this.searchId = searchId;
        this.offset = offset;
        this.records = records;
    }
    
    public String getSearchId() {
        return searchId;
    }
    
    public int getOffset() {
        return offset;
    }
    
    /**
     * Returns the stored array itself, so a caller's changes to it show through this object; it is
     * null after the no-argument constructor.
     */
    public com.melvaza.cssdk.search.pvt.CSSearchRecordData[] getRecords() {
        return records;
    }
    
}
