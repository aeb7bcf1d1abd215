package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for SelectSingleTransition; when the chosen transition runs as a CGI script,
 * cgitaskID is set to the taskID.
 */
class HopiFormal_SelectSingleTransition implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* single task id to select transition actions and successor states from */ 
    public int taskID;
    /* cgi transition id */ 
    public int transition;
    /* set to taskID if the transitionCGI is selected to execute as CGI script */ 
    public intScalar cgitaskID = new intScalar();
    /* gets set to any error message */ 
    public StringScalar errorstring = new StringScalar("");
    /**
     * Return code holder handed out by getReturnValObj.
     */
    intScalar hopi_return_value_ = new intScalar();
}
