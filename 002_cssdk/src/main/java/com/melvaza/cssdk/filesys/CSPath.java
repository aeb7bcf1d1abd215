package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.common.xml.Elementable;
import com.melvaza.cssdk.common.xml.ElementableUtils;

import java.io.Serializable;
import java.util.Map;

import org.dom4j.Element;

/**
   This class represents a path to a node in the virtual file system.
*/
class CSPath  implements Elementable,Cloneable, Comparable,Serializable
{

    /**
     * CSPath delimiter character (ascii value 47)
     */
    static final public String PATH_DELIMITER = "/";
    
    /**
     * This always holds the normalized form, since every write goes through setPath. equals,
     * hashCode and compareTo rely on that, so "a//b/" and "a/b" compare equal.
     */
    protected String pathStr = null;
 
    
    /**
     * Create a default empty CSPath
     */
    protected CSPath()
    {
    this("");
    }

    /**
     * Create a CSPath with the specified path String
     * @param path the absolute or relative path
     */
    protected CSPath(String path)
    {
    setPath(path);
    }

 
    
    /**
     * CSPath copy constructor
     * @param p The CSPath to copy.
     */
    protected CSPath(CSPath p)
    {
    this( p.toString() );
    }

  
    
    /**
     * Set the path to a new String value.
     * @param path the path as a String.
     */
    protected void setPath(String path)
    {
   
    if (path == null) 
    {
        path = "";
    }

    // Null was already turned into "" above, so normalize never receives null.
    pathStr = normalize(path);
	
    }

    
    /**
       Create a new CSPath by <i>concatting</i> a String to
       this object; the result is normalized.
       @param  path to concat to this path
     */
    protected CSPath concatInternal(String path)
    {
    if (path == null) 
    {
        path = "";
    }

    // The copy keeps this path unchanged. concatInternal returns a new object, while append
    // changes this one in place.
    CSPath result = (CSPath)clone();
    result.append(path);
    return result;
    }


    
    /**
       Append the specified String to this CSPath.
       This will allow a path like "foo" to be appended with
       "bar/macs" to create a new Path "foo/bar/macs".

       @param path to be concatenated to this CSPath
    */
    protected void append(String path)
    {
   
    if (path == null) 
    {
        path = "";
    }
    
    // An empty path takes the argument as it is, so appending to "" adds no leading slash.
    if (!isEmpty() )
	{
        
        StringBuffer tmp = null;
	    // Joining "/" with "/x" would otherwise give "//x". That would normalize anyway, but
	    // starting from an empty buffer avoids it.
	    if ( "/".equals(toString()) &&  path.startsWith("/") )
        {
            tmp = new StringBuffer();
        }
        else 
        {
	        tmp = new StringBuffer(toString()); 
 		    // A slash is added only when neither side supplies one. Example: "foo" plus "bar"
 		    // gives "foo/bar", and "foo/" plus "/bar" is left for normalize to collapse.
 		    if (tmp.charAt(tmp.length() - 1) != PATH_DELIMITER.charAt(0) &&
                (path.length() > 0 && path.charAt(0) != PATH_DELIMITER.charAt(0)))
            {
		    tmp.append(PATH_DELIMITER);
            }
        }
        
        
	    tmp.append(path);
	    path = tmp.toString();
	
	}

    setPath(path);
    }

    
    /**
     * <br><pre>
     * Normalizes the path, applying the following rules.
     *  1. Only forward slashes allowed (convert reverse slashes to forward slashes)
     *  2. collapse series of slashes into a single slash
     *  3. remove trailing slash, unless the path is "/"
     *  Examples:
     * Input Path                      Output Path
     * "//"                            "/"
     * "\a\b\c"                        "/a/b/c"
     * "/"                             "/"
     * ""                              ""
     * "foo/"                          "foo"
     * "foo//bar"                      "foo/bar"
     * <br></pre>
     *
     * @param path    the path to normalize
     *
     * @return the normalized String
     */
    protected String normalize(String path)
    {

        int doubleDelimPos=-1;

        // Go through and replace any backslashes with forwardslashes
        // VFS only uses forward slashes

        path = path.replace('\\', '/');

        // The length check keeps a lone "/" as it is. Each pass removes one slash from the first
        // "//", so "a///b" takes two passes to become "a/b".
        while (path.length() > 1 && (doubleDelimPos=path.indexOf("//")) >=0) {
        
                path=path.substring(0,doubleDelimPos)+path.substring(doubleDelimPos+1);
        }

    // strip a trailing slash, except from the root path "/"
     if( path.endsWith("/") && !"/".equals(path))
     {
      // Only one trailing slash is stripped, and the loop above has already collapsed any run of
      // them.
      path = path.substring(0, path.length() - 1);
     }
	 	
     return path;
   }

    
    /**
     * Tests if a this path is empty
     * A path is empty if it contains the empty String ("") or is <code>null</code>.
     * @return <code>true</code> if an empty path, false otherwise.
     */
    public boolean isEmpty()
    {
    return (pathStr == null || pathStr.length() == 0);
    }
    
    
    /**
     * Gets the parent of this path.
     * If this path is the VFS root path ("/") then it is treated as its own
     * parent and this method returns a path set to "/"
     * @return the parent path
     */
    protected CSPath getParentPathInternal()
    {
      
       
	String path = toString();

    // Both "" and the root "/" are their own parent.
    if ( isEmpty() ||  "/".equals(path) ) 
    {
        CSPath result = (CSPath)clone();
	return result;
    }

	String lastElement = getName();
	// The parent keeps its trailing slash, for example "a/b" gives "a/". setPath then strips it.
	// For "/a" the parent becomes "/", and for the relative "a" it becomes "".
	int end = path.length() - lastElement.length();
	String  parent = path.substring(0, end);
	CSPath result = (CSPath)clone();
	result.setPath(parent);

	return result;

    }



    /**
     * Strip off everything but the last element of a path.
     * @return the last element of a path
     */
    public String getName()
    {
    String vpath = toString();

	int lastSlash = vpath.lastIndexOf(PATH_DELIMITER);
	
	// With no slash the whole path is the name. For "/" the result is "".
	return (lastSlash < 0) ? vpath : vpath.substring(lastSlash + 1);

    }


    /**
     *  getExtension()
     *  returns the filename extension for the path represented
     *  by this CSPath object. Note: Filenames which begin 
     *  with '.' and don't have any other extension are treated as
     *  though they don't have a filename extension.
     *  @return A String object containing the filename extension.
     */		
    public String getExtension()
    {
    String s = getName();
    int index = s.lastIndexOf('.');
    // A dot at index 0 or no dot gives null, so ".profile" has no extension. A trailing dot gives
    // "", so "a." yields "".
    return ( index<=0 ) ? null : (s.length()==index+1) ? "" : s.substring(index+1);
    }
    
  
    /**
     * returns true if this CSPath contains the cp argument
     * Example:
     * Assume, a CSPath object "cp073" representing the path "directory1" exists.
     * If another CSPath object "cp075" represents the path "directory2/file2.txt",
     * we can say, cp073.contains(cp075) = false
     * we can say, cp073.contains(cp072) = true where cp072 could represent "directory1/files/file1.txt"
     * @param cp - path argument
     * @return true = if this CSPath contains the cp argument
     */

    protected boolean contains(CSPath cp)
    {
       if( cp==null )
          return false;
       
       if( cp.isEmpty() && !this.isEmpty() )
          return false;
       String pathWithSlash = this.toString();
	
       // A slash is appended so that "dir" does not count as containing "dir2/x". An empty this
       // path adds no slash and so contains every path.
       if( pathWithSlash.trim().length()!=0 && !pathWithSlash.endsWith("/") )
	   pathWithSlash = pathWithSlash + "/";

       // The test is on strings alone, so a relative path and an absolute path never contain each
       // other unless they are equal.
       return equals(cp) || cp.toString().startsWith(pathWithSlash);
    }


    /**
     * Computes this path relative to the given path, using ".." to step
     * up from pathArg to the common ancestor.
     * Returns <code>null</code> if either path is empty.
     * @param pathArg The VFS path to reference
     * @return the CSPath object derived from the method.
     */
    protected CSPath getRelativePath( CSPath pathArg )
    {
       // A null pathArg throws NullPointerException here.
       if( isEmpty() || pathArg.isEmpty() )
          return null;
       
       CSPath result = null;
       String thisPath = toString();
       String pathArgStr = pathArg.toString();
       
       // The prefix must end at an element boundary, so "ab/c" against "a" does not land here.
       if( startsWithElements(thisPath, pathArgStr) )
       {
    	   // this path lies below pathArg: strip the common prefix
           int pathArgLength = pathArgStr.length(); 
           String relativePath = thisPath.substring( pathArgLength );
           while( relativePath.startsWith("/") )
              relativePath = relativePath.substring( 1, relativePath.length() );

           result = new CSPath(relativePath);
       }
       else if( startsWithElements(pathArgStr, thisPath) )
       {
    	   // The method recurses up one parent at a time, adding a ".." for each step until the
    	   // first branch applies. Example: "a" relative to "a/b/c" gives "../..".
    	   CSPath parentRelPath = this.getRelativePath(pathArg.getParentPathInternal() );
    	   
           result = new CSPath("..");
           if(!parentRelPath.isEmpty())
           {
              result = result.concatInternal( this.getRelativePath( pathArg.getParentPathInternal() ).toString() );
           }   
       }
       else
       {
           // find the longest common ancestor of both paths
           int ancIdx = 0;
           int nd = 0;
           // ancIdx moves to each slash at which both paths still share the same prefix. For "a/x"
           // and "a/y" it stops at 1, so the common ancestor is "a".
           while((nd=thisPath.indexOf("/",ancIdx+1))>0 && nd <= pathArgStr.length() &&
                 thisPath.substring(0,nd).equals( pathArgStr.substring(0,nd) )) {
                       ancIdx=nd;
           }
           CSPath ancestor = (CSPath)this.clone();
           ancestor.setPath( thisPath.substring(0,ancIdx) );
           if( ancestor.isEmpty() )
           {
               // no shared leading element: measure both paths from the root
               if( !thisPath.startsWith(PATH_DELIMITER) || !pathArgStr.startsWith(PATH_DELIMITER) )
                   return new CSPath(PATH_DELIMITER + thisPath).getRelativePath( new CSPath(PATH_DELIMITER + pathArgStr) );
               ancestor.setPath( PATH_DELIMITER );
           }
           CSPath dotDots = ancestor.getRelativePath( pathArg );
           CSPath uniqueChunk = this.getRelativePath( ancestor );
           
           // The result is the ".." steps up to the ancestor, then the part unique to this path.
           // For "a/x" and "a/y" that gives "../x".
           result = dotDots.concatInternal(uniqueChunk.toString());
       }

       return result;
    }

    private static boolean startsWithElements(String path, String prefix)
    {
       return path.startsWith(prefix) && ( path.length() == prefix.length()
              || prefix.endsWith(PATH_DELIMITER)
              || path.charAt(prefix.length()) == PATH_DELIMITER.charAt(0) );
    }
    
    
     /**
     * Compares this {@code CSPath} to the specified object.  The result is
     * <code>true</code> if and only if the argument is not
     * <code>null</code> and names of the VFS path are equivalent
     * @param o the Object to compare to this object
     * @return <code>true</code> if the given object represents a {@code CSPath}
     * object equivalent to this object,<code>false</code> otherwise.
     */
    public boolean equals(Object o)
    {
	
    if(o == null || !(o instanceof CSPath))
    {
	return false;
    }

    // The comparison is on string form, so case matters and a subclass with the same string counts
    // as equal.
    return(this.toString().equals(o.toString()));
    }

    /**
     * Tests if this CSPath is equal to another CSPath object (regardless of case).
     * When comparing 'A' with 'b', this method will return false.
     * @param p the other CSPath object to compare this object to
     * @return <code>true</code> if this CSPath object represents the same path
     * as the supplied CSPath object (ignoring case)..
     */
    public boolean equalsIgnoreCase(CSPath p)
    {
    if( p == null )
	{
	    return false;
	}

	return this.toString().equalsIgnoreCase(p.toString());
   }


    /**
     * Returns a hash code for this CSPath.
     * @return  a hash code value for this CSPath..
     */
    public int hashCode() {
	return toString().hashCode();
    }

    
    /**
     * Returns a String representing a CSPath.
     * @return the String...
     */
    public String toString()
    {
    return pathStr;
    }


    /**
     * Create a clone of this CSPath
     * @return the clone.
     */
    public Object clone()
    {
    try
    {    
        // super.clone copies the reference to the immutable String. setPath runs normalize again
        // on an already normalized value.
        CSPath retVal =     (CSPath)super.clone();
	retVal.setPath(toString());
	return retVal;
    }
    catch ( CloneNotSupportedException cnse )
    {
        // CSPath implements Cloneable, so CloneNotSupportedException cannot occur here.
        throw new InternalError();
    }
    }


     /**
     * Compares this CSPath to another Object.
     * This method implements the Comparable interface for the purpose of alphabetizing a list of CSPath objects.
     * Note: This method is case-sensitive.
     * All objects in this returned list must be of this type, otherwise a classCastException
     * will be thrown.
     * @param obj - the object to be compared with this object.
     * @return A negative number if this object comes before the obj object, a positive number
     * if this object comes after, and 0 if they are the same VFS path.
     */
    public int compareTo(Object obj)
    {
        // A non-CSPath argument throws ClassCastException, and a null argument throws
        // NullPointerException.
        CSPath objCS = (CSPath)obj;
        return this.toString().compareTo(objCS.toString());
    }


    /**
     * Compares this CSPath object to another CSPath object (ignoring case).
     * This method compares on a lexographical basis (alphabetical).
     * @param p - the other CSPath object to compare to this object
     * @return A negative number if this object comes before the p object, a positive number
     * if this object comes after, and 0 if they are the same VFS path.
     */
    public int compareToIgnoreCase(CSPath p)
    {
        return toString().compareToIgnoreCase(p.toString());
    }


    /**
     * Create an Element for this CSPath
     * @return The Element corresponding to this CSPath.
     */
    public Element toElement()
    {
	return toElement("Path",null);
    }

    /**
     * Create an Element for this CSPath
     * @param name
     * @return The Element corresponding to this CSPath.
     */
    public Element toElement(String name)
    {
	return toElement(name,null);
    }


    /**
     * Create an Element for this CSPath
     * @param name
     * @param options
     * @return The Element corresponding to this CSPath.
     */
    public Element toElement(String name, Map options)
    {
    // The element carries only the path string, in the "path" attribute. The options argument is
    // ignored.
    Element ele = ElementableUtils.newElement(name,this);
    ele.addAttribute("path",toString());
    return ele;
    }


}
