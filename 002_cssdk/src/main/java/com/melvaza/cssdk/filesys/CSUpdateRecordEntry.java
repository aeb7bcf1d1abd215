package com.melvaza.cssdk.filesys;

/** 
 * A <code>CSUpdateRecordEntry</code> holds onto the <code>CSFile</code>
 * object that participated in the operation. The information such as
 * timestamp, xml attributes,can be obtained by the application by
 * calling the appropriate methods.
 *
 */
public interface CSUpdateRecordEntry extends CSRecordEntry
{

}
