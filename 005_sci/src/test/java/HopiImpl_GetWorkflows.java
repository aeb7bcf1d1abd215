import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;
import com.melvaza.sci.HopiFunc_GetWorkflows;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_workflow_list_s;

/** Test implementation: answers only the first of the ids asked for, with its id times ten. */
public class HopiImpl_GetWorkflows implements HopiFunc_GetWorkflows
{
    public void GetWorkflows(sci_hopi_s hopi, sci_session_s session, intScalar count, int[] ids,
            sci_workflow_list_s list, intVarray errors)
    {
        errors.value = new int[] { ids[0] * 10 };
        count.value = 1;
    }
}
