package com.qualara.shared.export.table_export.common;

import com.qualara.shared.export.ISpssExportable;
import com.qualara.vis.modelviewer.ModelViewer;

import java.util.List;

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

	/**
	 * Returns the viewers of the model's child views, exported after the main one when all views
	 * are exported.
	 */
	public List<ModelViewer> getChildrenModelViewers();


}
