package com.qualara.uitools.ui_builder.definition;

import java.util.Vector;

/**
 * A control that offers a list of choices: either fixed items, each with a title and the syntax
 * it contributes, or (dynamic source) values taken at run time from the variables in a target
 * list: the variable names, their value labels, or the values of a custom attribute.
 */
public abstract class ListDefinition extends ControlDefinition {

	/** Where the choices of a dynamic list come from. */
	public enum ValueSourceType {
		variable_names, value_labels, custom_attribute
	}

	/** One fixed choice: its title, the syntax it contributes, its identifier, and whether it is chosen at first. */
	public static class ListItem implements Cloneable {
		private String mTitle;
		private String mSyntax;
		private String mIdentifier;
		private boolean mIsDefaultItem;

		public ListItem(String title, String syntax, String identifier) {
			this(title, syntax, identifier, false);
		}

		public ListItem(String title, String syntax, String identifier, boolean isDefault) {
			mTitle = title == null ? "" : title;
			mSyntax = syntax == null ? "" : syntax;
			mIdentifier = identifier == null ? "" : identifier;
			mIsDefaultItem = isDefault;
		}

		public String getTitle() {
			return mTitle;
		}

		public void setTitle(String title) {
			mTitle = title == null ? "" : title;
		}

		/** The item's syntax; when none is set, the identifier stands in for it. */
		public String getSyntax() {
			// An empty syntax falls back to the identifier, so an item with both empty contributes
			// nothing.
			return mSyntax.length() > 0 ? mSyntax : mIdentifier;
		}

		public void setSyntax(String syntax) {
			mSyntax = syntax == null ? "" : syntax;
		}

		public String getIdentifier() {
			return mIdentifier;
		}

		public void setIdentifier(String identifier) {
			mIdentifier = identifier == null ? "" : identifier;
		}

		public boolean isDefaultItem() {
			return mIsDefaultItem;
		}

		public void setIsDefaultItem(boolean isDefault) {
			mIsDefaultItem = isDefault;
		}

		public Object clone() {
			try {
				// The fields are strings and a boolean, so the shallow copy is a full one.
				return super.clone();
			} catch (CloneNotSupportedException e) {
				throw new InternalError(e.toString());
			}
		}

		public String toString() {
			return mTitle;
		}
	}

	private Vector<ListItem> mListItems = new Vector<ListItem>();
	private boolean mDynamicSource = false;
	private ValueSourceType mSourceType = ValueSourceType.variable_names;
	/**
	 * Null until set. The setter stores the id as given, null included, unlike the string setters
	 * here, which turn null into "".
	 */
	private String mTargetListId = null;
	private boolean mUseValues = false;
	private String mCustomAttrName = "";

	protected ListDefinition(QuoteHandlingType quoteHandling) {
		super(quoteHandling);
	}

	/** The fixed items (the list itself: changes to it change the definition). */
	public Vector<ListItem> getListItems() {
		return mListItems;
	}

	/** The index of the first default item, or -1 when none is one. */
	public int getDefaultSelectionIndex() {
		// Several items may be marked default; only the first one's index is returned.
		for (int i = 0; i < mListItems.size(); i++) {
			if (mListItems.get(i).isDefaultItem()) {
				return i;
			}
		}
		return -1;
	}

	public boolean isDynamicSourceType() {
		return mDynamicSource;
	}

	public void setDynamicSourceType(boolean dynamic) {
		mDynamicSource = dynamic;
	}

	public ValueSourceType getSourceType() {
		return mSourceType;
	}

	public void setSourceType(ValueSourceType type) {
		// A null source type falls back to variable names.
		mSourceType = type == null ? ValueSourceType.variable_names : type;
	}

	/** The target list whose variables a dynamic list shows (its control id), or null. */
	public String getTargetListId() {
		return mTargetListId;
	}

	public void setTargetListId(String id) {
		mTargetListId = id;
	}

	/** For value labels: whether the chosen values (rather than their labels) go into the syntax. */
	public boolean getUseValues() {
		return mUseValues;
	}

	public void setUseValues(boolean useValues) {
		mUseValues = useValues;
	}

	public String getCustomAttrName() {
		return mCustomAttrName;
	}

	public void setCustomAttrName(String name) {
		mCustomAttrName = name == null ? "" : name;
	}

	public Object clone() {
		ListDefinition c = (ListDefinition) super.clone();
		// Items are copied one by one, so changing an item of the copy leaves the original's items
		// unchanged.
		c.mListItems = new Vector<ListItem>();
		for (ListItem i : mListItems) {
			c.mListItems.add((ListItem) i.clone());
		}
		return c;
	}
}
