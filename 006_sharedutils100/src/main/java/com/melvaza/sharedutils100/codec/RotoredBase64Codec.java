package com.melvaza.sharedutils100.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * RotoredBase64Codec - Modified RFC 2045 Base64 codec.
 */

public class RotoredBase64Codec
  {
    private static final Log LOGGER = LogFactory.getLog(RotoredBase64Codec.class);

    /**
     * getInstance - getter for one instance of RotoredBase64Codec.
     *
     * @return RotoredBase64Codec - one instance of RotoredBase64Codec.
     */
    public static RotoredBase64Codec getInstance( int rotor )
      { return new RotoredBase64Codec( rotor ); }

    private byte rotor;

    private RotoredBase64Codec( int rotor )
      { this.rotor = (byte) ( rotor & 0x3F ); }

    public int getRawType()
      { return 1; }

    public int getEncodedType()
      { return 1; }

    /**
     * Construct a new Base64 encoding Encoder.  This Encoder
     * will convert its "raw" byte output to modified Base64
     * format according to the manipulated alphabet.
     *
     * @param  out  the OutputStream to be wrapped.
     */
    public Encoder getEncoder( OutputStream out )
      { return new Encoder( out, (byte) '=', rotor ); }

    /**
     * Construct a new Base64 decoding Decoder.  The Decoder
     * will read all incoming Base64 data and return it as
     * its "raw" byte representation.
     *
     * @param  in  the InputStream to be wrapped.
     */
    public Decoder getDecoder( InputStream in )
      { return new Decoder( in, (byte) '=', rotor ); }

    /**
     * Encode a String to Base64 notation.
     *
     * @param  raw  the String to encode
     * @return String the encoded String
     */
    public static String encode( String raw, int rotor )
      {
      try
        { return ( raw == null ) ? null : encode( raw.getBytes( "UTF8" ),
                                                  rotor ); }
      catch( UnsupportedEncodingException ruKidding )
        { ruKidding.printStackTrace(); return null; }
      }

    /**
     * Encode a byte[] to Base64 notation.
     *
     * @param  raw  the byte[] to encode
     * @return String the encoded String
     */
    public static String encode( byte raw[], int rotor )
      {
      if( raw == null ) return null;

      // Base64 writes four characters per three input bytes, rounded up; 10 bytes give 16.
      int outLength = ( 4 * (int) Math.ceil( raw.length / 3.0 ) );

      ByteArrayOutputStream out =
       new ByteArrayOutputStream( outLength );
      // A new instance per call, so each encode starts the runner from the rotor.
      Encoder e = getInstance( rotor ).getEncoder( out );
      try
        { e.write( raw ); e.close();
          return new String( out.toByteArray(), "UTF8" ); }
      catch( IOException impossible )
        { impossible.printStackTrace(); return null; }
      }

    /**
     * Decode a String from Base64 notation.  Does not handle
     * the broader "URL and Filename Safe" alphabet.
     *
     * @param  enc  the Base64 encoded String to decode
     * @return String the underlying "raw" String
     */
    public static String decode( String enc, int rotor )
      {
      try
        { return ( enc == null ) ? null : decode( enc.getBytes( "UTF8" ),
                                                  rotor ); }
      catch( UnsupportedEncodingException ruKidding )
        { ruKidding.printStackTrace(); return null; }
      }

    /**
     * Decode a String from Base64 notation.  Does not handle
     * the broader "URL and Filename Safe" alphabet.
     *
     * @param  encoded  the Base64 encoded String to decode
     * @return String the underlying "raw" String
     */
    public static String decode( byte[] encoded, int rotor )
      {
      if( encoded == null ) return null;

      // Three bytes per four encoded characters, plus slack; 16 chars give a capacity of 14.
      int rawLength = ( 3 * encoded.length ) / 4 + 2;

      ByteArrayInputStream in = new ByteArrayInputStream( encoded );
      ByteArrayOutputStream out = new ByteArrayOutputStream( rawLength );

      RotoredBase64Codec c = RotoredBase64Codec.getInstance( rotor );
      Decoder d = c.getDecoder( in );
      try
        { StreamPipe pipe = new StreamPipe( d, out );
        pipe.pump();
        return new String( out.toByteArray(), "UTF8" );
        }
      catch( IOException badInput )
        {
        // Malformed input is logged and null is returned.
        LOGGER.error("badInput exception decoding " + encoded, badInput);
        return null;
        }
      }

    /**
     * A decoder for a Base64-like mapping.
     */
    public static class Decoder extends Base64Codec.Decoder
      {
      private byte runner;

      /**
       * The runner starts at rotor + 6 and is bumped before each use, so the first six-bit value
       * is shifted by rotor + 7.
       */
      protected Decoder( InputStream in, byte padByte, byte rotor )
        { super( in, padByte ); runner = (byte) ( rotor + 6 ); }

      protected byte base64AlphaUnmap( byte b )
        throws Base64Codec.InvalidByteException
        { return (byte)
            ( ( super.base64AlphaUnmap( b ) - ( ++runner ) ) & 0x3F ); }
      }

    /**
     * An encoder for a Base64-like mapping.
     */
    public static class Encoder extends Base64Codec.Encoder
      {
      private byte runner;

      protected Encoder( OutputStream out, byte padByte, byte rotor )
        { super( out, padByte ); runner = (byte) ( rotor + 6 ); }

      /**
       * Each six-bit value is shifted by a growing offset before the usual alphabet map; with
       * rotor 0 the first shift is 7, then 8.
       */
      protected byte base64AlphaMap( byte b )
        { return super.base64AlphaMap( (byte) ( ( b + ( ++runner ) ) & 0x3F ) ); }
      }
  }
