package com.melvaza.cssdk.sci.data;

import com.melvaza.cssdk.access.CSInvalidSessionStringException;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.sci.access.CSUser;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.cssdk.sci.filesys.CSPNOHelper;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_group_id_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_session_string_info_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sharedutils100.codec.XMLEntityCodec;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CSSessionCache {
	
	private static Log log = LogFactory.getLog(CSSessionCache.class);
	
	// singleton instance - SessionCache based on singleton pattern
	private static CSSessionCache csSessionCache = null;
	
	// System property to set the path of SSL certificates.
	private static final String SSL_PATH_PROP = "cssdk.ssl.key.location";
	
	// Default values - for CacheCleaningInterval & StaleSession Timeout.
	// A cleanup thread runs in the background to periodically clean up
	// the cache. An entry in the cache is considered Stale after the
	// 'staleSessionTimeOut' period (if it's not used) and the entry is
	// removed after the 'cacheCleaningInterval' period in the background.
	private static final int DEFAULT_STALE_SESSION_TIMEOUT = 20; // 20 Minutes
	private static final int DEFAULT_MAX_SESSION_COUNT = 32;
	private static int maxSessionCount = DEFAULT_MAX_SESSION_COUNT; 
	private static int sessionCount = 0;
	
	// Parameters defining above default values are defined in cssdk.cfg
	private static int staleSessionTimeout = DEFAULT_STALE_SESSION_TIMEOUT;
	private static int DEFAULT_CACHE_CLEANING_INTERVAL = 30; // 30 Minutes
	private static int cacheCleaningInterval = DEFAULT_CACHE_CLEANING_INTERVAL;
	// wait for session time, overridable by the WAIT_FOR_SESSION property
	private static int WAIT_FOR_SESSION = 100;
	
	// TS Host - default is windows
	private String tsServerOS = "win";
	private String certLocation = null; // SSL Certificate location
	private String anonUserName = null;
	
	public static final String winUsername = "system";
	public static final String unixUsername = "iwui";
	
	private String tsHost = null;
	// Holds configuration properties
	private static Properties cssdkConfigProperties = null;
	
	// Other data structures used to cache sessions, users, groups, etc.
	
	// SciSessionCache - purpose of this cache is to provide access to all
	// the available sessions for a user, so the session can be reused
	// as an optimization.
	private ConcurrentHashMap<String,Vector> sciSessionCache = 
		new ConcurrentHashMap<String,Vector>();

	// SessionStringCache - caches the decoded information of a session
	// string, keyed by the session string.
	private ConcurrentHashMap<String,CSSessionStringInfo> sessionStringCache =
		new ConcurrentHashMap<String,CSSessionStringInfo>();

	// UserIdCache - read user name into id cache
	private ConcurrentHashMap<String,sci_user_id_s> userIdCache = 
		new ConcurrentHashMap<String,sci_user_id_s>();
	
	// GroupIdCache - read group name into id cache
	private ConcurrentHashMap<String,sci_group_id_s> groupIdCache = 
		new ConcurrentHashMap<String,sci_group_id_s>();
	
	// UserNameCache - read user id into name cache
	private ConcurrentHashMap<CSUserId,String> userNameCache = 
		new ConcurrentHashMap<CSUserId,String>();
	
	// GroupNameCache - read group id into name cache 
	private ConcurrentHashMap<CSGroupId,String> groupNameCache = 
		new ConcurrentHashMap<CSGroupId,String>();
	
	/**
	 * Cached id of the server, looked up once through an anon session.
	 */
	private sci_objid_s serverId = null; 

    /**
     * Call this method to obtain the singleton instance of SessionCache.
     * 
     * @return - instance of SessionCache
     */
    public static synchronized CSSessionCache getInstance() {
        // Lazy creation runs under the class lock, so concurrent first callers all get the same
        // instance and the constructor, with its cleanup thread, runs only once.
        if (csSessionCache == null) {
            csSessionCache = new CSSessionCache();
        }
        return csSessionCache;
    }    
    /**
     * Constructor. Initialises cache from the cssdk.cfg file given by the
     * cssdk.cfg.path system property or found in the cssdk_ws.home directory.
     */
    private CSSessionCache() {

        File cacheFile = null;
        // Check if the system property cssdk.cfg.path has been set
        String configFile = System.getProperty("cssdk.cfg.path");
        // The cssdk.cfg.path system property wins when set and non-empty. Otherwise the file is
        // looked for as cssdk.cfg in the cssdk_ws.home directory.
        if (configFile != null && configFile.length() != 0)
            cacheFile = new File(configFile);
        else
        {
            String ws_home = System.getProperty("cssdk_ws.home");            
           configFile= ws_home + File.separator + "cssdk.cfg";
        }
        // The File is always rebuilt from configFile, so whichever branch chose the path, it
        // decides what is read.
        cacheFile = new File(configFile);

        // Read properties from the cache file.
        if (cacheFile != null && cacheFile.exists()) {
            FileInputStream in;
            try {
                in = new FileInputStream(configFile);
                
                // The properties object is created only when the file exists. If no file is found,
                // cssdkConfigProperties stays null for getConfigProperty.
                cssdkConfigProperties = new Properties();
                cssdkConfigProperties.load(in);

                // The values below are parsed with Integer.parseInt. Non-numeric text throws
                // NumberFormatException, which the IOException handler does not catch.
                maxSessionCount = Integer.parseInt(cssdkConfigProperties.getProperty("SessionCache.maxSize", "32"));
                // Get cache-cleaning-internal time(in min) from
                // config properties or set default 30 mins.
                String interval = cssdkConfigProperties.getProperty(
                        "SessionCache.cacheCleanupPeriod",
                        Integer.toString(DEFAULT_CACHE_CLEANING_INTERVAL));
                // The interval is in minutes. The cleanup thread multiplies it by 60 * 1000, so
                // the default 30 becomes 1,800,000 ms between runs.
                cacheCleaningInterval = Integer.parseInt(interval);

                // Get stale session time with default 20 min.
                String timeout = cssdkConfigProperties.getProperty(
                        "SessionCache.staleSessionTimeout", Integer
                                .toString(DEFAULT_STALE_SESSION_TIMEOUT));
                // The stale timeout is in minutes. It is added to a session's last access time to
                // decide whether that session is stale.
                staleSessionTimeout = Integer.parseInt(timeout);
                
                // get the TS server OS type
                tsServerOS = cssdkConfigProperties.getProperty("ts.server.os", tsServerOS);
                
                // Get SSL certificate path
                certLocation = System.getProperty(SSL_PATH_PROP);
                
                //get the ts Host name        
                tsHost = cssdkConfigProperties.getProperty("defaultTSServer", null);
                
              //get the wait_for_session time, default as 100.
                timeout = cssdkConfigProperties.getProperty("WAIT_FOR_SESSION", Integer
                    	.toString(WAIT_FOR_SESSION));
                // WAIT_FOR_SESSION is static, so a value read here applies to every use of the
                // class, not just this instance.
                WAIT_FOR_SESSION = Integer.parseInt(timeout);
                
            } catch (IOException e) {
                // A read error keeps whatever values were already assigned before the failure. The
                // defaults stay in place for anything not yet parsed.
                log.warn("Error loading properties from " + configFile + " : " + e);
            }
        } else {
        	String message = "cssdk.cfg file not found. Setting default values: " +
			"cacheCleaningInterval=" + DEFAULT_CACHE_CLEANING_INTERVAL + 
			" and staleSessionTimeout=" + DEFAULT_STALE_SESSION_TIMEOUT;
		log.warn(message);
        }

        // The daemon flag keeps this endless cleanup loop from holding the JVM open at shutdown.
        Thread thread = new Thread(new CSSessionCleanupThread());
        thread.setDaemon(true);
        thread.start();
        
        // The anon user name depends on tsServerOS, so it must be set after the config has been
        // read.
        if (isTSWindowsOS())
            anonUserName = winUsername;
        else
            anonUserName = unixUsername;
    }

    /**
     * Inner class which gets instantiated in a thread and cleans up
     * stale sessions in the cache periodically.
     * 
     */
    class CSSessionCleanupThread implements Runnable {
        /*
         * Run cache cleanup function at specified intervals.
         */
        public void run() {
            // Every exception is swallowed so that one failed cleanup never ends the thread. The
            // next run happens after the following sleep.
            while (true) {
                try {
                    // The interval is re-read on every pass, so a later change to
                    // cacheCleaningInterval takes effect from the next sleep.
                    Thread.sleep(cacheCleaningInterval * 60 * 1000); // in milliseconds
                    cleanUp();
                } catch (Exception e) {
                }
            }
        }
    }
    /**
     * Function to clean up stale sessionStrings (entry in sessionStringCache)
     * from the cache.
     * 
     */
    public void clearSessionStringCache() {
        // Removing entries while iterating is allowed here because ConcurrentHashMap iterators are
        // weakly consistent. The lock only keeps two cleaners from running this loop at once.
        synchronized (sessionStringCache)
        {
	        for (Map.Entry<String, CSSessionStringInfo> entry : sessionStringCache.entrySet()) {
	            CSSessionStringInfo sessionStringInfo = (CSSessionStringInfo) entry.getValue();
	            // Only expired session strings are dropped. Unexpired ones stay cached whether or
	            // not they are still used.
	            boolean expired = sessionStringInfo.isExpired();
	            if (expired){
	                sessionStringCache.remove(entry.getKey());
	            }
	        }
        }
    }

    /**
     * Clean up stale sessions by traversing the sciSessionCache and use LRU
     * (least recently used) policy to remove entries beyond the maxCacheSize. **
     * 
     */
    public void closeStaleSciSessionsWithLRU () throws Exception{
    	// This runs in two passes under sciSessionCacheLock. The first pass closes idle sessions
    	// past the stale timeout. The second pass closes the least recently used sessions until
    	// about half of maxSessionCount remain.
    	if (log.isDebugEnabled()) {
            log.debug("Close Stale Sci sessions with LRU...");
            log.debug("Session Count before LRU clean up :: "+sessionCount);
        }
        // The map is keyed by last access time, so sessions with an identical timestamp share one
        // key. Only the user stored last for that time is kept.
        Map<Date, String> toCleanUp = new HashMap<Date, String>();// store last access time and user name of each active session.
        Map.Entry<String, Vector> entry = null;
        // Every caller must hold this lock while the per-user vectors and sessionCount change,
        // because the two are kept in step.
        synchronized (sciSessionCacheLock) {
            // Delete stale sessions:
            // go over the map and delete closed sessions{username1:[s1,s2], username2:[s3,s4]..}
            // and record open sessions into toCleanUp map.
            for (Iterator<Map.Entry<String, Vector>> it = sciSessionCache.entrySet().iterator(); it
	                    .hasNext();) {
                entry = it.next();
                String user = entry.getKey(); // username
                Vector sessionList = entry.getValue(); // get session list
                if (log.isDebugEnabled()) {
	                log.debug(user+"  before clean up session list size: " + sessionList
	                    .size());
                }
                Set<CSSession> toBeRemoved = new HashSet<CSSession>();
                CSSession session = null;
                for (int i = 0; i < sessionList.size(); ++i) {
                    session = (CSSession) sessionList.get(i);
                    // set the time of experiation
                    Calendar cal = new GregorianCalendar(session.getLocale());
                    // get last accessed time
                    cal.setTime(session.getLastAccessedTime());
                    if (log.isDebugEnabled()) {
                        log.debug("Session's last accessed time : "+session.getLastAccessedTime());
                        log.debug("Adding timeout period : "+staleSessionTimeout);
                    }
                    // add staleSessionTimeout time to the last accessed time
                    cal.add(Calendar.MINUTE, staleSessionTimeout);
                    // The new GregorianCalendar is created only to read the current time. The
                    // locale does not change the instant being compared.
                    Date now = new GregorianCalendar(session.getLocale()).getTime();
                    // if now is after last accessed time plus timeout, the session is stale
                    if (now.after(cal.getTime())) {
                        // Check if session is really stale, then delete the session,
                        // but only if it is not currently being used.
                        if (!session.isBusy()) {
                            closeSession(session);
                            toBeRemoved.add(session);
                            if (log.isDebugEnabled()) {
                                log
                                        .debug("Closed & Removed the Session: "
                                                + i);
                            }
                        }
                    } else {
                        //update the toCleanUp map
                        toCleanUp.put(session.getLastAccessedTime(),session.getUserName());
                    }
                }
    
                // remove the closed sessions from the map since we want the LRU algorithm to work with active ones only.
                sessionList.removeAll(toBeRemoved);
                // sessionCount must drop by exactly the number of sessions removed from the
                // vectors, or later threshold checks drift.
                sessionCount -= toBeRemoved.size();
                sessionList.trimToSize();
                if (log.isDebugEnabled()) {
	                log.debug(user+"  after clean up session list size: " + sessionList
	                    .size());
                }
            }
            
            if (log.isDebugEnabled()) {
                log.debug("After clean up sessionCount :: "+sessionCount);
            }
            
            // Close rest of sessions using LRU approach.
            if (toCleanUp != null && toCleanUp.size() > 0){
                
                //sort with last access time from old to recent  
                TreeMap<Date, String> lruMap = new TreeMap<Date, String>(toCleanUp);
                
                // Example with maxSessionCount 32 and sessionCount 70: NumToClose is 70 - 16 = 54.
                // A zero or negative result closes nothing.
                int NumToClose =sessionCount - maxSessionCount/2;
                int NumActuallyClosed = 0;
                if (log.isDebugEnabled()) {
                    log.debug("num to close :: " + NumToClose + "  lrumap  size: "+lruMap.size());
                }
                CSSession session;
    
                // go over the underlying map in the LRU cache till enough
                // entries
                // have been closed.
                Iterator<Map.Entry<Date, String>> it = lruMap.entrySet().iterator();
                // The TreeMap iterates from the oldest access time to the newest, so the earliest
                // used sessions are closed first.
                while (it.hasNext() && NumActuallyClosed < NumToClose) {
                    Map.Entry<Date, String> oldestSession = it.next();
                    
                    //in case, there are some sessions are created at same time,
                    // let's say numLastAccessedTime is identical to the date
                    Date lastAccessedTime = oldestSession.getKey();
                    String user = oldestSession.getValue();
                    
                    //store the sessions want to be removed later
                    Set<CSSession> toBeRemovedLRU = new HashSet<CSSession>();
                                                           
                    Vector sessionStrings = sciSessionCache.get(user);
                    if (sessionStrings != null){
	                    for (int j = 0; j < sessionStrings.size(); ++j) {
	                        session = (CSSession) sessionStrings.get(j);
	                        // Every idle session of this user with exactly this last access time
	                        // is closed, so one map entry can close several sessions.
	                        // NumActuallyClosed may therefore pass NumToClose.
	                        if (session!= null && session.getLastAccessedTime().equals(lastAccessedTime) && 
                        		!session.isBusy()) {
	                            if (log.isDebugEnabled()) {
	                                log.debug("Found LRU victim");
	                            }
	                            closeSession(session);
	                            toBeRemovedLRU.add(session);
	                            NumActuallyClosed++;
	                        }
	                    } 
                    
	                    if (log.isDebugEnabled()) {
		                    log.debug("username ::"+user+" toBeRemovedLRU.size() :: "+toBeRemovedLRU.size());
	                    }
	                    sessionStrings.removeAll(toBeRemovedLRU);
	                    sessionCount -= toBeRemovedLRU.size();
	                    if (log.isDebugEnabled()) {
		                    log.debug("Session Count after LRU clean up for user :: "+user+" session count :: "+sessionCount);
	                    }
	                    sessionStrings.trimToSize();
                    }
                }
                if (log.isDebugEnabled()) {
                    log.debug("NumActuallyClosed :: "+NumActuallyClosed);
                }        
            }
            if (log.isDebugEnabled()) {
                log.debug("After clean up with LRU sessionCount :: "+sessionCount);
            }
        }        
    }
    
    /**
     * Function to clean up all types of stale sessions/sessionStrings from the
     * cache periodically.
     * 
     */
    public void cleanUp() throws Exception {
        // Session strings are cleared before sessions; the two passes share no state.
        clearSessionStringCache();
        closeStaleSciSessionsWithLRU();
    }

    // Lock guarding sciSessionCache and sessionCount.
    private Object sciSessionCacheLock = new Object();
    
    /**
     * Get session string for this userName, roleName, password ... Here
     * userName is the name of the user on the client system, and roleName is
     * the role for use on the TS. Session string created here is embedded
     * in a CSContext object by the caller.
     * 
     * @param String - UserName on TS
     * @param String - RoleName on TS or domain for the user
     * @param String - Passwd
     * @param String - Locale string
     * @param String - Application context
     * @param String - Server name
     * @return sessionString
     */
    public CSSessionStringInfo getSessionString(String userName, String roleName,
            				String password, String locale, String appContext, String serverName) 
    										throws CSException 
    {
        if (log.isDebugEnabled()) {
            log.debug("getSessionString");
            log.debug("userName :: "+userName);
            log.debug("roleName :: "+roleName);            
            log.debug("locale :: "+locale);
            log.debug("appContext :: "+appContext);
            log.debug("serverName :: "+serverName);
        }
        synchronized (sciSessionCacheLock) {
            // Cleanup runs only when the count exceeds twice the maximum. With the default of 32,
            // that means 65 or more sessions.
            if (sessionCount > (2*maxSessionCount)) {
                // Check and close stale sessions.
                try
                {
                    this.closeStaleSciSessionsWithLRU();
                } catch (Exception ex)
                {
                    // A failed cleanup is handed to the generic handler instead of aborting
                    // straight away, so whether the new session is still opened depends on that
                    // handler.
                    ExceptionHandler.handleGenericException(ex);		
                }
            }
        }
		CSSessionStringInfo sessionStringInfo = null;
        sci_session_s sciSession = new sci_session_s();
        sci_hopi_s hopiContext_l = new sci_hopi_s();
        // A null server name falls back to the configured defaultTSServer, which may itself be
        // null.
        if (serverName==null)
        	serverName = getTSHostName();
        try {
        	String domain = "";
        	String userNameOnly = userName;
			hopiContext_l.context.setServerHostname(serverName);
        	int i = userName.indexOf("\\");
            
        	if ( i > 0 )
            {
            	StringTokenizer tokenizer = new StringTokenizer(userName,"\\");
            	domain = tokenizer.nextToken();
            	userNameOnly = tokenizer.nextToken();
             }
             if ( i == 0 ) {
             	userNameOnly = userNameOnly.substring(i + 1, userNameOnly.length());
             	userName = userNameOnly;
             }
                         
			// The following will call the sci calls to open a hopi session - the
			// fields of creds are set in a XML format. 
			StringBuffer credential = new StringBuffer();
			credential.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\" ?> \n <iwcred v=\"1.0\">");
			// Every value is XML-entity encoded, so quotes or angle brackets in a name or password
			// cannot break the credential attributes.
			credential.append(" <up u=\"" + XMLEntityCodec.encode(userNameOnly) + "\" p=\"" + XMLEntityCodec.encode(password) +"\" d=\""+ XMLEntityCodec.encode(domain) + "\"></up> </iwcred>");
			String csProgInfo = "";
			String sslPath = certLocation;
			// HTTPS is chosen only when the cssdk.ssl.key.location system property is non-empty.
			// Otherwise the connection uses plain HTTP.
			if (sslPath!=null && sslPath.length()>0) { // SSL certificates configured
				if (log.isDebugEnabled()) {
					log.debug("Using HTTPS over HOPI...");
					log.debug("sslPath :: "+sslPath);	
				}                
				hopiContext_l.context.setSSLdir(sslPath);
				hopiContext_l.context.useHttps();
			} else { // no SSL certificates, plain HTTP
				if (log.isDebugEnabled()) {
					log.debug("Using HTTP over HOPI...");
				}
			}

			Sci._StartHopiSession(hopiContext_l, sciSession, credential
					.toString(), csProgInfo);
			if (log.isDebugEnabled()) {
				log.debug("Got connected to TS");
			}
			StringScalar sessionString = new StringScalar();
			// 65536 is passed as the buffer size for the returned session string.
			Sci.GetSessionStringWithDomain(hopiContext_l,sciSession,userNameOnly,domain,65536,password,sessionString);
		
			// Get session string info from the session string:
			sci_session_string_info_s sessionInfoTmp = new sci_session_string_info_s();
			Sci.DecodeSessionString(hopiContext_l, sciSession, sessionString.value,
					0, sessionInfoTmp);
			Date expiration = SciHelper.getDateSinceUnixEpoch(sessionInfoTmp.expiration);
			String fullUserName = CSUser.splitUserName(hopiContext_l, sciSession, new String(userName));
			sessionStringInfo = new CSSessionStringInfo (fullUserName, sessionString.value,
					expiration);
			// The decoded info is cached by the session string, so decodeSessionString can answer
			// later without a server round trip.
			sessionStringCache.put(sessionString.value, sessionStringInfo);

			// The new session is created as not busy. It only becomes available for reuse through
			// findUnusedSession after it is added to the cache below.
			CSSession session_ls = new CSSession(hopiContext_l, sciSession, 
					fullUserName, serverName, new Date(), new Locale(locale), false);
			// Adding to the vector and incrementing sessionCount happen together under the lock,
			// so the count always matches the cached sessions.
			synchronized (sciSessionCacheLock){
				if (!sciSessionCache.containsKey(fullUserName)) {
					Vector sessionObjects = new Vector();
					sessionObjects.add(session_ls);
					sciSessionCache.put(fullUserName, sessionObjects);
					sessionCount++;
					if (log.isDebugEnabled()) {
						log.debug("New Session is put in the cache & Size is :"+fullUserName+sessionObjects.size());
						log.debug("getNewSession :: "+fullUserName+" sessionCount :: "+sessionCount);											
					}
				} else {
					sciSessionCache.get(fullUserName).add(session_ls);
					sessionCount++;
					if (log.isDebugEnabled()) {
						log.debug("Adding one more session to the Cache for the user "+fullUserName+" cache Size is : "+sciSessionCache.get(fullUserName).size());
						log.debug("getNewSession :: "+fullUserName+" sessionCount :: "+sessionCount);
					}					
				}
			}
        } catch (HopiException h) {
    		// A HOPI failure disposes the half-opened context before the error is reported, so no
    		// connection is left behind.
    		hopiContext_l.context.dispose();
        	ExceptionHandler.handleException(h,locale);
        } catch (Exception ex) {
            // Other exceptions are printed, the context is disposed and the error is reported.
            ex.printStackTrace();
            hopiContext_l.context.dispose();
            ExceptionHandler.handleGenericException(ex);
        }
        return sessionStringInfo;
    }

    /**
     * Get session string for a trusted user.
     * 
     * @param String - UserName on TS
     * @param String - RoleName on TS or domain for the user
     * @param String - Locale string
     * @param String - Application context
     * @param String - Server name
     * @param String - SSL path
     * @return String - sessionString
     */
    public CSSessionStringInfo getSessionStringForTrustedUser(String userName, String roleName, 
    			String locale, String appContext, String serverName, String sslPath) throws CSException 
    {
		if (log.isDebugEnabled()) {
			log.debug("getSessionStringForTrustedUser");
			log.debug("name :: "+userName);
			log.debug("role :: "+roleName);
			log.debug("locale :: "+locale);
			log.debug("appContext :: "+appContext);
			log.debug("serverName :: "+serverName);
			log.debug("sslKeyLocation :: "+sslPath);
		}
		CSSessionStringInfo sessionStringInfo = null;
        sci_session_s sciSession = new sci_session_s();
        sci_hopi_s hopiContext_l = new sci_hopi_s();
        try {
			hopiContext_l.context.setServerHostname(serverName);


			// A trusted user is logged in without a password, so SSL certificates are required.
			// Without them the 480 error is raised before any session is opened.
			if (certLocation!=null && certLocation.length()>0) { // SSL certificates configured
				if (log.isDebugEnabled()) {
					log.debug("Using HTTPS over HOPI...");
					log.debug("sslPath :: "+certLocation);	
				}                
				hopiContext_l.context.setSSLdir(certLocation);
				hopiContext_l.context.useHttps();
			} else {
				// a trusted user requires https mode, so the SSL certificates
				// are expected to be present.
				ExceptionHandler.handleExceptionSci(sci_.sci_EAUTH,"SSL Certs are not present",new Locale(locale));
			}
			String domain="";
			String userNameOnly = userName;
        	int i = userName.indexOf("\\");
        	if ( i > 0 )
            {
            	StringTokenizer tokenizer = new StringTokenizer(userName,"\\");
            	domain = tokenizer.nextToken();
            	userNameOnly = tokenizer.nextToken();
            }
        	
			Sci.openSession(hopiContext_l,sciSession,userNameOnly,domain,serverName);
					/* get the session string */
			StringScalar sessionString= new StringScalar();
			//sci call to get session string
			Sci.GetFakeSessionString(hopiContext_l,sciSession,userName,65536,sessionString);
			// Get session string info:
			sci_session_string_info_s sessionInfoTmp = new sci_session_string_info_s();
			Sci.DecodeSessionString(hopiContext_l,sciSession,sessionString.value,0,sessionInfoTmp);
			Date expiration = SciHelper.getDateSinceUnixEpoch(sessionInfoTmp.expiration);
			String fullUserName = CSUser.splitUserName(hopiContext_l, sciSession, new String(userName));
			sessionStringInfo = new CSSessionStringInfo (fullUserName, sessionString.value,
					expiration);
			sessionStringCache.put(sessionString.value, sessionStringInfo);
			CSSession session_ls = new CSSession(hopiContext_l, sciSession, 
					fullUserName, serverName, new Date(), new Locale(locale), false);
			synchronized (sciSessionCacheLock){
				if (!sciSessionCache.containsKey(fullUserName)) {
					Vector sessionObjects = new Vector();
					sessionObjects.add(session_ls);
					sciSessionCache.put(fullUserName, sessionObjects);
					sessionCount++;
					if (log.isDebugEnabled()) {
						log.debug("Creating new session for trusted user "+userName+"cache size :"+sessionObjects.size());
						log.debug("getNewSessionForTrustedUser :: "+fullUserName+" sessionCount :: "+sessionCount);
					}					
				} else {
					sciSessionCache.get(fullUserName).add(session_ls);
					sessionCount++;
					if (log.isDebugEnabled()) {
						log.debug("Adding one more session for trusted user "+fullUserName+"cache size :"+ sciSessionCache.get(fullUserName).size());
						log.debug("getNewSessionForTrustedUser :: "+fullUserName+" sessionCount :: "+sessionCount);
					}										
				}
			}
        } catch (HopiException h) {
    		hopiContext_l.context.dispose();
        	ExceptionHandler.handleException(h,locale);
        }
        return sessionStringInfo;
    }
    
    /**
     * Decode the sessionString and get the username, expiration date and
     * create a CSSessionStringInfo object and return the object.
     * The CSSessionStringInfo object is also cached in the sessionStringCache.
     * 
     * @param String - sessionString
     * @param String - Locale string
     * @param String - Application context
     * @param String - Server Name
     * @return CSSessionStringInfo
     * 
     */
    public CSSessionStringInfo decodeSessionString(String sessionString,
            String locale, String appContext, String serverName) throws CSException {
        // An empty or null session string is treated as a logon failure with error 5004.
        if (sessionString == null || sessionString.length() == 0) {
			/* Throw logon exception */
			ExceptionHandler.handleExceptionCSErr(CSInvalidSessionStringException.INVALID_SESSIONSTR_ERR, null, locale);
		}
        
        /* Get the Session object - first from the cache. */
        if (sessionString == null || sessionString.length() == 0) {
            ExceptionHandler.handleExceptionCSErr(CSInvalidSessionStringException.INVALID_SESSIONSTR_ERR, null, locale);
        }
        if (serverName==null)
        	serverName = getTSHostName();
        CSSession session = null;
        sci_session_s sciSession = new sci_session_s();
        sci_hopi_s hopiContext_l = new sci_hopi_s();
        // A cache hit skips the server entirely. A miss borrows an anon session to decode the
        // string and caches the result.
        CSSessionStringInfo sessionStringInfo = sessionStringCache.get(sessionString);
        if (sessionStringInfo==null) {
	        try {
	        	session = getAnonCSSession();
				sciSession = session.getSciSession();
				hopiContext_l = session.getHopiContext();
				// Get session string info from the session string:
				sci_session_string_info_s sessionInfoTmp = new sci_session_string_info_s();
				Sci.DecodeSessionString(hopiContext_l, sciSession, sessionString, 0, sessionInfoTmp);
				// The anon session is released in finally, after splitUserName has used its context.
				Date expiration = SciHelper.getDateSinceUnixEpoch(sessionInfoTmp.expiration);
				String fullUserName = CSUser.splitUserName(hopiContext_l, sciSession,new String(sessionInfoTmp.user.str));
				sessionStringInfo = new CSSessionStringInfo (fullUserName, sessionString,
						expiration);
				sessionStringCache.put(sessionString, sessionStringInfo);
	        } catch (HopiException h) {
	        	// HOPI error id 22 marks an invalid session string and is reported as the logon
	        	// error 5004.
	        	if (h.getId()==sci_.sci_EINVAL) // invalid sessionString
	        		ExceptionHandler.handleExceptionCSErr(CSInvalidSessionStringException.INVALID_SESSIONSTR_ERR, null, locale);
	        	ExceptionHandler.handleException(h,locale);
	        } catch (Exception ex) {
	            ExceptionHandler.handleGenericException(ex);
	        } finally {
	            releaseSession(session);
	        }
        }

        // Expiry is checked even on a cache hit, so a cached but expired string is rejected with
        // 5015.
        if (sessionStringInfo.isExpired()){	
        	log.debug("SciSession has expired : "+sessionString);
			ExceptionHandler.handleExceptionCSErr(5015, null, locale);
		}
        return sessionStringInfo;
    }

    /**
     * Get new session from the sessionString.
     * 
     * @param String - sessionString
     * @param String - Locale string
     * @param String - Application context
     * @param String - Server name
     * @return CSSession - the new session
     */
    public CSSession getNewSessionWithSessionString (CSSessionStringInfo sessionStringInfo,
            String locale, String appContext, String serverName)throws CSException {
        if (log.isDebugEnabled()) {
            log.debug("getNewSessionWithSessionString");
            log.debug("sessionString :: "+sessionStringInfo.getSessionString());            
            log.debug("locale :: "+locale);
            log.debug("appContext :: "+appContext);
            log.debug("serverName :: "+serverName);
        }
        synchronized (sciSessionCacheLock) {
            if (sessionCount > (2*maxSessionCount)) {
                // Check and close stale sessions.
                try
                {
                    this.closeStaleSciSessionsWithLRU();
                } catch (Exception ex)
                {
                    ExceptionHandler.handleGenericException(ex);		
                }
            }
        }
		
        sci_session_s sciSession = null;
        CSSession session_ls = null;
        sci_hopi_s hopiContext_l = null;
        if (serverName==null)
        	serverName = getTSHostName();
        try {
            sciSession = new sci_session_s();
            hopiContext_l = new sci_hopi_s();
            hopiContext_l.context.setServerHostname(serverName);
            StringBuffer credential = new StringBuffer();
            credential.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\" ?> \n <iwcred v=\"1.0\">");
            credential.append("<ic>");
            // The credential carries the encoded session string inside an ic element instead of
            // user and password attributes.
            credential.append(XMLEntityCodec.encode(sessionStringInfo.getSessionString()));
            credential.append("</ic> </iwcred>");			
            String csProgInfo = "";
            String sslPath = certLocation;
            if (sslPath!=null && sslPath.length()>0) { // SSL certificates configured
                if (log.isDebugEnabled()) {
                    log.debug("Using HTTPS over HOPI...");
                    log.debug("sslPath :: "+sslPath);	
                }                
                hopiContext_l.context.setSSLdir(sslPath);
                hopiContext_l.context.useHttps();
            } else { // no SSL certificates, plain HTTP
                if (log.isDebugEnabled()) {
                    log.debug("Using HTTP over HOPI...");
                }
            }
            Sci._StartHopiSession(hopiContext_l, sciSession, credential.toString(), csProgInfo);
			if (log.isDebugEnabled()) {
				log.debug("Got connected to TS");
			}
            String fullUserName = sessionStringInfo.getFullyQualifiedUserName();
			// Sessions built from a session string are passed true as the last constructor
			// argument, whereas sessions from getSessionString are passed false.
			session_ls = new CSSession (hopiContext_l, sciSession, fullUserName, 
					serverName, new Date(), new Locale(locale), true);
			synchronized (sciSessionCacheLock){
				if (!sciSessionCache.containsKey(fullUserName)) {
					Vector sessionObjects = new Vector();
					sessionObjects.add(session_ls);
					sciSessionCache.put(fullUserName, sessionObjects);
					sessionCount++;
					if (log.isDebugEnabled()) {
						log.debug("New Session is put in the cache & Size is :"+fullUserName+sessionObjects.size());
						log.debug("getNewSessionwithSessionString :: "+fullUserName+" sessionCount :: "+sessionCount);											
					}
				} else {
					sciSessionCache.get(fullUserName).add(session_ls);
					sessionCount++;
					if (log.isDebugEnabled()) {
						log.debug("Adding one more session to the Cache for the user "+fullUserName+" cache Size is : "+sciSessionCache.get(fullUserName).size());
						log.debug("getNewSessionwithSessionString :: "+fullUserName+" sessionCount :: "+sessionCount);
					}					
				}
			}
        } catch (HopiException h) {
        	// As in decodeSessionString, HOPI id 22 means the session string was rejected and is
        	// reported as 5004.
        	if (h.getId()==sci_.sci_EINVAL) // invalid sessionString
        		ExceptionHandler.handleExceptionCSErr(CSInvalidSessionStringException.INVALID_SESSIONSTR_ERR, null, locale);
    		hopiContext_l.context.dispose();
        	ExceptionHandler.handleException(h,locale);
        } catch (Exception ex) {
        	// Other exceptions dispose the context and are reported.
        	hopiContext_l.context.dispose();
        	ExceptionHandler.handleGenericException(ex);
        }
        return session_ls;
    }

    /**
     * Check whether the given date lies in the past.
     * 
     * @param date - expiration date
     * @return true if the date has passed
     */
    public boolean isExpired(Date date) {
        // A date equal to now counts as not yet expired, because after() is strict.
        return new GregorianCalendar().getTime().after(date);
    }

    /**
     * Get a session for the given context. An unused cached session of the
     * user is reused; otherwise a new one is created from the session string,
     * or an anon session is used for the anonymous users.
     * 
     * @param CSContext
     * @return CSSession
     * @throws Exception
     */
    public CSSession getSession(CSContext context) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug("SESSION CACHE :: getSession for :: "+context.getSessionString());
        }
        // The context's own expiry date is checked before any decoding or session lookup.
        if (isExpired(context.getExpirationDate())) {
            log.debug("CSContext has expired");
            ExceptionHandler.handleExceptionCSErr(5015, context.getSessionString(), context.getLocale());
        }
        synchronized (sciSessionCacheLock) {
            if (sessionCount > (2*maxSessionCount)) {
                // Check and close stale sessions.
                this.closeStaleSciSessionsWithLRU();
            }
        }
        CSSessionStringInfo sessionStringInfo = decodeSessionString(context.getSessionString(),
        		context.getLocaleStr(), context.getAppContext(), context.getServerName());
        // findUnusedSession marks the returned session busy, so the caller must pass it to
        // releaseSession when done.
        CSSession session_ls = findUnusedSession(sessionStringInfo.getFullyQualifiedUserName());
        if (session_ls == null) {
            // The windows anon name is compared ignoring case, while the unix name must match
            // exactly. Either name leads to the shared anon pool instead of a new login.
            if (!sessionStringInfo.getUserName().equalsIgnoreCase(winUsername)
            		&& !sessionStringInfo.getUserName().equals(unixUsername)) {
                session_ls = getNewSessionWithSessionString(sessionStringInfo, context.getLocaleStr(),
                		context.getAppContext(), context.getServerName());
            } else {
                session_ls = getAnonCSSession();
            }
        }
        String compositeOperation = context.getCompositeOperation();
        if (compositeOperation != null && compositeOperation.length() != 0) {
            // The composite operation is stored on the session's permission context.
            // releaseSession clears it, so it lasts for one use only.
            session_ls.getSciSession().perm_context.operation = compositeOperation;
        }
        return session_ls;
    }
    
    /**
     *  Get username for the sessionString.
     * 
     * @param String - sessionString
     * @return String - userName
     */
    public String getUserForSession (String sessionString) {
        if (log.isDebugEnabled()) {
            log.debug("getUserForSession for : "+sessionString);
        }
        CSSessionStringInfo sessionStringInfo = 
        	sessionStringCache.get(sessionString);
        // This expects the session string to be cached already. A missing entry makes
        // sessionStringInfo null here.
        return sessionStringInfo.getFullyQualifiedUserName();
    }
    /**
     * Dispose and disconnect the hopi context of the given session.
     * 
     * @param session
     * @throws Exception
     */
    private void closeSession(CSSession session) throws Exception {
       	// dispose is called before disconnect, in this order, on the session's HOPI context.
       	session.getHopiContext().context.dispose();
       	session.getHopiContext().context.disconnect();
    }
    
    /**
     * Check if the Translation Server is on windows
     * OS.  
     * 
     * @return - true/false if TS is windows.
     */
    public boolean isTSWindowsOS () {
        boolean isWindows = false;
        // Any ts.server.os value starting with "win" counts as Windows. The check is
        // case-sensitive.
        if (tsServerOS.startsWith("win"))
            isWindows = true;
        
        return isWindows;
    }
    
    /**
     * Return an object to log into a TS as the authenticated User.
     * 
     * @param CSContext
     * @return sci_user_id_s
     * @exception CSException
     */
    public sci_user_id_s getUserId(CSContext context) throws CSException {
        sci_user_id_s userId = null;
        
    	String username = getUserForSession(context.getSessionString());
        userId = getUserId(username, context.getLocale());
        
        return userId;
    }
    
 
    /**
     * Return the id of the server, looked up once and cached.
     * 
     * @param CSContext
     * @return sci_objid_s
     * @exception CSException
     */
    public sci_objid_s getServerId(CSContext context) throws CSException {
        // The server name is fixed, so the "@local" branch below is never taken with this value.
        String serverName = "IWSERVER";
        if (log.isDebugEnabled()) {
            log.debug("Getting id for server : "+serverName);
        }
        CSSession anon = null;
        if (!serverName.equalsIgnoreCase("@local")) {
            try {
    	        // The id is looked up once and kept for the life of the singleton. It is cached only
    	        // after a successful lookup.
    	        if (serverId == null) {
	                anon = getAnonCSSession();
	                sci_objid_s id = new sci_objid_s();
	                Sci.FindServerByName(anon.getHopiContext(),
	                        anon.getSciSession(), serverName, id);
	                serverId = id;
	                releaseSession(anon);
	            }    
            } catch (HopiException h) {
                releaseSession(anon);
                ExceptionHandler.handleException(h,context.getLocale());
            } catch (Exception ex) {
                releaseSession(anon);
                ExceptionHandler.handleGenericException(ex);
            }
        } else
            throw new CSException(CSException.LOCALMODE_OP_DENIED_ERR,"");
        
        return serverId;
    }

    /**
     * Return an object to log into a TS as the authenticated User.
     * 
     * Use this method when there's no CSContext available (e.g. Administration Service).
     * 
     * @param String username
     * @param Locale locale
     * @return sci_user_id_s
     * @exception CSException
     */
    public sci_user_id_s getUserId(String userName, Locale locale) throws CSException {
        sci_user_id_s userId = null;

        // Check to see if an entry for the userId exists, by name.
        if (!userIdCache.containsKey(userName)) {
            CSSession anon = null;
            try {
                userId = new sci_user_id_s();
                anon = getAnonCSSession();
                Sci.GetUserIDFromName(anon.getHopiContext(), anon
                        .getSciSession(), userName, userId);
                userIdCache.put(userName, userId);
            } catch (HopiException h) {
                ExceptionHandler.handleException(h, locale);
            } catch (Exception ex) {
                ExceptionHandler.handleGenericException(ex);
            } finally {
	            // finally releases the anon session on every path. releaseSession ignores null
	            // when opening it failed.
	            releaseSession(anon);
            }
        } else {
            userId = userIdCache.get(userName);
        }
        return userId;
    }

    public String getConfigProperty(String name, String defVal)
    {
    	// When no config file was loaded, cssdkConfigProperties is null and the default is returned.
    	String value = cssdkConfigProperties == null ? defVal : cssdkConfigProperties.getProperty(name, defVal);
    	
    	return value;
    }

    public String getTSHostName()
    {
    	return tsHost;
    }

    public sci_group_id_s getGroupId(String groupName, String locale) throws CSException {
    	sci_group_id_s groupId_ls = null;
		CSSession anon = null;
   
		// Check to see if an entry for the groupId exists, by name.
        if (groupName == null || !groupIdCache.containsKey(groupName)) {
	        try
	        {
		        groupId_ls = new sci_group_id_s();
		        if(groupName != null ){  //Don't make sci calls if groupName is null.
		        		anon = getAnonCSSession();
		            	Sci.GetGroupIDFromName(anon.getHopiContext(),anon.getSciSession(),groupName,groupId_ls);	
		            	groupIdCache.put(groupName,groupId_ls);
		            	releaseSession(anon);
		        }else{
		        	groupId_ls = CSPNOHelper.kInvalidGroupID;
		        }
		        
	        } catch (HopiException h) {
	            releaseSession(anon);
	            ExceptionHandler.handleException(h,locale);
	        } catch (Exception ex) {
	            releaseSession(anon);
	            ExceptionHandler.handleGenericException(ex);
	        }
		} else {
	        groupId_ls = groupIdCache.get(groupName);
	    }
	    return groupId_ls;
    }
    
    //////////////////////////// Support for Anon Connection ///////////////////
    /**
      * Anon Connection. Get Anon session.
      * 
      * @return a CSSession instance.
      */
     private CSSession openAnonConnection() throws CSException {
         synchronized (sciSessionCacheLock)
         {
	         // The same over-limit check as in getSessionString runs before an anon connection is
	         // opened, so anon sessions also count toward the limit.
	         if (sessionCount > (2*maxSessionCount)) {
	            // Check and close stale sessions.
	             try
	             {
	                 this.closeStaleSciSessionsWithLRU();
	             } catch (Exception ex)
	             {
	                 ExceptionHandler.handleGenericException(ex);		
	             }
	         }
         }
         
         CSSession anon = null;
         sci_session_s sciSession = new sci_session_s();
         sci_hopi_s hopiContext_l = new sci_hopi_s();
         try {
             if (log.isDebugEnabled()) {
	                log
	                        .debug("openAnonConnection to server : "+tsHost+" as: "+anonUserName);
             }
             // The anon connection opens with an empty domain against the configured tsHost, not a
             // caller-supplied server.
             Sci.openSession(hopiContext_l, sciSession, anonUserName, "", tsHost);
             StringScalar sessionString = new StringScalar();
             Sci.GetFakeSessionString(hopiContext_l, sciSession, anonUserName,
                     65536, sessionString);
             sci_session_string_info_s sessionInfoTmp = new sci_session_string_info_s();
             Sci.DecodeSessionString(hopiContext_l, sciSession,
                     sessionString.value, 0, sessionInfoTmp);
             // The expiry date is computed but not kept. Anon sessions are not tracked by the
             // string cache.
             SciHelper.getDateSinceUnixEpoch(sessionInfoTmp.expiration);
             
             // The anon session is created with the JVM default locale. It is stored in the cache
             // as not busy, and this call returns it without marking it busy.
             anon = new CSSession (hopiContext_l, sciSession, anonUserName,
                     tsHost, new Date(), Locale.getDefault(), true);
             
             if (log.isDebugEnabled()) {
                    log.debug("Got anonymous session and connected to TS");
             }
 			synchronized (sciSessionCacheLock){
 				if (!sciSessionCache.containsKey(anonUserName)) {
 					Vector sessionObjects = new Vector();
 					sessionObjects.add(anon);
 					sciSessionCache.put(anonUserName, sessionObjects);
 					sessionCount++;
 					if (log.isDebugEnabled()) {
 						log.debug("Creating anon session for  user "+anonUserName+"cache size :"+sessionObjects.size());
 						log.debug("Anon Session :: sessionCount :: "+sessionCount);											
 					}
 				} else {
 					sciSessionCache.get(anonUserName).add(anon);
 					sessionCount++;
 					if (log.isDebugEnabled()) {
 						log.debug("Anon Session::sessionCount-"+sessionCount);
 					}					
 				}
 			}
             
         } catch (HopiException h){
             // A HOPI failure is logged, the context disposed and the error reported to the caller.
             log.error("openAnonConnection::openConnection error - "+h);
             hopiContext_l.context.dispose();
             // handleException would look the message up through a new anon session and recurse.
             ExceptionHandler.handleGenericException(h);
         }
         return anon;
     }

    /**
     * Function to get session for anon user. Method search 
     * for an available session (not busy) in the cache and
     * if not found, it calls openAnonConnnection function to
     * create a new session and acquire lock on the session
     * for use.
     * 
     * @return anon session.
     * @throws CSException
     */
    public CSSession getAnonCSSession() throws CSException {
        // search for an open connection
		CSSession anonCSSession =
            findUnusedSession(anonUserName);
        // Reusing an idle cached anon session avoids a new server login. A new one is opened only
        // when every anon session is busy.
        if (anonCSSession != null){
            return anonCSSession;
        }else{
            // No open anon session exists. Create one...
            return openAnonConnection();
        }
    }

    /**
     * Function to free the session and make it
     * available to others.
     * 
     * @param session
     */
    public void releaseSession(CSSession session) {
        if (session!=null){
            // Locking on the session matches findUnusedSession, so the busy flag is never read and
            // changed at the same time by two threads.
            synchronized (session) {
                if (log.isDebugEnabled()) {
                    log.debug("releasing session");
                }
                session.setBusy(false);
                //as soon as one operation is done here, it should be removed from the session 
                String operation = session.getSciSession().perm_context.operation;
                if (operation!=null && operation.length()!=0) 
                {	session.getSciSession().perm_context.operation="";	}
            }
        }
    }
    
    /**
     * Function to find an unused session from the
     * vector for the specified fully qualified userName. Session
     * is said to be unused if it is not currently being used.
     * 
     * @param String userName
     * @return CSSession unused session
     */
    private CSSession findUnusedSession(String userName) {
		// The outer lock keeps the vector stable while scanning. The inner lock on each session
		// makes checking and setting busy one step.
		synchronized (sciSessionCacheLock){
	        if (sciSessionCache.containsKey(userName)) {
	            Vector sessionStrings = sciSessionCache.get(userName);
	            int size = sessionStrings.size();
	            CSSession csSession = null;
	            for (int i = 0; i < size; ++i) {
		                csSession = (CSSession) sessionStrings.get(i);
		                synchronized (csSession){
			                if (csSession.isBusy())
			                    continue;
			                else {
			                    // The session is claimed here. Every caller that gets a non-null
			                    // result must later call releaseSession.
			                    csSession.setBusy(true);
			                    if (log.isDebugEnabled()) {
			                        log.debug("Found unused session.");
			                    }
			                }
		                }
	                return csSession;
	                
	            }
	        }
	        // Null means the user has no cached sessions or all of them are busy.
	        return null;
		}
    }
    //////////// End. Anon Connection Support  /////////////////

    //////////// Support for Utility methods /////////////////
    public sci_user_id_s translateUserNameToId(sci_hopi_s hopiContext,sci_session_s sciSession,CSContext ctx,String name) throws CSException
	{
		// Check to see if an entry for the userId exists, by name.
		sci_user_id_s userId_ls = null;
		
        if (!userIdCache.containsKey(name)) {
	        try
	        {
		        userId_ls = new sci_user_id_s();

		        // The caller's own context and session are used for the lookup instead of
		        // borrowing an anon session.
		        Sci.GetUserIDFromName(hopiContext,sciSession,name,userId_ls);

		        userIdCache.put(name,userId_ls);
	        } catch (HopiException h) {
	            ExceptionHandler.handleException(h,ctx.getLocale());
	        } catch (Exception ex) {
	            ExceptionHandler.handleGenericException(ex);
	        }
		} else {
	        userId_ls = userIdCache.get(name);
	    }
		
		return userId_ls;
	}
	
    public String translateUserIdToName(sci_hopi_s hopiContext,sci_session_s sciSession,CSContext ctx,sci_user_id_s id) throws CSException
    {
    	StringScalar s_ls=null;
    	
    	CSUserId userId = new CSUserId(id);
    	
    	if(!userNameCache.containsKey(userId)){
	    	try{	
		        
		        s_ls = new StringScalar();
		        Sci.GetUserNameFromID(hopiContext,sciSession,id,255,s_ls);	
		        
		        // putIfAbsent keeps the first name stored if two threads look up the same id at
		        // once. The return below then reads whichever value won.
		        userNameCache.putIfAbsent(userId,s_ls.value);
	        } catch (HopiException h) {
	            ExceptionHandler.handleException(h,ctx.getLocale());
	        } catch (Exception ex) {
	            ExceptionHandler.handleGenericException(ex);
	        }
    	}
    	
    	// If the lookup failed and the handler returned, this yields null for an uncached id.
    	return userNameCache.get(userId);
    }
    
    public sci_group_id_s translateGroupNameToId(sci_hopi_s hopiContext,
			sci_session_s sciSession, CSContext ctx, String name) throws CSException {
		sci_group_id_s groupId_ls = null;
		// On a concurrent miss, two threads may both query the server, and the later put replaces
		// the earlier id.
		if (!groupIdCache.containsKey(name)) {
			try {
				groupId_ls = new sci_group_id_s();
				Sci.GetGroupIDFromName(hopiContext, sciSession, name,
						groupId_ls);
				groupIdCache.put(name, groupId_ls);
			} catch (HopiException h) {
				ExceptionHandler.handleException(h, ctx.getLocale());
			} catch (Exception ex) {
				ExceptionHandler.handleGenericException(ex);
			}
		} else {
			groupId_ls = groupIdCache.get(name);
		}
		return groupId_ls;
	}
	
    public String translateGroupIdToName(sci_hopi_s hopiContext,
			sci_session_s sciSession, CSContext ctx, sci_group_id_s id)
			throws CSException {
    	StringScalar s_ls=null;
    	
    	CSGroupId groupId = new CSGroupId(id);
    	
    	if(!groupNameCache.containsKey(groupId)){
	    	try{	
		        
		        s_ls = new StringScalar();
		        Sci.GetGroupNameFromID(hopiContext,sciSession,id,255,s_ls);
		        
		        // As with user names, the first stored group name wins a concurrent lookup.
		        groupNameCache.putIfAbsent(groupId,s_ls.value);
	        } catch (HopiException h) {
	            ExceptionHandler.handleException(h,ctx.getLocale());
	        } catch (Exception ex) {
	            ExceptionHandler.handleGenericException(ex);
	        }
    	}
		return groupNameCache.get(groupId);
	}

	//////////// End Support for Utility methods /////////////////    
}
