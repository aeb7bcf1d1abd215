/*
 * Static helpers used by the TAnything impls for number parsing and printing, string quoting and
 * export indentation. Parsing and printing agree on notation: StringToBase and StringToLong read
 * the 0x and leading-zero prefixes, and LongToString writes the same prefixes back, so an integer
 * keeps its notation when exported. ExportString and NextToken both rely on the one shared
 * TParserHelper for the breaker characters and the number-start test.
 */
package com.melvaza.sharedutils100;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.util.StringTokenizer;

//==========================================================================
// class TAnythingHelper
//
//==========================================================================
class TAnythingHelper
{
    private static TParserHelper fgHelper = new TParserHelper();


    //----------------------------------------------------------------------
    // InsertTabs
    //
    //
    //----------------------------------------------------------------------
    static final void InsertTabs(PrintWriter out, int tabs)
    {
        for (int index = 0; index < tabs; index++)
        {
            out.print('\t');
        }
    }

    //----------------------------------------------------------------------
    // NextToken
    //
    //
    //----------------------------------------------------------------------
    static int NextToken(PushbackReader in, StringBuffer token, int trackComments, StringBuffer comment)
        throws IOException
    {
        return fgHelper.NextToken(in, token, trackComments, comment);
    }
    //----------------------------------------------------------------------
    // StringToBase
    //
    //
    //----------------------------------------------------------------------
    static int StringToBase(String from)
    {
        int base = 10;
        // is the number hex or octal?
        if ((from.length() >= 2))
        {
            // Any string of two or more characters with a leading 0 counts as octal unless the
            // second character is x or X. So "0x1F" gives 16, "017" gives 8, and "0" or "17" gives
            // 10.
            if (from.charAt(0) == '0')
            {
                if (from.charAt(1) == 'x' || from.charAt(1) == 'X')
                {
                    base = 0x10;
                } else
                {
                    base = 010;
                }
            }
        }
        return base;
    }
    //----------------------------------------------------------------------
    // StringToLong
    //
    //
    //----------------------------------------------------------------------
    static long StringToLong(String from)
    {
        try
        {
            // Prefixes are parsed only when something follows them; "07" is read by Long.valueOf
            // as decimal 7, which has the same value.
            if (from.length() > 2)
            {
                if (from.charAt(0) == '0')
                {
                    if (from.charAt(1) == 'x' || from.charAt(1) == 'X')
                    {
                        // skip the "0x" prefix, which the radix parser does not accept
                        return Long.parseUnsignedLong(from.substring(2), 0x10);
                    } else
                    {
                        // The leading zero is kept, which the octal parser accepts, so "017" gives
                        // 15. Because the parse is unsigned, a hex string of sixteen f digits
                        // comes back as -1, matching what LongToString writes for -1.
                        return Long.parseUnsignedLong(from, 010);
                    }
                }
            }

            return Long.valueOf(from);
        } catch (NumberFormatException e)
        {
            // Any string that does not parse, including an empty one, gives 0 rather than an
            // exception; a null string still throws when its length is read.
            return 0;
        }
    }
    //----------------------------------------------------------------------
    // StringToNumber
    //
    //
    //----------------------------------------------------------------------
    static double StringToNumber(String from)
    {
        try
        {
            return Double.valueOf(from);
        } catch (NumberFormatException e)
        {
            // Text that is not a valid double gives 0.0 instead of an exception.
            return 0.0;
        }
    }

    //----------------------------------------------------------------------
    // LongToString
    //
    //
    //----------------------------------------------------------------------
    static final String LongToString(long i, int base)
    {
        if (base == 010)
        {
            // Octal and hex use the two's-complement digits from Long.toOctalString and
            // toHexString, so -1 in base 16 is 0xffffffffffffffff. Any base other than 8 or 16
            // falls back to decimal.
            return new StringBuffer().append("0").append(Long.toOctalString(i)).toString();
        } else if (base == 0x10)
        {
            return new StringBuffer().append("0x").append(Long.toHexString(i)).toString();
        } else
        {
            return Long.toString(i);
        }
    }
    //----------------------------------------------------------------------
    // NumberToString
    //
    //
    //----------------------------------------------------------------------
    static final String NumberToString(double i)
    {
        return Double.toString(i);
    }

    //----------------------------------------------------------------------
    // ExportString
    //
    //
    //----------------------------------------------------------------------
    static final void ExportString(PrintWriter out, String str, boolean tryAvoidQuotes)
    {
        // With delimiters returned as tokens, a single token that is not itself a breaker means
        // the string holds no breaker characters and can go unquoted; an empty string gives no
        // tokens and is quoted, and so is one that would be read back as a number.
        StringTokenizer tokenizer = new StringTokenizer(str, fgHelper.GetStringBreakers(), true);

        if (tryAvoidQuotes && tokenizer.countTokens() == 1
            && fgHelper.GetStringBreakers().indexOf(str.charAt(0)) < 0
            && !fgHelper.IsNumBegin(str.charAt(0)))
        {
            out.print(str);
        } else
        {
            out.print('"');

            // Inside quotes only the double quote and the backslash are escaped, so a"b is written
            // as "a\"b".
            tokenizer = new StringTokenizer(str, "\"\\", true);
            while (tokenizer.hasMoreTokens())
            {
                String o = tokenizer.nextToken();
                if (o.length() == 1 && (o.charAt(0) == '"' || o.charAt(0) == '\\'))
                {
                    out.print('\\');
                    out.print(o.charAt(0));
                } else
                {
                    out.print(o);
                }
            }
            out.print('"');
        }
    }

}
