/*
 * Declares the generic association model for the output framework: its id, model type and
 * display-name key, a single PMML input, and two output specifications. Those specifications are a
 * model information table and a feature importance chart. The same two items are requested again,
 * with fixed HTML formats, when the canvas request list is built. Specification lookup by id
 * searches an enum of association-specific entries.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_CATEGORY;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_TYPES;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._Input;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OutputModel_GenericAssociation extends AbstractOutputModelTwoInputs{
	
	/**
	 * Public so it can be referenced without an instance; getModelId returns it.
	 */
	public static final String GENERIC_ASSOCIATION = "genericAssociationModel";
	
    public OutputModel_GenericAssociation() {
        // The table uses the shared default table formats and the chart the shared default chart
        // formats.
        ModelSpecification modelInformationTable = new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_ModelInformation,
                ITEM_TYPES.TABLE, Default_Table_Formats);

        ModelSpecification FeatureImportanceChart = new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance,
                ITEM_TYPES.CHART, Default_Chart_Formats);
        
        // The list holds the table first, then the chart.
        mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(modelInformationTable, FeatureImportanceChart));
    }

    @Override
	public List<_Input> getModelInputs() {
        ArrayList<_Input> alInputs = new ArrayList<_Input>();

        alInputs.add(new _Input("pmml", "uri_to_location"));
        
        return alInputs;
	}

	@Override
    public String getModelDisplayNameID() {
        return "IDS_GENERIC_ASSOCIATION";
    }

	@Override
	public String getModelId() {
		return GENERIC_ASSOCIATION;
	}
    
    @Override
	public ModelType getModelType() {
		return ModelType.GENERIC_ASSOCIATION;
	}

	
    public static enum ASSOCIATION_PMML_MODEL_SPECIFICATIONS implements AbstractOutputModel.MODEL_SPECIFICATIONS
    {
        
        /**
         * The lone semicolon ends an empty constant list, so values() returns no entries.
         */
        ;
        
        private final String mSpecification;
        private final String mLocalizationKey;

        private ASSOCIATION_PMML_MODEL_SPECIFICATIONS(final String specification,
                final String localizationKey) {
            mSpecification = specification;
            mLocalizationKey = localizationKey;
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
    public ASSOCIATION_PMML_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String specification) {
        // Matching is exact and case-sensitive on the specification id; with no constants to
        // visit, every call reaches the null return.
        for(ASSOCIATION_PMML_MODEL_SPECIFICATIONS ms : ASSOCIATION_PMML_MODEL_SPECIFICATIONS.values()){
            if(ms.getSpecificationId().equals(specification)){
                return ms;
            }
        }
        return null;
    }

	@Override
	protected List<_RequestedItem> buildListOfRequestItemsForCanvas(final Locale locale) {
	    List<_RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();
	    
	    // Both requests set HTML page elements to no; the table is asked for as an HTML table and
	    // the chart as an HTML chart.
	    _FormatOptions formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions.setHtmlPageElements("no");
        
        // Each request reuses a shared specification id, so it names the same items declared in
        // the constructor, under the MODELVIEWER category.
        _RequestedItem requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(),
                                                          ITEM_CATEGORY.MODELVIEWER, formatOptions);
        requestedItems.add(requestedItem);
        
        _FormatOptions formatOptions1 = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptions1.setHtmlPageElements("no");
        // Only the chart gets a fixed image size, 600 by 500.
        formatOptions1.setImageSizeX(600);
        formatOptions1.setImageSizeY(500);
        
        _RequestedItem requestedItem1 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(),
                ITEM_CATEGORY.MODELVIEWER, formatOptions1);
        requestedItems.add(requestedItem1);

		return requestedItems;
	}

	@Override
	public String getModelDescriptionHTML(final Locale locale) {
	    
	    new CommonOutputLocalizationProcessor(locale);

	    return null;
	}

}
