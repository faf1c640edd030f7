/*
 * On completion, shows a short toast and calls LogoTaskRunner.completionCallback when one is set.
 * An error shows a toast only and never reaches the callback.
 */
package app.logo2;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

public class SubmitResultObserver extends io.reactivex.rxjava3.observers.DisposableCompletableObserver {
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
