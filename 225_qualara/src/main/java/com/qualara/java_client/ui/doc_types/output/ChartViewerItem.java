/*
 * Shows one chart output item in the viewer as a cached bitmap and lets a chart editor window edit
 * it. Painting reads the bitmap from mImage and generates it through ImageGenerator2 when it is
 * absent. Resizing, applying a template and closing the editor rewrite the item's compressed XML
 * spec and then replace mImage with an empty one, so the next paint regenerates it. startEdit must
 * come before endEdit: it obtains mEditor, loads the cached visualization into it and registers a
 * close listener that calls endEdit. The Swing parent is assumed to be a BaseViewerContentPane,
 * which is told about selection changes and document modifications.
 */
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
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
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

public class ChartViewerItem extends ViewerItem implements IChartItemUIAgent
{
	/**
	 * Holds the constructor's argument with its chart type, so chart-specific calls need no cast.
	 */
	private ChartItem       mOutputItem    = null;

	/**
	 * Set by startEdit and cleared by renderingComplete; endEdit and clearDataLinkState do nothing
	 * with it unless it is set and the item is in edit mode.
	 */
	private MyEditor  mEditor        = null;
	/**
	 * Bitmap painted by renderContents; the edit paths remove it from ImageCache and replace it
	 * with an empty ViewerImage, which forces a fresh rendering on the next paint.
	 */
	private ViewerImage     mImage         = new ViewerImage();
	/**
	 * Cached by getPreferredSize and overwritten by setPreferredSize; null means the next
	 * getPreferredSize call recomputes it from the image.
	 */
	private Dimension       mPrefSize      = null;

	/**
	 * Default locale at the last editor lookup; getChartEditor builds a fresh editor once the
	 * default locale differs from it.
	 */
	private Locale mUILocale;

	/**
	 * Rejects any output item that is not a ChartItem; the item starts unrendered, so it has no
	 * tooltip until renderingComplete supplies an image.
	 */
	public ChartViewerItem(IOutputItem outputItem) {
		super(outputItem);

		if (!(outputItem instanceof ChartItem)) {
			throw new IllegalArgumentException();
		}

		mOutputItem = (ChartItem)outputItem;

		setName(mOutputItem.getDescription());
		setRendered(false);

		mUILocale = Locale.getDefault();
	}

	@Override
	public IHierarchyViewerDocument.ComponentType getComponentType() {
		return IHierarchyViewerDocument.ComponentType.chart;
	}
	
	/**
	 * The tooltip appears only while a rendered image exists.
	 */
	@Override
	public void setRendered(boolean rendered) {
		super.setRendered(rendered);

		setToolTipText(rendered ? TIP_TEXT : null);
	}

	@Override
	public boolean startEdit()
	{
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Start", "Chart Edit");

		// getChartEditor either reuses mEditor or builds a new editor, and it adds a message
		// listener on each call.
		mEditor = getChartEditor(); // success or exception thrown

		// Settings come from user preferences; any failure here, such as an aspect-ratio string
		// that Double.parseDouble cannot read, is printed and the edit goes on with the editor's
		// existing settings.
		try
		{
			Container parent = getTopLevelAncestor();
			EditorInfo editorInfo = mEditor.getEditorInfo();

			// PES display is configured only when the item sits in a ViewerFrame window.
			if (parent instanceof ViewerFrame) {
				editorInfo.setShowPES(VersionInfo.allowPES());
			}

			editorInfo.setTmpPath(PrefsMgr.getPrefsMgr().getTempPath());

			double chartAspectRatio= Double.parseDouble(
					PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").get(
							"aspect_ratio",
							PrefDefaults.DEF_CHART_ASPECT_RATIO));
			editorInfo.setChartAspectRatio(chartAspectRatio);

			editorInfo.setShowMacNativeFileDialogs(PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").getBoolean("mac_native_file_dialogs", PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS));

		} catch (Exception re) {
			re.printStackTrace();
		}

		// Settings are applied before this check, so a second startEdit on an item already in edit
		// mode only brings the editor forward and returns false.
		if (isInEditMode()) { // already being edited
			mEditor.sendToFront();
			return false;
		}

		// A non-editable item gets a warning dialog and no edit; the dialog title is the app
		// version string inside a ViewerFrame and "0" elsewhere.
		if (!getCoreItem().isEditable()) {
			String msg = ResUtil.getString("IDS_NOT_EDITABLE_MSG");

			if (getTopLevelAncestor() instanceof ViewerFrame) {
				SpssAlertOptionPane.showWarningMessageDialog(
						(Window)getTopLevelAncestor(),
						msg,
						VersionInfo.getAppVersionString());
			} else {
				SpssAlertOptionPane.showWarningMessageDialog(
						(Window)getTopLevelAncestor(),
						msg,
						"0");
			}
			return false;
		}

		// The base class enters edit mode here; its result becomes true once the chart loads and
		// is kept unchanged if loading throws.
		boolean startEdit = super.startEdit();
		
		try {
			mEditor.setDataSrcEnabled(mOutputItem.getDataLinkState());
					
			// The visualization and data reader come from VizCache for this chart item; a pending
			// animation spec is added to the spec once and then cleared from the item, so a later
			// edit does not add it again.
			Visualization v = VizCache.getCache().getVisualization((ChartItem)mCoreItem);
			if(mOutputItem.getCachedAnimationSpec() != null) {
				v.getSpecification().addInteraction(mOutputItem.getCachedAnimationSpec());
				mOutputItem.setCachedAnimationSpec(null);
			}
			VizDataProcessor vdp = VizCache.getCache().getDataReader((ChartItem)mCoreItem);
			mEditor.renderXMLToScreen(v, vdp, mOutputItem.getWidth(), mOutputItem.getHeight());
			startEdit = true;
		} catch (Exception e) {
			e.printStackTrace(); // load error
		}
		
		// Register the close listener
		mEditor.removeCECloseListeners();
		mEditor.addCECloseListener(new CECloseListener() {
			public void close() {
				endEdit();
			}
		});
		
		return startEdit;
	}

	@Override
	public void endEdit()
	{
		// Returns early unless startEdit has set mEditor and the item is still in edit mode, so
		// both the close listener and other callers may call this.
		if (mEditor == null) return;
		if (!isInEditMode()) return;

		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("End", "Chart Edit");

		boolean wasChangeMade = false;

		// Only when the editor reports that it needs rerendering are the edited spec, data stream
		// and frame size copied into the output item and the cached image dropped, so the next
		// paint regenerates it.
		if (mEditor.needsRerendering()) {
			byte[] compressedXml = mEditor.extractCompressedXML();
			byte[] compressedData = MyEditor.extractCompressedDataStream();
			
			mOutputItem.setCompressedXML(ByteBuffer.wrap(compressedXml));
			mOutputItem.setVDPData(ByteBuffer.wrap(compressedData));
			
			mOutputItem.setChartSize(mEditor.getFrameWidth(), mEditor.getFrameHeight());
			ImageCache.getImageCache().remove(mImage);
			mImage = new ViewerImage();

			wasChangeMade = true;
		}

		// The parent must be a BaseViewerContentPane or this cast throws; the item is reselected
		// and scrolled into view.
		BaseViewerContentPane viewerPane = (BaseViewerContentPane)getParent();
		viewerPane.handleSelectionChange(this, false);

		viewerPane.scrollRectToVisible(getBounds());

		// The document is marked modified only when the editor changed the chart; an unchanged
		// edit leaves the flag alone.
		if (wasChangeMade) {
			viewerPane.setDocumentModifiedFlag(wasChangeMade);
		}

		// Message listeners added by getChartEditor are removed before the editor window closes.
		mEditor.removeSpssMsgListeners();
		mEditor.close(false);

		repaint();

		// The base class leaves edit mode last, after the editor has been closed and a repaint has
		// been requested.
		super.endEdit();
	}

	@Override
	public void renderContents(Graphics2D g)
	{
		BufferedImage image = mImage.get();

		// A missing bitmap is generated through ImageGenerator2, and its completeness flag goes
		// into the new ViewerImage; the preferred size becomes the image size plus 3, so a 400x300
		// image gives 403x303.
		if (image == null) {
			ImageCache.getImageCache().remove(mImage);

			ImageGenerator2.ImageContainer imageContainer = ImageGenerator2.getImageGenerator().generateImage(this);

			image = imageContainer.get();
			mImage = new ViewerImage(this, image, imageContainer.isComplete(),false);

			setPreferredSize(new Dimension(image.getWidth() + 2 + 1, image.getHeight() + 2 + 1));
		}

		AffineTransform originalTransform = g.getTransform();
		
		// Painting starts 2 pixels in from the item's corner, which matches the 2-pixel margin
		// added to the preferred sizes.
		g.translate(2, 2);
		// With a clip, only the part of the image inside it is copied, and the far edge is capped
		// at width-1 and height-1; for a 400x300 image and a clip of (350,0,100,100), x runs
		// 350..399 and y runs 0..100, and an empty region draws nothing.
		Rectangle r = g.getClipBounds();
		if (r != null) {
			Rectangle imageBounds = new Rectangle(image.getWidth(), image.getHeight());
			Rectangle clip = r.intersection(imageBounds);
			int maxX = Math.min(clip.x + clip.width, image.getWidth() - 1);
			int maxY = Math.min(clip.y + clip.height, image.getHeight() - 1);
			if (maxX - clip.x > 0 && maxY - clip.y > 0) {
				g.drawImage(image,
						//					         dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, 
						clip.x, clip.y, maxX, maxY, clip.x, clip.y, maxX, maxY, null);
			}
		} else {
			g.drawImage(image, 0, 0, null);
		}
		
		// The transform is restored before the hatch is drawn, so the hatch uses the item's own
		// coordinates without the 2-pixel offset.
		g.setTransform(originalTransform);

		if (isInEditMode()) {
			renderEditModeHatchPattern(g, mOutputItem.getWidth(), mOutputItem.getHeight());
		}
	}

	@Override
	public void renderWithTransparency(Graphics2D g)
	{
	    // Renders afresh from the output item with transparency on, bypassing mImage and the image
	    // cache.
	    BufferedImage image = mOutputItem.render(true);
		g.drawImage(image, 0, 0, null);
	}

	@Override
	public Dimension getPreferredSize()
	{
	    // With no cached size, uses the image size plus a 2-pixel margin, or the generator's
	    // default size before any image exists.
	    if (mPrefSize == null) {
	        BufferedImage image = mImage.get();

	        if (image == null) {
	            mPrefSize = ImageGenerator2.getImageGenerator().getDefaultImageSize();
			} else {
				mPrefSize = new Dimension(image.getWidth() + 2+ 0, image.getHeight() + 2 + 0);
			}
		}

		return mPrefSize;
	}

	/**
	 * Stores a clone, so later changes to the caller's Dimension leave mPrefSize alone; null
	 * clears the cache so getPreferredSize recomputes it.
	 */
	@Override
	public void setPreferredSize(Dimension size) {
		super.setPreferredSize(size);
		if (size != null) {
			mPrefSize = (Dimension)size.clone();
		} else {
			mPrefSize = null;
		}
	}

	/**
	 * Minimum equals preferred, so layouts that honour minimum sizes don't shrink the chart below
	 * its image.
	 */
	@Override
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	// Returns the current editor (or a new one); only startEdit stores it in mEditor
	private MyEditor getChartEditor()
	{
		// A new editor is built when none exists or the default locale has changed since the last
		// call; the message-box title and PES callback are set only inside a ViewerFrame.
		MyEditor editor = mEditor;
		if (editor == null || !Locale.getDefault().equals(mUILocale)) {
			editor = new MyEditor(true, CommandLine.isClementineCaller());
			editor.setBasePrefPath(PrefsMgr.getPrefsMgr().getWorkPrefsPath());
			editor.getState().setBaseUIUserPref(PrefsMgr.getPrefsMgr().getUIUserPrefs().absolutePath());

			Container parent = getTopLevelAncestor();

			if (parent instanceof ViewerFrame) {
				MyEditor.setMessageBoxTitle(VersionInfo.getAppVersionString());
				MyEditor.setPesCallback(new PESCallbackHandler());
			}
		}

		mUILocale = Locale.getDefault();
		
		// A listener is added on each call, including when the existing editor is reused; endEdit
		// removes the editor's message listeners.
		editor.addSpssMsgListener(new SpssMgr.ChartMsgHandler());

		return editor;
	}

	/**
	 * Public entry to the same lookup; the editor it returns is not stored in mEditor.
	 */
	public MyEditor getChartEditorFromUI()
	{
		return getChartEditor();
	}


	@Override
	public void setSize(int width, int height)
	{
		// The old bounds are read before resizing, so the parent repaints the area the item used
		// to cover, widened by 2 pixels on each side; old bounds (10,20,100,50) repaint
		// (8,18,104,54).
		Rectangle bounds = getBounds();

		super.setSize(width, height);

		if (getParent() != null)
			getParent().repaint(bounds.x - 2, bounds.y - 2, bounds.width + 4, bounds.height + 4);
	}
	
	/**
	 * Changes only the output item's stored height and repaints; the cached image and the spec
	 * stay as they are.
	 */
	public void setHeight(int height)
	{
		mOutputItem.setHeight(height);
		repaint();
	}
	
	/**
	 * Changes only the output item's stored width and repaints; the cached image and the spec stay
	 * as they are.
	 */
	public void setWidth(int width)
	{
		mOutputItem.setWidth(width);
		repaint();
	}

	/**
	 * Turns off the item's data link and, when an editor is open in edit mode, disables its data
	 * source too.
	 */
	public void clearDataLinkState()
	{
		mOutputItem.setDataLinkState(false);
		
		if (isInEditMode()) {
			mEditor.setDataSrcEnabled(false);
		}
	}
	public void closeEditorWindow()
	{
		mEditor.close(true);
	}

	public boolean isInEditingMode()
	{
		return isInEditMode();
	}
	
	/**
	 * Writes the item's current width and height into an editor's spec and stores the re-extracted
	 * compressed XML; mImage is kept, so the shown bitmap is not dropped here.
	 */
	public void refreshContent() {
		super.refreshContent();
		final MyEditor e = getChartEditor();
		saveNewSize(e, mOutputItem.getWidth(), mOutputItem.getHeight());
		byte[] compressedXml = e.extractCompressedXML();
		mOutputItem.setCompressedXML(ByteBuffer.wrap(compressedXml));
	}
	
	/**
	 * Resizes through the cached visualization rather than an editor: the frame spec is rewritten,
	 * a change event fires, and the spec is written as UTF-8 XML, deflated and stored; an
	 * IOException keeps the old XML, but the image is still dropped and the document marked
	 * modified.
	 */
	@Override
	public void applySizeChange(int width, int height)
	{
		mOutputItem.setChartSize(width, height);
		
		final Visualization v = VizCache.getCache().getVisualization(mOutputItem);
		final VisualizationSpecification spec = v.getSpecification();
		
		modifyVisSize(spec, width, height);
		spec.fireSpecificationChangedEvent(new SpecificationChangeEvent(spec, "redraw chart"));
    	
    	StringWriter sw = new StringWriter();
		try {
			spec.writeXml(sw);
			byte[] xml = sw.toString().getBytes("UTF-8");
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			OutputStream dos = new DeflaterOutputStream(baos);
			dos.write(xml);
			dos.close();
			byte[] compressedXml = baos.toByteArray();
			mOutputItem.setCompressedXML(ByteBuffer.wrap(compressedXml));
		} catch (IOException e) {
			e.printStackTrace();
		}
    	
		ImageCache.getImageCache().remove(mImage);
		mImage = new ViewerImage();
		
        invalidate();
        repaint();
        ((BaseViewerContentPane)getParent()).setDocumentModifiedFlag(true);
	}
	
	/**
	 * Only drops the cached image, so the next paint regenerates it at the current size.
	 */
	protected void refreshSize() {
		ImageCache.getImageCache().remove(mImage);
		mImage = new ViewerImage();
	}
	
	/**
	 * Turns the cached spec into XML, applies the named template and stores the recompressed
	 * result; a failure before that store leaves the item and its image unchanged.
	 */
	public void applyTemplate(String currentTemplate)
	{
		try {
			Visualization v = VizCache.getCache().getVisualization(mOutputItem);
			VisualizationSpecification spec = v.getSpecification();
			String xml = TrinityUtil.visSpecToString(spec, false);
			xml = new ApplyTemplate().apply(xml, currentTemplate);
			byte[] compressedXml = MyEditor.extractCompressedXML(new VisualizationSpecification(new StringReader(xml)));
			
			mOutputItem.setCompressedXML(ByteBuffer.wrap(compressedXml));
			ImageCache.getImageCache().remove(mImage);
			mImage = new ViewerImage();
			
	        invalidate();
	        repaint();
	        ((BaseViewerContentPane)getParent()).setDocumentModifiedFlag(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Finishes a drag-resize; a null drag rectangle does nothing, otherwise the size and spec are
	 * updated through an editor and the cached image is dropped.
	 */
	protected void resize(Point currentPoint)
	{
		Rectangle r = getDragRect(new Point(currentPoint.x, currentPoint.y));
		if (r != null)
		{
			mOutputItem.setChartSize(r.width, r.height);
			MyEditor e = getChartEditor();
			saveNewSize(e, r.width, r.height);
			
			byte[] compressedXml = e.extractCompressedXML();
			mOutputItem.setCompressedXML(ByteBuffer.wrap(compressedXml));
			
			ImageCache.getImageCache().remove(mImage);
			mImage = new ViewerImage();

			repaint();

			// update toolbar with new chart size
			IHierarchyViewerDocument hdoc = ((ITopWindow)getTopLevelAncestor()).getViewerDocument();

			hdoc.setFocusedViewerItem(this);
			hdoc.getCoreDocument().setModifiedFlag(true);
			hdoc.notifyChangedModifiedFlag();
			
			((BaseViewerContentPane)getParent()).handleSelectionChange(this, false);

			((BaseViewerContentPane)getParent()).resetFeedback();
		}
	}

	/**
	 * Receives a finished image and stores it as a complete ViewerImage; mEditor is cleared in
	 * either case, so the next editor lookup builds a new editor.
	 */
	public void renderingComplete(BufferedImage image)
	{
		ImageCache.getImageCache().remove(mImage);
		mImage = new ViewerImage(this, image, true, true);

		if (image != null) {
			ImageCache.getImageCache().add(mImage);

			// The image is one pixel larger than the chart in each direction, so a 401x301 image
			// means a 400x300 chart; the item is resized only when they disagree, and the
			// component then gets 4 pixels of margin, as in 404x304.
			if (image.getWidth() - 1 != mCoreItem.getWidth() ||
			    image.getHeight() - 1 != mCoreItem.getHeight()) {
				((ChartItem)mCoreItem).setChartSize(image.getWidth() - 1, image.getHeight() - 1);
			}

			Dimension size = new Dimension(mCoreItem.getWidth() + 4,
					mCoreItem.getHeight() + 4);

			setSize(size);
			setPreferredSize(size);

			setRendered(true);
			revalidate();
			repaint();
		}

		mEditor = null;
	}

	/**
	 * Loads the cached spec into the editor through setupVisualizationSpec when the editor has
	 * none, then writes the size into the spec and the editor's outer frame.
	 */
	private void saveNewSize(MyEditor editor, int width, int height)
	{
		VisualizationSpecification spec = editor.getEditorInfo().getVisualizationSpecification();
		if ( spec == null)
		{
			setupVisualizationSpec(editor);
			spec = editor.getEditorInfo().getVisualizationSpecification();
			
		}
		modifyVisSize(spec, width, height);
		
		
		editor.setOuterFrameSize(width, height, false);
	}
	
	/**
	 * Sets the right and bottom of the graph's parent frame to the size in pixels; a missing one
	 * is added to that frame.
	 */
	private void modifyVisSize(VisualizationSpecification spec, int width, int height)
	{
		// The graph spec's parent is cast to a frame spec; a null parent skips every change.
		ContainerFrameSpecification frameSpec = (ContainerFrameSpecification)
				TrinityUtil.getGraphSpec(spec).getParent();

		if (frameSpec != null) {

			LocationSpecification[] lcs = frameSpec.getLocations();
			Length ls = null;
			Length ls1 = null;
			LocationSpecification lsn = null;
			LocationSpecification lsn1 = null;
			// Each RIGHT and BOTTOM location gets the new pixel value, while ls and ls1 keep the
			// previous fixed values; if either is still null after the loop, a new location with
			// the pixel value is added.
			for (LocationSpecification lc : lcs) {
				LocationPartType partType = lc.getPart();
				
				if ( LocationPartType.RIGHT == partType)
				{
					ls= lc.getFixedValue();
					lsn = lc;
					lsn.setFixedValue(new Length(width, UnitType.PX));
				}
				else if ( LocationPartType.BOTTOM == partType)
				{
					ls1 = lc.getFixedValue();
					lsn1 = lc;
					lsn1.setFixedValue(new Length(height, UnitType.PX));
				}
			}

			if ( ls == null)
			{
				lsn = new LocationSpecification(LocationPartType.RIGHT);
				lsn.setFixedValue(new Length(width, UnitType.PX));
				frameSpec.addLocation(lsn);
			}
			
			if ( ls1 == null)
			{
				lsn1 = new LocationSpecification(LocationPartType.BOTTOM);
				lsn1.setFixedValue(new Length(height, UnitType.PX));
				frameSpec.addLocation(lsn1);
			}
			
		}
	}
	
	/**
	 * Hands the editor the cached visualization and renames its WIDTH and HEIGHT locations so
	 * modifyVisSize finds RIGHT and BOTTOM; a failure in getVisualization is printed and leaves
	 * the editor unset.
	 */
	protected void setupVisualizationSpec(MyEditor e)
	{
		Visualization v;
		try {
			v = VizCache.getCache().getVisualization((ChartItem)this.getCoreItem());
			e.getEditorInfo().setVisualization(v);
			convertWidthHeight2RightBottom(v.getSpecification());
			
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Only the part changes and the stored length stays, so a width of 400px becomes a right edge
	 * at 400px.
	 */
	private void convertWidthHeight2RightBottom(VisualizationSpecification spec)
	{
		LocationSpecification lsn = spec.getLocation(LocationPartType.WIDTH);

		if ( lsn != null)
		{
			lsn.setPart(LocationPartType.RIGHT);
		}
		
		lsn = spec.getLocation(LocationPartType.HEIGHT);
		if ( lsn != null)
		{
			lsn.setPart(LocationPartType.BOTTOM);
		}
	}
}
