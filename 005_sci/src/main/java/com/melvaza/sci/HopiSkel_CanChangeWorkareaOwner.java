package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

//
// Implementation of HopiSkel interface for function CanChangeWorkareaOwner.
//

public class HopiSkel_CanChangeWorkareaOwner implements HopiSkel
{
   // reference to the real implementation

   static HopiFunc_CanChangeWorkareaOwner impl_;

   //
   // entry point from server dispatcher
   //

   public boolean skel(HopiServerContext sc)
   {
       // create formal argument object

       HopiFormal_CanChangeWorkareaOwner hopi_formal = new HopiFormal_CanChangeWorkareaOwner();

       // The formal and the skeleton are registered on the context before recvArgs runs.
       sc.setHopiFormal(hopi_formal);
       sc.setHopiSkel(this);
       sc.setClientContext(hopi_formal.context.context);
       sc.setHandshake(false);
       // The handshake flag and the IO state are set before any receiving.
       sc.setIOstate(256);

       // get arguments from client

       if (!sc.recvArgs())
       {
            // A receive failure ends the call before any loading.
            return false;
       }

       // call implementation and catch exceptions

       if (impl_ == null)
       {
          // The implementation is loaded lazily, and only while impl_ is null.
          init();
       }

       try
       {
          ((HopiFunc_CanChangeWorkareaOwner)
               impl_).CanChangeWorkareaOwner(hopi_formal.context,
                   hopi_formal.session,
                   hopi_formal.userid,
                   hopi_formal.userrole,
                   hopi_formal.server,
                   hopi_formal.archive,
                   hopi_formal.workarea
               );
       }
       catch (Exception e)
       {
            // Exceptions are reported only as a false return.
            return false;
       }
       return true;
   }
   
   //
   // receive arguments from client
   //
   
   public boolean recv(HopiServerContext sc)
   {
      // This is a no-op that always returns true.
      return true;
   }

   //
   // return results to client
   //
   
   public boolean send(HopiServerContext sc)
   {
      // This is a no-op that always returns true.
      return true;
   }

   //
   // load the implementation class, falling back to a dummy
   //
   
   public void init()
   {
      try
      {
        // Any exception from the lookup, the construction or the cast falls back to the stub.
        impl_ = ((HopiFunc_CanChangeWorkareaOwner)
               Class.forName("HopiImpl_CanChangeWorkareaOwner").newInstance());
       }
       catch (Exception e)
       {
           // dummy implementation

           impl_ = new HopiFunc_CanChangeWorkareaOwner()
           {
              // If the implementation class cannot be loaded, the stub throws, so skel returns
              // false.
              public void CanChangeWorkareaOwner(sci_hopi_s context,
                  sci_session_s session,
                  sci_user_id_s userid,
                  int userrole,
                  sci_objid_s server,
                  sci_objid_s archive,
                  sci_objid_s workarea
                  ) throws HopiException
              {
                  throw new IllegalStateException("HopiImpl_CanChangeWorkareaOwner is not available");
              }
           };
       }
   }
}
