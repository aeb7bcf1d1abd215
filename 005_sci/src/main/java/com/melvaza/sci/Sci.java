/*
 * Opens and closes sci sessions over a hopi context, and tests, compares and copies object ids.
 * Both openSession forms log in the same way: they build an asserted domain and user credential,
 * turn it into an iwcred XML document, and pass that text to the inherited _StartHopiSession.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public class Sci extends sci_ {

    /**
     * open a hopi session, wrap it in a sci session, and authenticate with the
     * supplied windowsDomain and userName...
     */
    public static void openSession(sci_hopi_s hopiContext, sci_session_s sciSession, String userName, String windowsDomain)
            throws HopiException {
        // The constructor takes the domain first and the user second, the reverse of this method's
        // parameter order.
        IWCredentials creds = new IWCredentials.IWAssertedCredentials(windowsDomain, userName);
        _StartHopiSession(hopiContext, sciSession, IWCredentials.toXML(creds), "");
    }

    /**
     * open a hopi session to hostName, wrap it in a sci session, and authenticate with the
     * supplied windowsDomain and userName...
     */
    public static void openSession(sci_hopi_s hopiContext, sci_session_s sciSession, String userName, String windowsDomain, String hostName)
            throws HopiException {
        // The host name is stored on the context before the session starts; with a null context
        // that step is skipped and the session call still runs.
        if (hopiContext != null)
            hopiContext.context.setServerHostname(hostName);
        IWCredentials creds = new IWCredentials.IWAssertedCredentials(windowsDomain, userName);
        _StartHopiSession(hopiContext, sciSession, IWCredentials.toXML(creds), "");
    }

    public static void closeSession(sci_hopi_s hopiContext, sci_session_s sciSession) {
        // hopiContext itself must be non-null; when its inner context is null nothing is closed.
        // The context is disconnected before it is disposed.
        if (hopiContext.context != null) {
            hopiContext.context.disconnect();
            hopiContext.context.dispose();
        }
    }

    public static boolean ObjidIsNil(sci_objid_s objid) {

        // A null objid and an objid whose every value entry is zero both count as nil.
        if (objid == null)
            return true;
        for (int i = 0; i < objid.value.length; i++)
            if (objid.value[i] != 0)
                return false;
        return true;

    }

    public static boolean ObjidIsEqual(sci_objid_s left, sci_objid_s right) {
        // Two nulls, or the same object, are equal.
        if (left == right)
            return true;
        if (left == null || right == null)
            return false;
        // The loop runs over left.value's length, so right.value must hold at least that many
        // entries.
        for (int i = 0; i < left.value.length; i++)
            if (left.value[i] != right.value[i])
                return false;
        return true;
    }

    public static void ObjidAssign(sci_objid_s dest, sci_objid_s src) {
        // The entries are copied into dest's existing array, so dest keeps its own array. The copy
        // length comes from dest, so src.value must be at least as long.
        for (int i = 0; i < dest.value.length; i++)
            dest.value[i] = src.value[i];
    }
}
