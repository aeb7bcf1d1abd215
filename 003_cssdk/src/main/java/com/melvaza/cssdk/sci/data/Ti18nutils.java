/*
 * Holds numeric language ids, a static table from Locale.toString() strings to those ids, and a
 * per-instance table from code page names to Java charset names. getLangIdFromLocale fills the
 * locale table through init() on first use, then does an exact string lookup that falls back to
 * iw_LANG_DEFAULT. Each instance fills its code page table in the constructor, picking the Asian
 * charsets by asking CSSessionCache whether the server OS is Windows. getOSEncoding then looks for
 * any table key inside the encoding string it is given.
 */
package com.melvaza.cssdk.sci.data;

import java.util.HashMap;
import java.util.Locale;

/**
 * Language ids, locale to language id mapping and code page name mapping
 * shared by the SCI code.
 */

public class Ti18nutils {
	/**
	 * Returned by getLangIdFromLocale whenever the locale string has no entry in
	 * localeStrToLangIDMap.
	 */
	public static final Integer iw_LANG_DEFAULT = 0; // Use default connect
	// locale

	public static final Integer iw_LANG_NOLANG = 1024;
	public static final Integer iw_LANG_ALBANIAN = 1052;
	public static final Integer iw_LANG_ARABIC = 1025;
	public static final Integer iw_LANG_BAHASA_INDONESIA = 1057;
	public static final Integer iw_LANG_BELGIAN_DUTCH = 2067;
	public static final Integer iw_LANG_BELGIAN_FRENCH = 2060;
	public static final Integer iw_LANG_BRAZILIAN_PORTUGUESE = 1046;
	public static final Integer iw_LANG_BULGARIAN = 1026;
	public static final Integer iw_LANG_CATALAN = 1027;
	public static final Integer iw_LANG_CROATO_SERBIAN = 1050;
	public static final Integer iw_LANG_CZECH = 1029;
	public static final Integer iw_LANG_ENGLISH_AUSTRALIAN = 3081;
	public static final Integer iw_LANG_ENGLISH_UK = 2057;
	public static final Integer iw_LANG_ENGLISH_US = 1033;
	public static final Integer iw_LANG_FINNISH = 1035;
	public static final Integer iw_LANG_FRENCH = 1036;
	public static final Integer iw_LANG_FRENCH_CANADIAN = 3084;
	public static final Integer iw_LANG_GERMAN = 1031;
	public static final Integer iw_LANG_GREEK = 1032;
	public static final Integer iw_LANG_HEBREW = 1037;
	public static final Integer iw_LANG_HUNGARIAN = 1038;
	public static final Integer iw_LANG_ICELANDIC = 1039;
	public static final Integer iw_LANG_ITALIAN = 1040;
	public static final Integer iw_LANG_JAPANESE = 1041;
	public static final Integer iw_LANG_KOREAN = 1042;
	public static final Integer iw_LANG_NORWEGIAN_BOKMAL = 1044;
	public static final Integer iw_LANG_NORWEGIAN_NYNORSK = 1045;
	public static final Integer iw_LANG_POLISH = 1045;
	public static final Integer iw_LANG_PORTUGUESE = 2070;
	public static final Integer iw_LANG_RHAETO_ROMANIC = 1047;
	public static final Integer iw_LANG_ROMANIAN = 1048;
	public static final Integer iw_LANG_RUSSIAN = 1049;
	public static final Integer iw_LANG_SERBO_CROATIAN = 2074;
	public static final Integer iw_LANG_SIMPLIFIED_CHINESE = 2052;
	public static final Integer iw_LANG_SLOVAK = 1051;
	public static final Integer iw_LANG_SPANISH_CASTILIAN = 1034;
	public static final Integer iw_LANG_SPANISH_MEXICAN = 2058;
	public static final Integer iw_LANG_SWEDISH = 1053;
	public static final Integer iw_LANG_SWISS_FRENCH = 4108;
	public static final Integer iw_LANG_SWISS_GERMAN = 2055;
	public static final Integer iw_LANG_SWISS_ITALIAN = 2064;
	public static final Integer iw_LANG_THAI = 1054;
	public static final Integer iw_LANG_TRADITIONAL_CHINESE = 1028;
	public static final Integer iw_LANG_TURKISH = 1055;
	public static final Integer iw_LANG_URDU = 1056;
	public static final Integer iw_LANG_BAD = 0xFFFF; // invalid language id
	/**
	 * Keys are exact Locale.toString() forms such as "de_CH"; the map stays empty until init()
	 * runs.
	 */
	public static HashMap<String, Integer> localeStrToLangIDMap = new HashMap<String, Integer>();
	/**
	 * Set by init() once the table is filled, so later calls skip adding the entries again.
	 */
	public static boolean initialized = false;
	
	public Ti18nutils() {
		// TI18NToUnicodeMapCodePageTable is an instance field with an initializer, which runs
		// before this constructor body, so the map already exists here even though it is declared
		// further down.
		TI18NToUnicodeMapCodePageTable.put("US-ASCII", "US-ASCII");
		TI18NToUnicodeMapCodePageTable.put("MS1252", "CP1252");
		TI18NToUnicodeMapCodePageTable.put("Latin1", "ISO-8859-1");
		TI18NToUnicodeMapCodePageTable.put("UTF-8", "UTF-8");
		TI18NToUnicodeMapCodePageTable.put("JapanEUC", "EUC-JP");
		TI18NToUnicodeMapCodePageTable.put("EUC-TW", "EUC-TW");
		// the Asian code pages map differently depending on the server OS
		if (CSSessionCache.getInstance().isTSWindowsOS()) {
			TI18NToUnicodeMapCodePageTable.put("MS949", "CP949");
			TI18NToUnicodeMapCodePageTable.put("MS936", "CP936");
			TI18NToUnicodeMapCodePageTable.put("MS950", "CP950");
			TI18NToUnicodeMapCodePageTable.put("MS932", "CP932");
		} else {
			TI18NToUnicodeMapCodePageTable.put("MS949", "EUC-KR");
			TI18NToUnicodeMapCodePageTable.put("MS936", "EUC-CN");
			TI18NToUnicodeMapCodePageTable.put("MS950", "CP950");
			TI18NToUnicodeMapCodePageTable.put("Shift_JIS", "CP932");
		}
	}

	public static void init() {
		// getLangIdFromLocale calls this before every lookup, but localeStrToLangIDMap is public,
		// so code that reads it directly must call init() first or it sees an empty map.
		if (!initialized) {
			// initialize localeStrToLangIDMap with the desired locales
			localeStrToLangIDMap.put("en", iw_LANG_ENGLISH_US); // treat plain
			// English as US English
			localeStrToLangIDMap.put("en_US_POSIX", iw_LANG_ENGLISH_US);
			localeStrToLangIDMap.put("en_US", iw_LANG_ENGLISH_US);
			localeStrToLangIDMap.put("de", iw_LANG_GERMAN); // all German
			// locales map to German
			localeStrToLangIDMap.put("de_DE", iw_LANG_GERMAN);
			localeStrToLangIDMap.put("de_AU", iw_LANG_GERMAN);
			localeStrToLangIDMap.put("de_CH", iw_LANG_GERMAN);
			localeStrToLangIDMap.put("fr", iw_LANG_FRENCH);
			localeStrToLangIDMap.put("fr_BE", iw_LANG_FRENCH);
			localeStrToLangIDMap.put("fr_CA", iw_LANG_FRENCH);
			localeStrToLangIDMap.put("fr_CH", iw_LANG_FRENCH);
			localeStrToLangIDMap.put("fr_FR", iw_LANG_FRENCH);
			localeStrToLangIDMap.put("it", iw_LANG_ITALIAN);
			localeStrToLangIDMap.put("it_IT", iw_LANG_ITALIAN);
			localeStrToLangIDMap.put("pt", iw_LANG_PORTUGUESE);
			localeStrToLangIDMap.put("pt_PT", iw_LANG_PORTUGUESE);
			localeStrToLangIDMap.put("pt_BR", iw_LANG_PORTUGUESE);
			// Only the bare "no" key is present, so "no_NO" or "nb" fall through to
			// iw_LANG_DEFAULT.
			localeStrToLangIDMap.put("no", iw_LANG_NORWEGIAN_BOKMAL);
			localeStrToLangIDMap.put("nl", iw_LANG_BELGIAN_DUTCH);
			localeStrToLangIDMap.put("nl_BE", iw_LANG_BELGIAN_DUTCH);
			localeStrToLangIDMap.put("nl_NL", iw_LANG_BELGIAN_DUTCH);
			localeStrToLangIDMap.put("sv", iw_LANG_SWEDISH);
			localeStrToLangIDMap.put("sv_SE", iw_LANG_SWEDISH);
			localeStrToLangIDMap.put("ko", iw_LANG_KOREAN);
			localeStrToLangIDMap.put("ko_KR", iw_LANG_KOREAN);
			localeStrToLangIDMap.put("zh", iw_LANG_SIMPLIFIED_CHINESE);
			localeStrToLangIDMap.put("zh_CN", iw_LANG_SIMPLIFIED_CHINESE);
			localeStrToLangIDMap.put("zh_TW", iw_LANG_TRADITIONAL_CHINESE);
			localeStrToLangIDMap.put("ja", iw_LANG_JAPANESE);
			localeStrToLangIDMap.put("ja_JP", iw_LANG_JAPANESE);
			localeStrToLangIDMap.put("es", iw_LANG_SPANISH_CASTILIAN);
			localeStrToLangIDMap.put("es_ES", iw_LANG_SPANISH_CASTILIAN);
			localeStrToLangIDMap.put("es_MX", iw_LANG_SPANISH_CASTILIAN);
			localeStrToLangIDMap.put("es_AR", iw_LANG_SPANISH_CASTILIAN);
			initialized = true;
		}
	}

	HashMap<String, String> TI18NToUnicodeMapCodePageTable = new HashMap<String, String>();

	// This function return String which is the name of the code page to use for
	// UNICODE conversion.
	public String getOSEncoding(String iHIThreadEncoding) {
		// Stays null when no key occurs anywhere in iHIThreadEncoding.
		String encoding = null;
		for (String mapName : TI18NToUnicodeMapCodePageTable.keySet()) {
			// This is a substring match, so "x-UTF-8" contains "UTF-8" and yields "UTF-8". If
			// several keys occur, the one visited last in HashMap iteration order wins. A null
			// argument throws NullPointerException.
			if (iHIThreadEncoding.indexOf(mapName) != -1) {
				encoding = TI18NToUnicodeMapCodePageTable.get(mapName);
			}
		}
		return encoding;
	}

	// Return the CS locale ID closest to this locale (eg US English => iw_LANG_ENGLISH_US)
	public static int getLangIdFromLocale(Locale locale) {
		// Locale.toString() joins language and country with an underscore, so Locale.US gives
		// "en_US", which maps to 1033.
		String localeStr = locale.toString();
		// return language ID closest to this locale
		init();
		// Only exact matches count, with no fallback to the language part. Locale.CANADA gives
		// "en_CA", which is absent, so the result is 0 even though "en" is present.
		Integer ret = localeStrToLangIDMap.get(localeStr);
		if (ret == null) {
			return iw_LANG_DEFAULT; // set language to use connect default
		} else {
			return ret.intValue();
		}
	}

}
