/*
 * Lazily created singleton around the WeChat SDK API: it registers the app id once, then sends
 * login and link-share requests after checking that the WeChat app is installed. Login results
 * arrive in WXEntryActivity, which reads the listener list kept here and notifies each listener.
 */
package com.brarovik.maoku.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brarovik.maoku.R;
import com.brarovik.maoku.app.App;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class WX {

    private WX() {
        initWx();
    }

    private static WX wx;

    public static WX getInstance() {

        if (wx == null)
            wx = new WX();
        return wx;

    }

    private IWXAPI wxApi;

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Listeners stay registered until removeCallback is called. getCallbacks hands out this same
     * list, and duplicates are allowed, so a listener added twice is notified twice.
     */
    private List<OnWxCallback> callbacks = new ArrayList<>();

    public void addCallback(OnWxCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(OnWxCallback callback) {
        callbacks.remove(callback);
    }

    public List<OnWxCallback> getCallbacks() {
        return callbacks;
    }

    private void initWx() {
        // The null guard makes repeated calls cheap, so every request path can call this and still
        // get an API if none was created yet.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(App.getContext(), null);
            wxApi.registerApp(App.getContext().getResources().getString(R.string.wx_AppId));
        }
    }

    /**
     * Returns false and shows a toast when WeChat is absent, so callers simply return without
     * sending anything.
     */
    private boolean judgeCanGo() {
        initWx();

        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信应用");
            return false;
        }
        return true;
    }

    /*微信登陆*/
    public void login() {
        if (!judgeCanGo()) {
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope; the state string travels with the request.
        req.scope = "snsapi_userinfo";
        req.state = "MaoKu";
        wxApi.sendReq(req);
    }


    /*唤起微信支付*/
    public void pay(String payParams) {
        if (!judgeCanGo()) {
            return;
        }

    }


    /*分享链接到好友或朋友圈*/
    public void shareUrl(Context context, String title, String description, String webpageUrl, int scene) {

        if (!judgeCanGo()) {
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The app logo is decoded on every share and PNG-encoded as the link's thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
        msg.thumbData = Bitmap2Bytes(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }


    public interface OnWxCallback {
        void loginSuc(String loginInfo);
    }

    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

}
