/*
 * Declares ResetConfig, which takes one object ID, cfg. It may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ResetConfig {

	void ResetConfig(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s cfg) throws HopiException;
}
