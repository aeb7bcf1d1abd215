/*
 * Adapts the workflow service interface to the Sci server API. Each public method borrows a
 * CSSession from CSSessionCache for the caller's context and takes its hopi context and Sci
 * session. It may read the task through CSSciTask to check its state or kind, then fills sci_*
 * holder structures, calls Sci, and converts the results into CS* data objects. In most methods a
 * HopiException disposes the session's hopi context and is translated by ExceptionHandler with the
 * caller's locale, CSExceptions pass through, other exceptions go to handleGenericException, and a
 * finally block returns the session to the cache. Listing methods page through server results with
 * a start index and a has-more flag, and the event comment and event file methods join text
 * returned over several calls before parsing it as XML.
 */
package com.melvaza.cssdk.sci.workflow;

import com.melvaza.cssdk.access.pvt.CSGroupData;
import com.melvaza.cssdk.access.pvt.CSUserData;
import com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIllegalOpException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.CSPathStatus;
import com.melvaza.cssdk.sci.access.AccessServiceSciImpl;
import com.melvaza.cssdk.sci.data.CSFileToTaskIdsMapData;
import com.melvaza.cssdk.sci.data.CSPathStatusData;
import com.melvaza.cssdk.sci.data.CSSession;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.cssdk.sci.filesys.CSPNOHelper;
import com.melvaza.cssdk.sci.filesys.CSPath;
import com.melvaza.cssdk.workflow.CSComment;
import com.melvaza.cssdk.workflow.CSFileToTaskIdsMap;
import com.melvaza.cssdk.workflow.pvt.CSCommentData;
import com.melvaza.cssdk.workflow.pvt.CSOperationPermission;
import com.melvaza.cssdk.workflow.pvt.CSTaskBatchResult;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowBatchResult;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowData;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowEventData;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_fse_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_int4buff_s;
import com.melvaza.sci.sci_large_string_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_medium_string_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_task_comment_list_s;
import com.melvaza.sci.sci_task_comment_s;
import com.melvaza.sci.sci_task_file_list_s;
import com.melvaza.sci.sci_task_file_s;
import com.melvaza.sci.sci_task_list_s;
import com.melvaza.sci.sci_task_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_workflow_event_list_s;
import com.melvaza.sci.sci_workflow_event_s;
import com.melvaza.sci.sci_workflow_list_s;
import com.melvaza.sci.sci_workflow_s;
import com.melvaza.sci.sci_workflow_variable_list_s;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class WorkflowServiceSciImpl implements WorkflowServiceAdapter
{

	/**
	 * Static logger shared by all instances. Methods that log test isDebugEnabled first, so the
	 * argument strings are only built when debug output is on. Caller text such as comments,
	 * descriptions and names is written to this log.
	 */
	private static Log workflowLog = LogFactory
			.getLog(WorkflowServiceSciImpl.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#addComment(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void addComment(CSContext context, int taskId, String comment)
			throws CSException
	{
		// Writes a comment on the task itself, not on a file. The task is read first so its active
		// flag can be tested, then the text is sent with SetTaskCommentEnhanced. chooseTransition
		// writes its return comment through the same call.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("addComment");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("comment :: " + comment);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{

			// The borrowed session must go back to the cache on every exit. The finally block does
			// this whether the Sci call succeeds, the task is inactive, or an exception escapes.
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);
			boolean isActive = taskData.isActive();
			if (!isActive)
			{
				// An inactive task is reported as sci_ENOTACTIVE with the task id as text, for
				// example "42", before any comment is sent to the server.
				ExceptionHandler.handleExceptionSci(sci_.sci_ENOTACTIVE,
						taskId + "", context.getLocale());
			}

			// The comment travels in a medium-string holder. out_user_err is a required output
			// holder whose text is not read, so only a thrown HopiException tells this method that
			// the write failed.
			sci_medium_string_s in_comment = new sci_medium_string_s();
			sci_small_string_s out_user_err = new sci_small_string_s();
			in_comment.str = comment;
			Sci.SetTaskCommentEnhanced(hopiContext, sciSession, taskId,
					in_comment, out_user_err);

		} catch (HopiException ex)
		{
			// On a server error the session's hopi context is disposed first, and the error is
			// then translated using the caller's locale. The finally block still returns the
			// session afterwards.
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			// CSExceptions raised inside the try are rethrown unchanged, not wrapped by the
			// generic handler below.
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#addFileComment(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String, java.lang.String)
	 */
	public void addFileComment(CSContext context, int taskId, String filePath,
			String comment) throws CSException
	{
		// Comments a single file of a task. The path is parsed into a CSPath and the task is read.
		// The comment is then sent, keyed by the part of the path relative to its area.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("addFileComment");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("filePath :: " + filePath);
			workflowLog.debug("comment :: " + comment);
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{
			// Parsing comes before getSession, so an exception from CSPath occurs while no session
			// has been borrowed yet.
			CSPath myCSPath = new CSPath(filePath, context.getLocale());
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			// The returned task is ignored. The read only places a task fetch ahead of the write,
			// so a failure fetching the task stops the method first. Unlike addComment, the task's
			// active flag is not tested.
			CSSciTask.getTaskData(hopiContext, sciSession, context, taskId);
			sci_small_string_s in_areaname = new sci_small_string_s();
			sci_medium_string_s in_file_comment = new sci_medium_string_s();
			sci_small_string_s out_user_err = new sci_small_string_s();
			// Only the area-relative part of the parsed path is sent as the file name. The rest of
			// the path is not passed to SetTaskFileCommentEnhanced.
			in_areaname.str = myCSPath.getAreaRelPathStr();
			in_file_comment.str = comment;
			Sci.SetTaskFileCommentEnhanced(hopiContext, sciSession, taskId,
					in_areaname, in_file_comment, out_user_err);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#addGroup(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void addGroup(CSContext context, int taskId, String groupName)
			throws CSException
	{
		// Adds a group to a task after two local checks: the group name must be non-empty, and the
		// task's kind, read from the server, must be 2. Only then is AddSharedTaskGroup called.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("addGroup");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("groupName :: " + groupName);
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{
			// This check sits inside the try but before getSession, so a null or empty name is
			// reported as sci_ENOGROUP without contacting the server.
			if (groupName == null || groupName.length() == 0)
			{
				ExceptionHandler.handleExceptionSci(sci_.sci_ENOGROUP,
						null, context.getLocale());
			}

			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			// sciDum is an output holder that AddSharedTaskGroup requires; its value is not read
			// after the call.
			StringScalar sciDum = new StringScalar();
			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);
			// The task record is fetched only for its kind, which costs one extra server call
			// before the change is requested.
			short taskKind = taskData.getKind();
			if (taskKind != 2)
			{
				// add group is supported only with shared tasks
				ExceptionHandler.handleExceptionCSErr(
						CSIllegalOpException.OP_INVALID_ON_TASK_ERR, null, context
								.getLocale());
			}
			Sci.AddSharedTaskGroup(hopiContext, sciSession, taskId, groupName,
					sciDum);
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#addNestedJob(com.melvaza.cssdk.common.CSContext,
	 *      int, int)
	 */
	public void addNestedJob(CSContext context, int taskId, int workflowId)
			throws CSException
	{

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#addNestedWorkflow(com.melvaza.cssdk.common.CSContext,
	 *      int, int)
	 */
	public void addNestedWorkflow(CSContext context, int taskId, int workflowId)
			throws CSException
	{
		// Nests an existing workflow under a task through AddNestedJob. The task is not read
		// beforehand, so no local check of its kind or state is made.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("addNestedWorkflow");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("workflowId :: " + workflowId);
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			// A fresh StringScalar fills the output-holder argument and is dropped once the call
			// returns.
			Sci.AddNestedJob(hopiContext, sciSession, taskId,
					workflowId, new StringScalar());
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#addUser(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void addUser(CSContext context, int taskId, String userName)
			throws CSException
	{
		// Same sequence as addGroup, applied to a user. The user name gets no local null or empty
		// check and goes to AddSharedTaskUser as given.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("addUser");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("userName :: " + userName);
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			StringScalar sciDum = new StringScalar();
			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);
			short taskKind = taskData.getKind();
			if (taskKind != 2)
			{
				// add user is supported only with shared tasks
				ExceptionHandler.handleExceptionCSErr(
						CSIllegalOpException.OP_INVALID_ON_TASK_ERR, null, context
								.getLocale());
			}
			Sci.AddSharedTaskUser(hopiContext, sciSession, taskId, userName,
					sciDum);
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#attachFiles(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String[])
	 */
	public CSPathStatus[] attachFiles(CSContext context, int taskId,
			String[] filePaths) throws CSException
	{

		// Adds files to an active task in one AddTaskFiles call and turns the error list the
		// server fills into CSPathStatus entries. Only the task id is logged, not the paths.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("attachFiles");
			workflowLog.debug("taskId :: " + taskId);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		// Assigned only after AddTaskFiles returns. If an earlier step fails and the handler
		// returns normally, the method returns null.
		CSPathStatus errors[] = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);
			boolean isActive = taskData.isActive();
			if (!isActive)
			{
				ExceptionHandler.handleExceptionSci(sci_.sci_ENOTACTIVE,
						taskId + "", context.getLocale());
			}
			sci_task_file_list_s sciListData = new sci_task_file_list_s();

			// The sci list carries an array and a separate count, and both are set from
			// filePaths.length. A null filePaths fails here with a NullPointerException that goes
			// to handleGenericException. An empty array sends an empty list.
			sciListData.array = new sci_task_file_s[filePaths.length];
			sciListData.count = filePaths.length;
			for (int m = 0; m < filePaths.length; m++)
			{
				// Each entry gets its own sci_task_file_s and string holder. Only file_path is
				// filled in; the other fields keep their defaults.
				sciListData.array[m] = new sci_task_file_s();

				sciListData.array[m].file_path = new sci_small_string_s();
				sciListData.array[m].file_path.str = filePaths[m];

			}
			sci_errno_list_s errorList = new sci_errno_list_s();
			Sci.AddTaskFiles(hopiContext, sciSession, taskId, sciListData,
					errorList);

			Locale locale = context.getLocale();
			// The result has errorList.count entries. Entry i pairs errorList.array[i] with
			// filePaths[i], so errors and paths are matched purely by position.
			errors = new CSPathStatus[errorList.count];
			for (int i = 0; i < errorList.count; i++)
			{
				// Each raw error code yields a localized message and a primary code. For example,
				// with two paths and two error entries the result holds two CSPathStatusData
				// objects, each carrying its path, primary code, raw code and message.
				String strErr = ExceptionHandler.getErrorMessage(locale,
						errorList.array[i].error);
				int primaryCode = ExceptionHandler.getPrimaryCode(
						errorList.array[i].error, locale);
				errors[i] = new CSPathStatusData(filePaths[i], primaryCode,
						errorList.array[i].error, strErr);
			}

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();

			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			// The release is skipped when getSession itself failed, since wsSession is then still
			// null.
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}

		return errors;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#checkTaskPermissions(com.melvaza.cssdk.common.CSContext,
	 *      int[], java.lang.String[])
	 */
	public CSOperationPermission[] checkTaskPermissions(CSContext context,
			int[] taskIdList, String[] operationsList) throws CSException
	{

		// Checks operations on tasks by calling CSWorkflowEngine.checkPermissions with the flag
		// true; checkWorkflowPermissions makes the same call with false. Both the id list and the
		// operation list are passed through unchanged.
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			// The return inside the try still runs the finally block. The session is therefore
			// released after checkPermissions has finished and before the caller gets the array.
			return CSWorkflowEngine.checkPermissions(hopiContext, sciSession,
					context, true, taskIdList, operationsList);

		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}

		// Reached only if handleGenericException returns instead of throwing; the caller then gets
		// null.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#checkWorkflowPermissions(com.melvaza.cssdk.common.CSContext,
	 *      int[], java.lang.String[])
	 */
	public CSOperationPermission[] checkWorkflowPermissions(
			CSContext context, int[] workflowIdList, String[] operationsList)
			throws CSException
	{

		// Identical to checkTaskPermissions, except that checkPermissions receives false together
		// with the workflow id list.
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			return CSWorkflowEngine.checkPermissions(hopiContext, sciSession,
					context, false, workflowIdList, operationsList);

		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}

		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#chooseTransition(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String, java.lang.String)
	 */
	public CSTaskData chooseTransition(CSContext context, int taskId,
			String transitionChoice, String returnComment) throws CSException
	{
		// Fires one transition on an active task. The choice is matched against the task's
		// transition names and the return comment is written. The transition call is then picked
		// by task type. The task the server reports as next is returned, or an empty CSTaskData
		// when there is none.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("chooseTransition");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("transitionChoice :: " + transitionChoice);
			workflowLog.debug("comment :: " + returnComment);
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		CSTaskData returnedTask = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			// The raw sci_task_s is used here rather than CSTaskData because the transition names,
			// the active flag and the numeric type are read straight from its fields.
			sci_task_s taskData = new CSSciTask(taskId)
					.getSciTaskData(hopiContext, sciSession);
			if (taskData.active == 0)
			{
				ExceptionHandler.handleExceptionSci(sci_.sci_ENOTACTIVE,
						taskId + "", context.getLocale());
			}

			// transIndex counts the entries passed before a match, so it ends at the matching
			// position: transitions [approve, reject, redo] with choice "reject" stop at 1.
			// Without a match it ends at the transition count and isTrans stays false.
			int transIndex = 0;
			boolean isTrans = false;
			// An empty choice skips the search and keeps index 0, so the first transition is used.
			// A null choice fails at length() and goes to handleGenericException.
			if (transitionChoice.length() != 0)
			{
				for (int i = 0; i < taskData.transitions.count; i++)
				{
					if (transitionChoice
							.equals(taskData.transitions.array[i].str))
					{
						isTrans = true;
						break;
					}
					++transIndex;
				}
			} else
			{
				isTrans = true;
			}

			if (isTrans == false)
			{
				// An unknown name is reported as sci_EINVAL with the choice and the task id joined
				// by a colon, for example "redo:42".
				ExceptionHandler.handleExceptionSci(sci_.sci_EINVAL,
						transitionChoice + ":" + taskId, context.getLocale());
			}

			StringScalar dummy = new StringScalar();
			// A null comment is sent as the empty string, so SetTaskCommentEnhanced is always
			// called, and always before the transition call. A failing transition therefore leaves
			// the comment already written.
			if (returnComment == null)
			{
				returnComment = "";
			}
			sci_medium_string_s in_comment = new sci_medium_string_s();
			sci_small_string_s out_user_err = new sci_small_string_s();
			in_comment.str = returnComment;
			Sci.SetTaskCommentEnhanced(hopiContext, sciSession, taskId,
					in_comment, out_user_err);

			// Preset to -1 so that, if the server does not set a new id, the check after the
			// switch treats the result as having no follow-on task.
			intScalar new_task_id = new intScalar();
			new_task_id.value = -1;

			// Types 1 and 2 go to SelectSingleTransition and types 3 and 4 go to CallServerBack,
			// both with the same index and output holders. Any other type reports
			// OP_INVALID_ON_TASK_ERR.
			switch (taskData.type)
			{
			case 1:
			case 2:
				Sci.SelectSingleTransition(hopiContext, sciSession, taskId,
						transIndex, new_task_id, dummy);
				break;
			case 3:
			case 4:
				Sci.CallServerBack(hopiContext, sciSession, taskId, transIndex,
						new_task_id, dummy);
				break;
			default:
				ExceptionHandler.handleExceptionCSErr(
						CSIllegalOpException.OP_INVALID_ON_TASK_ERR, null, context
								.getLocale());
				break;
			}

			// A zero or negative id returns an empty CSTaskData rather than null. A positive id is
			// read back through CSSciTask, so the caller gets that task's current data.
			if (new_task_id.value <= 0)
			{
				returnedTask = new CSTaskData();
			} else
			{
				returnedTask = CSSciTask.getTaskData(hopiContext, sciSession,
						context, new_task_id.value);
			}
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}

		return returnedTask;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#createWorkflow(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String)
	 */

	public CSWorkflowData createWorkflow(CSContext context, String wfSpec)
			throws CSException
	{
		// Creates and starts a workflow from a specification in one CreateAndInvokeWorkFlow call,
		// then converts the returned sci_workflow_s using the caller's locale string.
		// createNestedWorkflow differs only in the parent task id it passes.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("createWorkflow");
			workflowLog.debug("workflowSpec :: " + wfSpec);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		CSWorkflowData returnedWorkflow = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			// The specification goes in a large-string holder, while comments elsewhere use medium
			// ones. The text is passed as given, without local checks.
			sci_large_string_s large_str = new sci_large_string_s();
			large_str.str = wfSpec;
			// errorStr is filled by the server but not read; failures reach the caller only
			// through the HopiException branch.
			sci_small_string_s errorStr = new sci_small_string_s();
			sci_workflow_s workflowData = new sci_workflow_s();
			Sci.CreateAndInvokeWorkFlow(hopiContext, sciSession, large_str,
					-1 /* no parent */, workflowData, errorStr);
			returnedWorkflow = CSWorkflow.getWorkflowData(workflowData,
					context.getLocaleStr());
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}

		return returnedWorkflow;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#deleteTaskVariables(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String[])
	 */
	public void deleteTaskVariables(CSContext context, int taskId,
			String[] variablesNames) throws CSException
	{
		// Deletes each named task variable with its own server call, in array order. A failure
		// ends the loop, so names before it stay deleted and names after it are not attempted.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("deleteTaskVariables");
			workflowLog.debug("taskId :: " + taskId);
		}

		// Checked before a session is borrowed: a null array or a null first name is reported as
		// NULLPOINTER_ERR. Only the first entry is inspected here.
		if (variablesNames == null || variablesNames[0] == null)
		{
			ExceptionHandler.handleExceptionCSErr(CSException.NULLPOINTER_ERR, null, context
					.getLocale());
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			// One output holder is shared by every delete call and is never read.
			StringScalar dummy = new StringScalar();

			for (int i = 0; i < variablesNames.length; ++i)
			{
				Sci.DeleteTaskVariable(hopiContext, sciSession, taskId,
						variablesNames[i], dummy);
			}
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#deleteWorkflowVariables(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String[])
	 */
	public void deleteWorkflowVariables(CSContext context, int workflowId,
			String[] variablesNames) throws CSException
	{
		// Deletes workflow variables with one call per name, like deleteTaskVariables, but
		// tolerates names the server rejects with sci_EINVAL.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("deleteWorkflowVariables");
			workflowLog.debug("taskId :: " + workflowId);
		}

		if (variablesNames == null || variablesNames[0] == null)
		{
			ExceptionHandler.handleExceptionCSErr(CSException.NULLPOINTER_ERR, null, context
					.getLocale());
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar dummy = new StringScalar();

			for (int i = 0; i < variablesNames.length; ++i)
			{
				try
				{
					Sci.DeleteWorkFlowVariable(hopiContext, sciSession, workflowId,
							variablesNames[i], dummy);
				} catch (HopiException ex)
				{
					// a missing variable is skipped and the rest are still deleted
					if (ex.getId() != sci_.sci_EINVAL)
					{
						// Any other server error is rethrown to the outer HopiException branch,
						// which tests the id again.
						throw ex;
					}
				}
			}
		} catch (HopiException ex)
		{
			// a missing variable is not reported as an error
			if (ex.getId() != sci_.sci_EINVAL)
			{
				// With the same test, only errors other than sci_EINVAL dispose the hopi context
				// and are translated. An EINVAL arriving here lets the method return normally.
				hopiContext.context.dispose();
				ExceptionHandler.handleException(ex, context.getLocale());
			}
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#detachFiles(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String[])
	 */
	public CSPathStatus[] detachFiles(CSContext context, int taskId,
			String[] filePaths) throws CSException
	{
		// Removes files from an active task in one RemoveTaskFiles call. The server's error list
		// is mapped to CSPathStatus entries by position, as in attachFiles.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("detachFiles");
			workflowLog.debug("taskId :: " + taskId);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		CSPathStatus errors[] = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);
			boolean isActive = taskData.isActive();
			if (!isActive)
			{
				ExceptionHandler.handleExceptionSci(sci_.sci_ENOTACTIVE,
						taskId + "", context.getLocale());
			}
			sci_small_string_list_s sciListData = new sci_small_string_list_s();
			// RemoveTaskFiles takes a plain small-string list. Each path therefore goes straight
			// into a string holder, without the task-file record that attachFiles builds.
			sciListData.array = new sci_small_string_s[filePaths.length];
			sciListData.count = filePaths.length;
			for (int m = 0; m < filePaths.length; m++)
			{
				sciListData.array[m] = new sci_small_string_s();
				sciListData.array[m].str = filePaths[m];
			}
			sci_errno_list_s errorList = new sci_errno_list_s();
			Sci.RemoveTaskFiles(hopiContext, sciSession, taskId, sciListData,
					errorList);

			// Entry i pairs errorList.array[i] with filePaths[i], and the result length follows
			// errorList.count.
			errors = new CSPathStatus[errorList.count];
			for (int i = 0; i < errorList.count; i++)
			{
				int primaryCode = ExceptionHandler.getPrimaryCode(
						errorList.array[i].error, context.getLocale());
				String strErr = ExceptionHandler.getErrorMessage(context
						.getLocale(), errorList.array[i].error);
				errors[i] = new CSPathStatusData(filePaths[i], primaryCode,
						errorList.array[i].error, strErr);
			}
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}

		return errors;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getEvent(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String, java.util.Calendar, int)
	 */
	public CSWorkflowEventData getEvent(CSContext context, int wfId,
			String eventName, Calendar eventTime, int taskid)
			throws CSException
	{
		// The search stops at the first match. If several events share the same name, task id and
		// second, the one earliest in the server's order is returned.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getEvent");
			workflowLog.debug("wfId :: " + wfId);
			workflowLog.debug("name :: " + eventName);
			workflowLog.debug("taskid :: " + taskid);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		CSWorkflowEventData eventData = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			// index is the start position for the next request. Pages of 20 and then 5 events
			// request starts 0 and 20, and a further page would start at 25.
			int index = 0;
			intScalar hasMoreEvents = new intScalar();
			// Seeded with 1 so the first page is always requested; GetWorkflowEvents receives it
			// as an output holder on each call.
			hasMoreEvents.value = 1;
			boolean eventFound = false;
			// One list holder is reused for every page; only the count and entries from the latest
			// call are read.
			sci_workflow_event_list_s eventList = new sci_workflow_event_list_s();
			// Pages through the workflow events until the server reports no more or a match is
			// found; index moves past the events already received, so each call fetches the next page.
			while (hasMoreEvents.value != 0 && !eventFound)
			{
				Sci.GetWorkflowEvents(hopiContext, sciSession, wfId, index,
						hasMoreEvents, eventList);
				index += eventList.count;
				for (int i = 0; i < eventList.count; i++)
				{
					sci_workflow_event_s event = eventList.array[i];
					// An event matches only if name, task id and time in whole seconds (the
					// server's event date) are all equal; otherwise null is returned.
					if (event.name.str.equals(eventName)
							&& taskid == event.taskid
							&& eventTime.getTimeInMillis() / 1000 == event.date)
					{
						// The event's argument strings are copied into a plain array. An event
						// with no arguments gets an empty array, not null.
						String evtArgs[] = new String[event.args.count];
						for (int j = 0; j < event.args.count; ++j)
						{
							evtArgs[j] = event.args.array[j].str;
						}
						// event.date, the same seconds value compared above, is converted for the
						// result by SciHelper.getDateSinceUnixEpoch. The other fields are copied
						// from their sci holders.
						eventData = new CSWorkflowEventData(event.name.str,
								SciHelper.getDateSinceUnixEpoch(event.date),
								event.user.str, event.role.str, event.taskid,
								event.task_name.str, event.other_taskid,
								event.other_task_name.str, evtArgs);
						eventFound = true;
						// break leaves only the inner loop; eventFound then stops the outer loop
						// before another page is requested.
						break;
					}
				}
			}

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}

		return eventData;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getEventComments(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String, java.util.Calendar, int)
	 */
	public CSComment[] getEventComments(CSContext context, String eventName,
			Calendar eventTime, int taskid) throws CSException
	{
		// Gathers the comments of one event as XML text. GetEventComments is called repeatedly and
		// each returned body is appended to one buffer. The joined text is then parsed once by
		// WfHelper.getComments.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getEventComments");
			workflowLog.debug("eventName :: " + eventName);
			workflowLog.debug("taskid :: " + taskid);
		}

		CSComment[] csComments = null;

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			StringScalar body = new StringScalar();
			// The task is read to obtain the workflow id, which GetEventComments requires along
			// with the task id.
			CSTaskData TaskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskid);
			TaskData.getKind();
			// The server works in whole seconds. For example, 12345678 ms becomes 12345, because
			// integer division drops the millisecond part.
			long epochTime = eventTime.getTimeInMillis() / 1000;
			// index and eventSource start at 0, and the same holders are passed on every call.
			// Whatever values the server leaves in them are therefore sent back on the next
			// request.
			longScalar index = new longScalar();
			index.value = 0L;
			longScalar eventSource = new longScalar();
			eventSource.value = 0L;
			intScalar hasMoreEvents = new intScalar();
			hasMoreEvents.value = 1;
			int wfId = TaskData.getWorkflowId();
			int count = 1;
			StringBuffer buffer = new StringBuffer(50);
			// The loop goes on only while hasMoreEvents is exactly 1 and no call has failed; any
			// other value ends it. getEvent and getEvents, by contrast, loop on any non-zero
			// value.
			while (hasMoreEvents.value == 1 && count == 1)
			{
				try
				{
					Sci.GetEventComments(hopiContext, sciSession, epochTime,
							eventName, wfId, taskid, body, index, eventSource,
							hasMoreEvents, sciDum);
				} catch (HopiException ex)
				{
					// A server error here is not reported. It clears count, which ends the loop,
					// and the text gathered up to then is still parsed.
					count = 0;
				}
				// Bodies are appended in call order, so text spread over several calls is joined
				// into one string before parsing.
				buffer.append(body.value);
			}

			StringScalar eventDataString = new StringScalar();
			eventDataString.value = buffer.toString();

			// Parse the XML document into comments
			csComments = WfHelper.getComments(buffer.toString());

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}

		return csComments;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getEventFiles(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String, java.util.Calendar, int)
	 */
	public String[] getEventFiles(CSContext context, String eventName,
			Calendar eventTime, int taskid) throws CSException
	{
		// Uses the same call-and-append scheme as getEventComments, but with GetEventFiles. The
		// joined XML is parsed into file paths by WfHelper.getEventFiles.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getEventFiles");
			workflowLog.debug("eventName :: " + eventName);
			workflowLog.debug("taskid :: " + taskid);
		}

		String[] filePaths = null;
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			StringScalar body = new StringScalar();
			// eTime divided by 1000 because GetEventFiles API works with EPOCH
			// time
			// which is measured in Seconds and Java gives time in milliseconds

			long epochTime = eventTime.getTimeInMillis() / 1000;
			longScalar index = new longScalar();
			index.value = 0L;
			longScalar eventSource = new longScalar();
			eventSource.value = 0L;
			intScalar hasMoreEvents = new intScalar();
			hasMoreEvents.value = 1;
			// Unlike getEventComments, no task is read and the workflow id sent is 0.
			int wfId = 0;
			int count = 1;
			StringBuffer buffer = new StringBuffer(50);
			while (hasMoreEvents.value == 1 && count == 1)
			{
				try
				{
					Sci.GetEventFiles(hopiContext, sciSession, epochTime,
							eventName, wfId, taskid, body, index, eventSource,
							hasMoreEvents, sciDum);
				} catch (HopiException ex)
				{
					// As in getEventComments, a failed call ends the loop without reporting the
					// error.
					count = 0;
				}
				buffer.append(body.value);
			}

			StringScalar eventDataString = new StringScalar();
			eventDataString.value = buffer.toString();

			// Parse the XML document into file paths
			filePaths = WfHelper.getEventFiles(buffer.toString());

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}

		return filePaths;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getEvents(com.melvaza.cssdk.common.CSContext,
	 *      int)
	 */
	public CSWorkflowEventData[] getEvents(CSContext context, int wfId)
			throws CSException
	{
		// Returns every event of a workflow. GetWorkflowEvents is paged to the end and each entry
		// is converted as in getEvent, with no filtering.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getEvents");
			workflowLog.debug("wfid :: " + wfId);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		CSWorkflowEventData[] events = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			int index = 0;
			intScalar hasMoreEvents = new intScalar();
			hasMoreEvents.value = 1;
			sci_workflow_event_list_s eventsList = new sci_workflow_event_list_s();
			// Events from all pages accumulate here in server order before being copied into a
			// typed array.
			ArrayList eventsArray = new ArrayList();

			// index moves past the events already received, so each call fetches the next page
			// until the server clears hasMoreEvents.
			while (hasMoreEvents.value != 0)
			{
				Sci.GetWorkflowEvents(hopiContext, sciSession, wfId, index,
						hasMoreEvents, eventsList);
				index += eventsList.count;
				for (int i = 0; i < eventsList.count; i++)
				{
					sci_workflow_event_s event = eventsList.array[i];
					String evtArgs[] = new String[event.args.count];
					for (int j = 0; j < event.args.count; ++j)
					{
						evtArgs[j] = event.args.array[j].str;
					}
					CSWorkflowEventData CSEvent = new CSWorkflowEventData(
							event.name.str, SciHelper
									.getDateSinceUnixEpoch(event.date),
							event.user.str, event.role.str, event.taskid,
							event.task_name.str, event.other_taskid,
							event.other_task_name.str, evtArgs);

					eventsArray.add(CSEvent);
				}
			}
			// The array is sized from the list, so a workflow without events yields an empty array
			// rather than null.
			events = new CSWorkflowEventData[eventsArray.size()];
			eventsArray.toArray(events);
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}

		return events;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getFileComments(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public CSComment[] getFileComments(CSContext context, int taskId,
			String fileName) throws CSException
	{
		// Returns the comments on one file of a task, provided the file is in the task's area. For
		// a file in another area no comments are requested and null is returned.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getFileComments");
			workflowLog.debug("taskid :: " + taskId);
			workflowLog.debug("file :: " + fileName);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		CSComment[] comments = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);

			sci_locator_s out_locator = new sci_locator_s();
			sci_fse_s out_fse = new sci_fse_s();
			// Locating the object fills out_fse, whose flags are tested next. out_locator is
			// required by the call but is not read afterwards.
			CSPNOHelper.locateObjectAndFindFSE(hopiContext, sciSession,
					context, fileName, out_locator, out_fse);

			// AccessDeniedFlag is bit 1, value 2. For example, flags 3 has it set, and such a file
			// is reported as sci_ENOTFOUND rather than as an access error.
			long AccessDeniedFlag = 1L << 1;
			if (AccessDeniedFlag == (out_fse.flags & AccessDeniedFlag))
			{
				ExceptionHandler.handleExceptionSci(
						sci_.sci_ENOTFOUND, null, context.getLocale());
			}

			CSPath areaPath = new CSPath(taskData.getAreaVPath(), context
					.getLocale());
			CSPath filePath = new CSPath(fileName, context.getLocale());

			// isAreaEqual compares the file's area with the task's area. Comments are then fetched
			// keyed by the file's area-relative path, the same form addFileComment writes.
			if (filePath.isAreaEqual(areaPath))
			{
				sci_small_string_s in_areaname = new sci_small_string_s();
				in_areaname.str = filePath.getAreaRelPathStr();
				sci_task_comment_list_s comments_out = new sci_task_comment_list_s();
				Sci.GetTaskFileComments(hopiContext, sciSession, taskId,
						in_areaname, comments_out);

				// Sized by the server's count, so a file without comments gives an empty array.
				// Each entry keeps the task id, text, converted date and user.
				comments = new CSComment[comments_out.count];

				for (int i = 0; i < comments_out.count; i++)
				{
					sci_task_comment_s inline_comment = comments_out.array[i];
					comments[i] = new CSCommentData(inline_comment.taskid,
							inline_comment.comment.str, SciHelper
									.getDateSinceUnixEpoch(inline_comment.date),
							inline_comment.user.str);
				}
			}
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}

		return comments;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getFiles(com.melvaza.cssdk.common.CSContext,
	 *      int)
	 */
	public String[] getFiles(CSContext context, int taskId) throws CSException
	{
		// Lists a task's files as area-relative paths, paging GetTaskFiles by start index until
		// hasMoreFiles comes back 0.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getFiles");
			workflowLog.debug("taskid :: " + taskId);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		String filePaths[] = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			int startIndex = 0;
			intScalar hasMoreFiles = new intScalar();
			hasMoreFiles.value = 1;
			ArrayList pathArray = new ArrayList();
			while (hasMoreFiles.value != 0)
			{
				// A fresh list holder is created for each page, whereas the event methods reuse
				// one.
				sci_small_string_list_s filesEqualized = new sci_small_string_list_s();
				Sci.GetTaskFiles(hopiContext, sciSession, taskId, startIndex,
						hasMoreFiles, filesEqualized);

				// startIndex grows by each page's size. Pages of 50 and then 12 request starts 0
				// and 50, and a third request would start at 62.
				startIndex += filesEqualized.count;
				for (int i = 0; i < filesEqualized.count; i++)
				{
					// Each server path is reparsed through CSPath so that only its area-relative
					// part is returned.
					CSPath path = new CSPath(filesEqualized.array[i].str,
							context.getLocale());
					pathArray.add(path.getAreaRelPathStr());
				}
			}

			// A task without files gives an empty array, because the array is sized from the
			// collected list.
			filePaths = new String[pathArray.size()];
			pathArray.toArray(filePaths);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}

		return filePaths;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getRelatedTaskIdsForFiles(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String[])
	 */
	public CSFileToTaskIdsMap[] getRelatedTaskIdsForFiles(CSContext context,
			String[] filePaths) throws CSException
	{
		// Builds one CSFileToTaskIdsMap per input path, borrowing and releasing a separate session
		// for each. A null input returns an empty array without contacting the server.
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;

		if (filePaths == null) { return new CSFileToTaskIdsMap[0]; }
		CSFileToTaskIdsMap[] taskdata = new CSFileToTaskIdsMap[filePaths.length];
		for (int i = 0; i < filePaths.length; i++)
		{

			StringScalar sciDum = new StringScalar();
			sci_int4buff_s wfs_buffer = new sci_int4buff_s();
			intScalar workflows_ct = new intScalar();
			sci_locator_s loc_str_out = new sci_locator_s();
			CSSession wsSession = null;
			String os_path = null;
			try
			{
				wsSession = CSSessionCache.getInstance().getSession(context);
				hopiContext = wsSession.getHopiContext();
				sciSession = wsSession.getSciSession();
				// The path is first located with type sci_CID_FSE; loc_str_out is filled but is
				// not read afterwards.
				CSPNOHelper.locateObjectWithType(hopiContext, sciSession,
						context, filePaths[i], sci_.sci_CID_FSE,
						loc_str_out);

				// The lookup uses the OS-style form of getPathStr(1), and this same string is
				// recorded as the file in the map entry.
				os_path = CSPath.returnOSBasedPath((new CSPath(
						filePaths[i], context.getLocale()).getPathStr(1)));
				Sci.GetFileTasksAndWorkFlows(hopiContext, sciSession, os_path,
						wfs_buffer, workflows_ct, sciDum);
			} catch (HopiException ex)
			{
				hopiContext.context.dispose();
				ExceptionHandler.handleException(ex, context.getLocale());
			} catch (CSException e)
			{
				throw e;
			} catch (Exception e)
			{
				ExceptionHandler.handleGenericException(e);
			} finally
			{
				// Released inside the loop, so each path uses and returns its own session before
				// the ids are unpacked.
				CSSessionCache.getInstance().releaseSession(wsSession);
			}

			// the buffer holds pairs of ids per entry
			int[] taskIds = new int[workflows_ct.value];
			int[] wfIds = new int[workflows_ct.value];
			// Entry j reads data[2j] as the task id and data[2j+1] as the workflow id. For
			// example, data [10, 3, 11, 3] with count 2 gives task ids [10, 11]. Only the task ids
			// go into the map entry.
			for (int j = 0; j < workflows_ct.value; j++)
			{
				taskIds[j] = wfs_buffer.data[j * 2];
				wfIds[j] = wfs_buffer.data[(j * 2) + 1];
			}
			// os_path is null here if the path lookup threw before it was assigned.
			taskdata[i] = new CSFileToTaskIdsMapData(os_path, taskIds);
		}
		return taskdata;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getSubWorkflows(com.melvaza.cssdk.common.CSContext,
	 *      int)
	 */
	public CSWorkflowData[] getSubWorkflows(CSContext context, int taskId)
			throws CSException
	{
		// Returns the workflows nested under a task. The task must have type 5; otherwise
		// OP_INVALID_ON_TASK_ERR is reported with the task's name.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getSubWorkflows");
			workflowLog.debug("taskid :: " + taskId);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		CSWorkflowData[] workflows = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			sci_task_s sciTask = new CSSciTask(taskId).getSciTaskData(
					hopiContext, sciSession);
			if (sciTask.type != 5)
			{
				// invalid task type
				ExceptionHandler.handleExceptionCSErr(
						CSIllegalOpException.OP_INVALID_ON_TASK_ERR, sciTask.name.str,
						context.getLocale());
			}

			sci_workflow_list_s sciWorkflows = new sci_workflow_list_s();
			Sci.GetSubWorkflows(hopiContext, sciSession, taskId, sciWorkflows);
			// Sized from the server's count, so a task with no nested workflows gives an empty
			// array. Each entry is converted with the caller's locale string.
			workflows = new CSWorkflowData[sciWorkflows.count];
			for (int i = 0; i < workflows.length; i++)
			{
				workflows[i] = CSWorkflow.getWorkflowData(sciWorkflows.array[i],
						context.getLocaleStr());
			}
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}

		return workflows;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getTaskComments(com.melvaza.cssdk.common.CSContext,
	 *      int)
	 */
	public CSComment[] getTaskComments(CSContext context, int taskId)
			throws CSException
	{
		// Reads the raw task and discards it before asking CSSciTask for the comments, so a
		// failing task read stops the method before any comments are requested.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getTaskComments");
			workflowLog.debug("taskid :: " + taskId);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		CSComment[] comments = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			new CSSciTask(taskId).getSciTaskData(hopiContext,
					sciSession);

			comments = CSSciTask.getTaskComments(hopiContext,
					sciSession, context, taskId);

		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}
		return comments;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getTaskVariables(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String[])
	 */
	public CSNameValuePair[] getTaskVariables(CSContext context, int taskId,
			String[] variableNames) throws CSException
	{
		// Reads all task variables in one call. It then returns either every pair or, when names
		// are given, one pair per requested name in request order.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getTaskVariables");
			workflowLog.debug("taskid :: " + taskId);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		CSNameValuePair[] nameValuePairs = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			// GetTaskOrWorkflowVariables also serves getWorkflowVariables, which passes 0 here
			// instead of 1.
			int objectLocation = 1;
			sci_workflow_variable_list_s vars = new sci_workflow_variable_list_s();
			Sci.GetTaskOrWorkflowVariables(hopiContext, sciSession, taskId,
					objectLocation, vars);
			if (variableNames == null)
			{
				// return all variables
				ArrayList varsArray = new ArrayList();
				for (int i = 0; i < vars.count; i++)
				{
					varsArray.add(new CSNameValuePair(vars.array[i].key.str,
							vars.array[i].value.str));
				}
				nameValuePairs = new CSNameValuePair[varsArray.size()];
				varsArray.toArray(nameValuePairs);

			} else
			{
				// Only a one-element array holding null is rejected; an empty array gives an empty
				// result.
				if (variableNames.length == 1 && variableNames[0] == null)
				{
					// invalid argument
					ExceptionHandler
							.handleExceptionCSErr(
									CSException.NULLPOINTER_ERR,
									null, context.getLocale());
				}
				// Maps each name to its value, and a name returned twice keeps its later value. A
				// requested name absent from the table gets a null value: asking for [a, x] when
				// only a=1 exists gives (a, 1) and (x, null).
				Hashtable table = new Hashtable();
				for (int i = 0; i < vars.count; i++)
				{
					table.put(vars.array[i].key.str,
							vars.array[i].value.str);
				}
				nameValuePairs = new CSNameValuePair[variableNames.length];
				for (int i = 0; i < variableNames.length; i++)
				{
					nameValuePairs[i] = new CSNameValuePair(variableNames[i],
							(String) table.get(variableNames[i]));
				}
			}
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}

		return nameValuePairs;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getSharedByUsers(com.melvaza.cssdk.common.CSContext,
	 *      int)
	 */
	public CSUserData[] getSharedByUsers(CSContext context, int taskId)
			throws CSException
	{
		// Lists the users a task is shared with. GetWFObject returns the task as XML, and the v
		// attribute of each user element is read. Each value is then resolved to CSUserData
		// through AccessServiceSciImpl.
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		// Output holders for GetWFObject. Only xmlOut is read; the time, count, flag and error
		// message are ignored.
		StringScalar xmlOut = new StringScalar();
		StringScalar errorMessageOut = new StringScalar();
		intScalar boolOut = new intScalar();
		longScalar longTimeScalar = new longScalar();
		longScalar ack_count = new longScalar();

		AccessServiceSciImpl asi = new AccessServiceSciImpl();
		CSUserData[] userdata = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			Sci.GetWFObject(hopiContext, sciSession, taskId, xmlOut,
					longTimeScalar, ack_count, boolOut, errorMessageOut);
			Document doc = null;
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// With validation off, parsing only requires well-formed XML.
			dbf.setValidating(false);
			// do not resolve external entities or DTDs
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = null;

			builder = dbf.newDocumentBuilder();

			doc = builder.parse(new InputSource(
					new StringReader(xmlOut.value)));

			Element tagsElem = doc.getDocumentElement();
			// getElementsByTagName searches all descendants, so user elements at any depth are
			// collected, in document order.
			NodeList userNodes = tagsElem.getElementsByTagName("user");
			userdata = new CSUserData[userNodes.getLength()];
			for (int i = 0; i < userNodes.getLength(); i++)
			{
				Element userElem = (Element) userNodes.item(i);
				userdata[i] = new CSUserData();
				// Each lookup is a separate AccessServiceSciImpl call made while this method still
				// holds its own session.
				userdata[i] = asi.getUserData(context, userElem
						.getAttribute("v"));
			}
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());

		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}
		return userdata;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getSharedByGroups(com.melvaza.cssdk.common.CSContext,
	 *      int)
	 */
	public CSGroupData[] getSharedByGroups(CSContext context, int taskId)
			throws CSException
	{
		// Same XML read as getSharedByUsers, but it collects group elements and resolves each v
		// attribute with getGroupData.
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		StringScalar xmlOut = new StringScalar();
		StringScalar errorMessageOut = new StringScalar();
		intScalar boolOut = new intScalar();
		longScalar longTimeScalar = new longScalar();
		longScalar ack_count = new longScalar();

		AccessServiceSciImpl asi = new AccessServiceSciImpl();
		CSGroupData[] groupdata = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			Sci.GetWFObject(hopiContext, sciSession, taskId, xmlOut,
					longTimeScalar, ack_count, boolOut, errorMessageOut);
			Document doc = null;
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setValidating(false);
			// do not resolve external entities or DTDs
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = null;

			builder = dbf.newDocumentBuilder();

			doc = builder.parse(new InputSource(
					new StringReader(xmlOut.value)));

			Element tagsElem = doc.getDocumentElement();
			// This is again a descendant search, so group elements at any depth are included, in
			// document order.
			NodeList groupNodes = tagsElem.getElementsByTagName("group");
			groupdata = new CSGroupData[groupNodes.getLength()];
			for (int i = 0; i < groupNodes.getLength(); i++)
			{
				Element groupElem = (Element) groupNodes.item(i);
				groupdata[i] = new CSGroupData();
				groupdata[i] = asi.getGroupData(context, groupElem
						.getAttribute("v"));
			}
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());

		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}
		return groupdata;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getTasks(com.melvaza.cssdk.common.CSContext,
	 *      int[])
	 */
	public CSTaskData[] getTasks(CSContext context, int[] taskIds)
			throws CSException
	{
		// Fetches several tasks in one GetTasks call, and each returned record is converted with
		// the caller's locale string. A record whose task id is 0 is reported as sci_ENOTFOUND
		// instead of being converted.
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		// A null id array is reported as NULLPOINTER_ERR before the session is taken.
		if (taskIds == null)
		{
			// invalid argument
			ExceptionHandler.handleExceptionCSErr(
					CSException.NULLPOINTER_ERR, null, context
							.getLocale());
		}
		CSTaskData[] taskData = null;
		try
		{

			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			intScalar size = new intScalar();
			size.value = taskIds.length;
			intVarray errorCodes = new intVarray();
			sci_task_list_s taskList = new sci_task_list_s();
			// errorCodes receives per-id codes that are not read. A missing task shows up instead
			// through the zero task id tested below.
			Sci.GetTasks(hopiContext, sciSession, size, taskIds, taskList,
					errorCodes);
			// Sized by the server's count, not by taskIds.length.
			taskData = new CSTaskData[taskList.count];
			for (int i = 0; i < taskList.count; ++i)
			{
				if (taskList.array[i].taskid == 0)
				{
					ExceptionHandler.handleExceptionSci(
							sci_.sci_ENOTFOUND, null, context
									.getLocale());
				}
				taskData[i] = CSSciTask.getTaskData(taskList.array[i],
						context.getLocaleStr());
			}

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());

		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}

		return taskData;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getTasksByQuery(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String)
	 */
	public CSTaskQueryResult[] getTasksByQuery(CSContext context, String query)
			throws CSException
	{
		// Runs the query through CSWorkflowEngine with -1 for both offset and limit, and returns
		// only the task array of the batch. getTasksByQueryBatch passes the caller's offset and
		// limit to the same call and returns the whole batch.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getTasksByQuery");
			workflowLog.debug("taskQuery :: " + query);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		CSTaskQueryResult[] taskDataSet = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			CSTaskBatchResult tasksBatch = CSWorkflowEngine.getTasksByQuery(
					hopiContext, sciSession, context, query, -1, -1);

			taskDataSet = tasksBatch.getTasks();

		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}

		return taskDataSet;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getTasksByQueryBatch(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String, int, int)
	 */
	public CSTaskBatchResult getTasksByQueryBatch(CSContext context,
			String query, int startingOffset, int maxRecordsReturned)
			throws CSException
	{
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getTasksByQueryBatch");
			workflowLog.debug("taskQuery :: " + query);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		CSTaskBatchResult tasksBatch = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			tasksBatch = CSWorkflowEngine.getTasksByQuery(hopiContext, sciSession,
					context, query, startingOffset, maxRecordsReturned);

		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
		return tasksBatch;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getWorkflowComments(com.melvaza.cssdk.common.CSContext,
	 *      int)
	 */
	public CSComment[] getWorkflowComments(CSContext context, int workflowId)
			throws CSException
	{
		// Collects comments across the tasks of a workflow. Each task is asked in turn, and only
		// comments whose task id equals that task's id are kept.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getWorkflowComments");
			workflowLog.debug("wfid :: " + workflowId);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		CSComment[] comments = null;
		CSTaskData[] taskData = null;
		ArrayList commentDataList = new ArrayList();
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			taskData = CSSciTask.getWorkflowTasks(hopiContext, sciSession,
					context, workflowId);

			// No tasks means null rather than an empty array. The early return still runs the
			// finally block, so the session is released.
			if (taskData == null || taskData.length == 0) { return null; }
			for (int i = 0; i < taskData.length; ++i)
			{
				int taskId = taskData[i].getId();

				CSComment[] nextTaskComments = CSSciTask.getTaskComments(hopiContext,
						sciSession, context, taskId);
				if (nextTaskComments != null && nextTaskComments.length != 0)
				{
					for (int j = 0; j < nextTaskComments.length; j++)
					{
						// keep only the comments that belong to this task
						if (nextTaskComments[j].getTaskId() == taskId)
						{
							commentDataList.add(nextTaskComments[j]);
						}

					}

				}
			}
			// Tasks without matching comments give an empty array. Callers therefore see null for
			// a workflow without tasks and an empty array for tasks without comments.
			comments = new CSComment[commentDataList.size()];
			commentDataList.toArray(comments);
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}

		return comments;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getWorkflowTasks(com.melvaza.cssdk.common.CSContext,
	 *      int)
	 */
	public CSTaskData[] getWorkflowTasks(CSContext context, int workflowId)
			throws CSException
	{

		// Wraps CSSciTask.getWorkflowTasks, adding only session handling and logging.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getWorkflowTasks");
			workflowLog.debug("wfid :: " + workflowId);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		CSTaskData[] taskData = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			taskData = CSSciTask.getWorkflowTasks(hopiContext,
					sciSession, context, workflowId);
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}
		return taskData;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getWorkflowVariables(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String[])
	 */
	public CSNameValuePair[] getWorkflowVariables(CSContext context,
			int workflowId, String[] varNames) throws CSException
	{
		// Workflow counterpart of getTaskVariables. Here both a null and an empty name array
		// return every variable.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getWorkflowVariables");
			workflowLog.debug("wfid :: " + workflowId);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		CSNameValuePair[] dataPairs = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			// Requests the workflow side of GetTaskOrWorkflowVariables, where getTaskVariables
			// passes 1.
			int wfLocationFlag = 0;
			sci_workflow_variable_list_s vars = new sci_workflow_variable_list_s();
			Sci.GetTaskOrWorkflowVariables(hopiContext, sciSession, workflowId,
					wfLocationFlag, vars);

			if (varNames == null || varNames.length == 0)
			{
				// return all variables
				ArrayList varsArray = new ArrayList();
				for (int i = 0; i < vars.count; i++)
				{
					varsArray.add(new CSNameValuePair(vars.array[i].key.str,
							vars.array[i].value.str));
				}
				dataPairs = new CSNameValuePair[varsArray.size()];
				varsArray.toArray(dataPairs);
			} else
			{
				// Requested names that the workflow lacks get null values, as in getTaskVariables.
				Hashtable table = new Hashtable();
				for (int i = 0; i < vars.count; i++)
				{
					table.put(vars.array[i].key.str,
							vars.array[i].value.str);
				}
				dataPairs = new CSNameValuePair[varNames.length];
				for (int i = 0; i < varNames.length; i++)
				{
					dataPairs[i] = new CSNameValuePair(varNames[i],
							(String) table.get(varNames[i]));
				}
			}

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}
		return dataPairs;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getWorkflows(com.melvaza.cssdk.common.CSContext,
	 *      int[])
	 */
	public CSWorkflowData[] getWorkflows(CSContext context, int[] workflowIds)
			throws CSException
	{
		// Reads several workflows in one GetWorkflows call. A null id array fails at its length
		// with a NullPointerException, which goes to handleGenericException.
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		CSWorkflowData[] wfData = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			intScalar size = new intScalar();
			size.value = workflowIds.length;
			// err receives per-id codes that are not read. The result length follows the server's
			// count, not workflowIds.length.
			intVarray err = new intVarray();
			sci_workflow_list_s wfList = new sci_workflow_list_s();
			Sci.GetWorkflows(hopiContext, sciSession, size, workflowIds, wfList,
					err);

			wfData = new CSWorkflowData[wfList.count];
			for (int i = 0; i < wfList.count; ++i)
			{
				wfData[i] = CSWorkflow.getWorkflowData(wfList.array[i],
						context.getLocaleStr());
			}

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());

		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			if (wsSession != null)
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}
		return wfData;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getWorkflowsByQuery(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String)
	 */
	public CSWorkflowData[] getWorkflowsByQuery(CSContext context, String query)
			throws CSException
	{
		// Workflow counterpart of getTasksByQuery: it passes -1 for offset and limit and returns
		// only the workflow array of the batch.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getWorkflowsByQuery");
			workflowLog.debug("workflowQuery :: " + query);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		CSWorkflowData[] workflowDataSet = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			CSWorkflowBatchResult workflowsBatch = CSWorkflowEngine
					.getWorkflowsByQuery(hopiContext, sciSession, context,
							query, -1, -1);

			workflowDataSet = workflowsBatch.getWorkflows();
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
		return workflowDataSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#getWorkflowsByQueryBatch(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String, int, int)
	 */
	public CSWorkflowBatchResult getWorkflowsByQueryBatch(CSContext context,
			String query, int startIndex, int maxRecords) throws CSException
	{
		// Passes the caller's start index and record limit through and returns the engine's batch
		// unchanged.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("getWorkflowsByQueryBatch");
			workflowLog.debug("workflowQuery :: " + query);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			return CSWorkflowEngine.getWorkflowsByQuery(hopiContext,
					sciSession, context, query, startIndex, maxRecords);
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
		// Reached only if handleGenericException returns instead of throwing.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#releaseOwnership(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void releaseOwnership(CSContext context, int taskId, String userName)
			throws CSException
	{

		// For a kind-2 task, looks up the user name and then releases the task. UnTakeSharedTask
		// itself receives only the task id, not the user.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("releaseOwnership");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("userName :: " + userName);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);
			short taskKind = taskData.getKind();
			if (taskKind != 2)
			{
				// releaseOwnership is supported only with shared tasks
				ExceptionHandler.handleExceptionCSErr(
						CSIllegalOpException.OP_INVALID_ON_TASK_ERR,
						null, context.getLocale());
			}

			// The resolved id lands in a throwaway sci_user_id_s. A HopiException from the lookup
			// stops the method before the release call.
			Sci.GetUserIDFromName(hopiContext, sciSession, userName,
					new sci_user_id_s());

			Sci.UnTakeSharedTask(hopiContext, sciSession, taskId,
					sciDum);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#removeGroup(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void removeGroup(CSContext context, int taskId, String groupName)
			throws CSException
	{
		// Mirror of addGroup. Here the empty-name check runs before the try, so a rejected name
		// never reaches getSession or the finally block.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("removeGroup");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("groupName :: " + groupName);
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		if (groupName == null || groupName.length() == 0)
		{
			ExceptionHandler.handleExceptionSci(sci_.sci_ENOGROUP,
					null, context.getLocale());
		}

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);
			short taskKind = taskData.getKind();
			if (taskKind != 2)
			{
				// remove group is supported only with shared tasks
				ExceptionHandler.handleExceptionCSErr(
						CSIllegalOpException.OP_INVALID_ON_TASK_ERR, null, context
								.getLocale());
			}

			Sci.RemoveSharedTaskGroup(hopiContext, sciSession, taskId,
					groupName, sciDum);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#removeUser(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void removeUser(CSContext context, int taskId, String userName)
			throws CSException
	{
		// Mirror of addUser, using RemoveSharedTaskUser; the user name is passed as given.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("removeUser");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("userName :: " + userName);
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);

			short taskKind = taskData.getKind();
			if (taskKind != 2)
			{
				// remove user is supported only with shared tasks
				ExceptionHandler.handleExceptionCSErr(
						CSIllegalOpException.OP_INVALID_ON_TASK_ERR, null, context
								.getLocale());
			}

			Sci.RemoveSharedTaskUser(hopiContext, sciSession, taskId,
					userName, sciDum);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#retry(com.melvaza.cssdk.common.CSContext,
	 *      int)
	 */

	public void retry(CSContext context, int taskId) throws CSException
	{
		// Retries the task's operation with RetryWFOperation, which is allowed only for task kinds
		// 6 and 7. The two output holders are created for the call and are not read.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("retry");
			workflowLog.debug("taskId :: " + taskId);
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			intScalar dummy = new intScalar();

			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);
			short kind = taskData.getKind();
			if (kind != 7 && kind != 6)
			{
				// retry is supported only for these two task kinds
				ExceptionHandler.handleExceptionCSErr(
						CSIllegalOpException.OP_INVALID_ON_TASK_ERR, null, context.getLocale());
			}
			Sci.RetryWFOperation(hopiContext, sciSession, taskId,
			0, dummy, sciDum);
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#setAbsoluteTimeout(com.melvaza.cssdk.common.CSContext,
	 *      int, java.util.Calendar)
	 */
	public void setAbsoluteTimeout(CSContext context, int taskId, Calendar date)
			throws CSException
	{
		// Sets a deadline from a Calendar. absoluteTimeout 0 selects the mode, and the time is
		// sent in whole seconds. setRelativeTimeout instead sends 1 together with a duration.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("setAbsoluteTimeout");
			workflowLog.debug("taskId :: " + taskId);
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			int absoluteTimeout = 0;
			// For example, a Calendar at 12345678 ms sends 12345. A null date fails here with a
			// NullPointerException, which goes to handleGenericException.
			long timeout = date.getTime().getTime() / 1000;
			StringScalar sciDum = new StringScalar();

			Sci.SetTimeoutPeriod(hopiContext, sciSession, taskId,
					absoluteTimeout, timeout, sciDum);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#setArea(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void setArea(CSContext context, int taskId, String area)
			throws CSException
	{
		// Moves a task to another area by rewriting owner and area together, sending the task's
		// current owner back unchanged.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("setArea");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("areaVPath :: " + area);
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{
			// A null or empty area is reported as INVALID_VPATH_ERR before it is parsed or a
			// session is borrowed.
			if (area == null || area.length() == 0)
			{
				ExceptionHandler.handleExceptionCSErr(
						CSInvalidVPathException.INVALID_VPATH_ERR, null, context
								.getLocale());
			}
			CSPath areaPath = new CSPath(area, context.getLocale());

			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			// The area goes to the server in the OS-style form of getPathStr(0);
			// getRelatedTaskIdsForFiles uses getPathStr(1) instead.
			String newAreaStr = CSPath.returnOSBasedPath(areaPath
					.getPathStr(0));
			// The task is read after the path is converted, solely to pass its current owner.
			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);

			// the owner stays the same
			Sci.SetTaskOwnerAndArea(hopiContext, sciSession, taskId, taskData
					.getOwner(), newAreaStr, sciDum);

		} catch (HopiException ex)
		{
			// A sci_ENOWA error from the server is mapped to INVALID_VPATH_ERR. This runs ahead of
			// the dispose and the generic translation below.
			if (ex.getId() == sci_.sci_ENOWA)
			{
				ExceptionHandler.handleExceptionCSErr(
						CSInvalidVPathException.INVALID_VPATH_ERR, null, context
								.getLocale());
			}
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#setRelativeTimeout(com.melvaza.cssdk.common.CSContext,
	 *      int, int)
	 */
	public void setRelativeTimeout(CSContext context, int taskId, int minutes)
			throws CSException
	{
		// Sets a timeout measured from now in minutes, using SetTimeoutPeriod with mode 1.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("setRelativeTimeout");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("minutes :: " + minutes);

		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			int relativeTimeout = 1;
			// Converts minutes to seconds in int arithmetic: 90 minutes sends 5400. Values above
			// 35791394 minutes exceed the int range and wrap.
			int timeout = minutes * 60;
			StringScalar sciDum = new StringScalar();

			Sci.SetTimeoutPeriod(hopiContext, sciSession, taskId,
					relativeTimeout, timeout, sciDum);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#setTaskDescription(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void setTaskDescription(CSContext context, int taskId,
			String description) throws CSException
	{
		// Reads the task first, so a failing read stops the method before SetTaskDescription. The
		// description itself is sent without local checks.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("setTaskDescription");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("taskDescription :: " + description);
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			CSSciTask.getTaskData(hopiContext, sciSession, context, taskId);
			Sci.SetTaskDescription(hopiContext, sciSession, taskId,
					description, sciDum);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#setTaskName(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void setTaskName(CSContext context, int taskId, String taskName)
			throws CSException
	{
		// Same shape as setTaskDescription: a task read, then SetTaskName with the name as given.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("setTaskName");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("taskName :: " + taskName);

		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			CSSciTask.getTaskData(hopiContext, sciSession, context, taskId);
			Sci.SetTaskName(hopiContext, sciSession, taskId, taskName,
					sciDum);
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#setTaskOwner(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void setTaskOwner(CSContext context, int taskId, String owner)
			throws CSException
	{
		// Picks the ownership change by task kind. Kind 2 takes or releases the task, and kind 9
		// is refused. Any other kind rewrites the owner while sending the task's current area
		// back.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("setTaskOwner");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("owner :: " + owner);

		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);
			short taskKind = taskData.getKind();
			String areaVPath = taskData.getAreaVPath();
			if (taskKind == 2)
			{
				// shared task: an empty owner releases it
				if (owner.length() == 0)
				{
					// owner.length() is called first in this branch, so a null owner fails with a
					// NullPointerException and goes to handleGenericException.
					Sci.UnTakeSharedTask(hopiContext, sciSession, taskId,
							sciDum);
				} else
				{
					// A non-empty owner takes the task in that user's name, the same call
					// takeOwnership makes.
					Sci.TakeSharedTask(hopiContext, sciSession, taskId,
							owner, sciDum);
				}
			} else if (taskKind == 9)
			{
				ExceptionHandler.handleExceptionCSErr(
						CSIllegalOpException.OP_INVALID_ON_TASK_ERR, null, context.getLocale());
			} else
			{
				// Only this branch reports a null owner as sci_ENOUSER; an empty owner is passed
				// on as is.
				if (owner == null)
				{

					ExceptionHandler.handleExceptionSci(sci_.sci_ENOUSER, null,
							context.getLocale());
				}
				// areaVPath comes from the fetched task, so only the owner changes.
				Sci.SetTaskOwnerAndArea(hopiContext, sciSession, taskId,
						owner, areaVPath, sciDum);
			}

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#setTaskProperty(com.melvaza.cssdk.common.CSContext,
	 *      int, int, boolean)
	 */
	public void setTaskProperty(CSContext context, int taskId, int propertyName,
			boolean flag) throws CSException
	{

		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("setTaskProperty");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("property :: " + propertyName);
			workflowLog.debug("value :: " + flag);

		}
		// Property 0 returns at once, before a session is borrowed, so the call has no effect.
		if (propertyName == 0)
		{
			return;
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		try
		{

			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			// WfHelper maps the numeric property to the attribute name that SetTaskAttribute
			// expects, and the boolean is sent as 1 or 0.
			String attr = WfHelper.getTaskPropertyString(propertyName);

			Sci.SetTaskAttribute(hopiContext, sciSession, taskId, attr,
					flag ? 1 : 0, sciDum);
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#setTaskVariables(com.melvaza.cssdk.common.CSContext,
	 *      int, com.melvaza.cssdk.common.CSNameValuePair[])
	 */
	public void setTaskVariables(CSContext context, int taskId,
			CSNameValuePair[] variables) throws CSException
	{
		// Applies each pair in array order. A null value deletes the variable, and any other value
		// is set; if setting fails, the variable is created instead.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("setTaskVariables");
			workflowLog.debug("taskId :: " + taskId);
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			StringScalar sciDum = new StringScalar();
			// A null array fails at its length and goes to handleGenericException. An empty array
			// only borrows and returns a session.
			for (int i = 0; i < variables.length; ++i)
			{
				String var = variables[i].name;
				String val = variables[i].value;

				// A null name is reported as NULLPOINTER_ERR; pairs earlier in the array have
				// already been applied by then.
				if (var == null)
				{
					ExceptionHandler.handleExceptionCSErr(
							CSException.NULLPOINTER_ERR, null, context
									.getLocale());
				}
				if (val == null)
				{
					try
					{
						// HopiExceptions are caught around each call because the outer try has no
						// HopiException branch.
						Sci.DeleteTaskVariable(hopiContext, sciSession,
								taskId, var, sciDum);
					} catch (HopiException ex)
					{
						hopiContext.context.dispose();
						ExceptionHandler.handleException(ex, context
								.getLocale());

					}
				} else
				{
					// update the variable, or create it if it does not exist
					try
					{
						Sci.SetTaskVariable(hopiContext, sciSession, taskId,
								var, val, sciDum);
					} catch (HopiException ex)
					{
						// Any failure of SetTaskVariable leads to the create attempt, not only a
						// missing variable. If creating also fails, that second exception is
						// translated and the first is dropped. For example, setting an absent name
						// x=5 fails once, and then CreateTaskVariable adds it.
						try
						{
							Sci.CreateTaskVariable(hopiContext, sciSession,
									taskId, var, val, sciDum);
						} catch (HopiException ex2)
						{
							hopiContext.context.dispose();
							ExceptionHandler.handleException(ex2, context
									.getLocale());
						}
					}
				}
			}

		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#setWorkflowDescription(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void setWorkflowDescription(CSContext context, int workflowId,
			String description) throws CSException
	{
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("setWorkflowDescription");
			workflowLog.debug("workflowId :: " + workflowId);
			workflowLog.debug("description :: " + description);

		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		// A null description returns without borrowing a session or contacting the server; an
		// empty one is still sent.
		if (description != null)
		{
			try
			{
				wsSession = CSSessionCache.getInstance().getSession(context);
				hopiContext = wsSession.getHopiContext();
				sciSession = wsSession.getSciSession();
				StringScalar sciDum = new StringScalar();
				Sci.SetWorkFlowDescription(hopiContext, sciSession,
						workflowId, description, sciDum);

			} catch (HopiException ex)
			{
				hopiContext.context.dispose();
				ExceptionHandler.handleException(ex, context.getLocale());
			} catch (CSException e)
			{
				throw e;
			} catch (Exception e)
			{
				ExceptionHandler.handleGenericException(e);
			} finally
			{
				CSSessionCache.getInstance().releaseSession(wsSession);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#setWorkflowName(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void setWorkflowName(CSContext context, int workflowId, String name)
			throws CSException
	{
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("setWorkflowName");
			workflowLog.debug("workflowId :: " + workflowId);
			workflowLog.debug("name :: " + name);

		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		// A null name is reported before any session is borrowed; an empty name is sent as given.
		if (name == null)
		{
			ExceptionHandler.handleExceptionCSErr(
					CSException.NULLPOINTER_ERR, null, context
							.getLocale());
		}
		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			StringScalar sciDum = new StringScalar();
			Sci.SetWorkFlowName(hopiContext, sciSession, workflowId, name,
					sciDum);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#setWorkflowOwner(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void setWorkflowOwner(CSContext context, int workflowId,
			String newOwner) throws CSException
	{
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("setWorkflowOwner");
			workflowLog.debug("workflowId :: " + workflowId);
			workflowLog.debug("newOwner :: " + newOwner);

		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		// A null owner is reported before any session is borrowed; the name is not otherwise
		// checked.
		if (newOwner == null)
		{
			ExceptionHandler.handleExceptionCSErr(
					CSException.NULLPOINTER_ERR, null, context
							.getLocale());
		}
		try
		{

			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			Sci.SetWorkFlowOwner(hopiContext, sciSession, workflowId,
					newOwner, sciDum);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#setWorkflowVariables(com.melvaza.cssdk.common.CSContext,
	 *      int, com.melvaza.cssdk.common.CSNameValuePair[])
	 */
	public void setWorkflowVariables(CSContext context, int workflowId,
			CSNameValuePair[] variables) throws CSException
	{
		// Workflow counterpart of setTaskVariables, with the same delete, set, then create
		// fallback for each pair, in array order.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("setWorkflowOwner");
			workflowLog.debug("workflowId :: " + workflowId);
		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			StringScalar sciDum = new StringScalar();
			for (int i = 0; i < variables.length; ++i)
			{
				String var = variables[i].name;
				String val = variables[i].value;

				if (var == null)
				{
					ExceptionHandler.handleExceptionCSErr(
							CSException.NULLPOINTER_ERR, null, context
									.getLocale());
				}
				if (val == null)
				{
					try
					{
						Sci.DeleteWorkFlowVariable(hopiContext, sciSession,
								workflowId, var, sciDum);
					} catch (HopiException ex)
					{
						hopiContext.context.dispose();
						ExceptionHandler.handleException(ex, context
								.getLocale());

					}
				} else
				{
					// update the variable, or create it if it does not exist
					try
					{
						Sci.SetWorkFlowVariable(hopiContext, sciSession,
								workflowId, var, val, sciDum);
					} catch (HopiException ex)
					{
						try
						{
							Sci.CreateWorkFlowVariable(hopiContext, sciSession,
									workflowId, var, val, sciDum);
						} catch (HopiException ex2)
						{
							hopiContext.context.dispose();
							ExceptionHandler.handleException(ex2, context
									.getLocale());
						}
					}
				}
			}

		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#takeOwnership(com.melvaza.cssdk.common.CSContext,
	 *      int, java.lang.String)
	 */
	public void takeOwnership(CSContext context, int taskId, String userName)
			throws CSException
	{
		// Takes a kind-2 task in the given user's name with TakeSharedTask; other kinds report
		// OP_INVALID_ON_TASK_ERR.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("setWorkflowOwner");
			workflowLog.debug("taskId :: " + taskId);
			workflowLog.debug("userName :: " + userName);

		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);
			short taskKind = taskData.getKind();
			if (taskKind != 2)
			{
				// takeOwnership is supported only with shared tasks
				ExceptionHandler.handleExceptionCSErr(
						CSIllegalOpException.OP_INVALID_ON_TASK_ERR, null,
						context.getLocale());
			}
			Sci.TakeSharedTask(hopiContext, sciSession, taskId, userName,
					sciDum);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#terminate(com.melvaza.cssdk.common.CSContext,
	 *      int)
	 */
	public void terminate(CSContext context, int workflowId) throws CSException
	{
		// Destroys the workflow with a single DestroyWorkFlow call; the workflow is not read
		// first.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("terminate");
			workflowLog.debug("workflowId :: " + workflowId);

		}
		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			StringScalar sciDum = new StringScalar();
			Sci.DestroyWorkFlow(hopiContext, sciSession, workflowId, sciDum);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#undoTransition(com.melvaza.cssdk.common.CSContext,
	 *      int)
	 */
	public void undoTransition(CSContext context, int taskId)
			throws CSException
	{
		// Calls UndoChoice only for task kinds 1 and 2; other kinds report OP_INVALID_ON_TASK_ERR.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("undoTransition");
			workflowLog.debug("taskId :: " + taskId);

		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			CSTaskData taskData = CSSciTask.getTaskData(hopiContext,
					sciSession, context, taskId);
			short kind = taskData.getKind();
			if (kind != 1 && kind != 2)
			{
				ExceptionHandler.handleExceptionCSErr(
						CSIllegalOpException.OP_INVALID_ON_TASK_ERR, null, context.getLocale());
			}

			Sci.UndoChoice(hopiContext, sciSession, taskId, sciDum);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter#setWorkflowParentTaskId(com.melvaza.cssdk.common.CSContext,
	 *      int, int)
	 */
	public void setWorkflowParentTaskId(CSContext context, int workflowId,
			int taskId) throws CSException
	{
		// Sets taskId as the workflow's parent task with one SetWorkFlowParentTaskID call, reading
		// neither object first.
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("undoTransition");
			workflowLog.debug("workflowId :: " + workflowId);
			workflowLog.debug("taskId :: " + taskId);

		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();

			StringScalar sciDum = new StringScalar();
			Sci.SetWorkFlowParentTaskID(hopiContext, sciSession, workflowId,
					taskId, sciDum);

		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}
	}

	/**
	 * Same as createWorkflow, except that parentTaskId is sent where createWorkflow passes -1.
	 */
	public CSWorkflowData createNestedWorkflow(CSContext context,
			String workflowSpec, int parentTaskId) throws CSException
	{
		if (workflowLog.isDebugEnabled())
		{
			workflowLog.debug("undoTransition");
			workflowLog.debug("workflowSpec :: " + workflowSpec);
			workflowLog.debug("taskId :: " + parentTaskId);
		}

		sci_hopi_s hopiContext = null;
		sci_session_s sciSession = null;
		CSSession wsSession = null;
		CSWorkflowData returnedWorkflow = null;

		try
		{
			wsSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = wsSession.getHopiContext();
			sciSession = wsSession.getSciSession();
			sci_large_string_s large_str = new sci_large_string_s();
			large_str.str = workflowSpec;
			sci_small_string_s errorStr = new sci_small_string_s();
			sci_workflow_s workflowData = new sci_workflow_s();
			Sci.CreateAndInvokeWorkFlow(hopiContext, sciSession, large_str,
					parentTaskId, workflowData, errorStr);
			returnedWorkflow = CSWorkflow.getWorkflowData(workflowData,
					context.getLocaleStr());
		} catch (HopiException ex)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(ex, context.getLocale());
		} catch (CSException e)
		{
			throw e;
		} catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} finally
		{
			CSSessionCache.getInstance().releaseSession(wsSession);
		}

		return returnedWorkflow;
	}

}
