/*
 * Holds generic output settings on top of OutputSettingBase: a clustering model type, a tree model
 * type and a customized model string, each stored and returned exactly as given.
 */
package com.qualara.ac.output.generic.settings;

import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.ClusteringModelType;
import com.qualara.ac.output.common.TreeModelType;

public class GenericOutputSettings extends OutputSettingBase {
    
    private ClusteringModelType mClusterType;
    private TreeModelType mTreeType; // used for tree model
    private String mModelString;
    
    /**
     * Both model types start as UNDEFINED and the string as empty, so getters return non-null
     * values until a setter stores null.
     */
    public GenericOutputSettings() {
        mClusterType = ClusteringModelType.UNDEFINED; // default
        mTreeType = TreeModelType.UNDEFINED;
        mModelString = "";
    }
    
    /**
     * Setters do no checks, so null is kept as given.
     */
    public void setClusterType(ClusteringModelType clusterType) {
        mClusterType = clusterType;
    }
    
    public ClusteringModelType getClusterType() {
        return mClusterType;
    }
    
    public TreeModelType getTreeModelType() {
    	return mTreeType;
    }
    
    public void setTreeModelType(TreeModelType type) {
    	mTreeType = type;
    }
    
    public void setCustomizedModelString(String modelStr) {
        mModelString = modelStr;
    }
    
    public String getCustomizedModelString() {
        return mModelString;
    }
}
