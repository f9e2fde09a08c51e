/*
 * A data holder for one or more Swing components plus their validation settings: minimum list
 * size, range flag, optional range button and formatter. Each constructor fills only the fields
 * for its shape (single component, list of components, or component-to-companion map) and leaves
 * the rest null, zero or false. There are no setters, so values are fixed after construction.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.dialogs.base.transform.auto_recode.AutoRecodeSpssVarFormatter;

import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

public class MandatoryField {

	private JComponent component;
	private int minListSize;
	private boolean includeRanges = false;

	private AutoRecodeSpssVarFormatter mFormatter; //used only for AutoRecodeDialog validation

	// Used when there are multiple components, mapping one component to its companion
	private Map<JComponent,JComponent> componentMap;
	
	private List<JComponent> components; // used when there are multiple components to validate
	private JComponent mRangeButton;
	
	/**
	 * The list-only shape leaves minListSize at 0 and includeRanges false.
	 */
	public MandatoryField(List<JComponent> components) {
		this.components = components;
	}

	public MandatoryField(Map<JComponent, JComponent> componentMap, int minListSize, boolean allowRanges) {
		this.componentMap = componentMap;
		this.minListSize = minListSize;
		// Ranges are on if asked for or if the map has any entry; an empty map with allowRanges
		// false gives false.
		this.includeRanges = allowRanges || !componentMap.isEmpty();
	}

	public MandatoryField(JComponent component) {
		// A single component defaults to a minimum list size of 1.
		this(component, 1);
	}

	public MandatoryField(JComponent component, int minListSize) {
		this.component = component;
		this.minListSize = minListSize;
	}

	public MandatoryField(JComponent component, int minListSize, boolean allowRanges, JComponent rangeButton, AutoRecodeSpssVarFormatter formatter) {
		this.component = component;
		this.minListSize = minListSize;
		this.mRangeButton = rangeButton;
		// Passing a range button turns ranges on even when allowRanges is false.
		this.includeRanges = allowRanges || rangeButton != null;
		this.mFormatter = formatter;
	}

	public JComponent getComponent() {
		return component;
	}

	public List<JComponent> getComponents() {
		return components;
	}

	public Map<JComponent, JComponent> getComponentMap() {
		return componentMap;
	}

	public JComponent getRangeButton() {
		return mRangeButton;
	}

	public int getMinListSize() {
		return minListSize;
	}

	public boolean isIncludeRanges() {
		return includeRanges;
	}

	public AutoRecodeSpssVarFormatter getFormatter() {
		return mFormatter;
	}

	
}
