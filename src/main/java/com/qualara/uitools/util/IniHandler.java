package com.qualara.uitools.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeSet;

/**
 * Reads and writes Windows style .ini files ([Section] headers, key=value lines, ';' comments).
 * Loaded files are cached by path until unCacheIniFile. Lines of a section are kept in order;
 * a key may occur more than once, each occurrence is one value.
 */
public class IniHandler {

	/** One key=value line. */
	public static class KeyValuePair {
		private final String mKey;
		private String mValue;

		public KeyValuePair(String key, String value) {
			mKey = key;
			mValue = value;
		}

		public String getKeyName() { return mKey; }
		public String getKeyValue() { return mValue; }
		public void setKeyValue(String value) { mValue = value; }

		public String toString() {
			return mKey + "=" + mValue;
		}
	}

	/**
	 * Keyed by the exact path string, so two spellings of one file give two handlers. Use only
	 * under the class lock.
	 */
	protected static final Map<String, IniHandler> sIniObjMap = new HashMap<String, IniHandler>();

	private final String mFileName;
	private final boolean mReadOnly;
	private Charset mCharset = Charset.defaultCharset();
	/** Section name to its lines: KeyValuePair for settings, String for other lines. */
	private final LinkedHashMap<String, LinkedList<Object>> mSections = new LinkedHashMap<String, LinkedList<Object>>();

	protected IniHandler(String fileName, boolean readOnly) {
		mFileName = fileName;
		mReadOnly = readOnly;
	}

	/** The handler of the file; an empty charset means the file's byte order mark or the default. */
	public static synchronized IniHandler loadIniFile(String fileName, boolean readOnly, String charset) {
		// A cached handler is returned as it is; the readOnly flag and charset of later calls are
		// ignored.
		IniHandler h = sIniObjMap.get(fileName);
		if (h != null) {
			return h;
		}
		return loadIniHandler(fileName, charset, new IniHandler(fileName, readOnly));
	}

	protected static synchronized IniHandler loadIniHandler(String fileName, String charset, IniHandler handler) {
		// An empty, null or unsupported charset name leaves the platform default.
		if (charset != null && charset.length() > 0 && Charset.isSupported(charset)) {
			handler.mCharset = Charset.forName(charset);
		}
		File f = new File(fileName);
		if (f.isFile()) {
			try (FileInputStream in = new FileInputStream(f)) {
				String bom = CharacterUtil.getEncoding(in);
				// A byte order mark overrides the requested charset. The stream is already past
				// the mark, so it is not read as text.
				if (bom != null) {
					handler.mCharset = Charset.forName(bom);
				}
				handler.read(new BufferedReader(new InputStreamReader(in, handler.mCharset)));
			} catch (IOException e) {
				TraceSettings.trace1("Cannot read " + fileName + ": " + e.getMessage(), TraceSettings.TRACE_GENERAL);
			}
		}
		// The handler is cached even when the file is missing or unreadable, so later loads return
		// it empty until unCacheIniFile.
		sIniObjMap.put(fileName, handler);
		return handler;
	}

	public static synchronized void unCacheIniFile(String fileName) {
		sIniObjMap.remove(fileName);
	}

	private void read(BufferedReader r) throws IOException {
		LinkedList<Object> lines = null;
		for (String line = r.readLine(); line != null; line = r.readLine()) {
			String t = line.trim();
			// Lines before the first header are dropped. A header such as "[a] x" names section
			// "a"; "[]" gives an empty name.
			if (t.startsWith("[") && t.indexOf(']') > 0) {
				String name = t.substring(1, t.indexOf(']')).trim();
				// A repeated header adds its lines to the section already read.
				lines = mSections.get(name);
				if (lines == null) {
					lines = new LinkedList<Object>();
					mSections.put(name, lines);
				}
			} else if (lines != null && t.length() > 0) {
				int eq = t.indexOf('=');
				// A line with no '=' after its first character, or starting with ';', is kept raw
				// and untrimmed, so writing it out reproduces it.
				if (eq > 0 && !t.startsWith(";")) {
					lines.add(new KeyValuePair(t.substring(0, eq).trim(), t.substring(eq + 1).trim()));
				} else {
					lines.add(line);
				}
			}
		}
	}

	public synchronized LinkedList<String> getPrivateProfileSectionNames() {
		return new LinkedList<String>(mSections.keySet());
	}

	/** The key=value lines of the section by key (the last one of a repeated key), or null. */
	public synchronized HashMap<String, KeyValuePair> getPrivateProfileSection(String section) {
		LinkedList<Object> lines = mSections.get(section);
		if (lines == null) {
			return null;
		}
		HashMap<String, KeyValuePair> map = new HashMap<String, KeyValuePair>();
		for (Object o : lines) {
			if (o instanceof KeyValuePair) {
				// Keys are matched by exact case here, unlike getPrivateProfileString; a later
				// duplicate replaces an earlier one.
				map.put(((KeyValuePair) o).getKeyName(), (KeyValuePair) o);
			}
		}
		return map;
	}

	/** All lines of the section in file order: KeyValuePair for settings, String otherwise. */
	public synchronized LinkedList<Object> getAllLinesOfSection(String section) {
		LinkedList<Object> lines = mSections.get(section);
		// The list is a copy, but its KeyValuePair objects are the cached ones, so setKeyValue on
		// them changes the handler.
		return lines == null ? new LinkedList<Object>() : new LinkedList<Object>(lines);
	}

	/** The distinct values of the section's settings, sorted. */
	public synchronized TreeSet<String> getAllValues(String section) {
		TreeSet<String> values = new TreeSet<String>();
		for (Object o : getAllLinesOfSection(section)) {
			if (o instanceof KeyValuePair) {
				values.add(((KeyValuePair) o).getKeyValue());
			}
		}
		return values;
	}

	/** Every value of the key in the section (empty when there is none). */
	public synchronized LinkedList<String> getPrivateProfileString(String section, String key) {
		LinkedList<String> values = new LinkedList<String>();
		for (Object o : getAllLinesOfSection(section)) {
			// Key names match ignoring case; section names must match exactly.
			if (o instanceof KeyValuePair && ((KeyValuePair) o).getKeyName().equalsIgnoreCase(key)) {
				values.add(((KeyValuePair) o).getKeyValue());
			}
		}
		return values;
	}

	/** The key's value as a number; NumberFormatException when it is missing or not one. */
	public int getPrivateProfileInt(String section, String key) {
		LinkedList<String> values = getPrivateProfileString(section, key);
		if (values.isEmpty()) {
			throw new NumberFormatException("No value for " + section + "/" + key);
		}
		// With a repeated key the first value is used. Example: "12 " gives 12, "x" throws.
		return Integer.parseInt(values.getFirst().trim());
	}

	/** Sets the key in memory (adding section and key as needed). */
	protected synchronized void setKeyValue(String section, String key, String value) {
		LinkedList<Object> lines = mSections.get(section);
		if (lines == null) {
			lines = new LinkedList<Object>();
			mSections.put(section, lines);
		}
		for (Object o : lines) {
			// Only the first matching key is changed; later duplicates keep their old values.
			if (o instanceof KeyValuePair && ((KeyValuePair) o).getKeyName().equalsIgnoreCase(key)) {
				((KeyValuePair) o).setKeyValue(value);
				return;
			}
		}
		lines.add(new KeyValuePair(key, value));
	}

	/** Sets the key and writes the file; returns 0 when the file is read-only or can't be written. */
	public synchronized int writePrivateProfileString(String section, String key, String value) {
		if (mReadOnly) {
			return 0;
		}
		// Memory is changed before the write, so it stays changed even when 0 is returned.
		setKeyValue(section, key, value);
		// The whole file is rewritten from memory in the read charset. Blank lines and lines
		// before the first header were dropped when read, so they are lost.
		try (PrintWriter w = new PrintWriter(new OutputStreamWriter(new java.io.FileOutputStream(mFileName), mCharset))) {
			for (Map.Entry<String, LinkedList<Object>> e : mSections.entrySet()) {
				w.println("[" + e.getKey() + "]");
				for (Object o : e.getValue()) {
					w.println(o);
				}
			}
			return 1;
		} catch (IOException e) {
			TraceSettings.trace1("Cannot write " + mFileName + ": " + e.getMessage(), TraceSettings.TRACE_GENERAL);
			return 0;
		}
	}

	public String getFileName() {
		return mFileName;
	}
}
