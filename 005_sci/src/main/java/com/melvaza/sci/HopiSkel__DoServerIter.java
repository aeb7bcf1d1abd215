/*
 * Handles DoServerIter: skel registers a new HopiFormal__DoServerIter and itself with the server
 * context, receives arguments and passes four fields, context, session, next and serverp, to the
 * shared implementation.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoServerIter implements HopiSkel
{

	static HopiFunc__DoServerIter impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoServerIter hopi_formal = new HopiFormal__DoServerIter();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);

		sc.setHandshake(false);
		sc.setIOstate(256);
		// A failed receive ends the call before init, so the implementation is neither loaded nor
		// called.
		if (!sc.recvArgs())
			return false;

		if (impl_ == null)
		{
			init();
		}

		try
		{
			impl_._DoServerIter(hopi_formal.context, hopi_formal.session, hopi_formal.next, hopi_formal.serverp);
		}
		catch (Exception e)
		{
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
			Class cls = Class.forName("HopiImpl__DoServerIter");
			// newInstance needs an accessible no-argument constructor; without one the catch below
			// installs the throwing stub.
			impl_ = (HopiFunc__DoServerIter) cls.newInstance();
		} 
		catch (Exception e) 
		{ 
			// set a throwing op if it was not set in above try block
			impl_ = new HopiFunc__DoServerIter () 
			{
				// Throwing fallback, used when loading fails.
				public void _DoServerIter(sci_hopi_s context, sci_session_s session, sci_objid_s next, sci_server_s serverp) throws HopiException { throw new IllegalStateException("HopiImpl__DoServerIter is not available"); }
			};
		}
	}
}
