package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/**
 * Server-side skeleton for LocalizeMessage. It receives the arguments, runs the implementation and
 * returns a boolean result.
 */
public class HopiSkel_LocalizeMessage implements HopiSkel
{
  /**
   * Loaded once on first use and shared. There is no locking around that first load.
   */
  static HopiFunc_LocalizeMessage impl_;

  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_LocalizeMessage hopi_formal = new HopiFormal_LocalizeMessage();
    // attach hopi_formal and skel
    sc.setHopiFormal( hopi_formal );
    sc.setHopiSkel( this );
    // set the client context
    sc.setClientContext( hopi_formal.context.context );
    sc.setHandshake( false );
    sc.setIOstate( 256 );
    // retrieve the arguments
    if ( ! sc.recvArgs() )
      return( false );
    // get the function that will perform the work
    if ( impl_ == null ) init();
    // call the function that will perform the work
    try
    {
      // locale is passed as a StringScalar, unlike origmessage, which is a plain String.
      // newmessage is the out parameter.
      impl_.LocalizeMessage(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.locale,
        hopi_formal.origmessage,
        hopi_formal.newmessage
         );
    }
    catch (Exception e)
    {
      // Exceptions are swallowed into false, and newmessage may be left unset.
      return( false );
    }
    return( true );
  }

  public boolean recv( HopiServerContext sc )
  {
    return( true );
  }

  public boolean send( HopiServerContext sc )
  {
    return( true );
  }

  public void init( )
  {
    try
    {
      impl_ = (HopiFunc_LocalizeMessage)
              Class.forName("HopiImpl_LocalizeMessage").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_LocalizeMessage() {
public void LocalizeMessage( // Replaces any objids, emailaddresses, userids, etc. in message with localized store names. This is used primarily to take error or warning messages returned from the SCI and remove any internal identifiers which a user typically will not understand.
sci_hopi_s context,         // HOPI context struct
sci_session_s session,         // session
StringScalar locale,            // the user's locale
String origmessage,     // original message to be localized
StringScalar newmessage         // [out] returned message with localized information
         )
throws HopiException
{
    throw new IllegalStateException("HopiImpl_LocalizeMessage is not available");
}};
    }
  }
}
