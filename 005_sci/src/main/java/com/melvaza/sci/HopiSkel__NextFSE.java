/*
 * Runs one remote call: skel registers a new formal holder and itself on the server context,
 * receives arguments, loads the implementation into a static field if none is there yet, and
 * passes it context, session, iterator and the FSE field.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__NextFSE implements HopiSkel
{
	static HopiFunc__NextFSE impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__NextFSE hopi_formal = new HopiFormal__NextFSE();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;
		if (impl_ == null) init();
		try
		{
			// The same field objects held by the formal on sc are passed, so the implementation's
			// changes to them are visible there.
			this.impl_._NextFSE(hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.fsep);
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
			Class cls = Class.forName("HopiImpl__NextFSE");
			this.impl_ = (HopiFunc__NextFSE)cls.newInstance();
		}
		catch (Exception e)
		{
			// Throwing fallback; the stub throws, so skel returns false.
			this.impl_ = new HopiFunc__NextFSE()
			{
				public void _NextFSE(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_fse_s fsep) throws HopiException
				{
					throw new IllegalStateException("HopiImpl__NextFSE is not available");
				}
			};
		}
	}
}
