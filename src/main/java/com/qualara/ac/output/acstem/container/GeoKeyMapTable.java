/*
 * Holds parallel lists of geographic data for persistence: numeric values, coordinates and key
 * strings. The persisted names geoIdVal and regionNameValue have setters only, and those setters
 * write into the same fields as setGeoVal and setGeoKeyVal, so whichever setter runs last decides
 * the stored list.
 */
package com.qualara.ac.output.acstem.container;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.ArrayList;
import java.util.List;

@Persistence(props = {"geoVal", "geoIdVal", "geoKeyVal","regionNameValue", "coorVal"})
public class GeoKeyMapTable {

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    List<Number> geoVal;

    List<Double> coorVal;
    List<String> geoKeyVal;
    
    public void setGeoKeyVal(List<String> geoKeyVal) {
        this.geoKeyVal = geoKeyVal;
    }

    
    public void setGeoVal(List<Number> geoVal) {
		this.geoVal = geoVal;
	}
    
    public void setGeoIdVal(List<Number> geoVal) {
        this.geoVal = geoVal;
    }
    
    public void setCoorVal(List<Double> coorVal) {
        this.coorVal = coorVal;
    }


    public List<String> getGeoKeyVal() {
        return geoKeyVal;
    }


    public void setRegionNameValue(List<String> regionNameValue) {
        this.geoKeyVal = regionNameValue;
    }
    
    public List<Number> getGeoVal() {
		return geoVal;
	}
    
    // Converts each number with toString in list order, so [3, 4.5] gives ["3", "4.5"]; throws
    // NullPointerException if geoVal was never set.
    public List<String> getGeoValAsString() {
        List<String> ret = new ArrayList<String>(geoVal.size());
        for( Number val : geoVal ) {
            ret.add(val.toString());
        }
        return ret;
    }

	public List<Double> getCoorVal() {
        return coorVal;
    }


   
}
