package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.xml.Elementable;

/**
 * The <code>CSWindowsACL</code> interface represents the ACL gotten
 * from a Windows Respecting Folder Branch.
 * 
 */
public interface CSWindowsACL extends Elementable {

	/**
	 * Retrieve all the Windows ACEs that belongs to this ACL (no parent
	 * aces unless inheritance is disabled - in which case the ACL contains
	 * only this object's aces.)
	 * 
	 * @return An list of ACE objects as specified by the ACL naming branch
	 */
	public CSWindowsACE[] getACEs();
	
	/**
	 * Is inheritance enabled on this ACL or not.
	 * 
	 * @return is the windows ACL inheritance enabled
	 */
	public boolean isInheritanceEnabled();

}
