/*
 * Dispatches a DoChangedFSEIter3 request: a fresh HopiFormal__DoChangedFSEIter3 is registered with
 * the server context together with this skeleton, recvArgs runs, and only then are fifteen of the
 * formal's fields passed in order to _DoChangedFSEIter3. The implementation object is loaded once
 * per class and shared by all requests.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoChangedFSEIter3 implements HopiSkel
{

	static HopiFunc__DoChangedFSEIter3 impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoChangedFSEIter3 hopi_formal = new HopiFormal__DoChangedFSEIter3();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);

		sc.setHandshake(false);
		sc.setIOstate(256);
		// A failed receive returns false before init, so class loading happens only for a request
		// whose recvArgs succeeded.
		if (!sc.recvArgs())
			return false;

		if (impl_ == null)
		{
			init();
		}

		try
		{
			impl_._DoChangedFSEIter3(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.dir1, hopi_formal.dir2, hopi_formal.changestoinclude, hopi_formal.recurse, hopi_formal.nextfse1, hopi_formal.nextdir1, hopi_formal.nextfse2, hopi_formal.nextdir2, hopi_formal.fse1p, hopi_formal.fse2p, hopi_formal.fse3p);
		}
		catch (Exception e)
		{
			// Exceptions from the implementation, including the fallback's IllegalStateException,
			// become false; an Error is not caught and leaves skel.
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
			Class cls = Class.forName("HopiImpl__DoChangedFSEIter3");
			impl_ = (HopiFunc__DoChangedFSEIter3) cls.newInstance();
		} 
		catch (Exception e) 
		{ 
			// set a throwing op if it was not set in above try block
			impl_ = new HopiFunc__DoChangedFSEIter3 () 
			{
				// If the implementation class cannot be loaded, the stub throws, so skel returns
				// false.
				public void _DoChangedFSEIter3(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s dir1, sci_objid_s dir2, long changestoinclude, int recurse, sci_objid_s nextfse1, sci_objid_s nextdir1, sci_objid_s nextfse2, sci_objid_s nextdir2, sci_fse_s fse1p, sci_fse_s fse2p, sci_fse_s fse3p) throws HopiException { throw new IllegalStateException("HopiImpl__DoChangedFSEIter3 is not available"); }
			};
		}
	}
}
