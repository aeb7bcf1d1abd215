/*
 * Holds a version as four integers, major, minor, increment and build number, either parsed from a
 * string or given directly, and compares them field by field in that order. IsVersionBefore does
 * the ordering, the OnOrAfter methods are its negation, and equals checks all four fields.
 */
package com.melvaza.sharedutils100;

import java.util.StringTokenizer;

/**
 * TVersionHolder helps parse product version string and compare
 * versions.
 */
public class TVersionHolder
{
  public TVersionHolder( String version )
  {
    ParseVersion( version );
  }

  /**
   * Values are stored as given, with no range check, so negatives are allowed.
   */
  public TVersionHolder( int major, int minor, int increment, int buildnumber )
  {
    fVersion[ 0 ] = major;
    fVersion[ 1 ] = minor;
    fVersion[ 2 ] = increment;
    fVersion[ 3 ] = buildnumber;
  }
  
  /**
   * Return true if this version is the same as the one specified.
   */
  public boolean equals( Object o )
  {
    if( o instanceof TVersionHolder )
    {
      TVersionHolder other = ( TVersionHolder )o;
      if( fVersion[ 0 ] == other.fVersion[ 0 ] &&
          fVersion[ 1 ] == other.fVersion[ 1 ] &&
          fVersion[ 2 ] == other.fVersion[ 2 ] &&
          fVersion[ 3 ] == other.fVersion[ 3 ] )
      {
        return true;
      }
    }
    
    return false;
  }

  /**
   * Returns true is this version preceeds the one specified (i.e. if this is
   * an earlier version).
   */
  public boolean IsVersionBefore( int major, int minor, int increment, int buildnumber )
  {
    
    if( fVersion[ 0 ] < major )
      return true;
    else if( fVersion[ 0 ] > major )
      return false;

    if( fVersion[ 1 ] < minor )
      return true;
    else if( fVersion[ 1 ] > minor )
      return false;
    
    if( fVersion[ 2 ] < increment )
      return true;
    else if( fVersion[ 2 ] > increment )
      return false;

    if( fVersion[ 3 ] < buildnumber )
      return true;
    
    // Equal versions land here, so a version is never before itself.
    return false;
  }

  public boolean IsVersionBefore( TVersionHolder other )
  {
    return IsVersionBefore( other.fVersion[ 0 ],
                            other.fVersion[ 1 ],
                            other.fVersion[ 2 ],
                            other.fVersion[ 3 ] );
  }

  public boolean IsVersionOnOrAfter( int major, int minor, int increment, int buildnumber )
  {
    return !IsVersionBefore( major, minor, increment, buildnumber );
  }

  public boolean IsVersionOnOrAfter( TVersionHolder other )
  {
    return !IsVersionBefore( other.fVersion[ 0 ],
                             other.fVersion[ 1 ],
                             other.fVersion[ 2 ],
                             other.fVersion[ 3 ] );
  }

  public String toString()
  {
    return 	fVersion[ 0 ] + "." +
    				fVersion[ 1 ] + "." +
    				fVersion[ 2 ] + "." +
    				fVersion[ 3 ];
  }
  
  private void ParseVersion( String version )
  {
    StringTokenizer st = new StringTokenizer( version, ".,: " );

    // Tokens past the fourth are ignored, and fields with no token stay 0.
    for( int i = 0; i < fVersion.length && st.hasMoreTokens(); ++i )
    {
			String token = st.nextToken();

			// Allow the token to be of the form '1SP3' (as in '5.5.1SP3'):
			// parse the leading digits and ignore the trailing portion.
			
			try
			{
    		fVersion[ i ] = Integer.parseInt( token );
    	}
    	catch( NumberFormatException e )
    	{
    		int index = 0;

				while( index < token.length() && Character.isDigit( token.charAt( index ) ) )
				{
					index++;
				}

				// A token with no leading digit, or one made only of digits that overflow an int,
				// ends parsing and leaves later fields at 0; "5.5.1SP3" gives 5.5.1.0.
				if ( index > 0 && index < token.length() )
				{
					try
					{
    				fVersion[ i ] = Integer.parseInt( token.substring(0, index) );
    			}
    			catch( NumberFormatException ex )
    			{
    				// Reached when the digit prefix overflows an int.
    				return;
    			}
    		}
    		else
    		{
    			return;
    		}
    	}
    }
  }

  private int[] fVersion = new int[] { 0, 0, 0, 0 };
}
