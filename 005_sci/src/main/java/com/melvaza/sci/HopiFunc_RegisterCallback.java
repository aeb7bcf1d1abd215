/*
 * Declares RegisterCallback, which takes two object IDs, a URL String and a user name String, with
 * an intScalar callbackID holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_RegisterCallback {

	void RegisterCallback(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, String urlToPost, String userName, intScalar callbackID) throws HopiException;
}
