package com.melvaza.cssdk.workflow;

/**
 * The <code>CSEndTask</code> represents the one type of workflow task. It adds nothing
 * to <code>CSTask</code>.
 **/

public interface CSEndTask extends CSTask {
	
}
