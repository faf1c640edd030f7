/*
 * Drives a VIP purchase. Before a new order, canPay looks for the last order kept in the
 * "com.orangemedia.renrezo" preferences; if there is one, it queries that order's status and tells
 * the caller not to pay. createPayOrder only builds the order request. checkOrder runs the status
 * query on a computation thread and delivers the answer on the main thread to handlers built with
 * this view model and the order. payingState, orderResult, currentOrder and productCode hold the
 * state shared by those handlers and the screen.
 */
package com.briroria.renrezo.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.network.api.ApiServiceFactory;

import app.async.BuyVipErrorConsumer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.api.OrderDTO;
import com.briroria.renrezo.entity.api.PayOrder;

import app.logo2.DispatchCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BuyVipViewModel extends BaseViewModel {

    /**
     * Starts false; canPay sets it true for each attempt.
     */
    public MutableLiveData<Boolean> payingState = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> orderResult = new MutableLiveData<>();
    public PayOrder currentOrder = null;
    public String productCode;

    public SPUtils preferences = SPUtils.getInstance("com.orangemedia.renrezo");

    public BuyVipViewModel() {
        new MutableLiveData<>();
    }

    /**
     * Returns the service's Single unsubscribed, so no order is created until the caller
     * subscribes.
     */
    public final Single<PayOrder> createPayOrder(Long userId, byte payType, String productCode) {

        //生成订单
        OrderDTO orderDTO = OrderDTO.builder()
                .userId(userId)
                .productCode(productCode)
                .payType(payType)
                .build();

        return ApiServiceFactory.getOrderService().createLogoOrder(orderDTO);
    }

    public final boolean canPay() {
        // Each attempt starts from a clean state, with no current order and no result.
        currentOrder = null;
        payingState.setValue(true);
        orderResult.setValue(null);
        //检查最后一笔订单
        String lastOrderJson = preferences.getString("KEY_LAST_ORDER");
        PayOrder lastOrder = null;
        // TextUtils.isEmpty is true for both null and "", so a missing key means no saved order.
        if (!TextUtils.isEmpty(lastOrderJson)) {
            lastOrder = GsonUtils.fromJson(lastOrderJson, PayOrder.class);
        }
        if (lastOrder != null) {
            currentOrder = lastOrder;
            // The order being checked is the product in question (the result handler reads it).
            productCode = lastOrder.getProductCode();
            checkOrder(lastOrder);
            // False tells the caller that a saved order is being checked, so no new payment should
            // start.
            return false;
        } else {
            return true;
        }
    }

    public final void checkOrder(PayOrder payOrder) {
        payOrder.getOrderId();
        Single orderSingle = ApiServiceFactory.getOrderService()
                .queryOrder(payOrder.getOrderId())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        // The observer is itself a Disposable, so it can be registered with addDisposable after
        // subscribing.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new DispatchCallback(this, payOrder, 8), new BuyVipErrorConsumer(this, 1));
        orderSingle.subscribe(observer);
        addDisposable(observer);
    }
}
