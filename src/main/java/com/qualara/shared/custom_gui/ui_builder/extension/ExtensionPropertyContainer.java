package com.qualara.shared.custom_gui.ui_builder.extension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

/**
 * The properties and files of an extension bundle (.spe) being made or edited: what its manifest
 * (META-INF/MANIFEST.MF) says (Name, Summary, Description, Author, Version, Product-Version, ...)
 * and the files it holds, by kind (Dialog-Specs, Command-Specs, Code-Files, Misc-Files). Files
 * are stored in the bundle under their names, as the manifest lists them and as the bundle
 * installer looks them up. A container read from a bundle keeps that bundle's files until they
 * are removed; writeBundle writes the whole bundle anew.
 */
public class ExtensionPropertyContainer {

	/** The kinds of files a bundle holds, with their manifest attribute. */
	public enum FileKind {
		DIALOG("Dialog-Specs"), COMMAND("Command-Specs"), CODE("Code-Files"), MISC("Misc-Files");

		private final String mAttribute;

		FileKind(String attribute) {
			mAttribute = attribute;
		}

		public String getAttribute() {
			return mAttribute;
		}

		/** The kind a file is stored as, by its type: .spd/.cfe dialogs, .xml command specs, scripts code. */
		public static FileKind of(String fileName) {
			String n = fileName.toLowerCase();
			if (n.endsWith(".spd") || n.endsWith(".cfe")) {
				return DIALOG;
			}
			if (n.endsWith(".xml")) {
				return COMMAND;
			}
			if (n.endsWith(".py") || n.endsWith(".r") || n.endsWith(".sps") || n.endsWith(".jar")) {
				return CODE;
			}
			return MISC;
		}
	}

	private String mName = "";
	private String mSummary = "";
	private String mDescription = "";
	private String mAuthor = "";
	private String mVersion = "";
	private String mStatsVersion = "";
	private String mMaxStatsVersion = "";
	private String mLinks = "";
	private String mCategories = "";
	private boolean mNeedsPython;
	private boolean mNeedsR;

	/** The bundle read (null for a new one) and, by entry name, where each file comes from. */
	private File mSourceBundle;
	private final Map<String, File> mFiles = new LinkedHashMap<String, File>();
	private final Map<String, FileKind> mKinds = new LinkedHashMap<String, FileKind>();
	/** What a bundle read holds beyond the properties above (R packages, translations, readme, ...): kept as it is. */
	private final Map<String, String> mOtherAttributes = new LinkedHashMap<String, String>();
	private final List<String> mOtherEntries = new ArrayList<String>();

	private static final java.util.Set<String> OWN_ATTRIBUTES = new java.util.HashSet<String>(java.util.Arrays.asList(
			"Manifest-Version", "Name", "Summary", "Description", "Author", "Version", "Product-Version",
			"Product-Version-Maximum", "Date", "Links", "Categories", "Plugins", "Dialog-Specs", "Command-Specs",
			"Code-Files", "Misc-Files"));

	/** A new, empty bundle. */
	public ExtensionPropertyContainer() {
	}

	/** The properties and files of the bundle at the path; IOException when it can't be read. */
	public ExtensionPropertyContainer(String bundlePath) throws IOException {
		mSourceBundle = new File(bundlePath);
		JarFile jar = new JarFile(mSourceBundle);
		try {
			Manifest manifest = jar.getManifest();
			if (manifest == null) {
				throw new IOException("No manifest in " + bundlePath);
			}
			Attributes a = manifest.getMainAttributes();
			mName = value(a, "Name");
			mSummary = value(a, "Summary");
			mDescription = value(a, "Description");
			mAuthor = value(a, "Author");
			mVersion = value(a, "Version");
			mStatsVersion = value(a, "Product-Version");
			mMaxStatsVersion = value(a, "Product-Version-Maximum");
			mLinks = value(a, "Links");
			mCategories = value(a, "Categories");
			for (String plugin : value(a, "Plugins").split(",")) {
				mNeedsPython |= plugin.trim().equals("Python");
				mNeedsR |= plugin.trim().equals("R");
			}
			for (FileKind kind : FileKind.values()) {
				for (String entry : value(a, kind.getAttribute()).split(",")) {
					if (entry.length() > 0 && jar.getEntry(entry) != null) {
						mFiles.put(entry, null);
						mKinds.put(entry, kind);
					}
				}
			}
			for (Object key : a.keySet()) {
				if (!OWN_ATTRIBUTES.contains(key.toString())) {
					mOtherAttributes.put(key.toString(), a.getValue(key.toString()));
				}
			}
			for (java.util.Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements();) {
				JarEntry entry = en.nextElement();
				String name = entry.getName();
				if (!entry.isDirectory() && !mFiles.containsKey(name) && !name.equalsIgnoreCase("META-INF/MANIFEST.MF")) {
					mOtherEntries.add(name);
				}
			}
		} finally {
			jar.close();
		}
	}

	private static String value(Attributes a, String key) {
		String v = a.getValue(key);
		return v == null ? "" : v;
	}

	/** The bundle the container was read from; null for a new one. */
	public File getSourceBundle() {
		return mSourceBundle;
	}

	public String getName() { return mName; }
	public void setName(String name) { mName = trim(name); }
	public String getSummary() { return mSummary; }
	public void setSummary(String summary) { mSummary = trim(summary); }
	public String getDescription() { return mDescription; }
	public void setDescription(String description) { mDescription = trim(description); }
	public String getAuthor() { return mAuthor; }
	public void setAuthor(String author) { mAuthor = trim(author); }
	public String getVersion() { return mVersion; }
	public void setVersion(String version) { mVersion = trim(version); }
	/** The lowest product version the bundle runs on. */
	public String getStatsVersion() { return mStatsVersion; }
	public void setStatsVersion(String version) { mStatsVersion = trim(version); }
	public String getMaxStatsVersion() { return mMaxStatsVersion; }
	public void setMaxStatsVersion(String version) { mMaxStatsVersion = trim(version); }
	public String getLinks() { return mLinks; }
	public void setLinks(String links) { mLinks = trim(links); }
	public String getCategories() { return mCategories; }
	public void setCategories(String categories) { mCategories = trim(categories); }
	public boolean isPythonRequired() { return mNeedsPython; }
	public void setPythonRequired(boolean required) { mNeedsPython = required; }
	public boolean isRRequired() { return mNeedsR; }
	public void setRRequired(boolean required) { mNeedsR = required; }

	private static String trim(String s) {
		return s == null ? "" : s.trim();
	}

	/** The names of the bundle's files, in the order they were added. */
	public List<String> getFileNames() {
		return new ArrayList<String>(mFiles.keySet());
	}

	public FileKind getFileKind(String name) {
		return mKinds.get(name);
	}

	/** Adds (or replaces) a file of the disk, stored under its name as the kind its type gives. */
	public String addFile(File file) {
		String name = file.getName();
		mFiles.put(name, file);
		mKinds.put(name, FileKind.of(name));
		return name;
	}

	public void removeFile(String name) {
		mFiles.remove(name);
		mKinds.remove(name);
	}

	/** What is missing for a bundle to be written: null when it can be, else the property's name. */
	public String getMissingProperty() {
		if (mName.length() == 0) return "Name";
		if (mSummary.length() == 0) return "Summary";
		if (mVersion.length() == 0) return "Version";
		if (mStatsVersion.length() == 0) return "Product-Version";
		if (mFiles.isEmpty()) return "Files";
		return null;
	}

	/** Writes the bundle (manifest and files) to the file; IOException when a file can't be read or written. */
	public void writeBundle(File target) throws IOException {
		Manifest manifest = new Manifest();
		Attributes a = manifest.getMainAttributes();
		a.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		put(a, "Name", mName);
		put(a, "Summary", mSummary);
		put(a, "Description", mDescription);
		put(a, "Author", mAuthor);
		put(a, "Version", mVersion);
		put(a, "Product-Version", mStatsVersion);
		put(a, "Product-Version-Maximum", mMaxStatsVersion);
		put(a, "Date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		put(a, "Links", mLinks);
		put(a, "Categories", mCategories);
		put(a, "Plugins", mNeedsPython && mNeedsR ? "Python,R" : mNeedsPython ? "Python" : mNeedsR ? "R" : "");
		for (Map.Entry<String, String> e : mOtherAttributes.entrySet()) {
			put(a, e.getKey(), e.getValue());
		}
		for (FileKind kind : FileKind.values()) {
			StringBuilder list = new StringBuilder();
			for (Map.Entry<String, FileKind> e : mKinds.entrySet()) {
				if (e.getValue() == kind) {
					list.append(list.length() == 0 ? "" : ",").append(e.getKey());
				}
			}
			put(a, kind.getAttribute(), list.toString());
		}

		Map<String, File> entries = new LinkedHashMap<String, File>();
		for (String other : mOtherEntries) {
			if (!mFiles.containsKey(other)) {
				entries.put(other, null);
			}
		}
		entries.putAll(mFiles);

		File temp = new File(target.getAbsolutePath() + ".tmp");
		JarFile source = mSourceBundle != null && mSourceBundle.isFile() ? new JarFile(mSourceBundle) : null;
		try {
			JarOutputStream out = new JarOutputStream(new FileOutputStream(temp), manifest);
			try {
				for (Map.Entry<String, File> e : entries.entrySet()) {
					InputStream in;
					if (e.getValue() != null) {
						in = new FileInputStream(e.getValue());
					} else {
						ZipEntry entry = source == null ? null : source.getEntry(e.getKey());
						if (entry == null) {
							throw new IOException("Cannot read " + e.getKey());
						}
						in = source.getInputStream(entry);
					}
					try {
						out.putNextEntry(new JarEntry(e.getKey()));
						copy(in, out);
						out.closeEntry();
					} finally {
						in.close();
					}
				}
			} finally {
				out.close();
			}
		} catch (IOException e) {
			temp.delete();
			throw e;
		} finally {
			if (source != null) {
				source.close();
			}
		}
		if (target.exists() && !target.delete()) {
			temp.delete();
			throw new IOException("Cannot replace " + target.getPath());
		}
		if (!temp.renameTo(target)) {
			temp.delete();
			throw new IOException("Cannot write " + target.getPath());
		}
	}

	private static void put(Attributes a, String key, String value) {
		if (value != null && value.length() > 0) {
			a.putValue(key, value.replace('\n', ' ').replace('\r', ' '));
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
	}
}
