// Stand-in for the content server's session handshake: checks the credentials and opens a session.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc__StartHopiSession;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import org.w3c.dom.Element;

import standin.Xml;
import standin.content.AreaRecords;
import standin.content.Call;
import standin.content.Sessions;

/**
 * The credentials are an iwcred document: {@code <up u p d/>} a password login,
 * {@code <as u d/>} an asserted (trusted) user, {@code <ic>session string</ic>} a session string.
 */
public class HopiImpl__StartHopiSession implements HopiFunc__StartHopiSession
{
    public void _StartHopiSession(sci_hopi_s context, sci_session_s session, String creds, String opts)
            throws HopiException
    {
        Element cred = credential(creds);
        Sessions sessions = Sessions.get();
        Sessions.Account account;
        switch (cred.getTagName())
        {
        case "up":
            account = sessions.login(cred.getAttribute("d"), cred.getAttribute("u"), cred.getAttribute("p"));
            break;
        case "as":
            account = sessions.account(Sessions.qualify(cred.getAttribute("d"), cred.getAttribute("u")));
            if (account == null)
                throw Call.refuse(Sci.sci_ENOUSER, "unknown user " + cred.getAttribute("u"));
            if (!account.isService() && !Call.certified())
                throw Call.refuse(Sci.sci_EAUTH, "a trusted user needs a client certificate");
            break;
        case "ic":
            Sessions.Issued issued = sessions.decode(cred.getTextContent().trim());
            if (issued == null || issued.expiration < AreaRecords.now())
                throw Call.refuse(Sci.sci_EINVAL, "invalid session string");
            account = sessions.account(issued.user);
            break;
        default:
            throw Call.refuse(Sci.sci_EINVAL, "unknown credentials " + cred.getTagName());
        }
        sessions.open(account, session);
        session.cache.userid_set = 1;
        HopiImpl_GetUserIDFromName.id(account, session.cache.userid);
    }

    private static Element credential(String creds) throws HopiException
    {
        try
        {
            Element cred = Xml.child(Xml.parse(creds), null);
            if (cred != null)
                return cred;
        }
        catch (Exception e)
        {
            // answered below
        }
        throw Call.refuse(Sci.sci_EINVAL, "malformed credentials");
    }
}
