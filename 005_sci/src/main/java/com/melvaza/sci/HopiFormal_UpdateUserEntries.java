/*
 * Holds context and session plus an sci_updateuser_entry_list_s entrylist and an sci_errno_list_s
 * errlist. The constructor allocates each of them, and getReturnValObj returns the intScalar
 * holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_UpdateUserEntries implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_updateuser_entry_list_s	entrylist;	
    public sci_errno_list_s	errlist;	
    intScalar	hopi_return_value_;

    public HopiFormal_UpdateUserEntries()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        entrylist	= new sci_updateuser_entry_list_s();
        errlist	= new sci_errno_list_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
