// Stand-in for the content server's list of the domains its accounts belong to.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_GetDomainList;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;

public class HopiImpl_GetDomainList implements HopiFunc_GetDomainList
{
    public void GetDomainList(sci_hopi_s hopi, sci_session_s session, StringScalar domainList) throws HopiException
    {
        Sessions sessions = Sessions.get();
        sessions.userOf(session);
        domainList.value = String.join(",", sessions.domains());
    }
}
