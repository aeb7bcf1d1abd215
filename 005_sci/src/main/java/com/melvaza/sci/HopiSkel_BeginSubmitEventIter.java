package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

//
// Implementation of HopiSkel interface for function BeginSubmitEventIter.
//

public class HopiSkel_BeginSubmitEventIter implements HopiSkel
{
   // reference to the real implementation

   static HopiFunc_BeginSubmitEventIter impl_;

   //
   // entry point from server dispatcher
   //

   public boolean skel(HopiServerContext sc)
   {
       // create formal argument object

       HopiFormal_BeginSubmitEventIter hopi_formal = new HopiFormal_BeginSubmitEventIter();

       // The formal and the skeleton are registered before recvArgs runs, so the receive step has
       // both of them available.
       sc.setHopiFormal(hopi_formal);
       sc.setHopiSkel(this);
       sc.setClientContext(hopi_formal.context.context);
       sc.setHandshake(false);
       // The handshake flag and the IO state are set before any arguments are read.
       sc.setIOstate(256);

       // get arguments from client

       if (!sc.recvArgs())
       {
            // On a receive failure the implementation is neither loaded nor called.
            return false;
       }

       // call implementation and catch exceptions

       if (impl_ == null)
       {
          // The implementation is created lazily, and only while impl_ is null, so the lookup is
          // shared through the static field.
          init();
       }

       try
       {
          ((HopiFunc_BeginSubmitEventIter)
               impl_).BeginSubmitEventIter(hopi_formal.context,
                   hopi_formal.session,
                   hopi_formal.server,
                   hopi_formal.archive,
                   hopi_formal.area,
                   hopi_formal.respect_anonymous_editions,
                   hopi_formal.iterinfo,
                   hopi_formal.iter
               );
       }
       catch (Exception e)
       {
            // Every exception from the implementation, HopiException included, is turned into a
            // false return.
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
        // The plain class name is resolved by Class.forName. Any exception, including a failed
        // cast, selects the stub below.
        impl_ = ((HopiFunc_BeginSubmitEventIter)
               Class.forName("HopiImpl_BeginSubmitEventIter").newInstance());
       }
       catch (Exception e)
       {
           // dummy implementation

           impl_ = new HopiFunc_BeginSubmitEventIter()
           {
              // If the implementation class cannot be loaded, the stub throws, so skel returns
              // false.
              public void BeginSubmitEventIter(sci_hopi_s context,
                  sci_session_s session,
                  sci_objid_s server,
                  sci_objid_s archive,
                  sci_objid_s area,
                  int respect_anonymous_editions,
                  sci_newiterinfo_s iterinfo,
                  sci_iter_s iter
                  ) throws HopiException
              {
                  throw new IllegalStateException("HopiImpl_BeginSubmitEventIter is not available");
              }
           };
       }
   }
}
