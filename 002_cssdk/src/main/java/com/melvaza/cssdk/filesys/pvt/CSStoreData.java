/*
 * Holds a vpath, a name and a storage string, set by the constructors and read through getters.
 */
package com.melvaza.cssdk.filesys.pvt;

public class CSStoreData {
    protected String    vpath;
    protected String 	name;
    protected String	storage;

    public CSStoreData() {
        this(null);
    }   
    
    /**
     * The shorter constructors leave name and storage null, and the no-argument one leaves vpath
     * null too.
     */
    public CSStoreData(String vpath) {
        this(vpath, null, null);
    }   

    public CSStoreData(String vpath, String name, String storage) {
        super();
        this.vpath = vpath;
        this.name = name;
        this.storage = storage;
    }
    
    public String getVpath() {
        return vpath;
    }	

    public String getName() {
        return name;
    }

    public String getStorage() {
        return storage;
    }
}
