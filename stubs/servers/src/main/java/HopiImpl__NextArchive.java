// Stand-in for the content server's store iteration: the next store (the iterator carries the position).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc__NextArchive;
import com.melvaza.sci.sci_archive_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl__NextArchive implements HopiFunc__NextArchive
{
    public void _NextArchive(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_archive_s archive)
            throws HopiException
    {
        Sessions.get().userOf(session);
        AreaRecords.archive(AreaRecords.next(iter, Areas.get().stores()), archive);
    }
}
