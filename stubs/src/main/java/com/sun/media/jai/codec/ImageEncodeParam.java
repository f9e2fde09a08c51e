// Stand-in for Sun's Java Advanced Imaging codec package (com.sun.media.jai.codec), which Maven Central
// does not serve. Written from the callers' use only; the encoding is handed to javax.imageio.
package com.sun.media.jai.codec;

/** Common type of the encoder parameter beans passed to {@link ImageCodec#createImageEncoder}. */
public abstract class ImageEncodeParam {
}
