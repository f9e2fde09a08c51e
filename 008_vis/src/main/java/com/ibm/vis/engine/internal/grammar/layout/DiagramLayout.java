/*
 * Adapts a Diagram from the diagram service to the Layout API, and acts as the DiagramConnector
 * through which that diagram reads rows, parameters and styles and hands back geometry. The
 * constructor parses the spec's layout string into named parameters and data field IDs. A shape
 * request first creates and initializes the diagram with this connector, then builds it once for
 * the given extent. During the build the diagram calls the add methods, which convert Geom objects
 * into styled Shapes and collect them in the element and non-element lists. Row count and extent
 * are kept in fields because the connector callbacks read them later.
 */
package com.ibm.vis.engine.internal.grammar.layout;

import com.ibm.vis.engine.diagramService.Diagram;
import com.ibm.vis.engine.diagramService.DiagramConnector;
import com.ibm.vis.engine.diagramService.internal.DiagramServiceDelegate;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.scene.StyleBuilder;
import com.ibm.vis.engine.internal.scene.SymbolBuilder;
import com.ibm.vis.engine.internal.struct.Insets;
import com.ibm.vis.engine.internal.struct.Schema;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.ShapeFactory2;
import com.ibm.vis.engine.internal.struct.ShapeLine;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Circle;
import com.ibm.vis.geom.CompositeGeom;
import com.ibm.vis.geom.Curve;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Line;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Poly;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.spec.internal.ElementLabelSpec;
import com.ibm.vis.spec.internal.LayoutSpec;
import com.ibm.vis.spec.internal.StyleSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiagramLayout extends Layout implements DiagramConnector {

   /**
    * Parsed from the layout string; bare flags are stored as "true" or "false", and other entries
    * keep their trimmed text value.
    */
   private final Map<String, String> parameters;
   /**
    * Both lists are filled by the diagram's add calls during build and cleared just before build,
    * so they hold one build's output.
    */
   private final List<Shape> elementShapes;
   private final List<Shape> nonElementShapes;
   /**
    * These flags keep initialize and build to one run each per instance; later calls reuse the
    * same lists.
    */
   private boolean diagramInitialized;
   private boolean diagramBuilt;
   private Diagram diagram;
   private final String type;
   private final String idField;
   /**
    * Set only when the layout string has a "data:" entry; row and getDataLabel index into it.
    */
   private String[] dataIDs;
   /**
    * The last row count passed in, which makeNonElementShapes reuses because it receives no rows.
    */
   private int rowCount;
   /**
    * The most recent extent, used as the reference size when padding is turned into insets in
    * applyInsets.
    */
   private Dim extent;
   /**
    * Lazily built cache from ID field value to row index, filled on the first getReferencedRow
    * call.
    */
   private Map<Double, Integer> idMap;


   private Diagram makeDiagram()
   {
      return DiagramServiceDelegate.getInstance().getDiagram(type, null);
   }




   /**
    * The layout string is split on ';' and each piece is read as "name:value" or a bare flag, for
    * example "data: a, b; !legend; gap: 5" gives dataIDs [a, b] and parameters legend=false,
    * gap=5.
    */
   public DiagramLayout(LayoutAdapter adapter, String type)
   {
      super(adapter);
      this.type = type;
      this.parameters = new HashMap<String, String>();
      elementShapes = new ArrayList<Shape>();
      nonElementShapes = new ArrayList<Shape>();

      final LayoutSpec spec = adapter.getSpec();


      // Null when the spec defines no ID; getTargetShapes and getReferencedRow read items through
      // this field reference.
      idField = spec.id == null ? null : spec.id.$ref;
      final String[] lSplit = spec.layout.split(";");


      for( String p : lSplit )
      {
         // Only the first colon separates name from value, so a value may itself contain colons.
         final int cIndex = p.indexOf(':');
         if( cIndex < 0 )
         {
            p = p.trim();
            if( p.startsWith("!") )
            {
               parameters.put(p.substring(1), "false");
            }
            else
            {
               parameters.put(p, "true");
            }
         }
         else
         {
            final String pName = p.substring(0, cIndex).trim();
            final String pValue = p.substring(cIndex + 1).trim();

            // The data entry goes to dataIDs rather than parameters, and a later data entry
            // replaces an earlier one.
            if( pName.equals("data") )
            {
               dataIDs = this.parseArray(pValue);
            }
            else
            {
               parameters.put(pName, pValue);
            }
         }

      }// for p
   }

   /**
    * Splits on commas and trims each part, so "a , b" becomes ["a", "b"].
    */
   private String[] parseArray(final String string)
   {
      final String[] parts = string.split("\\,");
      for( int p = 0; p < parts.length; p++ )
      {
         parts[p] = parts[p].trim();
      }
      return parts;
   }

   @Override
   public List<Shape> makeElementShapes(int rows, Dim extent)
   {
      // Initialization must come before build, because the diagram reads rows and parameters
      // through this connector while building.
      ensureInitialized(rows);
      ensureBuilt(extent);
      return elementShapes;
   }

   
   private void ensureBuilt(final Dim extent)
   {
      // The extent is recorded on every call even when no rebuild happens, so applyInsets sees the
      // latest size while the shapes stay from the first build.
      this.extent = extent;
      if( !diagramBuilt )
      {
         elementShapes.clear();
         nonElementShapes.clear();

         diagram.build(extent);
         diagramBuilt = true;
      }
   }

   private void ensureInitialized(int rows)
   {
      // The row count is updated on every call, but the diagram is initialized only the first
      // time.
      this.rowCount = rows;
      if( diagram == null )
         diagram = makeDiagram();

      if( !diagramInitialized )
      {
         diagram.initialize(this);
         diagramInitialized = true;
      }
   }

   @Override
   public List<Shape> makeNonElementShapes(Dim extent)
   {
      // Reuses the stored row count, which stays 0 if this runs before any call that passes rows.
      ensureInitialized(rowCount);
      ensureBuilt(extent);
      return nonElementShapes;
   }

   @Override
   public Dim getPreferredSize(int rows)
   {
      // The diagram may be created here without being initialized; diagrams that connect existing
      // shapes report 0 by 0 before any initialization.
      if( diagram == null )
         diagram = makeDiagram();

      if( diagram.connectsExistingShapes() )
         return new Dim(0, 0);

      ensureInitialized(rows);
      Dim size = diagram.calculatePreferredSize();
      if( size == null )
      {
         size = new Dim(0, 0);

      }
      return size;
   }

   @Override
   public boolean respectsTransforms()
   {
      // Needs the diagram to exist already; orientShapes uses this to skip reflecting and
      // transposing for diagrams that connect shapes already placed.
      return !diagram.connectsExistingShapes();
   }

   @Override
   public Geom[] getTargetShapes()
   {
      // The result is indexed by the integer part of each ID key, so keys 0.0 and 3.0 give an
      // array of length 4 with slots 1 and 2 null.
      final Map<Double, Shape> items = adapter.getElementItems(idField);
      final Geom[] geoms = new Geom[max(items.keySet()) + 1];

      for( final Map.Entry<Double, Shape> entry : items.entrySet() )
      {
         geoms[entry.getKey().intValue()] = entry.getValue().getRenderGeom(0);
      }

      return geoms;
   }

   private int max(final Set<? extends Number> keySet)
   {
      // Starting at 0 means an empty key set still yields length 1 above, and null keys are
      // ignored.
      int max = 0;
      for( final Number n : keySet )
      {
         if( n != null )
         {
            max = Math.max(max, n.intValue());
         }

      }
      return max;
   }

   @Override
   public int rowCount()
   {
      return rowCount;
   }

   @Override
   public Double[] row(int r)
   {
      // Gives one value per data field for row r, with NaN turned into null; an index error from
      // the adapter makes the whole row null.
      final Double[] values = new Double[dataIDs.length];
      for( int f = 0; f < values.length; f++ )
      {
          double number;
          
          try {
            number = adapter.getFieldNumericValue(dataIDs[f], r);
          }
          catch (ArrayIndexOutOfBoundsException e) {
              return null;
          }
          
         values[f] = Double.isNaN(number) ? null : number;
      }
      return values;
   }

   @Override
   public Boolean booleanParameter(String name, Boolean defaultValue)
   {
      // Matching is case-insensitive, and a stored value that is neither true nor false returns
      // null rather than the default.
      final String rv = parameters.get(name);
      if( rv == null )
      {
         return defaultValue;
      }
      else if( rv.equalsIgnoreCase("true") )
      {
         return true;
      }
      else if( rv.equalsIgnoreCase("false") )
      {
         return false;
      }
      else
         return null;
   }

   @Override
   public Double numericParameter(String name, Double defaultValue)
   {
      // A stored non-numeric value, including a bare flag stored as "true", makes parseDouble
      // throw NumberFormatException.
      final String rv = parameters.get(name);
      if( rv == null )
      {
         return defaultValue;
      }
      else
         return Double.parseDouble(rv);
   }

   @Override
   public String stringParameter(String name, String defaultValue)
   {
      final String rv = parameters.get(name);
      if( rv == null )
      {
         return defaultValue;
      }
      else
         return rv;
   }

   @Override
   public void addElementShape(Geom geom, int rowIndex, String ... targets)
   {
      // Null geometry and a null shape from conversion are both dropped without adding anything.
      if( geom == null )
         return;

      Shape si;
      
      // 1002: rectangle
      if (geom.type() == 1002) {
         Rect r = (Rect) geom;
         // Rectangles are turned into the adapter's own item for that row instead of a plain
         // rectangle shape.
         si = adapter.makeItemInRect(r, rowIndex);
      } else
         si = toShape(geom, rowIndex);
      
      if (si == null)
         return;
      
      si = applyTargetStyle(si, targets);
      elementShapes.add(si);
   }

   @Override
   public void addNonElementShape(Geom geom, String ... targets)
   {
      if( geom == null )
         return;

      // Row -1 means toShape assigns no row to the shape.
      Shape si = toShape(geom, -1);
      si = applyTargetStyle(si, targets);
      nonElementShapes.add(si);
   }

   /**
    * Converts a Geom into a Shape by type code, recursing into the parts of a composite and
    * falling back to the basic form for unknown types.
    */
   private Shape toShape(Geom geom, int rowIndex)
   {
      Shape si = null;
      
      // geometry type codes: 1007 composite, 1000 line, 1001 circle, 1002 rectangle, 1003 polygon, 1004 curve
      if( geom.type() == 1007 )
      {
         final CompositeGeom cgeom = (CompositeGeom) geom;
         final Rect bounds = geom.getBounds();
         final Shape[] childShapes = new Shape[cgeom.getParts().length];
         for( int i = 0; i < childShapes.length; i++ )
         {
            childShapes[i] = toShape(cgeom.getParts()[i], rowIndex);
         }

          // Children share the same row index, and the Schema uses the composite's bounds and fill
          // flag.
          si = new Schema(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), childShapes, geom.filled());
      }
      else if( geom.type() == 1000 )
      {
         final Line l = (Line) geom;
         si = ShapeLine.make(l.getX1(), l.getY1(), l.getX2(), l.getY2());
      }
      else if( geom.type() == 1001 )
      {
         final Circle c = (Circle) geom;
         si = ShapeFactory2.CreateCircle(c.getX(), c.getY(), c.getR());
      }
      else if( geom.type() == 1002 )
      {
         final Rect r = (Rect) geom;
         si = ShapeFactory2.CreateRect(r.getX(), r.getY(), r.getWidth(), r.getHeight());
      }
      else if( geom.type() == 1003 )
      {
         final Poly p = (Poly) geom;

         // The path code array starts with a move, followed by a line segment to each later
         // vertex.
         final char[] type = new char[p.getX().length];
         Arrays.fill(type, 'L');
         type[0] = 'M';
         si = adapter.makeItemFromPath(p.getX(), p.getY(), type, geom.filled(), 0);
         si.setRow(rowIndex);
      }
      else if( geom.type() == 1004 )
      {
         // Control flags become path codes: a point without a flag is a move or a line, one
         // control point gives 'Q' and two give 'C', with ',' for the other points of the segment;
         // flags [F,T,F,F] give "MQ,L".
         final Curve p = (Curve) geom;
         final boolean[] cp = p.getControls();
         final char[] type = new char[cp.length];
         for( int i = 0; i < type.length; i++ )
         {
            if( !cp[i] )
            {
               type[i] = i == 0 ? 'M' : 'L';
            }
            else
            {
               if( !cp[i + 1] )
               {
                  type[i++] = 'Q';
                  type[i] = ',';
               }
               else
               {
                  type[i++] = 'C';
                  type[i++] = ',';
                  type[i] = ',';
               }
            }
         }
         si = adapter.makeItemFromPath(p.getX(), p.getY(), type, geom.filled(), rowIndex);
      }
      else
      {
         return toShape(geom.asBasic(), rowIndex);
      }
      // Only non-negative rows are set here, so non-element shapes keep whatever row they had.
      if( rowIndex >= 0 )
         si.setRow(rowIndex);
      return si;
   }

   private Shape applyTargetStyle(Shape si, String ... styleTargets)
   {
      // Only the first target that has a style is applied, so the order of targets sets priority.
      for( final String t : styleTargets )
      {
         final StyleSpec style = adapter.getTargetedStyle(t);
         if( style != null )
         {
            si = modifyShapeForStyle(si, style);
            break;// only one...
         }
      }
      return si;
   }

   private Shape modifyShapeForStyle(Shape si, StyleSpec style)
   {
      if( si == null || style == null )
         return si;

      final String symbol = (String) style.symbol;

      // When the shape has no direct geometry, its render geometry at index 0 is used.
      Geom geom = si.getGeom();
      if( geom == null )
         geom = si.getRenderGeom(0);
      // rectangles with a symbol are replaced by that symbol, centered in the rectangle
      if( geom.type() == 1002 )
         if( symbol != null )
         {
            final Rect r = (Rect) geom;
            // The symbol is sized to the rectangle and centered on it, and the new shape takes
            // over the original shape's info before the style is applied.
            final Shape icon = SymbolBuilder.makeSymbol(symbol, r.getCenterX(), r.getCenterY(), r.getWidth(), r.getHeight(), style, adapter.getVisContext());
            icon.copyInfoFrom(si);
            si = icon;
         }

      si = StyleBuilder.modifyShapeStyle(si, style);

      return si;
   }

   @Override
   public boolean targetStyleExists(String ... targets)
   {
      // True as soon as any target has a style; false when none do or none are given.
      for( final String t : targets )
      {
         if( adapter.getTargetedStyle(t) != null )
         {
            return true;
         }
      }
      return false;
   }

   @Override
   public Geom[] makeUnplacedShapes()
   {
      // One geometry per row is made at the origin with no placement; a row whose item is null
      // leaves a null entry, and a text item throws.
      final Geom[] rv = new Geom[rowCount];
      final double[] SO = new double[] { 0, 0 };
      for( int i = 0; i < rowCount; i++ )
      {
         final Shape si = adapter.makeItemAtSimpleCoordinates(SO, i, true);
         if( si instanceof Text )
         {
            throw new EngineException("Text is not handled as a Geom, cannot support text shapes in a layout", ErrorCode.ENGINE_UNSUPPORTED_OPERATION);
         }
         if( si != null )
         {
            rv[i] = si.getGeom();
            if( rv[i] == null )
            {
               rv[i] = si.getRenderGeom(0);
            }
         }

      }

      return rv;
   }

   @Override
   public Object getStoredItem(String key)
   {
      // Stored items live in the shared vis context, so any code using that context can read what
      // a diagram stores here.
      return adapter.getVisContext().getStoredItem(key);
   }

   @Override
   public void putStoredItem(String key, Object obj)
   {
      adapter.getVisContext().putStoredItem(key, obj);
   }

   @Override
   public Rect applyInsets(Rect r, boolean applySpecPadding, String ... styleTargets)
   {
      // The first targeted style's padding is applied to the original rect, then the spec's own
      // padding is applied to that result; both use the stored extent as reference.
      if( r == null )
         return r;
      Rect rv = r;

      for( final String t : styleTargets )
      {
         final StyleSpec tstyle = adapter.getTargetedStyle(t);

         if( tstyle != null )
         {
            rv = safeInset(r, Insets.makeForStylePadding(tstyle.padding, r.getExtent(), extent));
            break;// only one...
         }
      }

      if( applySpecPadding )
      {
         final StyleSpec aestheticsStyle = adapter.getStyle();
         if( aestheticsStyle != null )
         {
            rv = safeInset(rv, Insets.makeForStylePadding(aestheticsStyle.padding, rv.getExtent(), extent));
         }
      }
      return rv;
   }

   /**
    * Insets the rect; a dimension that would become negative is collapsed to zero at the original center.
    */
   private Rect safeInset(Rect r, Insets ins)
   {
      // For example, a rect 10 high with insets of 8 top and 8 bottom would be -6 high, so it
      // becomes height 0 at the old center Y.
      final Rect rv = ins.insetRect(r);
      if( rv.getHeight() < 0 )
      {
         rv.setY(r.getCenterY());
         rv.setHeight(0);
      }

      if( rv.getWidth() < 0 )
      {
         rv.setX(r.getCenterX());
         rv.setWidth(0);
      }
      return rv;
   }

   @Override
   public String getDataLabel(double value, int series)
   {
      // The series number indexes dataIDs, and the field found by that ID formats the value.
      final Field f = (Field) adapter.getVisContext().getParentVis().getByID(dataIDs[series]);
      return f.getFormattedStringValue(value, -1, null);
   }

   @Override
   public void addNonElementLabel(String string, Geom location, String ... targets)
   {
      // The first target with a style decides the label, and the method returns after it even if
      // no label shape is made.
      for( final String t : targets )
      {
         StyleSpec tstyle = adapter.getTargetedStyle(t);
         if( tstyle != null )
         {
            final ElementLabelSpec als = new ElementLabelSpec();
            als.content = new Object[] { string };
            als.style = tstyle;
            // The location geometry is turned into an unrowed shape that serves as the label's
            // anchor.
            final Shape label = adapter.makeLabelShape(als, toShape(location, -1));

            if( label != null )
               nonElementShapes.add(label);
            return;// only one...
         }
      }
   }

   @Override
   public Point getLocation(double[] location, Dim referenceSpace)
   {
      return adapter.getLocation(location, referenceSpace);
   }

   @Override
   public Integer getReferencedRow(Double idValue)
   {
      // Requires an ID field in the spec; otherwise this throws IllegalArgumentException.
      if( idField == null )
         throw new IllegalArgumentException("No ID defined");

      if( idMap == null )
      {
         idMap = new HashMap<Double, Integer>();
         final double[] vals = adapter.getAllFieldValuesAsNumeric(idField);
         for( int i = 0; i < vals.length; i++ )
         {
            // With duplicate ID values the later row overwrites the earlier, and an unknown value
            // returns null below.
            idMap.put(vals[i], i);
         }
      }
      return idMap.get(idValue);
   }
}
