/*
 * Checked exception for registry calls; the no-argument form uses a default message.
 */
package com.melvaza.sharedutils100.registry;

public class TRegistryException extends Exception
{
	public TRegistryException() { this("Registry exception occured."); }
	public TRegistryException(String s) { super(s); }
}
