package com.melvaza.sharedutils100.i18n;

/**
 * The <code>CharsetNameMap</code> provides functions used to convert between
 * different charset names. Under the hood, it uses different implementations of
 * SimpleCharsetNameMaps to provide such functions. <br>
 * (1) Provide a hashtable of index names(probably from browser) and offical
 * standard names(IANA) which can be used by case insensitive; <br>
 * (2) Provide a hashtable of index names(IANA) and Java names which can be used
 * by case insensitive.
 * 
 * <p>
 * This class is a singleton class.
 * </p>
 * 
 * <p>
 * Example :
 * </p>
 * 
 * <pre>
 *     private static CharsetNameMap s_instance = CharsetNameMap.getInstance();
 * 
 *     public void someOperation() {
 *         try {
 *             assertEquals(&quot;ISO-8859-1&quot;, this.s_instance
 *                     .getIANACharsetName(&quot;Latin1&quot;));
 *         } catch (InvalidCharsetNameException e) {
 *             assertTrue(false);
 *         }
 *         try {
 *             assertEquals(&quot;ISO8859_1&quot;, this.s_instance
 *                     .getJavaCharsetName(&quot;Latin1&quot;));
 *         } catch (InvalidCharsetNameException e) {
 *             assertTrue(false);
 *         }
 *     }
 * </pre>
 * 
 * 
 */
public class CharsetNameMap {

	private static final String IANA_TO_JAVA_PROP_FILE = "com.melvaza.sharedutils100.i18n.CharsetNameMapIANAToJava";

	private static final String BROWSER_TO_IANA_PROP_FILE = "com.melvaza.sharedutils100.i18n.CharsetNameMapBrowserToIANA";

	private SimpleCharsetNameMap m_mapIANAToJava = null;

	private SimpleCharsetNameMap m_mapJavaToIANA = null;

	private SimpleCharsetNameMap m_mapBrowserToIANA = null;

	/**
	 * Holds the one shared instance; it is created lazily on the first getInstance call and never
	 * replaced afterwards.
	 */
	private static volatile CharsetNameMap m_instance = null;

	private static Object m_syncObject = null;

	static {
		m_syncObject = new Object();
	}

	private CharsetNameMap() {

		// The IANA-to-Java file is loaded twice, once left-to-right and once right-to-left, so a
		// single properties file serves both directions.
		this.m_mapIANAToJava = SimpleCharsetNameMap.getInstance(
				IANA_TO_JAVA_PROP_FILE, true, false);
		this.m_mapJavaToIANA = SimpleCharsetNameMap.getInstance(
				IANA_TO_JAVA_PROP_FILE, false, false);
		// The browser map also maps each IANA value to itself, so an input that is already an IANA
		// name converts to itself.
		this.m_mapBrowserToIANA = SimpleCharsetNameMap.getInstance(
				BROWSER_TO_IANA_PROP_FILE, true, true);
	}

	public static CharsetNameMap getInstance() {
		// A fast path skips the lock once the instance exists. The field is volatile, so the
		// fast path also sees the completed construction.
		if (CharsetNameMap.m_instance != null) {
			return CharsetNameMap.m_instance;
		}
		synchronized (CharsetNameMap.m_syncObject) {

			// This second check inside the lock stops two threads that both saw null from each
			// building an instance.
			if (CharsetNameMap.m_instance == null) {
				CharsetNameMap.m_instance = new CharsetNameMap();
			}

		}
		return CharsetNameMap.m_instance;
	}

	/**
	 * Convert any charset name to its offical IANA charset name. The charset
	 * name can be in any intuitive form for most of people.
	 * 
	 * @param strCharsetName
	 *            a string contains a charset name.
	 * @return the offical IANA form of the input charset name.
	 * @throws InvalidCharsetNameException
	 */
	public String getIANACharsetName(String strCharsetName)
			throws InvalidCharsetNameException {
		// Browser names are tried first. Only on a miss is the input taken as a Java name and
		// reverse-mapped, and a miss there propagates the exception.
		try {
			return this.m_mapBrowserToIANA.convertCharsetName(strCharsetName);
		}

		catch (InvalidCharsetNameException e) {
			return this.m_mapJavaToIANA.convertCharsetName(strCharsetName);
		}

	}

	/**
	 * Convert any charset name to its offical Java charset name. The charset
	 * name can be in any intuitive form for most of people.
	 * 
	 * @param strCharsetName
	 *            a string contains a charset name.
	 * @return the offical Java form of the input charset name.
	 * @throws InvalidCharsetNameException
	 */
	public String getJavaCharsetName(String strCharsetName)
			throws InvalidCharsetNameException {

		// The name always passes through its IANA form first. A name that has no IANA mapping
		// fails here even if it appears in the Java map.
		return this.m_mapIANAToJava
				.convertCharsetName(getIANACharsetName(strCharsetName));

	}
}
