/*
 * Carries one error text that both methods pass to getText and putText with a limit of 2049, which
 * is kMax (0x800, 2048) plus one.
 */
package com.melvaza.sci;

public class sci_query_error_s {
public static final int kOpt   = 0x100;

public static final int kMax   = 0x800;

public  String str = "";

public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    str = buf.getText(2049);
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    buf.putText(str, 2049);
}
}
