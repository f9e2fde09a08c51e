/*
 * Abstract base for panels drawn with a visualization; the factory ignores its Vis argument and
 * always returns an OSMMapPanel named with an -OSMMap suffix.
 */
package com.ibm.vis.ui.awt.internal;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.scenetree.provisional.SceneTree;

import java.awt.Image;

import javax.swing.JPanel;

public abstract class CustomPanel extends JPanel {

	public static CustomPanel createCustomPanel(Vis vis, String name) {
            return new OSMMapPanel(name + "-OSMMap");
	}

	public abstract void dispose();  		
	public abstract void initialize(Vis vis, SceneTree sceneTree, Dim size);    
	public abstract Image makeImage();

}
