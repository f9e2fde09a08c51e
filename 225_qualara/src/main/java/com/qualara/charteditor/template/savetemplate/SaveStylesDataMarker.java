/*
 * Writes the marker style of line or area charts into a template XML document as a
 * setShowLineMarkers element carrying the style of the first point spec. save and
 * setAvailableStatus apply the same test: a line or an area spec list must be found, and a point
 * spec must exist. setAvailableStatus records that on templateInfo; save also requires the marker
 * option selected.
 */
package com.qualara.charteditor.template.savetemplate;

import com.qualara.charteditor.template.IBundleSave;
import com.qualara.charteditor.template.TemplateInfo;
import com.qualara.charteditor.template.TemplateSaveHelper;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.element.PointSpecification;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SaveStylesDataMarker implements IBundleSave {

	@Override
	public void save(final Document doc, final VisualizationSpecification visSpec, TemplateInfo templateInfo) {

		if (templateInfo.isStylesDataMarkerSelected()) {
			Element rootEl = doc.getDocumentElement();
			
			// Either kind is enough; a chart with points but no line or area spec list writes
			// nothing and is reported unavailable.
			if (TrinityUtil.getSpecsByName(visSpec, "line") != null || 
				TrinityUtil.getSpecsByName(visSpec, "area") != null)
			{
				PointSpecification pointSpec  =
					(PointSpecification)TrinityUtil.getFirstSpecByName(visSpec, "point");
				
				if (null != pointSpec) {
					Element showEl = doc.createElement("setShowLineMarkers");
					// The point's default style, fetched with an empty name, is copied into the
					// new element before that element is inserted under the root.
					TemplateSaveHelper.importStyleElement(doc, pointSpec.getStyle(""), showEl);
					TemplateSaveHelper.insertBeforeStyle(rootEl, showEl);
				}
			}
		}
	}

	@Override
	public void setAvailableStatus(final VisualizationSpecification visSpec, TemplateInfo templateInfo) {
		
		boolean hasStylesDataMarkers = false;
		
		if (TrinityUtil.getSpecsByName(visSpec, "line") != null || 
		    TrinityUtil.getSpecsByName(visSpec, "area") != null)
		{
			PointSpecification pointSpec = 
				(PointSpecification)TrinityUtil.getFirstSpecByName(visSpec, "point");

		
			hasStylesDataMarkers = ((pointSpec != null));
		}
		
		templateInfo.setHasStylesDataMarker(hasStylesDataMarkers);
	}
	
}
