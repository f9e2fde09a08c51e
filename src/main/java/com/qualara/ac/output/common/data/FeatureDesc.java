/*
 * Holds a feature's id, property list and geometry, and turns them into one GeoJSON Feature string
 * through GenerateGeoJSON, which relies on each part's own generateGeoJSON for its text. The
 * constructor and setters store the list and geometry as given, so changes made later to the
 * caller's list still show up in the output.
 */
package com.qualara.ac.output.common.data;

import java.util.ArrayList;
import java.util.List;

public class FeatureDesc {
	private String id;
	private List<PropertiesDesc> properties;
	private GeometryDesc geometry;
	
	public FeatureDesc(String id, List<PropertiesDesc> pro, GeometryDesc geo) {
		this.id = id;
		this.properties = pro;
		this.geometry = geo;
	}
	
	public String getId() {
		return id;
	}
	public List<PropertiesDesc> getProperties() {
		return properties;
	}
	public GeometryDesc getGeometry() {
		return geometry;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setProperties(List<PropertiesDesc> properties) {
		this.properties = properties;
	}

	public void setGeometry(GeometryDesc geometry) {
		this.geometry = geometry;
	}
	
	/**
	 * Writes one GeoJSON Feature by string concatenation; values are not escaped. Properties are
	 * separated by commas. geometry must be
	 * non-null.
	 */
	public String GenerateGeoJSON(){
		// The id is always wrapped in quotes, so a null id comes out as the text "null" in quotes.
		String result = "{\"type\": \"Feature\", \"id\" : "+"\""+this.id+"\""+", \"properties\": {";
		// A null property list is not an error; it gives an empty properties object, "{}".
		if (properties != null)
		{
			
			for(PropertiesDesc pro: this.properties)
			{
				result = result + pro.generateGeoJSON() + ",";
			}
			// Drops the comma left after the last property only when at least one was written. For
			// example, two properties give "a,b," and then "a,b".
			if (!this.properties.isEmpty()) result = result.substring(0, result.length() - 1);
		}
		// Closes the properties object, then appends the geometry text and the closing brace of
		// the Feature.
		result = result + "}," + this.geometry.generateGeoJSON() + "}";
		return result;
		
	}
	
	/**
	 * Sample: builds a three-ring MultiPolygon with two properties and prints the Feature.
	 */
	public static void main(String[] args){
		CoordinatesDesc co = new CoordinatesDesc(-87.359296, 35.001181);
		CoordinatesDesc co1 = new CoordinatesDesc(-85.606675, 34.984749);
		CoordinatesDesc co2 = new CoordinatesDesc(-85.431413, 34.124869);
		CoordinatesDesc co3 = new CoordinatesDesc(-85.184951, 32.859696);
		CoordinatesDesc co4 = new CoordinatesDesc(-85.069935, 32.580372);
		CoordinatesDesc co5 = new CoordinatesDesc(-84.960397, 32.421541);
		List<CoordinatesDesc> a = new ArrayList<CoordinatesDesc>();
		List<CoordinatesDesc> b = new ArrayList<CoordinatesDesc>();
		List<CoordinatesDesc> c = new ArrayList<CoordinatesDesc>();
		a.add(co);
		a.add(co1);
		a.add(co2);
		b.add(co3);
		b.add(co4);
		c.add(co5);
		List<List<CoordinatesDesc>> li = new ArrayList<List<CoordinatesDesc>>();
		li.add(a);
		li.add(b);
		li.add(c);
		GeometryDesc geo = new GeometryDesc(GeometryDesc.GeoType.MultiPolygon, li);
		PropertiesDesc pro = new PropertiesDesc("name", "Alabama", PropertiesDesc.propertiesType.STRING);
		PropertiesDesc por1 = new PropertiesDesc("pop1960", "3267000", PropertiesDesc.propertiesType.NUMBER);
		List<PropertiesDesc> lis = new ArrayList<PropertiesDesc>();
		lis.add(pro);
		lis.add(por1);
		// The list and geometry are stored by reference, so adding to lis after this line would
		// still change the printed output.
		FeatureDesc fea = new FeatureDesc("test" ,lis, geo);
		System.out.println(fea.GenerateGeoJSON());
	}
	
}
