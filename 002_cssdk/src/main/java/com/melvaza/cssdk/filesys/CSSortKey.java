package com.melvaza.cssdk.filesys;

/**
 * Defines sort attributes
 */
public class CSSortKey
{
    /**
     * Sort attribute: NONE
     */
    public static final int NONE=0;

    /**
     * Sort attribute: NAME
     */
    public static final int NAME=1;

    /**
     * Sort attribute: SIZE
     */
    public static final int SIZE=2;

    /**
     * Sort attribute: MODDATE
     */
    public static final int MODDATE=3;

    /**
     * Sort attribute: ATTR MODDATE
     */
    public static final int ATTRMODDATE=4;

    /**
     * Sort attribute: MODIFIER
     */
    public static final int MODIFIER=5;

    /**
     * Sort attribute: OWNER
     */
    public static final int OWNER=6;

    /**
     * Sort attribute: GROUP
     */
    public static final int GROUP=7;

    /**
     * Sort attribute: GROUPDIRS
     */
    public static final int GROUPDIRS=8;

    /**
     * Sort attribute: GROUPSYMLINKS
     */
    public static final int GROUPSYMLINKS=9;

    /**
     * Sort attribute: GROUPHOLES
     */
    public static final int GROUPHOLES=10;

    /**
     * Sort attribute: GROUPLOCKED
     */
    public static final int GROUPLOCKED=11;

    /**
     * Sort attribute: GROUPMODIFIED
     */
    public static final int GROUPMODIFIED=12;

    /**
     * Sort attribute: GROUPPRIVATES
     */
    public static final int GROUPPRIVATES=13;

    /**
     * Sort attribute: GROUPDIRHOLES
     */
    public static final int GROUPDIRHOLES=14;

    /**
     * Sort attribute: GROUPALLDIRS
     */
    public static final int GROUPALLDIRS=15;

    /**
     * Sort attribute: GROUPSYMHOLES
     */
    public static final int GROUPSYMHOLES=16;

    /**
     * Sort attribute: GROUPALLSYMS
     */
    public static final int GROUPALLSYMS=17;

    /**
     * Sort attribute: CREATIONDATE
     */
    public static final int CREATIONDATE=18;

    /**
     * lock owner
     */
    public static final int LOCKOWNER=19;

    /**
     * lock creator
     */
    public static final int LOCKCREATOR=20;

    /**
     * lock area name.
     */
    public static final int LOCKAREANAME=21;

    /**
     * lockComment
     */
    public static final int LOCKCOMMENT=22;

    /**
     * lock creation date
     */
    public static final int LOCKCREATIONDATE=24;

    /**
     * This is one of the constants above. The values jump from 22 to 24, and -1 means no attribute
     * set.
     */
    private int sortAttribute;
    private boolean ascending;

    /**
     *
     * Creates a Default Sort Key:  sort attribute -1, ASCENDING=false;
     */
    public CSSortKey()
    {
        // The default key has attribute -1, which is not one of the constants (NONE is 0), and it
        // is descending.
        this(-1,false);
    }

    /**
     * Params sortAttribute and ascending
     * @param sortAttribute
     * @param ascending
     */
    public CSSortKey( int sortAttribute, boolean ascending )
    {
        this.sortAttribute=sortAttribute;
        this.ascending=ascending;
    }

    /**
     * get sort attribute
     * @return sort attribute
     */
    public int getSortAttribute()
    {
        return sortAttribute;
    }

    /**
     * is ascending
     * @return ascending
     */
    public boolean isAscending()
    {
        return ascending;
    }

    /**
     * set ascending
     * @param ascending
     */
    public void setAscending( boolean ascending )
    {
        this.ascending=ascending;
    }

    /**
     * set sort attribute
     * @param sortAttribute
     */
    public void setSortAttribute( int sortAttribute )
    {
        this.sortAttribute=sortAttribute;
    }
}
