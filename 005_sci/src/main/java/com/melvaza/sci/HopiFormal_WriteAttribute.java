/*
 * Holds context, session, an sci_locator_s locator, a String attribname, two ints writeobjidq and
 * maxlen, and a StringScalar outstring, plus the intScalar return holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_WriteAttribute implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_locator_s	locator;	
    public String	attribname;	
    public int	writeobjidq;	
    public int	maxlen;	
    public StringScalar	outstring;	
    intScalar	hopi_return_value_;

    public HopiFormal_WriteAttribute()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        locator	= new sci_locator_s();
        attribname = "";
        // outstring starts out wrapping an empty string and attribname is "" rather than null;
        // writeobjidq and maxlen start at 0.
        outstring	= new StringScalar("");
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
