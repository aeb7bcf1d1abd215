package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.xml.Elementable;

/**
 * The CSWindowsACE interface represents a Windows access control entry.
 *
 */
public interface CSWindowsACE extends Elementable {
	
	/**
	 * This constant represents no access.
	 */
	public final static int CS_PERM_NONE= 0x0;
	
	/**
	 * This constant represents the permission to execute a file; on folders
	 * it translates to 'Traverse Folder'.
	 */
	public final static int CS_PERM_TRAVERSE_FOLDER_OR_EXECUTE_FILE = 0x20;
	
	/**
	 * This constant represents the permission to list a folder or read the data of a file.
	 */
	public final static int CS_PERM_LIST_FOLDER_OR_READ_DATA = 0x1;

	/**
	 * This constant represents the permission to read basic file attributes.
	 */	
	public final static int CS_PERM_READ_ATTRIBUTES = 0x80;

	/**
	 * This constant represents the permission to read extended file attributes.
	 */
	public final static int CS_PERM_READ_EXTENDED_ATTRIBUTES = 0x8;

	/**
	 * This constant represents the permission to create a content file in a folder
	 */
	public final static int CS_PERM_CREATE_FILES_OR_WRITE_DATA = 0x2;

	/**
	 * This constant represents the permission to create a subfolder
	 */
	public final static int CS_PERM_CREATE_FOLDERS_OR_APPEND_DATA = 0x4;

	/**
	 * This constant represents the permission to write basic file attributes.
	 */	
	public final static int CS_PERM_WRITE_ATTRIBUTES = 0x100;

	/**
	 * This constant represents the permission to write extended file attributes.
	 */
	public final static int CS_PERM_WRITE_EXTENDED_ATTRIBUTES = 0x10;
	
	/**
	 * This constant represents the permission to delete subfolders and enclosed content files.
	 */
	public final static int CS_PERM_DELETE_SUBFOLDERS_AND_FILES = 0x40;

	/**
	 * This constant represents the permission to delete an object (file or folder).
	 */
	public final static int CS_PERM_DELETE = 0x10000;
	
	/**
	 * This constant represents the permission to read the ACL.
	 */
	public final static int CS_PERM_READ_PERMISSIONS	= 0x20000;
	
	/**
	 * This constant represents the permission to write (modify) the ACL.
	 */
	public final static int CS_PERM_WRITE_PERMISSIONS	= 0x40000;
	
	/**
	 * This constant represents the permission to take ownership over the object.
	 */
	public final static int CS_PERM_TAKE_OWNERSHIP	=	0x80000;
		
	/**
	 * This constant represents the combination of all permissions.
	 */		
	public final static int CS_PERM_COMPOSITE_FULL_CONTROL			=
																	 CS_PERM_LIST_FOLDER_OR_READ_DATA | 
																	 CS_PERM_CREATE_FILES_OR_WRITE_DATA | 
																	 CS_PERM_CREATE_FOLDERS_OR_APPEND_DATA | 
																	 CS_PERM_READ_EXTENDED_ATTRIBUTES | 
																	 CS_PERM_WRITE_EXTENDED_ATTRIBUTES | 
																	 CS_PERM_TRAVERSE_FOLDER_OR_EXECUTE_FILE | 
																	 CS_PERM_DELETE_SUBFOLDERS_AND_FILES | 
																	 CS_PERM_READ_ATTRIBUTES | 
																	 CS_PERM_WRITE_ATTRIBUTES | 
																	 CS_PERM_READ_PERMISSIONS | 
																	 CS_PERM_WRITE_PERMISSIONS |
																	 CS_PERM_DELETE |
																	 CS_PERM_TAKE_OWNERSHIP;
	
	/**
	 * This constant represents the combination of the permissions needed to modify an object.
	 */	
	public final static int CS_PERM_COMPOSITE_MODIFY =	
																	 CS_PERM_LIST_FOLDER_OR_READ_DATA | 
																	 CS_PERM_CREATE_FILES_OR_WRITE_DATA | 
																	 CS_PERM_CREATE_FOLDERS_OR_APPEND_DATA | 
																	 CS_PERM_READ_EXTENDED_ATTRIBUTES | 
																	 CS_PERM_WRITE_EXTENDED_ATTRIBUTES | 
																	 CS_PERM_TRAVERSE_FOLDER_OR_EXECUTE_FILE | 
																	 CS_PERM_READ_ATTRIBUTES | 
																	 CS_PERM_WRITE_ATTRIBUTES | 
																	 CS_PERM_READ_PERMISSIONS |
																	 CS_PERM_DELETE;

	/**
	 * This constant represents the combination of the read permissions.
	 */		
	public final static int CS_PERM_COMPOSITE_READ = CS_PERM_LIST_FOLDER_OR_READ_DATA | 
																	 CS_PERM_READ_EXTENDED_ATTRIBUTES |  
																	 CS_PERM_TRAVERSE_FOLDER_OR_EXECUTE_FILE |  
																	 CS_PERM_READ_ATTRIBUTES | 
																	 CS_PERM_READ_PERMISSIONS;
	
	/*
	 *  Folder specific modes available only in the windows access control respecting folder branch. 
	 */
	
	/**
	 *  Specifies that an object can inherit a windows ace from its parent. 
	 */
	public final static int CS_FOLDER_MODE_OBJECT_INHERIT=				0x1;

	/**
	 *  Specifies that a container (folder) can inherit a windows ace from its parent. 
	 */
	public final static int CS_FOLDER_MODE_CONTAINER_INHERIT=		0x2;

	/**
	 *  Specifies that the inherited ace won't be effective on this folder. 
	 */
	public final static int CS_FOLDER_MODE_INHERIT_ONLY=				0x8;


	/**
	 *  Specifies that the ace is applied only on the folder or file on which it inherited from. 
	 */
	public final static int CS_FOLDER_MODE_THIS_OBJECT_ONLY=	0x0;

	/**
	 *  Specifies that the ace is applied on the folder on which it inherited from and all its subfolders and files. 
	 */
	public final static int CS_FOLDER_MODE_THIS_FOLDER_AND_SUBFOLDERS_AND_FILES=	CS_FOLDER_MODE_OBJECT_INHERIT | CS_FOLDER_MODE_CONTAINER_INHERIT;
	
	/**
	 *  Specifies that the ace is applied on the folder on which it inherited from and all its subfolders. 
	 */
	public final static int CS_FOLDER_MODE_THIS_FOLDER_AND_SUBFOLDERS= CS_FOLDER_MODE_CONTAINER_INHERIT;

	/**
	 *  Specifies that the ace is applied on the folder on which it inherited from and all its files. 
	 */
	public final static int CS_FOLDER_MODE_THIS_FOLDER_AND_FILES= CS_FOLDER_MODE_OBJECT_INHERIT;

	
	/**
	 * Only on files, not folders. This signals to the UI that the ace is inherited by the current
	 * file from its parent folder.
	 */
	public final static int CS_FOLDER_MODE_SUBFOLDERS_AND_FILES =
											CS_FOLDER_MODE_THIS_FOLDER_AND_SUBFOLDERS_AND_FILES | CS_FOLDER_MODE_INHERIT_ONLY;

	/**
	 * Only on files, not folders. This signals to the UI that the ace was not explicitly set on the 
	 * file, but inherited by the current file from its parent folder.
	 */
	public final static int CS_FOLDER_MODE_SUBFOLDERS_ONLY =
											CS_FOLDER_MODE_THIS_FOLDER_AND_SUBFOLDERS | CS_FOLDER_MODE_INHERIT_ONLY;

	/**
	 * Only on files, not folders. This signals to the UI that the ace was not explicitly set on the 
	 * file, but inherited by the current file from its parent folder.
	 */
	public final static int CS_FOLDER_MODE_FILES_ONLY =
											CS_FOLDER_MODE_THIS_FOLDER_AND_FILES | CS_FOLDER_MODE_INHERIT_ONLY;

	
	/**
	 * Returns the principal associated with the ACE.
	 * 
	 * @return A CSPrincipal object.
	 */
	public CSPrincipal getPrincipal();

	/**
	 * Returns an integer representing an ACE bitmap
	 * 
	 * @return An integer representing an ACE bitmap
	 */	
	public int getPermission();
	
	/**
	 * Returns the mode of the ACE 
	 * 
	 * @return An integer representing the folder mode bitmap
	 */	
	public int getFolderMode();
	
	
	/**
	 * Returns <code>true</code> if this WindowsACE is inherited from a parent folder
	 * otherwise, returns <code>false</code> 
	 * @return <code>true</code> if this WindowsACE is inherited from a parent folder.
	 */	
	public boolean isInherited();
}
