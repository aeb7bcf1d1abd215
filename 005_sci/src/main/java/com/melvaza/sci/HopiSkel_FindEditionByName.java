/*
 * Handles FindEditionByName on the server. Each skel call builds its own formal holder and
 * registers it, with this skeleton, on the server context, then receives the arguments. The
 * branch, name and edition fields, together with the common context, session, server and archive,
 * are passed to the implementation. The implementation is found once by reflection, and a throwing
 * stub replaces it if it cannot be created.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindEditionByName implements HopiSkel
{
   public boolean skel (HopiServerContext sc)
   {
      HopiFormal_FindEditionByName hopi_formal = new HopiFormal_FindEditionByName ();

      sc.setHopiFormal (hopi_formal);
      sc.setHopiSkel (this);

      sc.setClientContext (hopi_formal.context.context);

      sc.setHandshake (false);
      sc.setIOstate (256);

      if (!sc.recvArgs ())
	return false;

      if (impl_ == null)
	init ();

      try { impl_.FindEditionByName (hopi_formal.context, 
				     hopi_formal.session, 
				     hopi_formal.server, 
				     hopi_formal.archive, 
				     hopi_formal.branch, 
				     hopi_formal.name, 
				     hopi_formal.edition); }
      catch (Exception e) { return false; }

      return true;
   }
   
   /**
    * recv and send ignore sc and always return true, so any caller that uses them sees success
    * from both.
    */
   public boolean recv (HopiServerContext sc)
   {
      return true;
   }
      
   public boolean send (HopiServerContext sc)
   {
      return true;
   }
      
   /**
    * Only Exception subclasses lead to the stub: a missing class, a failed instantiation or a
    * failed cast. An Error raised while loading the class passes out of init.
    */
   public void init ()
   {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      try { impl_ = (HopiFunc_FindEditionByName) Class.forName ("HopiImpl_FindEditionByName").newInstance(); } 
      catch (Exception e) 
      { impl_ = new HopiFunc_FindEditionByName ()
	{ 
	   public void FindEditionByName (sci_hopi_s context, 
					  sci_session_s session, 
					  sci_objid_s server, 
					  sci_objid_s archive, 
					  sci_objid_s branch, 
					  String name, 
					  sci_objid_s edition)
	      throws HopiException     
	   { throw new IllegalStateException("HopiImpl_FindEditionByName is not available"); }
	};
      }
   }
   
   static HopiFunc_FindEditionByName impl_;
}
