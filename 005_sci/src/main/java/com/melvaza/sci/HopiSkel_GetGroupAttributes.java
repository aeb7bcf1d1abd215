/*
 * Handles GetGroupAttributes requests. A fresh formal object is registered with the server context
 * along with this skeleton, recvArgs fills it, and grouplist, attrlist and errlist are passed to a
 * static implementation loaded by name on first use. Any failure to receive, or any Exception from
 * the call, makes skel return false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetGroupAttributes implements HopiSkel 
{
   /**
    * One instance serves all skeleton objects; it is never reset, so a stub installed after a
    * failed load stays in place.
    */
   static HopiFunc_GetGroupAttributes impl_;

   public boolean skel( HopiServerContext sc )
   {
      HopiFormal_GetGroupAttributes hopi_formal = new HopiFormal_GetGroupAttributes();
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
         // attrlist and errlist are passed as the formal's own objects, so whatever the
         // implementation places in them remains on the registered formal.
         impl_.GetGroupAttributes( ( hopi_formal.context ), hopi_formal.session, hopi_formal.grouplist, hopi_formal.attrlist, hopi_formal.errlist );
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
         impl_ = ( HopiFunc_GetGroupAttributes ) Class.forName( "HopiImpl_GetGroupAttributes" ).newInstance();
      }
      catch ( Exception e )
      {
         // If the implementation class cannot be loaded, the stub throws, so skel returns false.
         impl_ = new HopiFunc_GetGroupAttributes()
         {
            public void GetGroupAttributes( sci_hopi_s context, sci_session_s session, sci_small_string_list_s grouplist, sci_group_attr_list_s attrlist, sci_errno_list_s errlist )
            throws HopiException
            { throw new IllegalStateException("HopiImpl_GetGroupAttributes is not available"); }
         }
         ;
      }
   }

}
