package com.melvaza.sharedutils100.collections;

import java.util.Map;

import org.apache.commons.collections4.Factory;
import org.apache.commons.collections4.map.MultiValueMap;

/**
 * 
 *  A multi-value map that creates the map key from the inserted objects
 * by a KeyFactory.
 * 
 */
public class PartitionMap extends MultiValueMap {
	/**
	 *  Default constructor
	 */
	public PartitionMap() {
		super();
	}

	/**
	 *  Create partition map decorating the given map, using the given
	 * factory to create the value collections.
	 */
	public PartitionMap (Map map, Factory collectionFactory) {
		super (map, collectionFactory);
	}	
	
	/**
	 *  Create map from array 
	 */
	public PartitionMap(Object array[], KeyFactory keyFactory) {
		// The default constructor must run first so the backing map exists before any element is
		// added.
		this();
		addArray (array, keyFactory);
			
	}
	
	/**
	 *  Create partition map decorating the given map, using the given
	 * factory to create the value collections, and add the array to it.
	 */
	public PartitionMap (Map map, Factory collectionFactory, Object array[], KeyFactory keyFactory) {
		this(map, collectionFactory);
		addArray (array, keyFactory);
	}	
	
	
	/**
	 * Every element goes through the factory and is added under the returned key, so elements with
	 * equal keys share one value collection; a null array throws NullPointerException.
	 */
	public void addArray(Object array[], KeyFactory keyFactory) {
		for (int i = 0; i < array.length; i++) {
			Object key = keyFactory.getKey(array[i]);
			put(key, array[i]);
		}
	}
}
