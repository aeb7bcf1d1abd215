/*
 * Dispatches a RemoveSharedTaskGroup request. A new formal receives context, session, taskID,
 * groupname and errorstring, and skel passes them to an implementation kept in a static field.
 * init loads that implementation on first use. Setup of the server context comes before recvArgs,
 * and init comes after it. skel returns false on a failed receive or an Exception, and true
 * otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_RemoveSharedTaskGroup implements HopiSkel
{
  static HopiFunc_RemoveSharedTaskGroup impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RemoveSharedTaskGroup hopi_formal = new HopiFormal_RemoveSharedTaskGroup();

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
      // errorstring is a StringScalar object shared with the formal, unlike the int taskID, which
      // is passed by value.
      impl_.RemoveSharedTaskGroup(hopi_formal.context, 
			    hopi_formal.session, 
			    hopi_formal.taskID, 
			    hopi_formal.groupname, 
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
	impl_ = (HopiFunc_RemoveSharedTaskGroup)Class.forName("HopiImpl_RemoveSharedTaskGroup").newInstance();
    } catch (Exception e) { 
        impl_ =  new HopiFunc_RemoveSharedTaskGroup() {
            public void RemoveSharedTaskGroup(sci_hopi_s context, 
					      sci_session_s session, 
					      int taskID, 
					      String groupname, 
					      StringScalar errorstring) throws HopiException
                {
                    throw new IllegalStateException("HopiImpl_RemoveSharedTaskGroup is not available");
                }
            };

    }
  }

}
