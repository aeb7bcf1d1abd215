/*
 * Serves DoModFSEIter: skel installs a new HopiFormal__DoModFSEIter and itself in the server
 * context, runs recvArgs, then passes twelve fields, from context to wafsep, to the shared
 * _DoModFSEIter implementation. recv and send do no work and return true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoModFSEIter implements HopiSkel
{

	static HopiFunc__DoModFSEIter impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoModFSEIter hopi_formal = new HopiFormal__DoModFSEIter();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);

		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs())
			return false;

		if (impl_ == null)
		{
			// Resolves the implementation by name; after this impl_ is non-null whatever the
			// outcome, so the check above skips init on later requests.
			init();
		}

		try
		{
			impl_._DoModFSEIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.wadir, hopi_formal.sadir, hopi_formal.recurse, hopi_formal.nextwafse, hopi_formal.nextwadir, hopi_formal.nextsafse, hopi_formal.nextsadir, hopi_formal.wafsep);
		}
		catch (Exception e)
		{
			// Only Exception is caught, so an Error from the implementation propagates out of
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
			Class cls = Class.forName("HopiImpl__DoModFSEIter");
			impl_ = (HopiFunc__DoModFSEIter) cls.newInstance();
		} 
		catch (Exception e) 
		{ 
			// set a throwing op if it was not set in above try block
			impl_ = new HopiFunc__DoModFSEIter () 
			{
				// If the implementation class cannot be loaded, the stub throws, so skel returns
				// false.
				public void _DoModFSEIter(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s wadir, sci_objid_s sadir, int recurse, sci_objid_s nextwafse, sci_objid_s nextwadir, sci_objid_s nextsafse, sci_objid_s nextsadir, sci_fse_s wafsep) throws HopiException { throw new IllegalStateException("HopiImpl__DoModFSEIter is not available"); }
			};
		}
	}
}
