package com.melvaza.sci;

/**
 * Mutable holder for a sci_submitentry_s array; value starts null by default.
 */
public class sci_submitentry_sVarray
{
        public sci_submitentry_sVarray () { }
        public sci_submitentry_sVarray(sci_submitentry_s[] x) { value = x; }
        public sci_submitentry_s[] value;
}
