import com.melvaza.sci.HopiFunc_GetSCIVersion;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

/** Test implementation: the version is the session's role id times ten plus one. */
public class HopiImpl_GetSCIVersion implements HopiFunc_GetSCIVersion
{
    public int GetSCIVersion(sci_hopi_s context, sci_session_s session)
    {
        // Example: roleid 7, as _StartHopiSession sets it, gives version 71.
        return session.roleid * 10 + 1;
    }
}
