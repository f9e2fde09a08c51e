/*
 * Holds one TM1 session per instance together with the last error state, and offers connection,
 * login and metadata queries over that session. connect creates the Session and must succeed
 * before the other calls; login then authenticates against one named server of it. Operations that
 * catch their own failures record them in errorCode and errorParam, which stay set until the next
 * reset, and getErrorParameters hands the parameters out once and clears them. The measure and
 * context queries instead propagate SessionException and describe each dimension by name, its
 * index in the cube's original and current dimension orders, and its elements.
 */
package com.obvezo.integration.tm1.peer;

import com.obvezo.integration.common.ErrorCode;
import com.obvezo.integration.tm1.data.DataModel;
import com.obvezo.integration.tm1.session.Cube;
import com.obvezo.integration.tm1.session.Dimension;
import com.obvezo.integration.tm1.session.Server;
import com.obvezo.integration.tm1.session.Session;
import com.obvezo.integration.tm1.session.SessionException;
import com.obvezo.integration.tm1.session.Subset;
import com.obvezo.integration.tm1.session.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.logging.log4j.LogManager;

/**
 * Subclasses use the session and error fields directly and report through the same pair.
 */
public abstract class Peer
{
    /**
     * Null until connect succeeds; keepAlive, getServer and getImportDataModel dereference it
     * without a null check.
     */
    protected Session session;
    /**
     * Outcome of the last operation; getErrorCode exposes its numeric value.
     */
    protected ErrorCode errorCode;
    /**
     * Parameters for errorCode, appended by failure paths and cleared at the start of most
     * operations and by each getErrorParameters call; being a Vector, each single add or clear is
     * synchronized.
     */
    protected List<String> errorParam;
    
    public Peer()
    {
        errorParam = new Vector<String>();
        errorCode = ErrorCode.success;
    }
    
    /**
     * Connect to TM1 Server to the given URL.
     * 
     * @param url
     *            string with URL
     * @return TM1 product version. If error occurs it return empty string.
     */
    public String connect(String url)
    {
        // Stays empty unless getVersion returns, so any failure yields the empty string.
        String version = "";
        try
        {
            LogManager.getLogger(getClass()).info("Connect Start.");
            LogManager.getLogger(getClass()).debug("Host URL = " + url);
            errorCode = ErrorCode.success;
            errorParam.clear();
            Session tmpSession = new Session(url);
            version = tmpSession.getVersion();
            // session is replaced only after getVersion succeeds, so a failed connect leaves any
            // previous session in place.
            session = tmpSession;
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
        catch (IllegalStateException ise)
        {
            LogManager.getLogger(getClass()).error(ise);
            // An IllegalStateException from creating the session is mapped to illegalURL, with its
            // message as parameter.
            errorCode = ErrorCode.illegalURL;
            errorParam.add(ise.getLocalizedMessage());
        }
        catch (Throwable t)
        {
            LogManager.getLogger(getClass()).error(t);
            errorCode = ErrorCode.unknowError;
            errorParam.add(t.getLocalizedMessage());
        }
        finally
        {
            LogManager.getLogger(getClass()).info("Connect End.");
        }
        return version;
    }
    
    /**
     * Login to TM1 Server.
     * 
     * @param server
     *            TM1 Server name.
     * @param namespace
     *            namespace name.
     * @param user
     *            use name.
     * @param password
     *            user password.
     */
    public void login(String server, String namespace, String user, String password)
    {
        try
        {
            LogManager.getLogger(getClass()).info("Login Start.");
            LogManager.getLogger(getClass()).debug("Server = " + server);
            LogManager.getLogger(getClass()).debug("Namespace = " + namespace);
            LogManager.getLogger(getClass()).debug("User = " + user);
            // Without a session, login only sets notConnected; errorParam is not cleared on that
            // path.
            if (session == null)
            {
                errorCode = ErrorCode.notConnected;
            }
            else
            {
                errorCode = ErrorCode.success;
                errorParam.clear();
                Server ser = session.getServer(server);
                LogManager.getLogger(getClass()).debug("Login start.");
                // The credentials go only to the named server; server, namespace and user are
                // logged at debug level, the password is not.
                ser.login(namespace, user, password);
                LogManager.getLogger(getClass()).debug("Login end.");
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
        catch (Throwable t)
        {
            LogManager.getLogger(getClass()).error(t);
            errorCode = ErrorCode.unknowError;
            errorParam.add(t.getLocalizedMessage());
        }
        finally
        {
            LogManager.getLogger(getClass()).info("Login End.");
        }
    }
    
    /**
     * Report Query Error
     * 
     * @param se
     */
    public void reportError(SessionException se)
    {
        // Appends to errorParam without clearing it, so parameters from several reports accumulate
        // until getErrorParameters is called.
        errorCode = se.getErrorCode();
        if (se.getParameters() != null)
        {
            errorParam.addAll(se.getParameters());
        }
    }
    
    /**
     * Report Query Error
     * 
     * @param errCode
     * @param errOpt
     */
    public void reportError(ErrorCode errCode, String errOpt)
    {
        // Like the other overload, appends to the existing parameters; a null errOpt is stored as
        // a null entry.
        errorCode = errCode;
        errorParam.add(errOpt);
    }
    
    /**
     * Return Error Code.
     * 
     * @return value of the current error code.
     */
    public int getErrorCode()
    {
        // Returns the enum's numeric value; reading it does not reset the code.
        return errorCode.getValue();
    }
    
    /**
     * Return Error Parameters.
     * 
     * @return String of Parameters.
     */
    public String[] getErrorParameters()
    {
        if (errorParam != null)
        {
            // Reading is destructive: the parameters are copied to an array and the list emptied,
            // so a second call returns an empty array.
            String[] Param = errorParam.toArray(new String[0]);
            errorParam.clear();
            return Param;
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Return the data model of a view as a string.
     * 
     * @param server
     *            server name
     * @param cube
     *            cube name
     * @param view
     *            view name
     * @return string representation of the data model
     */
    public String getImportDataModel(String server, String cube, String view)
    {
        String strImportDataModel;
        try
        {
            errorCode = ErrorCode.success;
            errorParam.clear();
            // Requires a prior connect: session is dereferenced directly and only SessionException
            // is caught, so any other exception propagates to the caller.
            Cube dataCube = session.getServer(server).getCube(cube);
            View dataAnalysisView = dataCube.getView(view);
            strImportDataModel = DataModel.createDataModel(this, dataCube, dataAnalysisView).toString();
            LogManager.getLogger(getClass()).trace("Data model is : " + strImportDataModel);
        }
        catch (SessionException se)
        {
            LogManager.getLogger(getClass()).error(se);
            errorCode = se.getErrorCode();
            if (se.getParameters() != null)
            {
                errorParam.addAll(se.getParameters());
            }
            // On SessionException the empty string is returned, as the other query methods do.
            return "";
        }
        return strImportDataModel;
    }
    
    /**
     * Describes the cube's measure dimension using all elements of the full dimension; both
     * indexes come from indexOf and are -1 if the measure dimension is missing from that order
     * list. Exceptions propagate instead of being recorded.
     */
    public DimensionInfo getMeasureInfo(String server, String cube) throws SessionException
    {
        Cube dataCube = session.getServer(server).getCube(cube);
        List<String> dimensionsOrginOrder = dataCube.getDimensionOriginalOrder();
        List<String> dimensionsCurrentOrder = dataCube.getDimensionCurrentOrder();
        String ValueDimensionName = dataCube.getMeasureDimension();
        
        Integer originIndex = dimensionsOrginOrder.indexOf(ValueDimensionName);
        Integer currentIndex = dimensionsCurrentOrder.indexOf(ValueDimensionName);
        List<ElementInfo> elements = this.getElements(dataCube, ValueDimensionName);
        
        DimensionInfo info = new DimensionInfo(ValueDimensionName, originIndex, currentIndex, elements);
        return info;
    }
    
    /**
     * Same as the two-argument form, but the elements come from the view's subset for the measure
     * dimension and are empty when the view returns none.
     */
    public DimensionInfo getMeasureInfo(String server, String cube, String view) throws SessionException
    {
        Cube dataCube = session.getServer(server).getCube(cube);
        List<String> dimensionsOrginOrder = dataCube.getDimensionOriginalOrder();
        List<String> dimensionsCurrentOrder = dataCube.getDimensionCurrentOrder();
        String ValueDimensionName = dataCube.getMeasureDimension();
        
        Integer originIndex = dimensionsOrginOrder.indexOf(ValueDimensionName);
        Integer currentIndex = dimensionsCurrentOrder.indexOf(ValueDimensionName);
        List<ElementInfo> elements = this.getElements(dataCube, view, ValueDimensionName);
        
        DimensionInfo info = new DimensionInfo(ValueDimensionName, originIndex, currentIndex, elements);
        return info;
    }
    
    /**
     * Returns one DimensionInfo per non-measure dimension, in original order. For example, with
     * original order [Year, Region, Measures], current order [Region, Year, Measures] and measure
     * Measures, the list holds Year with indexes 0 and 1, then Region with 1 and 0.
     */
    public List<DimensionInfo> getContextInfo(String server, String cube) throws SessionException
    {
        Cube dataCube = session.getServer(server).getCube(cube);
        List<String> dimensionsOrginOrder = dataCube.getDimensionOriginalOrder();
        List<String> dimensionsCurrentOrder = dataCube.getDimensionCurrentOrder();
        List<DimensionInfo> contextsInfo = new ArrayList<DimensionInfo>();
        
        String ValueDimensionName = dataCube.getMeasureDimension();
        
        for (String dimensionName : dimensionsOrginOrder)
        {
            // pass measure dimension.
            if (dimensionName.equals(ValueDimensionName))
            {
                continue;
            }
            
            // Since the loop walks the same list, originIndex equals the loop position unless a
            // name repeats.
            Integer originIndex = dimensionsOrginOrder.indexOf(dimensionName);
            Integer currentIndex = dimensionsCurrentOrder.indexOf(dimensionName);
            List<ElementInfo> elements = this.getElements(dataCube, dimensionName);
            
            DimensionInfo info = new DimensionInfo(dimensionName, originIndex, currentIndex, elements);
            contextsInfo.add(info);
        }
        
        return contextsInfo;
    }
    
    /**
     * View-based variant: the order indexes still come from the cube, the elements from the view's
     * subset of each dimension.
     */
    public List<DimensionInfo> getContextInfo(String server, String cube, String view) throws SessionException
    {
        Cube dataCube = session.getServer(server).getCube(cube);
        List<String> dimensionsOrginOrder = dataCube.getDimensionOriginalOrder();
        List<String> dimensionsCurrentOrder = dataCube.getDimensionCurrentOrder();
        List<DimensionInfo> contextsInfo = new ArrayList<DimensionInfo>();
        
        String ValueDimensionName = dataCube.getMeasureDimension();
        
        for (String dimensionName : dimensionsOrginOrder)
        {
            // pass measure dimension.
            if (dimensionName.equals(ValueDimensionName))
            {
                continue;
            }
            
            Integer originIndex = dimensionsOrginOrder.indexOf(dimensionName);
            Integer currentIndex = dimensionsCurrentOrder.indexOf(dimensionName);
            List<ElementInfo> elements = this.getElements(dataCube, view, dimensionName);
            
            DimensionInfo info = new DimensionInfo(dimensionName, originIndex, currentIndex, elements);
            contextsInfo.add(info);
        }
        
        return contextsInfo;
    }
    
    /**
     * Lists a dimension's elements as ElementInfo values; when the cube returns no dimension for
     * the name, the list is empty.
     */
    protected List<ElementInfo> getElements(Cube dataCube, String dimensionName) throws SessionException
    {
        List<ElementInfo> elementsInfo = new ArrayList<ElementInfo>();
        Dimension dim = dataCube.getDimension(dimensionName);
        if (dim != null)
        {
            List<String> elements = dim.listElements();
            for (int i = 0; i < elements.size(); i++)
            {
                Integer elementIndex = dim.getElement(elements.get(i)).getIndex();
                // Each entry records the element's own index from getIndex alongside its position
                // i in this listing.
                elementsInfo.add(new ElementInfo(dimensionName, elements.get(i), elementIndex, i));
            }
        }
        else
        {
            elementsInfo = new ArrayList<ElementInfo>();
        }
        
        return elementsInfo;
    }
    
    protected List<ElementInfo> getElements(Cube dataCube, String view, String dimensionName) throws SessionException
    {
        List<ElementInfo> elementsInfo = new ArrayList<ElementInfo>();
        
        View dataAnalysisView = dataCube.getView(view);
        // When the view returns no subset for the dimension, the list is empty.
        Subset subset = dataAnalysisView.getSubset(dimensionName);
        if (subset != null)
        {
            List<String> elements = subset.listElements();
            for (int i = 0; i < elements.size(); i++)
            {
                // The index comes from the subset's element, while i is its position in the subset
                // listing.
                Integer elementIndex = subset.getElement(elements.get(i)).getIndex();
                elementsInfo.add(new ElementInfo(dimensionName, elements.get(i), elementIndex, i));
            }
        }
        else
        {
            elementsInfo = new ArrayList<ElementInfo>();
        }
        
        return elementsInfo;
    }
    
    public void keepAlive()
    {
        // Requires a session; it neither checks for one nor records errors.
        session.keepAlive();
    }
    
    public Server getServer(String serverName) throws SessionException
    {
        // Delegates directly, so a SessionException, or any failure from a missing session,
        // reaches the caller.
        return session.getServer(serverName);
    }
}
