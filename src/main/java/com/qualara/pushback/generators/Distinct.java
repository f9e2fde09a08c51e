/*
 * Extends PushBackGenerator with an init step that takes group-by field names and secondary sort
 * fields, each sort field paired with a Boolean flag.
 */
package com.qualara.pushback.generators;

import com.qualara.pushback.PushBackGenerator;
import com.qualara.utilities.functional.Tuple2;

import java.util.List;

public interface Distinct extends PushBackGenerator {
	
	public static interface DistinctFieldsConf {
		
		List<String> getGroupByFieldInfo();
		List<Tuple2<String, Boolean>> getSecondarySortFieldInfo();
		
	}
	
	public void init(DistinctFieldsConf conf);

}
