/*
 * Builds a HopiFormal_EndEditionIter for one incoming call, registers it with the server context
 * and receives the arguments into it. It then calls EndEditionIter on a lazily loaded, shared
 * impl_ and turns any Exception into a false result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_EndEditionIter implements HopiSkel {
  public boolean skel(HopiServerContext sc) {
	HopiFormal_EndEditionIter hopi_formal = new HopiFormal_EndEditionIter();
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
	  impl_.EndEditionIter(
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
	  impl_ = (HopiFunc_EndEditionIter)
	Class.forName("HopiImpl_EndEditionIter").newInstance();
	} catch(Exception e) {
	  // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	  impl_ = new HopiFunc_EndEditionIter(){
	  public void EndEditionIter(
		 sci_hopi_s context,
		 sci_session_s session,
		 sci_iter_s iter)
		  throws HopiException {
	      throw new IllegalStateException("HopiImpl_EndEditionIter is not available");
	  }
	};
	}
  }
  
  /**
   * Because this field is static, all instances of this skeleton share it. It stays null until the
   * first skel call that gets past recvArgs.
   */
  static HopiFunc_EndEditionIter impl_;
}
