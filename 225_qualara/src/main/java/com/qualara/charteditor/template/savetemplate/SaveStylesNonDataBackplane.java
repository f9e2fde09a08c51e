/*
 * Writes the back planes of a 3D chart into a template XML document as a setBackPlane element
 * holding one plane child per plane guide. Both save and setAvailableStatus require exactly three
 * planeGuide specs. Any other count, including zero, writes nothing and reports the option
 * unavailable. save also requires the backplane option selected.
 */
package com.qualara.charteditor.template.savetemplate;

import com.qualara.charteditor.template.IBundleSave;
import com.qualara.charteditor.template.TemplateInfo;
import com.qualara.charteditor.template.TemplateSaveHelper;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.charteditor.util.VisSpecificationList;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.guide.PlaneGuideSpecification;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SaveStylesNonDataBackplane implements IBundleSave {

	@Override
	public void save(final Document doc, final VisualizationSpecification visSpec, TemplateInfo templateInfo) {

		if (templateInfo.isStylesNonDataBackplaneSelected()) {
			
			Element rootEl = doc.getDocumentElement();
			
			VisSpecificationList planeSpecs = TrinityUtil.getSpecsByName(visSpec, "planeGuide");
			
			int planeCount = planeSpecs.getLength();
			
			// Exactly three plane guides are needed; two or four skip the whole element rather
			// than writing a partial set.
			if (planeCount == 3) {
				Element backEl = doc.createElement("setBackPlane");
				
				for (int i = 0; i < planeCount; i++) {
					Element planeEl = doc.createElement("plane");
					PlaneGuideSpecification planeSpec =
						(PlaneGuideSpecification)planeSpecs.item(i);
					// Each plane gets its default style copied in, and a role attribute from its
					// normal when one is set; the children follow the list order of the guides.
					TemplateSaveHelper.importStyleElement(doc, planeSpec.getStyle(""), planeEl);

					if (planeSpec.getNormal() != null) {
						planeEl.setAttribute("role",
							planeSpec.getNormal().toString());
					}

					backEl.appendChild(planeEl);
				}
				
				// The parent is inserted under the root only after all three plane children have
				// been appended.
				TemplateSaveHelper.insertBeforeStyle(rootEl, backEl);
			}
		}
	}

	@Override
	public void setAvailableStatus(final VisualizationSpecification visSpec, TemplateInfo templateInfo) {
		
		boolean hasStylesNonDataBackplane = false;
		
		VisSpecificationList planeSpecs = TrinityUtil.getSpecsByName(visSpec, "planeGuide");
		
		int planeCount = planeSpecs.getLength();
		
		// Matches the count test in save, so the option is reported available exactly when save
		// would write the element.
		if (planeCount == 3) {
			hasStylesNonDataBackplane = true;
		}
		
		templateInfo.setHasStylesNonDataBackplane(hasStylesNonDataBackplane);
	}

}
