package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.uitools.util.AccessibilityUtil;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.SpssVLMapId;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.res.IResourceAccessor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.Bidi;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Drop zone class. One of these instances exists for each defined zone. A zone can be empty
 * or can contain one or more variables of the same type, depending on the allowed (or defined)
 * graph template. Most drop zones contain only one variable but stacking, clustering,
 * layering and specialized layer zones can each hold multiple
 * variables of the same measurement level. An empty stack zone, for example, contains an icon
 * for the zone followed by help text. A stack zone with a single variable 
 * contains a representative icon for that variable:
 * followed by the variable's label if present, otherwise its name. If there 
 * are multiple variables in a stack zone, the elements are stacked vertically.
 */
public class DropZone {
	
	public static final int MARGIN_LEFT = 60;
	public static final int MARGIN_TOP = 40;
	public static final int MARGIN_RIGHT = 120;
	public static final int MARGIN_BOTTOM = 45;
	
	protected final int HORZ_HEIGHT = 31;	// height of horizontally oriented zones
	protected final int VERT_WIDTH = 35;	// width of vertically oriented zones
	protected final int HORZ_WIDTH = 130;	// width of special horizontal zones (like layering and splitting)

	protected static Stroke sStandardStroke = null;		// drop zone outline
	protected static Stroke sHiliteStroke = null;		// outline for zone that can be dropped on
	protected static Stroke sSpecialHiliteStroke = null;	// decoration for zone highlighting
	
	private static float[] sFocusDash1 = {1};
	private static BasicStroke sFocusStroke = new BasicStroke(1, 
													BasicStroke.CAP_BUTT,
													BasicStroke.JOIN_MITER, 
													1,
													sFocusDash1,
													0);
	
	private static Color sHighlightColor = new Color(128,0,0);		// dark red
	protected static Color sHighlight2Color = new Color(249,184,38);	// yellow
	private static String sIndexVarName = null;				// Index
	private static boolean sShowRoleStats = false;

	private static final String RLM = "\u200f";	// right-to-left mark
	private static final String LRM = "\u200e";	// left-to-right mark
	
	/**
	 * This controls whether or not statistic information is displayed in zone text.
	 * 
	 * @param displayRoleStats Boolean where true means display, false means don't
	 */
	public static void setRoleStatDisplay(boolean displayRoleStats) {
		sShowRoleStats = displayRoleStats;
	}

	public static boolean getRoleStatDisplay() {
		return sShowRoleStats;
	}
	
	protected ZoneType mZoneType;	// the type of zone
	protected Shape mBounds;		// screen coordinates of zone
	protected boolean mHighlight;	// true if this zone can accept the current drag
	protected boolean mHighlight2;	// true if this zone can accept a var from another zone
	protected boolean mMultiHighlight;		// true if can drop into multiple areas of the zone
	protected String mEmptyZoneText = null;	// displayed for empty zone
	protected Vector<ISpssVariable> mVariables = new Vector<ISpssVariable>();	// defining variable(s) for this zone
	protected ChartCanvas mCanvas = null;			// the canvas
	protected boolean mFocused;		// true if has keyboard focus
	protected Font mZoneFont = null;		// used to draw zone contents
	protected boolean mTransposed;
	protected boolean mUsesColorStyling;
	protected String mZoneAestheticTypeString = ""; 
	protected IResourceAccessor mResources;
	private int mClickDelta = -1;
	
	/**
	 * Constructor.
	 * 
	 * @param canvas The chart canvas
	 * @param type The type of zone
	 * @param resAccessor The resource accessor
	 */
	public DropZone(ChartCanvas canvas, ZoneType type, IResourceAccessor resAccessor) {
		mCanvas = canvas;
		mZoneType = type;
		mBounds = null;
		mHighlight = false;
		mHighlight2 = false;
		mMultiHighlight = false;
		mFocused = false;
		mTransposed = false;
		mUsesColorStyling = true;
	    mResources = resAccessor;
		
		// Strokes are static and shared by all zones, so they are built once by the first zone
		// created.
		if (sStandardStroke == null) initBorders();
		// The index variable name is cached statically from the first resource accessor and used
		// later by constructIndexVariable and serializeIn.
		if (sIndexVarName == null) sIndexVarName = resAccessor.getResString("IDS_INDEX");
	}

	/**
	 * Returns true if this zone contains the specified point.
	 * 
	 * @param pt The point to test
	 * @return true if the zone contains the point
	 */
	public boolean pointWithin(Point pt) {
		return mBounds != null && mBounds.contains(pt);
	}
	
	/**
	 * Accessor.
	 * 
	 * @return The zone type
	 */
	public ZoneType getZoneType() {
		return mZoneType;
	}
	
	/**
	 * Mutator.
	 * Also changes text for empty zone.
	 * 
	 * @param type The zone type to be set
	 */
	public void setZoneType(ZoneType type) {
		mZoneType = type;
		loadZoneText(mResources);
	}
	
	/**
	 * Determines if this zone has the keyboard focus.
	 * 
	 * @return True if the zone has focus
	 */
	public boolean isFocused() {
		return mFocused;
	}

	/**
	 * Sets whether this zone has the keyboard focus.
	 * 
	 * @param focus Boolean where true means has the focus
	 */
	public void setFocused(boolean focus) {
		// Repaint and accessible text update happen only on an actual change, to avoid needless
		// immediate repaints.
		boolean changed = mFocused != focus;	// setting focus to true can change the appearance
		
		mFocused = focus;
		if (changed  && mBounds != null) {		// re-render zone if anything has changed
	    	mCanvas.paintImmediately(mBounds.getBounds());	
		}
		
		if (changed && mFocused) {
			setAccessibleText();
		}
	}
	
	private void setAccessibleText() {
		String accessibleText = "";
		String zoneText = getZoneText();

		if (zoneText != null) {
			String zoneTypeText = getZoneTypeText(mResources);
			if (zoneTypeText != null) {
				// Drop the trailing character of the zone type text
				zoneTypeText = zoneTypeText.substring(0, zoneTypeText.length() - 1);
				accessibleText = zoneTypeText + ":" + zoneText;
			}
		}
		AccessibilityUtil.setAccessibleText(mCanvas, accessibleText);
	}

	/**
	 * Indicates if the zone is highlighted.
	 * 
	 * @return True if the zone is highlighted
	 */
	public boolean getHighlight() {
		return mHighlight;
	}
	
	/**
	 * Mutator.
	 * 
	 * @param highlight Boolean where true means highlight on
	 * @param multiHighlight Boolean where true means the zone can accept multiple variables
	 */
	public void setHighlight(boolean highlight, boolean multiHighlight) {
		// Repaints only when either flag changes.
		boolean toRefresh = (mHighlight == highlight) && (mMultiHighlight == multiHighlight) 
							? false 
							: true;
		mHighlight = highlight;
		mMultiHighlight = multiHighlight;
		if (toRefresh && mBounds != null) {
	    	mCanvas.paintImmediately(mBounds.getBounds());
		}
	}
	
	/**
	 * Sets the secondary highlight.
	 * 
	 * @param hilite2 Boolean where true turns on secondary highlight
	 */
	public void setHighlight2(boolean hilite2) {
		boolean toRefresh = (mHighlight2 == hilite2) ? false : true;
		mHighlight2 = hilite2;
		if (toRefresh && mBounds != null) {
		   	mCanvas.paintImmediately(mBounds.getBounds());
		}
	}

	public boolean hasMultiHighlight() {
		return mMultiHighlight;
	}

	/**
	 * Determines if the specified point is within a multi-highlight's active drop area. Only
	 * half of the zone acts as a drop target for multi-drop zones.
	 * 
	 * @param pt The point to be tested
	 * @return Returns true if the point is within the drop area
	 */
	public boolean pointInMultiVarArea(Point pt) {
		boolean vertical = verticalZone();
		Rectangle rcBounds = getBounds().getBounds();
		if (vertical) {
			// Only the top half of a vertical zone, or the left half of a horizontal one, accepts
			// a multi-variable drop; for example a zone 100 high gives a target 50 high.
			rcBounds.height = (int)(rcBounds.height * 0.50);	// half of vertical zone 
		}
		else {
			rcBounds.width = (int)(rcBounds.width * 0.50);	// half of horizontal zone 
		}

		return rcBounds.contains(pt);
	}

	/**
	 * Returns the screen bounds of this zone. The zone dimensions 
	 * are initially unknown thus the bounds are created lazily.
	 * 
	 * @return The bounds of the zone
	 */
	public Shape getBounds() {
		if (mBounds == null) {
			// Bounds depend on canvas size, so they are computed on first use; callers before the
			// canvas is laid out get a rectangle from its current size.
			setBounds(mCanvas);
		}
		return mBounds;
	}

	/**
	 * Sets zone bounds. Creates a rectangle given the passed canvas dimensions.
	 * 
	 * @param canvas The chart canvas
	 */
	public void setBounds(ChartCanvas canvas) {	
		if (mZoneType.equals(ZoneType.zt_x) || mZoneType.equals(ZoneType.zt_slice_by)) setXBounds();		
		else if (mZoneType.equals(ZoneType.zt_angle) || mZoneType.equals(ZoneType.zt_y)) setYBounds();
		else if (mZoneType.equals(ZoneType.zt_y2)) setY2Bounds();
		else if (mZoneType.equals(ZoneType.zt_low)) setLowBounds();
		else if (mZoneType.equals(ZoneType.zt_high)) setHighBounds();
		else if (mZoneType.equals(ZoneType.zt_close)) setCloseBounds();
		else if (mZoneType.equals(ZoneType.zt_z)) setZBounds();
		else if (mZoneType.equals(ZoneType.zt_point_id)) setPointIdBounds();
		else if (mZoneType.equals(ZoneType.zt_cluster_x) 
				|| mZoneType.equals(ZoneType.zt_cluster_z) 
				|| mZoneType.equals(ZoneType.zt_group)) setGroupZoneBounds();
		else if (mZoneType.equals(ZoneType.zt_panel_horz)) setHorzPanelBounds();
		else if (mZoneType.equals(ZoneType.zt_panel_vert)) setVertPanelBounds();
		else if (mZoneType.equals(ZoneType.zt_dist_var)) {
			if (mTransposed) {
				setXBounds();
			}
			else {
				setYBounds();
			}
		}else if (mZoneType.equals(ZoneType.zt_split_var)) setSplitBounds();
		else if (mZoneType.equals(ZoneType.zt_size)) setSizeZoneBounds();
		else if (mZoneType.equals(ZoneType.zt_matrix)) setXBounds();
		else if (mZoneType.equals(ZoneType.zt_filter)) setVertFilterBounds();
	 	else assert(false);
	}
	
	/**
	 * When a chart is transposed, some zone bounds are automatically reported using
	 * transposed coordinates.  In other words, they report their 1D bounds in the
	 * same way that their 2D representation would be reporting.
	 * 
	 * @param transpose Boolean where true means the bounds have been transposed
	 */
	public void setTranspose(boolean transpose) {
		mTransposed = transpose;
	}

	/**
	 * Renders the drop zone.
	 * 
	 * @param g2 The graphics context
	 * @param locale The locale to be used
	 */
	public void render(Graphics2D g2, Locale locale) {
		render(g2, true, locale);
	}
	
	/**
	 * Renders the drop zone.
	 * 
	 * @param g2 The graphics context
	 * @param drawFocus Boolean where true means draw the keyboard focus
	 * @param locale The locale to be used
	 */
	public void render(Graphics2D g2, boolean drawFocus, Locale locale) {
		// Zones without bounds are not drawn.
		if (mBounds == null) return;
		// The font is derived lazily because the canvas font may not be set when the zone is
		// constructed.
		if (mZoneFont == null) createZoneFont();
		Stroke savedStroke = g2.getStroke();
		Color savedColor = g2.getColor();
		Font savedFont = g2.getFont();
		
		// The white fill must come before the border and contents so they are drawn on top of it.
		g2.setColor(Color.white);	// fill first
		g2.fill(mBounds);
		renderBorder(g2);
		if (mMultiHighlight) {
			drawMultiHighlight(g2);
		}
		
		g2.setFont(mZoneFont);
		renderContents(g2, locale);
		if (drawFocus && isFocused() && mCanvas.isFocusOwner()) {
			renderFocus(g2);
		}
		
		// Graphics state is restored so the next zone or canvas drawing is unaffected.
		g2.setFont(savedFont);
		g2.setColor(savedColor);
		g2.setStroke(savedStroke);
	}

	/**
	 * Returns whether this zone is empty.
	 * 
	 * @return True if the zone is empty
	 */
	public boolean isEmpty() {
		return mVariables.size() == 0;
	}

	/**
	 * A method that controls whether a set of variables can be dropped into this zone.
	 * 
	 * @param vars The variables to be tested for a drop
	 * @return Boolean where true means the variables can be dropped
	 */
	public boolean canDrop(ISpssVariable vars[]) {
		if (vars == null || vars.length == 0) return false;

		// Consider the types of the variables being dragged in.
		boolean scalePresent = false;
		boolean nominalPresent = false;
		boolean mrPresent = false;
		boolean datePresent = false;
		boolean allHaveValueLabels = true;		// used for filter var
		
		// Filter and matrix zones check the variables against all zones unless deserializing.
		ZoneType examinationZoneType = (mZoneType == ZoneType.zt_filter || mZoneType == ZoneType.zt_matrix)
			&& !mCanvas.isDeserializing() ? null : mZoneType;
		for (ISpssVariable var : vars) {
			if (mCanvas.getZoneMgr().hasVarInZone(var, examinationZoneType)) {
				if (isPanelZone()) {
					 // Don't allow var into second panel zone
					return false;
				}
				else if (mCanvas.getZoneMgr().hasVarInPanelZone(var)) {
					return false;
				}
				else if (mZoneType == ZoneType.zt_matrix) {
					return false;
				}
			}
			MeasurementLevel mLevel = var.getDisplayMeasurementLevel();
			// Unknown measurement level is treated as scale for every rule below.
			if (mLevel.equals(MeasurementLevel.scale) || mLevel.equals(MeasurementLevel.unknown)) {
				scalePresent = true;
			} else {
				nominalPresent = true;
			}
			if (var instanceof SpssMRVariable) {
				mrPresent = true;
			}
			SPSS_Format varFormat = var.getFormat();
			FormatType formatType = varFormat.getFormatType();
			if (formatType.isDateOrTimeFormat()) {
				datePresent = true;
			}
			// One variable without value labels is enough to refuse a filter drop.
			if (var.getValueLabels().size() == 0) {
				allHaveValueLabels = false;
			}
		}

		// Filter variables must have value labels.
		if (mZoneType == ZoneType.zt_filter && !allHaveValueLabels) {
			return false;
		}
		
		boolean singleVarOnly = vars.length == 1;
		boolean schemaOnly = mCanvas.getImager().isSchema();
		boolean specialCoords = mCanvas.getImager().isHiLoClose();
		boolean differenceAreaCoords = mCanvas.getImager().isDifferenceArea();
		boolean pyramidCoords = mCanvas.getImager().isPopulationPyramid();
		boolean scatterCoords = mCanvas.getImager().isOverlayScatter();
		boolean ssvCoords = mCanvas.getImager().hasSSVs();
		Coords chartCoords = mCanvas.getImager().getCoordinates();

		if (chartCoords.equals(Coords.coords_DualY)) {
			// Dual-Y charts take one variable per drop, and the two Y zones refuse nominal
			// variables.
			if (!singleVarOnly || 
				(nominalPresent && (mZoneType.equals(ZoneType.zt_y) ||
						            mZoneType.equals(ZoneType.zt_y2)))) {
				return false;
			}
		}
		
		// Styling variables must be nominal
		if (scalePresent && (isStyleByZone() || isPanelZone())) {
			return false;
		}

		// Angle zone must be scale for polar charts
		if (chartCoords.equals(Coords.coords_Polar) && (datePresent || nominalPresent) && mZoneType.equals(ZoneType.zt_angle)) {
			return false;
		}
		// X axis
		if (chartCoords.equals(Coords.coords_1D)) {
			if (schemaOnly && (!singleVarOnly || (nominalPresent && mZoneType.equals(ZoneType.zt_x)))) {
				return false;
			}
			else if (mrPresent && mZoneType.equals(ZoneType.zt_x)) {
				return false;
			}
		}
		// 2D coords
		if (chartCoords.equals(Coords.coords_2D)) { 
			if (schemaOnly) {
				if (!singleVarOnly || ((scalePresent || mrPresent) && mZoneType.equals(ZoneType.zt_x)) ||
					(nominalPresent && mZoneType.equals(ZoneType.zt_y))) {
					return false;
				}
			}	
		}
		
		if (chartCoords.equals(Coords.coords_2D) || chartCoords.equals(Coords.coords_3D)) {
			if (mrPresent && mZoneType.equals(ZoneType.zt_y)) {
				return false;
			}
			if (datePresent && mZoneType.equals(ZoneType.zt_y)) {
				// With grouping, date variables on the y axis need a line or point chart
				Elements primaryElt = mCanvas.getImager().getPrimaryElementType();
				boolean hiResCoords = primaryElt == Elements.point || primaryElt == Elements.line;
				if (!hiResCoords && mCanvas.getImager().hasGrouping()) {
					return false;
				}
			}
		}

		if (pyramidCoords) {
			if (!singleVarOnly || (scalePresent && mZoneType.equals(ZoneType.zt_split_var))) {
				return false;
			}
		}
		
		if (mCanvas.getImager().isSplom()) {
			// Matrix zone must be scale
			if (nominalPresent && mZoneType.equals(ZoneType.zt_matrix)) {
				return false;
			}
		}
		
		// For high-low-close and difference-area charts the result is decided here: the low, high
		// and close zones take one scale variable, the x zone takes anything, and the cluster x
		// zone needs a nominal one.
		if ((specialCoords || differenceAreaCoords) && !isPanelZone()) {	// HILO, close chart
			return (singleVarOnly && scalePresent &&
					  (mZoneType.equals(ZoneType.zt_low) || 
							mZoneType.equals(ZoneType.zt_high) || 
							mZoneType.equals(ZoneType.zt_close))) ||
					  mZoneType.equals(ZoneType.zt_x) ||
					  (nominalPresent && mZoneType.equals(ZoneType.zt_cluster_x));
		}
		if (scatterCoords) {	// scatterplot matrix or overlay
			// Overlay scatter charts decide here too: the stack zone is never a target, and
			// nominal variables cannot go on x or y.
			return mZoneType != ZoneType.zt_group &&
					(!nominalPresent || (mZoneType != ZoneType.zt_x && mZoneType != ZoneType.zt_y));
		}
		if (ssvCoords &&	(mZoneType == ZoneType.zt_y || mZoneType == ZoneType.zt_angle)) {
			// only scale variables
			return !nominalPresent;
		}
		// Several variables in one drop are allowed only when none is nominal and the zone is y,
		// angle or matrix.
		return singleVarOnly || (!nominalPresent && (mZoneType == ZoneType.zt_y || mZoneType == ZoneType.zt_angle ||
								(scatterCoords && mZoneType == ZoneType.zt_x) ||
								mZoneType == ZoneType.zt_matrix));
	}

	/**
	 * Determines if this zone styles the chart elements (cluster, stack or slice zones).
	 * 
	 * @return boolean Where true means the zone is a style zone
	 */
	public boolean isStyleByZone() {
		return mZoneType.equals(ZoneType.zt_cluster_x) ||
			   mZoneType.equals(ZoneType.zt_cluster_z) ||
			   mZoneType.equals(ZoneType.zt_group) ||
			   mZoneType.equals(ZoneType.zt_slice_by);
	}

	/**
	 * Defines panel zones.
	 * 
	 * @return true if the zone is a panel zone
	 */
	public boolean isPanelZone() {
		return mZoneType.equals(ZoneType.zt_panel_horz) || mZoneType.equals(ZoneType.zt_panel_vert) ||
			   mZoneType.equals(ZoneType.zt_filter);
	}
	
	/**
	 * Controls whether the chart uses a call to action with respect to color or pattern. This has 
	 * no effect for a non-style zone.
	 * 
	 * @param bColor Boolean where true means action is color
	 */
	public void setUsesColorStyling(boolean bColor) {
		if (isStyleByZone()) {
			mUsesColorStyling = bColor;
			setAestheticTypeString();		// need to change the empty-zone text
		}
		else {
            assert(false);
		}
	}
	
	private void setAestheticTypeString() {
		// get the text for empty zone that specifies Set Color or Pattern
		if (showArrangement()) {
			mZoneAestheticTypeString = mResources.getResString(mUsesColorStyling ? "IDS_SET_COLOR" : "IDS_SET_PATTERN");
		}
		else {
			mZoneAestheticTypeString = mResources.getResString(mUsesColorStyling ? "IDS_SET_COLOR_CAP" : "IDS_SET_PATTERN_CAP");
		}
	}

	/**
	 * Controls whether the chart uses a call to action with respect to color or pattern.
	 * This has no effect for a non-style zone.
	 * 
	 * @return boolean true if the action is color
	 */
	public boolean getUsesColorStyling() {
		return isStyleByZone() && mUsesColorStyling;
	}
	
	/**
	 * Defining variable(s) are assigned.
	 * 
	 * @param vars The variables to assign
	 */
	public void dropVars(ISpssVariable[] vars) {
		// A scale variable on a clustered x or z axis is refused with a warning and the zone keeps
		// its current variables.
		if (scaleOnCluster(vars)) {
			SpssAlertOptionPane.showWarningMessageDialog(mCanvas, 
					mCanvas.getResources().getResString("ERR_NO_CLUSTERED_SCALE"),
					VersionInfo.getAppVersionString());
			return;
		}
		// Without multi-highlight the drop replaces the zone contents; with it the new variables
		// are appended.
		if (!mMultiHighlight) {
			mVariables.clear();
		}
		mVariables.addAll(Arrays.<ISpssVariable>asList(vars));
	}

	/**
	 * Checks for an attempt to drop a scale variable onto a clustered x or z zone.
	 * This is disallowed.
	 * 
	 * @param variables The variables to check
	 * @return boolean Where true means a scale drop on a cluster
	 */
	public boolean scaleOnCluster(ISpssVariable[] variables) {
		boolean cantDrop = false;
		CanvasImager imager = mCanvas.getImager();
		if ((mZoneType == ZoneType.zt_x && imager.hasXCluster()) || 
			(mZoneType == ZoneType.zt_z && imager.hasZCluster())) {
			for (ISpssVariable var : variables) {
				if (var.getDisplayMeasurementLevel().equals(MeasurementLevel.scale)) {
					return true;
				}
			}
		}
		// Only ever false here; a scale variable returns true from inside the loop.
		return cantDrop;
	}

	/**
	 * Clears this zone. 
	 */
	public void clear() {
		clear(true);
	}

	/**
	 * Clears this zone, optionally repainting it.
	 * 
	 * @param repaint Boolean where true means repaint
	 */
	public void clear(boolean repaint) {
		mVariables.clear();
		if (mBounds != null && repaint) {
	    	mCanvas.paintImmediately(mBounds.getBounds());
		}
	}

	/**
	 * Returns the zone's display text. Empty zones return their
	 * label, such as "X Axis" for the zones along the bottom.
	 * Zones containing one or more variables return name or label if defined.
	 * Multiple variables are separated by new lines or semicolons.
	 * 
	 * @return Zone text
	 */	
	public String getZoneText() {
		// In an overlay scatter the stack zone always shows the pairs text, even when it holds
		// variables.
		boolean scatterCoords = mCanvas.getImager().isOverlayScatter();
		if (mZoneType == ZoneType.zt_group && scatterCoords) {
			return mResources.getResString("IDS_VAR_PAIRS");
		}
		
		if (isEmpty()) {
			if (mEmptyZoneText == null) loadZoneText(mResources);
			if (isStyleByZone()) {
				if (showArrangement()) {
					return mEmptyZoneText + ": " + mZoneAestheticTypeString;
				}
				if (mZoneType == ZoneType.zt_slice_by) {
					return mEmptyZoneText;
				}
				return mZoneAestheticTypeString;
			}
			return mEmptyZoneText;
		}
		boolean bHasSSV = mCanvas.getImager().hasSSVs();
		boolean bScatterPlotMatrix = mCanvas.getImager().isSplom();
		String sText = "";
		for (ISpssVariable var : mVariables) {
			if (sText.length() > 0) {
				// Scatter, SSV and filter zones list variables on one line separated by "; ",
				// others one per line.
				sText += (bScatterPlotMatrix || scatterCoords || bHasSSV || mZoneType == ZoneType.zt_filter) ? "; " : "\n";
			}
			String label = var.getLabel();
			// An empty label falls back to the variable name.
			sText += label.length() > 0 ? label : var.getName();
		}
    	return sText;
	}
	
	/**
	 * Accessor.
	 * 
	 * @return The defining variables
	 */
	public Vector<ISpssVariable> getVariables() {
		return mVariables;
	}
	
	/**
	 * Determines if this zone contains only the index variable.
	 * 
	 * @return True if the index variable is the only variable in this zone
	 */
	public boolean isIndexZone() {
		return mVariables.size() == 1 && mVariables.get(0) instanceof IndexVariable;
	}
	
	/**
	 * Determines if this is a dependent variable zone.
	 * 
	 * @return True if the zone is a dependent variable zone
	 */
	public boolean isDependentVarZone() {
		return mZoneType == ZoneType.zt_y ||
			   mZoneType == ZoneType.zt_y2 ||
			   mZoneType == ZoneType.zt_angle ||
			   mZoneType == ZoneType.zt_high ||
			   mZoneType == ZoneType.zt_low ||
			   mZoneType == ZoneType.zt_close;
	}
	
	/**
	 * Serializes in.
	 * 
	 * @param stream The data stream
	 */
	public void serializeIn(DataInputStream stream) throws IOException {
		// Read the zone type first.
		mZoneType = ZoneType.valueOf(stream.readUTF());
		
		// Variables are looked up by name in the active document's data source, so a chart
		// restored against different data keeps only the names it finds.
		LocallyUniqueId docId = DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc src = DataMgr.getDataMgr().getDataSource(docId);

		// Now read in defining variables.
		int count = stream.readInt();
		for (int i = 0; i < count; i++) {
			String sName = stream.readUTF();
			String sMLevel = stream.readUTF();
			String sDisplayMLevel = stream.readUTF();
			ISpssVariable var = null;
			// The index variable is not in the data source, so it is rebuilt from its localized
			// name rather than looked up.
			if (sName.equals(sIndexVarName)) {
				var = constructIndexVariable();
			} else {
				int index = src.findVarIndex(sName);
				var = src.getVariable(index);
			}
            // Names not found among ordinary variables are tried as multiple response variables
            // before being dropped.
            if (var == null) {
            	var = getMRVar(src, sName);
            }
			if (var != null) {
				try {
					// A clone is stored so that setting the saved measurement levels below does
					// not change the data source's own variable.
					var = var.clone();
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
					// A variable that cannot be cloned is skipped, yet its three strings were
					// already read, so the stream stays aligned.
					continue;
				}
				var.setMeasurementLevel(MeasurementLevel.valueOf(sMLevel));
				var.setDisplayMeasurementLevel(MeasurementLevel.valueOf(sDisplayMLevel));
				mVariables.add(var);
			}
		}
		// Read whether zone has focus.
		mFocused = stream.readBoolean();
		mTransposed = stream.readBoolean();
		mUsesColorStyling = stream.readBoolean();
		mZoneAestheticTypeString = stream.readUTF();
	}

	/**
	 * Serializes out.
	 * 
	 * @param stream The data stream
	 */
	public void serializeOut(DataOutputStream stream) throws IOException {
		// Write the zone type first.
		stream.writeUTF(mZoneType.name());

		// Now write out defining variables.
		stream.writeInt(mVariables.size());
		for (ISpssVariable var : mVariables) {
			stream.writeUTF(var.getName());
			stream.writeUTF(var.getMeasurementLevel().name());
			stream.writeUTF(var.getDisplayMeasurementLevel().name());
		}
		// Write whether zone has focus.
		stream.writeBoolean(mFocused);
		stream.writeBoolean(mTransposed);
		stream.writeBoolean(mUsesColorStyling);
		stream.writeUTF(mZoneAestheticTypeString);
	}

	/**
	 * Creates an index (row number) variable. Note that this var does not exist in
	 * the data source.
	 * 
	 * @return The index variable
	 */
	public static IndexVariable constructIndexVariable() {
	    IndexVariable indexVar = new IndexVariable();
	    indexVar.setName(sIndexVarName);
        indexVar.setMeasurementLevel(MeasurementLevel.nominal);
        SPSS_Format format = new SPSS_Format(FormatType.A, (short)8, (byte)0);
        indexVar.setFormat(format);
        return indexVar;
	}
	
	/**
	 * Point ID and the like by use an index (row number) variable. Generate a value label map
	 * given the currently displayed summary vars.
	 * 
	 * @param canvas The chart canvas
	 * @param ivar An index variable
	 */
	public static void updateIndexValueLabelMap(ChartCanvas canvas, IndexVariable ivar) {		
        ISpssVariable summaryVars[] = canvas.getZoneMgr().getSummaryVariables();
        if (summaryVars == null || summaryVars.length == 0) return;
        
        HashMap<OBS, String> map = new HashMap<OBS, String>();
        boolean bVarLabels = canvas.getShowVarLabels();
        for (int i = 0; i < summaryVars.length; i++) {
        	String label = null;
        	if (bVarLabels) {
        		label = summaryVars[i].getLabel();
        	}
        	if (label == null || label.length() == 0) {
        		label = summaryVars[i].getName();
        	}
        	// Values are 1-based strings ("1", "2", ...) while the order is 0-based, so the first
        	// summary variable maps to "1" with order 0.
        	OBS value = new OBSEX(Integer.toString(i+1), i);
        	map.put(value, label);
        }
        
        ValueLabelMap vmap = new ValueLabelMap(SpssVLMapId.next(), map);
        ivar.setValueLabels(vmap);
	}
	
	/*
	 * Advances the click index to the next variable of this zone, wrapping to the first.
	 */
	public void setClickDelta() {
		int iDelta = 0;
		// The index starts at -1, so the first call moves it to 0; at the last variable it wraps
		// back to 0, and if variables were removed so the index is past the end, it is left
		// unchanged.
		if (mClickDelta< getVariables().size()) {

			if (mClickDelta == getVariables().size()-1) {
				iDelta = 0;
			} else {
				iDelta = mClickDelta+1;
			}
			mClickDelta = iDelta;
		}
	}
	
	public int getClickDelta(){
		return mClickDelta;
	}

	private ISpssVariable getMRVar(ISpssDataSrc src, String sName) {
		Vector<ISpssVariable> mrVars = src.getMRVariables();
		for (ISpssVariable var : mrVars) {
			if (var.getName().equals(sName)) {
				return var;
			}
		}
		return null;
	}
	
	// static method to set up border strokes
	private static void initBorders() {
		// dashed border
		float dash[] = {3, 2, 3, 2};
		sStandardStroke = new BasicStroke(1,
									BasicStroke.CAP_ROUND,
									BasicStroke.JOIN_ROUND,
									1,
									dash,
									0);
		sHiliteStroke = new BasicStroke(2,
								BasicStroke.CAP_SQUARE,
								BasicStroke.JOIN_MITER,
								1);
		sSpecialHiliteStroke = new BasicStroke(1,
								BasicStroke.CAP_ROUND,
								BasicStroke.JOIN_ROUND,
								1);
	}
	
	// Gets the appropriate empty zone text for the given drop zone type.
	private void loadZoneText(IResourceAccessor resAccessor) {
		mEmptyZoneText = getZoneTypeText(resAccessor);
	}
	
	private String getZoneTypeText(IResourceAccessor resAccessor) {
		String sText = "";
		if (mZoneType.equals(ZoneType.zt_x)) {
			sText = resAccessor.getResString("IDS_X_AXIS");
		}
		else if (mZoneType.equals(ZoneType.zt_y)) {
			sText = resAccessor.getResString("IDS_Y_AXIS");
		}
		else if (mZoneType.equals(ZoneType.zt_y2)) {
			sText = resAccessor.getResString("IDS_Y_AXIS");
		}
		else if (mZoneType.equals(ZoneType.zt_low)) { 
			if (mCanvas.getImager().isDifferenceArea()) {
				sText = resAccessor.getResString("IDS_DIFFAREA_VAR");
			} else {
				sText = resAccessor.getResString("IDS_LOW_VAR");	// HILO
			}
		}
		else if (mZoneType.equals(ZoneType.zt_high)) {
			if (mCanvas.getImager().isDifferenceArea()) {
				sText = resAccessor.getResString("IDS_DIFFAREA_VAR");
			} else {
				sText = resAccessor.getResString("IDS_HIGH_VAR");
			}
		}
		else if (mZoneType.equals(ZoneType.zt_close)) {
			sText = resAccessor.getResString("IDS_CLOSE_VAR");
		}
		else if (mZoneType.equals(ZoneType.zt_z)) {
			sText = resAccessor.getResString("IDS_Z_AXIS");
		}
		else if (mZoneType.equals(ZoneType.zt_point_id)) {
			sText = resAccessor.getResString("IDS_POINT_ID_VAR");
		}
		else if (mZoneType.equals(ZoneType.zt_cluster_x)) {
			sText = resAccessor.getResString("IDS_CLUSTER_X");
		}
		else if (mZoneType.equals(ZoneType.zt_cluster_z)) {
			sText = resAccessor.getResString("IDS_CLUSTER_Z");
		}
		else if (mZoneType.equals(ZoneType.zt_group)) {
			sText = resAccessor.getResString("IDS_STACK");
		}
		else if (mZoneType.equals(ZoneType.zt_panel_horz)) {
			sText = resAccessor.getResString("IDS_PANEL"); 
		}
		else if (mZoneType.equals(ZoneType.zt_panel_vert)) {
			sText = resAccessor.getResString("IDS_PANEL");
		}
		else if (mZoneType.equals(ZoneType.zt_slice_by)) {
			sText = resAccessor.getResString("IDS_SLICE_BY");
		}
		else if (mZoneType.equals(ZoneType.zt_angle)) {
			sText = resAccessor.getResString("IDS_ANGLE_VAR");
		}
		else if (mZoneType.equals(ZoneType.zt_dist_var)) {
			sText = resAccessor.getResString("IDS_DIST_VAR");
		}
		else if (mZoneType.equals(ZoneType.zt_split_var)) {
			sText = resAccessor.getResString("IDS_SPLIT_VAR"); 
		}
		else if (mZoneType.equals(ZoneType.zt_size)) {
			sText = resAccessor.getResString("IDS_SET_SIZE_CAP");
		}
		else if (mZoneType.equals(ZoneType.zt_matrix)) {
			sText = resAccessor.getResString("IDS_MATRIX_VAR");
		}
		else if (mZoneType.equals(ZoneType.zt_filter)) {
			sText = resAccessor.getResString("IDS_FILTER_VAR"); 
		}
		else {
		    assert(false);
		}
		return sText;
	}
	
	private void renderFocus(Graphics2D g2) {
		g2.setColor(Color.black);
		g2.setStroke(sFocusStroke);
		
		if (mZoneType.equals(ZoneType.zt_z)) {
			// The z zone is a slanted polygon, so its focus outline is a slightly inset copy of
			// that polygon rather than a rectangle.
			g2.drawPolygon(calcZBounds(true));
		}
		else {
			Rectangle rc = new Rectangle(mBounds.getBounds());
			// Shrinking by 2 keeps the dotted focus rectangle inside the 2-pixel highlight border.
			rc.grow(-2, -2);	// move in so focus is within lines drawn for the zone
			g2.drawRect(rc.x, rc.y, rc.width, rc.height);
		}
	}
	
	private void renderBorder(Graphics2D g2) {
		if (mZoneType == ZoneType.zt_group && mCanvas.getImager().isOverlayScatter()) {
			// special for stack in overlay scatter
			g2.setStroke(sSpecialHiliteStroke);
			g2.setColor(Color.gray);
		}
		else if (mHighlight) {	// draggable variables
			g2.setStroke(sHiliteStroke);
			g2.setColor(sHighlightColor);
		}
		else if (mHighlight2) {	// selection in var list
			g2.setStroke(sHiliteStroke);
			g2.setColor(sHighlight2Color);
		}
		else {
			g2.setStroke(sStandardStroke);
			g2.setColor(Color.blue);
		}
		g2.draw(mBounds);
	}
	
	private void drawMultiHighlight(Graphics2D g2) {
		// draw a rectangle near the top of the zone to indicate that multiple items
		// can be stacked.
        g2.setStroke(sSpecialHiliteStroke);
        boolean bVertical = verticalZone();
        Rectangle rc = getBounds().getBounds();
        // The plus box sits in the top quarter of a vertical zone or left quarter of a horizontal
        // one, inside the half that pointInMultiVarArea accepts.
        if (bVertical) {
	        rc.height = (int)(rc.height * 0.25);	// top quarter of vertical zone
        }
        else {
	        rc.width = (int)(rc.width * 0.25);		// left quarter of horizontal zone
        }
        
        rc.grow(-3, -3);
        g2.draw(rc);
        
        // draw a plus
        int nCenter = rc.x + (rc.width /2);
        int nTop = rc.y + 3;
        g2.setStroke(sHiliteStroke);
        // The plus is drawn as double lines with the 2-pixel stroke, giving a bold cross about 10
        // wide and 8 tall.
        g2.drawLine(nCenter-1, nTop, nCenter-1, nTop+8);
        g2.drawLine(nCenter+1, nTop, nCenter+1, nTop+8);
        g2.drawLine(nCenter-5, nTop+3, nCenter+5, nTop+3);
        g2.drawLine(nCenter-5, nTop+5, nCenter+5, nTop+5);
	}

	private void renderContents(Graphics2D g2, Locale locale) {
		int degrees = getZoneRotation();
        Rectangle rc = mBounds.getBounds();
        rc.grow(-2, -2);
        // After shrinking by 2 on each side the height is given back 2 so wrapped text has room at
        // the bottom.
        rc.height += 2;		// allow some bottom space
        Icon zoneIcon = getZoneIcon();
        if (zoneIcon != null) {
        	// Drawing the icon also shrinks rc, so text is placed beside or below the icon.
        	renderZoneIcon(g2, zoneIcon, rc);
        }
    	String sText = getZoneText();	// returns label for empty zone
    	if (sText != null) {
	    	if (isDependentVarZone()) {
	    		renderDependentZoneText(g2, sText, rc, locale);
	    		return;
	    	}
	        if (isEmpty()) {
	            g2.setColor(Color.blue);
	        }
	        else {
	        	g2.setColor(Color.black);
	        }

	        if (degrees == 0) {
	        	// Bidi marks are only added when a base text direction is set; empty text is
	        	// skipped because the bidi helper reads the first character.
	        	if (!ComponentState.isBtdRtlOrLtr() || sText.length() == 0) {
	                CommonUtil.drawWrappedText(g2, sText, rc, 0);
		        } else {
		        	String sBidiText = prepareDropZoneTextForBidiDisplay(sText);
		            CommonUtil.drawWrappedText(g2, sBidiText, rc, 0);
		        }
	        }
	        else {
	        	drawRotatedText(g2, rc, degrees, sText);
	        }
    	}
        
        if (!isEmpty() && !mCanvas.getImager().isOverlayScatter()) {
        	if (isStyleByZone() || mZoneType == ZoneType.zt_point_id || mZoneType == ZoneType.zt_size) {
        		renderTopText(g2);
        	}
        }
	}
	
	private void renderDependentZoneText(Graphics2D g2, String sText, Rectangle rc, Locale locale) {
		int degrees = getZoneRotation();
		String sTopText = null;
        ElementStat rStats = mCanvas.getImager().getStatForDependentZone(mZoneType);
        boolean bStat = false;
        boolean bHasSSV = mCanvas.getImager().hasSSVs();
        String sStat = sText;
		if (isEmpty()) {
			// Empty dependent zones show the statistic name instead of the zone label, except
			// high, low and close zones, schema charts, and the plain Value statistic.
			if (!isHLCZone() && !mCanvas.getImager().isSchema() && getRoleStatDisplay() &&
				rStats != null && rStats.getStat() != Statistics.Value) {
				sStat = getStatString(rStats.getStat(), locale);
				bStat = true;
			}
		}
		else {
			if (bHasSSV) {
				Props.SSVData ssvData = mCanvas.getImager().getSSVData();
				sStat = getSSVLine(ssvData, 0);
				sTopText = getSSVLine(ssvData, 1);
				
			} else if (!mCanvas.getImager().isSchema() && getRoleStatDisplay() &&
					rStats != null && rStats.getStat() != Statistics.Value) {
				// Show the zone stat, with the var name below it.
				sStat = rStats.getStat().getStatLabel(mCanvas.getResources(), rStats);
				sTopText = sText;	
			}
			// Filled zones are always drawn in black, even when no statistic is shown.
			bStat = true;
        }
        if (bStat) {
        	g2.setColor(Color.black);
        } else {
        	g2.setColor(Color.blue);
        }
    	if (sTopText == null) {
    		if (degrees == 0) {
	    		CommonUtil.drawWrappedText(g2, sStat, rc, 0);
	    	} else {
	    		if (sStat == null || sStat.length() == 0)
	    			drawRotatedText(g2, rc, degrees, sStat);
	    		else {
		        	String sBidiText = prepareDropZoneTextForBidiDisplay(sStat);
		        	drawRotatedText(g2, rc, degrees, sBidiText);
	    		}
	    	}
    	} else {
    		if (degrees == 0) {
	    		// Horizontal text uses upper and lower halves; rotated text below uses left and
	    		// right halves.
	    		Rectangle rcUpper = new Rectangle(rc.x, 
	    										  rc.y, 
	    										  rc.width, 
	    										  rc.height/2);
	    		Rectangle rcLower= new Rectangle(rc.x, 
	    										 rc.y + (rc.height/2), 
	    										 rc.width, 
	    										 rc.height/2);
	        	if (!ComponentState.isBtdRtlOrLtr()) {
	        		CommonUtil.drawWrappedText(g2, sStat, rcUpper, 0);
		    		CommonUtil.drawWrappedText(g2, sTopText, rcLower, 0);
	        	} else {
	        		if (sStat != null && sStat.length() != 0) {
	        			sStat = prepareDropZoneTextForBidiDisplay(sStat);
	        		}
		    		CommonUtil.drawWrappedText(g2, sStat, rcUpper, 0);
	        		if (sTopText != null && sTopText.length() != 0) {
	        			sTopText = prepareDropZoneTextForBidiDisplay(sTopText);
	        		}
		    		CommonUtil.drawWrappedText(g2, sTopText, rcLower, 0);
	        	}    		
    		} else {
	    		Rectangle rcLeft = new Rectangle(rc.x, 
													rc.y, 
													rc.width/2, 
													rc.height);
	    		Rectangle rcRight= new Rectangle(rc.x + (rc.width/2), 
	    											rc.y, 
	    											rc.width/2, 
	    											rc.height);
	        	// Bidi preparation is skipped only when no direction is set and neither string
	        	// contains a bidi letter.
	        	if (!ComponentState.isBtdRtlOrLtr() && ((sStat == null || sStat.length() == 0 || !ComponentState.containsBidiLetter(sStat))
	        								&& (sTopText == null || sTopText.length() == 0 || !ComponentState.containsBidiLetter(sTopText)))) {
	        		drawRotatedText(g2,  rcLeft, degrees, sStat);
	        		drawRotatedText(g2, rcRight, degrees, sTopText);
	        	} else {
	        		if (sStat != null && sStat.length() != 0) {
	        			sStat = prepareDropZoneTextForBidiDisplay(sStat);
	        		}
	        		drawRotatedText(g2,  rcLeft, degrees, sStat);
	        		if (sTopText != null && sTopText.length() != 0) {
	        			sTopText = prepareDropZoneTextForBidiDisplay(sTopText);
	        		}
	        		drawRotatedText(g2, rcRight, degrees, sTopText);
	        	}
    		}
    	}
	}
	
	/*
	 * Indicates a high, low or close zone.
	 */
	private boolean isHLCZone() {
		return mZoneType == ZoneType.zt_high || mZoneType == ZoneType.zt_low || mZoneType == ZoneType.zt_close;
	}
	
	private String getSSVLine(Props.SSVData data, int which) {
		String line = null;
		boolean bVarLabels = mCanvas.getShowVarLabels();
		
		// Out-of-range indexes return null, so callers get null for a second line when there is
		// only one SSV variable.
		if (which > -1 && which < data.getSSVVariables().size()) {
			ElementStat stats = data.getSSVVariables().get(which);
			ISpssVariable var = stats.getVariable();
			String sVar = bVarLabels&&var.getLabel().length()>0?var.getLabel():var.getName();
			String sPrefix;
			if (ComponentState.isBtdRtlOrLtr()) {
				// Use the mark that matches the base text direction.
				int btdSetting = ComponentState.getBTD();

				if (btdSetting == 1) {	// right to left
					line = RLM + sVar + RLM + " [" + stats.getStat().getStatLabel(mCanvas.getResources(), stats) + "]";
				} else {
					line = LRM + sVar + LRM + " [" + stats.getStat().getStatLabel(mCanvas.getResources(), stats) + "]";
				}
			} else if (sVar != null && sVar.length() > 0) {
				boolean bidi = ComponentState.isBidiLetter(sVar.charAt(0));
				sPrefix = (bidi)?RLM:LRM;
				line = sPrefix + sVar + sPrefix + " [" + stats.getStat().getStatLabel(mCanvas.getResources(), stats) + "]";
			} else {
    			line = sVar + " [" + stats.getStat().getStatLabel(mCanvas.getResources(), stats) + "]";
			}
			// Abbreviate as needed
			if (which == 1 && data.getSSVVariables().size() > 2) {
				line += "...";
			}
		}
		
		return line;
	}
	/*
	 * 
	 * Returns just the user-facing name of the desired statistic. Some statistics
	 * return a format string containing parameter placeholders (e.g. %s). For these,
	 * we return the string up to the opening left parenthesis.
	 */
	private String getStatString(Statistics stat, Locale locale) {
		String statString = stat.getOLUserString(mCanvas.getResources(), locale);
		int nParen = statString.indexOf('(');
		if (nParen > -1) {
			// Keeps only the text before the first '(' so a label such as "Mean(%s)" shows as
			// "Mean".
			return statString.substring(0, nParen);
		} else {
			// Statistics that rely on a template might end up here.
			return statString.replaceAll("(%s, %s)","")
								.replaceAll("(%s)","")
								.replaceAll("()", "");
		}
	}
	
	/*
	 * Renders text on top border of zone. This occurs for stack, cluster, layer and point id.
	 */
	private void renderTopText(Graphics2D g2) {
		Rectangle rc = mBounds.getBounds();
		// Top text is placed 17 pixels above the zone in a 20-pixel band; zones near the top of a
		// small canvas skip it rather than draw off screen.
		rc.y -= 17;
		rc.height = 20;
		if (rc.y < 0) {		// aggregate zones on small canvas can end up off visible area
			return;
		}
        rc.grow(10, 0);
        g2.setColor(Color.blue);
        String sText = "";
        if (mZoneType == ZoneType.zt_point_id) {
            sText = mResources.getResString("IDS_POINT_ID1");
        }
        else if (mZoneType == ZoneType.zt_size) {
            sText = mResources.getResString("IDS_SET_SIZE_CAP");
        }
        else if (showArrangement()) {
        	if (mEmptyZoneText == null) {
        		loadZoneText(mResources);
        	}

			sText = mEmptyZoneText + ": " + mZoneAestheticTypeString;
        }
        else {
        	sText = mZoneAestheticTypeString;
        }
        
		CommonUtil.drawIconAndText(g2, null, rc, null, sText, 0);
	}
	
	private boolean showArrangement() {
		// cluster x or z always displays arrangement
		if (mZoneType == ZoneType.zt_cluster_x || mZoneType == ZoneType.zt_cluster_z) {
			return true;
		}
		// line, point and splom charts and the slice zone don't display arrangement
		Elements elt = mCanvas.getImager().getPrimaryElementType();
        boolean bLineChart = elt == Elements.line;
		boolean bPointChart = elt == Elements.point;
		boolean bSPlomChart = elt == Elements.splom;
		boolean bSliceBy = mZoneType == ZoneType.zt_slice_by;
		return !bLineChart && !bPointChart && !bSPlomChart && !bSliceBy;

	}
	
	private void drawRotatedText(Graphics2D g2, Rectangle rc, int degrees, String sText) {
		// Width and height are swapped because the text is laid out along the rotated zone.
		Rectangle rcText = new Rectangle(rc.x, rc.y + rc.height, rc.height, rc.width);
		String s = SwingUtilities.layoutCompoundLabel(null, 
													  g2.getFontMetrics(), 
													  sText, 
													  null,
													  SwingConstants.CENTER, 
													  SwingConstants.CENTER, 
													  SwingConstants.CENTER, 
													  SwingConstants.TRAILING, 
													  rcText,
													  new Rectangle(0,0,0,0),
													  new Rectangle(0,0,0,0),
													  5);
		// Text that truncates to nothing is not drawn at all.
		if (s == null || s.length() == 0) return;
	    AffineTransform origTrans = g2.getTransform();
		// draw text about the center of the zone
        Point ptTextCenter = new Point(rc.x + (rc.width/2) + 4, rc.y + (rc.height/2));
        g2.translate(ptTextCenter.x, ptTextCenter.y);
        g2.rotate(Math.toRadians(degrees));
        TextLayout tl = new TextLayout(s, g2.getFont(), g2.getFontRenderContext());
        float fOffset = tl.getAdvance()/2;
        if (degrees == 270) {
        	// This handles the case where the text being vertical goes so long that it overlaps the dependent var zone.
        	fOffset = (fOffset > rc.y + rc.height - ptTextCenter.y) ? ((rc.y + rc.height) - ptTextCenter.y) : fOffset;
        }
        tl.draw(g2, 0 - fOffset, 0);
        g2.setTransform(origTrans);
	}
	
	private void renderZoneIcon(Graphics2D g2, Icon zoneIcon, Rectangle rc) {
		int degrees = getZoneRotation();
		int x = 0;
		int y = 0;
		if (degrees == 0) {
			x = rc.x + 3;
			y = rc.y + ((rc.height - zoneIcon.getIconHeight())/2) + 1;
			// Icon width plus 3 pixels on each side is removed from the text area; for example a
			// 16-pixel icon takes 22 pixels.
			int nOffset = zoneIcon.getIconWidth() +  3 + 3;		// 3 on each side
			rc.width -= nOffset;
			rc.x += nOffset;
		}
		else if (degrees == 270) {
			int nOffset = zoneIcon.getIconHeight() + 3;
			x = rc.x + ((rc.width - zoneIcon.getIconWidth())/2) + 1;
			y = (int)rc.getMaxY() - nOffset;
			rc.height -= nOffset;
		}
		else {
			x = rc.x + 9;
			y = (int)(rc.getMaxY() - zoneIcon.getIconHeight() - 8.0);
			rc.translate(zoneIcon.getIconWidth() + 2, -2);
			rc.width -= zoneIcon.getIconWidth() + 3 + 3;
			rc.height -= 10;
		}
		zoneIcon.paintIcon(null, g2, x, y);
		// mark the icon when multiple vars exist
		if (mVariables.size() > 1) {
			// An asterisk next to the icon marks a zone with more than one variable; the index
			// variable gets one at a different offset.
			g2.drawString("*", x + 12, y + 18);
		}
		else if (isIndexZone()) {
			g2.drawString("*", x + 14, y + 10);	
		}
	}
	
	// Return an icon based on the single defining variable for this zone. This method should never
	// return null unless this zone is empty.
	private Icon getZoneIcon() {
		Icon zoneIcon = null;
        if (!isEmpty()) {
        	zoneIcon = VariableList.getStandardIcon(mVariables.get(0));
        }
        return zoneIcon;
	}
	
	// Return the rotation in degrees of the zone text.
	private int getZoneRotation() {
		int degrees = 0;
		if (mZoneType.equals(ZoneType.zt_x)) degrees = mTransposed ? 270 : 0;
		else if (mZoneType.equals(ZoneType.zt_y)) degrees = mTransposed? 0 : 270;
		else if (mZoneType.equals(ZoneType.zt_y2)) degrees = 270;
		else if (mZoneType.equals(ZoneType.zt_high)) degrees = mTransposed ? 0: 270;		// HILO
		else if (mZoneType.equals(ZoneType.zt_low)) degrees = mTransposed ? 0: 270;
		else if (mZoneType.equals(ZoneType.zt_close)) degrees = mTransposed ? 0 : 270;
		else if (mZoneType.equals(ZoneType.zt_z)) degrees = 309;		// z axis
		else if (mZoneType.equals(ZoneType.zt_panel_vert)) degrees = 270;
		else if (mZoneType.equals(ZoneType.zt_angle)) degrees = 270;
		else if (mZoneType.equals(ZoneType.zt_dist_var)) degrees = 270;
		else if (mZoneType.equals(ZoneType.zt_matrix)) degrees = 0;		// inits to horizontal
		else if (mZoneType.equals(ZoneType.zt_filter)) degrees = 270;	// vertical
		
		return degrees;
	}
	
	// Sets bounds for X axis zones.
	private void setXBounds() {
		Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
        if (mTransposed && !mZoneType.equals(ZoneType.zt_matrix)) {
        	mBounds = new Rectangle(rcClient.x + 10,
        							rcClient.y + MARGIN_TOP + 10, 
        							VERT_WIDTH,
        							rcClient.height - MARGIN_TOP - MARGIN_BOTTOM - 20);
        }
        else {
        	// make zone wider if canvas wider
	        mBounds = new Rectangle(rcClient.x + MARGIN_LEFT + 10, 
	        			  			rcClient.height - MARGIN_BOTTOM + 5,
	        			  			rcClient.width - MARGIN_LEFT - MARGIN_RIGHT - 20,
	        			  			HORZ_HEIGHT);
        }
	}

	// Sets bounds for Y axis zones.
	private void setYBounds() {
        Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
        if (mTransposed) {
	        // make zone wider if canvas wider
	        mBounds = new Rectangle(rcClient.x + MARGIN_LEFT + 10, 
	        			  			rcClient.height - MARGIN_BOTTOM + 5,
	        			  			rcClient.width - MARGIN_LEFT - MARGIN_RIGHT - 20,
	        			  			HORZ_HEIGHT);
        }
        else {
        	mBounds = new Rectangle(rcClient.x + 10, 
    								rcClient.y + MARGIN_TOP + 10,
						  			VERT_WIDTH,
                                    rcClient.height - MARGIN_TOP - MARGIN_BOTTOM - 20);
        }
	}

	// Sets the bounds for the secondary Y axis zone, which is always vertical.
	private void setY2Bounds() {
        Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
       	mBounds = new Rectangle(rcClient.width - MARGIN_RIGHT + 10,
								rcClient.y + MARGIN_TOP + 10,
    							VERT_WIDTH,
                                rcClient.height - MARGIN_TOP - MARGIN_BOTTOM - 20);
	}

	// Sets the bounds for a high zone.
	private void setHighBounds() {
        Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
    	int nHeight = -1;
    	int nWidth = -1;
        if (mCanvas.getImager().isDifferenceArea()) {
        	if (mTransposed) {
        		// Difference-area zones split the width, less 65, in two; for example a 565-wide
        		// canvas gives two zones 250 wide.
        		nWidth = (rcClient.width - 50 - 15) / 2; 
            	mBounds = new Rectangle(rcClient.x + 10,
            							rcClient.height - HORZ_HEIGHT - 5,		// low on canvas
    									nWidth,
    									HORZ_HEIGHT);
        	}
        	else {
            	nHeight = (rcClient.height - 15) / 2;
            	mBounds = new Rectangle(rcClient.x + 10,
	    								rcClient.y + 5, 				// high
					  					VERT_WIDTH,
	                                    nHeight);
        	}
        }
        else {
        	if (mTransposed) {
        		// High, low and close split the width, less 70, in three; a 670-wide canvas gives
        		// zones 200 wide placed one after another.
        		nWidth = (rcClient.width - 50 - 20) / 3; 
	        	mBounds = new Rectangle(rcClient.x + 10,			// high
	        							rcClient.height - HORZ_HEIGHT - 5,
										nWidth,
										HORZ_HEIGHT);
        	}
        	else {
            	nHeight = (rcClient.height - 20) / 3;
	        	mBounds = new Rectangle(rcClient.x + 10,			// high
	        								rcClient.y + 5,
							  			VERT_WIDTH,
	                                    nHeight);
        	}
        }
	}
	
	// Sets the bounds for a low zone.
	private void setLowBounds() {
        Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
    	int nHeight = -1;
    	int nWidth = -1;
        if (mCanvas.getImager().isDifferenceArea()) {
        	if (mTransposed) {
        		nWidth = (rcClient.width - 50 - 15) / 2; 
            	mBounds = new Rectangle(rcClient.x + nWidth + 5 + 10,
            							rcClient.height - HORZ_HEIGHT - 5,
    									nWidth,
    									HORZ_HEIGHT);
        	}
        	else {
	        	nHeight = (rcClient.height - 15) / 2;
		       	mBounds = new Rectangle(rcClient.x + 10,
						  			    rcClient.y + (nHeight + 10), 
						  			    VERT_WIDTH,
		                                nHeight);
        	}
        }
        else {
        	if (mTransposed) {
        		nWidth = (rcClient.width - 50 - 20) / 3; 
	        	mBounds = new Rectangle(rcClient.x + nWidth + 5 + 10,
	        							rcClient.height - HORZ_HEIGHT - 5,
										nWidth,
										HORZ_HEIGHT);
        	}
        	else {
	        	nHeight = (rcClient.height - 20) / 3;
		       	mBounds = new Rectangle(rcClient.x + 10,
						  			    rcClient.y + (nHeight + 10), 
						  			    VERT_WIDTH,
		                                nHeight);
        	}
        }
	}

	// Sets the bounds for a close zone.
	private void setCloseBounds() {
        Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
        int nHeight = -1;
        int nWidth = -1;
    	int nGap = 5;
        if (mTransposed) {
    		nWidth = (rcClient.width - 50 - 20) / 3;
        	mBounds = new Rectangle(rcClient.x + nWidth*2 + 10 + 10,
        							rcClient.height - HORZ_HEIGHT - 5,
        							nWidth,
        							HORZ_HEIGHT);
        }
        else {
        	// The close zone is the third of three stacked thirds, below high and low, with a
        	// 5-pixel gap.
        	nHeight = (rcClient.height - 20) / 3;
	        mBounds = new Rectangle(rcClient.x + 10,
	        						rcClient.y + 10 + (nHeight*2) + nGap, 
				  			VERT_WIDTH, 
			                        nHeight);
        }
	}
	
	// Sets the bounds for a z-axis zone.
	private void setZBounds() {
		mBounds = calcZBounds(false);
	}
	
	private Polygon calcZBounds(boolean bFocus) {
        Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
        int dX = bFocus ? 4 : 0;	// shrink width
        int dY = bFocus ? 2 : 0;	// shrink height
		Polygon bounds = new Polygon();
        bounds.reset();
		// The z zone is a four-point parallelogram anchored from the canvas's bottom-right corner;
		// bFocus insets its corners for the focus outline.
		Point ptOrigin = new Point(rcClient.width - MARGIN_RIGHT - 52, rcClient.height - 65);
		bounds.addPoint(ptOrigin.x + dX, ptOrigin.y);
		bounds.addPoint(ptOrigin.x + 57 + dX, ptOrigin.y - 72 + dY);
		bounds.addPoint(ptOrigin.x + 82 - dX, ptOrigin.y - 56 + dY);
		bounds.addPoint(ptOrigin.x + 25, ptOrigin.y + 16 - dY);
		if (mCanvas.getImager().getCoordinates() == Coords.coords_3D &&
		   (mCanvas.getImager().hasHorzPanels() || mCanvas.getImager().hasVertPanels())) {
			// shift 3-D Z zone to account for offset bounds of the 3-D chart
			bounds.translate(35, 0);
		}
		return bounds;
	}

	// Controls common drop zone stuff for cluster x, cluster z and group prompts.
	private void setGroupZoneBounds() {
        Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
		int nStartX = rcClient.width - MARGIN_RIGHT - 10;
		boolean hasClusterX = mCanvas.getZoneMgr().hasZone(ZoneType.zt_cluster_x);
		boolean hasClusterZ = mCanvas.getZoneMgr().hasZone(ZoneType.zt_cluster_z);
        if (mZoneType.equals(ZoneType.zt_cluster_x)) {
            mBounds = new Rectangle(nStartX, 20, rcClient.width - nStartX - 10, HORZ_HEIGHT);
        }
        else if (mZoneType.equals(ZoneType.zt_cluster_z)) {
			// Cluster z moves down to 72 when a cluster x zone is present; the stack zone also
			// sits at 72 if either cluster zone exists.
			int nStartY = hasClusterX ? 72 : 20;
            mBounds = new Rectangle(nStartX, nStartY, rcClient.width - nStartX - 10, HORZ_HEIGHT);
        }
        else if (mZoneType.equals(ZoneType.zt_group)) {
			int nStartY = (!hasClusterX && !hasClusterZ ? 20 : 72);
            mBounds = new Rectangle(nStartX, nStartY, rcClient.width - nStartX - 10, HORZ_HEIGHT);
        }
	}
	
	// Controls common drop zone stuff for the size zone.
	private void setSizeZoneBounds() {
        Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
		int nStartX = rcClient.width - MARGIN_RIGHT - 10;
		boolean hasClusterX = mCanvas.getZoneMgr().hasZone(ZoneType.zt_cluster_x);
		boolean hasClusterZ = mCanvas.getZoneMgr().hasZone(ZoneType.zt_cluster_z);
		// The size zone sits one zone height plus 16 below where the stack zone would be.
		int nStartY = (!hasClusterX && !hasClusterZ ? 20 : 72) + (HORZ_HEIGHT + 16);
        mBounds = new Rectangle(nStartX, nStartY, rcClient.width - nStartX - 10, HORZ_HEIGHT);
	}
	
	// Controls common drop zone stuff for point ID.
	private void setPointIdBounds() {
        Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
		int nStartX = rcClient.width - MARGIN_RIGHT - 10;
		int nStartY = 10;
		if (mCanvas.getImager().getCoordinates() == Coords.coords_DualY) {
			nStartY = 10;
		}
		else {
			nStartY = 80;
		}
        mBounds = new Rectangle(nStartX, nStartY, rcClient.width - nStartX - 10, HORZ_HEIGHT);
	}
	
	// Controls horizontal parts of the main panel zone.
	private void setHorzPanelBounds() {
        Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
        if (mCanvas.getImager().isHiLoClose() || mCanvas.getImager().isDifferenceArea()) {
        	mBounds = new Rectangle(rcClient.x + 60,
        							rcClient.y + 5,
        							HORZ_WIDTH,
        							HORZ_HEIGHT);
        }
        else {
        	mBounds = new Rectangle(rcClient.x + 10,
			  						rcClient.y + 10,
			  						HORZ_WIDTH,
			  						HORZ_HEIGHT);
        }
	}

	// Controls vertical parts of the main panel zone.
	private void setVertPanelBounds() {
        Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
        mBounds = new Rectangle(rcClient.width - 45, 
                                rcClient.height - 103,		// this zone is shorter than others
                                VERT_WIDTH,
                                VERT_WIDTH + 65);
	}

	// Controls vertical parts of the main filter zones.
	private void setVertFilterBounds() {
        Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
        if (rcClient.height < 320 && mCanvas.getImager().hasSizeSplit()) {
	        // Move up a bit on small canvases
	        int nUpTo = Math.min(rcClient.height, 217);
	        int nAdjust = rcClient.height - nUpTo;
		    mBounds = new Rectangle(rcClient.width - 45,
		                            rcClient.height - 103 - nAdjust,
		                            VERT_WIDTH,
		                            VERT_WIDTH + 65);
        }
        else {
	        mBounds = new Rectangle(rcClient.width - 45, 
	                                rcClient.height - 103 - 103,
	                                VERT_WIDTH,
	                                VERT_WIDTH + 65);
        }
	}

	// Controls horizontal parts of the splitting zone.
	private void setSplitBounds() {
        Rectangle rcClient = mCanvas.getBounds();
        rcClient.height -= mCanvas.getTitleMgr().getFootnotesHeight();
        mBounds = new Rectangle(rcClient.x + MARGIN_LEFT,
        						rcClient.y + 5,
        						HORZ_WIDTH,
        						HORZ_HEIGHT);
	}

	private void createZoneFont() {
		mZoneFont = mCanvas.getFont().deriveFont(12.0F);
	}

	private boolean verticalZone() {
		boolean bVert = false;
		// This uses the canvas transposed state, not this zone's own mTransposed flag.
		boolean bTransposed = mCanvas.isTransposed();
		if (mZoneType == ZoneType.zt_angle) bVert = true;
		else if (!bTransposed && mZoneType == ZoneType.zt_y) bVert = true;
		else if (mZoneType == ZoneType.zt_filter) bVert = true;
		else if (bTransposed && mZoneType == ZoneType.zt_x) bVert = true;
		else if (bTransposed && mZoneType == ZoneType.zt_matrix) bVert = true;
		return bVert;
	}
	
	/*
	 * Change this zone's var text for BIDI display depending on first char of var name
	 */
	private String prepareDropZoneTextForBidiDisplay(String sText) {
		String sBidiText = null;
		int btdSetting = ComponentState.getBTD();

		if (btdSetting == 1) {	// right to left
			// Only the first character decides whether a direction mark is needed; the text must
			// not be empty.
			Bidi bidi = new Bidi(Character.toString(sText.charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT);
			if (!bidi.isRightToLeft()) {
				sBidiText = RLM + sText;
			} else {
				sBidiText = sText;
			}
		} else if (btdSetting == 2) {	// left to right
			Bidi bidi = new Bidi(Character.toString(sText.charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT);
			if (!bidi.isRightToLeft()) {
				sBidiText = sText;
			} else {
				sBidiText = LRM + sText;
			}
		} else {
			sBidiText = sText;
		}
		return sBidiText;
	}

	/**
	 * Helper class to manage marker for var/value combos. Reports that it is not
	 * equal to the non-specific OBS parent.
	 */
	static class OBSEX extends OBS {	

		private int	mOrder;

		OBSEX(String sValue, int nOrder) {
			super(sValue);
			mOrder = nOrder;
		}
		
		@Override
		public int compareTo(Object rValue) {
			if (rValue instanceof OBSEX) {
				OBSEX rThat = (OBSEX)rValue;
				// Index entries order by their position in the summary variable list, not by their
				// string value, so "10" sorts after "2".
				return (mOrder < rThat.mOrder) ? -1 : ((mOrder == rThat.mOrder) ? 0 : 1);
			}
			return super.compareTo(rValue);
		}
		@Override
		public boolean equals(Object rValue) {
			// Equality needs both the same order and an equal OBS value, so an OBSEX never equals
			// a plain OBS even with the same string.
			return (rValue instanceof OBSEX) && (mOrder == ((OBSEX)rValue).mOrder) &&
				super.equals(rValue);
		}
	}
}
