package com.melvaza.cssdk.util;

import com.melvaza.cssdk.common.CSNameValuePair;

/**
 * This structure encapsulates the action URL for HTML web client hand off, followed by an array of <code>CSNameValuePair</code>
 * structures holding the url parameter names and values. There is a set of methods to query the members.
 *
 **/

public class CSWebDeskHelper
{

    private String              action; /* url action string for launching */
    /**
     * Null when built with the no-argument constructor; getData returns this same array, not a
     * copy.
     */
    private CSNameValuePair[]           data;   /* an array of url parameter names and values */


    /**
     *  no-param constructor that creates an object with null action / data
     *
     */
    public CSWebDeskHelper(){
    }

    /**
     * gets the action (url)
     *
     * @returns String containing action
     */

    public String getAction() {
        return action;
    }


    /**
     * gets the array of CSNameValuePair (data array)
     *
     * @returns CSNameValuePair[] containing data
     *
     */

    public CSNameValuePair[] getData() {
        return data;
    }

   /**
    * sets the action (used for building web helper)
    *
    * @param String action
    */

    void setAction(String action){
        this.action = action;
    }

    /**
     * sets the data array
     *
     * @param CSNameValuePair[] data
     */

    void setData(CSNameValuePair[] data){
        this.data = data;
    }

    /**
     * constructor used internal to set from result
     *
     * @param String action
     * @param CSNameValuePair name value pair array
     */

    CSWebDeskHelper(String action,
                  CSNameValuePair[] data)
    {
        this.action =           action;
        this.data =             data;
    }

    /**
     * copy constructor; the data array is shared, not copied
     */
    CSWebDeskHelper(CSWebDeskHelper data){
        // Throws NullPointerException if the source helper is null; the new helper shares the
        // source's data array.
        this(data.getAction(), data.getData());
    }


}
