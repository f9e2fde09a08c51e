package com.qualara.ae.transform.sql.utils;

import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.pushback.generators.Join;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Merging of the data models of the substreams of a SQL join push back.
 */
public final class DMMergeUtils {

	private DMMergeUtils() {
	}

	/**
	 * The data model of the join's output: the output fields in the order given (data source by
	 * data source), each taken from the first of the data models that has a field of that name.
	 * A name met a second time, or found in no data model, adds no field. Summaries, formats,
	 * groups and record counts are those of the first data model.
	 */
	public static DataModel getOutputDataModel(Iterable<Join.OutputField> outputs, Collection<DataModel> dataModels) {
		Fields.Builder fields = new Fields.Builder();
		Set<String> added = new HashSet<String>();
		// Null outputs or data models give a data model with no fields.
		if (outputs != null && dataModels != null) {
			for (Join.OutputField output : outputs) {
				// An output with no field list adds nothing.
				if (output.getFields() == null) {
					continue;
				}
				for (String name : output.getFields()) {
					Field field = findField(dataModels, name);
					// Only found fields are recorded, so the first output naming a field decides
					// its place, and later mentions are dropped.
					if (field != null && added.add(name)) {
						fields.addField(field);
					}
				}
			}
		}
		// An empty collection, or a null first model, gives default settings. Otherwise the first
		// model's settings are copied and only its fields are replaced.
		DataModel.Builder builder = dataModels == null || dataModels.isEmpty() || dataModels.iterator().next() == null
				? new DataModel.Builder() : new DataModel.Builder(dataModels.iterator().next());
		return builder.setFields(fields.build()).build();
	}

	private static Field findField(Collection<DataModel> dataModels, String name) {
		for (DataModel dm : dataModels) {
			if (dm != null && dm.getFields() != null) {
				Field field = dm.getFields().getField(name);
				if (field != null) {
					return field;
				}
			}
		}
		return null;
	}
}
