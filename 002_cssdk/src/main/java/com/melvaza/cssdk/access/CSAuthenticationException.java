package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;

/**  Exception that is thrown when Authentication fails for a user
 */
public class CSAuthenticationException extends CSException
{
	/**
     *  Authentication failed.
     */
	public static final int EXCEPTION_ID = 2;	
    public static final int AUTH_ERR = 480;	// authentication error
    public static final int PWDACCOUNTRESTRICTION_ERR = 2433;
	public static final int PWDINVALIDLOGONHOURS_ERR = 2434;
	/**
	 * PWD*_ERR codes run consecutively from 2433 to 2438; keep new password codes outside this
	 * range to avoid collisions.
	 */
	public static final int PWDPASSWORDEXPIRED_ERR = 2435;
	public static final int PWDACCOUNTDISABLED_ERR = 2436;
	public static final int PWDMUSTCHANGE_ERR = 2437;
	public static final int PWDACCOUNTLOCKEDOUT_ERR = 2438;

	// LDAP and Trustedsource errors which the API may throw
	public static final int NOROLEAUTH_ERR = 2418;
  	/**
  	 * LDAP and trusted-source codes 2418 to 2420 sit just below the password range, so codes must
  	 * stay distinct across both blocks.
  	 */
  	public static final int WRONGUSERPWD_ERR = 2419;
  	public static final int NODOMAIN_ERR = 2420;

	/*
     * The session string could not be created.
     */ 
	public static final int SESSIONSTR_CREATION_ERR = 5011;

	/**
	 * Constructor.
     * @param code exception code
     * @param msg error message associated with exception
     * @param aux auxiliary data
	 */
	public CSAuthenticationException(int code, 
									 String msg, 
									 String aux)
	{
		// Code, message and auxiliary data are passed unchanged to CSException; this class adds
		// only the code constants.
		super(code, msg, aux);
	}
	
	
}	// end class CSAuthenticationException
