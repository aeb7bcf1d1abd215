/*
 * Dispatches one remote call: the server context is given a fresh formal holder, this skeleton and
 * the holder's client context, arguments are received, and the holder's fields are handed to a
 * lazily loaded implementation whose exceptions are reported as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__NextBModFSE2 implements HopiSkel
{
	static HopiFunc__NextBModFSE2 impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__NextBModFSE2 hopi_formal = new HopiFormal__NextBModFSE2();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;
		// Once any implementation or stub is stored, init is not run again, so a stub stays in
		// place for later calls.
		if (impl_ == null) init();
		try
		{
			this.impl_._NextBModFSE2(hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.bfse2p);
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
			Class cls = Class.forName("HopiImpl__NextBModFSE2");
			// A class that loads but is not a HopiFunc__NextBModFSE2 fails the cast and also gets
			// the stub.
			this.impl_ = (HopiFunc__NextBModFSE2)cls.newInstance();
		}
		catch (Exception e)
		{
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			this.impl_ = new HopiFunc__NextBModFSE2()
			{
				public void _NextBModFSE2(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_bfse2_s bfse2p) throws HopiException
				{
					throw new IllegalStateException("HopiImpl__NextBModFSE2 is not available");
				}
			};
		}
	}
}
