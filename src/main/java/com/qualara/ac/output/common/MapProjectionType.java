package com.qualara.ac.output.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The projections a map output can be drawn in (the map_projection parameter of the map
 * visualizations): simple (plain longitude/latitude, the default), mercator, winkelTripel and
 * stereographic, as the STEM dialogs' display projection choices name them.
 */
public enum MapProjectionType {
	simple, mercator, winkelTripel, stereographic;

	/** The projection of the given name, null when no projection has that name. */
	public static MapProjectionType tryValue(String name) {
		// This is an exact, case-sensitive match; a null or unknown name gives null rather than
		// the exception valueOf throws.
		for (MapProjectionType type : values()) {
			if (type.name().equals(name)) {
				return type;
			}
		}
		return null;
	}

	/** The names of all projections. */
	public static List<String> valuesList() {
		// Names come in declaration order, so simple is first.
		List<String> names = new ArrayList<String>();
		for (MapProjectionType type : values()) {
			names.add(type.name());
		}
		return names;
	}
}
