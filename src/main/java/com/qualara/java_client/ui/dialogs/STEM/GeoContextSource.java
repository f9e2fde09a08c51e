/*
 * Holds the settings for one geographic context source: what kind of source supplies the map
 * shapes, its name and layer, a spatial predicate with a radius and distance unit,
 * coordinate-system details, and a list of non-spatial data sources tied to it. Three nested enums
 * give the display or code strings through toString, and the string overloads of setType,
 * setPredicateType and setDistanceMeasure turn text back into enum values. Each
 * NonSpatialDataSource carries its own key lists, coordinate field names and a list of
 * MatchDataToMap value holders. Getters hand out the stored Vectors themselves, so callers change
 * their contents in place. The constructors set every default, so no call order is needed
 * afterwards.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import java.util.Vector;

public class GeoContextSource {

    /**
     * Distance units. toString gives the short code that setDistanceMeasure(String) parses back,
     * so KM becomes "km" and "km" becomes KM again.
     */
    static public enum DistMeasureType {
        MILE,
        FOOT,
        KM,
        METER;

        @Override
        public String toString() {
            switch (this) {
                case MILE:
                    return "ml";
                case FOOT:
                    return "ft";
                case KM:
                    return "km";
                case METER:
                    return "m";
                // Every constant has its own case, so no constant reaches default; it only gives
                // the method a return on every path.
                default:
                    return "";
            }
        }
    }

    /**
     * Spatial relations a source can use. toString gives mixed-case labels such as "Within", which
     * setPredicateType(String) does not accept; only "NONE" reads back.
     */
    static public enum SpatialPredType {
        NONE,
        WITHIN,
        CLOSE, 
        CONTAINS,
        INTERSECTS, 
        CROSS,
        OVERLAP,
        TOUCH,
        EAST,
        WEST,
        SOUTH,
        NORTH;
        
        @Override
        public String toString() {
            switch (this) {
                case NONE:
                    return "NONE";
                case WITHIN:
                    return "Within";
                case CLOSE:
                    return "Close";
                case CONTAINS:
                    return "Contains";
                case INTERSECTS:
                    return "Intersects";
                case CROSS:
                    return "Cross";
                case OVERLAP:
                    return "Overlap";
                case TOUCH:
                    return "Touch";
                case EAST:
                    return "East";
                case WEST:
                    return "West";
                case SOUTH:
                    return "South";
                case NORTH:
                    return "North";
                default:
                    return "NONE";
            }
        }
    }

    /**
     * Kinds of map shape source. toString returns each constant's own name, so its output is
     * always accepted by setType(String).
     */
    static public enum SpatialSourceType {
        UNKNOWN,
        FILE,
        SERVICE,
        PACKAGE,
        GDB;

        @Override
        public String toString() {
            switch (this) {
                case UNKNOWN:
                    return "UNKNOWN";
                case FILE:
                    return "FILE";
                case SERVICE:
                    return "SERVICE";
                case PACKAGE:
                    return "PACKAGE";
                case GDB:
                    return "GDB";
                default:
                    return "UNKNOWN";
            }
        }
    }

    /**
     * Keeps two separate value lists, one for data fields and one for map fields; nothing here
     * ties their lengths or their orders together.
     */
    static class MatchDataToMap {
        private Vector<Object> mDataFieldValue;
        private Vector<Object> mMapFieldValue;

        public MatchDataToMap() {
            mDataFieldValue = new Vector<Object>();
            mMapFieldValue = new Vector<Object>();
        }

        public Vector<Object> getDataFieldValue() {
            return mDataFieldValue;
        }

        /**
         * Stores the caller's Vector by reference, so later addOneDataFieldValue calls append to
         * that same list, and a null here makes those calls throw.
         */
        public void setDataFieldValues(Vector<Object> vector) {
            mDataFieldValue = vector;
        }

        public void addOneDataFieldValue(Object value) {
            mDataFieldValue.add(value);
        }

        public Vector<Object> getMapFieldValues() {
            return mMapFieldValue;
        }

        /**
         * Same by-reference rule as setDataFieldValues, for the map-side list used by
         * addOneMapFieldValue.
         */
        public void setMapFieldValues(Vector<Object> vector) {
            mMapFieldValue = vector;
        }

        public void addOneMapFieldValue(Object value) {
            mMapFieldValue.add(value);
        }
    }

    /**
     * A data source without shapes that is linked to a map: its name, id and type, two key lists,
     * a list of value matches, and the field names and coordinate system for its coordinates.
     */
    static class NonSpatialDataSource {
        // The associated map id
        private String mMapId;
        // The source name
        private String mSourceName;
        // The source id
        private String mSourceId;
        // The type of data
        private String mSourceType;
        /**
         * Set only by the constructor; no setter exists, so it stays fixed for the object's life.
         */
        private boolean mRoleContext;
        // List of map keys
        private Vector<String> mMapKeys;
        // List of data keys
        private Vector<String> mDataKeys;
        // List of data to map field values
        private Vector<MatchDataToMap> mDataToMap;
        // coordinate fields
        private String mXCoordinateField;
        private String mYCoordinateField;
        private String mZCoordinateField;
        private String mCoordType;
        private String mCSName;
        /**
         * Starts at -1 in the constructor, which marks that no WKID has been given.
         */
        private int mWKID;

        /**
         * Starts with an empty map id, empty key and match lists, empty coordinate strings and
         * WKID -1, while the source type stays null.
         */
        public NonSpatialDataSource(String name, String id, boolean roleContext) {
            mSourceName = name;
            mMapId = "";
            mSourceId = id;
            mRoleContext = roleContext;
            mMapKeys = new Vector<String>();
            mDataKeys = new Vector<String>();
            mDataToMap = new Vector<MatchDataToMap>();
            mXCoordinateField = "";
            mYCoordinateField = "";
            mZCoordinateField = "";
            mCoordType = "";
            mCSName = "";
            mWKID = -1;
        }

        public String getAssociatedMapId() {
            return mMapId;
        }

        public void setAssociatedMapId(String mapId) {
            mMapId = mapId;
        }

        public String getSourceName() { return mSourceName; }
        public void setSourceName(String name) { mSourceName = name; }

        public String getSourceId() {
            return mSourceId;
        }

        public void setSourceId(String id) {
            mSourceId = id;
        }

        public boolean isRoleContext() { return mRoleContext; }

        /**
         * Returns the live Vector, so callers add or remove keys in place; the same holds for
         * getDataKeys and getDataToMap.
         */
        public Vector<String> getMapKeys() {
            return mMapKeys;
        }

        public void setMapKeys(Vector<String> mapKeys) {
            mMapKeys = mapKeys;
        }

        public Vector<String> getDataKeys() {
            return mDataKeys;
        }

        public void setDataKeys(Vector<String> dataKeys) {
            mDataKeys = dataKeys;
        }

        public Vector<MatchDataToMap> getDataToMap() {
            return mDataToMap;
        }

        public void setDataToMap(Vector<MatchDataToMap> dataToMap) {
            mDataToMap = dataToMap;
        }

        /**
         * Returns null until setSourceType is called, because the constructor never assigns this
         * field.
         */
        public String getSourceType() {
            return mSourceType;
        }

        public void setSourceType(String sourceType) {
            mSourceType = sourceType;
        }

        public String getXCoordinateField() { return mXCoordinateField; }

        public void setXCoordinateField(String xField) { mXCoordinateField = xField; }

        public String getYCoordinateField() { return mYCoordinateField; }

        public void setYCoordinateField(String yField) { mYCoordinateField = yField; }

        public String getZCoordinateField() { return mZCoordinateField; }

        public void setZCoordinateField(String zField) { mZCoordinateField = zField; }

        public String getCoordType() { return mCoordType; }

        public void setCoordType(String coordType) { mCoordType = coordType; }

        public String getCSName() { return mCSName; }

        public void setCSName(String csName) { mCSName = csName; }

        public int getWKID() { return mWKID; }

        public void setWKID(int wkid) { mWKID = wkid; }
    }

    /**
     * Given at construction; no setter exists, so it never changes.
     */
    private String mGeoSourceID;

    // The type of map shape source
    private SpatialSourceType mType;

    private String mProjectionName;

    // name of map shape file, service, package
    private String mFinalSourceName;

    private String mMapLayer;
    private int mMaxRelations;
    private double mCloseRadius;
    private SpatialPredType mPredicateType;
    private DistMeasureType mDistanceMeasure;
    private String mCoordType;
    private String mCSName;
    private int mWKID;
    private String mRoleString;

    private Vector<NonSpatialDataSource> mNonSpatialSources;

    /**
     * Defaults are source UNKNOWN, predicate NONE, one max relation, close radius 1.0, unit MILE,
     * empty strings, WKID -1 and an empty non-spatial source list.
     */
    public GeoContextSource(String geoSourceID) {
        mGeoSourceID = geoSourceID;

        mType = SpatialSourceType.UNKNOWN;
        mProjectionName = "";
        mFinalSourceName = "";
        mMapLayer = "";
        mMaxRelations = 1;
        mCloseRadius = 1.0;
        mPredicateType = SpatialPredType.NONE;
        mDistanceMeasure = DistMeasureType.MILE;
        mNonSpatialSources = new Vector<NonSpatialDataSource>();
        mCoordType = "";
        mCSName = "";
        mWKID = -1;
    }

    public String getGeoSourceID() {
        return mGeoSourceID;
    }

    public SpatialSourceType getType() {
        return mType;
    }

    public void setType(SpatialSourceType type) {
        mType = type;
    }

    /**
     * Matches the exact upper-case names of SpatialSourceType. Any other text, such as "file",
     * leaves mType unchanged, and a null argument throws NullPointerException from the equals
     * call.
     */
    public void setType(String type) {
        if (type.equals("UNKNOWN")) {
            mType = SpatialSourceType.UNKNOWN;
        }
        else if (type.equals("FILE")) {
            mType = SpatialSourceType.FILE;
        }
        else if (type.equals("SERVICE")) {
            mType = SpatialSourceType.SERVICE;
        }
        else if (type.equals("PACKAGE")) {
            mType = SpatialSourceType.PACKAGE;
        }
        else if (type.equals("GDB")) {
            mType = SpatialSourceType.GDB;
        }
    }

    public String getProjectionName() {
        return mProjectionName;
    }

    public void setProjectionName(String projection) {
        mProjectionName = projection;
    }

    public String getFinalSourceName() { return mFinalSourceName; }

    public void setFinalSourceName(String source) { mFinalSourceName = source; }

    public String getMapLayerName() {
        return mMapLayer;
    }

    public void setMapLayerName(String layer) {
        mMapLayer = layer;
    }

    public int getMaxRelations() {
        return mMaxRelations;
    }

    public void setMaxRelations(int max) {
        mMaxRelations = max;
    }

    public double getCloseRadius() {
        return mCloseRadius;
    }

    public void setCloseRadius(double close) {
        mCloseRadius = close;
    }

    public SpatialPredType getPredicateType() {
        return mPredicateType;
    }

    public void setPredicateType(SpatialPredType type) { mPredicateType = type; }

    /**
     * Accepts only the upper-case constant names. For example, "WITHIN" sets WITHIN, while
     * "Within" from toString leaves the current value. Unmatched text changes nothing, and null
     * throws NullPointerException.
     */
    public void setPredicateType(String type) {
        if (type.equals("NONE")) {
            mPredicateType = SpatialPredType.NONE;
        }
        else if (type.equals("WITHIN")) {
            mPredicateType = SpatialPredType.WITHIN;
        }
        else if (type.equals("CLOSE")) {
            mPredicateType = SpatialPredType.CLOSE;
        }
        else if (type.equals("CONTAINS")) {
            mPredicateType = SpatialPredType.CONTAINS;
        }
        else if (type.equals("INTERSECTS")) {
            mPredicateType = SpatialPredType.INTERSECTS;
        }
        else if (type.equals("CROSS")) {
            mPredicateType = SpatialPredType.CROSS;
        }
        else if (type.equals("OVERLAP")) {
            mPredicateType = SpatialPredType.OVERLAP;
        }
        else if (type.equals("TOUCH")) {
            mPredicateType = SpatialPredType.TOUCH;
        }
        else if (type.equals("EAST")) {
            mPredicateType = SpatialPredType.EAST;
        }
        else if (type.equals("WEST")) {
            mPredicateType = SpatialPredType.WEST;
        }
        else if (type.equals("SOUTH")) {
            mPredicateType = SpatialPredType.SOUTH;
        }
        else if (type.equals("NORTH")) {
            mPredicateType = SpatialPredType.NORTH;
        }
    }

    public DistMeasureType getDistanceMeasure() {
        return mDistanceMeasure;
    }

    /**
     * Parses the four codes that DistMeasureType.toString produces: "ml", "ft", "km" and "m".
     * Other text leaves the unit as it was, so after "mi" the default MILE remains.
     */
    public void setDistanceMeasure(String measure) {
        if (measure.equals("ml")) {
            mDistanceMeasure = DistMeasureType.MILE;
        }
        else if (measure.equals("ft")) {
            mDistanceMeasure = DistMeasureType.FOOT;
        }
        else if (measure.equals("km")) {
            mDistanceMeasure = DistMeasureType.KM;
        }
        else if (measure.equals("m")) {
            mDistanceMeasure = DistMeasureType.METER;
        }
    }

    public void setDistanceMeasure(DistMeasureType measure) { mDistanceMeasure = measure; }

    public String getCoordType() {
        return mCoordType;
    }

    public void setCoordType(String coordType) {
        mCoordType = coordType;
    }

    public String getCSName() {
        return mCSName;
    }

    public void setCSName(String csName) {
        mCSName = csName;
    }

    /**
     * Returns -1 until setWKID is called, following the constructor's default.
     */
    public int getWKID() {
        return mWKID;
    }

    public void setWKID(int wkid) {
        mWKID = wkid;
    }

    /**
     * Returns the stored Vector itself; adding a NonSpatialDataSource to it changes this object's
     * list.
     */
    public Vector<NonSpatialDataSource> getNonSpatialSources() {
        return mNonSpatialSources;
    }

    /**
     * Stores the given Vector, not a copy, so later changes the caller makes to it show here, and
     * a null replaces the list entirely.
     */
    public void setNonSpatialSources(Vector<NonSpatialDataSource> nonSpatialSources) {
        mNonSpatialSources = nonSpatialSources;
    }
}
