package com.ibm.vis.engine.internal.legend;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.ContentFrame;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.grammar.aesthetic.Aesthetic;
import com.ibm.vis.engine.internal.legend.nonsimple.NonSimpleLegendMaker;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.spec.internal.LegendSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * LegendMaker is responsible for creating legends for a chart.  It is the
 * <code>ContentFrame</code> factory for legends.
 * <p>
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
@OnDemandLoad("com/ibm/vis/layers/legendLayer")
public class LegendMaker
{

    /**
     * Running count of content frames made so far by this maker; it sets the starting index for
     * the next spec, so specs must be processed in layout order on one instance.
     */
    private int legendIndex = 0;

    /**
     * Make the content frames for the specified legend spec.
     * <p>
     * A legend spec can map to multiple content frames if the legends in legend
     * spec have their own parts. For example a legend spec that has color,
     * shape and size would result in 3 legend content frames.
     * <p>
     * The method requires both the legend spec that needs content and list of
     * legend specs to decide the total number of legend contents and because
     * the legend index refers to the total # of content frames.
     * 
     * @param vis the runtime (can't be null)
     * @param legendSpecs list of legend specs for all charts (can't be null)
     * @param legendSpec the legend spec needing legend content (can't be null)
     * @return the legend content (can't be null)
     */
    public List<ContentFrame> makeLegendFrames(Vis vis, LegendSpec[] legendSpecs, LegendSpec legendSpec)
    {
        // A spec naming both elements and aesthetics is rejected before any frame is made or the
        // index changes.
        if (legendSpec.elements != null && legendSpec.aesthetics != null){
            throw new SpecException("Legends containing both 'aesthetics' and 'elements' are not supported.",ErrorCode.SPEC_INVALID_LEGENDS);
        }
        List<ContentFrame> legendFrames;
        
        // A null method means simple; any other method, or any elements list, goes to the
        // non-simple path even for swatch legends.
        if (legendSpec.elements == null && (legendSpec.method == null || "simple".equals(legendSpec.method)))
        {
            // Both paths receive the current index, and it is advanced by however many frames were
            // returned.
            legendFrames  = makeSimpleLegends(vis, legendSpecs, legendSpec, legendIndex);
        }
        else
        {
            legendFrames = NonSimpleLegendMaker.makeLegends(vis, legendSpecs, legendSpec, legendIndex);
        }    
        
        // update the index
        legendIndex += legendFrames.size();        
        return legendFrames;
    }
    
    /**
     * Make the simple and swatch legend content for a legend that does not contain elements (within charts)
     * @param vis the runtime (can't be null)
     * @param legendSpecs the legend specs for all contents (can't be null)
     * @param legendSpec the legend for the legend contents(can't be null)
     * @param startIndex starting index for the contents (incremented during the loop)
     * @return the list of content (can be empty, can't be null)
     */
    private static List<ContentFrame> makeSimpleLegends(Vis vis,
            LegendSpec[] legendSpecs,
            LegendSpec legendSpec,
            int startIndex)
    {
        // create a flat list of all the content to be created
        List<ContentFrame> legends = new ArrayList<ContentFrame>(); 
        List<List<Aesthetic>> aestheticList;
        // An empty aesthetics array is treated like a missing one and falls back to defaults here,
        // so the empty-list error is never reached from this path.
        if (legendSpec.aesthetics != null && legendSpec.aesthetics.length > 0){
            aestheticList = LegendAesthetics.getSimpleAestheticsByReferences(legendSpec.aesthetics, vis);  
        }
        else
        {
            aestheticList = LegendAesthetics.getDefaultSimpleLegendAesthetics(vis.getGrammar(), legendSpecs);
        }
        
        // get the total number of content frames (for layout) -- needed because another legend spec may
        // also be producing contents.  The total # of content frames is universal for all legend specs.
        int totalContentCount = 0;
        // Counts the other simple-method specs, one per spec, regardless of how many frames each one
        // produces.
        for (LegendSpec testLegendSpec : legendSpecs){
            if (testLegendSpec != legendSpec && (testLegendSpec.method == null || "simple".equals(testLegendSpec.method)))
            {
                totalContentCount++;
            }
        }
        // Example: two simple specs (this one included) and three groups give a total of 4 passed to each legend.
        int totalLegendCount = totalContentCount + aestheticList.size();

        // create the content frames
        int localContentIndex = startIndex;
        for (List<Aesthetic> aestheticGroup : aestheticList)
        {
            legends.add(new SimpleLegend(vis, legendSpec, localContentIndex, aestheticGroup, totalLegendCount));            
            // Frame indexes start at the shared start index and run consecutively, one per
            // aesthetic group.
            localContentIndex++;
        }

        
        return legends;                
    }
    
}
