/*
 * Embeds an OpenStreetMap tile viewer in a custom panel and lines it up with a geo coordinate node
 * of a scene tree. initialize sizes the panel and finds the custom element's grammar and its
 * "G<n>Coords" node. It places the viewer over that node's bounds, then centers and zooms the map
 * on the latitude/longitude span taken from the grammar. It compares the span the screen actually
 * shows with the requested one to get a scale ratio. paintChildren applies that ratio through
 * graphicsTransform, and the viewer's size and location are divided by it so they come out at the
 * intended pixel size once scaled.
 */
package com.ibm.vis.ui.awt.internal;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.Grammar;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.interaction.internal.osmmap.MapCoords;
import com.ibm.vis.interaction.internal.osmmap.OSMMapHelper;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import org.jdesktop.swingx.JXMapViewer;
import org.jdesktop.swingx.OSMTileFactoryInfo;
import org.jdesktop.swingx.mapviewer.DefaultTileFactory;
import org.jdesktop.swingx.mapviewer.GeoPosition;

/**
 * Map Panel for OpenStreetMap
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n" + "(C) Copyright IBM Corp. 2013\r\n\r\n" + "US Government Users Restricted Rights - Use, duplication or\r\n" + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class OSMMapPanel extends CustomPanel {

	/**
	 * The only child of this panel, placed with absolute coordinates because the layout is null.
	 */
	private final JXMapViewer mapViewer;
	/**
	 * Scale that paintChildren applies to every child; it stays identity until initialize computes
	 * a ratio.
	 */
	private AffineTransform graphicsTransform;

	public OSMMapPanel(String id) {
		super();
		setName(id);
		setOpaque(false);
		// The viewer is created before initializeMapViewer, which reaches it through getMapViewer.
		mapViewer = new JXMapViewer();
		initializeMapViewer();
		// With no layout manager, the setLocation and setSize calls in initialize alone decide
		// where the viewer sits.
		setLayout(null);
		add(mapViewer);
		graphicsTransform = new AffineTransform();
	}

	// Create a TileFactoryInfo for OpenStreetMap
	private void initializeMapViewer() {
		OSMTileFactoryInfo info = new OSMTileFactoryInfo();
		DefaultTileFactory tileFactory = new DefaultTileFactory(info);
		getMapViewer().setTileFactory(tileFactory);
		// Tiles are fetched on a pool of 8 threads.
		tileFactory.setThreadPoolSize(8);
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.JComponent#paintChildren(java.awt.Graphics)
	 */
	@Override
	protected void paintChildren(Graphics g) {
		((Graphics2D) g).transform(graphicsTransform);
		// Children paint in the scaled space, and the inverse is applied after so later painting
		// on the same Graphics is not scaled.
		super.paintChildren(g);
		try {
			((Graphics2D) g).transform(graphicsTransform.createInverse());
		}
		catch (NoninvertibleTransformException e) {
			e.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.vis.ui.awt.internal.CustomPanel#dispose()
	 */
	@Override
	public void dispose() {
	}

	@Override
	public void initialize(Vis vis, SceneTree sceneTree, Dim contentSize) {

		// Set this panel's size
		setSize((int) contentSize.getWidth(),
			(int) contentSize.getHeight());

		// Set Map viewer's size
		getMapViewer().setLocation(0, 0);
		// Provisional size covering the whole content; it is replaced below once the coordinate
		// node's bounds are known.
		getMapViewer().setSize((int) contentSize.getWidth(),
			(int) contentSize.getHeight());

		// Get the Custom Element's grammar
		int geoGrammarIndex = OSMMapHelper.getGrammarIndexOfCustomElement(vis);
		// Integer.MIN_VALUE is the helper's marker for "no custom element", so the map cannot be
		// shown.
		if (geoGrammarIndex == Integer.MIN_VALUE) {
			throw new EngineException("Cannot show a geo map without a custom element",
				ErrorCode.ENGINE_UNSUPPORTED_OPERATION);
		}
		Grammar customElementGrammar = vis.getGrammar()[geoGrammarIndex];

		// Get location of panel
		final SceneNodeImpl coordSceneItem = getCoordSceneItem(
			sceneTree, geoGrammarIndex);
		// Location defaults to the origin, and only the translation part (m02, m12) of the node's
		// affine is used; any scale in it is ignored.
		Point loc = new Point(0, 0);
		if (coordSceneItem.getTransform() != null) {
			com.ibm.vis.engine.internal.Affine affine = coordSceneItem
				.getTransform().getAffine();
			if (affine != null) {
				loc = new Point(affine.m02, affine.m12);
			}
		}
		// The viewer goes at the node translation plus the shape's own offset, e.g. translation
		// (10,20) with bounds at (5,5) of size 200x100 gives location (15,25) and size 200x100.
		Rect bound = coordSceneItem.getShape().getNodeBounds();
		getMapViewer().setLocation((int) (loc.getX() + bound.getX()),
			(int) (loc.getY() + bound.getY()));
		getMapViewer().setSize((int) bound.getWidth(),
			(int) bound.getHeight());

		// Calculate our latitude/ longitude span
		MapCoords scaleBasedCoords = OSMMapHelper
			.getMapBoundsFromScale(customElementGrammar);

		// Make sure we're within the boundaries for the latitude
		if ((scaleBasedCoords.getMinLat() < OSMMapHelper.LAT_RANGE.getMin())
			|| (scaleBasedCoords.getMaxLat() > OSMMapHelper.LAT_RANGE.getMax())) {
			// A requested latitude span outside LAT_RANGE is rejected as a spec error before the
			// map is touched.
			throw new SpecException("Latitude span should be between '"
				+
				OSMMapHelper.LAT_RANGE.getMin() + "' and '"
				+
				OSMMapHelper.LAT_RANGE.getMax() + "'.",
				ErrorCode.SPEC_INVALID_VALUE, "OSM-MAP");
		}

		// After this call, screenBasedCoords holds the span the map really shows at the zoom it
		// picked.
		MapCoords screenBasedCoords = setupMapViewer(
			scaleBasedCoords, bound);

		// Calculate ratio to scale graphs
		double rx = screenBasedCoords.getLongRange()
			.getRange()
			/
			scaleBasedCoords.getLongRange()
				.getRange();
		// Each axis ratio is the visible span over the requested span, and the smaller is kept;
		// e.g. rx 1.5 and ry 1.23456 give 1234/1000.0 = 1.234 after truncation.
		double ry = screenBasedCoords.getLatRange()
			.getRange()
			/ scaleBasedCoords.getLatRange().getRange();

		// Truncate the ratio to three decimals
		double ratio = (int) (Math.min(rx, ry) * 1000) / 1000.0;
		// Setup the graphics transform
		graphicsTransform = new AffineTransform();
		// The viewer's size and location are divided by the ratio so that scaling restores them;
		// e.g. ratio 2 turns 200x100 into 100x50, which paints as 200x100.
		graphicsTransform.scale(ratio, ratio);
		// Adjust graphics item attributes to match ratio
		getMapViewer().setSize(
			(int) (getMapViewer().getSize().width / ratio),
			(int) (getMapViewer().getSize().height / ratio));
		getMapViewer().setLocation(
			(int) (getMapViewer().getLocation().x / ratio),
			(int) (getMapViewer().getLocation().y / ratio));
	}

	/**
	 * Centers the map on the span's middle, resets the zoom, fits it to the two corner positions,
	 * then reads back the geo span covered by the bound rectangle.
	 */
	private MapCoords setupMapViewer(MapCoords locationRange, Rect bound) {
		MapCoords screenBasedCoords;
		GeoPosition geo = getCenterGeoPosition(locationRange);
		getMapViewer().setAddressLocation(geo);
		getMapViewer().setZoom(1);
		getMapViewer()
			.calculateZoomFrom(getBoundingPositions(locationRange));

		screenBasedCoords = getMapBoundsFromScreen(new Rectangle(
			(int) bound.getX(), (int) bound.getY(),
			(int) bound.getWidth(), (int) bound.getHeight()));
		return screenBasedCoords;
	}

	/**
	 * Builds a set of bounding positions (bottom left and upper right) from the
	 * given coordinates.
	 */
	protected static Set<GeoPosition> getBoundingPositions(MapCoords coords) {
		// When both corners are equal, the set ends up with a single position.
		Set<GeoPosition> bounds = new HashSet<GeoPosition>();
		bounds.add(new GeoPosition(coords.getMinLat(), coords.getMinLong()));
		bounds.add(new GeoPosition(coords.getMaxLat(), coords.getMaxLong()));
		return bounds;
	}

	/**
	 * Gets the map boundaries (longitude/latitude) within the current
	 * viewport/screen.
	 * 
	 * @param viewport
	 *            the current viewport of the map
	 */
	private MapCoords getMapBoundsFromScreen(Rectangle viewport) {
		// Screen y grows downward while latitude grows northward, so the top-left corner yields
		// min longitude and max latitude, and the bottom-right yields max longitude and min
		// latitude.
		MapCoords coords = new MapCoords();

		// Map top left corner in viewport
		java.awt.Point p = new java.awt.Point(viewport.x, viewport.y);
		GeoPosition geoPosition = getMapViewer().convertPointToGeoPosition(p);

		coords.setMinLong(geoPosition.getLongitude());
		coords.setMaxLat(geoPosition.getLatitude());

		// Map bottom right corner in viewport
		p = new java.awt.Point(viewport.x + viewport.width, viewport.y
			+ viewport.height);
		geoPosition = getMapViewer().convertPointToGeoPosition(p);

		coords.setMaxLong(geoPosition.getLongitude());
		coords.setMinLat(geoPosition.getLatitude());

		return coords;
	}

	private static SceneNodeImpl getCoordSceneItem(final SceneTree sceneTree,
			final int geoGrammarIndex) {
		// For grammar index 3 the id is "G3Coords". Only direct children of the root are checked,
		// and null is returned when none matches.
		final String geoCoordId = "G" + geoGrammarIndex + "Coords";
		// Coords are placed at the top level, so do a brute force search.
		for (SceneNode child : sceneTree.getRoot().getChildren()) {
			if (geoCoordId.equals(child.getId())) {
				return (SceneNodeImpl) child;
			}
		}
		return null;
	}

	protected final AffineTransform getGraphicsTransform() {
		return graphicsTransform;
	}

	protected final JXMapViewer getMapViewer() {
		return mapViewer;
	}

	/* 
	 * (non-Javadoc)
	 * @see com.ibm.vis.ui.awt.internal.CustomPanel#makeImage()
	 */
	@Override
	public Image makeImage() {
		// The image matches the panel's current size; BufferedImage rejects a zero width or height
		// with an IllegalArgumentException.
		Dimension size = getSize();
		BufferedImage image = new BufferedImage(size.width, size.height,
			BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		try {
			paint(g);
		}
		finally {
			// The Graphics is released even if paint throws.
			g.dispose();
		}
		return image;
	}

	/**
	 * The center comes from MapCoords' own center latitude and longitude.
	 */
	protected static final GeoPosition getCenterGeoPosition(MapCoords coords) {
		return new GeoPosition(coords.getCenterLat(), coords.getCenterLong());
	}
}
