/*
 * Handles one remote call end to end: a new formal holder is registered on the server context with
 * this skeleton, arguments are received, and the holder's fields go to an implementation loaded by
 * name the first time it is needed. A false result means the receive or the call failed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__NextBFSELite implements HopiSkel
{
	static HopiFunc__NextBFSELite impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__NextBFSELite hopi_formal = new HopiFormal__NextBFSELite();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		// Read outside the try, so a null context in a new formal would throw out of skel instead
		// of returning false.
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;
		if (impl_ == null) init();
		try
		{
			this.impl_._NextBFSELite(hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.bfselitep);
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
			Class cls = Class.forName("HopiImpl__NextBFSELite");
			this.impl_ = (HopiFunc__NextBFSELite)cls.newInstance();
		}
		catch (Exception e)
		{
			// Fallback; a missing implementation class makes every call fail.
			this.impl_ = new HopiFunc__NextBFSELite()
			{
				public void _NextBFSELite(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_bfselite_s bfselitep) throws HopiException
				{
					throw new IllegalStateException("HopiImpl__NextBFSELite could not be loaded");
				}
			};
		}
	}
}
