/*
 * Reads a template from com/qualara/ac/output/vis/template/ on the classpath, adding .json to the
 * given name, and parses it; an IOException is printed and the method returns null.
 */
package com.qualara.output.vis.common.nativeImpl;

import com.ibm.json.java.JSONArtifact;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

import java.io.IOException;
import java.io.InputStream;

@Copyright 
public class TemplateLoader {
	private static String PATH="com/qualara/ac/output/vis/template/";
    
	public JSONArtifact load(String fileName){
		JSONArtifact obj = null;
		try {
			InputStream ins = this.getClass().getClassLoader().getResourceAsStream(PATH+ fileName+".json");
			obj = BasicFactory.parseObjectOrArray(ins);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return obj;
	
	}
	
}
