package com.qualara.uitools.ui_builder.definition;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of radio buttons; the syntax of the chosen button goes into the group's syntax.
 */
public class RadioGroupDefinition extends ControlDefinition {

	private List<RadioItemDefinition> mItems = new ArrayList<RadioItemDefinition>();

	public RadioGroupDefinition() {
	}

	/**
	 * Adds a radio button. A null syntax leaves the button's own (empty) syntax; a mnemonic key of
	 * 0 or less sets none. The button's id is set by the caller.
	 */
	public RadioItemDefinition addRadioItem(String title, String tip, String syntax, int mnemonicKey) {
		RadioItemDefinition item = new RadioItemDefinition();
		item.setTitle(title);
		item.setTip(tip);
		if (syntax != null) {
			item.setControlSyntax(syntax);
		}
		// Key codes of 0 or less are passed as null, which leaves no mnemonic.
		item.setMnemonicKey(mnemonicKey > 0 ? Integer.valueOf(mnemonicKey) : null);
		mItems.add(item);
		return item;
	}

	public void addRadioItem(RadioItemDefinition item) {
		if (item != null) {
			mItems.add(item);
		}
	}

	public int radioItemCount() {
		return mItems.size();
	}

	public RadioItemDefinition getRadioItem(int index) {
		return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
	}

	public void removeRadioItem(int index) {
		if (index >= 0 && index < mItems.size()) {
			mItems.remove(index);
		}
	}

	/** The button chosen at first: the first default one, else the first one; null when there is none. */
	public RadioItemDefinition getDefaultItem() {
		// If several buttons are marked default, the first one wins. With none marked, the first
		// button is chosen.
		for (RadioItemDefinition i : mItems) {
			if (i.getIsDefault()) {
				return i;
			}
		}
		return mItems.isEmpty() ? null : mItems.get(0);
	}

	public Object clone() {
		RadioGroupDefinition c = (RadioGroupDefinition) super.clone();
		c.mItems = new ArrayList<RadioItemDefinition>();
		// Buttons are cloned one by one, and each clone copies its own sub group.
		for (RadioItemDefinition i : mItems) {
			c.mItems.add((RadioItemDefinition) i.clone());
		}
		return c;
	}
}
