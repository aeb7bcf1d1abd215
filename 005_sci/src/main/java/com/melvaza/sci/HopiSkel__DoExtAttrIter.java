/*
 * Serves DoExtAttrIter on the server: each skel call creates a HopiFormal__DoExtAttrIter, attaches
 * it and this skeleton to the context, receives, and passes six of its fields, among them the
 * byteScalar next, to _DoExtAttrIter.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.byteScalar;

public class HopiSkel__DoExtAttrIter implements HopiSkel
{

	static HopiFunc__DoExtAttrIter impl_ = null;

	public boolean skel(HopiServerContext sc)
	{
		HopiFormal__DoExtAttrIter hopi_formal = new HopiFormal__DoExtAttrIter();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);

		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs())
			return false;

		if (impl_ == null)
		{
			// The first successful receive loads the implementation; afterwards impl_ is non-null
			// whether the load worked or fell back to the stub, so init is not repeated.
			init();
		}

		try
		{
			impl_._DoExtAttrIter(hopi_formal.context, hopi_formal.session, hopi_formal.archive, hopi_formal.fse, hopi_formal.next, hopi_formal.extattrp);
		}
		catch (Exception e)
		{
			return false;
		}

		// Reached only when the implementation returned normally.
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
			Class cls = Class.forName("HopiImpl__DoExtAttrIter");
			impl_ = (HopiFunc__DoExtAttrIter) cls.newInstance();
		} 
		catch (Exception e) 
		{ 
			// set a throwing op if it was not set in above try block
			impl_ = new HopiFunc__DoExtAttrIter () 
			{
				// Throwing fallback, used when loading fails.
				public void _DoExtAttrIter(sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s fse, byteScalar next, sci_extattr_s extattrp) throws HopiException { throw new IllegalStateException("HopiImpl__DoExtAttrIter is not available"); }
			};
		}
	}
}
