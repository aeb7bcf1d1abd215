package com.melvaza.sharedutils100.util;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Provides a mechanism for threads to synchronize on
 * a given lock of a provided name.
 *
 *
 */
public class LockManager
{
	private static final int INITIAL_SIZE = 100;
	/**
	 * Single shared instance, so lock names are global across the JVM.
	 */
	private static final LockManager INSTANCE = new LockManager();

	/**
	 * Default private constructor to prevent accidental creation.
	 */
	private LockManager() {
	}

	/**
	 * Returns a singleton instance of the lock manager.
	 */
	public static LockManager getInstance() {
		return INSTANCE;
	}


	/**
	 * Entries are never removed, so each distinct key keeps its lock object for the life of the
	 * process.
	 */
	private Hashtable lockTable = new Hashtable( INITIAL_SIZE );

	/**
	 * Returns a lock that may be obtained by a thread.
	 */
	public synchronized Object get(String namespace, String key) {
		// ("a","b") and (null,"a.b") both become "a.b" and so share one lock.
		String fullKey = namespace==null ? key : namespace+"."+key;
		Object lockObj = lockTable.get( fullKey );
		// Synchronized so two threads asking for the same new key get the same object.
		if ( lockObj == null ) {
			lockObj = new Object();
			lockTable.put( fullKey, lockObj );
		}
		return lockObj;
	}

	public Object get(String key) {
		return get(null, key);
	}

	/**
	 * Reads the key set without holding the manager's lock.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer( "<LockManager>" );
		sb.append( "    <Locks>" );
		Iterator iter = lockTable.keySet().iterator();
		while ( iter.hasNext() ) {
			sb.append( "        <Lock name=\"" + iter.next() + "\"/>" );
		}
		sb.append( "    </Locks>" );
		sb.append( "</LockManager>" );

		return sb.toString();
	}
}
