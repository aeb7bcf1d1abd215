package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.common.pvt.CSQueryRecord;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSDir;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.filesys.pvt.CSBranchData;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSFileQueryRecord;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;
import com.melvaza.cssdk.filesys.pvt.CSWorkareaQueryRecord;

/**
 * This class contains static utility methods for used by filesys impl classes
 * 
 * @see CSFile
 */
public class FileSysUtils
{

    /**
     * Static facctory method to make a CSFile
     * 
     * @param context
     * @param data
     *            takes either CSFileData or CSFileRevisionData object
     * @return CSFile
     */
    public static CSFile makeFileObject(RuntimeContext context, Object data)
    {
        // A null entry yields null instead of a one-element array holding null.
        if (data == null)
            return null;
        return makeFileObjects(context, new Object[] {data})[0];
    }

    /**
     * Static method that constructs an array of CSFile from CSFileData or CSFileRevisionData objects
     * 
     * @param context
     * @param data
     * @return CSFile[]
     */
    public static CSFile[] makeFileObjects(RuntimeContext context, Object[] data)
    {

        if (data == null)
        {
            return null;
        }
        if (data.length == 0)
        {
            return new CSFile[0];
        }

        // The whole array is treated as one type; mixing CSFileData and CSFileRevisionData entries
        // fails with a ClassCastException on the first entry of the other type.
        boolean revisionDataAvailable = false;

        // the first non-null entry decides whether revision data is available
        int check = 0;
        while (check < data.length && data[check] == null)
        {
            check++;
        }

        // When every entry is null, the array is treated as plain CSFileData and every result slot
        // stays null.
        if (check < data.length)
        {
            revisionDataAvailable = (data[check] instanceof CSFileRevisionData);
        }

        CSFile[] fileObjects = new CSFile[data.length];

        int kind;

        for (int i = 0; i < data.length; i++)
        {
            CSFileRevisionData fileRevData;

            // Plain file data is wrapped in a fresh CSFileRevisionData so all constructors below
            // take one type; the flag tells them whether real revision details are present.
            if (!revisionDataAvailable)
            {
                fileRevData = new CSFileRevisionData();
                fileRevData.setFileBasicData((CSFileData) data[i]);
            }
            else
            {
                fileRevData = (CSFileRevisionData) data[i];
            }

            // Null entries are wrapped above before this check, so a null input still gives a null
            // slot in the result.
            if (data[i] == null)
            {
                fileObjects[i] = null;
            }
            else
            {
                kind = fileRevData.getFileBasicData().getKind();
                String relPath = fileRevData.getFileBasicData().getAreaRelativePath();
                // A null, empty or "." relative path marks the root directory of an area, which
                // takes priority over the reported kind.
                if ((relPath == null) || relPath.equals("") || relPath.equals(".")) //special case. implies that this file is an area root dir
                {
                    fileObjects[i] = new CSAreaRootDirImpl(context, fileRevData, revisionDataAvailable);
                }
                else
                {
                    // Kinds 1 to 7 are the file kinds; any other kind, such as an area or branch,
                    // is rejected with IllegalArgumentException.
                    switch (kind)
                    {
                        case 1 :
                            fileObjects[i] = new CSSimpleFileImpl(context, fileRevData, revisionDataAvailable);
                            break;
                        case 2 :
                            fileObjects[i] = new CSDirImpl(context, fileRevData, revisionDataAvailable);
                            break;
                        case 3 :
                            fileObjects[i] = new CSHoleImpl(context, fileRevData, revisionDataAvailable);
                            break;
                        case 4 :
                            fileObjects[i] = new CSSymlinkImpl(context, fileRevData, revisionDataAvailable);
                            break;
                        case 5 :
                            fileObjects[i] = new CSXMLDocumentImpl(context, fileRevData, revisionDataAvailable);
                            break;
                        case 6 :
                            fileObjects[i] = new CSXMLComponentImpl(context, fileRevData, revisionDataAvailable);
                            break;
                        case 7 :
                            fileObjects[i] = new CSXMLCategoryImpl(context, fileRevData, revisionDataAvailable);
                            break;
                        default :
                            throw new IllegalArgumentException(kind + " is not a CSFile");
                    }
                }
            }
        }

        return fileObjects;
    }

    /**
     * Static method to construct a CSFile from a CSFileQueryRecord that contains EA information
     * 
     * @param context
     * @param data
     * @return CSFile
     */
    public static CSFile makeFileObjectWithEA(RuntimeContext context, CSFileQueryRecord data)
    {
        if (data == null)
        {
            return null;
        }

        int kind = 0;
        String relPath = null;
        // If reading kind or path fails, kind stays 0 and path null, so the record is built as an
        // area root directory.
        try
        {
            kind = data.getKind();
            relPath = data.getAreaRelativePath();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        CSFile file = null;

        // A null, empty or "." relative path marks the root directory of an area, which takes
        // priority over the reported kind.
        if ((relPath == null) || relPath.equals(".") || relPath.equals("")) //special case. implies that this file is an area root dir
        {
            file = new CSAreaRootDirImpl(context, data);
        }
        else
        {
            switch (kind)
            {
                case 1 :
                    file = new CSSimpleFileImpl(context, data);
                    break;
                case 2 :
                    file = new CSDirImpl(context, data);
                    break;
                case 3 :
                    file = new CSHoleImpl(context, data);
                    break;
                case 4 :
                    file = new CSSymlinkImpl(context, data);
                    break;
                case 5 :
                    file = new CSXMLDocumentImpl(context, data);
                    break;
                case 6 :
                    file = new CSXMLComponentImpl(context, data);
                    break;
                case 7 :
                    file = new CSXMLCategoryImpl(context, data);
                    break;
                default :
                    throw new IllegalArgumentException(kind + " is not a CSFile");
            }
        }

        return file;
    }

    /**
     * Static method to construct a CSFile[] from a CSFileQueryRecord array that contains the EA
     * information.
     * 
     * @param context
     * @param data
     * @return CSFile[]
     */
    public static CSFile[] makeFileObjectsWithEA(RuntimeContext context, CSFileQueryRecord[] data)
    {
        if (data == null)
        {
            return null;
        }
        if (data.length == 0)
        {
            return new CSFile[0];
        }

        boolean revisionDataAvailable = false;
        CSFile[] files = new CSFile[data.length];

        // Each entry goes through makeFileObjectWithEA, so null entries give null slots.
        for (int i = 0; i < data.length; i++)
        {
            files[i] = makeFileObjectWithEA(context, data[i]);
        }

        return files;
    }

    /**
     * Static method to construct a CSFile[] from a CSQueryRecord array.
     * 
     * @param context
     * @param data
     * @return CSFile[]
     */
    public static CSFile[] makeFileObjectsWithEA(RuntimeContext context, CSQueryRecord[] data)
    {
        if (data == null)
        {
            return null;
        }
        if (data.length == 0)
        {
            return new CSFile[0];
        }

        boolean revisionDataAvailable = false;
        CSFile[] files = new CSFile[data.length];

        for (int i = 0; i < data.length; i++)
        {
            // Each generic record is wrapped as a CSFileQueryRecord before building the file.
            files[i] = makeFileObjectWithEA(context, new CSFileQueryRecord(data[i]));
        }

        return files;
    }

    /**
     * Static factory method to generate a workarea object
     * 
     * @param context
     * @param data
     * @return CSWorkarea
     */
    public static CSWorkarea makeWorkareaObjects(RuntimeContext context, CSQueryRecord data)
    {
        if (data == null)
            return null;
        return makeWorkareaObjects(context, new CSQueryRecord[] {data})[0];
    }

    /**
     * Static factory method to generate an array of CSWorkarea
     * 
     * @param context
     * @param data
     * @return CSWorkarea[]
     */
    public static CSWorkarea[] makeWorkareaObjects(RuntimeContext context, CSQueryRecord[] data)
    {
        if (data == null)
        {
            return null;
        }
        if (data.length == 0)
        {
            return new CSWorkarea[0];
        }
        CSWorkarea[] workareaObjects = new CSWorkarea[data.length];
        for (int i = 0; i < data.length; i++)
        {
            // Every record becomes a workarea; the record type is not checked here.
            workareaObjects[i] = new CSWorkareaImpl(context, new CSWorkareaQueryRecord(data[i]));
        }
        return workareaObjects;
    }

    /**
     * Static factory to generate a CSBranch 
     * 
     * @param context
     * @param branchData
     * @return CSBranch[]
     */
    public static CSBranch[] makeBranchObjects(RuntimeContext context, CSBranchData[] branchData)
    {
        // A null array is not guarded here and throws NullPointerException, unlike the other array
        // factories.
        CSBranch[] returnVal = new CSBranch[branchData.length];
        for (int i = 0; i < branchData.length; i++)
        {
            returnVal[i] = new CSBranchImpl(context, branchData[i]);
        }
        return returnVal;
    }

    /**
     * Static factory method to convert a CSVPath array to String array
     * 
     * @param paths
     * @return String[]
     */
    public static String[] getAsStrings(CSVPath[] paths)
    {
        String[] retVal = null;
        if (paths != null)
        {
            retVal = new String[paths.length];
            for (int i = 0; i < paths.length; i++)
            {
                // A null element in the array throws NullPointerException; the area-relative
                // version below skips nulls instead.
                retVal[i] = paths[i].toString();
            }
        }
        return retVal;
    }

    /**
     * Static method to extract String vpath from a CSNode array
     * 
     * @param nodes
     * @return String[]
     */
    public static String[] getNodesAsStrings(CSNode[] nodes)
    {
        String[] retVal = null;
        if (nodes != null)
        {
            retVal = new String[nodes.length];
            for (int i = 0; i < nodes.length; i++)
            {
                retVal[i] = nodes[i].getVPath().toString();
            }
        }
        return retVal;
    }

    /**
     * Static factory method to construct a CSAreaRelativePath array from a String array 
     * 
     * @param paths
     * @return CSAreaRelativePath[]
     */
    public static CSAreaRelativePath[] getAreaRelativePaths(String[] paths)
    {
        CSAreaRelativePath[] retVal = null;
        if (paths != null)
        {
            retVal = new CSAreaRelativePath[paths.length];
            for (int i = 0; i < paths.length; i++)
            {
                retVal[i] = new CSAreaRelativePath(paths[i]);
            }
        }
        return retVal;
    }

    /**
     * Static method to convert a CSAreaRelativePath array to a String array
     * 
     * @param paths
     * @return String[]
     */
    public static String[] getAsStrings(CSAreaRelativePath[] paths)
    {
        String[] retVal = null;
        if (paths != null)
        {
            retVal = new String[paths.length];
            for (int i = 0; i < paths.length; i++)
            {
                // Null paths leave a null entry at the same index, keeping indexes aligned with
                // the input.
                if (paths[i] != null)
                {
                    retVal[i] = paths[i].toString();
                }
            }
        }
        return retVal;
    }

    /**
     * Static method to construct a CSArea from a CSVPath
     * @param context
     * @param areaVPath
     * @return CSArea
     */
    public static CSArea convertAreaVPathToCSArea(RuntimeContext context, CSVPath areaVPath)
    {
        // Area type 0 is a workarea, 1 an edition and 2 a staging area; any other type is
        // rejected.
        switch (areaVPath.getAreaType())
        {
            case 0 :
                return new CSWorkareaImpl(context, areaVPath.toString());
            case 1 :
                return new CSEditionImpl(context, areaVPath.toString());
            case 2 :
                return new CSStagingImpl(context, areaVPath.toString());
            default :
                throw new IllegalArgumentException(areaVPath.toString());
        }
    }

    /**
     * Factory Method to create CSNodes. 
     * @param context
     * @param path
     * @param nodeKind
     * @return CSNode
     */
    public static CSNode makeCSNode(RuntimeContext context, String path, int nodeKind)
    {
        switch (nodeKind)
        {
            // Kind 0 means no node and returns null; kind 15 is not handled and is rejected with
            // the other unknown kinds.
            case 0 :
                return null;
            case 1 :
                return new CSSimpleFileImpl(context, path);
            case 2 :
                return new CSDirImpl(context, path);
            case 3 :
                return new CSHoleImpl(context, path, true);
            case 4 :
                return new CSSymlinkImpl(context, path);
            case 5 :
                return new CSXMLDocumentImpl(context, path);
            case 6 :
                return new CSXMLComponentImpl(context, path);
            case 7 :
                return new CSXMLCategoryImpl(context, path);
            case 8 :
                return new CSStoreImpl(context, path);
            case 9 :
                return new CSBranchImpl(context, path);
            case 10 :
                return new CSWorkareaImpl(context, path);
            case 11 :
                return new CSEditionImpl(context, path);
            case 12 :
                return new CSStagingImpl(context, path);
            case 13 :
                return new CSRootImpl(context);
            case 14 :
                // Placeholders are built from the branch part of the path, qualified with the
                // server name by makeCSVPath.
                return new CSEditionPlaceHolderImpl(context, new CSBranchImpl(context,
                    FileSysUtils.makeCSVPath(context, path).getBranch().toString()));
            case 16 :
                return new CSWorkareaPlaceHolderImpl(context, new CSBranchImpl(context,
                    FileSysUtils.makeCSVPath(context, path).getBranch().toString()));
            case 17 :
                // Kinds 3 and 17 both build holes and differ only in the flag passed to
                // CSHoleImpl.
                return new CSHoleImpl(context, path, false);
            default :
                throw new IllegalArgumentException("Illegal Node Kind: " + nodeKind);
        }
    }

    /**
     * Static factory method to construct a CSDir from CSVPath
     * @param context
     * @param vpath
     * @return CSDir
     */
    public static CSDir makeCSDir(RuntimeContext context, CSVPath vpath)
    {
        CSDir retVal = null;
        int nodeType = getNodeType(vpath);
        // getNodeType returns 10 for a workarea root and 1 for any path inside an area; every
        // other type gives null.
        if (nodeType == 10)
            retVal = new CSAreaRootDirImpl(context, vpath.toString());
        else if (nodeType == 1)
            retVal = new CSDirImpl(context, vpath.toString());

        return retVal;
    }

    /**
     * Static method to convert a path into a CSVPath
     * @param context
     * @param path
     * @return CSVPath
     */
    public static CSVPath makeCSVPath(RuntimeContext context, String path)
    {
        // The server part is removed first and added back from the current context when absent, so
        // "/default/main" becomes "//<current server>/default/main".
        CSVPath myPath = new CSVPath(path).getPathNoServer();
        if (myPath.isEmpty())
        {
            return myPath;
        }
        if (myPath.getServerName() == null || myPath.getServerName().trim().length() == 0)
        {
            String serverName = context.csContext.getServerName();
            myPath = new CSVPath("//" + serverName + myPath.toString());
        }
        return myPath;
    }

    /**
     * Static method to get the type of a node from a CSVPath
     * @param vpath
     * @return CSNode type
     */
    public static int getNodeType(CSVPath vpath)
    {
        int retVal = 0;
        // -1 means an empty path, 8 no branch, 9 the branch itself, and -2 an area of unknown
        // type.
        if (vpath == null || vpath.toString().length() == 0)
            retVal = -1;
        else if (vpath.getBranch() == null)
            retVal = 8;
        else if (vpath.getBranch().equals(vpath))
            retVal = 9;
        else if (vpath.getPlaceHolder().equals(vpath))
        {
            String placeholder = vpath.getPlaceHolderName();
            if (placeholder.equals("EDITION"))
            {
                retVal = 14;
            }
            else if (placeholder.equals("WORKAREA"))
            {
                retVal = 16;
            }
            else
            {
                // Any placeholder name other than EDITION or WORKAREA is reported as kind 12, the
                // same as a staging area.
                retVal = 12;
            }
        }
        else if (vpath.getArea().equals(vpath))
        {
            switch (vpath.getAreaType())
            {
                case 0 :
                    retVal = 10;
                    break;
                case 1 :
                    retVal = 11;
                    break;
                case 2 :
                    retVal = 12;
                    break;
                default :
                    retVal = -2;
                    break;
            }
        }
        else
        {
            // Any path below an area root is reported as 1 whether it names a file or a directory.
            retVal = 1;
        }
        return retVal;
    }

    /**
     * Static method to compare whether 2 nodes are equal or not
     * @param node1
     * @param node2
     * @param rc1
     * @param rc2
     * @return True if nodes are equal, otherwise False
     */
    public static boolean areNodesEqual(CSNode node1, CSNode node2, RuntimeContext rc1, RuntimeContext rc2)
    {
        // Exact path equality is enough on its own, even when the contexts differ.
        if (node1.getVPath().equals(node2.getVPath()))
        {
            return true;
        }
        else
        {
            // The collator uses the first node's locale, so the result can differ when the
            // arguments are swapped.
            java.util.Locale compareLocale = rc1.csContext.getLocale();
            String serverName1 = rc1.csContext.getServerName();
            String serverName2 = rc2.csContext.getServerName();
            if (serverName1 == null || serverName2 == null)
            {
                return false;
            }
            else
            {
                if (rc1.serverType == rc2.serverType)
                {
                    if (rc1.serverType == 1)
                    {
                        //local servers: only the exact vpath comparison above counts
                        return false;
                    }
                    else
                    {
                        //other servers: compare server names and paths with a locale-aware collator
                        java.text.Collator collator = java.text.Collator
                            .getInstance(compareLocale);
                        // SECONDARY strength ignores case but keeps accents, so "//Host/Main" and
                        // "//host/main" compare equal.
                        collator.setStrength(java.text.Collator.SECONDARY);

                        if (collator.compare(serverName1, serverName2) != 0)
                            return false;

                        return (collator.compare((node1.getVPath().toString()), (node2.getVPath()
                            .toString())) == 0);
                    }
                }
                else
                {
                    return false;
                }
            }

        }
    }

    /**
     * Static method to determine whether a file exists at the vpath passed as argument or not.
     * @param context
     * @param vpath
     * @return True if file exists otherwise False
     */
    public static boolean doesFileExist(RuntimeContext context, CSVPath vpath)
    {
        CSFile result = null;
        try
        {
            // A lookup that throws CSException means the path does not exist; a null result from
            // the server also gives false.
            result = FileSysUtils.makeFileObject(
                context,
                context.filesys.getFileBasicData(context.csContext, vpath.toString()));
        }
        catch (CSException ex)
        {
            //fine ... just means that this path does not exist
        }

        return (result != null);
    }
}
