/*
 * Hands out local temp file services, each rooted at the folder location/group/name, and removes
 * the whole root folder on release. The two-argument constructor scopes the root to one execution
 * by appending the execution id.
 */
package com.qualara.analyticframework.api.temp.file;

import com.qualara.analyticframework.api.ExecutionContext;
import com.qualara.analyticframework.api.temp.TempFileManager;
import com.qualara.analyticframework.api.temp.TempFileService;
import com.qualara.utilities.io.FileUtils;

import java.io.File;

public class LocalTempFileManager implements TempFileManager {

	private String location;

	public LocalTempFileManager(String tempLocation) {
		location = tempLocation;
	}

	public LocalTempFileManager(String tempLocation, ExecutionContext execContext) {
		// For example "/tmp" with execution id 42 gives the root "/tmp/42-tempfiles".
		location = tempLocation + "/" + execContext.getExecutionId() + "-tempfiles";
	}

	@Override
	public TempFileService getTempFileService(String groupName, String name) {
		if (groupName == null) {
			// A null group maps to the "default" subfolder.
			groupName = "default";
		}
		String path = location + "/" + groupName + "/" + name;
		// A new service object is built per call; calls with the same group and name share one
		// folder.
		TempFileService service = new LocalTempFileService(path);
		return service;
	}

	@Override
	public void release() {
		// Removes the root folder that holds every group and service subfolder.
		FileUtils.deleteFolder(new File(location));
	}

}
