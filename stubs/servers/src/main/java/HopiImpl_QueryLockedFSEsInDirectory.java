// Stand-in for the content server's locked files query of a workarea directory: the files locked in that workarea under it, as an XML query selects and orders them.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_QueryLockedFSEsInDirectory;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.FileQuery;
import standin.content.Sessions;

public class HopiImpl_QueryLockedFSEsInDirectory implements HopiFunc_QueryLockedFSEsInDirectory
{
    /** dirExpansion: list the locked files in subdirectories, not the subdirectories that hold them. */
    private static final int EXPAND_ALL = 1;

    public void QueryLockedFSEsInDirectory(sci_hopi_s hopi, sci_session_s session, sci_objid_s server,
            sci_objid_s archive, sci_objid_s wadir, int dirExpansion, sci_xmlquery_s xmlquery, long secsToKeepData,
            longScalar queryID, sci_query_error_s errorstring) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        List<Areas.Node> locked = new ArrayList<>();
        synchronized (Areas.get())
        {
            Areas.Node dir = AreaRecords.directory(wadir);
            for (Areas.Node c : dir.children)
            {
                if (!c.directory && lockedHere(c))
                    locked.add(c);
                else if (c.directory && dirExpansion == EXPAND_ALL)
                    collect(c, locked);
                else if (c.directory && holdsLock(c))
                    locked.add(c);
            }
        }
        queryID.value = FileQuery.run(user, xmlquery.str, locked, errorstring);
    }

    /** The files under a directory locked in its workarea. */
    private static void collect(Areas.Node dir, List<Areas.Node> into)
    {
        for (Areas.Node c : dir.children)
            if (c.directory)
                collect(c, into);
            else if (lockedHere(c))
                into.add(c);
    }

    private static boolean holdsLock(Areas.Node dir)
    {
        List<Areas.Node> files = new ArrayList<>();
        collect(dir, files);
        return !files.isEmpty();
    }

    /** Whether a file is locked, the lock taken in its own workarea. */
    private static boolean lockedHere(Areas.Node file)
    {
        Areas.Lock lock = Areas.get().lockOf(file);
        return lock != null && lock.workarea == file.area();
    }
}
