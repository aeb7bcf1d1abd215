/*
 * Handles one incoming remote call: a fresh formal holder and this skeleton are put on the server
 * context, arguments are received, and the holder's fields go to an implementation loaded by name
 * the first time skel gets that far.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__NextExtAttr implements HopiSkel
{
	static HopiFunc__NextExtAttr impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__NextExtAttr hopi_formal = new HopiFormal__NextExtAttr();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		// Read outside the try, so a formal whose context is null would throw out of skel rather
		// than return false.
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;
		if (impl_ == null) init();
		try
		{
			this.impl_._NextExtAttr(hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.extattrp);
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
			// Unqualified lookup, so only a default-package class matches.
			Class cls = Class.forName("HopiImpl__NextExtAttr");
			this.impl_ = (HopiFunc__NextExtAttr)cls.newInstance();
		}
		catch (Exception e)
		{
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			this.impl_ = new HopiFunc__NextExtAttr()
			{
				public void _NextExtAttr(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_extattr_s extattrp) throws HopiException
				{
					throw new IllegalStateException("HopiImpl__NextExtAttr is not available");
				}
			};
		}
	}
}
