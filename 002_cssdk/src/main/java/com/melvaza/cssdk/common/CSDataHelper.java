package com.melvaza.cssdk.common;

import java.util.Locale;
import java.util.StringTokenizer;

/**
 * @exclude Helper methods for dealing with data in CSSDK
 */
public class CSDataHelper {

    /**
     * Convert locale String into a Locale object
     *
     * @param locale the locale String
     * @return the locale object
     */
    public static Locale getLocaleObject(String locale) {
        // A null locale throws here. An empty string yields a Locale with all parts empty.
        StringTokenizer st = new StringTokenizer(locale, "_");
        String lang = "";
        String country = "";
        String variant = "";

        final int LANGUAGE = 0;
        final int COUNTRY = 1;
        final int VARIANT = 2;

        int curState = LANGUAGE;

        while (st.hasMoreTokens()) {
            switch (curState) {
                case LANGUAGE:
                    lang = st.nextToken();
                    curState = COUNTRY;
                    break;
                case COUNTRY:
                    country = st.nextToken();
                    curState = VARIANT;
                    break;
                case VARIANT:
                    // nextToken("") switches the delimiter set, so the remainder, underscores
                    // included, becomes the variant. For example, "en_US_WIN_X" gives the variant
                    // "WIN_X".
                    variant = st.nextToken("").substring(1); //rest of the string, dropping the leading '_'
                    // State 3 matches no case, but the tokenizer is already empty, so the loop
                    // ends.
                    curState = 3;
                    break;
            }
        }

        return new Locale(lang, country, variant);
    }
}
