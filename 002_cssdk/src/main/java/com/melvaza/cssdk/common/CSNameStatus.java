package com.melvaza.cssdk.common;

/**
 * Contains a (String, int) pair 
 * associating a name with a status code that
 * represents an operation's result.
 * A status code of 0 represents success.
 */
public class CSNameStatus {

	/**
	 * Assign this value to the status code if the result of the 
	 * operation is successful
	 */
	public static final int SUCCESS = 0;
	private String name;
	private int primaryStatusCode;
	private int secondaryStatusCode;
	private String statusMessage;
	

	public CSNameStatus() {
	}

	
	/**
	 * Protected, so only subclasses and this package build populated instances; the public no-arg
	 * constructor leaves every field null or zero.
	 */
	protected CSNameStatus(String name, int primaryStatusCode,
			int secondaryStatusCode, String statusMessage) {
		this.name = name;
		this.primaryStatusCode = primaryStatusCode;
		this.secondaryStatusCode = secondaryStatusCode;
		this.statusMessage = statusMessage;
	}

	/**
	 * Get name of this object
	 * @return name
	 */
	public String getName() {
		return name;
	}
	/**
	 * Gets status code.
	 *        one of the CommonConstants statuses.
	 * @return primary status code
	 */
	public int getPrimaryStatusCode() {
		return primaryStatusCode;
	}

	/**
	 * Gets secondary status code
	 * 
	 * @return secondary status code
	 */
	public int getSecondaryStatusCode() {
		return secondaryStatusCode;
	}

	/**
	 * Gets status message
	 * 
	 * @return predefined message in CommonConstants
	 */
	public String getStatusMessage() {
		return statusMessage;
	}

	/** Redefines hashCode to reflect equal objects must return the same value.
	 * @return hash code
	 */
	public int hashCode() {
		// Hashes on name only, which stays consistent with equals since equal objects share a
		// name; a null name throws.
		return getName().hashCode();
	}

	/** Redefines equals to reflect object equality, including case.
	 * @param other the other object to compare to
	 * @return true if equal
	 */
	public boolean equals(Object other) {
		if (!(other instanceof CSNameStatus)) {
			return false;
		}
		CSNameStatus otherNS = (CSNameStatus) other;

		// The primary status code and message are ignored here, so two entries differing only in
		// primary status compare equal.
		return getName().equals(otherNS.getName())
				&& (getSecondaryStatusCode() == otherNS.getSecondaryStatusCode());
	}

	/** Prints info about a <name, primary status, secondary status, status message> entry.
	 * 
	 * @return String representation
	 */
	public String toString() {
		return "com.melvaza.cssdk.common.CSNameStatus { name=\"" + getName() 
		+ "\", primaryStatus="+ getPrimaryStatusCode()+ ", secondaryStatus=" + getSecondaryStatusCode() +" ("
				+ getStatusMessage() + ") }";
		
	}

}
