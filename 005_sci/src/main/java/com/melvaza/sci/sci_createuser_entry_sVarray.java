/*
 * Wraps a sci_createuser_entry_s array; the argument constructor stores the caller's reference
 * directly.
 */
package com.melvaza.sci;

public class sci_createuser_entry_sVarray
{
    public sci_createuser_entry_s[] value;

    public sci_createuser_entry_sVarray() {
    }

    public sci_createuser_entry_sVarray(sci_createuser_entry_s[] x) { 
       value = x;
    }
}
