package com.qualara.uitools.ui_builder.definition;

import com.qualara.uitools.res.UIToolResUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The common part of everything a custom dialog is built from: the identifier that names the item
 * in the dialog's syntax template (written there between escape sequences, e.g. %%item_3%%), its
 * title, tooltip, mnemonic key and whether a value is required before the dialog can run. A new
 * item gets a fresh identifier made of the id prefix and a running number, so items created one
 * after another never clash.
 */
public abstract class ObjectDefinition implements Cloneable {

	/**
	 * One counter per prefix, shared by every definition in the process; newId's synchronization
	 * guards it.
	 */
	private static final Map<String, Integer> sCounters = new HashMap<String, Integer>();

	private String mControlId;
	private String mTitle = "";
	private String mTip = "";
	private Integer mMnemonicKey;
	private boolean mRequired = false;
	/** Counter of the identifiers handed out to the items of this one (see getNextSuffix). */
	private int mSuffix = 0;

	protected ObjectDefinition() {
		// getIdPrefix is called here before any subclass field is set, so an override must not
		// read subclass fields.
		mControlId = newId(getIdPrefix());
	}

	/** A fresh identifier with the prefix: prefix, then the next number for it. */
	protected static synchronized String newId(String prefix) {
		Integer n = sCounters.get(prefix);
		// The first id for a prefix ends in 1: item_1, item_2, and so on.
		n = n == null ? 1 : n + 1;
		sCounters.put(prefix, n);
		return prefix + n;
	}

	/** The start of the identifiers new items get ("item_" unless translated otherwise). */
	protected String getIdPrefix() {
		return resource("IDS_DEF_ID_PREFIX", "item_");
	}

	/** The UI tool string of the key; the fallback when there is none. */
	static String resource(String key, String fallback) {
		String s = UIToolResUtil.getString(key);
		// A missing string, an empty one, or the key echoed back all give the fallback.
		return s == null || s.length() == 0 || s.equals(key) ? fallback : s;
	}

	public String getControlId() {
		return mControlId;
	}

	public void setControlId(String id) {
		mControlId = id;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		mTitle = title == null ? "" : title;
	}

	public String getTip() {
		return mTip;
	}

	public void setTip(String tip) {
		mTip = tip == null ? "" : tip;
	}

	/** The key code of the mnemonic, or null for none. */
	public Integer getMnemonicKey() {
		return mMnemonicKey;
	}

	public void setMnemonicKey(Integer key) {
		// Key codes of 0 or less mean no mnemonic.
		mMnemonicKey = key == null || key.intValue() <= 0 ? null : key;
	}

	public boolean isRequired() {
		return mRequired;
	}

	public void setRequired(boolean required) {
		mRequired = required;
	}

	/** The next number for the identifiers of this item's parts (list items, radio buttons): 1, 2, ... */
	public int getNextSuffix() {
		return ++mSuffix;
	}

	/** Makes sure getNextSuffix hands out numbers above the one given. */
	protected void noteSuffix(int used) {
		// Never lowers the counter. After noteSuffix(5) the next getNextSuffix gives 6, and a
		// later noteSuffix(3) changes nothing.
		if (used > mSuffix) {
			mSuffix = used;
		}
	}

	/** A copy; the items this one holds are copied too. */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public String toString() {
		return mTitle != null && mTitle.length() > 0 ? mTitle : mControlId;
	}
}
