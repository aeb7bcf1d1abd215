package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for one remote call: it builds the argument holder, lets the context
 * receive arguments into it, then hands them to the implementation.
 */
public
class HopiSkel__DoUpdateEventIter implements HopiSkel
{
	/**
	 * Shared by all instances and filled lazily on first call; init has no locking, so two first
	 * calls may each load an implementation.
	 */
	static HopiFunc__DoUpdateEventIter impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoUpdateEventIter hopi_formal = new HopiFormal__DoUpdateEventIter();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		// The client context comes from a field of the freshly built holder, so this runs before
		// recvArgs fills anything in.
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		// If the arguments can't be received, the implementation is never loaded or called.
		if (!sc.recvArgs()) return false;
		if (impl_ == null) init();
		try
		{
			this.impl_._DoUpdateEventIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.workarea, hopi_formal.next, hopi_formal.updateeventp);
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
			// The name has no package prefix, so only a class in the default package is found; any
			// failure falls through to the throwing stub.
			Class cls = Class.forName("HopiImpl__DoUpdateEventIter");
			this.impl_ = (HopiFunc__DoUpdateEventIter)cls.newInstance();
		}
		catch (Exception e)
		{
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			this.impl_ = new HopiFunc__DoUpdateEventIter()
			{
				public void _DoUpdateEventIter(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea, sci_objid_s next, sci_updateevent_s updateeventp) throws HopiException
				{
					throw new IllegalStateException("HopiImpl__DoUpdateEventIter is not available");
				}
			};
		}
	}
}
