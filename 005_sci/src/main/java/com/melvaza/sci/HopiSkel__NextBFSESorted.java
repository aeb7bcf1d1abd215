/*
 * Receives one remote call's arguments into a new formal holder registered on the server context,
 * then invokes an implementation, loaded on first use, with the holder's context, session,
 * iterator and output field. skel returns false on a failed receive or any exception from the
 * implementation.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__NextBFSESorted implements HopiSkel
{
	static HopiFunc__NextBFSESorted impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__NextBFSESorted hopi_formal = new HopiFormal__NextBFSESorted();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;
		if (impl_ == null) init();
		try
		{
			// The formal's own field objects are passed, so what the implementation stores in them
			// stays reachable through the formal registered on sc.
			this.impl_._NextBFSESorted(hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.bfsep);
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
			Class cls = Class.forName("HopiImpl__NextBFSESorted");
			this.impl_ = (HopiFunc__NextBFSESorted)cls.newInstance();
		}
		catch (Exception e)
		{
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			this.impl_ = new HopiFunc__NextBFSESorted()
			{
				public void _NextBFSESorted(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_bfse_s bfsep) throws HopiException
				{
					throw new IllegalStateException("HopiImpl__NextBFSESorted is not available");
				}
			};
		}
	}
}
