package com.qualara.java_client.ui.doc_types.output;

import com.qualara.charteditor.CECloseListener;
import com.qualara.charteditor.EditorInfo;
import com.qualara.charteditor.MyEditor;
import com.qualara.charteditor.template.ApplyTemplate;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PESCallbackHandler;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.chart.IChartItemUIAgent;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.vis.Visualization;
import com.qualara.vis.specification.ContainerFrameSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.SpecificationChangeEvent;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vizimager.VizDataProcessor;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

public class ChartViewerItem
	extends ViewerItem
	implements IChartItemUIAgent
{
	private ChartItem mOutputItem = null;
	
	private MyEditor mEditor;
	
	private ViewerImage mImage = new ViewerImage();
	
	private Dimension mPrefSize = null;
	
	private Locale mUILocale;
		
	public ChartViewerItem(IOutputItem item)
	{
		super(item);
		
		if (item instanceof ChartItem) {
			mOutputItem = (ChartItem)item;
			setName(mOutputItem.getDescription());
			setRendered(false);
			mUILocale = Locale.getDefault();
		}	
		else {
			// Only ChartItem instances are accepted; anything else is rejected at construction.
			throw new IllegalArgumentException();
		}
	}
	
	@Override
	public ViewerDocument.ComponentType getComponentType() {
		return ViewerDocument.ComponentType.chart;
	}

	
	@Override
	public void setRendered(boolean rendered)
	{
		super.setRendered(rendered);
		// The tooltip is shown only once the chart has been rendered.
		setToolTipText(rendered ? TIP_TEXT : null);
	}
	
	
	@Override
	public boolean startEdit()
	{
		mEditor = getChartEditor();
		
		/*
		 * Set properties we want to use in the CE, such as temp path to be used for image files
		 */
		try {
			// Editor settings are applied on every call, even when the method returns early below;
			// a failure here is printed and editing still goes on.
			Container c = getTopLevelAncestor();
			EditorInfo ei = mEditor.getEditorInfo();
			if (c instanceof ViewerFrame) {
				ei.setShowPES(VersionInfo.allowPES());
			}

			ei.setTmpPath(PrefsMgr.getPrefsMgr().getTempPath());

			ei.setChartAspectRatio(Double.parseDouble(PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").get(
					"aspect_ratio", PrefDefaults.DEF_CHART_ASPECT_RATIO)));

			ei.setShowMacNativeFileDialogs(PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
					.getBoolean("mac_native_file_dialogs", PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		// If already in edit mode, bring the editor window to the front of all windows
		if (isInEditMode()) {
			// A second request while editing only raises the window and reports no new edit.
			mEditor.sendToFront();
			return false;
		}
		
		// If data is not editable (may be referenced in LIMIT or SPLIT
		// commands), bring up a dialog to notify the user.
		if (!getCoreItem().isEditable()) {
			String msg = ResUtil.getString("IDS_NOT_EDITABLE_MSG");
			
			if (getTopLevelAncestor() instanceof ViewerFrame) {
				SpssAlertOptionPane.showWarningMessageDialog((Window)getTopLevelAncestor(), msg, VersionInfo.getAppVersionString());
			}
			else {
				SpssAlertOptionPane.showWarningMessageDialog((Window)getTopLevelAncestor(), msg, "0");
			}
			return false;
		}
		
		boolean edited = super.startEdit();		
		try {
			mEditor.setDataSrcEnabled(mOutputItem.getDataLinkState());
			
			Visualization vis = VizCache.getCache().getVisualization(
					(ChartItem)mCoreItem);
			// A cached animation spec is added to the visualization once and then cleared so it is
			// not added again on the next edit.
			if (mOutputItem.getCachedAnimationSpec() != null) {
				vis.getSpecification().addInteraction(mOutputItem.getCachedAnimationSpec());
				mOutputItem.setCachedAnimationSpec(null);
			}
			VizDataProcessor vdp = VizCache.getCache().getDataReader(
					(ChartItem)mCoreItem);
			mEditor.renderXMLToScreen(vis, vdp, mOutputItem.getWidth(),
					mOutputItem.getHeight());
			edited = true;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		// Earlier close listeners are removed first so closing the editor calls endEdit once for
		// this item.
		mEditor.removeCECloseListeners();
		mEditor.addCECloseListener(new CECloseListener() {
			public void close() {
				endEdit();
			}
		});
		
		return edited;
	}
	
	
	@Override
	public void endEdit()
	{
		// If the editor was never started, then just return.
		if (mEditor == null) {
			return;
		}
		
		
		// Editor was started, but then immediately closed.
		if (!isInEditMode()) {
			return;
		}
		
		
		boolean needsChangeFlag = false;
		
		// Compressed XML, data stream, size and image are replaced only when the editor reports a
		// change; otherwise the document stays unmodified.
		if (mEditor.needsRerendering()) {	
			byte[] newCompressedXML = mEditor.extractCompressedXML();
            // set the data stream
            byte[] dataStream = MyEditor.extractCompressedDataStream();
            mOutputItem.setCompressedXML(ByteBuffer.wrap(newCompressedXML));
            mOutputItem.setVDPData(ByteBuffer.wrap(dataStream));
			mOutputItem.setChartSize(mEditor.getFrameWidth(), mEditor.getFrameHeight());

			// Chart change requires image to be rerrendered
			ImageCache.getImageCache().remove(mImage);
			mImage = new ViewerImage();
			needsChangeFlag = true;
		}
		
		ViewerOutputPane cop = (ViewerOutputPane)getParent();
		cop.handleSelectionChange(this, false);
		cop.scrollRectToVisible(getBounds());
		
		if (needsChangeFlag) {
			cop.setDocumentModifiedFlag(needsChangeFlag);
		}
		
		// Now that we're done, remove the SPSS message listeners.
		mEditor.removeSpssMsgListeners();
		// Listeners are removed before closing so no editor messages reach this item after edit
		// mode ends.
		mEditor.close(false);
		
		repaint();
		
		super.endEdit();
	}
	
	
	@Override
	public void renderContents(Graphics2D g)
	{
		BufferedImage newImage = mImage.get();
		
		if (newImage == null) {
			
			// Remove previous image from cache
			
			ImageCache.getImageCache().remove(mImage);
			
			// Generate a new image.
			
			ImageGenerator2.ImageContainer container = ImageGenerator2.getImageGenerator().generateImage(this);
			newImage = container.get();
			mImage = new ViewerImage(this, newImage, container.isComplete(), false);	
			
			// Update our preferred size so that the viewer can calculate the correct bounds.
			// Because we add a 1 pixel border around our content, we offset the preferred size
			// calculation to give us essential the same center point as before (or at least that's
			// the intent. 
			Dimension tmp = new Dimension(newImage.getWidth() + 3, newImage.getHeight() + 3);
			setPreferredSize(tmp);			
		}
		
		AffineTransform transform = g.getTransform();
		
		// Translate the image to the content area plus one pixel border.
		g.translate(2, 2);
	
		Rectangle r = g.getClipBounds();
		
		// Print operations sometimes return a null r for some reason.
		if (r != null) {
			/*
			 * Limit drawing to the areas of the image that are actually getting
			 * repainted. This saves time by reducing the number of pixels that
			 * need to be examined by the drawImage call. This approach
			 * significantly improves the performance when scrolling parts of
			 * the view are repainted. This fix is only valid for a 1-to-1 image
			 * display.
			 */
			Rectangle nr = new Rectangle(newImage.getWidth(), newImage.getHeight());
			// Intersect the clip with the image so only repainted pixels are copied; if they do
			// not overlap, the width check below skips the draw.
			nr = r.intersection(nr);
			
			// Clamp to one less than the image extent and skip drawing when the region is empty.
			// For a 200x100 image with clip (150,80,100,50), nr becomes (150,80,50,20), r1 =
			// min(200,199) = 199 and r2 = min(100,99) = 99, so source and destination both cover
			// 150..199 by 80..99.
			int r1 = Math.min(nr.x + nr.width, newImage.getWidth() - 1);
			int r2 = Math.min(nr.y + nr.height, newImage.getHeight() - 1);
			
			if (((r1 - nr.x) > 0) &&  ((r2 - nr.y) > 0)) {
				g.drawImage(newImage, nr.x, nr.y, r1, r2, 
						nr.x, nr.y, r1, r2, null);	
			}
		}
		else {
			g.drawImage(newImage, 0, 0, null);	
		}
				
		g.setTransform(transform);
		
		if (isInEditMode()) {
			renderEditModeHatchPattern(g, mOutputItem.getWidth(), mOutputItem.getHeight());
		}
	}
	
	
	@Override
	public void renderWithTransparency(Graphics2D g)
	{
		boolean transparent = true;
		BufferedImage image = mOutputItem.render(transparent);	
		g.drawImage(image, 0, 0, null);
	}

	
	@Override
	public Dimension getPreferredSize()
	{
		// The size is computed once and cached; setPreferredSize keeps the cache current, and a
		// null there forces a recompute here.
		if (mPrefSize == null) {
			BufferedImage image = mImage.get();
			if (image == null) {
				mPrefSize = ImageGenerator2.getImageGenerator().getDefaultImageSize();
			}
			else {
				mPrefSize = new Dimension(image.getWidth() + 2, image.getHeight() + 2);
			}
		}
		
		return mPrefSize;
	}

	
	@Override
	/**
	 * Note that we cache the preferred size so we can optimize a major
	 * performing bottleneck in the Viewer.  If the preferred size changes,
	 * we need to update the cache.
	 */
	public void setPreferredSize(Dimension size)
	{
		super.setPreferredSize(size);
		
		if (size != null) {
			// A copy is stored so later changes to the caller's Dimension do not alter the cached
			// size.
			mPrefSize = (Dimension)size.clone();
		}
		else {
			mPrefSize = null;
		}	
	}

	
	@Override
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	
	/*
	 * Returns the current editor, creating a new one if there is none yet
	 * or the display language has changed.
	 */
	private MyEditor getChartEditor()
	{
		MyEditor editor = mEditor;

		// A changed default locale forces a new editor so its text matches the current UI
		// language; mUILocale is then updated whether or not a new editor was made.
		boolean mLangChanged = !Locale.getDefault().equals(mUILocale);
		if ((editor == null) || mLangChanged) {
			editor = new MyEditor(true, CommandLine.isClementineCaller());
			editor.setBasePrefPath(PrefsMgr.getPrefsMgr().getWorkPrefsPath());
			
			/*
			 *  Give the base preferences location to CE so that we don't have to
			 *  worry about which user acccount the program is running under
			 */
			editor.getState().setBaseUIUserPref(PrefsMgr.getPrefsMgr().getUIUserPrefs().absolutePath());
			
			// If this is a standalone viewer, then set the titlebar on the
			// dialogs to be that name.
			
			if ((getTopLevelAncestor() instanceof ViewerFrame)) {
				MyEditor.setMessageBoxTitle(VersionInfo.getAppVersionString());
				MyEditor.setPesCallback(new PESCallbackHandler());
			}
		}
		
		mUILocale = Locale.getDefault();
		// A new message listener is added on every call, including when the existing editor is
		// reused.
		editor.addSpssMsgListener(new SpssMgr.ChartMsgHandler());
		
		return editor;
	}
	
	
	/** Sometimes other components want a chart editor even if they don't have a chart.
	 caveat emptor
	 */
	public MyEditor getChartEditorFromUI() {
		return getChartEditor();
	}
	
	
	/**
	 * This is provided to allow the caller to notify the viewer item
	 * of a size change.
	 * 
	 * @param width The horizontal size in pixels.
	 * @param height The vertical size in pixels.
	 */
	public void setSize(int width, int height) {
		Rectangle r = getBounds();
		super.setSize(width, height);
		
		// Repaint old (larger) bounds to eliminate any image remnants.
		
		if (getParent() != null) {
			// The old bounds, widened by 2 on each side, are repainted so a shrinking item leaves
			// no image remains behind.
			getParent().repaint(r.x - 2, r.y - 2, r.width + 4, r.height + 4);
		}
	}
	
	
	public void setHeight(int height) {
		mOutputItem.setHeight(height);
		repaint();
	}

	
	public void setWidth(int width) {
		mOutputItem.setWidth(width);
		repaint();		
	}
	
	
	public void clearDataLinkState() {
		mOutputItem.setDataLinkState(false);
		
		if (isInEditMode()) {
			mEditor.setDataSrcEnabled(false);
		}
	}
	
	
	@Override
	public void closeEditorWindow()
	{
		mEditor.close(true);		
	}
	
	
	public boolean isInEditingMode()
	{
		return isInEditMode();
	}
	
	
	@Override
	public void refreshContent()
	{
		super.refreshContent();
		
		MyEditor editor = getChartEditor();
		// The current width and height are written back into the editor's spec before the
		// compressed XML is taken from it.
		saveNewSize(editor, mOutputItem.getWidth(), mOutputItem.getHeight());
		
		byte[] newCompressedXML = editor.extractCompressedXML();
		mOutputItem.setCompressedXML(ByteBuffer.wrap(newCompressedXML));
	}
	
	
	@Override
	public void applySizeChange(int width, int height)
	{
		// The item size, the spec's right and bottom locations and the stored compressed XML are
		// all updated so they agree on the new size.
		mOutputItem.setChartSize(width, height);
		
		VisualizationSpecification spec = VizCache.getCache().getVisualization(mOutputItem).getSpecification();
		modifyVisSize(spec, width, height);
		spec.fireSpecificationChangedEvent(new SpecificationChangeEvent(spec, "redraw chart"));
		
		// write the altered spec to the compressed XML tag
		StringWriter buff = new StringWriter();
		try {
			spec.writeXml(buff);
			
			byte[] compress_me_xml = buff.toString().getBytes("UTF-8");
			
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The spec XML is written as UTF-8 and compressed with a deflate stream; close()
			// finishes the stream, so the bytes are read only after it.
			OutputStream compress_os = new DeflaterOutputStream(out);
			compress_os.write(compress_me_xml);
			compress_os.close();
			
			byte[] new_compressed_xml = out.toByteArray();
			mOutputItem.setCompressedXML(ByteBuffer.wrap(new_compressed_xml));
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
		}
		
		ImageCache.getImageCache().remove(mImage);
		mImage = new ViewerImage();
		
		invalidate();
		repaint();
		
		((ViewerOutputPane)getParent()).setDocumentModifiedFlag(true);
	}
	
	
	@Override
	protected void refreshSize() {
		ImageCache.getImageCache().remove(mImage);
		mImage = new ViewerImage();
	}
	
	
	public void applyTemplate(String template_xml_string)
	{
		try {
			VisualizationSpecification spec = 
				VizCache.getCache().getVisualization(mOutputItem).getSpecification();
			ApplyTemplate at = new ApplyTemplate();
			
			// The template is applied to the spec's XML text, and the result is parsed back into a
			// new spec before being compressed and stored.
			String newSpec = TrinityUtil.visSpecToString(spec, false);	
			
			newSpec = at.apply(newSpec, template_xml_string);
			
			StringReader in = new StringReader(newSpec);
			spec = new VisualizationSpecification(in);
			// update the compressed XML.
			byte[] newCompressedXML = MyEditor.extractCompressedXML(spec);
			mOutputItem.setCompressedXML(ByteBuffer.wrap(newCompressedXML));
			
			ImageCache.getImageCache().remove(mImage);
			mImage = new ViewerImage();
			
			invalidate();
			repaint();
			
			((ViewerOutputPane)getParent()).setDocumentModifiedFlag(true);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	@Override
	protected void resize(Point end)
	{
		Point p = new Point(end.x, end.y);	
		// A null drag rectangle means there is no resize to apply, so nothing changes.
		Rectangle nextRect = getDragRect(p);
		
		if (nextRect != null) {
			
			mOutputItem.setChartSize(nextRect.width, nextRect.height);
			MyEditor editor = getChartEditor();
			saveNewSize(editor, nextRect.width, nextRect.height);			
			
			byte[] newCompressedXML = editor.extractCompressedXML();
			mOutputItem.setCompressedXML(ByteBuffer.wrap(newCompressedXML));	
			
			ImageCache.getImageCache().remove(mImage);
			mImage = new ViewerImage();
			repaint();

			ViewerDocument doc = ((ITopWindow) getTopLevelAncestor()).getViewerDocument();
			doc.setFocusedViewerItem(this);
			doc.getCoreDocument().setModifiedFlag(true);
			doc.notifyChangedModifiedFlag();
			
			ViewerOutputPane cop = (ViewerOutputPane)getParent();
			cop.handleSelectionChange(this, false);
			cop.resetFeedback();
		}
	}
	
	
	@Override
	protected void renderingComplete(BufferedImage image)
	{
		// The old image must leave the cache before it is replaced, otherwise the cache keeps an
		// entry for an image this item no longer shows.
		ImageCache.getImageCache().remove(mImage);
		mImage = new ViewerImage(this, image, true, true);
		
		if (image != null) {
			ImageCache.getImageCache().add(mImage);
			
			// The image is expected to be one pixel wider and taller than the chart item; when it
			// is not, the item is resized to image minus one, so a 401x301 image gives a 400x300
			// chart.
			if (((image.getWidth() - 1) != mCoreItem.getWidth()) ||	
			((image.getHeight() - 1) != mCoreItem.getHeight())) {
				/*
				 * The image width/height varies from chart item width/height by 1 pixel
				 * due to differences in how border edge is determined (drag area vs picture).
				 * So that current chart's dimensions stay in sync with spec, set the
				 * spec dims to be the same as the image.
				 */
				((ChartItem)mCoreItem).setChartSize(image.getWidth() - 1,
						image.getHeight() - 1);
			}
			
			Dimension tmp = new Dimension(mCoreItem.getWidth() + 4, mCoreItem.getHeight() + 4);
			setSize(tmp);
			setPreferredSize(tmp);
			setRendered(true);
			
			revalidate();
			repaint();
		}
		
		// The editor reference is dropped once rendering finishes, so the next startEdit or resize
		// builds or fetches a fresh editor through getChartEditor.
		mEditor = null;
	}
	
	
	
	private void saveNewSize(MyEditor editor, int width, int height) {
		
		VisualizationSpecification spec = editor.getEditorInfo().getVisualizationSpecification();
		// When the editor has no spec yet, it is loaded from the cache first so there is always a
		// spec to resize.
		if (spec == null) {
			setupVisualizationSpec(editor);
			spec = editor.getEditorInfo().getVisualizationSpecification();
		}
		modifyVisSize(spec, width, height);	
		editor.setOuterFrameSize(width, height, false);
	}
	
	
	private void modifyVisSize(VisualizationSpecification spec, int width, int height) {
			
		// Tell the edited spec about the image size so things can be sized correctly
		ContainerFrameSpecification graphSpec = (ContainerFrameSpecification) TrinityUtil.getGraphSpec(spec).getParent();
		// Without a parent frame the spec is left unchanged.
		if (graphSpec != null) {	// don't set if destination is missing
			LocationSpecification[] maps = graphSpec.getLocations();
			
			Length savedFixedVal1 = null;
			Length savedFixedVal2 = null;
			// Existing right and bottom locations are set to the new pixel size. A saved value
			// that stays null means that location was missing, and one is added below.
			for (LocationSpecification locationSpec : maps) {
				LocationPartType part = locationSpec.getPart();
				if (LocationPartType.RIGHT == part) {
					// Remember the previous value to know a right location exists.
					savedFixedVal1 = locationSpec.getFixedValue();
					locationSpec.setFixedValue(new Length(width, UnitType.PX));
				}
				else if (LocationPartType.BOTTOM == part) {
					// Remember the previous value to know a bottom location exists.
					savedFixedVal2 = locationSpec.getFixedValue();
					locationSpec.setFixedValue( new Length(height, UnitType.PX));
				}
			}
			if (savedFixedVal1 == null) {
				LocationSpecification rightSpec = new LocationSpecification(LocationPartType.RIGHT);
				rightSpec.setFixedValue(new Length(width, UnitType.PX));
				graphSpec.addLocation(rightSpec);
			}
			if (savedFixedVal2 == null) {
				LocationSpecification bottomSpec = new LocationSpecification(LocationPartType.BOTTOM);
				bottomSpec.setFixedValue( new Length(height, UnitType.PX));
				graphSpec.addLocation(bottomSpec);
			}
		}
	}
	
	
	protected void setupVisualizationSpec(MyEditor editor)
	{
		try {
			Visualization vis = VizCache.getCache().getVisualization((ChartItem)getCoreItem());	
			
			editor.getEditorInfo().setVisualization(vis);
			
			convertWidthHeight2RightBottom(vis.getSpecification());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Width and height locations are turned into right and bottom locations, which are the parts
	 * modifyVisSize sets.
	 */
	private void convertWidthHeight2RightBottom(VisualizationSpecification spec) {
		// Any width or height constraints that exist in a chart's spec
		// are assumed to be from the ViewerItem layout manager and
		// need to be translated to right and bottom
		
		LocationSpecification widthLoc = spec.getLocation(LocationPartType.WIDTH);
		if (widthLoc != null) {
			widthLoc.setPart(LocationPartType.RIGHT);
		}
		
		LocationSpecification heightLoc = spec.getLocation(LocationPartType.HEIGHT);
		if (heightLoc != null) {
			heightLoc.setPart(LocationPartType.BOTTOM);
		}
	}
}
