/*
 * Pool factory for commons-pool that creates UtilD sessions. makeObject opens a Utild to the
 * stored host and port, using SSL from the stored directory. openConnection returns null on a
 * HopiException, and makeObject turns that null into a thrown Exception so the pool sees the
 * failure.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.hopi.HopiException;
import com.melvaza.utild.Utild;

import org.apache.commons.pool.BasePoolableObjectFactory;

public class UtilDConnectionFactory extends BasePoolableObjectFactory {

	private String tsHost = null;
	private int utilDPort = 0;
	String sslDir = null;

	public UtilDConnectionFactory(String tsHost, int utilDPort, String sslDir) {
		this.utilDPort = utilDPort;
		this.tsHost = tsHost;
		this.sslDir = sslDir;
	}

	public Object makeObject() throws Exception {
		Utild utild = this.openConnection();
		if (utild == null)
			throw new Exception("Could not open connection to UtilD.");

		return utild;
	}

	// Returns null when the session could not be opened
	private Utild openConnection() {			
		Utild utild = null;
		try {
			utild = new Utild(this.tsHost, this.utilDPort);
			utild.useSSL(sslDir);
			utild.openSession();
		} catch (HopiException e) {			
			// The HopiException's message is dropped here and does not reach the exception that
			// makeObject throws.
			utild = null;
		}

		return utild;
	}

}
