/*
 * Receives WeChat SDK callbacks for a payment. onCreate and onNewIntent pass the intent to the
 * shared WechatApi, which calls back onResp on this activity. The result is set directly with no
 * background work, so the activity can finish inside the same callback.
 */
package com.briroria.renrezo.view.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.briroria.renrezo.base.BaseActivity;
import com.orangemedia.renrezo.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.beldania.util.LiveEvents;

import java.util.Objects;

import app.logo.WechatApi;

/**
 * Turns a WeChat payment response into one boolean on the shared updateEvent, then closes.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        try {
            Intent intent = getIntent();
            WechatApi.getApi().handleIntent(intent, this);
        } catch (Exception e) {
            // If the SDK cannot handle the intent, no response will arrive, so the screen closes.
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WechatApi.getApi().handleIntent(intent, this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq req) {
    }

    // 发送到微信请求的响应结果
    @Override
    public void onResp(BaseResp resp) {
        // True needs both an OK error code and a pay response; an OK response of another type
        // still reports false.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                LiveEvents.instance.updateEvent.setValue(true);
            } else {
                LiveEvents.instance.updateEvent.setValue(false);
            }
        } else {
            LiveEvents.instance.updateEvent.setValue(false);
        }
        // Reached on every path, so the screen never outlives one response.
        finish();
    }
}
