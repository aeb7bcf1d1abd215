/*
 * Handles one DoChangedFSEIter call on the server side: skel registers a new
 * HopiFormal__DoChangedFSEIter and itself with the context, receives the arguments, then hands
 * eleven of the formal's fields to the lazily loaded implementation. The boolean result is true
 * only when receiving and the implementation call both succeed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoChangedFSEIter implements HopiSkel
{

	/**
	 * Static, so one implementation serves every instance of this skeleton; init leaves it
	 * non-null whether loading works or not, so later calls skip init.
	 */
	static HopiFunc__DoChangedFSEIter impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoChangedFSEIter hopi_formal = new HopiFormal__DoChangedFSEIter();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		// Reads the nested context of the new formal, so its constructor must create that object
		// or this line throws NullPointerException.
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
			impl_._DoChangedFSEIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.wadir, hopi_formal.eddir, hopi_formal.conflictsonly, hopi_formal.nextwa, hopi_formal.nexted, hopi_formal.wafsep, hopi_formal.edfsep);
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
			Class cls = Class.forName("HopiImpl__DoChangedFSEIter");
			impl_ = (HopiFunc__DoChangedFSEIter) cls.newInstance();
		} 
		catch (Exception e) 
		{ 
			// set a throwing op if it was not set in above try block
			impl_ = new HopiFunc__DoChangedFSEIter () 
			{
				// If the implementation class cannot be loaded, the stub throws, so skel returns
				// false.
				public void _DoChangedFSEIter(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s wadir, sci_objid_s eddir, int conflictsonly, sci_objid_s nextwa, sci_objid_s nexted, sci_fse_s wafsep, sci_fse_s edfsep) throws HopiException { throw new IllegalStateException("HopiImpl__DoChangedFSEIter is not available"); }
			};
		}
	}
}
