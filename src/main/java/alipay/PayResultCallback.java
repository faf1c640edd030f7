/*
 * Turns a pay result into f.b.b's value, stores it in the owner's h field, then releases the
 * thread blocked on the latch.
 */
package alipay;

import com.alipay.sdk.app.AlipayResultActivity;

import alipay.f_2;

import java.util.concurrent.CountDownLatch;

public class PayResultCallback implements AlipayResultActivity.a_2 {
    public final f_2 owner;

    /**
     * 收到支付结果后计数减一，唤醒等待的线程
     */
    public final CountDownLatch latch;

    public PayResultCallback(f_2 owner, CountDownLatch latch) {
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public void a(int resultStatus, String callbackJson, String fallbackJson) {
        // Assigned before countDown, so a thread returning from await sees it.
        owner.h = f.b.b(resultStatus, callbackJson, fallbackJson);

        // 唤醒等待支付结果的线程
        latch.countDown();
    }
}
