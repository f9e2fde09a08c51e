/*
 * Shows a floating pan and zoom control overlay for a map visualization: seven image buttons and a
 * ten-step vertical slider, placed at fixed offsets on a transparent panel. initialize stores the
 * Vis and calls load. The first load builds the controls, drops them if they do not fit the given
 * size, and wires the panel to the control's map pan-zoom interactivity. Button clicks pan through
 * that interactivity or nudge the slider, and the slider listener turns each settled move into
 * zoom-in or zoom-out steps. currentZoomLevel and updateZoom keep slider moves made from code from
 * being replayed as user zooms.
 */
package com.ibm.vis.ui.awt.internal;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.nativeImpl.ResourceUtil;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.interaction.internal.MapPanZoomInteractivityImpl;
import com.ibm.vis.interaction.internal.ViewportZoomImpl;
import com.ibm.vis.interaction.internal.osmmap.OSMMapZoomController;
import com.ibm.vis.ui.awt.VisControl;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CustomControlPanel extends JPanel implements ActionListener, ChangeListener {

	/**
	 * Pixel offsets from the panel's insets for the north button; the arrow row and the lower
	 * column are placed relative to this point.
	 */
	private final static int Y_OFFSET = 20;
	private final static int X_OFFSET = 25;
	private final static String MINUS_IMAGE_PATH = "minus.png";
	private final static String PLUS_IMAGE_PATH = "plus.png";
	private final static String NORTH_IMAGE_PATH = "north.png";
	private final static String SOUTH_IMAGE_PATH = "south.png";
	private final  static String WEST_IMAGE_PATH = "west.png";
	private final  static String EAST_IMAGE_PATH = "east.png";
	private final static String REFRESH_IMAGE_PATH = "center.png";
	private final VisControl visControl;
	private final String name;
	private Vis vis;
	
	private JButton zoomIn;
	private JButton zoomOut;
	private JButton north;
	private JButton west;
	private JButton east;
	private JButton south;
	private JButton refresh;
	private JSlider slider;
	/**
	 * Dashed outline drawn by paintComponent when non-null; the first load clears it.
	 */
	private Rectangle2D selectionRectangle = null;
	/**
	 * Per instance, so each panel tracks its own loaded state. Disposing a panel makes the
	 * next load on that panel rebuild its controls.
	 */
	private boolean isLoaded = false;
        /**
         * Set by specChanged, then read and cleared by the next load, which rebuilds the controls
         * and recomputes the zoom level.
         */
        private boolean isSpecChanged = false;
        /**
         * Slider level the map is zoomed to; stateChanged zooms by the gap between the new slider
         * value and this, so it must change whenever the slider is set without zooming.
         */
        private int currentZoomLevel = 0;
        private MapPanZoomInteractivityImpl mapPanZoomInteractivity;
        /**
         * While false, stateChanged ignores slider events, so values set from code do not trigger
         * a second zoom.
         */
        private boolean updateZoom = true;
        private final OSMMapZoomController zoomLevelController;
        /**
         * Level computed on the first load or after a spec change; the refresh button returns the
         * slider to it.
         */
        private int initialZoomLevel = 0;
        /**
         * The slider runs from 0 to 9, which are also the min and max zoom levels given to the
         * interactivity.
         */
        private final int TOTAL_SLIDER_LEVELS = 10;
	public CustomControlPanel(VisControl visControl, String name) {
		this.visControl = visControl;
		this.name = name;
                this.zoomLevelController = new OSMMapZoomController(TOTAL_SLIDER_LEVELS);
	}	
	
	/**
	 * Must run before any button or slider event or recomputeZoomLevel, since
	 * mapPanZoomInteractivity is only set inside the first load.
	 */
	public void initialize(Vis vis, Dim size) {
                this.vis = vis;
		setName(name);
		setSize((int)size.getWidth(), (int)size.getHeight());
		load(size);
		
	}	
	/**
	 * The first call builds the controls and wires the interactivity; later calls rebuild if the
	 * spec changed and otherwise only resync the slider.
	 */
	private void load(Dim size) {
		if (!isLoaded()) {
                    // First time, create the GUI.
                    setOpaque(false);
                    buildControlsGUI();
                    //check to see if controls fit inside viewport
                    Dim ctrlPanelSize = getControlsSize();
                    // getControlsSize reads the bounds just set by layoutControls, so this check
                    // must follow buildControlsGUI. If the controls do not fit, they are removed,
                    // yet the panel still counts as loaded.
                    if (ctrlPanelSize.getWidth() > size.getWidth() || 
                            ctrlPanelSize.getHeight() > size.getHeight()) {
                        removeControls();
                    }
                    setLoaded(true);
                    setFocusable(true);
                    requestFocusInWindow();
                    setSelectionRectangle(null);
                    this.isSpecChanged = false;
                    // Initialize the interactivity class
                    mapPanZoomInteractivity = (MapPanZoomInteractivityImpl) 
                            visControl.getInteractivity().getMapPanZoomInteractivity();
                    // The viewport zoom is handed to the pan-zoom interactivity before its zoom
                    // levels are set below.
                    mapPanZoomInteractivity.setViewportZoom(
                        (ViewportZoomImpl) visControl.getInteractivity().getViewportZoom());
                    // updateSliderLevel computes initialZoomLevel, which
                    // initilizeMapPanZoomInteractivity then reads, so this order is required.
                    updateSliderLevel();
                    initilizeMapPanZoomInteractivity();
		}
		else {
                    // After a spec change the size check reuses the bounds the removed buttons
                    // still hold. Without one, the slider is set silently to the interactivity's
                    // level, so zooms made elsewhere do not skew the next slider step.
                    if (this.isSpecChanged) {
                        // The specification changed, remove the existing controls
                        removeControls(); 
                        // Add the controls again if they fit inside the viewport
                        Dim ctrlPanelSize = getControlsSize();
                        if (ctrlPanelSize.getWidth() <= size.getWidth() &&
                                ctrlPanelSize.getHeight() <= size.getHeight()) {
                            buildControlsGUI();
                        }
                        this.isSpecChanged = false;
                        // Calculate zoom level for the updated data and update the GUI
                        // with new zoom level without firing event.
                        updateSliderLevel();
                        // Initilize interactivity with new zoom level.
                        initilizeMapPanZoomInteractivity();
                    }
                    else {
                        // Keep the slider in sync with the current zoom level.
                        setZoomLevelWithoutFiringEvent(mapPanZoomInteractivity.getCurrentZoomLevel());
                    }
                }
	}
        
        /**
         * Also sets currentZoomLevel, so the next user move zooms relative to the computed level.
         */
        private void updateSliderLevel() {
            initialZoomLevel = zoomLevelController.computeZoomLevel(vis);
            // Set the slider level for the initial zoom level.
            setZoomLevelWithoutFiringEvent(initialZoomLevel);
        }
        
        /**
         * Gives the interactivity the computed level as both current and initial level, the
         * slider's range as its bounds, and the shared zoom controller.
         */
        private void initilizeMapPanZoomInteractivity() {
            mapPanZoomInteractivity.setCurrentZoomLevel(initialZoomLevel);
            // Set the initial zoom level.
            mapPanZoomInteractivity.setInitialZoomLevel(initialZoomLevel);
            mapPanZoomInteractivity.setMaxZoomLevel(TOTAL_SLIDER_LEVELS-1);
            mapPanZoomInteractivity.setMinZoomLevel(0);
            mapPanZoomInteractivity.setZoomController(zoomLevelController);
        }

	/**
	 * Right edge of east by bottom edge of zoomOut, the rightmost and lowest controls in
	 * layoutControls' arrangement.
	 */
	private Dim getControlsSize() {
            double width, height;
            width = east.getX() + east.getWidth();
            height = zoomOut.getY() + zoomOut.getHeight();
            return new Dim (width, height);
            
        }
        
        
	public boolean isLoaded() {
		return isLoaded;
	}
	
	public void setLoaded(boolean loaded) {
		isLoaded = loaded;
	}
	/**
	 * A null layout lets layoutControls place each control by absolute bounds; listeners are
	 * attached only afterwards, in addControls.
	 */
	private void buildControlsGUI() {
		setLayout(null);
		Insets insets = createControls();
                layoutControls(insets);
		addControls();
	}	
	
	private void removeControls() {
		this.removeAll();
		this.validate();
	}	
	
	/**
	 * Each call makes new buttons and a new slider, so listeners on earlier instances do not carry
	 * over.
	 */
	private Insets createControls() {
		Insets insets = getInsets();
		
		zoomIn = getButton(PLUS_IMAGE_PATH);
		zoomOut = getButton(MINUS_IMAGE_PATH);
		north = getButton(NORTH_IMAGE_PATH);
		west = getButton(WEST_IMAGE_PATH);
		east = getButton(EAST_IMAGE_PATH);
		south = getButton(SOUTH_IMAGE_PATH);
		refresh =  getButton(REFRESH_IMAGE_PATH);
		slider =   getSlider();
		return insets;
	}	
	
	/**
	 * All eight controls report to this panel; actionPerformed and stateChanged tell them apart by
	 * comparing the event source to these fields.
	 */
	private void addControls() {
		
		add(north);
		add(west);
		add(east);
		add(south);
		add(zoomIn);
		add(slider);
		add(zoomOut);
               add(refresh);
		zoomIn.addActionListener(this);
		zoomOut.addActionListener(this);
		north.addActionListener(this);
		south.addActionListener(this);
		east.addActionListener(this);
		west.addActionListener(this);
               slider.addChangeListener(this);
              refresh.addActionListener(this);
	}
	
	/**
	 * Example with zero insets and 20 by 20 buttons: north (25,20), west (5,40), refresh (25,40),
	 * east (45,40), south (25,60), zoomIn (25,80), a 30 by 100 slider at (25,100), zoomOut
	 * (25,200).
	 */
	private void layoutControls(Insets insets) {
		// North on top, then a row of west, center and east,
		// then south, zoom in, slider and zoom out in one column.

		// First button ...
		Dimension northSize = north.getPreferredSize();

		int x0 = X_OFFSET + insets.left;
		int y0 = Y_OFFSET + insets.top;
		north.setBounds(x0, y0, northSize.width, northSize.height);

		// Second button ...
		Dimension westSize = west.getPreferredSize();

		// West sits left of north by its own width, so x1 is negative when west is wider than
		// X_OFFSET plus the left inset.
		int x1 = x0 - westSize.width;
		int y1 = y0 + northSize.height;
		west.setBounds(x1, y1, westSize.width, westSize.height);

		// Third button in the center..
		Dimension refreshSize = refresh.getPreferredSize();

		// x2 equals x0, which puts the centre button directly under north.
		int x2 = x1 + westSize.width;
		refresh.setBounds(x2, y1, refreshSize.width, refreshSize.height);

            // Fourth button...
		Dimension eastSize = east.getPreferredSize();

		int x3 = x2 + refreshSize.width;
		east.setBounds(x3, y1, eastSize.width, eastSize.height);

                // South button below the middle row:
		Dimension southSize = south.getPreferredSize();

		int columnX = X_OFFSET + insets.left;
		int y2 = y1 + westSize.height;
		south.setBounds(columnX, y2, southSize.width, southSize.height);
                
                // ZoomIn button below south:
   		Dimension zoomInSize = zoomIn.getPreferredSize();

		int y3 = y2 + southSize.height;
		zoomIn.setBounds(columnX, y3, zoomInSize.width, zoomInSize.height);
                
                // Slider below ZoomIn button:
		Dimension sliderSize = slider.getPreferredSize();

		int y4 = y3 + zoomInSize.height;
		slider.setBounds(columnX, y4, sliderSize.width, sliderSize.height);

		// ZoomOut is below slider.
		Dimension zoomOutSize = zoomOut.getPreferredSize();

		int y5 = y4 + sliderSize.height;
		zoomOut.setBounds(columnX, y5, zoomOutSize.width, zoomOutSize.height);
	}	
	
	/**
	 * Loads the icon from the MapControl resource folder and returns a button with no margin and
	 * no filled content area.
	 */
	private JButton getButton(String imgage) {
		ImageIcon icon = new ImageIcon(ResourceUtil.getResourceURL("/MapControl/" + imgage));
		JButton button = new JButton(icon);
		button.setMargin(new Insets(0, 0, 0, 0));
		button.setOpaque(false);
		button.setContentAreaFilled(false);
		button.setBorderPainted(true);
                button.setBackground(new Color(99, 99, 99));
		return button;
	}
	
	private JSlider getSlider() {
		// Values 0 to 9 with a tick at each level and snapping, so every settled value is a whole
		// zoom level.
		JSlider slider = new JSlider(JSlider.VERTICAL, 0, TOTAL_SLIDER_LEVELS-1, 0);
		slider.setMajorTickSpacing(1);
		slider.setPaintTicks(true);
		slider.setOpaque(false);
		slider.setPreferredSize(new Dimension (30, 100));
		slider.setSnapToTicks(true);
		return slider;
	}
        @Override
	public void actionPerformed(ActionEvent e) {
		// The zoom buttons only move the slider; the slider model clamps values outside 0 to 9, so
		// at either end no change event fires and no zoom happens.
		if (e.getSource() == zoomIn) {
                    // The slider change listener performs the zoom.
                    moveUpSliderByOneTick();
                    zoomIn.setFocusPainted(false);
		} else if (e.getSource() == zoomOut) {
                    moveDownSliderByOneTick();
                    zoomOut.setFocusPainted(false);
		} else if (e.getSource() == north) {
                    // Each arrow uses a pan step of 5 and calls the pan method named here: north
                    // mapPanSouth, south mapPanNorth, east mapPanWest, west mapPanEast.
                    mapPanZoomInteractivity.mapPanSouth(5);
                    north.setFocusPainted(false);
		} else if (e.getSource() == south) {
                    mapPanZoomInteractivity.mapPanNorth(5);
                    south.setFocusPainted(false);
		} else if (e.getSource() == east) {
                    mapPanZoomInteractivity.mapPanWest(5);
                    east.setFocusPainted(false);
		} else if (e.getSource() == west) {
                    mapPanZoomInteractivity.mapPanEast(5);
                    west.setFocusPainted(false);
		} else if (e.getSource() == refresh) {
                    // After the reset the slider is moved silently to the initial level, so no
                    // extra zoom follows, and currentZoomLevel is set to match.
                    mapPanZoomInteractivity.reset();
                    updateZoom = false;
                    slider.setValue(initialZoomLevel);
                    this.currentZoomLevel = initialZoomLevel;
                    updateZoom = true;
                    refresh.setFocusPainted(false);
                }

	}
        private void moveUpSliderByOneTick() {
            slider.setValue(slider.getValue() + 1);
        }
        
        private void moveDownSliderByOneTick() {
            slider.setValue(slider.getValue() - 1);
        }
        
        /**
         * Sets currentZoomLevel first and disables stateChanged during setValue, so the slider
         * shows the level without calling any zoom method.
         */
        private void setZoomLevelWithoutFiringEvent(int level) {
            this.currentZoomLevel = level;
            updateZoom = false;
            slider.setValue(level);
            updateZoom = true;
        }
	/**
	 * Example: with currentZoomLevel 3, a settled value of 5 calls mapZoomInByFactor(2) and a
	 * value of 1 calls mapZoomOutByFactor(2); either way currentZoomLevel becomes the new value.
	 */
	@Override
        public void stateChanged(ChangeEvent event) {
            final JSlider eventSlider = (JSlider) event.getSource();
            // Ignores events while dragging and events raised while updateZoom is false.
            if (!eventSlider.getValueIsAdjusting() && updateZoom) { 
                int zoomLev = eventSlider.getValue();
                if ((zoomLev - currentZoomLevel) == 0) {
                    return; // Zoom level did not change.
                }
                if (zoomLev > currentZoomLevel) {
                   mapPanZoomInteractivity.mapZoomInByFactor(Math.abs(zoomLev - currentZoomLevel));
                }     
                else {
                    mapPanZoomInteractivity.mapZoomOutByFactor(Math.abs(currentZoomLevel - zoomLev));
                }
                currentZoomLevel = zoomLev;
            }    
            
        } 
	
	/**
	 * Paints only the optional selection rectangle in blue; the panel is non-opaque, so the
	 * visualization beneath stays visible.
	 */
	@Override
	protected void paintComponent(final Graphics g0) {
		final Graphics2D g = (Graphics2D)g0;
        g.setColor(Color.BLUE);
				
		final Rectangle2D selectionRectBnd = getSelectionRectangle();
        if (selectionRectBnd != null) {
            // A one-entry dash array gives 5-pixel dashes with 5-pixel gaps; the line is 1.5 wide
            // with round caps.
            final float dash[] = {5.0f};
            float mLen = 1.5f;
            g.setStroke(new BasicStroke(mLen, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER, mLen, dash, 0.0f));
            g.draw(selectionRectBnd);	
        }
	}
	
	 public Rectangle2D getSelectionRectangle() {
	        return selectionRectangle;
	 }

	 public void setSelectionRectangle(Rectangle2D selectionRectangle) {
	        this.selectionRectangle = selectionRectangle;
	 }
         /**
          * Only sets the flag; the rebuild and zoom recomputation happen on the next initialize.
          */
         public void specChanged() {
             this.isSpecChanged = true;
         }
		

	/**
	 * Clears the loaded flag so the next initialize builds fresh controls and reconnects the
	 * interactivity.
	 */
	public void dispose() {
		setLoaded(false);
	}

         /**
          * Applies the recomputed level to the slider and the interactivity without zooming and
          * without touching initialZoomLevel, so refresh still returns to the earlier level.
          */
         public void recomputeZoomLevel() {
             int zoomLevel = zoomLevelController.computeZoomLevel(vis);
             setZoomLevelWithoutFiringEvent(zoomLevel);
             mapPanZoomInteractivity.setCurrentZoomLevel(zoomLevel);
         }
}
