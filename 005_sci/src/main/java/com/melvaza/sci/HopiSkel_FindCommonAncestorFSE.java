/*
 * Dispatches FindCommonAncestorFSE on the server side. Each skel call builds a new formal holder,
 * binds it and this skeleton to the server context, and receives the arguments. It then passes
 * fse1, fse2 and fsep, along with the context, session, server and archive fields, to the shared
 * implementation. That implementation is created by reflection the first time it is needed and is
 * cached for every instance.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindCommonAncestorFSE implements HopiSkel
{
   public boolean skel (HopiServerContext sc)
   {
      HopiFormal_FindCommonAncestorFSE hopi_formal = new HopiFormal_FindCommonAncestorFSE ();

      sc.setHopiFormal (hopi_formal);
      sc.setHopiSkel (this);

      sc.setClientContext (hopi_formal.context.context);

      sc.setHandshake (false);
      sc.setIOstate (256);

      if (!sc.recvArgs ())
	return false;

      if (impl_ == null)
	init ();

      // Any Exception thrown here, whether a HopiException or the stub's IllegalStateException,
      // becomes false; Errors are not caught and leave skel.
      try { impl_.FindCommonAncestorFSE (hopi_formal.context, 
					 hopi_formal.session, 
					 hopi_formal.server, 
					 hopi_formal.archive, 
					 hopi_formal.fse1, 
					 hopi_formal.fse2, 
					 hopi_formal.fsep); }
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
      try { impl_ = (HopiFunc_FindCommonAncestorFSE) Class.forName ("HopiImpl_FindCommonAncestorFSE").newInstance(); } 
      catch (Exception e) 
      { impl_ = new HopiFunc_FindCommonAncestorFSE ()
	{ 
	   public void FindCommonAncestorFSE (sci_hopi_s context, 
					      sci_session_s session, 
					      sci_objid_s server, 
					      sci_objid_s archive, 
					      sci_objid_s fse1, 
					      sci_objid_s fse2, 
					      sci_objid_s fsep)
	      throws HopiException     
	   { throw new IllegalStateException("HopiImpl_FindCommonAncestorFSE is not available"); }
	};
      }
   }
   
   static HopiFunc_FindCommonAncestorFSE impl_;
}
