/*
 * Declares ServerLocateObjectWithVersionPath, which takes a String path, StringScalar holders for
 * srootName and edName, a sci_locator_s, and intScalar type and properties holders. It may throw
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_ServerLocateObjectWithVersionPath {

	void ServerLocateObjectWithVersionPath(sci_hopi_s sci_hopi_s, sci_session_s S, String path, StringScalar srootName, StringScalar edName, sci_locator_s loc, intScalar type, intScalar properties) throws HopiException;
}
