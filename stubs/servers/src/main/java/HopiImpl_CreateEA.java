// Stand-in for the content server's extended attribute creation: an empty attribute on a workarea file.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CreateEA;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_CreateEA implements HopiFunc_CreateEA
{
    public void CreateEA(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s file, String eaname, int forcespill) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node f = AreaRecords.file(file);
            AreaRecords.changeable(f);
            if (eaname == null || eaname.isEmpty())
                throw Call.refuse(Sci.sci_EBADNAME, "no attribute name");
            if (f.attributes.containsKey(eaname))
                throw Call.refuse(Sci.sci_EEXIST, "attribute " + eaname + " exists");
            f.attributes.put(eaname, new byte[0]);
            AreaRecords.attributesChanged(f, user);
        }
    }
}
