package com.qualara.ac.dataModelBuilder;

import com.qualara.json.JsonWriter;

/**
 * Each FieldInputFormat implements a write method so that it can write out its values as JSON.
 */
interface FieldInputFormat {
	/**
	 * Every type must implement this.
	 */
	void write(JsonWriter writer);
}
