/*
 * Serves GetGroupNameFromID. skel registers a new formal and itself with the server context,
 * receives groupid and maxlen into the formal, and then calls the cached implementation, which
 * gets groupname as the formal's own object. If loading fails, init installs a stub that throws,
 * so every such call returns false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetGroupNameFromID implements HopiSkel 
{
   /**
    * Static cache of the implementation, left null until the first request gets past recvArgs.
    */
   static HopiFunc_GetGroupNameFromID impl_;

   public boolean skel( HopiServerContext sc )
   {
      HopiFormal_GetGroupNameFromID hopi_formal = new HopiFormal_GetGroupNameFromID();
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
         // Returns normally only if the implementation does; no check on groupname is made here.
         impl_.GetGroupNameFromID( ( hopi_formal.context ), hopi_formal.session, hopi_formal.groupid, hopi_formal.maxlen, hopi_formal.groupname );
      }
      catch ( Exception e )
      {
         return false;
      }

      return true;
   }

   /**
    * Returns true without reading from sc.
    */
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
         impl_ = ( HopiFunc_GetGroupNameFromID ) Class.forName( "HopiImpl_GetGroupNameFromID" ).newInstance();
      }
      catch ( Exception e )
      {
         // If the implementation class cannot be loaded, the stub throws, so skel returns false.
         impl_ = new HopiFunc_GetGroupNameFromID()
         {
            public void GetGroupNameFromID( sci_hopi_s context, sci_session_s session, sci_group_id_s groupid, int maxlen, StringScalar groupname )
            throws HopiException
            { throw new IllegalStateException("HopiImpl_GetGroupNameFromID is not available"); }
         }
         ;
      }
   }

}
