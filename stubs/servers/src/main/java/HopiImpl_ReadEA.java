// Stand-in for the content server's extended attribute read: up to maxbytes of an attribute from an offset.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_ReadEA;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_blob_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_ReadEA implements HopiFunc_ReadEA
{
    public void ReadEA(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse, String eaname, int maxbytes, int offset, sci_blob_s databuf, intScalar bytesread)
            throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            byte[] value = AreaRecords.file(fse).attributes.get(eaname);
            if (value == null)
                throw Call.refuse(Sci.sci_ENOTFOUND, "no attribute " + eaname);
            if (offset < 0 || maxbytes < 0)
                throw Call.refuse(Sci.sci_EINVAL, "bad offset or count");
            int n = Math.max(0, Math.min(Math.min(maxbytes, databuf.buf.length), value.length - offset));
            if (n > 0)
                System.arraycopy(value, offset, databuf.buf, 0, n);
            databuf.nbytes = n;
            bytesread.value = n;
        }
    }
}
