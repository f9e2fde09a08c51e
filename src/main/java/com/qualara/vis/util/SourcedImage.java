package com.qualara.vis.util;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

/** An image together with where it came from (a class path resource, file or URL). */
public class SourcedImage {
    private final String source;
    private final BufferedImage image;

    public SourcedImage(String source, BufferedImage image) {
        this.source = source;
        this.image = image;
    }

    /** Reads the image named by the source; null when it can't be read. */
    public static SourcedImage createSourcedImage(String source) {
        if (source == null) {
            return null;
        }
        try {
            // Looked up first on the class path, always as an absolute resource name, then as an
            // existing file, and last as a URL.
            URL url = SourcedImage.class.getResource(source.startsWith("/") ? source : "/" + source);
            if (url == null) {
                File f = new File(source);
                // A string that is neither a file nor a URL throws MalformedURLException, an
                // IOException, so it also gives null.
                url = f.exists() ? f.toURI().toURL() : new URL(source);
            }
            BufferedImage img = ImageIO.read(url);
            // ImageIO.read returns null when no reader knows the format.
            return img == null ? null : new SourcedImage(source, img);
        } catch (IOException e) {
            return null;
        }
    }

    public String getSource() {
        return source;
    }

    public BufferedImage getImage() {
        return image;
    }
}
