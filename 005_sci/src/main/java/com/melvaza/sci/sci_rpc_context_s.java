/*
 * Groups a win32 and a sol context record and serializes them back to back, win32 first, in both
 * directions. The sol record's bytes therefore begin right where the win32 record's end.
 */
package com.melvaza.sci;

public class sci_rpc_context_s {
public  sci_rpc_context_win32_s win32 = new sci_rpc_context_win32_s();
public  sci_rpc_context_sol_s sol = new sci_rpc_context_sol_s();
public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    win32.hopiDecode_(context, buf);
    sol.hopiDecode_(context, buf);
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    win32.hopiEncode_(context, buf);
    sol.hopiEncode_(context, buf);
}
}
