// Stand-in for the content server's permission text of a file or directory: its Unix mode as ls shows it.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_GetFSEPermByID;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_GetFSEPermByID implements HopiFunc_GetFSEPermByID
{
    public void GetFSEPermByID(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid, sci_objid_s iiFSEID,
            int iAttr, StringScalar pstrPerm) throws HopiException
    {
        Sessions.get().userOf(session);
        Areas.Node n = AreaRecords.file(iiFSEID);
        long mode = Permissions.get().mode(n);
        StringBuilder text = new StringBuilder(n.directory ? "d" : "-");
        for (int bit = 8; bit >= 0; bit--)
            text.append((mode & (1L << bit)) == 0 ? '-' : "xwr".charAt(bit % 3));
        pstrPerm.value = text.toString();
    }
}
