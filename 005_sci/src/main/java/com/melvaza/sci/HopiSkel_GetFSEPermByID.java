/*
 * Runs the server side of GetFSEPermByID. A new formal object is registered on the context
 * together with this skeleton, then filled by recvArgs, and its fields are passed to the
 * implementation held in the static impl_. A failure at either step yields false, and the
 * exception from the call is dropped without being kept.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetFSEPermByID implements HopiSkel 
{
   /**
    * Loaded once by init and shared by all instances of this skeleton.
    */
   static HopiFunc_GetFSEPermByID impl_;

   public boolean skel( HopiServerContext sc )
   {
      HopiFormal_GetFSEPermByID hopi_formal = new HopiFormal_GetFSEPermByID();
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
         // outstring is passed as the formal's own object, so anything the implementation writes
         // into it remains on the formal known to sc.
         impl_.GetFSEPermByID( ( hopi_formal.context ), hopi_formal.session, hopi_formal.archive, hopi_formal.fseid, hopi_formal.maxlen, hopi_formal.outstring );
      }
      catch ( Exception e )
      {
         return false;
      }

      return true;
   }

   /**
    * recv and send ignore sc and always return true.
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
         impl_ = ( HopiFunc_GetFSEPermByID ) Class.forName( "HopiImpl_GetFSEPermByID" ).newInstance();
      }
      catch ( Exception e )
      {
         // If the implementation class cannot be loaded, the stub throws, so skel returns false.
         impl_ = new HopiFunc_GetFSEPermByID()
         {
            public void GetFSEPermByID( sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s fseid, int maxlen, StringScalar outstring )
            throws HopiException
            { throw new IllegalStateException("HopiImpl_GetFSEPermByID is not available"); }
         }
         ;
      }
   }

}
