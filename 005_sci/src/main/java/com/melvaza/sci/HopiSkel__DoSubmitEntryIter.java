/*
 * Serves DoSubmitEntryIter: a new HopiFormal__DoSubmitEntryIter is attached to the server context
 * with this skeleton, arguments are received, and eight fields, including the intScalar next, are
 * passed to _DoSubmitEntryIter. skel returns true only if both steps succeed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel__DoSubmitEntryIter implements HopiSkel
{

	/**
	 * Static and filled by init, so all instances share one implementation; once set, even to the
	 * stub, the null check in skel skips init.
	 */
	static HopiFunc__DoSubmitEntryIter impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoSubmitEntryIter hopi_formal = new HopiFormal__DoSubmitEntryIter();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);

		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs())
			return false;

		if (impl_ == null)
		{
			init();
		}

		try
		{
			// Any Exception thrown by this call is turned into a false result rather than passed
			// on to the caller of skel.
			impl_._DoSubmitEntryIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.area, hopi_formal.submitevent, hopi_formal.next, hopi_formal.submitentryp);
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
			Class cls = Class.forName("HopiImpl__DoSubmitEntryIter");
			impl_ = (HopiFunc__DoSubmitEntryIter) cls.newInstance();
		} 
		catch (Exception e) 
		{ 
			// set a throwing op if it was not set in above try block
			impl_ = new HopiFunc__DoSubmitEntryIter () 
			{
				// If the implementation class cannot be loaded, the stub throws, so skel returns
				// false.
				public void _DoSubmitEntryIter(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s area, sci_objid_s submitevent, intScalar next, sci_submitentry_s submitentryp) throws HopiException { throw new IllegalStateException("HopiImpl__DoSubmitEntryIter is not available"); }
			};
		}
	}
}
