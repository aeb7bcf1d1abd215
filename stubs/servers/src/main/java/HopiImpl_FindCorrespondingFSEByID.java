// Stand-in for the content server's corresponding file: the record of what another area holds at a file's path (a hole only with includedeletions).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FindCorrespondingFSEByID;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_fse_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_FindCorrespondingFSEByID implements HopiFunc_FindCorrespondingFSEByID
{
    public void FindCorrespondingFSEByID(sci_hopi_s hopi, sci_session_s session, sci_objid_s server,
            sci_objid_s archive, sci_objid_s otherarea, sci_objid_s fse, int includedeletions, sci_fse_s fsep)
            throws HopiException
    {
        Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node f = AreaRecords.file(fse);
            Areas.Node other = AreaRecords.area(otherarea);
            Areas.Node there = areas.find(other.path() + "/" + (f.isRoot() ? "." : f.relativePath()));
            if (there == null || (there.hole && includedeletions == 0))
                throw Call.refuse(Sci.sci_ENOFSE, "no " + f.relativePath() + " in " + other.path());
            AreaRecords.fse(there, fsep);
        }
    }
}
