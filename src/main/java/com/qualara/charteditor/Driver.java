package com.qualara.charteditor;

import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vizimager.VizDataProcessor;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import javax.swing.SwingUtilities;

/**
 * Opens the chart editor on a chart file (VizML, its data embedded in it), for each file named on
 * the command line; closing an editor closes only its window.
 */
public class Driver {
    public static void main(String[] args) {
        for (String file : args) {
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                Visualization vis = VisualizationFactory.getInstance().makeVisualization(new VisualizationSpecification(in));
                SwingUtilities.invokeLater(() -> {
                    MyEditor editor = new MyEditor(true, false);
                    editor.getFrame().setTitle(file);
                    editor.renderXMLToScreen(vis, new VizDataProcessor(), 0, 0);
                });
            } catch (Exception e) {
                System.err.println(file + ": " + e.getMessage());
            }
        }
    }
}
