package com.ibm.vis.ui.awt.internal;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.nativeImpl.VisCommandExecutor;
import com.ibm.vis.monitor.internal.LoggerImpl;
import com.ibm.vis.ui.awt.VisControl;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * One layer of a VisControl (foreground or background): it shows the image its scene rendering
 * makes of the scene set on it. Transparent, so the layers below show through.
 */
public class VisPanel extends JPanel {
    private VisControl control;
    private final SceneRendering rendering;

    public VisPanel(VisControl control, String name) {
        this.control = control;
        setName(name);
        setOpaque(false);
        setLayout(null);
        rendering = new SceneRendering(this);
    }

    public SceneRendering getRendering() {
        return rendering;
    }

    public Vis getVis() {
        return control.getVis();
    }

    public VisControl getControl() {
        return control;
    }

    public VisCommandExecutor getExecutorService() {
        return control.getExecutorService();
    }

    public LoggerImpl getLogger() {
        return control == null || control.getVis() == null ? null : control.getVis().getLogger();
    }

    /** The image of the scene, waiting for a render in progress. */
    public Image makeImage() {
        return rendering.getImage();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Image image = rendering.getImage();
        if (image != null)
            g.drawImage(image, 0, 0, this);
    }

    public void dispose() {
        rendering.dispose();
        control = null;
    }
}
