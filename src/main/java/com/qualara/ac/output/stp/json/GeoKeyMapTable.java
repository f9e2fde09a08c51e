/*
 * Holds the lists of a geo key table: numbers in geoVal, strings in geoKeyVal and coordinates in
 * coorVal. The annotation names five properties for three fields, so two setter pairs share a
 * field and whichever setter of a pair runs last decides its value.
 */
package com.qualara.ac.output.stp.json;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.ArrayList;
import java.util.List;

@Persistence(props = { "geoVal", "geoIdVal", "geoKeyVal", "regionNameValue", "coorVal" })
public class GeoKeyMapTable {

    List<Number> geoVal;

    // geoIdVal is kept in the same field as geoVal
    public void setGeoIdVal(List<Number> geoVal) {
        this.geoVal = geoVal;
    }

    List<Double> coorVal;

    // Both setGeoKeyVal and setRegionNameValue write this field, so the last of the two calls is
    // the one kept.
    List<String> geoKeyVal;

    public void setGeoKeyVal(List<String> geoKeyVal) {
        this.geoKeyVal = geoKeyVal;
    }

    public void setGeoVal(List<Number> geoVal) {
        this.geoVal = geoVal;
    }

    public void setRegionNameValue(List<String> regionNameValue) {
        this.geoKeyVal = regionNameValue;
    }

    public void setCoorVal(List<Double> coorVal) {
        this.coorVal = coorVal;
    }

    public List<String> getGeoKeyVal() {
        return this.geoKeyVal;
    }

    public List<Number> getGeoVal() {
        return this.geoVal;
    }

    // Builds a new list of the same size by calling toString on each number, so an Integer 3 gives
    // "3" and a Double 2.5 gives "2.5"; geoVal must be set first.
    public List<String> getGeoValAsString(){
        List<String> ret = new ArrayList<String>(geoVal.size());
        for (Number val : geoVal) {
            ret.add(val.toString());
        }
        return ret;
    }

    public List<Double> getCoorVal() {
        return this.coorVal;
    }
}
