/*
 * Keeps the shared general table properties together with two sample visualization specs, one for
 * the plain preview and one for the decorated preview, both taken from the TableUIProperties given
 * at construction. Dimension-label loading is then passed on to both previews.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties;

import com.qualara.shared.export.table_look.GeneralProperties;
import com.qualara.vis.specification.VisualizationSpecification;

public class GeneralUIProperties extends GeneralProperties {
    static String copyright() { return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n"; }

	protected VisualizationSpecification mSampleVisSpec;
	protected VisualizationSpecification mDecoSampleVisSpec;
	
	public GeneralUIProperties(TableUIProperties tblProps) {
		super(null, tblProps.getTableProp().getGeneralProperties());
		mSampleVisSpec = tblProps.getPreviewVisSpec();
		mDecoSampleVisSpec = tblProps.getDecoPreviewVisSpec();
	}
	
	
	public VisualizationSpecification getSampleVisSpec() {
		return mSampleVisSpec;
	}

	public VisualizationSpecification getDecoSampleVisSpec() {
		return mDecoSampleVisSpec;
	}

	@Override
	public boolean loadDimensionLabel(VisualizationSpecification tblPropVisSpec) {
		// The super call's result is computed first, and the same flag is applied to both preview
		// specs. The method returns that flag unchanged, so the previews follow the same outcome
		// as the table spec.
		boolean validation = super.loadDimensionLabel(tblPropVisSpec);
		
		applyRowDimensionLabel(mSampleVisSpec, validation);
		applyRowDimensionLabel(mDecoSampleVisSpec, validation);
		
		return validation;
	}
	
}
