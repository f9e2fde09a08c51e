/*
 * Describes the one-class SVM output model to the output framework: an identifier, a display-name
 * key, a model type, one input, and the three items it can render. The constructor registers the
 * model information table, the shared feature importance chart and this model's own parallel
 * coordinates chart. The canvas request builds requests for the same three items in the same
 * order. Only the parallel coordinates chart comes from the nested enum, so only its id is
 * resolved by the local lookup; the other two come from the shared specifications.
 */
package com.qualara.ac.output.supportvectormachine;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OutputModel_OneClassSVM extends AbstractOutputModelTwoInputs {
	public static final String SPSS_ONE_CLASS_SVM = "oneclasssvm";

	public OutputModel_OneClassSVM() {

		// Table items get the default table formats and chart items the default chart formats; an
		// item added here is not requested for the canvas unless buildListOfRequestItemsForCanvas
		// also builds a request for it.
		mModelSpecifications = new ArrayList<>(Arrays.asList(
				new AbstractOutputModel.ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_ModelInformation, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new AbstractOutputModel.ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new AbstractOutputModel.ModelSpecification(this, ONE_CLASS_SVM_MODEL_SPECIFICATIONS.chart_ParallelCoordinatesChart, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats)));
	}

	public List<RequestResponseObjects._Input> getModelInputs() {
		ArrayList<RequestResponseObjects._Input> inputs = new ArrayList<>();
		// The single input is named moksha_json with the value uri_to_location, and a new list is
		// built on each call.
		inputs.add(new RequestResponseObjects._Input("moksha_json", "uri_to_location"));

		return inputs;
	}

	public String getModelDisplayNameID() {
		return "IDS_PYTHON_ONE_CLASS_SVM";
	}

	public String getModelId() {
		return SPSS_ONE_CLASS_SVM;
	}

	public ModelType getModelType() {
		return ModelType.ONE_CLASS_SVM;
	}

	public enum ONE_CLASS_SVM_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS {

		/**
		 * The first value is the specification id that findFromSpecificModelSpecification matches;
		 * the second is returned as the localization key.
		 */
		chart_ParallelCoordinatesChart("chart.ParallelCoordinatesChart", "Parallel_Coordinates_Chart");

		private final String mSpecification;
		private final String mLocalizationKey;

		ONE_CLASS_SVM_MODEL_SPECIFICATIONS(String specification, String localizationKey) {
			this.mSpecification = specification;
			this.mLocalizationKey = localizationKey;
		}

		@Override
		public String getSpecificationId() {
			return mSpecification;
		}

		@Override
		public String getLocalizationKey() {
			return mLocalizationKey;
		}
	}

	@Override
	public ONE_CLASS_SVM_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String specification) {
		// Linear scan over the enum constants: "chart.ParallelCoordinatesChart" returns
		// chart_ParallelCoordinatesChart, while a shared id such as the model information table's,
		// an unknown id or null returns null, because equals on null is false.
		for (ONE_CLASS_SVM_MODEL_SPECIFICATIONS s : ONE_CLASS_SVM_MODEL_SPECIFICATIONS.values())
			if (s.getSpecificationId().equals(specification))
				return s;
		return null;
	}

	@Override
	protected List<RequestResponseObjects._RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {
		List<RequestResponseObjects._RequestedItem> listOfItems = new ArrayList<>();

		// Model information
		RequestResponseObjects._FormatOptions formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		// Every request here sets HTML page elements to no, and each item gets its own
		// _FormatOptions object, so settings made for one request do not carry over to the next.
		formatOptions.setHtmlPageElements("no");
		RequestResponseObjects._RequestedItem requestItem = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		listOfItems.add(requestItem);

		//Feature importance
		formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		// Only the feature importance chart gets an explicit image size, 600 wide by 500 high; the
		// other two items pass no size.
		formatOptions.setImageSizeX(600);
		formatOptions.setImageSizeY(500);
		requestItem = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		listOfItems.add(requestItem);

		//ParallelCoordinatesChart
		formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		formatOptions.setHtmlPageElements("no");
		requestItem = new RequestResponseObjects._RequestedItem(ONE_CLASS_SVM_MODEL_SPECIFICATIONS.chart_ParallelCoordinatesChart.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		listOfItems.add(requestItem);

		return listOfItems;
	}

	@Override
	public String getModelDescriptionHTML(Locale locale) {
		// A processor is built per call from the given locale, so each call resolves the
		// description key in that locale.
		LocalizationProcessorBase lp = new CommonOutputLocalizationProcessor(locale);

		return lp.process("IDS_PYTHON_ONE_CLASS_SVM_Description");
	}
}
