/*
 * Handles a GetFakeSessionString request. A new formal object is registered with the server
 * context and filled by recvArgs, and then its session, username, roleid and sessionstring fields
 * are handed to the implementation in impl_. For example, if no HopiImpl_GetFakeSessionString
 * class can be made, the first request receives its arguments, init installs the stub, the stub
 * throws, and skel returns false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetFakeSessionString implements HopiSkel 
{
   /**
    * Static, so one implementation serves every instance; it is set on demand by init.
    */
   static HopiFunc_GetFakeSessionString impl_;

   public boolean skel( HopiServerContext sc )
   {
      HopiFormal_GetFakeSessionString hopi_formal = new HopiFormal_GetFakeSessionString();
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
         // sessionstring is the formal's own object, so whatever the implementation puts there
         // stays on the formal that sc holds.
         impl_.GetFakeSessionString( ( hopi_formal.context ), hopi_formal.session, hopi_formal.username, hopi_formal.roleid, hopi_formal.sessionstring );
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
         impl_ = ( HopiFunc_GetFakeSessionString ) Class.forName( "HopiImpl_GetFakeSessionString" ).newInstance();
      }
      catch ( Exception e )
      {
         // This is the fallback when HopiImpl_GetFakeSessionString cannot be created. Then skel
         // returns false.
         impl_ = new HopiFunc_GetFakeSessionString()
         {
            public void GetFakeSessionString( sci_hopi_s context, sci_session_s session, String username, int roleid, StringScalar sessionstring )
            throws HopiException
            { throw new IllegalStateException("HopiImpl_GetFakeSessionString is not available"); }
         }
         ;
      }
   }

}
