/*
 * Holds a replaceable reference to an array of sci_sortedfse_batch_s batches.
 */
package com.melvaza.sci;

public class sci_sortedfse_batch_sVarray {
    public sci_sortedfse_batch_s[] value;

    public
    sci_sortedfse_batch_sVarray(){}

    public
    sci_sortedfse_batch_sVarray(sci_sortedfse_batch_s[] x) { value = x; }
}
