package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

/**
 * Parameter holder for QueryWorkflowIDsInfo; count gives the entry count shared by wfIDsList,
 * wfIDsErrno and wfIDsInfo, so the three must line up index for index.
 */
class HopiFormal_QueryWorkflowIDsInfo implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* number of entries in wfIDsList input and wfIDsInfo and wfIDsErrno output buffers */ 
    public intScalar count = new intScalar();
    /* input int4 buffer of workflow IDs to query info on */ 
    public int[] wfIDsList;
    /* whether the workflow IDs in the wfIDsList are WF task IDs or archive and archive workflow IDs */ 
    public int isWFTypeTask;
    /**
     * XML query sent with the workflow ID lookup; it starts as an empty struct rather than null.
     */
    public sci_xmlquery_s xmlquery = new sci_xmlquery_s();
    /* output int4 buffer of status codes - one for each WF ID queried */ 
    public intVarray wfIDsErrno;
    /* output array of sci_attr_val_list_s structures, one for each WF ID queried */ 
    public sci_attr_val_list_sVarray wfIDsInfo;
    /* list of attribute keys to retrieve information for */ 
    public sci_attr_key_list_s attrKeys = new sci_attr_key_list_s();
    /* returns any error message */ 
    public sci_query_error_s errorstring = new sci_query_error_s();
    /**
     * The same object is returned by getReturnValObj, so it carries the call's return code once
     * set.
     */
    intScalar hopi_return_value_ = new intScalar();
}
