/*
 * Dispatches one remote call to its implementation: skel registers a new formal holder, this
 * skeleton and the holder's client context on the server context, receives arguments, and passes
 * context, session, iterator and job to an implementation found by name on first use.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__NextCompletedBkgJob implements HopiSkel
{
	static HopiFunc__NextCompletedBkgJob impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__NextCompletedBkgJob hopi_formal = new HopiFormal__NextCompletedBkgJob();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;
		if (impl_ == null) init();
		try
		{
			// Any Exception from the implementation, checked or not, becomes a false result and is
			// not passed on.
			this.impl_._NextCompletedBkgJob(hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.job);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public boolean recv(HopiServerContext sc)
	{
		return true;
	}

	/**
	 * Always true; sc is not used.
	 */
	public boolean send(HopiServerContext sc)
	{
		return true;
	}

	public void init()
	{
		try
		{
			// Without a package prefix, only a default-package class of that name can load.
			Class cls = Class.forName("HopiImpl__NextCompletedBkgJob");
			this.impl_ = (HopiFunc__NextCompletedBkgJob)cls.newInstance();
		}
		catch (Exception e)
		{
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			this.impl_ = new HopiFunc__NextCompletedBkgJob()
			{
				public void _NextCompletedBkgJob(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_bkgjob_s job) throws HopiException
				{
					throw new IllegalStateException("HopiImpl__NextCompletedBkgJob is not available");
				}
			};
		}
	}
}
