package com.qualara.shared.export.table_export.common;

import com.qualara.vis.modelviewer.ModelViewer;

/**

 * This interface extends ISpssExportable to provide Model
 * Viewer specific information.
 */
public interface IModelExportable extends ISpssExportable {

	/**
	 * Returns the viewer whose model is being exported.
	 */
	public ModelViewer getModelViewer();
	
	// returns string passed to visualization that controls printing.
	public String getPrintSetting();


}
