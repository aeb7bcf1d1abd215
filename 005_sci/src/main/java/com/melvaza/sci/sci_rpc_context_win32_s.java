/*
 * Serializes two values, rpc_binding_handle then win_auth_identity. Each is read with getUint into
 * a long and written back with putUint in the same order.
 */
package com.melvaza.sci;

public class sci_rpc_context_win32_s {
public  long rpc_binding_handle;
public  long win_auth_identity;
public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    rpc_binding_handle = buf.getUint();
    win_auth_identity = buf.getUint();
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    buf.putUint(rpc_binding_handle);
    buf.putUint(win_auth_identity);
}
}
