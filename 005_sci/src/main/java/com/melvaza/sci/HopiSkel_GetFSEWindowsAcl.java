/*
 * Serves GetFSEWindowsAcl calls. skel registers a fresh formal and itself with the server context,
 * turns off the handshake, receives the arguments, and then passes session, archive, fseid and acl
 * to the implementation. The implementation is created on first need by reflection and kept in a
 * static field for all later requests.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetFSEWindowsAcl implements HopiSkel 
{
   /**
    * Null until init runs; after that it holds either the loaded class or the throwing stub.
    */
   static HopiFunc_GetFSEWindowsAcl impl_;

   public boolean skel( HopiServerContext sc )
   {
      HopiFormal_GetFSEWindowsAcl hopi_formal = new HopiFormal_GetFSEWindowsAcl();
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
         // The return value reflects only whether this call threw; the contents of acl afterwards
         // are not checked here.
         impl_.GetFSEWindowsAcl( ( hopi_formal.context ), hopi_formal.session, hopi_formal.archive, hopi_formal.fseid, hopi_formal.acl );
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
         // newInstance needs an accessible no-argument constructor; without one it throws, and the
         // stub below is used.
         impl_ = ( HopiFunc_GetFSEWindowsAcl ) Class.forName( "HopiImpl_GetFSEWindowsAcl" ).newInstance();
      }
      catch ( Exception e )
      {
         // If the implementation class cannot be loaded, the stub throws, so skel returns false.
         impl_ = new HopiFunc_GetFSEWindowsAcl()
         {
            public void GetFSEWindowsAcl( sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s fseid, sci_win_acl_s acl )
            throws HopiException
            { throw new IllegalStateException("HopiImpl_GetFSEWindowsAcl is not available"); }
         }
         ;
      }
   }

}
