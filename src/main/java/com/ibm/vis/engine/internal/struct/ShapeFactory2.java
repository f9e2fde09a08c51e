/*
 * Builds Shape instances. Static helpers pair a shape type code with a geometry, and
 * createFromSerialized rebuilds a shape from serialized data. To rebuild, it reads the shapeType
 * node, creates a placeholder of the matching class with zeroed geometry, and then lets that
 * instance's populateFromSerialized overwrite its fields. Schema uses it to rebuild its parts. A
 * separate helper maps an integer to a path maker.
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.grammar.label.TextContent;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.Circle;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.geom.RoundedRect;
import com.ibm.vis.geom.Wedge;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public final class ShapeFactory2
{
    private ShapeFactory2()
    {
        //disable
    }

    public static Shape CreateRect(double x, double y, double width, double height)
    {
        // Type 1004 is the rectangle code, and createFromSerialized maps 1004 back to this method.
        Shape result = new Shape(1004);
        result.geom = new Rect(x, y, width, height);
        return result;
    }

    public static Shape CreateArc(double x, double y, double radius, double startAngle, double sweepAngle)
    {
        // Arcs are a plain Shape with code 1005 and a Wedge geometry; deserialization reaches this
        // method for code 1006.
        Shape result = new Shape(1005);
        result.geom = new Wedge(new Point(x, y), Double.NaN, radius, startAngle, sweepAngle);
        return result;
    }

    public static Shape CreateRoundedRect(double x, double y, double width, double height, double cornerRadius, boolean relative)
    {
        Shape result = new Shape(1004);
        RoundedRect roundedRect = new RoundedRect(x, y, width, height, cornerRadius);
        // The relative flag is passed to setRadiusFixed unchanged.
        roundedRect.setRadiusFixed(relative);
        result.geom = roundedRect;
        return result;
    }

    public static Shape CreateCircle(double cx, double cy, double radius)
    {
        Shape result = new Shape(1000);
        result.geom = new Circle(cx, cy, radius);
        return result;
    }

    public static WedgeShape createWedge(double cx, double cy, double startRadius, double endRadius, double startAngle, double sweepAngle)
    {
        // Delegates to WedgeShape, passing the centre, both radii and the angles in the same
        // order.
        return new WedgeShape(cx, cy, startRadius, endRadius, startAngle, sweepAngle);
    }
    
    public static Shape createFromSerialized( SerializableComposite serialized )
    {
        if(serialized.isNull())
        {
            return null;
        }

        // Only shapeType chooses the class; all coordinates below are zero because
        // populateFromSerialized replaces them.
        int type = serialized.getNodeById("shapeType").asPrimitive().getNumberValue().intValue();
        
        Shape shapeInstance = null; //this will be replaced by the correct instance below 
        if( 1000 == type )
        {
            shapeInstance = CreateCircle(0,0,0);
        }
        else if( 1006 == type )
        {
            shapeInstance = CreateArc(0,0,0,0,0);
        }
        else if( 1001 == type )
        {
            shapeInstance = ShapeLine.make(0,0,0,0);
        }
        else if( 1002 == type )
        {
            shapeInstance = new Path(new double[0], new double[0], false, null);
        }
        else if( 1003 == type )
        {
            shapeInstance = new ShapePoly(new double[0], new double[0], false, null);
        }
        else if( 1004 == type )
        {
            // Code 1004 covers both plain and rounded rectangles, so the geometry node's own type
            // decides: geom type 1005 gives a rounded rectangle, and any other value gives a plain
            // Rect.
            SerializableComposite geomNode = (SerializableComposite)serialized.getNodeById("geom");
            int geomType = geomNode.getNodeById("type").asPrimitive().getNumberValue().intValue();

            if( 1005 == geomType )
            {
                shapeInstance = CreateRoundedRect(0,0,0,0,0,true);
            }
            else
            {
                shapeInstance = CreateRect(0,0,0,0);
            }
        }        
        else if( 1010 == type )
        {
            shapeInstance = new Schema(0,0,0,0,null, false);
            // For these classes, the type code and a blank geometry are set explicitly before the
            // serialized fields are applied.
            shapeInstance.shapeType = 1010;
            shapeInstance.geom = new Rect(0,0,0,0);
        }        
        else if( 1005 == type )
        {
            shapeInstance = new WedgeShape(0,0,0,0,0,0);
            shapeInstance.shapeType = 1005;
            shapeInstance.geom = new Wedge( new Point(0,0), 0,0,0,0);
        }        
        else if( 1009 == type )
        {
            shapeInstance = new Text(new TextContent(0.0), 0,0, null,null,null,null,null,null,null, false);
            shapeInstance.shapeType = 1009;
            shapeInstance.geom = new Rect(0,0,0,0);
        }        
        else if( 1008 == type )
        {
            shapeInstance = new MultiPartTextLine(new TextContent(0.0), 0,0, null,null,null,null,null,null,null,false);
            shapeInstance.shapeType = 1008;
            shapeInstance.geom = new Rect(0,0,0,0);
        }        
        else if( 1007 == type )
        {
            shapeInstance = new MultiPartText(new TextContent(0.0), 0,0, null,null,null,null,null,null,null,false,false);
            shapeInstance.shapeType = 1007;
            shapeInstance.geom = new Rect(0,0,0,0);
        }

        // An unrecognized type leaves the instance null, and null is returned without reading any
        // further fields.
        if( shapeInstance != null )
        {
            shapeInstance.populateFromSerialized(serialized);
        }

        return shapeInstance;
    }
    
    public static PolyPathMaker createPolyPathMakerFromType(int type)
    {
        // Code 1000 yields a smooth poly path maker and 1001 a smooth area path maker; any other
        // value returns null.
        switch(type)
        {
        case 1000:               
                return new SmoothPolyPathMaker();
        case 1001:               
            return new SmoothAreaPathMaker();
        } 
        
        return null;
    }
}
