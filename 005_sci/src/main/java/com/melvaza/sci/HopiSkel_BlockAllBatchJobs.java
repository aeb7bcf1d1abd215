package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

//
// Implementation of HopiSkel interface for function BlockAllBatchJobs.
//

public class HopiSkel_BlockAllBatchJobs implements HopiSkel
{
   // reference to the real implementation

   static HopiFunc_BlockAllBatchJobs impl_;

   //
   // entry point from server dispatcher
   //

   public boolean skel(HopiServerContext sc)
   {
       // create formal argument object

       HopiFormal_BlockAllBatchJobs hopi_formal = new HopiFormal_BlockAllBatchJobs();

       // Registration on the context has to happen before recvArgs runs.
       sc.setHopiFormal(hopi_formal);
       sc.setHopiSkel(this);
       sc.setClientContext(hopi_formal.context.context);
       sc.setHandshake(false);
       // The handshake flag and the IO state are configured before receiving.
       sc.setIOstate(256);

       // get arguments from client

       if (!sc.recvArgs())
       {
            // On a receive failure nothing further happens.
            return false;
       }

       // call implementation and catch exceptions

       if (impl_ == null)
       {
          // The implementation is loaded on first use, while impl_ is null.
          init();
       }

       try
       {
          ((HopiFunc_BlockAllBatchJobs)
               impl_).BlockAllBatchJobs(hopi_formal.context,
                   hopi_formal.session,
                   hopi_formal.freezeSeconds
               );
       }
       catch (Exception e)
       {
            // Exceptions never escape and only yield false.
            return false;
       }
       return true;
   }
   
   //
   // receive arguments from client
   //
   
   public boolean recv(HopiServerContext sc)
   {
      // This always returns true.
      return true;
   }

   //
   // return results to client
   //
   
   public boolean send(HopiServerContext sc)
   {
      // This always returns true.
      return true;
   }

   //
   // load the implementation class, falling back to a dummy
   //
   
   public void init()
   {
      try
      {
        // If loading or casting fails for any reason, the stub below is used.
        impl_ = ((HopiFunc_BlockAllBatchJobs)
               Class.forName("HopiImpl_BlockAllBatchJobs").newInstance());
       }
       catch (Exception e)
       {
           // dummy implementation

           impl_ = new HopiFunc_BlockAllBatchJobs()
           {
              // If the implementation class cannot be loaded, the stub throws, so skel returns
              // false.
              public void BlockAllBatchJobs(sci_hopi_s context,
                  sci_session_s session,
                  int freezeSeconds
                  ) throws HopiException
              {
                  throw new IllegalStateException("HopiImpl_BlockAllBatchJobs is not available");
              }
           };
       }
   }
}
