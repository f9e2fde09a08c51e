/*
 * Builds one of three facet implementations, chosen by the facet-type string in the settings. Each
 * facet gets the context, record channel, variable list and containers captured by the
 * constructor. The facet created last is also kept in a field.
 */
package com.qualara.ac.pi.facets;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.pi.settings.PISettings;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentContext;

import java.util.List;

public class PIFacetFactory
{
    public String copyright()
    {
        return "Copyright Example Corp. 2011";
    }
    
    private ComponentContext context = null;
    private RecordChannel recordChannel = null;
    private VarList varList = null;
    ReadableContainer inputContainer = null;
    private List<ReadableContainer> outputContainers = null;
    private PIFacet theFacet = null;

    public PIFacetFactory(final ComponentContext context,
                          final VarList varList,
                          final RecordChannel recordChannel,
                          ReadableContainer inputContainer,
                          List<ReadableContainer> outputContainers)
    {
    	this.context = context;
        this.varList = varList;
        this.recordChannel = recordChannel;
        this.inputContainer = inputContainer;
        this.outputContainers = outputContainers;
    }
    
    /**
     * Matching is exact and case-sensitive, and a null facet type throws NullPointerException. For
     * an unrecognised type the method returns whatever the field already holds: null on a first
     * call, otherwise the facet created by an earlier call. The reducer takes no arguments, and
     * only the local executor also receives the settings.
     */
    public PIFacet createFacet(final PISettings settings)
    {
        String facetType = settings.getFacetType();
        if (facetType.equals("Mapper")) {
            theFacet = new PIMapper(context, recordChannel, varList);
	    } else if (facetType.equals("Reducer")) {
	    	theFacet = new PIReducer();
	    } else if (facetType.equals("LocalExecutor")) {
	    	theFacet = new PILocalExecutor(context, recordChannel, varList, inputContainer, outputContainers, settings);
	    }
        return theFacet;
    }
}
