package com.qualara.ac.output.base.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of output items that the model viewer shows together: panes side by side or top to
 * bottom (STANDARD), a drop down list choosing one item (CONTROLLER), or a grid (GRID_LAYOUT); each
 * item by id with its pane's classes and styles, and the group's title, tooltip and layout.
 */
public class RepackageItem {

	public enum Type {
		STANDARD, CONTROLLER, GRID_LAYOUT
	}

	public enum Orientation {
		SIDEBYSIDE, TOPTOBOTTOM
	}

	/** Where a drop down list stands: before the first item or after the last. */
	public enum ControllerPosition {
		FIRST, LAST
	}

	/**
	 * The three lists stay aligned by index: addItem appends to all three. Changing one through
	 * its getter without the others breaks getItemClassesStr and getItemStylesStr.
	 */
	private final ArrayList<String> items = new ArrayList<String>();
	private final ArrayList<String> itemClasses = new ArrayList<String>();
	private final ArrayList<String> itemStyles = new ArrayList<String>();
	/** Whether the group's items are to be shown combined (more than one of them is there). */
	private boolean shouldCombine = true;
	private String title;
	private String tooltip;
	/**
	 * A new group is STANDARD and top to bottom, with any drop down list placed first.
	 */
	private Type type = Type.STANDARD;
	private Orientation orientation = Orientation.TOPTOBOTTOM;
	private ControllerPosition controllerPosition = ControllerPosition.FIRST;
	/**
	 * 0 by default, which leaves the panes their own size.
	 */
	private int percentage;
	private String containerStylesStr = "";
	private String containerClassesStr = "";
	private String verticalDivider = "";
	/**
	 * False by default, so every item starts shown.
	 */
	private boolean hideChildrenFlag;
	/** Whether the divider is written between the panes (see setRequireDivider). */
	private boolean requireDivider = true;
	/** Set by addPercentageToStyle: whether the share goes into the style whatever the container styles. */
	private Boolean percentageToStyle;

	/** Adds an item (by id) whose pane is placed by the group's layout. */
	public void addItem(String itemId) {
		// No classes or style is an empty string, never null.
		addItem(itemId, "", "");
	}

	/** Adds an item (by id) with the classes and style attribute of its pane. */
	public void addItem(String itemId, String classes, String styles) {
		items.add(itemId);
		itemClasses.add(classes);
		itemStyles.add(styles);
	}

	public ArrayList<String> getItems() {
		return items;
	}

	public int getNumItems() {
		return items.size();
	}

	public String getItem(int index) {
		// Throws IndexOutOfBoundsException outside 0 to getNumItems() - 1.
		return items.get(index);
	}

	/** The index of the item in the group, -1 when the group has no such item. */
	public int getItemIndex(String itemId) {
		// Matches by equals. A duplicated id gives its first index.
		return items.indexOf(itemId);
	}

	public String getItemClassesStr(int index) {
		return itemClasses.get(index);
	}

	public String getItemStylesStr(int index) {
		return itemStyles.get(index);
	}

	/** The classes of the items' panes, in item order (the list itself, kept aligned with the items). */
	public ArrayList<String> getItemClassesStrList() {
		return itemClasses;
	}

	/** The style attributes of the items' panes, in item order (the list itself). */
	public ArrayList<String> getItemStylesStrList() {
		return itemStyles;
	}

	public boolean getShouldCombine() {
		return shouldCombine;
	}

	public void setShouldCombine(boolean shouldCombine) {
		this.shouldCombine = shouldCombine;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public Orientation getOrientation() {
		return orientation;
	}

	public void setOrientation(Orientation orientation) {
		this.orientation = orientation;
	}

	public ControllerPosition getControllerPosition() {
		return controllerPosition;
	}

	public void setControllerPosition(ControllerPosition controllerPosition) {
		this.controllerPosition = controllerPosition;
	}

	/** The share (per cent) of the first pane; 0 lets the panes take their own size. */
	public int getPercentage() {
		return percentage;
	}

	public void setPercentage(int percentage) {
		this.percentage = percentage;
	}

	/**
	 * Whether the second pane is placed by the first pane's share: not where the group's container
	 * styles lay the panes out.
	 */
	public boolean writePercentageToStyle() {
		// An explicit addPercentageToStyle choice wins over the container styles.
		if (percentageToStyle != null) {
			return percentageToStyle;
		}
		// Otherwise the share goes into the style only when the container has no styles of its
		// own. Null and "" both count as none.
		return containerStylesStr == null || containerStylesStr.isEmpty();
	}

	public String getContainerStylesStr() {
		return containerStylesStr;
	}

	public void setContainerStylesStr(String containerStylesStr) {
		this.containerStylesStr = containerStylesStr;
	}

	public String getContainerClassesStr() {
		return containerClassesStr;
	}

	public void setContainerClassesStr(String containerClassesStr) {
		this.containerClassesStr = containerClassesStr;
	}

	/** The HTML written between side-by-side panes, "" for none. */
	public String getVerticalDivider() {
		// setRequireDivider(false) hides the divider without losing it, and turning it back on
		// restores the divider that was set.
		return requireDivider ? verticalDivider : "";
	}

	public void setVerticalDivider(String verticalDivider) {
		this.verticalDivider = verticalDivider;
	}

	/** Whether the items after the first start hidden (a drop down list shows one at a time). */
	public boolean getHideChildrenFlag() {
		return hideChildrenFlag;
	}

	public void setHideChildrenFlag(boolean hideChildrenFlag) {
		this.hideChildrenFlag = hideChildrenFlag;
	}

	public void setRequireDivider(boolean requireDivider) {
		this.requireDivider = requireDivider;
	}

	/** Whether the first pane's share is written into the panes' style (see writePercentageToStyle). */
	public void addPercentageToStyle(boolean percentageToStyle) {
		// Once set, this can only be switched between true and false. The default rule based on
		// the container styles does not come back.
		this.percentageToStyle = percentageToStyle;
	}
}
