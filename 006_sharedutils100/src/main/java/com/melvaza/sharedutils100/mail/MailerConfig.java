/*
 * Holds the settings for one mail: server host and protocol, a session-debug flag, extra header
 * properties, sender, to/cc/bcc recipient lists, subject, and the DOM content elements of the
 * body. The object can be filled through setters and add methods, or built from a mailer-config
 * XML document or string, which load walks once to fill the same fields. Content elements become
 * DataSource objects only when getDataSources is called: each element names a handler class that
 * is loaded by reflection and asked to build its source, and sources added with addDataSource are
 * put ahead of them. toString writes the fields back out in the XML shape that load reads.
 */
package com.melvaza.sharedutils100.mail;

import com.melvaza.sharedutils100.xml.XmlUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.activation.DataSource;
import javax.mail.Address;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Mailer configuration bean.
 */
public class MailerConfig
{
    /** Name of the root attribute enabling session debugging.
     */
    public static final String           ATTRIBUTE_SESSION_DEBUG = "session-debug";

    private String                       host;
    private String                       protocol;
    private boolean                      isSessionDebug;
    /**
     * Created by the first addHeaderProperty call if still null. getHeaderProperties hands out
     * this same object, so changes made through it show up here.
     */
    private Properties                   headerProps;
    private String                       sender;
    /**
     * Recipient lists hold plain address strings, not Address objects. They stay null until set or
     * first added to, and the add methods append to whatever list was passed to the matching
     * setter.
     */
    private List                         toRecipients;
    private List                         ccRecipients;
    private List                         bccRecipients;
    private String                       subject;
    /**
     * DOM list of content elements from the body. Each element is turned into a DataSource only in
     * getDataSources, so the document behind the list must still be reachable then.
     */
    private NodeList                     contentNodes;
    /**
     * DataSources given through addDataSource. getDataSources puts them ahead of the content-node
     * sources, and toString can show them only as empty placeholders.
     */
    private List                         directDataSources;

    /**
     * Leaves every field null or false; fill the fields through setters and add methods before
     * use.
     */
    public MailerConfig()
    {
        // nothing to do in default constructor.
    }

    public MailerConfig( Document xmlConfig ) throws MailConfigException
    {
        // All settings are read at once; see load for the elements it expects, and for the
        // MailConfigException raised on an unknown recipient type.
        load( xmlConfig );
    }

    public MailerConfig( String xmlConfig ) throws MailConfigException
    {
        // The string is parsed first, so XML that does not parse fails with MailConfigException
        // before any field is set.
        this( stringToDocument( xmlConfig ) );
    }

    public String getHost()
    {
        return host;
    }

    public String getProtocol()
    {
        return protocol;
    }

    public boolean isSessionDebug()
    {
        return isSessionDebug;
    }

    public Properties getHeaderProperties()
    {
        return headerProps;
    }

    public String getHeaderProperty( String headerName )
    {
        // With no header properties set yet, every lookup returns null rather than failing.
        return headerProps==null? null : headerProps.getProperty( headerName );
    }

    public String getSender()
    {
        return sender;
    }

    public Address getSenderAddress() throws AddressException
    {
        // The address is parsed again on each call; a sender string that is not a valid address
        // makes InternetAddress throw AddressException.
        return new InternetAddress( sender );
    }

    public List getToRecipients()
    {
        return toRecipients;
    }

    public List getCcRecipients()
    {
        return ccRecipients;
    }

    public List getBccRecipients()
    {
        return bccRecipients;
    }

    public Address[] getToRecipientAddresses() throws AddressException
    {
        return getRecipientAddresses( toRecipients );
    }

    public Address[] getCcRecipientAddresses() throws AddressException
    {
        return getRecipientAddresses( ccRecipients );
    }

    public Address[] getBccRecipientAddresses() throws AddressException
    {
        return getRecipientAddresses( bccRecipients );
    }

    /**
     * Converts each string, in list order, into an InternetAddress. A null list gives an empty
     * array, so callers need no null check. Every element must be a String, and the first one that
     * does not parse stops the conversion with AddressException.
     */
    private static Address[] getRecipientAddresses( List strAddresses ) throws AddressException
    {
        if ( strAddresses==null )
            return new InternetAddress[0];

        int size = strAddresses.size();
        InternetAddress[] addresses = new InternetAddress[size];
        for ( int i=0; i<size; i++ )
        {
            addresses[i] = new InternetAddress( (String)strAddresses.get( i ) );
        }

        return addresses;
    }

    public String getSubject()
    {
        return subject;
    }

    public NodeList getContentNodes()
    {
        return contentNodes;
    }

    public void setHost( String host )
    {
        this.host = host;
    }

    public void setProtocol( String protocol )
    {
        this.protocol = protocol;
    }

    public void setSessionDebug( boolean isSessionDebug )
    {
        this.isSessionDebug = isSessionDebug;
    }

    public void setSessionDebug( String isSessionDebug )
    {
        // Boolean.valueOf accepts only "true" in any letter case; "yes", "1", null or an absent
        // attribute all give false.
        this.isSessionDebug = Boolean.valueOf( isSessionDebug ).booleanValue();
    }

    public void setHeaderProperties( Properties headerProps )
    {
        this.headerProps = headerProps;
    }

    public void addHeaderProperty( String name, String value )
    {
        if ( headerProps==null )
        {
            headerProps = new Properties();
        }

        // If the same name is set twice, the last value is kept, because Properties.setProperty
        // replaces the earlier entry.
        headerProps.setProperty( name, value );
    }

    public void setSender( String sender )
    {
        this.sender = sender;
    }

    public void setToRecipients( List recipients )
    {
        this.toRecipients = recipients;
    }

    public void setCcRecipients( List recipients )
    {
        this.ccRecipients = recipients;
    }

    public void setBccRecipients( List recipients )
    {
        this.bccRecipients = recipients;
    }

    public void addToRecipient( String recipient )
    {
        if ( toRecipients==null )
        {
            toRecipients = new ArrayList();
        }

        // Duplicates are kept, so an address added twice appears twice in the list and in the
        // address array.
        toRecipients.add( recipient );
    }

    public void addCcRecipient( String recipient )
    {
        if ( ccRecipients==null )
        {
            ccRecipients = new ArrayList();
        }

        ccRecipients.add( recipient );
    }

    public void addBccRecipient( String recipient )
    {
        if ( bccRecipients==null )
        {
            bccRecipients = new ArrayList();
        }

        bccRecipients.add( recipient );
    }

    public void setSubject( String subject )
    {
        this.subject = subject;
    }

    public void setContentNodes( NodeList contentNodes )
    {
        this.contentNodes = contentNodes;
    }

    /**
     * Adds a data source to the mail config, in addition to
     * the data sources described by the content nodes.
     * @param dataSource  the data source to add
     */
    public void addDataSource( DataSource dataSource )
    {
        if ( directDataSources==null )
            directDataSources = new ArrayList();

        directDataSources.add( dataSource );
    }

    /**
     * Reads the root attributes, then the first header element (properties, sender, recipients,
     * subject), then the first body element's content elements. The header, sender, recipients,
     * subject and body elements must be present, and sender and subject must have text. Otherwise
     * the item(0), cast or getFirstChild calls fail with a NullPointerException.
     */
    private void load( Document xmlConfig ) throws MailConfigException
    {
        Element root = xmlConfig.getDocumentElement();

        setHost( root.getAttribute( "host" ) );
        setProtocol( root.getAttribute( "protocol" ) );
        setSessionDebug( root.getAttribute( ATTRIBUTE_SESSION_DEBUG ) );

        // getElementsByTagName searches all descendants, not only direct children, and only the
        // first match is used.
        Element header = (Element)root.getElementsByTagName( "header" ).item( 0 );

        loadHeaderProperties( header );

        Node senderNode = header.getElementsByTagName( "sender" ).item( 0 );
        // Only the first child node's value is taken, so text that is split into several nodes is
        // cut off after the first one.
        setSender( senderNode.getFirstChild().getNodeValue() );

        Element recipientsNode = (Element)header.getElementsByTagName( "recipients" ).item( 0 );
        NodeList recipientNodeList = recipientsNode.getElementsByTagName( "recipient" );
        int recipientNodeListLength = recipientNodeList.getLength();
        for ( int i=0; i<recipientNodeListLength; i++ )
        {
            Element recipient = (Element)recipientNodeList.item( i );
            String recipientType = recipient.getAttribute( "type" );

            // A missing or blank type means "to". Comparisons ignore case, so type="CC" goes to
            // the cc list. Any other value, such as "reply", stops loading with
            // MailConfigException, and recipients read before it have already been added.
            if ( StringUtils.isBlank( recipientType ) || "to".equalsIgnoreCase( recipientType ) )
            {
                addToRecipient( recipient.getFirstChild().getNodeValue() );
            }
            else if ( "cc".equalsIgnoreCase( recipientType ) )
            {
                addCcRecipient( recipient.getFirstChild().getNodeValue() );
            }
            else if ( "bcc".equalsIgnoreCase( recipientType ) )
            {
                addBccRecipient( recipient.getFirstChild().getNodeValue() );
            }
            else
            {
                throw new MailConfigException( "Unknown recipient type \""+recipientType+"\"." );
            }

        }

        Node subjectNode = header.getElementsByTagName( "subject" ).item( 0 );
        setSubject( subjectNode.getFirstChild().getNodeValue() );

        Element body = (Element)root.getElementsByTagName( "body" ).item( 0 );
        // The content elements are stored as a NodeList; no handler runs at this point.
        setContentNodes( body.getElementsByTagName( "content" ) );
    }

    /**
     * Only the first properties element is read. Each property contributes its name and value
     * attributes, and DOM getAttribute returns an empty string for an absent attribute.
     */
    private void loadHeaderProperties( Element header )
    {
        NodeList propertiesNodeList = header.getElementsByTagName( "properties" );

        // Header properties are optional; without a properties element, headerProps stays null.
        if( propertiesNodeList != null && propertiesNodeList.getLength() > 0 )
        {

            Element headerProperties = (Element)propertiesNodeList.item( 0 );
            NodeList propertyNodeList = headerProperties.getElementsByTagName( "property" );
            if( propertyNodeList != null )
            {
                for ( int i = 0; i< propertyNodeList.getLength(); i++ )
                {
                    Element property = (Element)propertyNodeList.item( i );

                    String headerName = property.getAttribute( "name" );
                    String headerValue = property.getAttribute( "value" );

                    addHeaderProperty( headerName, headerValue );
                }
            }
        }
    }

    /**
     * Parses the given XML string into a DOM document.
     *
     * @param   xmlString    the XML mailer configuration
     */
    private static Document stringToDocument( String xmlString ) throws MailConfigException
    {
        try 
        {  
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // The parser is non-validating and leaves comments out of the built tree.
            factory.setValidating(false); 
            factory.setIgnoringComments(true);
            // This parser attribute stops an external DTD from being fetched even though
            // validation is off.
            factory.setAttribute( "http://apache.org/xml/features/nonvalidating/load-external-dtd", new Boolean(false) );
            // external entities must not be resolved
            factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            DocumentBuilder builder = factory.newDocumentBuilder();
            // String.getBytes encodes with the platform default charset, and the parser then
            // decodes those bytes on its own, according to the XML declaration or its default.
            return builder.parse( new ByteArrayInputStream( xmlString.getBytes() ) );
        }
        catch ( ParserConfigurationException pcex )
        {
            // All three parse failures are wrapped with the same message, and each keeps its
            // original cause.
            throw new MailConfigException( "exception when loading xml config for MailConfig object", pcex );
        }
        catch ( SAXException saxex )
        {
            throw new MailConfigException( "exception when loading xml config for MailConfig object", saxex );
        }
        catch ( IOException ioex )
        {
            throw new MailConfigException( "exception when loading xml config for MailConfig object", ioex );
        }
    }

    /**
     * Generates a string representation of this mailer config.
     *
     * @return the string mailer config
     */
    @Override
    public String toString()
    {
        StringBuffer       buffer;
        List               recipients;
        Iterator           iter;
        String             recipient;
        Properties         headerProps;
        Set                entries;
        Map.Entry          entry;

	buffer = new StringBuffer();
        // Values are appended as they stand, and a null field prints as the text null.
        buffer.append( "<mailer-config host=\"" );
        buffer.append( getHost() );
        buffer.append( "\" protocol=\"" );
        buffer.append( getProtocol() );
        buffer.append( "\" " );
        buffer.append( ATTRIBUTE_SESSION_DEBUG );
        buffer.append( "=\"" );
        buffer.append( String.valueOf( isSessionDebug() ) );
        buffer.append( "\">\n" );

        buffer.append( "    <header>\n" );

        headerProps = getHeaderProperties();
        // Properties is a hash table, so the order of property elements in the output need not
        // follow insertion order.
        if ( headerProps!=null )
        {
            buffer.append( "        <properties>\n" );

            entries = headerProps.entrySet();
            iter = entries.iterator();
            while ( iter.hasNext() )
            {
                entry = (Map.Entry)iter.next();

                buffer.append( "            <property name=\"" );
                buffer.append( entry.getKey().toString() );
                buffer.append( "\" value=\"" );
                buffer.append( entry.getValue().toString() );
                buffer.append( "\"/>\n" );
            }

            buffer.append( "        </properties>\n" );
        }

        buffer.append( "        <sender>" );
        buffer.append( getSender() );
        buffer.append( "</sender>\n" );
        buffer.append( "        <recipients>\n" );
        
        // Recipients are grouped by kind, so to, cc and bcc come out in that order whatever order
        // they were loaded in.
        recipients = getToRecipients();
        if ( recipients!=null )
        {
            iter = recipients.iterator();
            while ( iter.hasNext() )
            {
                recipient = (String)iter.next();
                buffer.append( "            <recipient type=\"to\">" );
                buffer.append( recipient );
                buffer.append( "</recipient>\n" );
            }
        }
        
        recipients = getCcRecipients();
        if ( recipients!=null )
        {
            iter = recipients.iterator();
            while ( iter.hasNext() )
            {
                recipient = (String)iter.next();
                buffer.append( "            <recipient type=\"cc\">" );
                buffer.append( recipient );
                buffer.append( "</recipient>\n" );
            }
        }
        
        recipients = getBccRecipients();
        if ( recipients!=null )
        {
            iter = recipients.iterator();
            while ( iter.hasNext() )
            {
                recipient = (String)iter.next();
                buffer.append( "            <recipient type=\"bcc\">" );
                buffer.append( recipient );
                buffer.append( "</recipient>\n" );
            }
        }
        
        buffer.append( "        </recipients>\n" );
        buffer.append( "        <subject>" );
        buffer.append( getSubject() );
        buffer.append( "</subject>\n" );
        buffer.append( "    </header>\n" );
        buffer.append( "    <body>\n" );

        // Direct data sources have no XML form. Each one is marked by an empty direct-data-source
        // element, which load does not read back.
        if ( directDataSources!=null )
        {
            int size = directDataSources.size();
            for ( int i=0; i<size; i++ )
            {
                buffer.append( "        <direct-data-source/>\n" );
            }
        }


        NodeList contentNodes = getContentNodes();
        if ( contentNodes!=null )
        {
            for ( int i=0; i<contentNodes.getLength(); i++ )
            {
                // Each content element is written through XmlUtils.elementToString, after the
                // direct-source markers.
                buffer.append( XmlUtils.elementToString( (Element)contentNodes.item( i ) ) );
            }
        }

        buffer.append( "    </body>\n" );
        buffer.append( "</mailer-config>" );

        return buffer.toString();
    }

    /**
     * Returns the array of data sources held by this mail config.
     * The data sources are either embedded in the content nodes,
     * or directly added using the method <code>addDataSource</code>.
     *
     * @return the data sources held by this mail config.
     */
    public DataSource[] getDataSources() throws MailConfigException
    {
        // Content handlers run on every call, so each call builds new data sources from the
        // content elements.
        DataSource[] contentNodeDataSources = getDataSourcesFromContentNodes( getContentNodes() );

        if ( directDataSources==null || directDataSources.isEmpty() )
            return contentNodeDataSources;

        DataSource[] directSources = (DataSource[])directDataSources.toArray( new DataSource[directDataSources.size()] );
        // ArrayUtils.isEmpty is true for both a null array and one of length zero.
        if ( ArrayUtils.isEmpty( contentNodeDataSources ) )
            return directSources;

        // Direct sources come first. For example, 2 direct and 3 content sources give 5 entries:
        // indexes 0-1 are direct and 2-4 come from content. addAll creates the new array with the
        // first array's component type, which lets the cast to DataSource[] succeed.
        return (DataSource[])ArrayUtils.addAll( directSources, contentNodeDataSources );
    }

    /**
     * Returns the data sources referenced in the given content nodes list.
     *
     * @param  contentNodes  the content nodes list to process
     * @return the data sources referenced in the given content nodes list
     */
    public static DataSource[] getDataSourcesFromContentNodes( NodeList contentNodes ) throws MailConfigException
    {
        // Returns one data source per content element, in document order; a null list yields an
        // empty array.
        if ( contentNodes==null )
            return new DataSource[0];

        int contentNodesLength = contentNodes.getLength();
        DataSource[] dataSources = new DataSource[contentNodesLength];
        for ( int i=0; i<contentNodesLength; i++ )
        {
            Element contentElement = (Element)contentNodes.item( i );

            dataSources[i] = getDataSourceFromContentElement( contentElement );
        }

        return dataSources;
    }

    /**
     * Returns the data source referenced in the given content node.
     *
     * @param  contentElement  the element to process
     * @return the data source referenced in the given content element
     */
    public static DataSource getDataSourceFromContentElement( Element contentElement ) throws MailConfigException
    {
        String handlerClassName = contentElement.getAttribute( "handler" );
        Class handlerClass = null;
        Object handlerObject;
        try
        {
            // The handler attribute must hold a fully qualified class name that Class.forName can
            // load.
            handlerClass = Class.forName( handlerClassName );
            handlerObject = null;
        }
        catch ( ClassNotFoundException ex )
        {
            throw new MailConfigException( "mail content handler class "+handlerClassName+" not found.", ex );
        }

        MailContentHandler handler;

        try
        {
            // newInstance needs an accessible no-argument constructor. Otherwise
            // InstantiationException or IllegalAccessException is thrown and wrapped.
            handlerObject = handlerClass.newInstance();
            handler = null;
        }
        catch ( InstantiationException instantiationException )
        {
            throw new MailConfigException( "mail content handler class "+handlerClassName+" could not be instantiated.", instantiationException );
        }
        catch ( IllegalAccessException illegalAccessException )
        {
            throw new MailConfigException( "illegal access when instantiating mail content handler class "+handlerClassName+".", illegalAccessException );
        }

        try
        {
            // A class that loads and instantiates but does not implement MailContentHandler fails
            // here with ClassCastException, which is reported as MailConfigException.
            handler = (MailContentHandler)handlerObject;
        }
        catch ( ClassCastException ex )
        {
            throw new MailConfigException( "handler "+handlerClassName+" is not a MailContentHandler subclass.", ex );
        }

        // The handler gets the same content element and reads whatever attributes and children it
        // needs from it.
        DataSource dataSource = handler.handle( contentElement );

        return dataSource;
    }
}
