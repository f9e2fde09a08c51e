/*
 * Bundles the display settings with a coordinate map so both travel as one object. The constructor
 * stores both references and the getters return them unchanged.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;

@Copyright
public class TreeDisplayInfo
{
	TreeDisplaySettings	mTreeDisplaySettings = null;
	CoordinateMap mCoordinateMap = null;

	public TreeDisplayInfo(final TreeDisplaySettings pTreeDisplaySettings, final CoordinateMap pIAMap)
	{
		mTreeDisplaySettings = pTreeDisplaySettings;
		mCoordinateMap = pIAMap;
	}

	public TreeDisplaySettings getTreeDisplaySettings()
	{
		return mTreeDisplaySettings;
	}

	public CoordinateMap getCoordinateMap()
	{
		return mCoordinateMap;
	}
}
