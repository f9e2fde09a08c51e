/*
 * Checks that an image item holding PNG bytes is written into the cloud client's HTML as an inline
 * base64 data-URI img element, closed with "/>" and wrapped in a div.
 */
package com.qualara.java_client.core.documents.output.export.cloudclient;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.shared.export.DocumentExportOptions;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;

/** Graph-like output items written into the cloud client's HTML as inline images. */
class CloudGraphItemWriterTest {

    @Test
    void imageItemWithoutDescriptionIsWrittenAsAClosedImgWithItsSource() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 4 by 3 ARGB image encoded as PNG gives the item real image bytes to embed.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_ARGB), "png", png);
        ImageItem item = new ImageItem();
        item.setVDPData(ByteBuffer.wrap(png.toByteArray()));
        item.setParentItem(new RootItem());
        DocumentExportOptions options = new DocumentExportOptions();
        options.setExportImages(true);
        StringBuilder html = new StringBuilder();

        new CloudGraphItemWriter().exportItem(new CloudClientOption(options, null), html, item);

        assertTrue(html.toString().contains("<div><img src=\"data:image/png;base64,"), html.toString());
        // The tag must end with a self-closing "/>" followed by a newline and the closing div.
        assertTrue(html.toString().contains("\"/>\n</div>"), html.toString());
    }
}
