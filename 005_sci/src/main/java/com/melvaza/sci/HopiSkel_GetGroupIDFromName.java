/*
 * Answers GetGroupIDFromName requests by receiving session and groupname into a new formal object
 * and passing them, with the groupid object, to the implementation. The implementation class is
 * resolved by name the first time a request's arguments are received. recv and send are no-ops
 * that return true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetGroupIDFromName implements HopiSkel 
{
   /**
    * Lazily set by init and shared by every instance.
    */
   static HopiFunc_GetGroupIDFromName impl_;

   public boolean skel( HopiServerContext sc )
   {
      HopiFormal_GetGroupIDFromName hopi_formal = new HopiFormal_GetGroupIDFromName();
      sc.setHopiFormal( hopi_formal );

      sc.setHopiSkel( this );

      sc.setClientContext( hopi_formal.context.context );
      sc.setHandshake( false );
      sc.setIOstate( 256 );

      if ( !sc.recvArgs() )
      {
         return false;
      }

      if ( impl_ == null )
      {
         init();
      }

      try
      {
         // groupid is the formal's own object, so a value the implementation stores there stays on
         // the formal registered with sc.
         impl_.GetGroupIDFromName( ( hopi_formal.context ), hopi_formal.session, hopi_formal.groupname, hopi_formal.groupid );
      }
      catch ( Exception e )
      {
         return false;
      }

      return true;
   }

   public boolean recv( HopiServerContext sc )
   {
      return true;
   }

   public boolean send( HopiServerContext sc )
   {
      return true;
   }

   public void init()
   {
      try
      {
         impl_ = ( HopiFunc_GetGroupIDFromName ) Class.forName( "HopiImpl_GetGroupIDFromName" ).newInstance();
      }
      catch ( Exception e )
      {
         // This is the fallback when HopiImpl_GetGroupIDFromName cannot be created. If the
         // implementation class cannot be loaded, the stub throws, so skel returns false.
         impl_ = new HopiFunc_GetGroupIDFromName()
         {
            public void GetGroupIDFromName( sci_hopi_s context, sci_session_s session, String groupname, sci_group_id_s groupid )
            throws HopiException
            { throw new IllegalStateException("HopiImpl_GetGroupIDFromName is not available"); }
         }
         ;
      }
   }

}
