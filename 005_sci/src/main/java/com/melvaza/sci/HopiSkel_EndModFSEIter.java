/*
 * Fills a new HopiFormal_EndModFSEIter from one incoming call and passes its context, session and
 * iter fields to impl_. impl_ is created by reflection on first use and shared by all instances
 * through a static field. skel returns true only when receiving and the call both succeed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_EndModFSEIter implements HopiSkel {
  public boolean skel(HopiServerContext sc) {
	HopiFormal_EndModFSEIter hopi_formal = new HopiFormal_EndModFSEIter();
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
	  impl_.EndModFSEIter(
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
	  // The unqualified name means Class.forName searches the unnamed package for the class, not
	  // com.melvaza.sci.
	  impl_ = (HopiFunc_EndModFSEIter)
	Class.forName("HopiImpl_EndModFSEIter").newInstance();
	} catch(Exception e) {
	  // If HopiImpl_EndModFSEIter is unavailable, this throwing body is used, so skel returns
	  // false.
	  impl_ = new HopiFunc_EndModFSEIter(){
	  public void EndModFSEIter(
		 sci_hopi_s context,
		 sci_session_s session,
		 sci_iter_s iter)
		  throws HopiException {
	      throw new IllegalStateException("HopiImpl_EndModFSEIter is not available");
	  }
	};
	}
  }
  
  static HopiFunc_EndModFSEIter impl_;
}
