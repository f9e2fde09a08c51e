package com.qualara.uitools.ui_builder.definition;

import java.util.ArrayList;
import java.util.List;

/**
 * One radio button of a radio group: its syntax goes into the group's syntax when it is the
 * chosen one. A radio button may carry a sub group of items, enabled only while it is chosen.
 */
public class RadioItemDefinition extends ControlDefinition {

	private boolean mIsDefault = false;
	private boolean mHasSubGroup = false;
	private List<PanelElementDefinition> mElements = new ArrayList<PanelElementDefinition>();

	public RadioItemDefinition() {
		// Starts with an empty syntax, so a chosen button contributes nothing until one is set.
		setControlSyntax("");
	}

	public boolean getIsDefault() {
		return mIsDefault;
	}

	public void setIsDefault(boolean isDefault) {
		mIsDefault = isDefault;
	}

	public boolean getHasSubGroup() {
		return mHasSubGroup;
	}

	public void setHasSubGroup(boolean has) {
		mHasSubGroup = has;
		// Turning the sub group off discards its items.
		if (!has) {
			mElements.clear();
		}
	}

	/** The items of the sub group. */
	public int getElementCount() {
		return mElements.size();
	}

	public PanelElementDefinition getPanelElement(int index) {
		return index >= 0 && index < mElements.size() ? mElements.get(index) : null;
	}

	public void addPanelElement(PanelElementDefinition element) {
		if (element != null) {
			mElements.add(element);
			// Adding an item turns the sub group on. removePanelElements, unlike
			// setHasSubGroup(false), leaves the flag set.
			mHasSubGroup = true;
		}
	}

	public void removePanelElements() {
		mElements.clear();
	}

	public Object clone() {
		RadioItemDefinition c = (RadioItemDefinition) super.clone();
		c.mElements = new ArrayList<PanelElementDefinition>();
		for (PanelElementDefinition e : mElements) {
			c.mElements.add((PanelElementDefinition) e.clone());
		}
		return c;
	}
}
