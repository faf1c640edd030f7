/*
 * Success listener for a Huawei task whose constructor accepts an HWProvider and discards it.
 */
package app.deviceid.huawei;

import com.bun.miitmdid.provider.huawei.HWProvider;
import com.huawei.hmf.tasks.OnSuccessListener;

public final class HuaweiSuccessListener implements OnSuccessListener {

    public HuaweiSuccessListener(HWProvider provider) {
    }
}
