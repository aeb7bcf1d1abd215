package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

//
// Implementation of HopiSkel interface for function BeginUpdateEntryIter.
//

public class HopiSkel_BeginUpdateEntryIter implements HopiSkel
{
   // reference to the real implementation

   static HopiFunc_BeginUpdateEntryIter impl_;

   //
   // entry point from server dispatcher
   //

   public boolean skel(HopiServerContext sc)
   {
       // create formal argument object

       HopiFormal_BeginUpdateEntryIter hopi_formal = new HopiFormal_BeginUpdateEntryIter();

       // Both registrations precede recvArgs, which works on this context.
       sc.setHopiFormal(hopi_formal);
       sc.setHopiSkel(this);
       sc.setClientContext(hopi_formal.context.context);
       sc.setHandshake(false);
       // The handshake flag and the IO state are set before any arguments are read.
       sc.setIOstate(256);

       // get arguments from client

       if (!sc.recvArgs())
       {
            // On a receive failure the method ends without loading or calling anything.
            return false;
       }

       // call implementation and catch exceptions

       if (impl_ == null)
       {
          // init runs only while impl_ is null, and its result is stored statically.
          init();
       }

       try
       {
          ((HopiFunc_BeginUpdateEntryIter)
               impl_).BeginUpdateEntryIter(hopi_formal.context,
                   hopi_formal.session,
                   hopi_formal.server,
                   hopi_formal.archive,
                   hopi_formal.workarea,
                   hopi_formal.updateevent,
                   hopi_formal.iterinfo,
                   hopi_formal.iter
               );
       }
       catch (Exception e)
       {
            // A thrown exception is never propagated and is reported only as false.
            return false;
       }
       return true;
   }
   
   //
   // receive arguments from client
   //
   
   public boolean recv(HopiServerContext sc)
   {
      // This always succeeds and has no effect.
      return true;
   }

   //
   // return results to client
   //
   
   public boolean send(HopiServerContext sc)
   {
      // This always succeeds and has no effect.
      return true;
   }

   //
   // load the implementation class, falling back to a dummy
   //
   
   public void init()
   {
      try
      {
        // A missing class, a failed construction or a wrong type falls back to the stub below.
        impl_ = ((HopiFunc_BeginUpdateEntryIter)
               Class.forName("HopiImpl_BeginUpdateEntryIter").newInstance());
       }
       catch (Exception e)
       {
           // dummy implementation

           impl_ = new HopiFunc_BeginUpdateEntryIter()
           {
              // If the implementation class cannot be loaded, the stub throws, so skel returns
              // false.
              public void BeginUpdateEntryIter(sci_hopi_s context,
                  sci_session_s session,
                  sci_objid_s server,
                  sci_objid_s archive,
                  sci_objid_s workarea,
                  sci_objid_s updateevent,
                  sci_newiterinfo_s iterinfo,
                  sci_iter_s iter
                  ) throws HopiException
              {
                  throw new IllegalStateException("HopiImpl_BeginUpdateEntryIter is not available");
              }
           };
       }
   }
}
