package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 * Takes an int p2 and a StringScalar p3 that carries string data for the call.
 */
public interface HopiFunc_FinishCreatingWorkFlow {
    public void FinishCreatingWorkFlow(sci_hopi_s p0, sci_session_s p1, int p2, StringScalar p3) throws HopiException;
}
