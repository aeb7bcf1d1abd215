/*
 * Turns one incoming remote call into a call on a separately loaded implementation: skel prepares
 * the server context with a new formal holder, receives arguments, loads the implementation once
 * into a static field, and passes it the holder's fields.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__NextBranch implements HopiSkel
{
	static HopiFunc__NextBranch impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__NextBranch hopi_formal = new HopiFormal__NextBranch();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		// On a failed receive skel returns false before the implementation is looked up.
		if (!sc.recvArgs()) return false;
		if (impl_ == null) init();
		try
		{
			this.impl_._NextBranch(hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.branchp);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Takes no action on sc and returns true; receiving happens in skel through sc.recvArgs.
	 */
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
			Class cls = Class.forName("HopiImpl__NextBranch");
			this.impl_ = (HopiFunc__NextBranch)cls.newInstance();
		}
		catch (Exception e)
		{
			// Throwing stub used when the class can't be loaded or cast; the stub throws, so skel
			// returns false.
			this.impl_ = new HopiFunc__NextBranch()
			{
				public void _NextBranch(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_branch_s branchp) throws HopiException
				{
					throw new IllegalStateException("HopiImpl__NextBranch is not available");
				}
			};
		}
	}
}
