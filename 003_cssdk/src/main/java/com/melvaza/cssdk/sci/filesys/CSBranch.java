/*
 * Turns branch-related records from the Sci server (branches, workareas, editions and query rows)
 * into SDK data objects for the branch named by a vpath. Static fillers convert raw structs,
 * turning user and group ids into names through CSSessionCache. The listing methods page through
 * batch calls until a short batch or the iterator-end error, then resolve the collected vpaths in
 * groups of 25. The query methods submit an XML query, poll its status every 30 ms, read a window
 * of rows and release the query. Most instance methods first resolve vPath to a locator with
 * CSPNOHelper.locateObjectWithType, so vPath must be set through the constructor or setVPath
 * beforehand.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.pvt.CSQueryField;
import com.melvaza.cssdk.common.pvt.CSQueryRecord;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.filesys.pvt.CSBranchData;
import com.melvaza.cssdk.filesys.pvt.CSEditionData;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSWorkareaData;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.CSWorkareaDetailData;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_archive_s;
import com.melvaza.sci.sci_branch_s;
import com.melvaza.sci.sci_brancharray_s;
import com.melvaza.sci.sci_branchinfo_s;
import com.melvaza.sci.sci_edition_s;
import com.melvaza.sci.sci_editionarray_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_query_result_s;
import com.melvaza.sci.sci_query_status_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_wainfo_s;
import com.melvaza.sci.sci_workarea_s;
import com.melvaza.sci.sci_workareaarray_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds only the branch vpath; no locator is cached, so each instance method that needs server and
 * archive ids locates the branch again on every call.
 */
public class CSBranch {

	private static Log log = LogFactory.getLog(CSBranch.class);
	/**
	 * Virtual path of the branch, used to locate it and, in the query methods, as the prefix that
	 * decides which result rows belong to this branch.
	 */
	private String vPath = null;

	/**
	 * Builds CSBranchData from a raw branch record. Creator, owner and group ids become names
	 * through the session cache, and the base, first and last editions, the parent branch and the
	 * archive are looked up by id to get their names. A HopiException from the name translations
	 * or the archive lookup disposes the context and goes to the exception handler, and bData is
	 * then returned as it stands, still null.
	 */
	public static CSBranchData fillBranchData(sci_hopi_s hopi, sci_session_s sess, CSContext ctx,
			String vpath, sci_branch_s branch) throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("fillBranchData");
			log.debug("branchVPath :: " + vpath);
		}

		CSBranchData bData = null;
		try {
			String creaName = new String();
			creaName = CSSessionCache.getInstance().translateUserIdToName(hopi, sess, ctx,
					branch.creator);
			String ownerName = new String();
			ownerName = CSSessionCache.getInstance().translateUserIdToName(hopi, sess, ctx,
					branch.owner);
			String groupName = new String();
			groupName = CSSessionCache.getInstance().translateGroupIdToName(hopi, sess, ctx,
					branch.group);
			// The placeholder group name "<no group>" is matched case-insensitively and turned
			// into null, so callers see a missing group as null rather than as that text.
			if (groupName.compareToIgnoreCase("<no group>") == 0)
				groupName = null;

			// The lookups below use the server id from the session cache because this overload
			// receives only the raw branch record, not a locator.
			sci_objid_s serverObjid = new sci_objid_s();
			serverObjid = CSSessionCache.getInstance().getServerId(ctx);
			sci_edition_s baseEdition = null;
			String baseEdName = "";
			// Each related-object lookup has its own try, so a failed lookup blanks only that one
			// name (for example the parent branch name becomes "") and does not abort the whole
			// record.
			try {
				baseEdition = new sci_edition_s();
				Sci.FindEditionByID(hopi, sess, serverObjid, branch.archive, branch.rootedition,
						baseEdition);
				baseEdName = baseEdition.name;
			} catch (com.melvaza.hopi.HopiException hope) {
				baseEdName = "";
			}
			sci_edition_s firstEdition = null;
			String firstEdName = "";
			try {
				firstEdition = new sci_edition_s();
				Sci.FindEditionByID(hopi, sess, serverObjid, branch.archive, branch.firstedition,
						firstEdition);
				firstEdName = firstEdition.name;
			} catch (com.melvaza.hopi.HopiException hope) {
				firstEdName = "";
			}
			sci_edition_s lastEdition = null;
			String lastEdName = "";
			try {
				lastEdition = new sci_edition_s();
				Sci.FindEditionByID(hopi, sess, serverObjid, branch.archive, branch.lastedition,
						lastEdition);
				lastEdName = lastEdition.name;
			} catch (com.melvaza.hopi.HopiException hope) {
				lastEdName = "";
			}
			sci_branch_s pBranch = null;
			String pBranchName = "";
			try {
				pBranch = new sci_branch_s();
				Sci.FindBranchByID(hopi, sess, serverObjid, branch.archive, branch.parentbranch,
						pBranch);
				pBranchName = pBranch.name;
			} catch (com.melvaza.hopi.HopiException hope) {
				pBranchName = "";
			}
			// Unlike the lookups above, a failure to find the archive is not caught locally and
			// ends the method through the outer catch.
			sci_archive_s store = new sci_archive_s();
			Sci.FindArchiveByID(hopi, sess, serverObjid, branch.archive, store);

			boolean isReadable = false;
			// Only the value 1 counts as readable; any other value gives false.
			if (branch.isreadable == 1)
				isReadable = true;

			// Both timestamps are converted from epoch-based values by SciHelper before being
			// stored in the data object.
			Date cDate = SciHelper.getDateSinceUnixEpoch(branch.crdate);

			Date mDate = SciHelper.getDateSinceUnixEpoch(branch.moddate);

			// The three counts are cast to int for the CSBranchData constructor.
			bData = new CSBranchData(vpath, cDate, creaName, ownerName, groupName, branch.name,
					branch.label, mDate, isReadable, branch.lockmodel, baseEdName, firstEdName,
					lastEdName, pBranchName, store.name, (int) branch.branchcount,
					(int) branch.editioncount, (int) branch.workareacount);
		} catch (com.melvaza.hopi.HopiException hopiE) {
			// The native context is disposed before the error is passed, with the context locale,
			// to the exception handler.
			hopi.context.dispose();
			ExceptionHandler.handleException(hopiE, ctx.getLocale());
		}
		return bData;
	}

	/**
	 * Lists the workareas of the located branch that match predicate p by walking a server-side
	 * iterator one workarea at a time and converting each with fillWorkareaData. Only the
	 * iterator-end error ends the loop normally, and that path also closes the iterator. Any other
	 * error disposes the context and reaches the handler; if the handler returns, the workareas
	 * gathered so far are still returned.
	 */
	public static CSWorkareaData[] findWAHerewithpredicate(sci_hopi_s hopi, sci_session_s session,
			CSContext c, sci_locator_s loc, sci_predicate_s p, String vpath) throws CSException {
		CSWorkareaData[] wakData = null;
		ArrayList wal = new ArrayList();

		sci_iter_s iter = new sci_iter_s();
		// One CSPath is reused for every workarea: the area type is set once and each workarea's
		// name is placed on it before getPathStr(0) gives that workarea's path.
		CSPath wapath = new CSPath(vpath, c.getLocale());

		try {
			// Get workarea iterator
			Sci.BeginWorkareaIter(hopi, session, loc.server, loc.archive, loc.branch, p, null, iter);
			wapath.setAreaType(1);

			while (true) {
				// A new struct is used on each pass so that every converted workarea comes from
				// its own record.
				sci_workarea_s currwk = new sci_workarea_s();

				try {
					Sci._NextWorkarea(hopi, session, iter, currwk);
					wapath.setAreaName(currwk.name);

					// The locator is passed on so fillWorkareaData can run the write check and the
					// base edition lookup against the same server and archive.
					wal.add(fillWorkareaData(hopi, session, c, loc, wapath.getPathStr(0), currwk));
				}
				catch (com.melvaza.hopi.HopiException hope) {
					// Error id 2000 closes the iterator and ends the loop. Any other error is
					// logged and passed on to the handler below.
					if (hope.getId() == sci_.sci_EITERENDED) {
						Sci.EndWorkareaIter(hopi, session, iter);
						break;
					}
					else {
						log.error("Error in CSBranch::findWAHere " + hope.getId(), hope);
						// Rethrowing hands the error to the outer catch, which leaves the loop for
						// good.
						throw hope;
					}
				}

			}
		}
		catch (com.melvaza.hopi.HopiException hopiexc) {
			hopi.context.dispose();
			ExceptionHandler.handleException(hopiexc, c.getLocale());
		}

		// The result is always an array, empty when the iterator returns nothing.
		wakData = new CSWorkareaData[wal.size()];
		wal.toArray(wakData);
		return wakData;
	}

	/**
	 * With a predicate this delegates to the iterator-based variant. Without one it pages through
	 * the workarea names in batches, turns each into vpath + "/WORKAREA/" + name, and resolves the
	 * whole set at once through getWorkareasByVPaths, so the result comes from the batch vpath
	 * lookup.
	 */
	public static CSWorkareaData[] findWAHere(sci_hopi_s hopi, sci_session_s session, CSContext c,
			sci_locator_s loc, sci_predicate_s p, String vpath) throws CSException {
		if (p != null) {
			return findWAHerewithpredicate(hopi, session, c, loc, p, vpath);
		}
		ArrayList wal = new ArrayList();

		String wawPath = vpath + "/WORKAREA/";

		sci_workareaarray_s childWAs = new sci_workareaarray_s();
		sci_objid_s startObj = new sci_objid_s();
		// A nil object id makes the first batch start at the beginning; after each batch it is
		// moved to the last returned id so the next call continues after it.
		SciHelper.sci_ObjidSetNil(startObj);
		boolean looping = true;

		// fetch the workarea names in batches of 16 until a short batch arrives
		while (looping) {
			try {
				Sci.GetNextWorkareasByIDBatch(hopi, session, loc.archive, loc.objid, 1, startObj,
						sci_.sci_MAX_BATCH_WORKAREAS, childWAs);
				// Advancing the start id before the names are copied is what lets the next pass
				// resume right after this batch instead of reading it again.
				Sci.ObjidAssign(startObj, childWAs.workareas[childWAs.numberworkareas - 1].objid);
				for (int i = 0; i < childWAs.numberworkareas; i++) {
					wal.add(new String(wawPath + childWAs.workareas[i].name));
				}
			}
			catch (HopiException hope) {
				// Here the iterator-end error only means there is nothing more to fetch; the names
				// already collected are kept and resolved below.
				if (hope.getId() == sci_.sci_EITERENDED) {
					break;
				}
				else {
					log.error("Error in CSBranch::findWAHere " + hope.getId(), hope);
					hopi.context.dispose();
					ExceptionHandler.handleException(hope, c.getLocale());
				}
			}
			// A full batch means more may follow, so the loop runs again; a shorter batch ends it.
			// Example: a full batch followed by a batch of 5 makes two calls and collects both
			// batches.
			if (childWAs.numberworkareas >= sci_.sci_MAX_BATCH_WORKAREAS) {
				continue;
			}
			looping = false;
		}
		// Resolving the names in bulk takes writability from the server's batch info, unlike the
		// predicate path, which asks CanModifyWorkarea for each workarea.
		String[] vpaths = new String[wal.size()];
		wal.toArray(vpaths);
		return getWorkareasByVPaths(hopi, session, c, vpaths);
	}

	/**
	 * Builds CSWorkareaData from a raw workarea record found under loc. Names come from the
	 * session cache. Write access is decided by asking the server whether the session user may
	 * modify this workarea. Unlike fillBranchData, the base edition lookup has no local catch, so
	 * a failed lookup fails the whole record through the outer catch and leaves null returned if
	 * the handler returns.
	 */
	public static CSWorkareaData fillWorkareaData(sci_hopi_s hopi, sci_session_s sess, CSContext ctx,
			sci_locator_s loc, String vpath, sci_workarea_s currwk) throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("fillWorkareaData");
			log.debug("vpath :: " + vpath);
		}

		CSWorkareaData wainfoData = null;
		Date cDate = SciHelper.getDateSinceUnixEpoch(currwk.crdate);
		Date mDate = SciHelper.getDateSinceUnixEpoch(currwk.moddate);
		String creaName = new String();
		try {
			creaName = CSSessionCache.getInstance().translateUserIdToName(hopi, sess, ctx,
					currwk.creator);
			String ownerName = new String();
			ownerName = CSSessionCache.getInstance().translateUserIdToName(hopi, sess, ctx,
					currwk.owner);
			String groupName = new String();
			groupName = CSSessionCache.getInstance().translateGroupIdToName(hopi, sess, ctx,
					currwk.group);
			if (groupName.compareToIgnoreCase("<no group>") == 0)
				groupName = null;

			boolean isReadable = false;
			if (currwk.isreadable == 1)
				isReadable = true;
			boolean isWritable = true;

			// The call's outcome is read only through whether it throws: any HopiException,
			// whatever its id, marks the workarea as not writable.
			try {
				Sci.CanModifyWorkarea(hopi, sess,
						CSSessionCache.getInstance().getUserId(ctx), 0, loc.server,
						loc.archive, currwk.objid);
			}
			catch (HopiException hopie) {
				isWritable = false;
			}

			// Find the edition name for the base edition;
			sci_edition_s baseEdition = null;
			baseEdition = new sci_edition_s();
			Sci.FindEditionByID(hopi, sess, loc.server, loc.archive, currwk.baseedition,
					baseEdition);
			String baseEdName = baseEdition.name;

			wainfoData = new CSWorkareaData(vpath, cDate, creaName, ownerName, groupName,
					currwk.name, currwk.label, mDate, isReadable, isWritable, baseEdName);

		}
		catch (HopiException hopiexc) {
			hopi.context.dispose();
			ExceptionHandler.handleException(hopiexc, ctx.getLocale());
		}
		return wainfoData;
	}

	// Escapes XML markup characters in a value placed into a query.
	private static String escapeXml(String value) {
		// Null passes through as null. Ampersands are replaced first so that the ampersands in the
		// entities added for < and > are not escaped again: "a<b&c" becomes "a&lt;b&amp;c".
		if (value == null)
			return null;
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * Lists workareas of the branch at vpath that belong to a user, who is the session's user when
	 * owner is null. Without recursion it builds a predicate on the user's id and goes through
	 * findWAHere. With recursion it runs an XML workarea query for that user, waits for it to
	 * finish, reads every row and keeps the rows whose vpath contains this branch's path,
	 * returning them as CSWorkareaDetailData.
	 */
	public static CSWorkareaData[] getWorkareasUserHelper(sci_hopi_s hopi, sci_session_s sess,
			CSContext ctx, String vpath, String owner, boolean bRecurse, boolean bOwnedBy)
			throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("getWorkareasUserHelper");
			log.debug("vpath :: " + vpath);
			log.debug("owner :: " + owner);
			log.debug("recurse :: " + bRecurse);
			log.debug("onlyOwnedBy :: " + bOwnedBy);
		}

		CSWorkareaData[] wainfoData = null;
		ArrayList wal = new ArrayList();

		sci_locator_s loc = new sci_locator_s();
		try {

			// The locator supplies the server and archive for the XML query and the branch for the
			// non-recursive listing.
			CSPNOHelper.locateObjectWithType(hopi, sess, ctx, vpath, sci_.sci_CID_BRANCH, loc);

			sci_user_id_s owner_id = new sci_user_id_s();
			// Both the name and the id are filled in either case: the name is used in the XML
			// predicate and the id in the server calls.
			if (owner == null) {
				owner = CSSessionCache.getInstance().getUserForSession(ctx.getSessionString());
				owner_id = CSSessionCache.getInstance().getUserId(ctx);
			}
			else
				owner_id = CSSessionCache.getInstance().getUserId(owner, ctx.getLocale());

			if (!bRecurse) {

				sci_predicate_s p = SciHelper.sci_InitPredicate(hopi, sess, 10);

				SciHelper.sci_AddPredicateTerm(hopi, sess, p, 5, 4, owner_id);

				// When bOwnedBy is false a second term on the same user id is added, so the
				// predicate is not limited to the owner term alone.
				if (!bOwnedBy)
					SciHelper.sci_AddPredicateTerm(hopi, sess, p, 15, 12, owner_id);

				// The non-recursive case returns here and never reaches the XML query.
				wainfoData = findWAHere(hopi, sess, ctx, loc, p, vpath);
				return wainfoData;
			}

			// The row loop reads columns by position in this selector's order: 0 name, 1 vpath, 2
			// label, 3 owner, 4 creator, 5 group, 6 creationDate, 7 modificationDate, 8 readable,
			// 9 baseEditionName, 10 isPrivate, so reordering these attributes shifts every index
			// below.
			String query_str = "<query> \n" +
					"<selector> \n" +
					"<attribute> \n" +
					"<name>name</name> \n" +
					"</attribute> \n" +
					"<attribute> \n" +
					"<name>vpath</name> \n" +
					"</attribute> \n" +
					"<attribute> \n" +
					"<name>label</name> \n" +
					"</attribute> \n" +
					"<attribute> \n" +
					"<name>owner</name> \n" +
					"</attribute> \n" +
					"<attribute> \n" +
					"<name>creator</name> \n" +
					"</attribute> \n" +
					"<attribute> \n" +
					"<name>group</name> \n" +
					"</attribute> \n" +
					"<attribute> \n" +
					"<name>creationDate</name> \n" +
					"</attribute> \n" +
					"<attribute> \n" +
					"<name>modificationDate</name> \n" +
					"</attribute> \n" +
					"<attribute> \n" +
					"<name>readable</name> \n" +
					"</attribute> \n" +
					"<attribute> \n" +
					"<name>baseEditionName</name> \n" +
					"</attribute> \n" +
					"<attribute> \n" +
					"<name>isPrivate</name> \n" +
					"</attribute> \n" +
					"</selector> \n";

			// Only with bOwnedBy is the owner name compared inside the query, escaped first;
			// otherwise the query has no predicate and is narrowed only by the user id passed to
			// QueryWorkareasForUser.
			if (bOwnedBy) {
				query_str += "<predicate> \n" +
						"<attributeComparison> \n" +
						"<name>owner</name> \n" +
						"<operator>EQ</operator> \n" +
						"<value>" + escapeXml(owner) + "</value> \n" +
						"</attributeComparison> \n" +
						"</predicate> \n";
			}

			query_str += "</query>\n";

			int window_size = 10;
			com.melvaza.sci.sci_query_error_s err = new com.melvaza.sci.sci_query_error_s();
			longScalar id = new longScalar();

			sci_xmlquery_s qStr = new sci_xmlquery_s();
			qStr.str = query_str;
			if(log.isDebugEnabled()){
			    log.debug("Query :: " + query_str);
			}

			try {
				// id receives the query handle used by every later status, data and discard call;
				// err is filled by the call but not read afterwards.
				Sci.QueryWorkareasForUser(hopi, sess, loc.server, loc.archive, owner_id, qStr,
						window_size, id, err);
			}
			catch (HopiException he0) {
				hopi.context.dispose();
				ExceptionHandler.handleException(he0, ctx.getLocale());
			}

			com.melvaza.sci.sci_query_status_s sci_qs = new com.melvaza.sci.sci_query_status_s();
			// poll the query status until it is ready
			while (true) {
				try {
					Sci.GetQueryStatus(hopi, sess, loc.server, id.value, sci_qs);
				}
				catch (HopiException he3) {
					ExceptionHandler.handleException(he3, ctx.getLocale());
				}

				// Only states 2 and 3 end the wait; any other state sleeps 30 ms and polls again.
				if (sci_qs.state == 2 || sci_qs.state == 3)
					break;

				try {
					Thread.sleep(30);
				}
				catch (InterruptedException e) {
				}
			}

			long wstartIndex = 0;
			// All rows are requested in one call, from index 0 up to the result count of the final
			// status.
			long wfileCount = sci_qs.resultcount;
			com.melvaza.sci.sci_query_result_s w_resultlist = new com.melvaza.sci.sci_query_result_s();

			try {
				Sci.GetQueryData(hopi, sess, loc.server, id.value, wstartIndex,
						wfileCount, w_resultlist);
			}
			catch (HopiException he) {
				// no results
				if (he.getId() == sci_.sci_EOFFSETOUTOFRANGE) {
					// An out-of-range offset releases the query and makes the method return null
					// rather than an empty array.
					Sci.DiscardQuery(hopi, sess, loc.server, id.value);
					return null;
				}
				// Any other data error is rethrown to the outer HopiException catch.
				throw he;
			}

			for (int i = 0; i < w_resultlist.count; i++) {
				CSPath wapath = new CSPath(SciHelper.getStringValue((w_resultlist.rows[i]).array[1].array), ctx.getLocale());

				// The branch prefix ends in a slash, so a branch whose name merely starts with
				// this branch's name does not match. A row is kept when its vpath contains the
				// prefix anywhere, which also admits workareas of branches nested below this one.
				CSPath vpath_wa = new CSPath(vpath + "/", ctx.getLocale());
				// getPathStr drops the trailing slash, so it is added back
				String InVP = vpath_wa.getPathStr(1) + "/";
				if (wapath.getPathStr(1).indexOf(InVP) != -1) {

					Date cDate = SciHelper.getDateSinceUnixEpoch(SciHelper.getIntValue((w_resultlist.rows[i]).array[6].array));
					Date mDate = SciHelper.getDateSinceUnixEpoch(SciHelper.getIntValue((w_resultlist.rows[i]).array[7].array));

					boolean isReadable = SciHelper.getBooleanValue((w_resultlist.rows[i]).array[8].array);

					// Create the detail data
					wal.add(new CSWorkareaDetailData(wapath.getPathStr(0), cDate,
							SciHelper.getStringValue((w_resultlist.rows[i]).array[4].array),
							SciHelper.getStringValue((w_resultlist.rows[i]).array[3].array),
							SciHelper.getStringValue((w_resultlist.rows[i]).array[5].array),
							SciHelper.getStringValue((w_resultlist.rows[i]).array[0].array),
							SciHelper.getStringValue((w_resultlist.rows[i]).array[2].array),
							mDate, isReadable, true, SciHelper.getStringValue((w_resultlist.rows[i]).array[9].array),
							SciHelper.getBooleanValue((w_resultlist.rows[i]).array[10].array)));
				}
			}
			// Releases the server-side query once its rows have been converted.
			Sci.DiscardQuery(hopi, sess, loc.server, id.value);

			wainfoData = new CSWorkareaData[wal.size()];
			wal.toArray(wainfoData);
		}
		catch (CSException cse) {
			// CSException is rethrown unchanged so that it is not swallowed by the generic
			// Exception catch below.
			throw cse;
		}
		catch (com.melvaza.hopi.HopiException hopie) {
			hopi.context.dispose();
			ExceptionHandler.handleException(hopie, ctx.getLocale());
		}
		catch (Exception e) {
			// Other exceptions are only printed, and the method returns whatever wainfoData holds,
			// which is null unless the array was already built.
			e.printStackTrace();
		}
		return wainfoData;
	}

	/**
	 * Only stores the path; nothing is checked until a method locates it.
	 */
	public CSBranch(String path) {
		vPath = path;
	}

	/**
	 * Lists every workarea of this branch through the unfiltered batch path of findWAHere.
	 */
	public CSWorkareaData[] getWorkareas(sci_hopi_s hopi, sci_session_s sess, CSContext ctx) throws CSException {

		CSWorkareaData[] wainfoData = null;
		sci_locator_s loc = new sci_locator_s();
		try {
			// locate the branch
			CSPNOHelper.locateObjectWithType(hopi, sess, ctx, vPath, sci_.sci_CID_BRANCH, loc);
			wainfoData = findWAHere(hopi, sess, ctx, loc, null, vPath);
		}
		catch (CSException hopiexc) {
			throw hopiexc;
		}
		return wainfoData;
	}

	/**
	 * Lists the branch's editions in batches of 16. latestFirst sets the batch direction argument
	 * initialfirst to 0 (latest first) when true and 1 when false, and publishedOnly sets
	 * published_editions.
	 */
	public CSEditionData[] getEditions(boolean latestFirst, boolean publishedOnly, int maxCount, sci_hopi_s hopi,
			sci_session_s sess, CSContext ctx) throws CSException {

		// A maxCount of zero returns null, not an empty array; a negative maxCount reads every edition.
		if (maxCount == 0)
			return null;
		// Counts the editions added so far across all batches; compared with maxCount to size the
		// last batch and to stop.
		int eleCount = 0;

		CSEditionData[] edinfoData = null;
		sci_locator_s loc = new sci_locator_s();
		// Starts at the nil id and then follows the id of the last edition added, so each batch
		// resumes right after the previous one.
		sci_objid_s nextobjid = null;
		boolean looping = true;
		ArrayList el = new ArrayList();

		try {
			// locate the branch
			CSPNOHelper.locateObjectWithType(hopi, sess, ctx, vPath, sci_.sci_CID_BRANCH, loc);

			sci_objid_s startObj = new sci_objid_s();
			SciHelper.sci_ObjidSetNil(startObj);
			nextobjid = startObj;
			int batchSzBranches = sci_.sci_MAX_BATCH_EDITIONS;
			sci_editionarray_s rawEds = new sci_editionarray_s();

			CSPath edpath = new CSPath(vPath, ctx.getLocale());
			// The area type is set once, and each edition's name is placed on the same CSPath
			// before conversion.
			edpath.setAreaType(3);
			while (looping) {
				int fetchcount = batchSzBranches;
				// A negative maxCount means no limit, so every batch is full size. Otherwise the last
				// batch shrinks to what is still missing: with maxCount 20 and 16 already read, only
				// 4 are fetched.
				if (maxCount >= 0 && (maxCount - eleCount) < batchSzBranches) {
					fetchcount = (maxCount - eleCount);
				}
				try {
					Sci.GetNextEditionsByIDBatch(hopi, sess, loc.archive, loc.branch, (latestFirst)?0:1,
							nextobjid, (publishedOnly) ? 1 : 0, fetchcount, rawEds);
				}
				catch (HopiException hope) {
					// Error id 2000 means no more editions and ends the loop.
					if (hope.getId() != sci_.sci_EITERENDED) {
						hopi.context.dispose();
						ExceptionHandler.handleException(hope, ctx.getLocale());
					}
					else {
						break;
					}
				}
				for (int ctr = 0; ctr < rawEds.numbereditions; ctr++) {
					edpath.setAreaName(rawEds.editions[ctr].name);
					// Each edition is converted by CSEdition with the branch locator and the
					// shared path.
					el.add(CSEdition.createEditionDataFromSciEdition(hopi, sess, ctx, loc, edpath,
							rawEds.editions[ctr]));
					nextobjid = rawEds.editions[ctr].objid;
					eleCount++;
				}

				// Stops once exactly the requested number of editions is collected. With a
				// negative maxCount this never matches, and only a short batch ends the loop.
				if (eleCount == maxCount)
					break;

				// A batch as large as requested means more may follow; a shorter one ends the
				// loop. Example: with a negative maxCount, a full batch followed by a batch of 7
				// makes two calls and returns both batches.
				if (rawEds.numbereditions >= fetchcount)
					continue;
				looping = false;
			}
		}
		catch (CSException hopiexc) {
			throw hopiexc;
		}
		// When the branch has no editions the result is an empty array, not null.
		edinfoData = new CSEditionData[el.size()];
		el.toArray(edinfoData);
		return edinfoData;
	}

	/**
	 * Collects child branch names in batches, appends each to this branch's path with a slash, and
	 * resolves them all through getBranchesByVPaths. The result has one slot per child, null where
	 * the batch lookup reports an error for that path.
	 */
	public CSBranchData[] getSubBranches(sci_hopi_s hopi, sci_session_s sess, CSContext ctx) throws CSException {

		sci_locator_s loc = new sci_locator_s();
		boolean looping = true;
		ArrayList bl = new ArrayList();
		// locate the branch

		CSPNOHelper.locateObjectWithType(hopi, sess, ctx, vPath, sci_.sci_CID_BRANCH, loc);
		String branchVPath = vPath;
		sci_brancharray_s childBranches = new sci_brancharray_s();
		sci_objid_s startObj = new sci_objid_s();
		SciHelper.sci_ObjidSetNil(startObj);
		// fetch the sub-branch names in batches of 16 until a short batch arrives
		while (looping) {
			try {
				Sci.GetNextBranchesByIDBatch(hopi, sess, loc.archive, loc.objid, 1, startObj,
						sci_.sci_MAX_BATCH_BRANCHES, childBranches);
				// The start id advances to the last returned child so the next batch continues
				// after it.
				Sci.ObjidAssign(startObj, childBranches.branches[childBranches.numberbranches - 1].objid);
				for (int i = 0; i < childBranches.numberbranches; i++) {
					bl.add(new String(branchVPath + "/" + childBranches.branches[i].name));
				}
			}
			catch (HopiException hope) {
				if (hope.getId() == sci_.sci_EITERENDED) {
					break;
				}
				else {
					hopi.context.dispose();
					ExceptionHandler.handleException(hope, ctx.getLocale());
				}
			}

			// A full batch triggers another call; a short one ends the listing.
			if (childBranches.numberbranches >= sci_.sci_MAX_BATCH_BRANCHES)
				continue;
			looping = false;
		}
		String[] vpaths = new String[bl.size()];
		bl.toArray(vpaths);
		return getBranchesByVPaths(hopi, sess, ctx, vpaths);
	}

	public void setVPath(String valu) {
		vPath = valu;
	}

	/**
	 * Reads one page of an already submitted workarea query by its id. It waits until the query is
	 * finished or already holds enough rows for the page, fetches fileCount rows from startIndex
	 * and converts them with extractQueryRecord. The query stays open after a successful read so
	 * further pages can be read with the same id; it is discarded only when the offset is out of
	 * range.
	 */
	public CSQueryResult getWorkareasBatch(sci_hopi_s hopi, sci_session_s sess, CSContext ctx,
			long id, int startIndex, int fileCount) throws CSException {

		if(log.isDebugEnabled()){
            log.debug("getWorkareasBatch");
            log.debug("queryId :: " + id);
            log.debug("index :: " + startIndex);
            log.debug("pageSize :: " + fileCount);
        }

		CSQueryResult result = null;
		sci_locator_s loc = new sci_locator_s();
		CSPNOHelper.locateObjectWithType(hopi, sess, ctx, vPath, sci_.sci_CID_BRANCH, loc);

		sci_query_status_s qs = new sci_query_status_s();
		// poll the query status until it is ready or the requested page is available
		do {
			try {
				Sci.GetQueryStatus(hopi, sess, loc.server, id, qs);
			}
			catch (HopiException he) {
				CSPNOHelper.HandleScifaceError(hopi, sess, ctx, he.getId(),
						loc.server, loc.archive, vPath);
			}
			// Polling stops when the query is finished, or as soon as the requested page exists,
			// so a page can be returned without waiting for completion.
			if (qs.state == 2 || qs.state == 3
					|| qs.resultcount >= startIndex + fileCount) {
				break;
			}
			try {
				Thread.sleep(30);
			}
			catch (InterruptedException e) {
			}
		}
		while (true);
		// The total comes from the last status, so for a query still running it can be lower than
		// its final count.
		long resultcount = qs.resultcount;
		sci_query_result_s w_resultlist = new sci_query_result_s();

		try {
			Sci.GetQueryData(hopi, sess, loc.server, id, startIndex, fileCount, w_resultlist);
		}
		catch (HopiException he) {
			// no results
			if (he.getId() == sci_.sci_EOFFSETOUTOFRANGE) {
				try {
					Sci.DiscardQuery(hopi, sess, loc.server, id);
				}
				catch (HopiException hopie) {
					CSPNOHelper.HandleScifaceError(hopi, sess, ctx, hopie.getId(),
							loc.server, loc.archive, vPath);
				}
				// On an out-of-range offset the query is discarded but a result is still built
				// from the result list as it stands, with the status total, instead of returning
				// null as getWorkareasUserHelper does.
				result = new CSQueryResult(extractQueryRecord(ctx, w_resultlist, qs), id,
						(int) resultcount);
				return result;

			}
			// Other data errors go to HandleScifaceError; if it returns, conversion goes on with
			// the result list as it stands.
			CSPNOHelper.HandleScifaceError(hopi, sess, ctx, he.getId(), loc.server,
					loc.archive, vPath);
		}

		CSQueryRecord[] rows = extractQueryRecord(ctx, w_resultlist, qs);
		result = new CSQueryResult(rows, id, (int) resultcount);

		return result;
	}

	/**
	 * Submits the given XML query for a user's workareas, waits for it to finish, reads one page,
	 * discards the query and returns the page with the query id and the total count. The user is
	 * owner when it holds non-blank text, otherwise currentUser, and is translated to an id
	 * through the session cache.
	 */
	public CSQueryResult getWorkareasBatch(sci_hopi_s hopi, sci_session_s sess, CSContext ctx,
			String currentUser, String owner, String query, int startIndex, int fileCount) throws CSException {

		if(log.isDebugEnabled()){
            log.debug("getWorkareasBatch");
            log.debug("loggedOnUser :: " + currentUser);
            log.debug("owner :: " + owner);
			log.debug("query :: " + query);
            log.debug("index :: " + startIndex);
            log.debug("pageSize :: " + fileCount);
        }

		CSQueryResult result = null;
		sci_locator_s loc = new sci_locator_s();
		CSPNOHelper.locateObjectWithType(hopi, sess, ctx, vPath, sci_.sci_CID_BRANCH, loc);

		String tmpUsr;
		// Example: an owner of "  " trims to empty, so currentUser is used.
		if (owner != null && owner.trim().length() != 0){
            tmpUsr = owner;
        } else
            tmpUsr = currentUser;

		sci_user_id_s owner_id = new sci_user_id_s();
		owner_id = CSSessionCache.getInstance().translateUserNameToId(hopi, sess, ctx, tmpUsr);
		int window_size = 10;
		longScalar id = new longScalar();
		sci_query_error_s err = new sci_query_error_s();
		sci_xmlquery_s qStr = new sci_xmlquery_s();
		qStr.str = query;
		try {
			Sci.QueryWorkareasForUser(hopi, sess, loc.server, loc.archive, owner_id, qStr,
					window_size, id, err);
		}
		catch (HopiException he_1) {
			// This error report passes the exception message where the other reports in this
			// method pass the branch path.
			CSPNOHelper.HandleScifaceError(hopi, sess, ctx, he_1.getId(), loc.server,
					loc.archive, he_1.getLocalizedMessage());
		}

		com.melvaza.sci.sci_query_status_s sci_qs = new com.melvaza.sci.sci_query_status_s();

		// poll the query status until it is ready
		do {
			try {
				Sci.GetQueryStatus(hopi, sess, loc.server, id.value, sci_qs);
			}
			catch (HopiException he_2) {
				CSPNOHelper.HandleScifaceError(hopi, sess, ctx, he_2.getId(),
						loc.server, loc.archive, vPath);
			}
			if (sci_qs.state == 2
					|| sci_qs.state == 3) {
				break;
			}
			try {
				Thread.sleep(30);
			}
			catch (InterruptedException e) {
			}
		}
		while (true);
		int resultcount = sci_qs.resultcount;
		com.melvaza.sci.sci_query_result_s w_resultlist = new com.melvaza.sci.sci_query_result_s();
		try {
			Sci.GetQueryData(hopi, sess, loc.server, id.value, startIndex,
					fileCount, w_resultlist);
		}
		catch (HopiException he) {
			// no results
			if (he.getId() == sci_.sci_EOFFSETOUTOFRANGE) {
				try {
					Sci.DiscardQuery(hopi, sess, loc.server, id.value);
				}
				catch (HopiException hopie) {
					CSPNOHelper.HandleScifaceError(hopi, sess, ctx, hopie.getId(),
							loc.server, loc.archive, vPath);
				}
				// The out-of-range case converts with CSFile.extractFileData rather than
				// extractQueryRecord, and returns right after discarding the query.
				CSQueryRecord[] workareaRs = CSFile.extractFileData(w_resultlist, sci_qs);
				result = new CSQueryResult(workareaRs, id.value, resultcount);

				return result;
			}
			CSPNOHelper.HandleScifaceError(hopi, sess, ctx, he.getId(), loc.server,
					loc.archive, vPath);
		}

		try {
			// Unlike the id-based overload, the query is discarded after a successful read as
			// well, so the id in the returned result refers to a discarded query.
			Sci.DiscardQuery(hopi, sess, loc.server, id.value);
		}
		catch (HopiException hopie) {
			CSPNOHelper.HandleScifaceError(hopi, sess, ctx, hopie.getId(), loc.server,
					loc.archive, vPath);
		}

		CSQueryRecord[] rows = extractQueryRecord(ctx, w_resultlist, sci_qs);
		result = new CSQueryResult(rows, id.value, resultcount);
		return result;
	}

	/**
	 * Makes sure the query's selector asks for kind, areaRelativePath, vpath and the two
	 * templating attributes, inserting any missing one just before the closing selector tag, then
	 * hands the query to CSPNOHelper.getLockedFilesBatchInternal for this branch.
	 */
	public CSQueryResult getLockedFilesBatch(sci_hopi_s hopi, sci_session_s sess, CSContext ctx,
			String query, int startIndex, int fileCount) throws CSException {

		if(log.isDebugEnabled()){
            log.debug("getLockedFilesBatch");
			log.debug("query :: " + query);
            log.debug("index :: " + startIndex);
            log.debug("pageSize :: " + fileCount);
        }

		// find the attributes in the select clause of the wa query
		// attributes are not mandatory in the sdk so the select could miss one or more attributes
		String kindAttrStr = "kind";
		String areaRelPathAttrStr = "areaRelativePath";
		String vPathAttrStr = "vpath";
        String DCRTypeAttrStr = "TeamSite/Templating/DCR/Type";
        String primaryAttrStr = "TeamSite/Templating/PrimaryDCR";
		String kindXmlStr = new String("\n<attribute> \n");
		kindXmlStr += "<name>kind</name> \n</attribute> \n";

		String areaRelPathXmlStr = new String("\n<attribute> \n");
		areaRelPathXmlStr += "<name>areaRelativePath</name> \n</attribute> \n";

		String vPathXmlStr = new String("\n<attribute> \n");
		vPathXmlStr += "<name>vpath</name> \n</attribute> \n";
		
        String dcrTypeXmlStr = new String("\n<attribute> \n");
        dcrTypeXmlStr += "<name>TeamSite/Templating/DCR/Type</name> \n" +
        						"<infoType>extended</infoType> \n</attribute> \n";

        String primaryXmlStr = new String("\n<attribute> \n");
        primaryXmlStr += "<name>TeamSite/Templating/PrimaryDCR</name> \n" +
        						"<infoType>extended</infoType> \n</attribute> \n";

		String tmp = "</selector>";
		int endSelectorPos = query.indexOf(tmp);
		// Presence of each attribute is tested only in the text before the closing selector tag,
		// by plain substring search.
		String selectorPart = query.substring(0, endSelectorPos);

		int foundat0 = selectorPart.indexOf(kindAttrStr);
		int foundat1 = selectorPart.indexOf(areaRelPathAttrStr);
		int foundat2 = selectorPart.indexOf(vPathAttrStr);
        int foundat3 = selectorPart.indexOf(DCRTypeAttrStr);
        int foundat4 = selectorPart.indexOf(primaryAttrStr);

		StringBuffer strbf;
		// Example: a selector that lists only vpath gets kind, areaRelativePath, the DCR type and
		// the primary DCR attributes added in that order, the last two with the extended info
		// type.
		if (foundat0 == -1) {
			strbf = new StringBuffer(query);
			// The insert goes right before the closing selector tag, and the tag position
			// is searched again after each insert because the text ahead of it has grown; reusing
			// the old index would land the next attribute in the wrong place.
			strbf.insert(endSelectorPos, kindXmlStr);
			query = strbf.toString();
			endSelectorPos = query.indexOf(tmp);
		}
		if (foundat1 == -1) {
			strbf = new StringBuffer(query);
			strbf.insert(endSelectorPos, areaRelPathXmlStr);
			query = strbf.toString();
			endSelectorPos = query.indexOf(tmp);
		}
		if (foundat2 == -1) {
			strbf = new StringBuffer(query);
			strbf.insert(endSelectorPos, vPathXmlStr);
			query = strbf.toString();
			endSelectorPos = query.indexOf(tmp);
		}
		if (foundat3 == -1) {
			strbf = new StringBuffer(query);
			strbf.insert(endSelectorPos, dcrTypeXmlStr);
			query = strbf.toString();
			endSelectorPos = query.indexOf(tmp);
		}
		if (foundat4 == -1) {
			strbf = new StringBuffer(query);
			// The last insert needs no new tag position because nothing is inserted after it.
			strbf.insert(endSelectorPos, primaryXmlStr);
			query = strbf.toString();
		}
		return CSPNOHelper.getLockedFilesBatchInternal(hopi, sess, ctx, vPath,
				sci_.sci_CID_BRANCH, query, startIndex, fileCount);
	}

	/**
	 * Reads a further page of an existing locked-file query by id, using the server and archive of
	 * this branch.
	 */
	public CSQueryResult getLockedFilesBatch(sci_hopi_s hopi, sci_session_s sess, CSContext ctx,
			long Id, int startIndex, int fileCount) throws CSException {

        if(log.isDebugEnabled()){
            log.debug("getLockedFilesBatch");
            log.debug("queryId :: " + Id);
            log.debug("index :: " + startIndex);
            log.debug("pageSize :: " + fileCount);
        }

		sci_locator_s loc = new sci_locator_s();

		CSPNOHelper.locateObjectWithType(hopi, sess, ctx, vPath, sci_.sci_CID_BRANCH, loc);
		return CSPNOHelper.getFilesWithQueryIdBatch(hopi, sess, ctx, loc.server, loc.archive,
				Id, startIndex, fileCount);
	}

	/**
	 * Converts query rows to CSQueryRecord, one field per query key carrying its data, data type,
	 * info type and name. Only rows whose vpath in column 1 starts with this branch's path plus a
	 * slash are converted; the other positions stay null, so the array always has
	 * w_resultlist.count slots.
	 */
	public CSQueryRecord[] extractQueryRecord(CSContext c, com.melvaza.sci.sci_query_result_s w_resultlist, sci_query_status_s sci_qs) throws CSException {
		CSQueryRecord[] rows = new CSQueryRecord[w_resultlist.count];
		for (int i = 0 ; i < w_resultlist.count; i++) {
			CSPath currPath = new CSPath(SciHelper.getStringValue(w_resultlist.rows[i].array[1].array), c.getLocale());
			CSPath vp = new CSPath(vPath + "/", c.getLocale());
			// The slash added after getPathStr(1) stops a branch whose name merely starts with
			// this branch's name from matching the prefix test.
			String InVP = vp.getPathStr(1) + "/";
			if(currPath.getPathStr(1).indexOf(InVP) == 0){
				CSQueryField[] checkBuf = new CSQueryField[sci_qs.queryKeys.count];
				for(int j=0; j < sci_qs.queryKeys.count; j++){
					int result = -1;
					int metaData = -1;
					// map the key's info type: 2 extended, 3 metadata, otherwise basic
					if (sci_qs.queryKeys.array[j].infotype == 2)
						metaData = 2;
					else if (sci_qs.queryKeys.array[j].infotype == 3)
						metaData = 3;
					else
						metaData = 1;
                    result = sci_qs.queryKeys.array[j].datatype;
					// Field j of a row is paired with query key j, so the row's columns must
					// follow the order of the status's query keys.
					checkBuf[j] = new CSQueryField(w_resultlist.rows[i].array[j].array, w_resultlist.rows[i].array[j].count, result, metaData, sci_qs.queryKeys.array[j].name);
				}
                rows[i] = new CSQueryRecord ( checkBuf);
			}
		}
		return rows;
	}

	/**
	 * Looks up one file in this branch by its area-relative path. The path gets a leading slash
	 * and OS-specific form, is resolved to a tag in the branch, and the tag's file system entry is
	 * read and converted to CSFileData. Errors from either call go to HandleScifaceError with the
	 * relative path, and fd stays null if the handler returns.
	 */
	public CSFileData getLockedFile(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String areaRelPath) throws CSException {

		if(log.isDebugEnabled()){
            log.debug("getLockedFile");
            log.debug("areaRelativePath :: " + areaRelPath);
        }

		CSFileData fd = null;
        sci_locator_s loc = new sci_locator_s();
		CSPNOHelper.locateObjectWithType(hopi, sess, ctx, vPath, sci_.sci_CID_BRANCH, loc);

		// Translate the File System Entry into a file
        com.melvaza.hopi.StringScalar areaRelativePath = new com.melvaza.hopi.StringScalar(CSPath.returnOSBasedPath("/" + areaRelPath));
		com.melvaza.sci.sci_tag_s redt = new com.melvaza.sci.sci_tag_s();
		try {
			com.melvaza.sci.Sci.FindTagByRelativePath(hopi, sess,
					loc.archive, loc.objid,
					areaRelativePath, redt);
		}catch(HopiException e){
			CSPNOHelper.HandleScifaceError(hopi, sess, ctx, e.getId(), loc.server,
					loc.archive, areaRelPath);
		}
		com.melvaza.sci.sci_oafse_s fse = new com.melvaza.sci.sci_oafse_s();
		try{
			com.melvaza.sci.Sci.GetOpenApiFSEInfo(hopi, sess, loc.archive, redt.fse, 5, fse);
			fd = CSPNOHelper.getFileBasicDataInternalWithOAFSE(hopi, sess, ctx, fse, loc.server, loc.archive);
		}
		catch(HopiException e){
			CSPNOHelper.HandleScifaceError(hopi, sess, ctx, e.getId(), loc.server,
					loc.archive, areaRelPath);
		}
		return fd;
	}

	/**
	 * Locates vp as a branch, reads its record by id and converts it with the raw-record
	 * fillBranchData, which makes further lookups for the related names.
	 */
	public static CSBranchData getBranchData(sci_hopi_s hopi, sci_session_s sess, CSContext ctx,
			String vp) throws CSException {
		CSBranchData b = null;

		if(log.isDebugEnabled()){
            log.debug("getBranchData");
            log.debug("branchVPath :: " + vp);
        }

		try {
			sci_locator_s branchLoc = new sci_locator_s();
			CSPNOHelper.locateObjectWithType(hopi, sess, ctx, vp, sci_.sci_CID_BRANCH,
					branchLoc);

			sci_objid_s objid = branchLoc.objid;
			sci_branch_s br = new sci_branch_s();
			Sci.FindBranchByID(hopi, sess, branchLoc.server, branchLoc.archive, objid, br);
			b = fillBranchData(hopi, sess, ctx, vp, br);

		}
		catch (com.melvaza.hopi.HopiException hopiexc) {
			hopi.context.dispose();
			ExceptionHandler.handleException(hopiexc, ctx.getLocale());
		}
		catch (CSException cse) {
			throw cse;
		}
		return b;
	}

	/**
	 * Same conversion as the raw-record overload, but the base, first and last edition, parent
	 * branch and archive names come ready in the branch info from the batch lookup, so the only
	 * lookups left are the user and group name translations. Any exception goes to the generic
	 * handler without disposing the context.
	 */
	public static CSBranchData fillBranchData(sci_hopi_s hopi, sci_session_s sess, CSContext ctx,
			String bvpath, sci_branchinfo_s brinfo) throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("fillBranchData");
			log.debug("branchVpath :: " + bvpath);
		}

		CSBranchData bData = null;
		try {
			String creaName = new String();
			creaName = CSSessionCache.getInstance().translateUserIdToName(hopi, sess, ctx,
					brinfo.vpathbrinfo.creator);
			String ownerName = new String();
			ownerName = CSSessionCache.getInstance().translateUserIdToName(hopi, sess, ctx,
					brinfo.vpathbrinfo.owner);
			String groupName = new String();
			groupName = CSSessionCache.getInstance().translateGroupIdToName(hopi, sess, ctx,
					brinfo.vpathbrinfo.group);
			if (groupName.compareToIgnoreCase("<no group>") == 0)
				groupName = null;

			boolean isReadable = false;
			if (brinfo.vpathbrinfo.isreadable == 1) isReadable = true;

			Date cDate = SciHelper.getDateSinceUnixEpoch(brinfo.vpathbrinfo.crdate);
			Date mDate = SciHelper.getDateSinceUnixEpoch(brinfo.vpathbrinfo.moddate);

			bData = new CSBranchData(bvpath, cDate, creaName, ownerName, groupName,
					brinfo.vpathbrinfo.name, brinfo.vpathbrinfo.label, mDate, isReadable,
					brinfo.vpathbrinfo.lockmodel, brinfo.baseEdName, brinfo.firstEdName,
					brinfo.lastEdName, brinfo.parentBrName, brinfo.storeName,
					(int) brinfo.vpathbrinfo.branchcount, (int) brinfo.vpathbrinfo.editioncount,
					(int) brinfo.vpathbrinfo.workareacount);
		}
		catch (Exception d) {
			ExceptionHandler.handleGenericException(d);
		}
		return bData;
	}

	/**
	 * Resolves vpaths to branch data with at most 25 paths per BatchVpathToBranchInfo call,
	 * reusing the same request and response structures for every group. Response entry j is paired
	 * with request path j, and each entry with a non-zero errtype yields a null slot.
	 */
	public static CSBranchData[] getBranchesByVPaths(sci_hopi_s hopi, sci_session_s sess,
			CSContext ctx, String[] bvpaths) throws CSException {
		CSBranchData bData = null;
		CSBranchData[] bDataArray = null;
		ArrayList bl = new ArrayList();

		// A null array returns null, while an empty array skips the loop and returns an empty
		// array.
		if (bvpaths == null)
			return bDataArray;
		int bvpathsLen = bvpaths.length;
		int szLimit = 25;
		int processed = 0;

		com.melvaza.sci.sci_vpath_batch_s vpathentries = new com.melvaza.sci.sci_vpath_batch_s();
		com.melvaza.sci.sci_branchinfo_batch_s brinfo = new com.melvaza.sci.sci_branchinfo_batch_s();

		// Example: 60 paths make three calls with 25, 25 and 10 paths, after which processed
		// equals 60 and the loop ends.
		while (processed < bvpathsLen) {
			int i = 0;
			for ( ; i < szLimit && processed < bvpathsLen; i++, processed++) {
				vpathentries.vpathentries[i] = new com.melvaza.sci.sci_vpath_s();
				vpathentries.vpathentries[i].vpath = bvpaths[processed];
			}
			// The count marks how many leading entries belong to this group; slots past it can
			// still hold paths from an earlier group.
			vpathentries.vpath_count = i;

			try {
				Sci.BatchVpathToBranchInfo(hopi, sess, vpathentries, brinfo);
			}
			catch (com.melvaza.hopi.HopiException hopiexc) {
				hopi.context.dispose();
				ExceptionHandler.handleException(hopiexc, ctx.getLocale());
			}

			for (int j = 0; j < brinfo.vpath_count; j++) {
				if ((brinfo.brinfo[j]).errtype != 0){
                    bl.add(null);
                }else{
					bData = fillBranchData(hopi, sess, ctx, vpathentries.vpathentries[j].vpath,
							brinfo.brinfo[j]);
					bl.add(bData);
                }
			}

		}

		bDataArray = new CSBranchData[bl.size()];
		bl.toArray(bDataArray);
		return bDataArray;
	}

	/**
	 * Works like getBranchesByVPaths for workareas, converting each error-free entry with the
	 * batch-info fillWorkareaData and leaving null for entries with a non-zero errtype.
	 */
	public static CSWorkareaData[] getWorkareasByVPaths(sci_hopi_s hopi, sci_session_s sess,
			CSContext ctx, String[] bvpaths) throws CSException {
		CSWorkareaData wData = null;
		CSWorkareaData[] wDataArray = null;
		ArrayList bl = new ArrayList();

		if (bvpaths == null)
			return wDataArray;
		int bvpathsLen = bvpaths.length;
		int szLimit = 25;
		int processed = 0;

		com.melvaza.sci.sci_vpath_batch_s vpathentries = new com.melvaza.sci.sci_vpath_batch_s();
		com.melvaza.sci.sci_wainfo_batch_s brinfo = new com.melvaza.sci.sci_wainfo_batch_s();

		while (processed < bvpathsLen) {
			int i = 0;
			for (; i < szLimit && processed < bvpathsLen; i++, processed++) {
				vpathentries.vpathentries[i] = new com.melvaza.sci.sci_vpath_s();
				vpathentries.vpathentries[i].vpath = bvpaths[processed];
			}
			vpathentries.vpath_count = i;
			try {
				Sci.BatchVpathToWorkareaInfo(hopi, sess, vpathentries, brinfo);
			}
			catch (com.melvaza.hopi.HopiException hopiexc) {
				hopi.context.dispose();
				ExceptionHandler.handleException(hopiexc, ctx.getLocale());
			}
			for (int j = 0; j < brinfo.vpath_count; j++) {
				if ((brinfo.wainfo[j]).errtype != 0){
                    bl.add(null);
                }else{
					wData = fillWorkareaData(hopi, sess, ctx, vpathentries.vpathentries[j].vpath,
							brinfo.wainfo[j]);
					bl.add(wData);
                }
			}

		}

		wDataArray = new CSWorkareaData[bl.size()];
		bl.toArray(wDataArray);
		return wDataArray;
	}

	/**
	 * Converts batch workarea info with no server calls of its own besides the name translations:
	 * writability is read from the iswritable flag and the base edition name is carried in the
	 * info, unlike the overload that probes the server. Exceptions from the translations are not
	 * caught here and reach the caller.
	 */
	public static CSWorkareaData fillWorkareaData(sci_hopi_s hopi, sci_session_s sess,
			CSContext ctx, String bvpath, sci_wainfo_s wainfo) throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("fillWorkareaData");
			log.debug("vpath :: " + bvpath);
		}

		CSWorkareaData wempty = null;
		Date cDate = SciHelper.getDateSinceUnixEpoch(wainfo.vpathwainfo.crdate);
		Date mDate = SciHelper.getDateSinceUnixEpoch(wainfo.vpathwainfo.moddate);

		String creaName = CSSessionCache.getInstance().translateUserIdToName(hopi, sess, ctx,
				wainfo.vpathwainfo.creator);
		String ownerName = CSSessionCache.getInstance().translateUserIdToName(hopi, sess, ctx,
				wainfo.vpathwainfo.owner);
		String groupName = CSSessionCache.getInstance().translateGroupIdToName(hopi, sess, ctx,
				wainfo.vpathwainfo.group);
		// The "<no group>" placeholder becomes null, as in the other fillers.
		if (groupName.compareToIgnoreCase("<no group>") == 0)
			groupName = null;

		boolean isReadable = false;
		if (wainfo.vpathwainfo.isreadable == 1) isReadable = true;
		boolean isWritable = false;
		// Only the value 1 counts as writable; any other value leaves the workarea marked not
		// writable.
		if (wainfo.iswritable == 1) isWritable = true;

		wempty = new CSWorkareaData(bvpath, cDate, creaName, ownerName, groupName,
				wainfo.vpathwainfo.name, wainfo.vpathwainfo.label, mDate, isReadable, isWritable,
				wainfo.baseEdName);

		return wempty;
	}
}
