/*
 * Bridges one remote call to an implementation loaded by class name on first use: a new formal
 * holder and this skeleton are registered on the server context, arguments are received, and the
 * holder's fields are passed on. skel returns false on a failed receive or any exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__NextModFSE implements HopiSkel
{
	static HopiFunc__NextModFSE impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__NextModFSE hopi_formal = new HopiFormal__NextModFSE();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;
		// impl_ is static, so the object loaded here, or its stub, serves all later calls from any
		// instance.
		if (impl_ == null) init();
		try
		{
			this.impl_._NextModFSE(hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.wafsep);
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
	 * Returns true and leaves sc untouched.
	 */
	public boolean send(HopiServerContext sc)
	{
		return true;
	}

	public void init()
	{
		try
		{
			Class cls = Class.forName("HopiImpl__NextModFSE");
			this.impl_ = (HopiFunc__NextModFSE)cls.newInstance();
		}
		catch (Exception e)
		{
			// Throwing stub used when the class can't be loaded or cast; the stub throws, so skel
			// returns false.
			this.impl_ = new HopiFunc__NextModFSE()
			{
				public void _NextModFSE(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_fse_s wafsep) throws HopiException
				{
					throw new IllegalStateException("HopiImpl__NextModFSE is not available");
				}
			};
		}
	}
}
