package com.melvaza.cssdk.transform;

import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.serverutils100.IWConfig;

/**
 * This class performs the transformation of an XML data file to
 * a processed file using a specified Presentation Template (PT).
 */
public abstract class CSPTCompiler
{
    /**
     * Key looked up in the "iwserver" section of iwconfig by getUMask.
     */
    private static final String FILE_DEFAULT_PERM = "file_default_perm";

    /** Default file permission of 664 used if the iwconfig value is invalid.*/
    private static final int DEFAULT_FILE_PERM = 664;

    // The client used to access IW4 content
    protected CSClient client;

    // The DCR vpath in the Filesystem
    protected CSVPath dcr;

    // The PT vpath in the Filesystem
    protected CSVPath pt;

    // The output directory vpath
    protected CSVPath outputDir;

    // The output file name
    protected String outputFileName;

    // Preview mode
    protected boolean preview = false;

    // The output prefix - used only for generate mode
    protected String oprefix;
    
    // The operating system's umask
    protected String umask;
	
	// The operating system's encoding
    protected String osEncoding;
    

    /**
     * Sets the client required for accessing IW4 services.
     * @param client the client to use to access IW4 services.
     */
    public void setCSClient(CSClient client)
    {
        this.client = client;
    }

    /**
     * Sets the DCR vpath for the transformation.
     * @param dcr the DCR vpath to use for the transformation.
     */
    public void setDcr(CSVPath dcr)
    {
        this.dcr = dcr;
    }

    /**
     * Sets the PT vpath for the transformation.
     * @param pt the PT vpath to use for the transformation.
     */
    public void setPt(CSVPath pt)
    {
        this.pt = pt;
    }

    /**
     * Sets the vpath of the output directory.
     * @param outputDir the directory to put transformed content into.
     */
    public void setOutputDirectory(CSVPath outputDir)
    {
        this.outputDir = outputDir;
    }

    /**
     * Sets the output file name.  NULL will cause the output file
     * name to be generated.
     * @param outputFileName the output file name NULL to generate one.
     */
    public void setOutputFileName(String outputFileName)
    {
        this.outputFileName = outputFileName;
    }

    /**
     * Sets the operation mode to preview mode if value is true.
     * @param preview a boolean indicating which mode the transformation
     * should be performed.  If preview is true then preview mode otherwise
     * generate mode.
     */
    public void setPreview(boolean preview)
    {
        this.preview = preview;
    }

    /**
     * Sets the output file prefix used only for generate mode. 
     * @param oprefix the prefix to use for output file name.
     */
    public void setOprefix(String oprefix)
    {
    	this.oprefix = oprefix;
    }
    
    /**
     * Sets the operating system's umask to use in the compiler. 
     * @param umask operating system umask.
     */
    public void setUmask(String umask)
    {
    	this.umask = umask;
    }
    
    /**
     * Sets the operating system's encoding to use in the compiler.
     * @param osEncoding operating system encoding.
     */
    public void setOsEncoding(String osEncoding)
    {
    	this.osEncoding = osEncoding;
    }
    
    /**
     * Retrieves permissions on file to construct the correct umask
     * @return permissions on file
     */
    protected static String getUMask() {
        // Falls back to 664 when the key is missing, out of range, or has a digit above 7.
        int filePerm = DEFAULT_FILE_PERM;
        String permStr = IWConfig.getConfig().getString("iwserver", FILE_DEFAULT_PERM);
        if (permStr != null) {
            int perm = Integer.valueOf(permStr);
            // Accepts only 1 to 776, so 777 itself is rejected and the default is used.
            if (perm > 0 && perm < 777) {
                boolean use_default = false;
                int remNum = perm;
                // Walks the decimal digits from the right, so each one can be checked as an octal
                // permission digit from 0 to 7.
                for (int lastDigit = remNum % 10;
                     remNum > 0; 
                     remNum = remNum / 10, lastDigit = remNum % 10)
                {
                    if (lastDigit < 0 || lastDigit > 7)
                    {
                        use_default = true;
                        break;
                    }
                }
                if (!use_default) {
                    filePerm = perm;
                }
            }
        }
        // The permission is written in decimal form, but since every digit is at most 7,
        // subtracting from 777 never borrows and so works digit by digit. For example, 664 gives
        // "113" and 640 gives "137".
        return String.valueOf(777 - filePerm);
    }

    /**
     * Performs the transformation operation.
     * @param outputMgr the output manager providing the output streams.
     * @throws CSPTCompilerException if the compilation failed.
     */
    public abstract void compile(OutputManager outputMgr) throws CSPTCompilerException;
}
