/*
 * Handles a RemoveSharedTaskUser request by filling a fresh formal through recvArgs. skel then
 * passes context, session, taskID, username and errorstring to the implementation loaded by
 * reflection. Before receiving, skel points the server context at the formal and this skeleton,
 * turns the handshake off and sets I/O state 256. A receive failure or any Exception from the call
 * makes skel return false; recv and send just return true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_RemoveSharedTaskUser implements HopiSkel
{
  static HopiFunc_RemoveSharedTaskUser impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RemoveSharedTaskUser hopi_formal = new HopiFormal_RemoveSharedTaskUser();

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
      impl_.RemoveSharedTaskUser(hopi_formal.context, 
			    hopi_formal.session, 
			    hopi_formal.taskID, 
			    hopi_formal.username, 
			    hopi_formal.errorstring);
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
	impl_ = (HopiFunc_RemoveSharedTaskUser)Class.forName("HopiImpl_RemoveSharedTaskUser").newInstance();
    } catch (Exception e) { 
        // Installing a stub rather than leaving impl_ null means the lookup is not retried on
        // later requests.
        impl_ =  new HopiFunc_RemoveSharedTaskUser() {
            public void RemoveSharedTaskUser(sci_hopi_s context, 
					     sci_session_s session, 
					     int taskID, 
					     String username, 
					     StringScalar errorstring) throws HopiException
                {
                    throw new IllegalStateException("HopiImpl_RemoveSharedTaskUser is not available");
                }
            };

    }
  }

}
