/*
 * Handles one remote GetEventFiles request: skel builds a fresh formal-argument object, registers
 * it and itself with the server context, reads the client's arguments into it and passes its
 * fields to a shared implementation. That implementation is loaded by class name on first use, and
 * if loading fails a stub that always throws takes its place. recv and send do no work and report
 * success.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

public class HopiSkel_GetEventFiles implements HopiSkel 
{
   /**
    * Shared by every instance and null until a request gets past recvArgs; while it is non-null,
    * init is skipped, so the stub, once installed, stays for every later call.
    */
   static HopiFunc_GetEventFiles impl_;

   public boolean skel( HopiServerContext sc )
   {
      HopiFormal_GetEventFiles hopi_formal = new HopiFormal_GetEventFiles();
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
         // result, handle, offset, more and errorstring are the formal's own objects, so whatever
         // the implementation stores in them stays on the formal that was registered with sc.
         impl_.GetEventFiles( ( hopi_formal.context ), hopi_formal.session, hopi_formal.timestamp, hopi_formal.eventName, hopi_formal.workflowID, hopi_formal.taskID, hopi_formal.result, hopi_formal.handle, hopi_formal.offset, hopi_formal.more, hopi_formal.errorstring );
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
         impl_ = ( HopiFunc_GetEventFiles ) Class.forName( "HopiImpl_GetEventFiles" ).newInstance();
      }
      catch ( Exception e )
      {
         // If HopiImpl_GetEventFiles cannot be loaded or created, a throwing implementation is
         // used, so skel returns false.
         impl_ = new HopiFunc_GetEventFiles()
         {
            public void GetEventFiles( sci_hopi_s context, sci_session_s session, long timestamp, String eventName, int workflowID, int taskID, StringScalar result, longScalar handle, longScalar offset, intScalar more, StringScalar errorstring )
            throws HopiException
            { throw new IllegalStateException("HopiImpl_GetEventFiles is not available"); }
         }
         ;
      }
   }

}
