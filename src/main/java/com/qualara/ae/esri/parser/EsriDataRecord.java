package com.qualara.ae.esri.parser;

import com.qualara.ae.esri.data.Attributes;
import com.qualara.ae.esri.data.Geometry;

/** Maintains attributes as well as geometry information about a feature */
public class EsriDataRecord {

	/** Feature attributes */
    private Attributes attrs; 
    
    /** Feature geometry object */
    private Geometry geometry;
    
    /**
     * Constructor
     * @param attrs instance of Attributes supplied by caller 
     * @param geometry passed to constructor
     */
    public EsriDataRecord(Attributes attrs, Geometry geometry) {
        // References are stored as given, with no null checks or copies, so a caller that later
        // changes these objects changes this record too.
        this.attrs = attrs;
        this.geometry = geometry;
    }

    /**
     * Returns the attribute for this record
     * @return Attributes 
     */
    public Attributes getAttrs() {
        return attrs;
    }

    /**
     * Returns the geometry object for this record
     * @return Geometry
     */
    public Geometry getGeometry() {
        return geometry;
    }

}
