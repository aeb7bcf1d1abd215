package com.melvaza.sci;

/**
 * Mutable holder for a sci_thruput_s array; value starts null by default.
 */
public class sci_thruput_sVarray
{
        public sci_thruput_sVarray () { }
        public sci_thruput_sVarray(sci_thruput_s[] x) { value = x; }
        public sci_thruput_s[] value;
}
