package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

//
// Implementation of HopiSkel interface for function BeginSubmitFSE.
//

public class HopiSkel_BeginSubmitFSE implements HopiSkel
{
   // reference to the real implementation

   static HopiFunc_BeginSubmitFSE impl_;

   //
   // entry point from server dispatcher
   //

   public boolean skel(HopiServerContext sc)
   {
       // create formal argument object

       HopiFormal_BeginSubmitFSE hopi_formal = new HopiFormal_BeginSubmitFSE();

       // Registration has to come before recvArgs, which runs against this context.
       sc.setHopiFormal(hopi_formal);
       sc.setHopiSkel(this);
       sc.setClientContext(hopi_formal.context.context);
       sc.setHandshake(false);
       // The handshake flag and the IO state are configured before the arguments arrive.
       sc.setIOstate(256);

       // get arguments from client

       if (!sc.recvArgs())
       {
            // When the arguments cannot be received, nothing is loaded or invoked.
            return false;
       }

       // call implementation and catch exceptions

       if (impl_ == null)
       {
          // init runs only while impl_ is null, and the static field shares its result across
          // instances.
          init();
       }

       try
       {
          ((HopiFunc_BeginSubmitFSE)
               impl_).BeginSubmitFSE(hopi_formal.context,
                   hopi_formal.session,
                   hopi_formal.server,
                   hopi_formal.archive,
                   hopi_formal.workarea,
                   hopi_formal.submit_cmt,
                   hopi_formal.submit_info,
                   hopi_formal.submitevent
               );
       }
       catch (Exception e)
       {
            // Exceptions thrown by the implementation are reported to the caller only as false.
            return false;
       }
       return true;
   }
   
   //
   // receive arguments from client
   //
   
   public boolean recv(HopiServerContext sc)
   {
      // This is a no-op that always succeeds.
      return true;
   }

   //
   // return results to client
   //
   
   public boolean send(HopiServerContext sc)
   {
      // This is a no-op that always succeeds.
      return true;
   }

   //
   // load the implementation class, falling back to a dummy
   //
   
   public void init()
   {
      try
      {
        // If the unqualified class is absent, fails to instantiate or has the wrong type, the stub
        // below is used instead.
        impl_ = ((HopiFunc_BeginSubmitFSE)
               Class.forName("HopiImpl_BeginSubmitFSE").newInstance());
       }
       catch (Exception e)
       {
           // dummy implementation

           impl_ = new HopiFunc_BeginSubmitFSE()
           {
              // If the implementation class cannot be loaded, the stub throws, so skel returns
              // false.
              public void BeginSubmitFSE(sci_hopi_s context,
                  sci_session_s session,
                  sci_objid_s server,
                  sci_objid_s archive,
                  sci_objid_s workarea,
                  StringScalar submit_cmt,
                  StringScalar submit_info,
                  sci_objid_s submitevent
                  ) throws HopiException
              {
                  throw new IllegalStateException("HopiImpl_BeginSubmitFSE is not available");
              }
           };
       }
   }
}
