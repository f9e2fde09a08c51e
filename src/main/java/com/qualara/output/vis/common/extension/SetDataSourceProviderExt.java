/*
 * Attaches a data provider to a data entry of the vis JSON, and creates the entry when the target
 * path finds nothing. The entry's id is copied into the provider args as both sourceId and clazz,
 * and the inherited dataDriverId becomes providerId.
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;
import com.qualara.output.vis.common.util.VisJSONPathUtil;

import java.util.List;

@Copyright
public class SetDataSourceProviderExt extends DataSpecExt {

	@Override
	public void extendVisData(JSONObject visJSON) {
		JSONObject data = null;
		// 获取 data 指向
		List<Object> targetDataList = VisJSONPathUtil.findPathObject(visJSON, target);
		if(targetDataList.size() > 0){
			data = (JSONObject)targetDataList.get(0);
		}else{
			// With no match at the target, a new entry carrying this extension's id is appended to
			// the first array found at /data, which must exist.
			JSONArray dataArraySpec = (JSONArray) VisJSONPathUtil.findPathObject(visJSON, "/data").get(0);
			if(BasicFactory.getJSONArraySize(dataArraySpec) >= 0){
				data = BasicFactory.createJSONObject();
				BasicFactory.put(data, "id", id);
				BasicFactory.add(dataArraySpec, data);
			}
		}
		
		String source = (String)BasicFactory.getItem(data, "id");
		JSONObject provider = BasicFactory.createJSONObject();
		JSONObject args = BasicFactory.createJSONObject();
		BasicFactory.put(args, "sourceId", source);
		BasicFactory.put(args, "clazz", source);
		BasicFactory.put(provider, "providerId", dataDriverId);
		BasicFactory.put(provider, "args", args);
		BasicFactory.put(data, "provider", provider);
	}

}
