package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

//
// Implementation of HopiSkel interface for function BeginUpdateWorkarea.
//

public class HopiSkel_BeginUpdateWorkarea implements HopiSkel
{
   // reference to the real implementation

   static HopiFunc_BeginUpdateWorkarea impl_;

   //
   // entry point from server dispatcher
   //

   public boolean skel(HopiServerContext sc)
   {
       // create formal argument object

       HopiFormal_BeginUpdateWorkarea hopi_formal = new HopiFormal_BeginUpdateWorkarea();

       // These registrations must come before recvArgs, which uses this context.
       sc.setHopiFormal(hopi_formal);
       sc.setHopiSkel(this);
       sc.setClientContext(hopi_formal.context.context);
       sc.setHandshake(false);
       // The handshake flag and the IO state are fixed before the arguments arrive.
       sc.setIOstate(256);

       // get arguments from client

       if (!sc.recvArgs())
       {
            // If receiving fails, the implementation is never called.
            return false;
       }

       // call implementation and catch exceptions

       if (impl_ == null)
       {
          // Loading happens lazily, and only while impl_ is null.
          init();
       }

       try
       {
          ((HopiFunc_BeginUpdateWorkarea)
               impl_).BeginUpdateWorkarea(hopi_formal.context,
                   hopi_formal.session,
                   hopi_formal.server,
                   hopi_formal.archive,
                   hopi_formal.workarea,
                   hopi_formal.updateevent
               );
       }
       catch (Exception e)
       {
            // Any exception from the implementation is reported only as false.
            return false;
       }
       return true;
   }
   
   //
   // receive arguments from client
   //
   
   public boolean recv(HopiServerContext sc)
   {
      // This always returns true and does nothing else.
      return true;
   }

   //
   // return results to client
   //
   
   public boolean send(HopiServerContext sc)
   {
      // This always returns true and does nothing else.
      return true;
   }

   //
   // load the implementation class, falling back to a dummy
   //
   
   public void init()
   {
      try
      {
        // If the plain class name cannot be loaded or cast, the stub below takes its place.
        impl_ = ((HopiFunc_BeginUpdateWorkarea)
               Class.forName("HopiImpl_BeginUpdateWorkarea").newInstance());
       }
       catch (Exception e)
       {
           // dummy implementation

           impl_ = new HopiFunc_BeginUpdateWorkarea()
           {
              // If the implementation class cannot be loaded, the stub throws, so skel returns
              // false.
              public void BeginUpdateWorkarea(sci_hopi_s context,
                  sci_session_s session,
                  sci_objid_s server,
                  sci_objid_s archive,
                  sci_objid_s workarea,
                  sci_objid_s updateevent
                  ) throws HopiException
              {
                  throw new IllegalStateException("HopiImpl_BeginUpdateWorkarea is not available");
              }
           };
       }
   }
}
