/*
 * Subclasses CSQueryRecord with no added state, passing the field array straight to its
 * constructor.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.cssdk.common.pvt.CSQueryField;
import com.melvaza.cssdk.common.pvt.CSQueryRecord;

public class CSQueryRecordData extends CSQueryRecord
{
    public CSQueryRecordData(CSQueryField[] fields)
    {
        super(fields);  
    }

}
