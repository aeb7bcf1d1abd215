/*
 * Carries a login's context, user name, role name and expiration date; only the expiration date
 * can be changed after construction.
 */
package com.melvaza.cssdk.access.pvt;

import com.melvaza.cssdk.common.CSContext;

import java.util.Date;

/**
 * Private data encapsulation for CSLoginInfo, not for client use
 */
public class CSLoginInfo {
    protected CSContext context;
    protected String    userName;
    protected String    roleName;
    protected Date   expirationDate;

    public CSLoginInfo(){}
    public CSLoginInfo(CSContext context, String userName, String roleName, Date expirationDate){
        this.context        = context;
        this.userName       = userName;
        this.roleName       = roleName;
        this.expirationDate = expirationDate;
    }
    public CSContext getContext(){
        return context;
    }
    public String getUserName(){
        return userName;
    }
    public String getRoleName(){
        return roleName;
    }
    public Date getExpirationDate(){
        return expirationDate;
    }
    public void setExpirationDate(Date expirationDate){
        this.expirationDate = expirationDate;
    }
    /**
     * Builds a multi-line block with the class name and one line per field. Null fields print as
     * null through string concatenation.
     */
    public String toString(){
        try{
            StringBuffer buff = new StringBuffer();
            buff.append("\n---\n");
            buff.append(this.getClass().getName());
            buff.append("{\n");
            buff.append("Context=" + this.getContext() + "\n");
            buff.append("User=" + this.getUserName() + "\n");
            buff.append("Role=" + this.getRoleName() + "\n");
            buff.append("Expiration=" + this.getExpirationDate() + "\n");
            buff.append("}\n");
            return buff.toString();
        }
        catch(Exception e) {
            return this.getClass().getName() + ":String conversion ERROR:";
        }
    }
}
