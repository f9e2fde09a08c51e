/*
 * Lays out a chart's top-level frame as a grid formed by guide lines. A title band and a top
 * legend band sit above, a bottom band sits below, left and right legend columns sit at the sides,
 * and a central grammar region also hosts floating legends stacked over it. The add methods route
 * each child into one of seven sub-frames built in the constructor. layoutWithBounds first places
 * the guides at preferred sizes. When the grammar's preferred width or height does not fit, it
 * shrinks the sides and bands toward their minimums and throws a layout exception when they cannot
 * fit. getContentSizeInfo estimates the whole frame's preferred size from the children's preferred
 * sizes.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.layout.FlowLayout;
import com.ibm.vis.engine.internal.layout.OverlayLayout;
import com.ibm.vis.engine.internal.layout.SizeInfo;
import com.ibm.vis.engine.internal.layout.length.Size;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Acme Corp. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n\r\n")
class DefaultVisContentFrame extends ContentFrame {

  /**
   * Each sub-frame is created once in the constructor. The add methods only append children to it,
   * and layoutWithBounds gives it a rectangle between the computed guides.
   */
  private final ContentFrame titleFrame;
  private final ContentFrame topFrame;
  private final ContentFrame bottomFrame;
  private final ContentFrame leftFrame;
  private final ContentFrame grammarFrame;
  private final ContentFrame rightFrame;
  private final ContentFrame legendFrame;

  public DefaultVisContentFrame() {
    setId("Back");

    // The grammar and overlay frames both stack their children, and both are later laid out in the
    // same grammar rectangle, so floating legends sit on top of the grammar.
    grammarFrame = new ContentFrame();
    grammarFrame.setLayout(OverlayLayout.INSTANCE);
    grammarFrame.setId("grammar");
    add(grammarFrame);

    legendFrame = new ContentFrame();
    legendFrame.setLayout(OverlayLayout.INSTANCE);
    legendFrame.setId("overlay");
    add(legendFrame);

    // The title uses the title flow layout, the top and bottom bands flow horizontally, and the
    // side columns flow vertically, matching the shape of the region each one fills.
    titleFrame = new ContentFrame();
    titleFrame.setLayout(FlowLayout.TITLE_LAYOUT);
    titleFrame.setId("title");
    add(titleFrame);

    topFrame = new ContentFrame();
    topFrame.setLayout(FlowLayout.HORIZONTAL);
    topFrame.setId("top");
    add(topFrame);

    bottomFrame = new ContentFrame();
    bottomFrame.setLayout(FlowLayout.HORIZONTAL);
    bottomFrame.setId("bottom");
    add(bottomFrame);

    leftFrame = new ContentFrame();
    leftFrame.setLayout(FlowLayout.VERTICAL);
    leftFrame.setId("left");
    add(leftFrame);

    rightFrame = new ContentFrame();
    rightFrame.setLayout(FlowLayout.VERTICAL);
    rightFrame.setId("right");
    add(rightFrame);
  }

  /*
   * API
   */

  public void addGrammar(final ContentFrame grammar) {
    grammarFrame.add(grammar);
  }

  public void addFloatingLegend(final ContentFrame legend) {
    legendFrame.add(legend);
  }

  /**
   * Any position other than LEFT, TOP or BOTTOM, including null, places the legend in the right
   * column.
   */
  public void addLegend(final ContentFrame legend, final LegendPosition location) {
    if (LegendPosition.LEFT == location) {
      leftFrame.add(legend);
    } else if (LegendPosition.TOP == location) {
      topFrame.add(legend);
    } else if (LegendPosition.BOTTOM == location) {
      bottomFrame.add(legend);
    } else {
      rightFrame.add(legend);
    }
  }

  public void addTitle(final ContentFrame title) {
    titleFrame.add(title);
  }

  /*
   * INFRASTRUCTURE
   */

  @Override
  public void layoutWithBounds(final Rect availableBounds, final Dim parentExtent,
      final Dim dpi) {

    // The superclass call runs first so that getContentBounds reflects the bounds just given. The
    // guides below start at zero and run to the content width and height.
    super.layoutWithBounds(availableBounds, parentExtent, dpi);

    final Rect contentBounds = getContentBounds();

    final Dim extent = contentBounds.getExtent();

    // These are measured with no width or height limit. They are not final because the side
    // columns are measured again below with a height limit when the middle row turns out too
    // short.
    SizeInfo rightSizeInfo = rightFrame.getSizeInfo(null, null);
    SizeInfo leftSizeInfo = leftFrame.getSizeInfo(null, null);
    final SizeInfo grammarSizeInfo = grammarFrame.getSizeInfo(null, null);

    Dim rightPref = rightSizeInfo.getConstrainedPreferred(extent, dpi);
    Dim rightMin = rightSizeInfo.getMinimum().toDim(extent, dpi);
    Dim leftPref = leftSizeInfo.getConstrainedPreferred(extent, dpi);
    Dim leftMin = leftSizeInfo.getMinimum().toDim(extent, dpi);

    // vertical guides, from left to right
    final double leftX = 0;
    double leftWidth = leftPref.getWidth();
    // rightX is the guide where the right column begins. For example, with a content width of 800
    // and a right preference of 150, rightX is 650, and with a left width of 100 the grammar gets
    // 550.
    double rightX = contentBounds.getWidth() - rightPref.getWidth();
    final double fullWidth = extent.getWidth();

    // The width is clamped at zero for the case where the two side columns' preferred widths
    // overlap.
    double width = Math.max(0, rightX - leftWidth);

    // The title is measured at the grammar width because its rectangle spans only from leftWidth
    // to rightX. The top and bottom bands span the full width, so they are measured at it.
    final Dim titleSize = titleFrame.getSizeInfo(width, null).getConstrainedPreferred(extent, dpi);
    final SizeInfo topSizeInfo = topFrame.getSizeInfo(extent.getWidth(), null);
    final SizeInfo bottomSizeInfo = bottomFrame.getSizeInfo(extent.getWidth(), null);
    Dim topPref = topSizeInfo.getConstrainedPreferred(extent, dpi);
    final Dim topMin = topSizeInfo.getMinimum().toDim(extent, dpi);
    Dim bottomPref = bottomSizeInfo.getConstrainedPreferred(extent, dpi);
    final Dim bottomMin = bottomSizeInfo.getMinimum().toDim(extent, dpi);

    // horizontal guides, from top to bottom
    final double titleY = 0;
    double titleHeight = titleSize.getHeight();
    // topY is the guide at the bottom of the top band. A title 30 high plus a top band 40 high
    // gives a topY of 70.
    double topY = titleSize.getHeight() + topPref.getHeight();
    double bottomY = contentBounds.getHeight() - bottomPref.getHeight();
    final double fullHeight = extent.getHeight();

    // This is the height of the middle row holding the side columns and the grammar. It is clamped
    // at zero when the bands above and below overlap.
    double height = bottomY - topY;
    if (height < 0) {
      height = 0;
    }

    // First pass: identify problems with height allocation
    if (height < leftPref.getHeight()) {
      // The middle row is shorter than the left legends want, so they are measured again under
      // that height limit. This can change their preferred width, so the grammar width is
      // recomputed from it.
      leftSizeInfo = leftFrame.getSizeInfo(null, height);
      leftPref = leftSizeInfo.getPreferred().toDim(parentExtent, dpi);
      leftMin = leftSizeInfo.getMinimum().toDim(parentExtent, dpi);
      leftWidth = leftPref.getWidth();
      width = Math.max(0, rightX - leftWidth);
    }

    if (height < rightPref.getHeight()) {
      rightSizeInfo = rightFrame.getSizeInfo(null, height);
      rightPref = rightSizeInfo.getPreferred().toDim(parentExtent, dpi);
      rightMin = rightSizeInfo.getMinimum().toDim(parentExtent, dpi);
      rightX = contentBounds.getWidth() - rightPref.getWidth();
      width = Math.max(0, rightX - leftWidth);
    }

    // This area resolves the grammar's minimum and preferred sizes, so relative grammar sizes are
    // taken against the space left in the middle.
    final Dim availableExtent = new Dim(width, height);

    final Dim grammarMin = grammarSizeInfo.getMinimum().toDim(availableExtent, dpi);
    final Dim grammarPref = grammarSizeInfo.getPreferred().toDim(availableExtent, dpi);

    // Each side gets at least its minimum and at most its preferred width, otherwise the larger of
    // a third of the width or what is left after the grammar's preference. Example: width 900,
    // grammar preference 700, left preference 400 gives max(300, 200) = 300, and min(400, 300) =
    // 300.
    if (width < grammarPref.getWidth()) {
      leftWidth = Math.max(leftMin.getWidth(), Math.min(leftPref.getWidth(),
          Math.max(extent.getWidth() / 3, extent.getWidth() - grammarPref.getWidth())));

      rightX = fullWidth
          - Math.max(rightMin.getWidth(), Math.min(rightPref.getWidth(),
              Math.max(extent.getWidth() / 3, extent.getWidth() - grammarPref.getWidth())));

      width = Math.max(0, rightX - leftWidth);

      // The sides are still too wide for the grammar's minimum, so the space left after that
      // minimum is shared out. Example: width 900, grammar minimum 500 gives 400 free; side
      // minimums total 100 and preferences 500, so the ratio is 300/400 = 0.75, and each side of
      // 50..250 gets 200.
      if (width < grammarMin.getWidth()) {
        leftPref = leftSizeInfo.getPreferred().toDim(parentExtent, dpi);
        rightPref = rightSizeInfo.getPreferred().toDim(parentExtent, dpi);

        final double availabe = extent.getWidth() - grammarMin.getWidth();
        final double minSum = leftMin.getWidth() + rightMin.getWidth();
        final double prefSum = leftPref.getWidth() + rightPref.getWidth();
        final double ratio = (availabe - minSum) / (prefSum - minSum);
        // A negative ratio means the grammar's minimum plus both side minimums already exceed the
        // width.
        if (ratio < 0) {
          throw new EngineException(
              "The chart cannot be laid out (horizontal width of grammar, plus widths of right and left legends, is larger than chart size)",
              ErrorCode.ENGINE_LAYOUT_DOES_NOT_FIT);
        }

        // Each side's maximum caps the interpolated width, which matters when the ratio exceeds 1
        // and would push past the preferred width.
        double leftMax = leftSizeInfo.getMaximum().toDim(parentExtent, dpi).getWidth();
        leftWidth = interpolate(ratio, leftMin.getWidth(), leftPref.getWidth(), leftMax);
        double rightMax = rightSizeInfo.getMaximum().toDim(parentExtent, dpi).getWidth();
        rightX = fullWidth
            - interpolate(ratio, rightMin.getWidth(), rightPref.getWidth(), rightMax);
      }
    }

    // This is the vertical counterpart. The title is held between its minimum and preferred
    // height, otherwise the larger of half the height or what is left after the grammar's
    // preference. The top and bottom bands use a sixth of the height instead of a half.
    if (height < grammarPref.getHeight()) {

      // Title is more complicated
      SizeInfo fixedHeightSize = titleFrame.getContentSizeInfo(width, null);
      Dim titlePref = fixedHeightSize.getConstrainedPreferred(extent, dpi);
      Dim titleMin = fixedHeightSize.getMinimum().toDim(extent, dpi);

      final double titleShrinkage = Math.max(titleMin.getHeight(),
          Math.min(titlePref.getHeight(),
              Math.max(extent.getHeight() / 2, extent.getHeight() - grammarPref.getHeight())));

      // The title is measured again at the grammar width under the chosen height limit, and its
      // preferred height becomes the title band's height.
      final SizeInfo fixedTitleSize = titleFrame.getContentSizeInfo(width, titleShrinkage);
      titleHeight = fixedTitleSize.getPreferred().toDim(parentExtent, dpi).getHeight();

      // adjust topY
      topY = titleHeight
          + Math.max(topMin.getHeight(), Math.min(topPref.getHeight(),
              Math.max(extent.getHeight() / 6, extent.getHeight() - grammarPref.getHeight())));

      // adjust bottomY
      bottomY = fullHeight
          - Math.max(bottomMin.getHeight(), Math.min(bottomPref.getHeight(),
              Math.max(extent.getHeight() / 6, extent.getHeight() - grammarPref.getHeight())));

      // This is the same proportional sharing as for the widths, spread over three bands. Their
      // space is what remains after the grammar's minimum height, and each band sits between its
      // minimum and its capped interpolated height.
      if (bottomY - topY < grammarMin.getHeight()) {
        // need to figure out allocation.

        topPref = topSizeInfo.getPreferred().toDim(parentExtent, dpi);

        bottomPref = bottomSizeInfo.getPreferred().toDim(parentExtent, dpi);

        titlePref = fixedTitleSize.getPreferred().toDim(parentExtent, dpi);

        double availabe = extent.getHeight() - grammarMin.getHeight();
        double minSum = topMin.getHeight() + bottomMin.getHeight() + titleMin.getHeight();
        double prefSum = topPref.getHeight() + bottomPref.getHeight() + titlePref.getHeight();
        double ratio = (availabe - minSum) / (prefSum - minSum);

        if (ratio < 0) {
          throw new EngineException(
              "The chart cannot be laid out (vertical height of grammar, plus heights of top and bottom legends and title, is larger than chart size)",
              ErrorCode.ENGINE_LAYOUT_DOES_NOT_FIT);
        }

        double max = fixedTitleSize.getMaximum().toDim(parentExtent, dpi).getHeight();
        titleHeight = interpolate(ratio, titleMin.getHeight(), titlePref.getHeight(), max);

        max = topSizeInfo.getMaximum().toDim(parentExtent, dpi).getHeight();
        topY = titleHeight + interpolate(ratio, topMin.getHeight(), topPref.getHeight(), max);

        max = bottomSizeInfo.getMaximum().toDim(parentExtent, dpi).getHeight();
        bottomY = fullHeight
            - interpolate(ratio, bottomMin.getHeight(), bottomPref.getHeight(), max);
      }
    }

    // The title spans only between the side columns, while the top and bottom bands span the full
    // width. The side columns and grammar run from topY to bottomY.
    final Rect titleBound = makeRectBetweenGuides(leftWidth, titleY, rightX, titleHeight);
    layoutSubFrame(titleFrame, titleBound, extent, dpi, "title");

    final Rect topBound = makeRectBetweenGuides(leftX, titleHeight, fullWidth, topY);
    layoutSubFrame(topFrame, topBound, extent, dpi, "top legends");

    final Rect leftBound = makeRectBetweenGuides(leftX, topY, leftWidth, bottomY);
    layoutSubFrame(leftFrame, leftBound, extent, dpi, "left legends");

    final Rect grammarBound = makeRectBetweenGuides(leftWidth, topY, rightX, bottomY);
    // The grammar is given its own rectangle's extent as parent extent, whereas the bands and
    // columns resolve against the whole content extent.
    layoutSubFrame(grammarFrame, grammarBound, grammarBound.getExtent(), dpi, "grammar");

    final Rect rightBound = makeRectBetweenGuides(rightX, topY, fullWidth, bottomY);
    layoutSubFrame(rightFrame, rightBound, extent, dpi, "right legends");

    final Rect bottomBound = makeRectBetweenGuides(leftX, bottomY, fullWidth, fullHeight);
    layoutSubFrame(bottomFrame, bottomBound, extent, dpi, "bottom legends");

    // Overlay legends reuse the grammar's rectangle and extent.
    layoutSubFrame(legendFrame, grammarBound, grammarBound.getExtent(), dpi, "overlay legends");

  }

  /**
   * A ratio of 0 yields min and a ratio of 1 yields pref. Larger ratios extrapolate past pref but
   * never beyond max; e.g. min 50, pref 250, max 200 and ratio 1.5 give 350, capped to 200.
   */
  private double interpolate(double ratio, double min, double pref, double max) {
    return Math.min(max, min + ratio * (pref - min));
  }

  /**
   * This turns two pairs of guide positions into an origin and size. When right is less than left
   * or bottom is less than top, the width or height comes out negative.
   */
  private Rect makeRectBetweenGuides(final double left, final double top, final double right,
      final double bottom) {
    final double width = right - left;
    final double height = bottom - top;
    final Rect rect = new Rect(left, top, width, height);
    return rect;
  }

  /**
   * Before laying out, this checks the rectangle against the child's unconstrained minimum. Both
   * sides are rounded to whole units, so a 99.6-wide slot passes a 100.4 minimum. A too-small
   * width is reported before a too-small height, and type names the region in the message.
   */
  private void layoutSubFrame(final ContentFrame content, final Rect rect, final Dim parentExtent,
      final Dim dpi, final String type) {
    final Size mySize = content.getSizeInfo(null, null).getMinimum();
    Dim minsize = mySize.toDim(parentExtent, dpi);
    if (Math.round(rect.getWidth()) < Math.round(minsize.getWidth())
        || Math.round(rect.getHeight()) < Math.round(minsize.getHeight())) {
      if (Math.round(rect.getWidth()) < Math.round(minsize.getWidth())) {
        throw new EngineException(
            "The chart cannot be laid out (width of " + type
                + " is too large for the available space)",
            ErrorCode.ENGINE_LAYOUT_DOES_NOT_FIT);
      }
      throw new EngineException(
          "The chart cannot be laid out (height of " + type
              + " is too large for the available space)",
          ErrorCode.ENGINE_LAYOUT_DOES_NOT_FIT);
    }

    content.layoutWithBounds(rect, parentExtent, dpi);
  }

  /**
   * This estimates a preferred size without bounds. Children's sizes are resolved by passing 500
   * for widths and 400 for heights. The minimum is always zero and the maximum unlimited, leaving
   * all shrinking to layoutWithBounds.
   */
  @Override
  public SizeInfo getContentSizeInfo(final Double availableWidth,
      final Double availableHeight) {

    Size overlayLegendPreferred = legendFrame.getSizeInfo(null, null).getPreferred();

    double overlayLegendWidthResolved = overlayLegendPreferred.getWidth().resolve(500, 500);
    double overlayLegendHeightResolved = overlayLegendPreferred.getHeight().resolve(400, 400);

    // The minimum (or maximum) sizes are discarded
    Size grammarPreferred = grammarFrame.getSizeInfo(null, null).getPreferred();

    double grammarWidthResolved = grammarPreferred.getWidth().resolve(500, 500);
    double grammarHeightResolved = grammarPreferred.getHeight().resolve(400, 400);

    // Side legends may be up to 1.5 times as tall as the grammar
    double rightPreferredHeight = rightFrame.getSizeInfo(null, null).getPreferred().getHeight()
        .resolve(400, 400);
    // The side columns' height is capped at 1.5 times the grammar height. For a grammar 400 high,
    // a right legend wanting 900 is held to 600.
    double maybeExpandedRightWidth = 1.5 * grammarHeightResolved;
    double maybeExpandedRightResolved = Math.min(maybeExpandedRightWidth, rightPreferredHeight);

    double leftPreferredHeight = leftFrame.getSizeInfo(null, null).getPreferred().getHeight()
        .resolve(400, 400);
    double maybeExpandedLeftWidth = 1.5 * grammarHeightResolved;
    double maybeExpandedLeftResolved = Math.min(maybeExpandedLeftWidth, leftPreferredHeight);

    // This is the middle-row height: the largest of the capped side heights, the grammar height
    // and the overlay height.
    double careAboutRightLeftWidth = Math.max(maybeExpandedRightResolved,
        maybeExpandedLeftResolved);

    double grammarOrLegendHeight = Math.max(overlayLegendHeightResolved, grammarHeightResolved);
    careAboutRightLeftWidth = Math.max(careAboutRightLeftWidth, grammarOrLegendHeight);
    // The middle width is the larger of the overlay and grammar widths, and the title starts from
    // it.
    double rightOrLeftWidth = Math.max(overlayLegendWidthResolved, grammarWidthResolved);

    Size titlePreferred = titleFrame.getSizeInfo(null, null).getPreferred();

    // A title narrower than 60 takes availableWidth when one is given. Otherwise it grows toward
    // its own preference, up to 60: a middle width of 20 with a title preference of 200 gives
    // max(20, min(60, 200)) = 60.
    double titleWidth = rightOrLeftWidth;
    // Very narrow content still leaves some room for the title
    if (titleWidth < 60) {
      if (availableWidth != null) {
        titleWidth = availableWidth;
      } else {
        titleWidth = Math.max(titleWidth,
            Math.min(60, titlePreferred.getWidth().resolve(500, 500)));
      }
    }

    // If the width is still zero, the title falls back to availableWidth when given, else to its
    // own preferred width resolved with 400.
    if (titleWidth == 0) {
      if (availableWidth != null) {
        titleWidth = availableWidth;
      } else {
        titleWidth = titlePreferred.getWidth().resolve(400, 400);
      }
    }

    // The side columns are measured at the middle-row height so that their preferred widths match
    // that height.
    Size rightPreferred = rightFrame.getSizeInfo(null, careAboutRightLeftWidth).getPreferred();

    Size leftPreferred = leftFrame.getSizeInfo(null, careAboutRightLeftWidth).getPreferred();

    // The preferred width sums the right column, the middle or title width and the left column.
    double preferredWidth = rightPreferred.getWidth().resolve(500, 500) + titleWidth
        + leftPreferred.getWidth().resolve(500, 500);

    // The top and bottom bands span the whole frame, so they are measured at the total preferred
    // width.
    double topPreferredHeight = topFrame.getSizeInfo(preferredWidth, null).getPreferred()
        .getHeight().resolve(400, 400);
    double bottomPreferredHeight = bottomFrame.getSizeInfo(preferredWidth, null).getPreferred()
        .getHeight().resolve(400, 400);

    double titlePreferredHeight = titleFrame.getSizeInfo(titleWidth, null).getPreferred().getHeight()
        .resolve(400, 400);
    // The preferred height stacks the title, top band, middle row and bottom band. Both totals are
    // then rounded up to whole units.
    double preferredHeight = titlePreferredHeight + topPreferredHeight +
        careAboutRightLeftWidth + bottomPreferredHeight;
    preferredWidth = Math.ceil(preferredWidth);
    preferredHeight = Math.ceil(preferredHeight);

    final Size mySize = Size.makeFixed(preferredWidth, preferredHeight);

    final Size myMinSize = Size.ZERO;
    final Size myMaxSize = Size.UNLIMITED;

    return new SizeInfo(mySize, myMinSize, myMaxSize);
  }

}
