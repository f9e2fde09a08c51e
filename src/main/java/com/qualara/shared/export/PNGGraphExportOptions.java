/*
 * Adds the PNG color depth, starting at Current, to the shared graph options, with the image type
 * fixed as PNG in the constructor.
 */
package com.qualara.shared.export;

/** Image export options of PNG images. */
public class PNGGraphExportOptions extends GraphExportOptions {

    public PNGGraphExportOptions() {
        super(IExportOptions.ExportGraphicType.PNG);
    }

    private IExportOptions.PNGColorDepth mColorDepth = IExportOptions.PNGColorDepth.Current;

    public IExportOptions.PNGColorDepth getPNGColorDepth() { return mColorDepth; }
    public void setPNGColorDepth(IExportOptions.PNGColorDepth depth) { mColorDepth = depth; }
}
