package com.melvaza.sharedutils100.codec;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

/***************************************************************
 * Class HTMLEntityCodec - provides methods to encode and decode
 * text data for HTML (XML).  The HTML entities listed in
 * ENTITIES are encoded and decoded.
 */

public class HTMLEntityCodec extends SGMLEntityCodec
  {
    /**
     * Upper bound on the length of one entity, passed to the base codec; "&quot;" is the longest
     * entry at 6 characters.
     */
    private static final int MAX_ENTITY_LENGTH = 6;

    /**
     * getInstance - getter for the one instance of HTMLEntityCodec.
     *
     * @return HTMLEntityCodec - the one instance of HTMLEntityCodec.
     */
    public static HTMLEntityCodec getInstance() { return INSTANCE; }

    /**
     * Each row pairs a raw character with its entity; adding a longer entity means raising
     * MAX_ENTITY_LENGTH as well.
     */
    private static final Object[][] ENTITIES =
       {
       { new Character('&'), "&amp;"  },
       { new Character('"'), "&quot;" },
       { new Character('<'), "&lt;"   },
       { new Character('>'), "&gt;"   }
       };

    /**
     * Declared after ENTITIES so the static table is already set when the constructor hands it to
     * the base codec.
     */
    private static final HTMLEntityCodec INSTANCE = new HTMLEntityCodec();

    private HTMLEntityCodec()
      { super( ENTITIES, MAX_ENTITY_LENGTH ); }

    /**
     * Encode a String to HTML entity representation.
     *
     * @param  raw  the String to encode
     * @return String the encoded String
     */
    public static String encode ( String raw )
      {
      if( raw == null ) return null;

      // Sized for about a third of growth; the writer grows past this if many characters are
      // escaped.
      StringWriter out =
        new StringWriter( raw.length() + raw.length() / 3 );
      
      SGMLEntityCodec.Encoder e = INSTANCE.getEncoder( out );
      try
        {
        e.write( raw );
        // Closing the encoder is part of the encode, so output is read only after close.
        e.close();
        }
      catch( IOException impossible )
        {
        impossible.printStackTrace();
        // A StringWriter does not throw, but null is returned rather than a partial result if the
        // encoder ever does.
        return null;
        }
      return out.toString();
      }

    /**
     * Decode a String from HTML entity representation.
     *
     * @param  encoded  the String to decode
     * @return String the decoded String
     */
    public static String decode ( String encoded )
      {
      if ( encoded == null ) return null;

      StringWriter out = new StringWriter( encoded.length() );
      StringReader in  = new StringReader( encoded );

      SGMLEntityCodec.Decoder d = INSTANCE.getDecoder( in );
      try
        { int r;
        // Reads one decoded character at a time until the decoder reports end of input with -1.
        while( ( r = d.read() ) != - 1 )
          out.write( r );
        return out.toString();
        }
      catch ( IOException impossible )
        {
        impossible.printStackTrace();
        return null;
        }
      }
  }
