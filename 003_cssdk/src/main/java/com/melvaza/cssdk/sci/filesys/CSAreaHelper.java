/*
 * Implements the server side of area operations through Sci calls: comparing two areas, or an area
 * against the area found by switching its area type to 2, into CSFileCmpResult rows; checking only
 * whether any differences exist; reading an area's submit history; and listing modified files
 * either by a server-side XML query or by a modification iterator with a directory walk as
 * fallback. Comparison kinds are int bit flags, the acrt constants, that callers OR together as
 * filters, and initSCICompareFlags and initCSCompareFlags translate between them and server bits.
 * Most entry points parse a vpath into CSPath and locate it to get a sci_locator_s. They then
 * begin an iterator or query, drain it in a loop until a call throws or reports completion, and
 * end or discard it. Server failures are routed through ExceptionHandler or
 * CSPNOHelper.HandleScifaceError, and the class keeps no state of its own beyond the logger.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.filesys.CSFileCmpResult;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_fse_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_listtagmodinfo_batch_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_objectids_batch_s;
import com.melvaza.sci.sci_objectidtovpath_batch_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_query_result_s;
import com.melvaza.sci.sci_query_status_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_stagingarea_s;
import com.melvaza.sci.sci_submitevent_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.util.ArrayList;
import java.util.Objects;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds only static methods and constants. The methods that talk to the server take the hopi
 * handle, session and CSContext from their caller and pass them on to each Sci call, so the caller
 * owns those handles.
 */
public class CSAreaHelper {
    private static Log fsAreaLog = LogFactory.getLog(CSAreaHelper.class);
    /**
     * Comparison kinds are single bits, so one int can carry several at once; for example
     * acrtNewerInLeft | acrtOnlyInLeft = 0x5. The same bits serve as the caller's include filter,
     * which is tested with a bitwise AND against each result.
     */
    public static final int acrtNone = 0;
    public static final int acrtNewerInLeft = 0x1;
    public static final int acrtNewerInRight = 0x2;
    public static final int acrtOnlyInLeft = 0x4;
    public static final int acrtOnlyInRight = 0x8;
    public static final int acrtDeletedInLeft = 0x10;
    public static final int acrtDeletedInRight = 0x20;
    public static final int acrtConflicts = 0x40;
    public static final int acrtSame = 0x80;
    public static final int acrtMutatedInLeft = 0x100;
    public static final int acrtMutatedInRight = 0x200;
    public static final int acrtInvalidPath = 0x400;
    /**
     * 0xffffffff is -1 as an int, so AND-ing any kind with it returns the kind unchanged and every
     * kind passes a filter built from it.
     */
    public static final int acrtAll = 0xffffffff;

    /**
     * 0x300 is acrtMutatedInLeft | acrtMutatedInRight combined into one mask.
     */
    public static final int actMutated = 0x300;
    public static final int actExcludeXML = 0x800;

    /**
     * Expansion modes for the modified-files listings. The query helpers map CS_EXPAND_NONE to
     * query kind 0 and CS_EXPAND_ALL to 1. CS_DEFAULT makes getModifiedFilesHelper use the
     * modification iterator instead, and getModifiedFilesBatchHelper rejects it.
     */
    public static final int CS_DEFAULT = 0;
    public static final int CS_EXPAND_NONE = 1;
    public static final int CS_EXPAND_ALL = 2;

    /**
     * Returns the basic file data of the root directory of the area named by vpath. The vpath must
     * parse to path type 3 with the requested area type. Whatever relative part the parsed path
     * carried is then replaced with ".", so the lookup is made on the area root.
     */
    public static CSFileData getRootDirInternal(sci_hopi_s hopi, sci_session_s hsession, CSContext context, String vpath, int areaType) throws CSException {
        if (CSAreaHelper.fsAreaLog.isDebugEnabled()) {
            CSAreaHelper.fsAreaLog.debug( "getRootDirInternal" );
            CSAreaHelper.fsAreaLog.debug( "vpath :: " + vpath );
            CSAreaHelper.fsAreaLog.debug( "areaType :: " + areaType );
        }
    
        CSPath path = new CSPath(vpath, context.getLocale());
        
    
        // Both conditions must hold. For example, a vpath whose area type is 2, passed with
        // areaType 1, is reported through ExceptionHandler as WRONG_VPATH_TYPE_ERR.
        if (path.getPathType() != 3 || path.getAreaType() != areaType) {
            CSAreaHelper.fsAreaLog.error( "Incorrect vpath type (not area or staging) : " + path.getPathType() );
            ExceptionHandler.handleExceptionCSErr(CSInvalidVPathException.WRONG_VPATH_TYPE_ERR, vpath, context
                            .getLocale());
                        
        }
        
        path.setAreaRelPath( "." );
        return CSFile.getFileBasicData(hopi, hsession, context, path.getPathStr(0));
        
    }
    
    
    /**
     * Compares an area with another area, or with the area found by giving the source area type 2,
     * and returns one CSFileCmpResult per reported path. relPaths limits the comparison to those
     * paths inside both areas; null or empty means the whole area. Results accumulate in one list
     * shared with every compareHelper call, so the returned array concatenates the results for
     * each relative path in order.
     */
    public static CSFileCmpResult[] compare(sci_hopi_s hopi, sci_session_s session, CSContext context, String fromAreaVPath, String[] relPaths, String toAreaVPath, int changesToIncludeFlag, boolean recurseFolders, int fromAreaType) throws CSException{
    
      if (CSAreaHelper.fsAreaLog.isDebugEnabled()) {
            CSAreaHelper.fsAreaLog.debug( "compare" );
            CSAreaHelper.fsAreaLog.debug( "fromAreaVPath :: " + fromAreaVPath );
            CSAreaHelper.fsAreaLog.debug( "toAreaVPath :: " + toAreaVPath );
            CSAreaHelper.fsAreaLog.debug( "changesToIncludeFlag :: " + changesToIncludeFlag );
            CSAreaHelper.fsAreaLog.debug( "recurseFolders :: " + recurseFolders );
            CSAreaHelper.fsAreaLog.debug( "fromAreaType :: " + fromAreaType );
            
      }
      
      ArrayList fileData = new ArrayList();    
      
      // The caller's kind filter is turned into server compare bits once and reused for every
      // relative path below. The untranslated filter is passed along too, because compareHelper
      // filters each result row by it.
      int flags = CSAreaHelper.initSCICompareFlags( changesToIncludeFlag );  
      CSPath leftPath = new CSPath(fromAreaVPath, context.getLocale());
      CSPath rightPath = null;
      // A null target is accepted only when fromAreaType is 1. The right side is then the same
      // vpath with its area type set to 2, and no path type check is made on the left path in this
      // branch.
      if (toAreaVPath == null)
      {
        if (fromAreaType != 1)
          ExceptionHandler.handleExceptionCSErr(CSInvalidVPathException.INVALID_VPATH_ERR, fromAreaVPath,context.getLocale());
        else
        {
          // compare a workarea against its staging area
          rightPath = new CSPath(fromAreaVPath, context.getLocale());
          rightPath.setAreaType(2);
        }
      }
      else
      {
        rightPath = new CSPath(toAreaVPath, context.getLocale());
        
        // With an explicit target, the source must be path type 3 and of the declared
        // fromAreaType; otherwise WRONG_VPATH_TYPE_ERR is reported for the source vpath.
        if (leftPath.getPathType() != 3 || leftPath.getAreaType() != fromAreaType)
          ExceptionHandler.handleExceptionCSErr(CSInvalidVPathException.WRONG_VPATH_TYPE_ERR, fromAreaVPath,context.getLocale());
        
        // An empty or non-area target falls back like the null case. It is allowed only for
        // fromAreaType 1, where the right side becomes the source vpath with area type 2. For any
        // other type, COMPARE_TO_INVALID_PATH_ERR names the target.
        if (toAreaVPath.length() == 0 || rightPath.getPathType() != 3)
        {
          if (fromAreaType != 1)
            ExceptionHandler.handleExceptionCSErr(CSInvalidVPathException.COMPARE_TO_INVALID_PATH_ERR,toAreaVPath,context.getLocale());
          else
          {
            rightPath = new CSPath(fromAreaVPath,context.getLocale());
            rightPath.setAreaType(2);
          }
        }
      }
      // Comparing an area with itself is refused with COMPARE_SRC_DEST_SAME_ERR. Objects.equals
      // also treats two null renderings as equal.
      if (Objects.equals(rightPath.getPathStr(0), leftPath.getPathStr(0)))
        ExceptionHandler.handleExceptionCSErr(CSInvalidVPathException.COMPARE_SRC_DEST_SAME_ERR, toAreaVPath,context.getLocale());
          
      
      // Without relative paths, both sides are pointed at their area roots and compared once.
      if(relPaths == null || relPaths.length==0)
      {
        leftPath.setAreaRelPath(".");
        rightPath.setAreaRelPath(".");
        compareHelper(hopi, session, context, leftPath, rightPath, flags, changesToIncludeFlag, recurseFolders, fileData);
      }
      else {
       // leftPath and rightPath are reused for every entry, so each iteration sets the relative
       // path on both before calling compareHelper. Afterwards they are left holding the last
       // entry.
       for (int i = 0; i < relPaths.length; i++) {
            String currRelPath = relPaths[i];
            // A null entry is not compared. It yields a result with a null path, kind acrtNone,
            // INVALID_VPATH_ERR and the message "error", and the loop continues with the next
            // entry.
            if(currRelPath == null)
            { fileData.add(new CSFileCmpResult(currRelPath,CSAreaHelper.acrtNone,0,CSInvalidVPathException.INVALID_VPATH_ERR,"error"));
            }
            else
            {
              // An empty relative path means the area root, the same as ".".
              if (currRelPath.length() == 0)
                currRelPath = new String(".");
              leftPath.setAreaRelPath(currRelPath);
              rightPath.setAreaRelPath(currRelPath);
              compareHelper(hopi, session, context, leftPath, rightPath, flags, changesToIncludeFlag, recurseFolders, fileData);
            }
            }
      }
      
      // toArray fills the presized array, so an empty list gives a zero-length array rather than
      // null.
      CSFileCmpResult fileCompare[] = new CSFileCmpResult[fileData.size()];
      fileData.toArray(fileCompare);     
      return fileCompare;

    }
    /**
     * Compares one path in the left and right areas and appends the resulting CSFileCmpResult rows
     * to allfileData, which the caller owns and reads afterwards. The path is first located on
     * each side. If both exist, CompareFSE decides between reporting a single row for the path and
     * iterating the changed entries beneath it. If either is missing, one row records which side
     * has it. flags are the server compare bits from initSCICompareFlags, and toIncludeFlags is
     * the caller's acrt filter applied to each row.
     */
    public static void compareHelper(sci_hopi_s hopi, sci_session_s hsession,CSContext context, CSPath leftPath, CSPath rightPath, int flags, int toIncludeFlags,boolean recurseFolders, ArrayList<CSFileCmpResult> allfileData)throws CSException
    {
        if (CSAreaHelper.fsAreaLog.isDebugEnabled()) {
            CSAreaHelper.fsAreaLog.debug( "compareHelper" );
            CSAreaHelper.fsAreaLog.debug( "fromAreaVPath :: " + leftPath );
            CSAreaHelper.fsAreaLog.debug( "toAreaVPath :: " + rightPath );
            CSAreaHelper.fsAreaLog.debug( "changesToIncludeFlag :: " + toIncludeFlags );
            CSAreaHelper.fsAreaLog.debug( "recurseFolders :: " + recurseFolders );
        }
                  
 sci_locator_s lleftLoc = new sci_locator_s();
 sci_locator_s lrightLoc = new sci_locator_s();
 intScalar typeOfPath = new  intScalar();
         
 boolean lleftpath = false;
 boolean lrightpath = false;
 StringScalar predicate=null;  
 intScalar totalCount=new  intScalar();


 // The server object id comes from the session cache and is passed to CompareFSE, the
 // changed-entry iterator and GetPath.
 sci_objid_s curServerObjid = CSSessionCache.getInstance()
       .getServerId(context);
     //Finding if path exists in left archive    
     try {
         // Existence is inferred from whether the lookup throws: any HopiException leaves
         // lleftpath false with no error raised, whatever its cause. The predicate is null and the
         // found locator goes into lleftLoc. totalCount and typeOfPath are shared with the
         // right-side lookup, which overwrites them.
         Sci.ServerLocateObjectWithVersionPath(hopi,  /* OUT */
                 hsession, leftPath.getPathStr(0), predicate, /* IN */
                 null, lleftLoc, totalCount, typeOfPath);
         lleftpath=true;
     }
     catch (HopiException hExp)
     { } 
     
     //Finding if path exists in right archive
     try {
       Sci.ServerLocateObjectWithVersionPath(hopi,  /* OUT */
               hsession, rightPath.getPathStr(0), predicate, /* IN */
               null, lrightLoc, totalCount, typeOfPath);
       lrightpath=true;
   }
   catch (HopiException hExp)
   { } 
   
     

  // Both sides exist. CompareFSE is given the left archive, object and area and the right area,
  // and it fills the left and right entries plus the relationship code r.
  if(lleftpath && lrightpath) 
     
  {
        //Starting SciFace code to check for the relationship between of entry in left and right in the 2 archives
      sci_fse_s  lleftFse  = new sci_fse_s();
      sci_fse_s  lrightFse = new sci_fse_s();
      sci_fse_s  crightFse = new sci_fse_s();
      sci_objid_s objid = new sci_objid_s();
      longScalar r = new longScalar();
       try{
        Sci.CompareFSE(hopi, /* OUT */
            hsession, curServerObjid, /* IN */
            lleftLoc.archive, lleftLoc.objid, lleftLoc.area, objid,
            lrightLoc.area, lleftFse, lrightFse, crightFse,
            r);  //Check the difference between left and 
                                                         // right archive
         }
         catch (HopiException hopie) {
       
           // A failed compare is not raised. Instead, one row with kind acrtNone, the server error
           // id and its localized message is added for the left relative path, and the method
           // returns, so the caller goes on with its next path.
           int errorCode = hopie.getId();
         //If compare fails add an entry to the list of error with the error code
          String relPath = leftPath.getAreaRelPathStr();
          allfileData.add(new CSFileCmpResult(relPath,
              CSAreaHelper.acrtNone, 0, errorCode,
              ExceptionHandler.getErrorMessage(context
                  .getLocale(), errorCode)));
           return;
         }
     
         // Any code other than 16 is reported as a single row for the compared path itself,
         // classified from r and the two entries. A code of 16 leads to the iteration of changed
         // entries in the else branch.
         if (r.value != 16L) { 
           String relPath = leftPath.getAreaRelPathStr();
           int errorCode=0;

           // Worked example: r of 8 with neither entry flagged deleted gives acrtSame from the
           // switch. The two-entry overload adds nothing else when no compare flags are set, so
           // compareKind is 0x80.
           int compareKind = CSAreaHelper.getRelationshipKind(lleftFse, lrightFse, r);
           // The row is kept only if it shares a bit with the filter. With toIncludeFlags 0x80,
           // the example above is kept, while a kind of 0x43 would be dropped.
           if ((compareKind & toIncludeFlags) > 0) {
   
             allfileData.add(new CSFileCmpResult(relPath, compareKind, 0,
                 errorCode, ExceptionHandler.getErrorMessage(context
                         .getLocale(), errorCode)));
             }
           
         
           return;
         }
         //SciFace core to get the iterator for the 2 archives/areas 
         else
         {
         sci_iter_s iterLeft = new sci_iter_s();
         int BooleanFlag1 =0;
         // Bit 0x1 of this argument is set only when recurseFolders is true. The iteration covers
         // the changes between the left object and the right object under the server compare
         // flags.
         BooleanFlag1 = recurseFolders ? 0x1 : 0;
         try{
         // A failure to begin the iteration goes to ExceptionHandler.handleException.
         Sci.BeginChangedFSEIter3(hopi, hsession, curServerObjid, /* IN */
             lleftLoc.archive, lleftLoc.objid, lrightLoc.objid,
             flags, BooleanFlag1, null, null, iterLeft) ;
                  
         
       }
       catch (HopiException hopie) {
     
         ExceptionHandler.handleException(hopie, context.getLocale());    
       }
       
           
       // r3 receives each entry's path from GetPath and is refilled on every pass.
       StringScalar r3 = new StringScalar();
      
       while(true)
       {
         // _NextChangedFSE3 refills the same three entries on each call. The loop stops at the
         // first HopiException, which is how the end of the iteration is detected, and no error is
         // reported for it.
         try {
           //SciFace call to get the Attributes of the left folder and the right folder (left used)   
          Sci._NextChangedFSE3(hopi, hsession, iterLeft, lleftFse, lrightFse, crightFse );
          
           }
         catch (HopiException e) {
           break;
       }
           // The path of a changed entry is taken from the left entry when it has a non-nil object
           // id, otherwise from the right entry, so entries present only on the right still get a
           // path.
           if (Sci.ObjidIsNil(lleftFse.objid) == false)
           //-> Not Nil
     
           {
 
               
             try {
                 //SciFace core to get the path for the entry
                 Sci.GetPath(hopi, hsession, curServerObjid,
                     /* IN */
                     lleftFse.archive, lleftFse.objid,
                     5,
                     1, r3);
               }
             catch (HopiException e2) {
              if(fsAreaLog.isDebugEnabled()) { fsAreaLog.error("Errorcode while getPath for fseLeft.objid : "+e2.getId()); }
              // A GetPath failure ends the loop early. Rows gathered before it stay in
              // allfileData, and the iterator is still ended below.
              break;
             }
           }
           else  if (Sci.ObjidIsNil(lrightFse.objid) == false)
             //-> Not Nil
       
             {
             
               try {
           
                 Sci.GetPath(hopi, hsession, curServerObjid,
                     /* IN */
                     lrightFse.archive, lrightFse.objid,
                     5,
                     1, r3);
                 
               }
               catch (HopiException e2) {
                 if(fsAreaLog.isDebugEnabled()) { fsAreaLog.error("Errorcode while getPath for fesRight.objid : "+e2.getId()); }
                 break;
               }
             }

             else {
           
               // An entry with nil object ids on both sides has no path to report, so
               // INVALID_VPATH_ERR is reported for the compared relative path.
               ExceptionHandler.handleExceptionCSErr(CSInvalidVPathException.INVALID_VPATH_ERR,leftPath.getAreaRelPathStr(),context.getLocale());
     
             }
           // The server path in r3 is parsed so that only its area-relative part is stored in the
           // row, matching the relative paths used elsewhere in compare.
           CSPath leftFileVCSPath = new CSPath(r3.value,  context.getLocale());
                
          String relPath = leftFileVCSPath.getAreaRelPathStr();
          // The two-argument overload is used here because the iteration gives no relationship
          // code; it classifies from presence and compare flags alone.
          int compareKind = CSAreaHelper.getRelationshipKind(lleftFse, lrightFse);
          int errorCode=0;

          if ((compareKind & toIncludeFlags) > 0) {
    
          allfileData.add(new CSFileCmpResult(relPath, compareKind, 0,
          errorCode, ExceptionHandler.getErrorMessage(context
          .getLocale(), errorCode)));
          }
         
           
       }  //end of while
      
       // Reached however the loop stopped, by the end of the iteration or by a GetPath failure, so
       // the iterator is ended in both cases.
       try {       
       //SciFace code to end the iterator 
       Sci.EndChangedFSEIter3(hopi,  hsession,  iterLeft);
       }
       catch (HopiException hopie) {
         ExceptionHandler.handleException(hopie, context.getLocale());    
       }
         }
         }//if l && r both paths
       else {
              if(fsAreaLog.isDebugEnabled())
              { fsAreaLog.debug("Path does not exist in either left or right or both "); }
              // At least one side is missing. compareKind and errorCode start at 0 and relPath at
              // null, and one of the three cases below sets them.
              int compareKind=0;
              int errorCode=0; 
              String relPath = null;
              if(lleftpath==true && lrightpath==false)
              {

                if(fsAreaLog.isDebugEnabled())
                {  fsAreaLog.debug("Path exists in left but not in right");   }  
                 // Present only on the left: 0x1 | 0x4 = 0x5, with the path taken from the left
                 // side.
                 compareKind = CSAreaHelper.acrtNewerInLeft | CSAreaHelper.acrtOnlyInLeft;
                relPath = leftPath.getAreaRelPathStr();
              }
              else if (lleftpath==false && lrightpath==true)
              {
                if(fsAreaLog.isDebugEnabled())
                { fsAreaLog.debug("Path exists in right but not in left"); }
                 // Present only on the right: 0x2 | 0x8 = 0xa, with the path taken from the right
                 // side.
                 compareKind = CSAreaHelper.acrtNewerInRight | CSAreaHelper.acrtOnlyInRight;
                relPath=rightPath.getAreaRelPathStr();
              }
              else
              {
                if(fsAreaLog.isDebugEnabled())  
                {fsAreaLog.debug("Path does not exist in both left and right"); }
                // Missing on both sides: kind acrtInvalidPath and error code INVALID_VPATH_ERR,
                // with the left relative path.
                compareKind = CSAreaHelper.acrtInvalidPath;
                errorCode=CSInvalidVPathException.INVALID_VPATH_ERR;
                relPath=leftPath.getAreaRelPathStr();
              }
              
              
              
              // an invalid path is always reported, whatever the include flags
              if (errorCode != 0 || (compareKind & toIncludeFlags) != 0) {
                                       
                
                // Worked example: with toIncludeFlags 0x1, a left-only path (0x5) is added and a
                // right-only path (0xa) is dropped.
                allfileData.add(new CSFileCmpResult(relPath, compareKind, 0,
                 errorCode, ExceptionHandler.getErrorMessage(context
                     .getLocale(), errorCode)));
              } 
         }
  
    }
    /**
     * Gets the relationship between a pair of corresponding fse's in two areas
     * (left and right), along with a longScalar, which gives an idea of the
     * nature of the coincidence. The translated value thus obtained will be
     * a cumulative value that can be associated with a path in the given area.
     * @param fseLeft
     * @param fseRight
     * @param r
     * @return
     */
    public static int getRelationshipKind(sci_fse_s fseLeft, sci_fse_s fseRight,
        longScalar r) 
    {
      // Deletion here comes from bit 2 of each entry's flags field, while the two-argument
      // overload reads compareflags. Both results are OR-ed together at the end.
      int relationship = acrtNone;

      if ((fseRight.flags & 2L) != 0) {
        relationship |= acrtDeletedInRight;
      }
      if ((fseLeft.flags & 2L) != 0) {
        relationship |= acrtDeletedInLeft;
      }

      // r selects one kind. A value of 1 means newer in left and 2 means newer in right, each
      // suppressed when that side is already marked deleted. A value of 4 means conflicts and 8
      // means same, and any other value adds nothing from the switch.
      switch ((int)r.value) {
      case 1:
        // Worked example: r of 1 with the left entry's flags containing 2 yields acrtDeletedInLeft
        // (0x10) without acrtNewerInLeft, unless the overload below sets 0x1 from compareflags.
        if ((relationship & acrtDeletedInLeft) == 0) {
          relationship |= acrtNewerInLeft;
        }
        break;
      case 2:
        if ((relationship & acrtDeletedInRight) == 0) {
          relationship |= acrtNewerInRight;
        }
        break;
      case 4:
        relationship |= acrtConflicts;
        break;
      case 8:
        relationship |= acrtSame;
        break;
      }

      // The overload can add bits the switch held back, so the result is the union of both
      // classifications.
      return relationship | getRelationshipKind(fseLeft, fseRight);
    }
    
    /**
     * Gets the relationship between a pair of corresponding fse's in two areas
     * (left and right). The translated value thus obtained will be
     * a cumulative value that can be associated with a path in the given area.
     * @param fseLeft
     * @param fseRight
     * @return
     */
    public static int getRelationshipKind(sci_fse_s fseLeft, sci_fse_s fseRight) {
      // An entry counts as present when its object id is not nil. Presence decides the only-in
      // kinds, and the compare flags decide the deleted and newer kinds.
      int relationship = acrtNone;
      boolean presentInLeft = (Sci.ObjidIsNil(fseLeft.objid) == false);
      boolean presentInRight = (Sci.ObjidIsNil(fseRight.objid) == false);

      if (presentInLeft) {
        // Bit 2 of compareflags marks the side deleted and bit 0x10 marks it newer; both can be
        // set together.
        if ((fseLeft.compareflags & 2L) != 0) {
          relationship |= acrtDeletedInLeft;
        }
        if ((fseLeft.compareflags & 0x10L) != 0) {
          relationship |= acrtNewerInLeft;
        }
      }
      else {
        // A missing left entry means the path exists only on the right, which also counts as newer
        // there.
        relationship |= acrtOnlyInRight | acrtNewerInRight;
      }

      if (presentInRight) {
        if ((fseRight.compareflags & 2L) != 0) {
          relationship |= acrtDeletedInRight;
        }
        if ((fseRight.compareflags & 0x10L) != 0) {
          relationship |= acrtNewerInRight;
        }
      }
      else {
        relationship |= acrtOnlyInLeft | acrtNewerInLeft;
      }

      // Newer on both sides is a conflict. Worked example: both entries present with compareflags
      // 0x10 give 0x1 | 0x2 | 0x40 = 0x43. A missing left entry with no flags on the right gives
      // 0x8 | 0x2 = 0xa.
      if (((relationship & acrtNewerInRight) != 0)
          && ((relationship & acrtNewerInLeft) != 0)) {
        relationship |= acrtConflicts;
      }

      // every kind except acrtSame
      if ((relationship & 0x37f) == acrtNone) {
        // When no other bit was set, for example both entries present with compareflags 0, the
        // result is acrtSame, 0x80.
        relationship |= acrtSame;
      }

      return relationship; 
    }    
    
    
    /**
     * Asks the server only whether changes exist between the root of the source area and the root
     * of the target area, or of the staging area found from the source. It returns the kinds found
     * as acrt bits without listing any paths. No path types are validated here. Every server
     * failure below disposes hopi.context before it is reported.
     */
    public static int checkForDifferences(sci_hopi_s hopi, sci_session_s hsession, CSContext context, String fromAreaVPath, String toAreaVPath, int changesToIncludeFlag, int fromAreaType) throws CSException {
        if (CSAreaHelper.fsAreaLog.isDebugEnabled()) {
            CSAreaHelper.fsAreaLog.debug( "checkForDifferences" );
            CSAreaHelper.fsAreaLog.debug( "fromAreaVPath :: " + fromAreaVPath );
            CSAreaHelper.fsAreaLog.debug( "toAreaVPath :: " + toAreaVPath );
            CSAreaHelper.fsAreaLog.debug( "changesToIncludeFlag :: " + changesToIncludeFlag );
            CSAreaHelper.fsAreaLog.debug( "fromAreaType :: " + fromAreaType );
        }
            
        
        
        // The newer-in, only-in and conflict kinds of the caller's filter reach the server, with
        // the bits initSCICompareFlags gives them. Every other kind in changesToIncludeFlag is
        // ignored by this check.
        int flags=0;
        if ((changesToIncludeFlag & CSAreaHelper.acrtNewerInLeft) != 0)
            flags |= 1;
        if ((changesToIncludeFlag & CSAreaHelper.acrtNewerInRight) != 0)
            flags |= 2;
        if ((changesToIncludeFlag & CSAreaHelper.acrtConflicts) != 0)
            flags |= 4;
        if ((changesToIncludeFlag & CSAreaHelper.acrtOnlyInLeft) != 0)
            flags |= 0x20;
        if ((changesToIncludeFlag & CSAreaHelper.acrtOnlyInRight) != 0)
            flags |= 0x40;

      
      sci_locator_s  pathAtLoc=new sci_locator_s();
      sci_locator_s  pathBtLoc=new sci_locator_s();
      intScalar typeOfPath=new intScalar();
      intScalar totalCount=new intScalar();
      StringScalar predicate=null;
      
      // The server id is looked up by a fixed name here, not taken from the session cache as in
      // compareHelper.
      sci_objid_s curServerObjid= new sci_objid_s();
      try {
        Sci.FindServerByName(hopi, /* OUT */
                         hsession, "IWSERVER",
                              curServerObjid); 
          }
        catch (HopiException hopie) {
        hopi.context.dispose();
        ExceptionHandler.handleException(hopie, context.getLocale());
        }
        
      CSPath vPathLeft = new CSPath(fromAreaVPath, context.getLocale());
      vPathLeft.setAreaRelPath(".");

      CSPath vPathRight = null;

      try {
        // Both roots are located with "." as the relative part, so any relative part in the given
        // vpaths is ignored.
        Sci.ServerLocateObjectWithVersionPath(hopi, /* OUT */
            hsession, vPathLeft.getPathStr(0), predicate, /* IN */
            null, pathAtLoc, typeOfPath, totalCount);
      }catch (HopiException hopie) {
        hopi.context.dispose();
        ExceptionHandler.handleException(hopie, context.getLocale());
      }
      sci_objid_s objIdRight = new sci_objid_s();
      // Null and "" are treated alike. Both select the staging area of the source's server,
      // archive and branch, and its rootdir object id becomes the right side.
      if ((toAreaVPath != null) && (!(toAreaVPath.equals("")))) {
        vPathRight = new CSPath(toAreaVPath, context.getLocale());
      vPathRight.setAreaRelPath(".");
        try {
          Sci.ServerLocateObjectWithVersionPath(hopi, /* OUT */
              hsession, vPathRight.getPathStr(0), predicate, /* IN */
              null, pathBtLoc, typeOfPath, totalCount);
          
        } catch (HopiException hopie) {
          hopi.context.dispose();
          ExceptionHandler.handleException(hopie, context.getLocale());
        }
        // Only the object id of the target root is kept; ChangedFSEsExist receives the archive of
        // the source locator.
        Sci.ObjidAssign(objIdRight, pathBtLoc.objid);  
      } else // no target area: compare against the staging area
      {
        
        sci_stagingarea_s stagingArea = new sci_stagingarea_s();
        try{
          Sci.GetStagingArea(hopi, /* OUT */
              hsession, pathAtLoc.server,
              pathAtLoc.archive, /* IN */
              pathAtLoc.branch, stagingArea);
        } catch (HopiException hopie) {
          hopi.context.dispose();
          ExceptionHandler.handleException(hopie, context.getLocale());
        }
        Sci.ObjidAssign(objIdRight, stagingArea.rootdir);  
      }
      
      longScalar exist=new longScalar();
      // The flag argument is fixed at 1 for this check.
      int BooleanFlag1 = 1;
      try{
                     Sci.ChangedFSEsExist(hopi, /* OUT */
                         hsession, curServerObjid,/* IN */
                         pathAtLoc.archive, pathAtLoc.objid, objIdRight,
                         flags, BooleanFlag1, null, exist);
        } catch (HopiException hopie) {
          // A failure here disposes the context and is then raised.
          hopi.context.dispose();
          ExceptionHandler.handleException(hopie, context.getLocale());
      }  
        
        // exist.value carries the server bits for the kinds found and is translated back to acrt
        // kinds. For example, a result of 0x20 gives acrtOnlyInLeft, 0x4, and 0 gives acrtNone.
        return CSAreaHelper.initCSCompareFlags(exist.value);
    }
    
    /**
     * Translates server change bits back into acrt kinds, the inverse of the bit choice at the top
     * of checkForDifferences.
     */
    public static int initCSCompareFlags(long iValue)
    {
      int retVal=0;    
      if (iValue == 0)
          retVal = CSAreaHelper.acrtNone;
      else {
        // The bits 0x20 and 0x40 are the only-in kinds. For example, 0x21 gives 0x1|0x4 = 0x5
        // and 0x61 gives 0xd. Any bits other than 0x1, 0x2, 0x4, 0x20 and 0x40 are dropped.
        if ((iValue & 1L) != 0)
          retVal |= CSAreaHelper.acrtNewerInLeft; 
        if ((iValue & 2L) != 0)
          retVal |= CSAreaHelper.acrtNewerInRight;
        if ((iValue & 4L) != 0)
          retVal |= CSAreaHelper.acrtConflicts;
        if ((iValue & 0x20L) != 0)
           retVal |= CSAreaHelper.acrtOnlyInLeft;
        if ((iValue & 0x40L) != 0)
           retVal |= CSAreaHelper.acrtOnlyInRight;
         
      }
      
      return retVal; 
    }
    
    /**
     * Expands an acrt filter into server compare bits, with each accepted kind adding a fixed set
     * of bits. 37 is 0x25 (bits 0x1, 0x4 and 0x20), 70 is 0x46 (0x2, 0x4 and 0x40), 33 is 0x21 and
     * 66 is 0x42. Conflicts and same add 0x4 and 0x8. The deleted, mutated and invalid-path kinds
     * add nothing.
     */
    public static int initSCICompareFlags(int iValue)
    {
          int Scf = 0;
          if (iValue != 0) {
          // Worked example: acrtNewerInLeft | acrtOnlyInRight (0x9) gives 0x25 | 0x42 = 0x67.
          // acrtAll passes all six tests and gives 0x6f, and 0 returns 0 without testing.
          Scf |=
          ((iValue & CSAreaHelper.acrtNewerInLeft) != 0) ? 37 : 0;
          Scf |=
              ((iValue & CSAreaHelper.acrtNewerInRight) != 0) ? 70 : 0;
          Scf |=
              ((iValue & CSAreaHelper.acrtOnlyInLeft) != 0) ? 33 : 0;
          Scf |=
              ((iValue & CSAreaHelper.acrtOnlyInRight) != 0) ? 66 : 0;
          Scf |=
              ((iValue & CSAreaHelper.acrtConflicts) != 0) ? 4 : 0;
          Scf |=
              ((iValue & CSAreaHelper.acrtSame) != 0) ? 8 : 0;
          }
          return Scf;
    }

    
    /**
     * provides a log of all the snapshots/submission thus far done to the target area
     * specified in input, providing details of each individual submission event.
     * @param hopi
     * @param hsession
     * @throws CSException
     */
    public static CSSubmitRecordData[] getSubmitLog(sci_hopi_s hopi, sci_session_s hsession, CSContext context, String areaVPath)
    throws CSException{
        if (CSAreaHelper.fsAreaLog.isDebugEnabled()) {
            CSAreaHelper.fsAreaLog.debug( "getSubmitLog" );
            CSAreaHelper.fsAreaLog.debug( "areaVPath :: " + areaVPath );
        }    
              
                
        //ArrayList to store the SubmitRecordData
        ArrayList submitRecordData = new ArrayList();    
       
        // The area type is derived from the vpath itself and decides how locateObjectWithType
        // resolves it into locator.
        int pathType = CSPNOHelper.getAreaTypeBasedOnPath(areaVPath, context.getLocaleStr());            

        sci_locator_s locator = new sci_locator_s();
        CSPNOHelper.locateObjectWithType(hopi, hsession, context, areaVPath, pathType, locator);
                
        sci_newiterinfo_s iterInfo=new sci_newiterinfo_s();
        sci_iter_s ppSubmitEventIter = new sci_iter_s();
        
        int flags = 0;
        try {
          // Submit events are iterated on the located object's server and archive with flags 0. A
          // failure to begin goes to ExceptionHandler.handleException.
          Sci.BeginSubmitEventIter(hopi,  /* OUT */
                  hsession, locator.server, /* IN */
                  locator.archive, locator.objid, flags, iterInfo,
                  ppSubmitEventIter);
                } catch (HopiException hopie) {
                
                  ExceptionHandler.handleException(hopie, context.getLocale());
                }
                sci_submitevent_s pSubmitEvent=new sci_submitevent_s();
                // pSubmitEvent is created once and refilled by each _NextSubmitEvent call, so each
                // event is turned into a record before the next call. The first HopiException ends
                // the loop and is treated as the end of the events.
                while(true)
                {
                  
                  try
                  {
                  /* Iterating through*/Sci._NextSubmitEvent(hopi, /* OUT */
                      hsession, ppSubmitEventIter, /* IN */
                      pSubmitEvent);
                  }
                  catch (HopiException e) {
                    break;
                }
                  // Records are added in the order the server returns events, with the archive and
                  // the caller's vpath passed in for building each record.
                  submitRecordData.add(CSPNOHelper.getSubmitRecord(hopi,hsession, context, pSubmitEvent,locator.archive, areaVPath));
                }          
                try {
                  // The iterator is ended once the loop stops.
                  Sci.EndSubmitEventIter(hopi, hsession, ppSubmitEventIter);
                } catch (HopiException hopie) {
                  ExceptionHandler.handleException(hopie, context.getLocale());
                }
                // When there are no events, the result is a zero-length array.
                CSSubmitRecordData[] submitRecord = new CSSubmitRecordData[submitRecordData.size()];
                submitRecordData.toArray(submitRecord);     
                
                return submitRecord;
                
    }
    
    /**
     * provides a way for searching out file objects in an area subject to batch processing.
     * @param hopi
     * @param hsession
     * @throws CSException
     */
    public static CSQueryResult getModifiedFilesBatch(sci_hopi_s hopi, sci_session_s hsession, 
                                                      CSContext context,CSPath dirPath, String modFilesQuery,
                                                      int ExpandNewFolders,  int index, int pageSize)
    throws CSException{
            if (CSAreaHelper.fsAreaLog.isDebugEnabled()) {
                CSAreaHelper.fsAreaLog.debug( "getModifiedFilesBatch" );
                CSAreaHelper.fsAreaLog.debug( "fileQuery :: " + modFilesQuery );
                CSAreaHelper.fsAreaLog.debug( "expandNewFolders :: " + ExpandNewFolders );
                CSAreaHelper.fsAreaLog.debug( "index :: " + index );
                CSAreaHelper.fsAreaLog.debug( "pageSize :: " + pageSize );
            }    
               
    // areaPath is the same object as dirPath, so setting "." for an area vpath (path type 3) also
    // changes the caller's CSPath. Other path types keep their relative part and are queried as
    // given.
    CSPath areaPath = dirPath;
        if (3 == areaPath.getPathType())
        {
            areaPath.setAreaRelPath( "." );
        }
        
        sci_locator_s pathLoc=new sci_locator_s();
      CSPNOHelper.locateObject(hopi,hsession,context,areaPath.getPathStr(0), pathLoc);
      
        return getModifiedFilesBatchHelper(hopi,hsession,context,pathLoc,areaPath, modFilesQuery, ExpandNewFolders, index,pageSize);
    }
        
  
        /**
         * Runs the caller's XML query for modified entries under pathLoc and returns one page of
         * rows, starting at index and holding at most pageSize rows, together with the query id
         * and the total result count. Before sending, it makes sure the selector asks for the
         * attributes the result extraction uses, adding any that are missing.
         */
        private static CSQueryResult getModifiedFilesBatchHelper(sci_hopi_s hopi, sci_session_s hsession,  
                CSContext context,sci_locator_s pathLoc,CSPath areaPath, String modFilesQuery,
                int expandNewFolders, int index, int pageSize)
         throws CSException
        {
       
        if (CSAreaHelper.fsAreaLog.isDebugEnabled()) {
              CSAreaHelper.fsAreaLog.debug( "getModifiedFilesBatchHelper" );
              CSAreaHelper.fsAreaLog.debug( "modFilesQuery :: " + modFilesQuery );
              CSAreaHelper.fsAreaLog.debug( "expandNewFolders :: " + expandNewFolders );
              CSAreaHelper.fsAreaLog.debug( "index :: " + index );
              CSAreaHelper.fsAreaLog.debug( "pageSize :: " + pageSize );
          }       
        
        // These names are searched for as plain, case-sensitive substrings of the selector. A name
        // appearing anywhere in it, even inside another value, counts as present.
        String ATTR_KIND = "kind";
        String ATTR_AREARELATIVEPATH = "areaRelativePath";
        String ATTR_VPATH = "vpath";
        String DCR_TYPE= "TeamSite/Templating/DCR/Type";
        String PRI_DCR= "TeamSite/Templating/PrimaryDCR";
        String ATTR_KIND_FRAGMENT ="\n<attribute> \n <name>" +  ATTR_KIND + "</name> \n</attribute> \n";
        String ATTR_AREARELATIVEPATH_FRAGMENT ="\n<attribute> \n<name>" + ATTR_AREARELATIVEPATH +"</name> \n</attribute> \n";
        String ATTR_VPATH_FRAGMENT ="\n<attribute> \n<name>" + ATTR_VPATH +"</name> \n</attribute> \n";
        String ATTR_DCR_TYPE_FRAGMENT = "\n<attribute> \n<name>" + DCR_TYPE +
          "</name> \n<infoType>extended</infoType> \n</attribute> \n";
        
        String ATTR_PRI_DCR_FRAGMENT="\n<attribute> \n<name>" + PRI_DCR +"</name> \n"+
          "<infoType>extended</infoType> \n</attribute> \n";
    
        String SELECTOR_CLOSE_TAG = "</selector>";
      String QUERY1 = modFilesQuery;	
      // modFilesQuery must contain "</selector>". With none, indexOf gives -1 and substring(0, -1)
      // throws StringIndexOutOfBoundsException, and a null query throws NullPointerException.
      int  AttribIndx = QUERY1.indexOf(SELECTOR_CLOSE_TAG);
        String SELECTOR_NODE = QUERY1.substring(0, AttribIndx);
            // The presence tests all run on the original selector before any insertion, so each
            // missing attribute is added once.
            boolean hasKind = (SELECTOR_NODE.indexOf(ATTR_KIND) != -1 ? true : false);
            boolean hasAreaRelativePath = (SELECTOR_NODE.indexOf(ATTR_AREARELATIVEPATH) != -1 ? true : false);
            boolean hasVPath = (SELECTOR_NODE.indexOf(ATTR_VPATH) != -1? true : false );
            boolean hasDCRType =  (SELECTOR_NODE.indexOf(DCR_TYPE) != -1 ? true : false);
            boolean hasPrimaryDCR =  (SELECTOR_NODE.indexOf(PRI_DCR) != -1 ? true : false);      
       
        // add the attributes needed to build the result rows when the caller's selector lacks them
        if (!hasKind)
         {
           StringBuffer temp = new StringBuffer(QUERY1);
           // Each fragment goes in directly before "</selector>". The index is looked up again
           // after every insert because the insert moves the tag.
           temp.insert(AttribIndx, ATTR_KIND_FRAGMENT);
            QUERY1 =  temp.toString();
            AttribIndx = QUERY1.indexOf(SELECTOR_CLOSE_TAG);
         }
        // Worked example: a selector holding only kind gets the areaRelativePath, vpath, DCR type
        // and primary DCR fragments in that order. Each is placed just before "</selector>" and so
        // after the previous one.
        if(!hasAreaRelativePath)
          {
           StringBuffer temp = new StringBuffer(QUERY1);
           temp.insert(AttribIndx, ATTR_AREARELATIVEPATH_FRAGMENT);

            QUERY1 = temp.toString();
            AttribIndx = QUERY1.indexOf(SELECTOR_CLOSE_TAG);
   
          }
    
    
        if(!hasVPath)
          {
           StringBuffer temp = new StringBuffer(QUERY1);
           temp.insert(AttribIndx, ATTR_VPATH_FRAGMENT);

            QUERY1 = temp.toString();
            AttribIndx = QUERY1.indexOf(SELECTOR_CLOSE_TAG);   
            }  
        if(!hasDCRType )
          {
           StringBuffer temp = new StringBuffer(QUERY1);
           temp.insert(AttribIndx, ATTR_DCR_TYPE_FRAGMENT );

            QUERY1 = temp.toString();
            AttribIndx = QUERY1.indexOf(SELECTOR_CLOSE_TAG);   
            }  
            
            // No index refresh follows this last insert, since nothing is inserted after it.
            if ( !hasPrimaryDCR )
            {
             StringBuffer temp = new StringBuffer(QUERY1);
             temp.insert(AttribIndx, ATTR_PRI_DCR_FRAGMENT);

            QUERY1 = temp.toString();
            }
    
    
                  
        longScalar queryId = new longScalar();
        int queryKind;
        // Only the two explicit expansion modes are valid. CS_DEFAULT and any other value throw
        // CSException with INVALID_INPUT_ERR before anything is sent to the server.
        switch (expandNewFolders)
        {
          case CSAreaHelper.CS_EXPAND_NONE:
            queryKind = 0;
            break;
          case CSAreaHelper.CS_EXPAND_ALL:
            queryKind = 1;
            break;
          default:
            throw new CSException(CSException.INVALID_INPUT_ERR, "Invalid input");
        }
    	String query = QUERY1;
    	sci_query_error_s qerror=new sci_query_error_s();
      // The expiry timeout is passed to the server with the query. The query id the server returns
      // is used for polling, paging and discarding.
      int  qexpirytimeout=10;
      	
      
      sci_xmlquery_s xmlQueryStr =new sci_xmlquery_s();
      xmlQueryStr.str=query; 
      
    	   try {
         // A locator of class branch uses the branch form of the query, and every other locator
         // uses the area form. Both forms fill queryId and qerror.
         if(pathLoc.cid==sci_.sci_CID_BRANCH)
         {
         Sci.QueryModifiedFSEsInBranch(hopi,/* OUT */
            hsession,pathLoc.server,/* IN */
            pathLoc.archive, pathLoc.objid, queryKind, 
            xmlQueryStr,
            qexpirytimeout, /* cache time out */
            queryId, /* status Id (txnId) */
            qerror); 
         }
         else
         {
         Sci.QueryModifiedFSEs(hopi,/* OUT */
             hsession,pathLoc.server,/* IN */
             pathLoc.archive, pathLoc.objid, queryKind, 
             xmlQueryStr,
             qexpirytimeout, /* cache time out */
             queryId, /* status Id (txnId) */
             qerror); 
         }
         }
    	   catch (HopiException hopie) {
             
             CSPNOHelper.HandleScifaceError(hopi,hsession, context, 
        		   hopie.getId(), pathLoc.server, pathLoc.archive,hopie.getLocalizedMessage());
            }
    	   
           sci_query_status_s sStatus =  new sci_query_status_s();
           // The query runs on the server while its status is polled every 30 milliseconds until
           // the state is 2 or 3, with no limit on the number of polls. An InterruptedException
           // during the sleep is caught, and polling continues.
           while (true)
           {
             try {
           Sci.GetQueryStatus(hopi,/* OUT */ 
                    hsession,pathLoc.server,/*IN*/ queryId.value, sStatus);
             } catch (HopiException hopie) {
                CSPNOHelper.HandleScifaceError(hopi,hsession, context, 
            		  hopie.getId(), pathLoc.server,pathLoc.archive, areaPath.getPathStr(0));
             }

              if ( ( sStatus.state == 2) || 
                   ( sStatus.state == 3)
                 )
              {
                 break;
              }
              else 
               {
               // Query is not yet complete, so sleep for some time
                 long queryPollInterval = 30;
                 try
                 {
                 Thread.sleep(queryPollInterval);
                 }catch(InterruptedException e){}
              }                      

             
           }
           // index is the row offset of the requested page and pageSize its row count; for
           // example, index 40 with pageSize 20 asks for 20 rows starting at offset 40.
           int offset = index;
           // queryCount is the total number of results from the final status. It is returned with
           // the page whatever the page's size.
           int queryCount = sStatus.resultcount;
   
           sci_query_result_s queryResult=new sci_query_result_s();
        
           try{
           Sci.GetQueryData(hopi,            
                        hsession,pathLoc.server, queryId.value, offset,pageSize,queryResult);
           }
           catch (HopiException hopie) {
             int err = hopie.getId();
             // An offset past the end discards the query on the server and returns whatever
             // queryResult holds, keeping the total count. Other errors are passed to
             // HandleScifaceError.
             if(err == sci_.sci_EOFFSETOUTOFRANGE){
               try{
                 Sci.DiscardQuery(hopi, hsession, pathLoc.server, queryId.value);
               }catch(HopiException ex){
                 CSPNOHelper.HandleScifaceError(hopi,hsession, context, 
                     ex.getId(), pathLoc.server, pathLoc.archive, areaPath.getPathStr(0));      
               }
               com.melvaza.cssdk.common.pvt.CSQueryRecord[] fileData = CSFile.extractFileData(queryResult, sStatus);
               return new CSQueryResult(fileData,queryId.value,queryCount);
                      
             }
             else {
               CSPNOHelper.HandleScifaceError(hopi,hsession, context, 
                   err, pathLoc.server, pathLoc.archive, areaPath.getPathStr(0));
             }
           }
          // On success the query is left on the server, and its id is returned with the rows.
          com.melvaza.cssdk.common.pvt.CSQueryRecord[] fileData = CSFile.extractFileData(queryResult, sStatus);
        
           return new CSQueryResult(fileData,queryId.value,queryCount);
     }
    
      /**
     * Get the list of modified files in an area  
     * @throws CSException
     */ 
    public static CSFileData[] getModifiedFiles(sci_hopi_s hopi,sci_session_s hsession,CSContext context,CSPath dirPath, boolean onlyForCurrentContext,int expandNewFolders) throws CSException
      {
                if (CSAreaHelper.fsAreaLog.isDebugEnabled()) {
                    CSAreaHelper.fsAreaLog.debug( "getModifiedFiles" );
                    CSAreaHelper.fsAreaLog.debug( "onlyForCurrentuser :: " + onlyForCurrentContext );
                    CSAreaHelper.fsAreaLog.debug( "expandNewFolders :: " + expandNewFolders );
                }    
                // As in getModifiedFilesBatch, areaPath is the same object as dirPath, so an area
                // vpath has its relative part set to "." in the caller's object.
                CSPath areaPath = dirPath;
                
                if (3 == areaPath.getPathType())
                {
                    areaPath.setAreaRelPath(".");
                }
                
                sci_locator_s areaLoc = new sci_locator_s();
                sci_fse_s fse = new sci_fse_s();
                /*
                 * Checking whether the area exists
                 */   
                CSPNOHelper.locateObjectAndFindFSE(hopi, hsession, context,areaPath.getPathStr(0), areaLoc, fse);
                // The area's entry must be readable. An isreadable of 0 is reported as sci_EACCES
                // for the area vpath before any listing starts.
                if (fse.isreadable == 0)
                    {
                        ExceptionHandler.handleExceptionSci(sci_.sci_EACCES, areaPath.getPathStr(0), context.getLocale());        
                    }         
                // The located area and its path are handed to the helper, which chooses between
                // the query and the iterator based on expandNewFolders.
                CSFileData[] fileData= getModifiedFilesHelper(hopi,hsession,areaLoc,areaPath,context,onlyForCurrentContext,expandNewFolders);                
                return fileData;              
      }           

          /**
           * Lists the modified files of an area through a server side query.
           * CS_DEFAULT falls back to the modification iterator.
           * @throws CSException
           */ 
          private static CSFileData[] getModifiedFilesHelper(sci_hopi_s hopi,sci_session_s hsession,sci_locator_s areaLoc,CSPath areaPath,CSContext context,boolean inCurrentContext,int expandNewFolders) throws CSException
              {
                        if (CSAreaHelper.fsAreaLog.isDebugEnabled()) {
                            CSAreaHelper.fsAreaLog.debug( "getModifiedFilesHelper" );
                            CSAreaHelper.fsAreaLog.debug( "modifiedByContext :: " + inCurrentContext );
                            CSAreaHelper.fsAreaLog.debug( "expandNewFoldersFlag :: " + expandNewFolders );
                        }    

                    ArrayList allfileData = new ArrayList();
                    int queryKind = 0;
                    // The switch only validates expandNewFolders and sets the query kind. An
                    // unknown value is reported through ExceptionHandler with INVALID_INPUT_ERR.
                    switch (expandNewFolders)
                    {
                      case CSAreaHelper.CS_DEFAULT:
                        break;

                      case CSAreaHelper.CS_EXPAND_NONE:
                        queryKind = 0;
                        break;

                      case CSAreaHelper.CS_EXPAND_ALL:
                        queryKind = 1;
                        break;

                      default:
                        ExceptionHandler.handleExceptionCSErr(CSException.INVALID_INPUT_ERR, null,context.getLocale());
                        break;
                    }
                    if (expandNewFolders == CSAreaHelper.CS_DEFAULT)
                      return getModifiedFilesHelperOld(hopi,hsession,areaLoc,areaPath,context,inCurrentContext,expandNewFolders);

                    // The selector's attribute order fixes the column indexes read below: name is
                    // column 0, kind 5, areaRelativePath 19, the two extended attributes 20 and
                    // 21, and creator 22. Adding, removing or reordering an attribute here shifts
                    // those indexes.
                    String query = "<query> \n<selector> \n"
                      + "<attribute> \n<name>name</name> \n</attribute> \n"
                      + "<attribute> \n<name>creationDate</name> \n</attribute> \n"
                      + "<attribute> \n<name>contentModificationDate</name> \n</attribute> \n"
                      + "<attribute> \n<name>attributeModificationDate</name> \n</attribute> \n"
                      + "<attribute> \n<name>lastModifier</name> \n</attribute> \n"
                      + "<attribute> \n<name>kind</name> \n</attribute> \n"
                      + "<attribute> \n<name>size</name> \n</attribute> \n"
                      + "<attribute> \n<name>owner</name> \n</attribute> \n"
                      + "<attribute> \n<name>group</name> \n</attribute> \n"
                      + "<attribute> \n<name>locked</name> \n</attribute> \n"
                      + "<attribute> \n<name>modified</name> \n</attribute> \n"
                      + "<attribute> \n<name>privateToWorkarea</name> \n</attribute> \n"
                      + "<attribute> \n<name>readable</name> \n</attribute> \n"
                      + "<attribute> \n<name>canEdit</name> \n</attribute> \n"
                      + "<attribute> \n<name>lockAreaName</name> \n</attribute> \n"
                      + "<attribute> \n<name>lockOwner</name> \n</attribute> \n"
                      + "<attribute> \n<name>lockCreator</name> \n</attribute> \n"
                      + "<attribute> \n<name>lockCreationDate</name> \n</attribute> \n"
                      + "<attribute> \n<name>lockComment</name> \n</attribute> \n"
                      + "<attribute> \n<name>areaRelativePath</name> \n</attribute> \n"
                      + "<attribute> \n<name>TeamSite/Templating/DCR/Type</name> \n<infoType>extended</infoType> \n</attribute> \n"
                      + "<attribute> \n<name>TeamSite/Templating/PrimaryDCR</name> \n<infoType>extended</infoType> \n</attribute> \n"
                      + "<attribute> \n<name>creator</name> \n</attribute> \n"
                      + "</selector> \n<predicate> \n";
                    // When only the current user's changes are wanted, the kind test below is
                    // wrapped in an <and> together with a lastModifier test, and the <and> is
                    // closed after that test.
                    if (inCurrentContext)
                      query = query + "<and>\n";
                    // The predicate keeps every entry whose kind is not 2, and keeps entries of
                    // kind 2 only when isEmptyDirNotInStaging is T.
                    query = query
                      + "<or> \n<attributeComparison> \n<name>kind</name> \n<operator>NEQ</operator> \n<value>2</value> \n</attributeComparison> \n"
                      + "<attributeComparison> \n<name>isEmptyDirNotInStaging</name> \n<operator>EQ</operator> \n<value>T</value> \n</attributeComparison> \n</or> \n";
                    if (inCurrentContext)
                    {
                      String curContextKey = null;
                      try {
                        // The user key from the session cache is placed into the XML text as it
                        // is. A failure to get the key goes to handleGenericException.
                        curContextKey = CSSessionCache.getInstance().getUserForSession(context.getSessionString());
                      } catch (Exception e) {
                        ExceptionHandler.handleGenericException(e);
                      }
                      query = query
                        + "<attributeComparison> \n<name>lastModifier</name> \n<operator>EQ</operator> \n<value>"
                        + curContextKey + "</value> \n"
                        + "</attributeComparison> \n"
                        + "</and>\n";
                    }
                    // Rows come back sorted by areaRelativePath, ascending and case-insensitive,
                    // so the returned array follows that order.
                    query = query
                      + "</predicate> \n<ordering> \n<attribute> \n<name>areaRelativePath</name> \n<case>insensitive</case> \n<sort>ascending</sort> \n</attribute> \n</ordering> \n</query> \n";
                    if (CSAreaHelper.fsAreaLog.isDebugEnabled()) {
                      CSAreaHelper.fsAreaLog.debug( "Query to fetch Modified Files :: " + query );
                    }

                    sci_query_error_s qerror=new sci_query_error_s();
                    longScalar queryId = new longScalar();
                    int qexpirytimeout=10;
                    sci_xmlquery_s xmlQueryStr =new sci_xmlquery_s();
                    xmlQueryStr.str=query;
                    try {
                      // This helper uses the area form of the query whatever the locator's class.
                      // A failure passes qerror.str to HandleScifaceError.
                      Sci.QueryModifiedFSEs(hopi,/* OUT */
                          hsession,areaLoc.server,/* IN */
                          areaLoc.archive, areaLoc.objid, queryKind,
                          xmlQueryStr,
                          qexpirytimeout, /* cache time out */
                          queryId, /* status Id (txnId) */
                          qerror);
                    } catch (HopiException hopie) {
                      CSPNOHelper.HandleScifaceError(hopi,hsession, context,
                          hopie.getId(), areaLoc.server, areaLoc.archive,qerror.str);
                    }

                    sci_query_status_s sStatus =  new sci_query_status_s();
                    // Polled the same way as in getModifiedFilesBatchHelper: every 30 milliseconds
                    // until the state is 2 or 3, with no limit on the number of polls.
                    while (true)
                    {
                      try {
                        Sci.GetQueryStatus(hopi,/* OUT */
                            hsession,areaLoc.server,/*IN*/ queryId.value, sStatus);
                      } catch (HopiException hopie) {
                        CSPNOHelper.HandleScifaceError(hopi,hsession, context,
                            hopie.getId(), areaLoc.server,areaLoc.archive, areaPath.getPathStr(0));
                      }
                      if ( ( sStatus.state == 2) || ( sStatus.state == 3) )
                      {
                        break;
                      }
                      // Query is not yet complete, so sleep for some time
                      try
                      {
                        Thread.sleep(30L);
                      }catch(InterruptedException e){}
                    }

                    // All results are fetched at once, from offset 0 with a count equal to the
                    // total from the final status, so no paging is left to do.
                    int offset = 0;
                    int queryCount = sStatus.resultcount;
                    sci_query_result_s queryResult=new sci_query_result_s();
                    try{
                      Sci.GetQueryData(hopi,
                          hsession,areaLoc.server, queryId.value, offset,queryCount,queryResult);
                      // every row is fetched, so the query is discarded
                      Sci.DiscardQuery(hopi, hsession, areaLoc.server, queryId.value);
                    }
                    catch (HopiException hopie) {
                      int err = hopie.getId();
                      // An out-of-range offset only discards the query, and the loop below then
                      // reads whatever queryResult holds. Other errors go to HandleScifaceError.
                      if(err == sci_.sci_EOFFSETOUTOFRANGE){
                        try{
                          Sci.DiscardQuery(hopi, hsession, areaLoc.server, queryId.value);
                        }catch(HopiException ex){
                          CSPNOHelper.HandleScifaceError(hopi,hsession, context,
                              ex.getId(), areaLoc.server, areaLoc.archive, areaPath.getPathStr(0));
                        }
                      }
                      else {
                        CSPNOHelper.HandleScifaceError(hopi,hsession, context,
                            err, areaLoc.server, areaLoc.archive, areaPath.getPathStr(0));
                      }
                    }

                    // the column indexes follow the attribute order of the selector above
                    for (int counter = 0; counter < queryResult.count; counter++) {
                      try {
                        CSFileData data = new CSFileData();
                        // Each row is decoded from raw byte columns through SciHelper, with
                        // separate decoders for dates, strings, ints and booleans.
                        data.setName(SciHelper.getStringValue(queryResult.rows[counter].array[0].array));
                        data.setCreationDate(SciHelper.getDateValue(queryResult.rows[counter].array[1].array));
                        data.setContentModificationDate(SciHelper.getDateValue(queryResult.rows[counter].array[2].array));
                        data.setAttributeModificationDate(SciHelper.getDateValue(queryResult.rows[counter].array[3].array));
                        data.setLastModifier(SciHelper.getStringValue(queryResult.rows[counter].array[4].array));
                        // Content kind starts at 20 and is changed only for server kinds 7 to 9
                        // and for rows carrying the extended attributes read below.
                        data.setContentKind(20);
                        // Server kind codes are renumbered: 1, 2, 5 and 6 keep their value, 3
                        // becomes 4 and 4 becomes 7. Codes 7, 8 and 9 all become kind 3, with
                        // content kind 1, 2 and 4 respectively. Any other code leaves the kind
                        // unset.
                        switch (SciHelper.getIntValue(queryResult.rows[counter].array[5].array)) {
                          case 1:
                            data.setKind(1);
                            break;
                          case 2:
                            data.setKind(2);
                            break;
                          case 3:
                            data.setKind(4);
                            break;
                          case 4:
                            data.setKind(7);
                            break;
                          case 5:
                            data.setKind(5);
                            break;
                          case 6:
                            data.setKind(6);
                            break;
                          case 7:
                            data.setKind(3);
                            data.setContentKind(1);
                            break;
                          case 8:
                            data.setKind(3);
                            data.setContentKind(2);
                            break;
                          case 9:
                            data.setKind(3);
                            data.setContentKind(4);
                            break;
                          default:
                            break;
                        }
                        // Columns 6 to 13 hold size, owner, group and the locked, modified,
                        // private, readable and canEdit values; canEdit sets writable.
                        data.setSize(SciHelper.getIntValue(queryResult.rows[counter].array[6].array));
                        data.setOwner(SciHelper.getStringValue(queryResult.rows[counter].array[7].array));
                        byte[] groupValue = queryResult.rows[counter].array[8].array;
                        // A group value of "<no group>", in any letter case, leaves the group
                        // unset.
                        if (!SciHelper.getStringValue(groupValue).equalsIgnoreCase("<no group>")) {
                          data.setGroup(SciHelper.getStringValue(groupValue));
                        }
                        data.setLocked(SciHelper.getBooleanValue(queryResult.rows[counter].array[9].array));
                        data.setModified(SciHelper.getBooleanValue(queryResult.rows[counter].array[10].array));
                        data.setPrivateToWorkarea(SciHelper.getBooleanValue(queryResult.rows[counter].array[11].array));
                        data.setReadable(SciHelper.getBooleanValue(queryResult.rows[counter].array[12].array));
                        data.setWritable(SciHelper.getBooleanValue(queryResult.rows[counter].array[13].array));
                        // Lock columns 14 to 18 are read only for locked entries. The lock area
                        // vpath is this area's path with its area name replaced by column 14.
                        if (data.isLocked()) {
                          CSPath lockAreaPath = areaPath.getAreaPath();
                          lockAreaPath.setAreaName(SciHelper.getStringValue(queryResult.rows[counter].array[14].array));
                          data.setLockAreaVPath(lockAreaPath.getPathStr(0));
                          data.setLockOwner(SciHelper.getStringValue(queryResult.rows[counter].array[15].array));
                          data.setLockCreator(SciHelper.getStringValue(queryResult.rows[counter].array[16].array));
                          data.setLockCreationDate(SciHelper.getDateValue(queryResult.rows[counter].array[17].array));
                          data.setLockComment(SciHelper.getStringValue(queryResult.rows[counter].array[18].array));
                        }
                        // The row's area-relative path, column 19, is applied to the path returned
                        // by areaPath.getAreaPath(). Both the stored relative path and the area
                        // vpath are then read back from that path.
                        CSPath filePath = areaPath.getAreaPath();
                        byte[] relPathValue = queryResult.rows[counter].array[19].array;
                        filePath.setAreaRelPath(SciHelper.getStringValue(relPathValue));
                        data.setAreaRelativePath(filePath.getAreaRelPathStr());
                        data.setAreaVPath(filePath.getAreaPath().getPathStr(0));
                        // For entries not of kind 3, a non-empty DCR type column sets content kind
                        // 21 and a non-empty primary DCR column sets 22. When both are present, 22
                        // wins because it is checked last, and kind 3 keeps the content kind set
                        // by the switch.
                        if (data.getKind() != 3) {
                          if (queryResult.rows[counter].array[20].count != 0) {
                            data.setContentKind(21);
                          }
                          if (queryResult.rows[counter].array[21].count != 0) {
                            data.setContentKind(22);
                          }
                        }
                        data.setCreator(SciHelper.getStringValue(queryResult.rows[counter].array[22].array));
                        allfileData.add(data);
                      } catch (Exception e) {
                        // A failure decoding one row is passed to handleGenericException inside
                        // the loop, so the rows before it are already in allfileData.
                        ExceptionHandler.handleGenericException(e);
                      }
                    }

                    CSFileData[] fileData = new CSFileData[allfileData.size()];
                    allfileData.toArray(fileData);
                    return fileData;
              }
          
          /**
           * Lists all the files that are created, deleted or modified in a workarea 
           * by iterating the modification info of the area.
           * @throws CSException
           */ 
          private static CSFileData[] getModifiedFilesHelperOld(sci_hopi_s hopi,sci_session_s hsession,sci_locator_s areaLoc,CSPath areaPath,CSContext context,boolean inCurrentContext,int expandNewFolders) throws CSException
              {
                             
                        if (CSAreaHelper.fsAreaLog.isDebugEnabled()) {
                            CSAreaHelper.fsAreaLog.debug( "getModifiedFilesHelperOld" );
                            CSAreaHelper.fsAreaLog.debug( "modifiedByContext :: " + inCurrentContext );
                            CSAreaHelper.fsAreaLog.debug( "expandNewFoldersFlag :: " + expandNewFolders );
                        }    
                
                    // errType holds the last server error id; 0 means none so far.
                    int errType=0;
                    sci_newiterinfo_s iterInfo = new sci_newiterinfo_s();
                    sci_iter_s ppIter = new sci_iter_s();
                  sci_user_id_s curUserId = CSSessionCache.getInstance().getUserId(context);
                    CSPath p = null;
                    CSFileData fileData[] = null;
                    ArrayList allfileData = new ArrayList();
                    boolean recurseToModifiedDir = true;
                    boolean keepParentDir = false;
                    // CS_DEFAULT sets recurseToModifiedDir true and keepParentDir false.
                    // CS_EXPAND_NONE sets both false, so each change below a top-level folder is
                    // reported as that folder. CS_EXPAND_ALL sets both true, so modified
                    // directories are also walked by getRecurseDirData.
                    switch (expandNewFolders)
                    {
                      case CSAreaHelper.CS_DEFAULT:
                        recurseToModifiedDir = true;
                        keepParentDir = false;
                        break;
      
                      case CSAreaHelper.CS_EXPAND_NONE:
                        recurseToModifiedDir = false;
                        keepParentDir = false;
                        break;
      
                      case CSAreaHelper.CS_EXPAND_ALL:
                        recurseToModifiedDir = true;
                        keepParentDir = true;
                        break;
      
                      default:
                        ExceptionHandler.handleExceptionCSErr(CSException.INVALID_INPUT_ERR, null,context.getLocale());                        
                    }
                    
      
                    // recurseq and pathtype are both set to 1, and the predicate is left as
                    // constructed.
                    iterInfo.recurseq = 1;
                    iterInfo.pathtype = 1;
                    sci_predicate_s predicate=new sci_predicate_s();
                    try {
                      Sci.BeginModFSE2Iter(hopi,
                          hsession, /* IN */
                          areaLoc.server, areaLoc.archive, areaLoc.objid,
                          predicate, iterInfo, ppIter);
                                } catch (HopiException hopie) {
                    // A failure to begin is recorded in errType rather than reported. Only
                    // sci_ENOSADIR is acted on below.
                    errType =hopie.getId();
                  }
  
                  // the modification iterator could not be started: walk the directory instead
                  if (errType == sci_.sci_ENOSADIR)
                    return getRecurseDirData(hopi,hsession,context,areaPath.getPathStr(0),curUserId,inCurrentContext,keepParentDir);

                  // top level folders under the area whose contents were modified
                  ArrayList parentVPaths = new ArrayList();
                  // Each pass fetches one batch of modification entries into a fresh batch object.
                  // An exception with a nonzero id ends the loop, and ids other than
                  // sci_EITERENDED are reported first.
                  while (true) {
                    sci_listtagmodinfo_batch_s batch = new sci_listtagmodinfo_batch_s();
                    try {
                      // get the current batch of mod info items.
                      
                    Sci.NextModInfoBatch(hopi,
                        hsession, /* IN */
                          ppIter, batch);
                                        } catch (HopiException hopie) {
                      errType=hopie.getId();
                      // An exception whose id is 0 does not stop the loop, and the batch is
                      // processed as it was filled.
                      if (errType != 0)
                      {
                        if (errType != sci_.sci_EITERENDED)
                          CSPNOHelper.HandleScifaceError(hopi,hsession,context,errType,
                              areaLoc.server,areaLoc.archive,areaPath.getPathStr(0));
                        break;
                      }
                    }
                    sci_objectidtovpath_batch_s objidToVpath 
                     = new sci_objectidtovpath_batch_s();
                    // The object ids of the whole batch are resolved to vpaths in one server call,
                    // and entry i of the answer belongs to entry i of the batch.
                    if (batch.batch_count > 0) {
                      sci_objectids_batch_s  objIdBatch = 
                          new sci_objectids_batch_s();                  
                      objIdBatch.objectids_count = batch.batch_count;
                      for (int counter = 0;
                           counter < batch.batch_count;
                           counter++) {
                        Sci.ObjidAssign(
                           objIdBatch.objectidentries[counter].objid,
                           batch.tagmodinfo[counter].tagmodfseinfo.objid);
                      }
                      try {
                        Sci.BatchGetVpathFromObjid(hopi,
                                hsession, /* IN */
                          areaLoc.server, areaLoc.archive,
                            objIdBatch, /* IN */
                            objidToVpath);
                          } catch (HopiException hopie) {
                          CSPNOHelper.HandleScifaceError(hopi,hsession,context,hopie.getId(),
                            areaLoc.server,areaLoc.archive,areaPath.getPathStr(0));
                      } //end try-catch
                    }
                    for (int counter = 0; counter < batch.batch_count; counter++) {
                      // A per-entry resolution error is reported with that entry's path before the
                      // entry is handled.
                      if (objidToVpath.objidtovpathdata[counter].errtype != 0) {
                        
                          CSPNOHelper.HandleScifaceError(hopi,hsession,context,
                            objidToVpath.objidtovpathdata[counter].errtype, 
                                areaLoc.server, areaLoc.archive,
                              objidToVpath.objidtovpathdata[counter].path);
                      }
                        p = new CSPath(objidToVpath.objidtovpathdata[counter].path,context.getLocale());
                                            // The entry's flags decide its kind, and kind 2
                                            // triggers the expand-all directory check below.
                                            int compareKind = CSPNOHelper.getFileKind(
                              batch.tagmodinfo[counter].tagmodfseinfo.flags);
                            // In expand-all mode, a modified directory with any reported content
                            // is skipped, because its contents stand in for it. getRecurseDirData
                            // returns null for an unreadable directory, which is then kept.
                            if (keepParentDir && (compareKind == 2))
                    {
                            //a directory is kept only when nothing below it is reported
                  CSFileData[] subDirFileData = getRecurseDirData(hopi,hsession,context,p.getPathStr(0),curUserId,inCurrentContext,keepParentDir);
                            if( subDirFileData != null && subDirFileData.length !=0 )continue;
                    }
                    // Entries with bit 0x40000 set in their flags are skipped.
                    if ((batch.tagmodinfo[counter].tagmodfseinfo.flags & 0x40000L) != 0) {
                              continue;
                    }
                    // With inCurrentContext, entries last changed by another user are skipped.
                    if (inCurrentContext && !SciHelper.UserIDIsEqual(batch.tagmodinfo[counter].tagmodfseinfo.lastuser, curUserId)) {
                              continue;
                    }
  
                    
                    // In CS_EXPAND_NONE mode, a change deeper than the area root is reported as
                    // the top-level folder containing it.
                    if (recurseToModifiedDir == false) {
                            String parentVPath;                               
                      String areaRootStr = areaPath.getPathStr(0);
                            String areaPathStr = areaPath.getAreaPath().
                              getPathStr(0);                         						      
                            /*Get the corresponding parent dir vpath from this file vpath*/
                            parentVPath = p.getParent().getPathStr(0);
              
                            // A parent equal to the area root, in either of the two renderings
                            // compared here, means the entry sits directly in the root and is
                            // listed as itself.
                            if (!Objects.equals(parentVPath, areaRootStr) && 
                                !Objects.equals(parentVPath, areaPathStr))
                            {
                            	// Worked example: for <area>/a/b/c.txt, the parent <area>/a/b is
                            	// not the root. Climbing stops at <area>/a because its parent is
                            	// the root, so <area>/a is recorded.
                            	CSPath tmp =p.getParent();
                            	// climb to the folder directly below the area root
                            	while(!Objects.equals(tmp.getParent().getPathStr(0), areaRootStr) &&
                            	   !Objects.equals(tmp.getParent().getPathStr(0), areaPathStr))
                            	{
                            		tmp=tmp.getParent();			
                            	}
                  // The same folder is added once per changed entry beneath it; the list is not
                  // deduplicated here.
                  parentVPaths.add(tmp.getPathStr(0));
                  continue;
                            }//if
                        } //if               
                    // Entries that pass every filter are turned into file data from their
                    // modification info and resolved path.
                    allfileData.add(CSPNOHelper.getFileDataFromTagModInfo(hopi,hsession,context,batch.tagmodinfo[counter],areaLoc.archive,p));
                    } //for loop
              }
             
  
          try {
                        
                // The iterator is ended after the loop, and a failure to end it goes to
                // HandleScifaceError.
                Sci.EndModFSE2Iter(hopi, /* OUT */
                    hsession, ppIter /* IN */
                );
              } catch (HopiException hopie) {
                     CSPNOHelper.HandleScifaceError(hopi,hsession,context,hopie.getId(),
                  areaLoc.server,areaLoc.archive,areaPath.getPathStr(0));            
              }
              // Folder vpaths collected in CS_EXPAND_NONE mode are turned into file data and
              // appended after the individual entries. In the other modes this list stays empty.
              fileData = CSPNOHelper.getFilesFromVPaths(hopi,hsession,context,parentVPaths);
            
                  for (int counter=0;counter<fileData.length;counter++)
                            allfileData.add(fileData[counter]);                                
                    
                      fileData = new CSFileData[allfileData.size()];
                      allfileData.toArray(fileData); 
                      return fileData;
                }
              
              /**
               * Iterates the passed directory looking for modified items.
               * @return CSFileData, or null when the directory cannot be read
               * @throws CSException
               */ 
                private static CSFileData[] getRecurseDirData(sci_hopi_s hopi,
                        sci_session_s hsession, CSContext context, String vPath,
                        sci_user_id_s curUserId, boolean modifiedByContext,
                        boolean expandNewFolder) throws CSException {
                    // The user key is fetched once per call, including each recursive call, for
                    // comparison with each entry's last modifier.
                    String curContextKey = null;
      
                    try {
                        curContextKey = CSSessionCache.getInstance().getUserForSession(
                                context.getSessionString());
                    } catch (Exception e) {
                        ExceptionHandler.handleGenericException(e);
                    }
      
                    CSFile folder = new CSFile(vPath);
                    CSFileData fileData[] = null;
                    CSFileData folderContents[] = null;
                    ArrayList allfileData = new ArrayList();
      
                    // Any CSException while reading the directory makes the method return null
                    // rather than raise. The callers in this class treat null like an empty
                    // result.
                    try {
                        folderContents = folder.getDirectoryContents(hopi, hsession,
                                context);
                    } catch (CSException e) {
                        return null;
                    }
      
                    // Entries private to the workarea are never listed.
                    for (int i = 0; i < folderContents.length; i++) {
                        if (folderContents[i].isPrivateToWorkarea() == true) {
                            continue;
                        }
                        // With expandNewFolder, each kind 2 entry is searched recursively first
                        // and is listed itself only when that search returns null or nothing.
                        if (expandNewFolder && (folderContents[i]
                                .getKind() == 2)) {
                            CSPath subDirPath = new CSPath(folderContents[i]
                                    .getAreaVPath(), context.getLocale());
                            subDirPath.setAreaRelPath(folderContents[i]
                                    .getAreaRelativePath());
                            CSFileData subDirFileData[] = getRecurseDirData(
                                    hopi, hsession, context, subDirPath
                                            .getPathStr(0), curUserId,
                                    modifiedByContext, expandNewFolder);
      
                            if (subDirFileData != null && subDirFileData.length != 0) {
                                continue;
                            }
                            // With modifiedByContext, an entry is listed only when its last
                            // modifier equals the current user key; otherwise every entry is
                            // listed. Each listed entry is marked modified, whatever its stored
                            // state.
                            if (modifiedByContext) {
                                if (Objects.equals(curContextKey, folderContents[i]
                                        .getLastModifier())) {
                                    folderContents[i].setModified(true);
                                    allfileData.add(folderContents[i]);
                                }
                            } else {
                                //Only modified files are added
                                folderContents[i].setModified(true);
                                allfileData.add(folderContents[i]);
      
                            }
                        } else {
      
                            // Entries of other kinds, and all entries when expandNewFolder is
                            // false, go through the same user filter and are marked modified.
                            if (modifiedByContext) {
                                if (Objects.equals(curContextKey, folderContents[i]
                                        .getLastModifier())) {
                                    folderContents[i].setModified(true);
                                    allfileData.add(folderContents[i]);
                                }
                            } else {
                                folderContents[i].setModified(true);
                                allfileData.add(folderContents[i]);
      
                            }
                        }
                    }
      
                    // The result holds the listed entries of this directory only. Subdirectory
                    // results decide whether a directory is skipped but are not merged in.
                    fileData = new CSFileData[allfileData.size()];
                    allfileData.toArray(fileData);
      
                    return fileData;
        }
  
        
}
