/*
 * Drives map-style zooming and panning by rewriting a two-row viewport, latitude range then
 * longitude range, held by the shared viewport-zoom object; reset restores it to [[0,1],[0,1]].
 * Zoom steps are limited to the min/max levels, and the zoom controller supplies how far each edge
 * moves per level change and limits vertical panning, so setZoomController must be called before
 * any zoom or north/south pan. Before each change, the projection of the first grammar holding a
 * "custom" element is switched to stretch, and reset switches it back to fit. Viewport writes go
 * through setViewPortValue, which clears the flag that sceneChanged sets.
 */
package com.ibm.vis.interaction.internal;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.Grammar;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.grammar.element.Element;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.interaction.Interactivity;
import com.ibm.vis.interaction.MapPanZoomInteractivity;
import com.ibm.vis.interaction.internal.osmmap.OSMMapZoomController;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.spec.internal.TransformSpec;
import com.ibm.vis.spec.internal.VisJSONSpec;

@Copyright("\r\n\r\nLicensed Materials - Property of Sample Vendor\r\n\r\nSample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Sample Vendor 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n\r\n")
@OnDemandLoad(value = "com/ibm/vis/layers/mapLayer")
public class MapPanZoomInteractivityImpl implements MapPanZoomInteractivity, InteractivityMethod
{

  /**
   * FIT is the projection method reset restores; CUSTOM is the element type that marks the grammar
   * whose projection and coordinate bounds are used.
   */
  private static final String FIT = "fit";
  private static final String CUSTOM = "custom";
  
  ViewportZoomImpl viewportZoom;
  private int currentZoomLevel = 0;
  /**
   * All three default to 0, so until the setters run isZoomAllowed accepts only level 0 and every
   * zoom step is refused.
   */
  private int maxZoomLevel, minZoomLevel, initialZoomLevel;
  private OSMMapZoomController mapZoomCtrl;
  /**
   * True at start and after sceneChanged, false once setViewPortValue writes a viewport; panBy
   * calls leave it unchanged.
   */
  private boolean specChangedState = true;
  private final Interactivity interactivity;
  private final Vis vis;
  private final static String STRETCH = "stretch";

  public MapPanZoomInteractivityImpl(Interactivity interactivity, Vis vis)
  {
    this.vis = vis;
    this.interactivity = interactivity;
    // Throws ClassCastException if the interactivity hands back another viewport-zoom
    // implementation.
    this.viewportZoom = (ViewportZoomImpl)this.interactivity.getViewportZoom();
  }

  public ViewportZoomImpl getViewportZoom()
  {
    return this.viewportZoom;
  }

  public void setViewportZoom(ViewportZoomImpl viewportZoom)
  {
    this.viewportZoom = viewportZoom;
  }

  /**
   * Edits the current spec in place: the first "projection" transform of the custom grammar gets
   * the new method, and nothing happens if there is no custom element or no transforms.
   */
  private static void updateProjectionMethod(Interactivity interactivity, Vis vis, String method)
  {
    InteractivityImpl vImpl = (InteractivityImpl)interactivity;
    VisJSONSpec spec = vImpl.getVisInstance().getCurrentSpec();
    int index = getGrammarIndexOfCustomElement(vis);
    if (index != Integer.MIN_VALUE)
    {
      TransformSpec[] transforms = spec.grammar[index].coordinates.transforms;
      if (transforms != null)
        for (TransformSpec transform : transforms)
        {
          if ("projection".equals(transform.type))
          {
            transform.projectionParameters.method = method;
            break;
          }
        }
    }
  }

  /**
   * Returns the index of the first grammar with any element of type "custom", e.g. grammars
   * [bars],[custom] give 1; Integer.MIN_VALUE means none was found.
   */
  protected static int getGrammarIndexOfCustomElement(Vis vis)
  {
    int index = 0;
    Grammar[] grammars = vis.getGrammar();
    for (Grammar currentGrammar : grammars)
    {
      Element[] elements = currentGrammar.elements;
      for (Element element : elements)
      {
        String type = element.type;
        if (CUSTOM.equals(type))
          return index;
      }
      index++;
    }
    return Integer.MIN_VALUE;
  }
  
  @Override
  public void mapZoomIn()
  {
    mapZoomInByFactor(1);
  }
  
  @Override
  public void mapZoomInAroundCenter(double number, int x, int y)
  {
    // An out-of-range target level changes nothing, not even the projection method.
    if (isZoomAllowed(this.currentZoomLevel + (int)number))
    {
      updateProjectionMethod(interactivity, vis, STRETCH);
      Grammar[] grammar = ((InteractivityImpl)this.interactivity).getVisInstance().getGrammar();
      Dim d = grammar[0].graphSize;
      // Turns the pixel point into fractions of the first grammar's graph size; y is flipped
      // because pixel y grows downward, e.g. y=100 on height 400 gives 0.25, then 0.75.
      double relX = (double)x/d.getWidth();
      double relY = (double)y/d.getHeight();
      relY = 1 - relY; // need to reverse the axis
      double[][] viewPort = getViewportZoom().getViewPort();
      double[][] visibleVP = getVisibleViewport(viewPort);

      // Maps those fractions into the visible viewport to get the latitude/longitude under the
      // point.
      double xLat = visibleVP[0][0] + (relY * (visibleVP[0][1] - visibleVP[0][0])); // getting the latitude representation of y ...
      double yLon = visibleVP[1][0] + (relX * (visibleVP[1][1] - visibleVP[1][0])); // getting the lon representation of x ...

      // Four amounts pulled in from latitude min, latitude max, longitude min and longitude max
      // for this level change.
      double[] zoomHops = this.mapZoomCtrl.getZoomHops(vis, this.currentZoomLevel, this.currentZoomLevel+(int)number, viewPort);

      double updatedxMin = viewPort[0][0] + zoomHops[0];
      double updatedxMax = viewPort[0][1] - zoomHops[1];
      double updatedyMin = viewPort[1][0] + zoomHops[2];
      double updatedyMax = viewPort[1][1] - zoomHops[3];

      double current[][] = {
              {updatedxMin, updatedxMax},
              {updatedyMin, updatedyMax}
      };

      // pan so that the center point of the new visible viewport is at the zoom point's lat lon ...
      double[][] newVisibleVP = getVisibleViewport(current);
      // Shift that puts the new visible centre on the zoom point, e.g. point latitude 0.6 with new
      // visible range 0.3..0.5 (centre 0.4) gives 0.2.
      double updatePanX = xLat - ((newVisibleVP[0][0] + newVisibleVP[0][1])/2);
      double updatePanY = yLon - ((newVisibleVP[1][0] + newVisibleVP[1][1])/2);

      // clamp the latitude panning
      updatePanX = mapZoomCtrl.clampPanningAfterZoomIn(this.vis, viewPort, current, updatePanX);

      // apply the panning
      double[][] updatedViewport = {
              {current[0][0] + updatePanX, current[0][1] + updatePanX},
              {current[1][0] + updatePanY, current[1][1] + updatePanY} 
        };

      // Level and viewport change together only when neither range ends up inverted.
      if (updatedViewport[0][1] >= updatedViewport[0][0] && updatedViewport[1][1] >= updatedViewport[1][0])
      {
        this.currentZoomLevel += number;
        setViewPortValue(updatedViewport);
      }
    }
  }
  
  /**
   * Needed before any zoom, mapPan with vertical movement or north/south pan, since those call the
   * controller.
   */
  public void setZoomController(OSMMapZoomController mapZoomCtrl)
  {
    this.mapZoomCtrl = mapZoomCtrl;
  }
  
  @Override
  public void mapZoomOut()
  {
    mapZoomOutByFactor(1);
  }

  @Override
  public void mapPan(double horizontal, double vertical)
  {
    updateProjectionMethod(interactivity, vis, STRETCH);
    double viewPort[][] = getVisibleViewport(getViewportZoom().getViewPort());
    double xDiff = viewPort[0][1]-viewPort[0][0];
    double yDiff = viewPort[1][1]-viewPort[1][0];
    // Index 0 is latitude, so the vertical fraction scales the visible latitude span, e.g. 0.1 of
    // a 0.5 span pans 0.05; only a non-zero latitude shift is passed to the controller.
    double[] pan = { vertical*xDiff, horizontal*yDiff };
    if (pan[0] != 0) 
      pan = this.mapZoomCtrl.validateVerticalPanning(this.vis, pan, this.getViewportZoom().getViewPort());
    getViewportZoom().panBy(pan);
  }
  
  @Override
  public void mapPanNorth(double value)
  {
    updateProjectionMethod(interactivity, vis, STRETCH);
    // The value is a percentage, so 10 pans latitude by -0.1; a controller answer of 0 skips the
    // pan.
    double[] pan = { -value/100, 0 };
    pan = this.mapZoomCtrl.validateVerticalPanning(this.vis, pan, this.getViewportZoom().getViewPort());
    if (pan[0] != 0) 
      getViewportZoom().panBy(pan);
  }
  
  @Override
  public void mapPanSouth(double value)
  {
    updateProjectionMethod(interactivity, vis, STRETCH);
    double[] pan = { value/100, 0 };
    pan = this.mapZoomCtrl.validateVerticalPanning(this.vis, pan, this.getViewportZoom().getViewPort());
    if (pan[0] != 0) 
      getViewportZoom().panBy(pan);
  }
  
  @Override
  public void mapPanEast(double value)
  {
    updateProjectionMethod(interactivity, vis, STRETCH);
    // East/west panning skips the controller, so longitude is not limited here.
    double[] pan = { 0, -value/100 };
    getViewportZoom().panBy(pan);
  }
  
  @Override
  public void mapPanWest(double value)
  {
    updateProjectionMethod(interactivity, vis, STRETCH);
    double[] pan = { 0, value/100 };
    getViewportZoom().panBy(pan);
  }
  
  @Override
  public void mapZoomInMarquee(double x2, double x1, double y1, double y2)
  {

    updateProjectionMethod(interactivity, vis, STRETCH);

    // The incoming x pair becomes latitude fractions flipped by 1-x and the y pair becomes
    // longitude fractions; with x1=0.6 and x2=0.2 latitude runs from 0.4 to 0.8, while x1<x2 gives
    // an inverted range that the check below rejects.
    double _y1 = y1;
    double _y2 = y2;
    y1 = 1-x1;
    y2 = 1-x2;
    x1 = _y1;
    x2 = _y2;

    // Fractions apply to the visible part of the viewport; the zoom level is left unchanged by a
    // marquee.
    double[][] viewPort = getVisibleViewport(this.viewportZoom.getViewPort());
    double xMin = viewPort[0][0] + (y1 * (viewPort[0][1] - viewPort[0][0]));
    double xMax = viewPort[0][0] + (y2 * (viewPort[0][1] - viewPort[0][0]));
    double yMin = viewPort[1][0] + (x1 * (viewPort[1][1] - viewPort[1][0]));
    double yMax = viewPort[1][0] + (x2 * (viewPort[1][1] - viewPort[1][0]));
    
    double[][] updatedViewport = {
            {xMin, xMax},
            {yMin, yMax} 
      };
    
    if (updatedViewport[0][1] >= updatedViewport[0][0] && updatedViewport[1][1] >= updatedViewport[1][0])
      setViewPortValue(updatedViewport);
    
  }
  
  @Override
  public void reset()
  {
    updateProjectionMethod(interactivity, vis, FIT);
    this.currentZoomLevel = this.initialZoomLevel;
    setViewPortValue(new double[][] { { 0, 1 }, { 0, 1 } });
  }
  
  @Override
  public void mapZoomInByFactor(int number)
  {
    if (isZoomAllowed(this.currentZoomLevel + number))
    {
      double[] zoomHops = this.mapZoomCtrl.getZoomHops(this.vis, this.currentZoomLevel, this.currentZoomLevel+number, getViewportZoom().getViewPort());
      updateProjectionMethod(interactivity, vis, STRETCH);
      this.currentZoomLevel += number;
      double[][] viewPort = getViewportZoom().getViewPort();
      // Zooming in adds hops to each minimum and subtracts them from each maximum, e.g. [0,1] with
      // hops of 0.1 becomes [0.1,0.9].
      double updatedxMin = viewPort[0][0] + zoomHops[0];
      double updatedxMax = viewPort[0][1] - zoomHops[1];
      double updatedyMin = viewPort[1][0] + zoomHops[2];
      double updatedyMax = viewPort[1][1] - zoomHops[3];
      
      if (updatedxMax >= updatedxMin && updatedyMax >= updatedyMin)
      setViewPortValue(new double[][] {
              {updatedxMin, updatedxMax},
              {updatedyMin, updatedyMax}
      });
    }
  }

  @Override
  public void mapZoomOutByFactor(int number)
  {
    if (isZoomAllowed(this.currentZoomLevel - number))
    {
      double[] zoomHops = this.mapZoomCtrl.getZoomHops(this.vis, this.currentZoomLevel, this.currentZoomLevel-number, getViewportZoom().getViewPort());
      updateProjectionMethod(interactivity, vis, STRETCH);
      this.currentZoomLevel -= number; 
      double[][] viewPort = getViewportZoom().getViewPort();
      // Zooming out moves each edge outward by its hop.
      double updatedxMin = viewPort[0][0] - zoomHops[0];
      double updatedxMax = viewPort[0][1] + zoomHops[1];
      double updatedyMin = viewPort[1][0] - zoomHops[2];
      double updatedyMax = viewPort[1][1] + zoomHops[3];
     
      if (updatedxMax >= updatedxMin && updatedyMax >= updatedyMin) 
      setViewPortValue(new double[][] {
              {updatedxMin, updatedxMax},
              {updatedyMin, updatedyMax}
      });
    }
  }

  /**
   * The argument is the proposed level, checked inclusively against both limits.
   */
  private boolean isZoomAllowed(int currentZoomLevel)
  {
    return this.maxZoomLevel >= currentZoomLevel && currentZoomLevel >= this.minZoomLevel;
  }

  @Override
  public int getCurrentZoomLevel()
  {
    return this.currentZoomLevel;
  }

  @Override
  public void setMaxZoomLevel(int value)
  {
    this.maxZoomLevel = value;
  }

  @Override
  public void setMinZoomLevel(int value)
  {
    this.minZoomLevel = value;
  }
  
  @Override
  public void setInitialZoomLevel(int value)
  {
    this.initialZoomLevel = value;
  }
  
  @Override
  public void sceneChanged()
  {
    // Only the flag and level are reset; the viewport is left as it is.
    this.specChangedState = true; 
    this.currentZoomLevel = this.initialZoomLevel; 
  }
  
  public boolean isSpecChanged()
  {
    return this.specChangedState;
  }

  @Override
  public void setCurrentZoomLevel(int value)
  {
    this.currentZoomLevel = value;
  }

  @Override
  public int getType()
  {
    return 1002;
  }
  
  public Vis getVis()
  {
    return this.vis;
  }
  
  private void setViewPortValue(double[][] value)
  {
    this.specChangedState = false;
    this.getViewportZoom().setViewport(value);
  }
  
  /**
   * Maps viewport values to the window actually shown, from the graph's pixel size and the custom
   * grammar's coordinate bounds, e.g. latitude span 1, graph height 400, bounds height 800 and
   * bounds y -200 give minX 0.25 and visible latitude 0.25..0.75.
   */
  private double[][] getVisibleViewport(double[][] viewPort)
  {
    InteractivityImpl vImpl = (InteractivityImpl)interactivity;
    Grammar grammar = vImpl.getVisInstance().getGrammar()[0];
    Dim d = grammar.graphSize;
    double xLatDiff = viewPort[0][1] - viewPort[0][0];
    double yLonDiff = viewPort[1][1] - viewPort[1][0];
    Rect coordRect = getBoundsFromCoordinates();

    double boxWd = coordRect.getWidth();
    double boxHgt = coordRect.getHeight();
    double execXDiff = (xLatDiff * d.getHeight()) / boxHgt;
    double execYDiff = (yLonDiff * d.getWidth())  / boxWd;

    double minY = viewPort[1][0] + (yLonDiff*(0 - coordRect.getX())/coordRect.getWidth());
    double minX = viewPort[0][0] + (xLatDiff*(0 - coordRect.getY())/coordRect.getHeight()); 
    double[][] visibleViewport = {
            {minX, minX + execXDiff },
            {minY, minY + execYDiff }
    };
    return visibleViewport;
  }
  
  private Rect getBoundsFromCoordinates()
  {
    return ((Shape)getCoordinateSceneItem(getGrammarIndexOfCustomElement(this.vis)).getShape()).getBounds();
  }
  
  private SceneNodeImpl getCoordinateSceneItem(int customIndex)
  {
    // Coordinate nodes are looked up by id "G<index>Coords", e.g. "G1Coords" for grammar 1.
    String nodeId = "G" + customIndex + "Coords";
    SceneNodeImpl found = ((SceneNodeImpl)(((InteractivityImpl)interactivity).getSceneState().getSceneNodeById(nodeId)));
    return found;
  }
  
  

}
