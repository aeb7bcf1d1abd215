// Stand-in for the content server's task lookup by id: one record and one code (0 or sci_ENOTFOUND) an id.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;
import com.melvaza.sci.HopiFunc_GetTasks;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_task_list_s;
import com.melvaza.sci.sci_task_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_GetTasks implements HopiFunc_GetTasks
{
    public void GetTasks(sci_hopi_s hopi, sci_session_s session, intScalar count, int[] ids, sci_task_list_s list,
            intVarray errors) throws HopiException
    {
        Sessions.get().userOf(session);
        int n = Math.max(count.value, 0);
        list.count = n;
        list.array = new sci_task_s[n];
        errors.value = new int[n];
        Workflows w = Workflows.get();
        synchronized (w)
        {
            for (int i = 0; i < n; i++)
            {
                list.array[i] = new sci_task_s();
                Workflows.Task t = (Workflows.Task) w.find(ids[i], true);
                if (t == null)
                    errors.value[i] = Sci.sci_ENOTFOUND;
                else
                    Workflows.fill(t, list.array[i]);
            }
        }
    }
}
