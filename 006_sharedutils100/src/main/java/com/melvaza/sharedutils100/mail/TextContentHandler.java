package com.melvaza.sharedutils100.mail;

import javax.activation.DataSource;
import javax.activation.FileDataSource;

import org.w3c.dom.Element;

/**
 * A mail text content handler.
 */
public class TextContentHandler implements MailContentHandler
{
    /**
     * Handles the content element and produces a data source out of it.
     * This content element has the form
     * <pre>
     *     <content handler="com.melvaza.sharedutils100.mail.TextContentHandler" source="/tmp/textToSend"/>
     * </pre>
     *
     * @param  dataElement  the content element describe the mail config
     * @return the data source read from the content element 
     */
    public DataSource handle( Element dataElement ) throws MailConfigException
    {
        // A missing attribute gives an empty path. FileDataSource opens the file only when its
        // stream is requested, so a missing file is reported at send time, not here.
        String srcFilePath = dataElement.getAttribute( "source" );

        return new FileDataSource( srcFilePath );
    }
}
