/*
 * Reads back a local temporary file by opening a new input stream on it for every call.
 */
package com.qualara.analyticframework.api.temp.file;

import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.api.temp.ReadableTempFile;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class LocalReadableTempFile implements ReadableTempFile {

	private File tempFile;

	public LocalReadableTempFile(File tempFile) {
		this.tempFile = tempFile;
	}

	@Override
	public InputStream open() {
		try {
			// Each call returns a fresh stream positioned at the start of the file, which the
			// caller must close.
			return new FileInputStream(tempFile);
		}
		catch (FileNotFoundException e) {
			// A missing, directory or unopenable file surfaces as an unchecked framework exception
			// carrying the absolute path.
			throw new AFException(
					new LocMsg(Messages.TEMPFILE_NOTFOUND, tempFile.getAbsolutePath()),
					e);
		}
	}

}
