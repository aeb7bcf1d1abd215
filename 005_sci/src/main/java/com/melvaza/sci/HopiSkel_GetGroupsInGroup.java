/*
 * Dispatches GetGroupsInGroup calls. The formal object is created, registered and filled by
 * recvArgs, and then group, recurse and groupinfolist are forwarded to an implementation that is
 * loaded once by name and kept in a static field. The outcome of skel depends only on whether the
 * receive succeeded and whether the call returned without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetGroupsInGroup implements HopiSkel 
{
   /**
    * Null until the first request whose arguments arrive; every instance uses the same value.
    */
   static HopiFunc_GetGroupsInGroup impl_;

   public boolean skel( HopiServerContext sc )
   {
      HopiFormal_GetGroupsInGroup hopi_formal = new HopiFormal_GetGroupsInGroup();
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
         // groupinfolist is handed over as the formal's own object, so what the implementation
         // puts into it stays on that formal.
         impl_.GetGroupsInGroup( ( hopi_formal.context ), hopi_formal.session, hopi_formal.group, hopi_formal.recurse, hopi_formal.groupinfolist );
      }
      catch ( Exception e )
      {
         return false;
      }

      return true;
   }

   /**
    * recv and send always return true and leave sc alone.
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
         impl_ = ( HopiFunc_GetGroupsInGroup ) Class.forName( "HopiImpl_GetGroupsInGroup" ).newInstance();
      }
      catch ( Exception e )
      {
         // If the implementation class cannot be loaded, the stub throws, so skel returns false.
         impl_ = new HopiFunc_GetGroupsInGroup()
         {
            public void GetGroupsInGroup( sci_hopi_s context, sci_session_s session, String group, int recurse, sci_groupinfolist_s groupinfolist )
            throws HopiException
            { throw new IllegalStateException("HopiImpl_GetGroupsInGroup is not available"); }
         }
         ;
      }
   }

}
