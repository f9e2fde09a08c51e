/*
 * Builds a data model from the cells of a header row. Each cell's text becomes a field name, and a
 * null or empty cell falls back to its column letters. Repeated names get a counter suffix. Every
 * field is a discrete string input, and a row with no cells yields null.
 */
package com.qualara.ae.excelparser2;

import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.utilities.strings.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.poi.ss.util.CellReference;

class FirstRowHeaderDataModelProvider extends DataModelProviderSupport {
	private SSRow headerRow = null;

	FirstRowHeaderDataModelProvider(DataModelContext context) {
		headerRow = context.getHeaderRow();
	}

	@Override
	public DataModel getDataModel() {

		List<Field> fieldList = new ArrayList<Field>();

		Set<String> names = new HashSet<String>();
		int duplicateNameIndex = 2;
		for (int fieldIndex = 0; fieldIndex < headerRow.size(); fieldIndex++) {
			SSCell cell = headerRow.get(fieldIndex);
			DataVal dataVal = cell.getDataVal();


			String fieldName = null;
			// A null or empty header cell is named after its column; POI's conversion is
			// zero-based, so column index 2 gives C.
			if (dataVal.isNull()
			        || StringUtils.isEmpty(dataVal.toString())) {

				fieldName = CellReference.convertNumToColString(cell
				        .getColumn());
			} else {
				fieldName = dataVal.toString();

			}
			
			// The counter is shared across all names and starts at 2, so headers Name, Name, Id,
			// Id become Name, Name2, Id, Id3.
			if (names.contains(fieldName)) {
				fieldName += duplicateNameIndex++;
				names.add(fieldName);
			} else {
				names.add(fieldName);
			}

			final String _name = fieldName;

			fieldList.add(new Field() {
				{
					name = _name;
					storage = Storage.STRING;
					measure = Measure.DISCRETE;
					role = Role.INPUT;
				}
			});
		}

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
