package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;
import com.qualara.officeopenxml.package_2006.OOXMLPackageOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipException;

/**
 * Writes the MGO parts for a simple box plot, an Office 2016 box and whisker chart (cx:): one box
 * per x category, or for a one-dimensional box plot a single box of all y values.
 */
public class SimpleBoxplotMGOWriter extends SingleElementMGOWriter
{
	SimpleNoLegendGraphicInfo mSimpleNoLegendGraphicInfo = null;
	/**
	 * True selects the one-dimensional templates, drops the categories and drops the x axis label.
	 */
	boolean mIsOneD = false;

	public SimpleBoxplotMGOWriter(File fFile, SimpleNoLegendGraphicInfo simpleNoLegendGraphicInfo, boolean isOneD) throws TemplateEntryException, ZipException, IOException
	{
		super(fFile);
		// Opening the stream creates or truncates fFile when the writer is built.
		fPackageWriter = new OOXMLPackageOutputStream(new FileOutputStream(fFile));
		this.fFile = fFile;
		this.mSimpleNoLegendGraphicInfo = simpleNoLegendGraphicInfo;
		this.mIsOneD = isOneD;
	}

	public String getResourceRootLocation()
	{
		return mIsOneD ? "com/qualara/officeopenxml/resources/templates/excelxlsx/boxplot/oned"
				: "com/qualara/officeopenxml/resources/templates/excelxlsx/boxplot/simple";
	}

	public PackageFileEntry[] getResourcePackageFiles()
	{
		return MGOWriterHelper.getChartEx1ResourcePackageFiles(this);
	}

	/**
	 * Fills the chartEx template with the data set (categories unless one-dimensional, values)
	 * and the labels.
	 */
	public void modifyXMLFiles()
	{
		getChartXMLTemplate();

		ArrayList<String> values = mSimpleNoLegendGraphicInfo.getVarY(true);
		ArrayList<String> cats = null;
		// cats stays null for one-dimensional charts or when there is no x axis info.
		// createBoxplotData then writes no strDim, so all values form a single box.
		if (!mIsOneD && mSimpleNoLegendGraphicInfo.getXAxisInfo() != null) {
			cats = mSimpleNoLegendGraphicInfo.getXAxisInfo().convertToLabels(mSimpleNoLegendGraphicInfo.getVarX(true));
		}
		// The single data set has id 0.
		String data = "\n<cx:chartData>\n" + ClusteredBoxplotMGOWriter.createBoxplotData(0, cats, values) + "</cx:chartData>\n";
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_VARIABLE_X_MARKER_####", data);

		// A one-dimensional box plot has no x axis label.
		replaceChartLabelMarkers(mSimpleNoLegendGraphicInfo.getTitleLabel(), mIsOneD ? null : mSimpleNoLegendGraphicInfo.getXAxisLabel(),
				mSimpleNoLegendGraphicInfo.getYAxisLabel(), "en-US");
	}
}
