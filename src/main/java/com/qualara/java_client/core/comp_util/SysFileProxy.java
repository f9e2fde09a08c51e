package com.qualara.java_client.core.comp_util;

import com.obvezo.core.application.callback.InteractionMessageRequest;
import com.obvezo.core.application.callback.InteractionMessageResponse;
import com.obvezo.framework.common.extension.interaction.InteractionMessageType;
import com.obvezo.framework.common.session.SessionCallbackRequest;
import com.obvezo.framework.common.session.SessionCallbackResponse;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IAsyncAdapter;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgInterrupt;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASGetGatingInfoRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASGetGatingInfoResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASGetGeoJSONResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASGetImpactDiagramRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASGetImpactDiagramResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASGetModelCapabilitiesRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASGetModelCapabilitiesResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASGetPointGeoJSONRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASGetScenarioInfoRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASGetScenarioInfoResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASGetServiceGeoJSONRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASGetShapeGeoJSONRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASInteruptJobRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASMapsExitingInteractiveModeRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASMatchKeysResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASMatchServiceKeysRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASMatchShapeKeysRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASValidateMapServiceRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASValidateMapServiceResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASValidateServiceLayerRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASValidateServiceLayerResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASValidateShapeSourceRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.ASValidateShapeSourceResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.CFExecutionRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.CFExecutionResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.CFInteractionRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.CFInteractionResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.CaseCountMsg;
import com.qualara.java_client.core.server.messages.sysfilemsg.DSDocument;
import com.qualara.java_client.core.server.messages.sysfilemsg.FreqRequestMsg;
import com.qualara.java_client.core.server.messages.sysfilemsg.PmmlToSyntaxRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.PmmlToSyntaxResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileAttributesRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileAttributesResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileDocumentRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileDocumentResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileEncodingRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileEncodingResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileInfoRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileInfoResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileLabelRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileLabelResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileSetsRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileSetsResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileWeightRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileWeightResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.core.server.packages.IPkgMgrListener;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.core.server.packages.SysFilePkg;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Utility class for interacting with 'system file' functionality on the server.
 *
 */
public class SysFileProxy implements IPkgMgrListener {
  /**
   * This is the single shared instance, created lazily on the first call to getSysFileProxy.
   */
  private static SysFileProxy sProxy = null;

  /**
   * This creates the proxy on first use. Creation contacts the DataServerProxy connection, so the
   * first call needs a server connection to exist.
   */
  public static SysFileProxy getSysFileProxy() {
    if (sProxy == null) {
      sProxy = new SysFileProxy();
    }
    return sProxy;
  }

  /**
   * Retrieves variable information from a sav file.
   * 
   * @param fileSpec
   *          The sav file to pull information from.
   * 
   * @param varBlocks
   *          The sav file's variable information.
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getSysFileVarInfo(String fileSpec,
      Vector<VariableBlock> varBlocks) {
    return getSysFileVarInfo(fileSpec, varBlocks, null);
  }

  /**
   * Notifies the server that interactive maps mode is being exited.
   * 
   * @return true if the message was sent, false otherwise.
   */
  public boolean exitInteractiveMapsMode() {
    // This asynchronous notification does not lazily reload the package first. A missing package
    // throws inside the try block and returns false.
    ASMapsExitingInteractiveModeRequest msg = new ASMapsExitingInteractiveModeRequest();

    boolean status = false;

    try {
      // The returned status only reflects whether the message was sent, not how the server
      // responded.
      status = mPackage.sendAsyncMessage(msg);
    } catch (Exception e) {
      status = false;
      e.printStackTrace();
    }

    return status;
  }

  /**
   * send a AS_STEM interuption request to the AS dialog
   */
  public void interuptAS_STEMJob() {
    ASInteruptJobRequest msg = new ASInteruptJobRequest();

    // Only the STEM flag is set, so the request targets that job type alone.
    msg.setInteruptSTEM(true);

    try {
      mPackage.sendAsyncMessage(msg);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * send a AS_TimeSeries interuption request to the AS dialog
   */
  public void interuptAS_TimeSeriesJob() {
    ASInteruptJobRequest msg = new ASInteruptJobRequest();

    // Only the time-series flag is set, so the request targets that job type alone.
    msg.setInteruptTSR(true);

    try {
      mPackage.sendAsyncMessage(msg);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Validates a shape source and writes the returned data model file path to
   * the specified file.<br>
   * The output file must already exist.
   * 
   * @param shapeModelFilePath
   *          the service URL or filename path containing the shape map
   * @param outputFile
   *          the file to write to
   * @return the error state of the request
   */
  public ASMapsError validateShapeFile(String shapeModelFilePath,
      File outputFile) {
    ASMapsError rsp = (new ASMapsError());

    // The error flag starts true, so any early return, unexpected reply type or exception reports
    // failure. Only a fully successful path clears it.
    rsp.setHasError(true);

    // Every maps request starts the same way. It lazily reloads the package, and if that still
    // fails the method returns the preset error state without contacting the server.
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage != null) {
      // The output file has to exist beforehand. This method only overwrites it and never creates
      // it.
      if ((outputFile == null) || !outputFile.exists()) {
        assert (false);
        return (rsp);
      }

      // make the request
      ASValidateShapeSourceRequest msg = new ASValidateShapeSourceRequest();

      try {
        msg.setShapeModelFilePath(shapeModelFilePath);

        DataMsgWrapper msgWrapper = mPackage
            .sendSynchronousMessage(
                msg,
                "VSerializable::ASValidateShapeSourceResponse");

        // A null wrapper or a reply of another type falls through with the error flag still true.
        if ((msgWrapper != null)
            && (msgWrapper.getDataMsg() instanceof ASValidateShapeSourceResponse)) {
          ASValidateShapeSourceResponse srvResponse = (ASValidateShapeSourceResponse) msgWrapper
              .getDataMsg();

          if (srvResponse.getHasError() == false) {
            String dataModelFilePath = srvResponse.getDataModelFilePath();

            try {
              // This writes just the returned data model path followed by a line separator. The
              // file content is replaced, not appended to.
              PrintWriter out = new PrintWriter(new FileWriter(outputFile));
              out.println(dataModelFilePath);
              out.close();

              rsp.setHasError(false);
            } catch (IOException e) {
              // A local write failure is reported as a plain error with no server error code,
              // message or explanation.
              rsp.setHasError(true);
            }
          } else {
            rsp.SetInternals(true, srvResponse.getErrorCode(),
                srvResponse.getMessage(), srvResponse.getExplain());
          }
        }

        // reset() is called on every received wrapper, whether or not its message had the expected
        // type, so the wrapper is released after its data has been copied out.
        if (msgWrapper != null)
          msgWrapper.reset();

      } catch (Exception e) {
        e.printStackTrace();
        rsp.setHasError(true);
      }
    } else {
      assert (false);
    }

    return (rsp);
  }

  /**
   * Validates the map service at the given URL.
   * 
   * @param serviceUrl
   *          the service URL of the map server
   * @param layerInfos
   *          receives the layer information
   * @return the error state of the request
   */
  public ASMapsError validateMapService(String serviceUrl,
      Vector<String> layerInfos) {
    ASMapsError rsp = (new ASMapsError());

    // The output vector is cleared before any checks, so on failure the caller sees it empty
    // rather than holding stale results.
    layerInfos.clear();

    rsp.setHasError(true);

    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage != null) {

      // make the request
      ASValidateMapServiceRequest msg = new ASValidateMapServiceRequest();

      try {
        msg.setServiceURLPath(serviceUrl);

        DataMsgWrapper msgWrapper = mPackage
            .sendSynchronousMessage(msg,
                "VSerializable::ASValidateMapServiceResponse");

        if ((msgWrapper != null)
            && (msgWrapper.getDataMsg() instanceof ASValidateMapServiceResponse)) {
          ASValidateMapServiceResponse srvResponse = (ASValidateMapServiceResponse) msgWrapper
              .getDataMsg();

          // The server's maps error is copied wholesale, and that copied flag alone decides
          // whether results are read.
          rsp.SetInternals(srvResponse.getASMapsError());

          if (rsp.getHasError() == false) {
            String alayer = srvResponse.getLayerInfo();

            // On success the vector holds exactly one element, the layer information string.
            layerInfos.add(alayer);
          }
        }

        if (msgWrapper != null)
          msgWrapper.reset();
      } catch (Exception e) {
        e.printStackTrace();
        rsp.setHasError(true);
      }
    } else {
      assert (false);
    }

    return (rsp);
  }

  /**
   * Validates a layer of a map service.
   * 
   * @param serviceUrl
   *          the service URL of the map server
   * @param layerId
   *          the service layer to be used for validation
   * @param xmls
   *          receives the data model XML of the layer
   * @return the error state of the request
   */
  public ASMapsError validateServiceLayer(String serviceUrl, int layerId,
      Vector<String> xmls) {
    ASMapsError rsp = (new ASMapsError());

    // This is cleared first, so on success it holds a single XML string and on failure it is
    // empty.
    xmls.clear();

    rsp.setHasError(true);

    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage != null) {
      // make the request
      ASValidateServiceLayerRequest msg = new ASValidateServiceLayerRequest();

      try {
        msg.setServiceURLPath(serviceUrl);
        msg.setServiceLayerID(layerId);

        DataMsgWrapper msgWrapper = mPackage
            .sendSynchronousMessage(msg,
                "VSerializable::ASValidateServiceLayerResponse");

        if ((msgWrapper != null)
            && (msgWrapper.getDataMsg() instanceof ASValidateServiceLayerResponse)) {
          ASValidateServiceLayerResponse srvResponse = (ASValidateServiceLayerResponse) msgWrapper
              .getDataMsg();

          rsp.SetInternals(srvResponse.getASMapsError());

          if (rsp.getHasError() == false) {
            String axml = srvResponse.getDataModelXml();

            xmls.add(axml);
          }
        }

        if (msgWrapper != null)
          msgWrapper.reset();
      } catch (Exception e) {
        e.printStackTrace();
        rsp.setHasError(true);
      }
    } else {
      assert (false);
    }

    return (rsp);
  }

  /**
   * Requests GeoJSON information for the specified shape model file.<br>
   * Both output files must already exist.
   * 
   * @param originalProjection
   *          Original projection geographic coordinate system (WKT).
   * 
   * @param originalWkid
   *          Original projection wkid.
   * 
   * @param projection
   *          Geographic coordinate system (WKT) to re-project to.
   * 
   * @param projectWkid
   *          Projection wkid to re-project to
   * 
   * @param shapeModelFilePath
   *          The service URL or filename path containing the shape map to be
   *          converted into GeoJSON
   * 
   * @param modelOutputFile
   *          Output file to write shape model to.
   * 
   * @param geoJsonOutputFile
   *          Output file to write the GeoJSON object to.
   */
  public ASMapsError getShapeGeoJSON(String originalProjection,
      int originalWkid, String projection, int projectWkid,
      String shapeModelFilePath, File modelOutputFile, File geoJsonOutputFile) {
    ASMapsError rsp = (new ASMapsError());

    rsp.setHasError(true);

    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage != null) {
      // Both output files must already exist. The server-side files are copied over the absolute
      // paths of these local files.
      if ((modelOutputFile == null) || !modelOutputFile.exists()) {
        assert (false);
        return (rsp);
      }

      if ((geoJsonOutputFile == null) || !geoJsonOutputFile.exists()) {
        assert (false);
        return (rsp);
      }

      // make the request
      ASGetShapeGeoJSONRequest msg = new ASGetShapeGeoJSONRequest();

      try {
        msg.setOriginalProjection(originalProjection);
        msg.setOriginalWKID(originalWkid);
        msg.setProjection(projection);
        msg.setProjectWKID(projectWkid);
        msg.setShapeModelFilePath(shapeModelFilePath);

        DataMsgWrapper msgWrapper = mPackage
            .sendSynchronousMessage(msg,
                "VSerializable::ASGetGeoJSONResponse");

        if ((msgWrapper != null)
            && (msgWrapper.getDataMsg() instanceof ASGetGeoJSONResponse)) {
          ASGetGeoJSONResponse srvResponse = (ASGetGeoJSONResponse) msgWrapper
              .getDataMsg();

          if (srvResponse.getHasError() == false) {
            // The server writes two temporary files. Each is copied to its local target and then
            // deleted on the server, model first and GeoJSON second.
            String serverFile = srvResponse.getDataModelFilePath();
            IServerComm sc = DataServerProxy.getDataProxy()
                .getServerConnection();
            UtilityProxy up = new UtilityProxy(sc);
            // The final false argument is passed to copyServerFile unchanged for both files.
            up.copyServerFile(serverFile, modelOutputFile.getAbsolutePath(),
                false);
            // The server copy is deleted right after copying. If an exception interrupts the
            // sequence, any server file not yet reached is left in place.
            up.deleteServerFile(serverFile);

            serverFile = srvResponse.getGeoJSONFilePath();
            up.copyServerFile(serverFile, geoJsonOutputFile.getAbsolutePath(),
                false);
            up.deleteServerFile(serverFile);

            // Success is only flagged after both copies and deletions have run without throwing.
            rsp.setHasError(false);
          } else {
            rsp.SetInternals(true, srvResponse.getErrorCode(),
                srvResponse.getMessage(), srvResponse.getExplain());
          }
        }

        if (msgWrapper != null)
          msgWrapper.reset();
      } catch (Exception e) {
        e.printStackTrace();

        rsp.setHasError(true);
      }
    } else {
      assert (false);
    }

    return (rsp);
  }

  
  /**
   * Requests GeoJSON information for the specified map server url.
   * @param projection
   * @param projectWkid
   * @param serviceUrl
   * @param layerId
   * @param modelOutputFile
   * @param geoJsonOutputFile
   */
  public ASMapsError getServiceGeoJSON(String projection, int projectWkid,
      String serviceUrl, int layerId, 
      File modelOutputFile, File geoJsonOutputFile) {
    ASMapsError rsp = (new ASMapsError());
    
    rsp.setHasError(true);
    
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage != null) {
      if ((modelOutputFile == null) || !modelOutputFile.exists()) {
        assert (false);
        return(rsp);
      }

      if ((geoJsonOutputFile == null) || !geoJsonOutputFile.exists()) {
        assert (false);
        return(rsp);
      }

      // make the request
      ASGetServiceGeoJSONRequest msg = new ASGetServiceGeoJSONRequest();

      try {
        msg.setProjection(projection);
        msg.setProjectWKID(projectWkid);
        msg.setServiceURL(serviceUrl);
        msg.setServiceLayerID(layerId);
        
        DataMsgWrapper msgWrapper = mPackage.sendSynchronousMessage(msg,
            "VSerializable::ASGetGeoJSONResponse");

        if ((msgWrapper != null)
            && (msgWrapper.getDataMsg() instanceof ASGetGeoJSONResponse)) {
          ASGetGeoJSONResponse srvResponse = (ASGetGeoJSONResponse) msgWrapper
              .getDataMsg();

          // This follows the same copy-then-delete sequence as getShapeGeoJSON, applied to the
          // service layer's result files.
          if (srvResponse.getHasError() == false) {
            String serverFile = srvResponse.getDataModelFilePath();
            IServerComm sc = DataServerProxy.getDataProxy()
                .getServerConnection();
            UtilityProxy up = new UtilityProxy(sc);
            up.copyServerFile(serverFile, modelOutputFile.getAbsolutePath(),
                false);
            up.deleteServerFile(serverFile);

            serverFile = srvResponse.getGeoJSONFilePath();
            up.copyServerFile(serverFile, geoJsonOutputFile.getAbsolutePath(),
                false);
            up.deleteServerFile(serverFile);

            rsp.setHasError(false);
          } else {
            rsp.SetInternals(true, srvResponse.getErrorCode(),
                srvResponse.getMessage(), srvResponse.getExplain());
          }
        }

        if (msgWrapper != null)
          msgWrapper.reset();
      } catch (Exception e) {
        e.printStackTrace();
        rsp.setHasError(true);
      }
    } else {
      assert (false);
    }
    
    return (rsp);
  }
  
  /**
   * Requests the GeoJSON information for the specified point file.
   * 
   * @param originalProjection
   * @param originalWkid
   * @param projection
   * @param projectWkid
   * @param pointId
   * @param pointFilePath
   * @param coordVarNames
   * @param modelOutputFile
   * @param geoJsonOutputFile
   */
  public ASMapsError getPointGeoJSON(String originalProjection,
      int originalWkid, String projection, int projectWkid,
      LocallyUniqueId pointId, String pointFilePath,
      Vector<String> coordVarNames, File modelOutputFile, File geoJsonOutputFile) {
    ASMapsError rsp = (new ASMapsError());

    rsp.setHasError(true);

    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage != null) {
      if ((modelOutputFile == null) || !modelOutputFile.exists()) {
        assert (false);
        return (rsp);
      }

      if ((geoJsonOutputFile == null) || !geoJsonOutputFile.exists()) {
        assert (false);
        return (rsp);
      }

      // make the request
      ASGetPointGeoJSONRequest msg = new ASGetPointGeoJSONRequest();

      try {
        msg.setOriginalProjection(originalProjection);
        msg.setOriginalWKID(originalWkid);
        msg.setProjection(projection);
        msg.setProjectWKID(projectWkid);
        msg.setPointLUID(pointId);
        msg.setPointFilePath(pointFilePath);
        // The coordinate variable names are handed to the request as given, and their order is
        // whatever the caller supplies.
        msg.setCoordVarNames(coordVarNames);

        DataMsgWrapper msgWrapper = mPackage
            .sendSynchronousMessage(msg,
                "VSerializable::ASGetGeoJSONResponse");

        if ((msgWrapper != null)
            && (msgWrapper.getDataMsg() instanceof ASGetGeoJSONResponse)) {
          ASGetGeoJSONResponse srvResponse = (ASGetGeoJSONResponse) msgWrapper
              .getDataMsg();

          // This follows the same copy-then-delete sequence as getShapeGeoJSON, applied to the
          // point file's result files.
          if (srvResponse.getHasError() == false) {
            String serverFile = srvResponse.getDataModelFilePath();
            IServerComm sc = DataServerProxy.getDataProxy()
                .getServerConnection();
            UtilityProxy up = new UtilityProxy(sc);
            up.copyServerFile(serverFile, modelOutputFile.getAbsolutePath(),
                false);
            up.deleteServerFile(serverFile);

            serverFile = srvResponse.getGeoJSONFilePath();
            up.copyServerFile(serverFile, geoJsonOutputFile.getAbsolutePath(),
                false);
            up.deleteServerFile(serverFile);

            rsp.setHasError(false);
          } else {
            rsp.SetInternals(true, srvResponse.getErrorCode(),
                srvResponse.getMessage(), srvResponse.getExplain());
          }
        }

        if (msgWrapper != null)
          msgWrapper.reset();
      } catch (Exception e) {
        e.printStackTrace();

        rsp.setHasError(true);
      }
    } else {
      assert (false);
    }

    return (rsp);
  }

  /**
   * Matches the key names of the specified shape model against a dataset.<br>
   * mapUnmatchedOut will be populated with unmatched map key names.<br>
   * contextUnmatchedOut will be populated with unmatched context key names.<br>
   * matchedKeysOut will be populated with the number of matched keys.
   * 
   * @param shapeModelFilePath
   * @param mapKeyNames
   * @param datasetId
   * @param savFilePath
   * @param contextKeyNames
   * @param maxUnmatches
   * @param mapUnmatchedOut
   * @param contextUnmatchedOut
   * @param matchedKeysOut
   */
  public ASMapsError matchShapeKeys(String shapeModelFilePath,
      Vector<String> mapKeyNames, LocallyUniqueId datasetId, String savFilePath,
      Vector<String> contextKeyNames, int maxUnmatches,
      Vector<Vector<String>> mapUnmatchedOut,
      Vector<Vector<String>> contextUnmatchedOut, Vector<Integer> matchedKeysOut) {
    // Unlike the other maps requests, the unmatched-key output vectors are not cleared here.
    // Results are appended to whatever the caller passed in.
    ASMapsError rsp = (new ASMapsError());

    rsp.setHasError(true);

    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage != null) {
      // make the request
      ASMatchShapeKeysRequest msg = new ASMatchShapeKeysRequest();

      try {
        msg.setShapeModelFilePath(shapeModelFilePath);
        msg.setMapKeyNames(mapKeyNames);
        msg.setDatasetId(datasetId);
        msg.setSavFilePath(savFilePath);
        msg.setContextKeyNames(contextKeyNames);
        msg.setMaxUnmatches(maxUnmatches);

        DataMsgWrapper msgWrapper = mPackage
            .sendSynchronousMessage(msg,
                "VSerializable::ASMatchKeysResponse");

        if ((msgWrapper != null)
            && (msgWrapper.getDataMsg() instanceof ASMatchKeysResponse)) {
          ASMatchKeysResponse srvResponse = (ASMatchKeysResponse) msgWrapper
              .getDataMsg();

          rsp.SetInternals(srvResponse.getASMapsError());

          if (rsp.getHasError() == false) {
            Vector<Vector<String>> maps = srvResponse.getMapUnmatchedKeyNames();

            for (int nIndex = 0; nIndex < maps.size(); nIndex++) {
              Vector<String> akeys = maps.get(nIndex);

              // Each inner vector from the server is added as-is, one entry per server group.
              mapUnmatchedOut.add(akeys);
            }

            Vector<Vector<String>> context = srvResponse
                .getContextUnmatchedKeyNames();

            for (int nIndex = 0; nIndex < context.size(); nIndex++) {
              Vector<String> akeys = context.get(nIndex);

              contextUnmatchedOut.add(akeys);
            }

            // The matched-key count vector is cleared, so after success it holds exactly one
            // Integer.
            matchedKeysOut.clear();
            matchedKeysOut.add(srvResponse.getMatchedKeys());
          }
        }

        if (msgWrapper != null)
          msgWrapper.reset();
      } catch (Exception e) {
        e.printStackTrace();
        rsp.setHasError(true);
      }
    } else {
      assert (false);
    }

    return (rsp);
  }

  /**
   * Matches the key names of the specified map service layer against a
   * dataset.<br>
   * mapUnmatchedOut will be populated with unmatched map key names.<br>
   * contextUnmatchedOut will be populated with unmatched context key names.<br>
   * matchedKeysOut will be populated with the number of matched keys.
   * 
   * @param serviceUrl
   * @param layerId
   */
  public ASMapsError matchShapeKeys(String serviceUrl, int layerId,
      Vector<String> mapKeyNames, LocallyUniqueId datasetId, String savFilePath,
      Vector<String> contextKeyNames, int maxUnmatches,
      Vector<Vector<String>> mapUnmatchedOut,
      Vector<Vector<String>> contextUnmatchedOut, Vector<Integer> matchedKeysOut) {
    // This is the service-layer variant of matchShapeKeys. The unmatched outputs are appended to
    // rather than cleared, and the matched count is replaced.
    ASMapsError rsp = (new ASMapsError());

    rsp.setHasError(true);

    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage != null) {
      // make the request
      ASMatchServiceKeysRequest msg = new ASMatchServiceKeysRequest();

      try {
        msg.setServiceURL(serviceUrl);
        msg.setServiceLayerID(layerId);
        msg.setMapKeyNames(mapKeyNames);
        msg.setDatasetId(datasetId);
        msg.setSavFilePath(savFilePath);
        msg.setContextKeyNames(contextKeyNames);
        msg.setMaxUnmatches(maxUnmatches);

        DataMsgWrapper msgWrapper = mPackage
            .sendSynchronousMessage(msg,
                "VSerializable::ASMatchKeysResponse");

        if ((msgWrapper != null)
            && (msgWrapper.getDataMsg() instanceof ASMatchKeysResponse)) {
          ASMatchKeysResponse srvResponse = (ASMatchKeysResponse) msgWrapper
              .getDataMsg();

          rsp.SetInternals(srvResponse.getASMapsError());

          if (rsp.getHasError() == false) {
            Vector<Vector<String>> maps = srvResponse.getMapUnmatchedKeyNames();

            for (int nIndex = 0; nIndex < maps.size(); nIndex++) {
              Vector<String> akeys = maps.get(nIndex);

              mapUnmatchedOut.add(akeys);
            }

            Vector<Vector<String>> context = srvResponse
                .getContextUnmatchedKeyNames();

            for (int nIndex = 0; nIndex < context.size(); nIndex++) {
              Vector<String> akeys = context.get(nIndex);

              contextUnmatchedOut.add(akeys);
            }

            matchedKeysOut.clear();
            matchedKeysOut.add(srvResponse.getMatchedKeys());
          }
        }

        if (msgWrapper != null)
          msgWrapper.reset();
      } catch (Exception e) {
        e.printStackTrace();

        rsp.setHasError(true);
      }
    } else {
      assert (false);
    }

    return (rsp);
  }

  /**
   * Gets information about a .sav file to aid in gating.
   * 
   * @param datasetId
   *          the frontend dataset id associated with the dataset
   * 
   * @param dataFilePath
   *          the file path to the Sav file
   * 
   * @param timeStampVariable
   *          the name of a timestamp variable
   * 
   * @param dimensionFields
   *          the fields to use for dimensions in the data model
   * 
   * @param maxNDimensionCategories
   *          the maximum number of unique dimension category values
   * 
   * @param autoDetectInfoOut
   *          the auto-detection information
   * 
   * @param dataModelContentOut
   *          the data model content
   */
  public ASMapsError getGatingInfo(LocallyUniqueId datasetId,
      String dataFilePath, String timeStampVariable, int maxNDimensionCategories,
      Vector<String> dimensionFields,
      Vector<String> autoDetectInfoOut, Vector<String> dataModelContentOut) {
    ASMapsError rsp = (new ASMapsError());

    rsp.setHasError(true);

    // Both outputs are cleared up front. On success each holds exactly one string.
    autoDetectInfoOut.clear();
    dataModelContentOut.clear();

    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage != null) {
      // make the request
      ASGetGatingInfoRequest msg = new ASGetGatingInfoRequest();

      try {
        msg.setDatasetId(datasetId);
        msg.setDataFilePath(dataFilePath);
        msg.setTimeStampVariable(timeStampVariable);
        msg.setDimensionFields(dimensionFields);
        msg.SetMaxNDimensionCategories(maxNDimensionCategories);

        DataMsgWrapper msgWrapper = mPackage
            .sendSynchronousMessage(msg,
                "VSerializable::ASGetGatingInfoResponse");

        if ((msgWrapper != null)
            && (msgWrapper.getDataMsg() instanceof ASGetGatingInfoResponse)) {
          ASGetGatingInfoResponse srvResponse = (ASGetGatingInfoResponse) msgWrapper
              .getDataMsg();

          rsp.SetInternals(srvResponse.getASMapsError());

          if (rsp.getHasError() == false) {
            autoDetectInfoOut.add(srvResponse.getAutoDetectInfo());
            dataModelContentOut.add(srvResponse.getDataModelContent());
          }
        }

        if (msgWrapper != null)
          msgWrapper.reset();
      } catch (Exception e) {
        e.printStackTrace();
        rsp.setHasError(true);
      }
    } else {
      assert (false);
    }

    return (rsp);
  }

  /**
   * Retrieves information about the capabilities of the specified model file.
   * 
   * @param modelFilePath
   *          the path to the model file
   * @param inputDataModelOut
   *          the input data model content
   * @param outputDataModelOut
   *          the output data model content
   * @param modelPropertiesOut
   *          the model properties
   * @param outputTsdpOut
   *          the output time series data prep description
   * @param fullDataModelOut
   *          the full data model content
   * @param networkGraphOut
   *          the network graph
   */
  public ASMapsError getModelCapabilities(String modelFilePath,
      Vector<String> inputDataModelOut, Vector<String> outputDataModelOut,
      Vector<String> modelPropertiesOut, Vector<String> outputTsdpOut,
      Vector<String> fullDataModelOut, Vector<String> networkGraphOut) {
    ASMapsError rsp = (new ASMapsError());

    rsp.setHasError(true);

    // All six outputs are cleared first. On success each receives exactly one string from the
    // response.
    inputDataModelOut.clear();
    outputDataModelOut.clear();
    modelPropertiesOut.clear();
    fullDataModelOut.clear();
    networkGraphOut.clear();
    outputTsdpOut.clear();

    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage != null) {
      // make the request
      ASGetModelCapabilitiesRequest msg = new ASGetModelCapabilitiesRequest();

      try {
        msg.setModelFilePath(modelFilePath);

        DataMsgWrapper msgWrapper = mPackage
            .sendSynchronousMessage(msg,
                "VSerializable::ASGetModelCapabilitiesResponse");

        if ((msgWrapper != null)
            && (msgWrapper.getDataMsg() instanceof ASGetModelCapabilitiesResponse)) {
          ASGetModelCapabilitiesResponse srvResponse = (ASGetModelCapabilitiesResponse) msgWrapper
              .getDataMsg();

          rsp.SetInternals(srvResponse.getASMapsError());

          if (rsp.getHasError() == false) {

            inputDataModelOut.add(srvResponse.getInputDataModel());

            outputDataModelOut.add(srvResponse.getOutputDataModel());

            modelPropertiesOut.add(srvResponse.getModelProperties());

            fullDataModelOut.add(srvResponse.getFullDataModel());

            networkGraphOut.add(srvResponse.getNetworkGraph());

            outputTsdpOut.add(srvResponse.getOutputTSDP());
          }
        }

        if (msgWrapper != null)
          msgWrapper.reset();
      } catch (Exception e) {
        e.printStackTrace();

        rsp.setHasError(true);
      }
    } else {
      assert (false);
    }

    return (rsp);
  }

  /**
   * Requests an impact diagram for a metric in the model.
   * 
   * @param datasetId
   *          the frontend id of the .sav file with the data
   * @param modelFilePath
   *          the path to the model file
   * @param metricVar
   *          the model dimension (metric) to analyze
   * @param dimensionFields
   *          the grouping fields
   * @param dimensionValues
   *          the grouping field values to examine
   * @param showEffects
   *          whether effects should be shown
   * @param numLevels
   *          the number of levels to analyze
   * @param statJsonOut
   *          the impact diagram
   */
  public ASMapsError getImpactDiagram(LocallyUniqueId datasetId,
      String modelFilePath, String metricVar, Vector<String> dimensionFields,
      Vector<String> dimensionValues, boolean showEffects, int numLevels,
      Vector<String> statJsonOut) {
    ASMapsError rsp = (new ASMapsError());

    rsp.setHasError(true);

    // This is cleared first, so on success it holds the single impact diagram JSON string.
    statJsonOut.clear();

    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage != null) {
      // make the request
      ASGetImpactDiagramRequest msg = new ASGetImpactDiagramRequest();

      try {
        msg.setDatasetId(datasetId);
        msg.setModelFilePath(modelFilePath);
        msg.setMetricVar(metricVar);
        msg.setDimensionFields(dimensionFields);
        msg.setDimensionValues(dimensionValues);
        msg.setShowEffects(showEffects);
        msg.setNumLevels(numLevels);

        DataMsgWrapper msgWrapper = mPackage
            .sendSynchronousMessage(msg,
                "VSerializable::ASGetImpactDiagramResponse");

        if ((msgWrapper != null)
            && (msgWrapper.getDataMsg() instanceof ASGetImpactDiagramResponse)) {
          ASGetImpactDiagramResponse srvResponse = (ASGetImpactDiagramResponse) msgWrapper
              .getDataMsg();

          rsp.SetInternals(srvResponse.getASMapsError());

          if (rsp.getHasError() == false) {
            statJsonOut.add(srvResponse.getStatJSON());
          }
        }

        if (msgWrapper != null)
          msgWrapper.reset();
      } catch (Exception e) {
        e.printStackTrace();

        rsp.setHasError(true);
      }
    } else {
      assert (false);
    }

    return (rsp);
  }

  /**
   * For a given set of time stamps/cycles and metric/dimension values, requests
   * the predicted and forecast series.
   * 
   * @param datasetId
   *          the frontend id of the .sav file with the data
   * @param modelFilePath
   *          the path to the model file
   * @param timeStampVar
   *          the time stamp variable
   * @param timeStampStart
   *          the start of the time stamp range
   * @param timeStampEnd
   *          the end of the time stamp range
   * @param cycleNames
   *          the names of the cycles
   * @param cycleStarts
   *          the start times of the cycles
   * @param cycleEnds
   *          the end times of the cycles
   * @param metricVar
   *          the model dimension (metric)
   * @param dimensionFields
   *          the dimension fields
   * @param dimensionValues
   *          the dimension category values
   * @param predictSeriesOut
   *          a series of predicted values
   * @param forecastSeriesOut
   *          a series of forecast values
   */
  public ASMapsError getScenarioInfo(LocallyUniqueId datasetId,
      String modelFilePath, String timeStampVar, String timeStampStart,
      String timeStampEnd, Vector<String> cycleNames, Vector<Long> cycleStarts,
      Vector<Long> cycleEnds, String metricVar, Vector<String> dimensionFields,
      Vector<String> dimensionValues, Vector<Double> predictSeriesOut,
      Vector<Double> forecastSeriesOut) {
    ASMapsError rsp = (new ASMapsError());
    
    rsp.setHasError(true);

    // Both series are cleared first and then refilled element by element in server order. On
    // failure they stay empty.
    predictSeriesOut.clear();
    forecastSeriesOut.clear();

    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage != null) {
      // make the request
      ASGetScenarioInfoRequest msg = new ASGetScenarioInfoRequest();

      try {
        msg.setDatasetId(datasetId);
        msg.setModelFilePath(modelFilePath);
        msg.setTimeStampVar(timeStampVar);
        msg.setTimeStampStart(timeStampStart);
        msg.setTimeStampEnd(timeStampEnd);
        msg.setCycleNames(cycleNames);
        msg.setCycleStarts(cycleStarts);
        msg.setCycleEnds(cycleEnds);
        msg.setMetricVar(metricVar);
        msg.setDimensionFields(dimensionFields);
        msg.setDimensionValues(dimensionValues);

        DataMsgWrapper msgWrapper = mPackage
            .sendSynchronousMessage(msg,
                "VSerializable::ASGetScenarioInfoResponse");

        if ((msgWrapper != null)
            && (msgWrapper.getDataMsg() instanceof ASGetScenarioInfoResponse)) {
          ASGetScenarioInfoResponse srvResponse = (ASGetScenarioInfoResponse) msgWrapper
              .getDataMsg();

          rsp.SetInternals(srvResponse.getASMapsError());

          if (rsp.getHasError() == false) {
            // getPredictSeries() is called on every iteration, so the response must keep returning
            // the same vector.
            for (int nIndex = 0; nIndex < srvResponse.getPredictSeries().size(); nIndex++) {
              Double val = srvResponse.getPredictSeries().elementAt(nIndex);

              predictSeriesOut.add(val);
            }

            for (int nIndex = 0; nIndex < srvResponse.getForecastSeries().size(); nIndex++) {
              Double val = srvResponse.getForecastSeries().elementAt(nIndex);

              forecastSeriesOut.add(val);
            }
          }
        }

        if (msgWrapper != null)
          msgWrapper.reset();
      } catch (Exception e) {
        e.printStackTrace();

        rsp.setHasError(true);
      }
    } else {
      assert (false);
    }

    return (rsp);
  }
  
  /**
   * Retrieves variable information from a sav file.
   * 
   * @param fileSpec
   *          The sav file to pull information from.
   * 
   * @param varBlocks
   *          The sav file's variable information.
   * 
   * @param encryptionPassword
   *          The password to use to decrypt an encrypted file. This can be null
   *          if the file is not password protected.
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getSysFileVarInfo(String fileSpec,
      Vector<VariableBlock> varBlocks, String encryptionPassword) {
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    // -3 is the local code returned when the package cannot be loaded, and it is distinct from the
    // server error codes below. No server request is made in that case.
    if (mPackage == null) {
      assert (false);
      return (-3);
    }

    short errorCode = 0;

    // The output is cleared before the request, so on any failure it is left empty.
    varBlocks.clear();

    // make the request
    SystemFileInfoRequest msg = new SystemFileInfoRequest();

    try {
      msg.setFileSpec(fileSpec);
      msg.setEncryptionPassword(encryptionPassword);

      DataMsgWrapper msgWrapper = mPackage
          .sendSynchronousMessage(msg,
              "VSerializable::SystemFileInfoResponse");

      if ((msgWrapper != null)
          && (msgWrapper.getDataMsg() instanceof SystemFileInfoResponse)) {
        SystemFileInfoResponse srvResponse = (SystemFileInfoResponse) msgWrapper
            .getDataMsg();

        // A server error code of 0 means success. Any other code is narrowed to short and also
        // reported through the ErrorDispatcher.
        if (srvResponse.getErrorCode() == 0) {
          varBlocks.addAll(srvResponse.getVarBlockList());
        } else {
          // The cast to short drops the high bits of any code outside the short range.
          errorCode = (short) srvResponse.getErrorCode();

          ErrorDispatcher.getErrorDispatcher().dispatchError(errorCode,
              srvResponse.getErrorStr());
        }
      }

      if (msgWrapper != null)
        msgWrapper.reset();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // This is 0 unless the server reported an error or the package was missing. A reply that is
    // null, of the wrong type, or that throws an exception also returns 0.
    return (errorCode);
  }

  /**
   * Retrieves the file encoding for a system file.
   * 
   * @param fileSpec
   *          The sav file to pull encoding from.
   * 
   * @param buffer
   *          the file's string encoding
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getSysFileEncoding(String fileSpec, StringBuffer buffer) {
    return (getSysFileEncoding(fileSpec, buffer, null));
  }

  /**
   * Retrieves the file encoding for a system file.
   * 
   * @param fileSpec
   *          The sav file to pull encoding from.
   * 
   * @param buffer
   *          the file's string encoding
   * 
   * @param encryptionPassword
   *          The password to use to decrypt an encrypted file. This can be null
   *          if the file is not password protected.
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getSysFileEncoding(String fileSpec, StringBuffer buffer,
      String encryptionPassword) {
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage == null) {
      assert (false);
      return (-3);
    }

    short errorCode = 0;

    // make the request
    SystemFileEncodingRequest msg = new SystemFileEncodingRequest();

    try {
      msg.setFileSpec(fileSpec);
      msg.setEncryptionPassword(encryptionPassword);

      DataMsgWrapper msgWrapper = mPackage
          .sendSynchronousMessage(msg,
              "VSerializable::SystemFileEncodingResponse");

      if ((msgWrapper != null)
          && (msgWrapper.getDataMsg() instanceof SystemFileEncodingResponse)) {
        SystemFileEncodingResponse srvResponse = (SystemFileEncodingResponse) msgWrapper
            .getDataMsg();

        if (srvResponse.getErrorCode() == 0) {
          String encoding = srvResponse.getEncodingString();

          // The encoding is appended, not assigned, so a buffer that already holds text ends up
          // with that text in front of the encoding.
          buffer.append(encoding);
        } else {
          errorCode = (short) srvResponse.getErrorCode();

          ErrorDispatcher.getErrorDispatcher().dispatchError(errorCode,
              srvResponse.getErrorStr());
        }
      }

      if (msgWrapper != null)
        msgWrapper.reset();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return (errorCode);
  }

  /**
   * Requests that the server begin processing frequencies for the specified
   * dataset.
   * 
   * @param adapter
   *          A class which will be used to process responses from the server.
   * 
   * @param datasetId
   *          The front end id of the dataset to process.
   * 
   * @param idList
   *          The list of fields for which frequency information should be
   *          returned
   * 
   * @param updateInterval
   *          The frequency update interval.
   * 
   * @param maxCases
   *          The maximum number of cases to process.
   * 
   * @param weighted
   *          Whether the frequencies are weighted.
   * 
   * @return the success of the call.
   */
  public boolean sendFrequenciesRequestMsg(IAsyncAdapter adapter,
      LocallyUniqueId datasetId, Vector<LocallyUniqueId> idList,
      int updateInterval, long maxCases, boolean weighted) {
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage == null) {
      assert (false);
      return (false);
    }

    // The adapter is registered before sending, so responses that arrive asynchronously have a
    // receiver. The caller removes it later with removeFrequenciesAdapter.
    mPackage.addAdapter(adapter);

    FreqRequestMsg msg = new FreqRequestMsg();

    // The message is initialized before its fields are set.
    msg.initialize();
    msg.setDatasetId(datasetId);
    msg.setIdList(idList);
    msg.setUpdateInterval(updateInterval);
    msg.setMaxCases(maxCases);
    msg.setWeighted(weighted);

    mPackage.sendAsyncMessage(msg);

    // This returns true once the message has been queued. It does not reflect how the server
    // handles the request.
    return (true);
  }

  /**
   * Requests that the server stop case processing.
   * 
   */
  public void sendCaseProcessingStopMsg() {
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage == null) {
      assert (false);
      return;
    }

    // An initialized CaseCountMsg with no fields set is the stop request sent to the server.
    CaseCountMsg msg = new CaseCountMsg();

    msg.initialize();

    mPackage.sendAsyncMessage(msg);
  }

  /**
   * Removes the specified frequencies adapter.
   * 
   * @param adapter
   *          The adapter to be removed.
   */
  public void removeFrequenciesAdapter(IAsyncAdapter adapter) {
    // This does nothing if the package has been closed in the meantime.
    if (mPackage != null)
      mPackage.removeAdapter(adapter);
  }

  /**
   * Returns information on the SPSS weight variable currently in use on a sav
   * file.
   * 
   * @param filePath
   *          the file path to the Sav file
   * 
   * @param varBlock
   *          The weight variable for this file (if one exists).
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getWeightVarInfo(String filePath, VariableBlock varBlock) {
    return (getWeightVarInfo(filePath, varBlock, null));
  }

  /**
   * Returns information on the SPSS weight variable currently in use on a sav
   * file.
   * 
   * @param filePath
   *          the file path to the Sav file
   * 
   * @param varBlock
   *          The weight variable for this file (if one exists).
   * 
   * @param encryptionPassword
   *          The password to use to decrypt an encrypted file. This can be null
   *          if the file is not password protected.
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getWeightVarInfo(String filePath, VariableBlock varBlock,
      String encryptionPassword) {
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage == null) {
      assert (false);
      return (-3);
    }

    short errorCode = 0;

    // make the request
    SystemFileWeightRequest msg = new SystemFileWeightRequest();

    try {
      msg.setFilePath(filePath);
      msg.setEncryptionPassword(encryptionPassword);

      DataMsgWrapper msgWrapper = mPackage
          .sendSynchronousMessage(msg,
              "VSerializable::SystemFileWeightResponse");

      if ((msgWrapper != null)
          && (msgWrapper.getDataMsg() instanceof SystemFileWeightResponse)) {
        SystemFileWeightResponse srvResponse = (SystemFileWeightResponse) msgWrapper
            .getDataMsg();

        if (srvResponse.getErrorCode() == 0) {
          VariableBlock block = srvResponse.getVarBlock();

          // The caller's block is filled in place through setAll, and only when both blocks are
          // non-null. With no weight variable, varBlock is left unchanged.
          if ((varBlock != null) && (block != null))
            varBlock
                .setAll(block.getVarName(), block.getVarLabel(),
                    block.getDiType(), block.getVarLevel(),
                    block.getFormatType());
        } else {
          errorCode = (short) srvResponse.getErrorCode();

          ErrorDispatcher.getErrorDispatcher().dispatchError(errorCode,
              srvResponse.getErrorStr());
        }
      }

      if (msgWrapper != null)
        msgWrapper.reset();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return (errorCode);
  }

  /**
   * Returns information about a particular type of set variable collection
   * contained within a sav file.
   * 
   * @param fileSpec
   *          The sav file to pull the set block from.
   * 
   * @param setsOut
   *          The set variable collection.
   * 
   * @param setType
   *          The type of set variables that should be retrieved.
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getSysSetVarInfo(String fileSpec,
      Vector<SystemFileSetsResponse.SetBlock> setsOut, int setType) {
    return (getSysSetVarInfo(fileSpec, setsOut, setType, null));
  }

  /**
   * Returns information about a particular type of set variable collection
   * contained within a sav file.
   * 
   * @param fileSpec
   *          The sav file to pull the set block from.
   * 
   * @param setsOut
   *          The set variable collection.
   * 
   * @param setType
   *          The type of set variables that should be retrieved.
   * 
   * @param encryptionPassword
   *          The password to use to decrypt an encrypted file. This can be null
   *          if the file is not password protected.
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getSysSetVarInfo(String fileSpec,
      Vector<SystemFileSetsResponse.SetBlock> setsOut, int setType,
      String encryptionPassword) {
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage == null) {
      assert (false);
      return (-3);
    }

    short errorCode = 0;

    // make the request
    SystemFileSetsRequest msg = new SystemFileSetsRequest();

    try {
      msg.setFileSpec(fileSpec);
      msg.setSetType(setType);
      msg.setEncryptionPassword(encryptionPassword);

      DataMsgWrapper msgWrapper = mPackage
          .sendSynchronousMessage(msg,
              "VSerializable::SystemFileSetsResponse");

      if ((msgWrapper != null)
          && (msgWrapper.getDataMsg() instanceof SystemFileSetsResponse)) {
        SystemFileSetsResponse srvResponse = (SystemFileSetsResponse) msgWrapper
            .getDataMsg();

        if (srvResponse.getErrorCode() == 0) {
          // A null setsOut is allowed. The request is still made, but only the error code is
          // returned.
          if (setsOut != null) {
            setsOut.clear();

            setsOut.addAll(srvResponse.getSetList());
          }
        } else {
          errorCode = (short) srvResponse.getErrorCode();

          ErrorDispatcher.getErrorDispatcher().dispatchError(errorCode,
              srvResponse.getErrorStr());
        }
      }

      if (msgWrapper != null)
        msgWrapper.reset();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return (errorCode);
  }

  /**
   * Returns the file label currently in use by a sav file.
   * 
   * @param filePath
   *          the file path to the Sav file
   * 
   * @param labelOut
   *          The file's label.
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getFileLabelInfo(String filePath, String[] labelOut) {
    return (getFileLabelInfo(filePath, labelOut, null));
  }

  /**
   * Returns the file label currently in use by a sav file.
   * 
   * @param filePath
   *          the file path to the Sav file
   * 
   * @param labelOut
   *          The file's label.
   * 
   * @param encryptionPassword
   *          The password to use to decrypt an encrypted file. This can be null
   *          if the file is not password protected.
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getFileLabelInfo(String filePath, String[] labelOut,
      String encryptionPassword) {
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage == null) {
      assert (false);
      return (-3);
    }

    short errorCode = 0;

    // make the request
    SystemFileLabelRequest msg = new SystemFileLabelRequest();

    try {
      msg.setFilePath(filePath);
      msg.setEncryptionPassword(encryptionPassword);

      DataMsgWrapper msgWrapper = mPackage
          .sendSynchronousMessage(msg,
              "VSerializable::SystemFileLabelResponse");

      if ((msgWrapper != null)
          && (msgWrapper.getDataMsg() instanceof SystemFileLabelResponse)) {
        SystemFileLabelResponse srvResponse = (SystemFileLabelResponse) msgWrapper
            .getDataMsg();

        if (srvResponse.getErrorCode() == 0) {
          // The label is returned through the first slot of the array. A null or empty array
          // receives nothing.
          if ((labelOut != null) && (labelOut.length >= 1))
            labelOut[0] = srvResponse.getLabel();
        } else {
          errorCode = (short) srvResponse.getErrorCode();

          ErrorDispatcher.getErrorDispatcher().dispatchError(errorCode,
              srvResponse.getErrorStr());
        }
      }

      if (msgWrapper != null)
        msgWrapper.reset();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return (errorCode);
  }

  /**
   * Returns SPSS Statistics file information for a file path specified.
   * 
   * @param filePath
   *          the file path to the sav file
   * 
   * @param dsAttr
   *          A collection of attributes from the specified sav file.
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getFileAttributesInfo(String filePath,
      DatasourceAttributes dsAttr) {
    return (getFileAttributesInfo(filePath, dsAttr, null));
  }

  /**
   * Returns SPSS Statistics file information for a file path specified.
   * 
   * @param filePath
   *          the file path to the sav file
   * 
   * @param dsAttr
   *          A collection of attributes from the specified sav file.
   * 
   * @param encryptionPassword
   *          The password to use to decrypt an encrypted file. This can be null
   *          if the file is not password protected.
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getFileAttributesInfo(String filePath,
      DatasourceAttributes dsAttr, String encryptionPassword) {
    // verify package exists first
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage == null) {
      assert (false);
      return (-3);
    }

    short errorCode = 0;

    // make the request
    SystemFileAttributesRequest msg = new SystemFileAttributesRequest();

    try {
      msg.setFilePath(filePath);
      msg.setEncryptionPassword(encryptionPassword);

      DataMsgWrapper msgWrapper = mPackage
          .sendSynchronousMessage(msg,
              "VSerializable::SystemFileAttributesResponse");

      if ((msgWrapper != null)
          && (msgWrapper.getDataMsg() instanceof SystemFileAttributesResponse)) {
        SystemFileAttributesResponse srvResponse = (SystemFileAttributesResponse) msgWrapper
            .getDataMsg();

        if (srvResponse.getErrorCode() == 0) {
          DatasourceAttributes tempAttrs = srvResponse.getAttrs();

          // The existing attributes are removed before the server's name/value pairs are added
          // with put.
          if ((dsAttr != null) && (tempAttrs != null)) {
            // clean out the old attributes in dataset
            for (int i = dsAttr.size() - 1; i >= 0; i--)
              dsAttr.remove(i);

            // add the new ones
            int size = tempAttrs.size();

            for (int i = 0; i < size; i++) {
              String name = tempAttrs.name(i);
              Vector<String> value = tempAttrs.values(i);

              dsAttr.put(name, value);
            }
          }
        } else {
          errorCode = (short) srvResponse.getErrorCode();

          // This response type exposes its message through getErrorString, unlike the other system
          // file responses, which use getErrorStr.
          ErrorDispatcher.getErrorDispatcher().dispatchError(errorCode,
              srvResponse.getErrorString());
        }
      }

      if (msgWrapper != null)
        msgWrapper.reset();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return (errorCode);
  }

  /**
   * Returns file documents attached to a sav file.
   * 
   * @param fileSpec
   *          The sav file to pull documents from.
   * 
   * @param documents
   *          The file's documents.
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getSysDocumentInfo(String fileSpec,
      Vector<DSDocument> documents) {
    return (getSysDocumentInfo(fileSpec, documents, null));
  }

  /**
   * Returns file documents attached to a sav file.
   * 
   * @param fileSpec
   *          The sav file to pull documents from.
   * 
   * @param documents
   *          The file's documents.
   * 
   * @param encryptionPassword
   *          The password to use to decrypt an encrypted file. This can be null
   *          if the file is not password protected.
   * 
   * @return non-zero on error, 0 otherwise.
   */
  public short getSysDocumentInfo(String fileSpec,
      Vector<DSDocument> documents, String encryptionPassword) {
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage == null) {
      assert (false);
      return (-3);
    }

    short errorCode = 0;

    // make the request
    SystemFileDocumentRequest msg = new SystemFileDocumentRequest();

    try {
      msg.setFileSpec(fileSpec);
      msg.setEncryptionPassword(encryptionPassword);

      DataMsgWrapper msgWrapper = mPackage
          .sendSynchronousMessage(msg,
              "VSerializable::SystemFileDocumentResponse");

      if ((msgWrapper != null)
          && (msgWrapper.getDataMsg() instanceof SystemFileDocumentResponse)) {
        SystemFileDocumentResponse srvResponse = (SystemFileDocumentResponse) msgWrapper
            .getDataMsg();

        if (srvResponse.getErrorCode() == 0) {
          // A null documents vector is accepted. Otherwise its content is replaced by the server's
          // document list.
          if (documents != null) {
            documents.clear();

            documents.addAll(srvResponse.getmDocList());
          }
        } else {
          errorCode = (short) srvResponse.getErrorCode();

          ErrorDispatcher.getErrorDispatcher().dispatchError(errorCode,
              srvResponse.getErrorStr());
        }
      }

      if (msgWrapper != null)
        msgWrapper.reset();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return (errorCode);
  }

  /**
   * Sends a backend framework operation request to the server.
   * 
   * @param datasetId
   *          The LUID for the dataset to be processed
   * 
   * @param requestStream
   *          The framework request to execute
   * 
   * @param timeout
   *          The maximum amount of time to wait for a response before failing.
   * 
   * @return The response from the backend framework.
   */
  public CFExecutionResponse executeBackendFrameworkOperation(
      LocallyUniqueId datasetId, byte[] requestStream, int timeout) {
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage == null) {
      assert (false);
      return (null);
    }

    // This two-model-less overload sets neither the model id nor the capability and output flags.
    // It therefore sends a leaner request than the overloads that route through the seven-argument
    // version.
    CFExecutionRequest msg = new CFExecutionRequest();
    CFExecutionResponse response = null;

    msg.setDatasetId(datasetId);
    msg.setRequestStream(requestStream);

    try {
      // The timeout is passed straight to the package. It is the only wait bound in this class,
      // because all other synchronous calls use the package's default.
      DataMsgWrapper msgWrapper = mPackage.sendSynchronousMessage(msg,
          "VSerializable::CFExecutionResponse", timeout);

      if ((msgWrapper != null)
          && (msgWrapper.getDataMsg() instanceof CFExecutionResponse))
        response = (CFExecutionResponse) msgWrapper.getDataMsg();

      if (msgWrapper != null)
        msgWrapper.reset();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // This is null when the package is missing, when the reply type does not match, or when an
    // exception occurs. Callers must check for null before using the response.
    return (response);
  }

  /**
   * Sends a backend framework operation request to the server.
   * 
   * @param datasetId
   *          The LUID for the dataset to be processed
   * 
   * @param requestStream
   *          The framework request to execute
   * 
   * @param inputModelId
   *          The model id for the request
   * 
   * @param modelContents
   *          The model contents for the request
   * 
   * @param timeout
   *          The maximum amount of time to wait for a response before failing.
   * 
   * @return The response from the backend framework.
   */
  public CFExecutionResponse executeBackendFrameworkOperation(
      LocallyUniqueId datasetId, byte[] requestStream, String inputModelId,
      byte[] modelContents, int timeout) {
    return (executeBackendFrameworkOperation(datasetId, requestStream,
        inputModelId, modelContents, null, timeout));
  }

  /**
   * Sends a backend framework operation request to the server.
   * 
   * @param datasetId
   *          The LUID for the dataset to be processed
   * 
   * @param requestStream
   *          The framework request to execute
   * 
   * @param inputModelId
   *          The model id for the request
   * 
   * @param inputModelFilePath
   *          The path to the model for the request
   * 
   * @param timeout
   *          The maximum amount of time to wait for a response before failing.
   * 
   * @return The response from the backend framework.
   */
  public CFExecutionResponse executeBackendFrameworkOperation(
      LocallyUniqueId datasetId, byte[] requestStream, String inputModelId,
      String inputModelFilePath, int timeout) {
    return (executeBackendFrameworkOperation(datasetId, requestStream,
        inputModelId, null, inputModelFilePath, timeout));
  }

  /**
   * Sends a backend framework operation request to the server, with framework
   * output requested.
   * 
   * @param datasetId
   *          The LUID for the dataset to be processed
   * 
   * @param requestStream
   *          The framework request to execute
   * 
   * @param inputModelId
   *          The model id for the request
   * 
   * @param modelContents
   *          The model contents for the request
   * 
   * @param inputModelFilePath
   *          The path to the model for the request
   * 
   * @param timeout
   *          The maximum amount of time to wait for a response before failing.
   * 
   * @return The response from the backend framework.
   */
  private CFExecutionResponse executeBackendFrameworkOperation(
      LocallyUniqueId datasetId, byte[] requestStream, String inputModelId,
      byte[] modelContents, String inputModelFilePath, int timeout) {
    // Every public overload that carries a model funnels through here with framework output
    // requested (true).
    return (executeBackendFrameworkOperation(datasetId, requestStream, inputModelId, modelContents, inputModelFilePath, timeout, true));
  }
  
  /**
   * Sends a backend framework operation request to the server.
   * 
   * @param datasetId
   *          The LUID for the dataset to be processed
   * 
   * @param requestStream
   *          The framework request to execute
   * 
   * @param inputModelId
   *          The model id for the request
   * 
   * @param modelContents
   *          The model contents for the request; may be null
   * 
   * @param inputModelFilePath
   *          The path to the model for the request; may be null
   * 
   * @param timeout
   *          The maximum amount of time to wait for a response before failing.
   * @param cfOutputRequested
   *          false if we don't need the output information
   * 
   * @return The response from the backend framework.
   */
  public CFExecutionResponse executeBackendFrameworkOperation(
      LocallyUniqueId datasetId, byte[] requestStream, String inputModelId,
      byte[] modelContents, String inputModelFilePath, int timeout, boolean cfOutputRequested) {
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage == null) {
      assert (false);
      return (null);
    }

    CFExecutionRequest msg = new CFExecutionRequest();
    CFExecutionResponse response = null;

    msg.setDatasetId(datasetId);
    msg.setRequestStream(requestStream);
    msg.setInputModelId(inputModelId);
    // The model contents and path are only set when they are non-null, so a caller may supply
    // either one, both, or neither. Whatever the message uses as a default applies to any field
    // left unset.
    if (modelContents != null) {
      msg.setModelContents(modelContents);
    }
    if (inputModelFilePath != null) {
      msg.setInputModelFilePath(inputModelFilePath);
    }
    // The seven-argument overload is the only one that sets these flags. Model capabilities are
    // always requested, and framework output is requested unless the caller passes false.
    msg.CFOutputRequested(cfOutputRequested);
    msg.ModelCapabilitiesRequested(true);

    try {
      DataMsgWrapper msgWrapper = mPackage.sendSynchronousMessage(msg,
          "VSerializable::CFExecutionResponse", timeout);

      if ((msgWrapper != null)
          && (msgWrapper.getDataMsg() instanceof CFExecutionResponse))
        response = (CFExecutionResponse) msgWrapper.getDataMsg();

      if (msgWrapper != null)
        msgWrapper.reset();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return (response);   
  }

  /**
   * Sends an interaction message for the given callback request and stores the
   * server's reply in the callback response.
   * 
   * @param request
   *          The interaction request message.
   * 
   * @param response
   *          Receives the response message.
   * 
   * @param timeout
   *          The maximum amount of time to wait for a response before failing.
   * 
   * @return The interaction response, or null on failure.
   */
  public CFInteractionResponse runInteraction(SessionCallbackRequest request,
      SessionCallbackResponse response, int timeout) {
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage == null) {
      assert (false);
      return (null);
    }

    CFInteractionRequest msg = new CFInteractionRequest();
    CFInteractionResponse tmpResponse = null;

    msg.setRequestStream((byte[]) request.getRequest());
    msg.setChannelID(((InteractionMessageRequest) request).getChannelID());

    // The value stays -1 only for an interaction type that has no mapping. In that case the method
    // returns null before anything is sent.
    int requestVal = -1;

    // The request is cast to InteractionMessageRequest here and the response to
    // InteractionMessageResponse below, so callers must pass those subtypes or a
    // ClassCastException is thrown. The request cast happens before the try block, so that
    // exception reaches the caller. The response cast is inside the try block, so that exception
    // is only printed.
    InteractionMessageType reqMsgType = ((InteractionMessageRequest) request)
        .getInteractionMessageType();

    // map the interaction type to the server's message type code
    if (reqMsgType == InteractionMessageType.open)
      requestVal = 0;
    else if (reqMsgType == InteractionMessageType.request)
      requestVal = 1;
    else if (reqMsgType == InteractionMessageType.response)
      requestVal = 2;
    else if (reqMsgType == InteractionMessageType.message)
      requestVal = 3;
    else if (reqMsgType == InteractionMessageType.close)
      requestVal = 4;
    else
      return (tmpResponse);

    // The server reads these codes by position: open=0, request=1, response=2, message=3, close=4.
    // Keep this numbering in step with the server if InteractionMessageType gains or reorders
    // values.
    msg.setMessageType(requestVal);

    try {
      DataMsgWrapper msgWrapper = mPackage.sendSynchronousMessage(msg,
          "VSerializable::CFInteractionResponse", timeout);

      if ((msgWrapper != null)
          && (msgWrapper.getDataMsg() instanceof CFInteractionResponse)) {
        // The raw response stream is copied into the caller's callback response, and the wrapper
        // message is also returned. Callers can read either one.
        tmpResponse = (CFInteractionResponse) msgWrapper.getDataMsg();
        ((InteractionMessageResponse) (Object) response)
            .setResponseMessage(tmpResponse.getResponseStream());
      }

      if (msgWrapper != null)
        msgWrapper.reset();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // This is null if the package could not be loaded, if the type was unmapped, if the reply was
    // not a CFInteractionResponse, or if an exception was thrown.
    return (tmpResponse);
  }

  /**
   * converts the PMML contents to syntax
   * 
   * @param pmml
   *          The pmml string
   * 
   * @param includeRoleSyntax
   *          generate syntax for header and item roles
   * 
   * @return the generated syntax, or null on failure
   * 
   */
  public String convertPmmlToSyntax(String pmml, boolean includeRoleSyntax) {
    return (convertPmmlToSyntax(pmml, includeRoleSyntax, false));
  }

  /**
   * converts the PMML contents to syntax
   * 
   * @param pmml
   *          The pmml string
   * 
   * @param includeRoleSyntax
   *          generate syntax for header and item roles
   * 
   * @param includeCommentSyntax
   *          generate syntax for comments
   * 
   * @return the generated syntax, or null on failure
   * 
   */
  public String convertPmmlToSyntax(String pmml, boolean includeRoleSyntax,
      boolean includeCommentSyntax) {
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage == null) {
      assert (false);

      return (null);
    }

    String syntax = null;

    PmmlToSyntaxRequest msg = new PmmlToSyntaxRequest();

    try {
      // The PMML string is sent as UTF-8 bytes. A null pmml throws inside the try block and yields
      // a null result.
      msg.setRequestStream(pmml.getBytes("UTF-8"));
      msg.setIncludeRoleSyntax(includeRoleSyntax);
      msg.setIncludeCommentSyntax(includeCommentSyntax);

      DataMsgWrapper msgWrapper = mPackage
          .sendSynchronousMessage(msg,
              "VSerializable::PmmlToSyntaxResponse");

      if ((msgWrapper != null)
          && (msgWrapper.getDataMsg() instanceof PmmlToSyntaxResponse)) {
        PmmlToSyntaxResponse transResponse = (PmmlToSyntaxResponse) msgWrapper
            .getDataMsg();

        // The syntax may still be null if the server supplied none.
        syntax = transResponse.getSyntax();
      }

      if (msgWrapper != null)
        msgWrapper.reset();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return (syntax);
  }

  /**
   * Sends a message to the server to interrupt whatever currently is being
   * processed.
   * 
   */
  public void sendInterruptMsg() {
    SpsswMsgInterrupt msg = new SpsswMsgInterrupt();

    // Like the request methods, this lazily reinitializes the package if it has been closed.
    if (mPackage == null)
      initializePackage("DialogSubSysPkg");

    if (mPackage == null)
      return;

    mPackage.sendAsyncMessage(msg);
  }

  /**
   * Initializes the dialog subsystem package. The package is always closed and
   * reloaded first.
   * 
   * @param packageName
   *          the name of the package to prepare.
   * 
   */
  @Override
  public void initializePackage(String packageName) {
    // Only "DialogSubSysPkg" is handled, and any other package name is ignored. This proxy is
    // registered as a package-manager listener and so may be told about other packages.
    if (packageName.equals("DialogSubSysPkg")) {
      // Closing and reacquiring happen under one lock, so another thread synchronizing on this
      // proxy never sees the package half-replaced.
      synchronized (this) {
        // close and reopen the package
        closePackage(packageName);

        IServerComm serverConn = DataServerProxy.getDataProxy()
            .getServerConnection();

        // The package is fetched against the current server connection. Reinitializing after a
        // reconnect therefore binds to the new connection.
        mPackage = (SysFilePkg) PackageMgr.getPkgMgr().getPackage(serverConn,
            "DialogSubSysPkg");
      }
    }
  }

  /**
   * Closes a dialog subsystem package.
   * 
   * @param packageName
   *          the name of the package to close.
   */
  @Override
  public void closePackage(String packageName) {
    String dsName = packageName;

    // As in initializePackage, notifications for other package names leave mPackage untouched.
    if (dsName.equals("DialogSubSysPkg")) {
      synchronized (this) {
        // close the service
        mPackage = null;
      }
    }
  }

  /**
   * Constructor.
   */
  private SysFileProxy() {
    // retrieve the SysFilePkg from the mgr
    IServerComm serverConn = DataServerProxy.getDataProxy()
        .getServerConnection();

    PackageMgr mgr = PackageMgr.getPkgMgr();

    // The package is acquired eagerly, but it can be dropped later through closePackage. Every
    // request method therefore re-checks mPackage and lazily reinitializes it.
    mPackage = (SysFilePkg) mgr
        .getPackage(serverConn, "DialogSubSysPkg");

    // register as listener to be notified when packages are opened or closed
    mgr.addPkgMgrListener(this);
  }

  // keeps track of the package being used for dialog processing
  private SysFilePkg mPackage = null;
}
