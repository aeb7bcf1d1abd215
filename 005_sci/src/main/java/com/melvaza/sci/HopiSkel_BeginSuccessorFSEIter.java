package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

//
// Implementation of HopiSkel interface for function BeginSuccessorFSEIter.
//

public class HopiSkel_BeginSuccessorFSEIter implements HopiSkel
{
   // reference to the real implementation

   static HopiFunc_BeginSuccessorFSEIter impl_;

   //
   // entry point from server dispatcher
   //

   public boolean skel(HopiServerContext sc)
   {
       // create formal argument object

       HopiFormal_BeginSuccessorFSEIter hopi_formal = new HopiFormal_BeginSuccessorFSEIter();

       // The formal and the skeleton must be set on the context before recvArgs is called.
       sc.setHopiFormal(hopi_formal);
       sc.setHopiSkel(this);
       sc.setClientContext(hopi_formal.context.context);
       sc.setHandshake(false);
       sc.setIOstate(256);

       // get arguments from client

       if (!sc.recvArgs())
       {
            // A failed receive returns early, before init is reached.
            return false;
       }

       // call implementation and catch exceptions

       if (impl_ == null)
       {
          // The implementation is loaded on first use, and only while impl_ is null.
          init();
       }

       try
       {
          ((HopiFunc_BeginSuccessorFSEIter)
               impl_).BeginSuccessorFSEIter(hopi_formal.context,
                   hopi_formal.session,
                   hopi_formal.archive,
                   hopi_formal.fseid,
                   hopi_formal.iter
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
      // This always returns true without acting.
      return true;
   }

   //
   // return results to client
   //
   
   public boolean send(HopiServerContext sc)
   {
      // This always returns true without acting.
      return true;
   }

   //
   // load the implementation class, falling back to a dummy
   //
   
   public void init()
   {
      try
      {
        // Any exception from Class.forName, newInstance or the cast selects the stub below.
        impl_ = ((HopiFunc_BeginSuccessorFSEIter)
               Class.forName("HopiImpl_BeginSuccessorFSEIter").newInstance());
       }
       catch (Exception e)
       {
           // dummy implementation

           impl_ = new HopiFunc_BeginSuccessorFSEIter()
           {
              // If the implementation class cannot be loaded, the stub throws, so skel returns
              // false.
              public void BeginSuccessorFSEIter(sci_hopi_s context,
                  sci_session_s session,
                  sci_objid_s archive,
                  sci_objid_s fseid,
                  sci_iter_s iter
                  ) throws HopiException
              {
                  throw new IllegalStateException("HopiImpl_BeginSuccessorFSEIter is not available");
              }
           };
       }
   }
}
