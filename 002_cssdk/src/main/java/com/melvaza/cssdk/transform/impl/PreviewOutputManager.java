/*
 * Writes transform output under preview-specific file names and records every written path in a
 * PreviewManifest built for the given area. The file-name prefix is read from configuration once,
 * when the class loads. getOutputStream renames the file, adds the path to the manifest, and then
 * lets the parent class open the stream. getPreviewManifest gives callers the same manifest that
 * was filled this way.
 */
package com.melvaza.cssdk.transform.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.log100.Logger;
import com.melvaza.log100.LoggerFactory;
import com.melvaza.serverutils100.IWConfig;

import java.io.OutputStream;

/**
 * This manager maintains the preview manifest and so must be used in response to preview transform requests.
 */
public class PreviewOutputManager extends GenerateOutputManager {

	private static final Logger LOGGER = LoggerFactory.getLogger(PreviewOutputManager.class.getName());

	private static String previewOutputPrefix = "zz_tst_";

	static {
		// The literal value above is used as the default when the configuration entry is absent.
		previewOutputPrefix = IWConfig.getConfig().getString("teamsite_templating", "preview_file_prefix", previewOutputPrefix);
	}

	private CSArea area;

	private PreviewManifest manifest;


	public PreviewOutputManager(RuntimeContext context, CSArea area) throws CSException {
		super(context);

		this.area = area;
		this.manifest = new PreviewManifest(this.context, this.area);
	}


	public OutputStream getOutputStream(CSVPath directoryVpath, String fileName) throws CSException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getOutputStream() receives directoryVpath + \"" + directoryVpath + "\" and file name \"" + fileName + "\".");
		}
		// A name that already starts with the prefix is kept as it is, so the prefix is never
		// added twice. For user "DOM\jdoe", a manifest index of 3 and "a.html", the result is the
		// prefix followed by "jdoe_3_a.html".
		fileName = fileName.startsWith(previewOutputPrefix)  
				   ? fileName  
				   : previewOutputPrefix + normalizeUserName(this.context.userName) + "_" + this.manifest.getManifestIndex() + "_" + fileName; 

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getOutputStream() transforms file name to \"" + fileName + "\".");
		}
		// The path enters the manifest before the stream is opened, so it stays recorded even if
		// opening fails.
		this.manifest.addFile(directoryVpath.concat(fileName));
		return super.getOutputStream(directoryVpath, fileName);
	}

	public PreviewManifest getPreviewManifest() {
		return this.manifest;
	}

	private static String normalizeUserName(String name) { 
		// Keeps only the text after the last backslash, so "DOM\jdoe" becomes "jdoe". A name with
		// no backslash is returned unchanged.
		int i = name.lastIndexOf('\\');
		if (i<0)
		return name;
		else
		return name.substring(i+1);
	}

}
