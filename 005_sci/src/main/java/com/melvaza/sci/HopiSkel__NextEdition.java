/*
 * Serves one remote call by filling a new formal holder via the server context and passing its
 * context, session, iterator and edition fields to an implementation created on first use; success
 * is reported as true and a failed receive or any exception as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__NextEdition implements HopiSkel
{
	/**
	 * Shared by every instance of this skeleton and stays null until the first skel call whose
	 * receive succeeds.
	 */
	static HopiFunc__NextEdition impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__NextEdition hopi_formal = new HopiFormal__NextEdition();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;
		if (impl_ == null) init();
		try
		{
			this.impl_._NextEdition(hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.editionp);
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
	 * Returns true without using sc.
	 */
	public boolean send(HopiServerContext sc)
	{
		return true;
	}

	public void init()
	{
		try
		{
			// Unqualified class name; any lookup, creation or cast failure selects the throwing stub.
			Class cls = Class.forName("HopiImpl__NextEdition");
			this.impl_ = (HopiFunc__NextEdition)cls.newInstance();
		}
		catch (Exception e)
		{
			// Throwing stub; the stub throws, so skel returns false.
			this.impl_ = new HopiFunc__NextEdition()
			{
				public void _NextEdition(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_edition_s editionp) throws HopiException
				{
					throw new IllegalStateException("HopiImpl__NextEdition is not available");
				}
			};
		}
	}
}
