// Stand-in for the content server's event comments: those of a workflow event (name, second, task), as a comments XML document.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_GetEventComments;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_GetEventComments implements HopiFunc_GetEventComments
{
    public void GetEventComments(sci_hopi_s hopi, sci_session_s session, long timestamp, String eventName,
            int workflowID, int taskID, StringScalar result, longScalar handle, longScalar offset, intScalar more,
            StringScalar errorstring) throws HopiException
    {
        Sessions.get().userOf(session);
        StringBuilder xml = new StringBuilder("<comments>");
        Workflows w = Workflows.get();
        synchronized (w)
        {
            for (Workflows.Event e : w.events(workflowID, taskID, eventName, timestamp))
                for (Workflows.Comment c : e.comments)
                    xml.append("<comment date=\"").append(c.date).append("\" user=\"").append(Workflows.escape(c.user))
                       .append("\" task=\"").append(c.task).append("\">").append(Workflows.escape(c.text))
                       .append("</comment>");
        }
        result.value = xml.append("</comments>").toString();
        handle.value = 0;
        offset.value = 0;
        more.value = 0;
        errorstring.value = "";
    }
}
