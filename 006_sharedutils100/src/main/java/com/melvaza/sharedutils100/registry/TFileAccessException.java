/*
 * Checked exception for file operations; the no-argument form supplies a default message.
 */
package com.melvaza.sharedutils100.registry;

public class TFileAccessException extends Exception
{
	public TFileAccessException() { this("File operation exception occured."); }
	public TFileAccessException(String s) { super(s); }
}
