/*
 * Handles a ReadVersionPath request by receiving its arguments into a new formal object and
 * handing them to an implementation class loaded on first use. The call takes context, session and
 * a version path string, then the server, archive, branch, area, areacid and location fields. skel
 * returns true after the call completes, and false when receiving fails or the call throws an
 * Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ReadVersionPath implements HopiSkel
{
  static HopiFunc_ReadVersionPath impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_ReadVersionPath hopi_formal = new HopiFormal_ReadVersionPath();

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
      // Order follows the ReadVersionPath signature: versionpath sits third, before server, and
      // four sci_objid_s fields follow, which the compiler cannot tell apart if swapped.
      impl_.ReadVersionPath(hopi_formal.context, 
			    hopi_formal.session, 
			    hopi_formal.versionpath, 
			    hopi_formal.server, 
			    hopi_formal.archive, 
			    hopi_formal.branch, 
			    hopi_formal.area, 
			    hopi_formal.areacid, 
			    hopi_formal.location);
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
	impl_ = (HopiFunc_ReadVersionPath)Class.forName("HopiImpl_ReadVersionPath").newInstance();
    } catch (Exception e) { 
        impl_ =  new HopiFunc_ReadVersionPath() {
            public void ReadVersionPath(sci_hopi_s context, 
					sci_session_s session, 
					String versionpath, 
					sci_objid_s server, 
					sci_objid_s archive, 
					sci_objid_s branch, 
					sci_objid_s area, 
					int areacid, 
					sci_locator_s location) throws HopiException
                {
                    throw new IllegalStateException("HopiImpl_ReadVersionPath is not available");
                }
            };

    }
  }

}
