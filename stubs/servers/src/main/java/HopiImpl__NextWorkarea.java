// Stand-in for the content server's workarea iteration: the next workarea the predicate admits (the iterator carries the position).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc__NextWorkarea;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_workarea_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl__NextWorkarea implements HopiFunc__NextWorkarea
{
    /** Predicate terms (attribute, operator): the owner is, the workarea is for the user. */
    private static final int OWNER = 5;
    private static final int USER = 15;
    private static final int EQ = 4;
    private static final int FOR_USER = 12;

    public void _NextWorkarea(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_workarea_s workarea)
            throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node branch = AreaRecords.node(iter.branch, Areas.BRANCH, Sci.sci_ENOBR);
            List<Areas.Node> admitted = new ArrayList<>();
            for (Areas.Node wa : branch.children(Areas.WORKAREA))
                if (admits(iter.predicate, wa))
                    admitted.add(wa);
            AreaRecords.workarea(AreaRecords.next(iter, admitted), workarea);
        }
    }

    private static boolean admits(sci_predicate_s p, Areas.Node wa)
    {
        List<Boolean> terms = new ArrayList<>();
        if (p.opids[OWNER] == EQ)
            terms.add(wa.owner.equals(AreaRecords.account(p.owner, null)));
        if (p.opids[USER] == FOR_USER)
        {
            String user = AreaRecords.account(p.user, null);
            terms.add(user != null && HopiImpl_QueryWorkareasForUser.isFor(wa, user));
        }
        return AreaRecords.admits(p, terms);
    }
}
