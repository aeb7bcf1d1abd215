package com.melvaza.sci;

/**
 * Holder that lets a call hand back an array of server status records through its value field.
 */
public class sci_serverstatus_sVarray {
    public sci_serverstatus_s[] value;

    public
    sci_serverstatus_sVarray(){}

    public
    sci_serverstatus_sVarray(sci_serverstatus_s[] x) { value = x; }
}
