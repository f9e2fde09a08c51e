/*
 * Turns a cluster model's JSON into a Brunel tile chart, with one tile per non-"Overall" cluster
 * and field pair. getDataset flattens the per-cluster, per-field JSON objects into parallel
 * columns, and getCommandSyntax builds the Brunel command naming those same columns. Both methods
 * set the shared hasPIValue and hasMean flags, which decide whether the Importance and mode
 * columns exist and whether the command and tooltip refer to them. insertChartIDToFunction then
 * rewrites the generated click-handler script so each click also passes the field names and the
 * cell-distribution chart ID.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.UUID;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

/**
 * Generator for Cluster Tile Pattern chart.
 */
public class ClusterTileJSGenerator extends BrunelGenerator {

	/**
	 * Prefix stored per row for categorical fields, so the tooltip shows it before the row's
	 * value.
	 */
	private static String sCateStr = "Most Frequency Category:";
	/**
	 * Prefix used for non-categorical fields, whose value is a mean.
	 */
	private static String sContStr = "Mean:";

	/**
	 * Flag indicating whether Importance index value(s) available for this
	 * dataset.
	 */
	private boolean hasPIValue = false;

	/**
	 * Set once any field object carries "meanOrMostFreq"; it adds the ModeString and ModeValue
	 * columns and their tooltip entries.
	 */
	private boolean hasMean = false;

	/**
	 * Set by checkPIValues to the length of "fieldNames".
	 */
	private int mNumberOfFields;

	@Override
	public String getCommandSyntax() {
		// Must run first, so the flags read below already reflect the JSON even when getDataset
		// has not been called yet.
		checkPIValues();

		String commandSyntax = "x(" + getClusterField() + ") y("
				+ getFieldName() + ") ";

		commandSyntax += " label(" + getFieldLabel() + ") ";
		getStyleSheetBaseFolder();

		// The command may name Importance only when the dataset has that column, which getDataset
		// adds under the same flag.
		if (hasPIValue) {
			// A three-stop gradient over Importance, and tiles are sorted by the same value.
			String colorStr = "#00b6cb-#188291-#17616b";

			commandSyntax += "color(" + this.getImportanceName() + ":"
					+ colorStr + ") ";
			commandSyntax += "sort(" + this.getImportanceName() + ") ";

		}

		commandSyntax += getTooltip();
		commandSyntax += getStyleSyntax();

		// The click interaction names the viewer function that insertChartIDToFunction later finds
		// and extends with more arguments.
		commandSyntax += " axes(x:'') legends(none) effect(enter) " +
				"interaction(call:'ClusterDistributionViewer.showSelectedCell':click)  interaction(select:click)";

		return commandSyntax;
	}

	@Override
	public Dataset getDataset() {
		JSONArray idArray = (JSONArray) visualizationJSON
				.get("ClusterIDs");
		String[] clusterIDs = DataHelper.jsonArrayToStringValuesArray(idArray);
		JSONArray nameArray = (JSONArray) visualizationJSON
				.get("fieldNames");
		String[] fieldNames = DataHelper
				.jsonArrayToStringValuesArray(nameArray);

		int numCluster = clusterIDs.length;
		int numFields = fieldNames.length;

		// One row per field for every cluster but "Overall", so ClusterIDs is expected to hold
		// "Overall" exactly once; for example 4 IDs and 3 fields give 3 × 3 = 9 rows.
		int numRows = numFields * (numCluster - 1);// cluster without name
													// "Overall"
		Double[] importances = new Double[numRows];

		String[] clusterNames = new String[numRows];
		String[] fNames = new String[numRows];

		String[] fieldLabels = new String[numRows];

		String[] modeStr = new String[numRows];
		Double[] meanOrModeValue = new Double[numRows];

		int row = 0;
		// Rows are filled cluster by cluster and field by field, so every column array lines up at
		// the same row index.
		for (int i = 0; i < numCluster; i++) {
			if (!clusterIDs[i].equals("Overall")) {
				JSONObject clusterObj = (JSONObject) visualizationJSON
						.get(clusterIDs[i]);

				for (int j = 0; j < numFields; j++) {
					clusterNames[row] = clusterIDs[i];
					fNames[row] = fieldNames[j];
					JSONObject fieldObj = (JSONObject) clusterObj
							.get(fieldNames[j]);

					Object tempobj = fieldObj
							.get("importanceValue");
					// A missing importance leaves a null cell in that row, but one present value
					// anywhere is enough to add the whole column.
					if (tempobj != null) {
						importances[row] = ((Number) tempobj).doubleValue();
						hasPIValue = true;
					}

					fieldLabels[row] = (String) fieldObj
							.get("fieldLabel");
					// The "IsCategorical" entry must be present, since it is unboxed straight into
					// a boolean.
					boolean isCateField = (Boolean) fieldObj.get("IsCategorical");
					if(isCateField){
						modeStr[row] = ClusterTileJSGenerator.sCateStr;
					}else{
						modeStr[row] = ClusterTileJSGenerator.sContStr;
					}
					tempobj = fieldObj
							.get("meanOrMostFreq");
					if (tempobj != null) {
						meanOrModeValue[row] = ((Number) tempobj)
								.doubleValue();
						hasMean = true;
					}

					row++;
				}
			}
		}

		Field xField = Fields.makeColumnField(getClusterField(), "",
				clusterNames);

		Field yField = Fields.makeColumnField(getFieldName(), "",
				fNames);

		Field piField = null;
		Field fieldLabelField = Fields.makeColumnField(getFieldLabel(), "", fieldLabels);
		// piField stays null unless the flag is set, and the branches below only include it in
		// that case.
		if (hasPIValue) {
			piField = Fields.makeColumnField(getImportanceName(), "",
					importances);
		}
		Field modeStrField = null;
		Field meanValues = null;
		if (hasMean) {
			modeStrField = Fields.makeColumnField(this.getModeName(), "",
					modeStr);
			meanValues = Fields.makeColumnField(this.getModeValueName(), "",
					meanOrModeValue);
		}

		Dataset dataset;
		// Picks one of four column sets from the two flags, so that null fields never reach
		// Dataset.make.
		if (!hasPIValue && !hasMean) {
			dataset = Dataset.make(new Field[] { xField, yField,
					fieldLabelField });
		} else if (!hasMean) {
			dataset = Dataset.make(new Field[] { xField, yField,
					fieldLabelField, piField });
		} else if (!hasPIValue) {
			dataset = Dataset.make(new Field[] { xField, yField,
					fieldLabelField, modeStrField, meanValues });
		} else {
			dataset = Dataset.make(new Field[] { xField, yField,
					fieldLabelField, piField, modeStrField, meanValues });
		}

		return dataset;
	}

	@Override
	public String getTitle() {
		return (String) visualizationJSON
				.get("title");
	}

	/**
	 * Gets Importance variable name.
	 * 
	 * @return the name of Importance column in dataset.
	 */
	public String getImportanceName() {
		return "Importance";
	}

	public String getModeName() {
		return "ModeString";
	}

	public String getModeValueName() {
		return "ModeValue";
	}

	public String getClusterField() {
		return "ClusterName";
	}

	public String getFieldName() {
		return "FieldName";
	}

	public String getFieldLabel() {
		return "FieldLabel";
	}

	public String getFrequencyFieldLabel() {
		return (String) visualizationJSON
				.get("frequencyFieldLabel");
	}

	/**
	 * Gets Tooltip configure string.
	 * 
	 * @return the tooltip configure.
	 */
	public String getTooltip() {

		String tooltip = " tooltip('Cluster: ', " + getClusterField()
				+ ", '<br>Predictor: ', " + getFieldLabel();

		if (hasPIValue)
			tooltip += ", '<br>Importance: ', " + this.getImportanceName();

		if (hasMean)
			tooltip += ", " + getModeName() + ", " + getModeValueName();

		tooltip += ")";

		return tooltip;
	}

	@Override
	public String getInteractionCSS() {
		return ""; // remove interaction
	}

	@Override
	public String getInteractionChartId() {
		return "ClusterTiles";
	}

	@Override
	protected String insertChartIDToFunction(String orig) {
		StringBuffer buffer = new StringBuffer(orig);
		// The UUID is created once and reused, so repeated calls give the same chart ID; hyphens
		// are swapped for underscores so the ID can be used as an identifier.
		if (mUUID == null)
			mUUID = UUID.randomUUID();
		String mvUUID = mUUID.toString().replace('-', '_');
		String cellDistChartID = "visualizationClusterCellDistributionTile_"
				+ mvUUID;
		String clusterfieldName = ClusterCellDistributionJSGenerator
				.getClusterField();
		String fieldName = ClusterCellDistributionJSGenerator.getPredictorField();
		// These two values are pasted in without quotes, so they must already be valid script
		// literals.
		String nameLabelObj = (String) visualizationJSON
				.get("fieldNameLabelObj");
		String nameArray = (String) visualizationJSON
				.get("fieldNameArray");
		String funOrig = ".on('click.user', function(d) {ClusterDistributionViewer.showSelectedCell(d, this, element) })";
		String funNew = ".on('click.user', function(d) {ClusterDistributionViewer.showSelectedCell(d, this, element, '"
				+ clusterfieldName + "', '" + fieldName + "', '" + cellDistChartID + "', "
				+ nameLabelObj + "," + nameArray + ")})";
		String funOrigNull = "ClusterDistributionViewer.showSelectedCell(null, c.target, element, 'xy');";
		String funNewNull = "ClusterDistributionViewer.showSelectedCell(null, c.target, element,  '"
				+ clusterfieldName + "', '" + fieldName + "', '" + cellDistChartID + "', "
				+ nameLabelObj + "," + nameArray + ");";

		// Only the first occurrence of each pattern is replaced; if a pattern is absent, the text
		// is left unchanged.
		int index = orig.indexOf(funOrigNull);
		if (index >= 0) {
			buffer = buffer.replace(index, index + funOrigNull.length(),
					funNewNull);
		}
		// Searches the buffer rather than orig, because the first replacement may have shifted
		// positions.
		index = buffer.indexOf(funOrig);

		if (index >= 0) {
			buffer = buffer.replace(index, index + funOrig.length(), funNew);
		}

		return buffer.toString();
	}

	@Override
	public String getInteractionSubContainerStyle() {
		return "style=\"width: 80%;\"";
	}

	private String getStyleSyntax() {
		String layoutSyntax = " style('path.domain {visibility: hidden;} .axis.x .tick text {padding-bottom:5px; font-size:18px;} ";
		layoutSyntax += ".axis.x .tick line{visibility: hidden;} .element.point.filled.selected {fill: #5596e6;}')";
		return layoutSyntax;
	}

	/**
	 * Reads only the first cluster's first field, on the premise that all entries carry the same
	 * optional keys.
	 */
	private void checkPIValues() {

		JSONArray idArray = (JSONArray) visualizationJSON
				.get("ClusterIDs");
		String[] clusterIDs = DataHelper.jsonArrayToStringValuesArray(idArray);
		JSONArray nameArray = (JSONArray) this.visualizationJSON
				.get("fieldNames");
		String[] fieldNames = DataHelper
				.jsonArrayToStringValuesArray(nameArray);

		mNumberOfFields = fieldNames.length;
		JSONObject clusterOBJ = (JSONObject) visualizationJSON
				.get(clusterIDs[0]);
		JSONObject fieldObj = (JSONObject) clusterOBJ.get(fieldNames[0]);
		if (fieldObj.get("importanceValue") != null)
			hasPIValue = true;
		if (fieldObj.get("meanOrMostFreq") != null) {
			this.hasMean = true;
		}
	}

}
