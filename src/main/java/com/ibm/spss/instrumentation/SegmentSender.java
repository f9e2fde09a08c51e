/*
 * Sends buffered records to the Segment tracking service's batch API using a pooled Apache
 * HttpClient that each constructor builds through init. sendRecordList builds a JSON body holding
 * one entry per record, each stamped with the given user id, plus device context taken from system
 * properties. getHttpRequest adds a JSON content type and Basic authorization derived from the
 * write key, and doExecute posts the body and reports success only on status 200. The client is
 * reused across sends and is released by close().
 */
package com.ibm.spss.instrumentation;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 *  send data to segment by HTTP
 */
class SegmentSender {

    /**
     * Built once in init and shared by every request until close is called.
     */
    private CloseableHttpClient httpClient;
    /**
     * Sent as the user name in HTTP Basic authorization, with an empty password.
     */
    private final String WRITE_KEY;


    SegmentSender(String writeKey) {
        this.WRITE_KEY = writeKey;
        init();
    }

    SegmentSender() {
        // This constructor takes its key from SegmentConstants instead of from the caller.
        this.WRITE_KEY = SegmentConstants.getSegmentWriteKey();
        init();
    }

    /**
     * close the httpClient
     */
    void close() {
        if (httpClient != null) {
            try {
                httpClient.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *  segment track batch call API
     *  currently no return data is handled
     * @param dataList records to send
     * @param userId current user id
     * @return true if send successful
     */
    boolean sendRecordList(List<SegmentData> dataList, String userId) {
        // An empty list or user id returns false without any network call.
        if (null == dataList || dataList.isEmpty()) return false;
        if (null == userId || userId.isEmpty()) return false;

        boolean result = false;
        try {
            String reqData = getBatchString(dataList,userId);
            String reqUrl = "https://api.segment.io/v1/batch";
            HttpRequestBase requestBase = getHttpRequest("post", reqUrl);
            // Any exception while building or sending yields false; the records are not retried
            // here.
            result = doExecute(requestBase, reqData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * execute the request
     * @param request request to send
     * @param jsonString request body
     * @return true if the response status is 200
     */
    private boolean doExecute(HttpRequestBase request, String jsonString) {
        boolean result = false;
        CloseableHttpResponse response = null;
        try {
            // The body is encoded as UTF-8 and attached only to entity-enclosing requests, so a
            // GET would go out without it.
            StringEntity requestEntity = new StringEntity(jsonString, "UTF-8");
            requestEntity.setContentEncoding("UTF-8");
            if (request instanceof HttpEntityEnclosingRequestBase) {
                ((HttpEntityEnclosingRequestBase) request).setEntity(requestEntity);
            }
            response = httpClient.execute(request);
            int httpStatusCode = response.getStatusLine().getStatusCode();
            // Only exactly 200 counts as success; any other status, including other 2xx codes,
            // returns false.
            if (httpStatusCode == 200) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the response lets the pooled connection be reused for later sends.
            if (response != null) {
                try {
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * set the connection configurations
     */
    private void init() {
        // The pool allows at most 20 connections. The connect and socket timeouts of 2000 ms make
        // a slow endpoint fail a send after about two seconds.
        PoolingHttpClientConnectionManager pm = new PoolingHttpClientConnectionManager();
        pm.setMaxTotal(20);
        RequestConfig requestConfig = RequestConfig.custom()
                .setConnectTimeout(2000)
                .setSocketTimeout(2000).build();
        httpClient = HttpClients.custom()
                .setConnectionManager(pm)
                .setDefaultRequestConfig(requestConfig)
                .build();
    }

    private String getBatchString(List<SegmentData> segmentDatas, String userId) throws Exception {
        JSONObject reqData = new JSONObject();
        JSONArray batch = new JSONArray();
        JSONObject context = new JSONObject();
        for (SegmentData data : segmentDatas) {
            JSONObject map = data.getFormatMap();
            // Every entry in the batch carries the same user id passed to sendRecordList.
            map.put("userId", userId);
            batch.add(map);
        }
        JSONObject device = new JSONObject();
        StringBuilder osInfoName = new StringBuilder();
        // Reports the JVM's bitness, defaulting to "32" when the property is absent, so a name
        // reads like "64-bit Windows 10".
        osInfoName.append(System.getProperty("sun.arch.data.model", "32"));
        osInfoName.append("-bit ");
        String osName = System.getProperty("os.name");
        // Replaces the os.name value whenever OSInfo.isWindows10() is true.
        if(OSInfo.isWindows10()) osName = "Windows 10";
        osInfoName.append(osName);
        device.put("name", osInfoName.toString());
        device.put("version", System.getProperty("os.version"));
        context.put("device", device);

        reqData.put("batch", batch);
        // The device context is sent once for the whole batch, not per record.
        reqData.put("context", context);

        return reqData.serialize();
    }

    /**
     * Accepts only "get" or "post", in any letter case. Any other value throws, and sendRecordList
     * catches it and returns false.
     */
    private HttpRequestBase getHttpRequest(String reqType, String url) throws Exception {
        HttpRequestBase request = null;
        switch (reqType.toLowerCase()) {
            case "get":
                request = new HttpGet(url);
                break;
            case "post":
                request = new HttpPost(url);
                break;
            default:
                throw new Exception("not allow method");
        }
        request.setHeader("Content-Type", "application/json");
        StringBuilder sb = new StringBuilder();
        sb.append("Basic ");
        // The key gets a trailing colon before encoding; for example, "abc" becomes "abc:", giving
        // "Basic YWJjOg==".
        sb.append(SegmentUtils.base64Encode(WRITE_KEY + ":"));
        request.setHeader("Authorization", sb.toString());

        return request;
    }


}
