package com.melvaza.sci;

/**
 * Mutable holder for a sci_task_file_list_s array; value starts null by default.
 */
public class sci_task_file_list_sVarray
{
        public sci_task_file_list_sVarray () { }
        public sci_task_file_list_sVarray(sci_task_file_list_s[] x) { value = x; }
        public sci_task_file_list_s[] value;
}
