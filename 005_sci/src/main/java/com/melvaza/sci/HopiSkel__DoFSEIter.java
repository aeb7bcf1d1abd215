/*
 * Handles a DoFSEIter request: skel binds a new HopiFormal__DoFSEIter and itself to the server
 * context, receives the arguments and forwards eight formal fields, including the int whichfses,
 * to the shared _DoFSEIter implementation. It returns false if receiving fails or the call throws,
 * true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoFSEIter implements HopiSkel
{

	/**
	 * One instance for the whole class, created by init on first use and reused by later skel
	 * calls.
	 */
	static HopiFunc__DoFSEIter impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoFSEIter hopi_formal = new HopiFormal__DoFSEIter();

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
			impl_._DoFSEIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.directory, hopi_formal.whichfses, hopi_formal.next, hopi_formal.fsep);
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
			Class cls = Class.forName("HopiImpl__DoFSEIter");
			// The cast sits inside the try, so a loaded class of the wrong type falls back to the
			// stub too.
			impl_ = (HopiFunc__DoFSEIter) cls.newInstance();
		} 
		catch (Exception e) 
		{ 
			// set a throwing op if it was not set in above try block
			impl_ = new HopiFunc__DoFSEIter () 
			{
				// If the implementation class cannot be loaded, the stub throws, so skel returns
				// false.
				public void _DoFSEIter(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s directory, int whichfses, sci_objid_s next, sci_fse_s fsep) throws HopiException { throw new IllegalStateException("HopiImpl__DoFSEIter is not available"); }
			};
		}
	}
}
