/*
 * Describes a codec by whether its raw side and its encoded side carry BYTE or CHAR data.
 */
package com.melvaza.sharedutils100.codec;

public interface Codec
{
    public static final int BYTE = 1;
    public static final int CHAR = 2;

    public int getRawType();
    public int getEncodedType();
}
