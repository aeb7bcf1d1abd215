/*
 * Receives one call into a new HopiFormal_EndExtAttrIter and passes its context, session and iter
 * fields to impl_, which init loads by class name on first use. The static impl_ is then reused by
 * every later call and every instance.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_EndExtAttrIter implements HopiSkel {
  public boolean skel(HopiServerContext sc) {
	HopiFormal_EndExtAttrIter hopi_formal = new HopiFormal_EndExtAttrIter();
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
	  impl_.EndExtAttrIter(
	   hopi_formal.context,
	   hopi_formal.session,
	   hopi_formal.iter);
	}catch(Exception e){
	  // Only Exception is caught here. An Error thrown by the call propagates out of skel instead
	  // of turning into false.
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
	  impl_ = (HopiFunc_EndExtAttrIter)
	Class.forName("HopiImpl_EndExtAttrIter").newInstance();
	} catch(Exception e) {
	  // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	  impl_ = new HopiFunc_EndExtAttrIter(){
	  public void EndExtAttrIter(
		 sci_hopi_s context,
		 sci_session_s session,
		 sci_iter_s iter)
		  throws HopiException {
	      throw new IllegalStateException("HopiImpl_EndExtAttrIter is not available");
	  }
	};
	}
  }
  
  static HopiFunc_EndExtAttrIter impl_;
}
