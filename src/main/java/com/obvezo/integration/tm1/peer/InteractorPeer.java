/*
 * Exposes TM1 browsing operations that walk the connected session's object tree and return each
 * result as a serialized JSON string. Every public method follows one pattern: reset the inherited
 * errorCode and errorParam, check that a session exists, list names and fetch each object by name
 * to build nested JSONObject and JSONArray values, then serialize the outer object. On any failure
 * the method returns an empty string and leaves the cause in errorCode and errorParam, which
 * callers read afterwards through getErrorCode and getErrorParameters. A connect call must have
 * succeeded first, otherwise the result is empty with notConnected.
 */
package com.obvezo.integration.tm1.peer;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.integration.common.ErrorCode;
import com.obvezo.integration.tm1.session.Cube;
import com.obvezo.integration.tm1.session.Dimension;
import com.obvezo.integration.tm1.session.SessionException;
import com.obvezo.integration.tm1.session.View;

import java.io.IOException;
import java.util.List;

import org.apache.logging.log4j.LogManager;

public class InteractorPeer extends Peer
{
    /**
     * JSON keys for the arrays and properties added to each serialized result; ORDER holds a
     * dimension's position in the cube's original dimension order.
     */
    private static final String SERVERS = "servers";
    private static final String NAMESPACES = "namespaces";
    private static final String CUBES = "cubes";
    private static final String VIEWS = "views";
    private static final String DIMENSIONS = "dimensions";
    private static final String TITLE = "title";
    private static final String COLUMN = "column";
    private static final String ROW = "row";
    private static final String ELEMENTS = "elements";
    private static final String ORDER = "order";
    
    /**
     * Returns {"servers":[...]}, where each server's JSON object gains a "namespaces" array
     * holding the JSON of each of its namespaces, in the order the session lists them; returns an
     * empty string when not connected or on error.
     */
    public String listServers()
    {
        String result = "";
        try
        {
            LogManager.getLogger(getClass()).info("List servers start.");
            // Both error fields are reset before the session check, so a notConnected result never
            // carries parameters from an earlier call.
            errorCode = ErrorCode.success;
            errorParam.clear();
            if (session == null)
            {
                errorCode = ErrorCode.notConnected;
            }
            else
            {
                JSONObject serversObject = new JSONObject();
                JSONArray serversArray = new JSONArray();
                // Names are listed first and each object is then fetched again by name through
                // session.getServer, so every server is looked up once for its JSON, once for its
                // namespace list and once per namespace.
                List<String> serverName = session.listServers();
                for (int i = 0; i < serverName.size(); i++)
                {
                    JSONObject serverObject = session.getServer(serverName.get(i)).toJSONObject();
                    JSONArray namespacesArray = new JSONArray();
                    List<String> namespaceName = session.getServer(serverName.get(i)).listNamespaces();
                    for (int j = 0; j < namespaceName.size(); j++)
                    {
                        namespacesArray.add(session.getServer(serverName.get(i)).getNamespace(namespaceName.get(j)).toJSONObject());
                    }
                    serverObject.put(NAMESPACES, namespacesArray);
                    serversArray.add(serverObject);
                }
                serversObject.put(SERVERS, serversArray);
                // result is assigned only after the whole tree is built, so any exception in the
                // loops leaves the empty string in place.
                result = serversObject.serialize();
            }
        }
        catch (SessionException se)
        {
            // A SessionException carries its own error code; its parameters are appended only when
            // present.
            LogManager.getLogger(getClass()).error(se);
            errorCode = se.getErrorCode();
            if (se.getParameters() != null)
            {
                errorParam.addAll(se.getParameters());
            }
        }
        catch (IOException ioe)
        {
            // IOException is reported as resourcePropertyException, with the exception message as
            // the only parameter.
            LogManager.getLogger(getClass()).error(ioe);
            errorCode = ErrorCode.resourcePropertyException;
            errorParam.add(ioe.getLocalizedMessage());
        }
        catch (Throwable t)
        {
            // Any other failure, including errors and runtime exceptions, becomes unknowError, so
            // no exception reaches the caller.
            LogManager.getLogger(getClass()).error(t);
            errorCode = ErrorCode.unknowError;
            errorParam.add(t.getLocalizedMessage());
        }
        finally
        {
            // The end message is logged on every path, including failures.
            LogManager.getLogger(getClass()).info("List servers end.");
        }
        return result;
    }
    
    /**
     * Returns {"cubes":[...]} for one server, each cube's JSON carrying a "views" array with the
     * JSON of every view listed for that cube.
     */
    public String listCubeViews(String serverName)
    {
        String result = "";
        try
        {
            LogManager.getLogger(getClass()).info("List cube view start." + serverName);
            errorCode = ErrorCode.success;
            errorParam.clear();
            if (session == null)
            {
                errorCode = ErrorCode.notConnected;
            }
            else
            {
                JSONObject cubesObject = new JSONObject();
                JSONArray cubesArray = new JSONArray();
                // The server and cube are resolved again on every iteration, so the number of
                // lookups grows with the number of views as well as cubes.
                List<String> cubeName = session.getServer(serverName).listCubes();
                for (int i = 0; i < cubeName.size(); i++)
                {
                    JSONObject cubeObject = session.getServer(serverName).getCube(cubeName.get(i)).toJSONObject();
                    JSONArray viewsArray = new JSONArray();
                    List<String> viewName = session.getServer(serverName).getCube(cubeName.get(i)).listViews();
                    for (int j = 0; j < viewName.size(); j++)
                    {
                        viewsArray.add(session.getServer(serverName).getCube(cubeName.get(i)).getView(viewName.get(j)).toJSONObject());
                    }
                    cubeObject.put(VIEWS, viewsArray);
                    cubesArray.add(cubeObject);
                }
                cubesObject.put(CUBES, cubesArray);
                result = cubesObject.serialize();
            }
        }
        catch (SessionException se)
        {
            LogManager.getLogger(getClass()).error(se);
            errorCode = se.getErrorCode();
            if (se.getParameters() != null)
            {
                errorParam.addAll(se.getParameters());
            }
        }
        catch (IOException ioe)
        {
            LogManager.getLogger(getClass()).error(ioe);
            errorCode = ErrorCode.resourcePropertyException;
            errorParam.add(ioe.getLocalizedMessage());
        }
        catch (Throwable t)
        {
            LogManager.getLogger(getClass()).error(t);
            errorCode = ErrorCode.unknowError;
            errorParam.add(t.getLocalizedMessage());
        }
        finally
        {
            LogManager.getLogger(getClass()).info("List cube view end.");
        }
        return result;
    }
    
    /**
     * Returns {"dimensions":[...]} with the JSON of each dimension of the cube, in the cube's
     * original dimension order.
     */
    public String listCubeDimensions(String server, String cube)
    {
        String result = "";
        try
        {
            LogManager.getLogger(getClass()).info("List cube dimensions start." + server + "." + cube);
            // Here the error fields are reset only inside the connected branch, so a notConnected
            // result keeps whatever parameters an earlier call left in errorParam until they are
            // read.
            if (session == null)
            {
                errorCode = ErrorCode.notConnected;
            }
            else
            {
                errorCode = ErrorCode.success;
                errorParam.clear();
                JSONObject dimensionsObject = new JSONObject();
                JSONArray dimensionsArray = new JSONArray();
                Cube DataCube = session.getServer(server).getCube(cube);
                // The original order is used, so a dimension's position in this array equals the
                // order value that listViewDimensions reports for it.
                List<String> dimensionName = DataCube.getDimensionOriginalOrder();
                for (int i = 0; i < dimensionName.size(); i++)
                {
                    // If any listed name fails to resolve, whether by exception or by a null
                    // result, the call ends in the catch blocks and the whole result stays empty
                    // rather than partial.
                    dimensionsArray.add(DataCube.getDimension(dimensionName.get(i)).toJSONObject());
                }
                dimensionsObject.put(DIMENSIONS, dimensionsArray);
                result = dimensionsObject.serialize();
            }
        }
        catch (SessionException se)
        {
            LogManager.getLogger(getClass()).error(se);
            errorCode = se.getErrorCode();
            if (se.getParameters() != null)
            {
                errorParam.addAll(se.getParameters());
            }
        }
        catch (IOException ioe)
        {
            LogManager.getLogger(getClass()).error(ioe);
            errorCode = ErrorCode.resourcePropertyException;
            errorParam.add(ioe.getLocalizedMessage());
        }
        catch (Throwable t)
        {
            LogManager.getLogger(getClass()).error(t);
            errorCode = ErrorCode.unknowError;
            errorParam.add(t.getLocalizedMessage());
        }
        finally
        {
            LogManager.getLogger(getClass()).info("List cube dimensions end.");
        }
        return result;
    }
    
    /**
     * Returns {"elements":[...]} with the JSON of every element of one dimension of the cube, in
     * the order listElements gives.
     */
    public String listCubeDimensionElements(String server, String cube, String dimension)
    {
        String result = "";
        try
        {
            LogManager.getLogger(getClass()).info("List cube views start." + server + "." + cube + "." + dimension);
            if (session == null)
            {
                errorCode = ErrorCode.notConnected;
            }
            else
            {
                errorCode = ErrorCode.success;
                errorParam.clear();
                JSONObject elementsObject = new JSONObject();
                JSONArray elementsArray = new JSONArray();
                Dimension dim = session.getServer(server).getCube(cube).getDimension(dimension);
                List<String> elementsName = dim.listElements();
                for (int i = 0; i < elementsName.size(); i++)
                {
                    elementsArray.add(dim.getElement(elementsName.get(i)).toJSONObject());
                }
                elementsObject.put(ELEMENTS, elementsArray);
                result = elementsObject.serialize();
            }
        }
        catch (SessionException se)
        {
            LogManager.getLogger(getClass()).error(se);
            errorCode = se.getErrorCode();
            if (se.getParameters() != null)
            {
                errorParam.addAll(se.getParameters());
            }
        }
        catch (IOException ioe)
        {
            LogManager.getLogger(getClass()).error(ioe);
            errorCode = ErrorCode.resourcePropertyException;
            errorParam.add(ioe.getLocalizedMessage());
        }
        catch (Throwable t)
        {
            LogManager.getLogger(getClass()).error(t);
            errorCode = ErrorCode.unknowError;
            errorParam.add(t.getLocalizedMessage());
        }
        finally
        {
            LogManager.getLogger(getClass()).info("List cube views end.");
        }
        return result;
    }
    
    /**
     * Returns {"title":[...],"column":[...],"row":[...]} describing how a view lays out the cube's
     * dimensions: each entry is the JSON of a title, column or row dimension with an "elements"
     * array of the elements the view holds for it and an "order" giving its position in the cube's
     * original dimension order.
     */
    public String listViewDimensions(String server, String cube, String view)
    {
        String result = "";
        try
        {
            LogManager.getLogger(getClass()).info("List view dimensions start." + server + "." + cube + "." + view);
            if (session == null)
            {
                errorCode = ErrorCode.notConnected;
            }
            else
            {
                errorCode = ErrorCode.success;
                errorParam.clear();
                JSONObject dimensionsObject = new JSONObject();
                Cube DataCube = session.getServer(server).getCube(cube);
                View dataAnalysisView = DataCube.getView(view);
                // Looked up once and shared by all three loops to compute each dimension's order
                // value.
                List<String> dimensionName = DataCube.getDimensionOriginalOrder();
                JSONArray titleArray = new JSONArray();
                List<String> titleName = dataAnalysisView.listTitle();
                for (int i = 0; i < titleName.size(); i++)
                {
                    JSONObject titleObject = dataAnalysisView.getTitle(titleName.get(i)).toJSONObject();
                    JSONArray elementsArray = new JSONArray();
                    // Each title's elements are fetched by name from the same title object, so the
                    // array follows its listElements order.
                    List<String> elementsName = dataAnalysisView.getTitle(titleName.get(i)).listElements();
                    for (int j = 0; j < elementsName.size(); j++)
                    {
                        elementsArray.add(dataAnalysisView.getTitle(titleName.get(i)).getElement(elementsName.get(j)).toJSONObject());
                    }
                    titleObject.put(ELEMENTS, elementsArray);
                    // indexOf gives the zero-based position, for example 2 for a title dimension
                    // that is third in the original order, and -1 if the name is not in that list.
                    titleObject.put(ORDER, dimensionName.indexOf(titleName.get(i)));
                    titleArray.add(titleObject);
                }
                dimensionsObject.put(TITLE, titleArray);
                JSONArray columnArray = new JSONArray();
                List<String> columnName = dataAnalysisView.listColumn();
                for (int i = 0; i < columnName.size(); i++)
                {
                    JSONObject columnObject = dataAnalysisView.getColumn(columnName.get(i)).toJSONObject();
                    JSONArray elementsArray = new JSONArray();
                    List<String> elementsName = dataAnalysisView.getColumn(columnName.get(i)).listElements();
                    for (int j = 0; j < elementsName.size(); j++)
                    {
                        elementsArray.add(dataAnalysisView.getColumn(columnName.get(i)).getElement(elementsName.get(j)).toJSONObject());
                    }
                    columnObject.put(ELEMENTS, elementsArray);
                    // Same order rule as for titles: position in the original order, or -1 when
                    // absent.
                    columnObject.put(ORDER, dimensionName.indexOf(columnName.get(i)));
                    columnArray.add(columnObject);
                }
                dimensionsObject.put(COLUMN, columnArray);
                JSONArray rowArray = new JSONArray();
                List<String> rowName = dataAnalysisView.listRow();
                for (int i = 0; i < rowName.size(); i++)
                {
                    JSONObject rowObject = dataAnalysisView.getRow(rowName.get(i)).toJSONObject();
                    JSONArray elementsArray = new JSONArray();
                    List<String> elementsName = dataAnalysisView.getRow(rowName.get(i)).listElements();
                    for (int j = 0; j < elementsName.size(); j++)
                    {
                        elementsArray.add(dataAnalysisView.getRow(rowName.get(i)).getElement(elementsName.get(j)).toJSONObject());
                    }
                    rowObject.put(ELEMENTS, elementsArray);
                    rowObject.put(ORDER, dimensionName.indexOf(rowName.get(i)));
                    rowArray.add(rowObject);
                }
                dimensionsObject.put(ROW, rowArray);
                // All three keys are always present; a view with no row dimensions yields an empty
                // row array.
                result = dimensionsObject.serialize();
            }
        }
        catch (SessionException se)
        {
            LogManager.getLogger(getClass()).error(se);
            errorCode = se.getErrorCode();
            if (se.getParameters() != null)
            {
                errorParam.addAll(se.getParameters());
            }
        }
        catch (IOException ioe)
        {
            LogManager.getLogger(getClass()).error(ioe);
            errorCode = ErrorCode.resourcePropertyException;
            errorParam.add(ioe.getLocalizedMessage());
        }
        catch (Throwable t)
        {
            LogManager.getLogger(getClass()).error(t);
            errorCode = ErrorCode.unknowError;
            errorParam.add(t.getLocalizedMessage());
        }
        finally
        {
            LogManager.getLogger(getClass()).info("List view dimensions end.");
        }
        return result;
    }
}
