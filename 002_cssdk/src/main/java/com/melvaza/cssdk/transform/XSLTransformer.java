/*
 * Runs an XSLT transformation through JAXP. Overloads accept raw streams,
 * StreamSource/StreamResult pairs or a CSSimpleFile template, with an optional URIResolver. Every
 * overload ends in the four-argument StreamSource version, which builds a new factory and
 * transformer on each call; the three-argument forms pass a null resolver. The CSSimpleFile forms
 * open the template stream and close it afterwards. Nothing here closes the data or output
 * streams, so those stay the caller's to close.
 */
package com.melvaza.cssdk.transform;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.CSSimpleFile;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * This class allows the user to perform an XSLT transformation
 * using various combinations of inputs and outputs.
 */
public class XSLTransformer
{

    public static void transform( InputStream data, 
                                  InputStream template, 
                                  OutputStream output )
        throws TransformerException
    {
        // Wraps both streams without buffering and passes no resolver, so the factory's default
        // URI resolution applies.
        transform( new StreamSource(data), 
                   new StreamSource(template), 
                   new StreamResult(output), 
                   null );
    }

    public static void transform( StreamSource data, 
                                  StreamSource template, 
                                  StreamResult output )
        throws TransformerException
    {
        transform( data, 
                   template, 
                   output,
                   null);
    }

    public static void transform( InputStream data, 
                                  CSSimpleFile templateFile, 
                                  OutputStream output )
        throws TransformerException, CSException
    {
        // The template file is read through a buffered stream. That stream is closed once the transform ends.
        transform( data, 
                   templateFile, 
                   output, 
                   null );
    }

    public static void transform( StreamSource data, 
                                  StreamSource template, 
                                  StreamResult output,
				                  URIResolver resolver )
        throws TransformerException
    {
        //Use JAXP to get an XSLT
        TransformerFactory tFactory = TransformerFactory.newInstance();
        // A resolver set on the factory is used while compiling the template for xsl:include and
        // xsl:import. It is also the default for document() calls in transformers this factory
        // creates.
        if( resolver != null )
        {
            tFactory.setURIResolver( resolver );
        }

	    //Transformers are not thread-safe. The factory is.
        Transformer transformer = tFactory.newTransformer(template);

        // Now do the actual transformation.
        transformer.transform(data, output);
    }

    public static void transform( InputStream data, 
                                  InputStream template, 
                                  OutputStream output,
			       		          URIResolver resolver )
        throws TransformerException
    {
        transform( new StreamSource(data), 
                   new StreamSource(template), 
                   new StreamResult(output), 
                   resolver );
    }

    public static void transform( InputStream data, 
                                  CSSimpleFile templateFile, 
                                  OutputStream output,
                                  URIResolver resolver )
        throws TransformerException, CSException
    {
        // The buffer reduces the number of small reads the XML parser makes against the file's
        // stream.
        InputStream template = new BufferedInputStream( templateFile.getInputStream(false) );
        try
        {
            transform( data, 
                       template, 
                       output, 
                       resolver );
        }
        finally
        {
            // Runs in finally, so the template stream is released even when compilation or
            // transformation throws. A close failure is swallowed so it cannot hide that
            // exception.
            closeQuietly( template );
        }
    }

    /**
     * Discards any IOException from close. The only caller passes a freshly opened stream, never
     * null.
     */
    private static void closeQuietly( InputStream in )
    {
        try
        {
            in.close();
        }
        catch( IOException e )
        {
        }
    }
}
