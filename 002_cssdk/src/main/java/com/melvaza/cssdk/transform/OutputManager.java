package com.melvaza.cssdk.transform;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.CSVPath;

import java.io.OutputStream;

/**
 * Provides a mechanism for the CSPTCompiler classes to manage 
 * the process of outputting processed content.
 */
public interface OutputManager
{
    // The modes 
    int MODE_GENERATE = 0;
    /**
     * Mode constants for the generate and preview output paths. Generate is 0 and preview is 1.
     */
    int MODE_PREVIEW  = 1;

    // Common config constants
    String IWCFG_TEMPLATING   = "teamsite_templating";
    /**
     * The key names below are read from the "teamsite_templating" section of iwconfig, for example
     * by PreviewManifest.
     */
    String PREVIEW_FILE_PREFIX = "preview_file_prefix";
    String DATA_ROOT        = "data_root";

    /**
     * Get the output stream associated with the output vpath specified.
     * @param directoryVpath the directory the file should be written to
     * @param fileName the name of the file to write
     * @exception CSException if there is a problem creating the stream.
     */
    OutputStream getOutputStream(CSVPath directoryVpath,String fileName) throws CSException;

}
