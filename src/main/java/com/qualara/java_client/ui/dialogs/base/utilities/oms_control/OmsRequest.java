/*
 * Mutable settings holder for one request. Most values are strings kept exactly as set, alongside
 * image and table flags, a chart size, a column form and a Destination. Labels are the only value
 * transformed: setLabels parses a string into an array of unique trimmed labels, and getLabels
 * rebuilds a quoted, space-separated string. getLabels depends on setLabels having been called
 * first.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.oms_control;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class OmsRequest {

	private String mStatus;
	private String mId;
	private String mTypes;
	private String mCommands;
	private String mSubtypes;
	private String[] mLabels;
	private String mDestinationPath;
	private String mFormat;
	private String mColumns;
	private String mViewer;
	private String mNumber;
	private String mImages;
	private String mImagesDe;
	private boolean isImage;
	private boolean isImageMaps;
	private boolean isStaticTables;
	
	/**
	 * Held separately from mDestinationPath; setting one does not change the other.
	 */
	private Destination mDestinationFormat;
	private int ChartSize;
	private ColumnForm mColumnForm;
	/**
	 * Column form choices; this class only stores the chosen value.
	 */
	public enum ColumnForm{
		eCOLUMNS,
		eDIMNAMES,
		eSEQUENCE
	}
	public String getColumns(){
		return mColumns;
	}
	public void setColumns(String aColumns){
		mColumns = aColumns;
	}
	public String getCommands () {
		return mCommands;
	}
	public void setCommands(String aCommands) {
		mCommands = aCommands;
	}
	public String getDestination() {
		return mDestinationPath;
	}
	public void setDestination(String aDestination) {
		mDestinationPath = aDestination;
	}
	public String getFormat() {
		return mFormat;
	}
	public void setFormat(String aFormat) {
		mFormat = aFormat;
	}
	public ColumnForm getColumnForm() {
		return mColumnForm;
	}
	public void setColumnForm(ColumnForm aColumnForm) {
		mColumnForm = aColumnForm;
	}
	public String getId() {
		return mId;
	}
	public void setId(String aId) {
		mId = aId;
	}
	public String getImages() {
		return mImages;
	}
	public void setImages(String aImages) {
		mImages = aImages;
	}
	public String getImagesDe() {
		return mImagesDe;
	}
	public void setImagesDe(String aImagesDe) {
		mImagesDe = aImagesDe;
	}
	/**
	 * Wraps each label in double quotes and joins them with single blanks, dropping the final
	 * blank. For example, {a, b c} gives "a" "b c", and an empty array gives an empty string.
	 */
	public String getLabels() {
		StringBuffer aLabels = new StringBuffer();
		for ( String s : mLabels)
			aLabels.append('"').append(s).append('"').append(' ');
		if (aLabels.length() > 0 && aLabels.charAt(aLabels.length()-1) == ' ')
			aLabels.setLength(aLabels.length()-1); // remove trailing blank
		return aLabels.toString();
	}
	/**
	 * Splits on both double and single quotes, so "a" 'b' "a" yields the tokens a, blank, b,
	 * blank, a. After trimming, empty tokens and the repeated a are dropped, leaving {a, b}.
	 * Labels are cut to 255 characters before the duplicate test, so two labels that match in
	 * their first 255 characters collapse into one.
	 */
	public void setLabels(String aLabels) {
		ArrayList <String> aListLabels  = new ArrayList <String>();
		aLabels = aLabels.trim();
		final String splitTokens = "\"'";
		StringTokenizer tokens = new StringTokenizer(aLabels, splitTokens);
		while(tokens.hasMoreTokens()){
			String s = tokens.nextToken().trim(); // may result in empty strings
			if ( s.length() > 255)
			    s = s.substring ( 0, 255);
			if ( s.length() > 0  && aListLabels.indexOf(s) == -1 ) // only interesting if nonempty and not yet listed
				aListLabels.add (s);
		}
		// create array with no empty strings
		mLabels = new String[aListLabels.size()];
		mLabels =  aListLabels.toArray(mLabels);
	}
	public String getNumber() {
		return mNumber;
	}
	public void setNumber(String aNumber) {
		mNumber = aNumber;
	}
	public String getStatus() {
		return mStatus;
	}
	public void setStatus(String aStatus) {
		mStatus = aStatus;
	}
	public String getSubtypes() {	
		return mSubtypes;
	}
	public void setSubtypes(String aSubtypes) {
		mSubtypes = aSubtypes;
	}
	public String getTypes() {
		return mTypes;
	}
	public void setTypes(String aTypes) {
		mTypes = aTypes;
	}
	public String getViewer() {
		return mViewer;
	}
	public void setViewer(String aViewer) {
		mViewer = aViewer;
	}
	public void setDestinationFormat (Destination aDestinationFormat){
		mDestinationFormat = aDestinationFormat;
	}
	public Destination getDestinationFormat(){
		return mDestinationFormat;
	}
	public boolean isImage() {
		return isImage;
	}
	public void setImage(boolean isImage) {
		this.isImage = isImage;
	}
	public boolean isImageMaps() {
		return isImageMaps;
	}
	public void setImageMaps(boolean isImageMaps) {
		this.isImageMaps = isImageMaps;
	}
	public boolean isStaticTables() {
		return isStaticTables;
	}
	public void setStaticTables(boolean isStaticTables) {
		this.isStaticTables = isStaticTables;
	}
	public int getChartSize() {
		return ChartSize;
	}
	/**
	 * Stored as given, with no range check.
	 */
	public void setChartSize(int iChartSize) {
		ChartSize = iChartSize;
	}
}
