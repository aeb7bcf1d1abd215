/*
 * Wraps a sci_entity_string_s array and keeps the caller's reference; the empty constructor leaves
 * it null.
 */
package com.melvaza.sci;

public class sci_entity_string_sVarray
{
    public sci_entity_string_s[] value;

    public sci_entity_string_sVarray() {
    }

    public sci_entity_string_sVarray(sci_entity_string_s[] x) {
       value = x;
    }
}
