package com.melvaza.sci;

/**
 * Mutable holder for a sci_task_s array; value starts null by default.
 */
public class sci_task_sVarray
{
        public sci_task_sVarray () { }
        public sci_task_sVarray(sci_task_s[] x) { value = x; }
        public sci_task_s[] value;
}
