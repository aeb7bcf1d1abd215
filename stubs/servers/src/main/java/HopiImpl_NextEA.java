// Stand-in for the content server's extended attribute names: the next batch (by name, after the one given) whose names match a pattern.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_NextEA;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_eaarray_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_NextEA implements HopiFunc_NextEA
{
    public void NextEA(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse, String eaname, String regex, sci_eaarray_s eaarray) throws HopiException
    {
        Sessions.get().userOf(session);
        Pattern pattern;
        try
        {
            pattern = Pattern.compile(regex == null ? "" : regex);
        }
        catch (PatternSyntaxException e)
        {
            throw Call.refuse(Sci.sci_EINVAL, "bad pattern " + regex);
        }
        synchronized (Areas.get())
        {
            TreeMap<String, byte[]> sorted = new TreeMap<>(AreaRecords.file(fse).attributes);
            int n = 0;
            for (Map.Entry<String, byte[]> e : (eaname == null || eaname.isEmpty() ? sorted : sorted.tailMap(eaname, false)).entrySet())
            {
                if (n == eaarray.items.length)
                    break;
                if (!pattern.matcher(e.getKey()).lookingAt())
                    continue;
                eaarray.items[n].name = e.getKey();
                eaarray.items[n].size = e.getValue().length;
                n++;
            }
            if (n == 0)
                throw Call.refuse(Sci.sci_EITERENDED, "no more attributes");
            eaarray.nitems = n;
        }
    }
}
