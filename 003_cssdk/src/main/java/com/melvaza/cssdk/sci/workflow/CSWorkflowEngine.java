package com.melvaza.cssdk.sci.workflow;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.cssdk.workflow.pvt.CSOperationPermission;
import com.melvaza.cssdk.workflow.pvt.CSTaskBatchResult;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowBatchResult;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_attr_key_list_s;
import com.melvaza.sci.sci_attr_val_list_s;
import com.melvaza.sci.sci_attr_val_list_sVarray;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * 
 * A class to provide workflow engine services.
 *
 */
public class CSWorkflowEngine
{
  /** instance of Log for logging */
  private static Log workflowLog = LogFactory.getLog(CSWorkflowEngine.class);

  /**
   * Returns a CSWorkflowBatchResult
   * contains the count (that satisfy the query criteria) along with a array of CSWorkflowData the actual
   * WorkFlow information meeting the query criteria - depending on the what was requested as the value
   * attribute of 'getdata' The result set can be trimmed, based on the result offset specified and the
   * maximum number of results returned.
   * 
   * @param hopiObject
   * hopi object
   * @param sessionObject
   * session object
   * @param resultOffset
   * result offset
   * @param ctx
   * context
   * @param workflowQuery
   * query string
   * @param maxResultSize
   * maximum number of results that can be returned
   * @return CSWorkflowBatchResult
   * the CSWorkflowBatchResult object
   * @throws CSException
   * 
   */
  public static CSWorkflowBatchResult getWorkflowsByQuery(sci_hopi_s hopiObject, sci_session_s sessionObject, CSContext ctx,
                                                   String workflowQuery, int resultOffset, int maxResultSize)
  throws CSException
  {
    if (workflowLog.isDebugEnabled())
    {
      workflowLog.debug("CSWorkflowEngine :: getWorkflowsByQuery");
      workflowLog.debug("workflowQuery :: " + workflowQuery);
    }
    CSWorkflowBatchResult workflowBatchResult = null;
    try
    {
      String query = workflowQuery;
      String queryString = null;
      // An empty query defaults to the active workflows owned by the session user, with every
      // field requested.
      if (query.length() == 0)
      {
        queryString = "<wfquery getdata='t'><and><ownedby v='";
        // The user name is escaped because it is placed inside a single-quoted attribute value.
        queryString += escapeXml(CSSessionCache.getInstance().getUserForSession(ctx.getSessionString()));
        query = queryString + "'/><active/></and></wfquery>";
      }
      DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
      DocumentBuilder docBuild = null;
      try
      {
        dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        docBuild = dbFactory.newDocumentBuilder();
        // This prefix test also rejects valid XML that starts with whitespace or an XML
        // declaration.
        if (!query.startsWith("<wfquery"))
        {
          throw new SAXException("Root Element is not wfquery");
        }
        InputSource iSource = new InputSource(new StringReader(query));
        // The query is parsed only to check it; the string itself is passed on unchanged.
        Document doc = docBuild.parse(iSource);
      }
      catch (SAXException e)
      {
        // Malformed or wrongly rooted queries raise error 2425 in the context locale.
        ExceptionHandler.handleExceptionSci(sci_.sci_EBADQUERY, null, ctx.getLocale());
      }
      int userdataflags = 0;
      // Offset 0 with a negative size means an unpaged fetch, which uses the short overload and
      // ignores the locale.
      if (resultOffset == 0 && maxResultSize < 0)
      {
        
        workflowBatchResult = CSWorkflow.QueryWorkFlows(hopiObject, sessionObject, ctx, query);
      }
      else
      {
        workflowBatchResult = CSWorkflow.QueryWorkFlows(hopiObject, sessionObject, ctx, query, ctx.getLocale()
                                                                                                  .toString(),
                                                         resultOffset, maxResultSize, userdataflags);
      }
    }
    catch (CSException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // Errors other than CSException are only printed, so the method then returns null.
      e.printStackTrace();
    }
    return workflowBatchResult;
  }

  /**
   * Returns a CSTaskBatchResult containing the number of
   * Tasks that satisfy the query criteria along with a array of CSTaskData
   * specifics about those Tasks that satisfy the query, depending on the value of 'getdata'. The result
   * set can be trimmed, based on the result offset specified and the maximum number of results returned.
   * Provides the inputs that user can provide to get Task information.
   * 
   * @param hopiObject
   * hopi object
   * @param sessionObject
   * session object
   * @param maxResultSize
   * the maximum number of results that can be returned
   * @param ctx
   * context
   * @param taskQuery
   * query string
   * @param resultOffset
   * result offset
   * @return CSTaskBatchResult
   * the CSTaskBatchResult object
   * @throws CSException
   */
  public static CSTaskBatchResult getTasksByQuery(sci_hopi_s hopiObject, sci_session_s sessionObject,
                                           CSContext ctx, String taskQuery, int resultOffset,
                                           int maxResultSize)
  throws CSException
  {
    CSTaskBatchResult taskBatchResult = null;
    if (workflowLog.isDebugEnabled())
    {
      workflowLog.debug("CSWorkflowEngine :: getTasksByQuery");
      workflowLog.debug("taskQuery :: " + taskQuery);
    }
    String queryString = null;
    String query = taskQuery;
    int userdataflags = 0;
    try
    {
      if (query.length() == 0)
      {
        // The default task query sets no getdata attribute, so it becomes "name" below.
        queryString = "<taskquery><and><ownedby v='";
        queryString += escapeXml(CSSessionCache.getInstance().getUserForSession(ctx.getSessionString()));
        query = queryString + "'/><active/></and></taskquery>";
      }
      if (workflowLog.isDebugEnabled())
      {
        workflowLog.debug("query :: " + query);
      }
      // Create a document builder factory
      DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
      DocumentBuilder docBuild = null;
      Document doc = null;

      try
      {
        dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        docBuild = dbFactory.newDocumentBuilder();
        if (!query.startsWith("<taskquery"))
        {
          throw new SAXException("Root Element is not taskquery");
        }
        InputSource iSource = new InputSource(new StringReader(query));
        doc = docBuild.parse(iSource);
      }
      catch (SAXException e)
      {
        ExceptionHandler.handleExceptionSci(sci_.sci_EBADQUERY, null, ctx.getLocale());
      }
      // If the handler for error 2425 did not throw, doc would still be null here and this line
      // would throw.
      Element taskRootElement = doc.getDocumentElement();
      String getData = taskRootElement.getAttribute("getdata");
      boolean defined = false;
      // defined is true for any non-empty getdata except "f", including "t".
      if (getData != null && getData.length() != 0 && !getData.equals("f"))
      {
        defined = true;
      }
      if (getData == null || getData.equals(""))
        getData = "name";

      if (!defined || !getData.equals("t"))
      {
        // Adds type and workflow to every field list so those columns are always returned. For
        // example, "owner" becomes "owner,type,workflow", and "f" becomes "f,type,workflow"; only
        // "t" is left unchanged.
        taskRootElement.setAttribute("getdata", getData + ",type,workflow");
      }
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      StringWriter sw = new StringWriter();
      StreamResult result = new StreamResult(sw);
      // Only the root element is serialized, so the rewritten query is passed on without any
      // prolog from the input.
      DOMSource source = new DOMSource(taskRootElement);
      transformer.transform(source, result);
      String alteredQueryString = sw.toString();
      if (workflowLog.isDebugEnabled())
      {
        workflowLog.debug("alteredQueryString :: " + alteredQueryString);
      }
      if (resultOffset == 0 && maxResultSize < 0)
      {
        taskBatchResult = CSSciTask.QueryTasks(hopiObject, sessionObject, ctx, alteredQueryString);

      }
      else
      {
        taskBatchResult =
          CSSciTask.QueryTasks(hopiObject, sessionObject, ctx, alteredQueryString, ctx.getLocale().toString(),
                               resultOffset, maxResultSize, userdataflags);
      }
    }
    catch (CSException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return taskBatchResult;
  }

  /**
   * Returns a CSOperationPermission[] object containing arrays of Workflow and Task IDs as well their
   * corresponding permission values.
   * 
   * @param hopiObject
   * hopi object
   * @param sessionObject
   * session object
   * @param ctx
   * context
   * @param isTask
   * is task
   * @param ids
   * task or workflow ids
   * @param permissions
   * the permissions to check
   * @return CSOperationPermission[] array of CSOperationPermission objects
   * @throws CSException
   */
  public static CSOperationPermission[] checkPermissions(sci_hopi_s hopiObject, sci_session_s sessionObject,
                                                  CSContext ctx, boolean isTask, int[] ids,
                                                  String[] permissions)
  throws CSException
  {
    CSOperationPermission[] ret = null;

    CSOperationPermission[] tmpOp = null;
    ArrayList tmpOperationList = new ArrayList();

    String query = "<query><selector>";

    // A missing or empty id or permission list returns null, not an empty array.
    if ((permissions == null || permissions.length == 0) || (ids == null || ids.length == 0))
    {
      // Nothing to return
      return ret;
    }

    else if (ids.length == 1 && permissions.length == 1)
    {
      int id = ids[0];
      String operation = permissions[0];

      // Do not use the HOPI callback if we are only checking one task/mwf
      // ID and one permission (most likely case)
      if (isTask)
      {
        CSSciTask task = new CSSciTask(id);
        tmpOperationList.add(new CSOperationPermission(id, operation, task.isPermitted(hopiObject, sessionObject,
                                                                                       ctx, operation)));
      }
      else
      {
        CSWorkflow workflow = new CSWorkflow(id);
        tmpOperationList.add(new CSOperationPermission(id, operation, workflow.isPermitted(hopiObject, sessionObject,
                                                                                            ctx, operation)));
      }
      tmpOp = new CSOperationPermission[tmpOperationList.size()];
      tmpOperationList.toArray(tmpOp);
      return tmpOp;
    }
    else
    {
      // Builds one selector attribute per permission, escaping each name as XML text.
      for (int j = 0; j < permissions.length; j++)
      {
        query +=
          "<attribute> <name>" + escapeXml(permissions[j]) + "</name>" + "<infoType>permission</infoType>" +
          " </attribute>";
      }
      query += "</selector></query>";
      intScalar count = new intScalar();
      sci_attr_val_list_sVarray attributes = new sci_attr_val_list_sVarray();
      sci_attr_key_list_s keys = new sci_attr_key_list_s();
      sci_query_error_s error = new sci_query_error_s();
      sci_xmlquery_s xmlquery = new sci_xmlquery_s();
      try
      {
        intVarray objectIds = new intVarray();
        xmlquery.str = query;
        // The id count is sent in and overwritten with the number of result rows that come back.
        count.value = ids.length;
        Sci.QueryWorkflowIDsInfo(hopiObject, sessionObject, count, ids,
                               (isTask) ? 1 : 0, xmlquery, objectIds, attributes,
                               keys, error);
      }
      catch (HopiException he)
      {
        workflowLog.error("Error caught while Sci.QueryWorkflowIDsInfo():: " + he.getId());
        workflowLog.error("Error message ::" + he.getMessage());
        hopiObject.context.dispose();
        ExceptionHandler.handleException(he, ctx.getLocale());
      }
      catch (Exception e)
      {
        ExceptionHandler.handleGenericException(e);
      }

      // Assumes result rows come back in the same order as ids, since ids[i] labels row i.
      for (int i = 0; i < count.value; i++)
      {
        sci_attr_val_list_s attrValueList = new sci_attr_val_list_s();
        attrValueList = attributes.value[i];
        for (int j = 0; j < keys.count; j++)
        {
          // Each key j pairs with value j of the row, so the row must have at least keys.count
          // entries.
          tmpOperationList.add(new CSOperationPermission(ids[i], keys.array[j].name,
                                                          SciHelper.getBooleanValue(attrValueList.array[j].array)));
        }
      }
      tmpOp = new CSOperationPermission[tmpOperationList.size()];
      tmpOperationList.toArray(tmpOp);
      return tmpOp;
    }

  }

  /**
   * Encodes a value for use as XML text or attribute content.
   * 
   * @param value
   * the value to encode
   * @return String the encoded value
   */
  private static String escapeXml(String value)
  {
    // A null value becomes the text "null" rather than an error.
    String text = String.valueOf(value);
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
        case '&' :
          sb.append("&amp;");
          break;
        case '<' :
          sb.append("&lt;");
          break;
        case '>' :
          sb.append("&gt;");
          break;
        case '"' :
          sb.append("&quot;");
          break;
        case '\'' :
          sb.append("&apos;");
          break;
        default :
          sb.append(c);
      }
    }
    return sb.toString();
  }

}
