/*
 * Holds one transformation's settings: client, DCR, PT, output directory and name, umask, encoding
 * and preview flag. It binds itself to the thread that constructs it, so later code on that thread
 * can reach these settings through getContext without passing them as parameters.
 */
package com.melvaza.cssdk.transform;

import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.filesys.CSVPath;

public class XSLTExtensionContext {

    /**
     * Keeps at most one context per thread. Constructing another on the same thread replaces the
     * earlier one, and nothing here ever clears it.
     */
    private static final ThreadLocal THREAD_LOCAL = new ThreadLocal();

    private CSClient client;
    private CSVPath dcr;
    private CSVPath pt;
    private CSVPath outputDir;
    private String outputFileName;
    private CSVPath manifest;
    private boolean preview = false;
    private String oprefix;
    private String umask;
	private String osEncoding;

    public XSLTExtensionContext(CSClient client)
    {
        this.client = client;
        // Registration happens before any setter runs, so a reader on this thread may see null
        // fields until the caller finishes setting them.
        THREAD_LOCAL.set(this);
    }

    public CSClient getCSClient()
    {
        return client;
    }

    public void setDcr(CSVPath dcr)
    {
        this.dcr = dcr;
    }

    public CSVPath getDcr()
    {
        return dcr;
    }

    public void setPt(CSVPath pt)
    {
        this.pt = pt;
    } 

    public CSVPath getPt()
    {
        return pt;
    } 

    public void setOutputDirectory(CSVPath outputDir)
    {
        this.outputDir = outputDir;
    }

    public CSVPath getOutputDirectory()
    {
        return outputDir;
    }

    public void setOutputFileName(String filename)
    {
        this.outputFileName = filename;
    }

    public String getOutputFileName()
    {
        return outputFileName;
    }

    public void setUmask(String umask)
    {
        this.umask = umask;	
    }

    public String getUmask()
    {
        return umask;
    }
	
	public void setOsEncoding(String osEncoding)
    {
		this.osEncoding = osEncoding;	
    }

    public String getOsEncoding()
    {
        return osEncoding;
    }

    public void setPreview(boolean preview)
    {
        this.preview = preview;
    }

    public boolean getPreview()
    {
        return preview;
    }

    public static XSLTExtensionContext getContext()
    {
        // Returns null on a thread where no context was constructed; a context built on another
        // thread is not visible here.
        return (XSLTExtensionContext) THREAD_LOCAL.get();
    }
}
