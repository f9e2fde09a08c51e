/*
 * Maps each Esri source kind to its short code and back, matching codes without regard to case.
 */
package com.qualara.ae.esri.parser;

public enum EsriSourceType {
	
	    MAPSERVICE("mps"), MAPPACKAGE("mpk"), SHAPEFILE("shp");

	    private String value;

	    EsriSourceType(String value)  {
	        this.value = value;
	    }
	    
	    public String getValue() {
	        return this.value;
	    }
	    
	    public static EsriSourceType fromString(String value) {
	    	
	    	for(EsriSourceType p : EsriSourceType.values()) {
				if(p.getValue().equalsIgnoreCase(value)) {
					return p;
				}
			}
			// Reached for null or unmatched codes, so callers must handle null.
			return null;
	    }
	    
	    
	    /**
	     * Printing a constant gives its code, such as mps, not MAPSERVICE.
	     */
	    @Override
	    public String toString(){
	        return this.value;
	    }
}
