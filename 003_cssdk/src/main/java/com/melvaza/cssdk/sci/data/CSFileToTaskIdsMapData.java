/*
 * Fills CSFileToTaskIdsMap's inherited fields directly, keeping the caller's taskIds array itself,
 * not a copy.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.cssdk.workflow.CSFileToTaskIdsMap;

public class CSFileToTaskIdsMapData extends CSFileToTaskIdsMap
{
	public CSFileToTaskIdsMapData(String vpath, int[] taskIds)
	{
		this.fileVPath = vpath;
		this.taskIds = taskIds;
	}
}
