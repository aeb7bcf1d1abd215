// Stand-in for the content server's extended attribute iteration: the next attribute, by name (the iterator carries the position).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc__NextExtAttr;
import com.melvaza.sci.sci_extattr_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_session_s;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl__NextExtAttr implements HopiFunc__NextExtAttr
{
    public void _NextExtAttr(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_extattr_s extattr)
            throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Map.Entry<String, byte[]> e = AreaRecords.next(iter,
                    new ArrayList<>(new TreeMap<>(AreaRecords.file(iter.fse).attributes).entrySet()));
            extattr.name = e.getKey();
            extattr.attr_len = Math.min(e.getValue().length, extattr.attr_value.length);
            System.arraycopy(e.getValue(), 0, extattr.attr_value, 0, extattr.attr_len);
        }
    }
}
