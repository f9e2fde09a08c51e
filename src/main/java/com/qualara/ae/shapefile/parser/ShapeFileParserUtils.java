/*
 * Turns ESRI shapefile geometry records and field types into the program's own shape and
 * data-value models. Each read* method consumes the body of one record from a byte-swapped stream.
 * It first skips the bounding box where the format has one, then checks part and point counts
 * against the record length, builds paths from the part start indices, and finally skips any
 * trailing bytes so the stream rests at the next record. The parse* methods flatten the resulting
 * shapes into nested ListVal lists of [x, y] RealVal pairs. getShapeType and identifyFieldDepth
 * map ESRI shape codes to a ShapeType and to how deeply those lists nest.
 */
package com.qualara.ae.shapefile.parser;

import com.qualara.ae.shapefile.parser.exceptions.ShapeFileParserException;
import com.qualara.ae.shapefileparser.i18n.Messages;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.RealVal;
import com.qualara.geometry.MultiPoint;
import com.qualara.geometry.Point;
import com.qualara.geometry.PolyShape;
import com.qualara.geometry.Polygon;
import com.qualara.geometry.Polyline;
import com.qualara.geometry.Shape;
import com.qualara.geometry.ShapeType;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocMsg;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeFileParserUtils {

	@SuppressWarnings("deprecation")
	static Tuple2<Storage,Measure> convertStorage(String fieldType) {
		Storage type = null;
		Measure measure = null;
		// Enum constants other than the four listed map to UNKNOWN storage and measure, so a
		// Tuple2 is returned in every branch.
		switch (EsriFieldType.fromString(fieldType)) {
			case esriFieldTypeDate: type = Storage.DATE; measure = Measure.CONTINUOUS; break;
			case esriFieldTypeDouble: type = Storage.REAL; measure = Measure.CONTINUOUS; break;
			case esriFieldTypeInteger: type = Storage.INT; measure = Measure.CONTINUOUS; break;
			case esriFieldTypeString: type = Storage.STRING; measure = Measure.DISCRETE; break;
			default: type = Storage.UNKNOWN; measure = Measure.UNKNONWN; break;
		}
		return new Tuple2<Storage, Measure>(type, measure);
	}

	static ListVal parseLine(Polyline line) {
		int pathCount = line.getPathCount();
		List<DataVal> lineList = new ArrayList<DataVal>();
		// A line with no paths yields a null ListVal rather than an empty list.
		if(pathCount == 0) return ListVal.makeNull();
		for(int i=0; i<pathCount; i++){
			int startIdx = line.getPathStart(i);
			int endIdx = line.getPathEnd(i);
			// The end index is exclusive here, and the points of all paths go into one flat list,
			// so path boundaries are not kept and the result is one level deep.
			for(int idx=startIdx; idx<endIdx; idx++){
				List<DataVal> pList = new ArrayList<DataVal>();
				Point p = line.getPoint(idx);
				pList.add(new RealVal(p.getX()));
				pList.add(new RealVal(p.getY()));
				lineList.add(new ListVal(DataVal.DataType.REAL, DataVal.DataType.REAL, pList));
			}
		}
		return new ListVal(DataVal.DataType.LIST, DataVal.DataType.REAL, lineList);
	}

	/**
	 * A single point gives a bare [x, y] pair, which is depth 0 in identifyFieldDepth.
	 */
	static ListVal parsePoint(Point p) {
		List<DataVal> point = new ArrayList<DataVal>();
		point.add(new RealVal(p.getX()));
		point.add(new RealVal(p.getY()));
		return new ListVal(DataVal.DataType.REAL, DataVal.DataType.REAL, point);
	}

	static ListVal parseMultiPoint(MultiPoint multiPoint) {
		int pointCount = multiPoint.getPointCount();
		// With no points the result is a null ListVal, as in parseLine.
		if(pointCount == 0) return ListVal.makeNull();
		List<DataVal> pointsList = new ArrayList<DataVal>();
		for(int idx=0; idx<pointCount; idx++) {
			List<DataVal> pList = new ArrayList<DataVal>();
			Point p = multiPoint.getPoint(idx);
			pList.add(new RealVal(p.getX()));
			pList.add(new RealVal(p.getY()));
			pointsList.add(new ListVal(DataVal.DataType.REAL, DataVal.DataType.REAL, pList));
		}
		return new ListVal(DataVal.DataType.LIST, DataVal.DataType.REAL, pointsList);
	}

	static ListVal parsePolyShape(PolyShape polyShape){
		int pathCount = polyShape.getPathCount();
		List<DataVal> polyList = new ArrayList<DataVal>();
		if(pathCount == 0) return ListVal.makeNull();
		for(int i=0; i<pathCount; i++){
			int startIdx = polyShape.getPathStart(i);
			int endIdx = polyShape.getPathEnd(i);
			List<DataVal> pathList = new ArrayList<DataVal>();
			// The end index is inclusive here, and each path becomes its own nested list. For
			// example, two paths of three points give [[[x,y],[x,y],[x,y]],[...]], which is depth
			// 2.
			for(int idx=startIdx; idx<=endIdx; idx++){
				List<DataVal> pList = new ArrayList<DataVal>();
				Point p = polyShape.getPoint(idx);
				pList.add(new RealVal(p.getX()));
				pList.add(new RealVal(p.getY()));
				pathList.add(new ListVal(DataVal.DataType.REAL, DataVal.DataType.REAL, pList));
			}
			polyList.add(new ListVal(DataVal.DataType.LIST, DataVal.DataType.REAL, pathList));
		}
		return new ListVal(DataVal.DataType.LIST, DataVal.DataType.REAL, polyList);
	}

	//Identify field depth based on shape type
	static int identifyFieldDepth(ShapeType type){
		// Depth is the number of list levels wrapping the [x, y] pairs, matching what the parse*
		// methods build. Types not listed keep depth 0.
		int depth = 0;
		switch (type) {
		case POINT: depth = 0;break;
		case LINE:
		case MULTIPOINT: depth = 1;break;
		case POLYLINE:
		case POLYGON: depth = 2;break;
		default: break;
		}
		return depth;
	}

	static ShapeType getShapeType(int esriShapeType) throws ShapeFileParserException {
		ShapeType shapeType = null;
		switch (esriShapeType) {
		// The NULL shape code returns a null ShapeType instead of throwing, so callers must handle
		// null.
		case SHPConstants.NULL:shapeType = null;break;
		case SHPConstants.POINT:
		case SHPConstants.POINT_Z:
		case SHPConstants.POINT_M:shapeType = ShapeType.POINT;break;
		case SHPConstants.POLYLINE:
		case SHPConstants.POLYLINE_Z:
		case SHPConstants.POLYLINE_M:shapeType = ShapeType.POLYLINE;break;
		case SHPConstants.POLYGON:
		case SHPConstants.POLYGON_Z:
		case SHPConstants.POLYGON_M:shapeType = ShapeType.POLYGON;break;
		case SHPConstants.MULTIPOINT:
		case SHPConstants.MULTIPOINT_Z:
		case SHPConstants.MULTIPOINT_M:shapeType = ShapeType.MULTIPOINT;break;
		// Multipatch records are reported as POLYGON, although readMultipatch builds a Polyline.
		case SHPConstants.MULTIPATCH: shapeType = ShapeType.POLYGON;break; //Multi Patch base class
		// Any code outside the listed ESRI constants ends parsing with a localized error.
		default: throw new ShapeFileParserException(new LocMsg(Messages.SHAPE_FILE_PARSE_ERROR));//Unknown shape type exception
		}
		return shapeType;
	}

	/**
	 * Null arrays and null entries are skipped. A close failure is ignored so that the remaining
	 * closeables are still closed.
	 */
	static void closeInputStreams(Closeable... closeables) {
		if (closeables != null) {
		    for (Closeable c : closeables) {
		        try {
		            if (c != null) {
		                c.close();
		            }
		        } catch (IOException e) { }
		    }
		}
	}

	private static void checkRecordCounts(int numParts, int bytesPerPart, int numPoints, int recordLength, int bytesRead) throws IOException {
		// recordLength counts 16-bit words, so doubling it gives bytes. Long arithmetic keeps
		// large counts from overflowing. Example: recordLength 100 gives 200 bytes, and after 44
		// bytes read 156 remain. Two 4-byte parts plus 9 points (8 + 144 = 152) pass, but 10
		// points (168) fail.
		long remaining = (long) recordLength * 2 - bytesRead;
		if (numParts < 0 || numPoints < 0
				|| (long) numParts * bytesPerPart + (long) numPoints * 16 > remaining) {
			throw new IOException("Invalid part or point count in shape record");
		}
	}

	private static void checkPartStart(int partStart, int numPoints) throws IOException {
		// A start equal to numPoints is accepted, which lets a part be empty.
		if (partStart < 0 || partStart > numPoints) {
			throw new IOException("Invalid part start index in shape record");
		}
	}

	static Shape readMultipatch(PortableDataInputStream pis, int recordLength, int recordNumber) throws IOException {
		// The starting 4 bytes count the shape-type integer that precedes this call.
		int bytesRead = 4;

		// This skips the bounding box, which is four doubles of 8 bytes each.
		pis.skipBytes(32);
		bytesRead += 32;

		int numParts = pis.readSwappedInt();
		bytesRead += 4;

		if (numParts == 0) {
			// A record with no parts is skipped in full and gives no shape.
			pis.skipBytes((recordLength * 2) - bytesRead);
			return null;
		}

		int numPoints = pis.readSwappedInt();
		bytesRead += 4;

		// Each multipatch part costs 8 bytes because it has both a 4-byte start index and a 4-byte
		// part type.
		checkRecordCounts(numParts, 8, numPoints, recordLength, bytesRead);

		int[] partStartIndices = new int[numParts];

		for (int i = 0; i < numParts; i++) {
			partStartIndices[i] = pis.readSwappedInt();
			checkPartStart(partStartIndices[i], numPoints);
		}
		bytesRead += numParts * 4;

		@SuppressWarnings("unused")
		int[] partTypes = new int[numParts];
		for (int i = 0; i < numParts; i++)
			partTypes[i] = pis.readSwappedInt();
		bytesRead += numParts * 4;

		Polyline polygon = new Polyline(new Point[0]);

		for (int i = 0; i < numParts; i++) {
			// The last part ends at numPoints - 1, and every other part ends one before the next
			// start. Example: starts [0, 5] with 8 points give part 0 covering 0..4 and part 1
			// covering 5..7.
			int partEndIndex = 0;
			if (i == numParts - 1) {
				partEndIndex = numPoints - 1;
			} else {
				partEndIndex = partStartIndices[i+1] - 1;
			}
			PolyShape.Path path = new PolyShape.Path();

			// Each point is stored as x then y doubles, read in stream order.
			for (int k = partStartIndices[i]; k < partEndIndex + 1; k++) {
				double x = pis.readSwappedDouble();
				double y = pis.readSwappedDouble();
				Point p = new Point(x,y);
				path.addPoint(p);
			}
			polygon.addPath(path);
		}

		// At this point bytesRead covers all XY data, so the skip below consumes only the Z, M or
		// other trailing data.
		bytesRead += numPoints * 2 * 8;

		// This is so we can handle shapefiles with Z's and
		// M's and GeoShapes with Z's, M's, and Angle.
		pis.skipBytes((recordLength * 2) - bytesRead);

		return polygon;
	}

	static Shape readPolygonShape(PortableDataInputStream pis, int recordLength, int recordNumber) throws IOException {
		int bytesRead = 4;

		pis.skipBytes(32);
		bytesRead += 32;

		// These 4 bytes for numParts are counted before the read, unlike in readPolyLineShape, but
		// the total is the same.
		bytesRead += 4;

		int numParts = pis.readSwappedInt();

		if (numParts == 0) {

			// must be a multipoint or something without parts
			// just skip and leave
			pis.skipBytes(recordLength * 2 - bytesRead);
			return null;
		}

		int numPoints = pis.readSwappedInt();

		bytesRead += 4;

		// Here each part costs only its 4-byte start index, since polygon records carry no part
		// types.
		checkRecordCounts(numParts, 4, numPoints, recordLength, bytesRead);

		int[] partStartIndices = new int[numParts];

		for (int i = 0; i < numParts; i++) {
			partStartIndices[i] = pis.readSwappedInt();
			checkPartStart(partStartIndices[i], numPoints);
		}

		bytesRead += numParts * 4;

		Polygon polygon=new Polygon(new Point[0]);

		for (int i = 0; i < numParts; i++) {
			int partEndIndex=0;
			if(i ==numParts-1)
				partEndIndex = numPoints-1;
			else
				partEndIndex = partStartIndices[i+1] - 1;

			PolyShape.Path carpath = new PolyShape.Path();

			for (int k =partStartIndices[i];k<partEndIndex+1;k++)
			{
				double x = pis.readSwappedDouble();
				double y = pis.readSwappedDouble();
				Point p = new Point(x,y);
				carpath.addPoint(p);
			}

			polygon.addPath(carpath);

		}

		// This adds 16 bytes per point, two doubles, to line up the trailing skip.
		bytesRead += (numPoints * 2) * 8;

		// This is so we can handle shapefiles with Z's and
		// M's and GeoShapes with Z's, M's, and Angle.
		pis.skipBytes((recordLength * 2) - bytesRead);
		return polygon;
	}

	static Shape readPolyLineShape(PortableDataInputStream pis, int recordLength, int recordNumber) throws IOException {
		int bytesRead = 4;
		pis.skipBytes(32);
		bytesRead += 32;

		int numParts = pis.readSwappedInt();
		bytesRead += 4;

		if (numParts == 0) {
			// must be a multipoint or something without parts
			// just skip and leave
			pis.skipBytes(recordLength * 2 - bytesRead);
			return null;
		}

		int numPoints = pis.readSwappedInt();
		bytesRead += 4;

		checkRecordCounts(numParts, 4, numPoints, recordLength, bytesRead);

		int[] partStartIndices = new int[numParts];

		for (int i = 0; i < numParts; i++) {
			partStartIndices[i] = pis.readSwappedInt();
			checkPartStart(partStartIndices[i], numPoints);
		}

		bytesRead += numParts * 4;

		// Points are grouped per part into paths, so the part structure read from the record is
		// kept.
		Polyline polyline=new Polyline(new Point[0]);

		for (int i = 0; i < numParts; i++) {

			int partEndIndex=0;

			if(i ==numParts-1)
				partEndIndex = numPoints-1;
			else
				partEndIndex = partStartIndices[i+1] - 1;

			PolyShape.Path carpath = new PolyShape.Path();

			for (int k =partStartIndices[i];k<partEndIndex+1;k++)
			{
				double x = pis.readSwappedDouble();
				double y = pis.readSwappedDouble();
				Point p = new Point(x,y);
				carpath.addPoint(p);
			}

			polyline.addPath(carpath);
		}

		bytesRead += (numPoints * 2) * 8;

		// This is so we can handle shapefiles with Z's and
		// M's and GeoShapes with Z's, M's, and Angle.
		pis.skipBytes((recordLength * 2) - bytesRead);

		return polyline;
	}

	static Shape readPointShape(PortableDataInputStream pis, int recordLength, int recordNumber) throws IOException {
		// A point record has no bounding box, so x and y follow the shape type directly.
		int bytesRead = 4;
		double x = pis.readSwappedDouble();
		double y = pis.readSwappedDouble();
		Point pointShape = new Point(x, y);
		bytesRead += 16;
		// Trailing bytes such as Z and M values are skipped so the next record starts correctly.
		pis.skipBytes((recordLength * 2) - bytesRead);
		return pointShape;
	}

	static Shape readMultipointShape(PortableDataInputStream pis, int recordLengthWords, int recordNumber) throws IOException {
		int bytesRead = 4;
		pis.skipBytes(32);
		bytesRead += 32;

		int numPoints = pis.readSwappedInt();
		bytesRead += 4;

		// A multipoint has no parts, so only the 16 bytes per point are checked against the space
		// left in the record.
		checkRecordCounts(0, 0, numPoints, recordLengthWords, bytesRead);

		MultiPoint mpoint = new MultiPoint();
		for (int i = 0; i < numPoints; i++) {
			double x = pis.readSwappedDouble();
			double y = pis.readSwappedDouble();
			mpoint.addPoint(new Point(x,y));
		}

		bytesRead += (numPoints * 2) * 8;
		// Skipping by the stated record length keeps the stream aligned even when the record
		// carries Z or M data after the points.
		pis.skipBytes((recordLengthWords * 2) - bytesRead);
		return mpoint;

	}
}
