/*
 * Runs one BeginCompletedBkgJobIter request. skel creates a fresh formal, registers it and itself
 * with the server context, and reads the arguments. It then calls the shared implementation with
 * only four fields: context, session, archive and iter. It returns false if the read fails or the
 * implementation throws an Exception, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_BeginCompletedBkgJobIter implements HopiSkel {
    /**
     * One implementation is held for the whole class. It is null until the first request whose
     * arguments were read.
     */
    static HopiFunc_BeginCompletedBkgJobIter impl_;

    public HopiSkel_BeginCompletedBkgJobIter() {
    }

    public boolean skel(HopiServerContext sc) {
        boolean st;

        HopiFormal_BeginCompletedBkgJobIter hopi_formal = new HopiFormal_BeginCompletedBkgJobIter();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // Returning here skips both init and the implementation, so nothing is loaded for a
        // request whose read fails.
        st = sc.recvArgs();
        if (st == false) {
            return false;
        }

        if (impl_ == null) {
                init();
        }

        try {
            impl_.BeginCompletedBkgJobIter(                 hopi_formal.context,                 hopi_formal.session,                 hopi_formal.archive,                 hopi_formal.iter);

        }
        catch (Exception e) {
            return false;
        }

        return true;
    }

    public boolean recv(HopiServerContext sc) {
        return true;
    }

    public boolean send(HopiServerContext sc) {
        return true;
    }

    public void init() {
        try {
            // newInstance needs an accessible no-argument constructor, and the result must
            // implement HopiFunc_BeginCompletedBkgJobIter. Either failure is caught below.
            impl_ = (HopiFunc_BeginCompletedBkgJobIter) Class.forName("HopiImpl_BeginCompletedBkgJobIter").newInstance();
        }
        catch (Exception e) {
                // The fallback stub fails every call when the class cannot be loaded.
                impl_ =
                    new HopiFunc_BeginCompletedBkgJobIter() {
                        public void BeginCompletedBkgJobIter(
                            sci_hopi_s c,
                            sci_session_s sess,
                            sci_objid_s archive,
                            sci_iter_s iter)
                            throws HopiException {
                            throw new IllegalStateException("HopiImpl_BeginCompletedBkgJobIter could not be loaded");
                        }
                  };
        }
    }
}
