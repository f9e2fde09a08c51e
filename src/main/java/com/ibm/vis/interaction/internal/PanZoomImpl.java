/*
 * Pans and scales the scene tree by editing its root's affine transform, then asks the
 * interactivity to redraw. Every public operation returns without effect when there is no current
 * scene tree. Scaling multiplies all six affine entries, so it also scales any translation already
 * applied, and several methods pan afterwards to compensate. scaleValue keeps the cumulative
 * factor so absolute requests such as setScale can be turned into relative ones.
 */
package com.ibm.vis.interaction.internal;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.interaction.PanZoom;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.scenetree.provisional.TransformInfoImpl;

@Copyright("\r\n\r\nLicensed Materials - Property of Sample Vendor\r\n\r\nSample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Sample Vendor 2012,2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n\r\n")
public class PanZoomImpl implements PanZoom, InteractivityMethod
{
  private Dim canvasDim;
  private final InteractivityImpl interactivity;
  /**
   * Product of factors since the last reset, e.g. scaleBy(2) then scaleBy(1.5) gives 3.
   */
  private double scaleValue;

  public PanZoomImpl(Dim canvasDim, InteractivityImpl interactivity)
  {
    this.interactivity = interactivity;
    this.canvasDim = canvasDim;
    scaleValue = 1.0;
  }
  
  @Override
  public void sceneChanged()
  {
    // Only the stored factor is reset; the root affine is left untouched.
    if (getCurrentScene() != null)
      scaleValue = 1.0;
  }
  
  @Override
  public final double getScaleValue()
  {
    return scaleValue;
  }

  @Override
  public final Point getPanValue()
  {
    SceneTree tree = getCurrentScene();
    if (tree == null)
    {
      return new Point(0.0, 0.0);
    }
    Affine panAffine = tree.getRoot().getTransform().getAffine();
    if (panAffine == null)
    {
      return new Point(0.0, 0.0);
    }

    // The image of the origin is the translation part of the root affine.
    return panAffine.transform(0.0, 0.0);
  }

  @Override
  public Rect getCurrentBounds()
  {
    SceneTree tree = getCurrentScene();
    if (tree == null)
    {
      return null;
    }
    Dim dim = tree.getScaledSize();
    Affine panAffine = tree.getRoot().getTransform().getAffine();
    if (panAffine == null)
    {
      panAffine = Affine.identity();
    }

    // Origin comes from the affine translation, size from the tree's scaled size.
    return new Rect(panAffine.m02, panAffine.m12, dim.getWidth(), dim.getHeight());
  }

  @Override
  public void scaleBy(double by)
  {
    SceneTree tree = getCurrentScene();
    if (tree == null)
    {
      // nothing to scale
      return;
    }
    scaleInternal(tree, by, false);
    updateScene();
  }

  @Override
  public void setScale(double scale)
  {
    SceneTree tree = getCurrentScene();
    if (tree == null)
    {
      // nothing to scale
      return;
    }

    // Converts the absolute scale into a relative factor, e.g. stored 2 and target 3 give 1.5.
    double by = scale / scaleValue;
    scaleInternal(tree, by, false);
    updateScene();
  }

  @Override
  public void scaleAroundAPoint(double by, double aroundX, double aroundY)
  {
    SceneTree tree = getCurrentScene();
    if (tree == null)
    {
      // nothing to scale
      return;
    }

    // Brings the point to the canvas centre first, so the centre-based scale then keeps it there.
    centerAroundPointInternal(tree, aroundX, aroundY);
    scaleAroundCenter(by);
  }

  @Override
  public void scaleAroundCenter(double by)
  {
    SceneTree tree = getCurrentScene();
    if (tree == null)
    {
      // nothing to scale
      return;
    }

    double w = canvasDim.getWidth() / 2;
    double h = canvasDim.getHeight() / 2;

    scaleInternal(tree, by, false);
    // Scaling moved the canvas centre to (w*by, h*by), so centering on that point puts it back,
    // e.g. 800x600 canvas and by 2 move (400,300) to (800,600), then pan (-400,-300).
    centerAroundPointInternal(tree, w * by, h * by);
    updateScene();
  }

  @Override
  public void centerAroundPoint(double x, double y)
  {
    SceneTree tree = getCurrentScene();
    if (tree == null)
    {
      // nothing to center
      return;
    }

    centerAroundPointInternal(tree, x, y);
    updateScene();

  }

  @Override
  public void fitToCanvas()
  {
    SceneTree tree = getCurrentScene();
    if (tree == null)
    {
      // nothing to center
      return;
    }

    Rect bounds = getCurrentBounds();
    // Moves the content origin to 0,0; later scaling keeps a zero translation at zero.
    panInternal(tree, -bounds.getX(), -bounds.getY());

    // Scale fits the longer side to the matching canvas side, then shrinks if the shorter side
    // overflows, e.g. bounds 400x200 on an 800x300 canvas give 2, then 200*2>300 gives 1.5.
    double h = bounds.getHeight() < bounds.getWidth() ? bounds.getWidth() : bounds.getHeight();
    double area = bounds.getHeight() < bounds.getWidth() ? canvasDim.getWidth() : canvasDim.getHeight();
    double scale = area / h;
    h = bounds.getHeight() > bounds.getWidth() ? bounds.getWidth() : bounds.getHeight();
    area = bounds.getHeight() > bounds.getWidth() ? canvasDim.getWidth() : canvasDim.getHeight();
    if ((h * scale) > area)
    {
      scale = area / h;
    }

    scaleInternal(tree, scale, false);

    updateScene();
  }

  @Override
  public void panBy(double dx, double dy)
  {
    SceneTree tree = getCurrentScene();
    if (tree == null)
    {
      // nothing to pan
      return;
    }

    panInternal(tree, dx, dy);
    updateScene();
  }

  @Override
  public void panByProportion(double deltaXProportion, double deltaYProportion)
  {
    SceneTree tree = getCurrentScene();
    if (tree == null)
    {
      // nothing to pan
      return;
    }

    Rect bounds = getCurrentBounds();
    panInternal(tree, deltaXProportion * bounds.getWidth(), deltaYProportion * bounds.getHeight());
    updateScene();
  }

  @Override
  public void panAndScaleBy(double panX, double panY, double scale)
  {
    SceneTree tree = getCurrentScene();
    if (tree == null)
    {
      // nothing to scale
      return;
    }

    // Scaling first means the pan amounts are applied unscaled.
    scaleInternal(tree, scale, false);

    panInternal(tree, panX, panY);
    updateScene();
  }

  public void setPanAndScale(double panX, double panY, double scale)
  {
    SceneTree tree = getCurrentScene();
    if (tree == null)
    {
      // nothing to scale
      return;
    }

    // Starting from identity makes pan and scale absolute rather than added to the current state.
    resetInternal(tree);
    scaleInternal(tree, scale, false);

    panInternal(tree, panX, panY);
    updateScene();
  }

  @Override
  public void reset()
  {
    SceneTree tree = getCurrentScene();
    if (tree == null)
    {
      // nothing to scale
      return;
    }
    resetInternal(tree);
    updateScene();
  }

  private SceneTree getCurrentScene()
  {
    return interactivity.getSceneState().getSceneTree();

  }

  private void updateScene()
  {
    interactivity.rendererRedrawSceneTree();
  }

  //
  // Internals
  //
  private void resetInternal(SceneTree tree)
  {
    TransformInfoImpl transformInfo = (TransformInfoImpl) tree.getRoot().getTransform();
    // Identity clears both scale and pan, since the translation is stored in the affine.
    transformInfo.setAffine(Affine.identity()); // the translate is done onto the affine
    scaleValue = 1.0;
  }

  /**
   * Every caller here passes false for keepTranslation; a missing affine counts as identity.
   */
  private void scaleInternal(SceneTree tree, double by, boolean keepTranslation)
  {
    TransformInfoImpl transformInfo = (TransformInfoImpl) tree.getRoot().getTransform();
    Affine currentAffine = transformInfo.getAffine();

    if (currentAffine == null)
    {
      currentAffine = Affine.identity();
    }
    else if (keepTranslation)
    {
      currentAffine = new Affine(1.0, currentAffine.m01, currentAffine.m02, currentAffine.m10, 1.0, currentAffine.m12);
    }
    Affine result = new Affine(by * currentAffine.m00, by * currentAffine.m01, by * currentAffine.m02, by * currentAffine.m10, by * currentAffine.m11, by *
      currentAffine.m12);
    transformInfo.setAffine(result); // the translate is done onto the affine
    scaleValue = scaleValue * by;
  }

  private void panInternal(SceneTree tree, double x, double y)
  {
    tree.getRoot().translate(x, y);
  }

  private void centerAroundPointInternal(SceneTree tree, double x, double y)
  {
    // we need to translate -screenSize/2
    // to center with point x,y

    double mx = -(x - (canvasDim.getWidth() / 2));
    // Pan that moves (x,y) to the canvas centre, e.g. 800x600 canvas and point (500,200) give
    // (-100,100).
    double my = -(y - (canvasDim.getHeight() / 2));

    panInternal(tree, mx, my);
  }

  /**
   * The new size takes effect on later centering and fit operations; nothing is redrawn here.
   */
  public void setCanvasSize(double w, double h)
  {
    canvasDim = new Dim(w, h);
  }

  @Override
  public int getType()
  {
    return 1000;
  }

}
