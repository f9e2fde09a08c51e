/*
 * Reads a JSON resource from below com/qualara/output/vis/common/ on the classpath and parses it;
 * an IOException is printed and the method returns null.
 */
package com.qualara.output.vis.common.nativeImpl;

import com.ibm.json.java.JSONArtifact;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

import java.io.IOException;
import java.io.InputStream;

@Copyright 
public class ResourceLoader {
    private static String PATH="com/qualara/output/vis/common/";
    
    public JSONArtifact load(String subFolder, String fileName){
        JSONArtifact obj = null;
        // No separator is inserted, so subFolder must end with a slash: "charts/" and "bar" give
        // charts/bar, read as charts/bar.json.
        String subPath = subFolder + fileName;
        try {
            InputStream ins = this.getClass().getClassLoader().getResourceAsStream(PATH+ subPath+".json");
            obj = BasicFactory.parseObjectOrArray(ins);     
        } catch (IOException e) {
            e.printStackTrace();
        }
        return obj;
    } 
}
