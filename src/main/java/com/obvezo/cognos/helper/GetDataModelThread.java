/*
 * Fetches a data model string on a background thread so the caller is not blocked. The
 * four-argument constructor selects the report path with parameter names and values, and the
 * three-argument one selects the package path with select items. run stores the result through the
 * synchronized setter. getDataModel returns null until run has finished successfully, so a caller
 * needs to start the thread and let it finish, for example with join, before reading. Any
 * Throwable in run is only traced, which leaves the model null.
 */
package com.obvezo.cognos.helper;

import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.Tracer;

@Copyright("\r\n\r\nLicensed Materials - Property of Northwind Corp.\r\n\r\nNorthwind Products: Modeler Common\r\n\r\n\u00a9 Copyright Northwind Corp. 1994, 2021\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Northwind Corp.\r\n\r\n")
public class GetDataModelThread extends Thread {
    private static Tracer tracer = Tracer.getTracer(GetDataModelThread.class);
    private CognosConnection connection;
    private int type; //2 = Package, 4 = Report
    private String objPath;
    private String[] selectItems = null;
    private String[] parameters, parameterValues;
    private String dataModel = null;

    public GetDataModelThread(CognosConnection connection, String objPath, String[] selectItems) {
        super("GetDataModelThread");
        this.connection = connection;
        this.type = 2;
        this.objPath = objPath;
        this.selectItems = selectItems;
    }

    public GetDataModelThread(CognosConnection connection, String objPath, String[] parameters, String[] values) {
        super("GetDataModelThread");
        this.connection = connection;
        this.type = 4;
        this.objPath = objPath;
        this.parameters = parameters;
        parameterValues = values;
    }

    /**
     * Runs on the new thread after start; calling run directly does the fetch on the caller's
     * thread instead.
     */
    @Override
    public void run() {
        tracer.traceInfo("GetDataModelThread", "run", "Begin");
        try {
            String datamodel = null;
            if (type == 2) {
                tracer.traceInfo("GetDataModelThread", "run", "Get package data model");
                datamodel = new PackageHelper(connection).getDataModel(objPath, selectItems);
            } else if (type == 4) {
                tracer.traceInfo("GetDataModelThread", "run", "Get report data model");
                datamodel = connection.getReportHelper().getDataModel(objPath, parameters, parameterValues);
            }

            tracer.traceDebug("GetDataModelThread", "run", "datamodel = " + datamodel);
            setDataModel(datamodel);

        } catch (Throwable t) {
            tracer.traceError("GetDataModelThread", "run", t);
        } finally {
            tracer.traceInfo("GetDataModelThread", "run", "End");
        }
    }

    /**
     * Synchronizing the setter and getter on this thread object makes the value written by the
     * worker visible to a reader on another thread.
     */
    public synchronized void setDataModel(String datamodel) {
        try {
            tracer.traceInfo("CognosConnection", "setDataModel", "Begin");
            tracer.traceDebug("CognosConnection", "setDataModel", "datamodel = " + datamodel);
            this.dataModel = datamodel;
        } finally {
            tracer.traceInfo("CognosConnection", "setDataModel", "End");
        }
    }

    /**
     * Returns null before run completes, or when the fetch failed or produced null.
     */
    public synchronized String getDataModel() {
        try {
            tracer.traceInfo("CognosConnection", "getDataModel", "End");
            tracer.traceDebug("CognosConnection", "getDataModel", "datamodel = " + dataModel);
            return dataModel;
        } finally {
            tracer.traceInfo("CognosConnection", "getDataModel", "End");
        }
    }

}
