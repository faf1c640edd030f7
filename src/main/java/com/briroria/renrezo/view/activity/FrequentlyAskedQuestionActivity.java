/*
 * Builds a fixed FAQ list from string resources. It makes five question items, each with exactly
 * one content child, and gives them in a fixed order to an expandable RecyclerView adapter. Clicks
 * on child views in the list are handed to a CallbackRouter built with that adapter.
 */
package com.briroria.renrezo.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.rxjava3.CallbackRouter;

import app.callbacks.DispatchClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityFrequentlyAskedQuestionBinding;
import com.briroria.renrezo.entity.FrequentlyAskedQuestion;
import com.briroria.renrezo.entity.FrequentlyAskedQuestionContent;
import com.briroria.renrezo.view.adapter.FrequentlyAskedQuestionAdapter;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;

import app.list.expandable.ExpandableItem;

/**
 * 常见问题
 */
public class FrequentlyAskedQuestionActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set by setContentView in onCreate; holds the toolbar and the question list.
     */
    public ActivityFrequentlyAskedQuestionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frequently_asked_question);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);

        // Back navigation is handled by a DispatchClickListener with code 3.
        binding.toolbar.setNavigationOnClickListener(new DispatchClickListener(this, 3));
        // Default LinearLayoutManager, so questions stack vertically in one column.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerQuestion.setLayoutManager(linearLayoutManager);
        // Holds only the top-level questions; each answer is reached as its question's sub-item.
        ArrayList<ExpandableItem> data = new ArrayList<>();
        // A question carries only a title resource; its answer is attached later with addSubItem.
        FrequentlyAskedQuestion questionAuthorizationNew = FrequentlyAskedQuestion
                .builder()
                .title(R.string.activity_frequently_asked_question_tv_authorization_new)
                .build();
        // Every answer here has a null image list and a text resource. isShowButton is true only
        // for the trademark and vector answers.
        FrequentlyAskedQuestionContent frequentlyAskedQuestionContentAuthorizationNew = FrequentlyAskedQuestionContent
                .builder()
                .imageUrlList(null)
                .text(R.string.activity_frequently_asked_question_tv_authorization_new_content)
                .isShowButton(false)
                .build();
        FrequentlyAskedQuestion questionTrademark = FrequentlyAskedQuestion
                .builder()
                .title(R.string.activity_frequently_asked_question_tv_trademark)
                .build();
        FrequentlyAskedQuestionContent frequentlyAskedQuestionContentTrademark = FrequentlyAskedQuestionContent
                .builder()
                .imageUrlList(null)
                .text(R.string.activity_frequently_asked_question_tv_trademark_content)
                .isShowButton(true)
                .build();
        FrequentlyAskedQuestion questionVector = FrequentlyAskedQuestion
                .builder()
                .title(R.string.activity_frequently_asked_question_tv_vector)
                .build();
        FrequentlyAskedQuestionContent frequentlyAskedQuestionContentVector = FrequentlyAskedQuestionContent
                .builder()
                .imageUrlList(null)
                .text(R.string.activity_frequently_asked_question_tv_vector_content)
                .isShowButton(true)
                .build();
        FrequentlyAskedQuestion questionSize = FrequentlyAskedQuestion
                .builder()
                .title(R.string.activity_frequently_asked_question_tv_size)
                .build();
        FrequentlyAskedQuestionContent frequentlyAskedQuestionContentSize = FrequentlyAskedQuestionContent
                .builder()
                .imageUrlList(null)
                .text(R.string.activity_frequently_asked_question_tv_size_content)
                .isShowButton(false)
                .build();
        FrequentlyAskedQuestion questionDisplay = FrequentlyAskedQuestion
                .builder()
                .title(R.string.activity_frequently_asked_question_tv_display)
                .build();
        FrequentlyAskedQuestionContent frequentlyAskedQuestionContentDisplay = FrequentlyAskedQuestionContent
                .builder()
                .imageUrlList(null)
                .text(R.string.activity_frequently_asked_question_tv_display_content)
                .isShowButton(false)
                .build();

        // Each question gets exactly one answer as its sole sub-item.
        questionAuthorizationNew.addSubItem(frequentlyAskedQuestionContentAuthorizationNew);
        questionTrademark.addSubItem(frequentlyAskedQuestionContentTrademark);
        questionVector.addSubItem(frequentlyAskedQuestionContentVector);
        questionSize.addSubItem(frequentlyAskedQuestionContentSize);
        questionDisplay.addSubItem(frequentlyAskedQuestionContentDisplay);

        // Order of adding is the order shown: authorization, trademark, vector, size, display.
        data.add(questionAuthorizationNew);
        data.add(questionTrademark);
        data.add(questionVector);
        data.add(questionSize);
        data.add(questionDisplay);
        FrequentlyAskedQuestionAdapter adapter = new FrequentlyAskedQuestionAdapter(data);
        binding.recyclerQuestion.setAdapter(adapter);
        // Child-view clicks go to a CallbackRouter built with the adapter and code 7; it is
        // assigned after the adapter is attached to the list.
        adapter.mOnItemChildClickListener = new CallbackRouter(adapter, 7);


    }
}
