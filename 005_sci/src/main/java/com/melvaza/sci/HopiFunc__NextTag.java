/*
 * Declares a void call taking context, session, sci_iter_s and sci_tag_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextTag {
    public void _NextTag(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_tag_s tag)
	throws HopiException;
}
