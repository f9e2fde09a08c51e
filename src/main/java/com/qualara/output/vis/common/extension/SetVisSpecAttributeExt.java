/*
 * Copies each key and value of param onto the first JSON node matching the target path, replacing
 * any value already stored under the same key. Nothing is copied when param is null or the node is
 * null.
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;
import com.qualara.output.vis.common.util.VisJSONPathUtil;

@Copyright
public class SetVisSpecAttributeExt extends Extension {

	@Override
	public void extendVisJSON(JSONObject visJSON) {
		
		JSONObject targetNode = (JSONObject)VisJSONPathUtil.findPathObject(visJSON, target).get(0);
		
        if (targetNode != null && param != null) {

        	String[] keySet = BasicFactory.keySet(param);
            for (int i = 0; i < keySet.length; i++) {

            	String paramKey = keySet[i];
            	Object paramValue = BasicFactory.getItem(param, paramKey);
            	BasicFactory.put(targetNode, paramKey, paramValue );
            	
            }

        }
		
	}

}
