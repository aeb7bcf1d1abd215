package com.melvaza.sharedutils100.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.StringWriter;

/**
 * This bean handles CSS files in filster templates and parameters.
 * The CSS file is specified by using the setFile(String filename) method, 
 * and the contents of the file are retrieved by getContents().
 * 
 * Additionally, the line terminator can be defined by using the 
 * setLineend(String c) or the setBackslashLineend(boolean i) methods.
 * If a line terminator is set, it is added to the end of each line
 * except the last one.
 * NOTE: The comment operator /*  * /  (space in the comment close signature
 * to avoid breaking the class) comments out all CSS included in a page.
 * 
 * Example of usage:
 * <inwfilster:bean name="css_bean" type="com.melvaza.sharedutils100.util.CssFileBean"/>
 * <inwfilster:do object="css_bean" method="setFile" args="/chlorinetest/server/indexer.css"/>
 * <inwfilster:do object="css_bean" method="setBackslashLineend" args="true"/>
 * <style type="text/css">
 * <inwfilster:value object="css_bean" method="getContents"/>
 * </style>
 * 
 */
public class CssFileBean implements Serializable
{
	/**
	 * Null until setFile is called, in which case getContents returns an empty string.
	 */
	private String page = null;
	private String lineTerminator = null;
	private String contents = null;
	
	/**
	 * Sets the string to be written at the end of each line
	 * from the CSS file, before the newline.
	 * The default is none.
	 * @see #setBackslashLineend( boolean )
	 */
	public void setLineend( String c )
	{
		// Null disables terminators; any other string, even empty, is written before each newline
		// except the last.
		lineTerminator = c;
	}
	
	/**
	 * Quick way to set the line terminator to be a backslash.
	 * Call this method with an argument of "true" and every line but the
	 * last will terminate with a \
	 * @see #setLineend( String )
	 */
	public void setBackslashLineend( boolean useBackslash )
	{
		// Writes a space before the backslash, so "a" followed by "b" becomes "a \" then newline
		// then "b".
		if ( useBackslash )
			lineTerminator = " \\";
		else
			lineTerminator = null;
	}
	
	/**
	 * Sets the name of the CSS file to be included.
	 * This can be a relative or an absolute pathname.
	 */
	public void setFile( String filename )
	{
		page = filename;
	}
	
	/**
	 * Loads the file content, inserting line terminators as specified using
	 * setLineend() or setBackslashLineend() if they are specified. 
	 * @see #setLineend( String )
	 * @see #setBackslashLineend( boolean )
	 */
	private String loadFile( String filename )
	{
		// The writer is created before the null check, though nothing is written when filename is
		// null.
		FileInputStream fis = null;
		StringWriter result = new StringWriter();
		BufferedWriter bout = new BufferedWriter( result );
		
		if ( filename == null )
			return null;
		
		try
		{
		 	// Opens the field page rather than the filename argument; getContents passes page, so
		 	// both agree.
		 	fis = new FileInputStream( page );
		 	InputStreamReader cin = new InputStreamReader( fis );
		 	BufferedReader bin = new BufferedReader( cin );
		 	
		 	String line = bin.readLine();
			// The line is read ahead so the terminator and newline go only between lines, never
			// after the last.
			while ( line != null )
			{
				bout.write( line );
				
				line = bin.readLine();
				if ( line != null )
				{
					if ( lineTerminator != null )
						bout.write ( lineTerminator );
					bout.newLine();
				}
			}
			
			bout.flush();
		}
		catch ( FileNotFoundException e )
		{
			// Unable to read the included file
			try {
				// A missing file puts a message into the output instead of throwing.
				bout.write( "Included file " + filename + " could not be read" );
				bout.flush();
			} catch (IOException ioe) { }
		}
		catch ( IOException ioe )
		{
			// Problem reading the included file
		}
		finally
		{
			// Only the file stream is closed; the readers wrap it and the writer targets memory.
			if ( fis != null )
				try { fis.close(); } catch ( IOException ioe ) { } 
		}
		
		return result.toString();
	}
	
	public String getFile()
	{
		return page;
	}
	
	/**
	 * Retrieves the contents of the specified CSS file.
	 */
	public String getContents()
	{
		// The file is reread on every call, so changes on disk show up next time.
		contents = loadFile( page );
		
		if ( contents == null )
			return "";
		else
			return contents;
	}
}
