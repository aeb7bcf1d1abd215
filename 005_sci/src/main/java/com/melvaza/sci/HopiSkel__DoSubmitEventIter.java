/*
 * Handles DoSubmitEventIter: skel creates a HopiFormal__DoSubmitEventIter, registers it and this
 * skeleton with the server context, receives the arguments and passes eight fields, among them
 * inoutarea and inoutevent, to the lazily loaded implementation. A false return means the receive
 * failed or the implementation threw.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoSubmitEventIter implements HopiSkel
{

	static HopiFunc__DoSubmitEventIter impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoSubmitEventIter hopi_formal = new HopiFormal__DoSubmitEventIter();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		// Depends on the formal's constructor having set context, since its nested context is read
		// here.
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
			impl_._DoSubmitEventIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.area, hopi_formal.inoutarea, hopi_formal.inoutevent, hopi_formal.submiteventp);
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
			Class cls = Class.forName("HopiImpl__DoSubmitEventIter");
			// A failure at any step of the lookup, including this cast, sends control to the catch
			// below.
			impl_ = (HopiFunc__DoSubmitEventIter) cls.newInstance();
		} 
		catch (Exception e) 
		{ 
			// set a throwing op if it was not set in above try block
			impl_ = new HopiFunc__DoSubmitEventIter () 
			{
				// Throwing fallback, used on any loading failure.
				public void _DoSubmitEventIter(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s area, sci_objid_s inoutarea, sci_objid_s inoutevent, sci_submitevent_s submiteventp) throws HopiException { throw new IllegalStateException("HopiImpl__DoSubmitEventIter is not available"); }
			};
		}
	}
}
