package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSPermissionInfo;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSCacheableObject;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * The CSRoot interface represents the virtual root for a CS cluster.
 * This CSRoot functions as a collection of Stores. There should be only
 * one instance of this interface in the JVM and it should represent the root
 * of the directory tree. This node is, of course, always a directory.
 * Its name is /. It does not have a parent. From here, only Store nodes and
 * directories can be accessed. Read-only.
 * It is the root of the CSNode class hierarchy.
 */
public interface CSRoot extends CSNode , CSCacheableObject
{
    /**
     * Kind: Root.
     */
    public static final int KIND = 13;

    /**
     * Returns a <code>CSStore</code> given a store name. Returns
     * <code>null</code> if the store cannot be found.
     *
     * @param storeName store name
     *
     * @return associated store.
     *
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSAuthorizationException
     * @throws CSException
     */
    CSStore activateStore( String storeName )
                     throws CSRemoteException, 
                            CSExpiredSessionException,
                            CSAuthorizationException,
                            CSException;

    /**
     * This method goes to a CS and gets all the <code>Stores</code> there.
     *
     * @return the all associated Stores objects.
     *
     * @throws CSExpiredSessionException
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSException
     */
    CSStore[] getStores()
                  throws CSExpiredSessionException,
                         CSAuthorizationException,
                         CSRemoteException,
                         CSException;

    /**
     * Find a Node with the specified Virtual Path in the CS. If such node
     * exists, returns CSNode; returns null otherwise.
     *
     * @param vPath the CS Virtual Path
     * @return a reference to a CSNode object with the specified path.
     * @throws CSInvalidVPathException if the specified virtual path is invalid.
     * @throws CSException
     */
    CSNode lookupByVPath( CSVPath vPath )
      throws
        CSInvalidVPathException,
        CSException;

	
    
    /**
     * Look up an array of Nodes with the specified array of Virtual Path in 
     * the CS. If no Node exists for provided Path,
     * null is associated.
     *
     * @param vPaths array of CS Virtual Path
     * (all of CSVPath must be unique)
     * @return a reference to CSNode array,
     * each element of which corresponds to a corresponding element of
     * CSVPath array:
     * if a certain element of a CSVPath array specified valid node Path,
     * corresponding element of CSNode array will contain a reference 
     * to a Node object with the lastest version found at looked-up Path,
     * otherwise it will contain a null.
     * @throws CSExpiredSessionException
     * @throws CSRemoteException
     * @throws CSException
     */
    CSNode[] lookupByVPaths( CSVPath[] vPaths )
        throws
            CSExpiredSessionException,
            CSRemoteException,
            CSException;
    
   /*
    * Get user's permissions for the top-level area of current CSRoot.
    *
    * @return array of CSOperation.
    *  
    * @throws CSException
    */    
   public CSOperation[] getPermittedOperations(CSUser user) 
      throws CSAuthorizationException, CSObjectNotFoundException, CSExpiredSessionException, CSRemoteException, CSException;


   /*
    * Get detailed permission information about some users' permissions on some file
    *
    * @param vPath Path to object
    * @throws CSException
    */
   public CSPermissionInfo[] getAllPermissionInfo(CSUser user, CSVPath vPath) 
      throws CSAuthorizationException, CSObjectNotFoundException, CSExpiredSessionException, CSRemoteException, CSException;



}
