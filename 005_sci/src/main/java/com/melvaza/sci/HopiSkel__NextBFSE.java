/*
 * Bridges a received remote call to its implementation: skel sets up the server context with a new
 * formal holder and this skeleton, receives arguments, lazily loads the implementation into a
 * shared static field, and turns any exception from the call into a false result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__NextBFSE implements HopiSkel
{
	static HopiFunc__NextBFSE impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__NextBFSE hopi_formal = new HopiFormal__NextBFSE();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;
		if (impl_ == null) init();
		try
		{
			// Only Exception is caught here, so an Error thrown by the implementation leaves skel.
			this.impl_._NextBFSE(hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.bfsep);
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

	public boolean send(HopiServerContext sc)
	{
		return true;
	}

	public void init()
	{
		try
		{
			Class cls = Class.forName("HopiImpl__NextBFSE");
			this.impl_ = (HopiFunc__NextBFSE)cls.newInstance();
		}
		catch (Exception e)
		{
			// Failing stub, so with no implementation class every call returns false.
			final Exception cause = e;
			this.impl_ = new HopiFunc__NextBFSE()
			{
				public void _NextBFSE(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_bfse_s bfsep) throws HopiException
				{
					// The load failure rides along as the cause, but skel drops the exception when
					// it catches it.
					throw new IllegalStateException("HopiImpl__NextBFSE could not be loaded", cause);
				}
			};
		}
	}
}
