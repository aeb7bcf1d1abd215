// Stand-in for the content server's file attribute change: the owner of a workarea file or directory (attr_cmd 1), or its group (2).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_SetFSEAttributes;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_setfseattr_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_SetFSEAttributes implements HopiFunc_SetFSEAttributes
{
    /** attr_cmd: set the owner, set the group. */
    private static final int OWNER = 1;
    private static final int GROUP = 2;

    public void SetFSEAttributes(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            int attrCmd, sci_setfseattr_s infop, sci_objid_s fse, boolean recursive, sci_objid_s jobObjidOut)
            throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node f = AreaRecords.file(fse);
            AreaRecords.changeable(f);
            if (attrCmd == OWNER)
                f.owner = AreaRecords.account(infop.owner);
            else if (attrCmd != GROUP)
                throw Call.refuse(Sci.sci_EINVAL, "cannot set attributes " + attrCmd);
            else
                f.group = AreaRecords.group(infop.group);
        }
    }
}
