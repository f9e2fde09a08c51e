package com.qualara.vizimager;

import com.qualara.charteditor.ChartImager;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.DataFormatException;
import java.util.zip.InflaterInputStream;

/**
 * VizImager - renders a chart kept as packed buffers (the ViZml definition, possibly zlib-compressed, and the
 * packed chart data VizDataProcessor reads) to an image. The chart builder uses it for the gallery thumbnails of
 * its chart prototypes; the prototype library editor extends it to show the prototypes and their XML.
 */
public class VizImager {

    private final ChartImager mChartImager = new ChartImager();

    public VizImager() {
    }

    /**
     * Render a chart to an image of the given size.
     * @param xml The chart definition (ViZml), plain or zlib-compressed.
     * @param data The packed chart data; null or empty for a chart without data.
     * @param width The image width (with height, used when both are positive; else the chart's own size).
     * @param height The image height.
     * @param styleSheet An optional style sheet (template) applied to the definition first; null for none.
     * @return The rendered image, or null when there is no definition.
     * @throws Exception When the chart data can't be read or the chart can't be built.
     */
    public BufferedImage renderToImage(ByteBuffer xml, ByteBuffer data, int width, int height, ByteBuffer styleSheet)
            throws Exception {
        // With no definition there is nothing to draw, so this returns null instead of throwing.
        if (xml == null)
            return null;
        byte[] spec = toBytes(xml);
        // The style sheet is applied to the definition bytes before the stream is chosen, so the
        // 'x' check in getProperInputStream sees the styled result.
        if (styleSheet != null)
            spec = mChartImager.ApplyStyleSheet(spec, toBytes(styleSheet));
        InputStream in = getProperInputStream(spec);
        if (in == null)
            return null;

        VizDataProcessor processor = new VizDataProcessor();
        // duplicate() lets the read move its own position while the caller's buffer is left as it
        // was. A zero result is taken as unreadable data. Null or empty data skips the read, so
        // the chart gets no user sources.
        if (data != null && data.limit() > 0 && processor.readDataSources(data.duplicate()) == 0)
            throw new DataFormatException("Bad packed chart data");

        Visualization vis = VisualizationFactory.getInstance().makeVisualization(new VisualizationSpecification(in));
        // Each source is cast to VizDataSource, so getSources must hold only those.
        for (Object source : processor.getSources())
            vis.addUserSource((VizDataSource) source);
        return mChartImager.render(vis, processor, width, height);
    }

    /**
     * A stream over a chart definition: zlib-compressed definitions (they start with 'x') are inflated while read.
     * @param chartDefBytes The definition bytes.
     * @return The stream, or null for an empty definition.
     */
    protected InputStream getProperInputStream(byte[] chartDefBytes) {
        if (chartDefBytes == null || chartDefBytes.length == 0)
            return null;
        // zlib streams with the usual window size begin with 0x78, which is 'x'. A plain
        // definition that happens to start with 'x' would also be treated as compressed.
        if (chartDefBytes[0] == 'x')
            return new InflaterInputStream(new ByteArrayInputStream(chartDefBytes));
        return new ByteArrayInputStream(chartDefBytes);
    }

    /**
     * Copies from index 0 up to the limit, whatever the position is. The duplicate keeps rewind
     * from moving the caller's position.
     */
    private static byte[] toBytes(ByteBuffer buffer) {
        ByteBuffer source = buffer.duplicate();
        source.rewind();
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        return bytes;
    }
}
