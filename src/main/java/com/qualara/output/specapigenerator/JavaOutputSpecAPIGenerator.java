/*
 * Reads a JSON schema from the working directory, lets an optional SchemaExtender change it, and
 * writes Java and JavaScript source generated from it. All of the work runs in the constructor, in
 * a fixed order. First, earlier outputs are deleted, because writeFile counts any file that
 * already exists as a duplicate. Next, a recursive walk writes one class for each schema node that
 * has a classType. The walk also fills the shared lists of constants, module paths and layer
 * paths. Finally, the constants class, the module list and the layer lookup service are written
 * from that collected state, and "$ref" links are resolved throughout by searching the schema for
 * a matching "id".
 */
package com.qualara.output.specapigenerator;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Analytics: Output Viewer\r\n\r\n(C) Copyright Example Corp. 2011, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class JavaOutputSpecAPIGenerator {
    private static final String TYPE_BOOLEAN = "Boolean";
    private static final String TYPE_NUMBER = "Number";
    private static final String TYPE_INTEGER = "Integer";
    private static final String TYPE_STRING = "String";
    private static final String TYPE_DOUBLE = "double";

    /**
     * Keys and type keywords as they appear in the schema JSON.
     */
    private static final String SPEC_VERSION = "version";
    private static final String SPEC_ID = "id";
    private static final String SPEC_OBJECT = "object";
    private static final String SPEC_TYPE = "type";
    private static final String SPEC_ITEMS = "items";
    private static final String SPEC_ARRAY = "array";
    private static final String SPEC_BOOLEAN = "boolean";
    private static final String SPEC_INTEGER = "integer";
    private static final String SPEC_NUMBER = "number";
    private static final String SPEC_STRING = "string";
    private static final String SPEC_NULL = "null";
    private static final String SPEC_CLASS_TYPE = "classType";
    private static final String SPEC_REF = "$ref";
    private static final String SPEC_ANY = "any";
    private static final String SPEC_DEFAULTVALUE = "defaultValue";
    private static final String SPEC_DOUBLE = "double";
    
    /**
     * A schema node may carry this key with a comma-separated list of layer names; addLayerHint
     * splits it and records the node's property path for each name.
     */
    private static final String SPEC_LAYER_ANNOTATION = "layerHint";

    /**
     * Fallback field type for "any", for unions that are not an array-or-object pair, and for
     * arrays whose items are tuples or mixed types.
     */
    private static final String JAVA_OBJECT = "Object";

    /** Location of the schema file, relative to the working directory. */
    private static String SCHEMA_LOCATION = "./OutputSchema.json";

    /** The folder to which the generated spec API source files are written. */
    private static String SRC_OUTPUT = "./src/main/java/com/qualara/output/spec/generated";
    /**
     * The constants class is written into the same folder as the generated classes, so the ".java"
     * sweep in clearOutputFolder also removes it.
     */
    private static String SRC_OUTPUT_CONSTANTS = SRC_OUTPUT;
    /**
     * Relative to the working directory; this folder receives a ".js" file rather than Java
     * source.
     */
    private static final String SRC_OUTPUT_SPECMODULESLAYER = "../UCWebEngine/profiles/features";

    private static final String SPEC_PACKAGE = "com.qualara.output.spec.generated";
    private static final String PACKAGE = "package " + SPEC_PACKAGE + ";";
    private static final String CONSTANTS_PACKAGE = PACKAGE;

    private static final String DECLARE_NULL_FIELDS = "@DeclareNullFields";
    private static final String ANNOTATIONS_IMPORT = "import com.ibm.rave.codegenerator.annotations.DeclareNullFields;";
    private static final String CLASS = "public class";
    /**
     * Every generated class extends this base type, which IMPORT brings into scope.
     */
    private static final String EXTENDS = "extends SimpleMappedJSONObject";
    private static final String IMPORT = "import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;\n";

    private static final String PUBLIC = "public";
    private static final String ARR = "[]";

    /**
     * Method headers copied as they stand into each generated class; appendDynamicTypes,
     * appendAttributeInfo and appendClassNameInfo write their bodies.
     */
    private static final String DYNAMICTYPE_METHOD = "protected void addDynamicTypes(java.util.HashMap<String,String[]> types) {";
    private static final String ATTRIBUTEINFO_METHOD = "protected String getDeclaredFields() {";
    private static final String GETCLASSNAME_METHOD = "public String getClassName() {";

    private static final String JS_COMMENT_MSG =  "// Used for only JavaScript translated code";

    /**
     * Maps schema primitive keywords to Java field types: "number" and "integer" both become
     * Number, and "double" becomes the primitive double. Keywords missing here, such as "array",
     * "object", "any" and "null", give null and are handled in appendField and findArrayType.
     */
    private static final HashMap<String, String> PRIMITIVES;
    static {
        PRIMITIVES = new HashMap<String, String>(5);
        PRIMITIVES.put(SPEC_STRING, TYPE_STRING);
        PRIMITIVES.put(SPEC_NUMBER, TYPE_NUMBER);
        PRIMITIVES.put(SPEC_INTEGER, TYPE_NUMBER);
        PRIMITIVES.put(SPEC_BOOLEAN, TYPE_BOOLEAN);
        PRIMITIVES.put(SPEC_DOUBLE, TYPE_DOUBLE);
    }

    private static final String CONSTANTS_CLASS_NAME = "SpecConstants";
    private static final String SPEC_MODULES_LAYER_CLASS_NAME = "specmoduleslayer";
    private static final String SPEC_VERSION_CONSTANT = "SPEC_VERSION";
    /**
     * Root of the parsed schema; resolve searches it for every "$ref" target.
     */
    private final JSONObject schema;
    /**
     * Static, so entries pile up across constructor runs in one JVM. Each entry is already a
     * quoted module path with a leading newline.
     */
    private static List<String> SPECTYPES = new ArrayList<String>();

    /**
     * Replaced with a new map for each generated class in processSchema. Maps a field name to the
     * classType names that field may hold.
     */
    private HashMap<Object, ArrayList<Object>> dynamicTypes;
    /**
     * Collected over all generated classes; entries are unique when compared ignoring case, and
     * the first spelling seen is kept.
     */
    private final List<String> constants = new ArrayList<String>();

    /** Maps each layer name to the keyword paths that select it. */
    private HashMap<String, ArrayList<String[]>> layersInfo;

    private static final String GET_LAYERS_NAMES_CLASSNAME = "GetLayerNamesGeneratedImpl";

    private static final String SERVICES_PACKAGE = "package com.ibm.vis.services.internal;";

    private static final String GET_LAYERS_NAMES_IMPORT = "import java.util.HashSet;\n" +
            "import java.util.Set;\n" +
            "import com.ibm.json.java.JSONObject;\n" +
            "import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;\n";

    private static final String SRC_OUTPUT_GET_LAYER_NAMES =  "../UCCommonEngine/java/src/com/ibm/vis/services/internal";

    private static final String COPYRIGHT = "/************************************************************************\n" +
            "** Example Corp. Confidential\n" +
            "** \n" +
            "** OCO Source Materials\n" +
            "**\n" +
            "** Example Analytics: Output Viewer\n" +
            "**\n" +
            "** (C) Copyright Example Corp. 2011,2013\n" +
            "**\n" +
            "** The source code for this program is not published or otherwise divested of its trade secrets, \n" +
            "** irrespective of what has been deposited with the U.S. Copyright Office.\n" +
            "************************************************************************/\n";

    /**
     * Counts outputs that writeFile refused because the file already existed.
     */
    private int errors = 0;
    /**
     * Taken from the root "version" key; when the key is missing, the appended null makes the
     * constant's value the text "null".
     */
    private final String specVersion;

    /** Generate the spec API java block file(s) and spec constants java file(s). */
    public static void main(String[] args) throws IOException {
        // The constructor does all the generation, so the instance is discarded.
        new JavaOutputSpecAPIGenerator();
    }

    /** Generate the spec API java block file(s) and spec constants java file(s). */
    public JavaOutputSpecAPIGenerator() throws IOException {
        this(null);
    }

    /** Generate the spec API java block file(s) and spec constants java file(s). SchemaExtender may be null */
    public JavaOutputSpecAPIGenerator(SchemaExtender ext) throws IOException {
        // The reader is closed even when parsing throws.
        FileReader fileReader = new FileReader(SCHEMA_LOCATION);
        try {
            schema = JSONObject.parse(fileReader);
        } finally {
            fileReader.close();
        }
        // Must run before any file is written, since writeFile treats an existing file as a
        // duplicate classType. This runs before the extender changes the schema.
        clearOutputFolder();
        if (ext != null) {
            ext.extend(schema);
        }
        specVersion = (String) schema.get(SPEC_VERSION);
        layersInfo = new HashMap<String, ArrayList<String[]>>(); 
        // Starts empty, so a layerHint on the root node is recorded with a zero-length path.
        ArrayList<String> breadcrum =  new ArrayList<String>();
        // generate must finish first: the three calls after it read constants, SPECTYPES and
        // layersInfo, which the walk fills.
        generate(schema, breadcrum);
        generateConstantsClass();
        generateSpecModulesLayerClass();
        generateGetLayerNamesService();
        if (errors > 0) {
            System.out.println("\nJava RAVE Spec API Creation has " + errors + " errors");
        } else {
            System.out.println("\nJava RAVE Spec API Creation Successful");
        }
    }
    
    /**
     * Builds a Java array initializer from the strings, for example ["legend","title"] gives
     * {"legend","title"} and an empty array gives {}. The values are written without escaping.
     */
    private String arrayToString(String[] arr) {
        StringBuffer sb = new StringBuffer("{");        
        // All but the last element get a trailing comma; the last is appended separately so the
        // list has no trailing comma.
        for (int i = 0; i < arr.length - 1; i++) {
            sb.append('"');
            sb.append(arr[i]);
            sb.append('"');
            sb.append(",");
        }
        if(arr.length > 0) {
            sb.append('"');
            sb.append(arr[arr.length-1]);
            sb.append('"');
        }
          sb.append("}");
         return sb.toString();
    }
    
    /**
     * Writes a service class whose getRequiredLayers adds each layer whose recorded keyword path
     * is found in a given spec. The Java statement emitted for each path depends on the path's
     * length.
     */
    private void generateGetLayerNamesService() throws IOException {
        StringBuffer sb = new StringBuffer();
        sb.append(COPYRIGHT);

        sb.append(SERVICES_PACKAGE).append("\n").append("\n");
        sb.append(GET_LAYERS_NAMES_IMPORT).append("\n").append("\n");

        sb.append("/** Generated class. See {@link com.ibm.vis.services.provisional.GetLayerNames} **/\n");
        sb.append(CLASS).append(' ').append(GET_LAYERS_NAMES_CLASSNAME).append(" {\n\n");
        sb.append("private GetLayerNamesUtilities helper = new GetLayerNamesUtilities();").append('\n');

        sb.append("\n");
        sb.append("/** Set the default specification version. Specifications that do not specify a version property will assume this default version. **/\n");
        sb.append("public void setSpecificationDefaultVersion(String defaultVersion) {\n");
        sb.append("\thelper.setSpecificationDefaultVersion(defaultVersion);\n");
        sb.append("}\n");

        sb.append("\n");
        sb.append("/** See documentation in {@link com.ibm.vis.services.provisional.GetLayerNames#getRequiredLayers(JSONObject, Set)} **/\n");
        sb.append("@SuppressWarnings(\"nls\")\n");
        sb.append("public Set<String> getRequiredLayers(JSONObject spec, int options) {\n");
        sb.append("\tHashSet<String> result = new HashSet<String>();\n\n");

        sb.append("\tString[] keywords = null;\n");
        sb.append("\n");
        sb.append("\tspec = helper.migrateSpecIfNeeded(spec, result);\n");
        sb.append("\thelper.configureLayersWithOptions(options, result);\n");
        sb.append("\n");
        
       
        // HashMap order, so the order of the emitted checks is not fixed. A layer can be added by
        // several checks, but the generated result is a HashSet.
        for (String layerName : layersInfo.keySet()) {
            ArrayList<String[]> paths = layersInfo.get(layerName);
            sb.append("\n\t//looking for layer: ");
            sb.append(layerName);
            sb.append('\n');
            for (String[] keywordsToMatch : paths) {
                // A zero-length path comes from a hint on the root node, so that layer is always
                // added.
                if(keywordsToMatch.length == 0) {
                      sb.append("\tresult.add(\"");
                      sb.append(layerName);
                      sb.append("\");\n");                  
                      
                } else if(keywordsToMatch.length == 1) {                     
                      String keyword = keywordsToMatch[0];
                      sb.append("\tif(BasicFactory.containsKey(spec, \"" + keyword + "\")) { result.add(\"");
                      sb.append(layerName);
                      sb.append("\");}\n");
                } else {
                    sb.append("\tkeywords = new String[] ");
                    sb.append(arrayToString(keywordsToMatch));
                    sb.append(";\n");               
                    sb.append("\tif(helper.findKeywordSequence(spec, keywords, 0)) {\n");
                    sb.append("\t\tresult.add(\"");
                    sb.append(layerName);
                    sb.append("\");\n");
                    sb.append("\t}\n");
                }            
            } 
        }
        sb.append("\n\n");
        sb.append("\treturn result;\n");
        sb.append("}\n\n");
        sb.append("\n}");
        // Written into a source folder outside this project, relative to the working directory.
        writeFile(sb, GET_LAYERS_NAMES_CLASSNAME, SRC_OUTPUT_GET_LAYER_NAMES, ".java");
    }

    /** Generate the SpecConstants.java file. It will be placed under com.qualara.output.spec.generated package */
    private void generateConstantsClass() throws IOException {

        // Writes SpecConstants: the spec version first, then one String constant for each
        // collected name.
        StringBuffer sb = new StringBuffer();
        sb.append(COPYRIGHT);
        sb.append(CONSTANTS_PACKAGE).append("\n").append("\n");
        sb.append(CLASS).append(' ').append(CONSTANTS_CLASS_NAME).append(" {\n\n");
        sb.append("\tpublic static final String ").append(SPEC_VERSION_CONSTANT).append(" = \"").append(specVersion)
                .append("\"; //$NON-NLS-1$").append('\n');

        // The field name is the value with '-' and ':' removed and then upper-cased, so
        // "font-size" becomes FONTSIZE = "font-size".
        for (String constant : constants) {
            sb.append("\tpublic static final String ");
            String s = constant.replaceAll("-", "");
            s = s.replaceAll(":", "");
            sb.append(s.toUpperCase());
            sb.append(" = \"");
            sb.append(constant);
            sb.append("\"; //$NON-NLS-1$").append('\n');
        }
        sb.append("\n}");
        writeFile(sb, CONSTANTS_CLASS_NAME, SRC_OUTPUT_CONSTANTS, ".java");
    }

    /**
     * Writes a JavaScript assignment of the collected module paths. The List's toString supplies
     * the brackets and commas, and each entry already carries its quotes and newline.
     */
    private void generateSpecModulesLayerClass() throws IOException {
        StringBuffer sb = new StringBuffer();
        sb.append(SPEC_MODULES_LAYER_CLASS_NAME).append(" = ");
        String noBracks = SPECTYPES.toString();
        // Regex-escaped dot, so every '.' becomes '/'. For example
        // "com.qualara.output.spec.generated/Axis" becomes
        // "com/qualara/output/spec/generated/Axis"; dots inside a classType are replaced too.
        noBracks = noBracks.replaceAll("\\.", "/");
        sb.append(noBracks);
        sb.append("; //$NON-NLS-1$").append('\n');
        writeFile(sb,SPEC_MODULES_LAYER_CLASS_NAME, SRC_OUTPUT_SPECMODULESLAYER, ".js");
    }

    /**
     * Deletes every file ending in ".java" (any letter case) in the generated folder, then the
     * three fixed outputs. Delete results are ignored.
     */
    private static void clearOutputFolder() {

        File folder = new File(SRC_OUTPUT);
        if (folder.exists()) {
            File[] files = folder.listFiles(new FileFilter() {
                public boolean accept(File file) {
                    return file.getName().toLowerCase().endsWith(".java");
                }
            });
            // listFiles returns null when the folder cannot be read.
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }

       // The constants file sits in the generated folder, so the sweep above usually removed it
       // already; the check then finds nothing.
       File cFile = new File(SRC_OUTPUT_CONSTANTS, CONSTANTS_CLASS_NAME + ".java");
       File sFile = new File(SRC_OUTPUT_SPECMODULESLAYER, SPEC_MODULES_LAYER_CLASS_NAME + ".js");
       File  layersFile = new File(SRC_OUTPUT_GET_LAYER_NAMES, GET_LAYERS_NAMES_CLASSNAME + ".java");
       if (cFile.exists()) {
            cFile.delete();
        }
        if (sFile.exists()) {
            sFile.delete();
        }
        if(layersFile.exists()) {
            layersFile.delete();
        }
    }

    /** Generate .java block files
     * @param s the spec being translated into .java files
     * @param breadcrumb the sequence of property names leading from the root of the spec to
     * the current spec; "properties" and "items" levels are skipped */
    private void generate(JSONObject s, ArrayList<String> breadcrumb) throws IOException {
        // Any node carrying a classType gets its own class. The walk goes on below it, so nested
        // nodes with a classType also get classes.
        String classType = (String) s.get(SPEC_CLASS_TYPE);
        if (classType != null) {
            SPECTYPES.add("\n\"com.qualara.output.spec.generated/" + classType + "\"");
            writeFile(processSchema(s), classType, SRC_OUTPUT, ".java");
        }
        // Recorded with the current breadcrumb, which at this point is the path of property names
        // from the root to this node.
        String layerHint = (String)s.get(SPEC_LAYER_ANNOTATION);
        if(layerHint != null) {
            addLayerHint(layerHint, breadcrumb);
        }

        // Recurses into every object value and every object inside an array value. "$ref" nodes
        // are not resolved here, so a definition is visited only where it is written out in the
        // schema.
        for (Object attribute : s.keySet()) {

            Object o = s.get(attribute);
            if (o instanceof JSONObject) {
                 // Push and pop wrap the recursion so the breadcrumb is the same on return.
                 // "properties" and "items" are never pushed, so
                 // root.properties.legend.properties.title yields ["legend","title"].
                 addLayerBreadcrumb(breadcrumb, (String)attribute, o);             
                generate((JSONObject) o, breadcrumb);
                removeLayerBreadcrumb(breadcrumb, (String) attribute, o);
            } else if (o instanceof JSONArray) {
                JSONArray items = (JSONArray) o;
                for (Object arrayObj : items) {
                    if (arrayObj instanceof JSONObject) {
                        // Array elements push nothing, so a node inside an array shares its
                        // parent's path.
                        generate((JSONObject) arrayObj, breadcrumb);
                    }
                }
            }
        }
    }

    /**
     * Must skip exactly the keys addLayerBreadcrumb skips; otherwise it would pop an entry that
     * was pushed at a higher level.
     */
    private void removeLayerBreadcrumb(ArrayList<String> breadcrumb, String keyword, Object node) {
        if("properties".equals(keyword)  || SPEC_ITEMS.equals(keyword)) {
            return;
        }
      breadcrumb.remove(breadcrumb.size() - 1);
    }

    private void addLayerBreadcrumb(ArrayList<String> breadcrumb, String keyword, Object node) {

        if("properties".equals(keyword) || SPEC_ITEMS.equals(keyword)) {
            return;
        }
        breadcrumb.add(keyword);
    }

    /**
     * Copies the breadcrumb into a new array, since the list keeps changing during the walk. The
     * copy is then filed under each trimmed layer name; one hint of "a, b" at ["legend"] gives
     * both layers that same array instance.
     */
    private void addLayerHint(String layerNames, ArrayList<String> breadcrumb) {
        String[] path = new String[breadcrumb.size()];
        breadcrumb.toArray(path);
        StringTokenizer tk = new StringTokenizer(layerNames, ",");
        while(tk.hasMoreTokens()) {
            String layer = tk.nextToken().trim();
            ArrayList<String[]> paths = layersInfo.get(layer);
            if(paths == null) {
                paths = new ArrayList<String[]>();
                layersInfo.put(layer, paths);
            }
            paths.add(path);
        }
    }

    /**
     * dynamicTypes is reset before the class text is built, so that appendField and addDynamicType
     * fill it only with this class's fields.
     */
    private StringBuffer processSchema(JSONObject inSchema) {
        StringBuffer sb = new StringBuffer();
        sb.append(COPYRIGHT);
        dynamicTypes = new HashMap<Object, ArrayList<Object>>();
        appendPackage(sb);
        appendClass(sb, inSchema);
        return sb;
    }

    /**
     * If the target already exists, it is counted as an error and left as is; otherwise missing
     * parent folders are created and the text is written in the platform default charset.
     */
    private void writeFile(StringBuffer sb, String name, String folder, String type) throws IOException {
        File file = new File(folder, name + type);
        if (file.exists()) {
            errors++;
            System.err.println("\nERROR Duplicate classType '" + name + "'.");
        } else {
            file.getParentFile().mkdirs();
            FileWriter writer = new FileWriter(file);
            writer.write(sb.toString());
            writer.close();
            System.out.print(".");
        }
    }

    private static void appendPackage(StringBuffer sb) {
        sb.append(PACKAGE).append("\n").append("\n");
        sb.append(IMPORT).append("\n");
    }
    
    private static void appendAnnotations(StringBuffer sb) {
        sb.append(DECLARE_NULL_FIELDS).append('\n');
    }

    /**
     * Class header, fields and the generated methods, then the closing brace. After the text is
     * built, this class's names are added to the constants list.
     */
    private void appendClass(StringBuffer sb, JSONObject inSchema) {
        sb.append(CLASS).append(' ');
        String type = (String) inSchema.get(SPEC_CLASS_TYPE);
        sb.append(type);
        sb.append(' ').append(EXTENDS).append(" {\n\n");
        JSONObject properties = (JSONObject) inSchema.get("properties");
        if (properties == null) {
            System.out.println(inSchema);
        }
        appendFields(sb, properties, inSchema);
        sb.append('}');
        populateConstants(inSchema, properties);
    }

    /**
     * Adds the node's id, each property name, and the enum string literals of every property
     * except one named "version" (matched ignoring case).
     */
    private void populateConstants(JSONObject inSchema, JSONObject properties) {
        // Get the id field
        String id = (String) inSchema.get(SPEC_ID);
        if (id != null) {
            if (!isConstantListContains(id)) {
                constants.add(id);
            }
        }
        // Add all attribute names and constant values for SpecConstants.java
        for (Object attribute : properties.keySet()) {
            String attrString = attribute.toString();
            if (attrString != null) {
                if (!isConstantListContains(attrString)) {
                    constants.add(attrString);
                }
            }

            if (attrString != null && !attrString.equalsIgnoreCase(SPEC_VERSION)) 
            {
                // Property values are cast to JSONObject without resolving "$ref", so enums behind
                // a reference are not collected here.
                JSONObject prop = (JSONObject) properties.get(attribute);
                addEnumTypesToConstants(prop);
            }
        }
    }

    /**
     * Only String literals that are not numeric are added, so enum ["left","right","1.5"] adds
     * "left" and "right".
     */
    private void addEnumTypesToConstants(JSONObject obj) {
        if (obj != null && obj.containsKey("enum")) 
        {
            JSONArray enumArray = (JSONArray) obj.get("enum");
            for (Object literal : enumArray) {
                if (literal != null && literal instanceof String) 
                {
                    String value = (String) literal;

                    if (!isNumeric(value)) 
                    {
                        if (!isConstantListContains(literal.toString())) {
                            constants.add(literal.toString());
                        }
                    }

                }
            }
        }

    }

    /**
     * Linear scan ignoring case, so "Left" is not added once "left" is present.
     */
    private boolean isConstantListContains(String str) {

        for (String s : constants) 
        {
            if (s.equalsIgnoreCase(str)) 
            {
                return true;
            }
        }
        return false;
    }

    // returns true if the string is numeric
    private static boolean isNumeric(String str) 
    {
        // Optional sign, digits, optional fraction: "-12", "3.5" and ".5" match, while "1e3" and
        // "left" do not.
        return str.matches("[+-]?\\d*(\\.\\d+)?");
    }

    /**
     * Each property is resolved through "$ref" before its field is written. Then come
     * getDeclaredFields and getClassName, and addDynamicTypes only when some field recorded class
     * names.
     */
    private void appendFields(StringBuffer sb, JSONObject properties, JSONObject inSchema) {
        List<AttributeInfo> attributeInfo = new ArrayList<AttributeInfo>();
        for (Object attribute : properties.keySet()) {
            JSONObject property = (JSONObject) properties.get(attribute);
            appendField(sb, attribute, resolve(property), attributeInfo);
        }
        appendAttributeInfo(sb, attributeInfo);
        attributeInfo.clear();
        appendClassNameInfo(sb, inSchema);
        appendDynamicTypes(sb, dynamicTypes);
    }

    /**
     * Emits one types.put for each field with a name list. The field name takes the NON-NLS marker
     * 1 and the class names take markers 2 onward, so "fill" with [A,B] gets markers 1, 2 and 3.
     */
    private static void appendDynamicTypes(StringBuffer sb, HashMap<Object, ArrayList<Object>> types) {
        if (types.size() > 0) {
            sb.append("\n\t").append(DYNAMICTYPE_METHOD).append('\n');
            for (Object name : types.keySet()) {
                ArrayList<Object> list = types.get(name);
                sb.append("\t\ttypes.put(\"").append(name).append("\", ").append(buildClassArray(list)).append("); //$NON-NLS-1$");
                for (int i = 0; i < list.size(); i++) {
                    sb.append(" //$NON-NLS-").append(i + 2).append('$');
                }
                sb.append('\n');
            }
            sb.append("\t}\n");
        }
    }

    /**
     * Double quotes in the JSON become single quotes so that the text fits inside one Java string
     * literal.
     */
    private static void appendAttributeInfo(StringBuffer sb, List<AttributeInfo> attributeInfo) {
        sb.append("\n\t").append(ATTRIBUTEINFO_METHOD).append('\n');
        sb.append("\t\treturn \""+ getAttributeJsonString(attributeInfo).replace("\"", "'") +"\"; //$NON-NLS-1$").append('\n');
        sb.append("\t}\n");
    }

    private static void appendClassNameInfo(StringBuffer sb, JSONObject inSchema) {
        sb.append("\n\t").append(JS_COMMENT_MSG);
        sb.append("\n\t").append(GETCLASSNAME_METHOD).append('\n');
        String type = (String) inSchema.get(SPEC_CLASS_TYPE);
        sb.append("\t\treturn \""+ type + "\"; //$NON-NLS-1$").append('\n');
        sb.append("\t}\n");
    }

    /**
     * Builds one array per field in declaration order. The dimension is added only for arrays, and
     * afterwards all whitespace is stripped from the text, including any inside names or types.
     */
    private static String getAttributeJsonString(List<AttributeInfo> attributeInfo) {
        JSONArray jAry = new JSONArray();
        for (AttributeInfo attribute : attributeInfo) {
            JSONArray jArray = new JSONArray();
            String fieldType = attribute.getFieldType();
            // The JSON quotes later become single quotes. For example name "x" of type Number
            // with dimension 1 gives ['x','Number',1].
            jArray.add(attribute.getFieldName());
            jArray.add(fieldType);
            if (attribute.isArray()) {
               jArray.add(attribute.getDimension());
            }
            jAry.add(jArray);
        }
        return jAry.toString().replaceAll("\\s+", "");
    }

    /**
     * Builds a Java array creation expression from the list, for example ["A","B"] gives new
     * String[] {"A","B"}. An empty list gives new String[] {}.
     */
    private static String buildClassArray(ArrayList<Object> list) {
        StringBuilder s = new StringBuilder("new String[] {");
        for (int i = 0; i < list.size(); i++) {
            s.append('"').append(list.get(i)).append('"');
            if (i < (list.size() - 1)) {
                s.append(',');
            }
        }
        s.append('}');
        return s.toString();
    }

    /**
     * Picks the Java type for one property. A union matching an array-or-object pair becomes an
     * array of the item type; any other union becomes Object with its class names recorded.
     * "array" uses findArrayType, "any" becomes Object, "object" uses its classType, and
     * primitives go through PRIMITIVES.
     */
    private void appendField(StringBuffer sb, Object name, JSONObject property, List<AttributeInfo> attributeInfo) {
        boolean isUnionType = isUnionType(property);
        boolean isArrayOrObject = false;
        if (isUnionType) {
            isArrayOrObject = isArrayOrObject(property);
        }
        // A union is treated as "object", so the array-or-object case reaches the object branch
        // below instead of the "array" branch.
        String jsonType =  !isUnionType ? (String) property.get(SPEC_TYPE) : SPEC_OBJECT;
        Object defaultValue = property.get(SPEC_DEFAULTVALUE);
        // String defaults are wrapped in quotes to form a Java literal, so "left" is written as
        // "left" in quotes. Numbers and booleans are appended through toString.
        if (defaultValue instanceof String) {
            defaultValue = '"' + (String)defaultValue + '"';
        }
        String javaType = PRIMITIVES.get(jsonType);
        boolean isArray = isArrayOrObject;
        AttributeInfo attrInfo = new AttributeInfo();

        if (jsonType.equals(SPEC_ARRAY)) {
            isArray = true;
            javaType = findArrayType(property);
            // An array of mixed item types is declared as Object[], and the class names of the
            // item union's object members are recorded for addDynamicTypes.
            if (javaType.equals(JAVA_OBJECT) && property.get(SPEC_ITEMS) instanceof JSONObject) {
                Object type = ((JSONObject) property.get(SPEC_ITEMS)).get(SPEC_TYPE);
                if (type instanceof JSONArray) {
                    JSONArray jarray = (JSONArray) type;
                    for (int i = 0; i < jarray.size(); i++) {
                        addDynamicType(name, jarray.get(i));
                    }
                }
            }
        } else if (SPEC_ANY.equals(jsonType)) {
            javaType = JAVA_OBJECT;
        }
        // Union field that is not an array-or-object pair: the field is declared Object, and each
        // member's classType is recorded.
        if (isUnionType && !isArrayOrObject) {
            javaType = JAVA_OBJECT;
            addDynamicTypes(name, property);
        } else if (jsonType.equals(SPEC_OBJECT)) {
            if (!isArrayOrObject) {
                javaType = (String) property.get(SPEC_CLASS_TYPE);
            } else {
                isArray = true;
                javaType = findArrayType(property);
            }
        }

        attrInfo.setFieldName((String)name);
        attrInfo.setFieldType(javaType);
        attrInfo.setArray(isArray);

        sb.append('\t');
        sb.append(PUBLIC).append(' ').append(javaType);
        // Dimension 1, or 2 when the items node itself has type "array". For example items
        // {"type":"array","items":{"type":"number"}} gives Number[][], since findArrayType
        // recurses to the inner item type. At most two bracket pairs are written.
        if (isArray) {
            sb.append(ARR);
            attrInfo.setDimension(1);
            if (isArray2D(property)) {
                attrInfo.setDimension(2);
                sb.append(ARR);
            }
        }
        if (defaultValue == null) {        
            sb.append(' ').append(name).append(";\n");
        } else {
            sb.append(' ').append(name + " = " + defaultValue).append(";");
                // Wrapped String defaults are still Strings here, so they get the NON-NLS marker
                // as well.
                if (defaultValue instanceof String) {
                    sb.append(" //$NON-NLS-1$");
                }
            sb.append("\n");
        }
        attributeInfo.add(attrInfo);
    }

    /**
     * Called only for unions, so the "type" value is known to be an array.
     */
    private void addDynamicTypes(Object name, JSONObject property) {
        JSONArray jarray = (JSONArray) property.get(SPEC_TYPE);
        for (Object o : jarray) {
            addDynamicType(name, o);
        }
    }

    /**
     * Only object members count; keyword strings such as "null" are skipped. The member is
     * resolved through "$ref", its enum strings are added to the constants, and its classType, if
     * any, is added to the list for this field name.
     */
    private void addDynamicType(Object name, Object o) {
        if (o instanceof JSONObject) {
            JSONObject jobj = resolve((JSONObject) o);
            addEnumTypesToConstants(jobj);
            String classType = (String) jobj.get(SPEC_CLASS_TYPE);
            if (classType != null) {
                ArrayList<Object> list = dynamicTypes.get(name);
                if (list == null) {
                    list = new ArrayList<Object>();
                    dynamicTypes.put(name, list);
                }
                list.add(classType);
            }
        }
    }

    private static boolean isUnionType(JSONObject property) {
        // A union is written as an array in "type", for example ["null", {...}].
        return property.get(SPEC_TYPE) instanceof JSONArray;
    }

    // true when the union type is exactly "array" plus the items schema
    private boolean isArrayOrObject(JSONObject property) {
        // Both sides are resolved and compared by identity. For example type ["array",
        // {"$ref":"Point"}] with items {"$ref":"Point"} resolves both to the same Point node; with
        // two members this returns true.
        boolean result = false;
        JSONObject innerSchema = (JSONObject) property.get(SPEC_ITEMS);
        if (innerSchema != null) {
            innerSchema = resolve(innerSchema);
            boolean foundArray = false;
            boolean foundSchema = false;
            JSONArray types = (JSONArray) property.get(SPEC_TYPE);
            for (Object next : types) {
                if (next.equals(SPEC_ARRAY)) {
                    foundArray = true;
                }
                if (next instanceof JSONObject) {
                    next = resolve((JSONObject) next);
                }
                if (next == innerSchema) {
                    foundSchema = true;
                }
            }
            result = types.size() == 2 && foundArray && foundSchema;
        }
        return result;
    }

    /**
     * Finds the element type of an array property. Tuple items give Object. Otherwise the resolved
     * items node's classType wins. A two-member union with "null" reduces to the other member, and
     * primitive keywords map through PRIMITIVES. Nested "array" recurses to the inner type, and
     * other unions give Object. If nothing matches, the property is printed and null is returned.
     */
    private String findArrayType(JSONObject property) {
        String result = null;
        Object items = property.get(SPEC_ITEMS);
        if (items instanceof JSONArray) {
            result = JAVA_OBJECT;
        } else {
            JSONObject itemSchema = resolve((JSONObject) property.get(SPEC_ITEMS));
            String javaType = (String) itemSchema.get(SPEC_CLASS_TYPE);
            Object type = itemSchema.get(SPEC_TYPE);
            if ((javaType == null) && (type instanceof JSONArray)) {
                JSONArray typeArray = (JSONArray) type;
                if (typeArray.size() == 2) {
                    // For example items {"type":["null","number"]} reduces to "number" and gives
                    // Number.
                    if (SPEC_NULL.equals(typeArray.get(0))) {
                        type = typeArray.get(1);
                    } else if (SPEC_NULL.equals(typeArray.get(1))) {
                        type = typeArray.get(0);
                    }
                }
            }
            if ((javaType == null) && (type instanceof String)) {
                javaType = PRIMITIVES.get(type);
            }
            if ((javaType == null) && SPEC_ARRAY.equals(type)) {
                result = findArrayType(itemSchema);
            } else {
                if ((javaType == null) && type instanceof JSONArray) {
                    result = JAVA_OBJECT;
                } else {
                    result = javaType;
                }
            }
        }
        if (result == null) {
            System.out.println(property);
        }
        return result;
    }

    /**
     * Checks the items node as written, without resolving "$ref".
     */
    private static boolean isArray2D(JSONObject property) {
        Object itemsObj = property.get(SPEC_ITEMS);
        if (itemsObj != null) {
            if (itemsObj instanceof JSONObject) {
                JSONObject items = (JSONObject) itemsObj;
                Object typeObj = items.get(SPEC_TYPE);
                if (typeObj != null && typeObj.equals(SPEC_ARRAY)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Follows one "$ref" level only: a target that itself holds "$ref" is returned unresolved. A
     * missing target is reported, and the node is returned unchanged.
     */
    private JSONObject resolve(JSONObject j) {
        String ref = (String) j.get(SPEC_REF);
        if (ref != null) {
            JSONObject resolved = findById(schema, ref);
            if (resolved != null) {
                return resolved;
            }
            System.out.println("Failed to find reference to id " + ref);
        }
        return j;
    }

    // depth-first search for the object whose "id" matches
    private static JSONObject findById(JSONObject jObj, String id) {

        // The node itself is checked before its children, so an ancestor with the id wins over a
        // descendant. Among siblings, the first match in key iteration order is returned.
        JSONObject result = null;
        if (id.equals(jObj.get(SPEC_ID))) {
            result = jObj;
        } else {
            Iterator<?> it = jObj.keySet().iterator();
            // Stops scanning keys as soon as a match is found at any depth.
            while (it.hasNext() && result == null) {
                Object attribute = it.next();
                Object o = jObj.get(attribute);
                if (o instanceof JSONObject) {
                    JSONObject found = findById((JSONObject) o, id);
                    if (found != null) {
                        result = found;
                    }
                } else if (o instanceof JSONArray) {
                    JSONArray items = (JSONArray) o;
                    for (int i = 0; i < items.size() && result == null; i++) {
                        Object ai = items.get(i);
                        if (ai instanceof JSONObject) {
                            JSONObject found = findById((JSONObject) ai, id);
                            if (found != null) {
                                result = found;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
}
