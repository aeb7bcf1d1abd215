// Stand-in for the content server's extended attribute write: nbytes of the buffer into an attribute at an offset.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_WriteEA;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_blob_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import java.util.Arrays;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_WriteEA implements HopiFunc_WriteEA
{
    public void WriteEA(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse, String eaname, int nbytes, int offset, sci_blob_s databuf, intScalar byteswritten)
            throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node f = AreaRecords.file(fse);
            AreaRecords.changeable(f);
            byte[] value = f.attributes.get(eaname);
            if (value == null)
                throw Call.refuse(Sci.sci_ENOTFOUND, "no attribute " + eaname);
            if (offset < 0 || offset > value.length || nbytes < 0 || nbytes > databuf.buf.length)
                throw Call.refuse(Sci.sci_EINVAL, "bad offset or count");
            if (offset + nbytes > value.length)
                value = Arrays.copyOf(value, offset + nbytes);
            System.arraycopy(databuf.buf, 0, value, offset, nbytes);
            f.attributes.put(eaname, value);
            AreaRecords.attributesChanged(f, user);
            byteswritten.value = nbytes;
        }
    }
}
