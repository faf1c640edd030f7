/*
 * Failure listener for a Huawei task whose constructor accepts an HWProvider and discards it.
 */
package app.deviceid.huawei;

import com.bun.miitmdid.provider.huawei.HWProvider;
import com.huawei.hmf.tasks.OnFailureListener;

public final class HuaweiFailureListener implements OnFailureListener {

    public HuaweiFailureListener(HWProvider provider) {
    }
}
