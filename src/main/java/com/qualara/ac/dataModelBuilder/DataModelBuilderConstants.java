package com.qualara.ac.dataModelBuilder;

/**
 * The DataModelBuilderConstants provides the set of constants for the Data Model Builder component.
 */
public interface DataModelBuilderConstants {

	/**
	 * The container ID of the output container (data model).
	 */
	static final String OUTPUT_CONTAINER_ID = "outputDataModel";
	
	/**
	 * The state of the Data Model Builder component.
	 */
	static enum State {
		/**
		 * Only Init, Ready, Finished and Canceled are set by the component.
		 */
		Init, Ready, Running, Finished, Canceled, Failed;
	}
}
