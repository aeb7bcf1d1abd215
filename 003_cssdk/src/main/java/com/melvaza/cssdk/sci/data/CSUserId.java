/*
 * Packs a native user id structure into one byte array, exposed through getUserId, and bases
 * equals and hashCode on its content so ids with the same uid and SID bytes match.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.sci.sci_user_id_s;

import java.util.Arrays;

public class CSUserId
{
	private byte [] userID;
	
    public CSUserId(sci_user_id_s userID)
    {
    	// 4 bytes of the Unix uid (big-endian) followed by the Windows SID bytes
    	this.userID = new byte[4+userID.win32.sidbuf.length];
    	for (int i=0; i < 4; ++i) 
    	{
    		// Shifts by 0, 8, 16 and 24 bits, writing from index 3 down, so uid 258 (0x00000102)
    		// gives 00 00 01 02.
    		this.userID[4-1-i] = (byte)(userID.sol.uid >>> (i*8));
    	}
    	for (int i=0; i < userID.win32.sidbuf.length; ++i) 
    	{
    		this.userID[4+i] = userID.win32.sidbuf[i];
    	}
    }
    
    public byte[] getUserId()
    {
    	// Returns the array itself, so writing into it changes this object's equality and hash.
    	return userID;
    }
    
    public int hashCode()
    {
        return Arrays.hashCode(userID);
    }
    
    public boolean equals(Object other)
    {
    	CSUserId otherUserID = (CSUserId) other;
    	
        if (this == otherUserID) return true;
        if (otherUserID == null) return false;

        int len = userID.length;
        if (len != otherUserID.userID.length)
        	return false;
        
        for (int i = 0; i < len; i++)
            if (userID[i] != otherUserID.userID[i])
                return false;
        return true;
    }
}
