/*
 * Handles a RemoveCustomUserOperations request with four arguments: context, session, oplist and
 * errlist. These are received into a new formal and passed to an implementation loaded by
 * reflection. Before receiving, skel registers the formal and itself with the server context, sets
 * the client context from the formal, turns off the handshake and sets I/O state 256. skel returns
 * false on a receive failure or an Exception, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_RemoveCustomUserOperations implements HopiSkel
{
  static HopiFunc_RemoveCustomUserOperations impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RemoveCustomUserOperations hopi_formal = new HopiFormal_RemoveCustomUserOperations();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    if (!sc.recvArgs())
      return false;

    // one time initialization
    if(impl_ == null)
	init();

    try {
      impl_.RemoveCustomUserOperations(hopi_formal.context, 
			    hopi_formal.session, 
			    hopi_formal.oplist, 
			    hopi_formal.errlist);
      }
    catch(Exception e) {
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
    try {
	// Bare class name lookup; any failure installs a stub that throws, so skel returns false.
	impl_ = (HopiFunc_RemoveCustomUserOperations)Class.forName("HopiImpl_RemoveCustomUserOperations").newInstance();
    } catch (Exception e) { 
        // The anonymous stub lets skel keep calling impl_ without a null check after a failed
        // lookup.
        impl_ =  new HopiFunc_RemoveCustomUserOperations() {
            public void RemoveCustomUserOperations(sci_hopi_s context, 
						   sci_session_s session, 
						   sci_small_string_list_s oplist, 
						   sci_errno_list_s errlist) throws HopiException
                {
                    throw new IllegalStateException("HopiImpl_RemoveCustomUserOperations is not available");
                }
            };

    }
  }

}
