/*
 * Receives one call's arguments into a new HopiFormal_EnableFSEWindowsACLInheritance and passes
 * its context, session, archive, fseid and jobid fields to impl_, an implementation found by class
 * name on first use. impl_ is static, so every instance shares whichever implementation or
 * throwing fallback init stored.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_EnableFSEWindowsACLInheritance implements HopiSkel {
  public boolean skel(HopiServerContext sc) {
	HopiFormal_EnableFSEWindowsACLInheritance hopi_formal = new HopiFormal_EnableFSEWindowsACLInheritance();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	// The nested field is read right after construction and before recvArgs, so the formal's
	// constructor must already have built its context object, or this line throws
	// NullPointerException.
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	if(!sc.recvArgs()){
	  return false;
	}

	if (impl_==null) init();
	
	// skel returns true only when recvArgs succeeds and this call returns normally; any Exception
	// from it, including the fallback's IllegalStateException, becomes false.
	try{
	  impl_.EnableFSEWindowsACLInheritance(
	   hopi_formal.context,
	   hopi_formal.session,
	   hopi_formal.archive,
	   hopi_formal.fseid,
	   hopi_formal.jobid);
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
	  impl_ = (HopiFunc_EnableFSEWindowsACLInheritance)
	Class.forName("HopiImpl_EnableFSEWindowsACLInheritance").newInstance();
	} catch(Exception e) {
	  // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	  impl_ = new HopiFunc_EnableFSEWindowsACLInheritance(){
	  public void EnableFSEWindowsACLInheritance(
		 sci_hopi_s context,
		 sci_session_s session,
		 sci_objid_s archive,
		 sci_objid_s fseid,
		 sci_objid_s jobid)
		  throws HopiException {
	      throw new IllegalStateException("HopiImpl_EnableFSEWindowsACLInheritance is not available");
	  }
	};
	}
  }
  
  static HopiFunc_EnableFSEWindowsACLInheritance impl_;
}
