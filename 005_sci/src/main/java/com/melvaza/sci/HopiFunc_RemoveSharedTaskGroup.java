/*
 * Declares RemoveSharedTaskGroup, whose int type, String appTypeName and StringScalar flags match
 * RemoveSharedTaskUser and RemoveTaskFile.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_RemoveSharedTaskGroup {

	void RemoveSharedTaskGroup(sci_hopi_s sci_hopi_s, sci_session_s S, int type, String appTypeName, StringScalar flags) throws HopiException;
}
