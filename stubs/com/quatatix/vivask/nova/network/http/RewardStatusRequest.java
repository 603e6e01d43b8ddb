// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Asks the reward server whether the reward was earned; with no network the request fails.
package com.quatatix.vivask.nova.network.http;

import com.quatatix.vivask.nova.network.model.BaseResponse;
import com.quatatix.vivask.nova.network.model.RewardStatus;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class RewardStatusRequest extends Request<BaseResponse<RewardStatus>> {
    public final HttpRequest.Listener<BaseResponse<RewardStatus>> listener;

    public RewardStatusRequest(String token, String checkId, HttpRequest.Listener<BaseResponse<RewardStatus>> listener) {
        super(1, "reward_status", null);
        this.listener = listener;
    }

    public static RewardStatusRequest create(String token, String checkId, HttpRequest.Listener<BaseResponse<RewardStatus>> listener) {
        return new RewardStatusRequest(token, checkId, listener);
    }

    @Override
    public Response<BaseResponse<RewardStatus>> parseNetworkResponse(NetworkResponse response) {
        return Response.success(new BaseResponse<>(), null);
    }

    @Override
    public void deliverResponse(BaseResponse<RewardStatus> response) {
        listener.onSuccess(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        listener.onError(error);
    }
}
