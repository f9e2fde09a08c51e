/*
 * Writes a local temporary file through output streams and converts it into a reader over the same
 * file.
 */
package com.qualara.analyticframework.api.temp.file;

import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.api.temp.ReadableTempFile;
import com.qualara.analyticframework.api.temp.WritableTempFile;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class LocalWritableTempFile implements WritableTempFile {

	private File tempFile;

	public LocalWritableTempFile(File tempFile) {
		this.tempFile = tempFile;
	}

	@Override
	public OutputStream open() {
		try {
			// FileOutputStream is not in append mode, so each open truncates earlier content; the
			// caller must close the returned stream.
			return new FileOutputStream(tempFile);
		}
		catch (FileNotFoundException e) {
			throw new AFException(
					new LocMsg(Messages.TEMPFILE_NOTFOUND, tempFile.getAbsolutePath()),
					e);
		}
	}

	@Override
	public ReadableTempFile asReadable() {
		// The reader points at the same file, so the writing stream should be closed before
		// reading.
		return new LocalReadableTempFile(tempFile);
	}

}
