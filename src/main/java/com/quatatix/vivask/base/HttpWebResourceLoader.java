package com.quatatix.vivask.base;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;

import com.quatatix.vivask.base.utils.StringUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.HttpConnectionPool;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.HttpResponseBody;
import unnamed.RequestBuilder;

public final class HttpWebResourceLoader extends WebResourceInterceptor {

    private HttpClientBuilder clientBuilder;
    private HttpClient client;

    public HttpWebResourceLoader() {
        try {
            this.clientBuilder = new HttpClientBuilder();
            // 配置连接池
            HttpConnectionPool connectionPool = new HttpConnectionPool((byte) 10);
            this.clientBuilder.connectionPool = connectionPool;
            // 配置超时时间
            long timeoutMs = 5000L;
            this.clientBuilder.connectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
            this.clientBuilder.readTimeout(timeoutMs, TimeUnit.MILLISECONDS);
            this.clientBuilder.writeTimeout(timeoutMs, TimeUnit.MILLISECONDS);
            this.client = new HttpClient(this.clientBuilder);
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
        if (!isValidUrl || method.equals("POST")) {
            return null;
        }
        try {
            String host = Uri.parse(url).getHost();
            if (host == null || host.equals("127.0.0.1") || host.equals("localhost")) {
                return null;
            }
            RequestBuilder request = new RequestBuilder();
            request.url(url);

            if (requestHeaders != null && requestHeaders.size() > 0) {
                for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                    request.addHeader(header.getKey(), header.getValue());
                }
            }

            String cookie = CookieManager.getInstance().getCookie(url);
            if (!TextUtils.isEmpty(cookie)) {
                String[] cookies = cookie.split(";");
                for (String cookieItem : cookies) {
                    cookieItem = cookieItem.replace(" ", "");
                    request.addHeader("Cookie".toLowerCase(), cookieItem);
                }
            }
            HttpRequest webRequest = new HttpRequest(request);
            HttpClient client = this.client;
            HttpCall call = new HttpCall(client, webRequest, false);
            HttpResponse webResponse = call.execute();
            HttpResponseBody responseBody = webResponse.body;
            String contentType = responseBody.contentType().type + "/" + responseBody.contentType().subtype;
            String encoding = webResponse.header("content-encoding", "utf-8");
            return new WebResourceResponse(contentType, encoding, responseBody.source().inputStream());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.interceptRequest(url, method, requestHeaders);
    }
}
