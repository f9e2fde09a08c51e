/*
 * Holds the attributes and child elements of one list element so that Castor can turn it into XML
 * and read it back, and can check it against Castor's rules for the class. Five primitive
 * attributes each pair with a presence flag: row height, scrollable area height, show column
 * titles, show hover and layout table. A setter raises that flag and the matching delete method
 * lowers it. Object-valued members have no flag and count as absent when null. Callers can run
 * isValid or validate before marshal to learn of a rule failure without writing any output.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class AppList implements java.io.Serializable {
	/**
	 * A long has no null state, so _hasrowHeight records whether a height was ever given;
	 * getRowHeight returns 0 when none was.
	 */
	private long rowHeight;
	private boolean _hasrowHeight;
	private long scrollableAreaHeight;
	private boolean _hasscrollableAreaHeight;
	/**
	 * Starts true while _hasshowColumnTitles starts false, so a new object reports
	 * getShowColumnTitles() as true and hasShowColumnTitles() as false; showHover behaves the same
	 * way.
	 */
	private boolean showColumnTitles = true;
	private boolean _hasshowColumnTitles;
	private boolean showHover = true;
	private boolean _hasshowHover;
	private String selectionBackgroundColor;
	private String selectionForegroundColor;
	private String name;
	/**
	 * Defaults to the enum constant that fromValue returns for "both", so a new list reports that
	 * orientation until a setter changes it.
	 */
	private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType
			.fromValue("both");
	/**
	 * Starts false with its flag also false, so a false from getLayoutTable alone does not tell
	 * whether the value was set; check hasLayoutTable.
	 */
	private boolean layoutTable = false;
	private boolean _haslayoutTable;
	private String refAppDrillTo;
	/**
	 * Child element objects from here down have no presence flag; null means the element is
	 * absent, and each getter returns the reference as stored.
	 */
	private AppListDataSet appListDataSet;
	private AppListColumns appListColumns;
	private AppListSummaryFooter appListSummaryFooter;
	private AppListColumnsStyle appListColumnsStyle;
	private AppListColumnTitlesStyle appListColumnTitlesStyle;
	private AppListColumnBodiesStyle appListColumnBodiesStyle;
	private AppContainerFilter appContainerFilter;
	private AppContainerSelect appContainerSelect;
	private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
	private AppDrills appDrills;
	private XMLAttributes XMLAttributes;
	private SummaryText summaryText;
	private AppListBorders appListBorders;
	private AppListRowStyleSequence appListRowStyleSequence;

	/**
	 * Runs the orientation setter with the same "both" value that the field initializer gives, so
	 * a list built here starts with that orientation.
	 */
	public AppList() {
		setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
	}

	/**
	 * Lowers only the flag and keeps the value: after setLayoutTable(true) then
	 * deleteLayoutTable(), getLayoutTable() still returns true while hasLayoutTable() returns
	 * false.
	 */
	public void deleteLayoutTable() {
		this._haslayoutTable = false;
	}

	public void deleteRowHeight() {
		this._hasrowHeight = false;
	}

	public void deleteScrollableAreaHeight() {
		this._hasscrollableAreaHeight = false;
	}

	public void deleteShowColumnTitles() {
		this._hasshowColumnTitles = false;
	}

	public void deleteShowHover() {
		this._hasshowHover = false;
	}

	public AppContainerFilter getAppContainerFilter() {
		return this.appContainerFilter;
	}

	public AppContainerSelect getAppContainerSelect() {
		return this.appContainerSelect;
	}

	public AppDrills getAppDrills() {
		return this.appDrills;
	}

	public AppListBorders getAppListBorders() {
		return this.appListBorders;
	}

	public AppListColumnBodiesStyle getAppListColumnBodiesStyle() {
		return this.appListColumnBodiesStyle;
	}

	public AppListColumnTitlesStyle getAppListColumnTitlesStyle() {
		return this.appListColumnTitlesStyle;
	}

	public AppListColumns getAppListColumns() {
		return this.appListColumns;
	}

	public AppListColumnsStyle getAppListColumnsStyle() {
		return this.appListColumnsStyle;
	}

	public AppListDataSet getAppListDataSet() {
		return this.appListDataSet;
	}

	public AppListRowStyleSequence getAppListRowStyleSequence() {
		return this.appListRowStyleSequence;
	}

	public AppListSummaryFooter getAppListSummaryFooter() {
		return this.appListSummaryFooter;
	}

	public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
		return this.appOnSelectSetVariableValues;
	}

	public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
		return this.displayForOrientation;
	}

	/**
	 * Returns the same field as isLayoutTable; both accessor names read one value.
	 */
	public boolean getLayoutTable() {
		return this.layoutTable;
	}

	public String getName() {
		return this.name;
	}

	public String getRefAppDrillTo() {
		return this.refAppDrillTo;
	}

	public long getRowHeight() {
		return this.rowHeight;
	}

	public long getScrollableAreaHeight() {
		return this.scrollableAreaHeight;
	}

	public String getSelectionBackgroundColor() {
		return this.selectionBackgroundColor;
	}

	public String getSelectionForegroundColor() {
		return this.selectionForegroundColor;
	}

	public boolean getShowColumnTitles() {
		return this.showColumnTitles;
	}

	public boolean getShowHover() {
		return this.showHover;
	}

	public SummaryText getSummaryText() {
		return this.summaryText;
	}

	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * Tells whether layoutTable was set since creation or since the last deleteLayoutTable; the
	 * other has methods follow the same rule for their own flags.
	 */
	public boolean hasLayoutTable() {
		return this._haslayoutTable;
	}

	public boolean hasRowHeight() {
		return this._hasrowHeight;
	}

	public boolean hasScrollableAreaHeight() {
		return this._hasscrollableAreaHeight;
	}

	public boolean hasShowColumnTitles() {
		return this._hasshowColumnTitles;
	}

	public boolean hasShowHover() {
		return this._hasshowHover;
	}

	public boolean isLayoutTable() {
		return this.layoutTable;
	}

	public boolean isShowColumnTitles() {
		return this.showColumnTitles;
	}

	public boolean isShowHover() {
		return this.showHover;
	}

	/**
	 * Turns a ValidationException from validate into false, so a caller gets a yes-or-no answer
	 * without handling the exception.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Writes this object as XML to the given Writer through Castor; a MarshalException or
	 * ValidationException reaches the caller and is not caught here.
	 */
	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	/**
	 * Sends the same content as SAX events to the handler instead of writing text.
	 */
	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setAppContainerFilter(AppContainerFilter appContainerFilter) {
		this.appContainerFilter = appContainerFilter;
	}

	public void setAppContainerSelect(AppContainerSelect appContainerSelect) {
		this.appContainerSelect = appContainerSelect;
	}

	public void setAppDrills(AppDrills appDrills) {
		this.appDrills = appDrills;
	}

	public void setAppListBorders(AppListBorders appListBorders) {
		this.appListBorders = appListBorders;
	}

	public void setAppListColumnBodiesStyle(AppListColumnBodiesStyle appListColumnBodiesStyle) {
		this.appListColumnBodiesStyle = appListColumnBodiesStyle;
	}

	public void setAppListColumnTitlesStyle(AppListColumnTitlesStyle appListColumnTitlesStyle) {
		this.appListColumnTitlesStyle = appListColumnTitlesStyle;
	}

	public void setAppListColumns(AppListColumns appListColumns) {
		this.appListColumns = appListColumns;
	}

	public void setAppListColumnsStyle(AppListColumnsStyle appListColumnsStyle) {
		this.appListColumnsStyle = appListColumnsStyle;
	}

	public void setAppListDataSet(AppListDataSet appListDataSet) {
		this.appListDataSet = appListDataSet;
	}

	public void setAppListRowStyleSequence(AppListRowStyleSequence appListRowStyleSequence) {
		this.appListRowStyleSequence = appListRowStyleSequence;
	}

	public void setAppListSummaryFooter(AppListSummaryFooter appListSummaryFooter) {
		this.appListSummaryFooter = appListSummaryFooter;
	}

	public void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
		this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
	}

	public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
		this.displayForOrientation = displayForOrientation;
	}

	/**
	 * Stores the value and raises the flag in one step, so hasLayoutTable() becomes true even when
	 * the value equals the default false.
	 */
	public void setLayoutTable(boolean layoutTable) {
		this.layoutTable = layoutTable;
		this._haslayoutTable = true;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRefAppDrillTo(String refAppDrillTo) {
		this.refAppDrillTo = refAppDrillTo;
	}

	/**
	 * No range check happens here; any long is stored as given and the flag is raised.
	 */
	public void setRowHeight(long rowHeight) {
		this.rowHeight = rowHeight;
		this._hasrowHeight = true;
	}

	public void setScrollableAreaHeight(long scrollableAreaHeight) {
		this.scrollableAreaHeight = scrollableAreaHeight;
		this._hasscrollableAreaHeight = true;
	}

	public void setSelectionBackgroundColor(String selectionBackgroundColor) {
		this.selectionBackgroundColor = selectionBackgroundColor;
	}

	public void setSelectionForegroundColor(String selectionForegroundColor) {
		this.selectionForegroundColor = selectionForegroundColor;
	}

	public void setShowColumnTitles(boolean showColumnTitles) {
		this.showColumnTitles = showColumnTitles;
		this._hasshowColumnTitles = true;
	}

	public void setShowHover(boolean showHover) {
		this.showHover = showHover;
		this._hasshowHover = true;
	}

	public void setSummaryText(SummaryText summaryText) {
		this.summaryText = summaryText;
	}

	public void setXMLAttributes(XMLAttributes XMLAttributes) {
		// The parameter has the same name as the field, so this. is what makes the assignment
		// reach the field rather than the parameter.
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Static factory that reads XML from the Reader into a new AppList; the cast holds because the
	 * class passed to Unmarshaller is AppList itself.
	 */
	public static AppList unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppList) Unmarshaller.unmarshal(AppList.class, reader);
	}

	/**
	 * A new Validator is made on each call and checks this object against Castor's rules for the
	 * class, throwing ValidationException on a failure.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
