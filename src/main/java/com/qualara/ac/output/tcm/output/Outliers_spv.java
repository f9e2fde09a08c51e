/*
 * Serves the outliers table from an SPV container as JSON. extract looks up the SPV container and
 * the table registered under the outliers table type, and records whether both were found.
 * validate reports that flag, and generateJSONObject returns the stored table. Only the JSON path
 * produces output: generate returns null and setInstance does nothing.
 */
package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;

public class Outliers_spv implements GeneratorBase {
    
    /**
     * Starts true and is overwritten by every extract call, so validate reflects only the most
     * recent extraction.
     */
    private boolean extractSuccess = true;
    /**
     * Set by extract; stays null when the container or its outliers table is missing, and
     * generateJSONObject then returns null.
     */
    private JSONObject mJsonTable;
    
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
        InputContainer inputContainer) throws OutputMessageException
    {
        // A missing SPV container is treated as a failed extraction, not as an error.
        SPVConverter container = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (container != null)
        {
            mJsonTable = container.getJsonTableData(OXMLModelDataUtil.OXMLTableType.OUTLIERS.toString());
            if (null == mJsonTable) {
                extractSuccess = false;
            } else {
                extractSuccess = true;
            }
        } else {
            extractSuccess = false;
        }
        return extractSuccess;
    }

    @Override
    public Boolean validate() {
        return extractSuccess;
    }
    
    @Override
    public void setInstance(String meta){
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        return mJsonTable;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        return null;
    }

}
