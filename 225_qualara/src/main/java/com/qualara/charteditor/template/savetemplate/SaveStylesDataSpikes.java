/*
 * Writes the spike settings of a chart into a template XML document, one addSpikes element per
 * link statistic. Each element gets the link target for x, y and z where set, plus a copy of the
 * parent edge's default style. setAvailableStatus marks the option available when any
 * linkStatistic spec exists; save also requires the spikes option selected.
 */
package com.qualara.charteditor.template.savetemplate;

import com.qualara.charteditor.template.IBundleSave;
import com.qualara.charteditor.template.TemplateInfo;
import com.qualara.charteditor.template.TemplateSaveHelper;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.charteditor.util.VisSpecificationList;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.element.EdgeSpecification;
import com.qualara.vis.specification.statistic.LinkStatisticSpecification;
import com.qualara.vis.specification.statistic.LinkToType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SaveStylesDataSpikes implements IBundleSave {

	@Override
	public void save(final Document doc, final VisualizationSpecification visSpec, TemplateInfo templateInfo) {

		if (templateInfo.isStylesDataSpikesSelected())
		{
			Element rootEl = doc.getDocumentElement();
			
			// Every linkStatistic spec is written in list order, so a chart with two of them gets
			// two addSpikes elements.
			VisSpecificationList spikeSpecs = TrinityUtil.getSpecsByName(visSpec, "linkStatistic");
			
			int spikeSpecCount = spikeSpecs.getLength();
			
			for (int i = 0; i < spikeSpecCount; i++) {
				LinkStatisticSpecification spikeSpec =
					(LinkStatisticSpecification)spikeSpecs.item(i);
				Element spikeEl = doc.createElement("addSpikes");
				getLinkStrType(spikeSpec, spikeEl);
	
				// The cast requires each link statistic's parent to be an edge spec; any other
				// parent throws ClassCastException.
				EdgeSpecification edgeSpec = (EdgeSpecification)spikeSpec.getParent();
				
				// The style is copied only when the edge has a default style; otherwise the
				// addSpikes element carries just its axis attributes.
				if (edgeSpec.getStyle("") != null) {
					TemplateSaveHelper.importStyleElement(doc,
						edgeSpec.getStyle(""), spikeEl);
				}
				
				TemplateSaveHelper.insertBeforeStyle(rootEl, spikeEl);
	
			}
		}
	}
	
	/**
	 * Returns nothing; it fills spikeEl with an x, y or z attribute for each axis whose link
	 * target is set and leaves absent axes off entirely.
	 */
	private void getLinkStrType(final LinkStatisticSpecification spikeSpec,
		final Element spikeEl) {
		LinkToType x = spikeSpec.getX();

		if (x != null) {
			spikeEl.setAttribute("x", x.toString());
		}

		LinkToType y = spikeSpec.getY();

		if (y != null) {
			spikeEl.setAttribute("y", y.toString());
		}

		LinkToType z = spikeSpec.getZ();

		if (z != null) {
			spikeEl.setAttribute("z", z.toString());
		}
	}

	@Override
	public void setAvailableStatus(final VisualizationSpecification visSpec, TemplateInfo templateInfo) {
		
		boolean hasStylesDataSpikes = false;
		
		hasStylesDataSpikes = (TrinityUtil.getFirstSpecByName(visSpec, "linkStatistic") != null);
			
		templateInfo.setHasStylesDataSpikes(hasStylesDataSpikes);
	}

}
