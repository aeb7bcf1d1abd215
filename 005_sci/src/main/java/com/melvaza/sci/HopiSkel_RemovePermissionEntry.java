/*
 * Handles a RemovePermissionEntry request. skel prepares the server context around a new formal,
 * receives the arguments into it and loads the implementation if this class has none yet. It then
 * forwards context, session, entries and object. skel reports false if receiving fails or the call
 * throws an Exception, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_RemovePermissionEntry implements HopiSkel
{
  /**
   * Class-wide, so once init has run every later request reuses the same implementation.
   */
  static HopiFunc_RemovePermissionEntry impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RemovePermissionEntry hopi_formal = new HopiFormal_RemovePermissionEntry();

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
      impl_.RemovePermissionEntry(hopi_formal.context, 
			    hopi_formal.session, 
			    hopi_formal.entries, 
			    hopi_formal.object);
      }
    catch(Exception e) {
	// Only Exceptions are caught; an Error from the call propagates out of skel.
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
	impl_ = (HopiFunc_RemovePermissionEntry)Class.forName("HopiImpl_RemovePermissionEntry").newInstance();
    } catch (Exception e) { 
        impl_ =  new HopiFunc_RemovePermissionEntry() {
            public void RemovePermissionEntry(sci_hopi_s context, 
					      sci_session_s session, 
					      sci_perm_entry_list_s entries, 
					      sci_vpath_s object) throws HopiException
                {
                    throw new IllegalStateException("HopiImpl_RemovePermissionEntry is not available");
                }
            };

    }
  }

}
