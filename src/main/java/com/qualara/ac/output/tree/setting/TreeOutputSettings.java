/*
 * Holds the tree model type for tree output settings, read through the getter and set through an
 * overriding setter.
 */
package com.qualara.ac.output.tree.setting;

import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.TreeModelType;

public class TreeOutputSettings extends OutputSettingBase {
	
    /**
     * Stays UNDEFINED until setTreeModelType is called.
     */
    private TreeModelType mTreeType = TreeModelType.UNDEFINED;
    
	public TreeModelType getTreeModelType()
	{
		return mTreeType;
	}

    @Override
    public void setTreeModelType( TreeModelType mTreeType )
    {
    	this.mTreeType = mTreeType;
    }

}
