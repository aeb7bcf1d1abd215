package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

//
// Implementation of HopiSkel interface for function BeginTagIter.
//

public class HopiSkel_BeginTagIter implements HopiSkel
{
   // reference to the real implementation

   static HopiFunc_BeginTagIter impl_;

   //
   // entry point from server dispatcher
   //

   public boolean skel(HopiServerContext sc)
   {
       // create formal argument object

       HopiFormal_BeginTagIter hopi_formal = new HopiFormal_BeginTagIter();

       // The context receives the formal and the skeleton before recvArgs runs against it.
       sc.setHopiFormal(hopi_formal);
       sc.setHopiSkel(this);
       sc.setClientContext(hopi_formal.context.context);
       sc.setHandshake(false);
       // The handshake flag and the IO state are fixed before receiving.
       sc.setIOstate(256);

       // get arguments from client

       if (!sc.recvArgs())
       {
            // If the arguments fail to arrive, the implementation is not touched.
            return false;
       }

       // call implementation and catch exceptions

       if (impl_ == null)
       {
          // The lookup happens lazily, and only while impl_ is null.
          init();
       }

       try
       {
          ((HopiFunc_BeginTagIter)
               impl_).BeginTagIter(hopi_formal.context,
                   hopi_formal.session,
                   hopi_formal.server,
                   hopi_formal.archive,
                   hopi_formal.fse,
                   hopi_formal.branch,
                   hopi_formal.predicate,
                   hopi_formal.iterinfo,
                   hopi_formal.iter
               );
       }
       catch (Exception e)
       {
            // Every exception, HopiException included, turns into a false result.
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
        // The bare class name is resolved through Class.forName, and any failure on the way
        // chooses the stub.
        impl_ = ((HopiFunc_BeginTagIter)
               Class.forName("HopiImpl_BeginTagIter").newInstance());
       }
       catch (Exception e)
       {
           // dummy implementation

           impl_ = new HopiFunc_BeginTagIter()
           {
              // If the implementation class cannot be loaded, the stub throws, so skel returns
              // false.
              public void BeginTagIter(sci_hopi_s context,
                  sci_session_s session,
                  sci_objid_s server,
                  sci_objid_s archive,
                  sci_objid_s fse,
                  sci_objid_s branch,
                  sci_predicate_s predicate,
                  sci_newiterinfo_s iterinfo,
                  sci_iter_s iter
                  ) throws HopiException
              {
                  throw new IllegalStateException("HopiImpl_BeginTagIter is not available");
              }
           };
       }
   }
}
