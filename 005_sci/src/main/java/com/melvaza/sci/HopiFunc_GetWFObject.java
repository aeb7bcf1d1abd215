/*
 * Takes an int objecttype and six holders: name and timestamp as StringScalar, objectid and
 * parentid as longScalar, and locktype as intScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_GetWFObject {
  void GetWFObject(sci_hopi_s hopi, sci_session_s session, int objecttype, StringScalar name, longScalar objectid, longScalar parentid, intScalar locktype, StringScalar timestamp) throws HopiException;
}
