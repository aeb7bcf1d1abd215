package com.melvaza.cssdk.common;

/**
 * This interface is used to retrieve the CSVersion number.
 */
public interface CSVersion
{
    /**Get major number.
     * @return the major number
     */
    int getMajorNumber();
    /**Get minor number.
     * @return the minor number
     */
    int getMinorNumber();
    /**Get patch number.
     * @return the patch number
     */
    int getPatchNumber();
}
