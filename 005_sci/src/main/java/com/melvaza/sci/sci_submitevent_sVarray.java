package com.melvaza.sci;

/**
 * Mutable holder for a sci_submitevent_s array; value starts null by default.
 */
public class sci_submitevent_sVarray
{
        public sci_submitevent_sVarray () { }
        public sci_submitevent_sVarray(sci_submitevent_s[] x) { value = x; }
        public sci_submitevent_s[] value;
}
