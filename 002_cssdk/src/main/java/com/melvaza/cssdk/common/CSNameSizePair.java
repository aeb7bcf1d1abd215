package com.melvaza.cssdk.common;

/**
 * Contains a (String, long) pair associating a name with the object's size.
 */
public class CSNameSizePair
{
	private String name;
	private long size;
	
	/** Constructor.
	 * @param inName name of the objects
	 * @param inSize size of that object
	 */
	public CSNameSizePair(String inName, long inSize)
	{
		name = inName;
		size = inSize;
	}
	
	/**
	 * Get the object name.
	 * @return name of the objects
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * Get the object size.
	 * @return size of that object
	 */
	public long getSize()
	{
		return size;
	}
	
	/**
	 * Default constructor, no work is done.
	 */
	public CSNameSizePair()
	{
	}
	
	/** Redefines hashCode to reflect equal objects must return the same value.
	 * @return hash code
	 */
	public int hashCode()
	{
		// Hashes on name alone, so a null name makes hashCode throw NullPointerException; pairs
		// differing only in size share a bucket.
		return getName().hashCode();
	}
	
	/** Redefines equals to reflect object equality, including case.
	 * @param other the other object to compare to
	 * @return true if equal
	 */
	public boolean equals(Object other)
	{
		if (!(other instanceof CSNameSizePair)) {
			return false;
		}
		CSNameSizePair otherNS = (CSNameSizePair) other;
	
		// Unlike hashCode, equality also needs matching sizes; a null name on this side throws
		// NullPointerException.
		return getName().equals(otherNS.getName()) && getSize() == otherNS.getSize();
	}

	/** Prints info about a CSNameSizePair in a consistent output label
	 *  form.
	 * 
	 * @return String representation of NameSize Pair
	 */
	public String toString()
	{
		// The quotes around size are both emitted before the number, so the output reads size=""
		// followed by the value.
		return "com.melvaza.cssdk.common.CSNameSizePair { name=\"" + getName() + 
		"\", size=\"" + "\"" + getSize() + "}";
	}


}
