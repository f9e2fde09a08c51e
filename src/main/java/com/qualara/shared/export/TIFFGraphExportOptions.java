package com.qualara.shared.export;

/** Image export options of TIFF images. */
public class TIFFGraphExportOptions extends GraphExportOptions {

    public TIFFGraphExportOptions() {
        super(IExportOptions.ExportGraphicType.TIF);
    }
}
