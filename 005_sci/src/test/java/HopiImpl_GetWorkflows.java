import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;
import com.melvaza.sci.HopiFunc_GetWorkflows;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_workflow_list_s;

/**
 * Test implementation: answers only the first of the ids asked for, with its id times ten; a
 * negative first id is refused with sci_ENOTFOUND before anything is filled.
 */
public class HopiImpl_GetWorkflows implements HopiFunc_GetWorkflows
{
    public void GetWorkflows(sci_hopi_s hopi, sci_session_s session, intScalar count, int[] ids,
            sci_workflow_list_s list, intVarray errors) throws HopiException
    {
        // ids needs at least one element; an empty array throws here, which the skeleton counts as
        // failure.
        if (ids[0] < 0)
        {
            // Noted before throwing because the skeleton drops the exception, so the server can
            // send this code.
            com.melvaza.hopi.LoopServer.fail(sci_.sci_ENOTFOUND);
            throw new HopiException(sci_.sci_ENOTFOUND);
        }
        // Example: ids {4, …} gives errors {40} and count 1.
        errors.value = new int[] { ids[0] * 10 };
        count.value = 1;
    }
}
