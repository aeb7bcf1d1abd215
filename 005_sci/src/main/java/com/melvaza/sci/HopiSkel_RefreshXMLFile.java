/*
 * Receives a RefreshXMLFile request and forwards context, session, server, archive and xmlfile to
 * an implementation. That implementation is loaded by reflection the first time a request's
 * arguments arrive. skel returns false if the arguments cannot be received or the implementation
 * throws an Exception, and true after a normal return.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_RefreshXMLFile implements HopiSkel
{
  static HopiFunc_RefreshXMLFile impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RefreshXMLFile hopi_formal = new HopiFormal_RefreshXMLFile();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    // init runs after this check, so a failed receive leaves impl_ unchanged, and still null if no
    // request has got this far.
    if (!sc.recvArgs())
      return false;

    // one time initialization
    if(impl_ == null)
	init();

    try {
      impl_.RefreshXMLFile(hopi_formal.context, 
			    hopi_formal.session, 
			    hopi_formal.server, 
			    hopi_formal.archive, 
			    hopi_formal.xmlfile);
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

  /**
   * init is public and reassigns impl_ each time it is called, not just the first.
   */
  public void init()
  {
    try {
	// Bare class name lookup; any failure installs a stub that throws, so skel returns false.
	impl_ = (HopiFunc_RefreshXMLFile)Class.forName("HopiImpl_RefreshXMLFile").newInstance();
    } catch (Exception e) { 
        impl_ =  new HopiFunc_RefreshXMLFile() {
            public void RefreshXMLFile(sci_hopi_s context, 
				       sci_session_s session, 
				       sci_objid_s server, 
				       sci_objid_s archive, 
				       sci_objid_s xmlfile) throws HopiException
                {
                    throw new IllegalStateException("HopiImpl_RefreshXMLFile is not available");
                }
            };

    }
  }

}
