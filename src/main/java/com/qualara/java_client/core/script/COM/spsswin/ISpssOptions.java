/*
 * Declares the application options a script can read and set. Each option is a getter and setter
 * pair. Yes/no options are booleans and counts or codes are longs. Fonts, file names and
 * separators are strings, and the chart aspect is a float. Choices from a fixed set use script
 * enums: SpssAutofit, SpssAlign, SpssOutputType, SpssExportTextDelimiter and SpssCellFormatting.
 * The group ends with text export settings. All accessors declare COMException except the footnote
 * and layer export pairs.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.COM.COMException;

/**
 * Script interface of SpssOptions (the methods a script calls on it).
 */
public interface ISpssOptions extends IScriptObject
{
	public boolean getListOrder() throws COMException;

	public void setListOrder(boolean param) throws COMException;

	/**
	 * The measurement system is a plain long code. COMResBundle has the text
	 * IDS_OAE_BAD_MEASUREMENTSYSTEM for a bad value.
	 */
	public long getMeasurementSystem() throws COMException;

	public void setMeasurementSystem(long param) throws COMException;

	public boolean getAutoRaise() throws COMException;

	public void setAutoRaise(boolean param) throws COMException;

	public boolean getOutputScroll() throws COMException;

	public void setOutputScroll(boolean param) throws COMException;

	/**
	 * The beep option is a long code. COMResBundle holds IDS_OAE_BAD_OUTPUT_BEEP for an invalid
	 * value.
	 */
	public long getOutputBeep() throws COMException;

	public void setOutputBeep(long param) throws COMException;

	/**
	 * The sound option is a file name. COMResBundle holds IDS_OAE_BAD_OUTPUT_SOUND_FILENAME for a
	 * file that does not exist.
	 */
	public String getOutputSound() throws COMException;

	public void setOutputSound(String param) throws COMException;

	public String getTypeFace() throws COMException;

	public void setTypeFace(String param) throws COMException;

	public boolean getCycleThru() throws COMException;

	public void setCycleThru(boolean param) throws COMException;

	public boolean getGridScaleAxis() throws COMException;

	public void setGridScaleAxis(boolean param) throws COMException;

	public boolean getGridCatAxis() throws COMException;

	public void setGridCatAxis(boolean param) throws COMException;

	/**
	 * This is the one option here with a fractional value. COMResBundle has
	 * IDS_OAE_BAD_CHART_ASPECT_RATIO for an invalid ratio.
	 */
	public float getChartAspect() throws COMException;

	public void setChartAspect(float param) throws COMException;

	public boolean getFrameInner() throws COMException;

	public void setFrameInner(boolean param) throws COMException;

	public boolean getFrameOuter() throws COMException;

	public void setFrameOuter(boolean param) throws COMException;

	public boolean getLogVisible() throws COMException;

	public void setLogVisible(boolean param) throws COMException;

	public boolean getTitleVisible() throws COMException;

	public void setTitleVisible(boolean param) throws COMException;

	public boolean getWarningsVisible() throws COMException;

	public void setWarningsVisible(boolean param) throws COMException;

	public boolean getNotesVisible() throws COMException;

	public void setNotesVisible(boolean param) throws COMException;

	public boolean getTableVisible() throws COMException;

	public void setTableVisible(boolean param) throws COMException;

	public boolean getChartVisible() throws COMException;

	public void setChartVisible(boolean param) throws COMException;

	public boolean getTextVisible() throws COMException;

	public void setTextVisible(boolean param) throws COMException;

	public boolean getDisplayCommands() throws COMException;

	public void setDisplayCommands(boolean param) throws COMException;

	public String getOutputTitleFont() throws COMException;

	public void setOutputTitleFont(String param) throws COMException;

	public String getOutputTextFont() throws COMException;

	public void setOutputTextFont(String param) throws COMException;

	/**
	 * SpssAutofit includes INVALID (-1). SpssAutofit.getState returns INVALID for any position
	 * that matches no constant. For example, getState(1) gives SpssAutofitLabelsAndData, while
	 * getState(5) gives INVALID. A value obtained that way reaches setAutofit unchanged unless the
	 * caller checks it first.
	 */
	public SpssAutofit getAutofit() throws COMException;

	public void setAutofit(SpssAutofit param) throws COMException;

	/**
	 * The export format is passed as a free string. COMResBundle has
	 * IDS_OAE_BAD_CHART_EXPORT_FORMAT for one that is not valid.
	 */
	public String getDefaultChartExportFormat() throws COMException;

	public void setDefaultChartExportFormat(String param) throws COMException;

	public SpssAlign getTitleAlign() throws COMException;

	public void setTitleAlign(SpssAlign param) throws COMException;

	public SpssAlign getWarningAlign() throws COMException;

	public void setWarningAlign(SpssAlign param) throws COMException;

	public SpssAlign getNoteAlign() throws COMException;

	public void setNoteAlign(SpssAlign param) throws COMException;

	public SpssAlign getChartAlign() throws COMException;

	public void setChartAlign(SpssAlign param) throws COMException;

	public SpssAlign getTableAlign() throws COMException;

	public void setTableAlign(SpssAlign param) throws COMException;

	public SpssAlign getForeignAlign() throws COMException;

	public void setForeignAlign(SpssAlign param) throws COMException;

	public SpssOutputType getOutputType() throws COMException;

	public void setOutputType(SpssOutputType param) throws COMException;

	public SpssOutputType getCurrentOutputType() throws COMException;

	public void setCurrentOutputType(SpssOutputType param) throws COMException;

	/**
	 * These four accessors declare no COMException, unlike the rest of the interface. A caller
	 * need not catch it here, and an implementation cannot throw it here.
	 */
	public boolean getExportFootnotesAndCaptions();

	public void setExportFootnotesAndCaptions(boolean value);

	public boolean getExportAllLayers();

	public void setExportAllLayers(boolean value);

	/**
	 * COMResBundle has an invalid-value text for each text export setting that follows:
	 * ERR_COM_InvalidExportTextDelimiter, ERR_COM_InvalidExportTextCellFormatting,
	 * ERR_COM_InvalidExportTextColumnWidth, ERR_COM_InvalidExportTextRowSeparator and
	 * ERR_COM_InvalidExportTextColumnSeparator.
	 */
	public SpssExportTextDelimiter getExportTextDelimiter() throws COMException;

	public void setExportTextDelimiter(SpssExportTextDelimiter param1) throws COMException;

	public SpssCellFormatting getExportTextCellFormatting() throws COMException;

	public void setExportTextCellFormatting(SpssCellFormatting param1) throws COMException;

	public long getExportTextColumnWidth() throws COMException;

	public void setExportTextColumnWidth(long param1) throws COMException;

	public String getExportTextRowSeparator() throws COMException;

	public void setExportTextRowSeparator(String param1) throws COMException;

	public String getExportTextColumnSeparator() throws COMException;

	public void setExportTextColumnSeparator(String param1) throws COMException;

	public boolean getExportTextTableBreaks() throws COMException;

	public void setExportTextTableBreaks(boolean param1) throws COMException;
}
