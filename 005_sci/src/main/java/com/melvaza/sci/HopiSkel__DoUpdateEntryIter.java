/*
 * Dispatches DoUpdateEntryIter: a fresh HopiFormal__DoUpdateEntryIter is registered with the
 * server context together with this skeleton, arguments are received, and eight fields, including
 * the sci_objid_s values workarea and updateevent and the intScalar next, go to
 * _DoUpdateEntryIter. recv and send return true without doing any work.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel__DoUpdateEntryIter implements HopiSkel
{

	/**
	 * Shared by all instances; init sets it to the loaded class or, on failure, to the throwing
	 * stub, and either way skel stops calling init.
	 */
	static HopiFunc__DoUpdateEntryIter impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoUpdateEntryIter hopi_formal = new HopiFormal__DoUpdateEntryIter();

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
			impl_._DoUpdateEntryIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.workarea, hopi_formal.updateevent, hopi_formal.next, hopi_formal.updateentryp);
		}
		catch (Exception e)
		{
			return false;
		}

		// Reached only after the implementation returned without throwing.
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
			Class cls = Class.forName("HopiImpl__DoUpdateEntryIter");
			impl_ = (HopiFunc__DoUpdateEntryIter) cls.newInstance();
		} 
		catch (Exception e) 
		{ 
			// set a throwing op if it was not set in above try block
			impl_ = new HopiFunc__DoUpdateEntryIter () 
			{
				// Throwing fallback, used when loading fails for any reason.
				public void _DoUpdateEntryIter(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea, sci_objid_s updateevent, intScalar next, sci_updateentry_s updateentryp) throws HopiException { throw new IllegalStateException("HopiImpl__DoUpdateEntryIter is not available"); }
			};
		}
	}
}
