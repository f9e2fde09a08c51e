/*
 * Builds the HTML page, or a fragment of one, that shows a model's visualization items, putting it
 * together by string concatenation from a header, a left navigation menu, a right pane of item
 * divs and a footer. getNGWBCanvasHTMLEx is the main path: it makes a localization processor from
 * the input's locale and has an OutputMap work out the layout, which build_SelectorDIV and
 * buildMainDIV then render. Items that RepackageInfo groups into combos share wrapper divs;
 * getComboItemIndex and getComboValue find an item's combo and its position in it, and that drives
 * the dropdown, the default-item search and the item loop. With no items, an error box is returned
 * instead, carrying the model inputs as Base64 data attributes. A suffix taken from the UUID is
 * added to element ids and script function names so each rendering's ids stay distinct.
 */
package com.qualara.ac.outputcommon.model;

import com.hp.gagawa.java.elements.Div;
import com.hp.gagawa.java.elements.Img;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.publicapi.RequestResponseObjects.CUSTOM_LEGEND_POSITION;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
import com.qualara.ac.output.publicapi.RequestResponseObjects._AutoModelInput;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._GlobalFormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._ResponseItem;
import com.qualara.ac.output.publicapi.RequestResponseObjects._ResponseItemsSpecification;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.model.AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS;
import com.qualara.ac.outputcommon.util.OutputMap;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Base64.Encoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class HTMLBuilder extends BaseHTMLBuilder {

    /**
     * Path segment added after the assets root URL; a style name is usually added after it for
     * themed icons (root + IMAGE_ROOT + style + "/menu.svg"), while the error image sits directly
     * under it.
     */
    private static final String IMAGE_ROOT = "/mdlvr/assets/1.0.0/images/";
    /**
     * Shared closing tag for the tooltip text spans written by the help and show/hide builders.
     */
    private static final String SPAN_END = "</span>\n";

    /**
     * Directly generate the html to display the model.
     *
     * @param modelName
     *            nice string name for the model type
     * @param statsJsonGeneratorInput
     *            model information
     * @param responseItemsSpecification
     *            the items to display
     * @param uuid the UUID used to create different variables
     * @param description the model description shown in the help tooltip
     * @return an html string with the model visualization
     */
    static String getNGWBCanvasHTML(final String modelName, final StatsJsonGeneratorInput statsJsonGeneratorInput,
            final _ResponseItemsSpecification responseItemsSpecification, final UUID uuid, final String description) {
        // Only the assets root URL is set on these fresh options, so every other option keeps its
        // _GlobalFormatOptions default when passed on to getNGWBCanvasHTMLEx.
        final _GlobalFormatOptions gfo = new _GlobalFormatOptions();
        gfo.setHtmlAssetsRootUrl(_FormatOptions.getDefaultHtmlAssetsRootUrlSetting());
        return getNGWBCanvasHTMLEx(modelName, statsJsonGeneratorInput, responseItemsSpecification, gfo, uuid,
                description);
    }

    /**
     * Directly generate the html to display the model.
     *
     * @param modelName
     *            nice string name for the model type
     * @param statsJsonGeneratorInput
     *            model information
     * @param responseItemsSpecification
     *            the items to display
     * @param globalFormatOptions
     *            formatting options
     * @param uuid the UUID used to create different variables
     * @param description the model description shown in the help tooltip
     * @return an html string with the model visualization
     */
    static String getNGWBCanvasHTMLEx(String modelName, final StatsJsonGeneratorInput statsJsonGeneratorInput,
            final _ResponseItemsSpecification responseItemsSpecification,
            final _GlobalFormatOptions globalFormatOptions, final UUID uuid, final String description) {
        // Starts the "build_html" timer that setEndTime stops just before the return at the end of
        // this method.
        LogUtils.getInstance().setStartTime("build_html");
        UUID _uuid = uuid;
        // A missing UUID is replaced with a random one, so every helper below gets a non-null UUID
        // and element ids are still unique.
        if (null == uuid) {
            _uuid = UUID.randomUUID();
        }

        // Helpers called below each build their own processor from the same locale, so all
        // localized text comes out in one language.
        final LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
                statsJsonGeneratorInput.getLocale());
        // generate the page title, including the model type
        final String pageTitle = localizationProcessor.process("Model_Visualization");

        String rtnVal;
        String mvUUID;
        String imagesURL;
        OutputMap omap;
        String selectorDiv;
        String mainDiv;
        String footerDiv;
        String modelAlgName = statsJsonGeneratorInput.getModelAlgorithmName();
        // The algorithm name, when present, is put in front of the model type name: algorithm "X"
        // and model name "Model" give "X Model" for the menu title and the error box.
        if(modelAlgName != null && modelAlgName.length() > 0) {
            modelName = modelAlgName + " " + modelName;
        }
        
        // The header is written before the item check so that the error branch and the normal
        // branch both sit between the same header and the footer added after the if.
        rtnVal = build_HTML_Header(statsJsonGeneratorInput, responseItemsSpecification, pageTitle, globalFormatOptions,
                _uuid, localizationProcessor, statsJsonGeneratorInput.getLocale());

        List<_ResponseItem> responseItems = responseItemsSpecification.getResponseItems();

        if (null == responseItems || responseItems.size() == 0) {   // no items to show, so show an error message
            LogUtils.getInstance().setAttribute("num_items", 0);
            // The full log message is passed as the debug text; when it is non-null,
            // buildErrorMessage wraps the box in its own html, head and body and also stores that
            // text Base64-encoded as data-debug.
            rtnVal += buildErrorMesgDiv(modelName, statsJsonGeneratorInput, localizationProcessor, globalFormatOptions,
                    LogUtils.getInstance().getFullMessage());
        } else {
            LogUtils.getInstance().setAttribute("num_items", responseItems.size());
            if (_uuid == null) {
                mvUUID = "";
            } else {
                // Dashes become underscores because this suffix also ends up inside JavaScript
                // function names such as divSwitcher_..., where a dash is not allowed; "1a2b-3c"
                // becomes "_1a2b_3c".
                mvUUID = "_" + _uuid.toString().replace('-', '_');
            }
            // Icon base URL: assets root + images path + style name; OutputMap receives it to
            // build its image links.
            imagesURL = globalFormatOptions.getHtmlAssetsRootUrl() + IMAGE_ROOT + globalFormatOptions.getStyle();
            // generate the output structure and layout, based on the number of results
            omap = new OutputMap(responseItemsSpecification.getResponseItems(), localizationProcessor, mvUUID,
                    imagesURL);
            omap.setRepackageInfo(responseItemsSpecification.getRepackageInfo());
            // The layout is worked out once here, before either builder below reads the map's
            // navigation or title HTML.
            omap.determineLayout();

            // generate the output, where the data goes
            selectorDiv = build_SelectorDIV(modelName, omap, statsJsonGeneratorInput, globalFormatOptions, _uuid,
                    description);
            mainDiv = buildMainDIV(modelName, omap, responseItemsSpecification, statsJsonGeneratorInput,
                    globalFormatOptions, _uuid, description);
            footerDiv = build_MainDIV_Footer();
            // Order in the page: left menu (empty in compact format), then the right pane, then
            // the footer the base builder supplies.
            rtnVal += selectorDiv + mainDiv + footerDiv;
        }
        rtnVal += build_HTML_Footer(globalFormatOptions);        
        LogUtils.getInstance().setEndTime("build_html");
        return rtnVal;
    }

    /**
     * "&" is replaced first; doing it later would turn the "&lt;" made from "<" into "&amp;lt;".
     * Example: "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;". A null text is returned as null.
     */
    private static String escapeHtml(final String text) {
        if (null == text) {
            return null;
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**
     * Compresses the text through AbstractOutputModel under the given file name, then
     * Base64-encodes the bytes; a null value gives null and nothing is compressed.
     */
    private static String getCompressedBase64String(final String value, final String fileName) {
        String retval = null;
        if(null != value) {
            byte[] compressedValue = AbstractOutputModel.getCompressedString(value, fileName);
            Base64.Encoder encoder = Base64.getEncoder();
            retval = new String(encoder.encode(compressedValue));
        }
        return retval;
    }

    /**
     * Returns null when the input is null or holds no PMML container; otherwise the PMML text
     * compressed and Base64-encoded under the name "pmml.xml".
     */
    private static String getPMMLEncoded(final StatsJsonGeneratorInput statsJsonGeneratorInput) {
        String pmml64Str = null;
        if(null != statsJsonGeneratorInput) {
            InputContainer inputContainer = statsJsonGeneratorInput.getInputContainer();
            PMML pmml = inputContainer.getContainerWithoutException(ContainerType.PMML);
            if (pmml != null) {
                pmml64Str = getCompressedBase64String(pmml.getPMML(), "pmml.xml");
            }
        }
        return pmml64Str;
    }

    /**
     * Same pattern as getPMMLEncoded for the StatXML container, stored under "statxml.xml"; null
     * when the input or the container is missing.
     */
    private static String getStatXMLEncoded(StatsJsonGeneratorInput statsJsonGeneratorInput) {
        String stat64XMLStr = null;
        if(null != statsJsonGeneratorInput) {
            InputContainer inputContainer = statsJsonGeneratorInput.getInputContainer();
            StatXML statXML = inputContainer.getContainerWithoutException(ContainerType.STATXML);
            if (statXML != null) {
                stat64XMLStr= getCompressedBase64String(statXML.getStatXMML(), "statxml.xml");
            }
        }
        return stat64XMLStr;
    }

    /**
     * Uses the raw visualization JSON string if the container has one; otherwise it serializes the
     * parsed JSON container. If serialization throws, jsonStr stays null and so the result is
     * null.
     */
    private static String getJsonEncoded(final StatsJsonGeneratorInput statsJsonGeneratorInput) {
        String json64Str = null;
        if(null != statsJsonGeneratorInput) {
            InputContainer inputContainer = statsJsonGeneratorInput.getInputContainer();
            String jsonStr = inputContainer.getContainerWithoutException(ContainerType.MODEL_VIS_JSON);
            if (null == jsonStr) {
                MokshaJson mokshaJson =
                    inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
                if (null != mokshaJson) {
                    try {
                        jsonStr = mokshaJson.getJSON().serialize();
                    } catch (Exception e) {}
                }
            }
            json64Str= getCompressedBase64String(jsonStr, "moksha.json");
        }
        return json64Str;
    }

    /**
     * Builds extra attribute text for the menu title div, each piece starting with a space so it
     * can follow the tag name directly. The size limit defaults to 50000 characters; the
     * INPUT_MAX_LEN environment variable overrides it, and a value that does not parse falls back
     * to 50000.
     */
    private static String getInputAttributes(final StatsJsonGeneratorInput statsJsonGeneratorInput) {
        String retval = "";
        Integer maxLen = Integer.valueOf(50000);
        final String envMax = System.getenv("INPUT_MAX_LEN");
        if (null != envMax) {
            try {
                maxLen = Integer.parseInt(envMax);
            } catch (NumberFormatException e) {
                maxLen = Integer.valueOf(50000);
            }
        }

        // Gets the encoded inputs
        String pmml64Str = getPMMLEncoded(statsJsonGeneratorInput);
        String stat64XMLStr = getStatXMLEncoded(statsJsonGeneratorInput);
        String json64Str = getJsonEncoded(statsJsonGeneratorInput);

        // Each payload is added only when its encoded length is strictly below the limit: with the
        // default limit, a 49999-character string is added and a 50000-character one is left out.
        if(null != pmml64Str) {
            if(pmml64Str.length() < maxLen) {
                retval += " data-pmml64=\"" + pmml64Str + "\"";
            }
        }
        if(null != stat64XMLStr) {
            if(stat64XMLStr.length() < maxLen) {
                retval += " data-statxml64=\"" + stat64XMLStr + "\"";
            }
        }
        if(null != json64Str) {
            if(json64Str.length() < maxLen) {
                retval += " data-json64=\"" + json64Str + "\"";
            }
        }

        // The double-click download handler and the accessibility attributes are added only if at
        // least one payload was attached; with none, the empty string is returned and the title
        // div stays plain.
        if(retval.length() > 0) {
            retval += " ondblclick=\"MdlVizUtils.downloadInputs(this)\"";
        }

        if(retval.length() > 0) {
            retval += " role=\"log\" aria-label=\"debug\"";
        }

        return retval;
    }

    /**
     * Unlike buildErrorMesgDiv, each input's PMML, StatXML and JSON text is Base64-encoded as raw
     * bytes in the platform default charset, with no compression.
     */
    public static String buildAutoModelsErrorMesgDiv(
            String target,
            List<_AutoModelInput> autoModelInputs,
            final LocalizationProcessorBase lp,
            final _GlobalFormatOptions gfo)
    {
        HashMap<String,String> debugData = new HashMap<String,String>();
        if (null != autoModelInputs && !autoModelInputs.isEmpty()) {
            Integer idx = 0;
            // Attribute names get the input's list position as a suffix (data-pmml64_0,
            // data-json64_2, ...); empty or null fields are skipped, but idx still goes up on
            // every pass so a suffix always matches the position in the list.
            for(_AutoModelInput ami : autoModelInputs) {
                String pmml = ami.getPmml();
                Encoder encoder = Base64.getEncoder();
                if ((null != pmml) && !pmml.isEmpty()) {
                    debugData.put("data-pmml64_" + idx.toString(),
                            new String(encoder.encode(pmml.getBytes())));
                }
                String statXML = ami.getStatxml();
                if ((null != statXML) && !statXML.isEmpty()) {
                    debugData.put("data-statxml64_" + idx.toString(),
                            new String(encoder.encode(statXML.getBytes())));
                }
                String json = ami.getMoksha_json();
                if ((null != json) && !json.isEmpty()) {
                    debugData.put("data-json64_" + idx.toString(),
                            new String(encoder.encode(json.getBytes())));
                }
                idx++;
            }
        }
        // A null model line leaves out the model type row; passing "" rather than null as debug
        // makes buildErrorMessage return a complete html document.
        return buildErrorMessage(null, target, debugData, lp, gfo, "");
    }
    
    public static String buildTimeSeriesErrorMesgDiv(
            final LocalizationProcessorBase lp,
            final _GlobalFormatOptions gfo)
    {
        // The model line is the localized "Time Series"; the null target shows the localized
        // "Unknown", there are no data attributes, and the "" debug value gives a complete html
        // document.
        return buildErrorMessage(lp.process("Time Series"), null, null, lp, gfo, "");
    }

    public static String buildErrorMesgDiv(String modelName, final StatsJsonGeneratorInput statsJsonGeneratorInput,
            final LocalizationProcessorBase localizationProcessor,
            final _GlobalFormatOptions globalFormatOptions, String debug) {

        String modelNameNew = "";
        if(modelName != null && !modelName.isEmpty()) {
            modelNameNew = modelName;
        } else {
            modelNameNew = localizationProcessor.process("IDS_UNKNOWN_MODEL");
        }
        // The shown line is "<localized Model_Type>: <name>", with the localized unknown-model
        // text standing in when no name is given.
        modelNameNew = localizationProcessor.process("Model_Type") + ": " + modelNameNew;
        String targetName = "";
        if(null != statsJsonGeneratorInput) {
            // The target name is read from position 2 of the target info array; the same array
            // gives the right pane's subtitle as "[0] : [2]".
            if(statsJsonGeneratorInput.getTargetInfo() != null) {
                targetName = statsJsonGeneratorInput.getTargetInfo()[2];
            }
        }
        HashMap<String,String> debugData = new HashMap<String,String>();

        String pmml64Str = getPMMLEncoded(statsJsonGeneratorInput);
        if(null != pmml64Str) {
            debugData.put("data-pmml64", pmml64Str);
        }

        String stat64XMLStr = getStatXMLEncoded(statsJsonGeneratorInput);
        if(null != stat64XMLStr) {
            debugData.put("data-statxml64", stat64XMLStr);
        }

        String json64Str= getJsonEncoded(statsJsonGeneratorInput);
        if(null != json64Str) {
            debugData.put("data-json64", json64Str);
        }

        // The debug text is kept Base64-encoded in data-debug beside the model inputs, and it is
        // also passed on as non-null, which decides whether a full document is produced.
        if (null != debug) {
            Encoder encoder = Base64.getEncoder();
            String base64String = new String(encoder.encode(debug.getBytes()));
            debugData.put("data-debug", base64String);
        }

        return buildErrorMessage(modelNameNew, targetName, debugData, localizationProcessor, globalFormatOptions, debug);
    }

    private static String buildErrorMessage(String modelTypeLine, String targetName,
            HashMap<String,String> debugData,
            final LocalizationProcessorBase localizationProcessor,
            final _GlobalFormatOptions globalFormatOptions, String debug) {
        // A non-null debug value, even an empty one, makes the result a standalone document that
        // loads the viewer script and style sheets; with null only the error div fragment is
        // returned.
        String rtnVal = "";
        if (null != debug) {
            String baseURL = globalFormatOptions.getHtmlAssetsRootUrl()
                    + "/mdlvr/assets/" + "1.0.0";
            String javaScriptVersPrefix = "<script src=\"" + baseURL + "/javascripts/";
            String styleSheetVersPrefix = "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + baseURL + "/stylesheets/";
            rtnVal += "<html lang=\"en\">" + "<head><meta charset=\"UTF-8\"><title>";
            rtnVal += localizationProcessor.process("Model_Visualization");
            rtnVal += "</title>\n";

            rtnVal += javaScriptVersPrefix + "modelViewer.js\"></script>\n";
            // The MV style file path from the options is put in front of the stylesheet name,
            // while looks.css comes from a folder named after the style.
            rtnVal += styleSheetVersPrefix + globalFormatOptions.getMVStyleFilePath() + "modelViewer.css\">\n";
            rtnVal += styleSheetVersPrefix + globalFormatOptions.getStyle() + "/looks.css\">\n";
            rtnVal += "</head>\n<body>\n";
        }
        // This one has the debug data attributes
        Div errDiv = new Div();
        errDiv.setCSSClass("errorMessage");
        if(null != debugData) {
            // Each debug entry becomes an attribute of the outer error div; HashMap gives no set
            // iteration order, so the attribute order in the output can vary.
            for(final Iterator<Map.Entry<String, String>> it = debugData
                    .entrySet().iterator(); it.hasNext();) {
                Map.Entry<String, String> pair = it.next();
                errDiv.setAttribute(pair.getKey().toString(), pair.getValue().toString());
            }
        }
        Div imageDiv = new Div();
        errDiv.appendChild(imageDiv);
        imageDiv.setCSSClass("noDataImage errMsgInner");
        final Img image = new Img("", globalFormatOptions.getHtmlAssetsRootUrl() + IMAGE_ROOT + "get_information.svg");
        // image -> imageDiv -> errDiv: going up two parents from the image reaches the div that
        // holds the data attributes for the download script.
        image.setAttribute("ondblclick", "MdlVizUtils.downloadInputs(this.parentElement.parentElement)");
        imageDiv.appendChild(image);
        
        Div textDiv = new Div();
        errDiv.appendChild(textDiv);
        textDiv.setCSSClass("noDataText errMsgInner");
        
        Div title1Div = new Div();
        textDiv.appendChild(title1Div);
        title1Div.setCSSClass("title1");
        title1Div.appendText(localizationProcessor.process("Not_enough_Data"));
        // The model line row is left out when the line is null or empty, as for the auto-model
        // error box.
        if (null != modelTypeLine && !modelTypeLine.isEmpty()) {
            Div title2Div = new Div();
            textDiv.appendChild(title2Div);
            title2Div.setCSSClass("title2");
            title2Div.appendText(escapeHtml(modelTypeLine));
        }
        // An empty or missing target shows the localized "Unknown" in the target row.
        String targetNameNew = "";
        if(targetName != null && targetName.length() > 0) {
            targetNameNew = targetName;
        } else {
            targetNameNew = localizationProcessor.process("Unknown");
        }
        Div title3Div = new Div();
        textDiv.appendChild(title3Div);
        title3Div.setCSSClass("title3");
        title3Div.appendText(localizationProcessor.process("IDS_TARGET") + ": " +  escapeHtml(targetNameNew));

        // Parse the fragment into a document and take the body html
        final Document doc = Jsoup.parseBodyFragment(errDiv.write());
        // Full-document mode appends the div after the head opened above and closes body and html
        // itself.
        if(null != debug) {
            String divStr = doc.body().html();
            rtnVal += divStr;
            rtnVal += "</body></html>";
            return rtnVal;
        }
        return doc.body().html();
    }

    /**
     * Part 2 of the html, generates the left hand menu
     * 
     * @param modelName
     *            nice type of model for title
     * @param omap
     *            the object that determines how the visualizations are laid out
     * @param statsJsonGeneratorInput input information to StatsJsonGenerator
     * @param globalFormatOptions
     *            formatting options
     * @param uuid the UUID used to create different variables
     * @param description the model description shown in the help tooltip
     * @return the html for the menu
     */
    private static String build_SelectorDIV(final String modelName, final OutputMap omap,
            final StatsJsonGeneratorInput statsJsonGeneratorInput, final _GlobalFormatOptions globalFormatOptions,
            final UUID uuid, final String description) {
        // Writes markup only when the results format is "full"; any other format returns an empty
        // string, and buildMainDIV then writes the compact dropdown instead.
        final LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
                statsJsonGeneratorInput.getLocale());
        String mvUUID = "";
        String rtnVal = "";
        if (uuid == null) {
            mvUUID = "";
        } else {
            // Derived the same way as in getNGWBCanvasHTMLEx, so the pane and button ids here
            // match the right pane ids that buildMainDIV writes.
            mvUUID = "_" + uuid.toString().replace('-', '_');
        }
        final String helpDiv = buildHelpDiv(globalFormatOptions, description, localizationProcessor);

        if (globalFormatOptions.getHtmlResultsFormat().equals("full")) {
            rtnVal += "	<div class=\"mdlvr\">\n";
            rtnVal += build_ShowHideMenuButtonsDivs(globalFormatOptions, mvUUID, localizationProcessor);
            rtnVal += "		<div id=\"left_pane_div" + mvUUID + "\" class=\"mdlvr left_pane_div\" role=\"navigation\">\n";
            // The title div carries the encoded model inputs from getInputAttributes, so
            // double-clicking the model name can download them; the tag closes only after those
            // attributes.
            rtnVal += "			<div tabindex=0 class=\"leftTitle\"";
            rtnVal += getInputAttributes(statsJsonGeneratorInput);
            rtnVal += ">" + escapeHtml(modelName) + "\n";
            rtnVal += helpDiv;
            rtnVal += "			</div>\n"; // end leftTitle
            rtnVal += "			<div class=\"mdlvr left_pane_menu_div\" style=\"overflow-y:auto;\">\n";
            // Menu entries come entirely from the OutputMap, which determineLayout has already set
            // up.
            rtnVal += omap.getNavigationPaneHTML();

            rtnVal += "			</div>\n"; // end #left_pane_menu
            rtnVal += "		</div>\n"; // end #left_pane
            rtnVal += "	</div>\n"; // end #mdlvr
        }
        return rtnVal;
    }

    /**
     * In "full" format the map's title HTML is wrapped in a focusable vTitle1 div with the main
     * role; otherwise the bare title HTML is returned.
     */
    private static String getTitle1(final String mvUUID, final OutputMap omap,
            final LocalizationProcessorBase localizationProcessor, final _GlobalFormatOptions globalFormatOptions) {
        final StringBuilder header = new StringBuilder();
        final boolean isFull = globalFormatOptions.getHtmlResultsFormat().equals("full");
        if (isFull) {
            header.append("	  <div tabindex=0 class=\"vTitle1\" role=\"main\" id=\"vTitle1"
                    + mvUUID + "\">\n");
        }
        header.append(omap.getTitleHTML());
        if (isFull) {
            header.append("	  </div>\n");
        }
        return header.toString();
    }

    /**
     * Part 3 of the html, generates the right hand display
     * 
     * @param modelName
     *            nice type of model for title
     * @param omap
     *            the object that determines how the visualizations are laid out
     * @param responseItemsSpecification
     *            the standardized, repacked model information
     * @param statsJsonGeneratorInput input information to StatsJsonGenerator
     * @param globalFormatOptions
     *            formatting options
     * @param uuid the UUID used to create different variables
     * @param description the model description shown in the help tooltip
     * @return the main html
     */
    private static String buildMainDIV(final String modelName, final OutputMap omap,
            final _ResponseItemsSpecification responseItemsSpecification,
            final StatsJsonGeneratorInput statsJsonGeneratorInput,
            final _GlobalFormatOptions globalFormatOptions, final UUID uuid, final String description) {
        
        final LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
                statsJsonGeneratorInput.getLocale());
        
        final String uuidStr;
        if (null == uuid) {
            // With no UUID a random one is made; uuidStr also becomes the nonce on the
            // default-item script below.
            uuidStr = UUID.randomUUID().toString();
        } else {
            uuidStr = uuid.toString();
        }

        String commonControl = statsJsonGeneratorInput.getCommonControlHTML();

        List<String> commonItemIDs = responseItemsSpecification.getItemIDsForCommon();

        List<_ResponseItem> responseItems = responseItemsSpecification.getResponseItems();
        String rtnVar = "";
        // Same suffix as the selector pane, so ids such as right_pane_div_... and
        // modelVisualization_..._N match the menu's references.
        String mvUUID = "_" + uuidStr.replace('-', '_');
        RepackageInfo repackageInfo = responseItemsSpecification.getRepackageInfo();

        String header;
        int vizCounter;
        if (globalFormatOptions.getHtmlResultsFormat().equals("full")) {
            header = "	<div id=\"right_pane_div" + mvUUID + "\" class=\"mdlvr right_pane_div\" style=\"overflow: auto;\">\n";
            header += getTitle1(mvUUID, omap, localizationProcessor, globalFormatOptions);

            // A non-breaking space stands in when there is no target info; otherwise the subtitle
            // is "[0] : [2]" of the target info array, both parts escaped.
            String targetTitle = "&nbsp;";
            if(statsJsonGeneratorInput.getTargetInfo() != null) {
                targetTitle = 
                        escapeHtml(statsJsonGeneratorInput.getTargetInfo()[0]) + " : "
                        + escapeHtml(statsJsonGeneratorInput.getTargetInfo()[2]);
            }
            header += "\n\t  <div tabindex=0 class=\"vTitle2\" id=\"vTitle2"
                    + mvUUID + "\">" + targetTitle + "</div>\n";            
            header += "\t  <hr class=\"sectionSplitter\">\n";
            header += "\t  <div class=\"titleBuffer\"></div>\n";

            // The shared control HTML from the input is inserted unchanged under the titles; its
            // presence later decides whether showSelect calls are written.
            header += commonControl;
        } else {
            // Compact format: the right pane gets an extra class, and instead of a left menu a
            // header with the model name, help icon and a dropdown that picks which item to show.
            header = "	<div id=\"right_pane_div" + mvUUID
                    + "\" class=\"mdlvr right_pane_div right_panel_compact\" style=\"overflow: auto;\">\n";
            int numberOfItems = responseItems.size();
            header += "<div class='compact-header'>";
            String helpDiv = buildHelpDiv(globalFormatOptions, description, localizationProcessor);
            header += "<div><label style='font-size: 20px'>" + escapeHtml(modelName) + helpDiv + "</label></div>";
            header += "<div>" + "<div>";
            // Option values are "showModelVisualization<suffix>_<n>", and visComboItemChanged
            // reacts to a change of choice.
            header += "      <ul class='section_item' style='width: 250px'>\n"
                    + "        <select id='chart_type_list' class='custom_select_01' onchange='visComboItemChanged()'>\n";
            vizCounter = 1;
            for (int x = 0; x < numberOfItems; x++) {
                _ResponseItem responseItem = responseItems.get(x);
                String itemName = responseItem.getName();
                String id = responseItem.getId();
                // A positive instance number is added to the id as "#n" (for example "table.X#2")
                // so that repeated items are looked up in the repackage info one by one.
                if (responseItem.getInstance() > 0) {
                    id = id + "#" + Integer.toString(responseItem.getInstance());
                }
                int comboItemIndex = getComboItemIndex(repackageInfo, id);
                if (comboItemIndex >= 0) {
                    RepackageItem repackageItem = getComboValue(repackageInfo, id);
                    if (repackageItem != null) {
                        // Standard and grid combos appear as one option: index 0 gets the combo
                        // title and later members are skipped. In controller combos, FIRST skips
                        // member 0 and LAST skips the final member.
                        if (repackageItem.getType() == RepackageItem.Type.STANDARD
                                || repackageItem.getType() == RepackageItem.Type.GRID_LAYOUT) {
                            if (comboItemIndex > 0) {
                                continue;
                            } else {
                                itemName = repackageItem.getTitle();
                            }
                        } else if (repackageItem.getControllerPosition() == RepackageItem.ControllerPosition.FIRST
                                && comboItemIndex == 0) {
                            continue;
                        } else if (repackageItem.getControllerPosition() == RepackageItem.ControllerPosition.LAST
                                && comboItemIndex == repackageItem.getNumItems() - 1) {
                            continue;
                        }
                    }
                }
                // The counter goes up only for written options. Items A, a standard combo (B, C),
                // then D give options _1 A, _2 combo title, _3 D.
                header += "        <option value = 'showModelVisualization" + 
                        mvUUID + "_" + (vizCounter++) + "'>" + itemName + "</option>\n";
            }

            header += "        </select>\n" + "      </ul></div>\n";
            header += omap.getTitleTooltipHTML();
            header += "</div>" + "</div>";
        }

        // Looks for the 1-based display number of the item whose id equals the default id from the
        // options; when no id is given or none matches, the default stays 1.
        vizCounter = 1;
        int defaultVisItemIndex = 1;
        String defaultVisItemId = globalFormatOptions.getDefaultVisId();
        if(defaultVisItemId != null && defaultVisItemId.length() > 0) {
            for (_ResponseItem responseItem : responseItems) {
                if (responseItem != null) {
                    // Only items with data are counted, and non-first members of standard or grid
                    // combos are not, because they share their first member's wrapper. For [A, B
                    // combo 0, C combo 1, D] with default "D", the counts run A=1, B=2, C skipped,
                    // D=3.
                    if (responseItem.getData().length() > 0) {
                        boolean newItem = true;
                        String id = responseItem.getId();
                        RepackageItem repackageItem = getComboValue(repackageInfo, id);
                        int comboItemIndex = getComboItemIndex(repackageInfo, id);
                        if (comboItemIndex >= 0 && repackageItem != null) {
                            if ((repackageItem.getType() == RepackageItem.Type.STANDARD
                                    || repackageItem.getType() == RepackageItem.Type.GRID_LAYOUT)
                                    && comboItemIndex > 0) {
                                newItem = false;
                            }
                        }
                        // The match is checked before the counter goes up, so the found item gets
                        // its own number and not the next one.
                        if (responseItem.getId().equals(defaultVisItemId)) {
                            defaultVisItemIndex = vizCounter;
                            break;
                        }
                        if(newItem) {
                            vizCounter++;
                        }
                    }
                }
            }
        }
        
        rtnVar = "\n";
        vizCounter = 1;
        // okToAdd turns true once a wrapper opens at or after the default item's number; added
        // keeps the divSwitcher script to a single copy.
        boolean okToAddCallToDivSwitcher = false;
        boolean addedCallToDivSwitcher = false;

        // Null items and items with empty data are skipped entirely and use up no display number.
        for (_ResponseItem responseItem : responseItems) {
            if (responseItem != null) {
                if (responseItem.getData().length() > 0) {
                    StringBuilder curResponseItem = new StringBuilder();
                    // Display ids look like "modelVisualization_<suffix>_3"; the number matches
                    // data-item and the option values.
                    String idSuffix = mvUUID + "_" + vizCounter;
                    String htmlId = "modelVisualization" + idSuffix;
                    String id = responseItem.getId();
                    String legendStr = responseItem.getAdditionalInfo();
                    if (responseItem.getInstance() > 0) {
                        id = id + "#" + Integer.toString(responseItem.getInstance());
                    }
                    // For a standard or grid combo of three, the wrapper opens at index 0 and
                    // closes at index 2, so members 1 and 2 sit inside the first member's wrapper.
                    // Controller members each open a div, but only the last closes the outer
                    // wrapper.
                    boolean addModelVisualizationDivWrapper = true; 
                    boolean endModelVisualizationDivWrapper = true; 
                    boolean isStandardComboItem = false; 
                    boolean isControllerComboItem = false;
                    boolean isGridLayoutComboItem = false;
                    RepackageItem repackageItem = getComboValue(repackageInfo, id);
                    int comboItemIndex = getComboItemIndex(repackageInfo, id);
                    if (comboItemIndex >= 0 && repackageItem != null) {
                        isStandardComboItem = repackageItem.getType() == RepackageItem.Type.STANDARD;
                        isControllerComboItem = repackageItem.getType() == RepackageItem.Type.CONTROLLER;
                        isGridLayoutComboItem = repackageItem.getType() == RepackageItem.Type.GRID_LAYOUT;
                        if ((isStandardComboItem || isGridLayoutComboItem) && comboItemIndex > 0) {
                            addModelVisualizationDivWrapper = false;
                        }
                        if (comboItemIndex < repackageItem.getNumItems() - 1) {
                            endModelVisualizationDivWrapper = false;
                        }
                    }

                    if(addModelVisualizationDivWrapper) {
                        if (repackageItem != null) {
                            String containerStylesStr = repackageItem.getContainerStylesStr();
                            if(containerStylesStr != null && containerStylesStr.length() > 0) {
                                curResponseItem.append(containerStylesStr);
                            }
                        }
                        // Controller members after the first get an inner div instead of a new
                        // top-level wrapper; a splitter line is drawn only before member 1,
                        // between the controller and its content.
                        if (isControllerComboItem && comboItemIndex > 0) {
                            if (comboItemIndex == 1) {
                                curResponseItem.append("      <hr class=\"comboSectionSplitter\">\n");
                            }
                            curResponseItem.append("      <div class=\"modelVisualizationInnerDiv ");
                        } else {
                            curResponseItem.append("      <div class=\"modelVisualizationDiv ");
                        }
                        if (repackageItem != null) {
                            String containerClassStr = repackageItem.getContainerClassesStr();
                            if(containerClassStr != null && containerClassStr.length() > 0) {
                                curResponseItem.append(containerClassStr + " ");
                            }
                        }
                        curResponseItem.append("modelVisualizationDiv" + mvUUID);
                        
                        // With RequireJS the first wrapper (number 1) starts visible; otherwise
                        // every wrapper starts hidden, because numbers start at 1, and only the
                        // divSwitcher script shows one.
                        int displayNoneStartsAt = 0;
                        if (globalFormatOptions.getRequireJS()) {
                            displayNoneStartsAt = 1;
                        }
                        // Controller members take their classes, closing quote and hidden style
                        // from the combo helper; they are hidden past the visibility threshold, or
                        // when they are non-first and the combo asks for its children to be
                        // hidden.
                        if (isControllerComboItem) {
                            boolean hideDiv = vizCounter > displayNoneStartsAt || 
                                    (comboItemIndex > 0 && repackageItem.getHideChildrenFlag());
                            curResponseItem.append(getComboClassAndStylesString(repackageItem, comboItemIndex, hideDiv));
                        } else {
                            // Items that are not controller members get the "multi<suffix>_<n>"
                            // class, and the class attribute is closed here; their hidden state is
                            // set by the display style just below.
                            curResponseItem.append(" multi" + mvUUID + "_" + vizCounter + "\"");
                        }
                        curResponseItem.append(" id=\"" + htmlId + "\" data-item=\"" + vizCounter + "\"");
    
                        if (vizCounter > displayNoneStartsAt && !isControllerComboItem) {
                            curResponseItem.append(" style=\"display: none;\"");
                        }
                        curResponseItem.append(">\n");

                        // With the default at 1 the first opened wrapper allows the script;
                        // otherwise it waits until the counter reaches the default item's number.
                        if(defaultVisItemIndex == 1 || vizCounter >= defaultVisItemIndex) {
                            okToAddCallToDivSwitcher = true;
                        }
                    }
                    boolean isChart = false;
                    boolean hasHTML = hasHTML(responseItem);
                    boolean isSquareChart = isSquareEChart(responseItem);
                    // These four formats count as charts: they get chart div ids and classes and
                    // have the "chart." prefix removed from their ids; all others are handled as
                    // tables.
                    if ((responseItem.getFormat().equalsIgnoreCase("interactive-js-brunel")
                            || responseItem.getFormat().equalsIgnoreCase("html-chart")
                            || responseItem.getFormat().equalsIgnoreCase("html-chart-array")
                            || responseItem.getFormat().equalsIgnoreCase("interactive-js-brunel-array"))) {
                        isChart = true;
                    }
                    String title = "";
                    if(null != repackageItem) {
                        title = repackageItem.getTitle();
                    }
                    // Outside any combo the index is -1, so the item's own name is used; a combo's
                    // first member shows the combo title instead.
                    String itemName = (comboItemIndex == 0) ? title : responseItem.getName();
                    String tooltip = itemName;
                    if(null != repackageItem) {
                        tooltip = repackageItem.getTooltip();
                    }
                    String itemInfoTooltip = (comboItemIndex == 0) ? tooltip : responseItem.getDescription();
                    if(itemInfoTooltip.isEmpty()) {
                        itemInfoTooltip = itemName;
                    }
                    // The type prefix is removed only when it starts the id: "chart.ROC" in a
                    // chart format gives "ROC" and the id chartDivROC_<suffix>, while an id
                    // without the prefix is kept whole.
                    String itemPrefix = isChart ? "chart." : "table.";
                    int itemIdIdx = id.indexOf(itemPrefix);
                    String itemId = itemIdIdx == 0 ? id.substring(itemPrefix.length()) : id;
                    if(isChart) {
                        // Non-first chart members of a combo get the combo's vertical divider
                        // markup, when it has one, before their div.
                        if (comboItemIndex > 0 && repackageItem != null) {
                            if (repackageItem.getVerticalDivider().length() > 0) {
                                curResponseItem.append("        " + repackageItem.getVerticalDivider() + "\n");
                            }
                        }
                        
                        // An item with a dropdown control has that control written first; chart
                        // items then use the chartArrayDiv id prefix instead of chartDiv.
                        if(responseItem.getDropDownListControl() != null) {
                            curResponseItem.append(responseItem.getDropDownListControl());
                            curResponseItem.append("        <div id=\"chartArrayDiv" +
                                    itemId + mvUUID + "\" class=\"chartDiv vDiv");
                        } else {
                            curResponseItem.append("        <div id=\"chartDiv" +
                                    itemId + mvUUID + "\" class=\"chartDiv vDiv");
                        }
                        if (hasHTML) {
                            curResponseItem.append(" hasHTML");
                        }

                        if(isSquareChart) {
                            curResponseItem.append(" square");
                        }
                    } else {
                        if(responseItem.getDropDownListControl() != null) {
                            curResponseItem.append(responseItem.getDropDownListControl());
                        }
                        // Table divs are made focusable with tabindex 0; their class attribute
                        // stays open so the combo helper or the closing quote below can finish it.
                        curResponseItem.append("        <div " + "id=\"tableDiv" + itemId + mvUUID + "\" ");
                        curResponseItem.append(" tabindex=0 ");
                        curResponseItem.append(" class=\"tableDiv vDiv");
                        // The format string is compared with the DATATABLES_TABLE name, and a
                        // match adds the hasDataTable class.
                        if (responseItem.getFormat().toString().
                                equals(VISUALIZATION_FORMATS.DATATABLES_TABLE.toString())) {
                            curResponseItem.append(" hasDataTable");
                        }
                        if (hasHTML) {
                            curResponseItem.append(" hasHTML");
                        }
                    }
                    // Standard and grid combo members finish the class attribute through the combo
                    // helper; a non-first member is hidden when the combo hides children, and the
                    // dropdown flag can add extra margin to the style.
                    if (isStandardComboItem || isGridLayoutComboItem) {
                        curResponseItem.append(
                                getComboClassAndStylesString(repackageItem, comboItemIndex, 
                                        comboItemIndex > 0 && repackageItem.getHideChildrenFlag(),
                                        responseItem.getDropDownListControl() != null));
                    } else {
                        curResponseItem.append("\"");
                    }

                    // data-id uses the model type and the raw item id without the "#instance"
                    // suffix; data-t2 repeats the pane's target subtitle.
                    curResponseItem.append(" data-t1=\"" + itemName + "\"");
                    curResponseItem.append(" data-id=\"" + statsJsonGeneratorInput.getModelType().toString() + 
                            "." + responseItem.getId() + "\"");
                    String targetTitle = "&nbsp;";
                    if(statsJsonGeneratorInput.getTargetInfo() != null) {
                        targetTitle = 
                                escapeHtml(statsJsonGeneratorInput.getTargetInfo()[0]) + " : "
                                + escapeHtml(statsJsonGeneratorInput.getTargetInfo()[2]);
                    }
                    curResponseItem.append(" data-t2=\"" + targetTitle + "\"");
                    curResponseItem.append(">\n");

                    // Item data in a default image format is used directly as the image source,
                    // with the localized "embeddedImage" label and the item name as alt text.
                    if (AbstractOutputModel.searchDefaultImageFormats(responseItem.getFormat())) {
                        final String embedded = localizationProcessor.process("embeddedImage");
                        curResponseItem.append("<img style=\"margin-top:30px;\" alt=\""
                                + embedded + ": ");
                        curResponseItem.append(responseItem.getName() + "\" src=\"");
                        curResponseItem.append(responseItem.getData());
                        curResponseItem.append("\" />");
                    } else {
                        
                        // The extra info text is treated as a legend: placed above the data for
                        // TOP, and below it for BOTTOM or RIGHT.
                        if (legendStr != null && legendStr.length() > 0 &&
                                responseItem.getLegendLoc() == CUSTOM_LEGEND_POSITION.TOP) {
                            // this if statement is in case we want to push the legend above the item
                            curResponseItem.append(responseItem.getAdditionalInfo());
                        }
                        // Every line of the item data after the first is indented by three tabs to
                        // match the surrounding markup.
                        curResponseItem.append("			"
                                + responseItem.getData().replaceAll("\n", "\n			").replaceAll("\n\n", "\n"));
                        if (legendStr != null && legendStr.length() > 0 &&
                                (responseItem.getLegendLoc() == CUSTOM_LEGEND_POSITION.BOTTOM
                                || responseItem.getLegendLoc() == CUSTOM_LEGEND_POSITION.RIGHT)) {
                            curResponseItem.append(responseItem.getAdditionalInfo());
                        }
                    }

                    // Closes the chart or table div; controller members after the first also close
                    // the inner div opened for them.
                    curResponseItem.append("\n        </div>\n");
                    if (isControllerComboItem && comboItemIndex > 0) {
                        curResponseItem.append("        </div>\n");
                    }
                    
                    // The script is written once, at the first allowed place that is outside a
                    // combo or at a combo's last member, so it follows the combo's full content;
                    // it calls the page's divSwitcher<suffix> function with the default item's div
                    // id.
                    if (!addedCallToDivSwitcher && okToAddCallToDivSwitcher &&
                            (repackageItem == null || repackageItem.getItems().size() == comboItemIndex + 1)) {
                        curResponseItem.append("      <script nonce=\"" + uuidStr + "\">\n");
                        curResponseItem.append("        divSwitcher" + mvUUID + "('modelVisualization" + 
                                mvUUID + "_" + defaultVisItemIndex + "');\n");
                        // With a shared control on the page, showSelect shows or hides it
                        // depending on whether the item where the script is written is in the
                        // common list; chart ids pass null, table ids pass the id without
                        // "table.".
                        if(commonControl != null && commonControl.length() > 0 && commonItemIDs != null) {
                            if(commonItemIDs.contains(id)) {
                                curResponseItem.append(
                                        "        MdlVizUtils.showSelect(true,  '" + mvUUID + "', ");
                                if(id.startsWith("chart")) {
                                    curResponseItem.append("null");
                                } else {
                                    curResponseItem.append("'" + id.substring("table.".length()) + "'");
                                }
                                curResponseItem.append(");\n");
                            } else {
                                curResponseItem.append(
                                        "        MdlVizUtils.showSelect(false,  '" + mvUUID + "', null);\n");
                            }
                        }
                        curResponseItem.append("      </script>\n");
                        addedCallToDivSwitcher = true;
                    }
                    String echartscript = responseItem.getEchartScript();
                    if (echartscript.length() > 0) {
                        curResponseItem.append(echartscript);
                    }

                    // Only the last member of a combo, or any item outside a combo, closes the
                    // wrapper opened at its first member.
                    if (endModelVisualizationDivWrapper) {
                        curResponseItem.append("      </div>\n");
                    }
                    
                    // The display number goes up only when a wrapper was opened, so the counting
                    // here matches the default-item search.
                    if (addModelVisualizationDivWrapper) {
                        vizCounter++;
                    }

                    rtnVar +=  curResponseItem.toString();
                }
            }
        }
        // Closes the right pane div that the header opened; the header is put in front of the item
        // markup when returning.
        rtnVar += "    </div>\n"; // end div=right_pane_div

        return header + rtnVar;
    }
    
    /**
     * Controller wrappers use this overload, which has no dropdown margin adjustment.
     */
    private static String getComboClassAndStylesString(RepackageItem repackageItem, int comboItemIndex, boolean hide) {
        return getComboClassAndStylesString(repackageItem, comboItemIndex, hide, false);
    }
    
    /**
     * Returns the class and style info for the specified combo item index.
     * 
     * @param repackageItem the combo the item belongs to
     * @param comboItemIndex the item's index within the combo
     * @param hide whether the item starts hidden
     * @param multiTargets whether the item has a drop down list control
     * @return the class and style attribute text
     */
    private static String getComboClassAndStylesString(
            RepackageItem repackageItem, int comboItemIndex, boolean hide, boolean multiTargets) {
        // The result starts with a space, closes the class attribute the caller left open, and may
        // add a style attribute. When the combo gives explicit item classes they are used with its
        // item styles and the hide flag has no effect; otherwise the classes come from orientation
        // and percentage.
        String resultsStr = "";
        String itemClassesStr = repackageItem.getItemClassesStr(comboItemIndex);
        if (itemClassesStr != null && itemClassesStr.length() > 0) {
            resultsStr += " " + itemClassesStr + "\"";
            String itemStylesStr = repackageItem.getItemStylesStr(comboItemIndex);
            if (itemStylesStr != null && itemStylesStr.length() > 0) {
                String itemIDStr = repackageItem.getItem(comboItemIndex);
                // For a multi-target AdditionalMeasuresArray in the bottom pane, the last
                // character of the style text is removed and a top margin added: ` style="top:
                // 40%;"` becomes ` style="top: 40%; margin-top: 50px;"`.
                if (multiTargets && 
                        itemIDStr.equals("table.AdditionalMeasuresArray") && 
                        itemClassesStr.equals("combo_bottom_pane_div")) {
                    String tmpStr = itemStylesStr.substring(0, itemStylesStr.length() - 1);
                    itemStylesStr = tmpStr + " margin-top: 50px;\"";
                }
                resultsStr += itemStylesStr;
            }
        } else {
            String display = "";
            if(hide) {
                display = " display: none;";
            }
            int spacePct = repackageItem.getPercentage();
            RepackageItem.Orientation orientation = repackageItem.getOrientation();
            // The first member becomes the left pane side by side or the top pane otherwise;
            // stacked top panes also get width 90%. A percentage of zero or less gives initial
            // position and height.
            if (comboItemIndex == 0) {
                String forceWrap = "";
                if(orientation != null && orientation == 
                        RepackageItem.Orientation.SIDEBYSIDE) {
                    resultsStr += " combo_left_pane_div\"";
                } else {
                    resultsStr += " combo_top_pane_div\"";
                    forceWrap = " width: 90%;";
                }
                    
                if (spacePct > 0) {
                    if(orientation != null && orientation == 
                            RepackageItem.Orientation.SIDEBYSIDE) {
                        // Side by side, 40 percent and hidden gives ` combo_left_pane_div"
                        // style="width: 40%; display: none;"`; stacked, the same percentage sets
                        // the height.
                        resultsStr += " style=\"width: " + spacePct + "%;" + forceWrap + display + "\"";
                    } else {
                        resultsStr += " style=\"height: " + spacePct + "%;" + forceWrap + display + "\"";
                    }
                } else {
                    resultsStr += " style=\"position: initial; height: initial;" + forceWrap + display + "\"";
                }
            } else {
                // Side-by-side later members are right panes; when the combo writes its percentage
                // to the style, the left offset is that percentage plus 3, so 40 gives "left:
                // 43%;".
                if(orientation != null && orientation == 
                        RepackageItem.Orientation.SIDEBYSIDE) {
                    resultsStr += " combo_right_pane_div\"";
                    if (spacePct > 0) {
                        if(repackageItem.writePercentageToStyle()) {
                            spacePct += 3;
                            resultsStr += " style=\"left: " + spacePct + "%;";
                        }
                    } else {
                        resultsStr += " style=\"position: initial; height: initial;";
                    }
                    resultsStr += display + "\"";
                } else {
                    // Stacked later members are bottom panes; controller combos get relative
                    // position with 20px margins above and below, and other combos are offset from
                    // the top by the percentage.
                    resultsStr += " combo_bottom_pane_div\" style=";
                    if (repackageItem.getType() == RepackageItem.Type.CONTROLLER) {
                        // give some air behind the drop down, above the first item
                        resultsStr += "\"position: relative; margin-top: 20px; margin-bottom: 20px;";
                    } else {
                        if (spacePct > 0) {
                            resultsStr += "\"top: " + spacePct + "%;";
                        } else {
                            resultsStr += "\"position: initial; height: initial;";
                        }
                    }
                    resultsStr += display + "\"";
                }
            }
        }

        return resultsStr;
    }

    /**
     * Creates div snippets to display the info icon and the tooltip
     *
     * @param globalFormatOptions
     *            formatting options
     * @param description the description shown in the tooltip
     * @param localizationProcessor the processor for localized text
     */
    public static String buildHelpDiv(final _GlobalFormatOptions globalFormatOptions, final String description,
            final LocalizationProcessorBase localizationProcessor) {
        // Returns an empty string for a null or empty description, so callers can always
        // concatenate the result; otherwise an info icon from the style's image folder with the
        // description as tooltip text.
        String helpDiv = "";
        if (null != description && description.length() > 0) {
            final String imagesURL =
                    globalFormatOptions.getHtmlAssetsRootUrl() + IMAGE_ROOT + globalFormatOptions.getStyle();
            final String alt = localizationProcessor.process("Information");
            helpDiv = "				<div class=\'MVInfotooltip\'>\n";
            helpDiv += "					<a class=\'infodot\'><img alt=\'" + alt + "\' src=\'"
                    + imagesURL + "/info_small_18.svg\'></a>\n";
            helpDiv += "						<span class=\'" + "MVInfotooltiptext" + "\'>" + description
                    + SPAN_END;
            helpDiv += "				</div>\n";
        }
        return helpDiv;
    }

    /**
     * Creates div snippets to display the info icon and the tooltip
     * 
     * @param rootUrl the root url of the html assets
     * @param style the style name used in the images path
     * @param description the description shown in the tooltip
     * @param localizationProcessor the processor for localized text
     */
    public static String buildHelpDiv(final String rootUrl, final String style, final String description,
            final LocalizationProcessorBase localizationProcessor) {
        // Same markup as the overload above, but the asset root and style are passed in directly
        // instead of read from format options.
        String helpDiv = "";
        if (null != description && description.length() > 0) {
            final String imagesURL = rootUrl + IMAGE_ROOT + style;
            final String alt = localizationProcessor.process("Information");
            helpDiv = "				<div class=\'MVInfotooltip\'>\n";
            helpDiv += "					<a class=\'infodot\'><img alt=\'" + alt + "\' src=\'"
                    + imagesURL + "/info_small_18.svg\'></a>\n";
            helpDiv += "						<span class=\'" + "MVInfotooltiptext" + "\'>" + description
                    + SPAN_END;
            helpDiv += "				</div>\n";
        }
        return helpDiv;
    }

    /**
     * Creates div snippets to display the image to show and hide the left side menu
     *
     * @param globalFormatOptions
     *            formatting options
     */
    public static String build_ShowHideMenuButtonsDivs(final _GlobalFormatOptions globalFormatOptions,
            final String mvUUID, final LocalizationProcessorBase localizationProcessor) {
        // Writes a show button and a hide button for the left menu; the show button starts hidden.
        // Both call showHideLeftPane with the pane and button ids that carry the suffix, passing
        // true to show and false to hide.
        String rtnVal = "";
        final String htmlAssetsRootUrl = globalFormatOptions.getHtmlAssetsRootUrl();

        final String style = globalFormatOptions.getStyle();
        final String imagesURL = htmlAssetsRootUrl + IMAGE_ROOT + style;
        final String openNavigationStr =  localizationProcessor.process("OpenNavigation");
        final String closeNavigationStr = localizationProcessor.process("CloseNavigation");

        rtnVal += "		<div class=\'ShowHidetooltip\'>\n";
        rtnVal += "			<a id=\"showMenuButton" + mvUUID + "\" class=\"show_menu_svg\"\n";
        rtnVal += "				onclick=\"showHideLeftPane('left_pane_div" + mvUUID + "', " +
                "'right_pane_div" + mvUUID + "', 'hideMenuButton" + mvUUID +
                "', 'showMenuButton" + mvUUID + "', true)\"\n";
        rtnVal += "				aria-label=\"" + openNavigationStr + "\" role=\"region\" ";
        rtnVal += "style=\"display: none;\">\n";
        rtnVal += "				<img alt=\"" + openNavigationStr + "\" src=\"" + imagesURL + "/menu.svg\">\n";
        rtnVal += "			</a>\n";
        rtnVal += "			<span style=\"width: 100px; transform: translate(36px, -16px);\" " +
                "class=\"ShowHidetooltiptext\">" + openNavigationStr + SPAN_END;
        rtnVal += "		</div>\n";
        rtnVal += "		<div class=\'ShowHidetooltip\'>\n";
        rtnVal += "			<a id=\"hideMenuButton" + mvUUID + "\" class=\"hide_menu_svg\"\n";
        rtnVal += "				onclick=\"showHideLeftPane(\'left_pane_div" + mvUUID + "', " +
                "'right_pane_div" + mvUUID + "', 'hideMenuButton" + mvUUID +
                "', 'showMenuButton" + mvUUID + "', false)\"\n";
        rtnVal += "				aria-label=\"" + closeNavigationStr + "\" role=\"region\">\n";
        rtnVal += "				<img alt=\"" + closeNavigationStr + "\" role=\"button\" src=\"" + imagesURL + "/close.svg\">\n";
        rtnVal += "			</a>\n";
        rtnVal += "			<span style=\"width: 100px; transform: translate(285px, -16px);\" " +
                "class=\"ShowHidetooltiptext\">" + closeNavigationStr + SPAN_END;
        rtnVal += "		</div>\n";
        return rtnVal;
    }

    /**
     * Finds the index of a given item within the drop down menu it belongs to
     * @param repackageInfo the repackage info
     * @param itemId the item id
     * @return the item's index in its drop down menu, or -1 if it is in none
     */
    public static int getComboItemIndex(final RepackageInfo repackageInfo, String itemId) {
        // Scans the repackage groups in order and returns the item's position in the first group
        // that contains it, or -1 when there is no repackage info or no group holds the item.
        if(null != repackageInfo) {
            ArrayList<RepackageItem> items = repackageInfo.getItems();
            for(int idx = 0; idx < items.size(); ++idx) {
                RepackageItem item = items.get(idx);
                int itemIndex = item.getItemIndex(itemId);
                if(itemIndex >= 0) {
                    return itemIndex;
                }
            }
        }
        return -1;
    }
    
    /**
     * Returns a drop down combo value for id
     * @param repackageInfo the repackage info
     * @param itemId the item id
     * @return the drop down combo value for id
     */
    public static RepackageItem getComboValue(final RepackageInfo repackageInfo, String itemId) {
        // Scans in the same order as getComboItemIndex and returns the group that contains the
        // item, or null, so the two calls describe the same group.
        if(null != repackageInfo) {
            ArrayList<RepackageItem> items = repackageInfo.getItems();
            if(null != items) {
                for(int itemIdx = 0; itemIdx < items.size(); ++itemIdx) {
                    RepackageItem item = items.get(itemIdx);
                    int idx = item.getItemIndex(itemId);
                    if(idx >= 0) {
                        return item;
                    }
                }
            }
        }
        return null;
    }


    /**
     * True when the item has an echart script or one of the two HTML chart formats; such divs get
     * the hasHTML class.
     */
    private static boolean hasHTML(_ResponseItem resItem) {
        String echartScript = resItem.getEchartScript();
        if ((echartScript != null && echartScript.length() > 0) ||
                resItem.getFormat().equals(VISUALIZATION_FORMATS.HTML_CHART.toString()) ||
                resItem.getFormat().equals(VISUALIZATION_FORMATS.HTML_CHART_ARRAY.toString())) {
            return true;
        }
        return false;
    }

    /**
     * True when the item id equals the specification id of any of five shared chart types; these
     * chart divs get the "square" class.
     */
    private static boolean isSquareEChart(_ResponseItem resItem) {
        return resItem.getId().equals(SHARED_MODEL_SPECIFICATIONS.chart_ROCCurvePlot.getSpecificationId())
                || resItem.getId().equals(SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChart.getSpecificationId())
                || resItem.getId().equals(SHARED_MODEL_SPECIFICATIONS.chart_NormalPPlotResidualsChart.getSpecificationId()) 
                || resItem.getId().equals(SHARED_MODEL_SPECIFICATIONS.chart_PrecisionRecallPlot.getSpecificationId()) 
                | resItem.getId().equals(SHARED_MODEL_SPECIFICATIONS.chart_ThresholdCurvePlot.getSpecificationId()) ;
    }
}
