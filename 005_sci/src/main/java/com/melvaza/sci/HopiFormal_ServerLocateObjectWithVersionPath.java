package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for ServerLocateObjectWithVersionPath; dfltServer and dfltArchive are both read
 * and written, so they must hold the defaults before the call.
 */
class HopiFormal_ServerLocateObjectWithVersionPath implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* version path of object to locate */ 
    public String vpath = "";
    /* the name of the default server if none given (input/output) */ 
    public StringScalar dfltServer = new StringScalar("");
    /* the name of the default archive if none given (input/output) */ 
    public StringScalar dfltArchive = new StringScalar("");
    /**
     * Receives the located object; starts as an empty struct rather than null.
     */
    public sci_locator_s locator = new sci_locator_s();
    /* outputs the position of the error if parsing fails, else 0 */ 
    public intScalar errpos = new intScalar();
    /* outputs a constant describing the specific failure */ 
    public intScalar errparse = new intScalar();
    /**
     * getReturnValObj returns this object holding the return code.
     */
    intScalar hopi_return_value_ = new intScalar();
}
