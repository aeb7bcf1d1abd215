package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSInvalidGroupException;
import com.melvaza.cssdk.access.CSInvalidUserException;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSPermissionEntry;
import com.melvaza.cssdk.access.CSPermissionInfo;
import com.melvaza.cssdk.access.CSPrincipal;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;

/**
* <pre>
*  This interface is the base interface for file system nodes.
*  It declares all the common methods that a node can have
*
* </pre>
*/
public interface CSNode  {

   /**
    * Returns the kind of file system node.
    */
   public int getKind () throws CSObjectNotFoundException, CSException;

   /**
    * Returns node's children.
    */
   public CSNode[] getChildren ()
         throws CSObjectNotFoundException,  CSExpiredSessionException, CSException;

   /**
    * Returns node's parent node
    */
   public CSNode getParent ()
         throws CSObjectNotFoundException, CSExpiredSessionException, CSException;

   /**
    * Returns the Virtual Path of the node
    */
   public CSVPath getVPath ();

   /**
    *  Gets the file owner.
    * <p>
    * @return CSUser object
    */
   public CSUser getOwner ()
         throws CSObjectNotFoundException, CSExpiredSessionException, CSException;

   /**
    *  Gets the file group.
    * <p>
    * @return CSGroup object
    */
   public CSGroup getGroup ()
         throws CSObjectNotFoundException, CSExpiredSessionException, CSException;

   /**
    * Set file owner.
    * <p>
    */
   public void setOwner (CSUser owner)
         throws CSInvalidUserException, CSAuthorizationException,
         CSObjectNotFoundException, CSReadOnlyFileSystemException,
         CSRemoteException, CSExpiredSessionException, CSException;

   /**
    * Set file group.
    * <p>
    */
   public void setGroup (CSGroup group)
      throws CSInvalidGroupException, CSAuthorizationException,
         CSObjectNotFoundException, CSReadOnlyFileSystemException,
         CSRemoteException, CSUnsupportedOpException, CSExpiredSessionException,
         CSException;

   /**
    * Determines if the node is readable.
    * <p>
    * @return boolean
    */
   public boolean isReadable ()
         throws CSAuthorizationException, CSObjectNotFoundException,
         CSExpiredSessionException, CSRemoteException, CSException;

   /**
    * Gets permission information for a node.
    */
   public CSPermissionInfo[] getPermissionInfo (boolean includeOwners,
                                                boolean includeInherited)
         throws CSAuthorizationException, CSObjectNotFoundException,
         CSUnsupportedOpException, CSExpiredSessionException,
         CSRemoteException, CSException;

   /**
    * Returns whether the node is marked as "private" or "shared".
    *
    */
   public boolean isPrivate ()
         throws CSAuthorizationException, CSObjectNotFoundException,
         CSUnsupportedOpException, CSExpiredSessionException,
         CSRemoteException, CSException;

   /**
    * Returns true if the node has inherited permissions.
    */
   public boolean isPermissionsInherited ()
         throws CSAuthorizationException, CSObjectNotFoundException,
         CSExpiredSessionException, CSRemoteException, CSException;

   /**
    * Get permission for a node.
    */
   public boolean isPermitted (CSOperation op)
         throws CSAuthorizationException, CSObjectNotFoundException,
         CSExpiredSessionException, CSRemoteException,
         CSUnsupportedOpException, CSException;


   /**
    * Get permission for a node in a specific task
    * 
    * @param operation
    * @param taskId
    * @return True if user has permission, False otherwise
    */
   public boolean  isPermittedOnTask ( CSOperation operation, int taskId )
      throws CSAuthorizationException, CSObjectNotFoundException,
         CSExpiredSessionException, CSRemoteException, CSException;

   /**
    * Obtains the list of roles that a user has for a node.
    */
   public CSRole[] getRoles (CSUser user)
         throws CSAuthorizationException, CSObjectNotFoundException,
         CSExpiredSessionException, CSRemoteException, CSException;

   /**
    * Obtains the list of delegable roles that a user has for a node.
    */
   public CSRole[] getDelegableRoles (CSUser user)
         throws CSAuthorizationException, CSObjectNotFoundException,
         CSExpiredSessionException, CSRemoteException, CSException;

   /**
    * Obtains the list of users with any of the roles on this node
    */
   public CSUser[] getUsersWithAnyRoles (String[] roles)
         throws CSAuthorizationException, CSObjectNotFoundException,
         CSExpiredSessionException, CSRemoteException, CSException;

   /**
    * Removes the selected permission entry from the node.
    */
   public void removePermissionEntry (CSPermissionEntry entry)
          throws CSAuthorizationException, CSObjectNotFoundException,
         CSUnsupportedOpException, CSExpiredSessionException,
         CSRemoteException, CSException;

   /**
    * Adds the selected permission entry to the node.
    */
   public void addPermissionEntry (CSPermissionEntry entry)
         throws CSAuthorizationException, CSObjectNotFoundException,
         CSUnsupportedOpException, CSExpiredSessionException,
         CSRemoteException, CSException;

   /**
    * Adds the selected permission entry to the node.
    */
   public void addPermissionEntry (CSRole role,
                                   CSPrincipal principal,
                                   int permissionLevel)
         throws CSAuthorizationException, CSObjectNotFoundException,
         CSUnsupportedOpException, CSExpiredSessionException,
         CSRemoteException, CSException;

   /**
    * Sets whether the node is marked as "private" or "shared".
    */
   public void setPrivate (boolean isPrivate)
         throws CSAuthorizationException, CSObjectNotFoundException,
      CSUnsupportedOpException, CSExpiredSessionException,
      CSRemoteException, CSException;

   /**
    * Sets whether a node has inherited permissions.
    */
   public void setPermissionsInherited (boolean isInherited)
         throws CSAuthorizationException, CSObjectNotFoundException,
      CSUnsupportedOpException, CSExpiredSessionException,
      CSRemoteException, CSException;

   /**
    * Returns true if the node is valid, false if not.
    */
   public boolean isValid();
}
