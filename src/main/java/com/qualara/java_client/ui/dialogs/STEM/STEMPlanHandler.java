/*
 * Reads a STEM plan XML file into lists of geographic context sources and non-spatial data
 * sources, which callers fetch through the getters after parsePlanFile returns true. Parsing walks
 * the first GeoContextSources element and builds every GeoContextSource before any
 * NonSpatialSource. File paths are resolved by getSourceFullPath and checked by isFileExist, which
 * shows an alert dialog letting the user cancel, skip or browse when a file is missing. Ids of geo
 * sources whose files were missing are kept, so later map-backed non-spatial sources tied to them
 * are dropped; this is why geo sources must be handled first. Each parse appends to the instance's
 * vectors, so a second call adds to what the first left.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.xml.DOMFactory;
import com.qualara.java_client.core.xml.SchemaType;
import com.qualara.java_client.ui.dialogs.STEM.GeoContextSource.MatchDataToMap;
import com.qualara.java_client.ui.dialogs.STEM.GeoContextSource.NonSpatialDataSource;
import com.qualara.java_client.ui.dialogs.STEM.STEMPlanAlertDlg.AlertValue;
import com.qualara.uitools.dialogs.BaseDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Utility class to handle the spec file for the STEM .
 */
public class STEMPlanHandler {
	
	/**
	 * Geo sources in document order. Skipped entries are not added; entries fixed by browsing are
	 * added with the new path.
	 */
	private Vector<GeoContextSource> mGeoContextSources;
	private Vector<NonSpatialDataSource> mDataSources;
	private String mAllMapProjection;
	private String mAllMapDisplay;
	/**
	 * Stays 0 when the WKID attribute is absent, and becomes Integer.MAX_VALUE when the attribute
	 * is present but not an integer.
	 */
	private int mAllMapWKID;
	/**
	 * Owner of every alert dialog and the source of their localized prompt strings.
	 */
	private BaseDialog mWizardDlg;
	/**
	 * Ids of geo sources whose files failed the existence check. Map-type non-spatial sources with
	 * a matching mapId are skipped later.
	 */
	private Vector<String> mRemovedAssocID;
	private String[] mRoleString;

	public STEMPlanHandler(BaseDialog theWizardDlg) {
		mWizardDlg = theWizardDlg;
		mGeoContextSources = new Vector<GeoContextSource>();
		mDataSources = new Vector<NonSpatialDataSource>();
		mRemovedAssocID = new Vector<String>();
	}
	
	/**
	 * Returns false when the file cannot be opened, the DOM factory yields null, the user cancels,
	 * a browse returns an empty path, or a coordinates block lacks a single X or Y field. A plan
	 * without GeoContextSources returns true and leaves both lists empty.
	 */
	public boolean parsePlanFile(String theFilePath) {
		boolean ret = true;
		
		Document doc;
		DOMFactory domFactory = new DOMFactory();
		try {
			// The DOM is built with SCHEMA_NONE, so element structure is only checked by the tag
			// lookups that follow.
			doc = domFactory.createDOM(new InputSource(new FileInputStream(theFilePath)), SchemaType.SCHEMA_NONE);
			if(doc == null) {
				return false;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		
		Element root = doc.getDocumentElement();
		
		// Only a single trailing newline is removed. For "t\n", lastIndexOf gives 1, which equals
		// length-1, so the result is "t"; a newline anywhere else is left in place.
		String timeStamp = root.getAttribute(STEMPlanXMLTags.PLAN_TIME_STAMP);
		if(timeStamp != null && timeStamp.length()>0){
			int index = timeStamp.lastIndexOf('\n');
			if(index == timeStamp.length()-1){
				timeStamp = timeStamp.substring(0,index);
			}
		}
			
		NodeList geoSourceList = root.getElementsByTagName(STEMPlanXMLTags.XML_ELE_GEO_CONTEXT_SOURCES);
		if(geoSourceList.getLength() > 0) {
			ret = handlGeoContextSources(geoSourceList);
			if(!ret){
				return ret;
			}
		}
	
		if(!ret){
			return ret;
		}
		return ret;
	}

	/**
	 * Reads the map-wide projection, display and WKID from the first GeoContextSources element,
	 * builds one GeoContextSource per child element, then hands NonSpatialSource elements to
	 * HandleNonSpatialSourceList. It returns false as soon as the user cancels or browses to an
	 * empty path, leaving the sources already added in place.
	 */
	private boolean handlGeoContextSources(NodeList theNodeList) {
		boolean ret = true;
		
		// Only first one is taken.
		Element geoSources = (Element)theNodeList.item(0);
		mAllMapProjection = geoSources.getAttribute(STEMPlanXMLTags.XML_ATT_GEO_CONTEXT_SOURCES_PROJECTION);
		mAllMapDisplay = geoSources.getAttribute(STEMPlanXMLTags.XML_ATT_GEO_CONTEXT_SOURCES_DISPLAY);
		String wkidString = geoSources.getAttribute(STEMPlanXMLTags.XML_ATT_GEO_CONTEXT_SOURCES_WKID);
		// An absent attribute comes back as an empty string, so this length test decides whether
		// the WKID field is set at all.
		if(wkidString.length() > 0) {
			mAllMapWKID = getIntValue(wkidString);
		}
		
		NodeList geoSourcesList = geoSources.getElementsByTagName(STEMPlanXMLTags.XML_ELE_GEO_CONTEXT_SOURCE);
		int count = geoSourcesList.getLength();
		
		for(int i = 0; i < count; ++i) {
			Element geoSource = (Element)geoSourcesList.item(i);
			String id = geoSource.getAttribute(STEMPlanXMLTags.XML_ATT_GEO_CONTEXT_SOURCE_ID);
			
			GeoContextSource geoContext = new GeoContextSource(id);
			
			String type = geoSource.getAttribute(STEMPlanXMLTags.XML_ATT_GEO_CONTEXT_SOURCE_TYPE);
			geoContext.setType(type);
			
			String finalSource = geoSource.getAttribute(STEMPlanXMLTags.XML_ATT_GEO_CONTEXT_SOURCE_FINAL_SOURCE);
			
			Vector<String> fileName = new Vector<String>();
			Vector<Boolean> deleteOnExit = new Vector<Boolean>();
			
			// getSourceFullPath always adds exactly one entry to fileName and deleteOnExit, so
			// get(0) below always finds a value.
			finalSource = getSourceFullPath(finalSource, fileName, deleteOnExit);
			
			Vector<AlertValue> resultVector = new Vector<AlertValue>();
			Vector<String> newPathVector = new Vector<String>();
			// On failure isFileExist has added one AlertValue, and one new path only when the user
			// chose browse.
			if(!isFileExist(finalSource, fileName.get(0), false, resultVector, newPathVector, deleteOnExit.get(0)))
			{
				// The id is recorded on every failed check, including when the user then browses
				// to a replacement file.
				mRemovedAssocID.add(geoContext. getGeoSourceID());
				
				AlertValue result = resultVector.get(0);
					
				if(result == AlertValue.STEM_PLAN_CANCEL)
				{
					return false;
				}
				else if(result == AlertValue.STEM_PLAN_SKIP)
				{
					continue;
				}	
				else // AlertValue.STEM_PLAN_BROWSE
				{
					finalSource = newPathVector.get(0);
						
					// A browse that returns an empty path ends the whole parse with false.
					if(finalSource.length() == 0)
					{
						return false;
					}
				}
			}
			
			geoContext.setFinalSourceName(finalSource);
			
			String layerName = geoSource.getAttribute(STEMPlanXMLTags.XML_ATT_GEO_CONTEXT_SOURCE_LAYER);
			geoContext.setMapLayerName(layerName);
			
			String radius = geoSource.getAttribute(STEMPlanXMLTags.XML_ATT_GEO_CONTEXT_SOURCE_RADIUS);
			// A missing or non-numeric radius becomes Double.MAX_VALUE, and a missing maxRelations
			// becomes Integer.MAX_VALUE.
			double radiusValue = getDoubleValue(radius);
			geoContext.setCloseRadius(radiusValue);
			
			String maxRel = geoSource.getAttribute(STEMPlanXMLTags.XML_ATT_GEO_CONTEXT_SOURCE_MAX_REL);
			int maxRelValue = getIntValue(maxRel);
			geoContext.setMaxRelations(maxRelValue);
			
			String distance = geoSource.getAttribute(STEMPlanXMLTags.XML_ATT_GEO_CONTEXT_SOURCE_DISTANCE);
			geoContext.setDistanceMeasure(distance);
			
			String predicate = geoSource.getAttribute(STEMPlanXMLTags.XML_ATT_GEO_CONTEXT_SOURCE_PREDICATE);
			geoContext.setPredicateType(predicate);
			
			String coordSystem =geoSource.getAttribute(STEMPlanXMLTags.XML_ATT_COORDINATES_COORDSYSTEM);
			geoContext.setCoordType(coordSystem);
			
			// These attribute names are case-sensitive and differ from the WKID attribute on the
			// enclosing GeoContextSources element.
			String csWKID = geoSource.getAttribute(STEMPlanXMLTags.XML_ATT_COORDINATES_WKID);
			if(csWKID.length() > 0) {
				geoContext.setWKID(getIntValue(csWKID));
			}
				
			String csName = geoSource.getAttribute(STEMPlanXMLTags.XML_ATT_COORDINATES_PROJECTION);
			if(csName.length() > 0) {
				geoContext.setCSName(csName);
			}
			
			mGeoContextSources.add(geoContext);
		}
		
		// getElementsByTagName searches all descendants, so NonSpatialSource elements nested at
		// any depth below GeoContextSources are collected, not only direct children.
		NodeList nonSpatialSourceList = geoSources.getElementsByTagName(STEMPlanXMLTags.XML_ELE_NON_SPATIAL_SOURCE);
		if(nonSpatialSourceList.getLength() > 0) {
			ret =  HandleNonSpatialSourceList(nonSpatialSourceList);
		}
		
		return ret;
	}
	
	public Vector<GeoContextSource> getGeoContextSources() {
		return mGeoContextSources;
	}
	
	public Vector<NonSpatialDataSource> getDataSources() {
		return mDataSources;
	}
	
	/**
	 * Parses a decimal string. Empty or malformed input yields Double.MAX_VALUE instead of
	 * throwing, so "2.5" gives 2.5 and "" gives Double.MAX_VALUE.
	 */
	private double getDoubleValue(String theValStr){
		double retValue;
		try{
			retValue = Double.parseDouble(theValStr);
		}catch(NumberFormatException e){
			retValue = Double.MAX_VALUE;					
		}
		return retValue;
	}
	
	/**
	 * Parses a decimal integer. Empty, malformed or out-of-range input yields Integer.MAX_VALUE,
	 * so "12" gives 12 and "abc" gives Integer.MAX_VALUE.
	 */
	private int getIntValue(String theValStr){
		int retValue;
		try{
			retValue = Integer.parseInt(theValStr);
		}catch(NumberFormatException e){
			retValue = Integer.MAX_VALUE;					
		}
		return retValue;
	}
	
	/**
	 * Builds one NonSpatialDataSource per element, filling keys, data-to-map matches and
	 * coordinate fields before storing it in mDataSources. It returns false on cancel, on an empty
	 * browse path, or when a coordinates block lacks exactly one X or Y field. Otherwise the
	 * returned value is the result of the last sub-handler called.
	 */
	private boolean HandleNonSpatialSourceList(NodeList theSourceList) {
		boolean ret = true;
		int length = theSourceList.getLength();
		for(int i = 0; i < length; ++i ){
			Element nonSpatialSource = (Element)theSourceList.item(i);
			String sourceAttr = nonSpatialSource.getAttribute(STEMPlanXMLTags.XML_ATT_NON_SPATIAL_SOURCE_SOURCE);
			
			Vector<String> fileName = new Vector<String>();
			Vector<Boolean> deleteOnExit = new Vector<Boolean>();
			String file = getSourceFullPath(sourceAttr,fileName,deleteOnExit);
			
			String vId = nonSpatialSource.getAttribute(STEMPlanXMLTags.XML_ATT_NON_SPATIAL_SOURCE_ID);
			String mapId = nonSpatialSource.getAttribute(STEMPlanXMLTags.XML_ATT_NON_SPATIAL_SOURCE_MAP_ID);
			
			String roleStr = nonSpatialSource.getAttribute(STEMPlanXMLTags.XML_ATT_NON_SPATIAL_ROLE);
			boolean isContext;
			// Only CONTEXT and EVENTDENSITY roles are kept. Any other role, such as SCORE or an
			// empty string, skips the element before any file check.
			if(roleStr.equals(STEMPlanXMLTags.XML_VAL_NON_SPATIAL_ROLE_CONTEXT) ) {
				isContext = true;
			}else if (roleStr.equals(STEMPlanXMLTags.XML_VAL_NON_SPATIAL_ROLE_EVENT) ) {
				isContext = false;
			}else {
				continue;	// ignore score
			}
			
			String sourceType = nonSpatialSource.getAttribute(STEMPlanXMLTags.XML_ATT_GEO_CONTEXT_SOURCE_TYPE);
			if(sourceType.equals(STEMPlanXMLTags.XML_VAL_DATATYPE_MAP) && sourceAttr.equals(mapId)) {
				if(mRemovedAssocID.contains(mapId)) {
					continue;
				}
				file += ".dbf";
			} else {
				Vector<AlertValue> resultVector = new Vector<AlertValue>();
				Vector<String> newPathVector = new Vector<String>();
			
				// Every other source type is checked on disk, and the prompt uses the dataset
				// wording.
				if(!isFileExist(file, fileName.get(0), true, resultVector ,newPathVector,deleteOnExit.get(0)))
				{
					AlertValue result = resultVector.get(0);
						
					if(result == AlertValue.STEM_PLAN_CANCEL)
					{
						return false;
					}
					else if(result == AlertValue.STEM_PLAN_SKIP)
					{
						continue;
					}	
					else // AlertValue.STEM_PLAN_BROWSE
					{
					    file = newPathVector.get(0);
							
						if(file.length() == 0)
						{
							return false;
						}
					}
				}
			}
				
			NonSpatialDataSource source = new NonSpatialDataSource(file, vId, isContext);
			source.setAssociatedMapId(mapId);
			source.setSourceType(sourceType);
			
			NodeList mapKey = nonSpatialSource.getElementsByTagName(STEMPlanXMLTags.XML_ELE_MAP_KEYS);
			// Key lists are read only when exactly one MapKeys or DataKeys element is present.
			// Zero or several leave the source's keys unset.
			if(mapKey.getLength() == 1) {
				Element mapKeyEle = (Element)mapKey.item(0);
				NodeList fields = mapKeyEle.getElementsByTagName(STEMPlanXMLTags.XML_ELE_FIELD);
				ret = HandleFieldList(fields, source, ElementType.MapKeys);
			}
			
			NodeList dataKey = nonSpatialSource.getElementsByTagName(STEMPlanXMLTags.XML_ELE_DATA_KEYS);
			if(dataKey.getLength() == 1) {
				Element dataKeyEle = (Element)dataKey.item(0);
				NodeList fields = dataKeyEle.getElementsByTagName(STEMPlanXMLTags.XML_ELE_FIELD);
				ret = HandleFieldList(fields, source, ElementType.DataKeys);
			}
			
			NodeList dataToMap = nonSpatialSource.getElementsByTagName(STEMPlanXMLTags.XML_ELE_DATA_TO_MAP);
			if(dataToMap.getLength() > 0){
				ret = HandleDataToMapEle(dataToMap, source);
			}
			
			NodeList coordinates = nonSpatialSource.getElementsByTagName(STEMPlanXMLTags.XML_ELE_COORDINATES);
			// The X and Y fields are mandatory once a CoordinatesSource is present, while the Z
			// field is optional.
			if(coordinates.getLength() == 1) {
				Element coordinatesEle = (Element)coordinates.item(0);
				NodeList xFields = coordinatesEle.getElementsByTagName(STEMPlanXMLTags.XML_ELE_XFIELD);
				if(xFields.getLength() != 1) {
					return false;
				}
				Element x = (Element)xFields.item(0);
				source.setXCoordinateField(x.getAttribute(STEMPlanXMLTags.XML_ATT_FIELD_NAME));
				
				NodeList yFields = coordinatesEle.getElementsByTagName(STEMPlanXMLTags.XML_ELE_YFIELD);
				if(yFields.getLength() != 1) {
					return false;
				}

				Element y = (Element)yFields.item(0);
				source.setYCoordinateField(y.getAttribute(STEMPlanXMLTags.XML_ATT_FIELD_NAME));
				
				NodeList zFields = coordinatesEle.getElementsByTagName(STEMPlanXMLTags.XML_ELE_ZFIELD);
				if(zFields.getLength() == 1) {
	
					Element z = (Element)zFields.item(0);
					source.setZCoordinateField(z.getAttribute(STEMPlanXMLTags.XML_ATT_FIELD_NAME));
				}
				
				String coordSystem =coordinatesEle.getAttribute(STEMPlanXMLTags.XML_ATT_COORDINATES_COORDSYSTEM);
				source.setCoordType(coordSystem);
				
				String csWKID = coordinatesEle.getAttribute(STEMPlanXMLTags.XML_ATT_COORDINATES_WKID);
				if(csWKID.length() > 0) {
					source.setWKID(getIntValue(csWKID));
				}
					
				String csName = coordinatesEle.getAttribute(STEMPlanXMLTags.XML_ATT_COORDINATES_PROJECTION);
				if(csName.length() > 0) {
					source.setCSName(csName);
				}
			}
			
			mDataSources.add(source);
		}
		
		return ret;
	}
	
	String getSourceFullPath(String finalSource, Vector<String> fileName,Vector<Boolean> deleteOnExit)
	{		
		String zipPrefix = "zip://";
		if(finalSource.length() != 0 && finalSource.indexOf(zipPrefix)==0)
		{
			String tempDir = PrefsMgr.getPrefsMgr().getTempPath();
			finalSource = finalSource.substring(zipPrefix.length(),finalSource.length());
			fileName.add(finalSource);
			deleteOnExit.add(true);
			// The temp path and the file name are concatenated as they are, with no separator
			// inserted.
			return (tempDir + finalSource);
		}
		
		fileName.add(finalSource);
		deleteOnExit.add(false);
		return finalSource;
	}
	
	/**
	 * Returns true when the path names an existing, readable file. Otherwise it shows a
	 * STEMPlanAlertDlg and, after setVisible returns, appends the chosen option to result, and the
	 * chosen path to newPath only for browse. isNonSpatialFile selects between the map-file and
	 * dataset prompt texts.
	 */
	boolean isFileExist(String finalSource,String fileName,boolean isNonSpatialFile,Vector<AlertValue> result,Vector<String> newPath, boolean deleteOnExit)
	{
		boolean ret = true;
		
		File file = new File(finalSource);
		if(!file.exists() || !file.canRead())
		{
			ret = false;
			
			String errorPrompt = "";
			if(!isNonSpatialFile)
				errorPrompt = String.format(ComponentState.getSPSSLocale(), mWizardDlg.getResString("IDS_STEM_MAP_SPEC_FILE_ERROR"), fileName);
			else
				errorPrompt = String.format(ComponentState.getSPSSLocale(), mWizardDlg.getResString("IDS_STEM_MAP_SPEC_DATASET_ERROR"), fileName);
			
			STEMPlanAlertDlg errDlg = new STEMPlanAlertDlg(mWizardDlg, isNonSpatialFile, errorPrompt);
			errDlg.setVisible(true);
			
			result.add(errDlg.getAlertOptionValue());
			if(errDlg.getAlertOptionValue() == AlertValue.STEM_PLAN_BROWSE)
			   	newPath.add(errDlg.getNewFilePath());
		}
		
		// Deletion at JVM exit is registered for temporary copies whether or not the check passed.
		if(deleteOnExit)
			file.deleteOnExit();
		
		return ret;
	}
	
	/**
	 * Builds one MatchDataToMap per DataToMap element. Its data values come from a single
	 * DataValue/Array and its map values from a single MapValue/Array, and the finished list
	 * replaces the source's list.
	 */
	private boolean HandleDataToMapEle(NodeList theDataToMapList, NonSpatialDataSource theDataSource) {
		boolean ret = true;
		
		Vector<MatchDataToMap> vect = new Vector<MatchDataToMap>();
		for(int i = 0; i < theDataToMapList.getLength(); ++i) {
			MatchDataToMap match = new MatchDataToMap();
			NodeList dataValues = ((Element)theDataToMapList.item(i)).getElementsByTagName(STEMPlanXMLTags.XML_ELE_DATA_TO_MAP_DATA_VALUE);
			
			if(dataValues.getLength() == 1) {
				Element dataElement = (Element)dataValues.item(0);
				
				NodeList arrays = dataElement.getElementsByTagName(STEMPlanXMLTags.XML_ELE_ARRAY);
				if(arrays.getLength() == 1) {
					HandleArrayEle(arrays, match, false);
				}				
			} 
			NodeList mapValues = ((Element)theDataToMapList.item(i)).getElementsByTagName(STEMPlanXMLTags.XML_ELE_DATA_TO_MAP_MAP_VALUE);
			if(mapValues.getLength() == 1) {
				Element mapElement = (Element)mapValues.item(0);
				
				NodeList arrays = mapElement.getElementsByTagName(STEMPlanXMLTags.XML_ELE_ARRAY);
				if(arrays.getLength() == 1) {
					HandleArrayEle(arrays, match, true);
				}				
			}
			// A match is added even when neither side held exactly one Array, so the list length
			// always equals the number of DataToMap elements.
			vect.add(match);
		}
		theDataSource.setDataToMap(vect);
		return ret;
	}
	
	/**
	 * Splits the text of the first Array element into tokens and adds them to the map side or the
	 * data side of theMatch. It returns false when the Array has no child node or that node has no
	 * value, adding nothing.
	 */
	private boolean HandleArrayEle(NodeList theArrayList, MatchDataToMap theMatch, boolean isMapField) {
		
		boolean ret = true;
		Element element = (Element)theArrayList.item(0);
		String type = element.getAttribute(STEMPlanXMLTags.XML_ATT_ARRAY_TYPE);
		boolean isNumeric = false;
		if(type.equals(STEMPlanXMLTags.XML_VAL_ARRAY_TYPE_INT) || 
		   type.equals(STEMPlanXMLTags.XML_VAL_ARRAY_TYPE_REAL)) {
			isNumeric = true;
		}
		// Only the first child node is read. If the text is split across several nodes, such as
		// text and a comment, later parts are ignored.
		Node node = element.getFirstChild();
		if(node == null) {
			return false;
		}
		String value = node.getNodeValue();
		if(value == null) {
			return false;
		}
		
		// Numeric values are space separated, string values are quoted.
		String separator = (isNumeric)? " " : "\"";
		// For the string text "\"a\" \"b\"", splitting on quotes yields "a", " " and "b", and the
		// blank token is dropped below. For an int array, "1 2 3" yields 1, 2 and 3; only the
		// space character splits.
		StringTokenizer tokenizer = new StringTokenizer(value, separator);
		int count = tokenizer.countTokens();
		
		while(tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			if(token.trim().length() == 0) {
				continue;
			}
			if(isMapField) {
				theMatch.addOneMapFieldValue(token);				
			} else {
				theMatch.addOneDataFieldValue(token);
			}
		}
		return ret;
	}
	
	/**
	 * Collects the name attribute of each Field in order, so a Field without a name adds an empty
	 * string. The list then becomes the source's map keys or data keys depending on type.
	 */
	private boolean HandleFieldList(NodeList theFieldList, NonSpatialDataSource theDataSource, ElementType type) {
		boolean ret = true;
		boolean isKey = (type == ElementType.MapKeys || type == ElementType.DataKeys) ? true : false;
		Vector<String> vect = new Vector<String>();
		for(int i = 0; i < theFieldList.getLength(); ++i) {
			Element key = (Element)theFieldList.item(i);
			String name = key.getAttribute(STEMPlanXMLTags.XML_ATT_FIELD_NAME);
			vect.add(name);
		}
		if(type == ElementType.MapKeys) {
			theDataSource.setMapKeys(vect);
		} else if(type == ElementType.DataKeys){
			theDataSource.setDataKeys(vect);
		}
		return ret;
	}
	
	/**
	 * Tells HandleFieldList which key list of a NonSpatialDataSource receives the collected field
	 * names.
	 */
	public enum ElementType {
		MapKeys,
		DataKeys,
		DataToMap
	}
	
	/**
	 * Value of the projection attribute on GeoContextSources; empty when the attribute is absent,
	 * and null before any GeoContextSources element has been parsed.
	 */
	public String getAllMapProjection() {
		return mAllMapProjection;
	}
	public String getAllMapDisplay() {
		return mAllMapDisplay;
	}
	public int getAllMapWKID() {
		return mAllMapWKID;
	}
}
