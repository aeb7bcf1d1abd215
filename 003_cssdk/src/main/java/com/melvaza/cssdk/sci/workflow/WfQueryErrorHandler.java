/*
 * Reports SAX parse problems on standard error as the line number and system id, followed by the
 * message. error and fatalError then rethrow the exception, which stops the parse, while warning
 * only prints, so parsing goes on.
 */
package com.melvaza.cssdk.sci.workflow;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class WfQueryErrorHandler implements ErrorHandler {

    public void error(SAXParseException exception) throws SAXParseException {
    System.err.println("At line " + exception.getLineNumber()
             + " of " + exception.getSystemId() + ":");
    System.err.println(exception.getMessage());
    // Rethrowing makes even a recoverable error end the parse.
    throw exception;
    }

    public void fatalError(SAXParseException exception) throws SAXParseException {
    System.err.println("At line " + exception.getLineNumber()
             + " of " + exception.getSystemId() + ":");
    System.err.println(exception.getMessage());
    throw exception;
    }

    public void warning(SAXParseException exception) {

    System.err.println("At line " + exception.getLineNumber()
             + " of " + exception.getSystemId() + ":");
    System.err.println(exception.getMessage());
    }

}
