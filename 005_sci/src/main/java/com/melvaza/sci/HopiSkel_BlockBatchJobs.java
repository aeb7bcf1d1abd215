package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

//
// Implementation of HopiSkel interface for function BlockBatchJobs.
//

public class HopiSkel_BlockBatchJobs implements HopiSkel
{
   // reference to the real implementation

   static HopiFunc_BlockBatchJobs impl_;

   //
   // entry point from server dispatcher
   //

   public boolean skel(HopiServerContext sc)
   {
       // create formal argument object

       HopiFormal_BlockBatchJobs hopi_formal = new HopiFormal_BlockBatchJobs();

       // The formal and the skeleton must be on the context before recvArgs runs.
       sc.setHopiFormal(hopi_formal);
       sc.setHopiSkel(this);
       sc.setClientContext(hopi_formal.context.context);
       sc.setHandshake(false);
       // The handshake flag and the IO state are set before arguments are read.
       sc.setIOstate(256);

       // get arguments from client

       if (!sc.recvArgs())
       {
            // A failed receive returns false before init.
            return false;
       }

       // call implementation and catch exceptions

       if (impl_ == null)
       {
          // The lookup runs lazily, and only while impl_ is null.
          init();
       }

       try
       {
          ((HopiFunc_BlockBatchJobs)
               impl_).BlockBatchJobs(hopi_formal.context,
                   hopi_formal.session,
                   hopi_formal.archive,
                   hopi_formal.blockSeconds,
                   hopi_formal.blockExpire
               );
       }
       catch (Exception e)
       {
            // Any exception from the implementation becomes false.
            return false;
       }
       return true;
   }
   
   //
   // receive arguments from client
   //
   
   public boolean recv(HopiServerContext sc)
   {
      // This does nothing and returns true.
      return true;
   }

   //
   // return results to client
   //
   
   public boolean send(HopiServerContext sc)
   {
      // This does nothing and returns true.
      return true;
   }

   //
   // load the implementation class, falling back to a dummy
   //
   
   public void init()
   {
      try
      {
        // Any exception while loading or casting the unqualified class selects the stub.
        impl_ = ((HopiFunc_BlockBatchJobs)
               Class.forName("HopiImpl_BlockBatchJobs").newInstance());
       }
       catch (Exception e)
       {
           // dummy implementation

           impl_ = new HopiFunc_BlockBatchJobs()
           {
              // If the implementation class cannot be loaded, the stub throws, so skel returns
              // false.
              public void BlockBatchJobs(sci_hopi_s context,
                  sci_session_s session,
                  sci_objid_s archive,
                  int blockSeconds,
                  intScalar blockExpire
                  ) throws HopiException
              {
                  throw new IllegalStateException("HopiImpl_BlockBatchJobs is not available");
              }
           };
       }
   }
}
