/*
 * Lists the entries of one directory for a caller, asking the server for 100 records at a time and
 * turning each record into a file object only when it is requested. The constructor stores the
 * filter and sort settings and fetches the first batch. hasNext fetches the following batch once
 * the current one is used up, and next converts the entry at curIndex. Each fetch first reuses the
 * server's query id and, if the server no longer knows it, rebuilds the query from the sort keys,
 * the type bits and the name regex. Records arrive as positional fields in selector order, which
 * extractFileData reads by index, translating server kind codes into client kind and content-kind
 * values.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.common.CSByteArrayUtil;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSRuntimeException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.common.pvt.CSQueryField;
import com.melvaza.cssdk.common.pvt.CSQueryRecord;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.common.query.CSAndConstraint;
import com.melvaza.cssdk.common.query.CSComparisonConstraint;
import com.melvaza.cssdk.common.query.CSConstraint;
import com.melvaza.cssdk.common.query.CSInfoType;
import com.melvaza.cssdk.common.query.CSMatchesConstraint;
import com.melvaza.cssdk.common.query.CSNotConstraint;
import com.melvaza.cssdk.common.query.CSOperator;
import com.melvaza.cssdk.common.query.CSOrConstraint;
import com.melvaza.cssdk.common.query.CSOrderAttribute;
import com.melvaza.cssdk.common.query.CSOrderBy;
import com.melvaza.cssdk.common.query.CSQuery;
import com.melvaza.cssdk.common.query.CSSelector;
import com.melvaza.cssdk.common.query.CSSelectorAttribute;
import com.melvaza.cssdk.filesys.CSSortKey;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.pvt.CSFileData;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Iterator over the files of a directory, fetched from the server in batches.
 *
 */
public class CSFileIteratorImpl extends CSIterator {

    /**
     * Sort attribute names indexed by the value of getSortAttribute() on a CSSortKey; entry 0 is
     * "none", which getQuery skips. useLocale is read with the same index, so both tables must
     * keep the same length and order, and a new sort attribute needs an entry in each.
     */
    String[] sortAttrs =     { "none", "name", "size", "contentModificationDate", "attributeModificationDate",
 "lastModifier", "owner", "group", "isNonDeletedDir", "isNonDeletedSymlink", "isDeleted",
 "locked", "modified", "privateToWorkarea", "isDeletedDir", "isDeletedOrNonDeletedDir",
 "isDeletedSymlink", "isDeletedOrNonDeletedSymlink", 
 "creationDate", "lockOwner", "lockCreator", "lockAreaName", "lockComment",
 "creator", "lockCreationDate" };
   
    /**
     * Parallel to sortAttrs: true where getQuery passes the context locale with the attribute
     * (name, owner, group, lockOwner, lockCreator, lockAreaName, lockComment, creator), false
     * otherwise. For example, sort attribute 6 reads sortAttrs[6] "owner" and useLocale[6] true.
     */
    boolean[] useLocale =    { false, true, false, false, false,
                               false, true, true, false, false, false,
                               false, false, false, false, false,
                               false, false,
                               false, true, true, true, true,
                               true, false };

    /**
     * Kind codes as the server returns them in the "kind" field. As final ints with constant
     * initializers they are constant variables, which lets extractFileData use them as switch case
     * labels.
     */
    final int sci_FSE_TYPE_NONE 		    = 0;
    final int sci_FSE_TYPE_SIMPLEFILE 		= 1;
    final int sci_FSE_TYPE_DIRECTORY 		= 2;
    final int sci_FSE_TYPE_SYMLINK 		    = 3;
    final int sci_FSE_TYPE_XMLCATEGORY 		= 4;
    final int sci_FSE_TYPE_XMLDOCUMENT 		= 5;
    final int sci_FSE_TYPE_XMLCOMPONENT 	= 6;
    final int sci_FSE_TYPE_DELETEDFILE 		= 7;
    final int sci_FSE_TYPE_DELETEDDIRECTORY	= 8;
    final int sci_FSE_TYPE_DELETEDSYMLINK 	= 9;

    /**
     * The same kind codes as strings, used as the compared values of the "kind" tests in
     * isSimpleFile and isSymLink.
     */
    final String FSE_TYPE_NONE 		        = "0";
    final String FSE_TYPE_SIMPLEFILE 		= "1";
    final String FSE_TYPE_DIRECTORY 		= "2";
    final String FSE_TYPE_SYMLINK 		    = "3";
    final String FSE_TYPE_XMLCATEGORY 		= "4";
    final String FSE_TYPE_XMLDOCUMENT 		= "5";
    final String FSE_TYPE_XMLCOMPONENT 		= "6";
    final String FSE_TYPE_DELETEDFILE 		= "7";
    final String FSE_TYPE_DELETEDDIRECTORY	= "8";
    final String FSE_TYPE_DELETEDSYMLINK	= "9";

    /**
     * Client-side kind values written into CSFileData by extractFileData, chosen from the server
     * kind; the three deleted server kinds all map to kHole.
     */
    int kNone           = 0;
    int kSimpleFile     = 1;
    int kDir            = 2;
    int kHole           = 3;
    int kSymlink        = 4;
    int kXMLDocument    = 5;
    int kXMLComponent   = 6;
    int kXMLCategory    = 7;
    int kStore          = 8;
    int kBranch         = 9;
    int kWorkarea       = 10;
    int kEdition        = 11;
    int kStaging        = 12;
    int kRoot           = 13;
    int kEditionPlaceHolder = 14;
    int kStagingPlaceHolder = 15;
    int kWorkareaPlaceHolder = 16;

    /**
     * Content-kind values: kDCR when the record has a DCR type, kDCRGenerated when it has only a
     * generated DCR value, otherwise kGeneral.
     */
    int kGeneral        = 20;
    int kDCR            = 21;
    int kDCRGenerated   = 22;

    /**
     * Content-kind values for holes, used instead of kGeneral to record which kind of entry was
     * deleted: 1 for a file, 2 for a directory, 4 for a symlink.
     */
    int kSimpleHole = 1;
    int kDirHole   = 2;
    int kSymHole = 4;

    /**
     * Directory
     */
    String dirPath = null;

    /**
     * Runtime context
     */
    RuntimeContext context;

    /**
     * Keys used for sorting
     */
    CSSortKey[] sortKeys = null;

    /**
     * Types of files to retrieve
     */
    int fileTypes = 0;

    /**
     * Types of files to retrieve using regex
     */
    int regexFileTypes = 0;

    /**
     * Name regex for regex types
     */
    String nameRegex = null;

    /**
     * Index in the result set of the last batch retrieved
     */
    int curBatchIndex = 0;

    /**
     * Index in the current batch
     */
    int curIndex = 0;

    /**
     * Index at which to stop
     */
    int endIndex = -1;

    /**
     * The last set of objects retrieved
     */
    CSFileData[] batch = null;

    /**
     * Id of query
     */
    long queryId = -1;

    /**
     * Whether all batches are retrieved
     */
    boolean isLastBatch = false;

    /**
     * Constructor
     */
    CSFileIteratorImpl(RuntimeContext context, String dirPath, int fileTypes, CSSortKey[] sortKeys,
                       int regexFileTypes, String nameRegex, int startIndex, int maxElts)
        throws CSAuthorizationException, CSObjectNotFoundException, CSRemoteException, CSException {
        // Instance field initializers, including selector and every constraint field below, run
        // after super() returns and before the rest of this body, so getNextBatch can rely on them
        // from inside the constructor.
        super();

        this.context = context;
        this.dirPath = dirPath;
        this.fileTypes = fileTypes;
        this.sortKeys = sortKeys;
        this.regexFileTypes = regexFileTypes;
        this.nameRegex = nameRegex;

        // localeStr's own null initializer has already run at this point, so the value set here is
        // the one it keeps.
        localeStr = context.csContext.getLocale().toString();
        // maxElts of -1 means no limit; any smaller value, or a negative startIndex, is rejected
        // before any server call.
        if (startIndex < 0 || maxElts < -1)
            throw new IllegalArgumentException();

        // Batches hold 100 records each
        curBatchIndex = startIndex - 100;
        // curBatchIndex begins one batch before startIndex because getNextBatch adds 100 before
        // fetching, so the first request starts at startIndex. endIndex is an absolute record
        // position: startIndex 30 and maxElts 50 give 80, and hasNext stops once curBatchIndex +
        // curIndex reaches 80. With maxElts -1, endIndex stays -1 and only the data ends the
        // iteration; maxElts 0 still fetches one batch but returns nothing.
        if (maxElts >= 0)
            endIndex = startIndex + maxElts;

        // Retrieve first batch
        getNextBatch();
    }


    /**
     * hasNext method compliant with java.util.Iterator. Returns true if
     * the iteration has more elements.
     * @return <code>true</code> if the iterator has more elements.
     */
    public boolean hasNext() {

        // Return false if will exceed endIndex for last retrieved batch or max size
        // or if there are no more elements in last retrieved batch
        if (((endIndex >= 0) && ((curBatchIndex + curIndex) >= endIndex)) ||
            batch == null || ((curIndex == batch.length) && isLastBatch))
            return false;

        // Get next batch is need be and recurse
        if (curIndex == 100) {
            // Reached when all 100 entries of a full batch have been returned. hasNext cannot
            // throw the checked CSException, so a failed fetch surfaces as a CSRuntimeException
            // carrying it as root cause.
            try {getNextBatch(); }
            catch (CSException e) {
                CSRuntimeException runtimeException = new CSRuntimeException();
                runtimeException.setRootCause(e);
                throw runtimeException;
            }
            // The recursive call re-tests the new batch: a null or empty result ends the iteration
            // with false, and a non-empty one leaves curIndex at 0 so the default true follows. A
            // last batch of exactly 100 records is not marked last, so one further fetch may
            // return nothing before false is returned.
            return hasNext();
        }

        // Default to true
        return true;
    }

    /**
     * Returns the next element in the iteration which is a CSFile object.
     * Calling this method repeatedly until the hasNext() method returns
     * false will return each element in the underlying collection
     * exactly once. <BR>
     * @see java.util.Iterator#next()
     * @return The next element in the iteration
     */
    public Object next() {

        // hasNext must run first because it may replace batch and reset curIndex once the current
        // batch is used up; the post-increment then moves past the entry being returned.
        if (!hasNext()) throw new NoSuchElementException();

        // Convert FileData object to a CSFile object and return.
        return FileSysUtils.makeFileObject(context, batch[curIndex++]);
    }

    /**
     * Retrieve the next batch of objects from cssdk to be iterated.
     */
    protected void getNextBatch()
        throws CSException {
        // Moves to the absolute start of the next window; on the constructor's call this turns
        // startIndex - 100 back into startIndex, and later calls step through startIndex + 100, +
        // 200 and so on.
        curBatchIndex += 100;

        // Retrieve next batch of matching objects/cache queryId
        batch = null;
        // batch has just been cleared, so if neither request below yields a result, hasNext sees
        // null and stops instead of replaying the previous batch.
        CSQueryResult fqr = null;
        // With a query id from an earlier fetch, asks the server for the next window of that query
        // instead of sending the query text again, and refreshes the id and total count from the
        // reply.
        if ( queryId >= 0 ) {
             try {
                fqr = context.filesys.getDirectoryContentsWithQueryIdBatch(context.csContext,
                                                                           dirPath,
                                                                           queryId, curBatchIndex, 100);
                if ( fqr != null ) {
                     batch = extractFileData(fqr);
                     queryId = fqr.getQueryId();
                     totalSize = fqr.getTotalNumRecords();
                }
             } catch ( CSObjectNotFoundException oe) {
                 // The server no longer knows this query id; resetting it to -1 sends control into
                 // the block below, which rebuilds and resends the full query for the same window.
                 queryId = -1;
             }
        }
        // Runs on the first fetch and after a lost query id; getQuery builds the selector,
        // constraint and ordering afresh, and the returned query id is kept for the following
        // batches.
        if ( queryId < 0 ) {
             fqr = context.filesys.getDirectoryContentsWithQueryBatch(context.csContext, dirPath, getQuery().toString(), curBatchIndex, 100);
             if ( fqr != null ) {
                  batch = extractFileData(fqr);
                  queryId = fqr.getQueryId();
                  totalSize = fqr.getTotalNumRecords();
             }
        }

        int batchLength = 0;
        if (batch != null) batchLength = batch.length;
        // A batch shorter than 100 marks the end of the results; a missing batch counts as length
        // 0 and so is also last.
        isLastBatch = batchLength < 100;
        curIndex = 0;
    }

    /**
     * Get the search constraint which corresponds to the requested
     * file types and name regex
     * @return The corresponding search constraint
     */
    private CSConstraint getConstraint() {
        StringBuffer regex_tmp = new StringBuffer();
        StringBuffer type_tmp = new StringBuffer();
        StringBuffer filename_tmp = new StringBuffer();
        ArrayList fileTypeConstraintList = new ArrayList();
        
        // Requested types that need no name match go into nonRegexFileTypes, and types that must
        // also match nameRegex go into sharedRegexFileTypes; each set type bit becomes one
        // alternative of the final OR.
        int nonRegexFileTypes = 0;
        int  sharedRegexFileTypes = 0;
        
        // File type bits: 0x1 directory, 0x4 simple file, 0x8 symlink, 0x10 hole,
        // 0x20 modified holes only, 0x40 simple hole, 0x80 directory hole, 0x100 symlink hole
        if (nameRegex == null || nameRegex.trim().length() == 0) {
            // With nameRegex null or only whitespace, regexFileTypes is ignored and every
            // requested type is listed without a name filter.
            nonRegexFileTypes = this.fileTypes;
        }
        else {
            // Only types both requested and marked for regex are name-matched; a bit set in
            // regexFileTypes but absent from fileTypes adds nothing.
            sharedRegexFileTypes = this.fileTypes & this.regexFileTypes;
            // sharedRegexFileTypes is a subset of fileTypes, so the XOR clears just those bits.
            // Example: fileTypes 0x25 and regexFileTypes 0x24 give shared 0x24 and non-regex 0x01.
            nonRegexFileTypes = this.fileTypes ^ sharedRegexFileTypes;
            boolean isModifiedHoleRequested = (this.fileTypes & 0x20) == 0x20;

            // The XOR may have moved the 0x20 modifier into the shared set; putting it back keeps
            // the modified-only filter on non-regex holes. In the example non-regex becomes 0x21,
            // so the result is unfiltered directories OR simple files with a matching name. Regex
            // holes get the modified-only filter only when regexFileTypes also sets 0x20.
            if (isModifiedHoleRequested) {
                nonRegexFileTypes = nonRegexFileTypes | 0x20;
           }
        }
        
        // Each type bit appends one constraint; for the hole bits 0x40, 0x100, 0x10 and 0x80, the
        // 0x20 bit picks the variant that also requires modified to be true.
        if ((nonRegexFileTypes & 0x4) == 0x4) {
            fileTypeConstraintList.add(isSimpleFile);
       }
        if ((nonRegexFileTypes & 0x40) == 0x40) {
           if ((nonRegexFileTypes & 0x20) == 0x20) {
               fileTypeConstraintList.add(isModifiedSimpleHole);
            }
            else {
                fileTypeConstraintList.add(isSimpleHole);
            }
       }

       if ((nonRegexFileTypes & 0x8) == 0x8) {
            fileTypeConstraintList.add(isSymLink);
       }
       if ((nonRegexFileTypes & 0x100) == 0x100) {
           if ((nonRegexFileTypes & 0x20) == 0x20) {
               fileTypeConstraintList.add(isModifiedSymHole);
           }
           else {
               fileTypeConstraintList.add(isSymHole);
           }
       }
       // Bit 0x10 matches deleted entries of every type, so combined with 0x40, 0x80 or 0x100 it
       // adds an alternative that overlaps theirs; under the OR the result is the same set of
       // entries.
       if ((nonRegexFileTypes & 0x10) == 0x10) {
           if ((nonRegexFileTypes & 0x20) == 0x20) {
              fileTypeConstraintList.add(isModifiedHole);
           }
           else {
               fileTypeConstraintList.add(isHole);
           }
       }
       // isDir tests the isNonDeletedDir attribute rather than the kind code, so deleted
       // directories are selected only through the 0x80 or 0x10 bits.
       if ((nonRegexFileTypes & 0x1) == 0x1) {
           fileTypeConstraintList.add(isDir);
       }
       if ((nonRegexFileTypes & 0x80) == 0x80) {
           if ((nonRegexFileTypes & 0x20) == 0x20) {
               fileTypeConstraintList.add(isModifiedDirHole);
           }
           else {
               fileTypeConstraintList.add(isDirHole);
           }
       }

       
        /**
         * Create constraints for regex
         */
        if (nameRegex != null && nameRegex.trim().length() != 0) {
   
            // One name-match constraint is shared by every branch below; each branch ANDs it with
            // a type constraint, so an entry must be of that type and have a matching name.
            if (sharedRegexFileTypes != 0){
           
                // Create name regex constraint from the nameRegex attributes.
                CSMatchesConstraint nameMatch =
                    new CSMatchesConstraint("name", nameRegex, null);
           
                if ((sharedRegexFileTypes & 0x4) == 0x4) {
                    CSAndConstraint simpleFileRegex =
                    new CSAndConstraint(new CSConstraint[]
                   {nameMatch, isSimpleFile});
                    fileTypeConstraintList.add(simpleFileRegex);
                }
                if ((sharedRegexFileTypes & 0x8) == 0x8) {
                    CSAndConstraint symLinkRegex =
                        new CSAndConstraint(new CSConstraint[]
                       {nameMatch, isSymLink});
                    fileTypeConstraintList.add(symLinkRegex);
                }
                if ((sharedRegexFileTypes & 0x40) == 0x40) {
                    // As in the non-regex half, 0x20 within the shared bits selects the
                    // modified-only variant of each hole constraint.
                    if ((sharedRegexFileTypes & 0x20) == 0x20) {
                        CSAndConstraint simpleHoleRegex =
                            new CSAndConstraint(new CSConstraint[]
                           {nameMatch, isModifiedSimpleHole});
                        fileTypeConstraintList.add(simpleHoleRegex);
                    }
                    else {
                        CSAndConstraint simpleHoleRegex =
                            new CSAndConstraint(new CSConstraint[]
                           {nameMatch, isSimpleHole});
                        fileTypeConstraintList.add(simpleHoleRegex);
                    }
                }
                if ((sharedRegexFileTypes & 0x100) == 0x100) {
                    if ((sharedRegexFileTypes & 0x20) == 0x20) {
                        CSAndConstraint symHoleRegex =
                        new CSAndConstraint(new CSConstraint[]
                       {nameMatch, isModifiedSymHole});
                            fileTypeConstraintList.add(symHoleRegex);
                    }
                    else {
                        CSAndConstraint symHoleRegex =
                            new CSAndConstraint(new CSConstraint[]
                           {nameMatch, isSymHole});
                        fileTypeConstraintList.add(symHoleRegex);
                    }
                }
                if ((sharedRegexFileTypes & 0x10) == 0x10) {
                    if ((sharedRegexFileTypes & 0x20) == 0x20) {
                    CSAndConstraint holeRegex =
                        new CSAndConstraint(new CSConstraint[]
                       {nameMatch, isModifiedHole});
                        fileTypeConstraintList.add(holeRegex);
                    }
                    else {
                        CSAndConstraint holeRegex =
                            new CSAndConstraint(new CSConstraint[]
                           {nameMatch, isHole});
                        fileTypeConstraintList.add(holeRegex);
                    }
                }
                if ((sharedRegexFileTypes & 0x1) == 0x1) {
                        CSAndConstraint dirRegex =
                        new CSAndConstraint(new CSConstraint[]
                       {nameMatch, isDir});
                        fileTypeConstraintList.add(dirRegex);
                }
                if ((sharedRegexFileTypes & 0x80) == 0x80) {
                    if ((sharedRegexFileTypes & 0x20) == 0x20) {
                        CSAndConstraint dirHoleRegex =
                        new CSAndConstraint(new CSConstraint[]
                       {nameMatch, isModifiedDirHole});
                        fileTypeConstraintList.add(dirHoleRegex);
                    }
                    else {
                        CSAndConstraint dirHoleRegex =
                            new CSAndConstraint(new CSConstraint[]
                           {nameMatch, isDirHole});
                        fileTypeConstraintList.add(dirHoleRegex);
                    }
                }
            }
        }
        
        // All alternatives are ORed, so an entry is returned when it satisfies any one of them: a
        // listed type without name filter, or a regex type whose name matches.
        return new CSOrConstraint((CSConstraint[]) fileTypeConstraintList.toArray(new CSConstraint[1]));
    }

    /**
     * Get the query corresponding to this iterator
     * @return The corresponding query.
     */
    private CSQuery getQuery() {

        // A CSOrderBy with no attributes is used when sortKeys is null or empty; keys whose
        // attribute is 0 add nothing either.
        CSOrderBy ordering = new CSOrderBy(null);
        // Each non-zero sort attribute indexes sortAttrs for the attribute name and useLocale for
        // whether the context locale is passed, added in the order the keys are given. Example: a
        // key with attribute 1 and isAscending() true adds an ascending sort on name with the
        // locale.
        if (sortKeys != null && sortKeys.length != 0) {
            Locale locale = context.csContext.getLocale();
            for (int i = 0; i < sortKeys.length; i++) {
                // Sort attribute 0 means no sorting
                if (sortKeys[i].getSortAttribute() != 0)
                    ordering.addAttribute(new CSOrderAttribute(sortAttrs[sortKeys[i].getSortAttribute()], null, null,
                                                           (useLocale[sortKeys[i].getSortAttribute()]) ? locale : null,
                                                           null, sortKeys[i].isAscending()));
            }
        }
        // The fixed selector determines the field positions extractFileData reads by index; the
        // constraint and ordering come from this iterator's settings.
        CSQuery query = new CSQuery(selector, getConstraint(), ordering);
        return query;
    }

    /**
     * Convert FileQueryResult object to an array of CSFileData objects.
     * @param fqr FileQueryResult to convert.
     * @return Array of CSFileData objects.
     */
    private CSFileData[] extractFileData(CSQueryResult fqr) {

        CSFileData[] fileDataArray = null;

        // Get all records from fileQueryResult
        CSQueryRecord[] files = fqr.getRecords();
        // A result without a record array gives a null batch, which getNextBatch counts as length
        // 0 and so as the last batch.
        if (files == null) return null;

        // Allocate FileData object array
        fileDataArray = new CSFileData[files.length];

        // Iterate over each record and copy data.
        for (int i = 0; i < files.length; i++) {

            // Get all attributes from the queryRecord
            CSQueryField[] fields = files[i].getFields();

            // Get name/path
            String name = com.melvaza.cssdk.common.CSByteArrayUtil.toString(fields[0]);

            // Get Creation date
            Date   creationDate = com.melvaza.cssdk.common.CSByteArrayUtil.toDate(fields[1]);

            // Get conentModificationDate
            Date   contentModificationDate = com.melvaza.cssdk.common.CSByteArrayUtil.toDate(fields[2]);

            // Get attributeModificationDate
            Date   attributeModificationDate = com.melvaza.cssdk.common.CSByteArrayUtil.toDate(fields[3]);

            // Get lastModifier
            String lastModifier = com.melvaza.cssdk.common.CSByteArrayUtil.toString(fields[4]);

            // Get kind and map it to the client-side kind
            int sciKind = (int) com.melvaza.cssdk.common.CSByteArrayUtil.toInteger(fields[5]);
            // Field positions follow the selector order exactly, so fields[5] is kind and
            // fields[19] is areaRelativePath; reordering the selector shifts every index read
            // here. kind starts at kNone, which a server code outside 0 to 9 keeps.
            int kind = kNone;

            // Deleted files, directories and symlinks all become kHole; the deleted sub-kind
            // survives only in sciKind and is turned into contentKind further down.
            switch(sciKind) {
            case sci_FSE_TYPE_NONE:
                        kind = kNone;
                        break;
            case sci_FSE_TYPE_SIMPLEFILE:
                        kind = kSimpleFile;
                        break;
            case sci_FSE_TYPE_DIRECTORY:
                        kind = kDir;
                        break;
            case sci_FSE_TYPE_SYMLINK:
                        kind = kSymlink;
                        break;
            case sci_FSE_TYPE_XMLCATEGORY:
                        kind = kXMLCategory;
                        break;
            case sci_FSE_TYPE_XMLDOCUMENT:
                        kind = kXMLDocument;
                        break;
            case sci_FSE_TYPE_XMLCOMPONENT:
                        kind = kXMLComponent;
                        break;
            // The three deleted codes share one assignment by falling through; as the last case it
            // needs no break.
            case sci_FSE_TYPE_DELETEDFILE:
            case sci_FSE_TYPE_DELETEDDIRECTORY:
            case sci_FSE_TYPE_DELETEDSYMLINK:
                        kind = kHole;
            }

            // Get size
            long size = com.melvaza.cssdk.common.CSByteArrayUtil.toInteger(fields[6]);

            // Get owner
            String owner = com.melvaza.cssdk.common.CSByteArrayUtil.toString(fields[7]);

            // Get group
            String group = com.melvaza.cssdk.common.CSByteArrayUtil.toString(fields[8]);

            // Get isLocked
            boolean locked = com.melvaza.cssdk.common.CSByteArrayUtil.toBoolean(fields[9]);

            // Get isModified
            boolean modified = com.melvaza.cssdk.common.CSByteArrayUtil.toBoolean(fields[10]);

            // Get isPrivateToWorkarea
            boolean privateToWorkarea = com.melvaza.cssdk.common.CSByteArrayUtil.toBoolean(fields[11]);

            // Get isReadable
            boolean readable = com.melvaza.cssdk.common.CSByteArrayUtil.toBoolean(fields[12]);

            // Get isWritable
            boolean writable = com.melvaza.cssdk.common.CSByteArrayUtil.toBoolean(fields[13]);
            // The area vpath comes from the directory being listed, not from the record, so every
            // entry of the listing gets the same areaVPath.
            CSVPath dirVPath = new CSVPath(dirPath);

            // Construct the areaVPath of this file.
            String areaVPath        = dirVPath.getArea().toString();

            // Lock info is for a file only if file is locked, otherwise it is null
            String lockAreaVPath = null;
            String lockOwner = null;
            String lockCreator = null;
            Date lockCreationDate = null;
            String lockComment = null;
            // Lock fields 14 to 18 are read only for locked entries; unlocked ones keep null lock
            // data. The lock area vpath is built from the listed directory's area: that area's
            // parent path joined with lockAreaName.
            if (locked) {
                    // Get lockAreaName
                    String lockAreaName = com.melvaza.cssdk.common.CSByteArrayUtil.toString(fields[14]);

                    // Construct the lockAreaVPath of this file.
                    lockAreaVPath = dirVPath.getArea().getParentPath().concat(lockAreaName).toString();

                    // Get lockOwner
                    lockOwner = com.melvaza.cssdk.common.CSByteArrayUtil.toString(fields[15]);
                    // The server value "<no user>" is stored as null; lockCreator below gets the
                    // same treatment.
                    if(lockOwner.equals("<no user>"))
                    lockOwner = null;

                    // Get lockCreator
                    lockCreator = com.melvaza.cssdk.common.CSByteArrayUtil.toString(fields[16]);
                    if(lockCreator.equals("<no user>"))
                    lockCreator = null;

                    // Get lockCreationDate
                    lockCreationDate = com.melvaza.cssdk.common.CSByteArrayUtil.toDate(fields[17]);

                    // Get lockComment
                    lockComment = com.melvaza.cssdk.common.CSByteArrayUtil.toString(fields[18]);
            }

            // Get areaRelativePath
            String areaRelativePath = com.melvaza.cssdk.common.CSByteArrayUtil.toString(fields[19]);

            // Get DCRType
            String dcr = com.melvaza.cssdk.common.CSByteArrayUtil.toString(fields[20]);

            // Get generated DCRType
            String gDcr = com.melvaza.cssdk.common.CSByteArrayUtil.toString(fields[21]);

            // Get creator
            String creator = com.melvaza.cssdk.common.CSByteArrayUtil.toString(fields[22]);

            // A DCR type wins over a generated DCR; only when both are null or empty does the
            // entry fall back to kGeneral or, for a hole, to the hole sub-kind. Example: a deleted
            // directory, server kind 8, with no DCR strings gets kind kHole and contentKind
            // kDirHole (2).
            int contentKind = 0;
            if ((dcr != null) && (dcr.length() != 0))
                contentKind = kDCR;
            else if ((gDcr != null) && (gDcr.length() != 0)) {
                contentKind = kDCRGenerated;
            }
            else {
                contentKind = kGeneral;
                // kind is kHole only for server kinds 7, 8 and 9, so exactly one of the three
                // branches applies; a hole that carries a DCR type keeps kDCR instead.
                if (kind == kHole) {
                    if (sciKind == sci_FSE_TYPE_DELETEDSYMLINK) {
                        contentKind = kSymHole;
                    }
                    else if (sciKind == sci_FSE_TYPE_DELETEDDIRECTORY) {
                        contentKind = kDirHole;
                    }
                    else if (sciKind == sci_FSE_TYPE_DELETEDFILE) {
                        contentKind = kSimpleHole;
                    }
                }
                
            }

            // Lock arguments are null for unlocked entries, and readable and writable come from
            // the selector's readable and canEdit attributes.
            fileDataArray[i] =
            new CSFileData(areaVPath, areaRelativePath, name, creationDate,
                           contentModificationDate, attributeModificationDate, lastModifier, kind, contentKind,size,
                           creator, owner, group, locked, modified, privateToWorkarea, readable,
                           writable, lockAreaVPath, lockOwner, lockCreator,
                           lockCreationDate, lockComment);
        }
        return fileDataArray;
    }

    /**
     * Attributes to retrieve for each record
     */
    CSSelector selector = new CSSelector(new CSSelectorAttribute[] {
                                     // Get name/path
                                     new CSSelectorAttribute("name", null, null,
                                                           0),

                                     // Get Creation date
                                     new CSSelectorAttribute("creationDate", null, null,
                                                           0),

                                     // Get conentModificationDate
                                     new CSSelectorAttribute("contentModificationDate", null, null,
                                                           0),

                                     // Get attributeModificationDate
                                     new CSSelectorAttribute("attributeModificationDate", null, null,
                                                           0),

                                     // Get lastModifier
                                     new CSSelectorAttribute("lastModifier", null, null,
                                                           0),

                                     // Get kind
                                     new CSSelectorAttribute("kind", null, null,
                                                           0),

                                     // Get size
                                     new CSSelectorAttribute("size", null, null,
                                                           0),

                                     // Get owner
                                     new CSSelectorAttribute("owner", null, null,
                                                           0),

                                     // Get group
                                     new CSSelectorAttribute("group", null, null,
                                                           0),

                                     // Get isLocked
                                     new CSSelectorAttribute("locked", null, null,
                                                           0),

                                     // Get isModified
                                     new CSSelectorAttribute("modified", null, null,
                                                           0),

                                     // Get isPrivateToWorkarea
                                     new CSSelectorAttribute("privateToWorkarea", null, null,
                                                           0),

                                     // Get isReadable
                                     new CSSelectorAttribute("readable", null, null,
                                                           0),

                                     // Get isWritable
                                     new CSSelectorAttribute("canEdit", null, null,
                                                           0),

                                     // Get lockAreaName
                                     new CSSelectorAttribute("lockAreaName", null, null,
                                                             0),

                                     // Get lockOwner
                                     new CSSelectorAttribute("lockOwner", null, null,
                                                           0),

                                     // Get lockCreator
                                     new CSSelectorAttribute("lockCreator", null, null,
                                                           0),

                                     // Get lockCreationDate
                                     new CSSelectorAttribute("lockCreationDate", null, null,
                                                             0),

                                     // Get lockComment
                                     new CSSelectorAttribute("lockComment", null, null,
                                                             0),

                                     // Get areaRelativePath
                                     new CSSelectorAttribute("areaRelativePath", null, null,
                                                           0),

                                     // Attributes that determine the DCR or generated dcr.

                                     // DCRTYPE, and if not specified, generated DCR.
                                     new CSSelectorAttribute("TeamSite/Templating/DCR/Type",
                                     CSInfoType.EXTENDED, null,
                                     0),

                                     // Generated DCR
                                     new CSSelectorAttribute("TeamSite/Templating/PrimaryDCR",
                                     CSInfoType.EXTENDED, null,
                                     0),

                                     //GetCreator
                                     new CSSelectorAttribute("creator", null, null,
                                     0),

                                    // isNonDeletedDir
                                    new CSSelectorAttribute("isNonDeletedDir", null, null,
                                                           0),
                                    // isNonDeletedSymlink
                                    new CSSelectorAttribute("isNonDeletedSymlink", null, null,
                                                           0),
                                    // isDeleted
                                    new CSSelectorAttribute("isDeleted", null, null,
                                                           0),
                                    // locked
                                    new CSSelectorAttribute("locked", null, null,
                                                           0),
                                    // modified for holes
                                    new CSSelectorAttribute("modified", null, null,
                                                           0),
                                    // Private to workarea for holes
                                    new CSSelectorAttribute("privateToWorkarea", null, null,
                                                           0),
                                    // directory holes
                                    new CSSelectorAttribute("isDeletedDir", null, null,
                                                           0),
                                    // directory and holes
                                    new CSSelectorAttribute("isDeletedOrNonDeletedDir", null, null,
                                                           0),
                                    //symbolic link holes
                                    new CSSelectorAttribute("isDeletedSymlink", null, null,
                                                            0),
                                    //symbolic links & holes
                                    new CSSelectorAttribute("isDeletedOrNonDeletedSymlink", null, null,
                                                            0),
                          });

    /**
     * These constraints are built once per iterator during instance initialization, in textual
     * order, so each composite below must come after the constraints it combines. isModified is
     * ANDed into the modified-only hole variants.
     */
    CSConstraint isModified = new CSComparisonConstraint("modified", null,
            null, null, null, CSOperator.EQUALS, "t");
    /**
     * Simple files cover plain files and the three XML kinds, the same server kinds
     * extractFileData maps to kSimpleFile, kXMLCategory, kXMLDocument and kXMLComponent.
     */
    CSConstraint isSimpleFile = new CSOrConstraint(new CSConstraint[] {
       new CSComparisonConstraint("kind", null, null, null, null,
                                   CSOperator.EQUALS, FSE_TYPE_SIMPLEFILE),
       new CSComparisonConstraint("kind", null, null, null, null,
                                   CSOperator.EQUALS, FSE_TYPE_XMLCATEGORY),
       new CSComparisonConstraint("kind", null, null, null, null,
                                   CSOperator.EQUALS, FSE_TYPE_XMLDOCUMENT),
       new CSComparisonConstraint("kind", null, null, null, null,
                                   CSOperator.EQUALS, FSE_TYPE_XMLCOMPONENT)
      });
    CSConstraint isDir = new CSComparisonConstraint("isNonDeletedDir", null,
            null, null, null, CSOperator.EQUALS, "t");
    /**
     * isHole matches every deleted entry whatever its type, which is why bit 0x10 spans file,
     * directory and symlink holes alike.
     */
    CSConstraint isHole = new CSComparisonConstraint("isDeleted", null,
            null, null, null, CSOperator.EQUALS, "t");
    CSConstraint isSymLink = new CSComparisonConstraint("kind", null,
            null, null, null, CSOperator.EQUALS,  FSE_TYPE_SYMLINK);

    CSConstraint isDirHole = new CSComparisonConstraint("isDeletedDir", null,
            null, null, null, CSOperator.EQUALS, "t");


    /**
     * Directory hole that also has modified true; used for bit 0x80 when 0x20 is set.
     */
    CSConstraint isModifiedDirHole = new CSAndConstraint(new CSConstraint[] {isDirHole, isModified});

    CSConstraint allDirs = new CSOrConstraint(new CSConstraint[] {isDir, isDirHole, isModifiedDirHole});

    CSConstraint isSymHole = new CSComparisonConstraint("isDeletedSymlink", null,
            null, null, null, CSOperator.EQUALS, "t");

    CSConstraint isModifiedSymHole = new CSAndConstraint( new CSConstraint[] {isSymHole, isModified});

    /**
     * A simple hole is a deleted entry that is neither a deleted directory nor a deleted symlink,
     * so bits 0x40, 0x80 and 0x100 select disjoint sets of deleted entries.
     */
    CSConstraint isSimpleHole = new CSAndConstraint(new CSConstraint[] {isHole,
       new CSNotConstraint(new CSOrConstraint
           (new CSConstraint[] {isDirHole, isSymHole}) ) });

    CSConstraint isModifiedSimpleHole = new CSAndConstraint( new CSConstraint[] {isSimpleHole, isModified});

    CSConstraint isModifiedHole = new CSAndConstraint(new CSConstraint[] {isHole, isModified});

    CSConstraint allFiles = new CSOrConstraint(new CSConstraint[] {isSimpleFile, isSimpleHole,
                                                                   isModifiedSimpleHole, isSymLink,
                                                                   isSymHole, isModifiedSymHole});

    CSConstraint allNonHoles = new CSOrConstraint(new CSConstraint[] {isSimpleFile, isDir, isSymLink});

    CSConstraint allTypes = new CSOrConstraint(new CSConstraint[] {isSimpleFile, isDir,
   isSymLink, isHole});

    /**
     * The iterator is assumed to represent a search from this locale.
     */
    private String localeStr = null;
}
