/*
 * Serves one remote call: skel registers a fresh formal-argument holder and this skeleton on the
 * server context, receives arguments, then passes the holder's fields to an implementation found
 * by class name on first use. Any exception from that call makes skel return false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public
class HopiSkel__DoWorkareaIter implements HopiSkel
{
	static HopiFunc__DoWorkareaIter impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoWorkareaIter hopi_formal = new HopiFormal__DoWorkareaIter();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		// Arguments are received before init, so a failed receive returns false without ever
		// loading the implementation.
		if (!sc.recvArgs()) return false;
		if (impl_ == null) init();
		try
		{
			this.impl_._DoWorkareaIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.branch, hopi_formal.next, hopi_formal.workareap);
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
			// The name has no package prefix, so only a default-package class of that name is
			// found.
			Class cls = Class.forName("HopiImpl__DoWorkareaIter");
			this.impl_ = (HopiFunc__DoWorkareaIter)cls.newInstance();
		}
		catch (Exception e)
		{
			// Stub used when the named class can't be loaded, cast or created; every call
			// then fails.
			this.impl_ = new HopiFunc__DoWorkareaIter()
			{
				public void _DoWorkareaIter(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, sci_objid_s next, sci_workarea_s workareap) throws HopiException
				{
					throw new IllegalStateException("HopiImpl__DoWorkareaIter could not be loaded");
				}
			};
		}
	}
}
