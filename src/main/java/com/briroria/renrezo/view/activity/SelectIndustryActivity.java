/*
 * Lets the user pick an industry from a three-column grid and carries the logo name and slogan
 * received in the Intent on to the next step. onCreate wires the close, back and next buttons and
 * observes the industries and query LiveData. It then starts a background Room query whose result
 * is delivered on the main thread to the view model. Last, it pushes the industry title saved in
 * SharedPreferences into queryLiveData. The next-button listener gets the adapter and both Intent
 * strings, so the selection and the logo text travel together.
 */
package com.briroria.renrezo.view.activity;

import android.os.Bundle;
import android.util.LongSparseArray;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.room.rxjava3.CallbackRouter;

import app.callbacks.ActionClickListener;
import app.callbacks.SwitchOnClickListener;
import app.callbacks.TaggedObserver;
import app.callbacks.SelectIndustryNextListener;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivitySelectIndustryBinding;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.view.adapter.SelectIndustryAdapter;
import com.briroria.renrezo.viewmodel.SelectIndustryViewModel;
import com.orangemedia.renrezo.R;

import app.dialog.UiStateObserver;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.logo2.CategoryIcons;

import app.beldania.util.CallbackDispatcher;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SelectIndustryActivity extends BaseActivity {

    public SelectIndustryViewModel viewModel;
    public ActivitySelectIndustryBinding binding;

    public final static int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_industry);
        viewModel = new ViewModelProvider(this).get(SelectIndustryViewModel.class);

        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivClose);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivMake2step);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.tvTitle);

        // 上界面的值
        String logoName = getIntent().getStringExtra("logoName");
        String logoSlogan = getIntent().getStringExtra("logoSlogan");

        binding.ivClose.setOnClickListener(new SwitchOnClickListener(this,7));
        binding.btnLast.setOnClickListener(new ActionClickListener(this,8));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerIndustry.setLayoutManager(gridLayoutManager);
        SelectIndustryAdapter selectIndustryAdapter = new SelectIndustryAdapter();
        binding.recyclerIndustry.setAdapter(selectIndustryAdapter);

        viewModel.industriesLiveData.observe(this, new TaggedObserver(selectIndustryAdapter, 5));
        viewModel.queryLiveData.observe(this, new UiStateObserver(this, 9));

        RecyclerView.ItemAnimator animator = binding.recyclerIndustry.getItemAnimator();
        // Turning off change animations stops the cross-fade RecyclerView plays when an item is
        // updated in place; the instanceof check skips this for any other animator.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        selectIndustryAdapter.mOnItemClickListener = new CallbackRouter(selectIndustryAdapter, 10);

        binding.btnNext.setOnClickListener(new SelectIndustryNextListener(this, selectIndustryAdapter, logoName, logoSlogan));

        // Query the industries in the background and hand the result to the view model on the main thread
        viewModel.addDisposable(AppDataBase.getInstance().logoIndustryDao().getIndustries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(viewModel, 28), Functions.ON_ERROR_MISSING));

        LongSparseArray<Integer> categoryIcons = CategoryIcons.ICON_RES_BY_CATEGORY;
        String key = "SP_KEY_INDUSTRY_TITLE";
        String oldIndustry = SPUtils.getInstance().getString(key);
        // setValue runs on the main thread here, and the observer attached to queryLiveData above
        // receives this saved title.
        viewModel.queryLiveData.setValue(oldIndustry);
    }

}
