/*
 * Rebuilds a Geom subclass from serialized data. The integer "type" entry, which
 * Geom.createSerializableComposite writes from type(), picks which subclass's createFromSerialized
 * reads the rest of the composite.
 */
package com.ibm.vis.geom;

import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.internal.serialize.RaveSerializationException;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

public class GeomFactory {

   public static Geom createFromSerialized(SerializableComposite composite) {
      if (composite.isNull()) {
         return null;
      }
      // The composite must contain a "type" node; Line, for example, writes 1000 and so comes back
      // through Line.createFromSerialized.
      int type = composite.getNodeById("type").asPrimitive().getNumberValue().intValue();
      Geom resultGeom = null;
      switch (type) {
      case 1000:
         resultGeom = Line.createFromSerialized(composite);
         break;
      case 1001:
         resultGeom = Circle.createFromSerialized(composite);
         break;
      case 1002:
         resultGeom = Rect.createFromSerialized(composite);
         break;
      case 1003:
         resultGeom = Poly.createFromSerialized(composite);
         break;
      case 1004:
         resultGeom = Curve.createFromSerialized(composite);
         break;
      case 1005:
         resultGeom = RoundedRect.createFromSerialized(composite);
         break;
      case 1006:
         resultGeom = Wedge.createFromSerialized(composite);
         break;
      case 1007:
         resultGeom = CompositeGeom.createFromSerialized(composite);
         break;
      default:
         // Any code outside 1000 to 1007 fails with a serialization error instead of returning
         // null, which is kept for a null composite.
         throw new RaveSerializationException(null, ErrorCode.SERIALIZE_ERROR);
      }
      return resultGeom;
   }

}
