/*
 * Wraps one search hit. getFile resolves the hit's VPath to a CSFile through the filesystem
 * backend, and getRelevance returns the stored score.
 */
package com.melvaza.cssdk.search.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.impl.FileSysUtils;
import com.melvaza.cssdk.search.CSSearchRecord;
import com.melvaza.cssdk.search.pvt.CSSearchRecordData;

public class CSSearchRecordImpl implements CSSearchRecord {
	private RuntimeContext context = null;
	private CSSearchRecordData data = null;

	public CSSearchRecordImpl(RuntimeContext context, CSSearchRecordData data) {
		this.data = data;
		this.context = context;
	}

	public CSFile getFile() {
		try {
			// Looks up basic file data for the record's VPath and builds the file object. Any
			// CSException is swallowed and null is returned, so callers must check for null.
			return FileSysUtils.makeFileObject(this.context, this.context.filesys
					.getFileBasicData(this.context.csContext, data.getFileVPath()));
		} catch (CSException e) {
		}
		return null;
	}

	public float getRelevance() {
		return data.getRelevance();
	}

	public String toString() {
		String ret = "CSSearchRecordImpl {\n";
		ret += "File : " + data.getFileVPath() + "\n";
		ret += "Relevance : " + data.getRelevance() + "\n";
		ret += "}\n";
		return ret;
	}
}
