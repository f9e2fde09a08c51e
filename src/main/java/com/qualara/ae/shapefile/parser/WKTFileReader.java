package com.qualara.ae.shapefile.parser;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsInputStream;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.strings.StringUtils;

import java.io.IOException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class WKTFileReader {

	/**
	 * Debug output is checked first so the message is built only when debug logging is on.
	 */
	public static final Logger log = Logger.getLogger(WKTFileReader.class);
	// File system provider
	private FileSystemProvider fs = null;
	// .prj file path
	private String prjFilePath;


	/**
	 * Instantiate WKTFileReader with FileSystemProvider and .prj file path
	 * @param fs
	 * @param prjFilePath
	 */
	public WKTFileReader(FileSystemProvider fs, String prjFilePath) {
		this.fs = fs;
		this.prjFilePath = prjFilePath;
	}

	/**
	 * Read Well Known Text definition from .prj file and returns
	 * @return String
	 */
	public String readWKTConent() throws IOException {
		// An empty or missing path, a file that does not exist, or an empty file all give null.
		if(!StringUtils.isEmpty(prjFilePath)) {
			Path projectFilePath = new Path(prjFilePath);
			if(fs.exists(projectFilePath)) {

				// The stream is handed to IOUtils.stringify and not closed here.
				final FsInputStream is = fs.readFile(projectFilePath);

				String wktContent = IOUtils.stringify(is);
				if(wktContent != null && !wktContent.isEmpty()) {
					return wktContent;
				}
			} else {
				if(log.isEnabledFor(Level.DEBUG)) {
					log.debug(".prj file does not exist");
				}
			}
		}

		return null;
	}
}
