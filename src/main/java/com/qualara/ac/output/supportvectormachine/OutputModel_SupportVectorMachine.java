/*
 * Describes the support vector machine output model: its identifier, display-name and description
 * keys, model type, and four renderable items, all taken from the shared specifications. The
 * constructor registers model information, feature importance, build settings and training
 * summary, and the canvas request builder asks for the same four items in that order. The nested
 * specification enum declares no constants, so the local specification lookup has nothing to match
 * and returns null for every input.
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

public class OutputModel_SupportVectorMachine extends AbstractOutputModelTwoInputs {

	public static final String SPSS_SupportVectorMachine = "supportvectormachine";

	public OutputModel_SupportVectorMachine() {

		// Three tables with the default table formats and one chart with the default chart
		// formats; when adding or removing an item, keep this list and the requests in
		// buildListOfRequestItemsForCanvas aligned, since neither is derived from the other.
		mModelSpecifications = new ArrayList<>(Arrays.asList(
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_ModelInformation, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_BuildSettings, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats)));
	}

	@Override
	public String getModelDisplayNameID() {
		return "IDS_SUPPORT_VECTOR_MACHINE";
	}

	@Override
	public String getModelId() {
		return SPSS_SupportVectorMachine;
	}

	@Override
	public ModelType getModelType() {
		return ModelType.SUPPORT_VECTOR_MACHINE;
	}

	public enum SUPPPORTED_VECTOR_MACHINE_MODEL_SPECIFICATIONS implements AbstractOutputModel.MODEL_SPECIFICATIONS {

		/**
		 * The lone semicolon ends an empty constant list, so values() returns an empty array and
		 * the constructor and accessors below only matter once constants are added before it.
		 */
		;
		private final String mSpecification;
		private final String mLocalizationKey;

		SUPPPORTED_VECTOR_MACHINE_MODEL_SPECIFICATIONS(String specification, String localizationKey) {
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
	public SUPPPORTED_VECTOR_MACHINE_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String specification) {
		// With no enum constants the loop body never runs, so the method returns null whatever the
		// specification id; shared ids such as the model information table's are not resolved
		// here.
		for (SUPPPORTED_VECTOR_MACHINE_MODEL_SPECIFICATIONS s : SUPPPORTED_VECTOR_MACHINE_MODEL_SPECIFICATIONS.values())
			if (s.getSpecificationId().equals(specification))
				return s;
		return null;
	}

	@Override
	protected List<RequestResponseObjects._RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {
		List<RequestResponseObjects._RequestedItem> listOfItems = new ArrayList<>();

		// model information
		RequestResponseObjects._FormatOptions formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		// Each request gets its own format options with HTML page elements set to no; tables use
		// the HTML table format.
		formatOptions.setHtmlPageElements("no");
		RequestResponseObjects._RequestedItem requestItem = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		listOfItems.add(requestItem);

		// feature importance
		formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		// Feature importance is the only chart and the only item with an explicit image size, 600
		// wide by 500 high.
		formatOptions.setImageSizeX(600);
		formatOptions.setImageSizeY(500);
		requestItem = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		listOfItems.add(requestItem);

		// build settings
		formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestItem = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		listOfItems.add(requestItem);

		// training summary
		formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestItem = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		listOfItems.add(requestItem);

		return listOfItems;
	}

	@Override
	public String getModelDescriptionHTML(Locale locale) {
		// The processor is created per call from the given locale before the description key is
		// looked up.
		LocalizationProcessorBase lp = new CommonOutputLocalizationProcessor(locale);

		return lp.process("IDS_SUPPORT_VECTOR_MACHINE_Description");
	}
}
