/*
 * Subclasses CSSubmitResultData without added state, forwarding the per-path status array and the
 * submit record to its constructor unchanged.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.cssdk.filesys.CSPathStatus;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitResultData;

public class CSSubmitResultDataData extends CSSubmitResultData
{   
    /**
     * @param pathStatuses - path status result  
     * @param data - CSSubmitRecordData object
     */
    public CSSubmitResultDataData(CSPathStatus[] pathStatuses , CSSubmitRecordData data)
    {
        super(pathStatuses, data);
    }

}
