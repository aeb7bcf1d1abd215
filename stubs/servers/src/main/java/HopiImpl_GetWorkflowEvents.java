// Stand-in for the content server's workflow events: a workflow's events from an offset on (all in one answer).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_GetWorkflowEvents;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_workflow_event_list_s;
import com.melvaza.sci.sci_workflow_event_s;

import java.util.List;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_GetWorkflowEvents implements HopiFunc_GetWorkflowEvents
{
    public void GetWorkflowEvents(sci_hopi_s hopi, sci_session_s session, int wfid, int offset, intScalar more,
            sci_workflow_event_list_s list) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows w = Workflows.get();
        synchronized (w)
        {
            List<Workflows.Event> events = w.workflow(wfid).events;
            events = events.subList(Math.min(Math.max(offset, 0), events.size()), events.size());
            list.count = events.size();
            list.array = new sci_workflow_event_s[list.count];
            for (int i = 0; i < list.count; i++)
            {
                list.array[i] = new sci_workflow_event_s();
                Workflows.fill(events.get(i), list.array[i]);
            }
        }
        more.value = 0;
    }
}
