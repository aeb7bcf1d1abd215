/*
 * Checked exception that readFormattedLine throws when a line doesn't match the pattern.
 */
package com.melvaza.sharedutils100.io;

public class FormatNotMatchException extends Exception {
    public FormatNotMatchException(String msg) {
        super(msg);
    }
}
