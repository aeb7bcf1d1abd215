// Stand-in for the content server's revert: a workarea file takes the content and extended attributes of an earlier revision (or another file).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_RevertContents;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_RevertContents implements HopiFunc_RevertContents
{
    public void RevertContents(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s dstfse, sci_objid_s srcfse, int forcenomodify, sci_objid_s outfsep) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node dst = AreaRecords.file(dstfse);
            Areas.Node src = AreaRecords.file(srcfse);
            if (dst.directory || src.directory || dst.hole || src.hole)
                throw Call.refuse(Sci.sci_EISDIR, "only files are reverted");
            AreaRecords.changeable(dst);
            if (src == dst || src == Areas.revisionOf(dst))
                throw Call.refuse(Sci.sci_ESAMEFSE, dst.path() + " is that revision");
            dst.content = src.content.clone();
            dst.attributes.clear();
            dst.attributes.putAll(src.attributes);
            AreaRecords.changed(dst, user);
            dst.attrModified = dst.modified;
            outfsep.value = dst.id.clone();
        }
    }
}
