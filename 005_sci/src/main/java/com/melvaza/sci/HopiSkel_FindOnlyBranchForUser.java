/*
 * Handles a FindOnlyBranchForUser request. skel builds a new formal holder, binds it and itself to
 * the server context, and fixes the handshake flag and I/O state before receiving the arguments.
 * It then forwards userid, the int checkgroupmbrship and branch, along with context, session,
 * server and archive, to the implementation. The implementation is loaded once and kept in a
 * static field.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindOnlyBranchForUser implements HopiSkel
{
   public boolean skel (HopiServerContext sc)
   {
      HopiFormal_FindOnlyBranchForUser hopi_formal = new HopiFormal_FindOnlyBranchForUser ();

      sc.setHopiFormal (hopi_formal);
      sc.setHopiSkel (this);

      sc.setClientContext (hopi_formal.context.context);

      sc.setHandshake (false);
      // These two settings are made on every call, after registration and before the arguments are
      // received.
      sc.setIOstate (256);

      if (!sc.recvArgs ())
	return false;

      if (impl_ == null)
	init ();

      try { impl_.FindOnlyBranchForUser (hopi_formal.context, 
					 hopi_formal.session, 
					 hopi_formal.server, 
					 hopi_formal.archive, 
					 hopi_formal.userid, 
					 hopi_formal.checkgroupmbrship, 
					 hopi_formal.branch); }
      catch (Exception e) { return false; }

      return true;
   }
   
   public boolean recv (HopiServerContext sc)
   {
      return true;
   }
      
   public boolean send (HopiServerContext sc)
   {
      return true;
   }
      
   public void init ()
   {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      try { impl_ = (HopiFunc_FindOnlyBranchForUser) Class.forName ("HopiImpl_FindOnlyBranchForUser").newInstance(); } 
      catch (Exception e) 
      { impl_ = new HopiFunc_FindOnlyBranchForUser ()
	{ 
	   // The stub's signature must match HopiFunc_FindOnlyBranchForUser exactly, including the
	   // sci_user_id_s and int parameters, or the anonymous class would not compile.
	   public void FindOnlyBranchForUser (sci_hopi_s context, 
					      sci_session_s session, 
					      sci_objid_s server, 
					      sci_objid_s archive, 
					      sci_user_id_s userid, 
					      int checkgroupmbrship, 
					      sci_objid_s branch)
	      throws HopiException     
	   { throw new IllegalStateException("HopiImpl_FindOnlyBranchForUser is not available"); }
	};
      }
   }
   
   static HopiFunc_FindOnlyBranchForUser impl_;
}
