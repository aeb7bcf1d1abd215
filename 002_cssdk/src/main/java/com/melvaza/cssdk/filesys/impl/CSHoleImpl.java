/*
 * Represents a file node that refuses each copy, move, rename, delete, lock, workarea, ACL,
 * Unix-mode and ownership operation it overrides by throwing CSUnsupportedOpException tagged with
 * the node's virtual path. It reports the fixed CSHole.KIND as its own kind, and can still report
 * the content kind the node had before. That previous kind comes from the query record when one
 * was supplied, or else from revision data loaded through forceValid. Of the three constructors,
 * only the path-based one lets the caller decide the exists flag; the other two always mark the
 * node as existing.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.CSWindowsACE;
import com.melvaza.cssdk.access.CSWindowsACL;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSHole;
import com.melvaza.cssdk.filesys.pvt.CSFileQueryRecord;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;

/**
 * Implementation of CSHole.
 */
public class CSHoleImpl extends CSFileImpl implements CSHole
{
	/**
	 * The path-only form cannot tell from data whether the node exists, so the caller supplies the
	 * flag.
	 */
	public CSHoleImpl(RuntimeContext context, String path, boolean exists)
	{
		super(context, path);
		this.exists = exists;
	}

	/**
	 * Having revision data at all implies the node exists, so exists is forced to true whatever
	 * revisionDataAvailable says.
	 */
	public CSHoleImpl(RuntimeContext context, CSFileRevisionData data, boolean revisionDataAvailable)
	{
		super(context, data, revisionDataAvailable);
		exists = true;
	}

	/**
	 * A query record likewise implies an existing node, so exists is set to true.
	 */
	public CSHoleImpl(RuntimeContext context, CSFileQueryRecord record)
	{
		super(context, record);
		exists = true;
	}

	public void copy(CSAreaRelativePath targetWorkareaVPath, boolean overwrite) throws CSException
	{
		// nodeVPath is set by the base constructor, so every constructor path leaves it available
		// for this message.
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void delete() throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void move(CSAreaRelativePath newPath, boolean overwrite) throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void rename(String newName, boolean overwrite) throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void lock(String comment) throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void unlock() throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void setPrivateToWorkarea(boolean flag) throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public CSWindowsACL getWindowsACL() throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void enableWindowsACLInheritance() throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void disableWindowsACLInheritance(boolean copyInheritedACEs) throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void addWindowsACEs(CSWindowsACE[] aces) throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void setWindowsACEs(CSWindowsACE[] aces) throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void removeWindowsACEs(CSWindowsACE[] aces) throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public int getUnixPermissionMode() throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void setUnixPermissionMode(int mode) throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void setOwner(CSUser owner) throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	public void setGroup(CSGroup group) throws CSException
	{
		throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
	}

	/**
	 * The field initializer runs after super() but before the rest of each constructor body, so
	 * the assignments in the constructors override this default.
	 */
	protected boolean exists = true;

	/**
	 * The overridden kind hook ignores the stored data, so the content kind is only reachable
	 * through getPreviousKind.
	 */
	protected int getKindInternal()
	{
		// a hole always reports the deleted kind
		return CSHole.KIND;
	}

	/**
	 * When no query record is held, forceValid is called before getData(), so the basic data is
	 * read only after that call; otherwise the query record answers without that step.
	 */
	public int getPreviousKind() throws CSException
	{
		if (queryData == null)
		{
			forceValid();
			return getData().getFileBasicData().getContentKind();
		}
		else
			return getQueryData().getContentKind();
   }
}
