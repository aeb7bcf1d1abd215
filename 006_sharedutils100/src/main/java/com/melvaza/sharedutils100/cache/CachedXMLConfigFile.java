package com.melvaza.sharedutils100.cache;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Cached XML configuration file (see CachedConfigFile for details).
 * This specialization parses the config file into an XML DOM
 * and hands it to readConfigFile(Document).
 *
 */
public abstract class CachedXMLConfigFile extends CachedConfigFile
{
    private static final Log LOGGER = LogFactory.getLog(CachedXMLConfigFile.class);
    /**
     * Validation is on by default; a config file without a DTD then typically fails to parse.
     */
    private boolean isValidating = true;

    /**
	 * Enables or disables validation of the config
	 * file against its DTD while parsing.
	 */
    public void setValidating(boolean validateXmlConfig)
    {
        isValidating = validateXmlConfig;
    }

    /**
	 * Parses the config file into an XML DOM and
	 * converts it via readConfigFile(Document).
	 * 
	 * @return Object
	 */
    @Override
    protected Object readConfigFile(File configFile) throws IOException
    {
        Object content = null;

        try
        {
            // A new factory is built on every read, so a setValidating() change applies to the
            // next reread.
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setValidating(isValidating);
            dbf.setIgnoringElementContentWhitespace(true);
            dbf.setIgnoringComments(true);
            // Not every parser supports this feature; an unsupported one is ignored rather than
            // failing the read.
            try
            {
                // external general entities are not resolved
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            }
            catch (ParserConfigurationException unsupported)
            {
                // the parser keeps its default behaviour
            }

            // Now parse the document from the file
            DocumentBuilder domParser = dbf.newDocumentBuilder();
            Document doc = domParser.parse(configFile);

            content = readConfigFile(doc);
        }
        catch (ParserConfigurationException nutty)
        {
            LOGGER.error("Could not create a basic XML parser", nutty);
            // Parser and parse errors are turned into IOException so callers of getCachedContent()
            // handle one exception type; the cause is only logged.
            throw new IOException("Could not create a basic XML parser.");
        }
        catch (SAXException e)
        {
            LOGGER.error("Error reading config file " + configFile.getPath(), e);
            throw new IOException("Error reading config file " + configFile.getPath());
        }

        return content;
    }

    /**
     * Reads XML document and transforms it to a POJO.
     * XML document will not be retained.
     * @param doc XML document containing configuration
     * @return instance of POJO containing configuration
     */
    protected abstract Object readConfigFile(Document doc);
}
