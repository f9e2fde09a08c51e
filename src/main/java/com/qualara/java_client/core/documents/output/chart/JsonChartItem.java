package com.qualara.java_client.core.documents.output.chart;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.output.vis.charting.OutputVisComponentImpl;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;
import com.qualara.shared.export.table_export.TableImager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A chart drawn from a JSON visualization (vizJSON) sent by a procedure, shown as a static
 * image. Its VDP holds either the finished spec or, for a template, the data model (key "0") and
 * the chart template (key "1") that are turned into the spec on arrival.
 */
public class JsonChartItem extends JsonInteractiveItem {

	public JsonChartItem() {
		setSubType("JsonChart");
	}

	/**
	 * @param locale The locale the chart is drawn in, e.g. "en_US".
	 */
	public JsonChartItem(String locale) {
		this();
		// A null or empty locale keeps the inherited default.
		if (locale != null && locale.length() > 0)
			mLocale = locale;
	}

	@Override
	public String getItemTypeString() {
		return "JsonChart";
	}

	@Override
	public OutputItemType getType() {
		return OutputItemType.JSONCHART;
	}

	/**
	 * The chart spec as a stream, inflated when it is stored compressed; null before the data
	 * arrives.
	 */
	public InputStream getUncompressedData() {
		return (mMainVDPData == null) ? null : getUncompressedMainData();
	}

	/**
	 * Draws the chart spec; the drawing control is made on first use, as a plain spec needs no
	 * template conversion to make it.
	 */
	@Override
	public BufferedImage getMainImage() {
		// A control already made by convertTemplate is kept, not replaced.
		if (mMainVisControl == null)
			mMainVisControl = new VisControl(null, null);
		return super.getMainImage();
	}

	/**
	 * A plain spec is used as it is; a template is drawn with its data model into a spec of the
	 * item's size (700 x 600 until sized).
	 */
	@Override
	protected ByteBuffer convertTemplate(byte[] data) {
		// A plain spec is wrapped without copying, and mIsTemplateConverted is left as it was.
		if (!mIsTemplate)
			return ByteBuffer.wrap(data);
		try {
			// Each conversion makes a fresh control, replacing any made by getMainImage.
			mMainVisControl = new VisControl(null, null);
			InputStream in = TableImager.getProperInputStream(data);
			JSONObject vdp = JSONObject.parse(in);
			in.close();
			mDataModelJson = (JSONObject) vdp.get("0");
			JSONObject tmpl = (JSONObject) vdp.get("1");
			// a set of templates by id: the first one is the chart
			if (tmpl != null && !tmpl.containsKey("visualization")) {
				Iterator<?> it = tmpl.values().iterator();
				tmpl = it.hasNext() ? (JSONObject) it.next() : null;
			}
			// A missing data model or template gives null, and mIsTemplateConverted stays false.
			if (mDataModelJson == null || tmpl == null)
				return null;
			mVisCompMain = new OutputVisComponentImpl();
			mVisCompMain.setLocale(mLocale);
			mVisCompMain.setViewStatJSON((JSONObject) tmpl.get("visualization"));
			mVisCompMain.setViewDataModelJSON(mDataModelJson);
			mVisCompMain.showView(new ArrayList<JSONObject>());
			JSONObject spec = OutputVisComponentUtil.exportComponentViewAsVisSpec(mMainVisControl, mVisCompMain,
					(mWidth > 0) ? mWidth : 700, (mHeight > 0) ? mHeight : 600);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			spec.serialize(out);
			// Set only after the spec was written, so any failure above leaves it false.
			mIsTemplateConverted = true;
			return ByteBuffer.wrap(out.toByteArray());
		} catch (Exception e) {
			// Parse and cast failures, e.g. a non-object under "0", also give null.
			e.printStackTrace();
			return null;
		}
	}
}
