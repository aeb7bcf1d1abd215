/*
 * Answers a GetFSESorted request by receiving its arguments into a new formal object and
 * forwarding server, archive, sort_infop, index and sortedfses_p to an implementation found by
 * class name. The implementation is cached in a static field the first time a request's arguments
 * arrive intact, and skel returns true only when the call returns normally.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetFSESorted implements HopiSkel 
{
   static HopiFunc_GetFSESorted impl_;

   public boolean skel( HopiServerContext sc )
   {
      HopiFormal_GetFSESorted hopi_formal = new HopiFormal_GetFSESorted();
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
         // Any Exception from the implementation, checked or unchecked, becomes a false return
         // with no message kept.
         impl_.GetFSESorted( ( hopi_formal.context ), hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.sort_infop, hopi_formal.index, hopi_formal.sortedfses_p );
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
         impl_ = ( HopiFunc_GetFSESorted ) Class.forName( "HopiImpl_GetFSESorted" ).newInstance();
      }
      catch ( Exception e )
      {
         // Loading, instantiating or casting HopiImpl_GetFSESorted failed, so a stub that throws
         // IllegalStateException is cached instead, and every later skel call returns false.
         impl_ = new HopiFunc_GetFSESorted()
         {
            public void GetFSESorted( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_fsesort_info_s sort_infop, int index, sci_sortedfse_batch_s sortedfses_p )
            throws HopiException
            { throw new IllegalStateException("HopiImpl_GetFSESorted is not available"); }
         }
         ;
      }
   }

}
