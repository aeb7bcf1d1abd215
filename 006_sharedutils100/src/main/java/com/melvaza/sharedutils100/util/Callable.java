package com.melvaza.sharedutils100.util;

/**
 * Represents a callable.
 */
public interface Callable {

	/**
	 * Unlike Runnable, may return a result and throw checked exceptions.
	 */
	Object call() throws Exception;
	
}
