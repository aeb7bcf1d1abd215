package com.melvaza.hopi;

/**
 * Server-side skeleton of one function: skel receives the arguments through the server context
 * and runs the implementation; false means the arguments could not be read or the implementation
 * failed.
 */
public interface HopiSkel
{
    /**
     * Called once per request; the server builds a reply whatever it answers.
     */
    boolean skel(HopiServerContext sc);
}
