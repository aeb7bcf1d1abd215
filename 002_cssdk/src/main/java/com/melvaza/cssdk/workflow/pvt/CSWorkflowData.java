package com.melvaza.cssdk.workflow.pvt;

import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.workflow.CSFieldNotInQueryException;

import java.util.Date;
import java.util.Map;

/**
 * Holds the result of a workflow query; each value is readable through its getWF* accessor only if
 * its flag is in fieldsReturned, while the plain getters return the stored value whatever the
 * flags.
 */
public class CSWorkflowData
{

    private int id = 0;

    private String owner = null;

    private String creator = null;

    private String name = null;

    private String description = null;

    private boolean active = false;

    private Date activationDate = null;

    private int parentTaskId = 0;

    /**
     * Holds the WORKFLOW_* flags ORed together; the getWF* accessors and the variable lookups
     * throw CSFieldNotInQueryException when their flag is clear.
     */
    private int fieldsReturned = 0; //bit map of returned fields

    /**
     * Public and not copied: the array passed to the constructor is shared with the caller.
     */
    public CSNameValuePair[] customVariables = null;

    /**
     * Once true the map is never rebuilt, so a later change to the public customVariables array is
     * not seen by the variable lookups.
     */
    protected boolean mapFilled = false;

    protected Map customVariablesMap = null;

    // Bit masks for validating returned fields.
    public static final int NO_FIELDS = 0x00000000;

    public static final int WORKFLOW_NAME = 0x00000001;

    public static final int WORKFLOW_OWNER = 0x00000002;

    public static final int WORKFLOW_CREATOR = 0x00000004;

    public static final int WORKFLOW_DESCRIPTION = 0x00000008;

    public static final int WORKFLOW_ACTIVE = 0x00000010;

    public static final int WORKFLOW_ACTIVATION_DATE = 0x00000020;

    public static final int WORKFLOW_PARENT_TASK_ID = 0x00000040;

    public static final int WORKFLOW_VARIABLES = 0x00000080;

    /**
     * Every bit except the variables bit, including all bits above 0x80, so a full-int mask check
     * against this passes only if fieldsReturned has those upper bits set too.
     */
    public static final int ALL_BUT_VARIABLES = ~CSWorkflowData.WORKFLOW_VARIABLES;

    public CSWorkflowData()
    {
        //does nothing.
    }

    public CSWorkflowData(int id, String owner, String creator, String name, String description, boolean active, Date activationDate, int parentTaskId, int fieldsReturned, CSNameValuePair customVariables[])
    {
        this.id = id;
        this.owner = owner;
        this.creator = creator;
        this.name = name;
        this.description = description;
        this.active = active;
        this.activationDate = activationDate;
        this.parentTaskId = parentTaskId;
        this.fieldsReturned = fieldsReturned;
        this.customVariables = customVariables;
        // The lookup map is built eagerly only when variables are supplied; otherwise
        // getVariables/getVariable build it on first use and mapFilled stops a rebuild.
        if (this.customVariables != null)
        {
            customVariablesMap = CSTaskQueryResult.convertNameValuesToMap(this.customVariables);
            mapFilled = true;
        }
    }

    public boolean isFieldSet(int field)
    {
        // Every bit in the mask must be set, so passing several flags ORed together tests that all
        // of them were returned. NO_FIELDS (0) always yields true.
        return (this.getFieldsReturned() & field) == field;
    }

    /**
     * Get the Workflow Owner of a Workflow.
     *
     * @return String the Workflow Owner.
     * @throws CSFieldNotInQueryException is thrown if the Field was not part of the Query.
     * @see CSWorkflowData
     * @see CSWorkflowData#WORKFLOW_ACTIVATION_DATE
     * @see CSWorkflowData#WORKFLOW_ACTIVE
     * @see CSWorkflowData#WORKFLOW_CREATOR
     * @see CSWorkflowData#WORKFLOW_DESCRIPTION
     * @see CSWorkflowData#WORKFLOW_NAME
     * @see CSWorkflowData#WORKFLOW_OWNER
     * @see CSWorkflowData#WORKFLOW_PARENT_TASK_ID
     * @see CSWorkflowData#WORKFLOW_VARIABLES
     */
    public String getWFOwner() throws CSFieldNotInQueryException
    {
        if (isFieldSet(WORKFLOW_OWNER))
        {
            return this.getOwner();
        }
        else
        {
            // A null first argument is passed with the field name, which identifies the missing
            // field to the caller.
            throw (new CSFieldNotInQueryException(null, "workflowOwner"));
        }
    }

    /**
     * Get the Creator of a Workflow.
     *
     * @return String the Workflow creator
     * @throws CSFieldNotInQueryException is thrown if the Field was not part of the Query.
     * @see CSWorkflowData
     * @see CSWorkflowData#WORKFLOW_ACTIVATION_DATE
     * @see CSWorkflowData#WORKFLOW_ACTIVE
     * @see CSWorkflowData#WORKFLOW_CREATOR
     * @see CSWorkflowData#WORKFLOW_DESCRIPTION
     * @see CSWorkflowData#WORKFLOW_NAME
     * @see CSWorkflowData#WORKFLOW_OWNER
     * @see CSWorkflowData#WORKFLOW_PARENT_TASK_ID
     * @see CSWorkflowData#WORKFLOW_VARIABLES
     */
    public String getWFCreator() throws CSFieldNotInQueryException
    {
        if (isFieldSet(WORKFLOW_CREATOR))
            { return this.getCreator(); }
        else
            { throw (new CSFieldNotInQueryException(null, "workflowCreator")); }
    }

    /**
     * Get the description of a Workflow.
     *
     * @return String the Workflow description.
     * @throws CSFieldNotInQueryException is thrown if the Field was not part of the Query.
     * @see CSWorkflowData
     * @see CSWorkflowData#WORKFLOW_ACTIVATION_DATE
     * @see CSWorkflowData#WORKFLOW_ACTIVE
     * @see CSWorkflowData#WORKFLOW_CREATOR
     * @see CSWorkflowData#WORKFLOW_DESCRIPTION
     * @see CSWorkflowData#WORKFLOW_NAME
     * @see CSWorkflowData#WORKFLOW_OWNER
     * @see CSWorkflowData#WORKFLOW_PARENT_TASK_ID
     * @see CSWorkflowData#WORKFLOW_VARIABLES
     */
    public String getWFDescription() throws CSFieldNotInQueryException
    {
        if (isFieldSet(WORKFLOW_DESCRIPTION))
            { return this.getDescription(); }
        else
            { throw (new CSFieldNotInQueryException(null, "workflowDescription")); }
    }

    /**
     * Get the name of a Workflow.
     *
     * @return String the Workflow name.
     * @throws CSFieldNotInQueryException is thrown if the Field was not part of the Query.
     * @see CSWorkflowData
     * @see CSWorkflowData#WORKFLOW_ACTIVATION_DATE
     * @see CSWorkflowData#WORKFLOW_ACTIVE
     * @see CSWorkflowData#WORKFLOW_CREATOR
     * @see CSWorkflowData#WORKFLOW_DESCRIPTION
     * @see CSWorkflowData#WORKFLOW_NAME
     * @see CSWorkflowData#WORKFLOW_OWNER
     * @see CSWorkflowData#WORKFLOW_PARENT_TASK_ID
     * @see CSWorkflowData#WORKFLOW_VARIABLES
     */
    public String getWFName() throws CSFieldNotInQueryException
    {
        if (isFieldSet(WORKFLOW_NAME))
        {
            return this.getName();
        }
        else
        {
            throw (new CSFieldNotInQueryException(null, "workflowName"));
        }
    }

    /**
     * Return whether the Workflow instance is active.
     *
     * @return boolean returns true if Workflow active or false otherwise.
     * @throws CSFieldNotInQueryException is thrown if the Field was not part of the Query.
     * @see CSWorkflowData
     * @see CSWorkflowData#WORKFLOW_ACTIVATION_DATE
     * @see CSWorkflowData#WORKFLOW_ACTIVE
     * @see CSWorkflowData#WORKFLOW_CREATOR
     * @see CSWorkflowData#WORKFLOW_DESCRIPTION
     * @see CSWorkflowData#WORKFLOW_NAME
     * @see CSWorkflowData#WORKFLOW_OWNER
     * @see CSWorkflowData#WORKFLOW_PARENT_TASK_ID
     * @see CSWorkflowData#WORKFLOW_VARIABLES
     */
    public boolean isWFActive() throws CSFieldNotInQueryException
    {
        if (isFieldSet(WORKFLOW_ACTIVE))
            { return this.isActive(); }
        else
            { throw (new CSFieldNotInQueryException(null, "workflowIsActive")); }
    }

    /**
     * Return the date the Workflow was activated.
     *
     * @return Date Date when Workflow was activated.
     * @throws CSFieldNotInQueryException is thrown if the Field was not part of the Query.
     * @see CSWorkflowData
     * @see CSWorkflowData#WORKFLOW_ACTIVATION_DATE
     * @see CSWorkflowData#WORKFLOW_ACTIVE
     * @see CSWorkflowData#WORKFLOW_CREATOR
     * @see CSWorkflowData#WORKFLOW_DESCRIPTION
     * @see CSWorkflowData#WORKFLOW_NAME
     * @see CSWorkflowData#WORKFLOW_OWNER
     * @see CSWorkflowData#WORKFLOW_PARENT_TASK_ID
     * @see CSWorkflowData#WORKFLOW_VARIABLES
     */
    public Date getWFActivationDate() throws CSFieldNotInQueryException
    {
        if (isFieldSet(WORKFLOW_ACTIVATION_DATE))
            { return this.getActivationDate(); }
        else
            { throw (new CSFieldNotInQueryException(null, "workflowActivationDate")); }
    }

    /**
     * Return the parent task id.
     *
     * @return int parent task id.
     * @throws CSFieldNotInQueryException is thrown if the Field was not part of the Query.
     * @see CSWorkflowData
     * @see CSWorkflowData#WORKFLOW_ACTIVATION_DATE
     * @see CSWorkflowData#WORKFLOW_ACTIVE
     * @see CSWorkflowData#WORKFLOW_CREATOR
     * @see CSWorkflowData#WORKFLOW_DESCRIPTION
     * @see CSWorkflowData#WORKFLOW_NAME
     * @see CSWorkflowData#WORKFLOW_OWNER
     * @see CSWorkflowData#WORKFLOW_PARENT_TASK_ID
     * @see CSWorkflowData#WORKFLOW_VARIABLES
     */
    public int getWFParentTaskId() throws CSFieldNotInQueryException
    {
        if (isFieldSet(CSWorkflowData.WORKFLOW_PARENT_TASK_ID))
            { return this.getParentTaskId(); }
        else
            { throw (new CSFieldNotInQueryException(null, "workflowParentTaskId")); }
    }

    /**
     * Get the values of named Workflow instance variables
     *
     * @return An array of variable values in the same order specified by the varNames parameter.
     * @param varNames The names of the variables to get the values of.
     * @exception CSFieldNotInQueryException thrown if the query did
     *            not return these variables.
     */
    public CSNameValuePair[] getVariables(String[] varNames) throws CSFieldNotInQueryException
    {
        // check to see if the variables were returned, and if so, build the lookup map
        if (this.isFieldSet(WORKFLOW_VARIABLES))
        {
            // The map is built on the first lookup when the constructor got no array; if the
            // variables flag is set but the array is still null, the conversion receives null.
            if (!mapFilled)
            {
                customVariablesMap = CSTaskQueryResult.convertNameValuesToMap(this.getCustomVariables());
                mapFilled = true;
            }
            // The Array to return
            CSNameValuePair[] returnedArray = new CSNameValuePair[varNames.length];
            // Results keep the order of varNames, and duplicate names yield duplicate entries. An
            // empty varNames returns an empty array.
            for (int i = 0; i < varNames.length; i++)
            {
                // A single unknown name fails the whole call; no partial array is returned.
                if (customVariablesMap.containsKey(varNames[i]))
                    { returnedArray[i] = new CSNameValuePair(varNames[i], (String)customVariablesMap.get(varNames[i])); }
                else
                    { throw new CSFieldNotInQueryException(null, varNames[i]); }
            }
            return returnedArray;
        }
        else
        {
            // we asked for variables, but we didn't get any
            throw new CSFieldNotInQueryException(null, "taskCustomVariables");
        }
    }

    /**
     * Get the value of a named Workflow instance variable
     *
     * @return The value of the variable.
     * @param varName The name of the variable to get the value of.
     * @exception CSFieldNotInQueryException thrown if the query did
     *            not return these variables.
     */
    public String getVariable(String varName) throws CSFieldNotInQueryException
    {
        // check to see if the variables were returned, and if so, build the lookup map
        if (this.isFieldSet(WORKFLOW_VARIABLES))
        {
            // Same lazy map build as in getVariables; both methods share the map and the mapFilled
            // flag.
            if (!mapFilled)
            {
                customVariablesMap = CSTaskQueryResult.convertNameValuesToMap(this.getCustomVariables());
                mapFilled = true;
            }
            //check the map, and return the value
            if (customVariablesMap.containsKey(varName))
                { return (String)customVariablesMap.get(varName); }
            else
                { throw new CSFieldNotInQueryException(null, varName); }
        }
        else
        {
            // we asked for variables, but we didn't get any
            throw new CSFieldNotInQueryException(null, varName);
        }
    }

    /**
     * @return int
     */
    public int getId()
    {
        return id;
    }

    /**
     * @return java.lang.String
     */
    public String getOwner()
    {
        return owner;
    }

    /**
     * @return java.lang.String
     */
    public String getCreator()
    {
        return creator;
    }

    /**
     * @return java.lang.String
     */
    public String getName()
    {
        return name;
    }

    /**
     * @return java.lang.String
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * @return boolean
     */
    public boolean isActive()
    {
        return active;
    }

    /**
     * @return java.util.Date
     */
    public Date getActivationDate()
    {
        return activationDate;
    }

    /**
     * @return int
     */
    public int getParentTaskId()
    {
        return parentTaskId;
    }

    /**
     * @return int
     */
    public int getFieldsReturned()
    {
        return fieldsReturned;
    }

    /**
     * @return CSNameValuePair[]
     */
    public CSNameValuePair[] getCustomVariables()
    {
        return customVariables;
    }

}
