/*
 * Builds the output data model for the component by reading dataset summaries from the input
 * container through a StatXMLHandler. Only when summaries are found and the update flag is set
 * does it return a new DataModel that carries the input model's field formats, groups, fields and
 * record counts with the read summaries in place of the old ones. In every other case the input
 * model itself comes back unchanged.
 */
package com.qualara.ac.upds.update;

import com.qualara.ac.upds.UpdateDatasetSummariesComponent;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.dataSummaries.DatasetSummaries;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * @ingroup ACARC_UPDS
 *
 * +++++++++++++++++++++++++
 * + Name
 * +++++++++++++++++++++++++
 * The model updater of UPDS.
 *
 *
 * +++++++++++++++++++++++++
 * + Parallel
 * +++++++++++++++++++++++++
 * NonThreadSafe
 */

public class DataSetSummariesUpdater {
	public String copyright() {
		return "Copyright Acme Software 2011";
    }

    private static final Logger log = Logger.getLogger(UpdateDatasetSummariesComponent.class);

	private boolean ifUpdateAllSummaries = true;

	private StatXMLHandler statxmlHandler = null;

	private DatasetSummaries datasetSummaries = null;

	private DataModel dataModel = null;
	
	public DataSetSummariesUpdater(ComponentContext context, DataModel dataModel,
			ReadableContainer inputContainer, boolean updateFlag) {
		this.dataModel = dataModel;
		// The handler only stores the container here; nothing is read until updateDataSetSummaries
		// runs.
		statxmlHandler = new StatXMLHandler(context, inputContainer);
		ifUpdateAllSummaries = updateFlag;
	}

	/**
	 * Update the data summaries in the input data model.
	 * @return A data model with the data summaries are either updated or remained unchanged.
	 */
	public DataModel updateDataSetSummaries() {
        if (log.isEnabledFor(Level.DEBUG))
            log.debug("[upds updater] updateDataSetSummaries()");

		datasetSummaries = statxmlHandler.readDatasetSummaries();

		if (datasetSummaries!=null) {
			if (ifUpdateAllSummaries){
				// The anonymous subclass fills its inherited fields in an instance initializer,
				// taking whatever the input model's getters return.
				return new DataModel() {
					{
						this.fieldFormats	= dataModel.getFieldFormats(); 
						this.fieldGroups	= dataModel.getFieldGroups();
						this.fields		= dataModel.getFields();
						this.recordCounts	= dataModel.getRecordCounts();
						this.dataSummaries	= datasetSummaries;
					}
				};
			} else {
				return dataModel;
			} 
		} else {
			return dataModel;
		}
	}

}
