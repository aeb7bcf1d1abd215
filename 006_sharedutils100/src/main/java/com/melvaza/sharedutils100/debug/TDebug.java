/*
 * Holds static debug switches and hooks: DEBUGGING_ is a constant false, DEBUGGING_TIMESTAMPS_
 * switches TStopwatch timing on or off, and the assertion and frame methods have empty bodies.
 */
package com.melvaza.sharedutils100.debug;

import java.awt.Frame;

//---------------------------------------------------------------------------

/**
    Melvaza "debugging" facility.

**/

public class TDebug

{
	// CONSTANTS

	public static final boolean DEBUGGING_ = false;

	// to turn on timestamps, call SetDebuggingTimestamps(true)

	public static boolean DEBUGGING_TIMESTAMPS_ = false;

	/**
	 * TStopwatch checks the flag on each call rather than once, so after turning it on, Reset
	 * existing stopwatches before timing with them.
	 */
	public static final void SetDebuggingTimestamps(boolean onoff) {
		DEBUGGING_TIMESTAMPS_ = onoff;
	}

	// METHODS.

	public static final void ASSERT( boolean b ) {}
	public static final void ASSERT( boolean b, String msg) {}

	public static class TAssertionException extends RuntimeException {
		TAssertionException(String string) {
			super("SHOULD NEVER GET THROWN");
		}
	}

	public static final void SetLastFrame(Frame f) {}
    public static final void PrintAllComponents(Object obj) {}
}
