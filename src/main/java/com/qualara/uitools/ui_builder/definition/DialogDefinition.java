package com.qualara.uitools.ui_builder.definition;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * A custom dialog (or a sub dialog of one): its id, title and panels (one, or one a tab of a
 * tabbed dialog), its syntax template, where it goes in the menus, its help and properties files,
 * and the add-ons it needs. In the syntax template each control's id stands between escape
 * sequences (%%id%%) for the syntax the control gives; in a control's own syntax the self value
 * (%%ThisValue%%) stands for the control's value.
 */
public class DialogDefinition implements Cloneable {

	/**
	 * The marker is fixed: syntax templates mark ids as %%id%% and a control's value as
	 * %%ThisValue%%, both built from this sequence.
	 */
	private static final String ESCAPE_SEQUENCE = "%%";
	private static final String SELF_VALUE = ESCAPE_SEQUENCE + "ThisValue" + ESCAPE_SEQUENCE;

	private final AppType mAppType;
	private DialogDefinition mParent;
	private String mDialogId;
	private String mTitle = "";
	private String mDialogSyntax = "";
	private String mHelpFileName = "";
	private String mCustomPropertiesFile = "";
	private String mNodeIconFile = "";
	private boolean mModal = true;
	private boolean mTabbed = false;
	private boolean mCompatMode = false;
	private LinkedList<PanelDefinition> mPanels = new LinkedList<PanelDefinition>();
	/**
	 * Index of the current panel. It is -1 only while there are no panels, otherwise 0 to
	 * getPanelCount()-1. addPanel, removePanel and setCurrentPanel keep it so.
	 */
	private int mCurrentPanel = -1;
	private CommandLocation mCommandLocation = new CommandLocation();
	private Set<AddOnType> mRequiredAddOns = new LinkedHashSet<AddOnType>();

	public DialogDefinition(AppType appType) {
		this(null, appType);
	}

	/** A sub dialog of the parent (a main dialog when the parent is null). */
	public DialogDefinition(DialogDefinition parent, AppType appType) {
		mParent = parent;
		// A null app type falls back to STATS.
		mAppType = appType == null ? AppType.STATS : appType;
		// Ids come from a counter kept per prefix and shared by all instances. With the fallback
		// name, main dialogs get dialog1, dialog2, ... and sub dialogs get dialog_sub1, ...
		mDialogId = ObjectDefinition.newId(ObjectDefinition.resource("IDS_DEF_EXTENSION_NAME", "dialog") + (parent == null ? "" : "_sub"));
		mModal = true;
	}

	/** What marks the ids in the syntax templates. */
	public static String getEscapeSequence() {
		return ESCAPE_SEQUENCE;
	}

	/** What stands for a control's value in its syntax. */
	public static String getSelfValue() {
		return SELF_VALUE;
	}

	public AppType getAppType() {
		return mAppType;
	}

	/** The dialog this is a sub dialog of; null for a main dialog. */
	public DialogDefinition getParentDefinition() {
		return mParent;
	}

	public void setParentDefinition(DialogDefinition parent) {
		mParent = parent;
	}

	public boolean isSubDialog() {
		return mParent != null;
	}

	public String getDialogId() {
		return mDialogId;
	}

	public void setDialogId(String id) {
		mDialogId = id == null ? "" : id;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		mTitle = title == null ? "" : title;
	}

	/** The title shown on the dialog's title bar (the same as getTitle). */
	public String getDialogTitle() {
		return getTitle();
	}

	public String getDialogSyntax() {
		return mDialogSyntax;
	}

	public void setDialogSyntax(String syntax) {
		mDialogSyntax = syntax == null ? "" : syntax;
	}

	public String getHelpFileName() {
		return mHelpFileName;
	}

	public void setHelpFileName(String name) {
		mHelpFileName = name == null ? "" : name;
	}

	public String getCustomPropertiesFile() {
		return mCustomPropertiesFile;
	}

	public void setCustomPropertiesFile(String name) {
		mCustomPropertiesFile = name == null ? "" : name;
	}

	/** The icon of the dialog's node (in products that show dialogs as nodes). */
	public String getNodeIconFile() {
		return mNodeIconFile;
	}

	public void setNodeIconFile(String name) {
		mNodeIconFile = name == null ? "" : name;
	}

	public boolean isModal() {
		return mModal;
	}

	public void setModal(boolean modal) {
		mModal = modal;
	}

	public boolean isTabbed() {
		return mTabbed;
	}

	public void setTabbed(boolean tabbed) {
		mTabbed = tabbed;
	}

	/** Whether the dialog was read from a file of an earlier format (and is kept compatible with it). */
	public boolean isCompatMode() {
		return mCompatMode;
	}

	public void setIsCompatMode(boolean compat) {
		mCompatMode = compat;
	}

	public CommandLocation getCommandLocation() {
		return mCommandLocation;
	}

	public void setCommandLocation(CommandLocation location) {
		mCommandLocation = location == null ? new CommandLocation() : location;
	}

	/** The add-ons the dialog needs (the set itself). */
	public Set<AddOnType> getRequiredAddOns() {
		return mRequiredAddOns;
	}

	/** The panels (the list itself). */
	public LinkedList<PanelDefinition> getPanels() {
		// Adding or removing through this list leaves the current panel index unadjusted. Use
		// addPanel and removePanel to keep it in step.
		return mPanels;
	}

	public int getPanelCount() {
		return mPanels.size();
	}

	public PanelDefinition getPanel(int index) {
		return index >= 0 && index < mPanels.size() ? mPanels.get(index) : null;
	}

	/** Adds the panel at the index (appended for a negative or too large index). */
	public void addPanel(PanelDefinition panel, int index) {
		if (panel == null) {
			return;
		}
		// An index equal to the size appends as well, without shifting the current index.
		if (index < 0 || index > mPanels.size()) {
			mPanels.add(panel);
		} else {
			mPanels.add(index, panel);
			// Inserting at or before the current panel moves that panel one place on, so the index
			// follows it: with current 1, inserting at 0 makes current 2.
			if (mCurrentPanel >= index) {
				mCurrentPanel++;
			}
		}
		// The first panel added becomes the current one.
		if (mCurrentPanel < 0) {
			mCurrentPanel = 0;
		}
	}

	public void removePanel(PanelDefinition panel) {
		int i = mPanels.indexOf(panel);
		if (i >= 0) {
			mPanels.remove(i);
			// If the current panel was the last one in the list, the index moves to the new last
			// one. Removing the only panel sets it back to -1.
			if (mCurrentPanel >= mPanels.size()) {
				mCurrentPanel = mPanels.size() - 1;
			}
		}
	}

	/** The panel being shown or edited; null when there is none. */
	public PanelDefinition getCurrentPanel() {
		return getPanel(mCurrentPanel);
	}

	public void setCurrentPanel(int index) {
		// Out-of-range indexes are ignored, so the current panel stays as it was.
		if (index >= 0 && index < mPanels.size()) {
			mCurrentPanel = index;
		}
	}

	public int getCurrentPanelIndex() {
		return mCurrentPanel;
	}

	/** Whether any panel holds a source variable list. */
	public boolean hasSourceList() {
		return findFirst(SrcListDefinition.class) != null;
	}

	/** Whether any panel holds a target variable list. */
	public boolean hasTargetList() {
		return findFirst(TargetListDefinition.class) != null;
	}

	private PanelElementDefinition findFirst(Class<?> type) {
		for (PanelDefinition p : mPanels) {
			PanelElementDefinition e = findIn(p, type);
			if (e != null) {
				return e;
			}
		}
		return null;
	}

	/**
	 * Searches depth first through nested panels such as item groups, so the first match in panel
	 * order wins.
	 */
	private static PanelElementDefinition findIn(PanelDefinition panel, Class<?> type) {
		for (int i = 0; i < panel.getElementCount(); i++) {
			PanelElementDefinition e = panel.getPanelElement(i);
			if (type.isInstance(e)) {
				return e;
			}
			if (e instanceof PanelDefinition) {
				PanelElementDefinition f = findIn((PanelDefinition) e, type);
				if (f != null) {
					return f;
				}
			}
		}
		return null;
	}

	/** A deep copy: panels, items, sub dialogs and menu location are copied too. */
	public Object clone() {
		try {
			DialogDefinition c = (DialogDefinition) super.clone();
			// super.clone copies only references. The panel list, command location and add-on set
			// are replaced, so edits to the copy leave the original alone.
			c.mPanels = new LinkedList<PanelDefinition>();
			for (PanelDefinition p : mPanels) {
				c.mPanels.add((PanelDefinition) p.clone());
			}
			c.mCommandLocation = (CommandLocation) mCommandLocation.clone();
			c.mRequiredAddOns = new LinkedHashSet<AddOnType>(mRequiredAddOns);
			return c;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public String toString() {
		return mTitle.length() > 0 ? mTitle : mDialogId;
	}
}
