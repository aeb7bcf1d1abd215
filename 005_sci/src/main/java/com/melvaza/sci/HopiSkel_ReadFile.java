/*
 * Turns an incoming ReadFile request into a direct call. skel sets up the server context around a
 * new formal, receives the arguments and makes sure the static implementation is loaded. It then
 * forwards context, session, server, archive, fse, maxbytes, offset, databuffer and bytesread.
 * skel returns true once the call returns normally, and false if receiving fails or the call
 * throws an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel_ReadFile implements HopiSkel
{
  static HopiFunc_ReadFile impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_ReadFile hopi_formal = new HopiFormal_ReadFile();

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
      // databuffer is a byte array and bytesread an intScalar object, so the implementation gets
      // the very objects held by the formal.
      impl_.ReadFile(hopi_formal.context, 
			    hopi_formal.session, 
			    hopi_formal.server, 
			    hopi_formal.archive, 
			    hopi_formal.fse, 
			    hopi_formal.maxbytes, 
			    hopi_formal.offset, 
			    hopi_formal.databuffer, 
			    hopi_formal.bytesread);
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
	impl_ = (HopiFunc_ReadFile)Class.forName("HopiImpl_ReadFile").newInstance();
    } catch (Exception e) { 
        impl_ =  new HopiFunc_ReadFile() {
            public void ReadFile(sci_hopi_s context, 
				 sci_session_s session, 
				 sci_objid_s server, 
				 sci_objid_s archive, 
				 sci_objid_s fse, 
				 int maxbytes, 
				 int offset, 
				 byte[] databuffer, 
				 intScalar bytesread) throws HopiException
                {
                    throw new IllegalStateException("HopiImpl_ReadFile is not available");
                }
            };

    }
  }

}
