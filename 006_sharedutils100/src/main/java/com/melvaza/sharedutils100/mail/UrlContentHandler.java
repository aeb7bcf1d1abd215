package com.melvaza.sharedutils100.mail;

import java.net.MalformedURLException;
import java.net.URL;

import javax.activation.DataSource;
import javax.activation.URLDataSource;

import org.w3c.dom.Element;

/**
 * A URL content handler.
 */
public class UrlContentHandler implements MailContentHandler
{
    /**
     * Handles the content element and produces a data source out of it.
     * This content element has the form
     * <pre>
     *     <content handler="com.melvaza.sharedutils100.mail.UrlContentHandler" source="http://www.site.example/somefile.html"/>
     * </pre>
     *
     * @param  dataElement  the content element describe the mail config
     * @return the data source read from the content element 
     */
    public DataSource handle( Element dataElement ) throws MailConfigException
    {
        String strUrl = dataElement.getAttribute( "source" );
        URL url;
        try
        {
            // Only the URL syntax is checked here. URLDataSource opens the connection when its
            // stream is requested, so an unreachable host fails at send time. An absent source
            // attribute is an empty string and fails as malformed.
            url = new URL( strUrl );
        }
        catch ( MalformedURLException ex )
        {
            throw new MailConfigException( "url "+strUrl+" is malformed." , ex );
        }

        return new URLDataSource( url );
    }
}
