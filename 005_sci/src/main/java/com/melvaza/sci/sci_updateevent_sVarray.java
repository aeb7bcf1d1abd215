package com.melvaza.sci;

/**
 * Mutable holder for a sci_updateevent_s array; value starts null by default.
 */
public class sci_updateevent_sVarray
{
        public sci_updateevent_sVarray () { }
        public sci_updateevent_sVarray(sci_updateevent_s[] x) { value = x; }
        public sci_updateevent_s[] value;
}
