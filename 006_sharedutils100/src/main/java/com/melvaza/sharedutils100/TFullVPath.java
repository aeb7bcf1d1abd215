/*
 * Builds vpaths on top of TVPath, from a server, an area and a path, or from a single string or
 * another TVPath, and derives other paths from them. getRelativePath strips a parent path and
 * re-wraps the remainder as a TRelativeVPath. GetBranch cuts the path string at the first area
 * pattern it finds.
 */
package com.melvaza.sharedutils100;

import com.melvaza.sharedutils100.debug.TDebug;

//==========================================================================
//  class TFullVPath
//
// Contains functional interface, built on top of TVPath
//
//==========================================================================
public class TFullVPath
	extends TVPath
{
	//----------------------------------------------------------------------
	// constructor
	//
	//----------------------------------------------------------------------
	public TFullVPath(String server, String area, String vpath)
	{
		// The server form starts from "//" and appends server, area and path in that order; only
		// area and path are asserted non-null.
		super( "//" );
		TDebug.ASSERT(area 	!= null);
		TDebug.ASSERT(vpath != null);
		this.Append(server);
		this.Append(area);
		this.Append(vpath);
	}

	//----------------------------------------------------------------------
	// constructor
	//
	//----------------------------------------------------------------------
	public TFullVPath(String area, String vpath)
	{
		super(area);
		TDebug.ASSERT(area 	!= null);
		TDebug.ASSERT(vpath != null);
		this.Append(vpath);
	}

	//----------------------------------------------------------------------
	// constructor
	//
	//----------------------------------------------------------------------
	public TFullVPath(String vpath)
	{
		super(vpath);
		TDebug.ASSERT(vpath != null);
	}


	//----------------------------------------------------------------------
	// constructor
	//
	//----------------------------------------------------------------------
	public TFullVPath(TVPath older)
	{
		super(older);
	}


	//----------------------------------------------------------------------
	// getRelativePath
	//
	//----------------------------------------------------------------------
	public String getRelativePath(TFullVPath pathArg)
	{
		String thisPath = this.GetPath();
		String pathArgStr	= pathArg.toString();


		// verify that this vpath begins with pathArg
		if (thisPath.startsWith(pathArgStr)
			&& (thisPath.length() == pathArgStr.length()
				|| pathArgStr.endsWith("/")
				|| thisPath.charAt(pathArgStr.length()) == '/'))
		{
			int pathArgLength = pathArgStr.length();

			// The prefix must end on a segment boundary. For /a/b/c against /a/b the remainder is
			// /c, /a/bc against /a/b returns null, and equal paths give an empty remainder.
			String relativePath = thisPath.substring(pathArgLength);
			// convert the remainder to a relative vpath string

			TRelativeVPath relVPath = new TRelativeVPath(relativePath);

			return relVPath.toString();
		}

		// Returns null when pathArg is not a leading part of this path.
		return null;
	}

	//----------------------------------------------------------------------
	// GetBranch
	//
	//
	//----------------------------------------------------------------------
	public TVPath GetBranch()
	{
		String vpathString = this.toString();

		// branch is everything up to the first area pattern found
		int areaIndex = vpathString.indexOf(kAreaPatterns[0]);
		// Patterns are tried in the order 0, 1, 2, and the first one found anywhere decides the
		// cut, even if a later pattern occurs earlier in the string.
		if (areaIndex < 0)
		{
			areaIndex = vpathString.indexOf(kAreaPatterns[1]);
		}
		if (areaIndex < 0)
		{
			areaIndex = vpathString.indexOf(kAreaPatterns[2]);
		}

		if (areaIndex < 0)
		{
			// With no area pattern, this same object is returned, not a copy.
			return this;
		}

		vpathString = vpathString.substring(0, areaIndex);
		return new TFullVPath(vpathString);
	}

}
