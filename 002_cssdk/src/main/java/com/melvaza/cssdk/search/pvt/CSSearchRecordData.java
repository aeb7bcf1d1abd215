/*
 * Pairs a search hit's file vpath with its relevance score; the no-argument constructor leaves the
 * path null and the relevance 0.0.
 */
package com.melvaza.cssdk.search.pvt;

public class CSSearchRecordData {
    
    protected String fileVPath;
    protected float relevance;
    
    public CSSearchRecordData() { 
         
    }
    
    public CSSearchRecordData(String fileVPath, float relevance) {
        this.fileVPath = fileVPath;
        this.relevance = relevance;
    }
    
    public String getFileVPath() {
        return fileVPath;
    }
    
    public float getRelevance() {
        return relevance;
    }   
}
