/*
 * Groups the inputs and outputs of a workflow query as public fields: the query string is plain
 * input, while result, handle, offset, more and errorstring sit in scalar holders.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

class HopiFormal_QueryWorkFlows implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* querytree */ 
    public String query = "";
    /* out */ 
    public StringScalar result = new StringScalar("");
    /* out */ 
    public longScalar handle = new longScalar();
    /* out */ 
    public longScalar offset = new longScalar();
    /* out */ 
    public intScalar more = new intScalar();
    /* out */ 
    public StringScalar errorstring = new StringScalar("");
    /**
     * Package-private, so code outside the package reaches it only through getReturnValObj.
     */
    intScalar hopi_return_value_ = new intScalar();
}
