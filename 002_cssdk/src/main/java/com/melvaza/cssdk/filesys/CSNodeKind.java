package com.melvaza.cssdk.filesys;

/**
 * The kind values here match the KIND constants on CSRoot (13), CSStore (8), CSStaging (12),
 * CSSimpleFile (1), CSSymlink (4) and CSPlaceHolder (14, 16), so a value changed here must change
 * there too. Value 15 is not used.
 */
interface CSNodeKind
{

    /**
     * Node kind: NONE,  for invalid nodes.
     */
    public static final int kNone = 0;

    /**
     * Node kind: SimpleFile.
     */
    public static final int kSimpleFile = 1;

    /**
     * Node kind: DIR.
     */
    public static final int kDir = 2;

    /**
     * Node kind: HOLE.
     */
    public static final int kHole = 3;

    /**
     * Node kind: SYMLINK  .
     */
    public static final int kSymlink = 4;

    /**
     * Node kind: XMLDocument.
     */
    public static final int kXMLDocument = 5;

    /**
     * Node kind: XMLComponent.
     */
    public static final int kXMLComponent = 6;

    /**
     * Node kind: XMLCategory.
     */
    public static final int kXMLCategory = 7;

    /**
     * Node kind: Store.
     */
    public static final int kStore = 8;


    /**
     * Node kind: Branch.
     */
    public static final int kBranch = 9;

    /**
     * Node kind: Workarea.
     */
    public static final int kWorkarea = 10;

    /**
     * Node kind: Edition area.
     */
    public static final int kEdition = 11;

    /**
     * Node kind: Staging area.
     */
    public static final int kStaging = 12;

    /**
     * Node kind: Root.
     */
    public static final int kRoot = 13;

    /**
     * Node kind: Edition area placeholder.
     */
    public static final int kEditionPlaceHolder = 14;

    /**
     * Node kind: Workarea placeholder.
     */
    public static final int kWorkareaPlaceHolder = 16;

    /**
     * Node kind: non-existent hole.
     */
    public static final int kNonExistentHole = 17;
}
