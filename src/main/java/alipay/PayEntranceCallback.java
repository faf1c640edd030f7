/*
 * Receives a string from the pay entrance activity, stores it in the owner's i_3 field, then wakes
 * one thread waiting on the shared lock; an error from notify is reported through s.a_2.d.
 */
package alipay;

import com.alipay.sdk.app.APayEntranceActivity;

import alipay.f_2;

public class PayEntranceCallback implements APayEntranceActivity.a_2{

    public final f_2 owner;

    /**
     * 收到回调后用于唤醒等待线程的锁
     */
    public final Object lock;

    public PayEntranceCallback(f_2 owner, Object lock) {
        this.owner = owner;
        this.lock = lock;
    }

    @Override
    public void a(String callAlipayBackCallback) {
        // Set before notify, so the woken thread finds the value.
        owner.i_3 = callAlipayBackCallback;
        synchronized (lock) {
            try {
                lock.notify();
            } catch (Throwable e) {
                s.a_2.d(owner.f_3, "", "", e);
            }
        }
    }
}
