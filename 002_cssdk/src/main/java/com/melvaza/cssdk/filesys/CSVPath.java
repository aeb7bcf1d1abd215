package com.melvaza.cssdk.filesys;

/**
 * A vpath is used to identify files in Content Server's virtual three-tiered file system.
 * <p/>
 * The vpath corresponds roughly to a unix or DOS path.  The three tiers consist of the <i>store</i>, the <i>branch</i>
 * and the <i>area</i>.
 * <p/>
 * An absolute vpath begins with a slash, which is the path delimiter.  It continues with an optional store name,
 * an optional branch name within the store, and an optional place holder within the branch.
 * <p/>
 * Area designations of vpaths are denoted by the place holders WORKAREA, EDITION and STAGING, each of which
 * must directly follow a slash.
 * <p/>
 * <pre><code>
 * // store path
 * /store
 * <p/>
 * // simple branch
 * /store/branch
 * <p/>
 * // subdirectory
 * /store/branch/catalog
 * <p/>
 * // specified WORKAREA
 * /store/branch/WORKAREA/workarea_name/catalog
 * <p/>
 * // specified EDITION
 * /store/branch/EDITION/science_edition/maps
 * <p/>
 * //STAGING area
 * /store/branch/STAGING
 * </code></pre>
 * <p/>
 * A vpath may belong to a server other than the current server.  This server is identified by prefixing a server name
 * to the vpath like so:
 * <p/>
 * <pre><code>
 * //server.example/store/branch/catalog
 * </code></pre>
 */
public class CSVPath extends CSPath
{
    private transient InternalCache cache;

    /**
     * An initial "slash" which is the server name path delimiter.
     */
    public static final String SERVER_SLASH = "/" + "/";

    public static final int NO_AREA = -1;
    public static final int WORKAREA = 0;
    public static final int EDITION = 1;
    public static final int STAGING = 2;

    public static final String WORKAREA_PLACEHOLDER = "WORKAREA";
    public static final String EDITION_PLACEHOLDER = "EDITION";
    public static final String STAGING_PLACEHOLDER = "STAGING";

    public static final String[] AREA_PLACEHOLDERS = new String[]{
            WORKAREA_PLACEHOLDER,
            EDITION_PLACEHOLDER,
            STAGING_PLACEHOLDER

    };

    /**
     * Creates an initially empty vpath
     */
    public CSVPath()
    {
        super();
    }

    /**
     * Creates a vpath with the given string, which is normally the <code>toString()</code> value of another vpath.
     *
     * @param s the vpath string to be represented by this instance.
     */
    public CSVPath(String s)
    {
        super(s);
    }

    /**
     * Copy constructor
     *
     * @param other the vpath to copy
     */
    public CSVPath(CSVPath other)
    {
        super(other);
    }

    /**
     * Creates a vpath consisting of a server name, an area path and an area relative path.
     *
     * @param serverName       the name of the server hosting this vpath.
     * @param storeBranchPath  the path containing the store, the branch and the area
     * @param areaRelativePath the area relative path
     */
    public CSVPath(String serverName, CSVPath storeBranchPath, CSAreaRelativePath areaRelativePath)
    {
        // This starts the vpath from the server name, then appends the area and the relative path
        // in order.
        this(SERVER_SLASH + serverName);
        append(storeBranchPath.toString());
        append(areaRelativePath.toString());
    }

    /**
     * Sets the string value of this vpath, and resets the cache as well.
     *
     * @param newPath the string to set
     * @see #cache
     */
    @Override
    protected void setPath(String newPath)
    {
        // Every path change replaces the cache, so parsed values can never describe an older path.
        // The cache is built before super.setPath in case the superclass triggers parsing while it
        // sets the path.
        cache = new InternalCache();
        super.setPath(newPath);
    }

    /**
     * Extracts an array of area relative paths from an array of vpaths.
     * If any element of vpaths is null an exception will be thrown.
     *
     * @param vpaths the array of vpaths to be extracted.
     * @return vpaths an array containing the area relative paths of the vpaths parameter.
     * @throws NullPointerException if vpaths is null or any element of vpaths is null.
     * @see CSVPath#getAreaRelativePath
     */
    public static CSAreaRelativePath[] extractAreaRelativePaths(CSVPath[] vpaths)
    {
        // A null element throws partway through, and the partly filled array is discarded.
        CSAreaRelativePath[] result = new CSAreaRelativePath[vpaths.length];
        for (int i = 0; i < vpaths.length; i++)
        {
            // Elements may be null in the result when a vpath has no valid area relative path.
            result[i] = vpaths[i].getAreaRelativePath();
        }
        return result;
    }

    /**
     * Returns a new vpath with the given "descendent" directory appended to this vpath.
     *
     * @param descendent the directory to be concatenated to this vpath
     * @return a new vpath
     */
    public CSVPath concat(String descendent)
    {
        // The cast holds only if concatInternal builds an instance of this class.
        return (CSVPath) concatInternal(descendent);
    }

    /**
     * Returns a copy of this vpath, but with the last element of the path removed.
     *
     * @return the newly parsed parent vpath.
     * @see CSPath#getParentPathInternal()
     */
    public CSVPath getParentPath()
    {
        // The cast holds only if getParentPathInternal builds an instance of this class.
        return (CSVPath) getParentPathInternal();
    }

    /**
     * Returns a copy of this vpath with the initial "//&lt;server name>" removed,
     * or this vpath itself if it has no server name.
     *
     * @return the modified vpath
     */
    public CSVPath getPathNoServer()
    {
        String path = toString();
        String server = getServerName();
        if (server == null) return this;
        // A path that is only "//server" leaves nothing after it, so an empty vpath is returned.
        if (path.equals(SERVER_SLASH+server))
        {
            return new CSVPath("");
        }
        else
        {
            // Strip "//" and the server name, keeping the slash that starts the store. For example
            // "//srv/s/b" becomes "/s/b".
            return new CSVPath(path.substring(SERVER_SLASH.length()+server.length()));
        }
    }


    /**
     * In addition to normal CSPath normalization, keeps the leading double slash if the vpath begins with a
     * server name.  Also converts all backslash ("\") characters to slash ("/") characters.
     *
     * @param path the path to be normalized
     * @return the normalized path string
     */
    @Override
    protected String normalize(String path)
    {
        // Backslashes are converted first so that the "//" server check also matches "\\server"
        // input.
        path = path.replace('\\', '/');
        if (path.startsWith(SERVER_SLASH))
        {
            // Normalize everything after the first slash, then put that slash back. This way the
            // "//" server prefix survives a normalization that would otherwise collapse it.
            return path.charAt(0) + super.normalize(path.substring(1));
        }
        else
        {
            return super.normalize(path);
        }
    }

    /**
     * Return the server name portion of the path, or <code>null</code> if the vpath has no server name.
     *
     * @return the server name, or <code>null</code>.
     */
    public String getServerName()
    {
        return cache.getServerName();
    }

    /**
     * Returns the store-level vpath of the path, or <code>null</code> if this path contains no store name.
     *
     * @return the store-level vpath, or <code>null</code>
     */
    public CSVPath getStore()
    {
        CSVPath result = null;
        String storeName = getStoreName();
        if (storeName == null) return null;
        String serverName = getServerName();
        // The store path keeps the server prefix so it points at the same server as this vpath.
        if (serverName != null) result = new CSVPath(SERVER_SLASH + serverName);
        else result = new CSVPath("/");
        result = result.concat(storeName);
        return result;
    }

    /**
     * Return the store name, or <code>null</code> if the vpath contains no store name
     * (ie. it is empty, relative or merely a server path).
     *
     * @return the store name, or <code>null</code>
     */
    public String getStoreName()
    {
        return cache.getStoreName();
    }

    /**
     * Return the branch name, or <code>null</code> if the vpath contains no branch.
     *
     * @return the branch name, or <code>null</code>
     */
    public String getBranchName()
    {
        return cache.getBranch();
    }

    /**
     * Return the branch-level portion of the vpath, or <code>null</code> if the vpath contains no branch.
     * Note that place holders are not evaluated.
     *
     * @return the branch-level portion of the vpath
     * @see #getPlaceHolderName
     */
    public CSVPath getBranch()
    {
        String branchName = getBranchName();
        if (branchName == null) return null;
        String serverName = getServerName();
        CSVPath result;
        if (serverName != null)
        {
            result = new CSVPath(SERVER_SLASH + serverName);
        }
        else
        {
            result = new CSVPath();
        }
        String storeName = getStoreName();
        // When there is a branch, a store is also present, because the parser sets the branch only
        // after it has the store.
        if (storeName == null) return result;
        result.append("/" + storeName);
        // The branch string already begins with a slash, for example "/b/sub", because the parser
        // cuts it from the text after the store.
        if (branchName != null) result.append(branchName);

        return result;
    }

    /**
     * Returns the branch of this vpath followed by its place holder.
     * If the vpath contains no branch or no place holder, null is returned.
     *
     * @return the branch and place holder portion of the vpath
     * @see #getPlaceHolderName
     */
    public CSVPath getPlaceHolder()
    {
        CSVPath branch = getBranch();
        if (branch == null) return null;
        String placeHolder = getPlaceHolderName();
        if (placeHolder == null) return null;
        return branch.concat(placeHolder);
    }


    /**
     * Returns the name of the place holder (see {@link #getPlaceHolder()}) if one exists,
     * or <code>null</code> if none exists.
     *
     * @return the name of the place holder
     * @see #getPlaceHolder()
     */
    public String getPlaceHolderName()
    {
        int areaType = cache.getAreaType();
        // The area type is either NO_AREA or a valid index into AREA_PLACEHOLDERS, because the
        // parser sets it only from that array's indices.
        return areaType == NO_AREA ? null : AREA_PLACEHOLDERS[areaType];
    }

    /**
     * Returns the area that this vpath refers to via its place holder value, or <code>null</code> if no place holder
     * exists or the area name is missing.
     *
     * @return the area path, or <code>null</code> if the area is not specified.
     * @see #getPlaceHolder()
     */
    public CSVPath getArea()
    {
        int areaType = getAreaType();
        if (areaType == NO_AREA) return null;
        CSVPath areaPath = getBranch();
        // getBranch is non-null here because an area type is set only after a branch has been
        // found.
        areaPath.append(AREA_PLACEHOLDERS[areaType]);
        if (areaType == STAGING) return areaPath; // Staging has no area name
        // Non-staging areas need a name. "/s/b/WORKAREA" alone names no area.
        if (cache.getAreaName() == null) return null; // No area name given
        areaPath.append(cache.getAreaName());
        return areaPath;
    }

    /**
     * Returns the area name that this vpath refers to via its place holder value, or <code>null</code> if no place holder exists.
     *
     * @return the area name, or <code>null</code> if the place holder is not specified or is the STAGING area.
     * @see #getPlaceHolder()
     */
    public String getAreaName()
    {
        return cache.getAreaName();
    }

    /**
     * Returns the area type this vpath refers to via its place holder value,
     * or {@link #NO_AREA [NO_AREA]} if the place holder value is null.
     *
     * @return the area type, or NO_AREA if the place holder value is null.
     * @see #getPlaceHolder()
     */
    public int getAreaType()
    {
        return cache.getAreaType();
    }

    /**
     * Returns true only if this vpath and the supplied vpath refer to the same area.
     * If both vpaths have a server name, the server names must match as well; otherwise server names are ignored.
     * This method does not check whether the areas actually exist or not.
     *
     * @param path the path to compare
     * @return true if both this vpath and the supplied vpath belong to the same area
     */
    public boolean isInSameArea(CSVPath path)
    {
        CSVPath myArea = getArea();
        CSVPath yourArea = path.getArea();
        // Vpaths with no complete area are never treated as sharing one.
        if ((myArea == null) || (yourArea == null)) return false;
        // Server names are compared only when both areas carry one. Otherwise a local and a remote
        // path to the same area match.
        if ((myArea.getServerName() == null) || (yourArea.getServerName() == null))
        {
            return (myArea.equalsIgnoreServer(yourArea));
        }
        return myArea.equals(yourArea);
    }

    /**
     * Returns the path relative to the area, which excludes the //&lt;servername>/&lt;storename>/&lt;branchname> and
     * <code>WORKAREA/&lt;workarea name></code> or the STAGING portion of the path.
     * This is a convenience method that looks for the first occurrence of WORKAREA, EDITION or STAGING
     * following a slash in the path, but it will be wrong in the rare case where the branch contains a directory
     * with one of these names.
     * A relative vpath is returned as is; an empty vpath yields an empty area relative path.
     *
     * @return the area relative path, or <code>null</code> if the place holder is invalid or isn't found.
     */
    public CSAreaRelativePath getAreaRelativePath()
    {
        // Checked first because an empty path has no parsed parts.
        if (isEmpty()) return new CSAreaRelativePath("");
        if (cache.getAreaRelativePath() != null)
        {
            return new CSAreaRelativePath(cache.getAreaRelativePath());
        }
        else if ((cache.getBranch() != null) && (getAreaType() != NO_AREA) &&
                ((getAreaType() == STAGING) || (getAreaName() != null)))
        {
            // The vpath names the area itself, with nothing below it
            return new CSAreaRelativePath("");
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns <code>null</code> if the given path is a vpath on a different server,
     * otherwise the relative path as computed by CSPath.
     *
     * @param pathArg the target vpath
     * @return the relative path from the target vpath to this vpath object.
     */
    @Override
    protected CSPath getRelativePath(CSPath pathArg)
    {
        String serverName = getServerName();
        // Two vpaths are on different servers when exactly one has a server name or when the names
        // differ. Non-vpath arguments skip this check.
        if (pathArg instanceof CSVPath && !(serverName == null
                ? ((CSVPath) pathArg).getServerName() == null
                : serverName.equals(((CSVPath) pathArg).getServerName())))
        {
            return null;
        }
        return super.getRelativePath(pathArg);
    }

    /**
     * Returns true if this vpath is equal to the given vpath, ignoring differences in server name.
     *
     * @param other the vpath to be tested
     * @return true if and only if both vpaths would result in the same object, ignoring server names.
     */
    public boolean equalsIgnoreServer(CSVPath other)
    {
        return getPathNoServer().equals(other.getPathNoServer());
    }

    /**
     * Return true only if this vpath contains the given vpath.
     * Returns false if exactly one of the two vpaths is empty; otherwise the check is done by CSPath.
     *
     * @param other the vpath being evaluated to be contained in this vpath.
     * @return true if the supplied vpath is equal to or is a descendent of this vpath;
     *         otherwise false.
     */
    public boolean contains(CSVPath other)
    {
        // An empty vpath neither contains a non-empty one nor is contained by one. Two empty
        // vpaths are left to CSPath.
        if (isEmpty() ^ other.isEmpty())
        {
            return false;
        }
        return super.contains(other);
    }

    /**
     * Lazily parsed components of pathStr. A fresh instance replaces this one on every path
     * change, so it never needs to be invalidated.
     */
    private class InternalCache
    {
        private String serverName;
        private String storeName;
        private String branch;
        private int areaType;
        private String areaName;
        private String areaRelativePath;
        private volatile boolean parsed = false;

        public String getServerName()
        {
            parseIfNecessary();
            return serverName;
        }

        public String getStoreName()
        {
            parseIfNecessary();
            return storeName;
        }

        public String getBranch()
        {
            parseIfNecessary();
            return branch;
        }

        public int getAreaType()
        {
            parseIfNecessary();
            return areaType;
        }

        public String getAreaName()
        {
            parseIfNecessary();
            return areaName;
        }

        public String getAreaRelativePath()
        {
            parseIfNecessary();
            return areaRelativePath;
        }

        /**
         * Parse the path into components if the path has not yet been parsed.
         * This method is synchronized so only one thread can parse the path at a time.
         */
        protected synchronized void parseIfNecessary()
        {
            // The volatile flag is set only after all fields are written in reparse. A thread that
            // sees it as true therefore reads a complete parse.
            if (parsed) return;
            reparse();
        }

        /**
         * Parse the path into components.
         * A new cache is created whenever the path is set, so pathStr holds the path to parse.
         */
        protected void reparse()
        {
            // Just initialize the stuff first
            serverName = null;
            storeName = null;
            branch = null;
            areaType = NO_AREA;
            areaName = null;
            areaRelativePath = null;
            String currentPath = pathStr;
            int idx = 0;

            // The path is empty, nothing to parse
            if (currentPath == null || currentPath.length() == 0)
            {
                parsed = true;
                return;
            }

            // Determine the server
            if (currentPath.startsWith(SERVER_SLASH))
            {
                // A bare "//" gives an empty server name, not null, so callers see a server path
                // with no store.
                if (currentPath.length() <= SERVER_SLASH.length())
                {
                    serverName = "";
                    parsed = true;
                    return;
                }
                currentPath = currentPath.substring(SERVER_SLASH.length());
                idx = currentPath.indexOf("/");
                if (idx == -1)
                {
                    serverName = currentPath;
                    parsed = true;
                    return;
                }
                serverName = currentPath.substring(0, idx);
                // Keep the slash that ends the server name so the rest parses as an absolute path.
                currentPath = currentPath.substring(idx);
            }

            // If this is still a relative vpath, we can't determine the other parts and simply return
            if (!currentPath.startsWith("/"))
            {
                // Text that has no leading slash, with or without a server prefix, is kept whole
                // as the area relative path. Store, branch and area stay null.
                areaRelativePath = currentPath;
                parsed = true;
                return;
            }

            // Extract store name
            idx = currentPath.indexOf("/", 1);
            // With no second slash the whole remainder is the store, and a lone "/" has none.
            if (idx == -1)
            {
                if (currentPath.length() > 1)
                {
                    storeName = getNextPathElement(currentPath, 1);
                }
                parsed = true;
                return;
            }
            // The element after the store is read from the second slash. A trailing slash such as
            // "/store/" yields null here, meaning there is no branch.
            String pathElementAfterStore = getNextPathElement(currentPath, idx);
            storeName = getNextPathElement(currentPath, 1);

            // If there is no branch, we are done
            if (pathElementAfterStore == null)
            {
                parsed = true;
                return;
            }

            // There is a branch, split the vpath in half
            currentPath = currentPath.substring(idx);
            // Find the leftmost place holder
            int[] phIndices = new int[AREA_PLACEHOLDERS.length];
            // Start with WORKAREA (index 0) as the best candidate; the loop moves areaType to
            // whichever placeholder sits furthest left. Ties keep the lower index, so when none is
            // found phIndices[areaType] stays at currentPath.length().
            areaType = 0;
            for (int i = 0; i < AREA_PLACEHOLDERS.length; i++)
            {
                // Only the first occurrence of each placeholder is examined. If that one is
                // embedded in a longer name, a later standalone occurrence of the same placeholder
                // is not found.
                int phIdx = currentPath.indexOf(AREA_PLACEHOLDERS[i]);
                if (phIdx < 0)
                {
                    phIndices[i] = currentPath.length();
                }
                else if (currentPath.charAt(phIdx - 1) == '/')
                {
                    // a place holder name is characterized as a name that immediately follows a '/' character.
                    // This accommodates the case where the branch name includes a place holder name as a substring
                    // of the branch name.
                    phIndices[i] = phIdx;
                }
                else
                {
                    // The first occurrence is part of a longer name, treat the place holder as not found
                    phIndices[i] = currentPath.length();
                }

                if (phIndices[i] < phIndices[areaType]) areaType = i;
            }

            // If the place holder is not found, there is no area type
            if (phIndices[areaType] == currentPath.length())
            {
                areaType = NO_AREA;
                branch = currentPath;
                parsed = true;
                return;
            }

            // The "- 1" drops the slash before the placeholder. For "/b/WORKAREA/wa/x" the
            // placeholder is at 3, so the branch becomes "/b".
            branch = currentPath.substring(0, phIndices[areaType] - 1);
            // What remains starts right after the placeholder word, usually with a slash. For
            // example "/b/WORKAREA/wa/x" leaves "/wa/x".
            currentPath = currentPath.substring(phIndices[areaType] + AREA_PLACEHOLDERS[areaType].length());

            // For staging, we don't expect an area name (ie. there is none)
            if (areaType != STAGING)
            {
                // Extract area name
                areaName = getNextPathElement(currentPath, 0);
                if (areaName == null)
                {
                    parsed = true;
                    return;
                }
                // The slash before the area name and the one after it are both skipped. For
                // "/wa/x", idx = 1 + 2 + 1 = 4, so the relative path is "x".
                idx = (1 + areaName.length()) + 1; // The two additions account for slashes
                // When nothing follows "/wa" or "/wa/", areaRelativePath stays null, and
                // getAreaRelativePath then builds an empty path from the area name.
                if (currentPath.length() > idx)
                {
                    areaRelativePath = currentPath.substring(idx);
                }
            }
            else
            {
                areaName = null;
                // Skip the slash after STAGING. A bare "STAGING" ending gives an empty relative
                // path, not null, so the cached value is never null for staging.
                if (currentPath.length() > 1)
                {
                    areaRelativePath = currentPath.substring(1);
                }
                else
                {
                    // Nothing follows the staging place holder
                    areaRelativePath = "";
                }
            }
            parsed = true;
        }


        /**
         * Returns the name of the next path element in the string.
         *
         * @param s     the string to search
         * @param index the position to start at; a slash at this position is skipped
         * @return the first path element after index, or null if no other path element exists
         */
        protected String getNextPathElement(String s, int index)
        {
            // An index at or past the end means there is no element, and null is returned.
            if (s == null || s.length() <= index) return null;
            if (s.charAt(index) == '/')
            {
                if (s.length() <= index + 1) return null;
                // One leading slash is skipped, so both "/x" and "x" give "x". A doubled slash
                // would give an empty string.
                index++;
            }
            int end = s.indexOf("/", index);
            if (end == -1) end = s.length();
            return s.substring(index, end);

        }
    }
}
