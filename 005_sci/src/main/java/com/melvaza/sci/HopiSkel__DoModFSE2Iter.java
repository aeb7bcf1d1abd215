/*
 * Dispatches DoModFSE2Iter: a fresh HopiFormal__DoModFSE2Iter is registered with the server
 * context along with this skeleton, arguments are received, and thirteen of its fields go to
 * _DoModFSE2Iter, ending with the sci_fse2_s fse2p. The implementation is resolved once by name
 * and shared across calls.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoModFSE2Iter implements HopiSkel
{

	static HopiFunc__DoModFSE2Iter impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoModFSE2Iter hopi_formal = new HopiFormal__DoModFSE2Iter();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		// The formal's nested context is read right after construction, so
		// HopiFormal__DoModFSE2Iter must create it or this line throws NullPointerException.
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
			impl_._DoModFSE2Iter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.wadir, hopi_formal.sadir, hopi_formal.recurse, hopi_formal.pathtype, hopi_formal.nextwafse, hopi_formal.nextwadir, hopi_formal.nextsafse, hopi_formal.nextsadir, hopi_formal.fse2p);
		}
		catch (Exception e)
		{
			// This false covers both a throwing implementation and the fallback stub, and the
			// caller cannot tell it apart from a failed receive.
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
			Class cls = Class.forName("HopiImpl__DoModFSE2Iter");
			impl_ = (HopiFunc__DoModFSE2Iter) cls.newInstance();
		} 
		catch (Exception e) 
		{ 
			// set a throwing op if it was not set in above try block
			impl_ = new HopiFunc__DoModFSE2Iter () 
			{
				// Throwing fallback, used on any loading failure.
				public void _DoModFSE2Iter(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s wadir, sci_objid_s sadir, int recurse, int pathtype, sci_objid_s nextwafse, sci_objid_s nextwadir, sci_objid_s nextsafse, sci_objid_s nextsadir, sci_fse2_s fse2p) throws HopiException { throw new IllegalStateException("HopiImpl__DoModFSE2Iter is not available"); }
			};
		}
	}
}
