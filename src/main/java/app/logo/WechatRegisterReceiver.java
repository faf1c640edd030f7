/*
 * Registers the app with the WeChat SDK whenever its broadcast arrives, using the shared
 * WechatApi.api, which must already be set.
 */
package app.logo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WechatRegisterReceiver extends BroadcastReceiver {
    /**
     * 注册微信
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        WechatApi.api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
