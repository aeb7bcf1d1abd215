package com.melvaza.sharedutils100.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

public class JavaCodec extends JavaCodecBase
  {
    /**
     * getInstance - getter for the one instance of JavaCodec.
     *
     * @return JavaCodec - the one instance of JavaCodec.
     */
    public static JavaCodec getInstance()
      { return INSTANCE; }


    /**
     * Third column holds the escape as bytes; the decoder matches only index 1 of it, the letter
     * after the backslash.
     */
    static final Object[][] ESCAPES =
      { { new Character('\\'), "\\\\", new byte[] { '\\','\\' } },
        { new Character('\b'), "\\b",  new byte[] { '\\','b'  } },
        { new Character('\f'), "\\f",  new byte[] { '\\','f'  } },
        { new Character('\n'), "\\n",  new byte[] { '\\','n'  } },
        { new Character('\r'), "\\r",  new byte[] { '\\','r'  } },
        { new Character('\t'), "\\t",  new byte[] { '\\','t'  } },
        };


    /**
     * Declared after ESCAPES so the table is filled before the constructor runs.
     */
    private static final JavaCodec INSTANCE = new JavaCodec();

    private JavaCodec()
      { super( ESCAPES ); }

    /**
     * Construct a new Java encoding Encoder.  This Encoder
     * will convert the bytes of "raw" character data output
     * to Java escaped format.
     *
     * @param  out  the OutputStream to be wrapped.
     */
    public Encoder getEncoder( OutputStream out )
      { return new Encoder( this, out ); }

    /**
     * Construct a new Java encoding Encoder.  This Encoder
     * will convert the "raw" character data output to Java
     * escaped format.
     *
     * @param  out  the Writer to be wrapped.
     */
    public Encoder getEncoder( Writer out )
      { return new Encoder( this, new WriterOutputStream( out ) ); }

    /**
     * Construct a new Java escape decoding Decoder.  The
     * Decoder will read all incoming Java escapes and return
     * them as their "raw" character representation.
     *
     * @param  in  the InputStream to be wrapped.
     */
    public Decoder getDecoder( InputStream in )
      { return new Decoder( in ); }

    /**
     * Construct a new Java escape decoding Decoder.  The
     * Decoder will read all incoming Java escapes and return
     * them as their "raw" character representation.
     *
     * @param  in  the Reader to be wrapped.
     */
    public Decoder getDecoder( Reader in )
      { return new Decoder( new ReaderInputStream( in ) ); }

    /**
     * Encode a String to Java escaped '\' notation.  The return
     * value will only contain US-ASCII characters (characters
     * with char values < 128).
     *
     * @param  raw  the String to encode
     * @return String the encoded String
     */
    public static String encode( String raw )
      {
      if( raw == null ) return null;

      ByteArrayOutputStream out = new ByteArrayOutputStream( raw.length() );
      Encoder e = INSTANCE.getEncoder( out );

      try
        { e.write( raw ); e.close(); }
      catch( IOException impossible )
        { impossible.printStackTrace(); return null; }

      // The encoder emits only ASCII bytes, so ISO-8859-1 maps each byte straight to the same
      // char.
      try { return new String( out.toByteArray(), "8859_1" ); }
      catch( UnsupportedEncodingException shouldntHappen )
        { return new String( out.toByteArray() ); }
      }

    /**
     * Decode a String from Java escaped '\' notation.  Only
     * the escaped versions of the standard escaped Java
     * Strings (in ESCAPES) and \\u escapes will be handled.
     *
     * @param  encoded  the String to decode
     * @return String the decoded String
     */
    public static String decode( String encoded )
      {
      if( encoded == null ) return null;

      StringBuffer resultBuf = new StringBuffer( encoded.length() );

      byte encBytes[] = null;
      try { encBytes = encoded.getBytes( "8859_1" ); }
      catch( UnsupportedEncodingException shouldntHappen )
        { encBytes = encoded.getBytes(); }

      InputStream in = new ByteArrayInputStream( encBytes );

      Decoder d = INSTANCE.getDecoder( in );
      try
        { int r;
        while( ( r = d.read() ) != -1 )
          resultBuf.append( (char) r );

        return resultBuf.toString();
        }
      catch ( IOException badlyEncoded )
        {
        badlyEncoded.printStackTrace();
        return null;
        }
      }

    /**
     * A Reader wrapper that decodes Java escape sequences.
     */

    public static class Decoder extends ByteDecodingReader
      {
      /*************************************************
       * Decoder constructor.
       *
       * @param in      the InputStream to wrap
       */
      public Decoder( InputStream in )
        { super( in ); }

      int handleReadAfterBackslash( int r ) throws IOException
        {
        if( r == 'u' )
          {
          char c = 0;
          for( int i = 3; i >= 0; i-- )
            { int b = readHexDigit( in );
            c = (char) ( ( c << 4 ) | b );
            }
          return c;
          }

        // An unmatched letter falls through and is returned as itself, so "\q" decodes to 'q' with
        // the backslash dropped.
        for( int i = ESCAPES.length - 1; i >= 0; i-- )
          {
          if( r == ((byte[]) ESCAPES[ i ][ 2 ])[ 1 ] )
            return ((Character) ESCAPES[ i ][ 0 ]).charValue();
          }

        return r;
        }

      public int read() throws IOException
        { int r = in.read();
        switch( r )
          { case -1:
              return -1;
            case '\\':
              r = in.read();
              // A backslash at the very end of the input is kept as a literal backslash.
              if( r == -1 )
                return (int) '\\';
              return handleReadAfterBackslash( r );
            default:
             return r;
          }
        }

      /**
       * Throws EOFException if the input ends mid-escape and CharConversionException for a non-hex
       * character.
       */
      static final int readHexDigit( InputStream in )
        throws IOException, CharConversionException, EOFException
        {
        int r = in.read();
        if( r == -1 ) throw new EOFException( );

        int result = Character.digit( (char) r, 16 );
        if( result < 0 || result > 15 )
          throw new CharConversionException( "Java decode: not hex digit: "
            + (char) r );
        return result;
        }
      }
  }
