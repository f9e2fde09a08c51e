/*
 * Holds the geospatial description of a field as nullable wrapper values, so an unset member reads
 * as null. Outside its package and subclasses it is filled through the nested Builder, whose
 * setters write straight into one instance that build() hands out.
 */
package com.qualara.datamodel;

/** Geospatial description of a list field: geometry type, coordinates and coordinate system. */
public class GeoElement {
    protected GeometryType type;
    protected Integer coordinates;
    protected Integer wkid;
    protected String csname;
    protected Boolean isProjected;
    protected String wkt;
    protected GeoEnvelope envelope;

    public GeometryType getType() { return type; }
    public Integer getCoordinates() { return coordinates; }
    public Integer getWkid() { return wkid; }
    public String getCsname() { return csname; }
    public Boolean getIsProjected() { return isProjected; }
    public String getWkt() { return wkt; }
    public GeoEnvelope getEnvelope() { return envelope; }

    public static class Builder {
        /**
         * This is the one instance every setter writes into. build() returns it rather than a
         * copy, so setter calls after build() still change the returned object, and repeated
         * build() calls give the same object.
         */
        private final GeoElement g = new GeoElement();
        public Builder setType(GeometryType v) { g.type = v; return this; }
        public Builder setCoordinates(Integer v) { g.coordinates = v; return this; }
        public Builder setWkid(Integer v) { g.wkid = v; return this; }
        public Builder setCsname(String v) { g.csname = v; return this; }
        public Builder setIsProjected(Boolean v) { g.isProjected = v; return this; }
        public Builder setWkt(String v) { g.wkt = v; return this; }
        public Builder setEnvelope(GeoEnvelope v) { g.envelope = v; return this; }
        public GeoElement build() { return g; }
    }
}
