package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties;

import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.vis.specification.VisualizationSpecification;

/**
 * Container class for the properties used by the Table Properties dialog.
 */
public class TableUIProperties {
	static String copyright() { return "\n\n(C) Copyright Example Software Ltd. 1989, 2011.\n\n"; } //$NON-NLS-1$

	// Attributes ---------------------------
	private TableProperties				mTableProp;
	private VisualizationSpecification	mPreviewVisSpec;
	private VisualizationSpecification	mDecoPreviewVisSpec;

	// Constructor -----------------------
	
	/**
	 * Constructor.
	 * @param tblProp TableProperties.  The TableProperties object for this model.
	 * @param previewVisSpec VisualizationSpecification.  The VisualizationSpecification 
	 * 		displayed in the preview panel of the Table Properties dialog panels
	 * 		(except Decorations).
	 * @param decoPreviewVisSpec VisualizationSpecification.  The VisualizationSpecification 
	 * 		displayed in the preview panel in the Table Properties Decorations panel.
	 */
	public TableUIProperties(TableProperties tblProp, VisualizationSpecification previewVisSpec,
			VisualizationSpecification decoPreviewVisSpec) {
		// The references are stored as given with no null check, so any null argument is returned
		// unchanged by the matching getter.
		mTableProp = tblProp;
		mPreviewVisSpec = previewVisSpec;
		mDecoPreviewVisSpec = decoPreviewVisSpec;
	}

	// Public Methods ------------------------

	/**
	 * Gets the TableProperties.
	 * @return TableProperties.  The TableProperties object for this model.
	 */
	public TableProperties getTableProp() {
		return mTableProp;
	}

	/**
	 * Gets the VisualizationSpecification used for most panels in the Table Properties dialog.
	 * @return VisualizationSpecification.  The VisualizationSpecification 
	 * 		displayed in the preview panel of the Table Properties dialog panels
	 * 		(except Decorations).
	 */
	public VisualizationSpecification getPreviewVisSpec() {
		return mPreviewVisSpec;
	}

	/**
	 * Gets the VisualizationSpecification used for the decoration panel.
	 * @return VisualizationSpecification.  The VisualizationSpecification 
	 * 		displayed in the preview panel in the Table Properties Decorations panel.
	 */
	public VisualizationSpecification getDecoPreviewVisSpec() {
		return mDecoPreviewVisSpec;
	}
	
	/**
	 * Sets the VisualizationSpecification used for most panels in the Table Properties dialog.
	 * @param newSpec VisualizationSpecification.  The VisualizationSpecification.
	 */
	public void setPreviewVisSpec(VisualizationSpecification newSpec) {
		mPreviewVisSpec = newSpec;
	}
	
	/**
	 * Sets the VisualizationSpecification used for the decoration panel.
	 * @param newSpec VisualizationSpecification.  The VisualizationSpecification.
	 */
	public void setDecoPreviewVisSpec(VisualizationSpecification newSpec) {
		mDecoPreviewVisSpec = newSpec;
	}



}
