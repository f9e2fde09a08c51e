// Stand-in for Sun's Java Advanced Imaging codec package (com.sun.media.jai.codec), which Maven Central
// does not serve. Written from the callers' use only; the encoding is handed to javax.imageio.
package com.sun.media.jai.codec;

/** BMP parameters. javax.imageio writes BMP 3 uncompressed, so the flag and version are only recorded. */
public class BMPEncodeParam extends ImageEncodeParam {
    private boolean compressed;
    private int version;

    public void setVersion(int version) { this.version = version; }

    public int getVersion() { return version; }

    public void setCompressed(boolean compressed) { this.compressed = compressed; }

    public boolean isCompressed() { return compressed; }
}
