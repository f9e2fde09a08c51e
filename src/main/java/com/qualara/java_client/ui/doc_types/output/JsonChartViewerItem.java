/*
 * Shows a JSON chart as a preview image rendered in the background by ImageGenerator2 and held in
 * ImageCache. Painting with no image asks the generator for a render and draws its wait image; the
 * render thread later calls renderingComplete, which caches the result and resizes the component.
 * Editing opens a RaveEditor built from the item's uncompressed data. Ending an edit or resizing
 * writes the editor's chart JSON, deflate-compressed, back into the item's VDP data and resets the
 * preview so it is rendered again.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.raveeditor.IEditorListener;
import com.ibm.vis.raveeditor.RaveEditor;
import com.qualara.charteditor.MyEditor;
import com.qualara.charteditor.util.ResUtil;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.IChartItemUIAgent;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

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
import java.nio.ByteBuffer;
import java.util.zip.DeflaterOutputStream;

import javax.swing.SwingUtilities;

public class JsonChartViewerItem extends ViewerItem implements IChartItemUIAgent, IEditorListener{
	private Dimension mPrefSize = null;
	private JsonChartItem mOutputItem;
	/**
	 * Holds the current preview and is the object registered in ImageCache. It is always removed
	 * from the cache before being replaced, so the cache's memory total drops with it.
	 */
	private ViewerImage mImage = new ViewerImage();
	/**
	 * Created on demand by getRaveEditor and set back to null by endEdit, so the next edit reads
	 * the item's latest data.
	 */
	private RaveEditor editor;
	
	public JsonChartViewerItem(IOutputItem item) {
		super(item);
		setName(item.getDescription());		
		if (item instanceof JsonChartItem) {
			mOutputItem = (JsonChartItem)item;
		}
	}

	@Override
	public ViewerDocument.ComponentType getComponentType() {
		return ViewerDocument.ComponentType.jsonChart;
	}
	
	@Override
	public void renderContents(Graphics2D g2d) {
		BufferedImage img = mImage.get();
		// No image means a render is needed. generateImage queues a task for a complete item and
		// meanwhile returns the wait image, which is stored in a holder that is not cached.
		if (img == null) {
			ImageCache.getImageCache().remove(mImage);
			ImageGenerator2.ImageContainer container =  ImageGenerator2.getImageGenerator().generateImage(this);
			img = container.get();
			mImage = new ViewerImage(this, img, container.isComplete(), false);
			//make sure the preferred size matches the image being drawn
			setPreferredSize(new Dimension(img.getWidth() + 4, img.getHeight()+4));
		}
		// The transform is saved and restored so the 2-pixel offset for the border does not leak
		// into later painting.
		AffineTransform at = g2d.getTransform();
		g2d.translate(2, 2);
		g2d.drawImage(img, 0, 0, null);
		g2d.setTransform(at);
	}

	@Override
	public Dimension getPreferredSize() {
		// Computed once and then reused until setPreferredSize changes it. Without an image it
		// uses the generator's default 300x120 size.
		if (mPrefSize == null) {
			BufferedImage img = mImage.get();
			if (img == null) {
				mPrefSize = ImageGenerator2.getImageGenerator().getDefaultImageSize();
			} else {
				mPrefSize = new Dimension(img.getWidth() + 2, img.getHeight()+2);
			}
		}
		return mPrefSize;
	}

	@Override
	public void setPreferredSize(Dimension size) {
		super.setPreferredSize(size);
		if (size != null) {
			// Stores a copy, so later changes to the caller's Dimension do not change the cached
			// size.
			mPrefSize = (Dimension)size.clone();
		} else {
			mPrefSize = null;
		}
	}

	@Override
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	public void setHeight(int height) {
		// not used by this item
	}

	public void setWidth(int width) {
		// not used by this item
	}
	
	/**
	 * This agent has no embedded chart editor and never reports editing mode, because editing
	 * takes place in the separate RaveEditor frame.
	 */
	public MyEditor getChartEditorFromUI() {
		return null;
	}

	public boolean isInEditingMode() {
		return false;
	}

	public void applyTemplate(String template) {
	}
	
	@Override
	public boolean startEdit() {
		if (isInEditMode()) {
			return false;		//already editing
		}
		if (!getCoreItem().isEditable()) {
			String msg = ResUtil.getString("IDS_NOT_EDITABLE_MSG");
			SpssAlertOptionPane.showWarningMessageDialog((Window) getTopLevelAncestor(), msg,VersionInfo.getAppVersionString());
			return false;
		}
		boolean result = super.startEdit();
		try {
			RaveEditor raveEditor = getRaveEditor();
			// The editor frame is 60 pixels wider and 100 taller than the chart. Any exception
			// here leaves the result from super.startEdit.
			raveEditor.getRaveEditorInfo().getEditorFrame().setSize(mOutputItem.getWidth() + 60, mOutputItem.getHeight() + 100);
			raveEditor.setVisible(true);
			// Brings the frame to the front only after setVisible has been processed on the event
			// thread.
			SwingUtilities.invokeLater(new Runnable() {				
				@Override
				public void run() {
					editor.getRaveEditorInfo().getEditorFrame().toFront();					
				}
			});
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}		
		return result;
	}

	@Override
	public void endEdit() {
		if(!isInEditMode()) {
			return;
		}
		//save any changes made
		try {
			// Uses the editor field directly, so it relies on startEdit having created the editor.
			// The deflate stream must be closed before toByteArray, or the compressed tail is
			// missing.
			byte[] json = editor.getRaveEditorInfo().getChartJson().serialize(true).getBytes("UTF-8");
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			OutputStream zos = new DeflaterOutputStream(baos);
			zos.write(json);
			zos.close();
			byte[] thumbNailData = baos.toByteArray();
			ByteBuffer vdpData = ByteBuffer.wrap(thumbNailData);
			mOutputItem.setVDPData(vdpData);
		} catch (IOException e) {
			e.printStackTrace();
		}
		//Need to clean up all the stuff used for editing
		getRaveEditor().setVisible(false);
		getRaveEditor().getRaveEditorInfo().getEditorFrame().dispose();
		// Dropping the editor makes the next getRaveEditor build a fresh one from the saved data.
		editor = null;
		ImageCache.getImageCache().remove(mImage);
		mImage = new ViewerImage();
		VizCache.getCache().clearItem(mOutputItem.getId());
		// The parent must be a ViewerOutputPane, or this cast throws.
		ViewerOutputPane panel = (ViewerOutputPane)this.getParent();
		panel.handleSelectionChange(this, false);
		panel.scrollRectToVisible(getBounds());
		panel.setDocumentModifiedFlag(true);
		repaint();
		super.endEdit();
	}
	
	public void close() {
		endEdit();
	}

	@Override
	public void applySizeChange(int width, int height) {
		doResize(width, height);		
	}

	@Override
	public void renderingComplete(BufferedImage rendered) {
		ImageCache.getImageCache().remove(mImage);
		mImage = new ViewerImage(this, rendered, true, true);
		if (rendered != null) {
			ImageCache.getImageCache().add(mImage);
			// The core item size is the image size plus 4, matching the 2-pixel border on each
			// side.
			mCoreItem.setWidth(rendered.getWidth() + 4);
			mCoreItem.setHeight(rendered.getHeight() + 4);
			Dimension dim = new Dimension(mOutputItem.getWidth(), mOutputItem.getHeight());
			setSize(dim);
			setPreferredSize(dim);
			revalidate();
			repaint();
		}
	}
		
	@Override
	protected void resize(Point p) {
		Rectangle r = getDragRect(new Point(p.x, p.y));
		if (r != null) {
			doResize(r.width, r.height);
		}
	}
	
	private void doResize(int width, int height) {
		mOutputItem.setWidth(width);
		mOutputItem.setHeight(height);
		//now, update the chart size and reset the preview image
		JSONObject size = (JSONObject) getRaveEditor().getRaveEditorInfo().getChartJson().get("size");
		size.put("height", height);
		size.put("width", width);
		try {
			byte[] json = editor.getRaveEditorInfo().getChartJson().serialize(true).getBytes("UTF-8");
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			OutputStream zos = new DeflaterOutputStream(baos);
			zos.write(json);
			zos.close();
			byte[] thumbNailData = baos.toByteArray();
			ByteBuffer vdpData = ByteBuffer.wrap(thumbNailData);
			mOutputItem.setVDPData(vdpData);
		} catch (IOException e) {
			e.printStackTrace();
		}
		ImageCache.getImageCache().remove(mImage);
		mImage = new ViewerImage();
		repaint();		
	}
	
	private RaveEditor getRaveEditor() {
		if (editor == null) {
			editor = new RaveEditor(mOutputItem.getUncompressedData());
		    editor.addEditorListener(this);
		}
		return editor;
	}
}
