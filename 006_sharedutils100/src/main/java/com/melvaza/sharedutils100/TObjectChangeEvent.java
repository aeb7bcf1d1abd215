package com.melvaza.sharedutils100;

import java.util.EventObject;

/**
 * This class encapsulates information about an object that is about to change
 * or has changed.
 */

public class TObjectChangeEvent extends EventObject
{
	/// The change is about to take place.
	public static final int CHANGE_BEGUN = 1;
	/// The change has taken place.
	public static final int CHANGE_ENDED = 2;

    /**
     * Holds CHANGE_BEGUN or CHANGE_ENDED; the constructor stores any int without checking it.
     */
    private int m_nId = 0;
	
    /**
     * Constructs a TObjectChangeEvent.
     * @param source The object on which the event occurred.
     * @param id CHANGE_BEGUN/CHANGE_ENDED.
     */    
    public TObjectChangeEvent(Object source, int id)
    {
        // EventObject keeps the source and rejects a null source.
        super(source);
        m_nId = id;
    }

    /**
     * Returns CHANGE_BEGUN/CHANGE_ENDED.
     */
    public int getID()
    {
        return m_nId;
    }
}
