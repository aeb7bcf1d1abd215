package com.melvaza.cssdk.workflow;

/**
 * The <code>CSDummyTask</code> represents the one type of workflow task. It adds nothing
 * to <code>CSTask</code>.
 **/

public interface CSDummyTask extends CSTask
{

}
