package com.melvaza.cssdk.sci.workflow;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.cssdk.workflow.CSComment;
import com.melvaza.cssdk.workflow.pvt.CSCommentData;
import com.melvaza.cssdk.workflow.pvt.CSTaskBatchResult;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_perm_status_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_task_comment_list_s;
import com.melvaza.sci.sci_task_comment_s;
import com.melvaza.sci.sci_task_list_s;
import com.melvaza.sci.sci_task_s;
import com.melvaza.sci.sci_user_id_s;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A task identified by its id.
 * 
 * The task query answer has the shape of the workflow one: a root element whose "vars" attribute
 * lists the requested variables, and one "id" element per task with the task id in "v", its kind
 * in "type" and one attribute (or child element) per returned field, named as in
 * WfStringConstants; flags are "t" or "f", times are seconds since the Unix epoch. Transition
 * choices come as successors/succ, sub-workflows as nestedjobs/job (each with "v"), variables as
 * vars/var (key, value).
 */
public class CSSciTask
{
  /** instance of Log for logging */
  private static Log taskLog = LogFactory.getLog(CSSciTask.class);

  /**
   * The server's id for the task; getTaskData treats 0 as no task.
   */
  protected int id;

  /**
   * The value kinds in the last column of TASK_FIELDS. getTaskQueryResult converts dates and
   * booleans and keeps strings as they are.
   */
  private static final int FIELD_STRING = 0;
  private static final int FIELD_DATE = 1;
  private static final int FIELD_BOOLEAN = 2;

  /**
   * Field name in the answer, bit in CSTaskQueryResult.fieldsReturned, name of the returned pair
   * and how the value is read.
   */
  private static final Object[][] TASK_FIELDS = {
    {WfStringConstants.kWFSName, CSTaskQueryResult.TASK_NAME, CSTaskQueryResult.S_TASK_NAME, FIELD_STRING},
    {WfStringConstants.kWFSOwner, CSTaskQueryResult.TASK_OWNER, CSTaskQueryResult.S_TASK_OWNER, FIELD_STRING},
    {WfStringConstants.kWFSDesc, CSTaskQueryResult.TASK_DESCRIPTION, CSTaskQueryResult.S_TASK_DESCRIPTION,
     FIELD_STRING},
    {WfStringConstants.kWFSAreaVPath, CSTaskQueryResult.TASK_AREA_VPATH, CSTaskQueryResult.S_TASK_AREA_VPATH,
     FIELD_STRING},
    {WfStringConstants.kWFSSrcAreaVPath, CSTaskQueryResult.TASK_SOURCE_AREA_VPATH,
     CSTaskQueryResult.S_TASK_SOURCE_AREA_VPATH, FIELD_STRING},
    {WfStringConstants.kWFSActivationTime, CSTaskQueryResult.TASK_ACTIVATION_DATE,
     CSTaskQueryResult.S_TASK_ACTIVATION_DATE, FIELD_DATE},
    {WfStringConstants.kWFSExpiration, CSTaskQueryResult.TASK_EXPIRATION_DATE,
     CSTaskQueryResult.S_TASK_EXPIRATION_DATE, FIELD_DATE},
    {WfStringConstants.kWFSTimeout, CSTaskQueryResult.TASK_ABSOLUTE_TIMEOUT,
     CSTaskQueryResult.S_TASK_ABSOLUTE_TIMEOUT, FIELD_DATE},
    {WfStringConstants.kWFSCommand, CSTaskQueryResult.TASK_COMMAND, CSTaskQueryResult.S_TASK_COMMAND, FIELD_STRING},
    {WfStringConstants.kWFSAttention, CSTaskQueryResult.TASK_NEEDS_ATTENTION_INFO,
     CSTaskQueryResult.S_TASK_NEEDS_ATTENTION_INFO, FIELD_STRING},
    {WfStringConstants.kWFSJobFile, CSTaskQueryResult.TASK_SUB_WORKFLOW_FILE,
     CSTaskQueryResult.S_TASK_SUB_WORKFLOW_FILE, FIELD_STRING},
    {WfStringConstants.kWFSJobFileType, CSTaskQueryResult.TASK_SUB_WORKFLOW_FILE_TYPE,
     CSTaskQueryResult.S_TASK_SUB_WORKFLOW_FILE_TYPE, FIELD_STRING},
    {WfStringConstants.kWFSWorkFlow, CSTaskQueryResult.WORKFLOW_ID, CSTaskQueryResult.S_WORKFLOW_ID, FIELD_STRING},
    {WfStringConstants.kWFSWFName, CSTaskQueryResult.WORKFLOW_NAME, CSTaskQueryResult.S_WORKFLOW_NAME, FIELD_STRING},
    {WfStringConstants.kWFSWFDesc, CSTaskQueryResult.WORKFLOW_DESCRIPTION,
     CSTaskQueryResult.S_WORKFLOW_DESCRIPTION, FIELD_STRING},
    {WfStringConstants.kWFSWFOwnedBy, CSTaskQueryResult.WORKFLOW_OWNER, CSTaskQueryResult.S_WORKFLOW_OWNER,
     FIELD_STRING},
    {WfStringConstants.kWFSCreator, CSTaskQueryResult.WORKFLOW_CREATOR, CSTaskQueryResult.S_WORKFLOW_CREATOR,
     FIELD_STRING},
    {WfStringConstants.kWFSWFActivationTime, CSTaskQueryResult.WORKFLOW_ACTIVATION_DATE,
     CSTaskQueryResult.S_WORKFLOW_ACTIVATION_DATE, FIELD_DATE},
    {WfStringConstants.kWFSParentTask, CSTaskQueryResult.WORKFLOW_PARENT_TASK_ID,
     CSTaskQueryResult.S_WORKFLOW_PARENT_TASK_ID, FIELD_STRING},
    {WfStringConstants.kWFSWFActive, CSTaskQueryResult.WORKFLOW_IS_ACTIVE, CSTaskQueryResult.S_WORKFLOW_IS_ACTIVE,
     FIELD_BOOLEAN}};

  /**
   * This method Instantiate the object.
   * 
   * @param taskId
   */
  public CSSciTask(int taskId)
  {
    this.id = taskId;
  }

  /**
   * This method reads the task from the server.
   * 
   * @param hopiObject
   * hopi object
   * @param sessionObject
   * session object
   * @return sci_task_s the task as the server holds it
   * @throws HopiException
   * the server's error for this task; 920 when it returns no task
   */
  public sci_task_s getSciTaskData(sci_hopi_s hopiObject, sci_session_s sessionObject) throws HopiException
  {
    // One id is asked for, so count starts at 1. It is read again after the call, because the call
    // writes back how many entries it filled.
    intScalar count = new intScalar();
    count.value = 1;
    sci_task_list_s taskList = new sci_task_list_s();
    intVarray errors = new intVarray();
    Sci.GetTasks(hopiObject, sessionObject, count, new int[] {this.id}, taskList, errors);
    // A per-task error comes back in errors rather than as a thrown exception; it is raised here
    // with its own code. The check on count keeps errors from being read when nothing came back.
    if (count.value > 0 && errors.value[0] != 0)
    {
      throw new HopiException(errors.value[0]);
    }
    // Having no error but also no task, or a task with id 0, is raised as not found.
    if (taskList.count == 0 || taskList.array[0].taskid == 0)
    {
      throw new HopiException(sci_.sci_ENOTFOUND);
    }
    return taskList.array[0];
  }

  /**
   * This method is used to check whether status of task object as permitted.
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
   * @throws CSException
   */
  public boolean isPermitted(sci_hopi_s hopiObject, sci_session_s sessionObject, CSContext ctx, String feature)
  throws CSException
  {
    if (taskLog.isDebugEnabled())
    {
      taskLog.debug("CSSciTask :: isPermitted");
      taskLog.debug("operation :: " + feature);
    }
    sci_perm_status_s checkPermStatus = new sci_perm_status_s();
    sci_small_string_s checkNewOpr = new sci_small_string_s();
    checkNewOpr.str = feature;
    try
    {
      // The permission is checked for the context's user, looked up in the session cache.
      final sci_user_id_s userID = CSSessionCache.getInstance().getUserId(ctx);
      Sci.CheckTaskPermission(hopiObject, sessionObject, userID, checkNewOpr, this.id, checkPermStatus);
    }
    catch (HopiException he)
    {
      // As for workflows, 13 and 2439 mean "not permitted"; any other error goes to the handler.
      switch (he.getId())
      {
        case sci_.sci_EACCES :
        case sci_.sci_ENOTALLOWED :
          return false;
        default :
          // As in every catch in this class, the hopi context is disposed before the error is
          // handed on.
          hopiObject.context.dispose();
          ExceptionHandler.handleException(he, ctx.getLocale());
      }
    }
    catch (Exception e)
    {
      ExceptionHandler.handleGenericException(e);
    }
    // Reached when the check raised no error, or when a handler returned without throwing.
    return true;
  }

  /**
   * This method reads one task and returns its data.
   * 
   * @param hopiObject
   * hopi object
   * @param sessionObject
   * session object
   * @param ctx
   * context
   * @param taskId
   * task id
   * @return CSTaskData task data object
   * @throws CSException
   */
  public static CSTaskData getTaskData(sci_hopi_s hopiObject, sci_session_s sessionObject, CSContext ctx,
                                       int taskId)
  throws CSException
  {
    CSTaskData taskData = null;
    try
    {
      taskData = getTaskData(new CSSciTask(taskId).getSciTaskData(hopiObject, sessionObject), ctx.getLocaleStr());
    }
    catch (HopiException he)
    {
      hopiObject.context.dispose();
      ExceptionHandler.handleException(he, ctx.getLocale());
    }
    // Null only if the handler returned without throwing.
    return taskData;
  }

  /**
   * This method used to build the CSTaskData of a task and return it.
   * 
   * @param task
   * sci_task_s task object
   * @param method
   * String passed on to the error raised for a missing task
   * @return CSTaskData task data object
   * @throws CSException
   */
  public static CSTaskData getTaskData(sci_task_s task, String method) throws CSException
  {
    // A taskid of 0 is treated as no task, and error 920 is raised, as for workflows.
    if (task.taskid == 0)
    {
      ExceptionHandler.handleExceptionSci(sci_.sci_ENOTFOUND, null, method);
    }
    // Order matters: the index is the bit, so inserting a flag shifts every later one. For
    // example, active is 1 << 0 = 1 and retain_owner at index 16 is 1 << 16 = 65536.
    int[] flags = {task.active, task.undoable, task.readonly, task.needs_attention, task.lock, task.retry,
                   task.immediate, task.waiting, task.skip_conflicts, task.save_comments, task.skip_locks,
                   task.override_conflicts, task.unlock, task.update_deletes, task.overwrite, task.trying_lock,
                   task.retain_owner};
    // flags[i] is the bit 1 << i of CSTaskData's property mask (TASK_ACTIVE ... TASK_SHOULD_RETAIN_OWNER)
    int propertiesMask = 0;
    for (int i = 0; i < flags.length; i++)
    {
      if (flags[i] != 0)
      {
        propertiesMask |= 1 << i;
      }
    }
    // The copy is bounded by transitions.count, not by the array length.
    String[] transitions = new String[task.transitions.count];
    for (int i = 0; i < transitions.length; i++)
    {
      transitions[i] = task.transitions.array[i].str;
    }
    // 2 relative, 1 absolute, 0 none (CSTask's timeout types); the relative period is kept in
    // minutes, as setRelativeTimeout gives it.
    int timeoutType = (task.is_relative_timeout != 0) ? 2 : ((task.absolute_timeout != 0) ? 1 : 0);
    return new CSTaskData(
                          task.taskid, (short) task.type, propertiesMask, task.name.str, task.owner.str,
                          task.label.str, SciHelper.getDateSinceUnixEpoch(task.activation_date),
                          SciHelper.getDateSinceUnixEpoch(task.expiration_date),
                          SciHelper.getDateSinceUnixEpoch(task.absolute_timeout),
                          (int) (task.relative_timeout / 60), task.sub_wf_id, task.sub_wf_path.str,
                          task.sub_wf_type, task.area.str, task.source_area.str, task.external_command.str,
                          task.wfid, task.attention_info.str, transitions, timeoutType);
  }

  /**
   * This method returns the comments of a task.
   * 
   * @param hopiObject
   * hopi object
   * @param sessionObject
   * session object
   * @param ctx
   * context
   * @param taskId
   * task id
   * @return CSComment[] the task's comments
   * @throws CSException
   */
  public static CSComment[] getTaskComments(sci_hopi_s hopiObject, sci_session_s sessionObject, CSContext ctx,
                                            int taskId)
  throws CSException
  {
    // A raw list of CSCommentData; it is copied into a CSComment[] at the end, so every element
    // must be a CSComment.
    ArrayList commentList = new ArrayList();
    try
    {
      intScalar more = new intScalar();
      more.value = 1;
      // Each call returns the comments from the given offset on; more stays 1 while others remain.
      while (more.value != 0)
      {
        sci_task_comment_list_s comments = new sci_task_comment_list_s();
        // The offset is the number of comments already collected, so each call continues where the
        // last one ended.
        Sci.GetTaskComments(hopiObject, sessionObject, taskId, commentList.size(), more, comments);
        for (int i = 0; i < comments.count; i++)
        {
          sci_task_comment_s comment = comments.array[i];
          commentList.add(new CSCommentData(comment.taskid, comment.comment.str,
                                            SciHelper.getDateSinceUnixEpoch(comment.date), comment.user.str));
        }
        // An empty batch ends the loop even while more is still set, so a server that keeps
        // reporting more cannot loop forever.
        if (comments.count == 0)
        {
          break;
        }
      }
    }
    catch (HopiException he)
    {
      hopiObject.context.dispose();
      ExceptionHandler.handleException(he, ctx.getLocale());
    }
    CSComment[] result = new CSComment[commentList.size()];
    commentList.toArray(result);
    return result;
  }

  /**
   * This method returns the tasks of a workflow.
   * 
   * @param hopiObject
   * hopi object
   * @param sessionObject
   * session object
   * @param ctx
   * context
   * @param workflowId
   * workflow id
   * @return CSTaskData[] the workflow's tasks
   * @throws CSException
   */
  public static CSTaskData[] getWorkflowTasks(sci_hopi_s hopiObject, sci_session_s sessionObject, CSContext ctx,
                                              int workflowId)
  throws CSException
  {
    ArrayList taskList = new ArrayList();
    try
    {
      intScalar more = new intScalar();
      more.value = 1;
      while (more.value != 0)
      {
        sci_task_list_s tasks = new sci_task_list_s();
        // Paged the same way as getTaskComments: the offset is the count so far, and an empty
        // batch stops the loop.
        Sci.GetWorkflowTasks(hopiObject, sessionObject, workflowId, taskList.size(), more, tasks);
        for (int i = 0; i < tasks.count; i++)
        {
          // Every task goes through getTaskData, so one with id 0 raises not found and ends the
          // whole listing.
          taskList.add(getTaskData(tasks.array[i], ctx.getLocaleStr()));
        }
        if (tasks.count == 0)
        {
          break;
        }
      }
    }
    catch (HopiException he)
    {
      hopiObject.context.dispose();
      ExceptionHandler.handleException(he, ctx.getLocale());
    }
    CSTaskData[] result = new CSTaskData[taskList.size()];
    taskList.toArray(result);
    return result;
  }

  /**
   * This function finds all tasks matching the given query.
   * 
   * @param hopiObject
   * hopi object
   * @param sessionObject
   * session object
   * @param ctx
   * context
   * @param taskQuery
   * query string
   * @return CSTaskBatchResult
   * @throws CSException
   */
  public static CSTaskBatchResult QueryTasks(sci_hopi_s hopiObject, sci_session_s sessionObject, CSContext ctx,
                                             String taskQuery)
  throws CSException
  {
    // As for workflows: empty locale, offsets of -1 and zero flags fetch the full result.
    return QueryTasks(hopiObject, sessionObject, ctx, taskQuery, "", -1, -1, 0);
  }

  /**
   * This function finds tasks matching the given query, at most maxResultSize of them from
   * resultOffset on.
   * 
   * @param hopiObject
   * hopi object
   * @param sessionObject
   * session object
   * @param ctx
   * context
   * @param taskQuery
   * query string
   * @param locale
   * locale
   * @param resultOffset
   * result offset
   * @param maxResultSize
   * maximum number of results that can be returned
   * @param userdataflags
   * flags integer
   * @return CSTaskBatchResult
   * @throws CSException
   */
  public static CSTaskBatchResult QueryTasks(sci_hopi_s hopiObject, sci_session_s sessionObject, CSContext ctx,
                                             String taskQuery, String locale, int resultOffset,
                                             int maxResultSize, int userdataflags)
  throws CSException
  {
    if (taskLog.isDebugEnabled())
    {
      taskLog.debug("Query Tasks ::" + taskQuery);
    }
    CSTaskBatchResult taskBatchResult = null;
    // max carries userdataflags into the call and is read back afterwards as the second argument
    // of CSTaskBatchResult.
    intScalar max = new intScalar();
    max.value = userdataflags;
    StringScalar xmlStringResults = new StringScalar();
    longScalar cursorLow = new longScalar();
    longScalar cursorHigh = new longScalar();
    intScalar hasMoreTasks = new intScalar();
    // Starts at 1 so the loop runs at least once.
    hasMoreTasks.value = 1;
    StringScalar errorMessage = new StringScalar();
    StringBuffer xmlStrings = new StringBuffer();
    try
    {
      // Each call gives one chunk of the answer's XML, until the engine reports no more.
      while (hasMoreTasks.value == 1)
      {
        // Any value of hasMoreTasks other than 1 ends the loop.
        Sci.QueryTasksEnhanced(hopiObject, sessionObject, taskQuery, locale, resultOffset, maxResultSize, max,
                               xmlStringResults, cursorLow, cursorHigh, hasMoreTasks, errorMessage);
        // Chunks are joined in the order received; the XML is parsed only after all of them are
        // in.
        xmlStrings.append(xmlStringResults.value);
      }
    }
    catch (HopiException he)
    {
      hopiObject.context.dispose();
      ExceptionHandler.handleException(he, ctx.getLocale());
    }
    if (taskLog.isDebugEnabled())
    {
      taskLog.debug("Return String from QueryTasksEnhanced SCI call ::" + xmlStrings);
    }
    try
    {
      DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
      // Non-validating: the answer is not checked against any DTD.
      dbFactory.setValidating(false);
      DocumentBuilder docBuild = dbFactory.newDocumentBuilder();
      Document doc = docBuild.parse(new InputSource(new StringReader(xmlStrings.toString())));
      Element taskRootElement = doc.getDocumentElement();
      String vars = taskRootElement.getAttribute(WfStringConstants.kWFSVars);
      // getAttribute gives "" for a missing attribute. An empty or missing vars list therefore
      // gives null, which leaves custom variables out of every result.
      String[] varsArray = (vars.length() == 0) ? null : vars.split(",");
      // Elements are matched at any depth, so every element with the id tag name counts as a task.
      NodeList taskIds = taskRootElement.getElementsByTagName(WfStringConstants.kWFSId);
      CSTaskQueryResult[] tasks = new CSTaskQueryResult[taskIds.getLength()];
      for (int i = 0; i < tasks.length; i++)
      {
        tasks[i] = getTaskQueryResult((Element) taskIds.item(i), varsArray);
      }
      taskBatchResult = new CSTaskBatchResult(tasks, max.value);
    }
    catch (Exception e)
    {
      // Parse errors, and number errors from malformed ids, both go to the generic handler.
      ExceptionHandler.handleGenericException(e);
    }
    // Null when a handler returned without throwing.
    return taskBatchResult;
  }

  /**
   * This method builds the query result of one task from its element in the answer.
   * 
   * @param taskElement
   * the task's "id" element
   * @param varsArray
   * requested variable names, or null
   * @return CSTaskQueryResult
   */
  private static CSTaskQueryResult getTaskQueryResult(Element taskElement, String[] varsArray)
  {
    // "v" must hold an integer; anything else throws NumberFormatException, which the generic
    // catch of QueryTasks receives.
    int taskId = Integer.parseInt(taskElement.getAttribute("v"));
    // The kind stays 0 when the type attribute is absent.
    short kind = 0;
    if (taskElement.hasAttribute(WfStringConstants.kWFSType))
    {
      kind = Short.parseShort(taskElement.getAttribute(WfStringConstants.kWFSType));
    }
    long fieldsReturned = 0;
    int propertiesMask = 0;
    ArrayList fields = new ArrayList();
    for (int f = 0; f < TASK_FIELDS.length; f++)
    {
      // A field missing from the answer adds no pair and leaves its bit clear in fieldsReturned.
      String value = getFieldValue(taskElement, (String) TASK_FIELDS[f][0]);
      if (value == null)
      {
        continue;
      }
      int fieldType = ((Integer) TASK_FIELDS[f][3]).intValue();
      if (fieldType == FIELD_DATE)
      {
        // CSTaskQueryResult reads dates as milliseconds
        value = Long.toString(SciHelper.getDateSinceUnixEpoch(Long.parseLong(value)).getTime());
      }
      else if (fieldType == FIELD_BOOLEAN)
      {
        // Anything other than the true flag value, including an empty string, reads as "false".
        value = Boolean.toString(WfStringConstants.kWFST.equals(value));
      }
      // The Long cast requires every bit in the second column of TASK_FIELDS to be a long
      // constant.
      fieldsReturned |= ((Long) TASK_FIELDS[f][1]).longValue();
      fields.add(new CSNameValuePair((String) TASK_FIELDS[f][2], value));
    }
    // Property flags: bit 1 << i is both the CSTaskData property bit and its fieldsReturned bit.
    for (int bit = 1; bit <= CSTaskQueryResult.TASK_SHOULD_RETAIN_OWNER; bit <<= 1)
    {
      // Needs-attention has its own name in the answer, not the one getTaskPropertyString gives.
      String flagName = (bit == CSTaskData.TASK_NEEDS_ATTENTION) ? WfStringConstants.kWFSNeedsAttention
                                                                 : WfHelper.getTaskPropertyString(bit);
      String value = getFieldValue(taskElement, flagName);
      // A bit without a property name is skipped. A flag that is present but not true sets only
      // its fieldsReturned bit.
      if (flagName.length() != 0 && value != null)
      {
        fieldsReturned |= bit;
        if (WfStringConstants.kWFST.equals(value))
        {
          propertiesMask |= bit;
        }
      }
    }
    String[] transitions = getChildValues(taskElement, WfStringConstants.kWFSSuccessors, WfStringConstants.kWFSSucc);
    // An empty successors list still counts as returned: transitions becomes an empty array rather
    // than null.
    if (transitions != null)
    {
      fieldsReturned |= CSTaskQueryResult.TASK_TRANSITION_CHOICES;
    }
    int[] subWorkflowIds = null;
    String[] jobs = getChildValues(taskElement, WfStringConstants.kWFSNestedJobs, WfStringConstants.kWFSJob);
    if (jobs != null)
    {
      fieldsReturned |= CSTaskQueryResult.TASK_SUB_WORKFLOWS;
      subWorkflowIds = new int[jobs.length];
      for (int i = 0; i < jobs.length; i++)
      {
        // Job ids must be integers, or NumberFormatException reaches the caller.
        subWorkflowIds[i] = Integer.parseInt(jobs[i]);
      }
    }
    CSNameValuePair[] customVariables = null;
    if (varsArray != null)
    {
      fieldsReturned |= CSTaskQueryResult.TASK_CUSTOM_VARIABLES;
      // Every requested variable gets a pair, with an empty value when the task lacks it.
      customVariables = new CSNameValuePair[varsArray.length];
      for (int i = 0; i < varsArray.length; i++)
      {
        customVariables[i] = new CSNameValuePair(varsArray[i], "");
      }
      // Variables are matched by key. A key that was not requested is ignored, and a repeated key
      // leaves its last value.
      NodeList varList = taskElement.getElementsByTagName(WfStringConstants.kWFSVar);
      for (int v = 0; v < varList.getLength(); v++)
      {
        Element variable = (Element) varList.item(v);
        for (int i = 0; i < varsArray.length; i++)
        {
          if (variable.getAttribute(WfStringConstants.kWFSKey).equals(varsArray[i]))
          {
            customVariables[i].setValue(variable.getAttribute(WfStringConstants.kWFSValue));
          }
        }
      }
    }
    CSNameValuePair[] fieldArray = new CSNameValuePair[fields.size()];
    fields.toArray(fieldArray);
    return new CSTaskQueryResult(taskId, kind, fieldsReturned, propertiesMask, fieldArray, transitions,
                                 subWorkflowIds, customVariables);
  }

  /**
   * A field comes as an attribute of the task element or as a child element holding its text;
   * null when it is not there.
   */
  private static String getFieldValue(Element taskElement, String name)
  {
    // An attribute takes precedence over a child element of the same name.
    if (taskElement.hasAttribute(name))
    {
      return taskElement.getAttribute(name);
    }
    // Descendants at any depth are searched, and the first one in document order is used.
    NodeList children = taskElement.getElementsByTagName(name);
    if (children.getLength() > 0)
    {
      return children.item(0).getTextContent();
    }
    return null;
  }

  /**
   * The "v" attributes of the item elements in the task's list element; null when the list is
   * not there.
   */
  private static String[] getChildValues(Element taskElement, String listName, String itemName)
  {
    // Only the first list element is read.
    NodeList lists = taskElement.getElementsByTagName(listName);
    if (lists.getLength() == 0)
    {
      return null;
    }
    NodeList items = ((Element) lists.item(0)).getElementsByTagName(itemName);
    String[] values = new String[items.getLength()];
    for (int i = 0; i < values.length; i++)
    {
      // An item without "v" gives an empty string.
      values[i] = ((Element) items.item(i)).getAttribute("v");
    }
    return values;
  }
}
