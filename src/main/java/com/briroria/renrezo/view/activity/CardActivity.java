/*
 * Builds the business card template list screen. A vertical RecyclerView shows CardAdapter rows
 * filled from the view model's cardList. Item clicks go to a ViewEventHandler. The download state,
 * the shared pay event and the charge-reminder view each get their own callback object. The
 * binding and the view model are created first because every listener reads them. loadCards runs
 * last, after all observers are attached. handler and showHintRunnable give a delayed way to show
 * the loading overlay.
 */
package com.briroria.renrezo.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.rxjava3.ViewEventHandler;
import androidx.room.rxjava3.CallbackRouter;

import app.beldania.util.LiveEvents;
import app.callbacks.LiveDataObserver;
import app.callbacks.SwitchOnClickListener;
import app.callbacks.TaggedObserver;
import app.dialog.UiStateObserver;

import com.blankj.utilcode.util.BarUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityCardBinding;
import com.briroria.renrezo.entity.api.Card;
import com.briroria.renrezo.view.adapter.CardAdapter;
import com.briroria.renrezo.viewmodel.CardViewModel;
import com.orangemedia.renrezo.R;

/**
 * Business card template list. A tap downloads the template (login required) and then asks for its
 * texts.
 */
public class CardActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int INITIAL_VALUE = 0;

    public ActivityCardBinding binding;
    public CardViewModel viewModel;
    public CardAdapter adapter;
    public Card card;

    /** True while the text dialog is showing; taps on the list are ignored then. */
    public boolean isDialogShowing = false;

    /**
     * Main-thread handler paired with the runnable below; the final runnable instance lets a
     * pending post be removed by reference.
     */
    public final Handler handler = new Handler();
    /**
     * When run, makes the loading overlay visible.
     */
    public final Runnable showHintRunnable = new Runnable() {
        @Override
        public void run() {
            binding.loadView.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its binding; all binding fields used below depend on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card);
        viewModel = new ViewModelProvider(this).get(CardViewModel.class);

        // Adds a top margin equal to the status bar height to the reminder row.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeRemind);
        binding.imageBack.setOnClickListener(new SwitchOnClickListener(this, 2));

        binding.recyclerCard.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardAdapter();
        binding.recyclerCard.setAdapter(adapter);
        adapter.mOnItemClickListener = new ViewEventHandler(this, 3);

        // With the activity as owner, pay events arrive only while it is started, and the observer
        // is removed on destroy.
        LiveEvents.instance.payEvent.observe(this, new TaggedObserver(this, 1));
        viewModel.downloadState.observe(this, new UiStateObserver(this, 2));
        binding.viewChargeRemind.setChargeRemindViewOnClickListener(new CallbackRouter(this, 6));
        // Observed before loadCards starts; LiveData would still replay the latest list to a later
        // observer.
        viewModel.cardList.observe(this, new LiveDataObserver(this, 1));
        viewModel.loadCards();
    }
}
