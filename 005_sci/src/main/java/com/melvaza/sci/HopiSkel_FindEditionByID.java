/*
 * Serves a FindEditionByID request. skel creates a fresh formal holder, registers it and itself
 * with the server context, and sets the handshake flag and I/O state. After the arguments are
 * received, it forwards context, session, server, archive, edition and editionp to an
 * implementation loaded lazily into a static field. Exceptions from that call turn into a false
 * result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindEditionByID implements HopiSkel
{
   public boolean skel (HopiServerContext sc)
   {
      HopiFormal_FindEditionByID hopi_formal = new HopiFormal_FindEditionByID ();

      sc.setHopiFormal (hopi_formal);
      sc.setHopiSkel (this);

      // hopi_formal.context.context is read right after the formal is built, before recvArgs has
      // run.
      sc.setClientContext (hopi_formal.context.context);

      sc.setHandshake (false);
      sc.setIOstate (256);

      if (!sc.recvArgs ())
	return false;

      if (impl_ == null)
	init ();

      try { impl_.FindEditionByID (hopi_formal.context, 
				   hopi_formal.session, 
				   hopi_formal.server, 
				   hopi_formal.archive, 
				   hopi_formal.edition, 
				   hopi_formal.editionp); }
      catch (Exception e) { return false; }

      // Reached only when recvArgs succeeded and FindEditionByID returned without throwing.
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
      try { impl_ = (HopiFunc_FindEditionByID) Class.forName ("HopiImpl_FindEditionByID").newInstance(); } 
      catch (Exception e) 
      { impl_ = new HopiFunc_FindEditionByID ()
	{ 
	   public void FindEditionByID (sci_hopi_s context, 
					sci_session_s session, 
					sci_objid_s server, 
					sci_objid_s archive, 
					sci_objid_s edition, 
					sci_edition_s editionp)
	      throws HopiException     
	   { throw new IllegalStateException("HopiImpl_FindEditionByID is not available"); }
	};
      }
   }
   
   static HopiFunc_FindEditionByID impl_;
}
