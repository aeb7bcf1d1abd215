package com.melvaza.sharedutils100;

//==========================================================================
// interface TObjectChange
//
// interface which provides change semantics for TAnything
//==========================================================================
public interface TObjectChange
{
	// begin tracking all changes
	public void beginChange();

	// end tracking all changes,
	// throws exception if end without begin
	public void endChange()
	 	throws TUnmatchedEndChangeException;

}
