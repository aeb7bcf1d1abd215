// Stand-in for the content server's sorted directory listing: the entries of a directory of the kinds asked for, by name pattern, in the order the sort keys give, a batch of 25 from an index.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetFSESorted;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_fsesort_info_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_sortedfse_batch_s;
import com.melvaza.sci.sci_sortedfse_s;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetFSESorted implements HopiFunc_GetFSESorted
{
    /** whichfses bits (CSFileKindMask): a directory, a file, a hole, a deleted file, a deleted directory. */
    private static final int DIR = 0x1;
    private static final int FILE = 0x4;
    private static final int HOLE = 0x10;
    private static final int FILE_HOLE = 0x40;
    private static final int DIR_HOLE = 0x80;

    public void GetFSESorted(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_fsesort_info_s sortInfo, int index, sci_sortedfse_batch_s batch) throws HopiException
    {
        Sessions.get().userOf(session);
        Pattern names;
        try
        {
            names = sortInfo.name_regex == null || sortInfo.name_regex.isEmpty() ? null
                    : Pattern.compile(sortInfo.name_regex);
        }
        catch (PatternSyntaxException e)
        {
            throw Call.refuse(Sci.sci_EINVAL, "bad name pattern " + sortInfo.name_regex);
        }
        synchronized (Areas.get())
        {
            Areas.Node dir = AreaRecords.directory(sortInfo.directory);
            List<Areas.Node> found = new ArrayList<>();
            for (Areas.Node n : dir.children)
            {
                int kind = n.hole ? HOLE | (n.directory ? DIR_HOLE : FILE_HOLE) : n.directory ? DIR : FILE;
                if ((sortInfo.whichfses & kind) != 0 && (names == null || names.matcher(n.name).matches()))
                    found.add(n);
            }
            Comparator<Areas.Node> order = (a, b) -> 0;
            for (int i = 0; i < sortInfo.sortkey_count; i++)
            {
                Comparator<Areas.Node> one = Comparator.comparing(key(sortInfo.sort[i].attr));
                order = order.thenComparing(sortInfo.sort[i].ascending_order != 0 ? one : one.reversed());
            }
            found.sort(order);
            if (index < 0 || index >= found.size())
                throw Call.refuse(Sci.sci_EITERENDED, "no entries from " + index);
            int n = Math.min(found.size() - index, batch.sortedfsedata.length);
            for (int i = 0; i < n; i++)
                fill(found.get(index + i), sortInfo, batch.sortedfsedata[i]);
            batch.batchfse_count = n;
            batch.totalfse_count = found.size();
        }
    }

    /** The value a sort key (CSSortKey) orders by; group keys put what they name first. */
    private static Function<Areas.Node, Comparable> key(int attr) throws HopiException
    {
        switch (attr)
        {
        case 1:
            return n -> n.name;
        case 2:
            return n -> n.content.length;
        case 3:
            return n -> n.modified;
        case 4:
            return n -> n.attrModified;
        case 5:
            return n -> n.lastUser == null ? "" : n.lastUser;
        case 6:
            return n -> n.owner;
        case 8:
            return n -> !(n.directory && !n.hole);
        case 10:
            return n -> !n.hole;
        case 11:
            return n -> Areas.get().lockOf(n) == null;
        case 12:
            return n -> !n.changed;
        case 13:
            return n -> !n.privateToArea;
        case 18:
            return n -> n.created;
        default:
            throw Call.refuse(Sci.sci_EINVAL, "unknown sort key " + attr);
        }
    }

    private static void fill(Areas.Node n, sci_fsesort_info_s sortInfo, sci_sortedfse_s rec)
    {
        AreaRecords.fse(n, rec.fse);
        Areas.Node revision = n.isRevision() ? n : n.base;
        rec.revisionnumber = revision == null ? 0 : revision.number;
        rec.revisionbranch.value = (revision == null ? n.area() : revision.area()).branch().id.clone();
        rec.fseownername = n.owner;
        rec.fsegroupname = Users.get().groupName(n.group);
        Areas.Lock lock = Areas.get().lockOf(n);
        if (lock != null)
            rec.tagWAname = lock.workarea.name;
        for (int i = 0; i < sortInfo.eakey_count; i++)
            if (n.attributes.containsKey(sortInfo.eakeys[i].eaKeyName))
                rec.eakeysfound |= 1L << i;
        boolean workarea = n.area().cid == Areas.WORKAREA;
        rec.canmodify = workarea ? 1 : 0;
        rec.canlock = workarea && !n.directory ? 1 : 0;
        rec.canedit = workarea ? 1 : 0;
    }
}
