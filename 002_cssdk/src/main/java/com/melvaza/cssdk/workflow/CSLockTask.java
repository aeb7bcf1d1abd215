package com.melvaza.cssdk.workflow;

/**
 * The <code>CSLockTask</code> represents the one type of workflow task. It adds nothing
 * to <code>CSTask</code>.
 **/

public interface CSLockTask extends CSTask
{

}
