package com.melvaza.hunter.xmlrpc;

//
// interface: XMLSubLexCB
//
// Abstract:	Callback told of each attribute that XMLSubLex finds in a tag.
//
////////////////////////////////////////////////////////////////////////////////

public interface XMLSubLexCB
{
	/**
	 * This is called once per attribute, in tag order. The first argument is the attribute name
	 * and the second its unescaped value.
	 */
	public void attribute(String tag, String buffer);
}
