/*
 * Declares QueryWorkFlowsEnhanced, parameter for parameter the same as QueryTasksEnhanced,
 * including the beginIndex and endIndex longScalar holders and the intScalar totalSize. It returns
 * void and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryWorkFlowsEnhanced {

	void QueryWorkFlowsEnhanced(sci_hopi_s sci_hopi_s, sci_session_s S, String xmlCriteria, String xmlProperties, int countOnly, int primaryOrder, intScalar apprType, StringScalar reserved, longScalar beginIndex, longScalar endIndex, intScalar totalSize, StringScalar resultData) throws HopiException;
}
