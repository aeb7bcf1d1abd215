package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.xml.Elementable;
import com.melvaza.cssdk.filesys.CSVPath;

import java.util.Date;

/**
 * A WorkflowEvent is generated during the workflow's run.  This interface is used to facilitate getting at the
 * workflow event information.
 *
 * */
public interface CSWorkflowEvent extends Elementable
{
    /** Returns name of event.
     * @return name
     */

    public abstract String getName();
    
    /** Gets the date the event occurred.
     */
    
    public abstract Date getDate();

    /** Gets the user of the event
     *@return user
     */
    public abstract CSUser getUser();

    /** Returns Role. 
     */
    public abstract String getRole();

    /** Returns Task ID. 
     */
    public abstract int getTaskId();

    /** Returns Task Name. 
     */
    public abstract String getTaskName();


    /** Returns Other Task ID. The other task is typically the task this event has
        something to do with like for a transition event. the "other" task would be the next task.
     */
    public abstract int getOtherTaskId();

    /** Returns Other Task Name. The other task is typically the task this event has
        something to do with, like for a transition event. the "other" task would be the next task.
     */
    public abstract String getOtherTaskName();


    /** Returns Event Args. 
     */
    public abstract String[] getArgs();

    /** Gets the comments associated with the event
     *@return comments
     *@throws CSAuthorizationException
     *@throws CSRemoteException
     *@throws CSObjectNotFoundException
     *@throws CSExpiredSessionException
     *@throws CSException
     */

    public abstract CSComment[] getComments()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Gets the files associated with the event
     *@return files
     *@throws CSAuthorizationException
     *@throws CSRemoteException
     *@throws CSObjectNotFoundException
     *@throws CSExpiredSessionException
     *@throws CSException
     */
    
    public abstract CSVPath[] getFiles()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;
                
}
