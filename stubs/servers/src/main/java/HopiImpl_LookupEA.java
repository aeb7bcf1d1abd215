// Stand-in for the content server's extended attribute lookup: the size of a file's attribute (sci_ENOTFOUND when it has none of that name).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_LookupEA;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_LookupEA implements HopiFunc_LookupEA
{
    public void LookupEA(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s file, String eaname, intScalar size, intScalar isspilled) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            byte[] value = AreaRecords.file(file).attributes.get(eaname);
            if (value == null)
                throw Call.refuse(Sci.sci_ENOTFOUND, "no attribute " + eaname);
            size.value = value.length;
        }
    }
}
