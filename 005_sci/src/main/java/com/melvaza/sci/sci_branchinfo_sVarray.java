/*
 * Public holder for a sci_branchinfo_s array, storing the given reference without copying it.
 */
package com.melvaza.sci;

public class sci_branchinfo_sVarray
{
    public sci_branchinfo_s[] value;

    public sci_branchinfo_sVarray() {
    }

    public sci_branchinfo_sVarray(sci_branchinfo_s[] x) { 
       value = x;
    }
}
