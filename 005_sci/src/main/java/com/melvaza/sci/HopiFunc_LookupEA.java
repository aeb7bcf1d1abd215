/*
 * Takes project, area and fse ids and an eaname String, and writes two ints, eatype and eadatalen,
 * into holders.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_LookupEA {
  void LookupEA(sci_hopi_s hopi, sci_session_s session, sci_objid_s projectid, sci_objid_s areaid, sci_objid_s fseid, String eaname, intScalar eatype, intScalar eadatalen) throws HopiException;
}
