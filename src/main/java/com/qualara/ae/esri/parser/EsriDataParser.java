/*
 * Reads the features of one layer from an ESRI map service and serves them as records, together
 * with a data model that describes them. init reads the config properties, gets a coordinate
 * searcher and a query client from the service registrar, loads the layer metadata and a
 * layer-data iterator, can build an ESRI JSON header, and moves to the first non-null page.
 * hasNext walks across the pages and features; next turns one feature's attributes into values in
 * metaData order and then appends one geometry value. getDataModel and getMetaData derive their
 * fields from the same layer metadata, so init must run before any other call.
 */
package com.qualara.ae.esri.parser;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ae.esri.LayerData;
import com.qualara.ae.esri.LayerMetaData;
import com.qualara.ae.esri.ObjectIds;
import com.qualara.ae.esri.data.Extent;
import com.qualara.ae.esri.data.Feature;
import com.qualara.ae.esri.data.Fields;
import com.qualara.ae.esri.data.Geometry;
import com.qualara.ae.esri.data.Point;
import com.qualara.ae.esri.data.SpatialReference;
import com.qualara.ae.esri.dataparser.i18n.Messages;
import com.qualara.ae.esri.type.EsriFieldType;
import com.qualara.ae.esri.type.EsriGeometryType;
import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.ae.iodatadef.parser.AtomicDataParser;
import com.qualara.ae.iodatadef.parser.DataModelProvider;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.ae.mapservices.restclient.EsriClientApiProvider;
import com.qualara.ae.mapservices.restclient.api.ApiContext;
import com.qualara.ae.mapservices.restclient.api.QueryBundleApi;
import com.qualara.ae.mapservices.restclient.utils.EsriQueryUtils;
import com.qualara.ae.sharedobjectmodel.services.CoordinateSystemSearchService;
import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.GeoElement;
import com.qualara.datamodel.GeoEnvelope;
import com.qualara.datamodel.GeometryType;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.Structure;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.datarecord.TimeVal;
import com.qualara.datarecord.TimestampVal;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * ESRI data parser
 * 
 */
public class EsriDataParser implements Parser,DataModelProvider,Iterator<Record>, AtomicDataParser {
	
	private static final Logger log=Logger.getLogger(EsriDataParser.class);
	
	/**
	 * Turns a wkid from the layer's spatial reference into a coordinate system description; used
	 * only when the geometry field's GeoElement is built.
	 */
	private CoordinateSystemSearchService.CoordinateSearcher searcher;
    private QueryBundleApi esriClient;
    /**
     * Number of object ids the service reports for the layer. It is set only when records are
     * parsed; while it stays 0, getProgress reports 0.
     */
    private long maxFeatureCount=0;
    /**
     * Upper bound on returned records; -1 means there is no limit.
     */
    private long maxRecordsCount = -1;
    /**
     * Counts next() calls, including calls that return null. Both getProgress and the record limit
     * read it.
     */
    private long featureCount = 0;
    /**
     * Value stored in a DATE, TIME or TIMESTAMP field when the text cannot be parsed.
     */
    private double missValue=0.0;
    /**
     * 86400 seconds, used to turn a day count into seconds for TIMESTAMP fields.
     */
    private double secPerDay = 3600.0*24.0;
    private DataModel dataModel;
    /**
     * Ordered field name to storage/measure pairs. The list order fixes the position of each
     * attribute in a record. It is filled lazily, once.
     */
    private List<Tuple2<String, Tuple2<Storage, Measure>>> metaData = new ArrayList<Tuple2<String, Tuple2<Storage, Measure>>>();
    
    /**
     * Set only by hasNext(). next() builds a record only while this is true, so every next() call
     * relies on the hasNext() call before it.
     */
    private boolean hasNext;
    private JSONObject headerObj;    
    private Iterator<LayerData> layerDataIterator;
    /**
     * Features of the current layer-data page; hasNext() replaces it as pages run out.
     */
    private Iterator<Feature> recordIterator;
    
    private LayerMetaData layerMetaData;
    private LayerData layerData;
    
    private String sourcePath , queryLayer;
    /**
     * Left null until init runs, so hasNext() before init fails when these Booleans are unboxed.
     */
    private Boolean hasHeader,needParseRecord;
    
    /**
     * The order of steps matters: the searcher and client must exist before the map-service fetch,
     * and the header reads the layerMetaData that this fetch sets. The input stream is not read;
     * all input comes from the config. A non-numeric max-records value makes Long.valueOf throw
     * NumberFormatException.
     */
    @Override
	public void init(InputStream is, Properties config) {
    	sourcePath = config.getProperty(EsriDataParserConstant.SOURCE_LOC);
    	queryLayer = config.getProperty(EsriDataParserConstant.QUERY_LAYER);
    	// A missing header flag defaults to false, a missing parse flag to true, and a missing
    	// record limit to -1 (no limit).
    	hasHeader = (config.getProperty(EsriDataParserConstant.HAS_HEADER) != null) ? Boolean.valueOf(config.getProperty(EsriDataParserConstant.HAS_HEADER)) : Boolean.FALSE;
        needParseRecord = (config.getProperty(EsriDataParserConstant.PARSE_RECORD) != null) ? Boolean.valueOf(config.getProperty(EsriDataParserConstant.PARSE_RECORD)) : Boolean.TRUE;
        this.maxRecordsCount = (config.getProperty(EsriDataParserConstant.MAX_RECORDS_COUNT) != null) ? Long.valueOf(config.getProperty(EsriDataParserConstant.MAX_RECORDS_COUNT)):-1;
        searcher = ServiceRegistrar.get().getService(CoordinateSystemSearchService.class).getSearcher("coordinateSearch");
        ApiContext apiContext = EsriQueryUtils.createApiContext(sourcePath, 10, Locale.getDefault());
        esriClient = ServiceRegistrar.get().getService(EsriClientApiProvider.class).getMapServicesClientApi(apiContext).getQueryBundleApi();
        
        // Any source type other than MAPSERVICE takes the map-package path, which always throws.
        EsriSourceType type = EsriSourceType.fromString(config.getProperty(EsriDataParserConstant.SOURCE_TYPE));
        if(type == EsriSourceType.MAPSERVICE){
        	parserMapServiceData();
        }else{
        	parserMapPackageData();
        }
        // Runs after the fetch because the header is built from layerMetaData.
        generateEsriJsonHeader();
        
		//for next
		while(layerDataIterator!=null && layerDataIterator.hasNext()){
			layerData = layerDataIterator.next();
			if(layerData == null) continue;
			recordIterator = layerData.iterator();
			if(recordIterator != null ) break;
		}
	}

	@Override
	public float getProgress() {
        // For example, 50 records read out of 200 object ids gives 0.25.
        if(maxFeatureCount != 0){
        	return (float) featureCount / maxFeatureCount;
        }else{
        	return 0f;
        }

	}

	@Override
	public String getName() {
		return EsriDataParserConstant.PARSER_NAME;
	}

    /**
     * @return esriJson headers
     */
    public JSONObject getEsriJsonHeader(){
    	return headerObj;
    }
    
    /**
     * get properties metadata
     * @return Properties metaData, field name mapped to its storage-measure pair
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public Properties getMetaData(){
        Properties propMetaData = new Properties();
        if(metaData.isEmpty()){
        	generateMetaData();
        }
        for (Tuple2 item: metaData)
        {
            propMetaData.put(item._1(),item._2());
        }
        return propMetaData;
    }

    /**
     * Returns the parser itself, so every iterator shares one cursor and the records can be read
     * only once.
     */
    public Iterator<Record> iterator(){
    	return this;
    }
	
	/**
	 * When record parsing is off, this returns false at once. Otherwise it moves through
	 * layerDataIterator, skipping null pages and pages whose feature iterator is empty, and
	 * updates layerData and recordIterator on the way. next() depends on those updated fields, so
	 * each next() must follow a hasNext() call.
	 */
	public boolean hasNext(){
		if(needParseRecord){
    		// featureCount is raised in next() before a record is built, so the test stops once
    		// maxRecordsCount records have been returned. With a limit of 2,
    		// counts 0 and 1 pass and two records come out.
    		if(maxRecordsCount!=-1 && featureCount>=maxRecordsCount) {
    			hasNext = false;
    			return hasNext;
    		}
    		
			if(recordIterator!= null && recordIterator.hasNext()){
    			hasNext = true;
    		}else{
    			while(layerDataIterator != null && layerDataIterator.hasNext()){
    				layerData = layerDataIterator.next();
    				if(layerData == null){
    					continue;
    				}else{
    					recordIterator = layerData.iterator();
    					if(recordIterator!=null && recordIterator.hasNext()){
    						hasNext = true;
    						return hasNext;
    					}
    				}
    			}
    			// Every page is used up.
    			hasNext = false;
    		}
    		return hasNext;
    	}
		return needParseRecord;
	}
	
    /**
     * Uses the data model's PRIMITIVE fields when a data model exists. This leaves out the LIST
     * geometry field that getDataModel appends. Without a data model it reads the layer metadata
     * and skips fields whose storage maps to UNKNOWN, the same filter getDataModel applies, so
     * both paths give the same order.
     */
    private void generateMetaData() {
    	if(metaData.isEmpty()){
    		if(dataModel != null){
    			for(Field field : dataModel.getFields()){
    				if(field.getStructure() == Structure.PRIMITIVE){
    					metaData.add(new Tuple2<String, Tuple2<Storage, Measure>>(field.getName(), new Tuple2<Storage, Measure>(field.getStorage(), field.getMeasure())));
    				}
    			}
    		}else{
    			Fields fields = layerMetaData.getFields();
    	        Iterator<com.qualara.ae.esri.data.Field> fieldIt = fields.iterator();
    	        while (fieldIt.hasNext()) {
    	        	com.qualara.ae.esri.data.Field field = fieldIt.next();
    	            Tuple2<Storage, Measure> tuple2 = EsriQueryUtils.convertASType(EsriFieldType.valueOf(field.getType()));
    	            if(tuple2._1()!=Storage.UNKNOWN)
    	            	metaData.add(new Tuple2<String, Tuple2<Storage, Measure>>(field.getName(), tuple2));
    	        }
    		}
    	}
	}
	
	/**
	 * featureCount is raised before the check, so a call that returns null still counts. Attribute
	 * values come first in metaData order. For the geometry types handled below, one geometry
	 * value follows; any other geometry type adds nothing.
	 */
	public Record next(){
        featureCount ++ ;
        
		if(recordIterator!=null && hasNext){
        final List<DataVal> fieldsVal = new ArrayList<DataVal>();
            Feature data = recordIterator.next();
            final DateTimeHelper dtHelper = DateTimeHelper.getInstance();
            
            // Builds the metadata here if neither getMetaData nor getDataModel has run.
            generateMetaData();
            
            for(final Tuple2<String, Tuple2<Storage, Measure>> item: metaData){
                // Attributes are looked up by field name; a missing attribute yields a null value
                // of the field's type.
                Object obj = data.getAttributes().getValue(item._1());
            	switch (item._2()._1()) {
                    case INT:
                        if (obj == null){
                            fieldsVal.add(IntVal.makeNull());
                        }else{
                        	// A Double is truncated, so 3.9 becomes 3. A String is parsed, and
                        	// non-numeric text throws NumberFormatException. Any other type
                        	// becomes null.
                        	if(obj instanceof Double){
                        		fieldsVal.add(new IntVal(((Double)obj).intValue()));
                        	}else if(obj instanceof String){
                        		fieldsVal.add(new IntVal(Integer.parseInt((String)obj)));
                        	}else if(obj instanceof Integer){
                        		fieldsVal.add(new IntVal(((Integer)obj).intValue()));
                        	}else{
                                fieldsVal.add(IntVal.makeNull());
                        	}
                        }
                        break;
                    case REAL:
                        if (obj == null){
                            fieldsVal.add(RealVal.makeNull());
                        }else{
                        	if(obj instanceof Double){
                        		fieldsVal.add(new RealVal(((Double)obj).doubleValue()));
                        	}else if(obj instanceof String){
                        		fieldsVal.add(new RealVal(Double.parseDouble((String)obj)));
                        	}else if(obj instanceof Integer){
                        		fieldsVal.add(new RealVal(((Integer)obj).doubleValue()));
                        	}else{
                                fieldsVal.add(RealVal.makeNull());
                        	}
                        }
                        break;
                    case STRING:
                        if (obj == null){
                            fieldsVal.add(StringVal.makeNull());
                        }else{
                            // The value is cast to String, so a value of another type throws
                            // ClassCastException.
                            fieldsVal.add(new StringVal((String)obj));
                        }
                        break;
                    case DATE:
                        if (obj == null){
                            fieldsVal.add(DateVal.makeNull());
                        }else{
                        	// The date text becomes a day count. If parsing fails, a warning is
                        	// logged and missValue (0.0) is stored.
                        	double dayOfDate = missValue;
                        	try {
                        		dayOfDate = dtHelper.parseEsriDate((String)obj);
                        	} catch (ParseException e) {
								if(log.isEnabledFor(Level.WARN))
	                        		log.warn("Could not parse the Esri date type value " + obj,e);
								dayOfDate = missValue;
							}
                            fieldsVal.add(new DateVal(dayOfDate));
                        }
                        break;
                    case TIME:
                        if (obj == null){
                            fieldsVal.add(TimeVal.makeNull());
                        }else{
                        	double secondOfTime = missValue;
                        	try {
                        		// Stores the parsed time value as it is, with the same fallback to
                        		// missValue.
                        		secondOfTime = dtHelper.parseTime((String)obj);
                        	} catch (ParseException e) {
								if(log.isEnabledFor(Level.WARN))
	                        		log.warn("Could not parse the Esri date type value " + obj,e);
								secondOfTime = missValue;
							}
                            fieldsVal.add(new TimeVal(secondOfTime));
                        }
                        break;
                    case TIMESTAMP:
                        if (obj == null){
                            fieldsVal.add(TimestampVal.makeNull());
                        }else{
                        	double dayOfDate = missValue;
                        	try {
								dayOfDate = dtHelper.parseEsriDate((String)obj);
								// Converts the day count to seconds; for example 1.5 days becomes
								// 129600.0.
								dayOfDate *= secPerDay;
                        	}catch (ParseException e) {
								if(log.isEnabledFor(Level.WARN))
	                        		log.warn("Could not parse the Esri date type value " + obj,e);
								dayOfDate = missValue;
							}
                            fieldsVal.add(new TimestampVal(dayOfDate));
                        }
                        break;
                    // Other storages still add a null value, so later fields keep their positions.
                    default:
                        fieldsVal.add(StringVal.makeNull());
            	}                
               
            }
            
            Geometry geometry = data.getGeometry();
            
            // Reads the geometry type from the current page, not from layerMetaData.
            switch(layerData.getGeometryType()){
            	// Polygons and polylines share the nested path shape built by parseMultiPath.
            	case esriGeometryPolygon:
            		fieldsVal.add(parseMultiPath(geometry));
            		break;
            	case esriGeometryLine:
            		fieldsVal.add(parseLine(geometry));
            		break;
            	case esriGeometryPolyline:
            		fieldsVal.add(parseMultiPath(geometry));
            		break;
            	case esriGeometryMultipoint:
            		fieldsVal.add(parseMultiPoint(geometry));
            		break;
            	case esriGeometryPoint:
            		fieldsVal.add(parsePoint(geometry));
            		break;
            	// Envelopes add a null list and keep their place in the record.
            	case esriGeometryEnvelope:
                    fieldsVal.add(ListVal.makeNull());
            		break;
            	default:
            		break;
            }            
            // The record wraps the value list; getField(pos) indexes it directly, so positions
            // follow the data-model field order.
            return new Record() {                
                @Override
                public DataVal getField(int pos) {
                    return fieldsVal.get(pos);
                }
                @Override
                public int getNumFields() {
                    return fieldsVal.size();
                }
            };
		}
		return null;
	}
    /**
     * Flattens every point of every part into one list of [x, y] pairs; an empty geometry gives a
     * null list. Two points give [[x1,y1],[x2,y2]], which matches depth 1.
     */
    private ListVal parseMultiPoint(Geometry multiPoint){
		if(multiPoint.isEmtry()) return ListVal.makeNull();
		List<DataVal> pointsList = new ArrayList<DataVal>();
		
    	for(Iterator<Geometry> gIt = multiPoint.iterator();gIt.hasNext();){
        	Geometry g = gIt.next();
		    for(Iterator<Point> pIt = g.pointIterator();pIt.hasNext();){
		    	List<DataVal> pList = new ArrayList<DataVal>();
		    	Point p = pIt.next();
		    	pList.add(new RealVal(p.getX().doubleValue()));
		    	pList.add(new RealVal(p.getY().doubleValue()));
		    	pointsList.add(new ListVal(DataVal.DataType.REAL, DataVal.DataType.REAL, pList));
		    }
	    }
		return new ListVal(DataVal.DataType.LIST, DataVal.DataType.REAL, pointsList);    	
    }
    
    /**
     * Takes the first point of the geometry and makes one [x, y] pair, which matches depth 0.
     */
    private ListVal parsePoint(Geometry p){
    	List<DataVal> point = new ArrayList<DataVal>();
    	point.add(new RealVal(p.pointIterator().next().getX().doubleValue()));
    	point.add(new RealVal(p.pointIterator().next().getY().doubleValue()));
    	return new ListVal(DataVal.DataType.REAL,DataVal.DataType.REAL,point);
    }
    
	/**
	 * Same flattening as parseMultiPoint: every point of every part goes into one list of [x, y]
	 * pairs, at depth 1.
	 */
	private ListVal parseLine(Geometry line){
		if(line.isEmtry()) return ListVal.makeNull();
		List<DataVal> lineList = new ArrayList<DataVal>();	
		
    	for(Iterator<Geometry> gIt = line.iterator();gIt.hasNext();){
        	Geometry g = gIt.next();
		    for(Iterator<Point> pIt = g.pointIterator();pIt.hasNext();){
		    	List<DataVal> point = new ArrayList<DataVal>();
		    	Point p = pIt.next();
		    	point.add(new RealVal(p.getX().doubleValue()));
		    	point.add(new RealVal(p.getY().doubleValue()));
		    	lineList.add(new ListVal(DataVal.DataType.REAL, DataVal.DataType.REAL, point));
		    }
	    }
		return new ListVal(DataVal.DataType.LIST,DataVal.DataType.REAL,lineList);    	
	}    

	/**
	 * Builds two levels: each ring or path of each part becomes a list of [x, y] pairs, and all of
	 * them go into one outer list, without a separate level per part. A polygon with one ring of 4
	 * points gives [[[x,y],[x,y],[x,y],[x,y]]], which is depth 2.
	 */
	private ListVal parseMultiPath(Geometry multiPath){
		if(multiPath.isEmtry()) return ListVal.makeNull();
		List<DataVal> polyList = new ArrayList<DataVal>();
		
	    for(Iterator<Geometry> gIt = multiPath.iterator();gIt.hasNext();){
        	Geometry g = gIt.next();
        	for(Iterator<Geometry> ringsIt = g.iterator();ringsIt.hasNext();){
        		Geometry r = ringsIt.next();
        		Iterator<Point> pIt = r.pointIterator();
        		List<DataVal> pathList = new ArrayList<DataVal>();
        	    while(pIt.hasNext()){
		    		Point p = pIt.next();
    		    	List<DataVal> point = new ArrayList<DataVal>();
    		    	point.add(new RealVal(p.getX().doubleValue()));
    		    	point.add(new RealVal(p.getY().doubleValue()));
    		    	pathList.add(new ListVal(DataVal.DataType.REAL, DataVal.DataType.REAL, point));
        	    }
        	    polyList.add(new ListVal(DataVal.DataType.LIST, DataVal.DataType.REAL, pathList));

	      	}
		}    	
	    
	    return new ListVal(DataVal.DataType.LIST,DataVal.DataType.REAL,polyList);   	
	}
	
	public void remove(){
		throw new UnsupportedOperationException();
	}
	/**
	 * Built once and cached. The attribute fields come from the layer metadata, skipping UNKNOWN
	 * storage, with role INPUT. A REAL, CONTINUOUS LIST field is then appended, named by the
	 * geometry type. The local dataModel hides the field until withFields assigns the result.
	 */
	public DataModel getDataModel(){
		if(dataModel == null){
			final Fields fieldList = layerMetaData.getFields();
			DataModel dataModel = new DataModel(){{
				fields = new com.qualara.datamodel.Fields(){{
					Iterator<com.qualara.ae.esri.data.Field> it = fieldList.iterator();
		            while (it.hasNext()) {
		            	final com.qualara.ae.esri.data.Field field = it.next();
		                final Tuple2<Storage, Measure> tuple2 = EsriQueryUtils.convertASType(EsriFieldType.valueOf(field.getType()));
		                if(tuple2._1()!=Storage.UNKNOWN){
		                	this.addField(new Field(){{
		                		name = field.getName();
		                		measure = tuple2._2();
		                		storage = tuple2._1();
		                		role = Role.INPUT;	                	
		                	}});
		                }
		            }				
				}};
			}};

			// Held in a final local so the anonymous Field below can read it.
			final EsriGeometryType type = layerMetaData.getGeometryType();
			this.dataModel = dataModel.withFields(new Field [] {
					new Field(){{
	                	name = type.toString(); 
	                	storage = Storage.REAL;
	                	measure = Measure.CONTINUOUS;
	                	role = Role.INPUT;
	                	structure = Structure.LIST;
	                	// EsriDataParser.this reaches the outer parser from inside the anonymous
	                	// initializer blocks.
	                	depth = EsriDataParser.this.identifyFieldDepth(type);
	                	baseFieldContent = new BaseFieldContent(){{
	                		geoElement = EsriDataParser.this.generateGeometryAttribute();
	                	}};
	          }}});			
		}
		return this.dataModel;
	}
	
	/**
	 * Looks up the coordinate system by latestWkid first and by wkid only when latestWkid is null.
	 * When neither gives a result, wkid, name, projection flag and WKT stay null. The envelope
	 * corners are (xmin, ymax) and (xmax, ymin); for an extent of 10,20 to 30,40 that gives
	 * left-upper (10,40) and right-lower (30,20).
	 */
	private GeoElement generateGeometryAttribute() {
		GeometryType _type = null;
		Integer _coordinates = null;
		Integer	_wkid = null;
        String _csname = null;
        Boolean	_isProjected = null;
        String _wkt = null;
        
		try {
			Extent extent = layerMetaData.getExtent();
			SpatialReference spatialRef = extent.getSpatialReference();
	        CoordinateSystemSearchService.CoordinateSystem cs = null;
			
	        if (spatialRef.getLatestWkid()!=null) {
	            cs = searcher.query(spatialRef.getLatestWkid()); 
		    }else if (spatialRef.getWkid()!=null) {
	            cs = searcher.query(spatialRef.getWkid());
	        }
	        
        	if(cs!=null){
	            _wkid = cs.getWellKnowId();
	            _csname = cs.getCoordinateName();
	            _isProjected = cs.isProjectionSystem();
	            _wkt = cs.getWellKnowText();					
        	}
        	
			// Two coordinates per point, matching the [x, y] pairs in records.
			_coordinates = 2;	
			switch(layerMetaData.getGeometryType()){
			case esriGeometryPolygon:
            	_type = GeometryType.MULTIPOLYGON;
				break;
			case esriGeometryLine:
				_type = GeometryType.LINESTRING;
				break;
			case esriGeometryPolyline:
				_type = GeometryType.MULTILINESTRING;
				break;
			case esriGeometryMultipoint:
				_type = GeometryType.MULTIPOINT;
				break;
			case esriGeometryPoint:
				_type = GeometryType.POINT;
				break;
			default:
				throw new ParserException(new LocMsg(Messages.GEOMETRY_TYPE_NOT_SUPPORT, new Object[] {layerMetaData.getGeometryType().toString()}));
			}
			
			return new GeoElement.Builder()
			.setType(_type)
			.setCoordinates(_coordinates)
			.setWkid(_wkid)
			.setCsname(_csname)
			.setIsProjected(_isProjected)
			.setWkt(_wkt)
			.setEnvelope(new GeoEnvelope.Builder()
									.setLeftUpperX(extent.getXmin())
									.setLeftUpperY(extent.getYmax())
									.setRightLowerX(extent.getXmax())
									.setRightLowerY(extent.getYmin())
									.build())
			.build();
		} catch (Exception e) {
			// Exceptions raised inside the block are rethrown as a map-resource query failure.
			throw new ParserException(new LocMsg(Messages.MAP_RESOURCE_QUERY_FAILED,new Object[]{e}));
		}



	}

	@SuppressWarnings("unchecked")
    private void generateEsriJsonHeader() {
        if(hasHeader){
            headerObj = new JSONObject();

            //构建field序列
            JSONArray fieldArray= new JSONArray();
            //构建别名对象
            JSONObject aliasObj = new JSONObject();
            
            String objectIdFieldName = null;
            
            Fields fields = layerMetaData.getFields();
            Iterator<com.qualara.ae.esri.data.Field> fieldIt = fields.iterator();
            while (fieldIt.hasNext()) {
            	com.qualara.ae.esri.data.Field field = fieldIt.next();
                JSONObject fieldObj = new JSONObject();
                fieldObj.put("name",field.getName());
                fieldObj.put("alias",field.getAlias());
                fieldObj.put("type",field.getType());
                // When more than one field has the OID type, the last one becomes
                // objectIdFieldName.
                if(field.getType().equals(EsriFieldType.esriFieldTypeOID.getValue())){
                    objectIdFieldName = field.getName();
                }
                fieldArray.add(fieldObj);
                aliasObj.put(field.getName(),field.getAlias());
            }

            JSONObject spatialReference = new JSONObject();
            SpatialReference sr = layerMetaData.getExtent().getSpatialReference();
            // Each spatial-reference key is added only when its value is non-null and not an empty
            // string.
            if(sr.getWkid()!=null&& !sr.getWkid().equals("")){
                spatialReference.put("wkid",sr.getWkid());
            }
            if(sr.getLatestWkid()!=null&& !sr.getLatestWkid().equals("")){
                spatialReference.put("latestWkid",sr.getLatestWkid());
            }
            if(sr.getCs()!=null&& !sr.getCs().equals("")){
                spatialReference.put("cs",sr.getCs());
            }
            if(objectIdFieldName != null){
                headerObj.put("objectIdFieldName",objectIdFieldName);
            }

            headerObj.put("geometryType",layerMetaData.getGeometryType().getValue());
            headerObj.put("spatialReference",spatialReference);
            
            if(layerMetaData.getDisplayField() != null){
                headerObj.put("displayFieldName", layerMetaData.getDisplayField());
            }

            headerObj.put("fieldAliases",aliasObj);

            headerObj.put("fields",fieldArray);

        }
    }     

	/**
	 * Levels of list nesting above a single [x, y] pair, matching the shapes the parse methods
	 * build: 2 for polygon and polyline, 1 for line and multipoint, 0 for point. Any other type
	 * also gets 0.
	 */
	private int identifyFieldDepth(EsriGeometryType type){
		int depth = 0;
		switch(type){
		case esriGeometryPolygon:
			depth = 2;
			break;
		case esriGeometryPolyline:
			depth = 2;
			break;
		case esriGeometryLine:
			depth = 1;
			break;
		case esriGeometryMultipoint:
			depth = 1;
			break;
		case esriGeometryPoint:
			depth = 0;
			break;
		default:
			break;
		}	
		return depth;
	}
	
	/**
	 * Always throws, so init fails for every source type other than MAPSERVICE.
	 */
	private void parserMapPackageData(){
        throw new ParserException(new LocMsg(Messages.MAP_RESOURCE_TYPE_NOT_SUPPORT,new Object[]{"Map package"}));
	}
	
	/**
	 * The layer id must parse as an int; a NumberFormatException is wrapped like any other
	 * failure. Object ids are fetched only when records are parsed, and serve only to size the
	 * progress. Non-Exception throwables are logged at ERROR level before they are wrapped.
	 */
	private void parserMapServiceData(){
		try {
			layerMetaData = esriClient.getLayerMetaData(Integer.parseInt(queryLayer));
			layerDataIterator = esriClient.getRecords(Integer.parseInt(queryLayer), 25);
			if(needParseRecord){
				ObjectIds objIds = esriClient.getObjectIds(Integer.parseInt(queryLayer));		
				maxFeatureCount = objIds.getObjectIds().size();
			}
		} catch (Exception e) {
            throw new ParserException(new LocMsg(Messages.MAP_RESOURCE_QUERY_FAILED,new Object[]{e.getLocalizedMessage()}));
        }catch (Throwable t) {
			if(log.isEnabledFor(Level.ERROR)){
				log.error(t.getLocalizedMessage());
			}
            throw new ParserException(new LocMsg(Messages.MAP_RESOURCE_QUERY_FAILED,new Object[]{t.getLocalizedMessage()}));
        }
		
	}   	
	
	/**
	 * Property keys that init reads from its config.
	 */
	public static final class EsriDataParserConstant {
		public static final String PARSER_NAME = "esridata_parser";
		
		public static final String SOURCE_LOC = "sourceOrigin";
		public static final String QUERY_LAYER = "layer";
		public static final String SOURCE_TYPE = "sourceType";
		public static final String HAS_HEADER = "hasMetaHeader";
        public static final String PARSE_RECORD = "parseRecord";
        public static final String MAX_RECORDS_COUNT = "maxRecordsCount";
	}

}
