/*
 * Describes a paged workflow query: query text and locale as strings, offset and max as bare ints
 * that stay 0 until set, and the count, result, handle, buffer offset, more flag and error text as
 * scalar holders.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

class HopiFormal_QueryWorkFlowsEnhanced implements HopiFormal {
    /**
     * Hands back the package-private return holder, which is created with the object, as an
     * untyped Object.
     */
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* querytree */ 
    public String query = "";
    /* querylocale */ 
    public String locale = "";
    /* queryoffset */ 
    public int offset;
    /* querymax */ 
    public int max;
    /* out */ 
    public intScalar totalresults = new intScalar();
    /* out */ 
    public StringScalar result = new StringScalar("");
    /* out */ 
    public longScalar handle = new longScalar();
    /* out */ 
    public longScalar buffoffset = new longScalar();
    /* out */ 
    public intScalar more = new intScalar();
    /* out */ 
    public StringScalar errorstring = new StringScalar("");
    intScalar hopi_return_value_ = new intScalar();
}
