/*
 * Public wrapper around a sci_checkpointinfo_s array; the no-argument constructor leaves value
 * null.
 */
package com.melvaza.sci;

public class sci_checkpointinfo_sVarray
{
    public sci_checkpointinfo_s[] value;

    public sci_checkpointinfo_sVarray() {
    }

    public sci_checkpointinfo_sVarray(sci_checkpointinfo_s[] x) { 
       value = x;
    }
}
