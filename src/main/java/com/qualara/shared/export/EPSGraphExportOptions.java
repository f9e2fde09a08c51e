/*
 * Holds the EPS-only settings of a chart image export on top of the shared graph options, with the
 * image type fixed as EPS by the constructor. Each field is a plain value behind a getter and
 * setter, with no checks between them.
 */
package com.qualara.shared.export;

/** Image export options of EPS images: size as a percentage or a physical width, and font handling. */
public class EPSGraphExportOptions extends GraphExportOptions {

    /**
     * Picks how the size is given. The class keeps every size field whatever kind is chosen, so a
     * reader of these options must use the matching one.
     */
    public enum EPSImageSizeType { Percentage, PhysicalSize, Points }

    public enum EPSFonts { UseFontRef, UseCurve }

    private EPSImageSizeType mImageSizeType = EPSImageSizeType.Percentage;
    private EPSFonts mEPSFonts = EPSFonts.UseFontRef;
    private IExportOptions.ImageSizeUnits mSizeUnits = IExportOptions.ImageSizeUnits.Inches;
    /**
     * Defaults to 100, the same default the shared graph image size uses.
     */
    private int mSizePercentage = 100;
    /**
     * Boxed so that it can stay null: no width in points exists until setWidthPoints is called.
     */
    private Integer mWidthPoints;
    private boolean mIncludeTIFFImage;

    public EPSGraphExportOptions() {
        super(IExportOptions.ExportGraphicType.EPS);
    }

    public EPSImageSizeType getImageSizeType() { return mImageSizeType; }
    public void setImageSizeType(EPSImageSizeType type) { mImageSizeType = type; }
    public EPSFonts getEPSFonts() { return mEPSFonts; }
    public void setEPSFonts(EPSFonts fonts) { mEPSFonts = fonts; }
    public IExportOptions.ImageSizeUnits getSizeUnits() { return mSizeUnits; }
    public void setSizeUnits(IExportOptions.ImageSizeUnits units) { mSizeUnits = units; }
    public int getSizePercentage() { return mSizePercentage; }
    public void setSizePercentage(int percent) { mSizePercentage = percent; }
    public Integer getWidthPoints() { return mWidthPoints; }
    public void setWidthPoints(Integer points) { mWidthPoints = points; }
    public boolean getIncludeTIFFIamge() { return mIncludeTIFFImage; }
    public void setIncludeTIFFIamge(boolean b) { mIncludeTIFFImage = b; }
}
