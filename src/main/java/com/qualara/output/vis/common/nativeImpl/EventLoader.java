/*
 * Loads a view's bindingEvents.json from the classpath and parses it as JSON; an IOException
 * during parsing is printed and the method returns null.
 */
package com.qualara.output.vis.common.nativeImpl;

import com.ibm.json.java.JSONArtifact;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

import java.io.IOException;
import java.io.InputStream;

@Copyright 
public class EventLoader {
	private static String PATH="com/qualara/ac/output/vis/view/";
	
	public JSONArtifact load(String dataDriverPath){
		JSONArtifact obj = null;
		try {
			// Only the first dot-separated segment picks the folder, so "bar.Bar" reads
			// com/qualara/ac/output/vis/view/bar/bindingEvents.json.
			String[] path=dataDriverPath.split("\\.");
			InputStream ins = this.getClass().getClassLoader().getResourceAsStream(PATH+ path[0]+"/bindingEvents.json");
			obj = BasicFactory.parseObjectOrArray(ins);		
		} catch (IOException e) {
			e.printStackTrace();
		}
		return obj;
	}	
}
