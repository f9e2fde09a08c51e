/*
 * Extends the shared general table properties model with the two preview specifications owned by a
 * parent TableUIProperties. The constructor takes both the base properties and the preview specs
 * from that parent. loadDimensionLabel runs the inherited logic and then applies its row label
 * result to each preview, so the display and decoration samples match.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties;

import com.qualara.shared.export.table_look.GeneralProperties;
import com.qualara.vis.specification.VisualizationSpecification;

/**
 * GeneralUIProperties is the Model class which include the model for General sub-tree.
 * It extends GeneralProperties to keep references to the
 * preview specifications
 */
public class GeneralUIProperties extends GeneralProperties {
	
	static String copyright(){return "\n\n(C) Copyright Example Vendor 1989, 2012.\n\n";}

	protected VisualizationSpecification mSampleVisSpec;
	protected VisualizationSpecification mDecoSampleVisSpec;

/**
 * Constructor
 * @param parentTableUIProperties  parent properties
 */
	public GeneralUIProperties(TableUIProperties parentTableUIProperties){
		// Passes null as the first base argument and the parent's general properties as the
		// second.
		super(null , parentTableUIProperties.getTableProp().getGeneralProperties());

		// Keeps the references the parent returns at construction, so a spec the parent replaces
		// later is not seen here unless these fields are reassigned.
		mSampleVisSpec = parentTableUIProperties.getPreviewVisSpec();
		mDecoSampleVisSpec = parentTableUIProperties.getDecoPreviewVisSpec();
	}
	
	public VisualizationSpecification getSampleVisSpec(){
		return mSampleVisSpec;
	}
	public VisualizationSpecification getDecoSampleVisSpec(){
		return mDecoSampleVisSpec;
	}
	
	@Override
	public boolean loadDimensionLabel(VisualizationSpecification previewVisSpec){
		// The base result decides whether the row dimension label is visible. It is then pushed
		// into both cached previews and returned unchanged.
		boolean bRowDimensionLabelVisible = super.loadDimensionLabel(previewVisSpec);
		
		applyRowDimensionLabel(mSampleVisSpec , bRowDimensionLabelVisible);
		applyRowDimensionLabel(mDecoSampleVisSpec , bRowDimensionLabelVisible);
											
		return bRowDimensionLabelVisible;
	}

}
