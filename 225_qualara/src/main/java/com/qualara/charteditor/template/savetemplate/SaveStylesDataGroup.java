/*
 * Writes the grouped data styles of a chart, the cycles of its color, dash, pattern, shape and
 * size aesthetics, into a template XML document. save walks every element spec and every aesthetic
 * on it. A style aesthetic has its style cycle saved, and each of the other five kinds gets its
 * own numbered set element, filled by saveCycle, whose aestheticNumber counts that kind across all
 * elements. For pie charts the element's default style is also saved with a "pie" main type.
 * setAvailableStatus marks the option available when any element carries at least one aesthetic.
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
import com.qualara.vis.specification.aesthetic.ColorAestheticSpecification;
import com.qualara.vis.specification.aesthetic.DashAestheticSpecification;
import com.qualara.vis.specification.aesthetic.PatternAestheticSpecification;
import com.qualara.vis.specification.aesthetic.ShapeAestheticSpecification;
import com.qualara.vis.specification.aesthetic.SizeAestheticSpecification;
import com.qualara.vis.specification.aesthetic.StyleAestheticSpecification;
import com.qualara.vis.specification.element.ElementSpecification;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SaveStylesDataGroup implements IBundleSave {

	@Override
	public void save(final Document doc, final VisualizationSpecification visSpec, 
		TemplateInfo templateInfo) {

		if (templateInfo.isStylesDataGroupSelected()) {
		    int oldExceptionIndex = 0;
			
			Element rootEl = doc.getDocumentElement();
		    // Element specs are visited in the order getElementSpecs returns them, and the
		    // aestheticNumber values follow that order.
		    ElementSpecification[] elSpecs = TrinityUtil.getElementSpecs(visSpec);
		    
		    /**
		     * Running count of each aesthetic spec type, written as its aestheticNumber:
		     * 	[0] - setColor
		     * 	[1] - setDash
		     *  [2] - setPattern
		     *  [3] - setShape
		     *  [4] - setSize
		     */
		    int[] aestCount = new int[5];
		    
		    // The counters are shared across elements, not reset per element: with two elements
		    // each holding one color aesthetic, the first setColor gets aestheticNumber 1 and the
		    // second gets 2.
		    for (int i=0; i<elSpecs.length; i++) {
	            AestheticSpecification[] aestheticSpecs = elSpecs[i].getAestheticSpecifications();
	            
	            AestheticSpecification aestheticSpec;
	            
				for (int j=0; j < aestheticSpecs.length; j++) {
	            	
				    aestheticSpec = aestheticSpecs[j];
	                if (aestheticSpec instanceof StyleAestheticSpecification) {
	                    boolean isExceptionStyle = false;
	                    StyleAestheticSpecification saSpec = (StyleAestheticSpecification)aestheticSpec;
	                    // The position passed is j+1, the one-based index of this aesthetic within
	                    // its own element's list, so it restarts at 1 for each element, unlike the
	                    // aestCount counters.
	                    TemplateSaveHelper.saveSetStyleCycle(doc, saSpec.getStyleCycleSpecification(), (j+1));
	                    
	                    String sElementID = elSpecs[i].getTop();
	                    String styleExtension = saSpec.getId();
	                    styleExtension = ExtensionResolver.getFromExtension(sElementID, styleExtension);
	                    
	                    if (styleExtension != null && styleExtension.indexOf("exceptions") >= 0)
	                    {
	                        isExceptionStyle = true;
	                    }
	                    

	                    
	                } else if (aestheticSpec instanceof ColorAestheticSpecification) {
	                    // setColor - for coloring
	                    ColorAestheticSpecification colorAestheticSpec = (ColorAestheticSpecification)aestheticSpec;
	                    // Incremented before use, so numbering starts at 1; each kind has its own
	                    // slot, so a dash that follows two colors is still dash number 1.
	                    aestCount[0]++;
	                    
                        Element setColorSpecEl = doc.createElement("setColor"); //$NON-NLS-1$
                        
                        setColorSpecEl.setAttribute("aestheticNumber", String.valueOf(aestCount[0])); //$NON-NLS-1$
                        // The same pattern repeats for dash, pattern, shape and size using slots 1
                        // to 4; an aesthetic of any other type bumps no counter and gets no set
                        // element, but still reaches the pie check below.
                        TemplateSaveHelper.saveCycle(doc, setColorSpecEl, colorAestheticSpec.getCycle());
                        
	                    
	                } else if (aestheticSpec instanceof DashAestheticSpecification) {
	                    // setDash - for dash
	                    DashAestheticSpecification dashAestheticSpec = (DashAestheticSpecification)aestheticSpec;
	                    aestCount[1]++;
	                    
                        Element setDashSpecEl = doc.createElement("setDash"); //$NON-NLS-1$
                        
                        setDashSpecEl.setAttribute("aestheticNumber", String.valueOf(aestCount[1])); //$NON-NLS-1$
                        TemplateSaveHelper.saveCycle(doc, setDashSpecEl, dashAestheticSpec.getCycle());
                        
	                } else if (aestheticSpec instanceof PatternAestheticSpecification) {
	                    //  setPattern - for pattern
	                    PatternAestheticSpecification patternAestheticSpec = (PatternAestheticSpecification)aestheticSpec;
	                    aestCount[2]++;
	                    
                        Element setPatternSpecEl = doc.createElement("setPattern"); //$NON-NLS-1$
                        
                        setPatternSpecEl.setAttribute("aestheticNumber", String.valueOf(aestCount[2])); //$NON-NLS-1$
                        TemplateSaveHelper.saveCycle(doc, setPatternSpecEl, patternAestheticSpec.getCycle());
	                } else if (aestheticSpec instanceof ShapeAestheticSpecification) {
	                    //  setShape - for shape
	                    ShapeAestheticSpecification shapeAestheticSpec = (ShapeAestheticSpecification)aestheticSpec;
	                    aestCount[3]++;
	                    
                        Element setShapeSpecEl = doc.createElement("setShape"); //$NON-NLS-1$
                        
                        setShapeSpecEl.setAttribute("aestheticNumber", String.valueOf(aestCount[3])); //$NON-NLS-1$
                        TemplateSaveHelper.saveCycle(doc, setShapeSpecEl, shapeAestheticSpec.getCycle());
	                }
	                else if (aestheticSpec instanceof SizeAestheticSpecification) {
	                    //  setSize - for size
	                    SizeAestheticSpecification sizeAestheticSpec = (SizeAestheticSpecification)aestheticSpec;
	                    aestCount[4]++;
	                    
                        Element setSizeSpecEl = doc.createElement("setSize"); //$NON-NLS-1$
                        
                        setSizeSpecEl.setAttribute("aestheticNumber", String.valueOf(aestCount[4])); //$NON-NLS-1$
                        TemplateSaveHelper.saveCycle(doc, setSizeSpecEl, sizeAestheticSpec.getCycle());
	                }

	                // The pie check sits inside the aesthetic loop, so for a pie chart
	                // saveSetStyle runs once per aesthetic of the element, for example three times
	                // for an element with three aesthetics.
	                GraphSpecification gSpec = TrinityUtil.getGraphSpec(visSpec);
	                
	                if (TrinityUtil.isPieChart(gSpec)) {
                        // these are Pie Charts
                        TemplateSaveHelper.saveSetStyle(doc, elSpecs[i], 
                                                      elSpecs[i].getStyle(""), 
                                                      "pie",
                                                      ""); //$NON-NLS-1$
	                }

	            }
	        }
		}
	}
	
	@Override
	public void setAvailableStatus(final VisualizationSpecification visSpec, TemplateInfo templateInfo) {
		
		boolean hasStylesDataGroup = false;
		ElementSpecification[] elSpecs = TrinityUtil.getElementSpecs(visSpec);
		
		for (int i=0; i<elSpecs.length; i++) {
		    AestheticSpecification[] aestheticSpecs = elSpecs[i].getAestheticSpecifications();

		    // An element with no aesthetics does not count; one aesthetic of any type, including a
		    // style aesthetic, is enough to make the option available.
		    if (aestheticSpecs.length > 0)
		    {
		        hasStylesDataGroup = true;
		        break;
		    }
		}
		
		templateInfo.setHasStylesDataGroup(hasStylesDataGroup);
	}
}
