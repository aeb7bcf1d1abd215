package com.melvaza.cssdk.sci.soap.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameSizePair;
import com.melvaza.cssdk.common.CSNameStatus;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSBinaryExtendedAttribute;
import com.melvaza.cssdk.filesys.CSExtendedAttribute;
import com.melvaza.cssdk.filesys.CSFileCmpResult;
import com.melvaza.cssdk.filesys.CSSortKey;
import com.melvaza.cssdk.filesys.pvt.CSBranchData;
import com.melvaza.cssdk.filesys.pvt.CSEditionData;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionDataStatus;
import com.melvaza.cssdk.filesys.pvt.CSFilesAndNumFilesPair;
import com.melvaza.cssdk.filesys.pvt.CSStagingData;
import com.melvaza.cssdk.filesys.pvt.CSStoreData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordEntryData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordEntryData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateResultData;
import com.melvaza.cssdk.filesys.pvt.CSWorkareaData;
import com.melvaza.cssdk.sci.filesys.FileServiceSciImpl;
import com.melvaza.cssdk.sci.soap.data.CSPathCommentPair;
import com.melvaza.cssdk.sci.soap.data.CSPathStatus;
import com.melvaza.cssdk.sci.soap.data.CSSubmitResultData;
import com.melvaza.cssdk.sci.soap.util.CSSOAPFault;

import java.util.Calendar;
import java.util.Date;

import org.idoox.wasp.SoapFaultException;

/**
 * <p>FileService SOAP Implementation</p> 
 * Delegates to FileServiceSciImpl and converts a CSException into a SOAP fault
 * unless the "soap-fault" system property is set to "standard".
 */
public class FileServiceSOAPImpl {
	/**
	 * One delegate is built when the class loads and is shared by every instance and every
	 * request, so every method here forwards to the same FileServiceSciImpl object.
	 */
	private static FileServiceSciImpl fsi;
	/**
	 * This flag is static, so it is shared by all instances. The constructor can only set it to
	 * true and nothing shown sets it back to false. Once any instance has seen the property, every
	 * instance rethrows CSException unchanged instead of building a SOAP fault.
	 */
	public static boolean standard_fault;
	static {
		// Building the delegate in a static block means it exists before any constructor runs, so
		// no method can reach a null fsi.
		fsi = new FileServiceSciImpl();
	}
	/**
     * <p>Default constructor - initialize flag for standard fault</p>
     */
	public FileServiceSOAPImpl(){
		 // The property is read each time an instance is constructed, not once per class. A change
		 // to the property is seen only by instances created after the change, and only in the
		 // direction of turning the flag on.
		 String ts=System.getProperty("soap-fault");
		 // Only the exact, case-sensitive value "standard" turns on standard faults. A null, empty
		 // or differently cased value leaves the flag as it was.
		 if((ts !=null && ts.equals("standard"))){
			 standard_fault=true;
		 }
	}	
	/**
     * @param context CSContext object representing the execution context for the request
     * @param storeName String containing store name
     * @return CSStoreData object containing specific information on the scope of this interface.
     * @throws CSException if activating store is failed because store specified in call is not in administrative state.
	 *    fails if the store could not be activated for some other reason such as because the state directory of specified store cannot be found on the file system.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSStoreData activateStore(CSContext context,String storeName) throws CSException,SoapFaultException
	{
		// Every method in this class follows the same pattern. The delegate's result is returned
		// as is, and a CSException goes back either unchanged, when standard faults are on, or
		// converted by CSSOAPFault with the request context attached.
		CSStoreData result = null;
		try {
			result = fsi.activateStore(context, storeName);
		} catch (CSException e) {
			// The raw CSException is rethrown only when the "soap-fault" property was "standard"
			// at some construction. Otherwise the next line always throws, so the catch block
			// never falls through to the return.
			if(standard_fault)
			throw e;
			// The context is passed along so the fault can be built from the request that failed.
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		// This line is reached only when the delegate returned normally, because both catch paths
		// throw. A null from the delegate is passed on unchanged.
		return result;
	}
	/**
     * @param context CSContext object representing the execution context for the request
     * @param editionPath String containing the full canonical path of an edition
     * @param otherPath String containing store relative path to compare to an edition
     * @param filterFlags Options
     * @return int signed integer bit mask indicating whether differences exist between the edition and otherPath and of what nature.
     * @throws CSException 
     * <ul>
     *    <li>if directory specified does not exist, or is not a directory.
     *    <li>if the either the edition or store is currently frozen.
     *    <li>fails if the session user does not have Edit ACL privileges in the edition.
     *    <li> if the underlying file system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#checkForDifferencesInEdition(CSContext, String,
     * String, int) checkForDifferencesInEdition
     */
	public int checkForDifferencesInEdition(
			CSContext context,
			String editionPath,
			String otherPath,
			int filterFlags) throws CSException,SoapFaultException
	{
		// The starting value 1 is never returned. On failure both catch branches throw, so the
		// caller gets either the delegate's bit mask or an exception.
		int result = 1;
		try {
			// The filter flags and the returned bit mask are passed through untouched. Their
			// meaning is defined by the delegate.
			result = fsi.checkForDifferencesInEdition(context, editionPath, otherPath, filterFlags);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);				
		}
		return result;
	}
	/**
     * @param context CSContext object representing the execution context for the request
     * @param stagingPath String containing the full canonical path of a staging area.
     * @param otherPath String containing store relative path to compare to an staging area
     * @param filterFlags Options
     * @return int signed integer bit mask indicating whether differences exist between the staging area and otherPath and of what nature.
     * @throws CSException 
     * <ul>
     *    <li>if directory specified does not exist, or is not a directory.
     *    <li>if the either the staging area or store is currently frozen.
     *    <li>fails if the session user does not have Edit ACL privileges in the staging area.
     *    <li> If the underlying file system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#checkForDifferencesInStaging(CSContext, String, String, int) checkForDifferencesInStaging
     */
	public int checkForDifferencesInStaging(
			CSContext context,
			String stagingPath,
			String otherPath,
			int filterFlags) throws CSException,SoapFaultException
	{
		// As with the edition check, the starting value 1 is never returned, because every failure
		// path throws.
		int result = 1;
		try {
			result = fsi.checkForDifferencesInStaging(context, stagingPath, otherPath, filterFlags);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);				
		}
		return result;
	}
	/**
     * @param context CSContext object representing the execution context for the request
     * @param workareaPath String containing the full canonical path of a workarea.
     * @param otherPath String containing store relative path to compare to the workarea
     * @param filterFlags Options
     * @return int signed integer bit mask indicating whether differences exist between the workarea and otherPath and of what nature.
     * @throws CSException 
     * <ul>
     *    <li>if directory specified does not exist, or is not a directory.
     *    <li>if the either the workarea or store is currently frozen.
     *    <li>fails if the session user does not have Edit ACL privileges in the workarea.
     *    <li>if the underlying file system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#checkForDifferencesInWorkarea(CSContext, String, String, int) checkForDifferencesInWorkarea
     */
	public int checkForDifferencesInWorkarea(
			CSContext context,
			String workareaPath,
			String otherPath,
			int filterFlags) throws CSException,SoapFaultException
	{
		// The starting value 1 is never returned, because every failure path throws.
		int result = 1;
		try {
			result = fsi.checkForDifferencesInWorkarea(context, workareaPath, otherPath, filterFlags);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);			
		}
		return result;
	}
	/**
     * @param context CSContext object representing the execution context for the request
     * @param editionPath String containing the full canonical path of the edition to be operated on
     * @param areaRelativePaths String containing an array of area-relative paths for files in the edition
     * @param otherPath String containing an area-relative path for a file to compare to all of the specified files in areaRelativePaths
     * @param outputFlags Option for output
     * @param compareStrict A boolean flag to indicate mode of comparison
     * @return CSFileCmpResult[] representing resulting differences information for the edition file that was compared
     * @throws CSException fails if the underlying file system reports an error of some kind (privilege problems or issues with the state of the files on disk are some common causes).
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#compareEditionFiles(CSContext, String, String[], String, int, boolean) compareEditionFiles
     */
	public CSFileCmpResult[] compareEditionFiles(
			CSContext context,
			String editionPath,
			String[] areaRelativePaths,
			String otherPath,
			int outputFlags,
			boolean compareStrict) throws CSException,SoapFaultException
	{
		CSFileCmpResult[] result = null;
		try {
			// The path array and flags go to the delegate unchanged. A null or empty array is not
			// checked here.
			result = fsi.compareEditionFiles(context, editionPath, areaRelativePaths, otherPath, outputFlags, compareStrict);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	* @param context CSContext object representing the execution context for the request
     * @param stagingPath String containing the full canonical path of the staging area to be operated on
     * @param areaRelativePaths String containing an array of area-relative paths for files in the staging area
     * @param otherPath String containing an area-relative path for a file to compare to all of the specified files in areaRelativePaths
     * @param outputFlags Option for output
     * @param compareStrict A boolean flag to indicate mode of comparison
     * @return CSFileCmpResult[] representing resulting differences information for the staging area file that was compared
     * @throws CSException fails if the underlying file system reports an error of some kind (privilege problems or issues with the state of the files on disk are some common causes).
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#compareStagingFiles(CSContext, String, String[], String, int, boolean) compareStagingFiles
     */
	public CSFileCmpResult[] compareStagingFiles(
			CSContext context,
			String stagingPath,
			String[] areaRelativePaths,
			String otherPath,
			int outputFlags,
			boolean compareStrict) throws CSException,SoapFaultException
	{
		CSFileCmpResult[] result = null;
		try {
			// The arguments are forwarded in the same order they were received, with no checks
			// made here.
			result = fsi.compareStagingFiles(
				context,
				stagingPath,
				areaRelativePaths,
				otherPath,
				outputFlags,
				compareStrict);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);			
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param sourceRootDirectory String containing the virtual path of the root directory of an edition
     * @param areaRelativeFilePaths String containing an array that contain area-relative paths that cause comparison between two 
     * workareas to show differences between only those files
     * @param targetRootDirectory String containing the virtual path of the root directory of the workarea you are comparing sourceRootDirectory against.
     * @param outputFilterFlags Options for Output
     * @param compareStrict A boolean flag to indicate mode of comparison
     * @return CSFileCmpResult[] representing resulting differences information for the workarea file that was compared
     * @throws CSException 
     * <ul>
     *     <li>if directory specified does not exist, or is not a directory.
     *     <li>if the either the workarea or store is currently frozen.
     *     <li>fails if the session user does not have Read ACL privileges in the workareas.
     *     <li>if the underlying file system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#compareWorkareaFiles(CSContext, String, String[], String, int, boolean) compareWorkareaFiles
     */
	public CSFileCmpResult[] compareWorkareaFiles(
			CSContext context,
			String sourceRootDirectory,
			String[] areaRelativeFilePaths,
			String targetRootDirectory,
			int outputFilterFlags,
			boolean compareStrict) throws CSException,SoapFaultException
	{
		CSFileCmpResult[] result = null;
		try {
			// The source and target roots are passed in that order. Swapping them would reverse
			// the direction of the comparison the delegate reports.
			result = fsi.compareWorkareaFiles(
				context,
				sourceRootDirectory,
				areaRelativeFilePaths,
				targetRootDirectory,
				outputFilterFlags,
				compareStrict);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param source String containing the full canonical path of the file to be copied
     * @param dest String containing the full canonical parent path of the copied file.
     * @param failIfExists boolean flag to indicate either fail the function call if the destination already exists
     * @throws CSException 
     * <ul>
     *     <li>if 'source' file does not exist.
     *     <li>fails if 'source' is a directory and 'dest' is not or vice versa.
     *     <li>fails if one of 'source'/'dest' is in an area and the other isn't.
     *     <li>if the 'source' and 'dest' directory are in different stores or different areas.
     *     <li>fails if the session user does not have privileges to write something to the directory specified by 'dest'. 
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#copyFile(CSContext, String, String, boolean) copyFile
     * 
     */
	public void copyFile(CSContext context,String source,String dest, boolean failIfExists) throws CSException,SoapFaultException
	{
		try {
			// A void call has no result to return. Success is simply the absence of an exception.
			fsi.copyFile(context, source, dest, failIfExists);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be created.
     * @param fileKind file kind
     * @param hint String containing the hint data.
     * @return CSFileData object containing information about the file just created
     * @throws CSException 
     * <ul>
     *     <li>if directory specified does not exist, or is not a directory.
     *     <li>The native file system has reported an error of some kind (probably a permission error of some sort).
     *     <li>If a file at 'canonicalpath' already exists
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileData createFile(CSContext context,String path,int fileKind,String hint) throws CSException,SoapFaultException
	{
		CSFileData result = null;
		try {
			// The file kind integer is passed through without checks. The delegate decides which
			// values are valid.
			result = fsi.createFile(context, path, fileKind, hint);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context); 
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param subBranchName String containing the name of the sub branch that is to be created
     * @param parentBranchName String containing the name of the parent branch
     * @param areaPath String containing the path for a new sub branch to be created under the specified parent branch
     * @param minEditionName String containing the name of the edition not older than to which the new sub branch's FromParent files should be updated
     * @param minEditionPath String containing the path of the edition not older than to which the new sub branch's FromParent files should be updated
     * @param minEditiondescription String containing the description of the edition not older than to which the new sub branch's FromParent files should be updated
     * @param createFlags Specifies whether the branch lineage and asset lineage is toHeadAndIncludeRetiredBranches
     * @return CSBranchData object representing information on specified sub branch of a parent branch
     * @throws CSException 
     * <ul>
     *     <li>If the area already exists
     *     <li>If any of the elements within the request path are not valid names
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSBranchData createSubBranch(
			CSContext context,
			String subBranchName,
			String parentBranchName,
			String areaPath,
			String minEditionName,
			String minEditionPath,
			String minEditiondescription,
			int createFlags) throws CSException,SoapFaultException
	{
		CSBranchData result = null;
		try {
			// All three minimum-edition fields and the create flags are forwarded as given. Null
			// handling is left to the delegate.
			result = fsi.createSubBranch(
				context,
				subBranchName,
				parentBranchName,
				areaPath,
				minEditionName,
				minEditionPath,
				minEditiondescription,
				createFlags);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param workareaName String containing the name for new workarea
     * @param parentBranchName String containing the name of the parent branch
     * @param owner String containing the initial owner for new workarea
     * @param group String containing the group for new workarea
     * @param creator String containing the workarea's creator
     * @param description String containing the description of a workarea
     * @return CSWorkareaData object representing data on a new workarea just created
     * @throws CSException 
     * <ul>
     *     <li>If the area already exists
     *     <li>The parent branch is not in administrative state, the session user does not have ACL privileges
     *      to create a workarea inside the specified branch.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSWorkareaData createWorkarea(
			CSContext context,
			String workareaName,
			String parentBranchName,
			String owner,
			String group,
			String creator,
			String description) throws CSException,SoapFaultException
	{
		CSWorkareaData result = null;
		try {
			// Owner, group and creator are passed as plain strings and are not resolved here.
			result =
				fsi.createWorkarea(
					context,
					workareaName,
					parentBranchName,
					owner,
					group,
					creator,
					description);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param storeName String containing the store name to deactivate
     * @throws CSException fails if the specified store not in Active state.
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#deactivate(CSContext, String) deactivate
     */
	public void deactivate(CSContext context,String storeName) throws CSException,SoapFaultException
	{
		try {
			// Failure conditions, such as the store not being active, surface only as the
			// delegate's CSException or the SOAP fault built from it.
			fsi.deactivate(context, storeName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param branchName String containing the full canonical branch name
     * @throws CSException 
     * <ul>
     *     <li>if CSBranch is invalid.
     *     <li>fails if the session user does not have delete ACL privileges in the branch.
     *     <li>if the branch is referenced by active workareas.
     *     <li>if it is the last remaining sub-branch.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public void deleteBranch(CSContext context,String branchName) throws CSException,SoapFaultException
	{
		try {
			fsi.deleteBranch(context, branchName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param editionPath String containing the full canonical path of an edition
     * @param force boolean flag to indicate delete edition even if it is current or locked
     * @throws CSException 
     * <ul>
     *     <li>if there are locks retained by editions preserved after this edition delete.
     *     <li>fails if the session user does not have Delete privileges on the store.
     *     <li>fails if the session user does not have Write privileges on the branch in which this edition being deleted.
     *     <li>when the edition being deleted is the only edition in the branch in which it resides and lineage propagation fails for some reason.
     *     <li>fails if the underlying file system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public void deleteEdition(CSContext context,String editionPath, boolean force) throws CSException,SoapFaultException
	{
		try {
			// The force flag is forwarded unchanged. Whether a current or locked edition can be
			// removed depends on the delegate.
			fsi.deleteEdition(context, editionPath,force);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be operated on
     * @param attributeNames String containing an array that contain names of one or more extended attributes of a file or folder.
     * @return CSNameStatus[], an array of CSNameStatus objects from which you can get the success or failure status for each extended attribute
     * @throws CSException fails if the underlying file system reports an error of some kind.
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#deleteExtendedAttributes(CSContext, String, String[])
     * deleteExtendedAttributes
     */
	public CSNameStatus[] deleteExtendedAttributes(CSContext context,String path,String[] attributeNames)
		throws CSException,SoapFaultException
	{
		CSNameStatus[] result = null;
		try {
			// The per-name status array comes straight from the delegate. A failure for one
			// attribute is reported inside the array, not as an exception.
			result = fsi.deleteExtendedAttributes(context, path, attributeNames);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be operated on
     * @throws CSException 
     * <ul>
     *     <li>fails if the 'canonicalpath' is a directory.
     *     <li>if the file is not present.
     *     <li>fails if the session user does not have Write privileges on the file, or on the folder if the file has the Inherit flag set.
     *     <li>fails if the 'canonicalpath' is a file in an edition and edition is not current or has retained locks.
     *     <li>fails if the underlying file system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public void deleteFile(CSContext context, String path) throws CSException,SoapFaultException
	{
		try {
			fsi.deleteFile(context, path);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param rootDirPath String containing the full canonical path of the directory that is the base of the areaRelativeFilePaths specified
     * @param areaRelativeFilePaths String containing an array of one or more area-relative path for file(s) to be deleted.
     * @return CSPathStatus[] : array of CSPathStatus objects from which you can get the completion status for each file successfully deleted.
     * @throws CSException if underlying File system reports an error of any kind.
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#deleteFiles(CSContext, String, String[])
     * deleteFiles
     */
	public CSPathStatus[] deleteFiles(CSContext context,String rootDirPath,String[] areaRelativeFilePaths)
		throws CSException,SoapFaultException
	{
		CSPathStatus[] result=null;
		try {
			// The SDK status objects are converted to the SOAP CSPathStatus type inside the try
			// block. Any exception from the conversion that is not a CSException is not turned
			// into a fault.
			result =  translate(fsi.deleteFiles(context, rootDirPath, areaRelativeFilePaths));
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param workareaPath String containing the full canonical path of the workarea to be deleted
     * @throws CSException 
     * <ul>
     *     <li>if the workarea being deleted contains non-added files
     *     <li>if the workarea is owned by someone else and the session user does not have delete ACL privileges for some reason.
     *     <li>fails if the workarea is currently frozen.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public void deleteWorkarea(CSContext context,String workareaPath) throws CSException,SoapFaultException
	{
		try {
			// Deleting a workarea goes straight to the delegate. Any refusal arrives as a
			// CSException.
			fsi.deleteWorkarea(context, workareaPath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be operated on
     * @param unpublish boolean flag to indicate unpublish the file from the website.
     * @throws CSException fails if a workarea or staging area doesn't already have the file locked out or doesn't have it checked out,
     * so makePrivate takes the steps needed to make sure the specified workarea/staging area has the exclusive ACL.
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#fileSetPrivate(CSContext, String, boolean) fileSetPrivate
     */
	public void fileSetPrivate(CSContext context,String path,boolean unpublish) throws CSException,SoapFaultException
	{
		try {
			// The unpublish flag is forwarded unchanged.
			fsi.fileSetPrivate(context, path, unpublish);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param canonicalPath String containing store relative path to freeze
     * @param filterFlags Filter flags
     * @throws CSException fails if the store is not in active state.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public void freeze(CSContext context,String canonicalPath,int filterFlags) throws CSException,SoapFaultException
	{
		try {
			// The filter flags are passed through. This wrapper does no checks on the path.
			fsi.freeze(context, canonicalPath, filterFlags);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param branchName String containing the full canonical path of the branch to be retrieved.
     * @return CSBranchData object representing information on specified sub branch of a parent branch
     * @throws CSException if canonical path is an invalid branch
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSBranchData getBranchData(CSContext context,String branchName) throws CSException,SoapFaultException
	{
		CSBranchData result = null;
		try {
			// The branch name is forwarded unchanged. An invalid branch reaches the caller as the
			// converted exception.
			result = fsi.getBranchData(context, branchName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param branchName String containing path of the branch that contains locked files
     * @param topLevel boolean flag to indicate restrict to locked files at the specified path and branch
     * @return CSFileData[] object containing Locked Files information in a branch.
     * @throws CSException 
     * <ul>
     *     <li>if directory specified does not exist, or is not a directory.
     *     <li>if the either the edition or store is currently frozen.
     *     <li>fails if the session user does not have Edit ACL privileges in the edition.
     *     <li>if the underlying file system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#getBranchLockedFiles(CSContext, String, boolean) getBranchLockedFiles
     */
	public CSFileData[] getBranchLockedFiles(CSContext context,String branchName,boolean topLevel)
		throws CSException,SoapFaultException
	{
		CSFileData[] result = null;
		try {
			// topLevel is forwarded unchanged. How far the search reaches is decided by the
			// delegate.
			result = fsi.getBranchLockedFiles(context, branchName, topLevel);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param storeName String containing the full canonical path of the store that is to be searched for branches
     * @return CSBranchData[] object containing information on all of the (top-level) branches for store.
     * @throws CSException if store does not exist or is deactivated.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSBranchData[] getBranches(CSContext context,String storeName) throws CSException,SoapFaultException
	{
		CSBranchData[] result = null;
		try {
			// The array comes straight from the delegate and is not copied or filtered.
			result = fsi.getBranches(context, storeName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param canonicalPaths Virtual paths (canonical paths) of staging areas, workareas, or editions
     * @return CSBranchData[] object containing branch data information for the virtual paths designated by the canonicalPaths argument.
     * @throws CSException if a canonical path is not valid, the store is currently inactive or frozen.
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#getBranchesByVPaths(CSContext, String[]) getBranchesByVPaths
     */
	public CSBranchData[] getBranchesByVPaths(CSContext context,String[] canonicalPaths)
		throws CSException,SoapFaultException
	{
		CSBranchData[] result = null;
		try {
			// Each canonical path is resolved by the delegate. This wrapper does not check the
			// array for null or empty.
			result = fsi.getBranchesByVPaths(context, canonicalPaths);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path1 String containing the full canonical path of the first file whose common predecessor is to be found
     * @param path2 String containing the full canonical path of the second file whose common predecessor is to be found
     * @return CSFileRevisionData object containing information about the common predecessor, if a common predecessor is found.
     * @throws CSException 
     * <ul>
     *     <li>on call when common predecessor corresponding to path1 or path2 is not found
     *     <li>If both two paths are invalid, then an exception is thrown
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileRevisionData getCommonPredecessor(CSContext context,String path1,String path2)
		throws CSException,SoapFaultException
	{
		CSFileRevisionData result = null;
		try {
			// The two paths are passed in the order given.
			result = fsi.getCommonPredecessor(context, path1, path2);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request.
     * @param path String containing the file canonical path
     * @return int Returns the kind of content or data that a file contains
     * @throws CSException fails if file data cannot be retrieved from the system.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public int getContentKind(CSContext context,String path) throws CSException,SoapFaultException
	{
		// The starting value 1 is never returned, because both catch paths throw.
		int result = 1;
		try {
			result = fsi.getContentKind(context, path);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path1 String containing file's canonical path
     * @return CSFileData object containing information about the corresponding file.
     * @throws CSException fails if file cannot be found or does not have corresponding file in that location.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileData getCorrespondingFile(CSContext context,String path1) throws CSException,SoapFaultException
	{
		CSFileData result = null;
		try {
			// The single path is forwarded unchanged.
			result = fsi.getCorrespondingFile(context, path1);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param directoryPath String containing canonical path of directory to be queried.
     * @return CSFileData[] containing information about archive or edition
     * @throws CSException fails if the specified directory is not found in the file system or if not a valid canonical path.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileData[] getDirectoryContents(CSContext context,String directoryPath) throws CSException,SoapFaultException
	{
		CSFileData[] result = null;
		try {
			// The array of contents is returned as the delegate produced it.
			result = fsi.getDirectoryContents(context, directoryPath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing Staging Area/Workarea/Edition canonical path.
     * @param flags Filter options
     * @param sortKeyArray CSSortKey[] containing Sorting keys
     * @param firstIndex first index
     * @param pattern String containing Expression to match folders and files to return. It may contain SQL wild characters (* and ?)
     * @param maxNum Max object that can be returned for a single query
     * @return CSFilesAndNumFilesPair object containing file data in response to specified batch request.
     * @throws CSException fails if the either the edition or store is currently frozen,
     * and filter flags request was made for changed files, missing files or user's workarea modified files.
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#getDirectoryContentsBatch(CSContext, String, int, CSSortKey[], int, String, int) getDirectoryContentsBatch
     */
	public CSFilesAndNumFilesPair getDirectoryContentsBatch(
			CSContext context,
			String path,
			int flags,
			CSSortKey[] sortKeyArray,
			int firstIndex,
			String pattern,
			int maxNum) throws CSException,SoapFaultException
	{
		CSFilesAndNumFilesPair result = null;
		try {
			// Paging values (firstIndex, maxNum), the sort keys and the pattern are forwarded
			// untouched. The paging rules belong to the delegate.
			result = fsi.getDirectoryContentsBatch(
				context,
				path,
				flags,
				sortKeyArray,
				firstIndex,
				pattern,
				maxNum);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing Staging Area/Workarea/Edition canonical path.
     * @param searchExpression String containing the query search expression string to execute in server-side search results query
     * @param firststart int flag to indicate the index a query will return objects.
     * @param maxRecords int value containing the total number of results
     * @return CSQueryResult containing the data to return details of a query string sent to search engine
     * @throws CSException if passed in path or query is invalid.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getDirectoryContentsWithQueryBatch(
			CSContext context,
			String path,
			String searchExpression,
			int firststart,
			int maxRecords) throws CSException,SoapFaultException
	{
		CSQueryResult result = null;
		try {
			// This starts a query. The returned CSQueryResult is what later calls use to continue
			// through the results with a query id.
			result = fsi.getDirectoryContentsWithQueryBatch(
				context,
				path,
				searchExpression,
				firststart,
				maxRecords);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing Staging Area/Workarea/Edition canonical path.
     * @param queryId query id to get the details for a CSQueryResult object
     * @param firststart int flag to indicate the index a query will return objects.
     * @param maxRecords int value containing the total number of results
     * @return CSQueryResult containing the data to return details of a query string sent to search engine
     * @throws CSException 
     * <ul>
     *     <li>if passed in path or query is invalid.
     *     <li>queryId is invalid.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getDirectoryContentsWithQueryIdBatch(
			CSContext context,
			String path,
			long queryId,
			int firststart,
			int maxRecords) throws CSException,SoapFaultException
	{
		CSQueryResult result = null;
		try {
			// This continues an earlier query by its id. firststart and maxRecords choose the
			// slice of results to return.
			result = fsi.getDirectoryContentsWithQueryIdBatch(
				context,
				path,
				queryId,
				firststart,
				maxRecords);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param editionPath String containing Canonical path of the edition whose data is to be obtained
     * @return CSEditionData object containing edition data information for the edition.
     * @throws CSException 
     * <ul>
     *     <li>if the underlying file system reports an error of some kind.
     *     <li>fails if the session user does not have Read ACL privileges on the edition.
     *     <li>when system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSEditionData getEditionData(CSContext context,String editionPath)throws CSException,SoapFaultException
	{
		CSEditionData result = null;
		try {
			// The edition data is returned without change.
			result = fsi.getEditionData(context, editionPath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param editionPath String containing the full canonical path of the edition to be operated on
     * @return CSFileData object containing information about the root directory of the edition.
     * @throws CSException 
     * <ul>
     *     <li>If canonicalpath does not represent an edition.
     *     <li>The specified edition does not have a root directory.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileData getEditionRootDir(CSContext context,String editionPath) throws CSException,SoapFaultException
	{
		CSFileData result = null;
		try {
			// Forwarded unchanged. A path that is not an edition is reported by the delegate.
			result = fsi.getEditionRootDir(context, editionPath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param parentPath Optional parent path to restrict the search to editions that are parented directly by parentPath.
     * @param doRecurse Optional flag to indicate restrict the search to editions that are parented directly by parentPath
     * @param excludeRetired Optional flag to indicate include only editions that have not been retired. When this flag is true.
     * @param maxNum Optional maximum number of editions to return. A negative number will return all matching editions.
     * @return CSEditionData[] object containing edition data information for the editions.
     * @throws CSException fails if the underlying file system reports an error of some kind.
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#getEditions(CSContext, String, boolean, boolean, int) getEditions
     */
	public CSEditionData[] getEditions(
			CSContext context,
			String parentPath,
			boolean doRecurse,
			boolean excludeRetired,
			int maxNum) throws CSException,SoapFaultException
	{
		CSEditionData[] result = null;
		try {
			// maxNum is forwarded as is, so a negative value keeps the delegate's meaning of
			// returning all matches.
			result = fsi.getEditions(context, parentPath, doRecurse, excludeRetired, maxNum);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param canonicalPaths String array containing virtual paths of editions
     * @return CSEditionData[] object containing information on all of the editions under canonicalPaths.
     * @throws CSException 
     * <ul>
     *     <li>If a canonical path is an invalid virtual path.
     *     <li>fails if the session user does not have Read privileges to the branch that has the canonical path in it.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSEditionData[] getEditionsByVPaths(CSContext context,String[] canonicalPaths) throws CSException,SoapFaultException
	{
		CSEditionData[] result = null;
		try {
			// The array of virtual paths is passed through without checks.
			result = fsi.getEditionsByVPaths(context, canonicalPaths);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be operated on
     * @param attributeName String containing key with value matching string to be used to find the correct extended attribute.
     * @param offset long value for offset at which to begin reading.
     * @param length int value for number of bytes to read.
     * @return byte[] array containing the bytes read in the XA data
     * @throws CSException 
     * <ul>
     *     <li>if filename is null or contains an empty string.
     *     <li>If offset is negative or greater than one less than the size of the extended attribute.
     *     <li>If length is negative.
     *     <li>The file is not present
     *     <li>If a field in the key/value:value pairs to identify specific XA fields does not identify one XA from the XA field uniquely.
     *     <li>The file does not have an extended attribute with the given key.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public byte[] getExtendedAttribute(CSContext context,String path,String attributeName,long offset,int length)
		throws CSException,SoapFaultException
	{
		byte[] result = null;
		try {
			// offset is a long and length an int, matching the delegate. Range checks against the
			// attribute size happen there.
			result = fsi.getExtendedAttribute(context, path, attributeName, offset, length);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be operated on
     * @param keyWithValueEqualsString key with value matching string to be used to find the correct extended attribute.
     * For example, to find an extended attribute about a term, you can search for as follows:
     * <br>* uid + '=57429001437a6b3d0113c8022b895c8b' // The 'key' is 'uid' and 'value' is '57429001437a6b3d0113c8022b895c8b' to match.
     * @return CSNameSizePair[] array of CSNameSizePair objects from which you can get the name and/or size of found extended attributes
     * @throws CSException 
     * <ul>
     *     <li>If a field in the key/value:value pairs to identify specific XA fields does not identify one XA from the XA field uniquely.
     *     <li>The session user does not have Read ACL rights on the user's file.
     *     <li>The file is not present.
     *     <li>fails if the underlying file system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSNameSizePair[] getExtendedAttributeNames(
			CSContext context,
			String path,
			String keyWithValueEqualsString)
		throws CSException,SoapFaultException
	{
		CSNameSizePair[] result=null;
		try {
			// The key=value match string is passed through without parsing.
			result =  fsi.getExtendedAttributeNames(context, path, keyWithValueEqualsString);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be operated on
     * @param attributeName String containing one of the extended attribute names on the file, or folder.
     * @return long representing the size of extended attribute
     * @throws CSException 
     * <ul>
     *     <li>The file is not present
     *     <li>The session user does not have Read ACL rights on the file
     *     <li>The file does not have an extended attribute with the given key.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public long getExtendedAttributeSize(CSContext context,String path,String attributeName)
		throws CSException,SoapFaultException
	{
		// The starting value 0 is never returned, because every failure path throws.
		long result = 0;
		try {
			result = fsi.getExtendedAttributeSize(context, path, attributeName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be operated on
     * @param attributeNames String containing an array of strings that contain names of one or more extended attributes on a file, or folder.
     * @return CSExtendedAttribute[] representing array from which you retrieve every successfully returned extended attribute.
     * @throws CSException 
     * <ul>
     *     <li>fails if different extended attributes cannot be accessed due to virus scan.
     *     <li>fails if the underlying file system reports an error of some kind.
     *     <li>fails if the session user does not have Read ACL rights on the file.
     *     <li>if the file is not present.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSExtendedAttribute[] getExtendedAttributes(
			CSContext context,
			String path,
			String[] attributeNames) throws CSException,SoapFaultException
	{
		CSExtendedAttribute[] result = null;
		try {
			// The requested names are forwarded. The returned array holds only what the delegate
			// returned.
			result = fsi.getExtendedAttributes(context, path, attributeNames);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be operated on
     * @return CSFileData object containing information about the specified file.
     * @throws CSException 
     * <ul>
     *     <li>If the file Basic Data is wanted for a file that is not present on the file system.
     *     <li>If the file is not found.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileData getFileBasicData(CSContext context,String path) throws CSException,SoapFaultException
	{
		CSFileData result = null;
		try {
			// The basic data is returned as the delegate produced it.
			result = fsi.getFileBasicData(context, path);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param virtualPaths String containing an array of one or more canonical paths of workareas.
     * @param query String containing the query search string
     * @return CSQueryResult object containing the data that you need to return a query object in response to specified query request.
     * @throws CSException 
     * <ul>
     *     <li>on call when passed in paths or query is invalid.
     *     <li>If at least one of the argument paths is not of the correct format.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getFileDataByVPaths(CSContext context,String[] virtualPaths,String query)
		throws CSException,SoapFaultException
	{
		CSQueryResult result = null;
		try {
			// The paths and the query string are forwarded together in one call.
			result = fsi.getFileDataByVPaths(context, virtualPaths, query);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context); 
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be operated on
     * @return CSFileRevisionData object providing the revision data for some file.
     * @throws CSException if file cannot be found , if file data cannot be retrieved from the underlying file system.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileRevisionData getFileRevisionData(CSContext context,String path) throws CSException,SoapFaultException
	{
		CSFileRevisionData result = null;
		try {
			// The revision data for the given path is returned unchanged.
			result = fsi.getFileRevisionData(context, path);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be operated on
     * @param string String containing string that matches the Revision attribute string of some file revision
     * @return CSFileRevisionData object providing the data of the revision of the file that matches the revisionString
     * @throws CSException if revisionString doesn't identify any file in the revision history
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileRevisionData getFileRevisionDataByRevisionString(
			CSContext context,
			String path,
			String string) throws CSException,SoapFaultException
	{
		CSFileRevisionData result = null;
		try {
			// The revision string is matched by the delegate, not here.
			result = fsi.getFileRevisionDataByRevisionString(context, path, string);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context); 
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be operated on
     * @param maxNum int indicating the maximum revisions to return (this number includes the revision passed in).
     * @return CSFileRevisionData[] array containing the file revisions, in order from newest to oldest.
     * @throws CSException if the revision history cannot be retrieved
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileRevisionData[] getFileRevisionHistory(CSContext context,String path,int maxNum)
		throws CSException,SoapFaultException
	{
		CSFileRevisionData[] result = null;
		try {
			// maxNum is forwarded unchanged. Order and the count limit are the delegate's.
			result = fsi.getFileRevisionHistory(context, path, maxNum);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param virtualPaths String array that contains virtual paths (canonicalpaths) for each file to retrieve the file data for.
     * The path elements in this list can refer to any version of any asset (workarea version, edition, Retired asset version).
     * @return CSFileData[] object array containing the file data in response to specified batch request.
     * @throws CSException on call when passed in paths or query is invalid.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileData[] getFilesByVPaths(CSContext context,String[] virtualPaths) throws CSException,SoapFaultException
	{
		CSFileData[] result = null;
		try {
			// The paths may name any asset version. They are resolved by the delegate.
			result = fsi.getFilesByVPaths(context, virtualPaths);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param areaPath String containing store and area-relative canonical path of a workarea or staging area to use to resolve all of the file paths in areaRelativePaths
     * @param areaRelativePaths String Contains the area-relative canonical path(s) of files that you want file data for
     * @return CSFileData[] object array containing the file data for ever requested file on a system.
     * @throws CSException fails if the specified areaPath is in a frozen store.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileData[] getFilesInArea(CSContext context,String areaPath,String[] areaRelativePaths)
		throws CSException,SoapFaultException
	{
		CSFileData[]  result= null;
		try {
			// Each area-relative path is resolved against areaPath by the delegate.
			result = fsi.getFilesInArea(context, areaPath, areaRelativePaths);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be operated on
     * @param areaRelativePath String containing an area-relative path, it is the relative path within the same staging area or workarea(or within the same edition.)
     * @return CSFileData   object containing information about the file locked in the given staging area, workarea, or edition.
     * @throws CSException 
     * <ul>
     *     <li>if the underlying file system reports an error of some kind.
     *     <li>passed areaRelativePath specifies a path that does not resolve to a valid file.
     *     <li>if file is not found.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileData getLockedFileInBranch(CSContext context,String path,String areaRelativePath)
		throws CSException,SoapFaultException
	{
		CSFileData result = null;
		try {
			// Both paths are forwarded in the order given.
			result = fsi.getLockedFileInBranch(context, path, areaRelativePath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param areaRelativePath String containing an area-relative canonical path of a staging area/a workarea or edition to resolve to a locked directory corresponding to some staging area/workarea or edition.
     * @param top boolean flag to indicate restrict to effective locked files at the specified path.
     * @param recursive boolean flag to indicate Include the edition deletes that may be in a folder that is itself not locked.
     * @return CSFileData[] object array containing File information for the Locked files.
     * @throws CSException 
     * <ul>
     *     <li>if the underlying file system reports an error of some kind.
     *     <li>If the canonicalPath component of the areaRelativePath is not a directory.
     *     <li>if the canonicalPath component of areaRelativePath specified directory that is not locked,
     *      or when the folder specified by areaRelativePath does not exist at all.
     *     <li>If the areaRelativePath is not correctly formatted.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileData[] getLockedFilesInDir(
			CSContext context,
			String areaRelativePath,
			boolean top,
			boolean recursive) throws CSException,SoapFaultException
	{
		CSFileData[] result = null;
		try {
			// The top and recursive flags are forwarded in the same order as the delegate's
			// parameters.
			result = fsi.getLockedFilesInDir(context, areaRelativePath, top, recursive);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param virtualPath String containing a workarea that serves as a modified file context against which the system determines the set of files that the user has modified in that workarea.
     * @param recursive boolean flag to indicate a recursive lookup.
     * @param filterFlags Filter flags to give a finer representation of files when doing directory lookups, incremental lookups, and so on.
     * @return CSFileData[] object array containing file data as it pertains to applying recursive and filterFlags.
     * @throws CSException 
     * <ul>
     *     <li>if file data cannot be retrieved from the system.
     *     <li>If the value specified by a filterFlags argument is not recognized as a valid filtering value.
     *     <li>If the virtualPath does not resolve to a workarea.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileData[] getModifiedFilesInDir(
			CSContext context,
			String virtualPath,
			boolean recursive,
			int filterFlags) throws CSException,SoapFaultException
	{
		CSFileData[] result =null;
		try {
			// filterFlags is not checked here. An unrecognised value fails inside the delegate.
			result = fsi.getModifiedFilesInDir(context, virtualPath, recursive, filterFlags);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}  
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param filePath the full canonical path of file to retrieve the permissions for
     * @return String result containing the Unix permissions string of a file or folder or workarea or staging area.
     * @throws CSException if underlying system reports an error of any kind
     * @throws SoapFaultException Server side SOAP Fault
     */
	public String getPermissions(CSContext context,String filePath) throws CSException,SoapFaultException
	{
		String result=null;
		try {
			// The permission string is returned as the delegate produced it.
			result =  fsi.getPermissions(context, filePath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param filePath String containing the full canonical path of a file to obtain a list of Completed Status for each predecessor file successfully queried.
     * @return CSFileRevisionDataStatus[] information its list of predecessors back to the root.
     * @throws CSException if underlying system reports an error of any kind
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileRevisionDataStatus[] getPredecessors(CSContext context,String filePath) throws CSException,SoapFaultException
	{
		CSFileRevisionDataStatus[] result=null;
		try {
			// The status array of predecessors is returned unchanged.
			result =  fsi.getPredecessors(context, filePath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param virtualPaths String containing an array of one or more virtual paths to use to resolve to the branch(es) that contain staging areas of interest.
     * @return CSStagingData[] object array containing staging area data.
     * @throws CSException 
     * <ul>
     *     <li>if passed paths or query is invalid.
     *     <li>If at least one of the argument paths is not of the correct format.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSStagingData[] getStagingAreasByVPaths(CSContext context,String[] virtualPaths) throws CSException,SoapFaultException
	{
		CSStagingData[] result =null; 
		try {
			// Resolution of each virtual path to staging data happens in the delegate.
			result = fsi.getStagingAreasByVPaths(context, virtualPaths);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing canonical path of the staging area
     * @return CSStagingData object containing 'General properties' for an Active Content Staging Area.
     * @throws CSException fails if the 'path' is bad in some way.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSStagingData getStagingData(CSContext context,String path) throws CSException,SoapFaultException
	{
		CSStagingData result = null;
		try {
			// The staging data is forwarded unchanged.
			result = fsi.getStagingData(context, path);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param fullyQualifiedBranch String containing Canonical Branch Path
     * @return CSStagingData object containing the Info corresponding to the branch.
     * @throws CSException If fullyQualifiedBranch is not a valid branch.
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#getStagingDataForBranch(CSContext, String) getStagingDataForBranch
     */
	public CSStagingData getStagingDataForBranch(CSContext context,String fullyQualifiedBranch)
		throws CSException,SoapFaultException
	{
		CSStagingData result = null;
		try {
			// The branch name is forwarded unchanged.
			result = fsi.getStagingDataForBranch(context, fullyQualifiedBranch);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path Canonical path of an Active Content Staging Area
     * @return CSFileData object containing information about staging area's root directory, filled in with cache data options.
     * @throws CSException If canonicalpath is not a valid canonical path for a Staging Area.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSFileData getStagingRootDir(CSContext context,String path) throws CSException,SoapFaultException
	{
		CSFileData result = null;
		try {
			// The staging root directory data is returned unchanged.
			result = fsi.getStagingRootDir(context, path);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}  
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param storepath String containing canonical path of the store that must be active
     * @return CSStoreData object containing active store data information.
     * @throws CSException If canonical path does not represent an active store.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSStoreData getStoreData(CSContext context,String storepath) throws CSException,SoapFaultException
	{
		CSStoreData result = null;
		try {
			// The store path is forwarded unchanged.
			result = fsi.getStoreData(context, storepath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	} 
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param storeCanonical String containing the canonical path of an underlying store
     * @return Date of the store freeze expiration, or null if there is none
     * @throws CSException fails if store cannot be found on the server
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#getStoreFreezeExpirationTime(CSContext, String) getStoreFreezeExpirationTime
     */  
	public Date getStoreFreezeExpirationTime(CSContext context,String storeCanonical) throws CSException,SoapFaultException
	{
		// The delegate works with Calendar while this method returns Date, so the value is
		// converted before it is returned.
		Calendar result=null;
		try {
			// Unlike the other methods, this one returns from inside the try block. There is no
			// return after the catch, because every path either returns or throws.
			result =  fsi.getStoreFreezeExpirationTime(context, storeCanonical);
			// A null Calendar, meaning no freeze expiration, is returned as null rather than
			// dereferenced.
			if(result == null )
				return null;
			else
				return result.getTime();
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}  
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param storeCanonical String containing the store for which to provide the state.
     * @return int representing current store state
     * @throws CSException fails if Store cannot be found on the server
     * @throws SoapFaultException Server side SOAP Fault
     */   
	public int getStoreState(CSContext context,String storeCanonical) throws CSException,SoapFaultException
	{
		// The starting value 1 is never returned, because both catch paths throw.
		int result = 1;
		try {
			result = fsi.getStoreState(context, storeCanonical);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}  
	/**
	 * @param context CSContext object representing the execution context for the request
     * @return CSStoreData[] object array containing store data corresponding to each store in the system.
     * @throws CSException 
     * <ul>
     *     <li>fails if the underlying file system reports an error of some kind (privilege problems or issues with the state of the files on disk are some common causes).
     *     <li>The session user lacks 'List' ACL privileges in the store
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */ 
	public CSStoreData[] getStores(CSContext context) throws CSException,SoapFaultException
	{
		CSStoreData[] result =null;
		try {
			// The context alone selects which stores are listed.
			result = fsi.getStores(context);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}   
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param baseBranch Optional canonical path of the base branch whose direct sub-branches (and their sub-branches etc.) are returned in the list. When baseBranch is NULL, the function returns the access-able top level branches.
     * @return CSBranchData[] object array containing branch data information for each branch.
     * @throws CSException 
     * <ul>
     *     <li>If baseBranch is not a valid branch
     *     <li>If baseBranch is a branch, but the system was unable to retrieve one or more of the sub-branches
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */ 
	public CSBranchData[] getSubBranches(CSContext context,String baseBranch) throws CSException,SoapFaultException
	{
		CSBranchData[] result =null;
		try {
			// A null baseBranch is forwarded as is. The delegate treats it as a request for the
			// top-level branches.
			result = fsi.getSubBranches(context, baseBranch);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param editionPath String containing canonical path of Edition file to get submit log
     * @param areaRelativePath Optional area-relative path for the submitted file for which edition submit records are being returned
     * @param firstIndex int the index from which file list is being requested
     * @return CSSubmitRecordData[] object array containing each edition submit record
     * @throws CSException fails if the file system reports an error of some kind.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSSubmitRecordData[] getSubmitLogForEdition(
			CSContext context,
			String editionPath,
			String areaRelativePath,
			int firstIndex) throws CSException,SoapFaultException
	{
		CSSubmitRecordData[] result =null;
		try {
			// firstIndex and the optional area-relative path are passed through unchanged.
			result = fsi.getSubmitLogForEdition(context, editionPath, areaRelativePath, firstIndex);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	} 
	/**
	 * @param context CSContext object representing the execution context for the request.
     * @param stagingPath String containing Path of the staging area to get the submit record for
     * @return CSSubmitRecordData[] object array containing full information about the submits for the staging area.
     * @throws CSException fails if the stagingpath is bad in some way, or if the file system reports an error of some kind
     * @throws SoapFaultException Server side SOAP Fault
     */        
	public CSSubmitRecordData[] getSubmitLogForStaging(CSContext context,String stagingPath)
		throws CSException,SoapFaultException
	{
		CSSubmitRecordData[] result =null;
		try {
			// The staging path is forwarded unchanged.
			result = fsi.getSubmitLogForStaging(context, stagingPath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;  
	}   
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param workareaPath String containing Canonical path of workarea containing the submit log from which to return a list of submits.
     * @return CSSubmitRecordData[] information for each submit in the workarea's submit log.
     * @throws CSException fails if 'workareaPath' is not valid, or if the system cannot retrieve the list of submits.
     * @throws SoapFaultException Server side SOAP Fault
     */        
	public CSSubmitRecordData[] getSubmitLogForWorkarea(CSContext context,String workareaPath)
		throws CSException,SoapFaultException
	{
		CSSubmitRecordData[] result =null;
		try {
			// The workarea path is forwarded unchanged.
			result = fsi.getSubmitLogForWorkarea(context, workareaPath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;  
	}   
	/**
	 * @param context CSContext object representing the execution context for the request.
     * @param path String containing canonical path of Edition file
     * @param submitId String containing a reference to a submitted file
     * @return CSSubmitRecordData representing the information about a submitted file.
     * @throws CSException fails if the specified 'path' is bad in some way.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSSubmitRecordData getSubmitRecord(CSContext context,String path,String submitId)
		throws CSException,SoapFaultException
	{
		CSSubmitRecordData result =null;
		try {
			// The submit id is forwarded as a string and is not checked here.
			result = fsi.getSubmitRecord(context, path, submitId);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	} 
	

	 /**
	   * @param context The execution context for the request.
	   * @param workareaPath Canonical path of the workarea for which a list of submit files is to be accessed in the submit log.
	   * @param submitId A reference to a submit operation for which to obtain a list of submitted files.
	   * @return The list of files that were submitted in a particular submit operation.
	   * @throws CSException If this operation fails for any reason.
	   * @throws SoapFaultException Server side SOAP Fault
	   */
	  public CSSubmitRecordEntryData[] getSubmitRecordEntriesForWorkarea(CSContext context, String workareaPath, String submitId)
	      throws CSException, SoapFaultException {
		  // Leaving this unset compiles because the catch block always throws, so result is
		  // definitely assigned when the return is reached.
		  CSSubmitRecordEntryData[]  result;
		try {
			// The entries for one submit operation in the workarea are returned unchanged.
			result = fsi.getSubmitRecordEntriesForWorkarea(context, workareaPath, submitId);
		} catch (CSException e) {
			if(standard_fault)
				throw e;
				throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	    return result;
	  }
	  
	  
	  
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param filePath String containing the full canonical path for the file whose submit record is to be returned.
     * @return CSSubmitRecordData information about the submit
     * @throws CSException 
     * <ul>
     *     <li>fails if workarea submit record does not exist for the file 'filePath'.
     *     <li>fails if the filePath is invalid
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */     
	public CSSubmitRecordData getSubmitRecordForFile(CSContext context,String filePath)
		throws CSException,SoapFaultException
	{
		CSSubmitRecordData result =null;
		try {
			// The file path is forwarded unchanged.
			result = fsi.getSubmitRecordForFile(context, filePath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;  
	}   
	/**
	 * @param context CSContext object representing the execution context for the request.
     * @param filePath full canonical path of a file to obtain a list of Completed Status for each successor file successfully queried.
     * @return CSFileRevisionDataStatus[] array containing a list of each CSFileRevisionDataStatus for each successor file, up to and including filePath.
     * @throws CSException if underlying system reports an error of any kind
     * @throws SoapFaultException Server side SOAP Fault
     */     
	public CSFileRevisionDataStatus[] getSuccessors(CSContext context,String filePath)
		throws CSException,SoapFaultException
	{
		CSFileRevisionDataStatus[] result =null;
		try {
			// The successor statuses are returned unchanged.
			result = fsi.getSuccessors(context, filePath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;  
	}   
	/**
	 * @param context CSContext object representing the execution context for the request.
     * @param workareaPath Canonical path of the workarea for which you are retrieving the update records; for example, Assetstore/Branch1/Workarea1.
     * @return CSUpdateRecordData[] object array containing full information about the updates for the workarea.
     * @throws CSException if workareapath is not valid, or when the underlying file system reports an error of some kind.
     * @throws SoapFaultException Server side SOAP Fault
     */     
	public CSUpdateRecordData[] getUpdateLog( CSContext context,String workareaPath)
		throws CSException,SoapFaultException
	{
		CSUpdateRecordData[] result =null;
		try {
			// The update log array is returned as the delegate produced it.
			result = fsi.getUpdateLog(context, workareaPath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;  
	}   
	/**
	 * @param context CSContext object representing the execution context for the request.
     * @param workareaPath Canonical path of the workarea from which to use the update record for the update.
     * @param updateId String containing a String update identifier.
     * @return CSUpdateRecordData object containing information about the update in a workarea.
     * @throws CSException 
     * <ul>
     *     <li>if workareapath is bad in some way.
     *     <li>if the underlying file system reports an error of some kind.
     *     <li>If the value of updateId is invalid.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */     
	public CSUpdateRecordData getUpdateRecord(
			CSContext context,
			String workareaPath,
			String updateId) throws CSException,SoapFaultException
	{
		CSUpdateRecordData result = null;
		try {
			// The update id is passed through as a string.
			result = fsi.getUpdateRecord(context, workareaPath, updateId);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result; 
	}
	
	/**
	   * @param context The execution context for the request.
	   * @param workareaPath Canonical path of the workarea containing the single update operation for which a list of updated files is to be returned.
	   * @param updateId A reference to an update operation.
	   * @return The list of files that were updated in a particular update operation
	   * @throws CSException If this operation fails for any reason.
	   * @throws SoapFaultException Server side SOAP Fault
	   */
	  public CSUpdateRecordEntryData[] getUpdateRecordEntriesForWorkarea(CSContext context, String workareaPath, String updateId)
		        throws CSException, SoapFaultException {
		        CSUpdateRecordEntryData[] result = null;
			try {
				// The entries for one update operation are returned unchanged.
				result = fsi.getUpdateRecordEntriesForWorkarea(context, workareaPath, updateId);
			} catch (CSException e) {
			    if(standard_fault)
			        throw e;
			        throw CSSOAPFault.constructeSOAPFault(e,context);
			}


			        return result; 
		  }
	  
	
	/**
	 * @param context CSContext object representing the execution context for the request.
     * @param workareaPath String containing Workarea's canonical path.
     * @return CSWorkareaData object containing additional data specific to workareas.
     * @throws CSException fails if the file data cannot be retrieved from the system.
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#getWorkareaData(CSContext, String) getWorkareaData
     */   
	public CSWorkareaData getWorkareaData(CSContext context,String workareaPath)
		throws CSException,SoapFaultException
	{
		CSWorkareaData result = null;
		try {
			// The workarea data is returned unchanged.
			result = fsi.getWorkareaData(context, workareaPath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result; 
	}   
	/**
	 * @param context CSContext object representing the execution context for the request.
     * @param workareaPath canonical path of a workarea
     * @param recursive Flag to determine whether to recursive
     * @param changedFilesOnly Flag to return only changed files
     * @return CSFileData[] object array containing file information for each locked file in a workarea.
     * @throws CSException if underlying system reports an error of any kind
     * @throws SoapFaultException Server side SOAP Fault
     */ 
	public CSFileData[] getWorkareaLockedFiles(
			CSContext context,
			String workareaPath,
			boolean recursive,
			boolean changedFilesOnly) throws CSException,SoapFaultException
	{
		CSFileData[] result = null;
		try {
			// The recursive and changedFilesOnly flags are forwarded in order.
			result = fsi.getWorkareaLockedFiles(context, workareaPath, recursive, changedFilesOnly);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result; 
	}
	   
	/**
	 * @param context CSContext object representing the execution context for the request.
     * @param workareaPath absolute path of the workarea to get the root directory for
     * @return CSFileData object containing information about the specified workarea's root directory.
     * @throws CSException 
     * <ul>
     *     <li>If the file's root dir is wanted for a root dir that is not present on the file system.
     *     <li>If the file is not found.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#getWorkareaRootDir(CSContext, String) getWorkareaRootDir
     */
	public CSFileData getWorkareaRootDir(CSContext context,String workareaPath) throws CSException,SoapFaultException
	{
		CSFileData result=null;
		try {
			// The root directory data is returned unchanged.
			result = fsi.getWorkareaRootDir(context, workareaPath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	} 
	/**
	 * @param context CSContext object representing the execution context for the request.
     * @param storeCanonical canonical path of the store whose workareas are to be returned.
     * @return CSWorkareaData[] object array containing workarea data information for each workarea in the specified store.
     * @throws CSException fails if the file system reports an error of some kind (privilege problems or issues with the state of the files on disk are some common causes).
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSWorkareaData[] getWorkareas(CSContext context,String storeCanonical) throws CSException,SoapFaultException
	{
		CSWorkareaData[] result=null;
		try {
			// The workareas for the store are returned unchanged.
			result = fsi.getWorkareas(context, storeCanonical);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	} 
	/**
	 * @param context CSContext object representing the execution context for the request.
     * @param virtualPaths String containing virtual paths to resolve to workareas of interest.
     * @return CSWorkareaData[] object array containing workarea data information for each workarea.
     * @throws CSException 
     * <ul>
     *     <li>the system reports an error of some kind.
     *     <li>a passed path does not resolve to a valid workarea.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSWorkareaData[] getWorkareasByVPaths(CSContext context,String[] virtualPaths) throws CSException,SoapFaultException
	{
		CSWorkareaData[] result = null;
		try {
			// Each path must resolve to a workarea in the delegate, or a CSException follows.
			result = fsi.getWorkareasByVPaths(context, virtualPaths);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result; 
	}   
	/**
	 * @param context CSContext object representing the execution context for the request.
     * @param storepath canonical path of store file system root directory.
     * @param loginName String containing the login name of the user whose workareas are to be found. If loginName is null or "", the logged-in user is presumed.
     * @param ifUserIsGroupMember boolean flag the loginName is a group name instead of a user name
     * @return CSWorkareaData[] object array containing workarea data information for each workarea to which the specified user has access.
     * @throws CSException fails if the underlying file system reports an error of some kind (privilege problems are a common cause).
     * @throws SoapFaultException Server side SOAP Fault
     */       
	public CSWorkareaData[] getWorkareasForUser(
			CSContext context,
			String storepath,
			String loginName,
			boolean ifUserIsGroupMember) throws CSException,SoapFaultException
	{
		CSWorkareaData[] result = null;
		try {
			// A null or empty loginName is forwarded as is, and the delegate decides which user
			// applies.
			result = fsi.getWorkareasForUser(context, storepath, loginName, ifUserIsGroupMember);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result; 
	}   
	/**
	 * @param context CSContext object representing the execution context for the request.
     * @param storeCanonical canonical path of the store file system root.
     * @param userid String identifying the user.
     * @param thisFieldisKept boolean flag passed through to the underlying service.
     * @return CSWorkareaData[] object array containing workarea data information for each workarea in 'store' to which this user has access.
     * @throws CSException fails if the underlying file system reports an error of some kind (privilege problems are a common cause).
     * @throws SoapFaultException Server side SOAP Fault
     */        
	public CSWorkareaData[] getWorkareasOwnedByUser(
			CSContext context,
			String storeCanonical,
			String userid,
			boolean thisFieldisKept) throws CSException,SoapFaultException
	{
		CSWorkareaData[] result = null;
		try {
			// The boolean is forwarded without interpretation.
			result = fsi.getWorkareasOwnedByUser(context, storeCanonical, userid, thisFieldisKept);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result; 
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param filePath String containing canonical path of the file to be locked or unlocked
     * @param comment String containing the comment to be associated with the lock.
     * @throws CSException fails iff the underlying file system reports an error of some kind or if system cannot retrieve the specified files data.
     * @throws SoapFaultException Server side SOAP Fault
     */
	public void lockFile(CSContext context,String filePath,String comment) throws CSException,SoapFaultException
	{
		try {
			// The lock comment is passed along with the path.
			fsi.lockFile(context, filePath, comment);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param workareaPath String containing the absolute path of the workarea that the files to be locked belong to
     * @param areaRelativePathCommentPairs CSPathCommentPair[] containing the area relative path and lock comments for all files to be locked.
     * @return CSPathStatus[] object array containing status information regarding each file that was supposed to be locked.
     * @throws CSException 
     * <ul>
     *     <li>The underlying file system reports an error of some kind.
     *     <li>Unable to resolve relative path.
     *     <li>When one of the paths does not corresponds to a locked file.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSPathStatus[] lockFiles(
			CSContext context,
			String workareaPath,
			CSPathCommentPair[] areaRelativePathCommentPairs) throws CSException,SoapFaultException
	{
		// Progress is written to standard output when the method starts. The matching end line
		// appears only when locking succeeds.
		System.out.println("start ::FileServiceSOAPImpl :: lockFiles");
		// This holds the SDK status type. It is converted to the SOAP CSPathStatus type only after
		// the try block.
		com.melvaza.cssdk.filesys.CSPathStatus[] result = null;
		try {
			// The SOAP pair type cannot be passed to the delegate, so each pair is rebuilt as the
			// SDK CSPathCommentPair.
			com.melvaza.cssdk.filesys.CSPathCommentPair[] csPairs=null;
			// A null input array stays null and is passed to the delegate as null.
			if(areaRelativePathCommentPairs != null){
				// An empty input array becomes a new zero-length SDK array rather than null, so
				// the delegate can tell "none given" apart from "empty".
				if(areaRelativePathCommentPairs.length != 0){
					// The output array has the same length as the input, so index i in the results
					// lines up with input i.
					csPairs = new com.melvaza.cssdk.filesys.CSPathCommentPair[areaRelativePathCommentPairs.length];
					for(int i=0;i<areaRelativePathCommentPairs.length;i++){
						// A null element is kept as null in the same position instead of being
						// skipped, so positions stay aligned.
						if(areaRelativePathCommentPairs[i] != null)
							csPairs[i] =  new com.melvaza.cssdk.filesys.CSPathCommentPair(new CSAreaRelativePath(
									areaRelativePathCommentPairs[i].getAreaRelativePath()),areaRelativePathCommentPairs[i].getComment());
						else
							csPairs[i] = null;
					}
				} else
					csPairs = new com.melvaza.cssdk.filesys.CSPathCommentPair[0];
			}
			// The delegate receives the area-relative paths wrapped as CSAreaRelativePath, each
			// with its comment.
			result = fsi.lockFiles(context, workareaPath, csPairs);
			// This line is reached only on success, so a missing end line in the log shows that
			// the call failed.
			System.out.println("End ::FileServiceSOAPImpl :: lockFiles");
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		// The conversion runs after the try block, so nothing thrown during it is turned into a
		// SOAP fault.
		return translate(result); 
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param virtualPaths String containing array of canonical paths for branches.
     * @return int[] object array containing enum values identifying the asset version at the last element of each path.
     * @throws CSException 
     * <ul>
     *     <li>If System fails.
     *     <li>If any element is not a valid virtual path.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#lookupByVPaths(CSContext, String[]) lookupByVPaths
     */      
	public int[] lookupByVPaths(CSContext context,String[] virtualPaths) throws CSException,SoapFaultException
	{
		int result[]=null;
		try {
			// The int values, one per path, are returned unchanged.
			result =  fsi.lookupByVPaths(context, virtualPaths);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param source String containing canonical path of the file to be moved
     * @param dest String containing canonical path of the parent destination directory.
     * @param failIfExists boolean parameter Determines if operation call fails if file already is present at the specified destination.
     * @return String containing file CanonicalPath
     * @throws CSException fails if 'source' is a directory and 'dest' is not or vice versa.
     * @throws SoapFaultException Server side SOAP Fault
     */    
	public String moveFile(CSContext context,String source,String dest, boolean failIfExists)
		throws CSException,SoapFaultException
	{
		String result=null;
		try {
			// The new canonical path returned by the delegate is passed back to the caller.
			result =  fsi.moveFile(context, source, dest, failIfExists);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;  
	}   
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param workareaPath String Containing the canonical path of a workarea that is the source for a publish operation
     * @param editionName String containing the name of the edition to create
     * @param description String containing the description of the edition
     * @param removeUnchanged boolean flag passed through to the publish operation
     * @return CSEditionData object describing latest data about the edition just created.
     * @throws CSException Fails when the file system reports an error of some kind.
     * @throws SoapFaultException Server side SOAP Fault
     */  
	public CSEditionData publishEdition(
			CSContext context,
			String workareaPath,
			String editionName,
			String description,
			boolean removeUnchanged) throws CSException,SoapFaultException
	{
		CSEditionData result = null;
		try {
			// removeUnchanged is forwarded as is.
			result = fsi.publishEdition(context, workareaPath, editionName, description, removeUnchanged);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result; 
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param filePath String containing canonical path of the file to be operated on
     * @param offset long parameter Offset at which to begin reading
     * @param length int parameter Number of bytes to read.
     * @return byte[] array containing the file data
     * @throws CSException 
     * <ul>
     *     <li>If offset is negative or greater than one less than the file's length.
     *     <li>If Unable to access data from the file on disk.
     *     <li>The file is not present on the file system.
     *     <li>The underlying file system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public byte[] read(CSContext context,String filePath,long offset,int length)
		throws CSException,SoapFaultException
	{
		byte[] result=null;
		try {
			// offset and length go to the delegate, which checks them against the file's length.
			result =  fsi.read(context, filePath, offset, length);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param canonicalPath String containing existing canonical path of the store or root or canonical path of an existing branch
     * @param newName String containing new name for branch or rootDir
     * @throws CSException fails if the request operation puts branch name of a mapped branch in conflict with another branch name.
     * @throws SoapFaultException Server side SOAP Fault
     */    
	public void renameBranch(
			CSContext context,
			String canonicalPath,
			String newName) throws CSException,SoapFaultException
	{
		try {
			// canonicalPath and newName are forwarded in that order.
			fsi.renameBranch(context, canonicalPath, newName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param editionPath String containing canonical path of the existing edition
     * @param newName String containing the new name for the edition which must be unique among the source edition's siblings.
     * @throws CSException 
     * <ul>
     *     <li>on call if there already exists a sibling edition having the same name as the newName specified.
     *     <li>If The underlying file system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#renameEdition(CSContext, String, String) renameEdition
     */      
	public void renameEdition(CSContext context,String editionPath,String newName)
		throws CSException,SoapFaultException
	{
		try {
			// Whether the new name is unique among siblings is checked by the delegate.
			fsi.renameEdition(context, editionPath, newName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	} 
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param oldPath String containing the name of the file that must be replaced
     * @param newPath String containing a name appropriate for the file system that will be assigned to the specified file
     * @param failIfExists boolean flag for fail if file already exists with the name newPath.
     * @return String containing the file's canonical path
     * @throws CSException 
     * <ul>
     *     <li>on call the file specified by newPath already exists.
     *     <li>If user lacks Write ACL privileges on the specified file.
     *     <li>If user lacks Write ACL privileges on the parent folder.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */     
	public String renameFile(
			CSContext context,
			String oldPath,
			String newPath,
			boolean failIfExists) throws CSException,SoapFaultException
	{
		String result =null;
		try {
			// The file's resulting canonical path comes from the delegate.
			result = fsi.renameFile(context, oldPath, newPath, failIfExists);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;  
	}   
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param areaPath Directory path to the workarea to edit--either absolute or relative to the library.
     * @param newName String containing new name for the specified workarea
     * @throws CSException on call if workarea with a name that matches newName already exists on the system.
     * @throws SoapFaultException Server side SOAP Fault
     */   
	public void renameWorkarea(
			CSContext context,
			String areaPath,
			String newName) throws CSException,SoapFaultException
	{
		try {
			// Name conflicts are reported by the delegate.
			fsi.renameWorkarea(context, areaPath, newName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param filePath String containing full canonical path of file to revert
     * @param revisionString String containing Revision String of the file revision that must become the current version in the system.
     * @param bitFlags Bit mask of flags that describe revert options
     * @throws CSException if The revisionString is null or "".
     * @throws SoapFaultException Server side SOAP Fault
     */     
	public void revert(
			CSContext context,
			String filePath,
			String revisionString,
			long bitFlags) throws CSException,SoapFaultException
	{
		try {
			// bitFlags is a long and is passed through without masking.
			fsi.revert(context, filePath, revisionString, bitFlags);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}   
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param filePath String containing the canonical path of the file to modify
     * @param revisionString String parameter containing one of these: txtFileCmpRevision, uidFileCmpRevision
     * @throws CSException 
     * <ul>
     *     <li>if 'revisionString' is an invalid revision for this file.
     *     <li>fails if locking is enabled and file is not already locked out by this user.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */  
	public void revertToOldFile(
			CSContext context,
			String filePath,
			String revisionString) throws CSException,SoapFaultException
	{
		try {
			// The revision string is checked by the delegate.
			fsi.revertToOldFile(context, filePath, revisionString);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}   
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param areaPath String containing absolute path of the workarea to edit--either absolute, or relative to the library.
     * @param areaDescription String containing the description to assign to the area.
     * @throws CSException if an error occurs on the file system because of permission problems.
     * @throws SoapFaultException Server side SOAP Fault
     */    
	public void setAreaDescription(
			CSContext context,
			String areaPath,
			String areaDescription) throws CSException,SoapFaultException
	{
		try {
			// The description is stored as given.
			fsi.setAreaDescription(context, areaPath, areaDescription);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param areaPath Directory absolute path of the workarea to edit.-containerPath is either an absolute path or relative to the library.
     * @param groupName String containing one of the groups from the system userList.
     * @throws CSException fails if the underlying file system reports an error of some kind or if Any permission or policy problems.
     * @throws SoapFaultException Server side SOAP Fault
     */     
	public void setAreaGroup(
			CSContext context,
			String areaPath,
			String groupName) throws CSException,SoapFaultException
	{
		try {
			// The group name is not checked against any list here.
			fsi.setAreaGroup(context, areaPath, groupName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}   
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param areaPath Directory absolute path of the workarea to edit.-containerPath is either an absolute path or relative to the library.
     * @param ownerName String containing one of the users from the system userList.
     * @throws CSException 
     * <ul>
     *     <li>If modifyPropertyList fails.
     *     <li>If any permission or policy problems, or if the system was unable to modify the main circuit.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */  
	public void setAreaOwner(
			CSContext context,
			String areaPath,
			String ownerName) throws CSException,SoapFaultException
	{
		try {
			// The owner name is forwarded unchanged.
			fsi.setAreaOwner(context, areaPath, ownerName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param branchName Canonical path of the branch to be modified
     * @param description String containing branch description
     * @throws CSException on behalf if the underlying file system reports an error of some kind.
     * @throws SoapFaultException Server side SOAP Fault
     */   
	public void setBranchDescription(
			CSContext context,
			String branchName,
			String description) throws CSException,SoapFaultException
	{
		try {
			// The branch description is forwarded unchanged.
			fsi.setBranchDescription(context, branchName, description);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param branchName String containing Branch canonical path of the branch to be modified
     * @param groupName String containing one of the groups from the system userList.
     * @throws CSException 
     * <ul>
     *     <li>If modifyPropertyList fails.
     *     <li>If any permission or policy problems, or if system was unable to modify the main circuit.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */  
	public void setBranchGroup(
			CSContext context,
			String branchName,
			String groupName) throws CSException,SoapFaultException
	{
		try {
			// The group name is forwarded unchanged.
			fsi.setBranchGroup(context, branchName, groupName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param branchName String containing Branch Path of the branch to be modified
     * @param ownerName String containing one of the users from the system userList.
     * @throws CSException 
     * <ul>
     *     <li>If modifyPropertyList fails.
     *     <li>If any permission or policy problems, or if system was unable to modify the main circuit.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */ 
	public void setBranchOwner(
			CSContext context,
			String branchName,
			String ownerName) throws CSException,SoapFaultException
	{
		try {
			// The owner name is forwarded unchanged.
			fsi.setBranchOwner(context, branchName, ownerName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param filePath String containing the canonical path of the file to be operated on
     * @param attributeName String containing name to be given the extended attribute
     * @param data byte[] array containing the bytes to be written to the extended attribute.
     * @param offset long offset at which to begin writing
     * @param lengthOfDataToSet Length of the bytes to be read in from data.
     * @param replaceExisting Flag to overwrite an already existed the extended attribute specified
     * @throws CSException 
     * <ul>
     *     <li>if length is greater than data.length
     *     <li>If length is less than 0.
     *     <li>The file is not present.
     *     <li>fails if the underlying file system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public void setExtendedAttribute(
			CSContext context,
			String filePath,
			String attributeName,
			byte[] data,
			long offset,
			int lengthOfDataToSet,
			boolean replaceExisting) throws CSException,SoapFaultException
	{
		try {
			// The data, offset and length are forwarded together. A length larger than data.length
			// is rejected by the delegate.
			fsi.setExtendedAttribute(context, filePath, attributeName, data, offset,
				lengthOfDataToSet, replaceExisting);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing the full canonical path of the file to be operated on
     * @param theAttributes Give the extended attribute and the value the attribute should be set to. It overwrites the attribute (if it already exists) with the value passed.
     * @throws CSException 
     * <ul>
     *     <li>The file is not present, or if empty set flag was set to true.
     *     <li>fails if the underlying file system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */    
	public void setExtendedAttributes(
			CSContext context,
			String path,
			CSExtendedAttribute[] theAttributes) throws CSException,SoapFaultException
	{
		try {
			// The whole attribute array is forwarded in one call.
			fsi.setExtendedAttributes(context, path, theAttributes);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param filePath String containing the full canonical path of the file to be operated on
     * @param groupName String containing one of the groups from the system userList.
     * @throws CSException 
     * <ul>
     *     <li>If modifyPropertyList fails.
     *     <li>If any permission or policy problems, or if the system was unable to modify the main circuit.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */
	public void setFileGroup(
			CSContext context,
			String filePath,
			String groupName) throws CSException,SoapFaultException
	{
		try {
			// The file group is forwarded unchanged.
			fsi.setFileGroup(context, filePath, groupName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param filePath String containing the full canonical path of the file to be operated on
     * @param ownerName String containing one of the users from the system userList.
     * @throws CSException 
     * <ul>
     *     <li>If modifyPropertyList fails.
     *     <li>If any permission or policy problems, or if system was unable to modify the main circuit.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */   
	public void setFileOwner(
			CSContext context,
			String filePath,
			String ownerName) throws CSException,SoapFaultException
	{
		try {
			// The file owner is forwarded unchanged.
			fsi.setFileOwner(context, filePath, ownerName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param workareaPath Canonical path of the workarea that is to be the context for the submit operation
     * @param targetPath String containing editions path or area-relative path for a folder within the workarea on which to operate, or a file path.
     * @param commentForSubmit String parameter containing the comment to associate with the submit operation.
     * @param commentPairs CSPathCommentPair[] containing the (optional) array of files to be submitted, with their own comments, if any.
     * @param bitMaskFilterFlags int parameter containing flags that control the execution of the submit operation.
     * @return CSSubmitResultData object containing successfully checked in files and list of files that were not checked in.
     * @throws CSException fails If it can't get the branch.
     * @throws SoapFaultException Server side SOAP Fault
     */   
	public CSSubmitResultData submitDirect(
			CSContext context,
			String workareaPath,
			String targetPath,
			String commentForSubmit,
			CSPathCommentPair[] commentPairs,
			int bitMaskFilterFlags) throws CSException,SoapFaultException
	{
		// Progress is logged to standard output, in the same way as lockFiles.
		System.out.println("start ::FileServiceSOAPImpl :: submitDirect");
		CSSubmitResultData result = null;
		try {
			// The pair conversion follows the same rules as lockFiles: null stays null, empty
			// becomes zero-length, and null elements keep their positions.
			com.melvaza.cssdk.filesys.CSPathCommentPair[] csPairs=null;
			if(commentPairs != null){
				if(commentPairs.length != 0){
					csPairs = new com.melvaza.cssdk.filesys.CSPathCommentPair[commentPairs.length];
					for(int i=0;i<commentPairs.length;i++){
						if(commentPairs[i] != null)
							csPairs[i] =  new com.melvaza.cssdk.filesys.CSPathCommentPair(new CSAreaRelativePath(
									commentPairs[i].getAreaRelativePath()),commentPairs[i].getComment());
						else
							csPairs[i] = null;
					}
				} else
					csPairs = new com.melvaza.cssdk.filesys.CSPathCommentPair[0];
			}
			// The delegate returns the SDK result type. It has to be rebuilt as the SOAP
			// CSSubmitResultData before it is returned.
			com.melvaza.cssdk.filesys.pvt.CSSubmitResultData csResult = fsi.submitDirect(
				context, workareaPath, targetPath, commentForSubmit, csPairs,
				bitMaskFilterFlags);
			// The per-file statuses are translated to the SOAP type and combined with the submit
			// record data, which is passed on unchanged.
			result = new CSSubmitResultData(translate(csResult.getResultOfSubmit()),csResult.getSubmitRecordData());
			// This is logged only when the submit and the conversion both succeed.
			System.out.println("End ::FileServiceSOAPImpl :: submitDirect");
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result; 
	}   
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param storeCanonical String containing the canonical path of the store to use for the name suggestion
     * @return String containing the name to create next.
     * @throws CSException fails if the canonical path is not valid, or the system could not get edition data.
     * @throws SoapFaultException Server side SOAP Fault
     */  
	public String suggestNextEditionName(CSContext context,String storeCanonical)
		throws CSException,SoapFaultException
	{
		String result =null;
		try {
			// The suggested edition name comes straight from the delegate.
			result = fsi.suggestNextEditionName(context, storeCanonical);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;  
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param storeCanonical String containing store to get thaw to be set
     * @throws CSException 
     * <ul>
     *     <li>fails if the store is not frozen, or an internal system failure has occurred.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */    
	public void thaw(CSContext context,String storeCanonical) throws CSException,SoapFaultException
	{
		try {
			// Thawing is delegated. A store that is not frozen is reported as an exception.
			fsi.thaw(context, storeCanonical);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param filePath String containing canonical path of the file to be unlocked
     * @throws CSException 
     * <ul>
     *     <li>on call when specified file does not correspond to a locked file.
     *     <li>If underlying File system reports an error of any kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */ 
	public void unlockFile(CSContext context,String filePath) throws CSException,SoapFaultException
	{
		try {
			// The single file path is forwarded unchanged.
			fsi.unlockFile(context, filePath);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param workareaPath String containing workarea absolute path;
     * @param filePaths String that contains area-relative paths for all files to be unlocked
     * @return CSPathStatus[] object array containing status information regarding each file that was supposed to be unlocked.
     * @throws CSException fails on call if the underlying file system reports an error of some kind.
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#unlockFiles(CSContext, String, String[]) unlockFiles
     */
	public CSPathStatus[] unlockFiles(
			CSContext context,
			String workareaPath,
			String[] filePaths) throws CSException,SoapFaultException
	{
		CSPathStatus[] result =null;
		try {
			// The statuses are translated to the SOAP type inside the try block, as in
			// deleteFiles.
			result =  translate(fsi.unlockFiles(context, workareaPath, filePaths));
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param workareaPath View path to the workarea on which the user is operating (for example, AssetStore/branch1/workarea1)
     * @param areaRelativePaths String containing array of editions paths. Passing in an array of paths has the effect of limiting the scope of the
     * update to those editions in list. An empty list means update all files identified in UpdateRecordData for this workarea.
     * @param commentForUpdate String containing the comment to store in the update log, qualified with the file individual update status.
     * @param bitMaskFilterFlags Flags that control the output of the update operation.
     * @return CSUpdateResultData object containing information regarding status of each file to be updated.
     * @throws CSException 
     * <ul>
     *     <li>The underlying file system reports an error of some kind.
     *     <li>The user has identified files to update that are locked.
     *     <li>The user has identified files to update that do modify the working set by design.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#update(CSContext, String, String[], String, int) update
     */
	public CSUpdateResultData update(
			CSContext context,
			String workareaPath,
			String[] areaRelativePaths,
			String commentForUpdate,
			int bitMaskFilterFlags) throws CSException,SoapFaultException
	{
		CSUpdateResultData result = null;
		try {
			// The array of area-relative paths is forwarded as is, so an empty array keeps the
			// delegate's meaning of updating everything.
			result = fsi.update(
				context, workareaPath, areaRelativePaths, commentForUpdate,
				bitMaskFilterFlags);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result; 
	}
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path String containing canonical path of the file to be operated on
     * @param data byte[] containing the file data to write onto disk to the specified file.
     * @param offset long for offset at which to begin write
     * @param length int for number of bytes to write
     * @param replaceExistingData boolean flag to overwrite an existing data for the file specified
     * @throws CSException 
     * <ul>
     *     <li>If offset is negative or greater than one less than the file's length.
     *     <li>If length is negative, or is greater than data.length.
     *     <li>If Unable to access data from the file on disk.
     *     <li>The file is not present on the file system.
     *     <li>The underlying file system reports an error of some kind.
     * </ul>
     * @throws SoapFaultException Server side SOAP Fault
     */     
	public void write(
			CSContext context,
			String path,
			byte[] data,
			long offset,
			int length,
			boolean replaceExistingData) throws CSException,SoapFaultException
	{
		try {
			// The write arguments are forwarded unchanged. Bounds checks happen in the delegate.
			fsi.write(context, path, data, offset, length, replaceExistingData);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path Canonical path of branch containing locked files
     * @param searchExpression String containing the search string that is used as a qualifier for the query
     * @param firststart int start index of objects returned
     * @param maxRecords int max number of objects to return
     * @return CSQueryResult object containing search information that can be paged through using additional calls to getBranchLockedFilesWithQueryIdBatch().
     * @throws CSException if the query fails
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getBranchLockedFilesWithQueryBatch(CSContext context,String path,String searchExpression,int firststart,int maxRecords)
			throws CSException,SoapFaultException
	{
		CSQueryResult result = null;
		try {
			// This starts a query over locked files. The result is continued with the matching
			// query-id method.
			result = fsi.getBranchLockedFilesWithQueryBatch(context, path, searchExpression, firststart, maxRecords);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path Canonical path of branch containing locked files
     * @param queryId query id to get the details for a CSQueryResult object
     * @param firststart int start index of objects returned
     * @param maxRecords int max number of objects to return
     * @return CSQueryResult object containing the next batch of search information.
     * @throws CSException if the query fails
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getBranchLockedFilesWithQueryIdBatch(CSContext context,String path,long queryId,int firststart,int maxRecords)
			throws CSException,SoapFaultException
	{
		CSQueryResult result = null;
		try {
			// This continues the query identified by queryId from firststart onward.
			result = fsi.getBranchLockedFilesWithQueryIdBatch(context, path, queryId, firststart, maxRecords);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path Canonical path of Staging Area/Workarea/Edition with locked files
     * @param searchExpression String containing the query search expression string to execute in server-side search results query
     * @param firststart int A flag to indicate the firstIndex where a query starts returning objects
     * @param maxRecords int max number of objects to return
     * @return CSQueryResult object containing the data that you need to page through a result set.
     * @throws CSException fails if locked files fail to return data in one or more directories in the specified directory path
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getLockedFilesInDirWithQueryBatch(CSContext context,String path,String searchExpression,int firststart,int maxRecords)
			throws CSException,SoapFaultException
	{
		CSQueryResult result = null;
		try {
			// This starts the batch query over locked files in a directory.
			result = fsi.getLockedFilesInDirWithQueryBatch(context, path, searchExpression, firststart, maxRecords);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path Canonical path of Staging Area/Workarea/Edition with locked files
     * @param searchExpression String containing the query search expression string to execute in server-side search results query
     * @param doRecurse A boolean flag to give effective recursion
     * @param firststart  int A flag to indicate the firstIndex where a query starts returning objects
     * @param maxRecords int max number of objects to return
     * @return CSQueryResult containing the data that you need to page through a result set
     * @throws CSException fails if locked files fail to return data in one or more directories in the specified directory path
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getLockedFilesInDirWithQuery(CSContext context,String path,String searchExpression,boolean doRecurse,int firststart,int maxRecords) 
		throws CSException,SoapFaultException
	{
		CSQueryResult result = null;
		try {
			// doRecurse is forwarded between the search expression and the paging values.
			result = fsi.getLockedFilesInDirWithQuery(context, path, searchExpression, doRecurse, firststart, maxRecords);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path Canonical path of Staging Area/Workarea/Edition with locked files
     * @param queryId query id to get the next batch of files from a CSQueryResult object
     * @param firststart  int A flag to indicate the firstIndex where a query starts returning objects.
     * @param maxRecords int max number of objects to return
     * @return CSQueryResult object containing the next batch of query results.
     * @throws CSException fails if locked files fail to return data in one or more directories in the specified directory path
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getLockedFilesInDirWithQueryIdBatch(CSContext context,String path,long queryId,int firststart,int maxRecords) 
			throws CSException,SoapFaultException
	{
		CSQueryResult result = null;
		try {
			// This continues a locked-files query by its id.
			result = fsi.getLockedFilesInDirWithQueryIdBatch(context, path, queryId, firststart, maxRecords);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path Canonical path of Staging Area/Workarea/Edition with modified files
     * @param searchExpression String containing the query search expression string to execute in server-side search results query
     * @param firststart  int A flag to indicate the firstIndex where a query starts returning objects.
     * @param maxRecords int max number of objects to return
     * @param num int signed number indicating the change bits
     * @return CSQueryResult object containing search data that can be paged through using additional calls to getModifiedFilesInDirWithQueryIdBatch().
     * @throws CSException if the query fails
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getModifiedFilesInDirWithQueryBatch(CSContext context,String path,String searchExpression,int firststart,int maxRecords,int num)
			throws CSException,SoapFaultException
	{
		CSQueryResult cSQueryResult = null;
		try {
			// num is passed last, after the paging values, to match the delegate's parameter
			// order.
			cSQueryResult = fsi.getModifiedFilesInDirWithQueryBatch(context, path, searchExpression, firststart, maxRecords, num);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);  
		}
		return cSQueryResult;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param path Canonical path of Staging Area/Workarea/Edition with modified files
     * @param queryId query id to get the next batch of files from a CSQueryResult object
     * @param firststart  int A flag to indicate the firstIndex where a query starts returning objects
     * @param maxRecords int max number of objects to return
     * @return CSQueryResult object containing the data that you need to return a query object in response to specified query request.
     * @throws CSException if the query fails
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getModifiedFilesInDirWithQueryIdBatch(CSContext context,String path,long queryId,int firststart,int maxRecords) 
			throws CSException,SoapFaultException
	{
		CSQueryResult result = null;
		try {
			// This continues a modified-files query by its id.
			result = fsi.getModifiedFilesInDirWithQueryIdBatch(context, path, queryId, firststart, maxRecords);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param workareaPath Canonical path of workarea containing locked files
     * @param searchExpression String containing the query search expression string to execute in server-side search results query
     * @param firststart  int A flag to indicate the firstIndex where a query starts returning objects
     * @param maxRecords int max number of objects to return
     * @return CSQueryResult object containing information for continuing a query that can be paged through using additional calls to getWorkareaLockedFilesWithQueryIdBatch().
     * @throws CSException fails if locked files fail to return data in one or more directories in the specified directory path
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getWorkareaLockedFilesWithQueryBatch(CSContext context,String workareaPath,String searchExpression,int firststart,int maxRecords) 
			throws CSException,SoapFaultException
	{
		CSQueryResult result = null;
		try {
			// This starts a workarea locked-files query.
			result = fsi.getWorkareaLockedFilesWithQueryBatch(context, workareaPath, searchExpression, firststart, maxRecords);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param workareaPath Canonical path of workarea containing locked files
     * @param searchExpression String containing the query search expression string to execute in server-side search results
     * @param Recursive Boolean flag to mark recursive
     * @param firststart  int A flag to indicate the firstIndex where a query starts returning objects
     * @param maxRecords int max number of objects to return
     * @return CSQueryResult object containing the data that you need to return a query object in response to specified query request.
     * @throws CSException fails if locked files fail to return data in one or more directories in the specified directory path
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getWorkareaLockedFilesWithQuery(CSContext context,String workareaPath,String searchExpression, boolean Recursive, int firststart,int maxRecords) 
			throws CSException,SoapFaultException
	{
		CSQueryResult result=null;
		try {
			// The recursive flag is forwarded between the search expression and the paging values.
			result = fsi.getWorkareaLockedFilesWithQuery(context, workareaPath, searchExpression, Recursive, firststart, maxRecords);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param workareaPath Canonical path of workarea containing locked files
     * @param queryId query id to get the next batch of files from a CSQueryResult object
     * @param firststart  int A flag to indicate the firstIndex where a query starts returning objects
     * @param maxRecords int max number of objects to return
     * @return CSQueryResult object containing the data that you need to return a query object in response to specified query request.
     * @throws CSException fails if locked files fail to return data in one or more directories in the specified directory path
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getWorkareaLockedFilesWithQueryIdBatch(CSContext context,String workareaPath,long queryId,int firststart,int maxRecords)
			throws CSException,SoapFaultException
	{
		CSQueryResult result=null;
		try {
			// This continues a workarea locked-files query by its id.
			result = fsi.getWorkareaLockedFilesWithQueryIdBatch(context, workareaPath, queryId, firststart, maxRecords);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param storeCanonical String containing Canonical path of store to get workareas
     * @param searchExpression String containing the query search expression string to execute in server-side search results query
     * @param loginName String representing logged-in user's name
     * @param firststart  int A flag to indicate the firstIndex where a query starts returning objects 
     * @param maxRecords int max number of objects to return
     * @return CSQueryResult containing the data that you need to return the information of file data
     * @throws CSException fails if it cannot find the store
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getWorkareasWithQueryBatch(CSContext context,String storeCanonical,String searchExpression,String loginName,int firststart,int maxRecords) 
			throws CSException,SoapFaultException
	{
		CSQueryResult result=null;
		try {
			// loginName is forwarded unchanged, together with the search and paging values.
			result = fsi.getWorkareasWithQueryBatch(context, storeCanonical, searchExpression, loginName, firststart, maxRecords);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param storeCanonical String containing Canonical path of store to get workareas
     * @param queryId query id to get the details for a CSQueryResult object
     * @param firststart int start index of objects returned
     * @param maxRecords int max number of objects to return
     * @return CSQueryResult object containing the data that you need to return a query object in response to specified query request.
     * @throws CSException fails if it cannot find the store
     * @throws SoapFaultException Server side SOAP Fault
     */
	public CSQueryResult getWorkareasWithQueryIdBatch(CSContext context,String storeCanonical,long queryId,int firststart,int maxRecords)
			throws CSException,SoapFaultException 
	{
		CSQueryResult result = null;
		try {
			// This continues a workarea query by its id.
			result = fsi.getWorkareasWithQueryIdBatch(context, storeCanonical, queryId, firststart, maxRecords);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
     * @param userName String representing logged-in user's name
     * @return String[] array containing the canonical Path of branch returned in the specified store.
     * @throws CSException fails if the underlying system reports an error of some kind.
     * @see FileServiceSciImpl#getAdministrableBranchesForUser(CSContext, String) getAdministrableBranchesForUser
     */
	public String[] getAdministrableBranchesForUser(CSContext context, String userName) throws CSException
	{
		String[] branchesPath = null;
		try {
			// The branch paths array is returned unchanged.
			branchesPath = fsi.getAdministrableBranchesForUser(context, userName);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return branchesPath;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
	 * @param path String containing the full canonical path of the file to be operated on
	 * @param attributeNames String[] object representing array of names of extended attributes 
	 * @return CSBinaryExtendedAttribute[] object representing Array from which the client retrieves every successfully returned extended attribute. 
     * @throws CSException if fails to retrieve the extended attribute
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#getBinaryExtendedAttributes(CSContext, String, String[]) getBinaryExtendedAttributes 
     */
	public CSBinaryExtendedAttribute[] getBinaryExtendedAttributes(CSContext context,String path,String[] attributeNames) throws CSException,SoapFaultException
	{
		CSBinaryExtendedAttribute[] result = null;
		try {
			// The binary attributes are returned as the delegate produced them.
			result = fsi.getBinaryExtendedAttributes(context, path, attributeNames);
		} catch (CSException e) {
			if(standard_fault)
			throw e;
			throw CSSOAPFault.constructeSOAPFault(e,context);
		}
		return result;
	}
	
	/**
	 * @param context CSContext object representing the execution context for the request
	 * @param path String containing the full canonical path of the file to be operated on
	 * @param theAttributes CSBinaryExtendedAttribute[] containing the extended attributes to set. 
     * @throws CSException if Extended attribute cannot be set successfully.
     * @throws SoapFaultException Server side SOAP Fault
     * @see FileServiceSciImpl#setBinaryExtendedAttributes(CSContext, String, CSBinaryExtendedAttribute[]) setBinaryExtendedAttributes 
     */
	public void setBinaryExtendedAttributes(CSContext context,String path,CSBinaryExtendedAttribute[] theAttributes) throws CSException,SoapFaultException
	{
		try {
			// The binary attribute array is forwarded in one call.
			fsi.setBinaryExtendedAttributes(context, path, theAttributes);
		} catch (CSException e) {
			if (standard_fault)
				throw e;
			throw CSSOAPFault.constructeSOAPFault(e, context);
		}
	}
    /**
     * @param status array of CSPathStatus sdk object.
     * @return array of CSPathStatus object.
    */
	private CSPathStatus[] translate(com.melvaza.cssdk.filesys.CSPathStatus[] status){
		// The output array has the same length as the input, and index i of the output comes from
		// index i of the input.
		CSPathStatus[] pathResult = new CSPathStatus[status.length];
		for(int i=0;i<status.length;i++){
			// The area-relative path is turned into a string for the SOAP type. The primary code,
			// secondary code and message are copied unchanged.
			pathResult[i] = new CSPathStatus(status[i].getAreaRelativePath().toString(), 
					status[i].getPrimaryStatusCode(), status[i].getSecondaryStatusCode(),status[i].getStatusMessage());
		}
		// A new array is returned. The input status array is not modified.
		return pathResult;
	}
}
