/*
 * Serves DoTagIter: skel installs a new HopiFormal__DoTagIter as the context's formal, receives
 * arguments, resolves the shared implementation if needed, and passes fse, branch, next and tagp
 * along with context, session, server and archive to _DoTagIter.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoTagIter implements HopiSkel
{

	static HopiFunc__DoTagIter impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoTagIter hopi_formal = new HopiFormal__DoTagIter();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);

		sc.setHandshake(false);
		sc.setIOstate(256);
		// Returning here skips both init and the call, so a request that fails to receive does not
		// load the implementation.
		if (!sc.recvArgs())
			return false;

		if (impl_ == null)
		{
			init();
		}

		try
		{
			impl_._DoTagIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.fse, hopi_formal.branch, hopi_formal.next, hopi_formal.tagp);
		}
		catch (Exception e)
		{
			// Only Exception is caught; an Error raised by the implementation propagates out of
			// skel.
			return false;
		}

		return true;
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
			Class cls = Class.forName("HopiImpl__DoTagIter");
			impl_ = (HopiFunc__DoTagIter) cls.newInstance();
		} 
		catch (Exception e) 
		{ 
			// set a throwing op if it was not set in above try block
			impl_ = new HopiFunc__DoTagIter () 
			{
				// If the implementation class cannot be loaded, the stub throws, so skel returns
				// false.
				public void _DoTagIter(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse, sci_objid_s branch, sci_objid_s next, sci_tag_s tagp) throws HopiException { throw new IllegalStateException("HopiImpl__DoTagIter is not available"); }
			};
		}
	}
}
