package com.melvaza.sharedutils100;

import java.io.IOException;
import java.io.PushbackReader;

/**
 * Tokenizer for brace-delimited key/value text. NextToken returns one of the k* type codes and
 * puts the token text in the caller's buffer.
 */
class TParserHelper
{
    private static String kStringBreakers =
      " \t\n\r#{}=,'\"";
      
    /**
     * Matches the -1 that Reader.read returns at end of stream.
     */
    protected static int Eof = -1;

    // Define the types of values the parser can generate
    
    /*
      kEOF is returned when the end of the input is reached.
    */
    
    public static final int kEOF = 0;

    /*
      kNull is an empty array: {}
    */
    
    public static final int kNull = 1;
    
    /*
      End of line.
    */
    
    public static final int kEOL = 2;
    
    /*
      Indicates that a list is beginning.
    */
    
    public static final int kArrayBegin = 3;
    
    /*
      Indicates that a list is ending.
    */
    
    public static final int kArrayEnd = 4;
    
    /*
      A key, i.e. a token followed by a key separator or an opening brace, as in 
      
      <code>{ abc = 1 }</code> 

      or 

      <code>{ abc { x=1 y=3 } }</code> 
    */
    
    public static final int kKey = 5;
    
    /*
      A key nested within a key.
    */
    
    public static final int kKeyInKey = 6;
    
    /*
      The value generated for a string. This is typically an 
      arbitrary string with spaces and even special characters
    */
    
    public static final int kString = 7;
    
    /*
      The value generated for an integer value.
    */
    
    public static final int kLong = 8;
    
    /*
      The value generated for a float value.
    */
    
    public static final int kNumber = 9;

    /**
     * One past the last token type code.
     */
    protected static final int kNextType = 10;

    /**
     * When this bit is set in readerFlags, numbers are not recognised and are scanned as plain
     * strings.
     */
    public static final int kNumbersAsStringReaderFlag = 1;

/*
 * Helper Functions
 */

protected boolean IsSpace(char cc)
{
    // Also accepts '\r' explicitly, alongside Character.isWhitespace.
    return Character.isWhitespace(cc) || cc == '\r';
}

protected boolean IsEOL(char cc)
{
    return cc == '\r' || cc == '\n';
}

protected boolean IsStringBegin(char cc)
{
    return cc == '\'' ||
             cc == '"';
}

protected boolean IsNumBegin(char cc)
{
    return Character.isDigit(cc) ||
             cc == '-' ||
             cc == '+';
}

protected boolean IsNumSpecial(char cc)
{
    return cc == 'x';
}

protected boolean IsNumNext(char cc)
{
    return Character.isDigit(cc);
}

protected boolean IsFloat(char cc)
{
    return cc == 'e' ||
             cc == 'E' ||
             cc == '-' ||
             cc == '+' ||
             cc == '.';
}

protected boolean IsArrayBegin(char cc)
{
    return cc == '{';
}

protected boolean IsArrayEnd(char cc)
{
    return cc == '}';
}

protected boolean IsKeySeparator(char cc)
{
    return cc == '=';
}

protected boolean IsValueSeparator(char cc)
{
    return cc == ',';
}

protected boolean IsCommentStart(char cc)
{
    return cc == '#';
}

/**
 * Skips a comment and keeps its end-of-line characters in the comment buffer.
 */
protected int SkipComment(PushbackReader in, int cc, StringBuffer comment)
throws IOException
{
  return SkipComment(in, cc, comment, true);
}

/**
 * If cc starts a '#' comment, copies it into comment up to the end of the line and returns the
 * character after it. Otherwise returns cc unchanged. A "\r\n" or "\n\r" pair is consumed as one
 * line end, but "\n\n" is not. The reader must allow at least one pushback.
 */
protected int SkipComment(PushbackReader in, int cc, StringBuffer comment, boolean includeEol)
throws IOException
{
  if(!IsCommentStart((char) cc)) {
    return cc;
  }

  /* Scan to the end of the line */
  do {
    comment.append((char) cc);
    // A comment that runs to end of input returns Eof with no line end recorded.
    if((cc = in.read()) == Eof) {
      return cc;
    }
  } while(!IsEOL((char) cc));

  if(!includeEol) {
    // The EOL character is returned unconsumed-style to the caller, which treats it as whitespace.
    return cc;
  } else {
    comment.append((char) cc); /* record the first EOL character */
  }

  /* See if there is another, different EOL character (e.g. "\r\n").
     If so, record it as well; otherwise push the character back. */

  int cc2;
  if((cc2 = in.read()) == Eof) {
    return cc2;
  }

  // Returns the second half of the pair; both halves are whitespace to the caller.
  if(IsEOL((char) cc2) && cc2 != cc) {
    comment.append((char) cc2);
    return cc2;
  }

  /* Push back a character */
  in.unread(cc2);
  // Returns the first EOL; the peeked character goes back to the stream.
  return cc;
}

public String GetStringBreakers()
{
    return kStringBreakers;
}

/**
 * Reads one token. text is cleared first, and comment accumulates every comment skipped on the
 * way. Returns kEOF at end of input, even if a partial separator was seen.
 */
public int NextToken(PushbackReader in, StringBuffer text, int readerFlags, StringBuffer comment)
throws IOException
{
    text.setLength(0);
    char cc;
    int iCurrChar = 0;
    
    // Skip white space before next token
    
    do
    {
        iCurrChar = in.read();
        iCurrChar = SkipComment(in, iCurrChar, comment);
        if (iCurrChar == Eof) return kEOF;
        cc = (char) iCurrChar;
    }
    
    while(IsSpace(cc));

    // A single ',' between values is skipped as a separator.
    if(IsValueSeparator(cc)) {

      // Scan ahead to the next non-blank character
      do
      {
    	  iCurrChar = in.read();
          iCurrChar = SkipComment(in, iCurrChar, comment);
          if (iCurrChar == Eof) return kEOF;
          cc = (char)iCurrChar;
      }
      while(IsSpace(cc));

      // Two separators in a row yield an empty string
      if(IsValueSeparator(cc)) {
        // ",," gives kString with empty text; the second comma stays consumed.
        return kString;
      }
    }

    if(IsStringBegin(cc))
    {
    	// Quoted string: either quote kind ends only on the same kind. A backslash takes the next
    	// character literally, with no escape translation. An unterminated string ends at end of
    	// input.
    	char cBeginChar = cc;
        while((iCurrChar = in.read()) != Eof)
        {
            cc = (char) iCurrChar;
            if (cc == '\\')
            {
                iCurrChar = in.read();
                if (iCurrChar == Eof ) break;
                cc = (char) iCurrChar;
            }
            else if (cc == cBeginChar)
                break; /* done with string */ 
            text.append(cc);
        }

        /* read ahead without appending to potential key */
        /* skip comments, if any */
        boolean key = false;
        // Look past whitespace and comments to decide whether the quoted string is a key.
        while((iCurrChar = in.read()) != Eof)
        {
            iCurrChar = SkipComment(in, iCurrChar, comment);
            if (iCurrChar == Eof) break;
            cc = (char) iCurrChar;
            if (!IsSpace(cc)) break;            
        }
        // At end of input there is nothing to push back, so the string is a plain kString.
        if(iCurrChar == Eof) {
        	/* ignore key */
        }
        else if(IsKeySeparator(cc)) {
          key = true;
        }
        else {

	  /*
	    A string followed by an opening brace is treated as a key.
	  */

	  if(IsArrayBegin(cc)) {
            key = true;
          }
          
	  // unread the look-ahead character from the stream
          in.unread(cc);
        }

        if(key) {
          	return kKey;
        } else {
  		return kString;
        }
    }

    if((readerFlags & kNumbersAsStringReaderFlag) != kNumbersAsStringReaderFlag) {

      // A leading '-' or '+' starts a number even with no digits after it, giving text "-" as
      // kLong.
      if(IsNumBegin(cc)) {
        char nextChar;
        boolean isInt = true;
        text.append(cc);

        // Accepts "0x" but then reads only decimal digits, so hex letters end the token. For
        // example, "0x1F" yields "0x1" and leaves "F".
        if(cc == '0') {
          iCurrChar = in.read();
          if (iCurrChar != Eof) {
        	  nextChar = (char) iCurrChar;
	      if(IsNumSpecial(nextChar)) {
		text.append(nextChar);
	      }
              else {
	        in.unread(nextChar);
              }
	    }
        }

        while((iCurrChar = in.read()) != Eof)
        {
        	nextChar = (char) iCurrChar;
	  if(!IsNumNext(nextChar)) {
	    // The characters e, E, '-', '+' and '.' are taken anywhere after the first one, and they
	    // make the result kNumber. No format check is done, so "1-2" is kNumber.
	    if(!IsFloat(nextChar)) {
	      in.unread(nextChar);
	      break;
	    }
	    isInt = false;
	  }

	  text.append(nextChar);
	}

	if(isInt) {
	  return kLong;
	} else {
	  return kNumber;
	}
      }
    }

    if(IsArrayBegin(cc)) {
      // At end of input, read returns -1, and the cast makes a character that is not '}'.
      iCurrChar = in.read();
      char nextChar = (char) iCurrChar;
      if(IsArrayEnd(nextChar)) {
	return kNull; // {}
      }

      // Pushes back the peeked character. At end of input this pushes back the cast -1 value.
      in.unread(nextChar);
      return kArrayBegin; // {
    }

    if(IsArrayEnd(cc)) {
      return kArrayEnd; // }
    }

    boolean key = false;
    // Bare token: characters are collected until whitespace, '=', ',', a brace or '#'.
    text.append(cc);

    /* append characters until a terminator is found. determine 
       the key if the terminator is an equals */
    while((iCurrChar = in.read()) != Eof)
    {
        cc = (char) iCurrChar;
      if(IsSpace(cc) ||
	 IsKeySeparator(cc) ||
	 IsValueSeparator(cc) ||
	 IsArrayBegin(cc) ||
	 IsArrayEnd(cc) ||
	 IsCommentStart(cc))
        {
        
	// If the terminator is '#', the comment is consumed here and the character after it is
	// examined.
	iCurrChar = SkipComment(in, iCurrChar, comment);
	if (iCurrChar == Eof) 
	{
		key = false;
		break;
	}
	cc = (char) iCurrChar;

	/* Skip any intermediate white space breaks */
	while(IsSpace(cc)) {
	  if((iCurrChar = in.read()) != Eof) {
	    if((iCurrChar = SkipComment(in, iCurrChar, comment)) == Eof) {
	      break;
	    }
            cc = (char) iCurrChar;
          } else {
            iCurrChar = Eof; // signal above
	    break;
          }
	}

	if(iCurrChar == Eof) {
          /* ignore false key and use the token read so far */
	} else if(IsKeySeparator(cc)) {
	  // "abc =" and "abc {" make the token a key. The '=' is consumed, but the '{' is pushed back
	  // so the next call returns kArrayBegin.
	  key = true;
	} else {
	  if(IsArrayBegin(cc)) {
	    key = true;
	  }
   	  // unread the look-ahead character from the stream
          in.unread(cc);
	}
	break;
      }
      text.append(cc);
    }

    if(key) {
      return kKey;
    } else {
      return kString;
    }
  }

} // TParserHelper
