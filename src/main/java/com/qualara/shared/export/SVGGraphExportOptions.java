package com.qualara.shared.export;

/** Image export options of SVG images. */
public class SVGGraphExportOptions extends GraphExportOptions {

    public SVGGraphExportOptions() {
        super(IExportOptions.ExportGraphicType.SVG);
    }
}
