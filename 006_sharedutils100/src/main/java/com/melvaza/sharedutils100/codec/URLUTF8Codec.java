package com.melvaza.sharedutils100.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * A codec for handling URL/UTF8 encoded data. All Unicode characters are
 * encoded in the UTF8 format, with two exceptions. The alphanumeric US-ASCII
 * characters as well as some punctation marks are not encoded. A space is
 * encoded as a plus sign, "+". So, any "+" signs in decoded input will be
 * converted to a space.
 * 
 *
 */
public class URLUTF8Codec implements Codec
{
	/**
	 * A instance of the URL/UTF8 codec.
	 */
	private final static URLUTF8Codec INSTANCE = new URLUTF8Codec();

	/**
	 * @return an instance of the URL/UTF8 codec.
	 */
	public static URLUTF8Codec getInstance()
	{
		return INSTANCE;
	}

	public int getRawType()
	{
		return 2;
	}

	public int getEncodedType()
	{
		return 1;
	}

	/**
	 * @return an encoder to write URL/UTF8 encoded data written to out.
	 */
	public Encoder getEncoder( OutputStream out )
	{
		return new Encoder( out );
	}

	public StringEncoder getStringEncoder( Writer out )
	{
		return new StringEncoder( out );
	}

	/**
	 * @return an encoder to write URL/UTF8 encoded data written to out.
	 */
	public Encoder getEncoder( Writer out )
	{
		return new Encoder( new WriterOutputStream( out ) );
	}

	/**
	 * @return a decoder to read URL/UTF8 encoded data from in.
	 */
	public Decoder getDecoder( InputStream in )
	{
		return new Decoder( in );
	}

	/**
	 * @return a decoder to read URL/UTF8 encoded data from in.
	 */
	public Decoder getDecoder( Reader in )
	{
		return new Decoder( new ReaderInputStream( in ) );
	}

/* ----------------------------------------------------------------------------
 * Static utility methods
 */
	/**
	 * A utility method converts Strings to byte arrays in the proper URL/UTF8 format.
	 */
	public static byte[] encode( String raw )
	{
		if ( raw == null )
		{
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream( raw.length() );
		Encoder e = INSTANCE.getEncoder( out );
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
		return out.toByteArray();
	}

	/**
	 * A utility method converts URL/UTF8 encoded byte strings to Strings.
	 */
	public static String decode( byte[] encoded )
	{
		if ( encoded == null )
		{
			return null;
		}
		StringBuffer resultBuf = new StringBuffer( encoded.length );
		InputStream in = new ByteArrayInputStream( encoded );
		Decoder d = INSTANCE.getDecoder( in );
		try
		{
			int r;
			while ( ( r = d.read() ) != -1 )
			{
				resultBuf.append( ( char )r );
			}
			return resultBuf.toString();
		}
		catch ( IOException badlyEncoded )
		{
			badlyEncoded.printStackTrace();
			return null;
		}
	}

	/**
	 * A utility method converts strings to strings encoded in the proper URL/UTF8 format.
	 */
	public static String encodeString( String raw )
	{
		if ( raw == null )
		{
			return null;
		}
		class JDK11CompatibleStringWriter extends StringWriter
		{
			JDK11CompatibleStringWriter( int initialCapacity )
			{
				super( initialCapacity );
			}
		}
		StringWriter out = new JDK11CompatibleStringWriter( raw.length() * 2 );
		StringEncoder e = INSTANCE.getStringEncoder( out );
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
	 * A utility method converts URL/UTF8 encoded strings to strings.
	 */
	public static String decodeString( String encoded )
	{
		if ( encoded == null )
		{
			return null;
		}
		// Each character up to 0xFF becomes the byte of the same value, which the decoder then
		// treats as one character unless it is part of a %-escape.
		byte[] b = encoded.getBytes( StandardCharsets.ISO_8859_1 );
		StringBuffer resultBuf = new StringBuffer( b.length );
		InputStream in = new ByteArrayInputStream( b );
		Decoder d = INSTANCE.getDecoder( in );
		try
		{
			int r;
			while ( ( r = d.read() ) != -1 )
			{
				resultBuf.append( ( char )r );
			}
			return resultBuf.toString();
		}
		catch ( IOException badlyEncoded )
		{
			badlyEncoded.printStackTrace();
			return null;
		}
	}


/* ----------------------------------------------------------------------------
 * Implementation classes
 */
	/**
	 * Encodes characters into URL/UTF8 encoded bytes.
	 *
	 */
	public static class Encoder extends ByteEncodingWriter
	{
		/**
		 * Table of "%hh" byte triples for every byte value; for example 0x2F becomes '%','2','f'.
		 * forDigit yields lowercase digits.
		 */
		private final static byte[][] HEX_BYTE = new byte[0x100][];
		static
		{
			for ( int i = 0; i < 0x100; i++ )
			{
				HEX_BYTE[i] = new byte[]{ '%',
						( byte )Character.forDigit( i >> 4, 0x10 ),
						( byte )Character.forDigit( i & 0xF, 0x10 )};
			}
		}

		public Encoder( OutputStream out )
		{
			super( out );
		}

		public void write( int ch ) throws IOException
		{
			// This Encoder leaves '\\' unescaped but escapes '_'. StringEncoder leaves '_'
			// unescaped too, so the two can give different output.
			if ( 'A' <= ch && ch <= 'Z' ||
				 'a' <= ch && ch <= 'z' ||
				 '0' <= ch && ch <= '9' ||
				 ch == '-' || ch == '.' || ch == '/' || ch == '\\' )
			{
				//a character that isn't converted
				out.write( ch );
			}
			else if ( ch == ' ' )
			{
				//a space
				out.write( '+' );
			}
			else if ( ch <= 0x7F )
			{
				//0x00-0x7F goes as a single escape directly
				out.write( HEX_BYTE[ch] );
			}
			else if ( ch <= 0x7FF )
			{
				//0x80-0x7FF goes in 2 three byte sequences
				out.write( HEX_BYTE[0xC0 | ch >> 6] );
				out.write( HEX_BYTE[0x80 | ch & 0x3F] );
			}
			else
			{
				//0x800-0xFFFF goes in 3 three byte sequences
				out.write( HEX_BYTE[0xE0 | ch >> 12] );
				out.write( HEX_BYTE[0x80 | ch >> 6 & 0x3F] );
				out.write( HEX_BYTE[0x80 | ch & 0x3F] );
			}
		}
	}


	public static class StringEncoder extends PerCharEncodingWriter
	{
		private final static String EXTRA_UNCHANGED_CHARS = "-./\\_";
		/**
		 * Entries stay false for everything not listed, including space, which writeChar turns
		 * into '+'.
		 */
		private final static boolean[] UNCHANGED = new boolean[128];
		static
		{
			for ( char ch = 0; ch < 128; ch++ )
			{
				if ( 'A' <= ch && ch <= 'Z' ||
					 'a' <= ch && ch <= 'z' ||
					 '0' <= ch && ch <= '9' ||
					 EXTRA_UNCHANGED_CHARS.indexOf(ch)!=-1 )
				{
					//a character that isn't converted
					UNCHANGED[ch] = true;
				}
				else if (ch == ' ')
				{
					//a space
					UNCHANGED[ch] = false;
				}
			}
		}

		private final static char[] HEXC = {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f' };

		public StringEncoder( Writer out )
		{
			super( out );
		}

		protected int getMaxCharSize()
		{
			// Worst case is a 3-byte sequence: three "%hh" groups, 9 chars.
			return 9;
		}

		protected int writeChar(char ch, int index, char[] buf) throws IOException
		{
			if ( ch <= 127 )
			{
				//0x00-0x7F goes as a single escape directly
				if ( UNCHANGED[ch] )
				{
					buf[index++] = ch;
				}
				else if ( ch == ' ' )
				{
					buf[index++] = '+';
				}
				else
				{
					buf[index++] = '%';
					buf[index++] = HEXC[ch >> 4 ];
					buf[index++] = HEXC[ch & 0x0f ];
				}
			}
			else if ( ch <= 0x7FF )
			{
				//0x80-0x7FF goes in 2 three byte sequences

				buf[index++] = '%';
				// Writes the hex digits of 110xxxxx straight from bits. For example U+00E9: high
				// byte c3, low byte a9.
				buf[index++] = HEXC[ 0xC | (ch >> 10) & 1 ];
				buf[index++] = HEXC[ ch >> 6 & 0x0F ];

				buf[index++] = '%';
				buf[index++] = HEXC[ 0x8 | (ch >> 4) & 3 ];
				buf[index++] = HEXC[ ch & 0x0F ];
			}
			else
			{
				//0x800-0xFFFF goes in 3 three byte sequences
				buf[index++] = '%';
				// The lead byte of a 3-byte sequence is always 0xE0 | (ch >> 12), so its first hex
				// digit is always 'e'.
				buf[index++] = 'e';
				buf[index++] = HEXC[ ( ch >>12) & 0x0F ];

				buf[index++] = '%';
				buf[index++] = HEXC[ 0x8 | (ch >>10) & 3 ];
				buf[index++] = HEXC[ ( ch >>6) & 0x0F ];

				buf[index++] = '%';
				buf[index++] = HEXC[ 0x8 | (ch >>4) & 3 ];
				buf[index++] = HEXC[ ch & 0x0F ];
			}
			return index;
		}
	}


	/**
	 * Decodes URL/UTF8 encoded bytes into characters.
	 */
	public static class Decoder extends ByteDecodingReader
	{
		public Decoder( InputStream in )
		{
			super( in );
		}

		public int read() throws IOException
		{
			int r = in.read();
			if ( r == -1 )
			{
				return -1;
			}
			final byte b = ( byte )r;
			if ( b == '%' )
			{
				int result = internalReadByte( in );
				// Lead byte >= 0xE0 is read as a 3-byte sequence and >= 0xC0 as a 2-byte sequence.
				// Other escaped bytes, including stray continuation bytes, are returned as is.
				// Overlong forms are not rejected.
				if ( result >= 0xE0 )
				{
					result = ( result & 0xF ) << 12;
					// Each continuation byte must also be written as "%hh"; a raw byte there
					// throws CharConversionException.
					internalReadPercent( in );
					int second = internalReadByte( in );
					if ( ( second & 0xC0 ) != 0x80 )
					{
						throw new CharConversionException( "URL/UTF8 decode: improper byte 2 of 3" );
					}
					result |= ( second & 0x3F ) << 6;
					internalReadPercent( in );
					int third = internalReadByte( in );
					if ( ( third & 0xC0 ) != 0x80 )
					{
						throw new CharConversionException( "URL/UTF8 decode: improper byte 3 of 3" );
					}
					result |= ( third & 0x3F );
				}
				else if ( result >= 0xC0 )
				{
					result = ( result & 0x1F ) << 6;
					internalReadPercent( in );
					int second = internalReadByte( in );
					if ( ( second & 0xC0 ) != 0x80 )
					{
						throw new CharConversionException( "URL/UTF8 decode: improper byte 2 of 2" );
					}
					result |= ( second & 0x3F );
				}
				return result;
			}
			else if ( b == '+' )
			{
				return ' ';
			}
			else
			{
				//no %sign, just give it...
				return ( char )( b & 0xFF );
			}
		}

		private final static void internalReadPercent( InputStream in )
		  throws IOException, CharConversionException, EOFException
		{
			int r = in.read();
			if ( r == -1 )
			{
				throw new EOFException();
			}
			if ( ( char )r != '%' )
			{
				throw new CharConversionException( "Expected % character" );
			}
		}

		private final static int internalReadByte( InputStream in )
		  throws IOException, CharConversionException, EOFException
		{
			int b = readHexDigit( in ) << 4;
			b |= readHexDigit( in );
			return b;
		}

		/**
		 * Read a single HEX digit from the stream and return its
		 * value (4 bits)
		 */
		private final static int readHexDigit( InputStream in )
		  throws IOException, CharConversionException, EOFException
		{
			int r = in.read();
			if ( r == -1 )
			{
				throw new EOFException();
			}
			int result = Character.digit( ( char )r, 16 );
			// Character.digit also accepts non-ASCII Unicode digits, such as fullwidth ones.
			if ( result < 0 || result > 15 )
			{
				throw new CharConversionException( "URL/UTF8 decode: not hex digit: " +
					( char )r );
			}
			return result;
		}
	}
}
