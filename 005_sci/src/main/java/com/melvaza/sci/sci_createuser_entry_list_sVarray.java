/*
 * Public holder for a sci_createuser_entry_list_s array, left null by the empty constructor.
 */
package com.melvaza.sci;

public class sci_createuser_entry_list_sVarray
{
    public sci_createuser_entry_list_s[] value;

    public sci_createuser_entry_list_sVarray() {
    }

    public sci_createuser_entry_list_sVarray(sci_createuser_entry_list_s[] x) { 
       value = x;
    }
}
