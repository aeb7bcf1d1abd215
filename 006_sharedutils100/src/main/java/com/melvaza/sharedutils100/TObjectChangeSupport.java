package com.melvaza.sharedutils100;

import java.util.Vector;

/**
 * The TObjectChangeSupport class is a utility class for firing change events to
 * registered listeners.  This class can be used by objects wishing to
 * implement the TObjectChangeSource interface. For example:
 *<pre>
 * public class TreeModel implements TObjectChangeSource
 * {
 *    //...
 *     protected TObjectChangeSupport m_aChangeSupport = new TObjectChangeSupport();
 *
 *     public void addObjectChangeListener(TObjectChangeListener l)
 *     {
 *         m_aChangeSupport.addObjectChangeListener(l);
 *     }
 *
 *     public void removeObjectChangeListener(TObjectChangeListener l)
 *     {
 *         m_aChangeSupport.removeObjectChangeListener(l);
 *     }
 * </pre>
 */

public class TObjectChangeSupport implements TObjectChangeSource
{
    /**
     * Listeners in registration order; a listener added twice is called twice, and remove drops
     * one occurrence per call.
     */
    protected Vector m_eventListeners = new Vector();
	/**
	 * Nesting depth of open beginChange calls; never left below zero.
	 */
	protected int m_nChangeCount = 0;
    
    /**
     * Notify listeners that an object is about to be changed.
     */

    public synchronized void beginChange()
    {
    	// Only the outermost beginChange fires, so nested begin/end pairs give one
    	// CHANGE_BEGUN/CHANGE_ENDED pair. For example, begin, begin, end, end fires once at the
    	// first begin and once at the last end.
    	if ( ++m_nChangeCount == 1 )
    		fireObjectChangeEvent((new TObjectChangeEvent(TObjectChangeSupport.this, TObjectChangeEvent.CHANGE_BEGUN)));
    }

    /**
     * Notify listeners that an object has changed.
     * Nested changes are supported.
     * Throws an exception on an endChange call without a matching beginChange.
     */

    public synchronized void endChange() throws TUnmatchedEndChangeException
    {
    	// The count is decremented before the check, so an unmatched call first drops it to -1.
    	m_nChangeCount--;
    	if ( m_nChangeCount < 0 )
    	{
    		// Resets to zero before throwing, so one extra endChange does not break later
    		// begin/end pairs.
    		m_nChangeCount = 0;
    		throw new TUnmatchedEndChangeException("TObjectChangeSupport: Received too many calls to endChange.");
    	}
    	// Fires only when the outermost change closes.
    	if ( m_nChangeCount == 0 )
    		fireObjectChangeEvent((new TObjectChangeEvent(TObjectChangeSupport.this, TObjectChangeEvent.CHANGE_ENDED)));
    }

    /**
     * Add a change listener to the listener list.
     *
     * @param	aListener	An interested observer.
     */
    public void addObjectChangeListener(TObjectChangeListener aListener)
    {
        // Unlike beginChange and endChange, this is not synchronized; the Vector's own locking
        // guards the add.
        m_eventListeners.add(aListener);
    }

    /**
     * Remove a change listener from the listener list.
     *
     * @param aListener	An interested observer.
     */
    public void removeObjectChangeListener(TObjectChangeListener aListener)
    {
        m_eventListeners.remove(aListener);
    }

    /**
     * Notify all registered listeners about a change
     */

    protected void fireObjectChangeEvent(TObjectChangeEvent aEvent)
    {
        // Works on a snapshot, so a listener may add or remove listeners during dispatch without
        // disturbing this loop. Listeners added mid-dispatch are first called on the next event.
        Object listeners[] =  m_eventListeners.toArray();
        for (int i = 0; i < listeners.length; i++)
        {
            // Event ids other than CHANGE_BEGUN and CHANGE_ENDED reach no listener.
            switch (aEvent.getID()){
                case (TObjectChangeEvent.CHANGE_BEGUN):
                    ((TObjectChangeListener) listeners[i]).changeBegun(aEvent);
                    break;
                case (TObjectChangeEvent.CHANGE_ENDED):
                    ((TObjectChangeListener) listeners[i]).changeEnded(aEvent);
                    break;
                default:
                    break;
            }
        }
    }
} // TObjectChangeSupport
