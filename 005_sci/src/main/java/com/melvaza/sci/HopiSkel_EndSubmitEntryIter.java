/*
 * Receives the arguments of one call into a HopiFormal_EndSubmitEntryIter and forwards its
 * context, session and iter fields to impl_. impl_ is created by class name on first use and kept
 * in a static field for all instances. The result is true only when receiving and the call both
 * succeed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_EndSubmitEntryIter implements HopiSkel {
  public boolean skel(HopiServerContext sc) {
	HopiFormal_EndSubmitEntryIter hopi_formal = new HopiFormal_EndSubmitEntryIter();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	if(!sc.recvArgs()){
	  return false;
	}

	// init runs only after recvArgs succeeds. Once it has run, impl_ stays non-null, so it is not
	// called again.
	if (impl_==null) init();
	
	try{
	  impl_.EndSubmitEntryIter(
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
	  // newInstance needs an accessible no-argument constructor. If there is none, it throws, and
	  // the catch stores the fallback.
	  impl_ = (HopiFunc_EndSubmitEntryIter)
	Class.forName("HopiImpl_EndSubmitEntryIter").newInstance();
	} catch(Exception e) {
	  // If HopiImpl_EndSubmitEntryIter cannot be loaded or cast, this throwing body is used, so
	  // skel returns false.
	  impl_ = new HopiFunc_EndSubmitEntryIter(){
	  public void EndSubmitEntryIter(
		 sci_hopi_s context,
		 sci_session_s session,
		 sci_iter_s iter)
		  throws HopiException {
	      throw new IllegalStateException("HopiImpl_EndSubmitEntryIter is not available");
	  }
	};
	}
  }
  
  static HopiFunc_EndSubmitEntryIter impl_;
}
