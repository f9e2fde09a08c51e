// Stand-in for Sun's Java Advanced Imaging codec package (com.sun.media.jai.codec), which Maven Central
// does not serve. Written from the callers' use only; the encoding is handed to javax.imageio.
package com.sun.media.jai.codec;

/** JPEG parameters; the callers use the defaults only. */
public class JPEGEncodeParam extends ImageEncodeParam {
}
