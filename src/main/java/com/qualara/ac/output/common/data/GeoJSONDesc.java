/*
 * Assembles a GeoJSON FeatureCollection string from feature descriptions, each of which supplies
 * its own JSON through GenerateGeoJSON. The embedded variant escapes quotes so the output can sit
 * inside another quoted string. main builds one sample feature with a MultiPolygon geometry and
 * two properties, then prints the resulting JSON.
 */
package com.qualara.ac.output.common.data;

import java.util.ArrayList;
import java.util.List;

public class GeoJSONDesc {
	private List<FeatureDesc> features;

	public GeoJSONDesc(List<FeatureDesc> list) {
		this.features = list;
	}

	public List<FeatureDesc> getFeatures() {
		return features;
	}

	public void setFeatures(List<FeatureDesc> features) {
		this.features = features;
	}
	
	/**
	 * FeatureCollection built by concatenation; features are separated by commas, with no trailing
	 * one. features must be non-null.
	 */
	public String generateGeoJSON(){
		String result = "{\"type\":\"FeatureCollection\", \"features\": [";
		String sep = "";
		for(FeatureDesc fea : this.features){
			result = result + sep + fea.GenerateGeoJSON();
			sep = ",";
		}
		result = result + "]}";
		return result;
	}
	
	
	public String generateEmbededGeoJSON(){
		// The regex replacement turns each double quote into a backslash followed by a quote, so
		// {"type" becomes {\"type\".
		return generateGeoJSON().replaceAll("\"", "\\\\\"");
	}
	
	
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
		// The geometry gets three coordinate lists, holding 3, 2 and 1 points.
		GeometryDesc geo = new GeometryDesc(GeometryDesc.GeoType.MultiPolygon, li);
		// Property values are given as strings, and a type marker, STRING or NUMBER, is passed
		// with each one.
		PropertiesDesc pro = new PropertiesDesc("name", "Alabama", PropertiesDesc.propertiesType.STRING);
		PropertiesDesc por1 = new PropertiesDesc("pop1960", "3267000", PropertiesDesc.propertiesType.NUMBER);
		List<PropertiesDesc> lis = new ArrayList<PropertiesDesc>();
		lis.add(pro);
		lis.add(por1);
		FeatureDesc fea = new FeatureDesc("test" ,lis, geo);
		List<FeatureDesc> flist = new ArrayList<FeatureDesc>();
		flist.add(fea);
		GeoJSONDesc geoooo = new GeoJSONDesc(flist);
		System.out.println(geoooo.generateGeoJSON());
	}
}
