/*
 * Sends GET, form POST, multipart upload and JSON POST requests through one shared OkHttpClient,
 * always adding the current user token to the parameters. Every request ends in deliveryResult,
 * which runs the call asynchronously and reads the server's {status, message, data} envelope,
 * taking the status from the body rather than from the HTTP code. The outcome goes to a
 * ResultCallback on the main thread, either as success with the data text or as failure with a
 * code and a readable message. A status of RE_LOGIN from a logged-in session also broadcasts a
 * Logout event.
 */
package com.brarovik.maoku.commot.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.R;
import com.brarovik.maoku.app.App;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.activity.BaseActivity;
import com.brarovik.maoku.bean.Logout;
import com.brarovik.maoku.commot.dp.GrassSpManager;
import com.brarovik.maoku.commot.dp.InstallAppSpManager;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.commot.utils.EventBusUtils;
import com.brarovik.maoku.commot.utils.PhoneUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils {

    /**
     * Local failure codes passed to ResultCallback.onFailure: -2 when the response could not be
     * handled and -200 when the call itself failed; sendFailCallback maps these and 500 to string
     * resources.
     */
    public static final int CODE_DEAL_WITH_FAILURE = -2;
    public static final int CODE_NO_NET = -200;
    public static final int CODE_SERVICE_ERROR = 500;

    public static final int CODE_SUCCESS = 200;//成功

    public final static int RE_LOGIN = 400;//未登录状态

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    private static OkHttpUtils mInstance;
    private OkHttpClient mOkHttpClient;
    private Handler mDelivery;

    //根据文件的后缀名，获得对应的MIME类型。
    private static MediaType getMimeType(String filename) {
        // Looks the type up by file name only, so "a.png" and a missing file give the same answer;
        // unknown extensions fall back to application/octet-stream.
        FileNameMap filenameMap = URLConnection.getFileNameMap();
        String contentType = filenameMap.getContentTypeFor(filename);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return MediaType.parse(contentType);
    }

    /**
     * Runs once, from getInstance, so the timeouts, interceptor and main-looper handler are shared
     * by every request.
     */
    private OkHttpUtils() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置超时时间
                .writeTimeout(10, TimeUnit.SECONDS)//设置写入
                .readTimeout(30, TimeUnit.SECONDS);//设置读入
        // 设置了 maoku.server（如 http://127.0.0.1:8980）时，所有请求改发到该地址，路径不变
        builder.addInterceptor(chain -> {
            // The property is read on every request, so setting or clearing it at runtime takes
            // effect for the next call; HttpUrl.get throws on a value that is not a valid http or
            // https URL.
            String server = System.getProperty("maoku.server");
            if (TextUtils.isEmpty(server)) {
                return chain.proceed(chain.request());
            }
            HttpUrl to = HttpUrl.get(server);
            return chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build());
        });
        mOkHttpClient = builder.build();

        mDelivery = new Handler(Looper.getMainLooper());
    }

    /**
     * Lazy singleton under the class lock, so concurrent first calls still build only one client.
     */
    private synchronized static OkHttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpUtils();
        }
        return mInstance;
    }

    public static Call get(boolean showToast, final String url, LinkedHashMap<String, Object> info, final ResultCallback<String> callback) {
        OkHttpUtils okHttpUtils = OkHttpUtils.getInstance();
        return okHttpUtils.getRequest(showToast, url, info, callback);
    }

    public static Call get(final String url, LinkedHashMap<String, Object> info, final ResultCallback<String> callback) {
        return get(false, url, info, callback);
    }

    @SuppressWarnings("WeakerAccess")
    private Call getRequest(boolean showToast, String url, LinkedHashMap<String, Object> info, final ResultCallback<String> callback) {
        // The caller's map is changed in place: it gains a token entry that stays after the call.
        if (info == null) {
            info = new LinkedHashMap<>();
        }

        // On a LinkedHashMap a new key goes last, so the token is the final parameter unless the
        // caller already put a token key, which keeps its place and gets the new value.
        info.put("token", Const.USER_TOKEN);

        if (!CollectionUtils.isEmpty(info)) {
            //构建请求参数集
            HttpUrl parsedUrl = HttpUrl.get(url);
            HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();
            // Clearing an empty query drops a bare trailing "?" so the added parameters start
            // cleanly.
            if (TextUtils.isEmpty(parsedUrl.query())) {
                urlBuilder.query(null);
            }
            for (Map.Entry<String, Object> entry : info.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                urlBuilder.addQueryParameter(key, String.valueOf(value));
            }
            url = urlBuilder.build().toString();
        }

        final Request request = new Request.Builder()
                .url(url)
                .build();
        return deliveryResult(showToast, url, "Get: " + url, callback, request);
    }

    public static void post(boolean showToast, final String url, LinkedHashMap<String, Object> info, final ResultCallback callback) {
        OkHttpUtils okHttpUtils = OkHttpUtils.getInstance();
        okHttpUtils.postRequest(showToast, url, info, callback);
    }

    public static void post(final String url, LinkedHashMap<String, Object> info, final ResultCallback callback) {
        post(false, url, info, callback);
    }

    private void postRequest(boolean showToast, final String url, LinkedHashMap<String, Object> info, final ResultCallback callback) {
        if (info == null) {
            info = new LinkedHashMap<>();
        }
        info.put("token", Const.USER_TOKEN);

        FormBody.Builder builder = new FormBody.Builder();
        StringBuilder paramsBuilder = new StringBuilder();
        paramsBuilder.append("{");
        if (!CollectionUtils.isEmpty(info)) {
            for (Map.Entry entry : info.entrySet()) {
                String key = (String) entry.getKey();
                String value = String.valueOf(entry.getValue());
                builder.add(key, value);
                // This JSON-like text is built only for the log line and is never sent; the form
                // body carries the real values.
                paramsBuilder.append("\"").append(key).append("\"").append(":").append("\"").append(value).append("\"").append(",");
            }
        }
        FormBody body = builder.build();
        final Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // The token stays in this log text; hideToken masks it when deliveryResult logs success or
        // failure.
        deliveryResult(showToast, url, "Post: " + url + "\nParams: " + paramsBuilder.append("}").toString(), callback, request);
    }

    public static Call postFile(boolean showToast, final String url, LinkedHashMap<String, Object> info, String fileKey, List<String> filePaths, final ResultCallback<String> callback, ProgressListener progressListener) {
        OkHttpUtils okHttpUtils = OkHttpUtils.getInstance();
        return okHttpUtils.postRequest(showToast, url, info, fileKey, filePaths, callback, progressListener);
    }

    public static Call postFile(final String url, LinkedHashMap<String, Object> info, String fileKey, List<String> filePaths, final ResultCallback<String> callback, ProgressListener progressListener) {
        return postFile(false, url, info, fileKey, filePaths, callback, progressListener);
    }

    @SuppressWarnings("WeakerAccess")
    private Call postRequest(boolean showToast, final String url, LinkedHashMap<String, Object> info, String fileKey, List<String> filePaths, final ResultCallback<String> callback, ProgressListener progressListener) {

        if (info == null) {
            info = new LinkedHashMap<>();
        }

        info.put("token", Const.USER_TOKEN);

        StringBuilder paramsBuilder = new StringBuilder();
        paramsBuilder.append("{");

        // Every map entry becomes a text form part ahead of the file parts, in map order.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (!CollectionUtils.isEmpty(info)) {
            for (Map.Entry<String, Object> entry : info.entrySet()) {
                String key = entry.getKey();
                String value = String.valueOf(entry.getValue());
                requestBody.addFormDataPart(key, value);

                paramsBuilder.append("\"").append(key).append("\"").append(":").append("\"").append(value).append("\"").append(",");
            }
        } else {
            requestBody.addFormDataPart("", "");
        }

        // Null or empty paths and paths whose file does not exist are skipped, and only the log
        // line records them; every remaining file goes under the same fileKey, so the server
        // receives repeated parts with that name.
        if (filePaths != null && filePaths.size() > 0) {
            for (int i = 0; i < filePaths.size(); i++) {
                String filePath = filePaths.get(i);
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        requestBody.addFormDataPart(fileKey, file.getName(), RequestBody.create(getMimeType(file.getName()), file));
                        paramsBuilder.append("\"").append(fileKey).append("\"").append(":").append("\"").append(file.getPath()).append("\"").append(",");
                    }
                    Logger.i(file + "\t是否存在" + file.exists());
                }
            }
        }
        RequestBody build = requestBody.build();
        // The whole multipart body is wrapped so progressListener sees upload progress as bytes
        // are written.
        final Request request = new Request.Builder().url(url).post(ProgressHelper.addProgressRequestListener(build, progressListener)).build();
        return deliveryResult(showToast, url, "Post File: " + url + "\nParams: " + paramsBuilder.append("}").toString(), callback, request);
    }

    public static Call postJson(boolean showToast, final String url, LinkedHashMap<String, Object> infos, final ResultCallback<String> callback) {
        OkHttpUtils okHttpUtils = OkHttpUtils.getInstance();
        return okHttpUtils.postRequestObject(showToast, url, callback, infos);
    }

    public static Call postJson(final String url, LinkedHashMap<String, Object> infos, final ResultCallback<String> callback) {
        return postJson(false, url, infos, callback);
    }

    private Call postRequestObject(boolean showToast, final String url, final ResultCallback<String> callback, LinkedHashMap<String, Object> info) {
        if (info == null) {
            info = new LinkedHashMap<>();
        }

        info.put("token", Const.USER_TOKEN);

        // Builds the JSON text by hand; for {a="x", b=5, c="[1]"} plus token t it yields
        // {"a":"x","b":5,"c":[1],"token":"t"}.
        StringBuilder builder = new StringBuilder();
        if (!CollectionUtils.isEmpty(info)) {
            int count = 0;
            for (Map.Entry<String, Object> entry : info.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                if (count == 0) {
                    builder.append("{");
                }
                builder.append("\"").append(key).append("\":");

                // 以 {} 或 [] 包裹的字符串视为已是 JSON，原样写入
                if (value instanceof String) {
                    String string = (String) value;
                    // A string is written raw when its first and last characters are matching
                    // braces or brackets, so callers can nest ready-made JSON; every other string
                    // is quoted and escaped by fastjson.
                    if (string.endsWith("}") && string.startsWith("{")) {
                        builder.append(value);
                    } else if (string.endsWith("]") && string.startsWith("[")) {
                        builder.append(value);
                    } else {
                        builder.append(JSON.toJSONString(string));
                    }
                } else {
                    builder.append(value);
                }

                // count tracks the position in the map, so the last entry closes the object and
                // every earlier one adds a comma.
                if (count == info.size() - 1) {
                    builder.append("}");
                } else {
                    builder.append(",");
                }
                count++;
            }
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, builder.toString());
        final Request request = new Request.Builder().url(url).post(body).build();
        return deliveryResult(showToast, url, "Post Json: " + url + "\nParams: " + builder.toString(), callback, request);
    }

    // 日志中隐藏登录令牌
    private static String hideToken(String text) {
        // Every occurrence of the token's text is replaced with ***; a null or empty token leaves
        // the text as it is.
        Object token = Const.USER_TOKEN;
        if (token == null || text == null) {
            return text;
        }
        String value = token.toString();
        return value.isEmpty() ? text : text.replace(value, "***");
    }

    /**
     * Common end point for all request kinds; params is only the log label, and url is needed to
     * pick out the one response that is passed on unparsed.
     */
    private Call deliveryResult(final boolean showToast, final String url, final String params, final ResultCallback<String> callback, Request request) {
        if (mOkHttpClient == null) {
            getInstance();
        }

        // The call runs on OkHttp's worker threads, and the returned Call lets the caller cancel
        // it; neither callback here runs on the main thread.
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                e.printStackTrace();
                // Any transport failure, timeouts included, is reported as CODE_NO_NET.
                sendFailCallback(showToast, callback, e, params, "onFailure", CODE_NO_NET);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String message = "";
                String data = "";
                try {
                    // The HTTP code is only the starting value; an envelope body replaces it.
                    Integer status = response.code();
                    // The body can be read once, so the text is kept in data for both parsing and
                    // the failure callback.
                    data = response.body().string();
                    if (url.contains("https://api.weixin.qq.com/sns/oauth2/access_token")) {
                        // 微信授权接口的返回不做解析，原样回调
                    } else if (!TextUtils.isEmpty(data) && data.startsWith("{")) {
                        // fastjson's getIntValue gives 0 for a missing status, which counts as
                        // failure; data becomes the "data" field's text, or null when it is
                        // absent.
                        JSONObject object = JSON.parseObject(data);
                        status = object.getIntValue("status");
                        message = object.getString("message");
                        data = object.getString("data");
                    }

                    // An HTTP 200 whose body says {"status":400} while logged in fires Logout and
                    // still goes on to the failure path with code 400.
                    if (status == OkHttpUtils.RE_LOGIN && Const.isLogin(null)) {
                        EventBusUtils.postEvent(new Logout());
                    }

                    if (status == CODE_SUCCESS) {
                        Logger.i("成功：" + hideToken(params) + "\nBody: " + data);
                        sendSuccessCallBack(callback, data);
                    } else {
                        sendFailCallback(showToast, callback, new Exception(message), params, data, status);
                    }
                } catch (Exception e) {
                    // Parsing errors and a missing body land here with CODE_DEAL_WITH_FAILURE and
                    // whatever body text was already read.
                    sendFailCallback(showToast, callback, e, params, data, CODE_DEAL_WITH_FAILURE);
                }
            }
        });
        return call;
    }

    private void sendSuccessCallBack(final ResultCallback<String> callback, final String data) {
        // Hands the result to the main thread; an exception thrown inside onSuccess is caught and
        // shown as a data error toast instead of reaching the handler.
        mDelivery.post(() -> {
            if (callback != null) {
                try {
                    callback.onSuccess(data);
                } catch (Exception e) {
                    ToastUtils.show(R.string.abnormal_data);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Logs the failure, turns the code into a user message, shows a toast when asked to, then
     * calls onFailure on the main thread.
     */
    private void sendFailCallback(final boolean showToast, final ResultCallback callback, final Exception e, final String params, final String data, int status) {
        Logger.e("失败：" + hideToken(params) + "\nCode: " + status + "\nMsg: " + e.getMessage() + "\nBody: " + data);
        BaseActivity curActivity = App.getCurActivity();
        String result = "";
        // With an activity on screen, the local codes and 500 get fixed text from resources and
        // other codes use the server's message; with no activity the exception message is always
        // used, even for local codes.
        if (curActivity != null) {
            if (status == CODE_DEAL_WITH_FAILURE) {
                result = curActivity.getString(R.string.abnormal_data);
            } else if (status == CODE_NO_NET) {
                result = curActivity.getString(R.string.no_found_network);
            } else if (status == CODE_SERVICE_ERROR) {
                result = curActivity.getString(R.string.unknown_mistake);
            } else {
                result = e.getMessage();
            }
        } else {
            result = e.getMessage();
        }
        // 未登录时不提示“需要登录”的错误
        if (showToast && !TextUtils.isEmpty(result))
            if (status == RE_LOGIN && !Const.isLogin(null)) {

            } else
                ToastUtils.show(result);

        // The message is copied into a final local so the posted lambda can read it.
        final String msg = result;
        // onFailure receives the code and the chosen message, not the raw body; an exception it
        // throws is caught, and its toast is shown only when showToast is set.
        mDelivery.post(() -> {
            if (callback != null) {
                try {
                    callback.onFailure(status, msg);
                } catch (Exception e1) {
                    if (showToast) {
                        ToastUtils.show(R.string.abnormal_data);
                    }
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * onSuccess gets the envelope's data text, or the whole body when the body did not start with
     * "{".
     */
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(String bodyJson);

        public abstract void onFailure(int code, String msg);
    }

    public static void downloadApp(String packageName, String appId, String appVersion) {
        // The app is recorded locally before the report is sent, so the record exists even when
        // the request fails; the response is ignored.
        InstallAppSpManager.addApp(packageName, appId, appVersion);
        LinkedHashMap<String, Object> infos = new LinkedHashMap<>();
        infos.put("appId", appId);
        infos.put("app_version", appVersion);
        infos.put("mobile_id", PhoneUtils.getMobileId(App.getContext()));
        infos.put("ip", Const.ip);
        OkHttpUtils.get(false, "http://203.0.113.10:8980/maoku/app/downloadApp", infos, new ResultCallback<String>() {
            @Override
            public void onSuccess(String bodyJson) {
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public static void installApp(final String packageName) {
        // Reads index 0 as appId and index 1 as app_version, matching the order in which
        // downloadApp passes them to addApp.
        final String[] appInfo = InstallAppSpManager.getApp(packageName);
        LinkedHashMap<String, Object> infos = new LinkedHashMap<>();
        infos.put("appId", appInfo[0]);
        infos.put("app_version", appInfo[1]);
        infos.put("mobile_id", PhoneUtils.getMobileId(App.getContext()));
        infos.put("ip", Const.ip);
        OkHttpUtils.get(false, "http://203.0.113.10:8980/maoku/app/installApp", infos, new ResultCallback<String>() {
            @Override
            public void onSuccess(String bodyJson) {
                // The stored record is removed only after the server accepts the install report,
                // so a failed report leaves it in place.
                InstallAppSpManager.removeApp(packageName);
                GrassSpManager.check(packageName);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
