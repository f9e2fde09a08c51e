package com.qualara.uitools.ui_builder.definition;

import java.util.LinkedList;

/**
 * A text field with a browse button that picks a file or folder, to open or to save, on the local
 * or the server's file system, with file type filters for the chooser.
 */
public class FileSystemBrowserDefinition extends ControlDefinition {

	/** The kinds of files a filter stands for; Custom filters are described by their pattern. */
	public enum FilterType {
		AllFiles, DataFiles, SyntaxFiles, OutputFiles, XmlFiles, TextFiles, Custom
	}

	/** A file type filter of the chooser: its description, its patterns (e.g. "*.sav;*.zsav") and kind. */
	public static class FilterItem implements Cloneable {
		private String mDescription;
		private String mPattern;
		private FilterType mFilterType;

		public FilterItem(String description, String pattern, FilterType type) {
			mDescription = description == null ? "" : description;
			// A null pattern matches every file; a null type makes the filter Custom.
			mPattern = pattern == null ? "*.*" : pattern;
			mFilterType = type == null ? FilterType.Custom : type;
		}

		/** The description shown in the chooser. */
		public String getUserText() {
			return mDescription;
		}

		/** The file name patterns, separated by ';'. */
		public String getFilterString() {
			return mPattern;
		}

		public FilterType getFilterType() {
			return mFilterType;
		}

		/** The extensions of the patterns, without the dot ("*.sav;*.zsav" gives sav, zsav; "*.*" none). */
		public String[] getExtensions() {
			LinkedList<String> out = new LinkedList<String>();
			// Patterns may be separated by ';', ',' or white space. Tokens without a dot,
			// including an empty leading one, give no extension.
			for (String p : mPattern.split("[;,\\s]+")) {
				int dot = p.lastIndexOf('.');
				// A trailing dot, as in "data.", or a '*' extension, as in "*.*", gives no
				// extension.
				if (dot >= 0 && dot < p.length() - 1 && !"*".equals(p.substring(dot + 1))) {
					out.add(p.substring(dot + 1));
				}
			}
			return out.toArray(new String[0]);
		}

		public Object clone() {
			try {
				// The fields are strings and an enum, so the shallow copy is a full one.
				return super.clone();
			} catch (CloneNotSupportedException e) {
				throw new InternalError(e.toString());
			}
		}

		public String toString() {
			return mDescription;
		}
	}

	private LinkedList<FilterItem> mFilters = new LinkedList<FilterItem>();
	private boolean mDirectoryBrowser = false;
	private boolean mOpenDialog = true;
	private boolean mServerFileSystem = false;
	private String mDefaultValue = "";

	public FileSystemBrowserDefinition() {
		// A file system browser always uses Quoted quote handling.
		super(QuoteHandlingType.Quoted);
	}

	/** The filters (the list itself). */
	public LinkedList<FilterItem> getFilterList() {
		return mFilters;
	}

	/** Whether folders rather than files are picked. */
	public boolean isDirectoryBrowser() {
		return mDirectoryBrowser;
	}

	public void setDirectoryBrowser(boolean directories) {
		mDirectoryBrowser = directories;
	}

	/** Whether an existing file is opened (rather than a file to save named). */
	public boolean isOpenDialog() {
		return mOpenDialog;
	}

	public void setOpenDialog(boolean open) {
		mOpenDialog = open;
	}

	public boolean isServerFileSystemBrowser() {
		return mServerFileSystem;
	}

	public void setServerFileSystemBrowser(boolean server) {
		mServerFileSystem = server;
	}

	public String getDefaultValue() {
		return mDefaultValue;
	}

	public void setDefaultValue(String value) {
		mDefaultValue = value == null ? "" : value;
	}

	public Object clone() {
		FileSystemBrowserDefinition c = (FileSystemBrowserDefinition) super.clone();
		// Each filter is copied, so the copy's filter list can be edited without touching the
		// original.
		c.mFilters = new LinkedList<FilterItem>();
		for (FilterItem f : mFilters) {
			c.mFilters.add((FilterItem) f.clone());
		}
		return c;
	}
}
