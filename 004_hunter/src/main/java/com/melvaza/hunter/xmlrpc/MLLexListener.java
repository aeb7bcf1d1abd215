package com.melvaza.hunter.xmlrpc;

//
// interface: MLLexListener
//
// Abstract:	Listener polled by the lexer to determine if processing
//				should continue or be aborted.
//
////////////////////////////////////////////////////////////////////////////////

public interface MLLexListener 
{
	// Constants
	static final long serialVersionUID = 1000000000000L;
	
	// Methods
	public boolean abortThread();
}
