/*
 * Receives a RemoveDuplicateData request and calls the implementation with context, session,
 * server, archive and an int mode. init loads the implementation into a static field the first
 * time a request passes recvArgs. skel returns true after a normal return, and false when
 * receiving fails or the call throws an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_RemoveDuplicateData implements HopiSkel
{
  static HopiFunc_RemoveDuplicateData impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RemoveDuplicateData hopi_formal = new HopiFormal_RemoveDuplicateData();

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
      // mode is a primitive int, so its value is copied into the call; the other arguments are the
      // formal's own object references.
      impl_.RemoveDuplicateData(hopi_formal.context, 
			    hopi_formal.session, 
			    hopi_formal.server, 
			    hopi_formal.archive, 
			    hopi_formal.mode);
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
	impl_ = (HopiFunc_RemoveDuplicateData)Class.forName("HopiImpl_RemoveDuplicateData").newInstance();
    } catch (Exception e) { 
        impl_ =  new HopiFunc_RemoveDuplicateData() {
            public void RemoveDuplicateData(sci_hopi_s context, 
					    sci_session_s session, 
					    sci_objid_s server, 
					    sci_objid_s archive, 
					    int mode) throws HopiException
                {
                    throw new IllegalStateException("HopiImpl_RemoveDuplicateData is not available");
                }
            };

    }
  }

}
