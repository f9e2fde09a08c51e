/*
 * Instantiates a ViewDataDriver by reflection from a dotted path under the view package, then
 * gives it its id, its data rows and its template data. A missing class returns null without
 * output; access or instantiation failures are printed and also return null.
 */
package com.qualara.output.vis.common.nativeImpl;

import com.ibm.json.java.JSONArray;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;
import com.qualara.output.vis.common.view.ViewDataDriver;

@Copyright 
public class ViewDriverLoader {
	private static final String RESOURCE_PATHS="com.qualara.ac.output.vis.view";
	
	public ViewDataDriver load(String dataDriverPath, JSONArray data, TemplateDataSpec[] dataArray){
		ViewDataDriver driver=null;
		// Every dot-separated segment becomes a package step under RESOURCE_PATHS, e.g. "pie.Pie"
		// loads com.qualara.ac.output.vis.view.pie.Pie.
		String[] path=dataDriverPath.split("\\.");
		StringBuilder sb = new StringBuilder(RESOURCE_PATHS);
		for (String p : path) {
			sb.append(".");
			sb.append(p);
		}
		try {
			Class<?> clazz = Class.forName(sb.toString());
			try {
				driver=(ViewDataDriver)clazz.newInstance();
				// The id is the last path segment, so "pie.Pie" gets id "Pie"; the three setters
				// run only after instantiation has succeeded.
				driver.setId(path[path.length-1]);
				driver.setData(data);
				driver.setTemplateData(dataArray);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			}
		} catch (ClassNotFoundException e) {
			//ignore
		}
		
		return driver;
	}

}
