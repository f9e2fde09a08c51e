package com.qualara.java_client.core.documents.output.export;

import com.qualara.vis.Visualization;
import com.qualara.vis.modelviewer.view.View;

import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * This class is used for storing the print content ViewerNode, and its
 * corresponding bounding box (as rectangle), tablePrintInfo, treePageDimension,
 * image
 */
public class CorePrintData
{
  // The bounds for printing
  private Rectangle2D.Double mBounds;

  // the viewer node of the content
  private CoreViewerNode mViewerNode;

  // The table print info of the content
  private CoreTablePrintInfo mTablePrintInfo;

  // The treepage dimension of the content
  private Dimension mTreePageDimension = null;

  // The image of the content
  private BufferedImage mImage;

  // the visualization of the content
  private Visualization mVis;

  // The size of the geometry
  private Dimension mVisSize;

  // if the content is charts (or visualization), the corresponding modelViews of the chart.
  private View mModelView;

  // if the content is charts (or visualization), the ratio of the width/height of the chart.
  private double mChartRatio;

  /**
   * Constructs an instance of <code>CorePrintData</code>
   */
  public CorePrintData()
  {
  }

  /**
   * Constructs an instance of <code>CorePrintData</code> with specified
   * parameters
   *
   * @param bounds <code>Rectangle2D.Double</code> instance representing the
   *          bound for printing
   * @param viewerNode <code>CoreViewerNode</code> object to be printed
   *
   */
  public CorePrintData(Rectangle2D.Double bounds, CoreViewerNode viewerNode)
  {
    mBounds = bounds;
    mViewerNode = viewerNode;
  }

  /**
   * Gets the bounds of the printable object
   *
   * @return <code>Rectangle2D.Double</code> instance representing
   *         the bounds of printing object
   */
  public Rectangle2D.Double getBounds()
  {
    return mBounds;
  }

  /**
   * Sets the bounds of the printable object
   *
   * @param bound <code>Rectangle2D.Double</code> instance representing
   *          the bounds of printing object
   */
  public void setBounds(Rectangle2D.Double bound)
  {
    mBounds = bound;
  }

  /**
   * Gets the viewerNode of the printable object
   *
   * @return viewerNode The <code>CoreViewerNode</code> instance representing
   *         the viewerNode of printing object
   */
  public CoreViewerNode getViewerNode()
  {
    return mViewerNode;
  }

  /**
   * Gets the viewerItem of the printable object
   *
   * @return viewerItem The <code>CoreViewerItem</code> instance representing
   *         the viewerItem of printing object
   */
  public CoreViewerItem getViewerItem()
  {
    if (mViewerNode != null)
    {
      return mViewerNode.getViewerItem();
    }
    else
    {
      return null;
    }

  }

  /**
   * Sets the viewerNode of the printable object
   *
   * @param viewerNode The <code>CoreViewerNode</code> instance representing
   *          the viewerNode of printing object
   */
  public void setViewerNode(CoreViewerNode viewerNode)
  {
    mViewerNode = viewerNode;
  }

  /**
   * Gets the printInfo of the printable object
   *
   * @return printInfo The <code>CoreTablePrintInfo</code> instance representing
   *         the printInfo of printing object
   */
  public CoreTablePrintInfo getTablePrintInfo()
  {
    return mTablePrintInfo;
  }

  /**
   * Sets the printInfo of the printable object
   *
   * @param printInfo The <code>CoreTablePrintInfo </code> instance representing
   *          the printInfo of printing object
   */
  public void setTablePrintInfo(CoreTablePrintInfo printInfo)
  {
    mTablePrintInfo = printInfo;
  }

  /**
   * Gets the treePageDim of the <code>TreePage</code> chart object
   *
   * @return treePageDim The <code>Dimension </code> instance representing the
   *         treePageDim
   */
  public Dimension getTreePageDim()
  {
    return mTreePageDimension;
  }

  /**
   * Sets the treePageDim of the <code>treePage</code> object
   *
   * @param treePageDim The <code>Dimension </code> instance representing the
   *          treePageDim
   */
  public void setTreePageDim(Dimension treePageDim)
  {
    mTreePageDimension = treePageDim;
  }

  /**
   * Sets the image of the printable object
   *
   * @param image The <code>BufferedImage </code> instance representing the
   *          image
   */
  public void setImage(BufferedImage image)
  {
    mImage = image;
  }

  /**
   * Gets the image of the printable object
   *
   * @return image The <code>BufferedImage </code> instance representing the
   *         image
   */
  public BufferedImage getImage()
  {
    return mImage;
  }

  /**
   * Set <code>Visualization</code> object to <code>CorePrintData</code>
   *
   * @param vis <code>Visualization</code> object
   */
  public void setVisualization(Visualization vis)
  {
    mVis = vis;
  }

  /**
   * Gets <code>Visualization</code> object for retrieving geometry
   *
   * @return vis <code>Visualization</code> object
   */
  public Visualization getVisualization()
  {
    return mVis;
  }

  /**
   * Gets the size of the printable object
   *
   * @return dim The <code>Dimension </code> instance representing the size of
   *         printable geometry.
   */
  public Dimension getVisSize()
  {
    return mVisSize;
  }

  /**
   * Sets the size of the printable object.
   *
   * @param dim The <code>Dimension </code> instance representing the size of
   *          printable geometry.
   */
  public void setVisSize(Dimension dim)
  {
    mVisSize = dim;
  }

  /**
   * Gets the modelView of the printable object
   *
   * @return mvis The <code>View </code> instance representing the modelView of
   *         printable geometry.
   */
  public View getModelView()
  {
    return mModelView;
  }

  /**
   * Sets the modelView of the printable geometry.
   *
   * @param mvis The <code>View </code> instance representing the modelView of
   *          printable geometry.
   */
  public void setModelView(View mvis)
  {
    mModelView = mvis;
  }

  /**
   * Gets the ratio of width/height of the printable geometry.
   *
   * @return the ratio of width/height of the printable geometry.
   */
  public double getChartRatio()
  {
    return mChartRatio;
  }

  /**
   * Sets the ratio of width/height of the printable geometry.
   *
   * @param ratio The ratio of width/height of the printable geometry.
   */
  public void setChartRatio(double ratio)
  {
    mChartRatio = ratio;
  }
}
