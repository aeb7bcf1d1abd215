/*
 * Packs a native group id structure into one byte array and bases equals and hashCode on that
 * array's content, so two ids built from the same gid and SID bytes compare equal.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.sci.sci_group_id_s;

import java.util.Arrays;

class CSGroupId
{
	private byte [] groupID;
	
    public CSGroupId(sci_group_id_s groupID)
    {
    	// 4 bytes of the Unix gid (big-endian) followed by the Windows SID bytes
    	this.groupID = new byte[4+groupID.win32.sidbuf.length];
    	for (int i=0; i < 4; ++i) 
    	{
    		// Byte i of the gid, counted from the low end, goes to index 3 - i, so gid 0x01020304
    		// becomes 01 02 03 04.
    		this.groupID[4-1-i] = (byte)(groupID.sol.gid >>> (i*8));
    	}
    	for (int i=0; i < groupID.win32.sidbuf.length; ++i) 
    	{
    		this.groupID[4+i] = groupID.win32.sidbuf[i];
    	}
    }
    
    public int hashCode()
    {
        return Arrays.hashCode(groupID);
    }
    
    public boolean equals(Object other)
    {
    	CSGroupId otherGroupID = (CSGroupId) other;
    	
        if (this == otherGroupID) return true;
        // A null argument passes the cast and returns false here.
        if (otherGroupID == null) return false;

        int len = groupID.length;
        if (len != otherGroupID.groupID.length)
        	return false;
        
        for (int i = 0; i < len; i++)
            if (groupID[i] != otherGroupID.groupID[i])
                return false;
        return true;
    }
}
