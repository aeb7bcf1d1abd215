// Stand-in for the content server's vpath of an object id: a store, branch, area, directory or file (pathtype 1: the path inside its area).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_GetPath;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_GetPath implements HopiFunc_GetPath
{
    /** The refusal for an id that names nothing (the client leaves such a path out). */
    private static final int NO_OBJECT = 1;
    /** pathtype: the path inside the area instead of the vpath. */
    private static final int AREA_RELATIVE = 1;

    public void GetPath(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s objid, int pathtype, int rootisdot, StringScalar outpath) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node n = objid == null ? null : Areas.get().find(objid.value);
            if (n == null)
                throw Call.refuse(NO_OBJECT, "no such object");
            outpath.value = pathtype == AREA_RELATIVE ? (n.isRoot() ? "." : n.relativePath())
                    : AreaRecords.visiblePath(n);
        }
    }
}
