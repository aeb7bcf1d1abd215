/*
 * Pairs an area-relative path with a comment, keeping the path as its string form and rebuilding a
 * CSAreaRelativePath object on each read.
 */
package com.melvaza.cssdk.filesys;

/**
 * Pairs an area relative path with a comment.
 */
public class CSPathCommentPair {
    
    private String areaRelativePath;
    private String comment;
    
    
    public CSPathCommentPair() {
    }
    
    public CSPathCommentPair(CSAreaRelativePath areaRelativePath,String comment) {
        // A null path throws NullPointerException here.
        this.areaRelativePath = areaRelativePath.toString();
        this.comment = comment;
    }

    /**
     * 
     * @return CSAreaRelativePath
     */
    public CSAreaRelativePath getAreaRelativePath() {
        // Each call builds a new object from the stored string.
        return new CSAreaRelativePath(areaRelativePath);
    }

    /**
     * @return comment
     */
    public String getComment() {
        return comment;
    }

    
    

}
