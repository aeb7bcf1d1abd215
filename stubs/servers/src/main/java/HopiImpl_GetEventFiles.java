// Stand-in for the content server's event files: those of a workflow event (name, second, task), as a files XML document.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_GetEventFiles;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_GetEventFiles implements HopiFunc_GetEventFiles
{
    public void GetEventFiles(sci_hopi_s hopi, sci_session_s session, long timestamp, String eventName, int workflowID,
            int taskID, StringScalar result, longScalar handle, longScalar offset, intScalar more,
            StringScalar errorstring) throws HopiException
    {
        Sessions.get().userOf(session);
        StringBuilder xml = new StringBuilder("<files>");
        Workflows w = Workflows.get();
        synchronized (w)
        {
            for (Workflows.Event e : w.events(workflowID, taskID, eventName, timestamp))
                for (String f : e.files)
                    xml.append("<file path=\"").append(Workflows.escape(f)).append("\" deleted=\"f\"/>");
        }
        result.value = xml.append("</files>").toString();
        handle.value = 0;
        offset.value = 0;
        more.value = 0;
        errorstring.value = "";
    }
}
