/*
 * Receives the arguments of one call into a HopiFormal_EndCompletedBkgJobIter and hands its
 * context, session and iter fields to impl_. impl_ is created once by reflection and then shared
 * through a static field. skel returns true only when receiving and the call both succeed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_EndCompletedBkgJobIter implements HopiSkel {
  public boolean skel(HopiServerContext sc) {
	HopiFormal_EndCompletedBkgJobIter hopi_formal = new HopiFormal_EndCompletedBkgJobIter();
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
	  impl_.EndCompletedBkgJobIter(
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
	  // newInstance needs an accessible no-argument constructor. Without one it throws
	  // InstantiationException or IllegalAccessException, and the catch below stores the fallback.
	  impl_ = (HopiFunc_EndCompletedBkgJobIter)
	Class.forName("HopiImpl_EndCompletedBkgJobIter").newInstance();
	} catch(Exception e) {
	  // If HopiImpl_EndCompletedBkgJobIter is unavailable, this throwing body is used, so skel
	  // returns false.
	  impl_ = new HopiFunc_EndCompletedBkgJobIter(){
	  public void EndCompletedBkgJobIter(
		 sci_hopi_s context,
		 sci_session_s session,
		 sci_iter_s iter)
		  throws HopiException {
	      throw new IllegalStateException("HopiImpl_EndCompletedBkgJobIter is not available");
	  }
	};
	}
  }
  
  static HopiFunc_EndCompletedBkgJobIter impl_;
}
