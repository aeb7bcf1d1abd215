/*
 * Builds a mail body in memory by running an XSLT stylesheet over an XML file. The content element
 * gives the source path and MIME type, its param children give the stylesheet path, and the
 * transformed bytes are wrapped as a ByteArrayDataSource with that type. Any failure to set up or
 * run the transform is reported as MailConfigException.
 */
package com.melvaza.sharedutils100.mail;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.activation.DataSource;
import javax.mail.util.ByteArrayDataSource;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A mail content handler 
 */
public class XsltContentHandler implements MailContentHandler
{
    /** Name of the stylesheet parameter */
    public static final String           ATTRIBUTE_STYLESHEET = "stylesheet";


    /**
     * Handles the content element and produces a data source out of it.
     * This content element has the form
     * <pre>
     *     <content handler="com.melvaza.sharedutils100.mail.XsltContentHandler" source="/tmp/textToSend" type='text/html'>
     *         <param name="stylesheet" value='c:\stylesheet.xslt'/>
     *     </content>
     * </pre>
     *
     * @param  dataElement  the content element describe the mail config
     * @return the data source read from the content element
     */
    public DataSource handle( Element dataElement ) throws MailConfigException
    {
        String srcFilePath = dataElement.getAttribute( "source" );
        String contentType = dataElement.getAttribute( "type" );

        // getElementsByTagName finds param elements at any depth under the content element. If a
        // name repeats, the later value replaces the earlier one in the map.
        NodeList paramNodes = dataElement.getElementsByTagName( "param" );
        int paramNodesLength = paramNodes.getLength();
        Map paramMap = new HashMap();
        for ( int i=0; i<paramNodesLength; i++ )
        {
            Element param = (Element)paramNodes.item( i );
            paramMap.put( param.getAttribute( "name" ), param.getAttribute( "value" ) );
        }
        
        String stylesheetPath = (String)paramMap.get( ATTRIBUTE_STYLESHEET );
        TransformerFactory transformerFactory = TransformerFactory.newInstance();
        // Both features are checked before any file is read, so a transformer factory that lacks
        // either one fails at once with MailConfigException.
        if ( !transformerFactory.getFeature( StreamSource.FEATURE ) )
        {
            throw new MailConfigException( "Transformer factory "+transformerFactory.getClass().getName()+" does not support StreamSource feature." );
        }
        if ( !transformerFactory.getFeature( StreamResult.FEATURE ) )
        {
            throw new MailConfigException( "Transformer factory "+transformerFactory.getClass().getName()+" does not support StreamResult feature." );
        }


        ByteArrayOutputStream transformedByteStream = new ByteArrayOutputStream();

        Transformer transformer = null;
        try
        {
            // The stylesheet is compiled again on every call, and its path is passed as the
            // StreamSource system id.
            transformer = transformerFactory.newTransformer( new StreamSource( stylesheetPath ) );
        }
        catch ( TransformerConfigurationException ex )
        {
            throw new MailConfigException( "TransformerConfigurationException when excuting XsltContentHandler", ex );
        }
        
        try
        {
            // The source path is likewise read as a system id, and the whole output is collected
            // in memory before the data source is built.
            transformer.transform( new StreamSource( srcFilePath ), new StreamResult( transformedByteStream ) );
        }
        catch ( TransformerException ex )
        {
            throw new MailConfigException( "TransformerException when excuting XsltContentHandler", ex );
        }

        byte[] transformedBytes = transformedByteStream.toByteArray();
        // The type attribute becomes the data source's content type, for example text/html.
        return new ByteArrayDataSource( transformedBytes, contentType );
    }
}
