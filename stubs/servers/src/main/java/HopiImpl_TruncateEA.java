// Stand-in for the content server's extended attribute truncation.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_TruncateEA;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import java.util.Arrays;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_TruncateEA implements HopiFunc_TruncateEA
{
    public void TruncateEA(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s file, String eaname, int size) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node f = AreaRecords.file(file);
            AreaRecords.changeable(f);
            byte[] value = f.attributes.get(eaname);
            if (value == null)
                throw Call.refuse(Sci.sci_ENOTFOUND, "no attribute " + eaname);
            if (size < 0)
                throw Call.refuse(Sci.sci_EINVAL, "bad size " + size);
            f.attributes.put(eaname, Arrays.copyOf(value, size));
            AreaRecords.attributesChanged(f, user);
        }
    }
}
