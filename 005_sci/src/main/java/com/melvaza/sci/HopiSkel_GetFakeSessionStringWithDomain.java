/*
 * Serves GetFakeSessionStringWithDomain. It follows the same sequence as the other skeletons:
 * build the formal, register it and this skeleton, clear the handshake flag, set the IO state,
 * receive the arguments, and then call the cached implementation. Compared with
 * GetFakeSessionString, it passes a domain string between username and roleid, and sessionstring
 * is passed last.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetFakeSessionStringWithDomain implements HopiSkel 
{
   /**
    * Holds the implementation shared across instances; stays null until the first request whose
    * arguments are received.
    */
   static HopiFunc_GetFakeSessionStringWithDomain impl_;

   public boolean skel( HopiServerContext sc )
   {
      HopiFormal_GetFakeSessionStringWithDomain hopi_formal = new HopiFormal_GetFakeSessionStringWithDomain();
      sc.setHopiFormal( hopi_formal );

      sc.setHopiSkel( this );

      sc.setClientContext( hopi_formal.context.context );
      sc.setHandshake( false );
      sc.setIOstate( 256 );

      // A failed receive returns at once, so neither init nor the implementation runs for that
      // request.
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
         impl_.GetFakeSessionStringWithDomain( ( hopi_formal.context ), hopi_formal.session, hopi_formal.username, hopi_formal.domain, hopi_formal.roleid, hopi_formal.sessionstring );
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
         impl_ = ( HopiFunc_GetFakeSessionStringWithDomain ) Class.forName( "HopiImpl_GetFakeSessionStringWithDomain" ).newInstance();
      }
      catch ( Exception e )
      {
         // If the implementation class cannot be loaded, the stub throws, so skel returns false.
         impl_ = new HopiFunc_GetFakeSessionStringWithDomain()
         {
            public void GetFakeSessionStringWithDomain( sci_hopi_s context, sci_session_s session, String username, String domain, int roleid, StringScalar sessionstring )
            throws HopiException
            { throw new IllegalStateException("HopiImpl_GetFakeSessionStringWithDomain is not available"); }
         }
         ;
      }
   }

}
