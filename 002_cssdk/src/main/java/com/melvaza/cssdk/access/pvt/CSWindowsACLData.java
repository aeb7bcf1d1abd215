package com.melvaza.cssdk.access.pvt;

/**
 * <p> This class is an internal class used to create a Windows ACL object from the
 * information returned by the server. 
 * </p>
 */
public class CSWindowsACLData {

	
    /**
     * An array of Windows <code>ACE</code>s
     */
	private CSWindowsACEData[] ACEs;

    /**
     * Whether inheritance is enabled for the ACL
     */
	private boolean inheritanceEnabled;

	/**
     * Default Constructor
     */    
	public CSWindowsACLData() {
	}

	/**
	 * Constructor
	 * 
	 * @param ACEs List of <code>ACE</code>s associated with the ACL
	 * @param inheritanceEnabled Specifies whether the ACEs in the ACL are inheritable
	 */
	public CSWindowsACLData(CSWindowsACEData[] ACEs, boolean inheritanceEnabled) {
		// The array is kept and later returned by reference, not copied, and may be null.
		this.ACEs = ACEs;
		this.inheritanceEnabled = inheritanceEnabled;
	}

		/**
     * Method used to get the list of ACEs from the ACL
     * 
     * @return An array of <code>ACE</code>s
     */
	public CSWindowsACEData[] getACEs() {
		return ACEs;
	}

    /**
     * Method used to get the inheritable status of the ACEs in this ACL
     * 
     * @return inheritable status
     */
	public boolean isInheritanceEnabled() {
		// Describes the whole ACL, separate from each ACE's own inherited flag.
		return inheritanceEnabled;
	}

}
