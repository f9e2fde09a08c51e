package com.qualara.output.vis.charting.nativeImpl.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.VisState;
import com.ibm.vis.internal.renderer.Renderer;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.ui.awt.VisControl;
import com.ibm.vis.ui.awt.internal.render.AWTGraphicsRenderer;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

@Copyright
public class OutputVisComponentUtil {

	/**
	 * Export the output component view as an image.
	 * 
	 * @param visComp the instance of OutputVisComponent
	 * @param width   width the image width
	 * @param height  height the image height
	 * @return the exported image
	 */
	public static BufferedImage exportComponentViewAsImage(OutputVisComponent visComp, Integer width, Integer height) {
		// The template is deep-cloned so that setting the spec on a second Vis cannot change the
		// component's own template.
		JSONObject toImageJSON = (JSONObject) BasicFactory.deepClone(visComp.getViewChartTemplate(width, height));

		// create a new vis instance, in order to not interact with the existing one in OutputVisComponent. 
		Vis vis = new Vis(null); 
		// Validation is off, so a template that fails validation still renders instead of being
		// rejected.
		vis.setSpecificationValidation(false);
		VisState visState = vis.setSpecification(toImageJSON);
		SceneTree sceneTree = vis.makeSceneTree(null, visState).getSceneTree();

		// Width and height are unboxed here, so null for either throws NullPointerException; the
		// renderer gets the same size so the scene fills the image.
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR);
		Graphics2D g = image.createGraphics();
		// Nested finally blocks dispose the renderer before the Graphics2D it draws on, even when
		// rendering throws.
		try {
			AWTGraphicsRenderer awtRenderer = new AWTGraphicsRenderer(g, width, height);
			try {
				Renderer.render(awtRenderer, sceneTree, null);
			} finally {
				awtRenderer.dispose();
			}
		} finally {
			g.dispose();
		}

		return image;
	}
	
	/**
	 * Export the output component view as a visualization specification.
	 * 
	 * @param visControl the control that builds the specification
	 * @param outputVis  the instance of OutputVisComponent
	 * @param width   width the view width
	 * @param height  height the view height
	 * @return the new vis specification
	 */
	public static JSONObject exportComponentViewAsVisSpec(VisControl visControl, OutputVisComponent outputVis, Integer width, Integer height) {
		// Cloned so that the data entries below can lose "provider" without altering the
		// component's template.
		JSONObject toJSON = (JSONObject) BasicFactory.deepClone(outputVis.getViewChartTemplate(width, height));
		visControl.setSpecification(toJSON);
		
		JSONObject result = visControl.getSpecification();
		// the "provider" item in each data structure is removed from the exported specification
		JSONArray visDataArray = (JSONArray) BasicFactory.getItem(result, "data");
		// Null entries in the data array are skipped, and only entries that have a provider are
		// touched.
		for(int i = 0; i < BasicFactory.getJSONArraySize(visDataArray); i++) {
			JSONObject data = (JSONObject) BasicFactory.getArrayItem(visDataArray, i);
			JSONObject dataProvider = null;
			if(data != null) {
				dataProvider = (JSONObject) BasicFactory.getItem(data, "provider");
			}
			if(dataProvider != null) {
				BasicFactory.remove(data, "provider");
			}
		}
		return result;
	}
}
