/*
 * Keeps listeners in insertion order and sends each event to every one through a per-listener hook
 * that subclasses override; the base hook throws UnsupportedOperationException.
 */
package com.melvaza.sharedutils100.util;

import java.util.Collections;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * A class to support implementing Listener types.
 *
 */
public abstract class EventListenerSupport { 
    
    // a list containing all registered listeners
    protected final LinkedList listeners = new LinkedList();
    
    // creation/init
    protected EventListenerSupport() {}
    
    public void addEventListener(EventListener listener) {
	// Null is rejected, but duplicates are kept, so a listener added twice is notified twice.
	if (listener==null) throw new IllegalArgumentException();
	listeners.addLast(listener);
    }
    public void removeEventListener(EventListener listener) {
	listeners.remove(listener);
    }
    
    public synchronized EventListener[] getListeners() {
	return (EventListener[]) listeners.toArray(new EventListener[0]);
    }

    public void fireEvent(EventObject event) {
	fireEvent(event, false);
    }
    
    public void fireEvent(EventObject event, boolean reverseOrder) {
	// Iterating a clone lets listeners be added or removed during dispatch without disturbing this
	// loop.
	LinkedList l = (LinkedList) listeners.clone();
	if (reverseOrder) Collections.reverse(l);
	Iterator it = l.iterator();
	EventListener listener;
	while (it.hasNext()) {
	    listener = (EventListener)it.next();
	    fireEvent(event, listener);
	}
    }

    public void fireEvent(EventObject event, EventListener listener) {
	// Reached for every listener unless a subclass overrides it.
	throw new UnsupportedOperationException("unsupported event object "+event);
    }

}
