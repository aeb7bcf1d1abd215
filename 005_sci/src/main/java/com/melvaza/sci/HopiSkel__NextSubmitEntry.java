package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 *  * The Class HopiSkel__NextSubmitEntry.
 *   */
public class HopiSkel__NextSubmitEntry implements HopiSkel {

    /** The implementation of the skeleton */
    static HopiFunc__NextSubmitEntry impl_;

    /**
     * Function: on server skeleton that does the work of remote function call.
     * @param sc the sc
     * @return true, if successful
     */
    public boolean skel( HopiServerContext sc ) {
        /* get formal for this function */
        HopiFormal__NextSubmitEntry hopi_formal = new HopiFormal__NextSubmitEntry( );
        // The formal is registered before recvArgs so the context has somewhere to decode the
        // incoming arguments into.
        sc.setHopiFormal( hopi_formal );

        /* return child skel to be used on sending phase */
        sc.setHopiSkel( this );

        /* set incoming Context class */
        sc.setClientContext( hopi_formal.context.context );

        sc.setHandshake( false );

        sc.setIOstate( 0x100 );

        /* recv formals */
        if ( !sc.recvArgs( ) ) {
            // On a failed receive the implementation is never called or initialized.
            return false;
        }

        // The lazy initialization is unsynchronized, so two first calls at once may each run init
        // and the last assignment wins.
        if (impl_ == null)
            init();

        try{
            /* make function call */
            impl_._NextSubmitEntry( hopi_formal.context, hopi_formal.session,
                    hopi_formal.iter, hopi_formal.submitentryp );

            // Success means only that the call returned without throwing; no result is sent from
            // here.
            return true;
        }
        catch( Exception e) {

        }

        // Any exception from the implementation is swallowed and reported only as a false return.
        return false;
    }

    /**
     * Function: recv has nothing to receive on the sending phase and always succeeds.
     */
    public boolean recv( HopiServerContext sc ) {

        return true;
    }

    /*
     * send: nothing to send back; always succeeds
     */
    public boolean send( HopiServerContext sc ) {
        return true;
    }


    /**
     * Try to initialize impl_ if a derived class is present otherwise fall back to a throwing
     * implementation.
     */
    public void init() {

      try {
          // The class is looked up by its bare name with no package, and must have a public
          // no-argument constructor and extend HopiFunc__NextSubmitEntry.
          impl_ = (HopiFunc__NextSubmitEntry) Class.forName("HopiImpl__NextSubmitEntry").newInstance();
      } catch( Exception e) {
          // If the implementation class cannot be loaded, the stub throws, so skel returns false.
          impl_ = new HopiFunc__NextSubmitEntry() {
              public void _NextSubmitEntry( sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_submitentry_s submitentryp )
                                   throws HopiException {
                  throw new IllegalStateException("HopiImpl__NextSubmitEntry is not available");
              }
          };
      }
    }

}
