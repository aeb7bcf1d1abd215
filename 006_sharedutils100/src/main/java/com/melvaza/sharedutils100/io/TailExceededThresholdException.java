/*
 * IOException subtype that tailBytes and tailLines throw when a request goes over their byte, line
 * or chunk limits.
 */
package com.melvaza.sharedutils100.io;

import java.io.IOException;

public class TailExceededThresholdException extends IOException {
	
    public TailExceededThresholdException(String msg) {
        super(msg);
    }
}
