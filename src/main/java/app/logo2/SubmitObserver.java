/*
 * Completable observer for a submission. On success it shows a short toast and calls
 * LogoTaskRunner.completionCallback if one is set; on failure it only shows a toast, and the
 * callback is not called.
 */
package app.logo2;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

public class SubmitObserver extends io.reactivex.rxjava3.observers.DisposableCompletableObserver {
    @Override
    public void onComplete() {
        ToastUtils.showShort("提交成功");
        // 通知提交完成
        LogoTaskRunner.TaskCallback callback = LogoTaskRunner.completionCallback;
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        ToastUtils.showShort("提交失败");
    }
}
