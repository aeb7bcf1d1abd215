/*
 * Runs a DoEditionIter call: skel sets a new HopiFormal__DoEditionIter as the context's formal,
 * receives arguments, loads the shared implementation if none is set, and passes eight formal
 * fields to _DoEditionIter. recv and send report success without touching the context.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoEditionIter implements HopiSkel
{

	static HopiFunc__DoEditionIter impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoEditionIter hopi_formal = new HopiFormal__DoEditionIter();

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
			impl_._DoEditionIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.branch, hopi_formal.initialfirst, hopi_formal.next, hopi_formal.editionp);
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
			Class cls = Class.forName("HopiImpl__DoEditionIter");
			// A missing class, a missing no-argument constructor, or a class that does not
			// implement HopiFunc__DoEditionIter (a ClassCastException on this cast) all land in
			// the catch below.
			impl_ = (HopiFunc__DoEditionIter) cls.newInstance();
		} 
		catch (Exception e) 
		{ 
			// set a throwing op if it was not set in above try block
			impl_ = new HopiFunc__DoEditionIter () 
			{
				// If the implementation class cannot be loaded, the stub throws, so skel returns
				// false.
				public void _DoEditionIter(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, int initialfirst, sci_objid_s next, sci_edition_s editionp) throws HopiException { throw new IllegalStateException("HopiImpl__DoEditionIter is not available"); }
			};
		}
	}
}
