package com.melvaza.sharedutils100.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Encodes and (usually) decodes JavaScript literal strings.
 * See "The Java Language Specification" (James Gosling, et
 * al) section 3.3 Lexical Translations, and 3.10.6 Escape
 * Sequences for Character and String Literals.
 */
public class JavaScriptCodec extends JavaCodecBase
  {
    /**
     * Quotes, '+' and '%' use \x escapes; the decoder reads \x as two hex digits.
     */
    private static final Object[][] ESCAPES =
      { { new Character('"'),  "\\x22" },
        { new Character('\''), "\\x27" },
        { new Character('+'),  "\\x2B" },
        { new Character('%'),  "\\x25" },
        { new Character('\\'), "\\\\" },
        { new Character('\b'), "\\b"   },
        { new Character('\f'), "\\f"   },
        { new Character('\n'), "\\n"   },
        { new Character('\r'), "\\r"   },
        { new Character('\t'), "\\t"   },
        };

    /**
     * Declared after ESCAPES so the table is filled before the constructor runs.
     */
    private static final JavaScriptCodec INSTANCE = new JavaScriptCodec();

    /**
     * getInstance - getter for the one instance of JavaScriptCodec.
     *
     * @return JavaScriptCodec - the one instance of JavaScriptCodec.
     */
    public static JavaScriptCodec getInstance()
      { return INSTANCE; }

    private JavaScriptCodec()
      { super( ESCAPES ); }

    /**
     * Construct a new Java escape encoding Encoder.  This Encoder
     * will convert its "raw" byte output to Java escaped format.
     * A character of 128 or above is encoded as a \\u escape
     * sequence with 4 hex digits.
     *
     * @param  out  the OutputStream to be wrapped.
     */
    public Encoder getEncoder( OutputStream out )
      { return new Encoder( this, out ); }

    /**
     * Construct a new Java escape encoding Encoder.  This Encoder
     * will convert its "raw" character output to Java escaped format.
     *
     * @param  out  the Writer to be wrapped.
     */
    public Encoder getEncoder( Writer out )
      { return new Encoder( this, new WriterOutputStream( out ) ); }

    /**
     * Construct a new StringEncoder.  This StringEncoder
     * will convert its "raw" character output to Java escaped
     * format.
     *
     * @param  out  the Writer to be wrapped.
     */
    public StringEncoder getStringEncoder( Writer out )
      { return new StringEncoder( this, out ); }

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
     * Encode a String.  The return value will only contain
     * bytes with values < 128.
     *
     * @param  raw  the String to encode
     * @return byte[] containing the JavaScript encoded bytes
     */
    public static byte[] encode( String raw )
      {
      if( raw == null ) return null;

      ByteArrayOutputStream out = new ByteArrayOutputStream( raw.length() );
      Encoder e = INSTANCE.getEncoder( out );
      try
        { e.write( raw ); e.close(); }
      catch( IOException impossible )
        { impossible.printStackTrace(); return null; }
      return out.toByteArray();
      }

    /**
     * Encode a String.  The return value is returned as a
     * UNICODE String.
     *
     * @param  raw  the String to encode
     * @return String the JavaScript encoded String
     */
    public static String encodeString( String raw )
      {
      if( raw == null ) return null;

      // Sized for half again the input length; longer output just grows the writer.
      StringWriter out = new StringWriter( raw.length() +
                                           raw.length() / 2);
      StringEncoder e = INSTANCE.getStringEncoder( out );
      try
        { e.write( raw ); e.close(); }
      catch( IOException impossible )
        { impossible.printStackTrace(); return null; }
      return out.toString();
      }

    /**
     * Decode Java escaped UNICODE String.  Understands the
     * common \\[bfnrt], \\", \\', and the less common \\+
     * and \\%.  Also supports \\uFFFF 16 bit UNICODE
     * escape sequences (4 hex digits) like Java and
     * \\xFF 8 bit UNICODE escape sequences (2 hex digits)
     * like JavaScript.
     *
     * @param  encoded  Java escaped UNICODE String to decode
     * @return String the decoded String
     */
    public static String decode( byte encoded[] )
      {
      if( encoded == null ) return null;

      StringBuffer resultBuf = new StringBuffer( encoded.length );
      InputStream in = new ByteArrayInputStream( encoded );
      Decoder d = INSTANCE.getDecoder( in );
      try
        { int r;
        // Each decoded value is at most 0xFFFF, so the char cast keeps it whole.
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
    public static class Decoder extends JavaCodec.Decoder
      {
      /**************************************************
       * Decoder constructor.
       *
       * @param in  the InputStream to wrap
       */
      public Decoder( InputStream in )
        { super( in ); }

      int handleReadAfterBackslash( int r ) throws IOException
        {
        // \x takes exactly two hex digits, giving a char from 0x00 to 0xFF; "\x22" gives '"'.
        if( r == 'x' )
          { char c = 0;
          for( int i = 0; i < 2; i++ )
            { int b = readHexDigit( in );
            c = (char) ( ( c << 4 ) | b );
            }
          return c;
          }

        return super.handleReadAfterBackslash( r );
        }
      }
  }
