package com.melvaza.sci;

/**
 * Holds a replaceable reference to an array of sci_staginginfo_batch_s batches.
 */
public class sci_staginginfo_batch_sVarray {
    public sci_staginginfo_batch_s[] value;

    public
    sci_staginginfo_batch_sVarray(){}

    public
    sci_staginginfo_batch_sVarray(sci_staginginfo_batch_s[] x) { value = x; }
}
