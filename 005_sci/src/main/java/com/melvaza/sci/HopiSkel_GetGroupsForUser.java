/*
 * Handles GetGroupsForUser requests: a fresh formal object is registered on the server context,
 * filled by recvArgs, and its userid and group_str fields are passed to the implementation cached
 * in impl_. The implementation is created by reflection on first need. skel returns false when the
 * receive fails or when the call throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetGroupsForUser implements HopiSkel 
{
   /**
    * Shared by all instances; init fills it and leaves it non-null from then on.
    */
   static HopiFunc_GetGroupsForUser impl_;

   public boolean skel( HopiServerContext sc )
   {
      HopiFormal_GetGroupsForUser hopi_formal = new HopiFormal_GetGroupsForUser();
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
         // group_str is the formal's own object, so what the implementation writes there stays on
         // the formal known to sc.
         impl_.GetGroupsForUser( ( hopi_formal.context ), hopi_formal.session, hopi_formal.userid, hopi_formal.group_str );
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
         // Class.forName and newInstance can throw several checked exceptions, and all of them
         // fall through to the stub below.
         impl_ = ( HopiFunc_GetGroupsForUser ) Class.forName( "HopiImpl_GetGroupsForUser" ).newInstance();
      }
      catch ( Exception e )
      {
         // This is the throwing fallback used when HopiImpl_GetGroupsForUser cannot be
         // instantiated. Then skel returns false.
         impl_ = new HopiFunc_GetGroupsForUser()
         {
            public void GetGroupsForUser( sci_hopi_s context, sci_session_s session, sci_user_id_s userid, StringScalar group_str )
            throws HopiException
            { throw new IllegalStateException("HopiImpl_GetGroupsForUser is not available"); }
         }
         ;
      }
   }

}
