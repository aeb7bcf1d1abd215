package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 * Takes an int workflowID and a StringScalar errorstring that carries string data for the call.
 */
public interface HopiFunc_FinishCreatingWorkFlow {
    public void FinishCreatingWorkFlow(sci_hopi_s context, sci_session_s session, int workflowID, StringScalar errorstring) throws HopiException;
}
