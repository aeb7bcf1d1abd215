/*
 * Forwards a GetFileTasksAndWorkFlows request to its implementation. skel creates and registers
 * the formal, receives fullpath and the other arguments into it, and passes buff, count and
 * errorstring as the formal's own objects, so anything the implementation stores in them stays
 * with that formal. skel returns true only if both the receive and the call succeed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public class HopiSkel_GetFileTasksAndWorkFlows implements HopiSkel 
{
   /**
    * Class-wide cache of the implementation, filled lazily by init.
    */
   static HopiFunc_GetFileTasksAndWorkFlows impl_;

   public boolean skel( HopiServerContext sc )
   {
      HopiFormal_GetFileTasksAndWorkFlows hopi_formal = new HopiFormal_GetFileTasksAndWorkFlows();
      sc.setHopiFormal( hopi_formal );

      sc.setHopiSkel( this );

      sc.setClientContext( hopi_formal.context.context );
      sc.setHandshake( false );
      sc.setIOstate( 256 );

      if ( !sc.recvArgs() )
      {
         return false;
      }

      // With the class present, the first request loads it once, and later requests find impl_
      // non-null and skip init.
      if ( impl_ == null )
      {
         init();
      }

      try
      {
         impl_.GetFileTasksAndWorkFlows( ( hopi_formal.context ), hopi_formal.session, hopi_formal.fullpath, hopi_formal.buff, hopi_formal.count, hopi_formal.errorstring );
      }
      catch ( Exception e )
      {
         return false;
      }

      return true;
   }

   /**
    * recv and send do no work here and always report success.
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
         impl_ = ( HopiFunc_GetFileTasksAndWorkFlows ) Class.forName( "HopiImpl_GetFileTasksAndWorkFlows" ).newInstance();
      }
      catch ( Exception e )
      {
         // This is the throwing fallback used when HopiImpl_GetFileTasksAndWorkFlows cannot be
         // instantiated. Then skel returns false.
         impl_ = new HopiFunc_GetFileTasksAndWorkFlows()
         {
            public void GetFileTasksAndWorkFlows( sci_hopi_s context, sci_session_s session, String fullpath, sci_int4buff_s buff, intScalar count, StringScalar errorstring )
            throws HopiException
            { throw new IllegalStateException("HopiImpl_GetFileTasksAndWorkFlows is not available"); }
         }
         ;
      }
   }

}
