/*
 * Dispatches a ReadEA call. The server context is given a new formal object, this skeleton, the
 * formal's client context, no handshake and I/O state 256. The arguments are then received, and
 * the ten formal fields are passed in order to the lazily loaded implementation. A failed receive
 * or any Exception from the implementation makes skel return false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel_ReadEA implements HopiSkel
{
  static HopiFunc_ReadEA impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_ReadEA hopi_formal = new HopiFormal_ReadEA();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // The object is read from the formal before recvArgs runs, so the context holds whatever that
    // field pointed to right after construction.
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    if (!sc.recvArgs())
      return false;

    // one time initialization
    if(impl_ == null)
	init();

    try {
      impl_.ReadEA(hopi_formal.context, 
			    hopi_formal.session, 
			    hopi_formal.server, 
			    hopi_formal.archive, 
			    hopi_formal.fse, 
			    hopi_formal.eaname, 
			    hopi_formal.maxbytes, 
			    hopi_formal.offset, 
			    hopi_formal.databuf, 
			    hopi_formal.bytesread);
      }
    catch(Exception e) {
	return false;
    }

    return true;
  }

  /**
   * recv and send do no work here and report success unconditionally.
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
    try {
	// The class is looked up by bare name; any failure installs a stub that throws, so skel returns
	// false.
	impl_ = (HopiFunc_ReadEA)Class.forName("HopiImpl_ReadEA").newInstance();
    } catch (Exception e) { 
        impl_ =  new HopiFunc_ReadEA() {
            public void ReadEA(sci_hopi_s context, 
			       sci_session_s session, 
			       sci_objid_s server, 
			       sci_objid_s archive, 
			       sci_objid_s fse, 
			       String eaname, 
			       int maxbytes, 
			       int offset, 
			       sci_blob_s databuf, 
			       intScalar bytesread) throws HopiException
                {
                    throw new IllegalStateException("HopiImpl_ReadEA is not available");
                }
            };

    }
  }

}
