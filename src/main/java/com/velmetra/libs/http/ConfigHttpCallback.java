/*
 * Handles the reply to the configuration request and fills the shared HJStorage with ad strategy
 * entries. onResponse reads the body as text and passes it to handleConfigResponse only when the
 * status is successful; otherwise the text is logged. handleConfigResponse parses the base
 * envelope, turns its data part back into JSON and reads that as a list of HJAdDto, storing each
 * entry under its ads id. A failure at any step is logged and swallowed, so storage is simply left
 * as it was.
 */
package com.velmetra.libs.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velmetra.openads.HJStorage;
import com.velmetra.openads.domain.HJAdDto;
import com.velmetra.openads.domain.RespBaseDto;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;
import unnamed.Log;

/** HTTP 请求回调 */
public final class ConfigHttpCallback implements Callback {

    /**
     * Receives every parsed entry; it is set once in the constructor and used by
     * handleConfigResponse.
     */
    public final HJStorage storage;

    public ConfigHttpCallback(HJStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.error("#######https_Callback_onFailure: " + e.getMessage());
        logError(e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // try-with-resources closes the response even when reading the body or parsing the text
        // throws.
        try (Response r = response) {
            // Stays empty when there is no body, so a failed reply without a body logs an empty
            // message.
            String result = "";
            ResponseBody body = r.body();
            if (body != null) {
                /* 按响应的字符集读取内容，缺省为 UTF-8 */
                try (BufferedSource source = body.source()) {
                    MediaType contentType = body.contentType();
                    Charset charset = contentType == null ? null : contentType.charset();
                    if (charset == null) {
                        charset = StandardCharsets.UTF_8;
                    }
                    result = source.readString(Util.readBomAsCharset(source, charset));
                }
            }
            if (r.isSuccessful()) {
                handleConfigResponse(result);
            } else {
                logError(result);
            }
        } catch (Exception e) {
            Log.error("#######https_Callback_onResponse: " + e.getMessage());
            logError(e.getMessage());
        }
    }

    /* 配置数据处理 */
    public final void handleConfigResponse(String response) {
        try {
            Gson gson = new Gson();
            RespBaseDto result = gson.fromJson(response, RespBaseDto.class);
            // Only code 200 with non-null data is used, and any other code is ignored without a
            // log. A null parse result throws here and is caught below.
            if (result.getCode() == 200 && result.getData() != null) {
                // The data part is serialized again so it can be read a second time with the
                // concrete ArrayList<HJAdDto> type given by the TypeToken.
                String data = gson.toJson(result.getData());
                Log.debug();
                List<HJAdDto> dtos = (List<HJAdDto>) gson.fromJson(data, TypeToken.get(new TypeToken<ArrayList<HJAdDto>>() {}.getType()));
                if (dtos != null && !dtos.isEmpty()) {
                    HJStorage storage = this.storage;
                    for (HJAdDto dto : dtos) {
                        // Entries are added in reply order under their own ads id, so two entries
                        // with the same id both reach addStrategyDtos, the later one last.
                        storage.addStrategyDtos(dto.getAdsId(), dto);
                        dto.getAdsId();
                        Log.debug();
                    }
                }
            }
        } catch (Exception e) {
            Log.error("#######https_queryConfig_onError: " + e.getMessage());
        }
    }

    /**
     * Static, so onFailure, the non-success branch and the exception path all log in one format.
     */
    public static void logError(String msg) {
        Log.error("#######https_queryConfig_onError: " + msg);
    }
}
