package com.melvaza.hunter.xmlrpc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Enumeration;

//
// java class XMLDataGram
//
// Abstract: XMLDataGram objects are encapsulations of the information sent to and
//           from a connection.  The base object consists of a ParseTree tree
//           hierarchy, which represents an XML section tagged by the keyword
//           "dataGram".  Values are kept in its "data" section.
//
////////////////////////////////////////////////////////////////////////////////

public class XMLDataGram 
{
	// Instance data members
	private XMLParseTree data;				// XML information read for this data Gram
	private PrintStream debugStream;

	// Constructors
	public XMLDataGram(XMLParseTree data) {
		// The given tree is passed to the XMLParseTree copy constructor rather than stored
		// directly.
		this.data = new XMLParseTree(data);
	}

	//------------------------------------------------------------------------

	public XMLDataGram(XMLScanner scanner) throws Exception {
		this.data = new XMLParseTree();
		// Exceptions from load propagate here, unlike receive(), which turns XMLException into an
		// "error" value.
		this.data.load(scanner);
	}

	//------------------------------------------------------------------------

	public XMLDataGram()
	{
		this.resetData();
	}

   //------------------------------------------------------------------------

   public XMLDataGram(String cmd)
   {
		this.resetData();
		// resetData must run first, because setCmd writes into the tree it creates.
		this.setCmd(cmd);
   }

   //------------------------------------------------------------------------

	public void send(Socket dest) throws IOException {

		OutputStream out = dest.getOutputStream();
		this.send(out);
	}

	//------------------------------------------------------------------------

	public void send(OutputStream out) throws IOException {

		StringWriter temp = new StringWriter();
		PrintWriter pw = new PrintWriter(temp);

		// The whole tree is rendered into memory first so the debug copy and the bytes sent come
		// from one identical string.
		this.data.prettyPrint(pw, false);
		pw.flush();				// pushes characters into StringWriter

		String packetString = temp.toString();
		// Characters are encoded as UTF-8 here, so the byte count written can exceed
		// packetString.length() when non-ASCII text is present.
		byte[] bytes = packetString.getBytes("UTF-8");

		if(this.debugStream != null) {
			this.debugStream.println("XMLDataGram.send:\n"
				+ "[" + packetString + "]");
			this.debugStream.flush();
		}
		// Only the tree text is written; no length prefix or terminator is added, so the receiver
		// must find the end of the packet from the XML itself.
		out.write(bytes);
		out.flush();
	}

	//------------------------------------------------------------------------

	public void receive(Socket src) throws IOException {

		InputStream in = src.getInputStream();
		this.receive(in);
	}

	//------------------------------------------------------------------------

	public void receive(Reader reader) throws IOException {

		int nlen = 0;

		// Any previous contents are discarded before reading, so a dataGram can be reused for
		// several receives.
		this.resetData();
		try {
			XMLScanner scanner = new XMLScanner(reader);

			this.data.load(scanner);
			if(this.debugStream != null) {
				this.debugStream.println("XMLDataGram.receive:");
				this.data.prettyPrint(this.debugStream);
				this.debugStream.flush();
			}
		}

		catch(XMLException e) {
			// The tree is rebuilt before the error is stored so no partially loaded values survive
			// a failed parse; the caller sees a fresh dataGram holding only "error".
			this.resetData();
			// The parse failure is stored under "error" and also as "errorMessage", which
			// hasError() checks.
			this.data.setValue("error", e.getMessage());
			this.setErrorMessage(e.getMessage());
		}
	}

	//------------------------------------------------------------------------

	public void receive(InputStream in) throws IOException {

		int nlen = 0;

		// Any previous contents are discarded before reading, so a dataGram can be reused for
		// several receives.
		this.resetData();
		try {
			XMLScanner scanner = new XMLScanner(in);

			this.data.load(scanner);
			if(this.debugStream != null) {
				this.debugStream.println("XMLDataGram.receive:");
				this.data.prettyPrint(this.debugStream);
				this.debugStream.flush();
			}
		}

		catch(XMLException e) {
			// The tree is rebuilt before the error is stored so no partially loaded values survive
			// a failed parse; the caller sees a fresh dataGram holding only "error".
			this.resetData();
			this.data.setValue("error", e.getMessage());
			this.setErrorMessage(e.getMessage());
		}
	}

	//------------------------------------------------------------------------

	private void resetData()
	{
		this.data = new XMLParseTree();
		this.data.setKeyword("dataGram");
	}

	//------------------------------------------------------------------------

	/**
	 * getData
	 *
	 * <p>Retrieve the data section of the dataGram.
	 * @return the data section in a parse tree
	 */
	public XMLParseTree getData()
	{
		XMLParseTree result = this.data.getValue("data");
		if(result == null)
		{
		   // Reading the data section creates it when absent, so even getter calls add an empty
		   // "data" child to the tree.
		   result = this.data.newParseTree("data");
		}
		return result;
	}

	//------------------------------------------------------------------------

	/**
	 * getCmd
	 *
	 * <p>Retrieve the command value from the dataGram.
	 */
	public String getCmd() {
		// The command lives at the top level of the dataGram, beside "data", not inside the data
		// section.
		return this.data.getStringValue("cmd", "");
	}

	//------------------------------------------------------------------------

	/**
	 * getErrorMessage
	 *
	 * <p>Retrieve the errorMessage value from the dataGram.
	 */
	public String getErrorMessage()
	{
		// The error message is read from the top level, but setErrorMessage writes it there too,
		// so the two stay paired.
		return this.data.getStringValue("errorMessage", "No Error");
	}

	//------------------------------------------------------------------------

	/**
	 * getErrorCode
	 *
	 * <p>Retrieve the errorCode value from the dataGram.
	 */
	public int getErrorCode()
	{
		// This goes through getIntValue, which reads inside the data section; hasError() checks
		// "errorCode" there as well as at the top level.
		return this.getIntValue("errorCode", 0);
	}

	//------------------------------------------------------------------------

	/**
	 * hasError
	 *
	 * <p>Determines if the dataGram has an error child value.
	 * @return true if the dataGram has error information, false otherwise
	 */
	public boolean hasError()
	{
		boolean hasError = false;
		// Presence alone counts: an empty message or a code of 0 still reports an error.
		hasError |= this.data.getValue("errorMessage") != null;
		hasError |= this.data.getValue("errorCode") != null;
		XMLParseTree d = this.data.getValue("data");
		hasError |= d != null && d.getValue("errorCode") != null;
		return hasError;
	}

	//------------------------------------------------------------------------

	/**
	 * setCmd
	 *
	 * <p>Set the command code.
	 *
	 * @param  cmd  the command to set
	 */
	public void setCmd(String cmd)
	{
	   this.data.setValue("cmd", cmd);
	}

	//------------------------------------------------------------------------

	/**
	 * setData
	 *
	 * <p>Set the data section of the dataGram, replacing any existing one.
	 *
	 * @param  pt  the parse tree object to become the data section of the dataGram
	 */
	public void setData(XMLParseTree pt)
	{
		this.data.remove("data");
		// The new child is created with an empty keyword and renamed after assign(), which is
		// expected to copy pt's keyword over it.
		XMLParseTree dataElement = this.data.newParseTree("");
		dataElement.assign(pt);
		dataElement.setKeyword("data");
	}

	//------------------------------------------------------------------------

	/**
	 * setErrorMessage
	 *
	 * <p>setErrorMessage sets the errorMessage tag within the dataGram.
	 * @param  errorMsg  the message to save as an error message
	 */
	public void setErrorMessage(String errorMsg)
	{
	   this.data.setValue("errorMessage", errorMsg);
	}

	//------------------------------------------------------------------------

	/**
	 * setErrorCode
	 *
	 * <p>setErrorCode sets the errorCode tag within the dataGram.
	 * @param  errorCode  the error code to save
	 */
	public void setErrorCode(int errorCode)
	{
	   this.setIntValue("errorCode", errorCode);
	}

	//------------------------------------------------------------------------

	/**
	 * setStringValue
	 *
	 * <p>Set a String element in the data section of the dataGram.
	 * @param tag   the tag name
	 * @param value the tag value
	 */
	public void setStringValue(String tag, String value)
	{
		XMLParseTree d = this.getData();
		d.setValue(tag, value);
	}

	//------------------------------------------------------------------------

	/**
	 * setStringArray
	 *
	 * <p>Set an array of strings in the data section of the dataGram.  All elements
	 * in the array must be Strings.
	 * @param tag            the tag name
	 * @param arrayOfString  the array of string values
	 * @throws ClassCastException is thrown if the objects in the array cannot
	 *                            be cast to String
	 */
	public void setStringArray(String tag, ArrayList arrayOfString) throws ClassCastException
	{
	   int len = arrayOfString.size();
	   for(int i = 0; i < len; i++)
	   {
		  String value = (String)arrayOfString.get(i);
		  // addValue appends, so calling this twice with the same tag accumulates both lists; an
		  // empty list adds nothing.
		  this.getData().addValue(tag, value);
	   }
	}

	//------------------------------------------------------------------------

	/**
	 * setIntValue
	 *
	 * <p>Set an int value in the data section of the dataGram.
	 * @param  tag the tag to use for the value
	 * @param  value  the int value to save
	 */
	public void setIntValue(String tag, int value)
	{
	   Integer temp = new Integer(value);
	   this.setStringValue(tag, temp.toString());
	}

	//------------------------------------------------------------------------

	/**
	 * setIntValue
	 *
	 * <p>Save a boolean value as an integer in the data section of the dataGram.
	 * @param  tag   the tag used to save the value
	 * @param  value the boolean value to save
	 */
	public void setIntValue(String tag, boolean value)
	{
	   // Booleans stored this way are the text "1" or "0", which getBooleanValue does not read as
	   // true; use getIntValue to read them back.
	   this.setIntValue(tag, value ? 1 : 0);
	}

	//------------------------------------------------------------------------

	/**
	 * setIntArray
	 *
	 * <p>Set an array of integers in the data section of the dataGram.  All elements
	 * in the array must be Integers.
	 * @param tag             the tag name
	 * @param arrayOfInteger  the array of integer values
	 * @throws ClassCastException is thrown if the objects in the array cannot
	 *                            be cast to Integer
	 */
	public void setIntArray(String tag, ArrayList arrayOfInteger) throws ClassCastException
	{
	   int len = arrayOfInteger.size();
	   for(int i = 0; i < len; i++)
	   {
		  Integer value = (Integer)arrayOfInteger.get(i);
		  // Values are stored as decimal text, e.g. 42 becomes "42".
		  this.getData().addValue(tag, value.toString());
	   }
	}

	//------------------------------------------------------------------------

	/**
	 * getInt64Value
	 *
	 * <p>Retrieve a long (64-bit) value from the dataGram.
	 * @param tag   the name to use to find the long value
	 * @param defaultValue  the default value to use if none can be found
	 */
	public long getInt64Value(String tag, long defaultValue)
	{
	   long result = 0;

	   String buffer = this.getStringValue(tag);
	   if(buffer == null)
		  return defaultValue;

	   try {
		  // A present but unparsable value yields 0, not defaultValue; only a missing tag returns
		  // defaultValue.
		  result = Long.parseLong(buffer);
		  }
	   catch(NumberFormatException e) {
		  }
	   return result;
	}

	//------------------------------------------------------------------------

	/**
	 * setInt64Value
	 *
	 * <p>Save a long value into the data section of the dataGram.
	 * @param tag    the name to use to save the value
	 * @param value  the value to save
	 */
	public void setInt64Value(String tag, long value)
	{
	   this.getData().setInt64Value(tag, value);
	}

	//------------------------------------------------------------------------

	/**
	 * setLongArray
	 *
	 * <p>Set an array of long (64-bit) integers in the data section of the dataGram.
	 * All elements in the array must be Long.
	 * @param tag          the tag name
	 * @param arrayOfLong  the array of long values
	 * @throws ClassCastException is thrown if the objects in the array cannot
	 *                            be cast to Long
	 */
	public void setLongArray(String tag, ArrayList arrayOfLong) throws ClassCastException
	{
	   int len = arrayOfLong.size();
	   for(int i = 0; i < len; i++)
	   {
		  Long value = (Long)arrayOfLong.get(i);
		  this.getData().addValue(tag, value.toString());
	   }
	}

	//------------------------------------------------------------------------

	/**
	 * getIntValue
	 *
	 * <p>Retrieve an int value from the dataGram.
	 * @param tag   the name to use to find the int value
	 * @param defaultValue  the default value to use if none can be found
	 */
	public int getIntValue(String tag, int defaultValue)
	{
		int result = 0;

		String buffer = this.getStringValue(tag);
		if(buffer == null)
			return defaultValue;

		try {
			// A present but unparsable value yields 0, not defaultValue; only a missing tag
			// returns defaultValue. For example "12x" gives 0.
			result = Integer.parseInt(buffer);
			}
		catch(NumberFormatException e) {
			}
		return result;
	}

	//------------------------------------------------------------------------

	/**
	 * getStringValue
	 *
	 * <p>Retrieve a single string value from the dataGram.
	 * @param tag   the name to use to find the string
	 * @param defaultValue  the default value to use if none
	 */
	public String getStringValue(String tag, String defaultValue)
	{
		return this.getData().getStringValue(tag, defaultValue);
	}

	//------------------------------------------------------------------------

	/**
	 * getStringValue
	 *
	 * <p>Retrieve a single string value from the dataGram.
	 * @param tag   the name to use to find the string
	 */
	public String getStringValue(String tag)
	{
		return this.getData().getStringValue(tag);
	}

	//------------------------------------------------------------------------

	/**
	 * getStringArray
	 *
	 * <p>Retrieve an array of strings from the dataGram.
	 * @param tag    the tag to use to retrieve the values
	 * @return  an arrayList of Strings
	 */
	public ArrayList getStringArray(String tag)
	{
	   Enumeration e = this.getData().getValues(tag);
	   // A missing tag gives null rather than an empty list, so callers must check for null.
	   if(e == null)
		  return null;

	   ArrayList array = new ArrayList();
	   while(e.hasMoreElements())
	   {
		  XMLParseTree pt = (XMLParseTree)e.nextElement();
		  array.add(pt.getBuffer());
	   }
	   return array;
	}

	//------------------------------------------------------------------------

	/**
	 * getIntArray
	 *
	 * <p>Retrieve an array of integers from the dataGram.
	 * @param tag    the tag to use to retrieve the values
	 * @return  an arrayList of Integers
	 */
	public ArrayList getIntArray(String tag) throws NumberFormatException
	{
		Enumeration e = this.getData().getValues(tag);
		if(e == null)
		  return null;

		ArrayList array = new ArrayList();
		while(e.hasMoreElements())
		{
			XMLParseTree pt = (XMLParseTree)e.nextElement();
			// Unlike getIntValue, a non-numeric element throws NumberFormatException out to the
			// caller.
			Integer result = new Integer(pt.getBuffer());
			array.add(result);
		}
		return array;
	}

	//------------------------------------------------------------------------

	/**
	 * getLongArray
	 *
	 * <p>Retrieve an array of longs from the dataGram.
	 * @param tag    the tag to use to retrieve the values
	 * @return  an arrayList of Longs
	 */
	public ArrayList getLongArray(String tag) throws NumberFormatException
	{
		Enumeration e = this.getData().getValues(tag);
		if(e == null)
		  return null;

		ArrayList array = new ArrayList();
		while(e.hasMoreElements())
		{
			XMLParseTree pt = (XMLParseTree)e.nextElement();
			// Unlike getLongValue, a non-numeric element throws NumberFormatException out to the
			// caller.
			Long result = new Long(pt.getBuffer());
			array.add(result);
		}
		return array;
	}

	//------------------------------------------------------------------------

	/**
	 * prettyPrint
	 *
	 * <p>Pretty print this dataGram's parse tree.
	 * @param out  the PrintWriter to print to.
	 */
	public void prettyPrint(PrintWriter out)
	{
		this.data.prettyPrint(out, false);
	}

	//------------------------------------------------------------------------

	/**
	 * setBooleanValue
	 *
	 * <p>Save a boolean value in the data part.
	 * @param  tag    the name to use for the value
	 * @param  value  the value to save
	 */
	public void setBooleanValue(String tag, boolean value)
	{
	   // Written as "true"/"false" so getBooleanValue can read it back.
	   this.setStringValue(tag, value ? "true" : "false");
	}

	//------------------------------------------------------------------------

	/**
	 * getBooleanValue
	 *
	 * <p>Retrieve a boolean value from the dataGram.
	 * @param  tag  the name of the value to retrieve
	 * @param  def  the default value if no value is found
	 * @return the boolean value found
	 */
	public boolean getBooleanValue(String tag, boolean def)
	{
	   boolean result;
	   String buffer = this.getStringValue(tag);
	   if(buffer == null)
		  return def;

	   // Only the exact lowercase "true" is true; "TRUE", "1" or any other present value gives
	   // false, never def.
	   result = buffer.equals("true");
	   return result;
	}

	//------------------------------------------------------------------------

	/**
	 * setLongValue
	 *
	 * <p>Save a long value in the data part.
	 * @param  tag    the name to use for the value
	 * @param  value  the value to save
	 */
	public void setLongValue(String tag, long value)
	{
	   Long temp = new Long(value);
	   this.setStringValue(tag, temp.toString());
	}

	//------------------------------------------------------------------------

	/**
	 * getLongValue
	 *
	 * <p>Retrieve a long value from the dataGram.
	 * @param  tag           the name of the value to retrieve
	 * @param  defaultValue  the default value if no value is found
	 * @return the long value found
	 */
	public long getLongValue(String tag, long defaultValue)
	{
	   String valueStr = this.getStringValue(tag);
	   if(valueStr == null)
	   {
		  return defaultValue;
	   }
	   long value = 0;
	   try
	   {
		  // A present but unparsable value yields 0, not defaultValue.
		  value = Long.parseLong(valueStr);
	   }
	   catch(NumberFormatException e)
	   {
	   }
	   return value;
	}

   //------------------------------------------------------------------------

	/**
	 * setParseTreeValue
	 *
	 * <p>Save a parse tree value in the data part under the named tag.
	 * @param  tag    the name to use for the subtree value
	 * @param  src    the parse tree subsection to save
	 */
	public void setParseTreeValue(String tag, XMLParseTree src)
	{
	   XMLParseTree d = this.getData();
	   d.setParseTreeValue(tag, src);
	}

	//------------------------------------------------------------------------

	/**
	 * getParseTreeValue
	 *
	 * <p>Retrieve a parse tree subsection value from the dataGram.
	 * @param  tag        the name of the subtree to retrieve
	 * @return the subtree found
	 */
	public XMLParseTree getParseTreeValue(String tag)
	{
	   return this.getData().getParseTreeValue(tag);
	}

	//------------------------------------------------------------------------

	/**
	 * setDebug
	 *
	 * <p>Enable/disable extra debugging output capabilities.
	 *
	 * @param  debugStream  the stream for debug output, or null to disable it
	 */
	public void setDebug(PrintStream debugStream)
	{
		this.debugStream = debugStream;
	}

}
