/*
 * Builds a number from a byte array by keeping only the digit and minus characters of its text and
 * parsing them with Integer.parseInt; GetIWUID returns that number.
 */
package com.melvaza.cssdk.sci.edb;

public class SciUtil_Sol_TUserID {

	public static final int kInvalidIWUID = -1;

	int	fIWuid;
	int	fUid;

	public SciUtil_Sol_TUserID(int inUid, byte[] sidname)
	{
		fUid = inUid;
		String sidNameStr= new String(sidname);
		char[] sChar=sidNameStr.toCharArray();
		String number=new String();
		for(int i=0;i<sChar.length;i++)
		{
			if(Character.isDigit(sChar[i])||sChar[i]=='-')
			{
				number=number+sChar[i];
			}
			else
			{
				continue;
			}
		}
		fIWuid=Integer.parseInt(number);
	}

	public int GetIWUID()
	{
		return fIWuid;
	}
}
