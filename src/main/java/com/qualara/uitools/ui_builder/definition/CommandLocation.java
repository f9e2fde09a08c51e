package com.qualara.uitools.ui_builder.definition;

import java.util.HashMap;

/**
 * Where a custom dialog is found in the menus: the menu path (the ids of the menus, top first,
 * joined by '.', e.g. "analyze.descriptive_statistics"), the title and action id of its menu item, the item after
 * which it goes (by action id, or by offset in the menu), separators around it, its icon, and
 * which windows get it (all, or only the data, syntax or output windows).
 */
public class CommandLocation implements Cloneable {

	/** Separator lines around the menu item. */
	public enum CommandSeparator {
		none, above, below, both
	}

	/** The windows whose menus get the item; "ouput" is the output (viewer) windows. */
	public enum InstallToFrame {
		all, data, syntax, ouput
	}

	/** Gives the text of a resource key, for menu titles stored as keys. */
	public interface ResLoader {
		String getString(String key);
	}

	/** The separator of the menu ids in the path. */
	public static final String PATH_SEPARATOR = ".";

	private String mCommandPath = "";
	private String mCommandTitle = "";
	private String mCommandActionId = "";
	private String mIconName = "";
	/**
	 * -1 puts the item at the end of the menu.
	 */
	private int mMenuItemOffset = -1;
	private String mPreviousItemActionId = "";
	private CommandSeparator mSeparator = CommandSeparator.none;
	private InstallToFrame mInstallToFrame = InstallToFrame.all;
	private Integer mVersionNumber = null;
	private boolean mInstallToGlobalCustomMenu = false;
	private HashMap<String, String> mMenuActionIDToNameMap = new HashMap<String, String>();

	public CommandLocation() {
	}

	/** Takes over all settings of the other location. */
	public void copyFrom(CommandLocation other) {
		// Null leaves every setting unchanged.
		if (other == null || other == this) {
			return;
		}
		mCommandPath = other.mCommandPath;
		mCommandTitle = other.mCommandTitle;
		mCommandActionId = other.mCommandActionId;
		mIconName = other.mIconName;
		mMenuItemOffset = other.mMenuItemOffset;
		mPreviousItemActionId = other.mPreviousItemActionId;
		mSeparator = other.mSeparator;
		mInstallToFrame = other.mInstallToFrame;
		mVersionNumber = other.mVersionNumber;
		mInstallToGlobalCustomMenu = other.mInstallToGlobalCustomMenu;
		// Only the map needs a new instance for the two locations not to share state. The other
		// fields are immutable or primitive.
		mMenuActionIDToNameMap = new HashMap<String, String>(other.mMenuActionIDToNameMap);
	}

	public String getCommandPath() {
		return mCommandPath;
	}

	public void setCommandPath(String path) {
		mCommandPath = path == null ? "" : path;
	}

	public String getCommandTitle() {
		return mCommandTitle;
	}

	public void setCommandTitle(String title) {
		mCommandTitle = title == null ? "" : title;
	}

	public String getCommandActionId() {
		return mCommandActionId;
	}

	public void setCommandActionId(String id) {
		mCommandActionId = id == null ? "" : id;
	}

	public String getIconName() {
		return mIconName;
	}

	public void setIconName(String name) {
		mIconName = name == null ? "" : name;
	}

	/** The item's position in its menu, -1 for the end. */
	public int getMenuItemOffset() {
		return mMenuItemOffset;
	}

	public void setMenuItemOffset(int offset) {
		mMenuItemOffset = offset;
	}

	/** The action id of the item the dialog's item follows, "" for none. */
	public String getPreviousItemActionId() {
		return mPreviousItemActionId;
	}

	public void setPreviousItemActionId(String id) {
		mPreviousItemActionId = id == null ? "" : id;
	}

	public CommandSeparator getSeparator() {
		return mSeparator;
	}

	public void setSeparator(CommandSeparator separator) {
		mSeparator = separator == null ? CommandSeparator.none : separator;
	}

	public InstallToFrame getInstallToFrame() {
		return mInstallToFrame;
	}

	public void setInstallToFrame(InstallToFrame frames) {
		mInstallToFrame = frames == null ? InstallToFrame.all : frames;
	}

	/** The version of the location format the dialog was saved with; null when unknown. */
	public Integer getVersionNumber() {
		return mVersionNumber;
	}

	public void setVersionNumber(Integer version) {
		mVersionNumber = version;
	}

	public boolean isInstallToGlobalCustomMenu() {
		return mInstallToGlobalCustomMenu;
	}

	public void setInstallToGlobalCustomMenu(boolean global) {
		mInstallToGlobalCustomMenu = global;
	}

	/** Names of menus created for the dialog, by their action ids. */
	public HashMap<String, String> getMenuActionIDToNameMap() {
		// This is the live map, so changes to it change this location.
		return mMenuActionIDToNameMap;
	}

	public void setMenuActionIDToNameMap(HashMap<String, String> map) {
		// The map given is kept itself, not copied. Null becomes an empty map, so the getter never
		// returns null.
		mMenuActionIDToNameMap = map == null ? new HashMap<String, String>() : map;
	}

	/**
	 * The location as the user reads it: the titles of the menus of the path (the loader gives the
	 * title of a menu id) and the item's title, joined by " &gt; ". "" when the
	 * location names no menu or no title.
	 */
	public String getUserCommandString(ResLoader loader) {
		return getUserCommandString(loader, " > ");
	}

	/** The same, the titles joined by the separator given. */
	public String getUserCommandString(ResLoader loader, String separator) {
		// Both parts are needed; for example, path "" with title "Freq" gives "".
		if (mCommandPath.length() == 0 || mCommandTitle.length() == 0) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		// For example, path "analyze.descriptive_statistics" and title "Frequencies" with no
		// loader give "analyze > descriptive_statistics > Frequencies".
		for (String part : getPathElements()) {
			// Each menu id is trimmed, so "analyze . stats" also works. The title is not trimmed.
			sb.append(text(loader, part.trim())).append(separator);
		}
		return sb.append(text(loader, mCommandTitle)).toString();
	}

	/** The text of a title: a resource key's text when the loader knows the key, else the title itself. */
	private static String text(ResLoader loader, String title) {
		if (loader == null || title.length() == 0) {
			return title;
		}
		String s;
		// A loader that throws is treated like one that does not know the key, so the raw title is
		// shown instead of failing.
		try {
			s = loader.getString(title);
		} catch (RuntimeException e) {
			s = null;
		}
		// Empty text also falls back to the title.
		return s == null || s.length() == 0 ? title : s;
	}

	/** The menu ids of the path, top first. */
	public String[] getPathElements() {
		if (mCommandPath.length() == 0) {
			return new String[0];
		}
		// split takes a regex, and an unquoted "." would match every character and leave no
		// elements. A trailing "." adds no element; "a..b" gives an empty middle one.
		return mCommandPath.split(java.util.regex.Pattern.quote(PATH_SEPARATOR));
	}

	public Object clone() {
		// A new instance plus copyFrom gives the clone its own map instead of sharing it.
		CommandLocation c = new CommandLocation();
		c.copyFrom(this);
		return c;
	}
}
