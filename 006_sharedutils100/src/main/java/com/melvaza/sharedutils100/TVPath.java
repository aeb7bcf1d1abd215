package com.melvaza.sharedutils100;

import com.melvaza.sharedutils100.codec.HTMLEntityCodec;
import com.melvaza.sharedutils100.codec.JavaScriptCodec;
import com.melvaza.sharedutils100.debug.TDebug;

import java.util.StringTokenizer;

/**
 * <p>TVPath is intended to provide utility for representing, parsing and applying 
 * manipulations to virtual pathnames which represent file system pathnames 
 * within the TeamSite server namespace.</p>
 * <p>Virtual paths may remain incomplete (i.e. lack server name and/or store name), nevertheless
 * parsing is provided for accessing incomplete virtual path elements.</p>
 * <p>A Virtual Path does not have to point to existing file or directory.</p>
 */


public class TVPath implements Cloneable
{	
	// Server path prefix:
	public final static String		kServerSlash 		= "//";
	
	// Virtual Path Delimiter Definition
	public final static String		kPathDelim			= "/";
	/**
	 * Backslashes are turned into "/" by Normalize, so this delimiter never appears in a stored
	 * path.
	 */
	public final static String		kBackSlashDelim		= "\\";
	
	// Flags for GetPath
	public final static int			kNone				= 0;
	/**
	 * Bit flags for GetPath; combine with OR, for example kNoServer | kHTML.
	 */
	public final static int			kNoServer			= 1;
	public final static int			kJavaScript			= 2;
	public final static int			kHTML				= 4;
	/**
	 * Both spellings have the same value 8 and are interchangeable.
	 */
	public final static int			kNoWorkarea			= 0x0008;
	public final static int			kNoWorkArea			= 0x0008;
	public final static int			kNoWorkAreaPath		= 0x0010; 	
	
	// Flags to identify nested areas. 
	public final static int			kNoArea				= -1;
	/**
	 * These values index kAreaPatterns, so their order must match it.
	 */
	public final static int			kWorkarea			= 0;
	public final static int			kEdition			= 1;
	public final static int			kStaging			= 2;
	

	protected static final String[]	kAreaPatterns		= 
							new String[]
							{
								"/WORKAREA",
								"/EDITION",
								"/STAGING"
							};			
	
	/**
	 * Constructs an empty TVPath.
	 */
	public TVPath()
	{
		this("");
	}
	
	
	/**
	 * Public Constructor, constructs and sets the VPath as path string.
     */
	public TVPath(String path)
	{
		super();
		SetPath(path);
	}

	/**
	 * Public Constructor, constructs a TVPath Object from another TVPath.
	 */
	public TVPath(TVPath other)
	{
		this(other.GetPath());
	}
	
	/**
	 * Public Constructor, constructs a TVPath Object from 
	 * areaPath and areaRelativePath and server name
	 */
	public TVPath(String server, String areaPath, String areaRelativePath)
	{
		// The server string starts the path, and both parts are joined after it with "/".
		this(server);
		Append(areaPath);
		Append(areaRelativePath);
	}
	
	/**
	 * Sets the Path of this TVPath instance.
	 */
	public void SetPath(String path)
	{
		fPath.setLength(0);
		// Append on an empty buffer skips the delimiter join and only normalizes.
		Append(path);
	}

	/**
	 * Concatenates TVPath and String into a new TVPath, inserting the path delimiter
	 * between them as needed. This instance is left unchanged.
	 * WARNING: Concat DOES NOT GUARANTEE that the resulting path will be valid!
     */
	public TVPath Concat(String path)
	{
		if (path == null)	path = "";
		
		// No delimiter is added to an empty path or to "/", so "/" plus "a" gives "/a", not "//a".
		if (!IsEmpty() && !kPathDelim.equals(GetPath()))
		{
			StringBuffer	tmp = new StringBuffer(GetPath());
			tmp.append(kPathDelim);
			tmp.append(path);
			path = tmp.toString();
		}
		return new TVPath(path);
	}

	/**
	 * Append(String) appends String path to this TVPath and inserts the path delimiter 
	 * between TVPath and String path as needed. 
     */
	public void Append(String path)
	{
		if (path == null)	path = "";
		
		if (!IsEmpty() && !kPathDelim.equals(GetPath()))
		{
			StringBuffer	tmp = new StringBuffer(GetPath());
			tmp.append(kPathDelim);
			tmp.append(path);
			path = tmp.toString();
		}
		fPath.setLength(0); 
		// Normalizing after every append keeps the stored path free of backslashes, inner double
		// slashes and a trailing slash.
		fPath.append(Normalize(path));
	}

	/**
	 * Returns a complete virtual path associated with this TVPath instance
	 *
     */
	public String GetPath()
	{
		return fPath.toString();
	}

	public TVPath GetPathNoServer()
	{
		String	path 	= GetPath();
		String 	server 	= GetServerName();

		// Returns this instance itself, not a copy, when there is no server.
		if(server == null) return this;

		if(path.equals(kServerSlash + server))
			return new TVPath("");

		// For "//srv/a/b" with server "srv" this drops 5 chars, giving "/a/b".
		return new TVPath(path.substring(kServerSlash.length() + server.length()));
	}

	
	/**
	 * Returns a complete virtual path associated with this TVPath instance with requested attributes.<br><br>
     * <b>kNoServer:</b> Remove Server Name from path.<br>
     * <b>kJavaScript:</b> HTML-encodes the path and then escapes it for JavaScript<br>
     * <b>kHTML:</b> Escapes characters such as > < " & etc by converting them to HTML-namespace (&lt; &gt; &quot etc)<br>
     * <b>kNoWorkarea:</b> Remove server name and everything up to and including the workarea directory name<br>
     * <b>kNoWorkAreaPath:</b> Keep only the part after the WORKAREA segment, starting with the workarea directory name<br>
     */
	public String GetPath(int flags)
	{
		String	path = GetPath();
		
		// Remove Server if needed
		if(((flags & kNoServer)!=0) || ((flags & kNoWorkArea)!=0))
		{
			if (path.startsWith(kServerSlash))
			{
				int	indexOfSlash = path.indexOf(kPathDelim, kServerSlash.length());
				// With only "//srv", no slash follows the server, so the whole path is dropped.
				if (indexOfSlash >= kServerSlash.length()) 
					path = path.substring(indexOfSlash);
				else
					path = ""; // special case: server name only
			}
		}
		// remove area name and work area path if needed.
		if (((flags & kNoWorkArea)!=0) || ((flags & kNoWorkAreaPath)!=0))
		{
			StringTokenizer tokenizer = new StringTokenizer(path, kPathDelim);
			String token = null;
			String tmpResult = "";
			boolean foundWORKAREA = false;
			
			while(tokenizer.hasMoreTokens())
			{
				token = tokenizer.nextToken();
				// A WORKAREA segment is dropped. With kNoWorkArea the workarea name after it is
				// also skipped, so for "/s/main/WORKAREA/wa/x" the result is "x", while
				// kNoWorkAreaPath alone gives "wa/x".
				if (token.equals("WORKAREA"))
				{
				   	foundWORKAREA = true;
					if (tokenizer.hasMoreTokens() && (flags & kNoWorkArea)!=0)
					{
				   		token = tokenizer.nextToken();
					}
				   	continue;
				}
				
				if (foundWORKAREA)
				{
					// The result has no leading slash, and if no WORKAREA segment exists it is
					// empty.
					tmpResult = tmpResult.concat(token);
					if (tokenizer.hasMoreTokens())
						tmpResult = tmpResult.concat(kPathDelim);
				}
			}
			path = tmpResult;
		}
		
		if (((flags & kHTML)!=0) || ((flags & kJavaScript)!=0))
		{		
			// HTML-encode the path, and escape it for JavaScript if requested
			String htmlPath = new String(HTMLEntityCodec.encode(path));
			
			// The JavaScript escaping is applied on top of the HTML-encoded text, never on the raw
			// path.
			if ((flags & kJavaScript)!=0)
				return new String(JavaScriptCodec.encode(htmlPath));
			return htmlPath;
		}
			
		return path;
	}
	
	//----- non-public section -------------------------------------------------------------
	
	/**
	 * Used in the constructor to ensure the path is valid and clean.
	 */
	private String Normalize(String path)
	{
		// 1. Do some replacements
		path = path.replace('\\', '/');
		
		// 2. Do some compression
		if (path.length() > 1)
		{
			// The first char is left out of the collapse so a leading "//" server prefix survives;
			// "//a///b" becomes "//a/b".
			String skipInit =  path.substring(1);
			do
			{
				int doubleDelimPos = skipInit.indexOf(kPathDelim+kPathDelim);
				if (doubleDelimPos < 0) 
					break;
				
				skipInit = skipInit.substring(0, doubleDelimPos) + skipInit.substring(doubleDelimPos+1);
			}
			while(true);

			path = path.charAt(0) + skipInit;
		}
		
		// 3. remove trailing slash
		if ( path.endsWith( kPathDelim ) && 
		!kServerSlash.equals(path) && !kPathDelim.equals(path) )
			path = path.substring( 0, path.length() - 1 );

		return path;
	}

	
	/**
	 * Returns {index, type}. Index is where the area-relative part begins, or length+1 when
	 * nothing follows the area; both are kNoArea without a branch.
	 */
	private int[] FindArea()
	{
		String branchName = GetBranchName();
		if (branchName == null)
			return new int[] {kNoArea, kNoArea};
		String vpath = GetPath();

		// The first occurrence of the branch text is used, which may match earlier than the real
		// branch when the store name contains it.
		int endOfBranch = vpath.indexOf(branchName);
		endOfBranch += branchName.length();
		
		int type = kNoArea;
		int index = kNoArea; // the area name start
		
		// first find earliest occurrence of area name
		for (int i = 0; i < kAreaPatterns.length; i++)
		{
			int patternIndex = vpath.indexOf(kAreaPatterns[i], endOfBranch);
			if (patternIndex >= 0)
			{
				// If multiple area hints are present, the first one wins:
				patternIndex += kAreaPatterns[i].length();
				if (index < 0 || index > patternIndex)
				{
					type = i;
					// For staging the index points just past the "/" after "/STAGING", since
					// staging has no area name.
					index = patternIndex + 1; // area name starts one char aferward.
				}
			}
		}
		// It it has been decided that this is indeed some data within an area,
		// then check if this is a full name (which would have a "/" after index)
		if (index >= 0 && type != kNoArea && 
				(type == kEdition || type == kWorkarea))
		{
			int nextSeparator = vpath.indexOf(kPathDelim, index);
			if (nextSeparator == -1)
				index = vpath.length()+1;
			if (nextSeparator > 0)
				index = nextSeparator + 1; // area name ends with /
				
		} // end if: analyze area name
		return new int[] {index, type};
	}


	
	
	//----- defining access interface to components of virtual path. 	-----------------
	
	/**
	 * Returns true if path is empty string.
 	 */
	public boolean IsEmpty()
	{
		return fPath.length() == 0;
	}

	/**
	 * Returns the name of the server component of the virtual path
	 */
	public String GetServerName()
	{
		String path = GetPath();
		if (!path.startsWith(kServerSlash)) 
			return null;
		
		int idx = path.indexOf(kPathDelim, kServerSlash.length());
		// A path of only "//srv" has no slash after the server, so BaseName gives "srv".
		return (idx > 0) ?
			path.substring(kServerSlash.length(),idx) : BaseName();
	}

	/**
	 * Returns the store name of vpath
	 */
	public String GetStoreName()
	{
		String path = GetPathNoServer().GetPath();
		
		// minimal path is "/storename"
		if(!(path.length()==0 || !path.startsWith(kPathDelim)))
		{
			// Only "/store" or "/store/main..." yield a store; other second segments yield null.
			int end = path.indexOf( kPathDelim, kPathDelim.length() );
			if (end < 0)
				return path.substring(kPathDelim.length());
			else if (path.indexOf("/main", kPathDelim.length()) == end)
				// implicit store name in case of "/store/main..."
				return path.substring(kPathDelim.length(), end);
		}
		return null;
	}
	
	/**
	 * Returns the branch name out of a virtual path that belongs to a store:
	 * the part between the store name and the first area segment, or the rest
	 * of the path if no area segment is present.
	*/
	public String GetBranchName()
	{
		String store = GetStoreName();
		if (store == null)
			return null;
					
		String path = GetPathNoServer().GetPath(); // /storename/..../..../..
		if (path.equals(kPathDelim +store))
			return null;
				
		int areaType = kNoArea;
		// The earliest area pattern wins; when several are found, the one with the lowest position
		// is used.
		int	patternIndex = Integer.MAX_VALUE;
		
		// find earliest occurrence of any area name.	
		for (int i = 0; i < kAreaPatterns.length; i++)
		{
			int j = path.indexOf(kAreaPatterns[i]);
			if (j >= 0 && j < patternIndex)
			{
				areaType = i;
				patternIndex = j;
			}
		}
		
		if (areaType == kNoArea)
		{
			// No area segment: everything after the store name is the branch
			return path.substring(store.length() +1);
		}
		else
		{
			int end = path.indexOf(kAreaPatterns[areaType]);
			TDebug.ASSERT(end > store.length());
			// The branch runs from the slash after the store up to the area segment, for example
			// "/main/b" in "/s/main/b/WORKAREA/w".
			return path.substring(store.length() + 1, end);
		}	
	}
		
	/**
	 * Returns the branch of vpath.
	 */
	public TVPath GetBranch()
	{
		String serverName = GetServerName();
		TVPath	result = 
			(serverName != null) ?
				new TVPath( kServerSlash + serverName ) : new TVPath();
		
		String storeName = GetStoreName();
		if(storeName==null)
		{
			return result;
		}
		result.Append(kPathDelim + storeName);
		
		String branchName = GetBranchName();
		if (branchName != null)
			result.Append(branchName);
		
		return result;
	}

	/**
	 * Returns the area of this virtual path, if any.
	 */
	public TVPath GetArea()
	{
		//extract /server/store/area from this path:/server/store/area/path
		int[] results = FindArea();
		if (results[1] != kNoArea)
		{
			String path = GetPath();
			// Subtracts 1 to drop the slash after the area name; with the length+1 value it takes
			// the whole path.
			return new TVPath(path.substring(0, results[0]-1));
		}
		else
			return null;
	}
	
	public String GetAreaName()
	{
		TVPath area = GetArea();
		// Staging areas have no name, so null is returned for them.
		if ( area != null && area.FindArea()[1] != kStaging )
			return area.BaseName();
		else
			return null;
	}

	/**
	 * Returns the area type of vpath. 
	 * Return type can take any value of area types: <br>
	 * "kNoArea", "kWorkarea", "kEdition", "kStaging". 
	 * defined in TVPath as static values.
	 */
	public int	GetAreaType()
	{
		int[] results = FindArea();
		return results[1];
	}
	
	/**
	 * Returns true if this TVPath and another one are in the same area.
	 */
	public boolean IsInSameArea(TVPath path)
	{
		TVPath myArea = GetArea();
		TVPath yourArea = path.GetArea();
		// Throws NullPointerException when this path has no area.
		return yourArea != null && myArea.equalsIgnoreServer(yourArea);
	}
	
	/**
	 * Returns area-relative part of the TVPath,
	 * If vpath is area, "" is returned.
	 */
	public String GetAreaRelativePath()
	{
		String path = GetPath();
		int[] results = FindArea();
		// A plain "/..." path with no area counts as having no relative part.
		if((results[1] == kNoArea && path.startsWith(kPathDelim))
			|| results[0] == path.length()+1)
			return "";
		else if (results[0] > 0)
			return path.substring(results[0]);
		else
			return path;
	}

	/**
	 * Returns a TVPath object representing the directory name of this TVPath instance
	 */
	public TVPath DirName()
	{
		String path = GetPath();
		if (IsEmpty() || kPathDelim.equals(path))
			return (TVPath)clone();

		String lastElement = BaseName();
		// The parent keeps its trailing slash here, and the constructor's normalization removes
		// it.
		int end = path.length() - lastElement.length();
		String parent = path.substring(0, end);

		return new TVPath(parent);
	}

	/**
	 * Returns the base name of the directory path of this TVPath
	 */
	public String BaseName()
	{
		String vpath = GetPath();
		int lastSlash = vpath.lastIndexOf(kPathDelim);
		if( lastSlash < 0 )
			return vpath;
		
		return vpath.substring(lastSlash + 1);
	}
	
	/**
	 * Returns the filename extension of this TVPath or null if no extension exists.
	 */
	public String GetExtension()
	{
		String s = BaseName();
		int index = s.indexOf('.');
		// The extension starts after the first dot, so "a.tar.gz" gives "tar.gz"; a leading-dot
		// name or a trailing dot gives null.
		return ( index > 0 && s.length() != index + 1 ) ? s.substring( index + 1 ) : null; 
	}
	
	/**
	 * Returns <b>true</b> if this path starts with the path of <i>other</i>, else <b>false</b>
	 */
	public boolean IsInDir(TVPath other)
	{
		// The prefix must end at a delimiter, so "/a/bc" is not in "/a/b".
		String thisPath = GetPath();
		String otherPath = other.GetPath();
		return thisPath.startsWith(otherPath) &&
			(thisPath.length() == otherPath.length() || otherPath.endsWith(kPathDelim) ||
			 thisPath.startsWith(kPathDelim, otherPath.length()));
	}
	
	/**
	 * Uses .. notation and returns the relative path between '/' delimited virtual paths.
	 * Returns null if either path is empty or the server names differ.
	 * 
	 * @param pathArg   the path the result is relative to
	 * 
	 * @return   the relative path which should be appended to pathArg     
	 */
	public String GetRelativePath(TVPath pathArg)
	{
		if ( IsEmpty() || pathArg.IsEmpty() )
			return null;
		
		String serverName = GetServerName();
		String argServerName = pathArg.GetServerName();
		if ( serverName == null ? argServerName != null : !serverName.equals( argServerName ) )
			return null;
		
		String thisPath = GetPath();
		String pathArgStr = pathArg.GetPath();
	
		if (thisPath.startsWith(pathArgStr) &&
			(thisPath.length() == pathArgStr.length() || pathArgStr.endsWith(kPathDelim) ||
			 thisPath.startsWith(kPathDelim, pathArgStr.length())))
		{
			int pathArgLength = pathArgStr.length();
			String relativePath;
			
			// Strip leading /
			for (relativePath = thisPath.substring(pathArgLength);
				 relativePath.startsWith("/");
				 relativePath = relativePath.substring(1,relativePath.length()))
			{
				// Nothing to execute here
			}

			return relativePath;
		}
		
		if (pathArgStr.startsWith(thisPath))
		{
			// When this path is an ancestor of pathArg, each level of pathArg adds one "..".
			String parentRelPath = GetRelativePath( pathArg.DirName() );
	    	if(parentRelPath.length() == 0)
			{
				return "..";
			}
			return "../" + GetRelativePath(pathArg.DirName());
		}
		
		int ancIdx = 0;
		
		// Find highest common ancestor
		int nd = 0; // new delimeter
		// Walks forward by delimiter while pathArg starts with the same prefix, delimiter
		// included.
		while ( ( nd = thisPath.indexOf( kPathDelim, ancIdx + 1 ) ) > 0 &&
				pathArgStr.startsWith( thisPath.substring( 0, nd + 1 ) ) )
		{
			ancIdx = nd;
		}

		TVPath commonAncestor = new TVPath(
			(ancIdx == 0 && thisPath.startsWith(kPathDelim) && pathArgStr.startsWith(kPathDelim)) ?
				kPathDelim : thisPath.substring(0, ancIdx));
		String relativeAnchorToThis = commonAncestor.GetRelativePath(pathArg);
		String relativePath = GetRelativePath(commonAncestor);
		
		return relativeAnchorToThis + "/" + relativePath;
	}
	
	/**
	 * Checks if this TVPath is equal to another, ignoring Server components
	 */
	public boolean equalsIgnoreServer(TVPath other)
	{
		TVPath myPathNoServer = new TVPath(GetPath(kNoServer));
		TVPath yourPathNoServer = new TVPath(other.GetPath(kNoServer));
		return myPathNoServer.equals(yourPathNoServer);
	}
	
	public boolean equals(Object other)
	{
		if (other != null && other instanceof TVPath)
		{
			String path = GetPath();
			String otherPath = ((TVPath)other).GetPath();
			return path.equals(otherPath);
		}
		else
			return false;
	}

	public int hashCode()
	{
		return GetPath().hashCode();
	}

	public String toString()
	{
		return GetPath();
	}
	
	public Object clone()
	{
		try
		{
			TVPath retVal = ( TVPath ) super.clone();
		
			// The clone gets its own buffer; sharing the parent's StringBuffer would let changes
			// leak between copies.
			retVal.fPath = new StringBuffer (64);
			retVal.SetPath(GetPath());
			
			return retVal;
		}
		catch(CloneNotSupportedException cnse)
		{
			// Unreachable while this class implements Cloneable.
			throw new InternalError();
		}
	}
	
	public int  compareTo( Object other )
	{
		TVPath otherPath = (TVPath) other;

		return GetPath().compareTo(otherPath.GetPath());
	}

	public String GetAreaVPath()
	{
		// Throws NullPointerException when the path has no area.
		return GetArea().GetPath();
	}
	
	public String GetFileVPath()
	{	
		return GetAreaRelativePath();
	}
	
	/**
	 * Sets the path, decoding HTML entities if kHTML or kJavaScript is given
	 */
	public void SetPath(String path, int encode)
	{ 		
		// Only HTML entities are decoded, even when kJavaScript is given.
		if ((encode & kHTML)==0 && (encode & kJavaScript)==0)
				SetPath(path); // no encoding 
		else
			SetPath(HTMLEntityCodec.decode(path));
	}
		
	
	
	//----------------------------- ! OBSOLETE APIS (do not use) ------------------------

        /**
	 * Returns the new TVPath representing the parent of this path
	 */
	public TVPath GetParent()
	{
		return DirName();
	}
	
        /**
	 * Returns the last element of this virtual path
	 */
	public String GetLastElement()
	{
		return BaseName();
	}
		
	//------------------------------- Data section ----------------------------------------
	
	private StringBuffer	fPath = new StringBuffer(64);

	
}
