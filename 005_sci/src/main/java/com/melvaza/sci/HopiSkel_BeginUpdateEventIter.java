package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

//
// Implementation of HopiSkel interface for function BeginUpdateEventIter.
//

public class HopiSkel_BeginUpdateEventIter implements HopiSkel
{
   // reference to the real implementation

   static HopiFunc_BeginUpdateEventIter impl_;

   //
   // entry point from server dispatcher
   //

   public boolean skel(HopiServerContext sc)
   {
       // create formal argument object

       HopiFormal_BeginUpdateEventIter hopi_formal = new HopiFormal_BeginUpdateEventIter();

       // The formal and the skeleton are placed on the context before recvArgs reads the
       // arguments.
       sc.setHopiFormal(hopi_formal);
       sc.setHopiSkel(this);
       sc.setClientContext(hopi_formal.context.context);
       sc.setHandshake(false);
       // The handshake flag and the IO state are set ahead of receiving.
       sc.setIOstate(256);

       // get arguments from client

       if (!sc.recvArgs())
       {
            // A failed receive skips both loading and invocation.
            return false;
       }

       // call implementation and catch exceptions

       if (impl_ == null)
       {
          // The implementation is created on demand, and only while impl_ is null.
          init();
       }

       try
       {
          ((HopiFunc_BeginUpdateEventIter)
               impl_).BeginUpdateEventIter(hopi_formal.context,
                   hopi_formal.session,
                   hopi_formal.server,
                   hopi_formal.archive,
                   hopi_formal.workarea,
                   hopi_formal.iterinfo,
                   hopi_formal.iter
               );
       }
       catch (Exception e)
       {
            // Exceptions of any kind are turned into a false return.
            return false;
       }
       return true;
   }
   
   //
   // receive arguments from client
   //
   
   public boolean recv(HopiServerContext sc)
   {
      // This has no effect and always returns true.
      return true;
   }

   //
   // return results to client
   //
   
   public boolean send(HopiServerContext sc)
   {
      // This has no effect and always returns true.
      return true;
   }

   //
   // load the implementation class, falling back to a dummy
   //
   
   public void init()
   {
      try
      {
        // Any exception while loading, instantiating or casting selects the stub.
        impl_ = ((HopiFunc_BeginUpdateEventIter)
               Class.forName("HopiImpl_BeginUpdateEventIter").newInstance());
       }
       catch (Exception e)
       {
           // dummy implementation

           impl_ = new HopiFunc_BeginUpdateEventIter()
           {
              // If the implementation class cannot be loaded, the stub throws, so skel returns
              // false.
              public void BeginUpdateEventIter(sci_hopi_s context,
                  sci_session_s session,
                  sci_objid_s server,
                  sci_objid_s archive,
                  sci_objid_s workarea,
                  sci_newiterinfo_s iterinfo,
                  sci_iter_s iter
                  ) throws HopiException
              {
                  throw new IllegalStateException("HopiImpl_BeginUpdateEventIter is not available");
              }
           };
       }
   }
}
