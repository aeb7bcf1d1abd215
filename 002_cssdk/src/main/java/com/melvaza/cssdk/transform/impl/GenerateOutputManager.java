/*
 * Supplies generate-mode output streams. It creates the named file under the given directory
 * vpath, or reuses the file if it already exists, and opens it for writing with truncation.
 */
package com.melvaza.cssdk.transform.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSDir;
import com.melvaza.cssdk.filesys.CSObjectAlreadyExistsException;
import com.melvaza.cssdk.filesys.CSSimpleFile;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.impl.FileSysUtils;
import com.melvaza.cssdk.transform.OutputManager;

import java.io.OutputStream;

public class GenerateOutputManager implements OutputManager
{

    protected RuntimeContext context;

    public GenerateOutputManager(RuntimeContext context)
        throws CSException
    {
        this.context = context;
    }

    public OutputStream getOutputStream(CSVPath directoryVpath, String fileName) 
        throws CSException
    {
        // Create the output file (overwrite if exists)
        // Return the output stream
        OutputStream result = null;

        // A null or empty directory yields a null stream rather than an exception, so callers must
        // check the result before writing.
        if( (directoryVpath != null) && (!directoryVpath.isEmpty()) )
        {
            CSDir dir = FileSysUtils.makeCSDir( context, directoryVpath );
            CSSimpleFile file;
            try
            {
                // Creating first and falling back on CSObjectAlreadyExistsException resolves an
                // existing file without a separate existence check. Either way the same file
                // object is then opened for writing.
                file = dir.createChildSimpleFile( fileName );
            }
            catch( CSObjectAlreadyExistsException objectExistE )
            {
                // If the file exists already then reuse it
                file = (CSSimpleFile) FileSysUtils.makeCSNode( 
                                context, 
                                directoryVpath.concat(fileName).toString(), 
                                1 );
            }

            // Return the resulting cssdk output stream
            result = file.getOutputStream( true ); // Truncate output if needed
        }

        return result;
    }
}
