package com.qualara.uitools.winutils;

import com.qualara.uitools.ui_builder.SpecificationBuilder;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

/**
 * The Windows data source tools of the database wizards: the OLE DB Data Link dialog, which builds
 * a connection string, the ODBC Data Source Administrator, and saving a named OLE DB data source as
 * a data link (.udl) file. Off Windows there are no such tools: nothing is launched, and the
 * connection string comes back empty.
 */
public class LaunchOLEDB {

	/** The line of a data link file after which the connection string follows. */
	private static final String UDL_HEADER = "[oledb]\r\n; Everything after this line is an OLE DB initstring\r\n";
	/**
	 * A subfolder of the local application data path; saveOleDbDataSource creates it when it is
	 * missing.
	 */
	private static final String DATA_LINKS_DIR = "DataLinks";

	private static boolean isWindows() {
		return System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("windows");
	}

	private static String system32() {
		String root = System.getenv("SystemRoot");
		if (root == null) {
			root = System.getenv("windir");
		}
		// Used only when neither SystemRoot nor windir is set.
		return (root == null ? "C:\\Windows" : root) + File.separator + "System32";
	}

	/**
	 * Shows the Data Link dialog on a new, empty data link and waits for it to close. Returns the
	 * connection string built there, or "" when the dialog was cancelled or can't be shown.
	 */
	public String loadOLEDB() {
		if (!isWindows()) {
			return "";
		}
		File udl = null;
		try {
			udl = File.createTempFile("oledb", ".udl");
			// The dialog is handed a file that already holds the header and no connection string,
			// so a cancelled dialog leaves nothing to read.
			writeUdl(udl, "");
			String oledb32 = System.getenv("CommonProgramFiles");
			oledb32 = (oledb32 == null ? "C:\\Program Files\\Common Files" : oledb32)
					+ "\\System\\Ole DB\\oledb32.dll";
			// rundll32 calls OpenDSLFile in oledb32.dll on the file; waitFor then blocks the
			// calling thread until the dialog closes.
			Process p = new ProcessBuilder(system32() + File.separator + "rundll32.exe", oledb32 + ",OpenDSLFile",
					udl.getAbsolutePath()).start();
			p.waitFor();
			// After a cancel the file holds only the header, and readUdl returns "".
			return readUdl(udl);
		} catch (IOException e) {
			TraceSettings.trace1("Data Link dialog failed: " + e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			return "";
		} catch (InterruptedException e) {
			// The interrupt flag is set again so callers further up still see it.
			Thread.currentThread().interrupt();
			return "";
		} finally {
			if (udl != null) {
				// The temporary file is removed on success, failure and cancel alike.
				udl.delete();
			}
		}
	}

	/** Starts the ODBC Data Source Administrator and waits for it; false when it can't be started. */
	public boolean launchOdbcAdministrator() {
		if (!isWindows()) {
			return false;
		}
		try {
			Process p = new ProcessBuilder(system32() + File.separator + "odbcad32.exe").start();
			p.waitFor();
			return true;
		} catch (IOException e) {
			TraceSettings.trace1("ODBC administrator failed: " + e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			return false;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			// The administrator did start, so this counts as launched even though the wait was cut
			// short.
			return true;
		}
	}

	/**
	 * Keeps the connection string under the name, as the data link file NAME.udl in the user's
	 * data links folder (replacing one of that name). False for an empty name or string, or when
	 * the file can't be written.
	 */
	public boolean saveOleDbDataSource(String name, String connectionString) {
		// Only the name is trimmed for this test; a connection string of blanks is still saved.
		if (name == null || name.trim().length() == 0 || connectionString == null || connectionString.length() == 0) {
			return false;
		}
		File dir = new File(SpecificationBuilder.getLocalAppdataPath(), DATA_LINKS_DIR);
		// Another thread or program may create the folder in between, so the directory test comes
		// first and mkdirs is the fallback.
		if (!dir.isDirectory() && !dir.mkdirs()) {
			return false;
		}
		try {
			// The trimmed name is the file name; an existing file of that name is overwritten.
			writeUdl(new File(dir, name.trim() + ".udl"), connectionString);
			return true;
		} catch (IOException e) {
			TraceSettings.trace1("Data link not saved: " + e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			return false;
		}
	}

	/** Data link files are UTF-16 text with a byte order mark. */
	private static void writeUdl(File f, String connectionString) throws IOException {
		// The closing CRLF is written only after a non-empty string, so an empty link ends right
		// after the header.
		String text = UDL_HEADER + connectionString + (connectionString.length() > 0 ? "\r\n" : "");
		byte[] body = text.getBytes(StandardCharsets.UTF_16LE);
		// Two more bytes for the byte order mark FF FE that marks little-endian UTF-16.
		byte[] all = new byte[body.length + 2];
		all[0] = (byte) 0xFF;
		all[1] = (byte) 0xFE;
		System.arraycopy(body, 0, all, 2, body.length);
		Files.write(f.toPath(), all);
	}

	/** The connection string of a data link file: the first line after the header that isn't a comment. */
	private static String readUdl(File f) throws IOException {
		byte[] b = Files.readAllBytes(f.toPath());
		String text;
		// A little-endian mark means the same encoding writeUdl uses.
		if (b.length >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE) {
			text = new String(b, 2, b.length - 2, StandardCharsets.UTF_16LE);
		} else if (b.length >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF) {
			text = new String(b, 2, b.length - 2, StandardCharsets.UTF_16BE);
		} else {
			// Without a byte order mark the file is read as UTF-8.
			text = new String(b, StandardCharsets.UTF_8);
		}
		for (String line : text.split("\r?\n")) {
			String t = line.trim();
			// Blank, comment (;) and section ([) lines are skipped, so the header lines are never
			// returned.
			if (t.length() == 0 || t.startsWith(";") || t.startsWith("[")) {
				continue;
			}
			return t;
		}
		return "";
	}
}
