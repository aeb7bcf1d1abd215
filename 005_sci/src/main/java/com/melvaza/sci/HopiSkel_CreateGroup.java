/*
 * Handles CreateGroup. skel receives the request into a new HopiFormal_CreateGroup and passes the
 * context, session, the sci_small_string_s group, the sci_group_attr_s attributes and three
 * sci_small_string_list_s values (include_groups, users, admins) to the HopiFunc_CreateGroup
 * implementation. No server or archive id is passed. The implementation is loaded on the first
 * call that receives its arguments, and is then kept.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateGroup implements HopiSkel {
    static HopiFunc_CreateGroup impl_; //HopiFunc_CreateGroup implemented by user
    
    
    public HopiSkel_CreateGroup(){}
    
    /**
     * The steps depend on their order: the context is set up first, then the arguments are
     * received, then the implementation is loaded if needed and called.
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CreateGroup hopi_formal = new HopiFormal_CreateGroup();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }
        if(impl_ == null){
            init();
        }
        try {
            // real work here
            impl_.CreateGroup(hopi_formal.context, hopi_formal.session, hopi_formal.group, hopi_formal.attributes, hopi_formal.include_groups, hopi_formal.users, hopi_formal.admins);
        } catch (Exception e) {
            // Whatever goes wrong inside the implementation, the caller of skel sees only false.
            return false;
        }
        return true;
    }
    public boolean recv(HopiServerContext sc) { return true; }
    public boolean send(HopiServerContext sc) { return true; }
    public void init() {
        try {
            // If HopiImpl_CreateGroup cannot be loaded, a throwing implementation is used, so skel
            // returns false.
            impl_ = (HopiFunc_CreateGroup) Class.forName("HopiImpl_CreateGroup").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_CreateGroup(){
                public void CreateGroup(sci_hopi_s context, sci_session_s session, sci_small_string_s group, sci_group_attr_s attributes, sci_small_string_list_s include_groups, sci_small_string_list_s users, sci_small_string_list_s admins) throws HopiException { throw new IllegalStateException("HopiImpl_CreateGroup is not available"); }
            } ;
        }
    }
}
