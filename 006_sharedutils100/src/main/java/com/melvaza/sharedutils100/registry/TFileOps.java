package com.melvaza.sharedutils100.registry;

/**
 * Class allows for simple file operations
 *
 */
public class TFileOps 
{
	/**
	 * Allows a file to move to another location
	 * 
	 * @param strOriginalFilename file to move
	 * @param strNewFilename where to move it to
	 * 
	 * @exception TFileAccessException if an error occurs
	 */
	public void moveFile(String strOriginalFilename, String strNewFilename) throws TFileAccessException
	{
		// Null and empty names are refused in Java before reaching native code, as an unchecked
		// IllegalArgumentException rather than TFileAccessException.
		if (strOriginalFilename == null || strOriginalFilename.length() == 0) throw new IllegalArgumentException("original filename cannot be null or 0-length");
		if (strNewFilename == null || strNewFilename.length() == 0) throw new IllegalArgumentException("new filename cannot be null or 0-length");
		
		// Any other failure comes back from the native call as TFileAccessException.
		TFileAccess.moveFile(strOriginalFilename, strNewFilename);
	}
}
