/*
 * Subclasses CSPathStatus with no added state; the no-argument constructor relies on the implicit
 * super call.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.cssdk.filesys.CSPathStatus;

public class CSPathStatusData extends CSPathStatus
{
    public CSPathStatusData()
    {
    }

    public CSPathStatusData(String path, int status, int type, String msg)
    {
        super(path, status, type, msg);
    }
}
