package com.qualara.treemodeleditor;

import com.qualara.modelviewer.gainstablemodel.external.AGainsTableModelFactory;
import com.qualara.modelviewer.risktablemodel.external.ARiskTableModel;
import com.qualara.modelviewer.treeviewer.panel.external.AChartPanelRenderer;
import com.qualara.modelviewer.treeviewer.panel.external.AChartPanelRendererFactory;
import com.qualara.modelviewer.risktablemodel.external.ARiskTableModelFactory;
import com.qualara.tree.treemodel.ATreeModelFactory;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.treemodeleditor.res.TreeResUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The editor window of a tree model item of the output viewer. It shows the tree (PMML) as it is
 * drawn with its display data, and lets the user change the zoom. The changed display data is
 * handed back to the viewer item (extractDisplayData) when editing ends; needsRerendering tells
 * whether there is anything to hand back. Without display data, or for the Smart Reader, the tree
 * can only be looked at. Sizes are measured with the same renderer the viewer uses (TreeImager).
 * The summary window shows the tree's gains table, gains chart and risk table.
 */
public class TreeEditor {
	/**
	 * Zoom is a percentage. The buttons move it by 25 and clamp it to 10..400, so from 100 three
	 * zoom-outs give 75, 50 and 25, and a fourth gives 10. Zooming in from 10 then gives 35.
	 */
	private static final int ZOOM_STEP = 25;
	private static final int MIN_ZOOM = 10;
	private static final int MAX_ZOOM = 400;

	private final Component mOwner;
	private final boolean mAllowSyntax;
	private final boolean mSmartReader;
	private final TreeImager mImager = new TreeImager();
	private boolean mForModeler;
	private boolean mNeedsRerendering;
	private boolean mActive;
	private JFrame mFrame;
	private JLabel mImageLabel;
	private JButton mZoomIn;
	private JButton mZoomOut;
	private JButton mSummary;
	private JFrame mSummaryFrame;
	private byte[] mPmml;
	private byte[] mDisplayData;

	/** An editor for measuring only (no owner on screen). */
	public TreeEditor(boolean allowSyntax, boolean isSmartReader) {
		this(null, allowSyntax, isSmartReader);
	}

	/**
	 * @param owner the viewer item being edited; the window opens over it
	 * @param allowSyntax whether the product may paste syntax (shown in the title only for modeler use)
	 * @param isSmartReader the reader-only product: the tree cannot be changed
	 */
	public TreeEditor(Component owner, boolean allowSyntax, boolean isSmartReader) {
		mOwner = owner;
		mAllowSyntax = allowSyntax;
		mSmartReader = isSmartReader;
	}

	public void setSchemaPath(String path) {
		mImager.setSchemaPath(path);
	}

	public void setForModeler(boolean forModeler) {
		mForModeler = forModeler;
	}

	public boolean isForModeler() {
		return mForModeler;
	}

	public boolean isSyntaxAllowed() {
		return mAllowSyntax;
	}

	/** The editor window (created by renderPMMLToScreen). */
	public JFrame getFrame() {
		if (mFrame == null) {
			createFrame();
		}
		return mFrame;
	}

	/**
	 * Opens the editor window at (x, y), big enough for a tree of width by height, and draws the
	 * given tree (PMML, compressed or not) with its display data (uncompressed XML, may be empty).
	 */
	public void renderPMMLToScreen(int x, int y, int width, int height, byte[] pmml, byte[] displayData) {
		mPmml = pmml;
		// The array is copied so the caller can change its own without touching the editor. Null
		// becomes empty, which means the tree has no display data and cannot be zoomed.
		mDisplayData = displayData == null ? new byte[0] : displayData.clone();
		mNeedsRerendering = false;
		// The frame must exist before redraw, which returns early while the image label is
		// missing.
		getFrame();
		redraw();
		mFrame.setLocation(x, y);
		// The window is the tree plus room for the toolbar and scrollbars, clamped to 400..1200
		// wide and 300..900 high. A 900 x 700 tree gives 940 x 800, and a 100 x 50 tree gives 400
		// x 300.
		mFrame.setSize(Math.max(400, Math.min(width + 40, 1200)), Math.max(300, Math.min(height + 100, 900)));
		// Both coordinates negative means no position was given, so the window is centred over the
		// owner.
		if (mOwner != null && x < 0 && y < 0) {
			mFrame.setLocationRelativeTo(mOwner);
		}
		// Active must be set before updateControls, or the zoom buttons stay disabled.
		mActive = true;
		updateControls();
		mFrame.setVisible(true);
	}

	/** Width and height (pixels) of the tree drawn with the display data; 0 x 0 when they cannot be measured. */
	public long[] calculateSizeArray(byte[] pmml, byte[] displayData) {
		return mImager.calculateSizeArray(pmml, displayData);
	}

	/** Stops changes in the window (editing is ending); the window stays until close. */
	public void deActivate() {
		mActive = false;
		updateControls();
	}

	public boolean needsRerendering() {
		return mNeedsRerendering;
	}

	public void setNeedsRerendering(boolean needsRerendering) {
		mNeedsRerendering = needsRerendering;
	}

	/** The display data as the user left it (uncompressed XML); empty when the tree had none. */
	public byte[] extractDisplayData() {
		// A copy, so the caller cannot change what the editor holds.
		return mDisplayData == null ? new byte[0] : mDisplayData.clone();
	}

	/**
	 * Opens the summary window of the tree: its gains table (terminal nodes, for the first category
	 * of a classification tree's target), its gains chart and, for a classification tree, its risk table.
	 */
	public JFrame showSummary() {
		if (mPmml == null) {
			return null;
		}
		// The PMML may arrive compressed; decompressBytes yields the plain XML the tree model
		// reads.
		ITreeModel model = ATreeModelFactory.createTreeModel(new ByteArrayInputStream(mImager.decompressBytes(mPmml)), 0, null, java.util.Locale.getDefault());
		if (model == null) {
			return null;
		}
		// The summary window is reused. It is placed 40 pixels below and right of the editor only
		// when first created.
		if (mSummaryFrame == null) {
			mSummaryFrame = new JFrame(TreeResUtil.getString("Summary_Window_Title"));
			mSummaryFrame.setSize(760, 540);
			if (mFrame != null) {
				mSummaryFrame.setLocation(mFrame.getX() + 40, mFrame.getY() + 40);
			}
		}
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab(TreeResUtil.getString("Table_Menu_Item"), new JScrollPane(new JTable(
				AGainsTableModelFactory.createGainsTableModel(model, AGainsTableModelFactory.createGainsFactorySettings(null, null, null)))));
		AChartPanelRenderer chart = AChartPanelRendererFactory.createChartPanelRenderer(null, java.util.Locale.getDefault());
		chart.setTreeModel(model);
		tabs.addTab(TreeResUtil.getString("Chart_Menu_Item"), new JScrollPane(chart));
		if (model.isClassification()) {
			ARiskTableModel risk = ARiskTableModelFactory.createRiskTableModel(model, ARiskTableModelFactory.createRiskFactorySettings(null, null, null));
			risk.update();
			tabs.addTab("Risk", new JScrollPane(new JTable(risk)));
		}
		// The previous tabs are replaced, so each click shows a fresh summary instead of adding
		// more tabs.
		mSummaryFrame.getContentPane().removeAll();
		mSummaryFrame.getContentPane().add(tabs, BorderLayout.CENTER);
		mSummaryFrame.setVisible(true);
		return mSummaryFrame;
	}

	public void close() {
		mActive = false;
		if (mSummaryFrame != null) {
			mSummaryFrame.dispose();
			mSummaryFrame = null;
		}
		if (mFrame != null) {
			mFrame.setVisible(false);
			mFrame.dispose();
			mFrame = null;
		}
	}

	private void createFrame() {
		mFrame = new JFrame(TreeResUtil.getString("Zoom_Menu_Item"));
		// The title-bar close does nothing; the window goes away only through close().
		mFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		mImageLabel = new JLabel();
		mImageLabel.setHorizontalAlignment(SwingConstants.CENTER);
		mImageLabel.setVerticalAlignment(SwingConstants.TOP);
		mZoomIn = new JButton("+");
		mZoomOut = new JButton("-");
		mZoomIn.setToolTipText(TreeResUtil.getString("Zoom_Menu_Item_TOOLTIP"));
		mZoomOut.setToolTipText(TreeResUtil.getString("Zoom_Menu_Item_TOOLTIP"));
		mZoomIn.addActionListener(e -> changeZoom(ZOOM_STEP));
		mZoomOut.addActionListener(e -> changeZoom(-ZOOM_STEP));
		mSummary = new JButton(TreeResUtil.getString("SummWin_Menu_Item"));
		mSummary.setToolTipText(TreeResUtil.getString("SummWin_Menu_Item_TOOLTIP"));
		mSummary.addActionListener(e -> showSummary());
		JPanel tools = new JPanel(new FlowLayout(FlowLayout.LEFT));
		tools.add(mZoomOut);
		tools.add(mZoomIn);
		tools.add(mSummary);
		mFrame.getContentPane().setLayout(new BorderLayout());
		mFrame.getContentPane().add(tools, BorderLayout.NORTH);
		mFrame.getContentPane().add(new JScrollPane(mImageLabel), BorderLayout.CENTER);
	}

	private void updateControls() {
		// Zoom is allowed only while active, outside the Smart Reader, and with display data to
		// write the factor into.
		boolean canChange = mActive && !mSmartReader && mDisplayData != null && mDisplayData.length > 0;
		if (mZoomIn != null) {
			mZoomIn.setEnabled(canChange && getZoom() < MAX_ZOOM);
			mZoomOut.setEnabled(canChange && getZoom() > MIN_ZOOM);
		}
	}

	private void redraw() {
		if (mPmml == null || mImageLabel == null) {
			return;
		}
		// Empty display data is passed to the imager as null.
		BufferedImage image = mImager.render(mPmml, mDisplayData.length > 0 ? mDisplayData : null);
		mImageLabel.setIcon(image == null ? null : new ImageIcon(image));
		mImageLabel.revalidate();
		mImageLabel.repaint();
	}

	private void changeZoom(int step) {
		int zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, getZoom() + step));
		Document doc = parseDisplayData();
		// Display data that does not parse leaves everything unchanged, and needsRerendering stays
		// as it was.
		if (doc == null) {
			return;
		}
		// The first element carrying "factor" is updated, which is the same one getZoom reads.
		// When there is none, the root element gets it.
		Element holder = doc.getDocumentElement();
		NodeList all = doc.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			if (((Element) all.item(i)).hasAttribute("factor")) {
				holder = (Element) all.item(i);
				break;
			}
		}
		holder.setAttribute("factor", Integer.toString(zoom));
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
			mDisplayData = out.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		mNeedsRerendering = true;
		redraw();
		updateControls();
	}

	/** The zoom (percent) held by the display data, 100 when it holds none. */
	private int getZoom() {
		Document doc = parseDisplayData();
		if (doc != null) {
			NodeList all = doc.getElementsByTagName("*");
			for (int i = 0; i < all.getLength(); i++) {
				String factor = ((Element) all.item(i)).getAttribute("factor");
				// getAttribute gives "" for an absent attribute, so only elements that carry one
				// count. The first factor decides: a non-numeric one gives 100 rather than
				// searching on.
				if (factor.length() > 0) {
					try {
						return Integer.parseInt(factor.trim());
					} catch (NumberFormatException e) {
						break;
					}
				}
			}
		}
		return 100;
	}

	private Document parseDisplayData() {
		if (mDisplayData == null || mDisplayData.length == 0) {
			return null;
		}
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			// Entities stay unexpanded and external entities and DTDs are not loaded, so parsing
			// reads nothing beyond these bytes.
			f.setExpandEntityReferences(false);
			f.setFeature("http://xml.org/sax/features/external-general-entities", false);
			f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return f.newDocumentBuilder().parse(new ByteArrayInputStream(mDisplayData));
		} catch (Exception e) {
			return null;
		}
	}
}
