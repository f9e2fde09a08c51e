package com.qualara.json;

/**
 * An object that can write itself as JSON.
 */
public interface Json {
	void toJson(JsonWriter writer);
}
