// Stand-in for the content server's workflow query: the XML answer of Workflows, in parts of a few thousand characters.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_QueryWorkFlowsEnhanced;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_QueryWorkFlowsEnhanced implements HopiFunc_QueryWorkFlowsEnhanced
{
    public void QueryWorkFlowsEnhanced(sci_hopi_s hopi, sci_session_s session, String query, String locale, int offset,
            int max, intScalar totalresults, StringScalar result, longScalar handle, longScalar buffoffset,
            intScalar more, StringScalar errorstring) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows.get().answer(query, false, offset, max, totalresults, result, handle, buffoffset, more);
        errorstring.value = "";
    }
}
