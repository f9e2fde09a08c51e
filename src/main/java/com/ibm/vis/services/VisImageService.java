package com.ibm.vis.services;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.configuration.IVisConfiguration;
import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.struct.Schema;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.util.SceneIdUtil;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.VisException;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.interaction.SceneItem;
import com.ibm.vis.interaction.internal.HitDetection;
import com.ibm.vis.interaction.internal.SceneItemImpl;
import com.ibm.vis.interaction.internal.hitdetection.HitDetectionFilter;
import com.ibm.vis.internal.renderer.Renderer;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.scenetree.provisional.TransformInfoImpl;
import com.ibm.vis.services.internal.VisImageServicePDFUtils;
import com.ibm.vis.ui.awt.VisControl;
import com.ibm.vis.ui.awt.internal.render.AWTGraphicsRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Allows for the generation of images from specifications.
 */
public class VisImageService {

    /**
     * The formats accepted by this service - must be lowercase.
     */
    private final static String[] SUPPORTED_FORMATS = { "bmp", "gif", "jpeg", "jpg", "png" };

    /**
     * Fetches the supported image formats as strings.
     * 
     * @return the array containing String identifiers of all supported image formats.
     */
    public static String[] getSupportedImageFormats() {
        // Return a copy so that callers cannot change the shared format list that
        // isImageFormatSupported checks against.
        return Arrays.copyOf(SUPPORTED_FORMATS, SUPPORTED_FORMATS.length);
    }

    /**
     * Returns true iff the supplied image format is readable by the VisImageService.
     * 
     * @param format the String to check.
     */
    public static boolean isImageFormatSupported(String format) {

        if (format == null) {
            return false;
        }

        // The format is lowercased here because the entries in SUPPORTED_FORMATS are lowercase.
        // "PNG" and "Png" are therefore both accepted.
        format = format.toLowerCase();

        for (String supportedFormat : SUPPORTED_FORMATS) {
            if (supportedFormat.equals(format)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns a new BufferedImage containing the specification.  Opaque formats will
     * receive a white background if a background color is not specified.
     * 
     * @param specification - The JSONObject containing the specification to be plotted.
     * @param imageFormat the format in which the image was returned.  Use {@link #isImageFormatSupported} on which to check.
     * @param backgroundColor the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * @return the new BufferedImage containing the image.
     * 
     * @throws IOException - thrown for I/O errors during image generation.
     * @throws VisException - thrown for exceptions during image generation.
     */
    public static Image getImage(JSONObject specification, String imageFormat, Color backgroundColor, IVisConfiguration configuration) throws IOException, VisException {
        return getImage(specification, imageFormat, backgroundColor, null, 1.0, configuration);
    }
    
    /**
     * Returns a new BufferedImage containing the specification.  Opaque formats will
     * receive a white background if a background color is not specified.
     * 
     * @param specification - The JSONObject containing the specification to be plotted.
     * @param imageFormat the format in which the image was returned.  Use {@link #isImageFormatSupported} on which to check.
     * @param backgroundColor the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param size specifies the desired output size, in logical pixels.  Must have undecorated width and height.  Pass null for the natural chart size.
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * @return the new BufferedImage containing the image.
     * 
     * @throws IOException - thrown for I/O errors during image generation.
     * @throws VisException - thrown for exceptions during image generation.
     */
    public static Image getImage(JSONObject specification, String imageFormat, Color backgroundColor, Dim size, IVisConfiguration configuration)
            throws IOException, VisException {
        return getImage(specification, imageFormat, backgroundColor, size, 1.0, configuration);
    }
    
    /**
     * Returns a new BufferedImage containing the specification.  Opaque formats will
     * receive a white background if a background color is not specified.
     * 
     * @param specification - The JSONObject containing the specification to be plotted.
     * @param imageFormat the format in which the image was returned.  Use {@link #isImageFormatSupported} on which to check.
     * @param backgroundColor the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param zoom a positive zoom factor; 1.0 gives a 1x zoom, 0.5 a half-size zoom, etc.
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * @return the new BufferedImage containing the chart rendering.
     * 
     * @throws IOException - thrown for I/O errors during image generation.
     * @throws VisException - thrown for exceptions during image generation.
     */
    public static Image getImage(JSONObject specification, String imageFormat, Color backgroundColor, double zoom, IVisConfiguration configuration) throws IOException, VisException {
        return getImage(specification, imageFormat, backgroundColor, null, zoom, configuration);
    }
    
    /**
     * Returns a new BufferedImage containing the specification.  Opaque formats will
     * receive a white background if a background color is not specified.
     * 
     * @param specification - The JSONObject containing the specification to be plotted.
     * @param imageFormat the format in which the image was returned.  Use {@link #isImageFormatSupported} on which to check.
     * @param backgroundColor the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param size specifies the desired output size, in logical pixels.  Must have undecorated width and height.  Pass null for the natural chart size.
     * @param zoom a positive zoom factor; 1.0 gives a 1x zoom, 0.5 a half-size zoom, etc. The overall image size is the scaled size (or natural size, if none given) times the specified zoom factor.
     *        If a zoom is provided, the chart {@code size} is scaled by the given zoom factor to obtain the natural image size.
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * @return the new BufferedImage containing the chart rendering.
     * 
     * @throws IOException - thrown for I/O errors during image generation.
     * @throws VisException - thrown for exceptions during image generation.
     */
    public static Image getImage(JSONObject specification, String imageFormat, Color backgroundColor, Dim size, double zoom, IVisConfiguration configuration) throws IOException, VisException {
        // Validate all inputs before a VisControl is created, so that a bad argument never leaves
        // a local control undisposed.
        checkArguments(specification, imageFormat, size, zoom);

        boolean isLocalHandle = false;
        VisControl visControl = null;

        // A VisControl passed in is used directly and belongs to the caller: its specification and
        // scene tree are replaced, and it is not disposed here.
        if (configuration instanceof VisControl) {
            visControl = (VisControl) configuration;
        } else {
            
            // For any other configuration a temporary control is created, seeded from the
            // configuration, and disposed once rendering is done.
            visControl = new VisControl(null, null);
            visControl.copyConfigurationFrom(configuration);
            isLocalHandle = true;
        }
        
        BufferedImage image = makeImage(visControl, specification, imageFormat, backgroundColor, size, zoom);

        // dispose is skipped if makeImage throws, because the call is not inside a finally block.
        if (isLocalHandle) {
            // If we created the local handle, then clean it up now
            visControl.dispose();
        }

        return image;
    }

    /**
     * Generates a raster image representation of the current chart specification into the provided OutputStream.  It does NOT close the OutputStream, thus allowing
     * subsequent write(...) calls on the provided OutputStream as desired.
     * 
     * Returns a new BufferedImage containing the rendered chart.  Opaque formats will
     * receive a white background if a background color is not specified.
     * 
     * @param specification - The JSONObject containing the specification to be plotted.
     * @param outputImage an {@link OutputStream} where output can be written.
     * @param imageFormat the image format to output (e.g. PNG).
     * @param background the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param size specifies the desired output size, in logical pixels.  Must have undecorated width and height.  Pass null for the natural chart size.
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * @return the new BufferedImage containing the chart.
     * 
     * @throws IOException If writing to the {@link OutputStream} failed.
     * @throws VisException If there was a problem with the Vis Engine chart processing.
     */
    public static Image generateImage(JSONObject specification, OutputStream outputImage, String imageFormat, Color background,  Dim size, IVisConfiguration configuration)
            throws IOException, VisException {
        return generateImage(specification, outputImage, imageFormat, background, size, 1.0, configuration);
    }
    
    /**
     * Generates a raster image representation of the current chart specification into the provided OutputStream.  It does NOT close the OutputStream, thus allowing
     * subsequent write(...) calls on the provided OutputStream as desired.
     * 
     * Returns a new BufferedImage containing the rendered chart.  Opaque formats will
     * receive a white background if a background color is not specified.
     * 
     * @param specification - The JSONObject containing the specification to be plotted.
     * @param outputImage an {@link OutputStream} where output can be written.
     * @param imageFormat the image format to output (e.g. PNG).
     * @param background the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * @return the new BufferedImage containing the chart.
     * 
     * @throws IOException If writing to the {@link OutputStream} failed.
     * @throws VisException If there was a problem with the Vis Engine chart processing.
     */
    public static Image generateImage(JSONObject specification, OutputStream outputImage, String imageFormat, Color background, IVisConfiguration configuration)
            throws IOException, VisException {
        return generateImage(specification, outputImage, imageFormat, background, null, 1.0, configuration);
    }
    
    /**
     * Generates a raster image representation of the current chart specification into the provided OutputStream.  It does NOT close the OutputStream, thus allowing
     * subsequent write(...) calls on the provided OutputStream as desired.
     * 
     * Returns a new BufferedImage containing the rendered chart.  Opaque formats will
     * receive a white background if a background color is not specified.
     * 
     * @param specification - The JSONObject containing the specification to be plotted.
     * @param outputImage an {@link OutputStream} where output can be written.
     * @param imageFormat the image format to output (e.g. PNG).
     * @param background the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param zoom a positive zoom factor; 1.0 gives a 1x zoom, 0.5 a half-size zoom, etc.
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * @return the new BufferedImage containing the chart.
     * 
     * @throws IOException If writing to the {@link OutputStream} failed.
     * @throws VisException If there was a problem with the Vis Engine chart processing.
     */
    public static Image generateImage(JSONObject specification, OutputStream outputImage, String imageFormat, Color background, double zoom, IVisConfiguration configuration)
            throws IOException, VisException {
        return generateImage(specification, outputImage, imageFormat, background, null, zoom, configuration);
    }
    
    /**
     * Generates a raster image representation of the current chart specification into the provided OutputStream.  It does NOT close the OutputStream, thus allowing
     * subsequent write(...) calls on the provided OutputStream as desired.
     * 
     * Returns a new BufferedImage containing the rendered chart.  Opaque formats will
     * receive a white background if a background color is not specified.
     * 
     * @param specification - The JSONObject containing the specification to be plotted.
     * @param outputImage an {@link OutputStream} where output can be written.
     * @param imageFormat the image format to output (e.g. PNG).
     * @param background the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param size specifies the desired output size, in logical pixels.  Must have undecorated width and height.  Pass null for the natural chart size.
     * @param zoom a positive zoom factor; 1.0 gives a 1x zoom, 0.5 a half-size zoom, etc. The overall image size is the scaled size (or natural size, if none given) times the specified zoom factor.
     *        If a zoom is provided, the chart {@code size} is scaled by the given zoom factor to obtain the natural image size.
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * @return the new BufferedImage containing the chart.
     * 
     * @throws IOException If writing to the {@link OutputStream} failed.
     * @throws VisException If there was a problem with the Vis Engine chart processing.
     */
    public static Image generateImage(JSONObject specification, OutputStream outputImage, String imageFormat, Color background, Dim size, double zoom, IVisConfiguration configuration)
            throws IOException, VisException {
        // getImage has already checked that imageFormat is non-null and supported, so toLowerCase
        // below cannot fail on null.
        BufferedImage image = (BufferedImage) getImage(specification, imageFormat, background, size, zoom, configuration);

        // This can be null, if they want it discarded at the end of this method.
        if (outputImage != null) {
            // ImageIO is given the lowercased name, which matches the lowercase entries in
            // SUPPORTED_FORMATS.
            javax.imageio.ImageIO.write(image, imageFormat.toLowerCase(), outputImage);
        }

        return image;
    }

    // the following methods are mostly the same as the ones above, but have the following differences:
    // - they do not take an imageFormat, as it always produces PDF
    // - they render a PNG image and hand it to VisImageServicePDFUtils to be written as a PDF

    /**
     * Creates a PDF representation of the current chart specification into the provided OutputStream.  It does NOT close the OutputStream, thus allowing
     * subsequent write(...) calls on the provided OutputStream.
     *
     * Returns a new BufferedImage containing the rendered chart.  Opaque formats will
     * receive a white background if a background color is not specified.
     *
     * @param specification - The JSONObject containing the specification to be plotted.
     * @param outputImage an {@link OutputStream} where output can be written.
     * @param backgroundColor the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     *
     * @return the new BufferedImage containing the chart.
     *
     * @throws IOException If writing to the {@link OutputStream} failed.
     * @throws VisException If there was a problem with the Vis Engine chart processing.
     */
    public static Image createPDF(JSONObject specification, OutputStream outputImage, Color backgroundColor, IVisConfiguration configuration)
            throws IOException, VisException {
        return createPDF(specification, outputImage, backgroundColor, null, 1.0, configuration);
    }
    
    /**
     * Creates a PDF representation of the current chart specification into the provided OutputStream.  It does NOT close the OutputStream, thus allowing
     * subsequent write(...) calls on the provided OutputStream.

     * Returns a new BufferedImage containing the rendered chart.  Opaque formats will
     * receive a white background if a background color is not specified.
     *
     * @param specification - The JSONObject containing the specification to be plotted.
     * @param outputImage an {@link OutputStream} where output can be written.
     * @param backgroundColor the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param size specifies the desired output size, in logical pixels.  Must have undecorated width and height.  Pass null for the natural chart size.
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     *
     * @return the new BufferedImage containing the chart.
     *
     * @throws IOException If writing to the {@link OutputStream} failed.
     * @throws VisException If there was a problem with the Vis Engine chart processing.
     */
    public static Image createPDF(JSONObject specification, OutputStream outputImage, Color backgroundColor, Dim size, IVisConfiguration configuration) throws IOException, VisException {
        return createPDF(specification, outputImage, backgroundColor, size, 1.0, configuration);
    }
    
    /**
     * Creates a PDF representation of the current chart specification into the provided OutputStream.  It does NOT close the OutputStream, thus allowing
     * subsequent write(...) calls on the provided OutputStream.
     * 
     * Returns a new BufferedImage containing the rendered chart.  Opaque formats will
     * receive a white background if a background color is not specified.
     * 
     * @param specification - The JSONObject containing the specification to be plotted.
     * @param outputImage an {@link OutputStream} where output can be written.
     * @param backgroundColor the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param zoom a positive zoom factor; 1.0 gives a 1x zoom, 0.5 a half-size zoom, etc.
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * 
     * @return the new BufferedImage containing the chart.
     * 
     * @throws IOException If writing to the {@link OutputStream} failed.
     * @throws VisException If there was a problem with the Vis Engine chart processing.
     */
    public static Image createPDF(JSONObject specification, OutputStream outputImage, Color backgroundColor, double zoom, IVisConfiguration configuration)
            throws IOException, VisException {
        return createPDF(specification, outputImage, backgroundColor, null, zoom, configuration);
    }
    
    /**
     * Creates a PDF representation of the current chart specification into the provided OutputStream.  It does NOT close the OutputStream, thus allowing
     * subsequent write(...) calls on the provided OutputStream.
     * 
     * Returns a new BufferedImage containing the rendered chart.  Opaque formats will
     * receive a white background if a background color is not specified.
     * 
     * @param specification - The JSONObject containing the specification to be plotted.
     * @param outputImage an {@link OutputStream} where output can be written.
     * @param backgroundColor the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param size specifies the desired output size, in logical pixels.  Must have undecorated width and height.  Pass null for the natural chart size.
     * @param zoom a positive zoom factor; 1.0 gives a 1x zoom, 0.5 a half-size zoom, etc. The overall image size is the scaled size (or natural size, if none given) times the specified zoom factor.
     *        If a zoom is provided, the chart {@code size} is scaled by the given zoom factor to obtain the natural image size.
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * 
     * @return the new BufferedImage containing the chart.
     * 
     * @throws IOException If writing to the {@link OutputStream} failed.
     * @throws VisException If there was a problem with the Vis Engine chart processing.
     */
    public static Image createPDF(JSONObject specification, OutputStream outputImage, Color backgroundColor, Dim size, double zoom, IVisConfiguration configuration)
            throws IOException, VisException {

        // The raster is always rendered as "png", so that a null background stays transparent
        // before it is embedded in the PDF.
        BufferedImage image = (BufferedImage) getImage(specification, "png", backgroundColor, size, zoom, configuration);

        // This can be null, if they want it discarded at the end of this method.
        if (outputImage != null) {
            VisImageServicePDFUtils.writePDFImage(outputImage, image);
        }

        return image;
    }

    /**
     * Generates a raster image representation of the current chart specification into the provided OutputStream, along with a list of the contained Shapes.
     * It does NOT close the OutputStream, thus allowing subsequent write(...) calls on the provided OutputStream as desired.
     * 
     * Opaque formats will receive a white background if a background color is not specified.
     * 
     * @param specification The JSONObject containing the specification to be plotted.
     * @param outputImage an {@link OutputStream} where output can be written.
     * @param imageFormat the image format to output (e.g. PNG).
     * @param background the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param types An array of element types to consider for the items in the ImageMap.  Background, coordinate, OUT_ and
     *              stroke items are always stripped.  If null or an array with zero length, all types are considered.
     * @param subtypes An array of element subtypes (e.g. marker, color, size) to consider for items in the ImageMap.
     *                 Only used when types are given.  If null or an array with zero length, all subtypes are considered.
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * @return the SceneItems of the ImageMap.
     * 
     * @throws IOException If writing to the {@link OutputStream} failed.
     * @throws VisException If there was a problem with the Vis Engine chart processing, or there was a Vis Engine internal error.
     * 
     * @see com.ibm.vis.interaction.SceneItem SceneItem
     */
    public static SceneItem[] generateImageWithImageMap(JSONObject specification, OutputStream outputImage, String imageFormat, Color background, String[] types, String[] subtypes, IVisConfiguration configuration)
            throws IOException, VisException {
        return generateImageWithImageMap(specification, outputImage, imageFormat, background, null, 1.0, types, subtypes, configuration);
    }
    
    /**
     * Generates a raster image representation of the current chart specification into the provided OutputStream, along with a list of the contained Shapes.
     * It does NOT close the OutputStream, thus allowing subsequent write(...) calls on the provided OutputStream as desired.
     * 
     * Opaque formats will receive a white background if a background color is not specified.
     * 
     * @param specification The JSONObject containing the specification to be plotted.
     * @param outputImage an {@link OutputStream} where output can be written.
     * @param imageFormat the image format to output (e.g. PNG).
     * @param background the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param size specifies the desired output size, in logical pixels.  Must have undecorated width and height.  Pass null for the natural chart size.
     * @param types An array of element types to consider for the items in the ImageMap.  Background, coordinate, OUT_ and
     *              stroke items are always stripped.  If null or an array with zero length, all types are considered.
     * @param subtypes An array of element subtypes (e.g. marker, color, size) to consider for items in the ImageMap.
     *                 Only used when types are given.  If null or an array with zero length, all subtypes are considered.
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * @return the SceneItems of the ImageMap.
     * 
     * @throws IOException If writing to the {@link OutputStream} failed.
     * @throws VisException If there was a problem with the Vis Engine chart processing, or there was a Vis Engine internal error.
     * 
     * @see com.ibm.vis.interaction.SceneItem SceneItem
     */
    public static SceneItem[] generateImageWithImageMap(JSONObject specification, OutputStream outputImage, String imageFormat, Color background, Dim size, String[] types, String[] subtypes, IVisConfiguration configuration)
            throws IOException, VisException {
        return generateImageWithImageMap(specification, outputImage, imageFormat, background, size, 1.0, types, subtypes, configuration);
    }
    
    /**
     * Generates a raster image representation of the current chart specification into the provided OutputStream, along with a list of the contained Shapes.
     * It does NOT close the OutputStream, thus allowing subsequent write(...) calls on the provided OutputStream as desired.
     * 
     * Opaque formats will receive a white background if a background color is not specified.
     * 
     * @param specification The JSONObject containing the specification to be plotted.
     * @param outputImage an {@link OutputStream} where output can be written.
     * @param imageFormat the image format to output (e.g. PNG).
     * @param background the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param zoom a positive zoom factor; 1.0 gives a 1x zoom, 0.5 a half-size zoom, etc. The overall image size is the scaled size (or natural size, if none given) times the specified zoom factor.
     *        If a zoom is provided, the chart {@code size} is scaled by the given zoom factor to obtain the natural image size.
     * @param types An array of element types to consider for the items in the ImageMap.  Background, coordinate, OUT_ and
     *              stroke items are always stripped.  If null or an array with zero length, all types are considered.
     * @param subtypes An array of element subtypes (e.g. marker, color, size) to consider for items in the ImageMap.
     *                 Only used when types are given.  If null or an array with zero length, all subtypes are considered.
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * @return the SceneItems of the ImageMap.
     * 
     * @throws IOException If writing to the {@link OutputStream} failed.
     * @throws VisException If there was a problem with the Vis Engine chart processing, or there was a Vis Engine internal error.
     * 
     * @see com.ibm.vis.interaction.SceneItem SceneItem
     */
    public static SceneItem[] generateImageWithImageMap(JSONObject specification, OutputStream outputImage, String imageFormat, Color background, double zoom, String[] types, String[] subtypes, IVisConfiguration configuration)
            throws IOException, VisException {
        return generateImageWithImageMap(specification, outputImage, imageFormat, background, null, zoom, types, subtypes, configuration);
    }
    
    /**
     * Generates a raster image representation of the current chart specification into the provided OutputStream, along with a list of the contained Shapes.
     * It does NOT close the OutputStream, thus allowing subsequent write(...) calls on the provided OutputStream as desired.
     * 
     * Opaque formats will receive a white background if a background color is not specified.
     * 
     * @param specification The JSONObject containing the specification to be plotted.
     * @param outputImage an {@link OutputStream} where output can be written.
     * @param imageFormat the image format to output (e.g. PNG).
     * @param background the background Color.
     * Use null for a fully transparent image for supported formats (only valid for some formats).
     * @param size specifies the desired output size, in logical pixels.  Must have undecorated width and height.  Pass null for the natural chart size.
     * @param zoom a positive zoom factor; 1.0 gives a 1x zoom, 0.5 a half-size zoom, etc. The overall image size is the scaled size (or natural size, if none given) times the specified zoom factor.
     *        If a zoom is provided, the chart {@code size} is scaled by the given zoom factor to obtain the natural image size.
     * @param types An array of element types to consider for the items in the ImageMap.  Background, coordinate, OUT_ and
     *              stroke items are always stripped.  If null or an array with zero length, all types are considered.
     * @param subtypes An array of element subtypes (e.g. marker, color, size) to consider for items in the ImageMap.
     *                 Only used when types are given.  If null or an array with zero length, all subtypes are considered.
     * @param configuration the configuration used for configuring Vis Engine; a {@link VisControl} is used directly.
     * @return the SceneItems of the ImageMap.
     * 
     * @throws IOException If writing to the {@link OutputStream} failed.
     * @throws VisException If there was a problem with the Vis Engine chart processing, or there was a Vis Engine internal error.
     * 
     * @see com.ibm.vis.interaction.SceneItem SceneItem
     */
    public static SceneItem[] generateImageWithImageMap(JSONObject specification, OutputStream outputImage, String imageFormat, Color background, Dim size, double zoom, String[] types, String[] subtypes, IVisConfiguration configuration)
            throws IOException, VisException {

        // This method repeats getImage's handling of the control inline, because the control must
        // stay alive after rendering for the hit-detection pass that follows.
        checkArguments(specification, imageFormat, size, zoom);

        boolean isLocalHandle = false;
        VisControl visControl = null;

        if (configuration instanceof VisControl) {
            visControl = (VisControl) configuration;
        } else {
            visControl = new VisControl(null, null);
            visControl.copyConfigurationFrom(configuration);
            isLocalHandle = true;
        }
        
        BufferedImage image = makeImage(visControl, specification, imageFormat, background, size, zoom);

         // This can be null, if they want it discarded at the end of this method.
        if (outputImage != null) {
            // The stream is written before the scene items are collected, so an IOException here
            // skips the dispose call below.
            ImageIO.write(image, imageFormat.toLowerCase(), outputImage);
        }
        
        // Fetch the supported SceneItems which overlap the rendered image and pack them up to return.
        SceneItem[] items = getSceneItemsForImageMap(visControl, types, subtypes);

        // Clean up any locally-allocated handles
        if (isLocalHandle) {
            // The local control is disposed only after the scene items have been extracted,
            // because extraction reads its Vis and scene tree.
            visControl.dispose();
        }

        return items;
    }

    //////////////////////////////////////////////////////////////////////
    
    
    /**
     * Checks the input arguments and fails fast by throwing an EngineException if the inputs are invalid.
     * 
     * @param specification
     * @param imageFormat
     * @param size
     * @param zoom
     * 
     * @throws VisException
     */
    private static void checkArguments(JSONObject specification, String imageFormat, Dim size, double zoom) throws VisException {
        
        if (specification == null) {
            throw new EngineException("The specification passed to VisImageService was null", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
        }

        if (imageFormat == null) {
            
            throw new EngineException("The image format passed to VisImageService was null", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
        }
        
        // isImageFormatSupported ignores case, so "PNG" passes this check.
        if (!isImageFormatSupported(imageFormat)) {
            throw new EngineException("The image format '" + imageFormat + "' is not supported by VisImageService", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
        }
        
        // A size of null means the natural chart size. A non-null size must be strictly positive
        // in both dimensions, so 0x100 is rejected.
        if (size != null && (size.getWidth() <= 0 || size.getHeight() <= 0)) {
            throw new EngineException("The size passed to VisImageService was illegal (both width and height must be positive)", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
        }
        
        // Zero or negative zoom is rejected. A NaN zoom is not caught here, because NaN <= 0.0 is
        // false.
        if (zoom <= 0.0) {
            throw new EngineException("The zoom passed to VisImageService was illegal (must be positive)", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
        }
    }
    
    
    /**
     * Creates the image from the specification and returns it.</br></br>
     * 
     * The user must provide all of the necessary inputs as valid inputs (e.g. zoom, size are both &gt;0).
     * 
     * @param visControl a persistent Vis {@link VisControl} to use for the rendering.
     * @param specification the Chart {@link JSONObject} definition.
     * @param imageFormat the image format to output (e.g. PNG).
     * @param backgroundColor the background color or null for the natural default.
     * @param size specifies the desired output size, in logical pixels.  Must have undecorated width and height.  Pass null for the natural chart size.
     * @param zoom a positive zoom factor; 1.0 gives a 1x zoom, 0.5 a half-size zoom, etc. The overall image size is the scaled size (or natural size, if none given) times the specified zoom factor.
     *        If a zoom is provided, the chart {@code size} is scaled by the given zoom factor to obtain the natural image size.
     * 
     * @return a BufferedImage containing the rendered chart.
     * 
     * @throws IOException If there was an error accessing resources.
     * @throws VisException If there was a problem with the Vis Engine chart processing.
     */
    private static BufferedImage makeImage(VisControl visControl, JSONObject specification, String imageFormat, Color backgroundColor, Dim size, double zoom)
            throws IOException, VisException {
        
        // If a size is provided, it is put into the specification:
        // 1) Create a copy of the JSONObject
        // 2) Add the JSONObject Size
        // 3) pass the new specification
        JSONObject newSpecification = specification;
        
        // When a size is given, a shallow copy of the top-level keys is made, so that putting
        // "size" does not change the caller's specification. Nested objects are still shared with
        // the caller.
        if (size != null) {
            newSpecification = new JSONObject();
            
            for (Object key : specification.keySet()) {
                
                newSpecification.put(key, specification.get(key));
            }
            
            JSONObject sizeSpec = new JSONObject();
            sizeSpec.put("width", new Double(size.getWidth()));
            sizeSpec.put("height", new Double(size.getHeight()));
            // Any "size" already in the specification is overwritten by the requested width and
            // height.
            newSpecification.put("size", sizeSpec);
        }
        
        // A duration of -1 is passed so that the specification is applied as a single update
        // before the scene tree is read.
        visControl.setSpecificationWithTransition(newSpecification, -1);
        
        SceneTree sceneTree = visControl.getSceneTree();
        
        // zoom is applied after setting the specification and updating the SceneTree:
        if (zoom != 1.0) {
            
            TransformInfoImpl rootTransform = (TransformInfoImpl) sceneTree.getRoot().getTransform();
            Affine rootAffine = rootTransform.getAffine();
            Affine scaledAffine;
            
            if (rootAffine == null) {
                // With no existing root affine, a pure scale matrix is built. Zoom 2 gives
                // (2,0,0,0,2,0), which doubles x and y with no translation.
                scaledAffine = new Affine(zoom, 0, 0, 0, zoom, 0);
            } else {
                // An existing root affine is scaled rather than replaced, so that any translation
                // or scale already on the root is kept.
                scaledAffine = rootAffine.scale(zoom);
            }
            
            rootTransform.setAffine(scaledAffine);
        }
        
        // create output image and graphics objects
        Dim scaledSize = sceneTree.getScaledSize();
        
        // If the requested image size is less than 1 pixel, then use 1
        int scaledWidth = (int) scaledSize.getWidth();
        // The scaled size is truncated to an int and clamped to at least 1, because BufferedImage
        // rejects zero dimensions. For example, a width of 0.4 becomes 0, then 1.
        scaledWidth = scaledWidth <= 0 ? 1 : scaledWidth;
        
        int scaledHeight = (int) scaledSize.getHeight();
        scaledHeight = scaledHeight <= 0 ? 1 : scaledHeight;
        
        // The image is ARGB for PNG, so it can keep transparent pixels. Opaque formats use an RGB
        // image, which their writers accept, and get a filled background below instead.
        BufferedImage image = new BufferedImage(scaledWidth, scaledHeight,
                formatSupportsTransparency(imageFormat) ? BufferedImage.TYPE_4BYTE_ABGR : BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();

        // if a non-null background color if specified, then fill the full image with it
        // if null is specifically provided and the image format supports it only (e.g. not GIFs or JPEGs) allow it - otherwise use a WHITE background
        if (backgroundColor != null) {
            
            graphics.setColor(backgroundColor);
            graphics.fillRect(0, 0, scaledWidth, scaledHeight);
        
        } else if (!formatSupportsTransparency(imageFormat)) {
            
            // With a null background, formats without alpha (bmp, gif, jpeg, jpg) are filled
            // white, so transparent pixels do not come out as black or undefined.
            graphics.setColor(Color.WHITE);
            graphics.fillRect(0, 0, scaledWidth, scaledHeight);
        }
        
        // render graph to image
        AWTGraphicsRenderer renderer = new AWTGraphicsRenderer(graphics, scaledWidth, scaledHeight, false);
        // The renderer is not disposed if this call throws, because the disposal below is not in a
        // finally block.
        Renderer.render(renderer, sceneTree, null);
        
        // close rendering resources
        renderer.dispose();
        graphics.dispose();
        
        return image;
    }
    
    
    /**
     * Some image formats are opaque, and therefore must be 'blended' onto another background.  This method contains
     * knowledge of which image formats are treated as supporting an alpha channel; of the formats supported by
     * VisImageService, only "png" is.
     * 
     * @param imageFormat image format flag (e.g. "png").
     * @return true if the specified image format supports transparency on a pixel level, false if not
     */
    private static boolean formatSupportsTransparency(String imageFormat) {
        // Only "png" counts as transparent, in any case. Every other supported format gets an
        // opaque background when none is given.
        return "png".equals(imageFormat.toLowerCase());
    }

    
    /**
     * Fetches the supported {@link SceneItem}s which overlap the rendered graph for packing into an ImageMap.
     * 
     * @param visControl the Vis Control containing the currently rendered graph.
     * @param types Filter for the {@link SceneItem} "type" (e.g. Line, Point).  Set to null to match all.
     * @param properties Filter for the subtypes, only used together with types.  Set to null to match all.
     * 
     * @return the array of {@link SceneItem} image coordinates that satisfy the requested filter conditions.
     *         An empty, non-null array is returned if no items match.
     */
    private static SceneItem[] getSceneItemsForImageMap(VisControl visControl, String[] types, String[] properties) {
        
        Vis vis = visControl.getVis();
        HitDetection hitDetection = new HitDetection(vis, visControl.getSceneTree());
        // The filter drops background, coordinate, out and stroke nodes, and applies the type and
        // subtype filters, before any items reach the sorting below.
        SceneItem[] allItems = hitDetection.getFilteredItems(new ImageMapFilter(types, properties));
        
        // make sure the scene items have a decorated value (e.g. color = "pink"):
        for (SceneItem item : allItems) {
            
            ((SceneItemImpl) item).decorateItem(vis, 0, 0);
        }
        
        // Strip out non-drawable items and sort the rest into facets, axis items and other items, each kept in natural order:
        ArrayList<SceneItem> visibleFacets = new ArrayList<>(); // list of all visible facets
        ArrayList<SceneItem> visibleAxis = new ArrayList<>(); // list of all visible axis items
        ArrayList<SceneItem> visibleOther = new ArrayList<>(); // list of all other visible items
        
        for (SceneItem item : allItems) {
            
            SceneItemImpl impl = (SceneItemImpl) item;
            // Hit children go through the same shape and ID checks as their parents, and each is
            // placed after its parent within its own group.
            addSceneItemToLists(impl, visibleFacets, visibleAxis, visibleOther);
            
            // The hit children of an item are added as well
            if (impl.getHitChildren() != null) {
                
                for (SceneItem innerItem : item.getHitChildren()) {
                    
                    addSceneItemToLists((SceneItemImpl) innerItem, visibleFacets, visibleAxis, visibleOther);
                }
            }
        }

        // combine the individual arrays into a single array (facets, axis, other):
        ArrayList<SceneItem> orderedItems = new ArrayList<SceneItem>();
        // The final order is facets first, then axis items, then all others. Order is kept within
        // each group.
        orderedItems.addAll(visibleFacets);
        orderedItems.addAll(visibleAxis);
        orderedItems.addAll(visibleOther);

        // If nothing matched, an empty array is returned, never null.
        return orderedItems.toArray(new SceneItem[orderedItems.size()]);
    }

    
    /**
     * A util function that classifies the incoming SceneItem based on it's Vis element ID:
     * 
     *  - If it's a facet, it's added to visibleFacets
     *  - If it's an axis item, it's added to visibleAxis
     *  - All other items are added to visibleOther
     * 
     * Items without an ID, without a shape or with a Schema shape are skipped.
     * Each of the input lists must be non-null.  This is not validated.
     * 
     * @param item the incoming SceneItemImpl for classification.
     * @param visibleFacets list where faceted items are added.
     * @param visibleAxis list where axis items are added.
     * @param visibleOther all other items are added to this list.
     */
    private static void addSceneItemToLists(SceneItemImpl item, ArrayList<SceneItem> visibleFacets, ArrayList<SceneItem> visibleAxis, ArrayList<SceneItem> visibleOther) {
        
        String elementId = item.getID();
        
        // An item without an element ID cannot be classified as facet, axis or other, so it is
        // left out.
        if (elementId == null) {
            return;
        }
        
        // item.getSceneNode() is assumed to be non-null here, and its shape is cast to Shape
        // without a check.
        Shape shape = (Shape) item.getSceneNode().getShape();
        
        // Skip items without a shape and items with a Schema shape
        if (shape == null || shape instanceof Schema) {
            return;
        }
        
        // Figure out what kind of element this is (e.g. Facet, Axis, or Other):
        if (SceneIdUtil.isFaceted(elementId)) {
            
            visibleFacets.add(item);

        } else if (SceneIdUtil.isAxisID(elementId)) {

            visibleAxis.add(item);

        } else {

            visibleOther.add(item);
        }
    }
    
    // Private class to perform ImageMap filtering based on Element ID and "type" of element (e.g. Line)
    private static class ImageMapFilter implements HitDetectionFilter {
        
        private final String[] types;
        private final String[] subtypes;
        
        ImageMapFilter(String[] types, String[] subtypes) {

            this.types = types;
            this.subtypes = subtypes;
        }

        
        /**
         * Determines if the supplied SceneNode should it be included in the ImageMap.
         * 
         * @param sceneNode the incoming SceneNode to check.
         * 
         * @return true iff the SceneNode should be included in the ImageMap.
         */
        @Override
        public boolean matches(SceneNode sceneNode) {

            SceneNodeImpl impl = (SceneNodeImpl) sceneNode;
            String elementId = impl.getId();

            // Any ID that is null or is a background, coordinate, out or stroke ID is excluded
            // whatever the type filters say.
            if (elementId == null) {
                return false;
            } else if (SceneIdUtil.isBackId(elementId)) {
                return false;
            } else if (SceneIdUtil.isCoordsId(elementId)) {
                return false;
            } else if (SceneIdUtil.isOutId(elementId)) {
                return false;
            } else if (SceneIdUtil.isStrokeId(elementId)) {
                return false;
            }

            // match the SceneNode's "type" with the supplied array (e.g. POINT, INTERVAL, LINE, AREA, UNION):
            if (types != null && types.length != 0) {
                
                String sceneNodeType = SceneItemImpl.getSceneType(elementId);
                
                // We require the incoming type to match the filter, so default to false if the types != null:
                boolean matchesIncomingType = false;

                // Check the incoming node type against the filter:
                for (int i = 0; !matchesIncomingType && i < types.length; i++) {

                    // Matching is case-sensitive. A type given as "point" does not match a node of
                    // type "POINT".
                    if (sceneNodeType.equals(types[i])) {
                        matchesIncomingType = true;
                    }
                }
                
                if (!matchesIncomingType) {
                    return false;
                }

                // if no properties array or none are specified, we match everything
                if (subtypes == null || subtypes.length == 0) {
                    return true;
                }

                // get the subtype (e.g. marker, color, size) for this SceneNode:
                String sceneNodeSubType = SceneItemImpl.getSceneSubType(elementId, impl);
                boolean matchesIncomingSubype = false;

                // Check the incoming type:
                for (int i = 0; !matchesIncomingSubype && i < subtypes.length; i++) {

                    // Subtypes are also compared case-sensitively against the value derived from
                    // the element ID and the node.
                    if (sceneNodeSubType.equals(subtypes[i])) {
                        matchesIncomingSubype = true;
                    }
                }

                return matchesIncomingSubype;
            }
            
            return true;
        }
    }
} // end VisImageService
