/*
 * Answers one BeginBranchIter request on the server. skel creates a new formal, registers it and
 * itself with the server context and reads the arguments. It then forwards eight of the formal's
 * fields, from context through iter, to the static implementation set up by init. The result is
 * false when the argument read fails or the implementation throws an Exception, and true when the
 * call returns normally.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_BeginBranchIter implements HopiSkel {
    static HopiFunc_BeginBranchIter impl_;

    public HopiSkel_BeginBranchIter() {
    }

    public boolean skel(HopiServerContext sc) {
        boolean st;

        // A new formal per call keeps one request's arguments apart from the next; only impl_ is
        // shared across calls.
        HopiFormal_BeginBranchIter hopi_formal = new HopiFormal_BeginBranchIter();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        st = sc.recvArgs();
        if (st == false) {
            return false;
        }

        // The check comes after recvArgs, so loading waits for the first request whose arguments
        // were read.
        if (impl_ == null) {
                init();
        }

        try {
            impl_.BeginBranchIter(                 hopi_formal.context,                 hopi_formal.session,                 hopi_formal.server,                 hopi_formal.archive,                 hopi_formal.parentbranch,                 hopi_formal.predicate,                 hopi_formal.iterinfo,                 hopi_formal.iter);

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
            // The class name has no package prefix. Class.forName therefore resolves it as a
            // top-level class of the unnamed package, using the loader of this class.
            impl_ = (HopiFunc_BeginBranchIter) Class.forName("HopiImpl_BeginBranchIter").newInstance();
        }
        catch (Exception e) {
                // If that class is missing or cannot be built, this stub is installed. It does
                // no work and throws on every call.
                impl_ =
                    new HopiFunc_BeginBranchIter() {
                        public void BeginBranchIter(
                            sci_hopi_s c,
                            sci_session_s sess,
                            sci_objid_s server,
                            sci_objid_s archive,
                            sci_objid_s parentbranch,
                            sci_predicate_s predicate,
                            sci_newiterinfo_s iterinfo,
                            sci_iter_s iter)
                            throws HopiException {
                            throw new IllegalStateException("HopiImpl_BeginBranchIter is not available");
                        }
                  };
        }
    }
}
