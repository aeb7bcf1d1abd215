package com.melvaza.cssdk.filesys;

/**
 * The <code>CSPlaceHolder</code> interface represents a place holder
 * node of an activated but empty branch.
 */
public interface CSPlaceHolder extends CSNode
{
    
    /**
     * Kind: EDITION_PLACEHOLDER
     */
    public static final int EDITION_PLACEHOLDER_KIND = 14;
    
    /**
     * Kind: WORKAREA_PLACEHOLDER
     */
    public static final int WORKAREA_PLACEHOLDER_KIND = 16;
    
    /**
     * Gets branch name
     * @return branch name
     */
    String getName();
        
    /**
     * Gets parent branch
     * @return parent branch
     */
    CSBranch getBranch();
    
}
