/*
 * Serves WebView resource loads through its own OkHttp client, so that http and https GET-style
 * requests carry the page's request headers plus the CookieManager cookies, and returns the
 * fetched body as a WebResourceResponse. The constructor builds one client with 5-second connect,
 * read and write timeouts, and every call to interceptRequest reuses it. Requests with an empty
 * URL, a non-http scheme, a POST method or a loopback or missing host return null. Responses
 * without a content type, and any failure, defer to the superclass's interceptRequest.
 */
package com.quatatix.vivask.base;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;

import com.quatatix.vivask.base.utils.StringUtils;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpWebResourceLoader extends WebResourceInterceptor {

    private OkHttpClient.Builder clientBuilder;
    /**
     * Stays null if building the client throws; interceptRequest then fails at newCall, ends in
     * its catch and defers to the superclass.
     */
    private OkHttpClient client;

    public HttpWebResourceLoader() {
        try {
            this.clientBuilder = new OkHttpClient.Builder();
            // 配置连接池
            ConnectionPool connectionPool = new ConnectionPool();
            this.clientBuilder.connectionPool(connectionPool);
            // 配置超时时间
            long timeoutMs = 5000L;
            this.clientBuilder.connectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
            this.clientBuilder.readTimeout(timeoutMs, TimeUnit.MILLISECONDS);
            this.clientBuilder.writeTimeout(timeoutMs, TimeUnit.MILLISECONDS);
            this.client = this.clientBuilder.build();
        } catch (Throwable error) {
            // Ignore errors
        }
    }

    @Override
    public WebResourceResponse interceptRequest(final String url, final String method,
        final Map<String, String> requestHeaders) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        boolean isValidUrl = URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
        // These cases return null directly and never reach the superclass.
        if (!isValidUrl || method.equals("POST")) {
            return null;
        }
        try {
            String host = Uri.parse(url).getHost();
            if (host == null || host.equals("127.0.0.1") || host.equals("localhost")) {
                return null;
            }
            Request.Builder request = new Request.Builder();
            request.url(url);

            if (requestHeaders != null && requestHeaders.size() > 0) {
                for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                    request.addHeader(header.getKey(), header.getValue());
                }
            }

            String cookie = CookieManager.getInstance().getCookie(url);
            if (!TextUtils.isEmpty(cookie)) {
                // HTTP header names are case-insensitive, so the lowercase "cookie" name means the
                // same header.
                request.addHeader("Cookie".toLowerCase(), cookie);
            }
            Request webRequest = request.build();
            OkHttpClient client = this.client;
            Call call = client.newCall(webRequest);
            Response webResponse = call.execute();
            ResponseBody responseBody = webResponse.body();
            MediaType mediaType = responseBody.contentType();
            // Without a media type there is no MIME type to give WebResourceResponse, so the
            // response is closed to release its connection before falling back.
            if (mediaType == null) {
                webResponse.close();
                return super.interceptRequest(url, method, requestHeaders);
            }
            String contentType = mediaType.type() + "/" + mediaType.subtype();
            Charset charset = mediaType.charset();
            // For example, "text/html; charset=ISO-8859-1" gives type "text/html" and encoding
            // "ISO-8859-1"; with no charset parameter the encoding is "utf-8".
            String encoding = charset != null ? charset.name() : "utf-8";
            // The body stream is passed on unread, so the Response stays open while the WebView
            // consumes it.
            WebResourceResponse resourceResponse = new WebResourceResponse(contentType, encoding, responseBody.source().inputStream());
            int code = webResponse.code();
            // Codes 300 to 399 keep the default status because setStatusCodeAndReasonPhrase
            // rejects redirect codes; it also rejects an empty phrase, so a blank message becomes
            // the code itself, for example "200".
            if (code < 300 || code >= 400) {
                String reason = TextUtils.isEmpty(webResponse.message()) ? Integer.toString(code) : webResponse.message();
                resourceResponse.setStatusCodeAndReasonPhrase(code, reason);
            }
            Map<String, String> responseHeaders = new HashMap<>();
            Headers headers = webResponse.headers();
            // Headers.get returns only the last value for a name, so repeated headers such as
            // Set-Cookie collapse to one entry.
            for (String name : headers.names()) {
                responseHeaders.put(name, headers.get(name));
            }
            resourceResponse.setResponseHeaders(responseHeaders);
            return resourceResponse;
        } catch (Exception e) {
            // Timeouts, I/O errors and other failures fall through to the superclass.
            e.printStackTrace();
        }
        return super.interceptRequest(url, method, requestHeaders);
    }
}
