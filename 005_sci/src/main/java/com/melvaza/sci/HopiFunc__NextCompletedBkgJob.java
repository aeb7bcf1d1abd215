/*
 * Declares a void call taking context, session, a sci_iter_s and a sci_bkgjob_s named job.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextCompletedBkgJob {
    public void _NextCompletedBkgJob(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_bkgjob_s job)
	throws HopiException;
}
