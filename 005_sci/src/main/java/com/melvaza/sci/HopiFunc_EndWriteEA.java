/*
 * Takes three object ids ending with fse, then a plain String eaname.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_EndWriteEA {
    public void EndWriteEA(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse, String eaname) throws HopiException;
}
