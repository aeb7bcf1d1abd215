/*
 * Declares QueryTasks, which takes an XML filter String followed by StringScalar, longScalar and
 * intScalar holders. QueryWorkFlows declares an identical parameter list.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryTasks {

	void QueryTasks(sci_hopi_s sci_hopi_s, sci_session_s S, String xmlFilter, StringScalar valueName, longScalar cbData, longScalar taskId, intScalar state, StringScalar xmlRet) throws HopiException;
}
