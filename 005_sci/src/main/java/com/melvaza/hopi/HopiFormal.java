package com.melvaza.hopi;

/**
 * Server-side argument record of one function: its fields are the function's parameters in the
 * order of the client method (context, session, then the parameters), plus the return value
 * holder that getReturnValObj hands out.
 */
public interface HopiFormal
{
    /**
     * The return value holder; HopiMirror.params takes the formal's last field as this value, not
     * as a parameter.
     */
    Object getReturnValObj();
}
