/*
 * Declares SelectSingleTransition, which takes two ints named reserved and dummy, an intScalar
 * txnID and a StringScalar xmlInput. It throws HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_SelectSingleTransition {

	void SelectSingleTransition(sci_hopi_s sci_hopi_s, sci_session_s S, int reserved, int dummy, intScalar txnID, StringScalar xmlInput) throws HopiException;
}
