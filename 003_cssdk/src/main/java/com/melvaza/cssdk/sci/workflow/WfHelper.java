/*
 * Turns workflow XML text into Java values: getEventFiles collects the path attribute of every
 * file element, and getComments builds a CSComment from each comment element's task, date and user
 * attributes and its text. Both parse the string with a non-validating DOM parser that gets empty
 * input for every external entity, walk the matches in document order, and send any failure to
 * ExceptionHandler. getTaskPropertyString separately maps one task property bit to its name in
 * WfStringConstants. The class keeps no state, so its static methods can be called in any order.
 */
package com.melvaza.cssdk.sci.workflow;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.sci.data.CSCommentData;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.cssdk.workflow.CSComment;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class WfHelper {
   /**
    * Same text as WfStringConstants.kWFSComment; the tag getComments searches for.
    */
   private final static String COMMENT = "comment";
   /**
    * Same text as WfStringConstants.kWFSFile; the tag getEventFiles searches for.
    */
   private final static String EVENTFILE = "file";

    /**
     * Each case is a distinct power of two, so a value with several bits set, such as 3 (1|2) or
     * 48 (16|32), matches no case and falls to the default, as does 8, which has no case of its
     * own.
     */
    public static String getTaskPropertyString( int property  )
    {
        switch (property)
        {
        case 1:      return WfStringConstants.kWFSActive;
        case 2:      return WfStringConstants.kWFSUndoable;
        case 4:      return WfStringConstants.kWFSReadOnly;
        case 16:     return WfStringConstants.kWFSLock;
        case 32:     return WfStringConstants.kWFSRetry;
        case 64:     return WfStringConstants.kWFSImmediate;
        case 128:    return WfStringConstants.kWFSWaitingForJob;
        case 256:    return WfStringConstants.kWFSSkipConflicts;
        case 512:    return WfStringConstants.kWFSSaveComments;
        case 1024:   return WfStringConstants.kWFSSkipLocked;
        case 2048:   return WfStringConstants.kWFSOverrideConflicts;
        case 4096:   return WfStringConstants.kWFSUnlock;
        case 8192:   return WfStringConstants.kWFSUpdateDelete;
        case 16384:  return WfStringConstants.kWFSOverWriteMod;
        case 65536:  return WfStringConstants.kWFSRetainOwner;
        case 32768:  return WfStringConstants.kWFSTryingToLock;

        default:
            return "";
        }
    }

    /**
     * Returns the path attribute of each file element found anywhere under the root, in document
     * order.
     */
    public static String [] getEventFiles( String xmlString) throws CSException {
        String [] files = null;
        // Code to parse file data
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(false);
        Document xmlDoc=null;


        try {

            DocumentBuilder db = factory.newDocumentBuilder();
            // never resolve external entities or DTDs
            db.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            InputSource is = new InputSource(new StringReader(xmlString));
            xmlDoc = db.parse(is);
            Element rootElement = xmlDoc.getDocumentElement();
            // getElementsByTagName matches descendants at any depth, so file elements nested
            // inside wrapper elements are found too.
            NodeList commentNodesList = rootElement.getElementsByTagName(EVENTFILE);
            ArrayList fileList = new ArrayList();
            int len = commentNodesList.getLength();

            for (int i=0;i< len; i++){

                fileList.add(getFileData((Element)commentNodesList.item(i)));

            }
            // Sized from the list so toArray fills this array in place instead of allocating
            // another.
            files = new String[fileList.size()];
            fileList.toArray(files);
       }catch(Exception e){
           // Parser setup and parse failures both land here; if the handler returns instead of
           // throwing, files is still null and null is returned.
           ExceptionHandler.handleGenericException(e);
       }
       return files;
   }

   /**
    * Works like getEventFiles but builds a CSComment per comment element; one comment with a
    * non-numeric task or date ends the whole call, because the NumberFormatException from
    * getCommentData reaches the catch below and no partial array is returned.
    */
   public static CSComment [] getComments( String xmlString) throws CSException {
       CSComment [] comments = null;
       // Code to parse comment Data
       DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
       factory.setValidating(false);
       Document xmlDoc=null;


       try {

           DocumentBuilder db = factory.newDocumentBuilder();
           // never resolve external entities or DTDs
           db.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
           InputSource is = new InputSource(new StringReader(xmlString));
           xmlDoc = db.parse(is);
           Element rootElement = xmlDoc.getDocumentElement();
           NodeList commentNodesList = rootElement.getElementsByTagName(COMMENT);
           ArrayList commentList = new ArrayList();
           int len = commentNodesList.getLength();

           for (int i=0;i< len; i++){

               commentList.add(getCommentData((Element)commentNodesList.item(i)));

           }
           comments = new CSComment[commentList.size()];
           commentList.toArray(comments);
      }catch(Exception e){
          ExceptionHandler.handleGenericException(e);
      }
      return comments;
  }

    /**
     * Task and date must be decimal integers, or parseInt and parseLong throw
     * NumberFormatException, which is not caught here; the text is the element's full text
     * content, including that of any child elements. For date="1059689550" the long 1059689550 is
     * passed to SciHelper.
     */
    public static CSComment getCommentData( Element commentElement)   {

        CSCommentData comment = null;

        int task = Integer.parseInt( commentElement.getAttribute(WfStringConstants.kWFSTask));
        String encodedDate = commentElement.getAttribute(WfStringConstants.kWFSDate);
        // The date attribute holds the seconds since the Unix epoch in decimal.
        Date actDate = SciHelper.getDateSinceUnixEpoch(Long.parseLong(encodedDate));
        String username = commentElement.getAttribute(WfStringConstants.kWFSUser);
        String commentText = commentElement.getTextContent() ;
        comment = new CSCommentData(task,commentText, actDate, username);
        return comment;
    }

    /**
     * For path="foo.txt" this returns "foo.txt".
     */
    public static String getFileData( Element file)   {
        String path = file.getAttribute(WfStringConstants.kWFSPath);
        return path;
    }


    /**
     * Demo entry point: prints a sample files document, then each path getEventFiles returns, one
     * per line after "file ::".
     */
    public static void main(String[] args) {
        try {
           String s = new String("<files>< file path=\"foo.txt\" deleted=\"f\" objid=\"0x000010083f29a7b240000002\"><comments>\n" +
                   "<comment date=\"1059689550\" user=\"jdoe\" task=\"1293\">this is my wonderful comment</comment>\n" +
                   "<comment date=\"188889594\" user=\"rroe\" task=\"1200\">fdsafdsafds</comment>\n" +
                   "</comments>\n" +
                   "< /file>< file path=\"jane rroe.txt\" deleted=\"f\" objid=\"0x000010083f29a7b240000002\"><comments>\n" +
                   "<comment date=\"1059689550\" user=\"jdoe\" task=\"1293\">this is my wonderful comment</comment>\n" +
                   "<comment date=\"188889594\" user=\"rroe\" task=\"1200\">fdsafdsafds</comment>\n" +
                   "</comments>\n" +
                   "< /file></files>");
            System.out.println(s);

            String[] files = WfHelper.getEventFiles(s);
            for (int i = 0; i < files.length; i++) {
                System.out.println("file ::" + files[i]);

            }
           } catch (CSException e) {
            e.printStackTrace();
        }
    }


}
