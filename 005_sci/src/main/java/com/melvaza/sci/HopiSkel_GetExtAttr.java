/*
 * Dispatches a GetExtAttr request arriving over the hopi server context to a lazily loaded
 * implementation. skel prepares and registers a new formal object, lets recvArgs fill it, then
 * calls the implementation with its session, archive, file, dir, name and extattrp fields. A false
 * return means either that the arguments did not arrive or that the call threw.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetExtAttr implements HopiSkel 
{
   static HopiFunc_GetExtAttr impl_;

   public boolean skel( HopiServerContext sc )
   {
      HopiFormal_GetExtAttr hopi_formal = new HopiFormal_GetExtAttr();
      sc.setHopiFormal( hopi_formal );

      sc.setHopiSkel( this );

      sc.setClientContext( hopi_formal.context.context );
      sc.setHandshake( false );
      sc.setIOstate( 256 );

      if ( !sc.recvArgs() )
      {
         return false;
      }

      // The check runs only after the arguments have arrived, so a failed receive never triggers
      // class loading.
      if ( impl_ == null )
      {
         init();
      }

      try
      {
         impl_.GetExtAttr( ( hopi_formal.context ), hopi_formal.session, hopi_formal.archive, hopi_formal.file, hopi_formal.dir, hopi_formal.name, hopi_formal.extattrp );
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
         // Any Exception here leads to the stub below: a missing class, a failing constructor, or
         // a class that does not implement HopiFunc_GetExtAttr. An Error raised while loading is
         // not caught.
         impl_ = ( HopiFunc_GetExtAttr ) Class.forName( "HopiImpl_GetExtAttr" ).newInstance();
      }
      catch ( Exception e )
      {
         // This is the fallback when HopiImpl_GetExtAttr is not loadable. Then skel returns false.
         impl_ = new HopiFunc_GetExtAttr()
         {
            public void GetExtAttr( sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s file, sci_objid_s dir, String name, sci_extattr_s extattrp )
            throws HopiException
            { throw new IllegalStateException("HopiImpl_GetExtAttr is not available"); }
         }
         ;
      }
   }

}
