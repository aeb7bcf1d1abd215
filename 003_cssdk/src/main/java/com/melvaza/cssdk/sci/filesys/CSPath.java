/*
 * Parses, holds and rebuilds a virtual path made of optional server, store, branch, area and
 * area-relative parts. The string constructor runs normalize to split the text into segments, then
 * walks them with a small state machine that fills the name fields and sets pathType to the most
 * specific part seen. getPathStr reverses this by joining the filled parts, with the STAGING,
 * WORKAREA or EDITION marker placed between branch and area. The branch and area-relative setters
 * trim their input, and the area-relative setters also recompute pathType, so a path can be edited
 * after parsing. getAreaPath and getParent build new instances by rendering this path to text and
 * parsing it again.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;

import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CSPath {
	
private static Log log = LogFactory.getLog(CSPath.class);
	
	//	Placeholder contants
	public static final String stagingPlaceHolder = "STAGING";
	/**
	 * These placeholder names are matched case-sensitively with equals as whole segments; they
	 * mark where the branch ends and an area begins, and getPathStr writes the same words back.
	 */
	public static final String workareaPlaceHolder  = "WORKAREA";
	public static final String editionPlaceHolder = "EDITION";

	/*	AreaType	*/
	public class AreaType {
      /**
       * Values stored in areaType; atNone means the parser met no placeholder segment.
       */
      public static final int atNone = 0;      //	No area in the path
      public static final int atWorkarea = 1;  //	The path refers to a workarea
      public static final int atStaging = 2;   //	The path refers to staging
      public static final int atEdition = 3;   //	The path refers to an edition		
	}

	/* PathType	*/
    public class PathType {
      /**
       * Values stored in pathType, running from the widest part (server) to the narrowest (file);
       * the parser moves it along as deeper segments appear.
       */
      public static final int ptServer = 0;   //	The path refers to a store on a remote server
      public static final int ptStore = 1;    //	The path refers to a store on local server
      public static final int ptBranch = 2;   //	The path refers to a branch 
      public static final int ptArea = 3;     //	The path refers to a workarea, staging or database
      public static final int ptFile = 4;     //	The path refers to an object relative to some base path
	}
  
	/*	Path Styles	*/
    public class StyleFlags {
      /**
       * getPathStr and getAbsoluteBranchPathStr only test whether style is 0, so sfNone keeps the
       * //server prefix and any other value, such as sfNoServer, drops it.
       */
      public static final int sfNone = 0x0;
      public static final int sfNoServer = 0x1;  // Production-relative path
	}
	  
	/**
	 * Segment that follows a leading "//"; empty when the path has no server part.
	 */
	private String serverName;
	/**
	 * First named segment after the root slash or slashes.
	 */
	private String storeName;
	/**
	 * Segments between the store and the first placeholder, joined with "/" and with no outer
	 * slashes, e.g. "main/dev".
	 */
	private String branchPath;
	/**
	 * Segment right after WORKAREA or EDITION; it stays empty for STAGING.
	 */
	private String areaName;
	/**
	 * Everything after the area name, or the whole normalized text of a relative path, joined with
	 * "/".
	 */
	private String areaRelPath;
	private int    areaType;
	private int	   pathType;
	/**
	 * Passed to ExceptionHandler when normalize rejects a path, and copied into every path built
	 * by getAreaPath and getParent.
	 */
	private Locale locale;


/*--------------------------------------------------------------------------------------------------------------------*/
  public CSPath(Locale locale) {
	// Every part starts as an empty string rather than null, so the length() checks in isValid,
	// isEmpty and the other methods can run on a fresh path; this gives an empty relative path of
	// type ptFile.
	serverName = "";
	storeName = "";
	branchPath = "";
	areaName = "";
	areaRelPath = "";
	this.locale = Locale.getDefault();
	areaType = AreaType.atNone;
	pathType = PathType.ptFile;
    this.locale = locale;
  }  
 
  /**
   * Example: "//srv/st/b1/b2/WORKAREA/wa/d/f.txt" yields server srv, store st, branch b1/b2,
   * workarea wa, area-relative path d/f.txt and pathType ptFile. A ".." that climbs above the
   * first segment makes normalize report INVALID_VPATH_ERR.
   */
  public CSPath(String pathName, Locale locale) throws CSException {
	// The fields are reset first, so an early return below still leaves every part non-null.
	serverName = "";
	storeName = "";
	branchPath = "";
	areaName = "";
	areaRelPath = "";
	this.locale = Locale.getDefault();
	areaType = AreaType.atNone;
	pathType = PathType.ptFile;
        this.locale = locale;
                        
        String tempstr = pathName;
        ArrayList normlzdPath = null;
        try {
                normlzdPath = normalize(tempstr);
                tempstr = "";
                // Rejoining the segments gives the canonical text kept in path; a relative path
                // later takes its areaRelPath from it.
                for(int i=0; i<normlzdPath.size(); i++) {
                        tempstr = tempstr + (String)normlzdPath.get(i);
                        tempstr = tempstr + '/';
                }
                // All trailing slashes are removed, and input with no named segments, such as ""
                // or ".", becomes ".".
                tempstr = trim_right(tempstr, "/");
                if (tempstr.equals("")) {
                        tempstr = ".";
                }
        }
        catch (CSException e) {
                // The original text is logged and the same exception is rethrown, so the caller
                // still receives it.
                log.error("Error while normalizing path : " + pathName);
                throw e;
        }

                String path = tempstr;
                if (path.equals("/")) {
                        this.pathType = PathType.ptStore;
                        return;
                }
                if (path.equals("//")) {
                        this.pathType = PathType.ptServer;
                        return;
                }

                // States: 0 first segment, 1 server name, 2 store name, 3 branch or placeholder, 4
                // area name, 5 area-relative path. Leading "" segments move the state 0 to 2 to 1,
                // so "/" ends as ptStore with no store name and "//" ends as ptServer with no
                // server name.
                int state = 0;
                for(int i=0; i<normlzdPath.size(); i++) {
                        tempstr = (String)normlzdPath.get(i);

                        switch (state) {
                        case 0: //      First portion of the path
                                if (tempstr.equals("")) {
                                        state = 2;
                                        pathType = PathType.ptStore;
                                } else {
                                        //      relative path
                                        state = 5;
                                        // A first segment with text means there is no root, so the
                                        // whole normalized text becomes the area-relative path;
                                        // e.g. "a/./b" gives ptFile with areaRelPath "a/b".
                                        pathType = PathType.ptFile;
                                        this.areaRelPath = path;
                                        return;
                                }
                                break;
                        case 1: //      Server Name

                                // After the server name the next segment is the store, which is
                                // why the state returns to 2.
                                this.serverName = tempstr;
                                this.pathType = PathType.ptServer;
                                state = 2;
                                break;                  
                        case 2: //      Store Name
                                if(tempstr.equals("")) {
                                        state = 1;
                                        this.pathType = PathType.ptServer;
                                } else {
                                        storeName = tempstr;
                                        pathType = PathType.ptStore;
                                        state = 3;
                                }
                                break;
                        case 3: //      Area type or branch parts
                                // STAGING has no name segment, so it jumps straight to state 5;
                                // EDITION and WORKAREA go to state 4 to read the area name first.
                                // Example: "/st/b/STAGING/x" sets areaType atStaging and
                                // areaRelPath x.
                                if(tempstr.equals(stagingPlaceHolder)) {
                                        areaType = AreaType.atStaging;
                                        pathType = CSPath.PathType.ptArea;
                                        state = 5;
                                } else if(tempstr.equals(editionPlaceHolder)) {
                                        areaType = AreaType.atEdition;
                                        pathType = CSPath.PathType.ptArea;
                                        state = 4;
                                } else if(tempstr.equals(workareaPlaceHolder)) {
                                        areaType = AreaType.atWorkarea;
                                        pathType = CSPath.PathType.ptArea;
                                        state = 4;

                                } else if(branchPath.length() == 0) {
                                        // Each non-placeholder segment after the store lengthens
                                        // the branch, so branches can nest to any depth; pathType
                                        // becomes ptBranch on the first one.
                                        branchPath = tempstr;
                                        pathType = PathType.ptBranch;
                                } else
                                {
                                        branchPath = branchPath + '/';
                                        branchPath = branchPath + tempstr;
                                }
                                break;
                        case 4: //      Name of the workarea
                                    // State 4 takes exactly one segment as the area name; pathType
                                    // stays ptArea unless a further segment follows.
                                    areaName = tempstr;
                                    state = 5;
                                    break;
                        case 5: // Area relative path
                                // Any segment after the area turns the path into a file path;
                                // segments are appended with "/" between them.
                                pathType = PathType.ptFile;
                                if(areaRelPath.length() == 0)
                                        areaRelPath = tempstr;
                                else {
                                        areaRelPath = areaRelPath + '/';
                                        areaRelPath = areaRelPath + tempstr;
                                }
                                break;
                    default:
                                break;
                        }
                }
                // A path of area type whose normalized text ends in "/." or "/./" is turned into a
                // file path with areaRelPath ".".
                int rpLength = path.length();
                if( pathType == PathType.ptArea && 
                  ((rpLength >= 2 && path.substring(rpLength-2).equals("/.")) ||
                  (rpLength >= 3 && path.substring(rpLength-3).equals("/./"))) ) {
                        pathType = PathType.ptFile;
                        areaRelPath = ".";
                }
  }
/*--------------------------------------------------------------------------------------------------------------------*/

  /**
   * Returns the path as a string.
   **/
  
  public String getPathStr(int style) {
    // Rebuilds the text in the order server, store, branch, area marker and name, area-relative
    // path. With style 0 and every part set the result is "//srv/st/b/WORKAREA/wa/d/f"; with style
    // 1 it is "/st/b/WORKAREA/wa/d/f".
    String result  = "";
    if (style == 0) {
       // A server path gets the "//" prefix even when its name is empty, but only when style is 0.
       if ((this.serverName != null && this.serverName.length() > 0) || 
    		   this.pathType == PathType.ptServer) {
            result = result + "//";
            result = result + this.serverName;
       }
    }
    // Every non-file path gets the store slash even when the store name is empty, which is how a
    // store root renders as "/"; a relative file path with no store renders without a leading
    // slash.
    if ((this.storeName != null && this.storeName.length() > 0) || 
    	this.pathType != PathType.ptFile) {
      result = result + "/";
      result = result + this.storeName;
    }
    
    if (this.branchPath != null && this.branchPath.length() > 0) {
      result = result + "/";
      result = result + this.branchPath;
    }
    
    switch(this.areaType) {
         case CSPath.AreaType.atWorkarea:
              result = result + "/" + CSPath.workareaPlaceHolder + "/";
              result = result + this.areaName;
                   break;
         case CSPath.AreaType.atStaging:
              // STAGING has no name, so its trailing slash is either followed by the area-relative
              // path or removed by the final trim.
              result = result + "/" + CSPath.stagingPlaceHolder + "/";
                   break;
         case CSPath.AreaType.atEdition:
              result = result + "/" + CSPath.editionPlaceHolder + "/";
              result = result + this.areaName;
                   break;		
    default:
                   break;
    }   
    
    if (this.areaRelPath != null && this.areaRelPath.length() > 0) {
      // Prevents a doubled slash after the STAGING marker, and adds no slash in front of a
      // relative path that starts the string.
      if (result.length() > 0 && !result.endsWith("/"))
        result = result + "/";
      result = result + this.areaRelPath;
    }
    
    // A root path keeps its slashes.
    if (!result.equals("/") && !result.equals("//"))
         result = trim_right(result, "/");
    // Example: a staging path with no relative part builds "/st/b/STAGING/" and returns
    // "/st/b/STAGING".
    return result;
  }

/*--------------------------------------------------------------------------------------------------------------------*/

  /**
   * The type of area the path refers to (none, workarea, staging or edition).
   */
  public int getAreaType() {
    return areaType;
  }
  
  public void setAreaType(int areaType) {
    // Only areaType changes; pathType and areaName stay as they are, so getPathStr output follows
    // the new type directly.
    this.areaType = areaType;
  }

/*--------------------------------------------------------------------------------------------------------------------*/

  /**
   * The type of the path.
   * PT_SERVER - Default port on a remote server
   * PT_STORE -Default port on a local server
   * PT_BRANCH -Refers to a branch
   * PT_AREA -Refers to a work area
   * PT_FILE -Represents a path relative tio some other path
   */
  public int getPathType() {
    return pathType;
  }

/*--------------------------------------------------------------------------------------------------------------------*/

  /**
   * The name of the server that contains the file or area.
   */
  
  public  String getServerName () {
    return this.serverName;
  }
  
  public  void setServerName (String serverName) {
    this.serverName = serverName;
  }

/*--------------------------------------------------------------------------------------------------------------------*/

  /**
   * The name of the store that contains the file or area.
   */
  
  public String getStoreName() {
    return this.storeName;
  }
  
  public void setStoreName(String storeName) {
    this.storeName = storeName;
  }

/*--------------------------------------------------------------------------------------------------------------------*/

  /**
   * The name of the branch that contains the file or area.
   */
  
  public  String getBranchPath() {
    return this.branchPath;
  }
  
  public String getAbsoluteBranchPathStr(int style){
	  // Returns "" for server and store paths. For any other type it renders only the server
	  // (style 0), store and branch, e.g. "//srv/st/b1/b2" for a file inside a workarea on that
	  // branch; unlike getPathStr, an empty part adds no slash.
	  String result = "";
	    if (this.pathType == PathType.ptStore || this.pathType == PathType.ptServer)
	        return result;
	    
	    if (style == 0) {
	     if (this.serverName != null && this.serverName.length() > 0) {
	            result = result + "//";
	            result = result + this.serverName;
	     }
	    }
	    
	    if (this.storeName != null && this.storeName.length() > 0) {
	      result = result + "/";
	      result = result + this.storeName;
	    }
	    
	    if (this.branchPath != null && this.branchPath.length() > 0) {
	      result = result + "/";
	      result = result + this.branchPath;
	    }
	    
	  return result;  
  }

  public void setBranchPath(String branchPath) {
        String tempstr = branchPath;
        try {
                normalize(tempstr);
        }
        catch (CSException e) {
                log.error("Error while normalizing path : " + branchPath);
        }

        // Leading and trailing slashes are dropped to match the parser's form, so "/b1/b2/" is
        // stored as "b1/b2"; the inner text is kept as given and pathType does not change.
        this.branchPath = trim(branchPath, "/");
  }

/*--------------------------------------------------------------------------------------------------------------------*/

  /**
   * The name of the workarea that contains the file or area.
   */
  
  public String getAreaName() {
    return this.areaName;
  }
  
  public void setAreaName(String areaName) {
    this.areaName = areaName;
  }
  
/*--------------------------------------------------------------------------------------------------------------------*/

  /**
   * The path to the workarea that contains the file or area.
   */
  
  public CSPath getAreaPath() throws CSException{
    // The copy is parsed from this path's style-0 text, and its relative part is then cleared so
    // setAreaRelPath recomputes pathType; a file under "//srv/st/b/WORKAREA/wa" yields that
    // workarea as a ptArea path.
    CSPath result = new CSPath(this.getPathStr(0), this.locale);
	result.setAreaRelPath("");
    return result;
  }

/*--------------------------------------------------------------------------------------------------------------------*/

  /**
   * Path to the file or area relative to the root of the workarea, staging, or the branch of the database.
   */
  
  public String getAreaRelPathStr() {
    return this.areaRelPath;
  }
  
  public void setAreaRelPath(String areaRelPath) {
        String  tempStr;
        // Outer slashes are trimmed, the segments are normalized and empty ones dropped; e.g.
        // "/a/./b/../c/" becomes "a/c". If normalize reports an error, the trimmed text is kept as
        // it is.
        tempStr = trim(areaRelPath, "/");
        ArrayList normlzdPath = null;
        try {
                normlzdPath = normalize(tempStr);
                tempStr = "";
                for(int i=0; i<normlzdPath.size(); i++) {
                        if (((String)normlzdPath.get(i)).length() == 0) {
                                continue;
                        }
                        tempStr = tempStr + (String)normlzdPath.get(i);
                        tempStr = tempStr + '/';
                }
                tempStr = trim_right(tempStr, "/");
                if (tempStr.equals("")) {
                        tempStr = ".";
                }
        }
        catch (CSException ex) {
                log.error("Error normalizing path : " + tempStr);
        }

        // Only an argument that is exactly empty clears the relative part. "/" trims to empty but
        // is not equal to "", so it is stored as "." with pathType ptFile.
        if(areaRelPath.equals("")) {
                this.areaRelPath = "";
                // As in the CSPath overload below, a name or an area type (STAGING has no name)
                // makes an area path.
                if(this.areaName.length() != 0 || this.areaType != AreaType.atNone) {
                        this.pathType = PathType.ptArea;
                } else if(this.areaType == AreaType.atNone) {
                        // Falls back to the most specific filled part, checking branch, then
                        // store, then server; if none is set, pathType keeps its previous value.
                        if(this.branchPath.length() != 0) {
                                this.pathType = PathType.ptBranch;
                        } else if(this.storeName.length() != 0) {
                                this.pathType = PathType.ptStore;
                        } else if(this.serverName.length() != 0) {
                                this.pathType = PathType.ptServer;
                        }
                }
        } else {
                this.areaRelPath = tempStr;
                pathType = PathType.ptFile;
        }
  }

  public void setAreaRelPath(CSPath areaRelPath) {    
    // The other path's relative part is copied without trimming or normalizing, and the same
    // pathType rules as in the String overload are applied.
    this.areaRelPath = areaRelPath.areaRelPath;
        this.pathType = PathType.ptFile;
        if(this.areaRelPath.length() == 0) {
                if(this.areaName.length() != 0 || this.areaType != AreaType.atNone) {
                        this.pathType = PathType.ptArea;
                } else if(this.areaType == AreaType.atNone) {
                        if(this.branchPath.length() != 0) {
                                this.pathType = PathType.ptBranch;
                        } else if(this.storeName.length() != 0) {
                                this.pathType = PathType.ptStore;
                        } else if(this.serverName.length() != 0) {
                                this.pathType = PathType.ptServer;
                        }
                }
        }
  }

/*--------------------------------------------------------------------------------------------------------------------*/

  /**
   * Check to see if a path is valid; returns false if it contains invalid data.
   */
  
  public boolean isValid() {
    if (this.serverName.indexOf("/\\") != -1 ||
        this.storeName.indexOf("/\\") != -1 ||
        this.areaName.indexOf("/\\") != -1)
      return false; // bad characters in server, store, or area name
    
    // An area name needs both a store and a branch, and a branch needs a store.
    if ((this.areaName.length() != 0 && (this.branchPath.length() == 0 || this.storeName.length() == 0)) ||    
    	(this.branchPath.length() != 0 && this.storeName.length() == 0))
      return false; // missing store name, or store or branch set erroneously
    
    // Each pathType requires its own part to be filled; a staging area is exempt from the area
    // name because STAGING has no name segment.
    if ((this.pathType == PathType.ptFile && this.areaRelPath.length() == 0) ||
        (this.pathType == PathType.ptArea && this.areaName.length() == 0 && this.areaType != AreaType.atStaging) ||
        (this.pathType == PathType.ptBranch && this.branchPath.length() == 0) ||
        (this.pathType == PathType.ptStore && this.storeName.length() == 0) ||
        (this.pathType == PathType.ptServer && this.serverName.length() == 0))
      return false; // missing area, path, branch, store, or server
    return true;
  }

/*--------------------------------------------------------------------------------------------------------------------*/
  
  /**
   * Check to see if a path is absolute.
   */
  public boolean isAbsolute() {
	  // A server name alone makes the path absolute; otherwise any store, branch or area name
	  // does. A relative path such as "a/b" sets only areaRelPath, so it returns false.
	  if (this.serverName.length() != 0)
	    return true;
	  if (this.areaName.length() == 0 && this.branchPath.length() == 0 && this.storeName.length() == 0)
	    return false;
	  return true;
  }

/*--------------------------------------------------------------------------------------------------------------------*/

  /**
   * Check to see if a path is empty.
   */
  
  public boolean isEmpty() {
    // Only the name fields count and areaType and pathType are ignored, so a freshly built path
    // and one parsed from "/" both report empty.
    return this.serverName.length() == 0 && this.storeName.length() == 0 && this.branchPath.length() == 0 && this.areaName.length() == 0 && this.areaRelPath.length() == 0;
  }

/*--------------------------------------------------------------------------------------------------------------------*/

  /**
   * Returns true is both areasare same. Else returns false.
   */
  
  public boolean isAreaEqual(CSPath area2) {
    // Store, branch and area name are compared exactly and case-sensitively. Server names only
    // have to match when both are set, so "//srv/st/b/WORKAREA/wa" equals "/st/b/WORKAREA/wa";
    // areaType and areaRelPath are not compared.
    return(area2.areaName.equals(this.areaName) && 
        area2.branchPath.equals(this.branchPath) && 
        area2.storeName.equals(this.storeName) && 
            (this.serverName.length() == 0 || area2.serverName.length() == 0 || this.serverName.equals(area2.serverName)));
  }

/*--------------------------------------------------------------------------------------------------------------------*/
  
  /**
   * The parent path of this path.
   */
  
  public CSPath getParent() throws CSException {
    // Cuts the style-0 text at its last slash and parses the left part again. Examples:
    // "/st/b/WORKAREA/wa" gives "/st/b/WORKAREA", "/st" gives the store root "/", and a bare name
    // such as "f" gives an empty relative path.
    String thisPath = getPathStr(0);
    int iLastBase = thisPath.lastIndexOf("/");
    if (iLastBase == -1)
      return new CSPath(this.locale);
    // A last slash at index 1 after a leading slash means a server root such as "//srv"; it has no
    // parent, so this same instance is returned rather than a copy.
    if (iLastBase == 1 && thisPath.length() > 0 && thisPath.charAt(0) == '/')
      return this;
    else if (iLastBase == 0)
      return new CSPath("/", this.locale);
    else
      return new CSPath(thisPath.substring(0, iLastBase), this.locale);
  }

/*--------------------------------------------------------------------------------------------------------------------*/
  
  /**
   * The name of the workarea or file.
   */
  
  public String getBaseName() {
        // Takes the last normalized segment of the style-0 text, e.g. "f.txt" for
        // "/st/b/WORKAREA/wa/f.txt" and "wa" for the workarea itself. When there are no segments,
        // as for an empty path, the rendered text itself is returned.
        String tempStr = getPathStr(0);
        ArrayList normlzdPath = null;
        try {
                normlzdPath = normalize(tempStr);

        }
        catch (CSException ex) {
                log.error("Error normalizing path : " +  tempStr);
        }       

        if (normlzdPath.size() > 0) {
                return (String)normlzdPath.get(normlzdPath.size() - 1);
        } else {
                return tempStr;
        }
  }


  
/*--------------------------------------------------------------------------------------------------------------------*/
        private ArrayList<String> normalize(String src) throws CSException{
                // Splits on both "/" and "\", so backslash-separated input parses the same way.
                // "." segments are dropped, and ".." removes the previous segment; a ".." with
                // nothing before it, as in "a/../..", is reported through ExceptionHandler with
                // INVALID_VPATH_ERR.
                ArrayList<String> normlzdPath = new ArrayList<String>();
                String tempstr = "";
                StringTokenizer strtok = new StringTokenizer(src, "\\/");
                while(strtok.hasMoreTokens()) {
                        tempstr = strtok.nextToken();

                        boolean addTotempstr = true;
                        if(tempstr.equals("") || tempstr.equals(".")) {
                                addTotempstr = false;
                        }

                        if(tempstr.equals("..")) {
                                if (normlzdPath.size() > 0) {
                        normlzdPath.remove(normlzdPath.size() - 1);
                                        addTotempstr = false;
                                } else {
                                        // ".." above the root of the path
                                        ExceptionHandler.handleExceptionCSErr(CSInvalidVPathException.INVALID_VPATH_ERR, src, locale);
                                }
                        }
                        if(addTotempstr) {
                                normlzdPath.add(tempstr);
                        }
                }
                // Root markers are added after the loop: one leading separator prepends a single
                // "" (store root), and two prepend "" twice (server root). Because they come last,
                // "/.." is rejected instead of resolving to the root.
                if( src.length()>0 && (src.startsWith("/") || src.startsWith("\\")) ) {
                        normlzdPath.add(0, "");
                        if(src.length()>1 && (src.charAt(1) == '/' || src.charAt(1) == '\\') ){
                                normlzdPath.add(0, "");
                        }
                }
                tempstr = "";
                for(int i=0; i<normlzdPath.size(); i++) {
                        tempstr = tempstr + normlzdPath.get(i);
                        tempstr = tempstr + '/';
                }
                tempstr = trim_right(tempstr, "/");
                if (tempstr.equals("")) {
                        tempstr = ".";
                }

                return normlzdPath;
        }
/*--------------------------------------------------------------------------------------------------------------------*/  
  
  public static String returnOSBasedPath(String path) {
      // Every separator of the other style is turned into the one used by the session's operating
      // system, e.g. "a/b" becomes "a\b" when CSSessionCache reports Windows, and "a\b" becomes
      // "a/b" otherwise.
      int from, to;
      if (CSSessionCache.getInstance().isTSWindowsOS()) {
          to = '\\';
          from = '/';
      }
      else { // unix
          to = '/';
          from = '\\';
      }
          
      path = path.replace((char) from, (char) to);
      return path;
  }
    
/*--------------------------------------------------------------------------------------------------------------------*/
  private String trim_right(String inputStr, String inputSeq) {

        // Strips every trailing copy of inputSeq, so "a//" becomes "a" and "//" becomes "".
        int idx = 0;
        while(inputStr.endsWith(inputSeq)) {
                idx = inputStr.lastIndexOf(inputSeq);
                inputStr = inputStr.substring(0, idx);
        }
        return inputStr;
    }

  private String trim_left(String inputStr, String inputSeq) {
        while(inputStr.startsWith(inputSeq)) {
                // Removes one character per pass, which strips inputSeq exactly only when it is
                // one character long, as "/" is in every call in this class.
                int idx = inputStr.indexOf(inputSeq) + 1;
                inputStr = inputStr.substring(idx);
        }
        return inputStr;
    }

  private String trim(String inputStr, String inputSeq) {
        // Removes inputSeq from both ends, e.g. "/b1/b2/" gives "b1/b2".
        String retString = trim_left(inputStr, inputSeq);
        retString = trim_right(retString, inputSeq);
        return retString;
    }

/*--------------------------------------------------------------------------------------------------------------------*/

	@Override
	public String toString(){
		// Debug dump of the raw fields, with areaType and pathType shown as their integer codes.
		StringBuffer buffer= new StringBuffer();
		buffer.append("Server Name : ");
		buffer.append(this.serverName);
		buffer.append("\tStore Name : ");
		buffer.append(this.storeName);
		buffer.append("\nBranch Rel Path : ");
		buffer.append(this.branchPath); 
		buffer.append("\tArea Name : ");
		buffer.append(this.areaName);
		buffer.append("\nArea Rel Path : ");
		buffer.append(this.areaRelPath);
		buffer.append("\nAreaType : ");
		buffer.append(this.areaType);
		buffer.append("\tPathType : ");
		buffer.append(this.pathType);
		return buffer.toString();
	}
  }
