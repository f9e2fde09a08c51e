package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;

/**
 * An item placed on a panel of a custom dialog. The builder canvas keeps it at a position (in
 * pixels, relative to the panel); the dialog lays the items out with GridBagLayout constraints
 * worked out from those positions.
 */
public abstract class PanelElementDefinition extends ObjectDefinition {

	/** The space the dialog leaves around an item. */
	private static final Insets STANDARD_INSETS = new Insets(2, 5, 2, 5);

	private GridBagConstraints mConstraints = new GridBagConstraints();
	private Point mPosition = new Point(0, 0);

	protected PanelElementDefinition() {
		mConstraints.anchor = GridBagConstraints.NORTHWEST;
		mConstraints.fill = GridBagConstraints.NONE;
		mConstraints.insets = getStandardInsets();
	}

	/** The insets items are laid out with (a new copy each time). */
	public static Insets getStandardInsets() {
		// Insets is mutable, so each caller gets its own copy, and changing one item's insets
		// never moves the others.
		return (Insets) STANDARD_INSETS.clone();
	}

	public GridBagConstraints getConstraints() {
		return mConstraints;
	}

	public void setConstraints(GridBagConstraints constraints) {
		// The constraints given are kept, not copied, unlike in setPosition; a null gives default
		// constraints.
		mConstraints = constraints == null ? new GridBagConstraints() : constraints;
	}

	/** The item's place on the builder canvas. */
	public Point getPosition() {
		return mPosition;
	}

	public void setPosition(Point position) {
		// Stored as a copy, so later changes to the caller's point don't move the item.
		mPosition = position == null ? new Point(0, 0) : new Point(position);
	}

	public Object clone() {
		PanelElementDefinition c = (PanelElementDefinition) super.clone();
		c.mConstraints = (GridBagConstraints) mConstraints.clone();
		c.mPosition = new Point(mPosition);
		return c;
	}
}
