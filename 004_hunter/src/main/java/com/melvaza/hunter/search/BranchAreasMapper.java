package com.melvaza.hunter.search;

/**
 * Maps one branch, by its vpath, to the areas of that branch a query is to search.
 */
public class BranchAreasMapper {

    private final String vpath;

    private final String[] areas;

    /**
     * @param vpath virtual path of the branch
     * @param areas vpaths of the areas to search in that branch
     */
    public BranchAreasMapper(String vpath, String[] areas) {
        this.vpath = vpath;
        // The array is kept and returned as passed, so the caller and this mapper share it.
        this.areas = areas;
    }

    public String getVpath() {
        return vpath;
    }

    public String[] getAreas() {
        return areas;
    }
}
