/*
 * Builds a data model from a configured list of column names. Every field is a discrete string
 * input. A repeated name gets a counter suffix, and an empty list yields null.
 */
package com.qualara.ae.excelparser2;

import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class FieldOrderDataModelProvider extends DataModelProviderSupport {
	
	private String[] fieldOrder = null;

	FieldOrderDataModelProvider(DataModelContext context) {
		fieldOrder = context.getFieldOrder();
	}

	@Override
	public DataModel getDataModel() {

		List<Field> fieldList = new ArrayList<Field>();

		Set<String> names = new HashSet<String>();
		// One counter is shared by all repeats and starts at 2, so names a, a, b, b become a, a2,
		// b, b3.
		int duplicateNameIndex = 2;

		for (int fieldIndex = 0; fieldIndex < fieldOrder.length; fieldIndex++) {
			String fieldName = fieldOrder[fieldIndex];

			if (names.contains(fieldName)) {
				fieldName += duplicateNameIndex++;
				names.add(fieldName);
			} else {
				names.add(fieldName);
			}

			final String newname = fieldName;

			fieldList.add(new Field() {
				{
					name = newname;
					storage = Storage.STRING;
					measure = Measure.DISCRETE;
					role = Role.INPUT;
				}
			});
		}

		// With no names, null is returned and the parser is left without a model.
		if (fieldList.size() > 0) {
			return new DataModel() {
				{

					fields = new Fields() {
						{
							for (Field field : fieldList) {
								addField(field);
							}
						}
					};
				}
			};
		}
		return null;

	}

}
