/*
 * Serves one GetNextIwGid request, which passes only context, session and an intScalar holder.
 * skel registers a new formal holder and this skeleton on the context, receives the arguments,
 * loads the static implementation on first use, and calls it. The return value is false when the
 * receive fails or the call throws an Exception, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel_GetNextIwGid implements HopiSkel
{
	  /**
	   * Static, so every instance uses the same implementation; a stub installed after a failed
	   * load is kept from then on.
	   */
	  static HopiFunc_GetNextIwGid impl_;

	  public boolean skel(HopiServerContext sc)
	  {
	    HopiFormal_GetNextIwGid hopi_formal =
	      new HopiFormal_GetNextIwGid();
	    sc.setHopiFormal(hopi_formal);
	    sc.setHopiSkel(this);
	    // Needs context to exist straight after the formal is constructed.
	    sc.setClientContext(hopi_formal.context.context);
	    sc.setHandshake(false);
	    sc.setIOstate(256);

	    if (!sc.recvArgs())
	      return false;

	    if (impl_ == null)
	      init();

	    // Exceptions from the implementation become false; Errors are not caught.
	    try {
	      impl_.GetNextIwGid(
	                                      hopi_formal.context
	    				  ,hopi_formal.session
	    				  ,hopi_formal.iwgid
	                                       );
	    }
	    catch (Exception e) { return false; }

	    return true;
	  }

	  /**
	   * Always returns true and does nothing with sc.
	   */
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
	      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	      impl_ = (HopiFunc_GetNextIwGid)Class.forName("HopiImpl_GetNextIwGid").newInstance();
	    }
	    catch (Exception e)
	    {
	      // A ClassCastException from the cast above also leads here, as does a missing class or a
	      // missing public no-argument constructor.
	      impl_ = new HopiFunc_GetNextIwGid() {
	  	  public void GetNextIwGid(
	                                              sci_hopi_s in_context
	    				      ,sci_session_s in_session
	    				      ,intScalar out_iwgid
	                                              ) throws HopiException { throw new IllegalStateException("HopiImpl_GetNextIwGid is not available"); } };
	    }
	  }
}
