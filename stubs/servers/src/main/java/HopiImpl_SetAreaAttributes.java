// Stand-in for the content server's area attributes: the description (label), owner and group of a workarea, staging area or edition.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_SetAreaAttributes;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_setareaattr_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_SetAreaAttributes implements HopiFunc_SetAreaAttributes
{
    public void SetAreaAttributes(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            int attrCmd, sci_setareaattr_s infop, sci_objid_s area) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node a = AreaRecords.area(area);
            AreaRecords.writable(a);
            if ((attrCmd & 1) != 0)
                a.owner = AreaRecords.account(infop.owner);
            if ((attrCmd & 2) != 0)
                a.group = AreaRecords.group(infop.group);
            if ((attrCmd & 4) != 0)
                a.label = infop.label == null ? "" : infop.label;
            a.modified = AreaRecords.now();
        }
    }
}
