package com.melvaza.sci;

/**
 * Mutable holder for a sci_updateentry_s array; value starts null by default.
 */
public class sci_updateentry_sVarray
{
        public sci_updateentry_sVarray () { }
        public sci_updateentry_sVarray(sci_updateentry_s[] x) { value = x; }
        public sci_updateentry_s[] value;
}
