/*
 * Runs a RemoveCustomCategories request. skel sets up the server context with a fresh formal and
 * receives the arguments. It then ensures the implementation is loaded and passes it context,
 * session, catlist, removeops and errlist. The static implementation is shared across instances. A
 * failed receive or any Exception from the call gives false, and a normal return gives true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_RemoveCustomCategories implements HopiSkel
{
  static HopiFunc_RemoveCustomCategories impl_;

  /**
   * A new formal is built per request, so argument values never carry over between calls.
   */
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RemoveCustomCategories hopi_formal = new HopiFormal_RemoveCustomCategories();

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
      impl_.RemoveCustomCategories(hopi_formal.context, 
			    hopi_formal.session, 
			    hopi_formal.catlist, 
			    hopi_formal.removeops, 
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

  /**
   * No per-message work here; returns true.
   */
  public boolean send(HopiServerContext sc)
  {
    return true;
  }

  public void init()
  {
    try {
	// Bare class name lookup; any failure installs a stub that throws, so skel returns false.
	impl_ = (HopiFunc_RemoveCustomCategories)Class.forName("HopiImpl_RemoveCustomCategories").newInstance();
    } catch (Exception e) { 
        impl_ =  new HopiFunc_RemoveCustomCategories() {
            public void RemoveCustomCategories(sci_hopi_s context, 
					       sci_session_s session, 
					       sci_small_string_list_s catlist, 
					       int removeops, 
					       sci_errno_list_s errlist) throws HopiException
                {
                    throw new IllegalStateException("HopiImpl_RemoveCustomCategories is not available");
                }
            };

    }
  }

}
