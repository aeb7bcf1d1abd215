package com.melvaza.sharedutils100.codec;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.Writer;

/**
 * This class implements the encoding/decoding of SGML characters and entities.
 * Subclasses simply need to provide an Entity mapping of special characters to entities.
 */
public abstract class SGMLEntityCodec implements Codec
{
	/**
	 * The mapping of special characters to entity strings.
	 */
	private final EntityMap entityMap;
	
	/**
	 * Pushback capacity of the decoder; an entity longer than this is never recognised and is
	 * passed through unchanged.
	 */
	private final int maxEntityLength;

	/**
	 * Parallel arrays: charsToCheck[i] is encoded as entityStrings[i]. lastChar is the largest
	 * mapped character, so anything above it skips the lookup.
	 */
	static class EntityMap
	{
		final int	lastChar;
		final int[]	charsToCheck;

		final String[]	entityStrings;

		/**
		 * Each row must be {Character, String}; any other types throw ClassCastException here. An
		 * empty array gives lastChar 0.
		 */
		EntityMap( Object[][] entities )
		{
			charsToCheck = new int[entities.length];
			entityStrings = new String[entities.length];
			for ( int i = 0; i < entities.length; i++ )
			{
				charsToCheck[i] = ( ( Character )entities[i][0] ).charValue();
				entityStrings[i] = ( String )entities[i][1];
			}
			int max = 0;
			for ( int i = 0; i < charsToCheck.length; i++ )
			{
				if ( charsToCheck[i] > max )
				{
					max = charsToCheck[i];
				}
			}
			lastChar = max;
		}
	}

	/**
	 * Sole constructor called by subclasses. The subclass supplies an array
	 * of pairs of Objects in the form (Character)(String).
	 *
	 * @param entities a 2-D array of the form: [[char, String], ...].
	 * @param maxEntityLength the maximum length of an entity string, including '&' and ';'.
	 * @throws ClassCastException if any object in the array is not of the expected type.
	 */
	protected SGMLEntityCodec( Object[][] entities, int maxEntityLength )
	{
		this.entityMap = new EntityMap( entities );
		this.maxEntityLength=maxEntityLength;
	}

	public int getRawType()
	{
		return 2;
	}

	public int getEncodedType()
	{
		return 2;
	}

	/**
	 * @return an encoder to write String to out that filters through this Codec.
	 */
	public Encoder getEncoder( Writer out )
	{
		return new Encoder( this, out );
	}

	/**
	 * @return a decoder to read String from in that filters through this Codec.
	 */
	public Decoder getDecoder( Reader in )
	{
		return new Decoder( this, in );
	}


	/**
	 * Encodes special characters as entities based on the codec's map.
	 *
	 */
	public static class Encoder extends FastCharEncodingWriter
	{
		private final SGMLEntityCodec codec;

		protected Encoder( SGMLEntityCodec codec, Writer out )
		{
			super( out );
			this.codec = codec;
		}

		public void write( int ch ) throws IOException
		{
			EntityMap entityMap = codec.entityMap;
			if ( ch <= entityMap.lastChar )
			{
				// Scans from the end, so if a character appears twice in the map, the later entry
				// wins.
				for ( int i = entityMap.charsToCheck.length - 1; i >= 0 ; i-- )
				{
					if ( ch == entityMap.charsToCheck[i] )
					{
						out.write( entityMap.entityStrings[i] );
						return;
					}
				}
			}
			//else if neither encoded nor special, just write it
			out.write( ch );
		}
		protected int writeChar( String str, int current, int lastWritten, char[] helperBuf )
		throws IOException
		{
			EntityMap entityMap = codec.entityMap;

			char ch = str.charAt( current );
			if ( ch <= entityMap.lastChar )
			{
				for ( int i = entityMap.charsToCheck.length - 1; i >= 0 ; i-- )
				{
					if ( ch == entityMap.charsToCheck[i] )
					{
						// Unmapped characters are left pending in the source; flush writes the
						// pending run before the entity so output order is kept.
						lastWritten = flush( str, current, lastWritten );
						out.write( entityMap.entityStrings[i] );
						return lastWritten;
					}
				}
			}
			// Unmapped characters are not written here but left for a later flush, so lastWritten
			// is returned unchanged.
			return lastWritten;
		}
		protected int writeChar( char[] cbuf, int current, int lastWritten, char[] helperBuf )
		throws IOException
		{
			EntityMap entityMap = codec.entityMap;

			char ch = cbuf[current];
			if ( ch <= entityMap.lastChar )
			{
				for ( int i = entityMap.charsToCheck.length - 1; i >= 0 ; i-- )
				{
					if ( ch == entityMap.charsToCheck[i] )
					{
						lastWritten = flush( cbuf, current, lastWritten );
						out.write( entityMap.entityStrings[i] );
						return lastWritten;
					}
				}
			}
			return lastWritten;
		}
	}

	/**
	 * Decodes entities back to characters based on the codec's map.
	 */
	public static class Decoder extends CharDecodingReader
	{
		private final SGMLEntityCodec codec;
		protected Decoder( SGMLEntityCodec codec, Reader in )
		{
			// The pushback buffer must hold the maxEntityLength - 1 characters that can be unread
			// after a failed match.
			super(new PushbackReader(in,codec.maxEntityLength));
			this.codec = codec;
		}

		public int read() throws IOException
		{
			PushbackReader in = (PushbackReader)this.in;
			int r = in.read();
			switch( r )
			{
				case '&':
					//start of an entity
					CharArrayWriter buffer = new CharArrayWriter( codec.maxEntityLength );
					buffer.write( '&' );

					//read the entity up to the maximum length
					int count = 1;
					// Reads at most maxEntityLength characters including the '&'. With 6 this
					// allows "&quot;" but not a longer name.
					while( count < codec.maxEntityLength )
					{
						int next = in.read();
						if ( next == -1 )
						{
							//OK we hit eof
							break;
						}
						buffer.write( next );
						if ( next == ';' )
						{
							//end of a possible entity
							int entityChar = charForEntity( buffer.toString() );
							// Zero means no match, so a map entry for character 0 could never be
							// decoded.
							if ( entityChar != 0 )
							{
								return ( char )entityChar;
							}
							else
							{
								//OK we found some entity we don't know
								break;
							}
						}
						//else keep going
						count++;
					}
					//OH OH not an entity, put it back and see what happens...
					char[] badEntity = buffer.toCharArray();
                    // Stops at k > 0 because the '&' itself is returned. Unreading in reverse
                    // makes the next reads see the rest in the original order.
                    for ( int k = badEntity.length-1; k > 0; k-- )
                    {
                        in.unread(badEntity[k]);
                    }
					return '&';
				default:
					return r;
			}
		}

		private int charForEntity( String entity )
		{
			EntityMap entityMap = codec.entityMap;
			for ( int i = entityMap.entityStrings.length - 1; i >= 0; i-- )
			{
				if ( entityMap.entityStrings[i].equals( entity ) )
				{
					return entityMap.charsToCheck[i];
				}
			}
			return 0;
		}
	}
}
