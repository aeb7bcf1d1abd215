/*
 * Serves one remote call by registering a new formal holder and this skeleton on the server
 * context, receiving arguments, and calling an implementation, loaded by name on first use, with
 * the holder's context, session, iterator and two FSE fields. True means the call returned
 * normally.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__NextChangedFSE implements HopiSkel
{
	static HopiFunc__NextChangedFSE impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__NextChangedFSE hopi_formal = new HopiFormal__NextChangedFSE();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;
		if (impl_ == null) init();
		try
		{
			// Both FSE holders come from the same formal, workarea first and edition second,
			// matching the parameter order of _NextChangedFSE.
			this.impl_._NextChangedFSE(hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.workareafsep, hopi_formal.editionfsep);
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
			// Unqualified name, so the lookup finds only a default-package class.
			Class cls = Class.forName("HopiImpl__NextChangedFSE");
			this.impl_ = (HopiFunc__NextChangedFSE)cls.newInstance();
		}
		catch (Exception e)
		{
			// Fallback; with no implementation class every call fails.
			this.impl_ = new HopiFunc__NextChangedFSE()
			{
				public void _NextChangedFSE(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_fse_s workareafsep, sci_fse_s editionfsep) throws HopiException
				{
					throw new IllegalStateException("HopiImpl__NextChangedFSE could not be loaded");
				}
			};
		}
	}
}
