package com.melvaza.sharedutils100;

/**
 * An empty implementation of the `TObjectChangeListener` interface. Extend this class and
 * override the methods for events you wish to handle.
 */
 
public class TObjectChangeAdapter implements TObjectChangeListener
{
	/**
	 * Both handlers do nothing, so a subclass only overrides the events it cares about.
	 */
	public void changeBegun(TObjectChangeEvent aEvent) {}
	public void changeEnded(TObjectChangeEvent aEvent) {}
}
