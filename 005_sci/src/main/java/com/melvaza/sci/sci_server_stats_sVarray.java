/*
 * Holds a replaceable reference to an array of sci_server_stats_s.
 */
package com.melvaza.sci;

public class sci_server_stats_sVarray {
    public sci_server_stats_s[] value;

    public
    sci_server_stats_sVarray(){}

    public
    sci_server_stats_sVarray(sci_server_stats_s[] x) { value = x; }
}
