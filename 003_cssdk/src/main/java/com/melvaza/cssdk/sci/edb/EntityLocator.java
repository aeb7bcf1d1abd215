/*
 * Holds a locator made of an id space and one value, and converts it to and from the text form
 * 'prefix::value', such as 'TN::bob' or 'U::1005'. The id space decides which slot holds the
 * value: a long for spaces 0 to 3, the SID string for 4, and a name for 5 to 9. The space must be
 * set before the value. fGotValue records whether a value matching the current space is present,
 * and ToText and the getters return null or -1 when it is not.
 */
package com.melvaza.cssdk.sci.edb;

public class EntityLocator {

	public static final int kInvalid          = -1;
	public static final int kIWEntityID       = 0;
	public static final int kUnixUserID       = 1;
	public static final int kUnixGroupID      = 2;
	public static final int kSpecialID        = 3;
	public static final int kWindowsSecurityID = 4;
	public static final int kIWEntityName     = 5;
	public static final int kUnixUserName     = 6;
	public static final int kUnixGroupName    = 7;
	public static final int kWindowsAccountName = 8;
	public static final int kTSUserName       = 9;
	/**
	 * Upper bound SetIDSpace uses to reject a space; kInvalid is stored on rejection.
	 */
	public static final int kNumIDSpaces = 10;
	
	/**
	 * ToText writes it twice, leaving an empty middle field that SetFromText skips.
	 */
	public static final String kStringDelimiter = ":";


	int 	fIDSpace;	
	long	fLongValue;
	java.lang.String   fNameValue;
	/**
	 * True only after a value was set for the current space. SetIDSpace clears it, so a value from
	 * an earlier space is not reported.
	 */
	boolean 	fGotValue;
	java.lang.String 	fSIDValue;

	public boolean  SetIDSpace(int inIDSpace) {
		fGotValue = false;
		if ((inIDSpace < 0) || (inIDSpace >= kNumIDSpaces)) {
			fIDSpace = kInvalid;
			return (false);
		}
		fIDSpace = inIDSpace;
		return (true);
	};		
	
	public int      GetIDSpace() {
		return (fIDSpace);
	}
	
	public long     GetLongValue() {
		if (!HasLongValue())
			return (-1);
		return (fLongValue);
	}
	
	public boolean 	HasLongValue() {
		return (fGotValue && UsesLongValue(fIDSpace));
	}
	
	/**
	 * Fails when the current space does not take a long, so SetIDSpace must come first. Negative
	 * values are also rejected.
	 */
	public boolean   SetLongValue(long val) {
		if (!UsesLongValue(fIDSpace))
			return (false);
		if (val < 0)
			return (false);
		fLongValue = val;
		fGotValue = true;
		return (true);
	}
	
	public boolean  UsesLongValue(int idSpace) {
		switch (idSpace) {
			// The cases fall through, so spaces 0 to 3 all use the long value.
			case kIWEntityID   :;
			case kUnixUserID   :;
			case kUnixGroupID  :;
			case kSpecialID    : {
				return true; 
			}
			default :{
				return (false);
			}
		}
	}
	
	public java.lang.String      GetNameValue() {
		if (!HasNameValue())
			return (null);
		return (fNameValue);
	}
	public boolean   HasNameValue() {
		return (fGotValue && UsesNameValue(fIDSpace));
	}
	public boolean   SetNameValue(java.lang.String val) {
		if (!UsesNameValue(fIDSpace))
			return (false);
		if (val == null)
			return (false);
		fNameValue = val;
		fGotValue = true;
		return (true);
	}
	
	public boolean   UsesNameValue(int idSpace) {
		switch (idSpace) {
			case kIWEntityName     :;
			case kUnixUserName     :;
			case kUnixGroupName    :;
			case kWindowsAccountName :;
			case kTSUserName       : {
				return true;
			}
			default: {
				return (false);
			}
		}
	}
	
	public java.lang.String   GetSIDValue() {
		if (!HasSIDValue())
			return (null);
		return (fSIDValue);
	};

	public boolean  HasSIDValue() {
		return (fGotValue && UsesSIDValue(fIDSpace));
	}
	
	public boolean  UsesSIDValue(int idSpace) {
		return (idSpace == kWindowsSecurityID);
	}

	
	/**
	 * 'TN::bob' splits into 'TN', '' and 'bob'. The first token picks the space by a
	 * case-insensitive match, and the third goes to SetValueFromText. Text without ':', fewer than
	 * three tokens or an unknown prefix returns false.
	 */
	public boolean SetFromText(String inText)
	{
		if(inText.indexOf(":") == -1)
		{
			return false;
		}
	    
		String comp_token[] = inText.split(":");
		
		if(comp_token.length<3)
		{
			return false;
		}
		
	    int idSpace;
	    if(comp_token[0].equalsIgnoreCase("E"))
	    {
			idSpace = kIWEntityID;
	    }
	    else if(comp_token[0].equalsIgnoreCase("U"))
	    {
	    	idSpace = kUnixUserID;
	    }
	    else if(comp_token[0].equalsIgnoreCase("G"))
	    {
	    	idSpace = kUnixGroupID;
	    }
	    else if(comp_token[0].equalsIgnoreCase("X"))
	    {
	    	idSpace = kSpecialID;
	    }
	    else if(comp_token[0].equalsIgnoreCase("S"))
	    {
	    	idSpace = kWindowsSecurityID;
	    }
	    else if(comp_token[0].equalsIgnoreCase("EN"))
	    {
	    	idSpace = kIWEntityName;
	    }
	    else if(comp_token[0].equalsIgnoreCase("UN"))
	    {
	    	idSpace = kUnixUserName;
	    }
	    else if(comp_token[0].equalsIgnoreCase("GN"))
	    {
	    	idSpace = kUnixGroupName;
	    }
	    else if(comp_token[0].equalsIgnoreCase("AN"))
	    {
	    	idSpace = kWindowsAccountName;
	    }
	    else if(comp_token[0].equalsIgnoreCase("TN"))
	    {
	    	idSpace = kTSUserName;
	    }
	    else
	    {
	    	return (false);
	    }
	    
	    // The space is stored before the value is checked, so a later false return still leaves
	    // this new space in place.
	    fIDSpace = idSpace;
	    
	    comp_token[1] = null;

	    if (comp_token[1] != null)
	    {
	      return (false);
	    }
	    
	    if (comp_token[2] == "")
	    {
	      return (false);
	    }
	    
	    if (!SetValueFromText(comp_token[2]))
	    {
	      return (false);
	    }
	    return (true);
	  }
	
	/**
	 * For long spaces, Long.parseLong throws NumberFormatException on non-numeric text rather than
	 * returning false.
	 */
	public boolean SetValueFromText(String inValue) {
		fGotValue = false;
		if (UsesLongValue(fIDSpace)) {
			long val = Long.parseLong(inValue);
			if (val < 0)
				return (false);
			fLongValue = val;
		} else if (UsesNameValue(fIDSpace)) {
			if (inValue == null)
				return (false);
			fNameValue = inValue;
		} else if (UsesSIDValue(fIDSpace)) {
			fSIDValue = inValue;
		} else
			return (false);
		fGotValue = true;
		return (true);
	}

	/**
	 * Returns null for an invalid space or when no value is set. Space U with value 1005 gives
	 * 'U::1005'.
	 */
	public String ToText() {
		StringBuffer fromTemp = new StringBuffer(200);
		
		switch (fIDSpace) {
			case kIWEntityID : 
				fromTemp.append('E');
			    break;
			case kUnixUserID : 
				fromTemp.append('U');
			break;
			case kUnixGroupID : 
				fromTemp.append('G');
				break;
			case kSpecialID : 
				fromTemp.append('X');
				break;
			case kWindowsSecurityID : 
				fromTemp.append('S');
				break;
			case kIWEntityName : 
				fromTemp.append("EN");
				break;
			case kUnixUserName : 
				fromTemp.append("UN");
				break;
			case kUnixGroupName : 
				fromTemp.append("GN");
				break;
			case kWindowsAccountName : 
				fromTemp.append("AN");
				break;
			case kTSUserName : 
				fromTemp.append("TN");
				break;
			default : 
				return null;
		}

		fromTemp.append(kStringDelimiter).append(kStringDelimiter);

		if (!fGotValue) 
		{
			return null;
		}
		
		String value = ValueToText();
		if (value == null) 
		{
			return null;
		} 
		else 
		{
			fromTemp.append(value);
		}

		return (fromTemp.toString());
	}
	
	public String ValueToText() {
		String fromText = new String();
		if (UsesLongValue(fIDSpace))
			fromText=String.valueOf(fLongValue);
		else if (UsesNameValue(fIDSpace))
			fromText=fNameValue;
		else if (UsesSIDValue(fIDSpace))
			fromText=fSIDValue;
			else
			return (null);
		return (fromText);
	}
}
