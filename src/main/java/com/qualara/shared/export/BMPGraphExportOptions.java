/*
 * Adds one compression flag, false by default, to the graph export options, whose export type the
 * constructor fixes to BMP.
 */
package com.qualara.shared.export;

/** Image export options of BMP images. */
public class BMPGraphExportOptions extends GraphExportOptions {

    public BMPGraphExportOptions() {
        super(IExportOptions.ExportGraphicType.BMP);
    }

    private boolean mCompressImage;

    public boolean getBMPCompressImage() { return mCompressImage; }
    public void setBMPCompressImage(boolean b) { mCompressImage = b; }
}
