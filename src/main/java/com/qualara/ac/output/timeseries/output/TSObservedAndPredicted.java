/*
 * Supplies the data for an observed-versus-predicted time series chart. extract checks that the
 * data model, StatXML and PMML containers are all present, fills a set of parallel arrays and
 * keeps the notification container. generate then localizes the title and, when the series and
 * both interval arrays are non-empty, hands this object and a template path to
 * OutputJsonGenerator, wrapping the result in a visualization leaf. The getters expose the arrays
 * and the title to that generation step. generate relies on extract having run first, because
 * every array starts out null.
 */
package com.qualara.ac.output.timeseries.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.timeseries.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.ContainerType;

public class TSObservedAndPredicted implements GeneratorBase {

	/**
	 * Category labels. Each entry of the matching index array below picks one of them by position,
	 * e.g. xIndexValues[2] = 2 selects "Mar".
	 */
	private String[] xCategoryValues = null;
	private String[] lineTypeCategoryValues = null;
	private String[] lineStyleCategoryValues = null;
	private String[] symbolTypeCategoryValues = null;

	/**
	 * The index arrays run parallel to seriesValues and the two interval arrays, all 16 long, so
	 * entry i of each describes the same chart point. A null entry means that point has no
	 * category of that kind.
	 */
	private Integer[] xIndexValues = null;
	private Integer[] lineTypeIndexValues = null;
	private Integer[] lineStyleIndexValues = null;
	private Integer[] symbolTypeIndexValues = null;
	private Double[] seriesValues = null;
	private Double[] lowerConfIntervals = null;
	private Double[] upperConfIntervals = null;
	
	protected Notification notification;
	/**
	 * Set on each generate call from a localized key, so it is null until generate runs.
	 */
	private String observedAndPredictedTitle;

	protected String warningMsgKey;

	private static final String NAME = "TS Series Chart";
	
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		// Each required container is fetched without exception and checked for null. Any missing
		// one makes extract return false before the arrays are filled, which leaves them null.
		// Both StatXML containers are only checked here.
		StatXML dataModelXML = (StatXML)inputContainer.getContainerWithoutException(ContainerType.DATAMODEL);
		if (dataModelXML == null)
			return false;

		StatXML statXML = (StatXML)inputContainer.getContainerWithoutException(ContainerType.STATXML);
		if (statXML == null)
			return false;

		PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml == null)
			return false;
		
		extractSeriesAndIntervalValues(pmml);

		// A missing notification does not fail extraction; it just leaves this field null.
		notification = (Notification)inputContainer.getContainerWithoutException(ContainerType.NOTIFICATION);
		return true;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
		OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
		String json = null;
		// Stored in the field before the template call, so the getter already returns the
		// localized title when this object is handed to the generator.
		observedAndPredictedTitle = generator.getProcessor().process("Observed_And_Predicted");

		// All three arrays must exist and be non-empty. Otherwise json stays null, and the leaf
		// below is still returned with no chart content.
		if (seriesValues != null && seriesValues.length > 0
				&& lowerConfIntervals != null && lowerConfIntervals.length > 0
				&& upperConfIntervals != null && upperConfIntervals.length > 0)
			json = generator.Generator("com/qualara/ac/output/timeseries/vm/TSObservedAndPredicted.vm", this);

		// The leaf is built whether or not json was produced. Its description comes from the
		// locale-specific processor created above.
		return new LeafJson("ObservedAndPredicted", LeafJson.JSON_TYPE.visualization, NAME,
				localizationProcessor.process("Observed_By_Predicted_Description"), json, null);
	}

	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		JSONObject tableObject = null;
		
		return tableObject;
	}
	
	public void setInstance(String meta) {
	}
	
	/**
	 * Array layout: entries 0-7 form the observed series and 8-15 the predicted series. Each half
	 * steps through the seven x categories with one index repeated.
	 */
	private boolean extractSeriesAndIntervalValues(PMML pmml)
	{
		// values are set manually.
		// [TODO] values must be extracted from pmml.
		xCategoryValues = new String[7];
		xCategoryValues[0] =  "Jan";
		xCategoryValues[1] =  "Feb";
		xCategoryValues[2] =  "Mar";
		xCategoryValues[3] =  "Apr";
		xCategoryValues[4] =  "May";
		xCategoryValues[5] =  "Jun";
		xCategoryValues[6] =  "Jul";
	
		lineTypeCategoryValues = new String[2];
		lineTypeCategoryValues[0] =  "Observed";
		lineTypeCategoryValues[1] =  "Predicted";

		lineStyleCategoryValues = new String[1];
		lineStyleCategoryValues[0] =  "Forecasted";
		
		symbolTypeCategoryValues = new String[2];
		symbolTypeCategoryValues[0] =  "Observed Outlier";
		symbolTypeCategoryValues[1] =  "Predicted Outlier";
	
		// The x index per point runs 0,1,2,3,4,5,5,6 in both halves. With seven categories, "Jun"
		// is shared by entries 5-6 and 13-14, and "Jul" belongs to entries 7 and 15.
		xIndexValues = new Integer[16];
		xIndexValues[0] =  0;
		xIndexValues[1] =  1;
		xIndexValues[2] =  2;
		xIndexValues[3] =  3;
		xIndexValues[4] =  4;
		xIndexValues[5] =  5;
		xIndexValues[6] =  5;
		xIndexValues[7] =  6;
		xIndexValues[8] =  0;
		xIndexValues[9] =  1;
		xIndexValues[10] = 2;
		xIndexValues[11] = 3;
		xIndexValues[12] = 4;
		xIndexValues[13] = 5;
		xIndexValues[14] = 5;
		xIndexValues[15] = 6;
		
		seriesValues = new Double[16];
		
		//observed values
		seriesValues[0] =  0.0;
		seriesValues[1] =  10.0;
		seriesValues[2] =  0.0;
		seriesValues[3] =  10.0;
		seriesValues[4] =  -50.0;
		seriesValues[5] =  0.0;
		seriesValues[6] =  0.0;
		seriesValues[7] =  null; //last observed does not have a value to only show prediction.
		
		//predicted values
		seriesValues[8] =  20.0;
		seriesValues[9] =  40.0;
		seriesValues[10] = 75.0;
		seriesValues[11] = 35.0;
		seriesValues[12] = 30.0;
		seriesValues[13] = 10.0;
		seriesValues[14] = 10.0;
		seriesValues[15] = 15.0;
	
		// Line type 0 ("Observed") applies to the first eight points and 1 ("Predicted") to the
		// remaining eight.
		lineTypeIndexValues = new Integer[16];
		//observed values
		lineTypeIndexValues[0] =  0;
		lineTypeIndexValues[1] =  0;
		lineTypeIndexValues[2] =  0;
		lineTypeIndexValues[3] =  0;
		lineTypeIndexValues[4] =  0;
		lineTypeIndexValues[5] =  0;
		lineTypeIndexValues[6] =  0;
		lineTypeIndexValues[7] =  0;
		//predicted values
		lineTypeIndexValues[8] =  1;
		lineTypeIndexValues[9] =  1;
		lineTypeIndexValues[10] = 1;
		lineTypeIndexValues[11] = 1;
		lineTypeIndexValues[12] = 1;
		lineTypeIndexValues[13] = 1;
		lineTypeIndexValues[14] = 1;
		lineTypeIndexValues[15] = 1;
		
		// Only entries 4 and 10 get a symbol; every other entry stays null. Entry 4 is the
		// observed -50.0 at "May", and entry 10 is the predicted 75.0 at "Mar".
		symbolTypeIndexValues = new Integer[16];
		symbolTypeIndexValues[4] =  0; //outlier observed
		symbolTypeIndexValues[10] =  1; //outlier predicted
		
		// Only entries 14 and 15, the last two predicted points at "Jun" and "Jul", get line style
		// 0 ("Forecasted"). All other entries stay null.
		lineStyleIndexValues = new Integer[16];
		//forecasted indexes
		lineStyleIndexValues[14] = 0;
		lineStyleIndexValues[15] = 0;
		
		// Bounds are symmetric about zero and repeat for both halves, e.g. entries 2 and 10 both
		// span -65.0 to 65.0.
		lowerConfIntervals = new Double[16];
		lowerConfIntervals[0] = -25.0;
		lowerConfIntervals[1] = -45.0;
		lowerConfIntervals[2] = -65.0;
		lowerConfIntervals[3] = -47.0;
		lowerConfIntervals[4] = -35.0;
		lowerConfIntervals[5] = -26.0;
		lowerConfIntervals[6] = -26.0;
		lowerConfIntervals[7] = -28.0;				
		lowerConfIntervals[8] = -25.0;
		lowerConfIntervals[9] = -45.0;
		lowerConfIntervals[10] = -65.0;
		lowerConfIntervals[11] = -47.0;
		lowerConfIntervals[12] = -35.0;
		lowerConfIntervals[13] = -26.0;
		lowerConfIntervals[14] = -26.0;
		lowerConfIntervals[15] = -28.0;
		
		upperConfIntervals = new Double[16];
		upperConfIntervals[0] = 25.0;
		upperConfIntervals[1] = 45.0;
		upperConfIntervals[2] = 65.0;
		upperConfIntervals[3] = 47.0;
		upperConfIntervals[4] = 35.0;
		upperConfIntervals[5] = 26.0;
		upperConfIntervals[6] = 26.0;
		upperConfIntervals[7] = 28.0;				
		upperConfIntervals[8] = 25.0;
		upperConfIntervals[9] = 45.0;
		upperConfIntervals[10] = 65.0;
		upperConfIntervals[11] = 47.0;
		upperConfIntervals[12] = 35.0;
		upperConfIntervals[13] = 26.0;
		upperConfIntervals[14] = 26.0;
		upperConfIntervals[15] = 28.0;
		
		return true;
	}
	
	/**
	 * Getters return the arrays themselves, so a caller writing into one changes this object's
	 * state. All of them are null before extract has run.
	 */
	public String[] getXCategoryValues()
	{		
		return xCategoryValues;
	}
	
	public Integer[] getXIndexValues()
	{		
		return xIndexValues;
	}
	
	public String[] getLineTypeCategoryValues()
	{
		return lineTypeCategoryValues;
	}
	
	public Integer[] getLineTypeIndexValues()
	{
		return lineTypeIndexValues;
	}
	
	public String[] getLineStyleCategoryValues()
	{
		return lineStyleCategoryValues;
	}
	
	public Integer[] getLineStyleIndexValues()
	{
		return lineStyleIndexValues;
	}
	
	public String[] getSymbolTypeCategoryValues()
	{
		return symbolTypeCategoryValues;
	}
	
	public Integer[] getSymbolTypeIndexValues()
	{
		return symbolTypeIndexValues;
	}
	
	public Double[] getSeriesValues()
	{
		return seriesValues;
	}
	
	public Double[] getLowerConfidenceIntervals()
	{
		return lowerConfIntervals;
	}
	
	public Double[] getUpperConfidenceIntervals()
	{
		return upperConfIntervals;
	}
	
	public String getObservedAndPredictedTitle()
	{
		return observedAndPredictedTitle;
	}
}
