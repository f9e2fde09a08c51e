/*
 * Creates writable temp files in one local folder. Each createFile call makes sure the folder
 * exists, asks the JDK for a uniquely named file there and wraps it for writing.
 */
package com.qualara.analyticframework.api.temp.file;

import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.api.temp.TempFileService;
import com.qualara.analyticframework.api.temp.WritableTempFile;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

import java.io.File;
import java.io.IOException;

/**
 * Temp file service implementation that creates real temporary files in the local file system.
 */
public class LocalTempFileService implements TempFileService {

	private String location;

	public LocalTempFileService(String tempLocation) {
		this.location = tempLocation;
	}

	@Override
	public WritableTempFile createFile() {
		try {
			File fileLocation = new File(location);
			// The mkdirs result is ignored; if the folder is still absent, createTempFile throws
			// IOException, which is reported below.
			fileLocation.mkdirs();
			// The JDK picks a unique name starting with ".af" and, since the suffix is null,
			// ending in ".tmp".
			File tempFile = File.createTempFile(".af", null, fileLocation);
			return new LocalWritableTempFile(tempFile);
		}
		catch (IOException e) {
			// Any creation failure becomes an unchecked framework exception naming the folder.
			throw new AFException(
					new LocMsg(Messages.TEMPFILE_CREATE_ERROR, location),
					e);
		}
	}

}
