/*
 * Returns one resource bundle per locale from a shared cache, loading it on the first request
 * only; when loading fails, a new CSResourceBundle is used instead and cached.
 */
package com.melvaza.cssdk.constants;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CSConstants {

    public static final int COPIED_FROM_REV         = 5053;
    public static final int COPIED_FROM_REV_IN_AREA = 5054;
    public static final int MOVED_FROM_DIR          = 5055;
    public static final int MOVED_TO_DIR            = 5056;

    private static final String RESOURCE_FILE = "resources.msg.cssdk";

	private static Hashtable<Locale, ResourceBundle> rescache = new Hashtable<Locale, ResourceBundle>();

    /**
     * A null locale throws NullPointerException, since Hashtable rejects null keys.
     */
    public static ResourceBundle getBundle(Locale locale) {

        ResourceBundle bundle = rescache.get(locale);

        if (bundle == null) {

            try {

                bundle = ResourceBundle.getBundle(RESOURCE_FILE, locale);

            } catch (MissingResourceException e) {

                bundle = new CSResourceBundle();
            }

            // The fallback is cached too, so that locale never retries loading.
            rescache.put(locale, bundle);
        }

        return bundle;
    }

}
