package com.qualara.pivottable.gui;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.TableEditor;
import com.qualara.pivottable.dialogs.PTBaseDialog;
import com.qualara.pivottable.renderers.TileCompositer;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.ControlUtil;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.Visualization;
import com.qualara.vis.component.hit.HitInfo;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.facet.LayerSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vizimager.DataFilterInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.SystemColor;
import java.awt.TexturePaint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JToolTip;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;

/**
 * A Canvas to paint an PivotTable image
 */
public class PTCanvas extends JPanel implements ICanvasInfo {
	protected static TexturePaint sBkndPaint = null;
	protected BufferedImage mImg = null;
	protected PTInfo mEditInfo = null;
	protected boolean mUse24BitImage = false; // flag to use 24 bit colur image
												// buffer
	protected Point mTooltipLocation = null;
	protected JToolTip mToolTip = null;
	protected JWindow mTipWindow = null;
	private LayersControl mLayerPanel; // user interface for editing "filters"
										// in a table

	private JComponent mSelectedLayerComponent = null; // used for navigation
														// and selection for
														// layer compnent
	private TileCompositer mImageRenderer = null;
	private AccessibleContext mAccessContext = null; // accessibility support
	private int DELTA = 5;
	private Integer mOriginalWidth = null; // used to save width for
											// LayerPanel, when user wants to
											// change the size of width

	static {
		// initialize background view pattern in background
		BufferedImage theBufImg = new BufferedImage(32, 32,
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = theBufImg.createGraphics();
		g2.setColor(SystemColor.control);
		g2.fillRect(0, 0, 32, 32);
		ImageIcon theIcon = new ImageIcon(
				PTResUtil.getImageResource("bknd_pat.png"));
		g2.drawImage(theIcon.getImage(), null, null);
		Rectangle theRect = new Rectangle(0, 0, theIcon.getIconWidth(),
				theIcon.getIconHeight());

		sBkndPaint = new TexturePaint(theBufImg, theRect);
	}

	private JPanel mNavigationPanel;
	private JLabel mRowsRangeLbl;

	// features used to support "lockTitle" and "lockHeaders"
	private JScrollPane mScrollPane;

	private boolean mLockedHeaders;

	// these are the first renderers created to handle a pivot table
	private HashMap<ComponentRole, CanvasComponent> mRenderers = null;

	/**
	 * Creates a new canvas
	 * 
	 * @param inEditInfo
	 *            a PTInfo object
	 */
	public PTCanvas(PTInfo inEditInfo) {
		setLayout(null);
		mEditInfo = inEditInfo;
		mScrollPane = null;
		mLockedHeaders = false;
		if (!mEditInfo.isSpvLocked()) {
			setFocusable(true); // enables key bindings
			setFocusCycleRoot(true); // prevents focus transfer to properties
										// view
			EditorMouseHandler theMouseHandler = new EditorMouseHandler(
					inEditInfo, this);
			addMouseListener(theMouseHandler);
			addMouseMotionListener(theMouseHandler);
			addKeyListener(new EditorKeyHandler(inEditInfo));
		}
	}

	/**
	 * Returns the edit info object associated with this canvas
	 * 
	 * @return the edit info object associated with this canvas
	 */
	public PTInfo getEditInfo() {
		return mEditInfo;
	}

	/**
	 * after rendering a table check if the locked headers feature has been
	 * selected and create the components based on the users request
	 */
	public void makeTableComponents() {
		// Components are built only when header freezing is requested. The renderer map is
		// replaced so that roles from an earlier layout do not linger.
		if (getEditInfo().freezeHeaders()) {
			if (mScrollPane == null) {
				createScrollPane();
			}
			mRenderers = new HashMap<ComponentRole, CanvasComponent>();
			// The canvas switches to locked-header mode only if the table geometry could be split.
			// Otherwise it keeps painting the whole image through the single renderer.
			if (setupLockedHeaders()) {
				// Setting null is done before the flag is raised, so the override still forwards
				// it and the layout manager computes the size.
				setPreferredSize(null); // allows default behavior
				mLockedHeaders = true;
				// BorderLayout may already have been installed by addNorthPanelItem or
				// addSouthPanelItem during setupLockedHeaders. It is replaced only if the canvas
				// is still using null layout.
				if (getLayout() == null) {
					setLayout(new BorderLayout());
				}
				add(mScrollPane, BorderLayout.CENTER);
			}
		}
	}

	/**
	 * While locked headers are active, the BorderLayout and scroll pane determine the size.
	 * Explicit sizes are dropped.
	 */
	@Override
	public void setPreferredSize(Dimension preferredSize) {
		// the preferred size is ignored while locked headers are in use
		if (!mLockedHeaders) {
			super.setPreferredSize(preferredSize);
		}
	}

	/**
	 * A call to rebuild the table when locked headers are used.Should be called
	 * before a re-rendering is started on the table
	 */
	public void rebuildTable() {
		// Renderers are cleared before the geometry is recomputed, so stale tiles from the old
		// layout are not reused.
		Vector<TileCompositer> theRenderers = getImageRenderers();
		for (TileCompositer theRenderer : theRenderers) {
			theRenderer.clear();
		}

		// In locked mode the rectangles depend on the current hit infos, so they must be
		// recomputed after every render.
		if (mLockedHeaders) {
			setupLockedHeaders();
		}
		// ensure that the canvas changes get revalidated
		revalidate();
		repaint();
	}

	/**
	 * Ensures the table selection outlines are correctly positioned
	 */
	public void refreshSelections() {
		refreshSelections(false);
	}

	/**
	 * Ensures the table selection outlines are correctly positioned
	 * 
	 * @param inForceMove3D
	 *            passed onto renderer objects
	 */
	public void refreshSelections(boolean inForceMove3D) {
		Vector<TileCompositer> theRenderers = getImageRenderers();
		for (TileCompositer theRenderer : theRenderers) {
			theRenderer.refreshSelections(inForceMove3D);
		}
	}

	/**
	 * Resets all (if any) current selections and clears visualization viewports
	 */
	public void clearSelections() {
		clearSelections(true);
	}

	/**
	 * Resets all current selections and clears visualization viewports
	 */
	public void clearSelections(boolean inDoClearViewports) {
		Vector<TileCompositer> theRenderers = getImageRenderers();
		for (TileCompositer theRenderer : theRenderers) {
			theRenderer.clearSelections(inDoClearViewports);
		}
	}

	/**
	 * set the the bounding outlines for a component
	 * 
	 * @param inPreviousSelectionAreas
	 *            an ArrayList of x,y,width,height
	 */
	public void setSelections(ArrayList<Rectangle> inPreviousSelectionAreas) {
		Vector<TileCompositer> theRenderers = getImageRenderers();
		for (TileCompositer theRenderer : theRenderers) {
			theRenderer.setSelections(inPreviousSelectionAreas);
		}
	}

	/**
	 * Returns the class responsible for re-drawing the table image
	 * 
	 * @return the class responsible for re-drawing the table image
	 */

	public TileCompositer getImageRenderer() {
		// This lazily creates the whole-table renderer. It is also used in locked mode, where
		// paintComponent calls it for background areas.
		if (mImageRenderer == null) {
			mImageRenderer = new TileCompositer(this, this, ComponentRole.all);
		}
		return mImageRenderer;
	}

	/**
	 * Returns a vector of the renderers used by this canvas
	 * 
	 * @return a Vector of the renderers used by this canvas
	 */
	public Vector<TileCompositer> getImageRenderers() {
		// In locked mode this returns one renderer per header component and excludes the
		// whole-table renderer. Otherwise it returns a single-element list and creates that
		// renderer if needed.
		Vector<TileCompositer> theBusyList = new Vector<TileCompositer>();
		if (mLockedHeaders) {
			Iterator<CanvasComponent> theIt = mRenderers.values().iterator();
			while (theIt.hasNext())
				theBusyList.add(theIt.next().getImageRenderer());
		} else {
			if (mImageRenderer == null) {
				mImageRenderer = new TileCompositer(this, this, ComponentRole.all);
			}
			theBusyList.add(mImageRenderer);
		}
		return theBusyList;
	}

	/**
	 * Stops any background threads referenced
	 */
	public void stopThreads() {
		Vector<TileCompositer> theRenderers = getImageRenderers();
		for (TileCompositer theRenderer : theRenderers) {
			theRenderer.stopThread();
		}
	}

	/**
	 * Inherited method
	 */
	public void paintComponent(Graphics inG) {
		// With no visualization there is nothing to render, so only the default panel background
		// is painted.
		Visualization theVisualization = getEditInfo().getVisualization();
		if (theVisualization == null) {
			super.paintComponent(inG);
			return;
		}

		if (mLockedHeaders) {
			// A null clip means no paint region, so nothing is drawn.
			Rectangle theRect = inG.getClipBounds();
			if (theRect != null) {
				// force a background draw event to occur
				try {
					// The output size is measured with a fresh anti-aliased render context that
					// has no transform. The caption height is then removed because the south
					// component paints the caption itself.
					FontRenderContext theContext = new FontRenderContext(null,
							true, false);
					Rectangle theCanvasRect = new Rectangle(
							theVisualization.getOutputWidth(theContext),
							theVisualization.getOutputHeight(theContext));
					CanvasComponent theCanvas = mRenderers
							.get(ComponentRole.caption);
					if (theCanvas != null)
						theCanvasRect.height -= theCanvas.getImageRenderer()
								.getRenderRect().height;
					Color theColor = inG.getColor();
					inG.setColor(Color.white);
					inG.fillRect(theCanvasRect.x, theCanvasRect.y,
							theCanvasRect.width, theCanvasRect.height);
					inG.setColor(theColor);
					// In locked mode the canvas paints only the white background and the areas
					// outside the sub-components. The components paint their own tiles.
					getImageRenderer().renderBackgroundAreas((Graphics2D) inG,
							theCanvasRect, theRect);
				} catch (VisualizationException ve) {
					// A measurement failure skips the background paint for this pass; it does not
					// abort painting.
					ve.printStackTrace();
				}
			}
		} else {
			getImageRenderer().render((Graphics2D) inG);
		}
	}

	/**
	 * Sets internal flag to use a 24 bit color buffer
	 * 
	 * @param inBool
	 *            the requested 24-bit value
	 */
	public void setUse24BitImage(boolean inBool) {
		mUse24BitImage = inBool;
	}
	
	public boolean getUse24BitImage() {
		return mUse24BitImage;
	}

	/**
	 * Draws an X in canvas area in an event an exception was thrown
	 * 
	 * @param inSize
	 *            the size
	 */
	public void drawEmptyImage(Dimension inSize) {
		// let's create an image ourselves
		BufferedImage theImage = getGraphicsConfiguration()
				.createCompatibleImage(inSize.width, inSize.height);

		Graphics2D theGraphics = theImage.createGraphics();
		theGraphics.setPaint(SystemColor.white);
		theGraphics.fillRect(0, 0, inSize.width, inSize.height);
		theGraphics.setPaint(SystemColor.red);
		theGraphics.drawLine(0, 0, inSize.width - 1, inSize.height - 1);
		theGraphics.drawLine(0, inSize.height - 1, inSize.width - 1, 0);
		theGraphics.setPaint(SystemColor.black);
		theGraphics.drawRect(0, 0, inSize.width - 1, inSize.height - 1);
		theGraphics.drawString(
				"Error. Please save XML and e-mail to support@example.com",
				inSize.width / 2 - 175, inSize.height - 6);
		mImg = theImage;
	}

	/**
	 * @return true if the outer frame style has a fully transparent color,
	 *         otherwise false
	 */
	public boolean hasSolidOuterFrame() {
		boolean theResult = false;
		StyleSpecification theStyle = mEditInfo
				.getVisualizationSpecification().getStyle("");
		if (theStyle != null) {
			Color theColor = theStyle.getColor();
			// Despite the name, this returns true only when the root style colour has alpha 0. A
			// missing style or colour gives false.
			if (theColor != null && theColor.getAlpha() == 0) {
				theResult = true;
			}
		}
		return theResult;
	}

	public Point getToolTipLocation(MouseEvent inEvent) {
		return mTooltipLocation;
	}

	public void setToolTipLocation(Point inPoint) {
		mTooltipLocation = inPoint;
	}

	/**
	 * Sets the tooltip text to be displayed when needed
	 * 
	 * @param inText
	 *            the tooltip text
	 */
	public void setToolTipText(String inText) {
		// The previous text is read before the new value is stored, so the code can tell whether
		// this call turns the tooltip on or off.
		String tipString = getToolTipText();
		// store the tooltip text as a client property so that the tooltip
		// manager can get at it
		putClientProperty("ToolTipText", inText);
		if (inText != null) {
			// The window is built only on a null-to-text transition. Changing from one text to
			// another keeps the existing window and location.
			if (tipString == null) {
				// tooltips were previously empty; create tooltip
				showTipWindow();
				// add the tooltip to this component and tell it to paint
				// immediately
				if (mTipWindow != null) {
					mTipWindow.getContentPane().add(mToolTip, BorderLayout.CENTER);
					mTipWindow.invalidate();
					mTipWindow.pack();
					mTipWindow.validate();
				}
			}
		} else {
			hideTipWindow();
		}
	}

	/**
	 * Displays a custom tooltip at the specified location
	 */
	public void showTipWindow() {
		String tipString = getToolTipText();
		// stop if the data is empty
		if (tipString == null || mTooltipLocation == null) {
			return;
		}
		if (mToolTip == null) {
			mToolTip = createToolTip();
			mToolTip.setBackground(Color.yellow);
			mToolTip.setFont(mToolTip.getFont().deriveFont(Font.BOLD, 13f));
		}
		mToolTip.setTipText(tipString);

		// The window is created once and reused. Only its text and location change on later calls.
		if (mTipWindow == null) {
			mTipWindow = new JWindow(mEditInfo.getEditorFrame());
			mTipWindow.getContentPane().add(mToolTip, BorderLayout.CENTER);
			mTipWindow.invalidate();
			mTipWindow.pack();
		}
		// The tooltip location is relative to this canvas, so it is converted to screen
		// coordinates for the top-level JWindow.
		Point theComponentPos = getLocationOnScreen();
		Point thePos = new Point(theComponentPos.x + mTooltipLocation.x,
				theComponentPos.y + mTooltipLocation.y);
		mTipWindow.setLocation(thePos);
		mTipWindow.setVisible(true);
	}

	/**
	 * Hides a custom tooltip if a previous tooltip call was made.
	 */
	public void hideTipWindow() {
		if (mTipWindow != null) {
			mTipWindow.setVisible(false);
		}
	}

	/**
	 * Listen for table component changes when using viewports
	 * 
	 * @param inListener
	 *            the change listener
	 */
	public void addViewportChangeListener(ChangeListener inListener) {
		// Listeners can be added before locked headers are set up, so the scroll pane is created
		// on demand.
		if (mScrollPane == null)
			createScrollPane();
		mScrollPane.getViewport().addChangeListener(inListener);
	}

	/**
	 * Stop listening for table component changes when using viewports
	 * 
	 * @param inListener
	 *            the change listener
	 */
	public void removeViewportChangeListener(ChangeListener inListener) {
		if (mScrollPane != null)
			mScrollPane.getViewport().removeChangeListener(inListener);
	}

	/**
	 * inform the renderer that this tile has completed.
	 * 
	 * @param inImage
	 *            the completed image
	 * @param inPoint
	 *            the canvas location
	 * @param inContext
	 *            the requesting component
	 */
	public void tileComplete(Image inImage, Point inPoint,
			ComponentRole inContext) {
		// In locked mode each tile is routed to the component for its role. Tiles for roles
		// without a component are dropped.
		if (mLockedHeaders) {
			CanvasComponent theComponent = mRenderers.get(inContext);
			if (theComponent != null)
				theComponent.getImageRenderer().tileComplete(inImage, inPoint);
		} else {
			getImageRenderer().tileComplete(inImage, inPoint);
		}
	}

	/**
	 * When user traverses table; set focus on edit canvas first
	 */
	public void transferFocus() {
		// Tab navigation cycles through the areas in the order title, layer area, corner cell,
		// column title, row title, data cell, footnote and back to title. The next area is chosen
		// from the first selected item's kind.
		if (isFocusCycleRoot()) {
			// don't transfer focus if it is not a cycle root
			requestFocus();
			// If focus was last in the layer panel, tabbing out lands on the corner cell rather
			// than leaving the table.
			if (mSelectedLayerComponent != null) {
				moveToCornerCell(true);// move to tab to corner cell
				// so user will not get confused goes out of the layer panel by
				// tab.
				mSelectedLayerComponent = null;
				return;
			}
			mSelectedLayerComponent = null;
			SelectionMgr theMgr = mEditInfo.getSelectionMgr();
			// With nothing selected, tabbing moves no selection.
			if (theMgr.size() > 0) {
				IPvtSelectItem theItem = theMgr.get(0);
				ItemInfo theInfo = theItem.getItemInfo();

				if ("interval".equals(theInfo.getIdentifier().getIdType())) {
					moveToFootnote(true);
					// set the footnote as the first
				} else if ("axis".equals(theInfo.getIdentifier().getIdType())
						&& theInfo.get(ItemInfo.PART_KEY) != null) {
					if (isColumnTitle(theItem)) {
						moveToRowTitle(true);
					} else {
						moveToDataCell();
					}
				} else if ("labelFrame".equals(theInfo.getIdentifier()
						.getIdType())) {
					if (mEditInfo
							.getVisualizationSpecification()
							.getSpecification(theItem.getName()).getParent() instanceof VisualizationSpecification) {
						moveToLayerArea(true);
					} else {
						// there is no footnote; it is on a table title so move
						// to layer box
						if (!moveToTableTitle(true))
							moveToLayerArea(true);
					}
				} else if ("label".equals(theInfo.getIdentifier().getIdType())) {
					Specification theChild = mEditInfo
							.getVisualizationSpecification().getSpecification(
									theItem.getName());
					if (theChild != null) {
						Specification theParent = theChild.getParent();

						if (theParent instanceof TableLayoutSpecification
								|| theParent instanceof AxisSpecification)
							moveToColumnTitle(true);
					}
				} else if ("title".equals(theItem.getName())) {
					moveToLayerArea(true);
				}
			}
		} else
			super.transferFocus();

		// This runs on every path except the early return from the layer panel, so the current
		// selection is announced.
		EditorUtil.screenReadACell(mEditInfo); // send interval name
												// for a selected interval

	}

	/**
	 * When user traverses table, use this function instead of transferFocus()
	 * function because transferFocus() might change focusCycleRoot property of
	 * PTCanvas
	 */
	public void transferFocusBackward() {
		// This mirrors transferFocus in reverse order; leaving the layer panel backward lands on
		// the table title.
		if (isFocusCycleRoot()) {
			requestFocus();
			if (mSelectedLayerComponent != null) {
				moveToTableTitle(false); // move to table title so user
											// will not get confused goes out of
											// the layer panel by tab.
				mSelectedLayerComponent = null;
				return;
			}
			mSelectedLayerComponent = null;
			SelectionMgr theMgr = mEditInfo.getSelectionMgr();
			if (theMgr.size() > 0) {
				IPvtSelectItem theItem = theMgr.get(0);
				ItemInfo theInfo = theItem.getItemInfo();

				if ("interval".equals(theInfo.getIdentifier().getIdType())) {
					moveToRowTitle(false);

				} else if ("axis".equals(theInfo.getIdentifier().getIdType())) {
					if (isColumnTitle(theItem)) {
						moveToCornerCell(false);
					} else {
						// Select the column title of the current data cell
						moveToColumnTitle(false);
					}
				} else if ("labelFrame".equals(theInfo.getIdentifier()
						.getIdType())) {
					if (mEditInfo
							.getVisualizationSpecification()
							.getSpecification(theItem.getName()).getParent() instanceof VisualizationSpecification) {
						// if there is no footnote
						if (!moveToFootnote(false))
							moveToLayerArea(false);
					} else {
						// move to the first data cell
						moveToDataCell();
					}
				} else if ("label".equals(theInfo.getIdentifier().getIdType())) {
					Specification theChild = mEditInfo
							.getVisualizationSpecification().getSpecification(
									theItem.getName());
					if (theChild != null) {
						Specification theParent = theChild.getParent();
						if (theParent instanceof TableLayoutSpecification
								|| theParent instanceof AxisSpecification)
							moveToLayerArea(false);
					}
				}
			}
		} else
			super.transferFocusBackward();

		EditorUtil.screenReadACell(mEditInfo); // send interval name
												// for a selected interval

	}

	/**
	 * Get the offset to use when determining the X & Y location for components
	 * that are added or moved around on the Canvas.
	 * 
	 * @return the offset to use when determining the X & Y location for
	 *         components
	 */
	public Point getCanvasOffset() {
		return new Point(0, 0);
	}

	/**
	 * Make use of a scroll pane for locked headers
	 */
	private void createScrollPane() {
		mScrollPane = new JScrollPane();
		mScrollPane.setBorder(null);
		mScrollPane.setOpaque(false);
	}

	/**
	 * We don't know which is bigger width or height, but we know column titles
	 * exist on top and the pivot canvas are on bottom
	 * 
	 * @param inItem
	 * @return
	 */
	private boolean isColumnTitle(IPvtSelectItem inItem) {
		boolean theOnTitle = false;
		// The item centre is compared with the first data cell. Column titles lie to the right of
		// the first cell and above it.
		Rectangle theRect = inItem.getBounds().getBounds();
		int theX = (int) theRect.getCenterX();
		int theY = (int) theRect.getCenterY();
		Point theFirstPoint = EditorUtil.getFirstDataCellLocation(mEditInfo);
		if (theX > theFirstPoint.x && theY < theFirstPoint.y)
			theOnTitle = true;
		return theOnTitle;
	}

	/**
	 * Run the navigation to data cells
	 * 
	 * @return
	 */
	private boolean moveToDataCell() {
		boolean theResult = true;
		Point theFirstPoint = EditorUtil.getFirstDataCellLocation(mEditInfo);
		// DELTA offsets the simulated click into the target's interior so that it does not land on
		// a border line.
		processSelection(new Point(theFirstPoint.x + DELTA, theFirstPoint.y
				+ DELTA));
		return theResult;
	}

	/**
	 * Run the navigation to footnote; if there is no footnote, run navigation
	 * to the Title
	 * 
	 * @param inForward
	 * @return
	 */
	private boolean moveToFootnote(boolean inForward) {
		boolean theResult = false;
		Vector<HitInfo> theHits = mEditInfo.getHitInfos();
		for (HitInfo theHit : theHits) {
			if (!"label".equals(theHit.getType())) {
				continue;
			}
			Specification theSpec = theHit.getSpecification();
			if (theSpec == null) {
				continue;
			}
			Specification theParent = theSpec.getParent();
			if (theParent instanceof LabelFrameSpecification) {
				// A label frame directly under the visualization is the title. Any other label
				// frame is treated as a footnote.
				if (theParent.getParent() instanceof VisualizationSpecification) {
					// this is the title, and we only need the footnote
					continue;
				}
				Shape[] theShapes = theHit.getShapes();
				if (theShapes != null && theShapes.length > 0) {
					processSelection(new Point(theShapes[0].getBounds().x
							+ DELTA, theShapes[0].getBounds().y + DELTA));
					theResult = true;
					break;
				}
			}
		}
		// The fallbacks form a ring, and each step tries the next area when its own target is
		// missing. If a table has none of these areas, the calls keep recursing and nothing ends
		// the chain.
		if (!theResult) {
			// we didn't find the footnote, so move to Title or data cell
			if (inForward)
				theResult = moveToTableTitle(inForward);
			else
				theResult = moveToDataCell();
		}
		return theResult;
	}

	/**
	 * Run the navigation to Table Title; if there is no Title, run navigation
	 * to the layer box.
	 * 
	 * @return
	 */
	private boolean moveToTableTitle(boolean inForward) {
		boolean theResult = false;
		Vector<HitInfo> theHits = mEditInfo.getHitInfos();
		for (HitInfo theHit : theHits) {
			if (!"label".equals(theHit.getType())) {
				continue;
			}
			Specification theSpec = theHit.getSpecification();
			if (theSpec == null) {
				continue;
			}
			Specification theParent = theSpec.getParent();
			if (theParent instanceof LabelFrameSpecification) {
				if (!(theParent.getParent() instanceof VisualizationSpecification)) {
					// if this is not the title, we just need the the title
					continue;
				}
				Shape[] theShapes = theHit.getShapes();
				if (theShapes != null && theShapes.length > 0) {
					processSelection(new Point(theShapes[0].getBounds().x
							+ DELTA, theShapes[0].getBounds().y + DELTA));
					theResult = true;
					break;
				}
			}
		}
		if (!theResult) {
			// we didn't find the Title, so move to layer box or footnote
			if (inForward)
				theResult = moveToLayerArea(inForward);
			else
				theResult = moveToFootnote(inForward);
		}
		return theResult;
	}

	/**
	 * For layer navigation
	 * 
	 * @param inForward
	 *            : true: move to dataCell, false: move to title
	 * @return
	 */
	private boolean moveToLayerArea(boolean inForward) {
		boolean theResult = false;

		if (mLayerPanel != null) {
			Point theLabelPt = null;
			// 1. Selects the layer LabelFrameSpec
			LabelSpecification theLabelSpec = EditorUtil.getLayerLabel(mEditInfo.getVisualizationSpecification());
			if (theLabelSpec != null) {
				Specification theFrame = theLabelSpec.getParent();

				if (theFrame instanceof LabelFrameSpecification) {
					Rectangle theLabelFrameShape = EditorUtil.getItemShape(
							mEditInfo, theFrame, "labelFrame");
					if (theLabelFrameShape != null) {
						// select top left corner
						theLabelPt = new Point(theLabelFrameShape.x + 3,
								theLabelFrameShape.y + 3);
						theResult = true;
					}
				}
			}
			if (theLabelPt != null) {
				processSelection(theLabelPt);
			}

			// 2. Transfers focus to the layer panel
			Component[] theComps = mLayerPanel.getComponents();
			// Focus is requested later on the event thread, after the simulated selection has
			// finished. The field is checked again because a focus transfer may clear it first.
			if (theComps != null && theComps.length > 0) {
				mSelectedLayerComponent = (JComponent) theComps[0];
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						if (mSelectedLayerComponent != null)
							mSelectedLayerComponent.requestFocus();
					}
				});
			}
		}

		if (!theResult) {
			// we didn't find the layerbox, so move to a corner cell or title
			if (inForward)
				theResult = moveToCornerCell(inForward);
			else
				theResult = moveToTableTitle(inForward);
		}
		return theResult;
	}

	/**
	 * For corner cell navigation
	 * 
	 * @param inForward
	 *            : true: move to column title, false: move to layer box
	 * @return
	 */
	private boolean moveToCornerCell(boolean inForward) {
		boolean theResult = false;
		Vector<HitInfo> theHit;
		Point theFirstPoint = EditorUtil.getFirstDataCellLocation(mEditInfo);
		int theX = theFirstPoint.x;
		int theY = theFirstPoint.y;
		// find the top left corner hit info object
		theHit = mEditInfo.getHitInfos();
		for (HitInfo theInfo : theHit) {
			Specification theSpec = theInfo.getSpecification();
			if (theSpec == null) {
				continue;
			}
			Specification theParent = theSpec.getParent();
			// Operator precedence makes this (label in table layout) or (parent is axis).
			if ((theSpec instanceof LabelSpecification
					&& theParent instanceof TableLayoutSpecification || theParent instanceof AxisSpecification)) {
				Shape[] theShapes = theInfo.getShapes();
				if (theShapes != null && theShapes.length > 0) {
					// The shape with the smallest y wins, and ties go to the smallest x. The
					// search starts at the first data cell, so only shapes above it count.
					if (theShapes[0].getBounds().y < theY) {
						theY = theShapes[0].getBounds().y;
						theX = theShapes[0].getBounds().x;
						theResult = true;
					} else if (theY == theShapes[0].getBounds().y
							&& theShapes[0].getBounds().x < theX) {
						theX = theShapes[0].getBounds().x;
						theResult = true;
					}
				}

			}
		}

		if (theResult) {
			processSelection(new Point(theX + DELTA, theY + DELTA));
		} else {
			// we didn't find any corner cells, so move to Column title or layer
			// box
			if (inForward)
				theResult = moveToColumnTitle(inForward);
			else
				theResult = moveToLayerArea(inForward);
		}

		return theResult;
	}

	/**
	 * For column outer label navigation
	 * 
	 * @param inForward
	 *            : true: move to row region, false: move to corner cell
	 * @return
	 */
	private boolean moveToColumnTitle(boolean inForward) {
		boolean theResult = false;
		Vector<HitInfo> theHit;

		Point theFirstPoint = EditorUtil.getFirstDataCellLocation(mEditInfo);
		// The x start is MAX_VALUE so that the first tick label at the same height as the data
		// cells still wins the tie-break.
		int theX = Integer.MAX_VALUE;
		int theY = theFirstPoint.y;

		// find the top left column title hit info object

		theHit = mEditInfo.getHitInfos();
		for (HitInfo theInfo : theHit) {
			if (!("majorTicks".equals(theInfo.getType()) && "tickLabel"
					.equals(theInfo.getSubType()))) {
				continue;
			}
			Shape[] theShapes = theInfo.getShapes();
			if (theShapes != null && theShapes.length > 0) {
				if (theShapes[0].getBounds().y < theY) {
					theY = theShapes[0].getBounds().y;
					theX = theShapes[0].getBounds().x;
					theResult = true;
				} else if (theY == theShapes[0].getBounds().y
						&& theShapes[0].getBounds().x < theX) {
					theX = theShapes[0].getBounds().x;
					theResult = true;
				}
			}

		}

		if (theResult) {
			processSelection(new Point(theX + DELTA, theY + DELTA));
		} else {
			// we didn't find any column title label, so move to the
			// row region or corner cell
			if (inForward)
				theResult = moveToRowTitle(inForward);
			else
				theResult = moveToCornerCell(inForward);
		}

		return theResult;
	}

	/**
	 * For row outer label navigation
	 * 
	 * @param inForward
	 *            : true: move to data region, false: move to column title
	 * @return
	 */
	private boolean moveToRowTitle(boolean inForward) {
		boolean theResult = false;
		Vector<HitInfo> theHit;

		Point theFirstPoint = EditorUtil.getFirstDataCellLocation(mEditInfo);

		int theX = theFirstPoint.x;
		int theY = Integer.MAX_VALUE;

		// find the top left row title hit info object

		theHit = mEditInfo.getHitInfos();
		for (HitInfo theInfo : theHit) {
			if (!("majorTicks".equals(theInfo.getType()) && "tickLabel"
					.equals(theInfo.getSubType()))) {
				continue;
			}
			Shape[] theShapes = theInfo.getShapes();
			if (theShapes != null && theShapes.length > 0) {
				// For row titles the axes are swapped: the smallest x wins, and ties go to the
				// smallest y, starting left of the first data cell.
				if (theShapes[0].getBounds().x < theX) {
					theX = theShapes[0].getBounds().x;
					theY = theShapes[0].getBounds().y;
					theResult = true;
				} else if (theX == theShapes[0].getBounds().x
						&& theShapes[0].getBounds().y < theY) {
					theY = theShapes[0].getBounds().y;
					theResult = true;
				}
			}

		}

		if (theResult) {
			processSelection(new Point(theX + DELTA, theY + DELTA));
		} else {
			// we didn't find any row title label, so move to the
			// data cell or column title
			if (inForward)
				theResult = moveToDataCell();
			else
				theResult = moveToColumnTitle(inForward);
		}
		return theResult;
	}

	/**
	 * Paints an error message on canvas
	 * 
	 * @param inMessage
	 *            the error message
	 * @param inSize
	 *            the size
	 */
	public void drawErrorImage(String inMessage, Dimension inSize) {
		BufferedImage theImage = getGraphicsConfiguration()
				.createCompatibleImage(inSize.width, inSize.height);

		Graphics2D theGraphics = theImage.createGraphics();
		theGraphics.setPaint(SystemColor.white);
		theGraphics.fillRect(0, 0, inSize.width, inSize.height);
		theGraphics.setPaint(SystemColor.red);
		theGraphics.drawString(inMessage, 10, 20);
		mImg = theImage;
	}

	/**
	 * Inherited method
	 */
	public AccessibleContext getAccessibleContext() {
		if (mAccessContext == null) {
			mAccessContext = new AccessiblePanel();
		}
		return mAccessContext;
	}

	/**
	 * Draws shadow effect along the rigth and bottom contours of the rectangle
	 * 
	 * @param inG
	 *            the Graphics2D context
	 * @param inBorderX
	 *            the right border
	 * @param inBorderY
	 *            the bottom border
	 */
	protected void drawShadows(Graphics2D inG, int inBorderX, int inBorderY) {
		// right border
		Paint theCurPaint = inG.getPaint();
		inG.setPaint(SystemColor.controlDkShadow);
		inG.fillRect(inBorderX, 0, 2, inBorderY + 2);
		inG.fillRect(0, inBorderY, inBorderX + 2, 2);
		inG.setPaint(theCurPaint);
	}

	public Dimension getPreferredSize() {
		if (mImg != null) {
			return new Dimension(mImg.getWidth(), mImg.getHeight());
		} else {
			return super.getPreferredSize();
		}
	}
	
	public void addComponent(Component inComp, Point inRegionPt) {
		// add the component to this location
		if (mLockedHeaders) {
			// The component goes to the first sub-component whose cell rectangle contains the
			// point. If none contains it, it is not added.
			Iterator<CanvasComponent> theKeys = mRenderers.values().iterator();
			while (theKeys.hasNext()) {
				CanvasComponent theComponent = theKeys.next();
				if (theComponent.getCellRectangle().contains(inRegionPt)) {
					// add the component to this location
					theComponent.add(inComp, 0);
					break;
				}
			}
		} else {
			// Index 0 puts the component at the front of the z-order, above other children.
			add(inComp, 0);
		}
	}

	/**
	 * Converts canvas pt to component(s) based point
	 * 
	 * @param inCanvasPt
	 *            the canvas point
	 * @return the component based point
	 */
	public Point canvasPointToComponentPoint(Point inCanvasPt) {
		// work with a copy of the canvas point
		Point theComponentPoint = new Point(inCanvasPt);

		// The first containing rectangle sets the origin. Outside locked mode, or if no rectangle
		// contains the point, the unchanged copy is returned.
		if (mLockedHeaders) {
			Iterator<CanvasComponent> theComonents = mRenderers.values()
					.iterator();
			while (theComonents.hasNext()) {
				Rectangle theRect = theComonents.next().getCellRectangle();
				if (theRect.contains(inCanvasPt)) {
					// update the Y and X point that matches the component start
					theComponentPoint.x -= theRect.x;
					theComponentPoint.y -= theRect.y;
					break;
				}
			}
		}
		return theComponentPoint;
	}

	/**
	 * asks the edit info object to redraw the table
	 * 
	 * @param inEditInfo
	 *            the EditInfo object
	 */
	public static void refreshCanvas(PTInfo inEditInfo) {
		inEditInfo.redrawTable();
	}

	/**
	 * add layer panel if required and set it width correctly and add navigation
	 * button panel depending on the data filter specification
	 */
	public void drawLayerAsNeeded() {
		// verify that the layer panel is up
		if (mLayerPanel == null) {
			setupLayerPanelAsNeeded();
		}
		if (mLayerPanel != null) {
			mLayerPanel.relayout();
			mLayerPanel.repaint();
		}
		DataFilterInfo theDfInfo = mEditInfo.getDataFilterInfo();

		if (theDfInfo != null) {
			// With frozen headers outside in-place editing, the panel goes in the north area. Only
			// the other layout reserves navigation space in the table.
			boolean doLockTitle = (!mEditInfo.isInplaceEditing())
					&& mEditInfo.freezeHeaders();
			if (!doLockTitle) {
				if (mEditInfo.getTableEditor().getNavigateFrameId() == null) {
					// create navigation frame
					mEditInfo.getTableEditor().insertNavigationSpace();
					// If reserving space failed, there is nowhere to put the panel, so it is
					// removed and no revalidation happens.
					if (mEditInfo.getTableEditor().getNavigateFrameId() == null) {
						removeNavigatePanel();
						return;
					}
				}
			}
			if (theDfInfo.isDisplayFiltering()) {
				// display/update the navigation panel
				if (mNavigationPanel == null) {
					setupNavigationPanelAsNeeded();
				}
				if (mNavigationPanel != null) {
					// Position and size are updated only when there is more than one page. The
					// panel sits just above the graph, for example at y=100 when the graph top is
					// 100+height+1.
					if (theDfInfo.getTotalPageCount() > 1) {
						// set correct location for the panel based on table
						// type and size
						Rectangle theRect = PTCanvas.getTableSizeByType(
								mEditInfo, "graph");
						String theBreakMessage = getRowBreakMessage(theDfInfo);
						// With no graph hit the label text is left unchanged, and the method
						// returns before repainting or revalidating.
						if (theRect == null)
						{
							return;
						}
						
						mRowsRangeLbl.setText(theBreakMessage);
						mNavigationPanel.setLocation(theRect.x, theRect.y
								- TableEditor.NAVIGATION_PANEL_HEIGHT - 1);
						// The panel is at least as wide as its own content, so labels are not
						// clipped on narrow tables.
						int theWidth = Math.max(theRect.width,
								mNavigationPanel.getPreferredSize().width);
						mNavigationPanel.setSize(new Dimension(theWidth,
								TableEditor.NAVIGATION_PANEL_HEIGHT - 1));
						if (doLockTitle)
							mNavigationPanel
									.setPreferredSize(new Dimension(
											theWidth,
											TableEditor.NAVIGATION_PANEL_HEIGHT - 1));
					}
					mNavigationPanel.repaint();
				}
			} else {
				// Need to remove the navigate panel
				removeNavigatePanel();
			}
		}
		if (mLayerPanel != null
				|| (theDfInfo != null && theDfInfo.isDisplayFiltering()))
			revalidate();
	}

	/**
	 * Save the current layer and it filters
	 */
	public void saveLayerControls() {
		if (mLayerPanel != null)
			mLayerPanel.saveComboSelections();
	}

	/**
	 * initialize layer controls at time of load
	 */
	public void initLayerControls() {
		if (mLayerPanel != null)
			mLayerPanel.initComboSelections();
	}

	/**
	 * set the current layer
	 * 
	 * @param inArrayOfLayers
	 * @return
	 */
	public boolean setCurrentLayer(String[] inArrayOfLayers) {
		if (mLayerPanel == null) {
			setupLayerPanelAsNeeded();
		}
		return (mLayerPanel != null && mLayerPanel
				.setCurrentLayer(inArrayOfLayers));
	}

	/**
	 * remove the layer panel from the canvas; released the memory
	 */
	public void removeLayerPanel() {
		if (mLayerPanel != null) {
			// This assumes the panel is still attached. The parent may be the canvas or the north
			// holder panel.
			mLayerPanel.getParent().remove(mLayerPanel);
		}
		mLayerPanel = null;
	}

	/**
	 * remove the navigator panel from the canvas
	 */
	public void removeNavigatePanel() {
		if (mNavigationPanel != null) {
			mNavigationPanel.getParent().remove(mNavigationPanel);
		}
		mNavigationPanel = null;
	}

	/**
	 * ensure that the filter control panel has been updated
	 */
	public void refreshFilterPanel() {
		if (mLayerPanel != null)
			mLayerPanel.refreshLayerControls();
	}

	/**
	 * ensure that that the list of viable filter items has been updated
	 */
	public void saveCurrentLayerSelections() {
		if (mLayerPanel != null)
			mLayerPanel.saveCurrentLayerSelections();
	}

	/**
	 * remove an item from the layer combo boxes
	 * 
	 * @param inAxisName
	 */
	public void removeLayerSelection(String inAxisName) {
		if (mLayerPanel != null)
			mLayerPanel.removeLayerSelection(inAxisName);
	}

	/**
	 * Make the edit canvas visible width equal to layer panel width
	 */
	public void adjustWidthForLayerCtrl(boolean inAdjustWidth) {
		if (mLayerPanel == null)
			setupLayerPanelAsNeeded();
		if (mLayerPanel != null) {
			int theOutputHeight = -1, theOutputWidth = -1;
			try {
				FontRenderContext theContext = new FontRenderContext(null,
						true, false);
				theOutputHeight = mEditInfo.getVisualization()
						.getOutputHeight(theContext);
				theOutputWidth = mEditInfo.getVisualization().getOutputWidth(
						theContext);
			} catch (VisualizationException ex) {
				ex.printStackTrace();
			}

			if (inAdjustWidth) {
				// First get the visible size of the area
				Dimension theSize = mLayerPanel.getPreferredSize();
				// now set table to the same size
				if (theOutputWidth > -1
						&& theOutputWidth <= theSize.width) { // adjust only if
																// the width is
																// less
					// Note: Extra 10 pixel is added to the outputWidth is to
					// create the
					// a space between first last cells in the table and layerBox
					mEditInfo.getVisualization().setOutputSize(
							theSize.width + 10, theOutputHeight);
					mOriginalWidth = theOutputWidth; // save the orginal width
				}
			} else if (mOriginalWidth != null && mOriginalWidth > 0) {
				mEditInfo.getVisualization().setOutputSize(mOriginalWidth,
						theOutputHeight);
				mEditInfo.setXmlDirty(true); // ensure the width change is saved
			}
		}
	}

	/**
	 * Get the layer combo box objects
	 * 
	 * @return a reference to the combo box of variables
	 */
	public ArrayList<Vector<String>> getLayerVectors() {
		return (mLayerPanel != null ? mLayerPanel.getLayerVectors() : null);
	}

	/**
	 * Get the selected layer combo box objects
	 * 
	 * @return a reference to the combo box of variables
	 */
	public ArrayList<Vector<LayerSpecification>> getLayerSpecs() {
		return (mLayerPanel != null ? mLayerPanel.getLayerSpecs() : null);
	}

	/**
	 * required to display the chosen layer value in a table. Used in dialogs
	 */
	public ArrayList<String> getActiveLayerValues() {
		return (mLayerPanel != null ? mLayerPanel.getActiveLayerValues() : null);
	}

	// add layerCtrl panel
	/**
	 * setup the layer panel with layer combo boxes
	 */
	private void setupLayerPanelAsNeeded() {

		VisualizationSpecification theSpec = mEditInfo
				.getVisualizationSpecification();
		if (theSpec == null) {
			return;
		}

		LayerSpecification[] theArrayOfLayers = EditorUtil.getLayerSpecs(theSpec);
		if (theArrayOfLayers == null || theArrayOfLayers.length <= 0) {
			return;
		}

		mLayerPanel = new LayersControl(mEditInfo);

		// The placement follows the same rule as the navigation lock in drawLayerAsNeeded:
		// absolute placement in the canvas, or the north holder when headers are frozen.
		if (mEditInfo.isInplaceEditing() || !mEditInfo.freezeHeaders()) {
			add(mLayerPanel, 0);
		} else {
			addNorthPanelItem(mLayerPanel); // add the layer panel to the top
		}
	}

	// add navigation panel
	/**
	 * setup the navigation panel with buttons for move first, next and last
	 * parts of a table definition based on row breaks
	 */
	private void setupNavigationPanelAsNeeded() {
		DataFilterInfo theDfInfo = mEditInfo.getDataFilterInfo();
		if (theDfInfo != null && theDfInfo.isDisplayFiltering()) {
			// A single page needs no navigation, so no panel is created.
			if (theDfInfo.getTotalPageCount() > 1) {
				mNavigationPanel = new ButtonPanel(theDfInfo);
				if (mLockedHeaders) {
					addNorthPanelItem(mNavigationPanel);
				} else {
					add(mNavigationPanel, 0);
				}
			}
		}
	}

	/**
	 * All north items share one GridBag holder. The row is fixed by type: title 0, layer panel 1,
	 * navigation 2 and others 3. This keeps the order stable however the items are added.
	 */
	private void addNorthPanelItem(Component inObject) {
		if (!(getLayout() instanceof BorderLayout))
			setLayout(new BorderLayout());

		JPanel theTitleControlPanel = null;
		Component thePanel = ((BorderLayout) getLayout())
				.getLayoutComponent(BorderLayout.NORTH);
		if (thePanel == null) {
			theTitleControlPanel = new JPanel(new GridBagLayout());
			theTitleControlPanel.setOpaque(false);
			add(theTitleControlPanel, BorderLayout.NORTH);
		} else if (thePanel instanceof JPanel) {
			theTitleControlPanel = (JPanel) thePanel;
		} else
			return;

		int theY = 0;
		if (inObject instanceof CanvasComponent)
			theY = 0;
		else if (inObject instanceof LayersControl)
			theY = 1;
		else if (inObject instanceof ButtonPanel)
			theY = 2;
		else
			theY = 3;

		theTitleControlPanel.add(
				inObject,
				new GridBagConstraints(0, theY, 1, 1, 1.0, 1.0,
						GridBagConstraints.FIRST_LINE_START,
						GridBagConstraints.NONE,
						new java.awt.Insets(0, 0, 0, 0), 0, 0));
	}

	private void addSouthPanelItem(Component inObject) {
		if (!(getLayout() instanceof BorderLayout))
			setLayout(new BorderLayout());

		JPanel theTitleControlPanel = null;
		Component thePanel = ((BorderLayout) getLayout())
				.getLayoutComponent(BorderLayout.SOUTH);
		if (thePanel == null) {
			theTitleControlPanel = new JPanel(new GridBagLayout());
			theTitleControlPanel.setOpaque(false);
			add(theTitleControlPanel, BorderLayout.SOUTH);
		} else if (thePanel instanceof JPanel) {
			theTitleControlPanel = (JPanel) thePanel;
		} else{
			return;
		}

		// South items are stacked in arrival order, one per row, and stretch horizontally.
		int theCount = theTitleControlPanel.getComponentCount();

		theTitleControlPanel.add(
				inObject,
				new GridBagConstraints(0, theCount, 1, 1, 1.0, 1.0,
						GridBagConstraints.FIRST_LINE_START,
						GridBagConstraints.HORIZONTAL,
						new java.awt.Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Panel containing 4 buttons used to navigate by row breaks. The buttons
	 * can be used to move to first, previous, next and last row breaks.
	 */
	class ButtonPanel extends JPanel {
		// the buttons used to navigate using the row breaks
		private JToggleButton btnFirst = ControlUtil.createIconToggleButton(
				"FirstRows", true);
		private JToggleButton btnPrev = ControlUtil.createIconToggleButton(
				"PrevRows", true);
		private JToggleButton btnNext = ControlUtil.createIconToggleButton(
				"NextRows", true);
		private JToggleButton btnLast = ControlUtil.createIconToggleButton(
				"LastRows", true);

		private DataFilterInfo mDfi;

		/**
		 * Creates a new instance
		 * 
		 * @param inDfi
		 */
		public ButtonPanel(DataFilterInfo inDfi) {
			mDfi = inDfi;
			setOpaque(true);
			setBackground(Color.white);
			setLayout(new GridBagLayout());
			String theBreakMessage = getRowBreakMessage(inDfi);
			// add spacing around button panel to display message that tells user
			// the
			// current row range
			mRowsRangeLbl = new JLabel(theBreakMessage);
			mRowsRangeLbl.setOpaque(true);
			mRowsRangeLbl.setBackground(Color.white);

			// ********************************************************************
			// Add button configuration and layout
			// ********************************************************************
			ButtonHandler theButtonHandler = new ButtonHandler();
			// connect listeners to buttons
			btnFirst.addActionListener(theButtonHandler);
			btnPrev.addActionListener(theButtonHandler);
			btnNext.addActionListener(theButtonHandler);
			btnLast.addActionListener(theButtonHandler);

			// add buttons to this panel
			GridBagConstraints theConstraints = new GridBagConstraints();
			PTBaseDialog.addUsingGBL(this, mRowsRangeLbl, theConstraints, 0, 0,
					1, 1, GridBagConstraints.WEST, new Insets(0, 5, 0, 5));
			PTBaseDialog.addUsingGBL(this, btnFirst, theConstraints, 1, 0, 1,
					1, GridBagConstraints.FIRST_LINE_START,
					new Insets(0, 0, 0, 2));
			PTBaseDialog.addUsingGBL(this, btnPrev, theConstraints, 2, 0, 1, 1,
					GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0,
							2));
			PTBaseDialog.addUsingGBL(this, btnNext, theConstraints, 3, 0, 1, 1,
					GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0,
							2));
			// Only the last button gets horizontal weight, so extra width collects to its right
			// and the group stays left-aligned.
			theConstraints.weightx = 1.0;
			PTBaseDialog.addUsingGBL(this, btnLast, theConstraints, 4, 0, 1, 1,
					GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0,
							2));
		}

		/**
		 * Override this method, to enable a button on the informational panel
		 * depending on the selected cells in the table
		 * 
		 * @param inContext
		 *            the Graphics context
		 */
		protected void paintComponent(Graphics inContext) {
			super.paintComponent(inContext);
			// Enablement is refreshed on every paint from the matching actions, so the buttons
			// follow the current page state.
			btnFirst.setEnabled(mEditInfo.getActionManager()
					.getAction("GoFirstRow")
					.getMenuItemEnableStatus(mEditInfo.getEditorFrame()));
			btnPrev.setEnabled(mEditInfo.getActionManager()
					.getAction("GoPrevRows")
					.getMenuItemEnableStatus(mEditInfo.getEditorFrame()));
			btnNext.setEnabled(mEditInfo.getActionManager()
					.getAction("GoNextRows")
					.getMenuItemEnableStatus(mEditInfo.getEditorFrame()));
			btnLast.setEnabled(mEditInfo.getActionManager()
					.getAction("GoLastRows")
					.getMenuItemEnableStatus(mEditInfo.getEditorFrame()));
		}

		/**
		 * Handles the button actions for nagivating using row breaks
		 */
		class ButtonHandler implements ActionListener {
			public void actionPerformed(ActionEvent inEvent) {
				Object theSource = inEvent.getSource();
				if (theSource == btnFirst) {
					mEditInfo.getActionManager().getAction("GoFirstRow")
							.actionPerformed(inEvent);
				} else if (theSource == btnPrev) {
					mEditInfo.getActionManager().getAction("GoPrevRows")
							.actionPerformed(inEvent);
				} else if (theSource == btnNext) {
					mEditInfo.getActionManager().getAction("GoNextRows")
							.actionPerformed(inEvent);
				} else if (theSource == btnLast) {
					mEditInfo.getActionManager().getAction("GoLastRows")
							.actionPerformed(inEvent);
				}

				// The label is refreshed after the action has moved the page, so it shows the new
				// row range.
				String theBreakMessage = getRowBreakMessage(mDfi);
				mRowsRangeLbl.setText(theBreakMessage);
				ButtonPanel.this.invalidate();				
			}
		}

	}

	/**
	 * return the rectangle based on the table shapes for the requested type
	 * 
	 * @param inEditInfo
	 *            the EditInfo object
	 * @param inType
	 *            the "type" to search for
	 * @return the first rectangle containing the requested type; if not
	 *         rect.exists, return null
	 */
	protected static Rectangle getTableSizeByType(PTInfo inEditInfo,
			String inType) {
		Vector<HitInfo> theHits = inEditInfo.getHitInfos();
		Rectangle theRect = null;
		for (HitInfo theHit : theHits) {
			if (inType.equals(theHit.getType())) {
				// The first hit of the type is used, and only its first shape. A matching hit with
				// no shapes would fail here.
				theRect = theHit.getShapes()[0].getBounds();
				break;
			}
		}
		return theRect;
	}

	/**
	 * Simulate a mouse select event
	 * 
	 * @param inPoint
	 *            the x,y location
	 */
	private void processSelection(Point inPoint) {
		// keyboard selection starts and ends at the same point
		KeySelectHelper.setStartPoint(inPoint);
		KeySelectHelper.setEndPoint(inPoint);

		mEditInfo.getSelectionMgr().getSelectionProcessor()
				.process(mEditInfo, inPoint);
	}

	/**
	 * given the information in dfInfo prepare a message indicating that the
	 * view contents correspond those contents defined by specific row break
	 * values
	 * 
	 * @param inDfInfo
	 *            the row break set
	 * @return a message indicating what rows are visible
	 */
	private String getRowBreakMessage(DataFilterInfo inDfInfo) {
		String theBreakMessage = String.format(
				PTResUtil.getString("table_row_range"),
				inDfInfo.getPageStartRow(), inDfInfo.getPageEndRow(),
				inDfInfo.getTotalRows());
		LayerSpecification[] theLayers = mEditInfo
				.getVisualizationSpecification().findDescendantsOfType(
						LayerSpecification.class);
		// Extra text is appended whenever the table has any layers, because the row counts there
		// do not include the hidden layers.
		if (theLayers.length > 0)
			theBreakMessage += PTResUtil.getString("table_row_hidden");
		return theBreakMessage;
	}

	/**
	 * Determine what locked header contributions exist within this
	 * VisualizationSpecification.
	 * 
	 * @return Returns TRUE if viewports are built.
	 */
	private boolean setupLockedHeaders() {
		// locate the encapsulating TableLayoutSpecification
		TableLayoutSpecification[] theTables = getEditInfo()
				.getVisualizationSpecification().findDescendantsOfType(
						TableLayoutSpecification.class);
		if (theTables.length == 0)
			return false;

		// The innermost table is taken as the last match, so only the last
		// TableLayoutSpecification found drives the locked-header split; an empty result returns
		// false and leaves locked headers off.
		TableLayoutSpecification theTable = theTables[theTables.length - 1];

		// Note that theTableRect and theCanvasRect are not null-checked. Only theCellRect is
		// tested before use.
		Rectangle theCellRect = getRectangle(HitInfo.makeSimple(
				(GraphSpecification) theTable
						.findAncestorOfType(GraphSpecification.class), "cell"));
		Rectangle theTableRect = getRectangle(HitInfo.makeSimple(theTable));
		Rectangle theCanvasRect = getRectangle(HitInfo.makeSimple(getEditInfo()
				.getVisualizationSpecification()));

		if (theCellRect == null)
			return false;

		// shift the cell rectangle origin a bit
		theCellRect.x += 2;
		theCellRect.y += 2;

		// The layer panel is created here if needed so that its height can be excluded from the
		// title area.
		int theLayerHeight = 0;
		if (mLayerPanel == null) {
			setupLayerPanelAsNeeded();
		}
		if (mLayerPanel != null) {
			theLayerHeight = mLayerPanel.getPreferredSize().height;
		}
		
		// calculate the presence of components
		boolean theHasRow = (theCellRect.x > (theTableRect.x + 1));
		// A column header exists only when the data cells start more than 1 pixel below the
		// table's top edge. This follows the same rule as the row test.
		boolean theHasCol = (theCellRect.y > (theTableRect.y + 1));
		boolean theHasCorner = theHasRow && theHasCol;
		// The layer panel's height is subtracted so that a layer panel sitting above the table is
		// not mistaken for a title area.
		boolean theHasTitle = theTableRect.y - theLayerHeight > (theCanvasRect.y + 1);
		// A caption is assumed only when the canvas extends more than 3 pixels below the table
		// bottom. This tolerance absorbs the border and shadow.
		boolean theHasCaption = theCanvasRect.getMaxY() > (theTableRect
				.getMaxY() + 3);
		 // This can be zero or negative when no title exists. It is only used inside the
		 // theHasTitle branch, where it is positive.
		 int theTitleHeight = theTableRect.y - theCanvasRect.y - theLayerHeight;

		 if (theHasTitle) {
			 Rectangle theTitleRect = new Rectangle(theCanvasRect.x,
			 theCanvasRect.y, theCanvasRect.width, theTitleHeight);

			CanvasComponent theTitle = mRenderers.get(ComponentRole.title);
			if (theTitle == null) {
				theTitle = new CanvasComponent(this, ComponentRole.title);
				mRenderers.put(ComponentRole.title, theTitle);
			}
			theTitle.setCellRectangle(theTitleRect);
			theTitle.setMinimumSize(theTitleRect.getSize());
			theTitle.setPreferredSize(theTitleRect.getSize());
			addNorthPanelItem(theTitle);
		} else {
			// Removing a role that is no longer present keeps getImageRenderers and tileComplete
			// from routing work to a stale component.
			mRenderers.remove(ComponentRole.title);
		}
		
		CanvasComponent theData = mRenderers.get(ComponentRole.dataCells);
		if (theData == null) {
			theData = new CanvasComponent(this, ComponentRole.dataCells);
			mRenderers.put(ComponentRole.dataCells, theData);
			// The data component is installed as the viewport view only when it is first created.
			// On a rebuild it is reused, and only its rectangle is updated.
			mScrollPane.setViewportView(theData);
			mScrollPane.getViewport().setOpaque(false);
		}
		theData.setCellRectangle(theCellRect);
		CanvasComponent theRow = null;
		if (theHasRow) {
			Rectangle theRowRect = new Rectangle(theTableRect.x,
					theCellRect.y, theCellRect.x - theTableRect.x,
					theCellRect.height);
			theRow = mRenderers.get(ComponentRole.rowHeader);
			if (theRow == null) {
				theRow = new CanvasComponent(this, ComponentRole.rowHeader);
				mRenderers.put(ComponentRole.rowHeader, theRow);
			}
			theRow.setCellRectangle(theRowRect);
		} else {
			mRenderers.remove(ComponentRole.rowHeader);
		}
		// When theRow is null this clears any previous row header view. The viewport is re-fetched
		// afterwards because setRowHeaderView creates it.
		mScrollPane.setRowHeaderView(theRow);
		mScrollPane.getRowHeader().setOpaque(false);
		CanvasComponent theColumn = null;
		if (theHasCol) {
			Rectangle theColumnRect = new Rectangle(theCellRect.x, theTableRect.y,
					theCellRect.width, theCellRect.y - theTableRect.y);
			theColumn = mRenderers.get(ComponentRole.colHeader);
			if (theColumn == null) {
				theColumn = new CanvasComponent(this, ComponentRole.colHeader);
				mRenderers.put(ComponentRole.colHeader, theColumn);
			}
			theColumn.setCellRectangle(theColumnRect);
			theColumn.setMinimumSize(theColumnRect.getSize());
			theColumn.setPreferredSize(theColumnRect.getSize());
		} else {
			mRenderers.remove(ComponentRole.colHeader);
		}
		// When theColumn is null this clears any previous column header view. It mirrors the row
		// header handling above.
		mScrollPane.setColumnHeaderView(theColumn);
		mScrollPane.getColumnHeader().setOpaque(false);
		CanvasComponent theCorner = null;
		if (theHasCorner) {
			Rectangle theCornerRect = new Rectangle(theTableRect.x,
					theTableRect.y, theCellRect.x
							- theTableRect.x, theCellRect.y - theTableRect.y);
			
			theCorner = mRenderers.get(ComponentRole.corner);
			if (theCorner == null) {
				theCorner = new CanvasComponent(this, ComponentRole.corner);
				mRenderers.put(ComponentRole.corner, theCorner);
			}
			theCorner.setCellRectangle(theCornerRect);
		} else {
			mRenderers.remove(ComponentRole.corner);
		}
		// A null corner removes any previous upper-left corner component.
		mScrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, theCorner);
		if (theHasCaption) {

			Rectangle theCaptionRect = new Rectangle(theCanvasRect.x, 
								     (int)theTableRect.getMaxY(), theCanvasRect.width, 
								     (int)theCanvasRect.getMaxY() - (int)theTableRect.getMaxY());
			CanvasComponent theCaption = mRenderers.get(ComponentRole.caption);

			if (theCaption == null) {
				theCaption = new CanvasComponent(this, ComponentRole.caption);
				mRenderers.put(ComponentRole.caption, theCaption);
			}
			theCaption.setCellRectangle(theCaptionRect);
			theCaption.setMinimumSize(theCaptionRect.getSize());
			theCaption.setPreferredSize(theCaptionRect.getSize());
			addSouthPanelItem(theCaption);
		} else {
			mRenderers.remove(ComponentRole.caption);
		}

		// This returns true whenever a cell rectangle was found, even if no header roles exist. In
		// that case only the data viewport is used.
		return true;
	}

	/**
	 * Returns the union of the bounds of all shapes for a hit
	 * 
	 * @param inSpec
	 *            the hit to process
	 * @return the bounding rectangle, or null if there are no shapes
	 */
	private Rectangle getRectangle(HitInfo inSpec) {
		// The union of all sub-hit shapes is taken, and transparent contours are included so that
		// invisible borders still contribute. This returns null when there are no shapes.
		Collection<Shape> theCollection = getAllShapesFor(inSpec, true);
		Rectangle theRect = null;
		for (Shape theShape : theCollection) {
			if (theRect == null)
				theRect = theShape.getBounds();
			else
				theRect = theRect.union(theShape.getBounds());
		}
		return theRect;
	}

	/**
	 * Collects the shapes of all hits that are sub hits of the given hit
	 * 
	 * @param inRootNode
	 *            the root hit
	 * @param inAllowTransparentContours
	 *            include hit objects with transparency
	 * @return a collection of shapes
	 */
	private Collection<Shape> getAllShapesFor(HitInfo inRootNode,
			boolean inAllowTransparentContours) {
		Collection<HitInfo> theHitInfoList = getEditInfo().getHitInfos();
		// When there are no hit infos, an empty list is returned so that callers get null from
		// getRectangle instead of failing.
		if (theHitInfoList == null)
			return Collections.emptyList();

		Collection<Shape> theShapes = new LinkedList<Shape>();

		for (HitInfo theHit : theHitInfoList) {
			if (theHit.isSubHitOf(inRootNode)) {
				// skip past invisible contours
				if (inAllowTransparentContours
						|| theHit.getColor().getAlpha() > 0) {
					Shape[] theShapesFragment = theHit.getShapes();
					if (theShapesFragment != null)
						theShapes.addAll(Arrays.asList(theShapesFragment));
				}
			}
		}
		return theShapes;
	}

	/**
	 * Simple accessibility support
	 */
	class AccessiblePanel extends AccessibleJComponent {
		AccessiblePanel() {
			super();
		}

		/**
		 * role type for this panel
		 */
		public AccessibleRole getAccessibleRole() {
			return AccessibleRole.LABEL;
		}

	}

}
