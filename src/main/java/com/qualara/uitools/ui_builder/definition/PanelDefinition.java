package com.qualara.uitools.ui_builder.definition;

import java.util.ArrayList;
import java.util.List;

/**
 * A panel of a custom dialog (the dialog itself, or one tab of a tabbed dialog) and the items on
 * it, in order. The panel's syntax is the syntax template of the panel's part of the dialog.
 */
public class PanelDefinition extends PanelElementDefinition {

	private List<PanelElementDefinition> mElements = new ArrayList<PanelElementDefinition>();
	private String mPanelSyntax = "";

	public PanelDefinition() {
	}

	public int getElementCount() {
		return mElements.size();
	}

	public PanelElementDefinition getPanelElement(int index) {
		return index >= 0 && index < mElements.size() ? mElements.get(index) : null;
	}

	/** The items, in order (a copy). */
	public List<PanelElementDefinition> getPanelElements() {
		// Changing the returned list leaves the panel's items unchanged; use the add, insert and
		// remove methods instead.
		return new ArrayList<PanelElementDefinition>(mElements);
	}

	public void addPanelElement(PanelElementDefinition element) {
		if (element != null) {
			mElements.add(element);
		}
	}

	/** Inserts at the index; a negative or too large index appends. */
	public void insertPanelElement(PanelElementDefinition element, int index) {
		if (element == null) {
			return;
		}
		// An index equal to the count appends as well.
		if (index < 0 || index > mElements.size()) {
			mElements.add(element);
		} else {
			mElements.add(index, element);
		}
	}

	public boolean removePanelElement(PanelElementDefinition element) {
		// Removes the first item equal to the one given; returns false when none is.
		return mElements.remove(element);
	}

	public void removePanelElements() {
		mElements.clear();
	}

	public int indexOf(PanelElementDefinition element) {
		return mElements.indexOf(element);
	}

	public String getPanelSyntax() {
		return mPanelSyntax;
	}

	public void setPanelSyntax(String syntax) {
		mPanelSyntax = syntax == null ? "" : syntax;
	}

	public Object clone() {
		PanelDefinition c = (PanelDefinition) super.clone();
		c.mElements = new ArrayList<PanelElementDefinition>();
		for (PanelElementDefinition e : mElements) {
			// Each item is cloned, so nested panels and their items are copied too.
			c.mElements.add((PanelElementDefinition) e.clone());
		}
		return c;
	}
}
