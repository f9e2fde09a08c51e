/*
 * Renders a placeholder table by filling an id, title and message into a fixed template through
 * the supplied TableGenerator.
 */
package com.qualara.ac.output.tse.util;

import com.qualara.ac.output.common.TableGenerator;

import java.util.HashMap;
import java.util.Map;

public class EmptyTable {

	/**
	 * Classpath-style template path passed unchanged to the generator.
	 */
	static final String Empty_Table = "/com/qualara/ac/output/velocity/template/common/EmptyTableWithCompositeTitle.vm";

	public static String emptyTable(TableGenerator generator, String id, String title, String message) {
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("id", id);
		output.put("title", title);
		output.put("message", message);
		return generator.Generator(Empty_Table, output);
	}

}
