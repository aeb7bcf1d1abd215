/*
 * Implements the util service adapter for the SCI layer. Each of the six methods ignores its
 * context and arguments and returns null, and none raises a CSException. No state is kept, so
 * calls may come in any order.
 */
package com.melvaza.cssdk.sci.util;

import com.melvaza.cssdk.adapter.util.UtilServiceAdapter;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.util.CSTemplateCategory;
import com.melvaza.cssdk.util.CSWebDeskHelper;
import com.melvaza.cssdk.util.CSWebDeskUrlsAndContentsType;

public class UtilServiceSciImpl implements UtilServiceAdapter
{
  /**
   * Callers get null rather than a URL set, whatever path, flags, mode or lsmodel they pass.
   */
  public CSWebDeskUrlsAndContentsType getFileUrls(CSContext ctx,
                                                  String filepath,
                                                  boolean deps_status,
                                                  boolean locks_status,
                                                  boolean with_content,
                                                  String mode,
                                                  String lsmodel) throws CSException
  {
    return null;
  }

  /**
   * Returns null for any base directory, file list, project path or query string, so callers must
   * check the result before use.
   */
  public CSWebDeskHelper getImportFilesUrl(CSContext ctx,
                                           String baseDir,
                                           String[] relativeFilepaths,
                                           String projectpath,
                                           String querystring) throws CSException
  {
    return null;
  }

  public CSWebDeskHelper getSubmitFilesUrl(CSContext ctx,
                                           String baseDir,
                                           String[] relativeFilepaths,
                                           String projectpath) throws CSException
  {
    return null;
  }

  /**
   * Returns null, not an empty array, so a caller looping over the categories must test for null
   * first.
   */
  public CSTemplateCategory[] getTemplateCategories(CSContext ctx,
                                                    String datacontainer) throws CSException
  {
    return null;
  }

  public CSWebDeskHelper getUploadFilesUrl(CSContext ctx,
                                           String baseDir,
                                           String[] relativeFilepaths,
                                           String projectpath,
                                           String querystring) throws CSException
  {
    return null;
  }

  /**
   * Neither the template path nor the file name is read, and the helper returned is null.
   */
  public CSWebDeskHelper getWebDeskNewDcrHelper(CSContext ctx,
                                                String templatepath,
                                                String filename) throws CSException
  {
    return null;
  }
}
