package com.melvaza.cssdk.adapter.impl;

/**
 * Interface which provides access to the underlying object which represents the CS implementation
 */
public interface DatatypeAdapter {
    /**
     * Returns the implementation object that this wrapper represents.
     */
    Object getWireRepresentation();
}
