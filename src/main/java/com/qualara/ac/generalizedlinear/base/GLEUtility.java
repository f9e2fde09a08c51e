package com.qualara.ac.generalizedlinear.base;

import com.qualara.ac.acbase.ACMapReduceUtils;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.utilities.functional.Tuple2;

import java.io.InputStream;

/**
 * Helpers shared by the plans and directors of the generalized linear engine.
 */
public final class GLEUtility {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	private GLEUtility() {
	}

	/**
	 * The data shared by all mappers, as a named stream of its serialized form.
	 * 
	 * @param name the name of the shared data channel
	 * @param data the shared data
	 */
	public static Tuple2<String, InputStream> generateSharedData(String name, ACSerializable data) {
		return ACMapReduceUtils.generateSharedData(name, data);
	}
}
