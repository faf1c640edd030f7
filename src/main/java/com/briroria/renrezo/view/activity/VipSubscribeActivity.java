/*
 * Builds the subscription screen and starts VIP payment. onCreate styles the week, year and
 * LiftLong buttons from AdState.limitSaleType, wires click listeners and LiveData observers, bolds
 * parts of the notice text, and sets up a paged carousel. When a limited sale is active,
 * countdownRunnable rewrites the matching timer label every 500 ms until LimitSaleHelper returns
 * no text. The auto-scroll timer runs only between onResume and onPause. onPaymentMethodSelected
 * copies selectedProduct into the view model and, for a logged-in user, creates an order on the io
 * scheduler.
 */
package com.briroria.renrezo.view.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.rxjava3.BackgroundDownloadConsumer;
import androidx.room.rxjava3.ViewEventHandler;
import androidx.room.rxjava3.TargetCallback;
import androidx.viewpager2.widget.ViewPager2;

import app.state.AdState;
import app.async.BuyVipErrorConsumer;
import app.callbacks.ActionClickListener;
import app.callbacks.AutoScrollRunnable;
import app.callbacks.HorizontalSpacingDecoration;
import app.callbacks.LiveDataObserver;
import app.callbacks.OffsetPageTransformer;
import app.callbacks.TaggedObserver;
import app.callbacks.VipSubscribeClickListener;
import app.callbacks.VipSubscribeModeClickListener;
import app.callbacks.VipSubscribeOptionClickListener;
import app.dialog.UiStateObserver;
import app.beldania.util.LiveEvents;
import app.logo2.LimitSaleHelper;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityVipSubscribeBinding;
import com.briroria.renrezo.entity.LimitSaleType;
import com.briroria.renrezo.entity.api.PayOrder;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.adapter.VipSubscribeAdapter;
import com.briroria.renrezo.view.dialog.VipPaymentDialog;
import com.briroria.renrezo.viewmodel.BuyVipViewModel;
import com.orangemedia.renrezo.R;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Subscription screen. It highlights the product that matches AdState.limitSaleType, runs a countdown
 * for the discounted one, and starts payment when VipPaymentDialog reports the chosen pay type.
 */
public class VipSubscribeActivity extends BaseActivity implements VipPaymentDialog.PaymentSelectionListener {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public ActivityVipSubscribeBinding binding;
    public BuyVipViewModel viewModel;

    /**
     * Product to buy, read only when a payment method is chosen. It is null until something
     * assigns it, and that null is then copied into viewModel.productCode.
     */
    public String selectedProduct;
    /**
     * Carries the auto-scroll callback. onResume posts it, and onPause clears every callback and
     * message on this handler.
     */
    public Handler autoScrollHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vip_subscribe);
        viewModel = new ViewModelProvider(this).get(BuyVipViewModel.class);
        String appWeekPriceDisCount = getIntent().getStringExtra("APP_WEEK_SALE_PRICE");
        String appLiftLongPriceDisCount = getIntent().getStringExtra("APP_LIFT_LONG_SALE_PRICE");
        // Three layouts: a week discount, a LiftLong discount, or no sale. In each case, the
        // buttons that are not on sale get the plain outlined style and a fixed 40dp height.
        if (AdState.limitSaleType == LimitSaleType.DISCOUNT_WEEK) {
            String text = getString(R.string.vip_price_week_discount);
            SpannableString spannableString = new SpannableString(text);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // Everything from index 5 to the end is struck through and tinted, and the first five
            // characters are enlarged 1.3 times. The split depends on how the string resource is
            // laid out. setSpan throws IndexOutOfBoundsException if the text has fewer than 5
            // characters.
            spannableString.setSpan(strikethroughSpan, 5, spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5dbfc1")), 5,
                    spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.3f), 0, 5,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.btnVipWeek.setText(spannableString);
            binding.btnVipWeek.setBackgroundResource(R.drawable.vip_discount_btn);
            binding.btnVipWeek.setTextColor(Color.WHITE);

            binding.btnVipYear.setBackgroundResource(R.drawable.shape_rectangle_btn_bg_vip_week);
            binding.btnVipYear.setTextColor(Color.parseColor("#5dbfc1"));

            binding.btnVipLiftLong.setBackgroundResource(R.drawable.shape_rectangle_btn_bg_vip_week);
            binding.btnVipLiftLong.setTextColor(Color.parseColor("#5dbfc1"));

            binding.tvTimeWeek.setVisibility(View.VISIBLE);
            binding.tvTimeLiftLong.setVisibility(View.INVISIBLE);
            //开始倒计时
            countdownHandler.post(countdownRunnable);

            setViewHeigh(binding.btnVipYear);
            setViewHeigh(binding.btnVipLiftLong);
        } else if (AdState.limitSaleType == LimitSaleType.DISCOUNT_FOREVER) {
            String text = getString(R.string.vip_price_lift_long_discount);
            SpannableString spannableString = new SpannableString(text);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // Same pattern as the week case, but the split point is index 9.
            spannableString.setSpan(strikethroughSpan, 9, spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5dbfc1")), 9,
                    spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.3f), 0, 9,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.btnVipLiftLong.setText(spannableString);

            binding.btnVipWeek.setBackgroundResource(R.drawable.shape_rectangle_btn_bg_vip_week);
            binding.btnVipWeek.setTextColor(Color.parseColor("#5dbfc1"));

            binding.btnVipYear.setBackgroundResource(R.drawable.shape_rectangle_btn_bg_vip_week);
            binding.btnVipYear.setTextColor(Color.parseColor("#5dbfc1"));

            binding.btnVipLiftLong.setBackgroundResource(R.drawable.vip_discount_btn);
            binding.btnVipLiftLong.setTextColor(Color.WHITE);

            binding.tvTimeWeek.setVisibility(View.INVISIBLE);
            binding.tvTimeLiftLong.setVisibility(View.VISIBLE);
            //开始倒计时
            countdownHandler.post(countdownRunnable);

            setViewHeigh(binding.btnVipYear);
            setViewHeigh(binding.btnVipWeek);
        } else {
            //没有活动
            binding.btnVipWeek.setBackgroundResource(R.drawable.shape_rectangle_btn_bg_vip_week);
            binding.btnVipWeek.setTextColor(Color.parseColor("#5dbfc1"));

            binding.btnVipLiftLong.setBackgroundResource(R.drawable.shape_rectangle_btn_bg_vip_week);
            binding.btnVipLiftLong.setTextColor(Color.parseColor("#5dbfc1"));

            setViewHeigh(binding.btnVipWeek);
            setViewHeigh(binding.btnVipLiftLong);
        }
        binding.ivVipClose.setOnClickListener(new VipSubscribeClickListener(this, 0));
        binding.btnVipWeek.setOnClickListener(new VipSubscribeOptionClickListener(this, 0));
        binding.btnVipYear.setOnClickListener(new VipSubscribeModeClickListener(this, 0));
        binding.btnVipLiftLong.setOnClickListener(new ActionClickListener(this, 11));

        binding.tvServiceAgreement.setOnClickListener(new VipSubscribeClickListener(this, 1));
        binding.tvPrivacyPolicy.setOnClickListener(new VipSubscribeOptionClickListener(this, 1));
        binding.tvBusiness.setOnClickListener(new VipSubscribeModeClickListener(this, 1));

        viewModel.payingState.observe(this, new LiveDataObserver(this, 9));
        viewModel.orderResult.observe(this, new TaggedObserver(this, 7));

        LiveEvents.instance.updateEvent.observe(this, new UiStateObserver(this, 11));

        // Span offsets count from the trimmed text. The notice must be at least 330 characters
        // long, or setSpan throws.
        String text = binding.tvNotice.getText().toString().trim();
        int length = text.length();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 174, 180,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 280, 330,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvNotice.setText(spannableString);

        ViewGroup.LayoutParams layoutParams = binding.containerViewpager.getLayoutParams();
        int screenHeight = ScreenUtils.getScreenHeight();
        // Carousel container takes 40% of the screen height. For example, a 2000 px screen gives
        // 800 px.
        layoutParams.height = (int) (screenHeight * 0.4f);
        binding.containerViewpager.setLayoutParams(layoutParams);

        final ViewPager2 viewPager2 = binding.viewPager;

        VipSubscribeAdapter vipSubscribeAdapter = new VipSubscribeAdapter();
        viewPager2.setAdapter(vipSubscribeAdapter);
        // Starts at index 1073741823 with no animation, so the first page shown is far from
        // position 0.
        viewPager2.setCurrentItem(Integer.MAX_VALUE / 2, false);
        viewPager2.setOffscreenPageLimit(1);

        // Values for a 1080 px wide screen: page width 864, pageMarginPx (int) 103.68 = 103,
        // offsetPx (int) 77.76 = 77. The transformer receives 180, and the item decoration
        // receives 103.
        double pageWidth = ScreenUtils.getAppScreenWidth() * 0.8;
        float pageMarginPx = (int) (pageWidth * 0.12);
        float offsetPx = (int) (0.09 * pageWidth);
        OffsetPageTransformer offsetPageTransformer = new OffsetPageTransformer(
                (int) (pageMarginPx + offsetPx));

        viewPager2.setPageTransformer(offsetPageTransformer);
        viewPager2.addItemDecoration(new HorizontalSpacingDecoration(this, (int) pageMarginPx));
    }

    public final Handler countdownHandler = new Handler();
    /**
     * Shows the text from LimitSaleHelper under the active sale's button and reschedules itself
     * 500 ms later. A null or empty result ends the loop because nothing is reposted.
     */
    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            String formattedTime = LimitSaleHelper.formatCountdown(AdState.limitSaleType, false);
            if (formattedTime != null && !"".equals(formattedTime)) {
                if (AdState.limitSaleType == LimitSaleType.DISCOUNT_WEEK) {
                    binding.tvTimeWeek.setText("限时折扣\n" + formattedTime);
                } else if (AdState.limitSaleType == LimitSaleType.DISCOUNT_FOREVER) {
                    binding.tvTimeLiftLong.setText("限时折扣\n" + formattedTime);
                }
                //每0.5秒更新一次
                countdownHandler.postDelayed(countdownRunnable, 500);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownHandler != null) {
            // Removes a pending tick, so the runnable cannot touch binding after the activity is
            // destroyed.
            countdownHandler.removeCallbacks(countdownRunnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing a null token removes every pending callback and message, including the
        // AutoScrollRunnable.
        autoScrollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any earlier post first, so repeated resumes leave only one auto-scroll pending.
        // The first scroll comes 3 seconds later.
        autoScrollHandler.removeCallbacksAndMessages(null);
        autoScrollHandler.postDelayed(new AutoScrollRunnable(this), 3000);
    }

    /**
     * Sets the view's height to 40dp. The cast throws ClassCastException unless the view's parent
     * is a ConstraintLayout.
     */
    public void setViewHeigh(View view) {
        //获取当前View的布局参数
        ConstraintLayout.LayoutParams para = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        //更改它的高度
        para.height = SizeUtils.dp2px(40f);
        //将更新好高度后的布局重新设置为当前View的布局
        view.setLayoutParams(para);
    }

    /**
     * Only "alipay" and "wechat" are handled; any other value does nothing, and a null payType
     * throws NullPointerException in the switch. Each branch stops silently if canPay() is false
     * or if no "login_user" JSON can be parsed into a UserLogo.
     */
    @Override
    public void onPaymentMethodSelected(String payType) {
        //购买VIP
        switch (payType) {
            case "alipay": {
                // Built on the calling thread before the order exists, and passed to the success
                // consumer.
                PayTask payTask = new PayTask(this);
                BuyVipViewModel vipViewModel = viewModel;
                // Chained assignment: the view model and this branch both use the same product
                // code.
                String productCode = vipViewModel.productCode = selectedProduct;
                if (vipViewModel.canPay()) {
                    UserLogo userLogo = null;
                    String userJson = SPUtils.getInstance().getString("login_user");
                    if (!StringUtils.isEmpty(userJson)) {
                        userLogo = GsonUtils.fromJson(userJson, UserLogo.class);
                    }
                    if (userLogo != null) {
                        // Byte 3 here and byte 4 in the wechat branch are the only differences in
                        // how the two orders are created.
                        Single<PayOrder> payOrderSingle = vipViewModel.createPayOrder(userLogo.getId(), (byte) 3, productCode);
                        Scheduler scheduler = Schedulers.io();
                        // Both subscription and result delivery use Schedulers.io(), so the
                        // consumers run off the main thread. The disposable is registered with the
                        // view model.
                        vipViewModel.addDisposable(payOrderSingle.subscribeOn(scheduler).observeOn(scheduler)
                                .subscribe(new BackgroundDownloadConsumer(vipViewModel, payTask, 8), new ViewEventHandler(vipViewModel, 18)));
                    }
                }
                break;
            }
            case "wechat": {
                BuyVipViewModel vipViewModel = viewModel;
                String productCode = vipViewModel.productCode = selectedProduct;
                if (vipViewModel.canPay()) {
                    UserLogo userLogo = null;
                    String userJson = SPUtils.getInstance().getString("login_user");
                    if (!StringUtils.isEmpty(userJson)) {
                        userLogo = GsonUtils.fromJson(userJson, UserLogo.class);
                    }
                    if (userLogo != null) {
                        Single<PayOrder> payOrderSingle = vipViewModel.createPayOrder(userLogo.getId(), (byte) 4, productCode);
                        Scheduler scheduler = Schedulers.io();
                        vipViewModel.addDisposable(payOrderSingle.subscribeOn(scheduler).observeOn(scheduler)
                                .subscribe(new TargetCallback(vipViewModel, 16), new BuyVipErrorConsumer(vipViewModel, 0)));
                    }
                }
                break;
            }
        }
    }
}
