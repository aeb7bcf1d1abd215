package com.melvaza.sharedutils100;

import java.util.EventListener;

/**
* Receive events that indicate objects are changing.
* Clients may extend the class `TObjectChangeAdapter` in order to handle only the events they need.
*/

public interface TObjectChangeListener extends EventListener
{
	/// Called before an object is about to change.
	public void changeBegun(TObjectChangeEvent aEvent);

	/// Called after an object has changed.
	public void changeEnded(TObjectChangeEvent aEvent);

}
