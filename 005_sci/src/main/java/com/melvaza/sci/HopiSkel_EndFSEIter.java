/*
 * Creates a HopiFormal_EndFSEIter for one call, registers it and this skeleton with the server
 * context, and receives the arguments. It then calls EndFSEIter on impl_, which is loaded by
 * reflection once and shared statically. The boolean result tells whether both steps succeeded.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_EndFSEIter implements HopiSkel {
  public boolean skel(HopiServerContext sc) {
	HopiFormal_EndFSEIter hopi_formal = new HopiFormal_EndFSEIter();
	// The formal is registered before recvArgs, and impl_ later reads its arguments from this same
	// object.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	if(!sc.recvArgs()){
	  return false;
	}

	if (impl_==null) init();
	
	try{
	  impl_.EndFSEIter(
	   hopi_formal.context,
	   hopi_formal.session,
	   hopi_formal.iter);
	}catch(Exception e){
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
	  impl_ = (HopiFunc_EndFSEIter)
	Class.forName("HopiImpl_EndFSEIter").newInstance();
	} catch(Exception e) {
	  // If HopiImpl_EndFSEIter cannot be loaded or cast, this throwing body is used, so skel
	  // returns false.
	  impl_ = new HopiFunc_EndFSEIter(){
	  public void EndFSEIter(
		 sci_hopi_s context,
		 sci_session_s session,
		 sci_iter_s iter)
		  throws HopiException {
	      throw new IllegalStateException("HopiImpl_EndFSEIter is not available");
	  }
	};
	}
  }
  
  static HopiFunc_EndFSEIter impl_;
}
