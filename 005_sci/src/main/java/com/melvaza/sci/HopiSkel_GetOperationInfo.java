/*
 * Serves one GetOperationInfo request. skel registers a new formal holder and this skeleton with
 * the server context, receives the arguments, and calls a lazily loaded static implementation with
 * an operation-name list plus info and errno list holders. Exceptions from the call become false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetOperationInfo implements HopiSkel
{
  /**
   * Shared by every instance and filled on first use; it is not reloaded once set.
   */
  static HopiFunc_GetOperationInfo impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_GetOperationInfo hopi_formal =
      new HopiFormal_GetOperationInfo();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // Needs the formal's context to exist right after it is constructed.
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    if (!sc.recvArgs())
      return false;

    if (impl_ == null)
      init();

    try {
      // All five arguments are objects taken from the formal, so any change the implementation
      // makes to them is visible through the formal registered on sc.
      impl_.GetOperationInfo(hopi_formal.context, hopi_formal.session, hopi_formal.oplist, hopi_formal.info_list, hopi_formal.errlist);
    }
    catch (Exception e) { return false; }

    // Reached only when the call returns without an Exception.
    return true;
  }

  /**
   * Always returns true and does nothing.
   */
  public boolean recv(HopiServerContext sc)
  {
    return true;
  }

  public boolean send(HopiServerContext sc)
  {
    return true;
  }

  public void init()
  {
    try
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = (HopiFunc_GetOperationInfo)Class.forName("HopiImpl_GetOperationInfo").newInstance();
    }
    catch (Exception e)
    {
      // The stub never fills info_list or errlist; its IllegalStateException becomes false in
      // skel.
      impl_ = new HopiFunc_GetOperationInfo() {
        public void GetOperationInfo(
                                              sci_hopi_s in_context
					      ,sci_session_s in_session
					      ,sci_small_string_list_s in_oplist
					      ,sci_operation_info_list_s out_info_list
					      ,sci_errno_list_s out_errlist
                                              ) throws HopiException { throw new IllegalStateException("HopiImpl_GetOperationInfo is not available"); } };
    }
  }
}
