package com.ibm.vis.engine.internal.resource;

import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * An image resource: the encoded bytes read from its path, decoded on first use. The image is
 * read synchronously, so it is never blocked waiting for data.
 */
public class GraphicNativeResource implements INativeResource {

    private final String pathName;
    private final byte[] bytes;
    private String imageName;
    private BufferedImage image;
    private boolean inText;
    private final java.util.List<Object> waitingStyles = new java.util.ArrayList<Object>();

    public GraphicNativeResource(String pathName, byte[] bytes) {
        this.pathName = pathName;
        this.bytes = bytes;
    }

    /** The decoded image. */
    @Override
    public Object getData() {
        // The image is decoded once. A failed decode leaves image null, so each later call tries
        // again and throws again.
        if (image == null) {
            try {
                // ImageIO gives null for bytes in no known format, and that is treated like a read
                // error.
                image = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
            } catch (IOException e) {
                image = null;
            }
            if (image == null)
                throw new EngineException("The image '" + pathName + "' could not be read", ErrorCode.SPEC_INVALID_RESOURCE_URI);
        }
        return image;
    }

    /** True while the image data is not available yet. */
    public boolean isBlocked() {
        // Always false, since the bytes are present from construction.
        return false;
    }

    /** False: the image is read synchronously, so no style waits for a load callback. */
    public boolean handlesCallback() {
        return false;
    }

    /** Keeps an image style to be placed again once the image has loaded. */
    public void addImageStyle(Object style) {
        waitingStyles.add(style);
    }

    /** Marks the image as used inside text. */
    public void setImageInText() {
        inText = true;
    }

    public boolean isImageInText() {
        return inText;
    }

    public double getWidth() {
        // Width and height decode the image when needed, so unreadable bytes make them throw the
        // same engine error.
        return ((BufferedImage) getData()).getWidth();
    }

    public double getHeight() {
        return ((BufferedImage) getData()).getHeight();
    }

    public String getPathName() {
        return pathName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
