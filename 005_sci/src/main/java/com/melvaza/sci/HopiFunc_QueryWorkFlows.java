/*
 * Declares QueryWorkFlows, with the same parameter list as QueryTasks: an XML filter String
 * followed by StringScalar, longScalar and intScalar holders. It returns void.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryWorkFlows {

	void QueryWorkFlows(sci_hopi_s sci_hopi_s, sci_session_s S, String xmlFilter, StringScalar valueName, longScalar cbData, longScalar taskId, intScalar state, StringScalar xmlRet) throws HopiException;
}
