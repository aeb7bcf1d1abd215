/*
 * Handles one ReadCallbackIDs request. skel makes a fresh formal-argument object, registers it and
 * this skeleton with the server context, and receives the arguments. It then passes the formal's
 * fields to an implementation that is found once by reflection and kept in a static field. skel
 * returns false on a failed receive or on any Exception from the call, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

public class HopiSkel_ReadCallbackIDs implements HopiSkel
{
  /**
   * Shared by all instances, and stays null until a request first gets past recvArgs.
   */
  static HopiFunc_ReadCallbackIDs impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_ReadCallbackIDs hopi_formal = new HopiFormal_ReadCallbackIDs();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    // Returning here skips init, so a failed receive never triggers the reflective lookup.
    if (!sc.recvArgs())
      return false;

    // one time initialization
    if(impl_ == null)
	init();

    try {
      impl_.ReadCallbackIDs(hopi_formal.context, 
			    hopi_formal.session, 
			    hopi_formal.server, 
			    hopi_formal.archive, 
			    hopi_formal.offset, 
			    hopi_formal.ids, 
			    hopi_formal.count);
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
	// The class is looked up by bare name, outside this package; if it is missing or fails to
	// build, a throwing stub is installed.
	impl_ = (HopiFunc_ReadCallbackIDs)Class.forName("HopiImpl_ReadCallbackIDs").newInstance();
    } catch (Exception e) { 
        impl_ =  new HopiFunc_ReadCallbackIDs() {
            public void ReadCallbackIDs(sci_hopi_s context, 
					sci_session_s session, 
					sci_objid_s server, 
					sci_objid_s archive, 
					long offset, 
					sci_int4buff_s ids, 
					longScalar count) throws HopiException
                {
                    throw new IllegalStateException("HopiImpl_ReadCallbackIDs is not available");
                }
            };

    }
  }

}
