/*
 * Receives WeChat SDK results: initView hands the launching intent to the shared API, which calls
 * back onResp. A successful login code is exchanged over HTTP for openid and unionid, which are
 * packed into a small JSON string and passed to every WX listener. Share results and failed logins
 * only show a toast and close the activity.
 */
package com.brarovik.maoku.wxapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.LinkedHashMap;
import java.util.List;

public class WXEntryActivity extends ToolbarBaseActivity implements IWXAPIEventHandler {
    /**
     * Compared with the response type to tell login replies apart from everything else, which is
     * treated as a share result.
     */
    public int WX_LOGIN = 1;

    @Override
    protected int setContentLayout() {
        return 0;
    }

    @Override
    protected void initView() {

        // Dispatches the response carried by the launch intent to this activity's onReq or onResp.
        WX.getInstance().getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

        if (resp.getType() == WX_LOGIN) {//登陆回调
            SendAuth.Resp sendResp = (SendAuth.Resp) resp;
            // Only ERR_OK keeps the activity open until the token request ends; every other code
            // shows a toast and finishes at once.
            switch (sendResp.errCode) {
                case BaseResp.ErrCode.ERR_OK: {//成功
                    String code = String.valueOf(sendResp.code);//用户换取access_token的code
                    getAccessToken(code);
                }
                break;

                case BaseResp.ErrCode.ERR_USER_CANCEL: {//用户取消
                    ToastUtils.show(R.string.login_cancel);
                    finish();
                }
                break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED: {//用户拒绝
                    ToastUtils.show(R.string.Grant_failed);
                    finish();
                }
                break;
                default: {
                    ToastUtils.show(R.string.login_failed);
                    finish();
                }
            }
        } else {//分享回调
            // Codes not listed show no toast but still finish the activity below.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK: {//成功
                    ToastUtils.show(R.string.share_success);
                }
                break;

                case BaseResp.ErrCode.ERR_USER_CANCEL: {//用户取消
                    ToastUtils.show(R.string.share_cancel);
                }
                break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED: {//用户拒绝
                    ToastUtils.show(R.string.share_rejection);
                }
                break;
            }
            finish();
        }
    }

    private void getAccessToken(String code) {

        // The progress indicator shown here is dismissed in both onSuccess and onFailure.
        showProgress("", false, true);

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("appid", getString(R.string.wx_AppId));
        params.put("secret", getString(R.string.wx_AppSecret));
        params.put("grant_type", "authorization_code");
        params.put("code", code);

        OkHttpUtils.get("https://api.weixin.qq.com/sns/oauth2/access_token", params, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                dismissProgress();
                // The activity is finished before parsing, so listeners run after it has started
                // closing.
                finish();
                JSONObject jsonObject = JSON.parseObject(response);
                String openId = jsonObject.getString("openid");
                String unionId = jsonObject.getString("unionid");
                // Both ids are required; if either is absent, a failure toast is shown and no
                // listener is called.
                if (openId == null || unionId == null) {
                    ToastUtils.show(R.string.login_failed);
                    return;
                }

                // Built by concatenation: unionid u1 and openid o1 give
                // {"unionid":"u1","openid":"o1"}.
                String authInfo = "{\"unionid\":\"" + unionId + "\",\"openid\":\"" + openId + "\"}";

                List<WX.OnWxCallback> callbacks = WX.getInstance().getCallbacks();
                if (!CollectionUtils.isEmpty(callbacks)) {
                    // Every registered listener receives the same string, in registration order.
                    for (WX.OnWxCallback callback : callbacks) {
                        callback.loginSuc(authInfo);
                    }
                }
            }


            @Override
            public void onFailure(int code, String errorMessage) {
                // A failure only closes the activity; no toast is shown and listeners are not
                // told.
                dismissProgress();
                finish();

            }
        });

    }
}
