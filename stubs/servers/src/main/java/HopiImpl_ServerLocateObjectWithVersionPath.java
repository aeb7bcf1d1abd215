// Stand-in for the content server's vpath lookup: locates a store, branch, area, directory or file of the area tree.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_ServerLocateObjectWithVersionPath;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_ServerLocateObjectWithVersionPath implements HopiFunc_ServerLocateObjectWithVersionPath
{
    public void ServerLocateObjectWithVersionPath(sci_hopi_s hopi, sci_session_s session, String vpath,
            StringScalar dfltServer, StringScalar dfltArchive, sci_locator_s locator, intScalar errpos,
            intScalar errparse) throws HopiException
    {
        Sessions.get().userOf(session);
        if (vpath == null || !Areas.wellFormed(vpath))
            throw Call.refuse(Sci.sci_EBADVPATH, "bad vpath: " + vpath);
        synchronized (Areas.get())
        {
            AreaRecords.locator(AreaRecords.node(vpath), locator);
        }
    }
}
