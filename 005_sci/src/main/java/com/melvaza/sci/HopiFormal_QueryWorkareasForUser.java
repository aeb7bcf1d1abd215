package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

/**
 * Parameter holder for QueryWorkareasForUser; the query ID handed back in queryID identifies
 * results kept for secsToKeepData seconds.
 */
class HopiFormal_QueryWorkareasForUser implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* server to query */ 
    public sci_objid_s server = new sci_objid_s();
    /* archive to query */ 
    public sci_objid_s archive = new sci_objid_s();
    /* user querying work areas */ 
    public sci_user_id_s userid = new sci_user_id_s();
    /* xml to query server with */ 
    public sci_xmlquery_s xmlquery = new sci_xmlquery_s();
    /* number of seconds to keep data for */ 
    public long secsToKeepData;
    /* query ID returned */ 
    public longScalar queryID = new longScalar();
    /* returns any error message */ 
    public sci_query_error_s errorstring = new sci_query_error_s();
    /**
     * Exposed by getReturnValObj; the object itself is returned, so later writes to it stay
     * visible.
     */
    intScalar hopi_return_value_ = new intScalar();
}
