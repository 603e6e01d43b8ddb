package com.quatatix.vivask.base;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;

import com.quatatix.vivask.base.utils.StringUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpWebResourceLoader extends WebResourceInterceptor {

    private OkHttpClient.Builder clientBuilder;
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
                String[] cookies = cookie.split(";");
                for (String cookieItem : cookies) {
                    cookieItem = cookieItem.replace(" ", "");
                    request.addHeader("Cookie".toLowerCase(), cookieItem);
                }
            }
            Request webRequest = request.build();
            OkHttpClient client = this.client;
            Call call = client.newCall(webRequest);
            Response webResponse = call.execute();
            ResponseBody responseBody = webResponse.body();
            String contentType = responseBody.contentType().type() + "/" + responseBody.contentType().subtype();
            String encoding = webResponse.header("content-encoding", "utf-8");
            return new WebResourceResponse(contentType, encoding, responseBody.source().inputStream());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.interceptRequest(url, method, requestHeaders);
    }
}
