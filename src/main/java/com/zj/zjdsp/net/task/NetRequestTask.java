/*
 * Runs one HTTP request on a background thread and reports the outcome to a listener on the UI
 * thread. The caller passes the listener to the constructor, sets url and method with get or post,
 * then executes the task with an optional parameter map. doInBackground sends the map as a form
 * body for POST and collects the status, a message and the response body into a string map under
 * R_CODE, R_MSG and R_DATA. onPostExecute turns that map into a code, a message and a JSON object,
 * and hands them to executeResultEvent, which also passes the identifier field.
 */
package com.zj.zjdsp.net.task;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NetRequestTask extends AsyncTask<Map<String, String>, Void, Map<String, String>> {
    private static final String TAG = NetRequestTask.class.getSimpleName();
    public static final String R_CODE = "Code";
    public static final String R_MSG = "MSG";
    public static final String R_DATA = "DATA";
    public static final int ReadTimeout = 8 * 1000;
    public static final int ConnectTimeout = 8 * 1000;

    public String identifier;
    public String url;
    public String method;
    public NetTaskListener listener;

    public NetRequestTask(NetTaskListener tl) {
        listener = tl;
    }

    /**
     * Joins entries as key=value pairs separated by &, so {a:"x y"} becomes "a=x+y". Only values
     * are URL-encoded; keys are appended as they are. The pair order follows the map's iteration
     * order, and an empty map gives "". The trailing & is dropped when the text is longer than one
     * character. If encoding throws, the error is logged and the finally block still returns
     * whatever was built so far.
     */
    private String getParametersStr(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.append(param.getKey()).append("=").append(URLEncoder.encode(param.getValue(), "UTF-8")).append("&");
            }
            if (builder.length() > 1) builder.deleteCharAt(builder.length() - 1);
        } catch (Exception ex) {
            Log.d(TAG, "zj_dsp_sdk.getParametersStr.e=" + ex.toString());
        } finally {
            return builder.toString();
        }
    }

    /**
     * Does nothing when no listener is set; otherwise it passes the identifier along so one
     * listener can tell apart several tasks.
     */
    public void executeResultEvent(int resultCode, String resultMessage, JSONObject resultJsonObject) {
        if (listener != null)
            listener.requestTaskResult(resultCode, resultMessage, resultJsonObject, identifier);
    }

    public interface NetTaskListener {
        void requestTaskResult(int resultCode, String resultMessage, JSONObject resultJsonObject, String identifier);
    }

    /**
     * Stores the target and returns this so the call can be chained into execute; doInBackground
     * reads url and method, and neither has a default.
     */
    public NetRequestTask get(String url) {
        this.url = url;
        this.method = "GET";
        return this;
    }

    public NetRequestTask post(String url) {
        this.url = url;
        this.method = "POST";
        return this;
    }

    @Override
    public Map<String, String> doInBackground(Map<String, String>... maps) {
        Map<String, String> map = new HashMap<>();
        // Stays 0 when the request fails before a status is read, so onPostExecute reports 0 with
        // the exception message.
        int responseCode = 0;
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(this.url);
            Map<String, String> params = null;
            String parameters = null;
            // Only the first map is used. Without a map, no body is built.
            if (maps.length > 0) {
                params = maps[0];
                parameters = getParametersStr(params);
            }

            //开启请求
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false); // 忽略缓存
            connection.setConnectTimeout(ConnectTimeout);
            connection.setReadTimeout(ReadTimeout);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            // A body is written only for POST requests that have parameters.
            if (parameters != null && method.equals("POST")) {
                // The length header is taken from the byte count rather than the character count,
                // because that is what the server reads.
                byte[] xmlData = parameters.getBytes();
                connection.setRequestProperty("Content-Length", "" + xmlData.length);
                connection.getOutputStream().write(xmlData);
            }

            responseCode = connection.getResponseCode();
            // The body is read only for status 200, so other statuses leave R_DATA absent.
            // readLine strips line breaks, so the lines are joined without separators.
            if (responseCode == 200) {
                InputStream inputStream = connection.getInputStream();

                reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                map.put(R_DATA, response.toString());
            }
            // Each status that is reached gets "OK" appended, so 404 gives "404OK". When an
            // exception is thrown, this line is skipped and the catch stores the exception
            // message, which may be null.
            map.put(R_MSG, responseCode + "OK");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            map.put(R_MSG, e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            map.put(R_MSG, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            map.put(R_MSG, e.getMessage());
        } finally {
            // Set in finally so R_CODE exists on every path, which Integer.parseInt in
            // onPostExecute relies on. If reading the body fails after a 200, the code stays 200
            // with no R_DATA.
            map.put(R_CODE, responseCode + "");
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {

                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return map;
    }

    @Override
    public void onPostExecute(Map<String, String> map) {
        // Any status other than 200, including 0 for a failed connection, goes to the default
        // branch with the stored message and a null JSON object.
        int httpCode = Integer.parseInt(map.get(R_CODE));
        switch (httpCode) {
            case 200: {
                String data = map.get(R_DATA);
                int resultCode = httpCode;
                String resultMessage = null;
                JSONObject resultJsonObject = null;
                // An empty or absent body is reported as code 200 with a null message and a null
                // object.
                if (data != null && !data.equals("")) {
                    try {
                        JSONObject responseJson = new JSONObject(data);
                        // From here on the code reported is the JSON "code", not the HTTP status.
                        // "data" is read only when that code is 200. If a field is missing, the
                        // message becomes the parse error and the code keeps whatever was already
                        // assigned, except that a code of 200 without data is reported as 0.
                        resultCode = responseJson.getInt("code");
                        if (resultCode == 200) {
                            resultJsonObject = responseJson.getJSONObject("data");
                        }
                        resultMessage = responseJson.getString("status");
                    } catch (Exception ex) {
                        resultMessage = ex.getMessage();
                        if (resultCode == 200 && resultJsonObject == null) {
                            resultCode = 0;
                        }
                    }
                }
                executeResultEvent(resultCode, resultMessage, resultJsonObject);
                break;
            }
            default: {
                executeResultEvent(httpCode, map.get(R_MSG), null);
                break;
            }
        }
        super.onPostExecute(map);
    }
}
