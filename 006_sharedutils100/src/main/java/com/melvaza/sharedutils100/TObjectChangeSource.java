package com.melvaza.sharedutils100;

/**
 * Defines an object which knows how to send events
 * when the source object is about to change or has changed.
 */

public interface TObjectChangeSource extends TObjectChange
{
	/// Add a listener for ChangeBegun and ChangeEnded events
    public void addObjectChangeListener(TObjectChangeListener aListener);
	/// Remove a listener for ChangeBegun and ChangeEnded events
    public void removeObjectChangeListener(TObjectChangeListener aListener);
}
