/*
 * Serves one GetOperationCategoryInfo request. skel registers a fresh formal holder, receives the
 * arguments, loads the static implementation on first use, and calls it with the category name and
 * a sci_operation_category_s holder. The result is false if the receive fails or the call throws
 * an Exception, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetOperationCategoryInfo implements HopiSkel
{
	/**
	 * Static and set once by init; a stub installed after a failed load stays in use for later
	 * requests.
	 */
	static HopiFunc_GetOperationCategoryInfo impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_GetOperationCategoryInfo hopi_formal =
      new HopiFormal_GetOperationCategoryInfo();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // context is dereferenced straight after construction, so the formal's constructor must create
    // it.
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    // A failed receive skips both init and the implementation call.
    if (!sc.recvArgs())
      return false;

    if (impl_ == null)
      init();

    // The stub's IllegalStateException and any other Exception are caught here and become false.
    try {
      impl_.GetOperationCategoryInfo(
                                      hopi_formal.context
				      ,hopi_formal.session
				      ,hopi_formal.category_name
				      ,hopi_formal.info
                                       );
    }
    catch (Exception e) { return false; }

    return true;
  }

  /**
   * Returns true without using sc.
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
      impl_ = (HopiFunc_GetOperationCategoryInfo)Class.forName("HopiImpl_GetOperationCategoryInfo").newInstance();
    }
    catch (Exception e)
    {
      // Used when the reflective load or the cast fails; it ignores in_category_name and out_info.
      impl_ = new HopiFunc_GetOperationCategoryInfo() {
  	  public void GetOperationCategoryInfo(
                                              sci_hopi_s in_context
					      ,sci_session_s in_session
					      ,sci_small_string_s in_category_name
					      ,sci_operation_category_s out_info
                                              ) throws HopiException { throw new IllegalStateException("HopiImpl_GetOperationCategoryInfo is not available"); } };
    }
  }
}
