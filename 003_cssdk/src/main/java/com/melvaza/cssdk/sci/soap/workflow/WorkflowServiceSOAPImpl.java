/*
 * Exposes the workflow operations of WorkflowServiceSciImpl through a thin wrapper per operation:
 * each one calls the superclass with the same arguments and returns any result unchanged. Besides
 * delegation, the only work done is error handling and, for the four methods that take a
 * java.util.Date, turning that Date into a Calendar before the call. Every wrapper catches
 * CSException and either rethrows it as is or throws what CSSOAPFault.constructeSOAPFault builds
 * from the exception and the caller's context. Which path runs depends on the static
 * standard_fault flag. The constructor sets that flag from the soap-fault system property, so an
 * instance must be built before the flag can become true.
 */
package com.melvaza.cssdk.sci.soap.workflow;

import com.melvaza.cssdk.access.pvt.CSGroupData;
import com.melvaza.cssdk.access.pvt.CSUserData;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.sci.workflow.WorkflowServiceSciImpl;

import java.util.Calendar;

/**
 * Subclass whose methods differ from the inherited ones only in how a CSException leaves them;
 * state, validation and the real work all stay in the superclass. Other exception types, such as
 * runtime exceptions, are not caught and reach the caller exactly as the superclass throws them.
 */
public class WorkflowServiceSOAPImpl extends WorkflowServiceSciImpl {

    /**
     * Switch for the whole process, read by every wrapper on each failure: true rethrows the
     * original CSException, false replaces it with the converted fault. It starts false, only the
     * constructor sets it in this class, and nothing here sets it back, so once any instance sees
     * the property it stays true for all instances. Being public and non-final, it can also be
     * assigned directly from other code.
     */
    public static boolean standard_fault = false;

    /**
     * Checks the soap-fault property every time an instance is built. A later construction without
     * the property leaves the flag as it was, so here the flag can move from false to true but
     * never back.
     */
    public WorkflowServiceSOAPImpl()
    {
        // System.getProperty returns null when the property is unset, which keeps the default of
        // converting faults.
        String sfs = System.getProperty("soap-fault");
        // The null test comes first so equals is never called on null. The match is exact and
        // case-sensitive: the value standard switches the flag on, while Standard, STANDARD or
        // standard with spaces around it do not.
        if(sfs!=null && sfs.equals("standard"))
            standard_fault = true;
    }

    /**
     * Passes the id and comment to the inherited addComment. Every method below follows this same
     * template, so a change to fault handling has to be repeated in each copy to keep them
     * consistent.
     */
    public void addComment(com.melvaza.cssdk.common.CSContext context,
                           int id,
                           java.lang.String comment) throws com.melvaza.cssdk.common.CSException {
        // Only the superclass call sits inside the try, so a caught CSException can come from
        // nowhere else in this method.
        try{
            super.addComment(context,id,comment);
        } catch(CSException ex) {
            // The static flag is read at the moment of each failure, so assigning standard_fault
            // takes effect on the next error without building a new service. When it is false, the
            // object returned by constructeSOAPFault is thrown in place of ex; because only
            // CSException is declared, that object must be a CSException or an unchecked type. If
            // constructeSOAPFault itself throws, that exception replaces ex.
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Forwards id, path and comment in the order the superclass takes them; swapping path and
     * comment would still compile because both are String.
     */
    public void addFileComment(com.melvaza.cssdk.common.CSContext context,
                               int id,
                               java.lang.String path,
                               java.lang.String comment) throws com.melvaza.cssdk.common.CSException {
        try{
            super.addFileComment(context,id,path,comment);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Hands the group string to the superclass as received, with no null or empty check here;
     * whatever the superclass does with such input surfaces through the same catch.
     */
    public void addGroup(com.melvaza.cssdk.common.CSContext context,
                         int id,
                         java.lang.String group) throws com.melvaza.cssdk.common.CSException {
        try{
            super.addGroup(context,id,group);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Both ids are int, so the compiler would not notice them passed in the wrong order; id goes
     * first and jobId second, matching the superclass call.
     */
    public void addNestedJob(com.melvaza.cssdk.common.CSContext context,
                             int id,
                             int jobId) throws com.melvaza.cssdk.common.CSException {
        try{
            super.addNestedJob(context,id,jobId);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Same two-int shape as addNestedJob, with workflowId as the second argument.
     */
    public void addNestedWorkflow(com.melvaza.cssdk.common.CSContext context,
                                  int id,
                                  int workflowId) throws com.melvaza.cssdk.common.CSException {
        try{
            super.addNestedWorkflow(context,id,workflowId);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Forwards the user string untouched; no trimming or case change happens before the superclass
     * sees it.
     */
    public void addUser(com.melvaza.cssdk.common.CSContext context,
                        int id,
                        java.lang.String user) throws com.melvaza.cssdk.common.CSException {
        try{
            super.addUser(context,id,user);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Returns the superclass's CSPathStatus array as the same reference, without copying or
     * filtering. Only a thrown CSException counts as failure here; anything reported inside the
     * array reaches the caller as data.
     */
    public com.melvaza.cssdk.filesys.CSPathStatus[] attachFiles(com.melvaza.cssdk.common.CSContext context,
                                                                   int id,
                                                                   java.lang.String[] paths) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.attachFiles(context,id,paths);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * The ids and operations arrays pass through with no check that their lengths agree or that
     * either is non-empty; any such rule belongs to the superclass.
     */
    public com.melvaza.cssdk.workflow.pvt.CSOperationPermission[] checkTaskPermissions(com.melvaza.cssdk.common.CSContext context,
                                                                                          int[] ids,
                                                                                          java.lang.String[] operations) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.checkTaskPermissions(context,ids,operations);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Counterpart of checkTaskPermissions forwarding to the superclass's workflow version; the
     * returned permission array is whatever the superclass builds.
     */
    public com.melvaza.cssdk.workflow.pvt.CSOperationPermission[] checkWorkflowPermissions(com.melvaza.cssdk.common.CSContext context,
                                                                                              int[] ids,
                                                                                              java.lang.String[] operations) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.checkWorkflowPermissions(context,ids,operations);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Returns the CSTaskData the superclass hands back; the wrapper neither reads nor alters it.
     */
    public com.melvaza.cssdk.workflow.pvt.CSTaskData chooseTransition(com.melvaza.cssdk.common.CSContext context,
                                                                         int id,
                                                                         java.lang.String transition,
                                                                         java.lang.String comment) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.chooseTransition(context,id,transition,comment);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * The argument order differs from most methods here: spec comes before parentId, and there is
     * no leading id.
     */
    public com.melvaza.cssdk.workflow.pvt.CSWorkflowData createNestedWorkflow(com.melvaza.cssdk.common.CSContext context,
                                                                                 java.lang.String spec,
                                                                                 int parentId) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.createNestedWorkflow(context,spec,parentId);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Takes only the spec string besides the context; the CSWorkflowData result flows back
     * unchanged.
     */
    public com.melvaza.cssdk.workflow.pvt.CSWorkflowData createWorkflow(com.melvaza.cssdk.common.CSContext context,
                                                                           java.lang.String spec) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.createWorkflow(context,spec);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * The names array goes to the superclass as is, null or empty included; this wrapper gives
     * neither case any meaning of its own.
     */
    public void deleteTaskVariables(com.melvaza.cssdk.common.CSContext context,
                                    int id,
                                    java.lang.String[] names) throws com.melvaza.cssdk.common.CSException {
        try{
            super.deleteTaskVariables(context,id,names);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Same shape as deleteTaskVariables, forwarding to the superclass method of the workflow name.
     */
    public void deleteWorkflowVariables(com.melvaza.cssdk.common.CSContext context,
                                        int id,
                                        java.lang.String[] names) throws com.melvaza.cssdk.common.CSException {
        try{
            super.deleteWorkflowVariables(context,id,names);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Same parameters as attachFiles and the same pass-through of the CSPathStatus array.
     */
    public com.melvaza.cssdk.filesys.CSPathStatus[] detachFiles(com.melvaza.cssdk.common.CSContext context,
                                                                   int id,
                                                                   java.lang.String[] paths) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.detachFiles(context,id,paths);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Takes a java.util.Date while the superclass method it calls takes a Calendar, so this does
     * not override that Calendar version. A caller that reaches the Calendar version directly gets
     * no fault conversion.
     */
    public com.melvaza.cssdk.workflow.pvt.CSWorkflowEventData getEvent(com.melvaza.cssdk.common.CSContext context,
                                                                          int id,
                                                                          java.lang.String name,
                                                                          java.util.Date date,
                                                                          int index) throws com.melvaza.cssdk.common.CSException {
        try{
            // Calendar.getInstance uses the JVM's default time zone and locale, but setTime then
            // replaces the instant, so the zone changes field values, not the moment passed on.
            // Example: a Date 1000 ms after the epoch yields a Calendar whose getTimeInMillis is
            // 1000 on any server.
            Calendar cal = Calendar.getInstance();
            // A null date makes setTime throw NullPointerException, which is not a CSException, so
            // it escapes the catch and reaches the caller unconverted.
            cal.setTime(date);
            // A new Calendar is created on each call, so no Calendar instance is shared between
            // calls or threads.
            return super.getEvent(context,id,name,cal,index);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Unlike getEvent there is no id parameter; name, date and index are the only values
     * forwarded. The same Date-to-Calendar step runs before delegation.
     */
    public com.melvaza.cssdk.workflow.CSComment[] getEventComments(com.melvaza.cssdk.common.CSContext context,
                                                                      java.lang.String name,
                                                                      java.util.Date date,
                                                                      int index) throws com.melvaza.cssdk.common.CSException {
        try{
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return super.getEventComments(context,name,cal,index);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Same arguments as getEventComments, returning the superclass's String array as given.
     */
    public java.lang.String[] getEventFiles(com.melvaza.cssdk.common.CSContext context,
                                            java.lang.String name,
                                            java.util.Date date,
                                            int index) throws com.melvaza.cssdk.common.CSException {
        try{
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return super.getEventFiles(context,name,cal,index);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Plain pass-through for one id; no date conversion is needed because the superclass takes
     * only the id.
     */
    public com.melvaza.cssdk.workflow.pvt.CSWorkflowEventData[] getEvents(com.melvaza.cssdk.common.CSContext context,
                                                                             int id) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getEvents(context,id);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * The path string is passed unchanged, so any normalisation it needs has to happen in the
     * caller or the superclass.
     */
    public com.melvaza.cssdk.workflow.CSComment[] getFileComments(com.melvaza.cssdk.common.CSContext context,
                                                                     int id,
                                                                     java.lang.String path) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getFileComments(context,id,path);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Returns the superclass's String array directly, so the caller holds that same array
     * reference.
     */
    public java.lang.String[] getFiles(com.melvaza.cssdk.common.CSContext context,
                                       int id) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getFiles(context,id);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Takes a batch of paths and returns the map array from the superclass; there is no catch per
     * path, so one CSException ends the whole call.
     */
    public com.melvaza.cssdk.workflow.CSFileToTaskIdsMap[] getRelatedTaskIdsForFiles(com.melvaza.cssdk.common.CSContext context,
                                                                                        java.lang.String[] paths) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getRelatedTaskIdsForFiles(context,paths);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Single-id lookup returning the CSWorkflowData array as built by the superclass.
     */
    public com.melvaza.cssdk.workflow.pvt.CSWorkflowData[] getSubWorkflows(com.melvaza.cssdk.common.CSContext context,
                                                                                              int id) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getSubWorkflows(context,id);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Forwards one id and returns the CSComment array, like getWorkflowComments does at workflow
     * level.
     */
    public com.melvaza.cssdk.workflow.CSComment[] getTaskComments(com.melvaza.cssdk.common.CSContext context,
                                                                     int id) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getTaskComments(context,id);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Accepts several ids in one call; the order and count of the returned array are decided by
     * the superclass, not here.
     */
    public com.melvaza.cssdk.workflow.pvt.CSTaskData[] getTasks(com.melvaza.cssdk.common.CSContext context,
                                                                   int[] ids) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getTasks(context,ids);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * The query string reaches the superclass unparsed, so a malformed query shows up as the
     * CSException raised there, converted or not according to the flag.
     */
    public com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult[] getTasksByQuery(com.melvaza.cssdk.common.CSContext context,
                                                                                 java.lang.String query) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getTasksByQuery(context,query);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * start and count go through without range checks; zero, negative or oversized values are for
     * the superclass to accept or reject. Example: start 20 and count 10 arrive there as exactly
     * 20 and 10.
     */
    public com.melvaza.cssdk.workflow.pvt.CSTaskBatchResult getTasksByQueryBatch(com.melvaza.cssdk.common.CSContext context,
                                                                                    java.lang.String query,
                                                                                    int start,
                                                                                    int count) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getTasksByQueryBatch(context,query,start,count);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Returns the name-value pairs for the requested names as the superclass produces them; the
     * names array is not inspected here.
     */
    public com.melvaza.cssdk.common.CSNameValuePair[] getTaskVariables(com.melvaza.cssdk.common.CSContext context,
                                                                          int id,
                                                                          java.lang.String[] names) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getTaskVariables(context,id,names);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Single-id pass-through returning the superclass's CSComment array.
     */
    public com.melvaza.cssdk.workflow.CSComment[] getWorkflowComments(com.melvaza.cssdk.common.CSContext context,
                                                                         int id) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getWorkflowComments(context,id);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Workflow form of getTasks: an int array of ids in, a CSWorkflowData array out.
     */
    public com.melvaza.cssdk.workflow.pvt.CSWorkflowData[] getWorkflows(com.melvaza.cssdk.common.CSContext context,
                                                                           int[] ids) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getWorkflows(context,ids);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Unlike getTasksByQuery, the result is a CSWorkflowData array rather than a query-result
     * type.
     */
    public com.melvaza.cssdk.workflow.pvt.CSWorkflowData[] getWorkflowsByQuery(com.melvaza.cssdk.common.CSContext context,
                                                                                  java.lang.String query) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getWorkflowsByQuery(context,query);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Paged form of getWorkflowsByQuery; start and count are forwarded as received, as in
     * getTasksByQueryBatch.
     */
    public com.melvaza.cssdk.workflow.pvt.CSWorkflowBatchResult getWorkflowsByQueryBatch(com.melvaza.cssdk.common.CSContext context,
                                                                                            java.lang.String query,
                                                                                            int start,
                                                                                            int count) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getWorkflowsByQueryBatch(context,query,start,count);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Takes a single id and returns a CSTaskData array, the same element type getTasks returns.
     */
    public com.melvaza.cssdk.workflow.pvt.CSTaskData[] getWorkflowTasks(com.melvaza.cssdk.common.CSContext context,
                                                                               int id) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getWorkflowTasks(context,id);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Names array forwarded as is; the CSNameValuePair array comes back unchanged.
     */
    public com.melvaza.cssdk.common.CSNameValuePair[] getWorkflowVariables(com.melvaza.cssdk.common.CSContext context,
                                                                              int id,
                                                                              java.lang.String[] names) throws com.melvaza.cssdk.common.CSException {
        try{
            return super.getWorkflowVariables(context,id,names);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Shares its parameter list with takeOwnership: an id and a text string, both forwarded
     * unchanged.
     */
    public void releaseOwnership(com.melvaza.cssdk.common.CSContext context,
                                 int id,
                                 java.lang.String text) throws com.melvaza.cssdk.common.CSException {
        try{
            super.releaseOwnership(context,id,text);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Same parameters and handling as addGroup, forwarding to the superclass removeGroup.
     */
    public void removeGroup(com.melvaza.cssdk.common.CSContext context,
                            int id,
                            java.lang.String group) throws com.melvaza.cssdk.common.CSException {
        try{
            super.removeGroup(context,id,group);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Same parameters and handling as addUser, forwarding to the superclass removeUser.
     */
    public void removeUser(com.melvaza.cssdk.common.CSContext context,
                           int id,
                           java.lang.String user) throws com.melvaza.cssdk.common.CSException {
        try{
            super.removeUser(context,id,user);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Takes only the id; being void, success is shown solely by returning without an exception.
     */
    public void retry(com.melvaza.cssdk.common.CSContext context,
                      int id) throws com.melvaza.cssdk.common.CSException {
        try{
            super.retry(context,id);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * The only setter with a Date parameter, so it alone needs the Calendar conversion; it does
     * not override the Calendar-taking superclass method it calls.
     */
    public void setAbsoluteTimeout(com.melvaza.cssdk.common.CSContext context,
                                   int id,
                                   java.util.Date date) throws com.melvaza.cssdk.common.CSException {
        try{
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            super.setAbsoluteTimeout(context,id,cal);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    public void setArea(com.melvaza.cssdk.common.CSContext context,
                        int id,
                        java.lang.String area) throws com.melvaza.cssdk.common.CSException {
        try{
            super.setArea(context,id,area);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * The timeout int is forwarded unchanged; neither its unit nor its range is checked here.
     */
    public void setRelativeTimeout(com.melvaza.cssdk.common.CSContext context,
                                   int id,
                                   int timeout) throws com.melvaza.cssdk.common.CSException {
        try{
            super.setRelativeTimeout(context,id,timeout);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Description string forwarded with the id, no checks applied.
     */
    public void setTaskDescription(com.melvaza.cssdk.common.CSContext context,
                                   int id,
                                   java.lang.String description) throws com.melvaza.cssdk.common.CSException {
        try{
            super.setTaskDescription(context,id,description);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Name string forwarded with the id, no checks applied.
     */
    public void setTaskName(com.melvaza.cssdk.common.CSContext context,
                            int id,
                            java.lang.String name) throws com.melvaza.cssdk.common.CSException {
        try{
            super.setTaskName(context,id,name);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Owner string forwarded as received; the superclass alone decides whether it is acceptable.
     */
    public void setTaskOwner(com.melvaza.cssdk.common.CSContext context,
                             int id,
                             java.lang.String owner) throws com.melvaza.cssdk.common.CSException {
        try{
            super.setTaskOwner(context,id,owner);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * The property code is an int and the value a boolean; both pass without any check that the
     * code is known.
     */
    public void setTaskProperty(com.melvaza.cssdk.common.CSContext context,
                                int id,
                                int property,
                                boolean value) throws com.melvaza.cssdk.common.CSException {
        try{
            super.setTaskProperty(context,id,property,value);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * The CSNameValuePair array reference is handed over as received, so later changes to it by
     * the caller are not isolated from the superclass.
     */
    public void setTaskVariables(com.melvaza.cssdk.common.CSContext context,
                                 int id,
                                 com.melvaza.cssdk.common.CSNameValuePair[] variables) throws com.melvaza.cssdk.common.CSException {
        try{
            super.setTaskVariables(context,id,variables);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Workflow counterpart of setTaskDescription with identical forwarding.
     */
    public void setWorkflowDescription(com.melvaza.cssdk.common.CSContext context,
                                       int id,
                                       java.lang.String description) throws com.melvaza.cssdk.common.CSException {
        try{
            super.setWorkflowDescription(context,id,description);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Workflow counterpart of setTaskName with identical forwarding.
     */
    public void setWorkflowName(com.melvaza.cssdk.common.CSContext context,
                                int id,
                                java.lang.String name) throws com.melvaza.cssdk.common.CSException {
        try{
            super.setWorkflowName(context,id,name);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Workflow counterpart of setTaskOwner; the owner string is not validated here.
     */
    public void setWorkflowOwner(com.melvaza.cssdk.common.CSContext context,
                                 int id,
                                 java.lang.String owner) throws com.melvaza.cssdk.common.CSException {
        try{
            super.setWorkflowOwner(context,id,owner);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Two int parameters again; id is the first argument and parentTaskId the second, and swapping
     * them would compile silently.
     */
    public void setWorkflowParentTaskId(com.melvaza.cssdk.common.CSContext context,
                                        int id,
                                        int parentTaskId) throws com.melvaza.cssdk.common.CSException {
        try{
            super.setWorkflowParentTaskId(context,id,parentTaskId);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Workflow counterpart of setTaskVariables, passing the pair array by reference.
     */
    public void setWorkflowVariables(com.melvaza.cssdk.common.CSContext context,
                                     int id,
                                     com.melvaza.cssdk.common.CSNameValuePair[] variables) throws com.melvaza.cssdk.common.CSException {
        try{
            super.setWorkflowVariables(context,id,variables);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Same parameters as releaseOwnership, forwarding to the superclass takeOwnership.
     */
    public void takeOwnership(com.melvaza.cssdk.common.CSContext context,
                              int id,
                              java.lang.String text) throws com.melvaza.cssdk.common.CSException {
        try{
            super.takeOwnership(context,id,text);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Id-only void call, like retry and undoTransition.
     */
    public void terminate(com.melvaza.cssdk.common.CSContext context,
                          int id) throws com.melvaza.cssdk.common.CSException {
        try{
            super.terminate(context,id);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Id-only void call; as with the other void methods, only a thrown exception signals failure.
     */
    public void undoTransition(com.melvaza.cssdk.common.CSContext context,
                               int id) throws com.melvaza.cssdk.common.CSException {
        try{
            super.undoTransition(context,id);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * Written with the imported short type names rather than fully qualified ones, but the
     * wrapping is identical; returns the CSGroupData array from the superclass.
     */
    public CSGroupData[] getSharedByGroups(CSContext context, int id)
            throws CSException {
        try{
            return super.getSharedByGroups(context,id);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }

    /**
     * User-list counterpart of getSharedByGroups, returning the superclass's CSUserData array
     * unchanged.
     */
    public CSUserData[] getSharedByUsers(CSContext context, int id)
            throws CSException {
        try{
            return super.getSharedByUsers(context,id);
        } catch(CSException ex) {
            if(standard_fault)
                throw ex;
            else
                throw com.melvaza.cssdk.sci.soap.util.CSSOAPFault.constructeSOAPFault(ex,context);
        }
    }
}
