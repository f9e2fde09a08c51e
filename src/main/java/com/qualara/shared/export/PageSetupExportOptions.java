package com.qualara.shared.export;

import java.awt.print.PageFormat;

/**
 * Page size, margins and orientation of an exported document, in the given units.
 */
public class PageSetupExportOptions {

    private IExportOptions.MeasurementUnits mUnits = IExportOptions.MeasurementUnits.Inches;
    private int mOrientation = 1; // 1 portrait, 2 landscape
    private double mWidth = 8.5;
    private double mHeight = 11;
    private double mLeftMargin = 1;
    private double mRightMargin = 1;
    private double mTopMargin = 1;
    private double mBottomMargin = 1;

    /** The printer page last chosen in a page setup dialog of the export; shared by all exports. */
    private static PageFormat sPageFormat = null;

    /** The printer page last chosen for an export (null until one was chosen). */
    public static PageFormat getPageFormat() {
        return sPageFormat;
    }

    public static void setPageFormat(PageFormat pageFormat) {
        sPageFormat = pageFormat;
    }

    /** Points (1/72 inch) per unit. */
    private static double pointsPer(IExportOptions.MeasurementUnits units) {
        switch (units) {
        case Centimeters: return 72 / 2.54;
        case Millimeters: return 72 / 25.4;
        case PrintPoints: return 1;
        default: return 72;
        }
    }

    /**
     * Converts a size given in the named units ("in"/"inches", "cm", "mm", "pt"/"points") to this
     * page setup's units; an unknown name is taken as inches.
     */
    public double convertSize(double value, String units) {
        IExportOptions.MeasurementUnits from = IExportOptions.MeasurementUnits.Inches;
        // Names are matched by prefix, so "millimeters" and "centimetre" are recognized. A null or
        // unknown name counts as inches.
        String u = units == null ? "" : units.trim().toLowerCase();
        if (u.startsWith("mm") || u.startsWith("milli"))
            from = IExportOptions.MeasurementUnits.Millimeters;
        else if (u.startsWith("cm") || u.startsWith("centi"))
            from = IExportOptions.MeasurementUnits.Centimeters;
        else if (u.startsWith("pt") || u.startsWith("point"))
            from = IExportOptions.MeasurementUnits.PrintPoints;
        // Converts through points. Example: 2.54 cm with inches as the unit gives 2.54 * 28.35 /
        // 72 = 1.0.
        return value * pointsPer(from) / pointsPer(mUnits);
    }

    /**
     * Takes size and margins from a printer page (in points); with takeOrientation the page's
     * orientation is taken as well.
     */
    public void setPage(PageFormat page, boolean takeOrientation) {
        // PageFormat measures in points. With inches as the unit, a page 612 points wide becomes
        // 8.5.
        double f = 1 / pointsPer(mUnits);
        mWidth = page.getWidth() * f;
        mHeight = page.getHeight() * f;
        mLeftMargin = page.getImageableX() * f;
        mTopMargin = page.getImageableY() * f;
        // The right margin is what remains after the imageable area. Example: 612 - 72 - 468 = 72
        // points, or 1 inch.
        mRightMargin = (page.getWidth() - page.getImageableX() - page.getImageableWidth()) * f;
        mBottomMargin = (page.getHeight() - page.getImageableY() - page.getImageableHeight()) * f;
        if (takeOrientation)
            mOrientation = page.getOrientation() == PageFormat.PORTRAIT ? 1 : 2;
    }

    public IExportOptions.MeasurementUnits getUnits() { return mUnits; }
    /**
     * A null is ignored, so pointsPer never switches on null. Changing the units does not convert
     * the stored sizes and margins.
     */
    public void setUnits(IExportOptions.MeasurementUnits units) { if (units != null) mUnits = units; }
    public int getOrientation() { return mOrientation; }
    public void setOrientation(int orientation) { mOrientation = orientation; }
    public double getWidth() { return mWidth; }
    public void setWidth(double width) { mWidth = width; }
    public double getHeight() { return mHeight; }
    public void setHeight(double height) { mHeight = height; }
    public double getLeftMargin() { return mLeftMargin; }
    public void setLeftMargin(double margin) { mLeftMargin = margin; }
    public double getRightMargin() { return mRightMargin; }
    public void setRightMargin(double margin) { mRightMargin = margin; }
    public double getTopMargin() { return mTopMargin; }
    public void setTopMargin(double margin) { mTopMargin = margin; }
    public double getBottomMargin() { return mBottomMargin; }
    public void setBottomMargin(double margin) { mBottomMargin = margin; }
}
