/*
 * Adds one JPG-only setting, conversion to grayscale, which is off by default, with the image type
 * fixed as JPG.
 */
package com.qualara.shared.export;

/** Image export options of JPG images. */
public class JPGGraphExportOptions extends GraphExportOptions {

    public JPGGraphExportOptions() {
        super(IExportOptions.ExportGraphicType.JPG);
    }

    private boolean mConvertToGrayscale;

    public boolean isJPEGConvertToGrayscale() { return mConvertToGrayscale; }
    public void setJPEGConvertToGrayscale(boolean b) { mConvertToGrayscale = b; }
}
