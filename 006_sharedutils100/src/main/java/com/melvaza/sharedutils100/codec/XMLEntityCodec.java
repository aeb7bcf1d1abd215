package com.melvaza.sharedutils100.codec;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * Encodes and decodes XML entities.  Only the 5 core entity escape sequences
 * are supported: '&gt;', '&lt;', '&apos;', '&quot;' and '&amp;'.
 * 
 */
public class XMLEntityCodec extends SGMLEntityCodec
{
	/**
	 * Length of "&quot;" and "&apos;", the longest entities here.
	 */
	private static final int MAX_ENTITY_LENGTH = 6;
	
	public static XMLEntityCodec getInstance()
	{
		return INSTANCE;
	}

	private final static Object[][] ENTITIES = {
		{new Character( '&' ), "&amp;"},
		{new Character( '"' ), "&quot;"},
		{new Character( '\'' ), "&apos;"},
		{new Character( '<' ), "&lt;"},
		{new Character( '>' ), "&gt;"}
	};
	
	/**
	 * Declared after ENTITIES because static fields initialise in order; moved earlier, the
	 * constructor would see a null ENTITIES.
	 */
	private final static XMLEntityCodec INSTANCE = new XMLEntityCodec();

	private XMLEntityCodec()
	{
		super( ENTITIES, MAX_ENTITY_LENGTH);
	}

	public static String encode( String raw )
	{
		if ( raw == null )
		{
			return null;
		}
		StringWriter out = new StringWriter();
		SGMLEntityCodec.Encoder e = INSTANCE.getEncoder( out );
		try
		{
			e.write( raw );
			e.close();
		}
		catch ( IOException impossible )
		{
			impossible.printStackTrace();
			return null;
		}
		return out.toString();
	}

	/**
	 * Unknown or overlong entities are passed through unchanged, and named entities only. Numeric
	 * references such as "&#60;" are not decoded.
	 */
	public static String decode( String encoded )
	{
		if ( encoded == null )
		{
			return null;
		}
		StringWriter out = new StringWriter();
		StringReader in = new StringReader( encoded );
		SGMLEntityCodec.Decoder d = INSTANCE.getDecoder( in );
		try
		{
			int r;
			while ( ( r = d.read() ) != -1 )
			{
				out.write( r );
			}
			return out.toString();
		}
		catch ( IOException impossible )
		{
			impossible.printStackTrace();
			return null;
		}
	}
}
