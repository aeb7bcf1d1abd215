/*
 * Fills a new HopiFormal_EndSubmitEventIter from one incoming call and passes its context, session
 * and iter fields to impl_. impl_ is loaded by reflection the first time it is needed and then
 * shared statically. skel returns false when receiving fails or the call throws any Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_EndSubmitEventIter implements HopiSkel {
  public boolean skel(HopiServerContext sc) {
	HopiFormal_EndSubmitEventIter hopi_formal = new HopiFormal_EndSubmitEventIter();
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
	  // Any Exception from this call, including the fallback's IllegalStateException, makes skel
	  // return false. An Error is not caught and propagates.
	  impl_.EndSubmitEventIter(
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
	  impl_ = (HopiFunc_EndSubmitEventIter)
	Class.forName("HopiImpl_EndSubmitEventIter").newInstance();
	} catch(Exception e) {
	  // This fallback is used when HopiImpl_EndSubmitEventIter cannot be loaded or cast. Then skel
	  // returns false.
	  impl_ = new HopiFunc_EndSubmitEventIter(){
	  public void EndSubmitEventIter(
		 sci_hopi_s context,
		 sci_session_s session,
		 sci_iter_s iter)
		  throws HopiException {
	      throw new IllegalStateException("HopiImpl_EndSubmitEventIter is not available");
	  }
	};
	}
  }
  
  /**
   * This field is static and starts null. The first skel call that passes recvArgs fills it, and
   * every instance then reuses that value.
   */
  static HopiFunc_EndSubmitEventIter impl_;
}
