package com.melvaza.sharedutils100.collections;

/**
 * Implementations decide which partition each value of a PartitionMap lands in.
 */
public interface KeyFactory {
	/**
	 *  Retrieves a key for the given value
	 */
	public abstract Object getKey(Object value);
}
