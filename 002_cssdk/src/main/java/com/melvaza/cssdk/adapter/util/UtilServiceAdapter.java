/*
 * Declares helpers that return WebDesk URL and content data for files, and template categories
 * filtered by name; each takes a CSContext and throws CSException.
 */
package com.melvaza.cssdk.adapter.util;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.util.CSTemplateCategory;
import com.melvaza.cssdk.util.CSWebDeskHelper;
import com.melvaza.cssdk.util.CSWebDeskUrlsAndContentsType;

public interface UtilServiceAdapter {
    /**
     * The url, htmlFormattedUrl and type flags are passed as separate booleans alongside fileType
     * and encoding.
     */
    CSWebDeskUrlsAndContentsType getFileUrls(CSContext context, String filename, boolean url, boolean htmlFormattedUrl, boolean type, String fileType, String encoding) throws CSException;

    /**
     * The import and upload variants take a nameSpecMap; the submit variant does not.
     */
    CSWebDeskHelper getImportFilesUrl(CSContext context, String filename, String[] fileImport, String queueFile, String nameSpecMap) throws CSException;

    CSWebDeskHelper getSubmitFilesUrl(CSContext context, String filename, String[] fileMove, String queueFile) throws CSException;

    CSTemplateCategory[] getTemplateCategories(CSContext context, String nameFilter) throws CSException;

    CSWebDeskHelper getUploadFilesUrl(CSContext context, String filename, String[] fileAdd, String queueFile, String nameSpecMap) throws CSException;

    CSWebDeskHelper getWebDeskNewDcrHelper(CSContext context, String filename, String nameSpecMap) throws CSException;

}
