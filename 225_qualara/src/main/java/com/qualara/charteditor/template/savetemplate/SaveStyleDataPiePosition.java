/*
 * Writes the pie chart's first-slice position, the start angle and direction of its polar
 * transform, into a template XML document as a setPieTranspose element. save acts only when
 * templateInfo reports the pie first-slice option as selected. setAvailableStatus records whether
 * the visualization has any polarTransform spec at all, and both methods look up the first spec
 * found under that name.
 */
package com.qualara.charteditor.template.savetemplate;

import com.qualara.charteditor.template.IBundleSave;
import com.qualara.charteditor.template.TemplateInfo;
import com.qualara.charteditor.template.TemplateSaveHelper;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.coordinate.PolarTransformSpecification;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SaveStyleDataPiePosition implements IBundleSave {

	@Override
	public void save(final Document doc, final VisualizationSpecification visSpec, TemplateInfo templateInfo) {

		if (templateInfo.isStylesDataPieFirstSliceSelected()) {
			
			Element rootEl = doc.getDocumentElement();
	
			// Only the first polarTransform spec is read; any further ones are ignored.
			PolarTransformSpecification transSpec =
				(PolarTransformSpecification)TrinityUtil.getFirstSpecByName(visSpec, "polarTransform");
			
			// Position Slice in Pie Chart
			
			if (null != transSpec) {
				Element sliceEl = doc.createElement("setPieTranspose");
				// A missing start angle is written as "90" and a missing direction as "false", so
				// both attributes are present on every element written.
				if (transSpec.getStartAngle() != null) {
				    sliceEl.setAttribute("startAngle", transSpec.getStartAngle().toString());
				} else {
				    sliceEl.setAttribute("startAngle", "90"); //$NON-NLS-1$
				}
			    if (transSpec.getCounterClockwise() != null) {
			        sliceEl.setAttribute("counterClockwise", transSpec.getCounterClockwise().toString());
			    } else {
			        sliceEl.setAttribute("counterClockwise", "false"); //$NON-NLS-1$
			    }
				TemplateSaveHelper.documentInsert(rootEl, sliceEl);
			}
			
		}
	}

	@Override
	public void setAvailableStatus(final VisualizationSpecification visSpec, TemplateInfo templateInfo) {
		boolean hasFirstSlice;
		
		// Availability depends only on the spec existing, not on whether its start angle or
		// direction is set.
		hasFirstSlice = (TrinityUtil.getFirstSpecByName(visSpec, "polarTransform") != null);
		
		templateInfo.setHasStylesDataPieFirstSlice(hasFirstSlice);
	}

}
