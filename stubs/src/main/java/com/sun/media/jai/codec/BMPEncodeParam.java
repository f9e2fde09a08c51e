// Stand-in for Sun's Java Advanced Imaging codec package (com.sun.media.jai.codec), which Maven Central
// does not serve. Written from the callers' use only; the encoding is handed to javax.imageio.
package com.sun.media.jai.codec;

/** BMP parameters. javax.imageio writes BMP uncompressed, so the flag is only recorded. */
public class BMPEncodeParam extends ImageEncodeParam {
    private boolean compressed;

    public void setCompressed(boolean compressed) { this.compressed = compressed; }

    public boolean isCompressed() { return compressed; }
}
