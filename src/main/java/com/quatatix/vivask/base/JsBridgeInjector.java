/*
 * Exposes device identifiers and signed request parameters to web content in a WebView.
 * Construction starts a background thread that fetches a token from TokenProvider into a volatile
 * field. generateInjectionScript builds a JavaScript snippet that defines a global object holding
 * the UDID, OAID and Android ID, plus a getParams helper that forwards to a JavaScript-interface
 * object. getParams, marked @JavascriptInterface, returns JSON with the app id, a random request
 * id, a timestamp, the token and an HMAC-SHA256 signature. If the preload has not finished,
 * getParams fetches the token itself.
 */
package com.quatatix.vivask.base;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.quatatix.vivacn.common.ClientMetadata;
import com.quatatix.vivacn.common.mta.DeviceContext;
import com.quatatix.vivacn.logger.SigmobLog;
import com.quatatix.vivasg.WindAds;
import com.quatatix.vivask.AdActivityProvider;

import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;


public class JsBridgeInjector {

    // 预拉取的Token缓存
    private volatile String token;

    public JsBridgeInjector() {
        startPreload();
    }

    /**
     * Keys HMAC-SHA256 with the UTF-8 bytes of key and returns the digest as lowercase hex; any
     * exception is logged and yields an empty string.
     */
    private String hmacSha256(String message, String key) {
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
            sha256_HMAC.init(secret_key);

            byte[] hash = sha256_HMAC.doFinal(message.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // A byte of 0x0A gives "a", which is padded to "0a", so each of the 32 digest
                // bytes becomes two digits, 64 characters in all.
                String h = Integer.toHexString(0xFF & b);
                if (h.length() == 1) {
                    hex.append('0');
                }
                hex.append(h);
            }
            return hex.toString();
        } catch (Throwable error) {
            SigmobLog.e(new StringBuilder("hmacSha256: error = ").append(error.getMessage()).toString());
            return "";
        }
    }

    private void startPreload() {
        try {
            // If the thread cannot start, the error is only logged, and getParams loads the token
            // on first use instead.
            new Thread(() -> preloadToken(this)).start();
        } catch (Throwable error) {
            SigmobLog.e(new StringBuilder("preloadToken: error = ").append(error.getMessage()).toString());
        }
    }

    private void loadToken() {
        try {
            // A failure leaves token unchanged and is only logged.
            token = TokenProvider.getInstance().getToken();
            SigmobLog.d("preloadToken: token loaded");
        } catch (Throwable error) {
            SigmobLog.e(new StringBuilder("preloadToken: error = ").append(error.getMessage()).toString());
        }
    }

    // Entry point used by the background preload task
    public static void preloadToken(JsBridgeInjector injector) {
        // Runs on the caller's thread; when invoked from startPreload, that is the background
        // thread.
        injector.loadToken();
    }

    public String generateInjectionScript() {
        String udid = "";
        String oaid = "";
        String androidId = "";

        try {
            ClientMetadata metadata = ClientMetadata.getInstance();
            DeviceContext deviceContext = AdActivityProvider.c();

            udid = metadata.getUDID();
            // A null device context leaves OAID and Android ID empty.
            oaid = deviceContext != null ? deviceContext.getOaid() : "";
            androidId = deviceContext != null ? deviceContext.getAndroidId() : "";

            udid = orEmpty(udid);
            oaid = orEmpty(oaid);
            androidId = orEmpty(androidId);

        } catch (Throwable error) {
            // Identifiers read before the failure keep their raw values, possibly null; escapeJs
            // turns null into an empty string.
            SigmobLog.e(new StringBuilder("generateInjectionScript: error = ").append(error.getMessage()).toString());
        }

        // Each identifier sits inside single quotes in the script, so each must pass through
        // escapeJs. The JS getParams stringifies non-string data, parses the JSON returned by the
        // bridge, passes it to a callback if one is given and also returns it.
        return ("(function() {" + "window.sigmob = {" + "device: {os: '2',udid: '"
            + escapeJs(udid) + "',oaid: '" + escapeJs(oaid) + "',androidId: '"
            + escapeJs(androidId) + "'},"
            + "getParams: function(data, callback) {" + "var result = window.sigmobPrivacy.getParams(typeof data === 'string' ? data : JSON.stringify(data));"
            + "var params = JSON.parse(result);" + "if (callback && typeof callback === 'function') {callback(params);}" + "return params;}};" + "})();");
    }

    @JavascriptInterface
    public String getParams(String text) {
        try {
            String appId = orEmpty(WindAds.sharedAds().getAppId());
            String requestId = UUID.randomUUID().toString().replace("-", "");
            String timestamp = String.valueOf(System.currentTimeMillis());

            // 获取Token
            String tokenVal = orEmpty(token);
            // If the preload has not finished or got nothing, the token is fetched synchronously
            // on the bridge thread and cached; an empty result is cached too, so the next call
            // tries again.
            if (TextUtils.isEmpty(tokenVal)) {
                tokenVal = orEmpty(TokenProvider.getInstance().getToken());
                token = tokenVal;
            }

            // 构建签名
            String signSource = appId + requestId + timestamp + tokenVal + orEmpty(text);
            // The \s class already covers \n and \r. Stripping all whitespace means text that
            // differs only in JSON spacing, such as {"a": 1} versus {"a":1}, produces the same
            // signature.
            signSource = signSource.replaceAll("[\\s\\n\\r]", "");

            String sign = hmacSha256(signSource, appId);

            JSONObject result = new JSONObject();
            result.put("Sign", sign);
            result.put("AppId", appId);
            result.put("RequestId", requestId);
            result.put("Timestamp", timestamp);
            result.put("Token", tokenVal);
            result.put("Type", "1");
            result.put("OS", "2");
            result.put("Source", "SDK");

            return result.toString();
        } catch (Throwable error) {
            SigmobLog.e(new StringBuilder("getParams: error = ").append(error.getMessage()).toString());
            // Returning "{}" lets the JavaScript JSON.parse still succeed.
            return "{}";
        }
    }

    private String escapeJs(String str) {
        if (str == null) {
            return "";
        }
        // Backslashes are escaped first; otherwise the backslashes added before quotes would be
        // doubled again. For example, a'b becomes a\'b.
        return str.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r",
            "\\r");
    }

    private String orEmpty(String str) {
        return str != null ? str : "";
    }
}
