/*
 * Subclasses CSNameStatus without new state, forwarding name, status, type and message unchanged.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.cssdk.common.CSNameStatus;

public class CSNameStatusData extends CSNameStatus
{
    public CSNameStatusData()
    {
        super();
    }

    public CSNameStatusData(String name, int status, int type, String msg)
    {
        super(name, status, type, msg);
    }
}
