package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSPermissionInfo;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.impl.CSOperationImpl;
import com.melvaza.cssdk.access.impl.CSPermissionInfoImpl;
import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.access.pvt.CSPermissionInfoData;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.impl.CSObject;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSEdition;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.CSRoot;
import com.melvaza.cssdk.filesys.CSStaging;
import com.melvaza.cssdk.filesys.CSStore;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.filesys.pvt.CSBranchData;
import com.melvaza.cssdk.filesys.pvt.CSEditionData;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSStagingData;
import com.melvaza.cssdk.filesys.pvt.CSStoreData;
import com.melvaza.cssdk.filesys.pvt.CSWorkareaData;

import java.util.ArrayList;

/** 
  This is the node representing the filesystem root and the doorway to 
  all filesystem navigation.

  @see CSNode
  @see CSStore
  @see CSVPath
 */
public class CSRootImpl extends CSNodeImpl implements CSRoot  {

	/** Cons. for CSRoot objects.
	*/
	public CSRootImpl (RuntimeContext context) {
		// The root's vpath is always "/", so nothing is fetched from the server to build it.
		super(context, "/");
		// Stamping the validation time here lets the root count as freshly validated as soon as it
		// is built.
		lastValidatedTime = System.currentTimeMillis();
		
	}

	protected void refreshData() throws CSException {
		// root node is never refreshed from the server
	}

	/**
	 * Activates the store with the given name and returns it.
	 *
	 * @param storeName The name of the store to activate
	 * @return The activated store.
	 * @exception CSObjectNotFoundException A <code>CSObjectNotFoundException</code> exception is thrown if the vpath requested does not exist.
	 * @exception CSInvalidVPathException A <code>CSInvalidVPathException</code> exception is thrown if the input vpath represents an invalid store name.  
	 */
	public CSStore activateStore(String storeName) throws CSException {
		// Each call asks the server to activate the store and wraps the returned data in a new
		// object, so two calls give two distinct instances.
		CSStoreData data = context.filesys.activateStore(context.csContext, storeName);
		return new CSStoreImpl (context, data);
	}

	/**
	 * Returns an array of CSStore objects representing the stores in this filesystem.
	 *
	 * @return An array of CSStore objects, one for each store in the repository.
	 * @exception CSAuthorizationException A <code>CSAuthorizationException</code> is thrown if the authenticated user is not authorized for this operation.
	 * @exception CSExpiredSessionException A <code>CSExpiredSessionException</code> is thrown if the session has expired.
	 * @exception CSRemoteException A <code>CSRemoteException</code> is thrown if an internal repository error occurs.
	 */
	public CSStore[] getStores() throws  CSException {
		// One remote call fetches every store; the result keeps the server's order and is empty
		// when there are no stores.
		CSStoreData[] data = context.filesys.getStores(context.csContext);
		CSStoreImpl[] stores = new CSStoreImpl[data.length];
		for (int i=0; i < data.length; i++) {
			stores[i] = new CSStoreImpl (context, data[i]);
		}
		return stores;
	}

	/**
     * Returns the object, if any, associated with the given VPath.
     *
     * @param vpath The vpath to search for.
     * @return The CSNode object, if any, associated with the input vpath, or null if no object was located or the vpath is empty.
     * @exception CSInvalidVPathException A <code>CSInvalidVPathException</code> is thrown if the vpath names an unknown kind of area.
     */
	public CSNode lookupByVPath (CSVPath vpath) throws CSInvalidVPathException, CSException {

		CSNode returnValue = null;

		// A null or empty vpath returns null without any server call.
		if (vpath == null || vpath.toString().length() == 0) {
		
		} else {
			try {
				// With no area, the vpath names a placeholder, a branch, a store or some other
				// node, tested in that order.
				if (vpath.getArea() == null) {					
					if (vpath.getPlaceHolder() != null) {
						// The placeholder is resolved against its owning branch, so that branch's
						// data is fetched first.
						CSBranchImpl branch = new CSBranchImpl(context, context.filesys.getBranchData(context.csContext, vpath.getBranch().toString()));
						String placeHolderType = vpath.getPlaceHolderName();
						// Only the "WORKAREA" and "EDITION" placeholder names return here. Any
						// other name falls through to the branch test below.
						if (placeHolderType.equals("WORKAREA")) {
							return new CSWorkareaPlaceHolderImpl (context, branch);
						} else if (placeHolderType.equals("EDITION")) {
							return new CSEditionPlaceHolderImpl (context, branch);
						}
						
					} 
					if (vpath.getBranchName() != null) {
						CSBranchData data = context.filesys.getBranchData(context.csContext, vpath.toString());
						returnValue = new CSBranchImpl (context, data);
					} else if (vpath.getStoreName() != null) {
						CSStoreData data = context.filesys.getStoreData(context.csContext, vpath.toString());
						returnValue = new CSStoreImpl(context, data);
					} else {
						// Anything that is neither branch nor store goes through the batch lookup,
						// with a one-element array so the answer sits at index 0.
						CSNode[] nodes = lookupByVPaths (new CSVPath[] {vpath});
						return nodes[0];
					}
				} else {
					// A vpath equal to its own area names the area itself. A longer vpath names
					// something inside the area and is treated as a file.
					if (vpath.getArea().equals(vpath)) {
						// area types: 0 = workarea, 1 = edition, 2 = staging area
						switch (vpath.getAreaType()) {
						case 0:
							CSWorkareaData waData = context.filesys.getWorkareaData(context.csContext, vpath.toString());
							returnValue = new CSWorkareaImpl(context, waData);
							break;
						case 1:
							CSEditionData editionData = context.filesys.getEditionData(context.csContext, vpath.toString());
							returnValue = new CSEditionImpl(context, editionData); 
							break;
						case 2:
							CSStagingData stagingData = context.filesys.getStagingData(context.csContext, vpath.toString());
							returnValue = new CSStagingImpl(context, stagingData); 
							break;
						default:
							// An area type outside 0..2 cannot be mapped to a node class, so it is
							// reported as an invalid vpath, not as null.
							throw new CSInvalidVPathException (CSInvalidVPathException.INVALID_VPATH_ERR, "", vpath.toString());

						}
					} else {
						CSFileData fd = context.filesys.getFileBasicData (context.csContext, vpath.toString());
						// The file data decides which concrete file class is built.
						returnValue = FileSysUtils.makeFileObject(context, fd);
					}					
				}
			} catch (CSObjectNotFoundException e) {
				// a missing node is reported as null
			} 
		}
		// A missing node ends up here as null, because the catch above swallows
		// CSObjectNotFoundException.
		return returnValue;
	}


	/**
	 * Returns the objects, if any, associated with the given vpaths. If a
	 * vpath does not exist, then <code>null</code> will be returned in the corresponding
	 * index in the array. If the input array is empty, then an empty array will be returned.
	 *
	 * @param vpaths The vpaths to search for.
	 * @return The CSNode objects, if any, associated with the input vpaths.
	 */
	public CSNode[] lookupByVPathsOld(CSVPath[] vpaths) throws CSException {

		CSNode[] returnValue = null;

		// A null or empty input gives an empty array, never null.
		if (vpaths != null && vpaths.length != 0) {
			String[] strvpaths = new String[vpaths.length];
			for (int i=0; i < vpaths.length; i++) {
				if (vpaths[i] == null) {
					strvpaths[i] = null;
				} else {
					strvpaths[i] = vpaths[i].toString();
				}
			}
			// One call returns a kind code for each string vpath, and index i of the answer
			// matches index i of the input.
			int[] types = context.filesys.lookupByVPaths(context.csContext, strvpaths);
			returnValue = new CSNode[vpaths.length];
			for (int i=0; i < types.length; i++) {
				returnValue[i] = FileSysUtils.makeCSNode(context, strvpaths[i], types[i]);
				// Nodes built from a kind the server just reported are marked known good.
				if (returnValue[i] != null &&
					returnValue[i] instanceof CSObject) {
					((CSObject)returnValue[i]).setKnownGood(true);
				}
			}
		} else {
			// just return an empty array for us as it is actually valid 
			// for the sdk user to call this method without knowing
			// the number traded around
			returnValue = new CSNode[0];
		}
		return returnValue;
	}

	/**
	 * Returns the objects, if any, associated with the given vpaths. If a
	 * vpath does not exist, then <code>null</code> will be returned in the corresponding
	 * index in the array. If the input array is empty, then an empty array will be returned.
	 *
	 * @param vpaths The vpaths to search for.
	 * @return The CSNode objects, if any, associated with the input vpaths.
	 */
	public CSNode[] lookupByVPaths (CSVPath[] vpaths) throws CSException {
		// this method does several things.  The idea here is to organize calls
		// in an optimized list for lower level code so that polymorphic methods
		// could be called on the repository in the appropriate manner
		// so, in effect, figure out what kinds of methods you would use to retrieve
		// XML data -- then call all those at once

		CSNode[] returnValue = null;
		CSNode[] rogues = null;
		CSBranch[] branches = null;
		CSWorkarea[] workareas = null;
		CSEdition[] editions = null;
		CSStaging[] stagings = null;
		CSFile[] files = null;
		int branchPtr = 0;
		int workareaPtr = 0;
		int stagingPtr = 0;
		int filePtr = 0;
		int editionPtr = 0;
		int roguePtr = 0;	

		// Each list gathers vpaths of one kind in input order. The fill loop below relies on that
		// order to map batch results back to their input slots.
		ArrayList branchVPaths = new ArrayList();
		ArrayList workareaVPaths = new ArrayList();
		ArrayList editionVPaths = new ArrayList();
		ArrayList fileVPaths = new ArrayList();
		ArrayList stagingVPaths = new ArrayList();
		ArrayList rogueVPaths = new ArrayList();
		if (vpaths != null && vpaths.length != 0) {
			String[] strvpaths = new String[vpaths.length];
			int[] kinds = new int[strvpaths.length];

			// put in array first, then split out vpaths to different array lists
			for (int i=0; i < vpaths.length; i++) {
				// Null and empty vpaths become null strings, but their kind is still taken from
				// the original vpath object.
				if (vpaths[i] == null || vpaths[i].toString().length() == 0) {
					strvpaths[i] = null;
				} else {
					strvpaths[i] = vpaths[i].toString();
				}
				// let the vpath decide what kind of node it names
				kinds[i] = FileSysUtils.getNodeType(vpaths[i]);
				// The codes used in both switches are the ones returned by
				// FileSysUtils.getNodeType. Both switches must route each code to the same list,
				// or the pointers below will read the wrong result.
				switch (kinds[i]) {
				case 1:
					fileVPaths.add(strvpaths[i]);
					break;					
				// Workarea-placeholder vpaths (16) queue their branch's vpath, not their own, so
				// they share the branch list and pointer with plain branches (9).
				case 10:
					workareaVPaths.add(strvpaths[i]);
					break;
				case 16:
					branchVPaths.add(vpaths[i].getBranch().toString());
					break;
				case 11:
					editionVPaths.add(strvpaths[i]);
					break;
				// Edition-placeholder vpaths (14) also queue their branch's vpath and share the
				// branch list and pointer.
				case 14:
					branchVPaths.add(vpaths[i].getBranch().toString());
					break;
				case 9:
					branchVPaths.add(strvpaths[i]);
					break;
				case 12:
					stagingVPaths.add(strvpaths[i]);
					break;
				case 8:
				case 13:
				// For these kinds the type is looked up again on the server, in one batch in
				// getRogueNodes.
				case -2:
					// rogues can be handled together
					// no need to split them out via type here
					rogueVPaths.add(strvpaths[i]);
				}
			}
			// now -- we should do all the work
			returnValue = new CSNode[vpaths.length];
			// Each helper makes one batch call for its list and returns null when the list is
			// empty. A null array is never read, because no input of that kind exists.
			rogues = getRogueNodes(rogueVPaths);
			branches = getBranchNodes(branchVPaths);
			workareas = getWorkareaNodes(workareaVPaths);
			editions = getEditionNodes(editionVPaths);
			stagings = getStagingNodes(stagingVPaths);
			files = getFileNodes(fileVPaths);

			// now put the elements in the right place
			for (int i=0; i < kinds.length; i++) {
				switch (kinds[i]) {
				case 13:
				case 8:
				case -2:
					returnValue[i] =  rogues[roguePtr++];
					break;
				case 9:
					returnValue[i] =  branches[branchPtr++];
					break;
				case 10:
					returnValue[i] =  workareas[workareaPtr++];
					break;
				case 12:
					returnValue[i] = stagings[stagingPtr++];
					break;
				case 11:
					returnValue[i] = editions[editionPtr++];
					break;
				case 1:
					returnValue[i] = files[filePtr++];
					break;
				case 16:
					// A missing branch gives null for the placeholder. The pointer must still
					// advance, or every later branch result would shift by one.
					if (branches[branchPtr] == null) {
						returnValue[i] = null;
						branchPtr++;
					} else {
						returnValue[i] = branches[branchPtr++].getWorkareaPlaceHolder();
					}
					break;
				case 14:
					if (branches[branchPtr] == null) {
						returnValue[i] = null;
						branchPtr++;
					} else {
						returnValue[i] =  branches[branchPtr++].getEditionPlaceHolder();
					}
					break;
				// A code routed to no list takes no result, so no pointer moves and the slot stays
				// null.
				default:
					returnValue[i] = null;
					break;
				}

			}
		} else {
			// just return an empty array for us as it is actually valid 
			// for the sdk user to call this method without knowing
			// the number traded around
			returnValue = new CSNode[0];
		}

		return returnValue;
	}

	private CSFile[] getFileNodes(ArrayList fileVPaths) throws CSException 
	{
		CSFile[] files = null;
		// An empty list makes no server call and returns null, not an empty array.
		if (fileVPaths.size() > 0) {
			String[] temp = new String[fileVPaths.size()];
			fileVPaths.toArray(temp);
			files = new CSFile[fileVPaths.size()];
			CSFileData[] data = null;
			data = context.filesys.getFilesByVPaths(context.csContext, temp);
			// The array built just above is replaced by the one FileSysUtils makes from the server
			// data.
			files = FileSysUtils.makeFileObjects(context, data);					
		}
		return files;
	}

	private CSBranch[] getBranchNodes(ArrayList branchVPaths) throws CSException {
		CSBranch[] branches = null;
		// Same contract as getFileNodes: null when empty. Otherwise one entry per requested vpath,
		// null where the server found no branch.
		if (branchVPaths.size() > 0) {
			String[] temp = new String[branchVPaths.size()];
			branchVPaths.toArray(temp);
			branches = new CSBranch[branchVPaths.size()];
			CSBranchData[] data = null;
			data = context.filesys.getBranchesByVPaths(context.csContext, temp);
			for (int i=0; i < data.length; i++) {
				if (data[i] != null) {
					branches[i] = new CSBranchImpl(context, data[i]);
				} else {
					branches[i] = null;
				}
			}
		}
		return branches;
	}

	private CSStaging[] getStagingNodes(ArrayList stagingVPaths) throws CSException {
		CSStaging[] stagings = null;
		// Same contract as getBranchNodes, for staging areas.
		if (stagingVPaths.size() > 0) {
			String[] temp = new String[stagingVPaths.size()];
			stagingVPaths.toArray(temp);
			stagings = new CSStaging[stagingVPaths.size()];
			CSStagingData[] data = null;
			data = context.filesys.getStagingAreasByVPaths(context.csContext, temp);
			for (int i=0; i < data.length; i++) {
				if (data[i] != null) {
					stagings[i] = new CSStagingImpl(context, data[i]);
				} else {
					stagings[i] = null;
				}
			}
		}
		return stagings;
	}

	private CSEdition[] getEditionNodes(ArrayList editionVPaths) throws CSException {
		CSEdition[] editions = null;
		// Same contract as getBranchNodes, for editions.
		if (editionVPaths.size() > 0) {
			String[] temp = new String[editionVPaths.size()];
			editionVPaths.toArray(temp);
			editions = new CSEdition[editionVPaths.size()];
			CSEditionData[] data = null;
			data = context.filesys.getEditionsByVPaths(context.csContext, temp);
			for (int i=0; i < data.length; i++) {
				if (data[i] != null) {
					editions[i] = new CSEditionImpl(context, data[i]);
				} else {
					editions[i] = null;
				}
			}
		}
		return editions;
	}

	private CSWorkarea[] getWorkareaNodes(ArrayList workareaVPaths) throws CSException {
		CSWorkarea[] workareas = null;
		// Same contract as getBranchNodes, for workareas.
		if (workareaVPaths.size() > 0) {
			String[] temp = new String[workareaVPaths.size()];
			workareaVPaths.toArray(temp);
			workareas = new CSWorkarea[workareaVPaths.size()];
			CSWorkareaData[] data = null;
			data = context.filesys.getWorkareasByVPaths(context.csContext, temp);
			for (int i=0; i < data.length; i++) {
				if (data[i] != null) {
					workareas[i] = new CSWorkareaImpl(context, data[i]);	
				} else {
					workareas[i] = null;
				}
			}
		}
		return workareas;
	}

	private CSNode[] getRogueNodes(ArrayList rogueVPaths) throws CSException {
		CSNode[] rogueNodes = null;
		if (rogueVPaths.size() > 0) {
			// 1st we need to get kinds again
			String[] temp = new String[rogueVPaths.size()];
			rogueVPaths.toArray(temp);
			// Rogue vpaths do not know their concrete kind, so the server is asked again and each
			// node is built from the reported type.
			int[] types = context.filesys.lookupByVPaths(context.csContext, temp);
			rogueNodes = new CSNode[types.length];
			for (int i=0; i < types.length; i++) {
				rogueNodes[i] = FileSysUtils.makeCSNode(context, temp[i], types[i]);
				if (rogueNodes[i] != null &&
					rogueNodes[i] instanceof CSObject) {
					((CSObject)rogueNodes[i]).setKnownGood(true);		
				}
			}
		}
		return rogueNodes;			 
	}



	/**
	 * Always throws <code>CSUnsupportedOpException</code> -- this an unsupported operation on the root.
	 *
	 * @throws CSUnsupportedOpException A <code>CSUnsupportedOpException</code> is always thrown when this operation is invoked on the root
	 */
	public void setOwner(CSUser s) throws CSException{
		// The root has no owner or group to set. Code 5029 is shared by all four owner and group
		// calls on the root.
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
	}

	/**
	 * Always throws <code>CSUnsupportedOpException</code> -- this an unsupported operation on the root.
	 *
	 * @throws CSUnsupportedOpException A <code>CSUnsupportedOpException</code> is always thrown when this operation is invoked on the root
	 */
	public void setGroup(CSGroup s) throws CSException{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
	}

	/**
	 * Always returns the root node kind.
	 * @return the root node kind
	 */
	public int getKind() throws CSObjectNotFoundException, CSException {
		// The root's kind is 13. lookupByVPaths treats this code as a rogue kind.
		return CSRoot.KIND;
	}

	/**
	 * Returns the child of the root -- the store nodes.
	 *
	 * @return The stores in the system.
	 */
	public CSNode[] getChildren() throws CSException{
		// The root's only children are the stores, so this makes the same remote call as
		// getStores.
		return  getStores();
	}

	/**
	 * Always returns <code>null</code> -- the root has no parent.
	 *
	 * @return <code>null</code>
	 * @see CSNode#getParent
	 */
	public CSNode getParent(){
		// deliberately null -- the root does not need a parent 
		// even though this could look funny, it is
		// what we need to end the chain
		return null;
	}

	/**
	 * Returns the CSVPath of this node.
	 *
	 * @return The CSVPath of this <code>CSRoot</code> -- which is just "/".
	 */
	public CSVPath getVPath(){
		return nodeVPath;
	}

	/**
	 * Always throws <code>CSUnsupportedOpException</code> -- this an unsupported operation on the root.
	 *
	 * @throws CSUnsupportedOpException A <code>CSUnsupportedOpException</code> is always thrown when this operation is invoked on the root
	 */
	public CSUser getOwner() throws CSException{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
	}

	/**
	 * Always throws <code>CSUnsupportedOpException</code> -- this an unsupported operation on the root.
	 *
	 * @throws CSUnsupportedOpException A <code>CSUnsupportedOpException</code> is always thrown when this operation is invoked on the root
	 */
	public CSGroup getGroup() throws CSException{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
	}

	/**
	 * Always returns true -- the root itself is readable; this says nothing
	 * about individual stores or further points of filesystem navigation.
	 *
	 * @return <code>true</code>
	 */
	public boolean isReadable() {
		return true;
	}

	/**
	 * Compares this <code>CSRoot</code> object with <code>obj</code> for equality.
	 * If the <code>obj</code> is not of the same class, <code>false</code> is returned,
	 * as it is when the comparison fails.
	 *
	 * @param obj The object with which this <code>CSRoot</code> object is compared for equality
	 * @return <code>true</code> if the input object is equal to this one; otherwise <code>false</code>.
	 */
	public boolean equals(Object obj) {
		// The exact-class test makes the later cast to CSRootImpl succeed. Subclasses never
		// compare equal to a CSRootImpl.
		if (obj != null &&
			(obj.getClass() == this.getClass())) {
			try {
				return FileSysUtils.areNodesEqual(this, (CSNode)obj, context, ((CSRootImpl)obj).context);
			} catch (Throwable t) {
				return false;
			}
		} else {
			return false;
		}
	}

	public CSOperation[] getPermittedOperations(CSUser user) throws CSAuthorizationException, CSObjectNotFoundException, 
				CSExpiredSessionException, CSRemoteException, CSException {
										
		CSOperation [] operations = null;		
		// The user's name is sent, so a null user fails here before any result exists.
		CSOperationData[] rt = context.filesysauth.getPermittedOperations(
				context.csContext, user.getName());
		
		// A null or empty server answer returns null, not an empty array. Callers must check for
		// null.
		if (rt != null && rt.length != 0)
		{
		    operations = new CSOperation[rt.length];
	        for (int i=0; i < rt.length; i++) {
            	operations[i] = new CSOperationImpl(context , rt[i]);
	        }
		}
		
	    return operations;

	}

	public CSPermissionInfo[] getAllPermissionInfo(CSUser user, CSVPath vpath) throws CSAuthorizationException, 
				CSObjectNotFoundException, CSExpiredSessionException, CSRemoteException, CSException {				
				CSPermissionInfo[] permissionInfo = null;
	            CSPermissionInfoData[] rt = context.filesysauth.getAllPermissionInfo(
                context.csContext, vpath == null ? new String() : vpath.toString(), user.getName());
	            // As in getPermittedOperations, an empty answer returns null.
	            if(rt != null && rt.length != 0)
	            {
                    permissionInfo = new CSPermissionInfo[rt.length];
	                for (int i=0; i < rt.length; i++)
				    	permissionInfo[i] = new CSPermissionInfoImpl(context, rt[i]);
	            }
				
				return permissionInfo;				
	}
    /**
       * returns an appropriate hash code for this object.
       * the hashcode is computed based on the vpath of the object.
       *
       * @return hashcode for this object
       */
    public int hashCode(){
	// The hash comes from the vpath string, which is always "/" here. Every root therefore has the
	// same hash code.
	return getVPath().toString().hashCode();
    }


    /**
       Returns a string representation of this root, showing its vpath.

       @return The string representation of the CSRoot object
    */
    public String toString () {
	StringBuffer sb = new StringBuffer();
	sb.append("\nCSRoot {\n");
	sb.append("VPath="+getVPath().toString()+"\n}\n---\n");
	return sb.toString();
    }


    /**
       This determines whether an object is in a valid state or not. 

       @return The boolean value <code>true</code> if the CSRoot object is valid, or <code>false</code> otherwise
    */  
    public boolean isValid() {
		try {
			// Validity means forceValid finishes without a CSException. Any such exception is
			// turned into false, not passed on.
			this.forceValid();
			return true;
		} catch (CSException e) {
			return false;
		}
    }
}
