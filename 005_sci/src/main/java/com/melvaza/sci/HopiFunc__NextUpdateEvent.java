/*
 * Declares a void call taking context, session, a sci_iter_s and a sci_updateevent_s named event.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextUpdateEvent {
    public void _NextUpdateEvent(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_updateevent_s event)
	throws HopiException;
}
