/*
 * Lists the logo templates of one category in a two-column grid, with the category passed as JSON
 * in the launching intent. onCreate binds LogoCategoryViewModel, builds the grid with a footer
 * sized to a tenth of the screen height, and registers observers for progress and login events.
 * onResume parses the intent extra and installs the category's templates each time the screen
 * comes back. A Handler and a runnable can reveal the loading view later on the main thread.
 */
package com.briroria.renrezo.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.rxjava3.TargetCallback;

import app.callbacks.ActionClickListener;
import app.callbacks.ObserverDispatcher;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityTemplateCategoryBinding;
import com.briroria.renrezo.entity.api.LogoCategory;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.adapter.LogoTemplateAdapter;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.orangemedia.renrezo.R;

import app.dialog.UiStateObserver;

import app.beldania.util.LiveEvents;

public class TemplateCategoryActivity extends BaseActivity {
    public static final int initialIndex = 0;

    public ActivityTemplateCategoryBinding binding;
    public LogoCategory logoCategory;
    public LogoTemplateAdapter templateAdapter;
    public LogoTemplate selectedTemplate;
    public boolean hintPending = false;
    /**
     * new Handler() binds to the Looper of the thread that creates the activity, which is the main
     * thread, so runnables posted to it may touch views.
     */
    public final Handler handler = new Handler();
    public final Runnable showHintRunnable = new Runnable() {

        @Override
        public void run() {
            // Reads binding, so it must not run before onCreate has assigned it.
            TemplateCategoryActivity.this.binding.loadView.setVisibility(View.VISIBLE);
        }

    };

    public LogoCategoryViewModel categoryViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag already holds true while BaseActivity's onCreate
        // runs.
        lightStatusBar = true;

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_category);
        categoryViewModel = new ViewModelProvider(this).get(LogoCategoryViewModel.class);
        binding.setModel(categoryViewModel);
        // Without a lifecycle owner, LiveData expressions in the layout that are bound to the
        // model would not update.
        binding.setLifecycleOwner(this);
        // 适配沉浸式状态栏

        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this, 10));
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        binding.recyclerTemplateCategory.setLayoutManager(linearLayoutManager);

        templateAdapter = new LogoTemplateAdapter();
        binding.recyclerTemplateCategory.setAdapter(templateAdapter);
        // Inflating against the RecyclerView's parent with attachToRoot false gives the footer
        // layout params without adding it to any parent, so getLayoutParams below is not null.
        View footerView = getLayoutInflater().inflate(R.layout.footer_view,
                (ViewGroup) binding.recyclerTemplateCategory.getParent(), false);
        ViewGroup.LayoutParams params = footerView.getLayoutParams();
        // Ten percent of the screen height, truncated to an int; a 2340-pixel screen gives a
        // 234-pixel footer.
        params.height = (int)(ScreenUtils.getScreenHeight() * 0.1);
        footerView.findViewById(R.id.tv_hint).setVisibility(View.VISIBLE);
        footerView.setLayoutParams(params);

        templateAdapter.addFooterView(footerView,-1, 1);

        templateAdapter.mOnItemClickListener = new TargetCallback(this, 3);

        categoryViewModel.progressLiveData.observe(this, new UiStateObserver(this, 10));

        LiveEvents.instance.loginEvent.observe(this, new ObserverDispatcher(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Parsed again on every resume, so returning to this screen resets the adapter to the
        // intent's list. A missing extra makes Gson return null, and the next line then throws.
        String json = getIntent().getStringExtra("logoCategory");
        logoCategory = GsonUtils.fromJson(json, LogoCategory.class);
        binding.tvTitleName.setText(logoCategory.getCategoryName());
        templateAdapter.setNewData(logoCategory.getLogos());

    }

}
