/*
 * Holds three public string suffix constants and no other members.
 */
package com.melvaza.sharedutils100.util;

public class LogUtils {
    
    public static final String JS_SUFFIX       = ".[js]";
    public static final String JSP_SUFFIX      = ".[jsp]";
    public static final String DETAIL_SUFFIX   = ".[detail]";
    
}
