/*
 * Wraps the report service's SOAP port to run stored reports or ad-hoc report specifications, read
 * their prompt parameters and answer metadata requests. A run first asks the server for the
 * report's parameters; getParameters fills member-unique-name parameters with caption/unique-name
 * pairs, fetched through getMembers, renderMetaDataRequest and parseMemberXML. checkParameters
 * then validates the caller's names and values and swaps captions for unique names,
 * getParameterValues packs them, and the option builders assemble the run options. renderResponse
 * polls the asynchronous reply and returns an attachment, a file or the first output page. Every
 * server call goes through getReportService, which rewrites the headers on one shared stub, and
 * cancelableResponse is shared with the thread started by cancelRequest.
 */
package com.obvezo.cognos.servicewrapper;

import com.cognos.developer.schemas.bibus._3.AsynchDetailParameters;
import com.cognos.developer.schemas.bibus._3.AsynchDetailReportMetadata;
import com.cognos.developer.schemas.bibus._3.AsynchDetailReportOutput;
import com.cognos.developer.schemas.bibus._3.AsynchOptionEnum;
import com.cognos.developer.schemas.bibus._3.AsynchOptionInt;
import com.cognos.developer.schemas.bibus._3.AsynchReply;
import com.cognos.developer.schemas.bibus._3.AsynchReplyStatusEnum;
import com.cognos.developer.schemas.bibus._3.AsynchSecondaryRequest;
import com.cognos.developer.schemas.bibus._3.BaseParameter;
import com.cognos.developer.schemas.bibus._3.BiBusHeader;
import com.cognos.developer.schemas.bibus._3.DataEnum;
import com.cognos.developer.schemas.bibus._3.EncodingEnum;
import com.cognos.developer.schemas.bibus._3.Option;
import com.cognos.developer.schemas.bibus._3.OutputEncapsulationEnum;
import com.cognos.developer.schemas.bibus._3.Parameter;
import com.cognos.developer.schemas.bibus._3.ParameterValue;
import com.cognos.developer.schemas.bibus._3.ParmValueItem;
import com.cognos.developer.schemas.bibus._3.ReportServiceMetadataSpecification;
import com.cognos.developer.schemas.bibus._3.ReportServiceReportSpecification;
import com.cognos.developer.schemas.bibus._3.ReportService_PortType;
import com.cognos.developer.schemas.bibus._3.ReportService_ServiceLocator;
import com.cognos.developer.schemas.bibus._3.RoutingInfo;
import com.cognos.developer.schemas.bibus._3.RunOptionBoolean;
import com.cognos.developer.schemas.bibus._3.RunOptionData;
import com.cognos.developer.schemas.bibus._3.RunOptionEncoding;
import com.cognos.developer.schemas.bibus._3.RunOptionEnum;
import com.cognos.developer.schemas.bibus._3.RunOptionLanguageArray;
import com.cognos.developer.schemas.bibus._3.RunOptionOutputEncapsulation;
import com.cognos.developer.schemas.bibus._3.RunOptionStringArray;
import com.cognos.developer.schemas.bibus._3.SearchPathSingleObject;
import com.cognos.developer.schemas.bibus._3.SimpleParmValueItem;
import com.cognos.developer.schemas.bibus._3.Specification;
import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.CognosException;
import com.obvezo.cognos.common.CognosUtil;
import com.obvezo.cognos.common.Tracer;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.attachments.AttachmentPart;
import org.apache.axis.client.Stub;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@Copyright("\r\n" +
        "\r\n" +
        "Licensed Materials - Property of Example Corp\r\n" +
        "\r\n" +
        "Example Products: Modeler Common\r\n" +
        "\r\n" +
        "© Copyright Example Corp. 1994, 2021\r\n" +
        "\r\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
        "Schedule Contract with Example Corp.\r\n" +
        "\r\n")
public class ReportServiceWrapper extends ServiceWrapper {
    /**
     * One tracer for the whole class; most methods log Begin and End, with End in a finally block
     * so it is written even when the method throws.
     */
    private static Tracer tracer = Tracer.getTracer(ReportServiceWrapper.class);

    /**
     * The single port stub used for every server call; getReportService replaces its biBusHeader
     * before each use, so all calls on one instance share and overwrite the same header state.
     */
    private ReportService_PortType repService;
    /**
     * Supplies routing server groups for model paths and, when the report stub has no response
     * header yet, the header to start a conversation with.
     */
    private ContentManagerServiceWrapper cmWrapper;
    /**
     * Latest asynchronous reply seen by renderResponse; volatile because the thread started by
     * cancelRequest reads it while renderResponse keeps replacing it.
     */
    private volatile AsynchReply cancelableResponse;

    /**
     * Reset to 0 at the start of each run, parameter-check and metadata call through
     * InitErrorCode, and read back through getErrorCode.
     */
    private int errorCode;

    private void InitErrorCode() {
        errorCode = 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Builds the port stub for the gateway URL; a malformed URL fails here with
     * MalformedURLException before any stub exists.
     */
    private ReportServiceWrapper(String gatewayUrl, ContentManagerServiceWrapper cmServiceWrapper) throws MalformedURLException, ServiceException {
        errorCode = 0;
        repService = new ReportService_ServiceLocator().getreportService(new URL(gatewayUrl));

        cmWrapper = cmServiceWrapper;
    }

    /**
     * Only way to build an instance; both checked exceptions from stub creation pass straight
     * through to the caller.
     */
    public static ReportServiceWrapper createServiceWrapper(String gatewayUrl, ContentManagerServiceWrapper cmServiceWrapper) throws ServiceException,
            MalformedURLException {
        return new ReportServiceWrapper(gatewayUrl, cmServiceWrapper);
    }

    /**
     * Runs a report or model.
     * @param reportObject The report or model object.
     * @param formats The output formats
     * @param runWithAllData Whether to run with all data or preview with no data
     * @param parameterNames The names of parameters (Prompt Step)
     * @param parameterValues The values of parameters (Prompt Step)
     * @return The data file or AttachmentPart
     * @throws CognosException
     */
    public Object runReport(BaseClassWrapper reportObject, String[] formats, boolean runWithAllData, String[] parameterNames,
            String[] parameterValues) throws CognosException {
        try {
            tracer.traceInfo("ReportServiceWrapper", "runReport", "Begin");
            tracer.traceDebug("ReportServiceWrapper", "runReport", "Parameter", parameterNames);
            tracer.traceDebug("ReportServiceWrapper", "runReport", "ParameterValue", parameterValues);

            // Clears the error code so a value from an earlier call is not reported for this one.
            InitErrorCode();
            // Asks the server for the report's declared parameters, including member lists, so the
            // caller's input can be checked before the run.
            List<BaseParameterWrapper> parameterObjects = getReportParameters(reportObject);

            // checkParameters overwrites matched member-caption entries with unique names, so
            // working on a clone leaves the caller's array holding the captions it passed.
            String[] _parameterValues = parameterValues.clone();

            // Checks
            checkParameters(parameterObjects, parameterNames, _parameterValues);

            // Uses the possibly rewritten values, so member-unique-name parameters go to the
            // server as unique names rather than captions.
            ParameterValue[] parameterValueItems = getParameterValues(parameterNames, _parameterValues);

            // Prompting is turned off so the server never stops to ask for values; everything must
            // come from the parameters packed above.
            List<Option> options = new ArrayList<Option>();
            options.add(getPrompting());
            // Add the OutputFormat option
            options.add(getFormat(formats));
            // Add the OutputEncapsulation option
            options.add(getOutputEncapsulation());
            // Add the data option
            options.add(getOptionData(runWithAllData));
            // Add the Encoding option
            options.add(getEncoding());
            // Add Output locale option
            options.add(getOutputLocale());

            // Search path of the report to run; the model package path below is only used to pick
            // a routing server group.
            SearchPathSingleObject report = new SearchPathSingleObject();
            report.set_value(reportObject.getSearchPath());

            SearchPathSingleObject modelObject = new SearchPathSingleObject();
            modelObject.set_value(reportObject.getMetadataModelPackage());

            // A routing server group for the model; getReportService adds it to the header only
            // when it is non-null.
            String routing = cmWrapper.determineRouting(modelObject);

            // Run the report
            AsynchReply response = getReportService(false, routing).run(report, parameterValueItems,
                    options.toArray(new Option[0]));
            tracer.traceDebug("ReportServiceWrapper", "runReport", "Status = " + response.getStatus());

            // The first reply may still be working; renderResponse waits until it settles and then
            // extracts the output.
            return renderResponse(response);
        } catch (RemoteException e) {
            tracer.traceError("ReportServiceWrapper", "runReport", e);
            // Only RemoteException, which covers AxisFault, is mapped to error 201 here; a
            // CognosException from the parameter steps or from renderResponse passes through
            // unchanged.
            throw new CognosException(201);
        } finally {
            tracer.traceInfo("ReportServiceWrapper", "runReport", "End");
        }
    }

    /**
     * Runs a report specification.
     * @param modelPath The model path.
     * @param reportSpec The report specification.
     * @param parameterNames The names of parameters (Prompt Step)
     * @param parameterValues The values of parameters (Prompt Step)
     * @param formats The output formats
     * @return The data file or AttachementPart
     * @throws CognosException
     */
    public Object runReportSpecification(String modelPath, String reportSpec, String[] parameterNames, String[] parameterValues,
            String[] formats) throws CognosException {
        try {
            tracer.traceInfo("ReportServiceWrapper", "runReportSpecification", "Begin");
            tracer.traceDebug("ReportServiceWrapper", "runReportSpecification", "Parameter", parameterNames);
            tracer.traceDebug("ReportServiceWrapper", "runReportSpecification", "ParameterValue", parameterValues);
            // Clears the error code for this run.
            InitErrorCode();
            // Reads the parameters declared by the specification itself, resolved against the
            // given model path.
            List<BaseParameterWrapper> parameterObjects = getReportParameters(modelPath, reportSpec);

            SearchPathSingleObject modelObject = new SearchPathSingleObject();
            modelObject.set_value(modelPath);

            // Routing is worked out from the model path because a specification has no stored
            // search path of its own.
            String routing = cmWrapper.determineRouting(modelObject);

            // Checks
            checkParameters(parameterObjects, parameterNames, parameterValues);

            // Unlike runReport, the caller's value array is passed without a clone, so member
            // captions matched by checkParameters are replaced in the caller's array as well.
            ParameterValue[] parameterValueItems = getParameterValues(parameterNames, parameterValues);

            List<Option> options = new ArrayList<Option>();
            options.add(getPrompting());
            // Add the OutputFormat option
            options.add(getFormat(formats));
            // Add the OutputEncapsulation option
            options.add(getOutputEncapsulation());
            // Add the report data option
            options.add(getOptionData(true));
            // Add the Encoding option
            options.add(getEncoding());
            // Add Output locale option
            options.add(getOutputLocale());

            // The raw specification text is wrapped twice: first as a Specification, then as the
            // report-service specification type that runSpecification takes.
            Specification specification = new Specification(reportSpec);
            ReportServiceReportSpecification rsSpecification = new ReportServiceReportSpecification();
            rsSpecification.setValue(specification);

            // Run the report specification
            AsynchReply response = getReportService(true, routing).runSpecification(rsSpecification, parameterValueItems,
                    options.toArray(new Option[0]));
            tracer.traceDebug("ReportServiceWrapper", "runReportSpecification", "Status = " + response.getStatus());

            return renderResponse(response);
        } catch (AxisFault e) {
            tracer.traceError("ReportServiceWrapper", "runReportSpecification", e);
            // A SOAP fault keeps its server message inside the 201 error; other failures below
            // lose their detail except CognosExceptions, which are rethrown as they are.
            throw new CognosException(201, CognosException.getAxisFaultMessage(e));
        } catch (CognosException e) {
            tracer.traceError("ReportServiceWrapper", "runReportSpecification", e);
            throw e;
        } catch (Exception e) {
            tracer.traceError("ReportServiceWrapper", "runReportSpecification", e);
            throw new CognosException(201);
        } finally {
            tracer.traceInfo("ReportServiceWrapper", "runReportSpecification", "End");
        }
    }

    /**
     * Returns metdata in response to a metadataRequest.
     * @param modelPath The model path
     * @param metadataRequest The metadata req spec
     * @throws CognosException
     */
    public String renderMetaDataRequest(String metadataRequest, String modelPath) throws CognosException {
        try {
            tracer.traceInfo("ReportServiceWrapper", "renderMetaDataRequest", "Begin");
            tracer.traceDebug("ReportServiceWrapper", "renderMetaDataRequest", "MetadataReq = " + metadataRequest);
            // Clears the error code for this metadata call.
            InitErrorCode();

            List<Option> options = new ArrayList<Option>();
            // Add the sync threhold option
            options.add(getPrimaryThreshold());
            options.add(getSecondaryThreshold());

            ReportServiceMetadataSpecification metadataSpecification = new ReportServiceMetadataSpecification();
            // The metadata request string is sent as a specification, so it travels through the
            // same runSpecification call as report specifications.
            metadataSpecification.setValue(new Specification(metadataRequest));

            SearchPathSingleObject modelObject = new SearchPathSingleObject();
            modelObject.set_value(modelPath);
            // Routing is taken from the model path the request targets.
            String routing = cmWrapper.determineRouting(modelObject);

            // Run the metadataRequest
            AsynchReply response = getReportService(true, routing).runSpecification(metadataSpecification, new ParameterValue[0],
                    options.toArray(new Option[0]));
            // Keeps calling wait on the primary request until the status leaves working or
            // stillWorking; there is no timeout or retry limit, so the call lasts as long as the
            // server keeps answering working.
            while (response.getStatus() == AsynchReplyStatusEnum.working || response.getStatus() == AsynchReplyStatusEnum.stillWorking) {
                tracer.traceDebug("ReportServiceWrapper", "renderMetaDataRequest", "Status = " + response.getStatus());
                // false asks getReportService to continue the current conversation rather than
                // start a new one.
                response = getReportService(false, routing).wait(response.getPrimaryRequest(), new ParameterValue[0], new Option[0]);
            }
            tracer.traceDebug("ReportServiceWrapper", "renderMetaDataRequest", "Status = " + response.getStatus());

            // Any final status other than complete or conversationComplete is reported as error
            // 401.
            if (response.getStatus() != AsynchReplyStatusEnum.complete && response.getStatus() != AsynchReplyStatusEnum.conversationComplete) {
                tracer.traceError("ReportServiceWrapper", "renderMetaDataRequest", "Status = " + response.getStatus());
                throw new CognosException(401);
            }

            // Looping through details to find the get Metadata
            for (int i = 0; i < response.getDetails().length; i++) {
                if (response.getDetails()[i] instanceof AsynchDetailReportMetadata) {
                    return ((AsynchDetailReportMetadata) response.getDetails()[i]).getMetadata().toString();
                }
            }
            // no results
            tracer.traceError("ReportServiceWrapper", "renderMetaDataRequest", "No metadata found in response");
            throw new CognosException(401);
        } catch (AxisFault e) {
            tracer.traceError("ReportServiceWrapper", "renderMetaDataRequest", e);
            // AxisFault is caught first so the fault message survives; every other failure,
            // including the 401s thrown above, becomes a plain 401 without a message.
            throw new CognosException(401, CognosException.getAxisFaultMessage(e));
        } catch (Exception e) {
            tracer.traceError("ReportServiceWrapper", "renderMetaDataRequest", e);
            throw new CognosException(401);
        } finally {
            tracer.traceInfo("ReportServiceWrapper", "renderMetaDataRequest", "End");
        }
    }

    /**
     * Gets the parameter names for a report or model.
     * @param report The report (or Model)
     * @throws CognosException
     */
    public List<BaseParameterWrapper> getReportParameters(BaseClassWrapper report) throws CognosException {
        try {
            tracer.traceInfo("ReportServiceWrapper", "getReportParameters", "Begin");
            // The report's own path selects what to read, while the package path below only
            // selects routing.
            String searchPath = report.getSearchPath();
            tracer.traceDebug("ReportServiceWrapper", "getReportParameters", "Report = " + report.getSearchPath());

            SearchPathSingleObject reportObject = new SearchPathSingleObject();
            reportObject.set_value(searchPath);

            SearchPathSingleObject modelObject = new SearchPathSingleObject();
            modelObject.set_value(report.getMetadataModelPackage());
            String routing = cmWrapper.determineRouting(modelObject);

            // Activate Cognos Report And Get Parameters
            AsynchReply response = getReportService(true, routing).getParameters(reportObject, new ParameterValue[0],
                    new Option[0]);
            // Same polling rule as renderMetaDataRequest: wait on the primary request until the
            // reply stops working, with no time limit.
            while (response.getStatus() == AsynchReplyStatusEnum.working || response.getStatus() == AsynchReplyStatusEnum.stillWorking) {
                tracer.traceDebug("ReportServiceWrapper", "getReportParameters", "Status = " + response.getStatus());
                response = getReportService(false, routing).wait(response.getPrimaryRequest(), new ParameterValue[0],
                        new Option[0]);
            }
            tracer.traceDebug("ReportServiceWrapper", "getReportParameters", "Status = " + response.getStatus());

            // Looping through details get parameters
            BaseParameter[] parameters = null;
            // The loop does not stop at the first match, so when several details carry parameters
            // the last one wins.
            for (int i = 0; i < response.getDetails().length; i++) {
                if (response.getDetails()[i] instanceof AsynchDetailParameters) {
                    parameters = ((AsynchDetailParameters) response.getDetails()[i]).getParameters();
                }
            }
            // Member-unique-name parameters are filled with member lists from this package path.
            return getParameters(parameters, report.getMetadataModelPackage());
        } catch (AxisFault e) {
            tracer.traceError("ReportServiceWrapper", "getReportParameters", e);
            throw new CognosException(213, CognosException.getAxisFaultMessage(e));
        } catch (Exception e) {
            tracer.traceError("ReportServiceWrapper", "getReportParameters", e);
            // Unlike the specification overload, this one keeps the underlying message in the 213
            // error.
            throw new CognosException(213, e.getMessage());
        } finally {
            tracer.traceInfo("ReportServiceWrapper", "getReportParameters", "End");
        }
    }

    /**
     * Gets the parameter names for a report specification.
     * @param modelPath The modelPath
     * @param reportSpec The report specification
     * @throws CognosException
     */
    public List<BaseParameterWrapper> getReportParameters(String modelPath, String reportSpec) throws CognosException {
        try {
            tracer.traceInfo("ReportServiceWrapper", "getReportParameters", "Begin");
            tracer.traceDebug("ReportServiceWrapper", "getReportParameters", "package = " + modelPath);
            tracer.traceDebug("ReportServiceWrapper", "getReportParameters", "Spec = " + reportSpec);
            // The specification is wrapped the same way runReportSpecification does it, so the
            // parameters found here match what that run will see.
            Specification specification = new Specification(reportSpec);
            ReportServiceReportSpecification rsSpecification = new ReportServiceReportSpecification();
            rsSpecification.setValue(specification);

            SearchPathSingleObject modelObject = new SearchPathSingleObject();
            modelObject.set_value(modelPath);

            String routing = cmWrapper.determineRouting(modelObject);

            // Activate Cognos Report And Get Parameters
            AsynchReply response = getReportService(true, routing).getParametersSpecification(rsSpecification,
                    new ParameterValue[0], new Option[0]);
            // Polls until the reply stops working, without tracing each round as the other
            // overload does.
            while (response.getStatus() == AsynchReplyStatusEnum.working || response.getStatus() == AsynchReplyStatusEnum.stillWorking) {
                response = getReportService(false, routing).wait(response.getPrimaryRequest(), new ParameterValue[0],
                        new Option[0]);
            }
            tracer.traceDebug("ReportServiceWrapper", "getReportParameters", "Status = " + response.getStatus());

            // Looping through details get parameters
            BaseParameter[] parameters = null;
            // As in the other overload, the last parameters detail wins.
            for (int i = 0; i < response.getDetails().length; i++) {
                if (response.getDetails()[i] instanceof AsynchDetailParameters) {
                    parameters = ((AsynchDetailParameters) response.getDetails()[i]).getParameters();
                }
            }
            // Members are looked up against the model path because the specification has no
            // package of its own.
            return getParameters(parameters, modelPath);
        } catch (Exception e) {
            tracer.traceError("ReportServiceWrapper", "getReportParameters", e);
            // Every failure, including a CognosException from getParameters, becomes a plain 213
            // without a message.
            throw new CognosException(213);
        } finally {
            tracer.traceInfo("ReportServiceWrapper", "getReportParameters", "End");
        }
    }

    /**
     * Gets the parameter metadata.
     * @param parameterValues The parameterValues
     * @param modelPath The modelPath
     * @throws CognosException
     */
    private List<BaseParameterWrapper> getParameters(BaseParameter[] parameterValues, String modelPath) throws CognosException {
        try {
            try {
                // Maps parameter name to a caption-to-unique-name map, filled in a first pass so
                // the second pass can attach values by name.
                Map<String, Map<String, String>> includeLookup = new HashMap<String, Map<String, String>>();

                // Loop through looking for includes
                for (BaseParameter pValue : parameterValues) {
                    // This value is the package qualified item name
                    String filterItem = ((Parameter) pValue).getModelFilterItem();
                    String memberListXML = null;
                    // Only parameters whose type value equals memberuniquename, in any case, get a
                    // metadata lookup; others keep the values the server returned.
                    if (pValue.getType().getValue().equalsIgnoreCase("memberuniquename")) {
                        memberListXML = getMembers(modelPath, filterItem);
                    }
                    // An empty or missing response adds nothing, so the parameter keeps its server
                    // values.
                    if ((memberListXML != null) && (0 != memberListXML.length())) {
                        // Parse the XML document and get a list of key values
                        Map<String, String> map = parseMemberXML(memberListXML);
                        // Two parameters with the same name share one entry, the later lookup
                        // replacing the earlier.
                        includeLookup.put(pValue.getName(), map);
                    }
                }

                // Output keeps the server's parameter order, one wrapper per parameter.
                List<BaseParameterWrapper> parameters = new ArrayList<BaseParameterWrapper>(parameterValues.length);
                // Now we will loop the parameters again.
                for (BaseParameter pValue : parameterValues) {
                    // Check to see if the value exists
                    if (includeLookup.containsKey(pValue.getName())) {
                        Map<String, String> map = includeLookup.get(pValue.getName());
                        // One value item per distinct caption; the order follows the HashMap, so
                        // it is not the order of the members in the metadata.
                        ParmValueItem[] pvs = new ParmValueItem[map.size()];

                        int i = 0;
                        for (Map.Entry<String, String> value : map.entrySet()) {
                            String key = value.getKey();
                            String val = value.getValue();
                            SimpleParmValueItem spvi = new SimpleParmValueItem();
                            // Display holds the caption and use holds the unique name;
                            // checkParameters relies on this pairing to replace a caption the
                            // caller sent with its unique name.
                            spvi.setDisplay(key);
                            spvi.setUse(val);
                            pvs[i] = spvi;
                            ++i;
                        }

                        // Replaces the parameter's value list in place on the server's object, so
                        // the wrapper built next sees the member list.
                        pValue.setValues(pvs);
                    }
                    parameters.add(new BaseParameterWrapper(pValue));
                }

                return parameters;
            } catch (Exception e) {
                tracer.traceError("ReportServiceWrapper", "getReportParameters", e);
                // Any failure, including one from getMembers, is rewrapped as 213 with the
                // underlying message.
                throw new CognosException(213, e.getMessage());
            }
        } finally {
            // Logged under the getReportParameters label, so every path through
            // getReportParameters writes End twice, once from here and once from the public
            // method.
            tracer.traceInfo("ReportServiceWrapper", "getReportParameters", "End");
        }
    }

    /**
     * Gets the member for a parameter.
     * @param modelName The model name
     * @param parameterInlcude The parameter include field (include)
     * @throws CognosException
     */
    public String getMembers(String modelName, String parameterInlcude) throws CognosException {
        try {
            tracer.traceInfo("ReportServiceWrapper", "getMembers", "Begin");
            tracer.traceDebug("ReportServiceWrapper", "getMembers", "model = " + modelName);
            tracer.traceDebug("ReportServiceWrapper", "getMembers", "path = " + parameterInlcude);

            // The model path is escaped for XML because it is placed inside a quoted attribute;
            // the start path is inserted as given.
            String model = CognosUtil.translate2XMLString(modelName);
            String metadataRequest = "<metadataRequest connection=\"" + model + "\"><Metadata Depth='" + "" + "' " + "start_atPath='"
                    + parameterInlcude + "'>" + "no_collections='1'>" + "<Properties>" + "<Property name='./folder'/>"
                    + "<Property name='./dimension'/>" + "<Property name='./hierarchy'/>"
                    + "<Property name='./level'/>" + "<Property name='./member'/>" + "<Property name='*/@memberUniqueName'/>"
                    + "<Property name='*/@memberCaption'/>" + "</Properties>" + "</Metadata></metadataRequest>";
            tracer.traceDebug("ReportServiceWrapper", "getMembers", "request = " + metadataRequest);
            // Reuses the blocking metadata path, so this call polls until the server finishes and
            // fails with 401 if no metadata detail comes back.
            String members = renderMetaDataRequest(metadataRequest, modelName);
            tracer.traceDebug("ReportServiceWrapper", "getMembers", "response = " + members);
            return members;
        } finally {
            tracer.traceInfo("ReportServiceWrapper", "getMembers", "End");
        }
    }

    /**
     * Parses the members.
     * @param member The XML string
     * @return The map of the members
     * @throws CognosException
     */
    public Map<String, String> parseMemberXML(String member) throws CognosException {
        // XML parse failures of all three kinds become error 106 carrying the parser's message.
        try {
            try {
                tracer.traceInfo("MetaData", "parseMemberXML", "Begin");
                tracer.traceDebug("MetaData", "parseMemberXML", "member = " + member);
                Map<String, String> memberValues = new HashMap<String, String>();

                Document document = CognosUtil.buildDOM(member);
                Element metadataResponse = document.getDocumentElement();
                // get all "member" elements
                NodeList methodResponseList = metadataResponse.getElementsByTagName("member");
                // go through each member
                Element methods;
                for (int i = 0; i < methodResponseList.getLength(); i++) {
                    methods = (Element) methodResponseList.item(i);
                    String memberCaption = methods.getAttribute("memberCaption");
                    String memberUnique = methods.getAttribute("memberUniqueName");
                    // Keyed by caption: if two members share a caption, the one later in document
                    // order overwrites the earlier and only its unique name is kept.
                    memberValues.put(memberCaption, memberUnique);
                }

                return memberValues;
            } catch (ParserConfigurationException pce) {
                // Parser with specified options can't be built
                tracer.traceError("MetaData", "parseMemberXML", pce);
                throw new CognosException(106, pce.getMessage());
            } catch (IOException ioe) {
                tracer.traceError("MetaData", "parseMemberXML", ioe);
                throw new CognosException(106, ioe.getMessage());
            } catch (SAXException se) {
                tracer.traceError("MetaData", "parseMemberXML", se);
                throw new CognosException(106, se.getMessage());
            }
        } finally {
            tracer.traceInfo("MetaData", "parseMemberXML", "End");
        }
    }

    /**
     * Returns at once and does the cancelling on a new thread, so it can be called from a thread
     * other than the one blocked in a run.
     */
    public void cancelRequest() {
        tracer.traceInfo("ReportServiceWrapper", "cancelRequest", "Begin");
        Thread cancelReportThread = new Thread(new Runnable() {
            public void run() {
                tracer.traceInfo("ReportServiceWrapper", "cancelRequest.run", "Begin");
                try {
                    // Polls every 100 ms until renderResponse has published a reply; an interrupt
                    // ends the wait early and the null check below then skips cancelling.
                    while (cancelableResponse == null) {
                        Thread.sleep(100);
                    }
                } catch (InterruptedException e) {
                }

                try {
                    AsynchReply pending = cancelableResponse;
                    // Cancels only while the reply is still working or stillWorking; a finished
                    // reply is left alone.
                    if ((pending != null) && ((pending.getStatus() == AsynchReplyStatusEnum.working)
                            || (pending.getStatus() == AsynchReplyStatusEnum.stillWorking))) {
                        // Uses the overload without routing, so no routing group is set in the
                        // header for the cancel call.
                        getReportService(false).cancel(pending.getPrimaryRequest());
                    }
                } catch (RemoteException e) {
                } // Ignore any exceptions

                tracer.traceInfo("ReportServiceWrapper", "cancelRequest.run", "End");
            }
        });

        cancelReportThread.start();
        tracer.traceInfo("ReportServiceWrapper", "cancelRequest", "End");
    }

    /**
     * Tells whether the reply offers a secondary request with exactly this name; the comparison is
     * case-sensitive.
     */
    private boolean hasSecondaryRequest(AsynchReply response, String name) {
        try {
            tracer.traceInfo("ReportServiceWrapper", "hasSecondaryRequest", "Begin");
            tracer.traceDebug("ReportServiceWrapper", "hasSecondaryRequest", "secondaryRequest = " + name);
            AsynchSecondaryRequest[] secondaryRequests = response.getSecondaryRequests();
            for (AsynchSecondaryRequest secondaryRequest : secondaryRequests) {
                if ((secondaryRequest.getName()).compareTo(name) == 0) {
                    return true;
                }
            }

            return false;
        } finally {
            tracer.traceInfo("ReportServiceWrapper", "hasSecondaryRequest", "End");
        }
    }

    private Object renderResponse(AsynchReply response) throws CognosException {
        try {
            tracer.traceInfo("ReportServiceWrapper", "renderResponse", "Begin");
            // Published before polling starts so a pending cancelRequest thread can see the
            // primary request while this thread waits.
            cancelableResponse = response;
            // Looping if the getResult is stillWorking
            while (cancelableResponse.getStatus().equals(AsynchReplyStatusEnum.working)
                    || cancelableResponse.getStatus().equals(AsynchReplyStatusEnum.stillWorking)) {
                tracer.traceDebug("ReportServiceWrapper", "renderResponse", "Response status = " + cancelableResponse.getStatus());
                cancelableResponse = getReportService(false).wait(cancelableResponse.getPrimaryRequest(), new ParameterValue[0],
                        new Option[0]);
            }

            tracer.traceDebug("ReportServiceWrapper", "renderResponse", "Response status = " + cancelableResponse.getStatus());

            // If the getOutput exists, then get it.
            if (hasSecondaryRequest(cancelableResponse, "getOutput")) {
                cancelableResponse = getReportService(false).getOutput(cancelableResponse.getPrimaryRequest(),
                        new ParameterValue[0], new Option[0]);
            }

            // Get the first attPart returned no matter what it is.
            Object[] attachments = ((org.apache.axis.client.Stub) getReportService(false)).getAttachments();
            Object returnValue;
            // If there is an attachment found, then return that instead.
            if (attachments.length > 0) {
                tracer.traceDebug("ReportServiceWrapper", "renderResponse", "Get " + attachments.length + " attachements");
                // Only the first attachment is used; any further attachments are ignored.
                AttachmentPart part = (AttachmentPart) attachments[0];
                // An attachment without a backing file is returned as the AttachmentPart itself;
                // otherwise its temporary file is returned as a File.
                if (part.getAttachmentFile() == null) {
                    tracer.traceDebug("ReportServiceWrapper", "renderResponse", "Get AttachementParts");
                    returnValue = part;
                } else {
                    tracer.traceDebug("ReportServiceWrapper", "renderResponse", "Get TempFile");
                    String filePath = part.getAttachmentFile();
                    returnValue = new File(filePath);
                }
            } else {
                tracer.traceDebug("ReportServiceWrapper", "renderResponse", "No Attachements");
                // With no attachment and no report-output detail that has at least one page, the
                // method returns null.
                returnValue = null;
                // Looping through details to find the first output page
                for (int i = 0; i < cancelableResponse.getDetails().length; i++) {
                    if (((cancelableResponse.getDetails()[i] instanceof AsynchDetailReportOutput))
                            && ((AsynchDetailReportOutput) cancelableResponse.getDetails()[i]).getOutputPages().length > 0) {
                        // Returns the first page of the first output detail that has pages, not
                        // all pages.
                        returnValue = ((AsynchDetailReportOutput) cancelableResponse.getDetails()[i]).getOutputPages()[0];
                        break;
                    }
                }
            }
            return returnValue;
        } catch (Exception ex) {
            tracer.traceError("ReportServiceWrapper", "renderResponse", ex);
            // Every failure here, including a server fault, becomes error 210 without a message.
            throw new CognosException(210);
        } finally {
            tracer.traceInfo("ReportServiceWrapper", "renderResponse", "End");
        }
    }

    /**
     * Check for missing parameters, missing values and invalid value
     * @throws CognosException
     */
    private void checkParameters(List<BaseParameterWrapper> revisedParameters, String[] parameters, String[] parameterValues)
            throws CognosException {
        tracer.traceInfo("DataGenerator", "checkParameters", "Begin");
        // Missing names are parameters the caller did not supply and that have no default.
        List<String> missingNames = new ArrayList<String>();
        // Parameters the caller named but left empty and that have no default.
        List<String> includeValueMissedNames = new ArrayList<String>();
        // Kept in step by index with invalidValues and invalidTypes, one entry for each value that
        // fails its type check.
        List<String> invalidNames = new ArrayList<String>();
        List<String> invalidValues = new ArrayList<String>();
        List<String> invalidTypes = new ArrayList<String>();
        // Names whose non-empty value matched no member caption.
        List<String> unknownMemberNames = new ArrayList<String>();

        for (BaseParameterWrapper revised : revisedParameters) {
            String name = revised.getName();
            String type = revised.getType();
            // A leading xsd prefix is dropped and the rest lowercased, so xsdDate becomes date and
            // is checked as a date below.
            if (type.indexOf("xsd") == 0) {
                type = type.substring(3).toLowerCase();
            }
            // A non-empty default list lets the parameter be omitted or left empty without
            // counting as missing.
            boolean hasDefaultValue = revised.getBaseParameter().getDefaultValue().length > 0;

            boolean inputParamFound = false;
            // Check the name
            for (int i = 0; i < parameters.length; i++) {
                String parameterName = parameters[i];
                String parameterValue = parameterValues[i];
                // The declared name is tested with String.matches, which treats the caller's name
                // as a regular expression that must match the whole declared name; several caller
                // entries can therefore match one parameter.
                if (name.matches(parameterName)) {
                    // The type compared here is the one after the xsd prefix is removed.
                    if (type.equalsIgnoreCase("memberuniquename")) {
                        ParmValueItem[] values = revised.getBaseParameter().getValues();
                        boolean memberFound = false;
                        for (ParmValueItem parameterValueItem : values) {
                            SimpleParmValueItem spvi = (SimpleParmValueItem) parameterValueItem;
                            // On a caption match the entry in parameterValues is replaced by the
                            // member's unique name; for example, a value equal to a member's
                            // caption is sent on as that member's unique name.
                            if (spvi.getDisplay().equals(parameterValue)) {
                                parameterValues[i] = spvi.getUse();
                                memberFound = true;
                                break;
                            }
                        }
                        // An empty value is not an unknown member; it is handled by the
                        // missing-value rule below.
                        if (!memberFound && (0 != parameterValue.length())) {
                            unknownMemberNames.add(parameterName);
                        }
                    }
                    inputParamFound = true;
                    // Check the value
                    if (parameterValue.length() == 0) {

                        // An empty value with no default counts as missing; with a default it
                        // passes without any type check.
                        if (!hasDefaultValue) {
                            includeValueMissedNames.add(name);
                        }

                    } else {
                        // check the type
                        if (!isParamValueValid(parameterValue, type)) {
                            invalidNames.add(parameterName);
                            invalidValues.add(parameterValue);
                            invalidTypes.add(type);
                        }
                    }
                }
            }

            // A parameter no caller name matched is missing unless it has a default.
            if (!inputParamFound) {
                if (!hasDefaultValue) {
                    missingNames.add(name);
                }
            }
        }

        StringBuilder missingParameterList = new StringBuilder();
        if (missingNames.size() > 0 || includeValueMissedNames.size() > 0) {
            // For example, missing a and b give Missed Parameters:(a,b); names left empty are
            // appended in the same parentheses after them.
            missingParameterList = new StringBuilder("Missed Parameters:(");
            for (int i = 0; i < missingNames.size(); i++) {
                missingParameterList.append(missingNames.get(i));
                if (i < missingNames.size() - 1) {
                    missingParameterList.append(",");
                }
            }
            for (int i = 0; i < includeValueMissedNames.size(); i++) {
                missingParameterList.append(includeValueMissedNames.get(i));
                if (i < includeValueMissedNames.size() - 1) {
                    missingParameterList.append(",");
                }
            }
            missingParameterList.append(")");
        }
        StringBuilder invalidParameterList = new StringBuilder();
        if (invalidNames.size() > 0) {
            // For example, p failing int and q failing date give Invalid
            // Parameters:(p,int),(q,date).
            invalidParameterList = new StringBuilder("Invalid Parameters:");
            for (int i = 0; i < invalidNames.size(); i++) {
                invalidParameterList.append("(");
                invalidParameterList.append(invalidNames.get(i));
                invalidParameterList.append(",");
                invalidParameterList.append(invalidTypes.get(i));
                invalidParameterList.append(")");
                if (i < invalidNames.size() - 1) {
                    invalidParameterList.append(",");
                }
            }
        }

        StringBuilder unknownMemberList = new StringBuilder();
        if (unknownMemberNames.size() > 0) {
            // Unknown member names are joined with commas and used as the whole message of error
            // 216.
            for (int i = 0; i < unknownMemberNames.size(); i++) {
                unknownMemberList.append(unknownMemberNames.get(i));
                if (i < unknownMemberNames.size() - 1) {
                    unknownMemberList.append(",");
                }
            }
        }

        String message = missingParameterList + invalidParameterList.toString();

        // Error codes are chosen in order: both missing and invalid give 206, missing alone 203,
        // invalid alone 204, and unknown members give 216 only when nothing else failed.
        if ((missingNames.size() + includeValueMissedNames.size()) > 0 && invalidNames.size() > 0) {
            throw new CognosException(206, message);
        } else if ((missingNames.size() + includeValueMissedNames.size()) > 0) {
            throw new CognosException(203, message);
        } else if (invalidNames.size() > 0) {
            throw new CognosException(204, message);
        } else if (unknownMemberNames.size() > 0) {
            throw new CognosException(216, unknownMemberList.toString());
        }
    }

    /**
     * Check a parameter value against a type
     */
    private boolean isParamValueValid(String parameterValue, String type) {
        // Validates by parsing and discarding the result; any exception means invalid, and an
        // unrecognised type, like string, always passes.
        try {
            if (type.equalsIgnoreCase("float")) {
                // float and decimal use the same Float parse, so for example 1.5 and 1e3 both
                // pass.
                Float.valueOf(parameterValue);
            } else if (type.equalsIgnoreCase("string")) {
            } else if (type.equalsIgnoreCase("date")) {
                // 2006-01-01
                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
                // SimpleDateFormat is lenient by default and parse reads only from the start, so
                // trailing text after a valid date is ignored.
                formatter1.parse(parameterValue);
            } else if (type.equalsIgnoreCase("datetime")) {
                // 2008-07-09 18:19:59
                SimpleDateFormat formatter4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Needs date and time separated by one space, as in the example above.
                formatter4.parse(parameterValue);
            } else if (type.equalsIgnoreCase("time")) {
                // 18:19:59
                SimpleDateFormat formatter5 = new SimpleDateFormat("HH:mm:ss");
                formatter5.parse(parameterValue);
            } else if (type.equalsIgnoreCase("decimal")) {
                Float.valueOf(parameterValue);
            } else if (type.equalsIgnoreCase("double")) {
                Double.valueOf(parameterValue);
            } else if (type.equalsIgnoreCase("int")) {
                // Integer.valueOf rejects values outside the int range, so 2147483648 counts as
                // invalid.
                Integer.valueOf(parameterValue);
            } else if (type.equalsIgnoreCase("duration")) {
                // The value must be an XML Schema duration string, for example P1D.
                DatatypeFactory factory = DatatypeFactory.newInstance();
                factory.newDuration(parameterValue);
            } else if (type.equalsIgnoreCase("long")) {
                Long.valueOf(parameterValue);
            } else if (type.equalsIgnoreCase("short")) {
                // Values outside -32768 to 32767 are rejected as invalid.
                Short.valueOf(parameterValue);
            }
            return true;
        } catch (Exception ex) {
            tracer.traceError("DataGenerator", "isParamValueValid", ex);
            return false;
        }
    }

    /**
     * Map the runtimeParmaters to ParameterValue[].
     * @param parameters - The runtime parameters
     * @param parameterValues - The values of the runtime parameters
     * @return The value of the runtime parameters 
     * [{"name":"parameter name","value":[{"display":"N/A","use":"parameter value"}]}, {},...]
     */
    private ParameterValue[] getParameterValues(String[] parameters, String[] parameterValues) {
        try {
            tracer.traceInfo("ReportServiceWrapper", "getParameterValues", "Begin");
            List<ParameterValue> parameterValuesFinal = new ArrayList<ParameterValue>();
            // A null name array yields an empty array, so the run is sent with no parameter
            // values.
            if (parameters != null) {
                for (int i = 0; i < parameters.length; i++) {
                    // Each parmValues item contains the use value
                    ParmValueItem[] parmValues = new ParmValueItem[1];
                    // parameterValues must be at least as long as parameters, or this index
                    // throws.
                    String useValue = parameterValues[i];
                    SimpleParmValueItem spvi = new SimpleParmValueItem();
                    spvi.setUse(useValue);
                    parmValues[0] = spvi;
                    ParameterValue parameterValue = new ParameterValue();
                    parameterValue.setName(parameters[i]);
                    parameterValue.setValue(parmValues);
                    parameterValuesFinal.add(parameterValue);
                }
            } else {
                tracer.traceInfo("ReportServiceWrapper", "getParameterValues", "No Parameters");
            }
            return parameterValuesFinal.toArray(new ParameterValue[0]);
        } finally {
            tracer.traceInfo("ReportServiceWrapper", "getParameterValues", "End");
        }
    }

    /**
     * The caller's format array is set as given, so several output formats can be requested in one
     * run.
     */
    private Option getFormat(String[] runOptionValue) {
        // Add the OutputFormat option
        RunOptionStringArray format = new RunOptionStringArray();
        format.setName(RunOptionEnum.outputFormat);
        format.setValue(runOptionValue);

        return format;
    }

    private Option getPrompting() {
        RunOptionBoolean ob = new RunOptionBoolean();
        ob.setName(RunOptionEnum.prompt);
        // false turns off prompting, so the run relies on the supplied values and defaults.
        ob.setValue(false);

        return ob;
    }

    private Option getOptionData(boolean runWithAllData) {
        // Add the Data option
        RunOptionData data = new RunOptionData();
        data.setName(RunOptionEnum.data);
        // true runs against all data; false asks for a preview with no data.
        if (runWithAllData) {
            data.setValue(DataEnum.runWithAllData);
        } else {
            data.setValue(DataEnum.previewWithNoData);
        }

        return data;
    }

    private Option getEncoding() {
        // Add the Encoding option
        RunOptionEncoding encoding = new RunOptionEncoding();
        encoding.setName(RunOptionEnum.attachmentEncoding);
        // Attachments are requested MIME-compressed, which is what renderResponse then picks up
        // from the stub.
        encoding.setValue(EncodingEnum.MIMECompressed);

        return encoding;
    }

    private Option getOutputEncapsulation() {
        RunOptionOutputEncapsulation option = new RunOptionOutputEncapsulation();
        option.setName(RunOptionEnum.outputEncapsulation);
        // none requests no output encapsulation.
        option.setValue(OutputEncapsulationEnum.none);

        return option;
    }

    private Option getPrimaryThreshold() {
        AsynchOptionInt aoi = new AsynchOptionInt();
        aoi.setName(AsynchOptionEnum.primaryWaitThreshold);
        // Sent as 0 for both the primary and the secondary wait threshold.
        aoi.setValue(0);

        return aoi;
    }

    private Option getSecondaryThreshold() {
        AsynchOptionInt aoi = new AsynchOptionInt();
        aoi.setName(AsynchOptionEnum.secondaryWaitThreshold);
        aoi.setValue(0);

        return aoi;
    }

    private Option getOutputLocale() {
        RunOptionLanguageArray locale = new RunOptionLanguageArray();
        locale.setName(RunOptionEnum.outputLocale);
        // Output locale is always en_us for every run built here.
        locale.setValue(new String[] {"en_us"});

        return locale;
    }

    /**
     * Prepares the shared stub for the next call: reuses the header from the stub's last response,
     * or, when there is none yet, takes one from the content manager stub, then adds the routing
     * group if one is given.
     */
    private ReportService_PortType getReportService(boolean isNewConversation, String routing) {
        try {
            tracer.traceInfo("ReportServiceWrapper", "getReportService", "Begin");
            tracer.traceDebug("ReportServiceWrapper", "getReportService", "NewConversation = " + isNewConversation);
            tracer.traceDebug("ReportServiceWrapper", "getReportService", "routing = " + routing);

            // The stub's last response header is what carries the conversation forward;
            // getHeaderObject turns it into a request header according to isNewConversation.
            BiBusHeader respHeader = getHeaderObject(((org.apache.axis.client.Stub) repService).getResponseHeader(
                    "http://developer.cognos.com/schemas/bibus/3/", "biBusHeader"), isNewConversation);
            RoutingInfo info = null;
            // A null routing string leaves the header without routing info, so the server chooses
            // where to send the call.
            if (routing != null) {
                info = new RoutingInfo();
                info.setRoutingServerGroup(routing);
            }
            // No response header yet means no call has been made on this stub, so the content
            // manager's header starts a new conversation.
            if (respHeader == null) {
                BiBusHeader cmRespHeader = getHeaderObject(((org.apache.axis.client.Stub) cmWrapper.getCMService(true)).getResponseHeader(
                        "http://developer.cognos.com/schemas/bibus/3/", "biBusHeader"), true);
                if (info != null) {
                    // Routing is added to the copied content manager header before it is set on
                    // the report stub.
                    cmRespHeader.setRouting(info);
                }
                ((org.apache.axis.client.Stub) repService).setHeader("http://developer.cognos.com/schemas/bibus/3/", "biBusHeader",
                        cmRespHeader);
            } else {
                if (info != null) {
                    respHeader.setRouting(info);
                }
                ((org.apache.axis.client.Stub) repService).clearHeaders();
                ((org.apache.axis.client.Stub) repService).setHeader("http://developer.cognos.com/schemas/bibus/3/", "biBusHeader",
                        respHeader);
            }

            return repService;
        } finally {
            tracer.traceInfo("ReportServiceWrapper", "getReportService", "End");
        }
    }

    /**
     * Same header preparation as the routing overload, but routing is never set, so any routing in
     * the reused response header stays as the server sent it.
     */
    private ReportService_PortType getReportService(boolean isNewConversation) {
        try {
            tracer.traceInfo("ReportServiceWrapper", "getReportService", "Begin");
            tracer.traceDebug("ReportServiceWrapper", "getReportService", "NewConversation = " + isNewConversation);
            BiBusHeader respHeader = getHeaderObject(((org.apache.axis.client.Stub) repService).getResponseHeader(
                    "http://developer.cognos.com/schemas/bibus/3/", "biBusHeader"), isNewConversation);

            // Without a response header, the content manager header is set without clearing any
            // other headers on the stub first.
            if (respHeader == null) {
                BiBusHeader cmRespHeader = getHeaderObject(((org.apache.axis.client.Stub) cmWrapper.getCMService(true)).getResponseHeader(
                        "http://developer.cognos.com/schemas/bibus/3/", "biBusHeader"), true);
                ((org.apache.axis.client.Stub) repService).setHeader("http://developer.cognos.com/schemas/bibus/3/", "biBusHeader",
                        cmRespHeader);
            } else {
                ((org.apache.axis.client.Stub) repService).clearHeaders();
                ((org.apache.axis.client.Stub) repService).setHeader("http://developer.cognos.com/schemas/bibus/3/", "biBusHeader",
                        respHeader);
            }

            return repService;
        } finally {
            tracer.traceInfo("ReportServiceWrapper", "getReportService", "End");
        }
    }
}
