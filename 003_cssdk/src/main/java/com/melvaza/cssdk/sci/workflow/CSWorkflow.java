package com.melvaza.cssdk.sci.workflow;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowBatchResult;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowData;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_perm_status_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_workflow_s;

import java.io.StringReader;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A workflow identified by its id.
 */
public class CSWorkflow
{
  /** instance of Log for logging */
  private static Log workflowLog = LogFactory.getLog(CSWorkflow.class);

  protected int id;

  /**
   * This method Instantiate the object.
   * 
   * @param wfId
   */
  public CSWorkflow(int wfId)
  {
    this.id = wfId;
  }

  /**
   * This method is used to check whether status of workflow object as permitted.
   * 
   * @param hopiObject
   * hopi object
   * @param sessionObject
   * session object
   * @param ctx
   * context
   * @param feature
   * operation to check
   * @return boolean true/false
   * the status of workflow object as permitted.
   * @throws CSException
   */
  public boolean isPermitted(sci_hopi_s hopiObject, sci_session_s sessionObject, CSContext ctx, String feature)
  throws CSException
  {
    if (workflowLog.isDebugEnabled())
    {
      workflowLog.debug("CSworkflow :: isPermitted");
      workflowLog.debug("operation :: " + feature);
    }
    sci_perm_status_s checkPermStatus = new sci_perm_status_s();
    sci_small_string_s checkNewOpr = new sci_small_string_s();
    checkNewOpr.str = feature;
    try
    {
      final com.melvaza.sci.sci_user_id_s userID = CSSessionCache.getInstance().getUserId(ctx);
      Sci.CheckJobPermission(hopiObject, sessionObject,
                             userID, checkNewOpr , this.id, checkPermStatus);
    }
    catch (HopiException he)
    {

      // Error ids 13 and 2439 are the only failures turned into a plain "not permitted" answer;
      // every other HopiException disposes the hopi context and goes to the exception handler.
      switch (he.getId())
      {
        // these error ids mean the operation is not permitted
        case sci_.sci_EACCES :
        case sci_.sci_ENOTALLOWED :
          if (workflowLog.isDebugEnabled())
          {
            workflowLog.debug("isPermitted is returning false");
          }
          return false;
        default :
          // The context is disposed before the handler runs because the handler is expected to
          // throw; the code then falls through to return true only if it does not.
          hopiObject.context.dispose();
          ExceptionHandler.handleException(he, ctx.getLocale());
      }
    }
    catch (Exception e)
    {
      ExceptionHandler.handleGenericException(e);
    }

    // Reached when the permission call succeeds, so true here means the check raised no error, not
    // that checkPermStatus was inspected.
    return true;
  }

  /**
   * This function finds all workflows matching the given query.
   * 
   * @param hopiObject
   * hopi object
   * @param sessionObject
   * session object
   * @param ctx
   * context
   * @param workflowQuery
   * query string
   * @return CSWorkflowBatchResult
   * the CSWorkflowBatchResult object
   * @throws CSException
   */
  public static CSWorkflowBatchResult QueryWorkFlows(sci_hopi_s hopiObject, sci_session_s sessionObject, CSContext ctx,
                                              String workflowQuery)
  throws CSException
  {
    // The empty locale, offsets of -1 and zero flags mean no paging; the full result is fetched.
    return QueryWorkFlows(hopiObject, sessionObject, ctx, workflowQuery, "", -1, -1, 0);
  }

  /**
   * This function finds workflows matching the given query according to the maximum number of results
   * that can be returned (maxResultSize) and the specific result set can be retrieved using resultOffset.
   * 
   * @param hopiObject
   * hopi object
   * @param sessionObject
   * session object
   * @param ctx
   * context
   * @param workflowQuery
   * query string
   * @param locale
   * locale
   * @param resultOffset
   * result offset
   * @param maxResultSize
   * maximum number of results that can be returned
   * @param userdataflags
   * flags integer
   * @return CSWorkflowBatchResult
   * the CSWorkflowBatchResult object
   * @throws CSException
   */
  public static CSWorkflowBatchResult QueryWorkFlows(sci_hopi_s hopiObject, sci_session_s sessionObject, CSContext ctx,
                                              String workflowQuery, String locale, int resultOffset,
                                              int maxResultSize, int userdataflags)
  throws CSException
  {
    if (workflowLog.isDebugEnabled())
    {
      workflowLog.debug("Query Workflows ::" + workflowQuery);
    }

    int ret = 0;
    CSWorkflowBatchResult workflowBatchResult = null;
    int i = 0;
    intScalar max = new intScalar();
    // The flags are passed in through the same scalar that later carries the count back into the
    // batch result.
    max.value = userdataflags;
    StringScalar xmlStringResults = new StringScalar();
    longScalar cursorLow = new longScalar();
    cursorLow.value = 0;
    longScalar cursorHigh = new longScalar();
    cursorHigh.value = 0;
    intScalar hasMoreWorkflows = new intScalar();
    // Starts at 1 so the loop runs at least once; the engine clears it when no more pages remain.
    hasMoreWorkflows.value = 1;
    String xmlStrings = new String();
    StringScalar errorMessage = new StringScalar();

    // Each call appends one chunk of XML; the loop stops when the engine reports no more data or
    // an error id is recorded.
    while ((hasMoreWorkflows.value == 1) && ret == 0)
    {
      try
      {
        Sci.QueryWorkFlowsEnhanced(hopiObject, sessionObject, workflowQuery, locale, resultOffset, maxResultSize,
                                   max, xmlStringResults, cursorLow, cursorHigh, hasMoreWorkflows, errorMessage);
      }
      catch (HopiException he)
      {
        ret = he.getId();
      }
      // This append also runs after a failed call, but the collected text is discarded when ret is
      // non-zero.
      xmlStrings += xmlStringResults.value;
    }
    if (ret != 0)
    {
      // An engine error is raised as the CSException of its id.
      ExceptionHandler.handleException(new HopiException(ret), ctx.getLocale());
    }
    else
    {
      if (workflowLog.isDebugEnabled())
      {
        workflowLog.debug("Return String from  QueryWorkFlowsEnhanced SCI call ::" + xmlStrings);
      }
      // Null or empty field names mean getdata was "t" or "f", which selects every field below.
      String[] getData = parseQueryString(workflowQuery);
      DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
      dbFactory.setValidating(false);
      Document doc = null;
      DocumentBuilder docBuild = null;

      try
      {
        docBuild = dbFactory.newDocumentBuilder();

        InputSource iSource = new InputSource(new StringReader(xmlStrings));
        doc = docBuild.parse(iSource);

        Element workflowRootElement = doc.getDocumentElement();
        String vars = workflowRootElement.getAttribute("vars");
        String[] varsArray = null;
        // With no vars attribute, varsArray stays null and each workflow gets a null name-value
        // list.
        if ((vars != null) && !vars.equals(""))
        {
          varsArray = vars.split(",");
        }
        NodeList workFlowIds = workflowRootElement.getElementsByTagName("id");
        int noOfWorkflows = workFlowIds.getLength();
        CSWorkflowData[] workflowData = new CSWorkflowData[noOfWorkflows];

        boolean fullQuery = false;
        if (getData == null || getData.length == 0)
        {
          fullQuery = true;
        }

        boolean[] wfFieldMap = constructWFFieldMap(getData);
        for (i = 0; i < noOfWorkflows; i++)
        {
          Element workflowElement = (Element) workFlowIds.item(i);
          // Each id element carries the workflow id in its "v" attribute; a non-numeric value
          // throws and goes to the generic handler.
          int workflowId = Integer.parseInt(workflowElement.getAttribute("v"));
          // Now field data
          String workflowOwner = null;
          String workflowCreator = null;
          String workflowDescription = null;
          String workflowName = null;
          boolean workflowActive = false;
          Date workflowActivationDate = new Date(0);
          int workflowParentTaskId = 0;

          // Each bit records a field that was actually filled: 1 name, 2 owner, 4 creator, 8 desc,
          // 0x10 active, 0x20 activation time, 0x40 parent task, 0x80 vars. A full query without
          // vars gives 0x7F = 127.
          int evalMask = 0;

          if (fullQuery || wfFieldMap[WF_FIELD_NAME])
          {
            workflowName = workflowElement.getAttribute("name");
            evalMask |= 1;
          }
          if (fullQuery || wfFieldMap[WF_FIELD_OWNER])
          {
            workflowOwner = workflowElement.getAttribute("owner");
            evalMask |= 2;
          }
          if (fullQuery || wfFieldMap[WF_FIELD_CREATOR])
          {
            workflowCreator = workflowElement.getAttribute("creator");
            evalMask |= 4;
          }
          if (fullQuery || wfFieldMap[WF_FIELD_DESC])
          {
            // Assumes a desc child is present; if it is missing, item(0) is null and the exception
            // goes to the generic handler.
            workflowDescription = workflowElement.getElementsByTagName("desc").item(0).getTextContent();
            evalMask |= 8;
          }
          if (fullQuery || wfFieldMap[WF_FIELD_ACTIVE])
          {
            String active = workflowElement.getAttribute("active");
            // Only the exact value "t" counts as active; any other value or an absent attribute
            // leaves it false.
            if ("t".equals(active))
            {
              workflowActive = true;
            }
            evalMask |= 0x10;
          }
          if (fullQuery || wfFieldMap[WF_FIELD_ACTIVATIONTIME])
          {
            int workflowActivationDateInt =
              Integer.parseInt(workflowElement.getAttribute("activationtime"));
            workflowActivationDate = SciHelper.getDateSinceUnixEpoch(workflowActivationDateInt);
            evalMask |= 0x20;
          }
          if (fullQuery || wfFieldMap[WF_FIELD_PARENTTASK])
          {
            workflowParentTaskId = Integer.parseInt(workflowElement.getAttribute("parenttask"));
            evalMask |= 0x40;
          }
          if ((varsArray != null) && (varsArray.length > 0))
          {
            NodeList vaList =
              ((Element) workflowElement.getElementsByTagName("vars").item(0)).getElementsByTagName("var");
            int noOfvars = vaList.getLength();
            Element variableReturn = null;
            // Every requested variable gets a pair with an empty value, so variables the workflow
            // lacks still appear, in the order requested.
            CSNameValuePair[] nameValuePairs = new CSNameValuePair[varsArray.length];
            for (int nvpCount = 0; nvpCount < varsArray.length; nvpCount++)
            {
              nameValuePairs[nvpCount] = new CSNameValuePair(varsArray[nvpCount], "");
            }
            if (noOfvars > 0)
            {
              // For the number of variables in vars attributes
              for (int varCount = 0; varCount < noOfvars; varCount++)
              {
                Element variable = (Element) vaList.item(varCount);
                String variableName = variable.getAttribute("key");
                String variableValue = variable.getAttribute("value");
                int nvpCount = 0;
                // The search does not stop at the first match, so a variable name listed twice in
                // vars gets the value in every matching slot.
                for (nvpCount = 0; nvpCount < varsArray.length; nvpCount++)
                {
                  if (variableName.equals(nameValuePairs[nvpCount].getName()))
                  {
                    nameValuePairs[nvpCount].setValue(variableValue);
                  }
                }
              }
            }
            evalMask |= 0x80; // Vars
            if (workflowLog.isDebugEnabled())
            {
              workflowLog.debug("workflow ::" + workflowId + " :: " + workflowOwner +
                                workflowCreator + workflowName + workflowDescription + workflowActive +
                                workflowActivationDate + workflowParentTaskId + evalMask + nameValuePairs);
            }
            workflowData[i] =
              new CSWorkflowData(workflowId, workflowOwner, workflowCreator, workflowName, workflowDescription,
                             workflowActive, workflowActivationDate, workflowParentTaskId, evalMask,
                             nameValuePairs);
          }
          else
          {
            if (workflowLog.isDebugEnabled())
            {
              workflowLog.debug("workflow ::" + workflowId + " :: " + workflowOwner +
                                workflowCreator + workflowName + workflowDescription + workflowActive +
                                workflowActivationDate + workflowParentTaskId + evalMask);
            }
            workflowData[i] =
              new CSWorkflowData(
                              workflowId, workflowOwner, workflowCreator, workflowName, workflowDescription,
                              workflowActive, workflowActivationDate, workflowParentTaskId, evalMask,
                              null);
          }
        }
        // max.value is whatever the engine wrote into the scalar during the query.
        workflowBatchResult = new CSWorkflowBatchResult(workflowData, max.value);
      }
      catch (Exception e)
      {
        ExceptionHandler.handleGenericException(e);
      }
    }
    return workflowBatchResult;
  }

  /**
   * This method used to build the CSWorkflowData of a workflow and return it.
   * 
   * @param workflow
   * sci_workflow_s workflow object
   * @param method
   * String method name
   * @return CSWorkflowData workflow data object
   * @throws CSException
   */
  public static CSWorkflowData getWorkflowData(sci_workflow_s workflow, String method) throws CSException
  {
    // A wfid of 0 is treated as no workflow, and error 920 is raised with the method name.
    if (workflow.wfid == 0)
    {
      ExceptionHandler.handleExceptionSci(sci_.sci_ENOTFOUND, null, method);
    }
    // -129 (~0x80): every field except the vars
    return new CSWorkflowData(
                        workflow.wfid, workflow.owner.str, workflow.creator.str, workflow.name.str,
                        workflow.label.str, workflow.active != 0,
                        SciHelper.getDateSinceUnixEpoch(workflow.activation_date), (int) workflow.parent_task_id,
                        -129, null);

  }

  /**
   * The method reads the field names requested in the 'getdata' attribute of the query.
   * 
   * @param queryString
   * query string
   * @return String[] the requested field names, or null when 'getdata' is "t" or "f"
   * @throws CSException
   */
  public static String[] parseQueryString(String queryString) throws CSException
  {
    String[] ret = null;
    DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
    dbFactory.setValidating(false);
    DocumentBuilder docBuild = null;
    Document doc = null;
    try
    {
      // Forbids DOCTYPE declarations, so the query cannot pull in external entities.
      dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      docBuild = dbFactory.newDocumentBuilder();
      InputSource iSource = new InputSource(new StringReader(queryString));
      doc = docBuild.parse(iSource);
      Element workflowRootElement = doc.getDocumentElement();
      String getData = workflowRootElement.getAttribute("getdata");
      // "t" and "f" both return null, which the caller reads as "fetch every field". An absent
      // attribute gives "" and splits to a single empty name.
      if (getData.equals("f") || getData.equals("t"))
      {

      }
      else
      {
        ret = getData.split(",");
      }
    }
    catch (Exception e)
    {
      ExceptionHandler.handleGenericException(e);
    }
    return ret;
  }

  /**
   * This method used to check name is present.
   * 
   * @param fieldNames
   * String[] field Names
   * @param name
   * field name
   * @return boolean result
   */
  public static boolean has(String[] fieldNames, String name)
  {
    boolean result = false;
    // Matching ignores case, so "Name" and "NAME" both select the name field. A null array throws
    // here; constructWFFieldMap checks for that first.
    for (int i = 0; i < fieldNames.length; i++)
    {
      if (fieldNames[i].equalsIgnoreCase(name))
      {
        result = true;
      }
    }
    return result;
  }

  private static final int WF_FIELD_NAME = 0;
  private static final int WF_FIELD_OWNER = 1;
  private static final int WF_FIELD_CREATOR = 2;
  private static final int WF_FIELD_DESC = 3;
  private static final int WF_FIELD_ACTIVE = 4;
  private static final int WF_FIELD_ACTIVATIONTIME = 5;
  private static final int WF_FIELD_PARENTTASK = 6;
  /**
   * The map has room for 21 slots, but only indices 0 to 6 are ever set.
   */
  private static final int CSWF_MAXEXTRAFIELD = 20;

  /**
   * This method used to check the parameter field names are present and set respective value.
   * 
   * @param fieldNames
   * String[] field Names
   * @return boolean[] result
   */
  public static boolean[] constructWFFieldMap(String[] fieldNames)
  {
    boolean[] tmp = new boolean[CSWF_MAXEXTRAFIELD + 1];
    for (int i = 0; i < tmp.length; i++)
    {
      tmp[i] = false;
    }
    // With no names every slot stays false; QueryWorkFlows then relies on fullQuery to select all
    // fields.
    if (fieldNames == null || fieldNames.length == 0)
    {
      // No extras!
      return tmp;
    }
    if (has(fieldNames, "name"))
    {
      tmp[WF_FIELD_NAME] = true;
    }
    if (has(fieldNames, "owner"))
    {
      tmp[WF_FIELD_OWNER] = true;
    }
    if (has(fieldNames, "creator"))
    {
      tmp[WF_FIELD_CREATOR] = true;
    }
    if (has(fieldNames, "desc"))
    {
      tmp[WF_FIELD_DESC] = true;
    }
    if (has(fieldNames, "active"))
    {
      tmp[WF_FIELD_ACTIVE] = true;
    }
    if (has(fieldNames, "activationtime"))
    {
      tmp[WF_FIELD_ACTIVATIONTIME] = true;
    }
    if (has(fieldNames, "parenttask"))
    {
      tmp[WF_FIELD_PARENTTASK] = true;
    }
    return tmp;
  }
}
