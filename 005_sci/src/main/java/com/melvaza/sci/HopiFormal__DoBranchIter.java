/*
 * Holds context, session, server, archive, parentbranch and next ids and an sci_branch_s branchp,
 * each allocated by the constructor, plus the intScalar return holder exposed via getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoBranchIter implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	parentbranch;	
    /**
     * Starts as its own new sci_objid_s, separate from parentbranch.
     */
    public sci_objid_s	next;	
    public sci_branch_s	branchp;	
    intScalar	hopi_return_value_;

    public HopiFormal__DoBranchIter()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        parentbranch	= new sci_objid_s();
        next	= new sci_objid_s();
        branchp	= new sci_branch_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
