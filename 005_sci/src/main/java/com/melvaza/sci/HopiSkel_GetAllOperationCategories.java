/*
 * Serves one remote GetAllOperationCategories request. skel binds a new formal and this skeleton
 * to the server context, has the context read the arguments, and passes context, session,
 * category_list and category_type to the implementation in impl_, loading it by name on first use.
 * It returns true only when the read succeeds and the call throws nothing.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetAllOperationCategories implements HopiSkel {
    static HopiFunc_GetAllOperationCategories impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetAllOperationCategories hopi_formal = new HopiFormal_GetAllOperationCategories();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }

        if (impl_ == null) {
            init();
        }

        try {
            // category_type is an int forwarded unchecked, so any value, including zero or a
            // negative one, reaches the implementation.
            impl_.GetAllOperationCategories(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.category_list,
                hopi_formal.category_type
            );
            // True means only that no exception escaped; skel itself writes nothing back to sc
            // after the call.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean recv(HopiServerContext sc) {
        return true;
    }

    public boolean send(HopiServerContext sc) {
        return true;
    }

    /**
     * Loads HopiImpl_GetAllOperationCategories by name. If the implementation class cannot be
     * loaded, the stub throws, so skel returns false.
     */
    public void init() {
        try {
            // A successful load stays in impl_ for every later request; only a null impl_ brings
            // control back here.
            impl_ = (HopiFunc_GetAllOperationCategories)
            Class.forName("HopiImpl_GetAllOperationCategories").newInstance();
        } catch (Exception e) {
            impl_ = new HopiFunc_GetAllOperationCategories() {
                public void GetAllOperationCategories(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    com.melvaza.sci.sci_small_string_list_s category_list,
                    int category_type
                )
                    throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetAllOperationCategories is not available");
                }
            };
        }
    }
}
