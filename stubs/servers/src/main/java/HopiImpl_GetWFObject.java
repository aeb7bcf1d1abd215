// Stand-in for the content server's workflow objects: a task as its job specification element, with whom it is shared by (one part).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_GetWFObject;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_GetWFObject implements HopiFunc_GetWFObject
{
    public void GetWFObject(sci_hopi_s hopi, sci_session_s session, int objid, StringScalar object, longScalar handle,
            longScalar offset, intScalar more, StringScalar errorstring) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows w = Workflows.get();
        synchronized (w)
        {
            Workflows.Task t = w.task(objid);
            String kind = Workflows.KINDS.get(t.kind);
            StringBuilder xml = new StringBuilder("<" + kind + " name=\"" + Workflows.escape(t.name) + "\"><sharedby>");
            for (String u : t.sharedBy)
                xml.append("<user v=\"").append(Workflows.escape(u)).append("\"/>");
            for (String g : t.sharedByGroups)
                xml.append("<group v=\"").append(Workflows.escape(g)).append("\"/>");
            object.value = xml.append("</sharedby></").append(kind).append('>').toString();
        }
        handle.value = 0;
        offset.value = 0;
        more.value = 0;
        errorstring.value = "";
    }
}
