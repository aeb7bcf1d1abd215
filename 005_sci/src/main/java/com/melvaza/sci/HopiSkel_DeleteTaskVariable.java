package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/** This class is a HOPI ***generated*** server stub class run on the HOPI server.
 * After it imports remote parameters it calls the HOPI server method implementation.
 */

public class HopiSkel_DeleteTaskVariable implements HopiSkel {


  /** skel
   * @param   HopiServerContext
   * @return  boolean
   */
  public boolean skel(HopiServerContext sc) {
    // The formal is created before recvArgs so the server context has a target to decode the
    // incoming arguments into.
    HopiFormal_DeleteTaskVariable hopi_formal = new HopiFormal_DeleteTaskVariable();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // Reads the formal's context field before any argument is received, so it relies on the
    // formal's constructor having filled it.
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    // If the arguments cannot be received, the implementation is never loaded or called.
    if (!sc.recvArgs()) return false;

    // The implementation is loaded lazily on first use; the unsynchronized check lets two threads
    // both run init.
    if (impl_ == null)
      init();

    try {
      impl_.DeleteTaskVariable(hopi_formal.context, hopi_formal.session, hopi_formal.taskID, hopi_formal.key, hopi_formal.errorstring);
    }
    catch (Exception e) {
      // Any exception from the implementation, HopiException included, is reduced to a false
      // return with no detail kept.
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


  static HopiFunc_DeleteTaskVariable impl_;

  /** init
   */
  public void init() {
    try {
      // The class is looked up by a bare name with no package, so it resolves only if that class
      // sits in the default package.
      impl_ = (HopiFunc_DeleteTaskVariable)Class.forName("HopiImpl_DeleteTaskVariable").newInstance();
    } catch (Exception e) {
      // If loading fails, a throwing implementation is used, so skel returns false.
      impl_ = new HopiFunc_DeleteTaskVariable() {
        public void DeleteTaskVariable(sci_hopi_s context, sci_session_s session, int taskID, String key, StringScalar errorstring) throws HopiException { throw new IllegalStateException("HopiImpl_DeleteTaskVariable is not available"); }
      };
    }
  }

}
