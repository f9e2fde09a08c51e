/*
 * Writes the 3D rotation of a chart, meaning the phi, zeta, theta and distance of its rectangular
 * transform, into a template XML document as a setRotation element. Both save and
 * setAvailableStatus treat the chart as 3D when some element spec has a Z variable, scanning the
 * element specs in order and stopping at the first. setAvailableStatus stores that result on
 * templateInfo. save also needs the rotation option selected and a rectangularTransform spec to
 * exist.
 */
package com.qualara.charteditor.template.savetemplate;

import com.qualara.charteditor.template.IBundleSave;
import com.qualara.charteditor.template.TemplateInfo;
import com.qualara.charteditor.template.TemplateSaveHelper;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.coordinate.RectangularCoordinateSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.ElementSpecification;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SaveStyleDataRotation implements IBundleSave  {

	@Override
	public void save(final Document doc, final VisualizationSpecification visSpec, TemplateInfo templateInfo) {

        if (templateInfo.isStylesData3DRotationSelected()) {

            Element rootEl = doc.getDocumentElement();
            
            ElementSpecification[] elSpecs =
                TrinityUtil.getElementSpecs(visSpec);

            VariableSpecification vs = null;

            // The first element with a Z variable is enough; its value is used only for the null
            // check below.
            for (int i = 0; i < elSpecs.length; i++) {
                if (elSpecs[i].getZ() != null)
                {
                    vs = elSpecs[i].getZ();
                    break;
                }
            }

            // A chart with no Z variable writes nothing, even when the option is selected.
            if (null == vs) {
                return ;
            }
            
    
            RectangularCoordinateSpecification transSpec =
                    (RectangularCoordinateSpecification)TrinityUtil.getFirstSpecByName(visSpec, "rectangularTransform");
            
            if (null != transSpec) {
                
                Element sliceEl = doc.createElement("setRotation");
                
                // Each angle or distance attribute is written only when set, so a transform with
                // none of them yields a setRotation carrying only method="rectangular".
                if (transSpec.getPhi() != null)
                {
                    sliceEl.setAttribute("phi", transSpec.getPhi().toString());
                }
                if (transSpec.getZeta() != null)
                {
                    sliceEl.setAttribute("zeta", transSpec.getZeta().toString());
                }
                if (transSpec.getTheta() != null)
                {
                    sliceEl.setAttribute("theta", transSpec.getTheta().toString());
                }
                if (transSpec.getDistance() != null)
                {
                    sliceEl.setAttribute("distance", transSpec.getDistance().toString());
                }
                
                sliceEl.setAttribute("method", "rectangular");
                                

                // Placed through insertBeforeStyle, the same call the marker, spike and backplane
                // savers use, rather than documentInsert as the pie position saver does.
                TemplateSaveHelper.insertBeforeStyle(rootEl, sliceEl);
            }
        }
	}

	@Override
	public void setAvailableStatus(final VisualizationSpecification visSpec, TemplateInfo templateInfo) {

		boolean canRotate;

		ElementSpecification[] elSpecs =
			TrinityUtil.getElementSpecs(visSpec);

		VariableSpecification vs = null;

		for (int i = 0; i < elSpecs.length; i++) {
			if (elSpecs[i].getZ() != null)
			{
				vs = elSpecs[i].getZ();
				break;
			}
		}

		// Mirrors the Z scan in save, so the option is offered exactly when save would not return
		// early for lack of a Z variable; the transform spec is not checked here.
		canRotate = (vs != null);
		
		templateInfo.setHasStylesData3DRotation(canRotate);
	}

}
