/*
 * Declares QueryTasksEnhanced, which takes XML criteria and property Strings, countOnly and
 * primaryOrder ints, and holders for beginIndex, endIndex, totalSize and resultData.
 * QueryWorkFlowsEnhanced shares this list.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryTasksEnhanced {

	void QueryTasksEnhanced(sci_hopi_s sci_hopi_s, sci_session_s S, String xmlCriteria, String xmlProperties, int countOnly, int primaryOrder, intScalar apprType, StringScalar reserved, longScalar beginIndex, longScalar endIndex, intScalar totalSize, StringScalar resultData) throws HopiException;
}
