/*
 * Holds a byte-array SID together with an integer id, where -1 marks an invalid id; only the id is
 * exposed.
 */
package com.melvaza.cssdk.sci.edb;

public class SciUtil_Win32_TUserID
{
    public static final int kInvalidIWUID = -1;

    int fIWuid;
    byte[] fsid;

    public SciUtil_Win32_TUserID(byte[] in_sid, int in_iWuid)
    {
        fsid = in_sid;
        fIWuid = in_iWuid;
    }

    public int GetIWUID()
    {
        return fIWuid;
    }
}
