/*
 * Writes one set-style entry per data element of each graph into a template XML document, skipping
 * fit lines and normal curves. save walks every graph spec and its element specs and asks
 * templateInfo for each element's style main type and subtype. It hands these, with the element's
 * default style and the graph's index, to saveSetStyle. setAvailableStatus marks the option
 * available when any element is not such a fit line or normal curve, and the isNonDataLines check
 * is shared by both methods.
 */
package com.qualara.charteditor.template.savetemplate;

import com.qualara.charteditor.template.IBundleSave;
import com.qualara.charteditor.template.TemplateInfo;
import com.qualara.charteditor.template.TemplateSaveHelper;
import com.qualara.charteditor.util.ExtensionResolver;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.AestheticSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.element.LineSpecification;

import org.w3c.dom.Document;

public class SaveStylesDataSimple implements IBundleSave {

	@Override
	public void save(final Document doc, final VisualizationSpecification visSpec, TemplateInfo templateInfo) {

		if (templateInfo.isStylesDataSimpleSelected()) {
			
			// Graphs are walked one by one so that the index i records which graph each element
			// belongs to.
			GraphSpecification[] gSpecs =
				(GraphSpecification[])visSpec.findDescendantsOfType(GraphSpecification.class);
			
			for (int i = 0; i < gSpecs.length; i++) {
				
				ElementSpecification[] elSpecs =
					(ElementSpecification[])gSpecs[i].findDescendantsOfType(ElementSpecification.class);
				
				
				for (int j = 0; j < elSpecs.length; j++) {
	                // A fit line or normal curve gets no style entry and does not change the graph
	                // index passed for the other elements.
	                if (isNonDataLines(elSpecs[j])) {
	                    // don't save non-data elements (fit lines, normal curves)
	                    continue;
	                }
					String styleMainType =
					    templateInfo.determineStyleMainTypeForDataElement(elSpecs[j]);
		            String styleSubType =
		                templateInfo.determineStyleSubtypeForDataElement(elSpecs[j],
		                    "");
					// The trailing i is the graph's zero-based position, so elements of the second
					// graph are saved with 1.
					TemplateSaveHelper.saveSetStyle(doc, elSpecs[j], 
												  elSpecs[j].getStyle(""),
												  styleMainType, 
												  styleSubType,
												  i);

				}

			}
		}
	}

	/**
	 * Returns true for a fit line or a normal curve; the normal-curve test runs only when the
	 * fit-line test fails.
	 */
	private boolean isNonDataLines(ElementSpecification elSpec)
	{
		boolean isNonData = false;
		
		if (isFitline(elSpec))
		{
			isNonData = true;
		}
		else if (TrinityUtil.isNormalCurve(elSpec))
        {
		    isNonData = true;
        }

		
		return isNonData;
	}
	
	/**
	 * Only a LineSpecification can be a fit line; any other element type returns false without
	 * consulting TrinityUtil.
	 */
	private boolean isFitline(ElementSpecification elSpec)
	{
		boolean isFitLine = false;

		if (elSpec instanceof LineSpecification)
		{
			LineSpecification lineSpec = (LineSpecification)elSpec;

			isFitLine = TrinityUtil.isFitLineElement(lineSpec);
		}
		
		return isFitLine;
	}
	
    private boolean isGroupChart(ElementSpecification elSpec)
    {
        boolean isGroup = false;
        
        AestheticSpecification[] aestheticSpecs = elSpec.getAestheticSpecifications();
        
        for (int i=0; i<aestheticSpecs.length; i++) {
            VariableSpecification vs = aestheticSpecs[i].getVariable();
            
            if (vs != null)
            {        
                String varId = vs.getId();
                String sElementID = elSpec.getTop();
                String extension = ExtensionResolver.getFromExtension(sElementID, varId);
    
                // An aesthetic resolved to an exception style does not
                // count as a group setting for this element
                
                if (extension == null || 
                    extension.indexOf("exceptions") < 0)
                {
                    isGroup = true;
                    break;
                }
            }
        }
        
        return isGroup;
    }
    
	@Override
	public void setAvailableStatus(final VisualizationSpecification visSpec, TemplateInfo templateInfo) {
		
		boolean hasStylesDataSimple = false;
		
		// Uses getElementSpecs instead of walking graphs as save does; a chart with no elements,
		// or whose elements are all fit lines or normal curves, reports the option unavailable.
		ElementSpecification[] elSpecs = TrinityUtil.getElementSpecs(visSpec);
		
		for (ElementSpecification es : elSpecs)
		{
			if (!isNonDataLines(es))
			{
				hasStylesDataSimple = true;
				break;
			}
		}
		
		templateInfo.setHasStylesDataSimple(hasStylesDataSimple);
	}
	
	
}
