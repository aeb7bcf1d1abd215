/*
 * Runs one remote call by filling a formal-argument holder through the server context and handing
 * its context, session, iterator and archive fields to a lazily loaded implementation; skel
 * returns true only when that call completes without an exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__NextArchive implements HopiSkel
{
	/**
	 * Static, so every instance of this skeleton shares one implementation; it stays null until a
	 * skel call gets past recvArgs.
	 */
	static HopiFunc__NextArchive impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__NextArchive hopi_formal = new HopiFormal__NextArchive();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;
		if (impl_ == null) init();
		try
		{
			this.impl_._NextArchive(hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.archivep);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Does nothing with sc and always returns true.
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
			// Looked up by unqualified name; if lookup, creation or the cast fails, the stub
			// below is used, and it throws on every call.
			Class cls = Class.forName("HopiImpl__NextArchive");
			this.impl_ = (HopiFunc__NextArchive)cls.newInstance();
		}
		catch (Exception e)
		{
			this.impl_ = new HopiFunc__NextArchive()
			{
				public void _NextArchive(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_archive_s archivep) throws HopiException
				{
					throw new IllegalStateException("HopiImpl__NextArchive is not available");
				}
			};
		}
	}
}
