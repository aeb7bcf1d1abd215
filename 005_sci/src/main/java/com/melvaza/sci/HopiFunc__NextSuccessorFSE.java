/*
 * Declares a void call taking a context, a session, a sci_iter_s, a sci_oafse_s and a longScalar
 * named successorSequence.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc__NextSuccessorFSE {
    public void _NextSuccessorFSE(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_oafse_s oafse,
	longScalar successorSequence)
	throws HopiException;
}
