package com.qualara.uitools.controls;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * A combo box that can be set from code without telling its action listeners, to keep it in step
 * with a selection made elsewhere.
 */
public class SyncableComboBox extends JComboBox {

	private static final long serialVersionUID = 1L;
	/**
	 * True only inside setSelectedItemNoActionEvent.
	 */
	private boolean mInSelectItemAction = false;

	public SyncableComboBox() {
		super();
	}

	public SyncableComboBox(Object[] items) {
		super(items);
	}

	public SyncableComboBox(Vector<?> items) {
		super(items);
	}

	public SyncableComboBox(ComboBoxModel model) {
		super(model);
	}

	/** Whether the current selection change comes from setSelectedItemNoActionEvent. */
	public boolean isInSelectItemAction() {
		return mInSelectItemAction;
	}

	public void setSelectedItemNoActionEvent(Object item) {
		mInSelectItemAction = true;
		try {
			setSelectedItem(item);
		} finally {
			mInSelectItemAction = false;
		}
	}

	public void setSelectedItemNoActionEvent(int index) {
		mInSelectItemAction = true;
		try {
			setSelectedIndex(index);
		} finally {
			mInSelectItemAction = false;
		}
	}

	/**
	 * Only action events are held back; item listeners still hear the change and can ask
	 * isInSelectItemAction.
	 */
	protected void fireActionEvent() {
		if (!mInSelectItemAction) {
			super.fireActionEvent();
		}
	}
}
