package com.melvaza.cssdk.transform.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSDir;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSObjectAlreadyExistsException;
import com.melvaza.cssdk.filesys.CSSimpleFile;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.impl.CSSimpleFileImpl;
import com.melvaza.cssdk.filesys.impl.FileSysUtils;
import com.melvaza.cssdk.transform.OutputManager;
import com.melvaza.log100.Logger;
import com.melvaza.log100.LoggerFactory;
import com.melvaza.serverutils100.IWConfig;
import com.melvaza.serverutils100.InstalledLocations;
import com.melvaza.serverutils100.utild.UtildClientException;
import com.melvaza.sharedutils100.util.LockManager;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Tracks the files written by one preview session in a per-user manifest file. Each user rotates
 * through slots 0 to previewThreshold, so at most previewThreshold+1 manifests exist per user and
 * area. With the default threshold of 1, only slots 0 and 1 are used.
 */
public class PreviewManifest
{
    // Static members
    private static final String PREVIEW_OUTPUT_DIR = "preview_system_directory";
    private static final String PREVIEW_THRESHOLD = "preview_history_limit";
    private static final String MANIFEST_FILE_SUFFIX = "_manifest";
    private static final String PREVIEW_FILE_TAG_NAME = "ofile";
    
    private static final String MANIFEST_XML_ROOT = "tst_manifest";
    private static final String MANIFEST_XML_VERSION = "2.0";

    private static final String LOCK_MANAGER_NAMESPACE = "iw.teamsite.preview";

    private static final Logger LOGGER = LoggerFactory.getLogger( PreviewManifest.class.getName() );

    private static String previewOutputPrefix = "zz_tst_";
    private static int previewThreshold = 1;

    /**
     * Preview output system directory;
     */
    private static String previewOutputDir = "";

    /**
     * Repository prefix.  e.g '/iw-cc'
     */
    private static String iwmount = "";

    /**
     * The root output directory for the teamsite templatting
     */
    private static String         templateRoot;

    /**
     * The config values are read once, when the class loads. Changes to iwconfig after that do not
     * take effect until the class is loaded again.
     */
    static
    {
        previewOutputPrefix = IWConfig.getConfig().getString(OutputManager.IWCFG_TEMPLATING,
                                                            OutputManager.PREVIEW_FILE_PREFIX,
                                                            previewOutputPrefix);

        previewThreshold = IWConfig.getConfig().getInt( OutputManager.IWCFG_TEMPLATING,
                                                        PreviewManifest.PREVIEW_THRESHOLD,
                                                        previewThreshold );

        templateRoot     = IWConfig.getConfig().getString( OutputManager.IWCFG_TEMPLATING,
                                                           OutputManager.DATA_ROOT,
                                                           "templatedata");
        previewOutputDir = IWConfig.getConfig().getString( OutputManager.IWCFG_TEMPLATING,
                                                           PreviewManifest.PREVIEW_OUTPUT_DIR,
                                                           templateRoot); 
        try
        {
            InstalledLocations.getInstance();
            // If this lookup fails, iwmount stays empty. remove and privatize then see every path
            // as starting with it and strip nothing.
            iwmount = InstalledLocations.getIWCGImount();
        }
        catch( UtildClientException ex )
        {
            LOGGER.error( "Error retrieving iwmount info from utild.", ex );
        }
    }

    protected RuntimeContext    context;
    protected CSArea            area;

    /**
     * reference to the manifest file
     */
    protected CSSimpleFile      manifestFile;

    /**
     * current manifest index
     */
    protected int               manifestIndex;

    /**
     * list of files to be added to the manifest file.
     */
    protected List              files;

    /**
     * Creates a new manifest for this session and clears the next slot in the rotation.
     */
    public PreviewManifest( RuntimeContext context, CSArea area )
        throws CSException
    {
        this.context = context;
        this.area = area;

        // Create the manifest file to use for this session
        synchronized( LockManager.getInstance().get( LOCK_MANAGER_NAMESPACE, this.context.userName ) )
        {
            createManifest();

            // now, try to clean the next manifest
            // it's not critical if this step fails
            try
            {
                // Clearing the next slot now means a later session will find a free slot at the
                // front of the rotation.
                makeRoomForNextManifest();
            }
            catch( CSException csex )
            {
                LOGGER.warn( "Exception was encountered when cleaning up room for next manifest.", 
                             csex );
            }
        }
    }

    /**
     * This is for internal use
     */
    private PreviewManifest( RuntimeContext context, CSArea area, int manifestIndex )
        throws CSException
    {
        this.context = context;
        this.area = area;
        this.manifestIndex = manifestIndex;

        // The manifest name has the form <prefix><user>_<index>_manifest. With the default prefix,
        // user bob and slot 1, this gives "zz_tst_bob_1_manifest".
        String manifestFileName = previewOutputPrefix + 
                                  normalizeUserName( this.context.userName ) + 
                                  "_" + manifestIndex + MANIFEST_FILE_SUFFIX;
        this.manifestFile = new CSSimpleFileImpl( 
                                this.context,
                                area.getVPath().getPathNoServer().concat(previewOutputDir).concat(manifestFileName).toString() );
    }

    public CSSimpleFile getManifestFile()
    {
        return manifestFile;
    }

    public int getManifestIndex()
    {
        return manifestIndex;
    }

    private void findAndSetCurrentManifestIndex()
        throws CSException
    {
        int             i;

        // Checks to see if the manifest already exists
        String prefix = previewOutputPrefix+normalizeUserName(context.userName)+"_";
        CSVPath filePath = area.getVPath().getPathNoServer().concat(previewOutputDir);
        // Stops at the first slot whose manifest is missing, or whose entry is not a simple file.
        for( i=0; i<=previewThreshold; ++i )
        {
            if (!FileSysUtils.doesFileExist(context, filePath.concat(prefix+i+MANIFEST_FILE_SUFFIX )))
            {
                this.manifestIndex = i;
                break;
            }
            else
            {
                // only assign the index if the file found is not a simple file (e.g. a CSHole)
                CSFile file = FileSysUtils.makeFileObject( context,
                                  context.filesys.getFileBasicData( context.csContext, filePath.concat(prefix+i+MANIFEST_FILE_SUFFIX).toString() ) );
                // An entry that is not a simple file (kind 1) is treated as a free slot.
                // createManifest will then reuse or create a file at that path.
                if (file.getKind() != 1)
                {
                    LOGGER.warn(prefix+i+MANIFEST_FILE_SUFFIX + " is a CSHole");
                    this.manifestIndex = i;
                    break;
                }
            }
        }

        // The index only exceeds previewThreshold when no break happened, that is, when every slot
        // holds a simple file.
        if( i > previewThreshold )
        {
            // If here then all manifest slots are already taken.
            LOGGER.warn( "Could not find an available manifest file slot for " 
                               + normalizeUserName(context.userName)
                               + " in workarea " 
                               + this.area.getVPath().toString());

            // lets just use manifest0 file then.
            this.manifestIndex = 0;
        }
    }

    /**
     * Create the manifest file vpath for the current
     * user and in the area area specified.  The manifest file is 
     * saved a property of the manifest obj.
     */
    private void createManifest()
        throws CSException
    {
        // Get the manifest index
        findAndSetCurrentManifestIndex();
        String manifestFileName = null;

        // The file name is assigned before createChildSimpleFile can throw, so the catch block
        // always has a non-null name.
        try
        {
            // Create a new manifest
            manifestFileName = previewOutputPrefix + 
                               normalizeUserName( context.userName ) + 
                               "_" + manifestIndex + MANIFEST_FILE_SUFFIX;
            // Here the directory comes from the full area vpath, while the fallback path below
            // uses getPathNoServer.
            CSDir dir = FileSysUtils.makeCSDir( 
                            context,
                            area.getVPath().concat( previewOutputDir ) );

            if ( LOGGER.isDebugEnabled() )
            {
                LOGGER.debug( "creating manifest file " + manifestFileName );
            }

            this.manifestFile = dir.createChildSimpleFile( manifestFileName );

            if ( LOGGER.isDebugEnabled() )
            {
                LOGGER.debug( "manifest " + 
                              manifestFile.getVPath() + 
                              " created" );
            }
        }
        catch( CSObjectAlreadyExistsException ex )
        {
            LOGGER.debug( "Manifest file already exist. We will reuse the file." );
            this.manifestFile = new CSSimpleFileImpl( 
                                    this.context, 
                                    this.area.getVPath().getPathNoServer().concat( previewOutputDir )
                                                                           .concat( manifestFileName ).toString() );
        }
    }

    /**
     * this will try to remove the next manifest and the files referenced in it.
     * if the next manifest does not exist, we are still safe.
     * because we may run into the case no next manifest exist ( e.g. the user had one preview before),
     * if the above case happens, we do nothing
     */
    private void makeRoomForNextManifest()
        throws CSException
    {
        // Wraps around after the last slot. With threshold 1: slot 0 clears 1, and slot 1 clears
        // 0.
        int nextManifestIndex = (manifestIndex + 1) % (previewThreshold + 1);

        if ( LOGGER.isDebugEnabled() )
        {
            LOGGER.debug( "removing next manifest index " + nextManifestIndex );
        }

        PreviewManifest manifest = new PreviewManifest( context, area, nextManifestIndex );

        manifest.remove();
    }

    /**
     * Generates a java.util.List of file path strings
     * based on the content of the manifest file.
     *
     * Note that this method only get a list of file VPaths a certain manifest file contains.
     * The files on the list may not exist.
     *
     * @return a list of file path strings
     * @exception CSException a generic exception occurred
     */
    private List getFileList()
        throws CSException
    {
        // Returns null only when there is no manifest file. A manifest that is missing from disk
        // gives an empty list instead.
        if ( manifestFile == null )
        {
            LOGGER.debug( "getFileList() of a null manifestFile, returning null." );
            return null;
        }

        /**
         * parse manifest file with DOM
         */
        try
        {
            if ( LOGGER.isDebugEnabled() )
            {
                LOGGER.debug( "getFileList() of \"" + manifestFile.getVPath().toString() + "\"." );
            }

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setValidating( false );
            factory.setIgnoringComments( true );
            // External DTDs and entities are switched off, so parsing never goes outside the
            // manifest file itself.
            factory.setAttribute( "http://apache.org/xml/features/nonvalidating/load-external-dtd",
                                  new Boolean( false ) );
            // do not resolve external entities
            factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse( new BufferedInputStream( manifestFile.getInputStream( true ) ) );
            Element rootElem = doc.getDocumentElement();
            NodeList nodes = rootElem.getElementsByTagName( PREVIEW_FILE_TAG_NAME );
            List list = new ArrayList( nodes.getLength() );
            // Every text child of each ofile element becomes one path entry. Other child nodes are
            // ignored.
            for ( int i = 0; i < nodes.getLength(); i++ )
            {
                NodeList files = nodes.item( i ).getChildNodes();
                for ( int j = 0; j < files.getLength(); j++ )
                {
                    if ( Node.TEXT_NODE == files.item( j ).getNodeType() )
                    {
                        list.add( files.item( j ).getNodeValue() );
                        if ( LOGGER.isDebugEnabled() )
                        {
                            LOGGER.debug( "getFileList(), adding \"" + files.item( j ).getNodeValue() + "\" to list." );
                        }
                    }
                }
            }

            return list;
        }
        catch( CSObjectNotFoundException nfex )
        {
            // if the manifest file can not be found
            // we just return an empty list
            // so that the remove() can continue

            if ( LOGGER.isDebugEnabled() )
            {
                LOGGER.debug( "getFileList() can not find manifest file \"" +
                              manifestFile.getVPath().toString() +
                              "\", returning an empty file list." );
            }

            // The empty list lets remove still reach its finally block and delete the manifest
            // path without failing.
            return new ArrayList();
        }
        catch( ParserConfigurationException pcex )
        {
            throw new CSException( pcex );
        }
        catch( SAXException saxex )
        {
            throw new CSException( saxex );
        }
        catch( IOException ioex )
        {
            throw new CSException( ioex );
        }
    }

    /**
     * This method will try to remove all files related to this manifest file.
     * including the manifest file itself
     * @exception CSException a generic exception occurred
     */
    public void remove()
        throws CSException
    {
        // remove, privatize and save do nothing when no manifest file is set.
        if ( manifestFile == null )
        {
            LOGGER.debug( "remove() of a null manifestFile, returning with noop." );
            return;
        }

        try
        {
            // try to read manifest file to get a list of file vpath
            if ( LOGGER.isDebugEnabled() )
            {
                LOGGER.debug( "remove() is trying to read manifest file \"" +
                              manifestFile.getVPath().toString() +
                              "\" in order to remove temp files." );
            }

            List files = getFileList();

            // loop through the list and try to remove the files
            Iterator iter = files.iterator();
            while ( iter.hasNext() )
            {
                String filePath = (String) iter.next();
                // Paths may be stored with the repository mount prefix, so it is stripped to get a
                // vpath the file API accepts.
                if( filePath.startsWith( iwmount ) )
                {
                    // Trim off the 'iwmount' portion of the file name
                    filePath = filePath.substring( iwmount.length() );
                }

                CSFile file = new CSSimpleFileImpl( context, filePath );
                if ( LOGGER.isDebugEnabled() )
                {
                    LOGGER.debug( "remove() is deleting file \"" + file.getVPath().toString() + "\"." );
                }

                // delete one file on the list
                file.delete();
            }
        }
        finally
        {
            // delete the manifest file
            try
            {
                if( LOGGER.isDebugEnabled() )
                {
                    LOGGER.debug( "remove() is finally deleting the manifest file \"" +
                                  manifestFile.getVPath().toString() +
                                  "\" itself." );
                }

                manifestFile.delete();
            }
            catch( CSException ex )
            {
                LOGGER.warn( "exception while deleting manifest file " + manifestFile.getVPath(), ex );
            }
        }
    }

    public void privatize()
        throws CSException
    {
        if ( manifestFile == null )
        {
            LOGGER.debug( "privatize() of a null manifestFile, returning with noop." );
            return;
        }

        // try to read manifest file to get a list of file vpath
        if ( LOGGER.isDebugEnabled() )
        {
            LOGGER.debug( "privatize() is trying to read manifest file \"" +
                          manifestFile.getVPath().toString() +
                          "\" in order to privatize temp files." );
        }

        // A parse failure here stops privatize before any file is changed.
        List files = getFileList();

        // loop through the list and try to privatize the files one by one
        Iterator iter = files.iterator();
        while ( iter.hasNext() )
        {
            String filePath = (String) iter.next();

            if( filePath.startsWith( iwmount ) )
            {
                // Trim off the 'iwmount portion of the file name'
                filePath = filePath.substring( iwmount.length() );
            }
            CSFile file = new CSSimpleFileImpl( context, filePath );

            if ( LOGGER.isDebugEnabled() )
            {
                LOGGER.debug( "privatize() is privatizing file \"" + file.getVPath().toString() + "\"." );
            }

            // try to privatize one file on the list
            // but do not let exceptions cause whole thing to stop
            try
            {
                file.setPrivateToWorkarea( true );
            }
            catch( CSObjectNotFoundException notFoundEx )
            {
                if ( LOGGER.isDebugEnabled() )
                {
                    LOGGER.debug( "privatize() file not found, no need to privatize." );
                }
            }
            catch( Exception unknownEx )
            {
                if ( LOGGER.isDebugEnabled() )
                {
                    LOGGER.debug( "privatize file " + filePath + " failed.", unknownEx );
                }
            }
        }

        // try to privatize manifest file
        if ( LOGGER.isDebugEnabled() )
        {
            LOGGER.debug( "privatize() is privatizing the manifest file \"" + manifestFile.getVPath().toString() + "\"." );
        }
        manifestFile.setPrivateToWorkarea( true );
    }

    /**
     * Adds the specified vpath to the list of files recorded
     * in the manifest file.
     *
     * @param vpath a path to a file
     * @exception CSException
     */
    public void addFile(CSVPath vpath)
        throws CSException
    {
        // The list is created lazily, and paths are kept in insertion order, duplicates included.
        if (files == null)
        {
            files = new ArrayList();
        }
        files.add(vpath);
    }

    /**
     * Writes the contents of the supplied java.util.List of
     * com.melvaza.cssdk.filesys.CSVPath objects to the
     * manifest file.
     * @exception CSException throws a CSDK generic exception
     *            if an error occurs.
     */
    public void save() throws CSException {
         // An empty session leaves the manifest file exactly as it was, since it is not even
         // truncated.
         if ((files == null) || (files.isEmpty())) {
            LOGGER.debug( "save() a null file list to manifest, returning with noop." );
            return;
        }

       try {
           DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

           DocumentBuilder db = dbf.newDocumentBuilder();

           Document doc = db.newDocument();

           // Create root element
           Element root = doc.createElement(MANIFEST_XML_ROOT);
           root.setAttribute("version", MANIFEST_XML_VERSION);

           // traverse with Iterator
           Iterator iter = files.iterator();

           // Loop through each file and write the ofile entry
           while(iter.hasNext())
           {
               Element elementFile = doc.createElement(PREVIEW_FILE_TAG_NAME);
               // Every entry is written with modified set to "t"; getFileList reads only the text
               // content.
               elementFile.setAttribute("modified","t");

               CSVPath file = (CSVPath) iter.next();
               elementFile.appendChild(doc.createTextNode(file.toString()));

               root.appendChild(elementFile);
           }

           doc.appendChild(root);

           // Serialize contents to the XML doc
           OutputFormat format  = new OutputFormat(doc,"UTF-8",true);
           // Truncating makes each save replace the whole manifest with the current list rather
           // than append to it.
           OutputStream out = manifestFile.getOutputStream(true);
           try
           {
               XMLSerializer serial = new XMLSerializer( out, format);
               serial.asDOMSerializer();
               serial.serialize( doc.getDocumentElement() );
           }
           finally
           {
               out.close();
           }
       }
       catch (Exception ex)
       {
           throw new CSException(ex);
       }
    }

    private static String normalizeUserName( String name )
    {
        return name.replace( '\\', '_' );
    }
}
