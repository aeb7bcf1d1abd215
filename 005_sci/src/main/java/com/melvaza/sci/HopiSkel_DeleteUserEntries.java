package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/** This class is a HOPI ***generated*** server stub class run on the HOPI server.
 * After it imports remote parameters it calls the HOPI server method implementation.
 */

public class HopiSkel_DeleteUserEntries implements HopiSkel {


  /** skel
   * @param   HopiServerContext
   * @return  boolean
   */
  public boolean skel(HopiServerContext sc) {
    // The formal is created before recvArgs so the server context has a target to decode the
    // incoming arguments into.
    HopiFormal_DeleteUserEntries hopi_formal = new HopiFormal_DeleteUserEntries();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    // If receiving the arguments fails, the method returns before the implementation is touched.
    if (!sc.recvArgs()) return false;

    // The implementation is loaded on first use and shared through the static impl_ field.
    if (impl_ == null)
      init();

    try {
      impl_.DeleteUserEntries(hopi_formal.context, hopi_formal.session, hopi_formal.userlist, hopi_formal.errlist);
    }
    catch (Exception e) {
      // Every exception from the implementation becomes a false return; errlist is not filled by
      // this method.
      return false;
    }

    return true;
  }


  /** recv
   * @param   HopiServerContext
   * @return  boolean
   */
  public boolean recv(HopiServerContext sc) {
    return true;
  }


  /** send
   * @param   HopiServerContext
   * @return  boolean
   */
  public boolean send(HopiServerContext sc) {
    return true;
  }


  static HopiFunc_DeleteUserEntries impl_;

  /** init
   */
  public void init() {
    try {
      // Reflection on a package-less name; any failure, including a failed cast, falls into the
      // catch below.
      impl_ = (HopiFunc_DeleteUserEntries)Class.forName("HopiImpl_DeleteUserEntries").newInstance();
    } catch (Exception e) {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_DeleteUserEntries() {
        public void DeleteUserEntries(sci_hopi_s context, sci_session_s session, sci_small_string_list_s userlist, sci_errno_list_s errlist) throws HopiException { throw new IllegalStateException("HopiImpl_DeleteUserEntries is not available"); }
      };
    }
  }

}
