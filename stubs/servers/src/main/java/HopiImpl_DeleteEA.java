// Stand-in for the content server's extended attribute deletion.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_DeleteEA;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_DeleteEA implements HopiFunc_DeleteEA
{
    public void DeleteEA(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s file, String eaname) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node f = AreaRecords.file(file);
            AreaRecords.changeable(f);
            if (f.attributes.remove(eaname) == null)
                throw Call.refuse(Sci.sci_ENOTFOUND, "no attribute " + eaname);
            AreaRecords.attributesChanged(f, user);
        }
    }
}
