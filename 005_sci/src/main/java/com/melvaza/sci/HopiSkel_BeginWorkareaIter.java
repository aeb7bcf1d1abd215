package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

//
// Implementation of HopiSkel interface for function BeginWorkareaIter.
//

public class HopiSkel_BeginWorkareaIter implements HopiSkel
{
   // reference to the real implementation

   static HopiFunc_BeginWorkareaIter impl_;

   //
   // entry point from server dispatcher
   //

   public boolean skel(HopiServerContext sc)
   {
       // create formal argument object

       HopiFormal_BeginWorkareaIter hopi_formal = new HopiFormal_BeginWorkareaIter();

       // The formal and the skeleton are registered before recvArgs is invoked.
       sc.setHopiFormal(hopi_formal);
       sc.setHopiSkel(this);
       sc.setClientContext(hopi_formal.context.context);
       sc.setHandshake(false);
       // The handshake flag and the IO state are set before any receiving.
       sc.setIOstate(256);

       // get arguments from client

       if (!sc.recvArgs())
       {
            // A failed receive returns before any loading happens.
            return false;
       }

       // call implementation and catch exceptions

       if (impl_ == null)
       {
          // init is called only while impl_ is null, and its result is shared statically.
          init();
       }

       try
       {
          ((HopiFunc_BeginWorkareaIter)
               impl_).BeginWorkareaIter(hopi_formal.context,
                   hopi_formal.session,
                   hopi_formal.server,
                   hopi_formal.archive,
                   hopi_formal.branch,
                   hopi_formal.predicate,
                   hopi_formal.iterinfo,
                   hopi_formal.iter
               );
       }
       catch (Exception e)
       {
            // Every exception from the call is converted to false.
            return false;
       }
       return true;
   }
   
   //
   // receive arguments from client
   //
   
   public boolean recv(HopiServerContext sc)
   {
      // This is a no-op returning true.
      return true;
   }

   //
   // return results to client
   //
   
   public boolean send(HopiServerContext sc)
   {
      // This is a no-op returning true.
      return true;
   }

   //
   // load the implementation class, falling back to a dummy
   //
   
   public void init()
   {
      try
      {
        // Any failure in Class.forName, newInstance or the cast selects the stub.
        impl_ = ((HopiFunc_BeginWorkareaIter)
               Class.forName("HopiImpl_BeginWorkareaIter").newInstance());
       }
       catch (Exception e)
       {
           // dummy implementation

           impl_ = new HopiFunc_BeginWorkareaIter()
           {
              // If the implementation class cannot be loaded, the stub throws, so skel returns
              // false.
              public void BeginWorkareaIter(sci_hopi_s context,
                  sci_session_s session,
                  sci_objid_s server,
                  sci_objid_s archive,
                  sci_objid_s branch,
                  sci_predicate_s predicate,
                  sci_newiterinfo_s iterinfo,
                  sci_iter_s iter
                  ) throws HopiException
              {
                  throw new IllegalStateException("HopiImpl_BeginWorkareaIter is not available");
              }
           };
       }
   }
}
