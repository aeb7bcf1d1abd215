/*
 * Handles one CreateRenderedXMLFile request on the server side. skel builds a new argument holder,
 * registers it and itself with the server context, receives the arguments, then passes the
 * holder's nine fields in order to a shared implementation. That implementation is looked up by
 * reflection once and kept in a static field, with a throwing fallback when the lookup fails. skel
 * returns true on success and false when receiving fails or the call throws any Exception; recv
 * and send do no work.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateRenderedXMLFile implements HopiSkel
{
  /**
   * Shared by every instance of this class. It stays null until the first request that gets past
   * recvArgs, and no shown code clears it afterwards.
   */
  static  HopiFunc_CreateRenderedXMLFile  impl_;

  public boolean skel(HopiServerContext sc) {

    HopiFormal_CreateRenderedXMLFile hopi_formal = new HopiFormal_CreateRenderedXMLFile();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);
  
    if( !sc.recvArgs()) return false;
  
    // the implementation is loaded lazily on first call
    if(impl_ == null) init();
    
    try {
      impl_.CreateRenderedXMLFile(
          hopi_formal.context, 
          hopi_formal.session, 
          hopi_formal.server, 
          hopi_formal.archive, 
          hopi_formal.xmlfile, 
          hopi_formal.dstdir, 
          hopi_formal.filename, 
          hopi_formal.rendermask, 
          hopi_formal.newfile);
    } catch ( Exception e) {
      // Any Exception becomes a false result and nothing is rethrown; this includes the
      // IllegalStateException from the fallback.
      return false;
    }
  
    return true;
  }
  
  public boolean recv(HopiServerContext sc) {
    return true;
  }
  public boolean send(HopiServerContext sc) {
    return true;
  }
  
  public void init() {
    try {
      impl_ = (HopiFunc_CreateRenderedXMLFile)Class.forName("HopiImpl_CreateRenderedXMLFile").newInstance();
    }
    catch( Exception e) {
      // no implementation available: fall back to a throwing stub
      impl_ = new HopiFunc_CreateRenderedXMLFile() {
        public void CreateRenderedXMLFile(
          sci_hopi_s          context,
          sci_session_s          session,
          sci_objid_s          server,
          sci_objid_s          archive,
          sci_objid_s          xmlfile,
          sci_objid_s          dstdir,
          String            filename,
          long            rendermask,
          sci_objid_s          newfile
        ) throws HopiException
        {
            throw new IllegalStateException("HopiImpl_CreateRenderedXMLFile is not available");
        }
      };
      
    }
  }
  

}
