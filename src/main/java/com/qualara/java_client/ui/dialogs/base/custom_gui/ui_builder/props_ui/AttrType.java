/*
 * Lists the kinds of control attributes, from element id and titles through add-ons and menu and
 * toolbar items, as plain constants.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.props_ui;

// attributes types
public enum AttrType
{
	elementId,
	title,
	subTitle,
	mnemonic,
	tip,
	itemList,
	radioItems,
	editType,
	targetListType,
	syntax,
	syntaxOff,
	modal,
	helpFile,
	defaultValue,
	copyMove,
	minValue,
	maxValue,
	browserSystem,
	browserOp,
	browserType,
	launches,
	required,
	varFilters,
	customPath,
	fileFilters,
	selectionType,
	requiredAddOns,
	menuItem,
	toolbarItem;
}
