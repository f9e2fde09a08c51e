package com.qualara.charteditor.imageWriter;

import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.action.interactivity.AddToolTipsAction;
import com.qualara.vis.processors.ImagemapProcessor;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageEncoder;
import com.sun.media.jai.codec.PNGEncodeParam;

import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * IImageWriter implementation for image type PNG plus HTML Imagemap.
 * In case of any error, supports backup image with error message.
 */
public class ImageMapWriter extends BaseImageWriter {
    private String mImageFileName = "imagemap";

    /**
     * The PNG goes to out, while the map goes to a separate file named after mImageFileName, so
     * both the stream and that path must be writable.
     */
    public boolean write(Visualization viz, OutputStream out) throws Exception {

        boolean success = false;

        /*
         * Compute chart image
         */
        try {
            viz.setRenderingHints(BaseImageWriter.getRendingHints());
            BufferedImage img = viz.makeImage();

            // The image is encoded before the map is made, so a later failure can leave a PNG
            // already in out and the error output is then written after it.
            ImageEncoder imgEncoder = ImageCodec.createImageEncoder("PNG", out, new PNGEncodeParam.RGB());
            imgEncoder.encode(img);

            // If the image filename contains a path information, then save it into the same path without '.png'
            // file suffix. If only the filename is used, then save it at the same location where the image is.

            File imageFile = new File(mImageFileName);
            // Create the map file path excluding file suffix
            String fullpath = imageFile.getAbsolutePath();
            // For "charts/a.png" this gives the absolute path ending in "charts/a", and the map is
            // then saved there as "a.MAP"; with no dot the name is kept whole.
            int dotIndex = fullpath.lastIndexOf('.');
            if (dotIndex > fullpath.lastIndexOf(File.separatorChar)) {
                fullpath = fullpath.substring(0, dotIndex);
            }

            // Create the image filename excluding file suffix
            String imageFilename = imageFile.getName();
            // The base name without suffix, "a" in that example, is the name handed to the map
            // processor.
            dotIndex = imageFilename.lastIndexOf('.');
            if (dotIndex >= 0) {
                imageFilename = imageFilename.substring(0, dotIndex);
            }

            // Opened before tooltips are added; if anything fails before the close below, this
            // stream is left open.
            FileOutputStream outImageMap = new FileOutputStream(fullpath + ".MAP");

            // Create VE processor
            ImagemapProcessor processor = new ImagemapProcessor(outImageMap, imageFilename);

            // -- Get the visualization specification and add ToolTips on ALL the variables

            VisualizationSpecification spec = viz.getSpecification();
            // Tooltips are added for every variable, in the order the specification returns them.
            VariableSpecification vars[] = spec.getVariableSpecifications();
            List<String> varsList = new ArrayList<String>();
            for (VariableSpecification var : vars) {
                varsList.add(var.getId());
            }
            String sortedVariables[] = varsList.toArray(new String[varsList.size()]);
            AddToolTipsAction action = new AddToolTipsAction(sortedVariables);
            action.modify(spec);

            // Re-render
            viz.setSpecification(spec);

            /*
             * Process file to produce an ImageMap
             */
            viz.runProcessor(processor);
            outImageMap.close();
            success = true;

        } catch (Exception e) {
            /*
             * Generate error image
             */
            try {
                // The prolog and epilog are wrapped around the message and the result is passed as
                // a locale key, not as a chart document.
                VisualizationSpecification error_vs = getVisSpecificationForErrorMessage(errorProlog + getErrorMessage(e) + errorEpilog);
                Visualization error_viz = VisualizationFactory.getInstance().makeVisualization(error_vs);
                FontRenderContext frc = new FontRenderContext(null, true, false);
    
                // Uses the size of the chart that failed, so the error output keeps the same
                // dimensions.
                error_viz.setOutputSize(viz.getOutputWidth(frc),viz.getOutputHeight(frc));
    
                error_viz.runProcessor(new ImagemapProcessor(out,mImageFileName));
            } catch (Exception e1)  {  //Do nothing, since we already have an error.
            }
        }
        // Stays false whenever the error path ran, even if the error output was written.
        return success;
    }

    /**
     * Sets the name the map file and image reference are derived from; the default is "imagemap".
     */
    public void setImageFileName(String fileName) {
        this.mImageFileName = fileName;
    }
}
