/*
 * Turns a table of character-to-escape pairs into lookup tables and writes text in Java-style
 * escaped form through two encoders. Encoder writes bytes and finds each escape by scanning the
 * table; StringEncoder writes chars and indexes a per-character array. Both emit a table escape
 * when the character has one, pass through any other character below 0x80 unchanged, and write
 * anything else as a backslash, 'u' and four lowercase hex digits. The EscapeMap is built once in
 * the constructor and only read afterwards, by every encoder made from that codec.
 */
package com.melvaza.sharedutils100.codec;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Arrays;

/**
 * Encodes and (usually) decodes Java literal strings.  Does
 * not handle the 'LINE TERMINATOR' escape.  See "The Java
 * Language Specification" (James Gosling, et al) section
 * 3.3 Lexical Translations, and 3.10.6 Escape Sequences
 * for Character and String Literals.
 */
public class JavaCodecBase implements Codec
  {
    /**
     * Shared by every Encoder and StringEncoder built with this codec, which read it through their
     * codec field.
     */
    private final EscapeMap escapeMap;

    protected static class EscapeMap
      {
      /**
       * Parallel arrays: entry i of each comes from row i of the escape table.
       */
      final int[] charsToCheck;
      final byte[][] encodedBytes;
      final String[] encodedString;

      /**
       * stringTable and charTable are indexed directly by character value from 0 to lastChar, and
       * hold null where a character has no escape.
       */
      final int lastChar;
      final String[] stringTable;
      final char[][] charTable;

      EscapeMap( Object[][] escapes )
        {
        charsToCheck  = new int[ escapes.length ];
        encodedBytes  = new byte[ escapes.length ][];
        encodedString = new String[ escapes.length ];

        int lastChar = 0;

        for( int i = 0; i < escapes.length; i++ )
          {
          charsToCheck[ i ]  = ((Character) escapes[ i ][0]).charValue();
          encodedString[ i ] = (String) escapes[ i ][1];
          try
            {
            // ISO-8859-1 gives one byte per char, so the byte form is the same length as the
            // escape string.
            encodedBytes[ i ] = encodedString[ i ].getBytes( "8859_1" );
            }
          catch( UnsupportedEncodingException shouldNeverHappen )
            { shouldNeverHappen.printStackTrace(); }

          // The largest escaped character sets the size of the direct tables; for the JavaCodec
          // table that is '\\' (92), giving 93 slots.
          if( charsToCheck[ i ] > lastChar )
            lastChar = charsToCheck[ i ];
          }

        this.lastChar = lastChar;
        this.stringTable  = new String[ lastChar + 1 ];
        this.charTable = new char[ lastChar + 1 ][];
        Arrays.fill( this.stringTable, null );
        Arrays.fill( this.charTable, null );

        // A character listed twice keeps its last row here, which matches lookupEscape scanning
        // from the end of the table.
        for( int i = 0; i < escapes.length; i++ )
          {
          stringTable[ charsToCheck[ i ] ] = encodedString[ i ];
          charTable[ charsToCheck[ i ] ]   = encodedString[ i ].toCharArray();
          }
        }
      }

    protected JavaCodecBase( Object[][] escapes )
      { this.escapeMap = new EscapeMap( escapes ); }

    public int getRawType()
      { return 2; }

    public int getEncodedType()
      { return 1; }


    /**
     * An OutputStream wrapper that encodes Java escape sequences.
     */
    public static class Encoder extends ByteEncodingWriter
      {
      private final JavaCodecBase codec;

      public Encoder( JavaCodecBase base, OutputStream out )
        { super( out ); codec = base; }

      /**
       * Linear scan from the last row; returns null when ch has no escape.
       */
      byte[] lookupEscape( int ch )
        {
        EscapeMap escapeMap = codec.escapeMap;
        for( int i = escapeMap.charsToCheck.length - 1; i >= 0; i-- )
          {
          if( ch == escapeMap.charsToCheck[ i ] )
            return escapeMap.encodedBytes[ i ];
          }
        return null;
        }

      public void write( int ch ) throws IOException
        { byte[] esc = lookupEscape( ch );
        if( esc != null )
          out.write( esc );
        else if( ch < 0x80 )
          out.write( ch );
        else
          {
          // Each hex digit is one 4-bit group of ch, highest first; forDigit yields lowercase
          // letters.
          esc = new byte[ 6 ];
          esc[ 0 ] = (byte) '\\';
          esc[ 1 ] = (byte) 'u';
          esc[ 2 ] = (byte) Character.forDigit( (ch >> 12) & 0xF, 16 );
          esc[ 3 ] = (byte) Character.forDigit( (ch >> 8 ) & 0xF, 16 );
          esc[ 4 ] = (byte) Character.forDigit( (ch >> 4 ) & 0xF, 16 );
          esc[ 5 ] = (byte) Character.forDigit( (ch      ) & 0xF, 16 );
          out.write( esc );
          }
        }
      }

    private static final char[] HEX =
        { '0', '1', '2', '3', '4', '5', '6', '7',
          '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * A Writer wrapper that encodes Java escape sequences.
     */
    public static class StringEncoder extends PerCharEncodingWriter
      {
      private final char HEX[];
      private final JavaCodecBase codec;

      public StringEncoder( JavaCodecBase base, Writer out )
        { super( out ); codec = base; HEX = JavaCodecBase.HEX; }

      protected int getMaxCharSize()
        { return 6; }

      /**
       * Writes the encoding of ch into buf from index onward and returns the next free index; with
       * the JavaScript table, '\n' writes '\\' and 'n' and returns index + 2.
       */
      protected int writeChar( char ch, int index, char[] buf )
        throws IOException
        {
        EscapeMap escapeMap = codec.escapeMap;

        char esc[] = null;
        // The bound check keeps the lookup inside the tables; characters above lastChar never have
        // a table escape.
        if( ch <= escapeMap.lastChar )
          esc = escapeMap.charTable[ ch ];

        if( esc == null && ch < 0x80 )
          buf[ index++ ] = ch;
        else if( esc != null )
          {
          for( int i = 0; i < esc.length; i++ )
            buf[ index++ ] = esc[ i ];
          }
        else
          {
          buf[ index++ ] = '\\';
          buf[ index++ ] = 'u';
          buf[ index++ ] = HEX[ ( ch >> 12 ) & 0xF ];
          buf[ index++ ] = HEX[ ( ch >>  8 ) & 0xF ];
          buf[ index++ ] = HEX[ ( ch >>  4 ) & 0xF ];
          buf[ index++ ] = HEX[ ( ch       ) & 0xF ];
          }

        return index;
        }

      /**
       * Makes the same three-way choice as writeChar, but writes straight to the wrapped Writer.
       */
      public void write( int ch ) throws IOException
        {
        EscapeMap escapeMap = codec.escapeMap;

        String esc = null;
        if( ch <= escapeMap.lastChar )
          esc = escapeMap.stringTable[ ch ];

        if( esc != null )
          out.write( esc );
        else if( ch < 0x80 )
          out.write( ch );
        else
          { char helperBuf[] = new char[ 6 ];
          helperBuf[ 0 ] = '\\';
          helperBuf[ 1 ] = 'u';
          helperBuf[ 2 ] = HEX[ ( ch >> 12 ) & 0xF ];
          helperBuf[ 3 ] = HEX[ ( ch >>  8 ) & 0xF ];
          helperBuf[ 4 ] = HEX[ ( ch >>  4 ) & 0xF ];
          helperBuf[ 5 ] = HEX[ ( ch       ) & 0xF ];

          out.write( helperBuf );
          }
        }
      }
  }
