package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

//
// Implementation of HopiSkel interface for function CallServerBack.
//

public class HopiSkel_CallServerBack implements HopiSkel
{
   // reference to the real implementation

   static HopiFunc_CallServerBack impl_;

   //
   // entry point from server dispatcher
   //

   public boolean skel(HopiServerContext sc)
   {
       // create formal argument object

       HopiFormal_CallServerBack hopi_formal = new HopiFormal_CallServerBack();

       // Both registrations precede recvArgs, which operates on this context.
       sc.setHopiFormal(hopi_formal);
       sc.setHopiSkel(this);
       sc.setClientContext(hopi_formal.context.context);
       sc.setHandshake(false);
       // The handshake flag and the IO state are fixed before receiving.
       sc.setIOstate(256);

       // get arguments from client

       if (!sc.recvArgs())
       {
            // If the arguments are not received, nothing is loaded or called.
            return false;
       }

       // call implementation and catch exceptions

       if (impl_ == null)
       {
          // init runs only while impl_ is null, and the static field keeps its result.
          init();
       }

       try
       {
          ((HopiFunc_CallServerBack)
               impl_).CallServerBack(hopi_formal.context,
                   hopi_formal.session,
                   hopi_formal.taskID,
                   hopi_formal.retCode,
                   hopi_formal.cgitaskID,
                   hopi_formal.errorstring
               );
       }
       catch (Exception e)
       {
            // Every exception, HopiException included, becomes false.
            return false;
       }
       return true;
   }
   
   //
   // receive arguments from client
   //
   
   public boolean recv(HopiServerContext sc)
   {
      // This always returns true and has no effect.
      return true;
   }

   //
   // return results to client
   //
   
   public boolean send(HopiServerContext sc)
   {
      // This always returns true and has no effect.
      return true;
   }

   //
   // load the implementation class, falling back to a dummy
   //
   
   public void init()
   {
      try
      {
        // A missing class, a failed instantiation or a failed cast chooses the stub.
        impl_ = ((HopiFunc_CallServerBack)
               Class.forName("HopiImpl_CallServerBack").newInstance());
       }
       catch (Exception e)
       {
           // dummy implementation

           impl_ = new HopiFunc_CallServerBack()
           {
              // If the implementation class cannot be loaded, the stub throws, so skel returns
              // false.
              public void CallServerBack(sci_hopi_s context,
                  sci_session_s session,
                  int taskID,
                  int retCode,
                  intScalar cgitaskID,
                  StringScalar errorstring
                  ) throws HopiException
              {
                  throw new IllegalStateException("HopiImpl_CallServerBack is not available");
              }
           };
       }
   }
}
