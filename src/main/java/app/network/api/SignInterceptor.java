/*
 * Intercepts requests on the shared OkHttp client. It refuses to send anything when a JVM HTTP
 * proxy is configured. Otherwise it appends app and device parameters plus an HMAC-SHA1 signature
 * to the query and replaces the User-Agent. Each response body is read whole, decrypted through
 * NativeUtils, and unwrapped from a JSON envelope with success, state, message and data fields. On
 * success only the data text reaches Retrofit; otherwise the response is rewritten to code 501.
 * Nonzero states that carry a message are also posted to a shared LiveEvents event.
 */
package app.network.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.crypto.NativeUtils;
import com.briroria.renrezo.entity.api.ApiMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.beldania.util.LiveEvents;
import app.logo2.DeviceInfo;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // An unset port defaults to -1, but a non-numeric port makes parseInt throw
        // NumberFormatException out of intercept.
        String httpProxyHost = System.getProperty("http.proxyHost");
        String httpProxyPort = System.getProperty("http.proxyPort", "-1");
        int proxyPort = Integer.parseInt(httpProxyPort);
        // 设置了代理时不发出请求，直接返回501
        if (!TextUtils.isEmpty(httpProxyHost) && proxyPort != -1) {
            // Built without a body and without calling chain.proceed, so nothing reaches the
            // network and the caller receives a 501 error.
            Response.Builder builder = new Response.Builder();
            builder.request(chain.request());
            builder.protocol(Protocol.HTTP_1_1);
            builder.message("");
            builder.code(501);
            return builder.build();
        }

        Request request = chain.request();

        // Names keep first-appearance order without duplicates, and each maps to its first value,
        // so ?a=1&a=2 contributes only a=1 to the signed text.
        Set<String> queryNames = extractQueryParameterNames(request.url());
        Map<String, String> queryParams = extractQueryParameterValues(queryNames, request.url());

        request.url().uri().getPath();
        String version = AppUtils.getAppVersionName();
        String bundleId = AppUtils.getAppPackageName();
        String uuid = DeviceInfo.getDeviceUuid();
        String channel = DeviceInfo.getChannelName();
        String systemInfo = DeviceInfo.getSystemInfo();
        // Milliseconds since the epoch, so the signed text changes on every request.
        String timestamp = String.valueOf(System.currentTimeMillis());

        // These six values are appended to every request and included in the signature; systemInfo
        // is sent only as the User-Agent.
        Map<String, String> commonParams = new HashMap<>(10);
        commonParams.put("appVersion", version);
        commonParams.put("bundleId", bundleId);
        commonParams.put("devicePlatform", "android");
        commonParams.put("uuid", uuid);
        commonParams.put("channel", channel);
        commonParams.put("timestamp", timestamp);

        // The builder starts from the original URL, so existing query parameters stay and the
        // common ones are appended after them.
        HttpUrl.Builder newUrlBuilder = request.url().newBuilder();
        for (String key : commonParams.keySet()) {
            String value = commonParams.get(key);
            newUrlBuilder.addQueryParameter(key, value);
        }

        // Common values are put last, so on a name clash they override the caller's value in the
        // signed text, while the URL carries both.
        Map<String, String> allParams = new HashMap<>();
        allParams.putAll(queryParams);
        allParams.putAll(commonParams);

        // 按参数名排序后拼成 key=value&key=value 作为签名原文
        StringBuilder stringBuilder = new StringBuilder();
        List<String> keys = new ArrayList<>(allParams.keySet());
        Collections.sort(keys);
        // Example with only b=2, a=1 and timestamp=5: the text is a=1&b=2&timestamp=5. Sorting
        // uses Java String order, so uppercase names come before lowercase ones, and a parameter
        // without a value is appended as the text null.
        for (int i = 0; i < keys.size(); ++i) {
            String key = keys.get(i);
            String value = allParams.get(key);
            stringBuilder.append(i == 0 ? "" : "&");
            stringBuilder.append(key);
            stringBuilder.append("=");
            stringBuilder.append(value);
        }
        // 以应用签名证书的SHA1作为HMAC密钥
        String sign = EncryptUtils.encryptHmacSHA1ToString(stringBuilder.toString(),
                AppUtils.getAppSignaturesSHA1().get(0).replace(":", "").toLowerCase()).toLowerCase().toLowerCase();
        // sign is appended after the signed parameters and is not part of its own text. The key is
        // the first certificate SHA1 without colons, in lowercase, so AB:CD becomes abcd.
        newUrlBuilder.addQueryParameter("sign", sign);

        // Copies method, body and headers; User-Agent is removed before it is added, so only the
        // device system info is sent.
        Request.Builder builder = new Request.Builder(request);
        builder.method(request.method(), request.body());
        builder.removeHeader("User-Agent");
        builder.addHeader("User-Agent", systemInfo);
        builder.url(newUrlBuilder.build());
        request = builder.build();
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        // A response without a body aborts the call with IllegalStateException.
        if (body == null) {
            throw new IllegalStateException(("request == null").toString());
        }
        MediaType contentType = body.contentType();
        // string() reads and closes the body, so every path below must return a new ResponseBody
        // built from a string.
        String bodyStr = body.string();
        if (StringUtils.isEmpty(bodyStr)) {
            // An empty body is passed through with its original code, skipping decryption and JSON
            // handling.
            return response.newBuilder().body(ResponseBody.create(contentType, bodyStr)).build();
        }

        // If decryption throws, bodyStr keeps the undecrypted text and continues to JSON parsing.
        try {
            // 解密失败不能抛异常
            bodyStr = NativeUtils.nativeDecryptThreeDESECB(bodyStr);
        } catch (Exception e) {
            e.getMessage();
        }
        if (StringUtils.isEmpty(bodyStr)) {
            // 解密失败只替换body，其它保持原结构
            ResponseBody newBody = ResponseBody.create(contentType, "");
            Response _this = response;
            Request _request = _this.request();
            Protocol _protocol = _this.protocol();
            int _code = _this.code();
            String _message = _this.message();
            Handshake _handshake = _this.handshake();
            Headers _headers = _this.headers().newBuilder().build();
            ResponseBody _responseBody = newBody; // 设置新的body
            Response _networkResponse = _this.networkResponse();
            Response _cacheResponse = _this.cacheResponse();
            Response _priorResponse = _this.priorResponse();
            long _sentRequestAtMillis = _this.sentRequestAtMillis();
            long _receivedResponseAtMillis = _this.receivedResponseAtMillis();
            Exchange _exchange = _this.exchange();

            boolean codeAcceptable = _code >= 0;
            if (!codeAcceptable) {
                String m = "code < 0: " + _code;
                throw new IllegalStateException((m).toString());
            }
            if (_request == null) {
                throw new IllegalStateException(("request == null").toString());
            }
            if (_protocol == null) {
                throw new IllegalStateException(("protocol == null").toString());
            }
            if (_message == null) {
                throw new IllegalStateException(("message == null").toString());
            }
            // Protocol, headers, handshake, exchange and timing are carried over, so only the body
            // differs from the network response.
            return new Response(_request, _protocol, _message, _code, _handshake, _headers, _responseBody, _networkResponse, _cacheResponse, _priorResponse, _sentRequestAtMillis, _receivedResponseAtMillis, _exchange);
        }

        try {
            // getBoolean, getInt and getString throw JSONException when success, state or message
            // is missing or cannot be converted, which sends the response to the catch branch
            // below.
            JSONObject json = new JSONObject(bodyStr);
            boolean success = json.getBoolean("success");
            int state = json.getInt("state");
            String message = json.getString("message");
            // Only a nonzero state with a nonempty message is published.
            if (state != 0 && !StringUtils.isEmpty(message)) {
                ApiMessage apiMessage = ApiMessage.builder().state(state).message(message).build();
                LiveEvents liveEvents = LiveEvents.instance;
                ApiMessage lastApiMessage = liveEvents.messageEvent.getValue();
                // Posts when no value is stored yet or when the stored value's state differs, so a
                // repeat of the stored state is not posted again.
                if (lastApiMessage == null) {
                    liveEvents.messageEvent.postValue(apiMessage);
                } else if (!lastApiMessage.getState().equals(apiMessage.getState())) {
                    liveEvents.messageEvent.postValue(apiMessage);
                }
            }
            if (success) {
                // Unwrapping data needs both the envelope's success flag and a 2xx HTTP code.
                if (response.isSuccessful()) {
                    // 此处只替换body，其它保持原结构
                    String data = json.has("data") ? json.getString("data") : "";
                    // data is taken as text, so
                    // {"success":true,"state":0,"message":"","data":{"id":1}} yields the body
                    // {"id":1}; without data the body is empty.
                    ResponseBody newBody = ResponseBody.create(contentType, data);
                    Response _this = response;
                    Request _request = _this.request();
                    Protocol _protocol = _this.protocol();
                    int _code = _this.code();
                    String _message = _this.message();
                    Handshake _handshake = _this.handshake();
                    Headers _headers = _this.headers().newBuilder().build();
                    ResponseBody _responseBody = newBody; // 设置新的body
                    Response _networkResponse = _this.networkResponse();
                    Response _cacheResponse = _this.cacheResponse();
                    Response _priorResponse = _this.priorResponse();
                    long _sentRequestAtMillis = _this.sentRequestAtMillis();
                    long _receivedResponseAtMillis = _this.receivedResponseAtMillis();
                    Exchange _exchange = _this.exchange();

                    boolean codeAcceptable = _code >= 0;
                    if (!codeAcceptable) {
                        String m = "code < 0: " + _code;
                        throw new IllegalStateException((m).toString());
                    }
                    if (_request == null) {
                        throw new IllegalStateException(("request == null").toString());
                    }
                    if (_protocol == null) {
                        throw new IllegalStateException(("protocol == null").toString());
                    }
                    if (_message == null) {
                        throw new IllegalStateException(("message == null").toString());
                    }
                    return new Response(_request, _protocol, _message, _code, _handshake, _headers, _responseBody, _networkResponse, _cacheResponse, _priorResponse, _sentRequestAtMillis, _receivedResponseAtMillis, _exchange);
                }
            }
            // 以下情况：success为false，或者 response.isSuccessful()为false
            // 状态码设为501，message替换为接口返回的message
            String exceptionMessage = message;
            int exceptionCode = 501; //统一设置501
            // Headers, handshake and timing come from the original response; only the code, the
            // message and the body (the full decrypted envelope) change.
            Response _this = response;
            Request _request = _this.request();
            Protocol _protocol = _this.protocol();
            int _code = exceptionCode;
            Handshake _handshake = _this.handshake();
            Headers _headers = _this.headers().newBuilder().build();
            ResponseBody _responseBody = ResponseBody.create(contentType, bodyStr); // the body was read above
            Response _networkResponse = _this.networkResponse();
            Response _cacheResponse = _this.cacheResponse();
            Response _priorResponse = _this.priorResponse();
            long _sentRequestAtMillis = _this.sentRequestAtMillis();
            long _receivedResponseAtMillis = _this.receivedResponseAtMillis();
            Exchange _exchange = _this.exchange();

            if (_request == null) {
                throw new IllegalStateException(("request == null").toString());
            }
            if (_protocol == null) {
                throw new IllegalStateException(("protocol == null").toString());
            }
            return new Response(_request, _protocol, exceptionMessage, _code, _handshake, _headers, _responseBody, _networkResponse, _cacheResponse, _priorResponse, _sentRequestAtMillis, _receivedResponseAtMillis, _exchange);
        } catch (JSONException e) {
            Response _this = response;
            Request _request = _this.request();
            Protocol _protocol = _this.protocol();
            int _code = 501; //统一设置501
            String _message = _this.message();
            Handshake _handshake = _this.handshake();
            Headers _headers = _this.headers().newBuilder().build();
            ResponseBody _responseBody = ResponseBody.create(contentType, bodyStr); // the body was read above
            Response _networkResponse = _this.networkResponse();
            Response _cacheResponse = _this.cacheResponse();
            Response _priorResponse = _this.priorResponse();
            long _sentRequestAtMillis = _this.sentRequestAtMillis();
            long _receivedResponseAtMillis = _this.receivedResponseAtMillis();
            Exchange _exchange = _this.exchange();
            if (_request == null) {
                throw new IllegalStateException(("request == null").toString());
            }
            if (_protocol == null) {
                throw new IllegalStateException(("protocol == null").toString());
            }
            if (_message == null) {
                throw new IllegalStateException(("message == null").toString());
            }
            return new Response(_request, _protocol, _message, _code, _handshake, _headers, _responseBody, _networkResponse, _cacheResponse, _priorResponse, _sentRequestAtMillis, _receivedResponseAtMillis, _exchange);
        }
    }

    /**
     * Returns each name once, in first-appearance order; a URL with no query gives the shared
     * empty set.
     */
    private Set<String> extractQueryParameterNames(HttpUrl url) {
        if (url.querySize() == 0) {
            return Collections.emptySet();
        }

        final Set<String> result = new LinkedHashSet<>();
        for (int i = 0; i < url.querySize(); i++) {
            result.add(url.queryParameterName(i));
        }
        return Collections.unmodifiableSet(result);
    }

    private Map<String, String> extractQueryParameterValues(Set<String> queryNames, HttpUrl url) {
        final Map<String, String> result = new HashMap<>(10);
        for (String queryName : queryNames) {
            result.put(queryName, extractQueryParameterValue(queryName, url));
        }
        return result;
    }

    // 返回第一个同名查询参数的值
    private String extractQueryParameterValue(String queryName, HttpUrl url) {
        // Values are decoded. A name without a value, as in ?flag, returns null, which the signed
        // text then shows as null.
        for (int i = 0; i < url.querySize(); i++) {
            if (queryName.equals(url.queryParameterName(i))) {
                return url.queryParameterValue(i);
            }
        }
        return null;
    }

}
