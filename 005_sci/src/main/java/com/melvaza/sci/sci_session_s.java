/*
 * Holds a session record and serialises it field by field in a fixed order, delegating to the
 * object id, RPC context, cache and permission context for their own parts. The 14-element spare
 * block is always transferred. perm_context is appended only when the context's data version is 5
 * or more, so both sides must use the same version for the byte layouts to line up.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_session_s {
    public long vers;
    public int cid;
    /**
     * Nested fields are created at construction because decode writes into them rather than
     * replacing them.
     */
    public sci_objid_s objid = new sci_objid_s();
    public int crdate;
    public sci_rpc_context_s rpc_context = new sci_rpc_context_s();
    public sci_server_session_cache_s cache = new sci_server_session_cache_s();
    public int roleid;
    public long bogus;
    public long sms;
    public long hopi;

    /* RESERVED FIELDS FOR FUTURE EXPANSION
     *
     * To be nice, replace one of these fields every time you add a
     * field to sci_session_s
     */
    public long spare[] = new long[14];

    /* Only transferred for data version 5 and later */
    public sci_permission_context_s perm_context = new sci_permission_context_s();

    public
    sci_session_s() {}

    public final void hopiDecode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        vers = buf.getUint();
        cid = buf.getInt();
        objid.hopiDecode_(ctx, buf);
        crdate = buf.getInt();
        rpc_context.hopiDecode_(ctx, buf);
        cache.hopiDecode_(ctx, buf);
        roleid = buf.getInt();
        bogus = buf.getUint();
        sms = buf.getUint();
        hopi = buf.getUint();
        // Reallocated when missing or wrongly sized so getUintArray always has 14 slots to fill.
        if (spare == null || spare.length != 14)
            spare = new long[14];
        buf.getUintArray(spare,
                         14);

        // With data version 4 or lower perm_context is neither read nor changed and keeps its
        // earlier contents.
        if ( ctx.getDataVersion() >= 5 )
            perm_context.hopiDecode_(ctx, buf);
    }

    public final void hopiEncode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        buf.putUint(vers);
        buf.putInt(cid);
        objid.hopiEncode_(ctx, buf);
        buf.putInt(crdate);
        rpc_context.hopiEncode_(ctx, buf);
        cache.hopiEncode_(ctx, buf);
        buf.putInt(roleid);
        buf.putUint(bogus);
        buf.putUint(sms);
        buf.putUint(hopi);
        buf.putUintArray(spare, 14, 14);

        if ( ctx.getDataVersion() >= 5 )
            perm_context.hopiEncode_(ctx, buf);
    }
}
