/*
 * Builds the same bar view as ClusterBar, but with a field list that leaves the closeness column
 * without number patterns. Row building, selection and event handling are inherited unchanged.
 */
package com.qualara.output.vis.common.view.stp;

import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.List;

public class ClusterBarForSize extends ClusterBar {
	
	@Override
	protected void processFields(TemplateFieldSpec[] dataFields) {
        List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

        OutPutDataProviderField fYPos = new OutPutDataProviderField("_yPosition");
        
        OutPutDataProviderField fSelected = new OutPutDataProviderField("_fSelected");
        
        OutPutDataProviderField fNumber = new OutPutDataProviderField("number");
        fNumber.setNumericPattern("#.##");
        fNumber.setScientificPattern("0.00E0");
        
        // Unlike in the parent, closeness gets no numeric or scientific pattern here.
        OutPutDataProviderField fCloseness = new OutPutDataProviderField("closeness");
        
        OutPutDataProviderField fClusterId = new OutPutDataProviderField("clusterId");
        fClusterId.setLabel(dataFields[3].name);
        
        // Still loads the cluster labels, because the inherited processRows and getEventRawData
        // look up cluster indexes in them.
        this.clusterDataCategories = this.getFieldCatAsStringList(this.dataModelProvider, dataFields[3], 0);
        
        fClusterId.setCategories(this.clusterDataCategories);
        
        // Keeps the parent's column order, which the inherited rows depend on.
        tempFields.add(fYPos);
        tempFields.add(fSelected);        
        tempFields.add(fNumber);
        tempFields.add(fCloseness);
        
        tempFields.add(fClusterId);
        
        this.fields = tempFields;
    }

}
