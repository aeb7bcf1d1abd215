// Stand-in for the content server's query of a user's workareas in a store: those he owns or holds a role in, as an XML query or a name pattern selects them.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_QueryWorkareasForUser;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.FileQuery;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_QueryWorkareasForUser implements HopiFunc_QueryWorkareasForUser
{
    /** The query a name pattern (a text that is no XML) stands for: the attributes of a workarea's record. */
    private static final String PATTERN_QUERY;

    static
    {
        StringBuilder q = new StringBuilder("<query><selector>");
        for (String name : new String[] { "name", "vpath", "label", "owner", "creator", "group", "creationDate",
                "modificationDate", "readable", "canEdit", "baseEditionName", "isPrivate" })
            q.append("<attribute><name>").append(name).append("</name></attribute>");
        PATTERN_QUERY = q.append("</selector></query>").toString();
    }

    public void QueryWorkareasForUser(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_user_id_s userid, sci_xmlquery_s xmlquery, long secsToKeepData, longScalar queryID,
            sci_query_error_s errorstring) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        String forUser = AreaRecords.account(userid);
        String text = xmlquery.str;
        List<Areas.Node> found = new ArrayList<>();
        synchronized (Areas.get())
        {
            collect(AreaRecords.node(archive, Areas.STORE, Sci.sci_ENOAR), forUser, found);
        }
        if (!text.trim().startsWith("<"))
        {
            // * any text, ? one character
            StringBuilder regex = new StringBuilder();
            for (char c : text.trim().toCharArray())
                regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
            Pattern pattern = Pattern.compile(regex.toString());
            found.removeIf(wa -> !pattern.matcher(wa.name).matches());
            text = PATTERN_QUERY;
        }
        queryID.value = FileQuery.run(user, text, found, errorstring);
    }

    /** The workareas for the user in the branches under a store or branch. */
    private static void collect(Areas.Node parent, String user, List<Areas.Node> into)
    {
        for (Areas.Node branch : parent.children(Areas.BRANCH))
        {
            for (Areas.Node wa : branch.children(Areas.WORKAREA))
                if (isFor(wa, user))
                    into.add(wa);
            collect(branch, user, into);
        }
    }

    /** Whether a workarea is for a user: he owns it or holds a role there (himself or through a group). */
    static boolean isFor(Areas.Node wa, String user)
    {
        if (wa.owner.equals(user))
            return true;
        Set<String> groups;
        try
        {
            groups = Permissions.groups(user);
        }
        catch (HopiException e)
        {
            // not in the user database: no groups
            groups = Set.of();
        }
        return !Permissions.get().roles(wa, user, groups).isEmpty();
    }
}
