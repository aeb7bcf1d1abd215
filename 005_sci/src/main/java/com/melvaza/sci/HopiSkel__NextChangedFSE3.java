/*
 * Handles one remote call: a fresh formal holder and this skeleton are set on the server context,
 * arguments are received, and the holder's three FSE fields are passed with context, session and
 * iterator to an implementation loaded once by class name.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__NextChangedFSE3 implements HopiSkel
{
	static HopiFunc__NextChangedFSE3 impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__NextChangedFSE3 hopi_formal = new HopiFormal__NextChangedFSE3();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;
		// init runs only while impl_ is null, so after a failed load the stub answers every later
		// call.
		if (impl_ == null) init();
		try
		{
			this.impl_._NextChangedFSE3(hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.fse1p, hopi_formal.fse2p, hopi_formal.fse3p);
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
			Class cls = Class.forName("HopiImpl__NextChangedFSE3");
			this.impl_ = (HopiFunc__NextChangedFSE3)cls.newInstance();
		}
		catch (Exception e)
		{
			// Stub used when loading fails; it throws, so the outputs are never written and the call
			// returns false.
			this.impl_ = new HopiFunc__NextChangedFSE3()
			{
				public void _NextChangedFSE3(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_fse_s fse1p, sci_fse_s fse2p, sci_fse_s fse3p) throws HopiException
				{
					// RuntimeException instead of IllegalStateException; skel catches any
					// Exception, so the outcome matches the other skeletons.
					throw new RuntimeException("HopiImpl__NextChangedFSE3 could not be loaded");
				}
			};
		}
	}
}
