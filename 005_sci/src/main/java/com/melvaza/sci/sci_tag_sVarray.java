package com.melvaza.sci;

/**
 * Mutable holder for a sci_tag_s array; value starts null by default.
 */
public class sci_tag_sVarray
{
        public sci_tag_sVarray () { }
        public sci_tag_sVarray(sci_tag_s[] x) { value = x; }
        public sci_tag_s[] value;
}
