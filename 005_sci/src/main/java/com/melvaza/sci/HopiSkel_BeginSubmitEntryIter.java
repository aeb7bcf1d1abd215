package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

//
// Implementation of HopiSkel interface for function BeginSubmitEntryIter.
//

public class HopiSkel_BeginSubmitEntryIter implements HopiSkel
{
   // reference to the real implementation

   static HopiFunc_BeginSubmitEntryIter impl_;

   //
   // entry point from server dispatcher
   //

   public boolean skel(HopiServerContext sc)
   {
       // create formal argument object

       HopiFormal_BeginSubmitEntryIter hopi_formal = new HopiFormal_BeginSubmitEntryIter();

       // The formal object and this skeleton are registered on the context before recvArgs runs,
       // so the receive step has both of them in place.
       sc.setHopiFormal(hopi_formal);
       sc.setHopiSkel(this);
       // This passes the inner context of a freshly built formal, so it is set before any client
       // data has been received.
       sc.setClientContext(hopi_formal.context.context);
       sc.setHandshake(false);
       sc.setIOstate(256);

       // get arguments from client

       if (!sc.recvArgs())
       {
            // If receiving fails, the implementation is never loaded or called.
            return false;
       }

       // call implementation and catch exceptions

       if (impl_ == null)
       {
          // Loading is lazy and happens only while impl_ is null, so the class lookup normally
          // runs once for all instances.
          init();
       }

       try
       {
          ((HopiFunc_BeginSubmitEntryIter)
               impl_).BeginSubmitEntryIter(hopi_formal.context,
                   hopi_formal.session,
                   hopi_formal.server,
                   hopi_formal.archive,
                   hopi_formal.area,
                   hopi_formal.submitevent,
                   hopi_formal.iterinfo,
                   hopi_formal.iter
               );
       }
       catch (Exception e)
       {
            // Any exception, including HopiException, becomes a false return, and no exception
            // reaches the dispatcher.
            return false;
       }
       return true;
   }
   
   //
   // receive arguments from client
   //
   
   public boolean recv(HopiServerContext sc)
   {
      // This does no work and always reports success.
      return true;
   }

   //
   // return results to client
   //
   
   public boolean send(HopiServerContext sc)
   {
      // This does no work and always reports success, so it never affects the outcome of skel.
      return true;
   }

   //
   // load the implementation class, falling back to a dummy
   //
   
   public void init()
   {
      try
      {
        // The unqualified class name is looked up through Class.forName. A missing class, a failed
        // construction or a failed cast all fall through to the stub below.
        impl_ = ((HopiFunc_BeginSubmitEntryIter)
               Class.forName("HopiImpl_BeginSubmitEntryIter").newInstance());
       }
       catch (Exception e)
       {
           // dummy implementation

           impl_ = new HopiFunc_BeginSubmitEntryIter()
           {
              // If the implementation class cannot be loaded, the stub throws, so skel returns
              // false.
              public void BeginSubmitEntryIter(sci_hopi_s context,
                  sci_session_s session,
                  sci_objid_s server,
                  sci_objid_s archive,
                  sci_objid_s area,
                  sci_objid_s submitevent,
                  sci_newiterinfo_s iterinfo,
                  sci_iter_s iter
                  ) throws HopiException
              {
                  throw new IllegalStateException("HopiImpl_BeginSubmitEntryIter is not available");
              }
           };
       }
   }
}
