package com.qualara.java_client.ui.dialogs.common;

import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.GridBagLayout;
import java.net.URL;
import java.util.Collection;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * A tab of a tabbed dialog. It takes its strings from the dialog that owns it and is built
 * (initPanel) when it is made, if its dialog asks for that, else the first time it is shown. It keeps the focus order of its controls
 * (mComponentOrder), which the dialog joins with its command buttons.
 */
public abstract class BaseSpssTab extends JPanel {

	private static final long serialVersionUID = 1L;

	protected BaseDialog mParent;
	/** The tab's controls (and button groups) in focus order. */
	public Vector<Object> mComponentOrder = new Vector<Object>();
	private boolean mInitialized = false;
	private boolean mTabThroughCells = false;

	/** buildNow: the tab is built at once (its constructor goes on to use its controls). */
	public BaseSpssTab(BaseDialog parent, boolean buildNow) {
		// The second argument turns on double buffering.
		super(new GridBagLayout(), true);
		mParent = parent;
		// initPanel runs from this constructor, before a subclass's field initializers. An
		// override sees those fields at their defaults, and the initializers later overwrite what
		// it stored in them.
		if (buildNow) {
			initPanel();
			setInitialized(true);
		}
	}

	/** Builds the tab; subclasses add their controls after calling this. */
	protected void initPanel() {
		// A subclass may have set another layout before calling this. The tab's placement helpers
		// need a GridBagLayout, so it is put back.
		if (!(getLayout() instanceof GridBagLayout)) {
			setLayout(new GridBagLayout());
		}
		int m = UIToolDialogUtil.getStandardDialogInsets().left;
		setBorder(javax.swing.BorderFactory.createEmptyBorder(m, m, m, m));
	}

	/** Called each time the tab is about to be shown. */
	protected void aboutToShowTab() {
	}

	/** Whether the tab's settings are acceptable; subclasses tell the user what is wrong. */
	protected boolean validateTab() {
		return true;
	}

	/** Puts the tab's controls back to their defaults. */
	public void reset() {
	}

	/** The help topic of the tab; tabs with help name theirs (null: the tab has none). */
	public String getDialogHelpID() {
		return null;
	}

	public boolean isInitialized() {
		return mInitialized;
	}

	public void setInitialized(boolean initialized) {
		mInitialized = initialized;
	}

	public Vector<Object> getComponentOrder() {
		return mComponentOrder;
	}

	public void setComponentOrder(Vector<?> order) {
		// A copy, so later changes to the caller's collection do not change the focus order.
		mComponentOrder = new Vector<Object>(order);
	}

	public void addToComponentOrder(Object comp) {
		// Null controls are skipped, so the focus order holds no gaps.
		if (comp != null) {
			mComponentOrder.add(comp);
		}
	}

	public void addAllToComponentOrder(Collection<?> comps) {
		for (Object c : comps) {
			addToComponentOrder(c);
		}
	}

	/** Whether Tab moves through the cells of the tab's tables rather than past them. */
	public boolean includeTableCells() {
		return mTabThroughCells;
	}

	public void setTabThroughCells(boolean through) {
		mTabThroughCells = through;
	}

	public BaseDialog getParentDialog() {
		return mParent;
	}

	/**
	 * Strings always come from the owning dialog, so mParent must not be null.
	 */
	public String getResString(String key) {
		return mParent.getResString(key);
	}

	public String[] getResStringArray(String key) {
		return mParent.getResStringArray(key);
	}

	public Integer getDlgAccessKey(String key) {
		return mParent.getDlgAccessKey(key);
	}

	public URL getResImageURL(String key) {
		return mParent.getResImageURL(key);
	}
}
