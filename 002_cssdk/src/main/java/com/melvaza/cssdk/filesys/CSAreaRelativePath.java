package com.melvaza.cssdk.filesys;

/**
 * Stores a secure path relative to the branch, edition or workarea root.
 */
public class CSAreaRelativePath extends CSPath {

    /**
     * Default constructor that initializes the internal string to empty.
     */
    public CSAreaRelativePath() {
        // An empty path is allowed and bypasses the leading-slash check below.
        this("");
    }

    /**
     * Copy constructor.
     *
     * @param other  reference to the source copy object
     */
    public CSAreaRelativePath(CSAreaRelativePath other) {
        this(other.toString());
    }

    /**
     * Constructor. Initializes the content of the string with the specified path.
     * The path may be empty.
     * @exception IllegalArgumentException if path begins with "/"
     */
    public CSAreaRelativePath(String path) {
        super(path);

        // The isEmpty() guard must run first, because charAt(0) on an empty path would throw. Only
        // a leading "/" is rejected, so "a/b" is accepted and "/a" is not.
        if (!isEmpty() && (toString().charAt(0) == "/".charAt(0)))
        	throw new IllegalArgumentException("relative paths cannot begin with /");
    }

    /**
     * Returns a new path composed by the current path and the subPath as a subpath.
     *
     * @param subPath the subPath should not begin with '/'
     */
    public CSAreaRelativePath concat(String subPath) {
        // The cast depends on concatInternal building an instance of the caller's runtime class.
        // Otherwise it throws ClassCastException.
        return (CSAreaRelativePath) concatInternal(subPath);
    }

    /**
     * Returns the parent of the current path. If the current path is a
     * root level file (i.e. foo, bar) then this will return an empty
     * string as a parent path. If the parent of the current path does not exist
     * this method still returns the parent. When the path is empty, this method
     * returns an empty path.
     */
    public CSAreaRelativePath getParentPath() {
        // The cast rests on the same assumption as in concat. For a root-level path such as "foo",
        // the result is an empty path.
        return (CSAreaRelativePath) getParentPathInternal();
    }

    /**
     * Tests whether the supplied child element is contained within this path.
     *
     * @param child  The contained child path.
     * @return true if this is a parent of child.
     *
     */
    public boolean contains(CSAreaRelativePath child) {
        // This override narrows the parameter to CSAreaRelativePath, so an area-relative path is
        // only compared with another area-relative path.
        return super.contains(child);
    }
}
