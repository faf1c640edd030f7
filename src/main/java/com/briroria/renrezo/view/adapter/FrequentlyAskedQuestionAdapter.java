/*
 * Renders a FAQ list with two row types: type 0 shows a question title with an expand arrow and a
 * click listener, and type 1 shows the answer content. Content rows show optional images, text and
 * a button based on which fields are set, and report taps on those child views through the
 * adapter's child-click mechanism.
 */
package com.briroria.renrezo.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.FrequentlyAskedQuestion;
import com.briroria.renrezo.entity.FrequentlyAskedQuestionContent;
import com.orangemedia.renrezo.R;

import app.faq.QuestionClickListener;

import java.util.List;

public class FrequentlyAskedQuestionAdapter extends BaseMultiItemQuickAdapter {

    public FrequentlyAskedQuestionAdapter(List data) {
        super(data);


        // Type IDs must match each item's reported type. Items of type 0 are cast to
        // FrequentlyAskedQuestion and items of type 1 to FrequentlyAskedQuestionContent.
        addItemType(0, R.layout.item_question);
        addItemType(1, R.layout.item_question_content);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Title is a string resource ID, so setText(int) looks it up.
                int title = ((FrequentlyAskedQuestion) item).getTitle();
                TextView tvTitle = helper.getView(R.id.tv_title);
                tvTitle.setText(title);
                // Arrow points up for an expanded question and down otherwise.
                helper.setImageResource(R.id.iv_arrow, ((FrequentlyAskedQuestion) item).isExpanded() ? R.drawable.question_arrow_up : R.drawable.question_arrow_down);

                // 设置点击事件
                helper.itemView.setOnClickListener(new QuestionClickListener(this, helper, (FrequentlyAskedQuestion) item));
                break;

            case 1:
                ImageView ivContentText = helper.getView(R.id.iv_content_text);
                ImageView ivContentList = helper.getView(R.id.iv_content_list);
                TextView text = helper.getView(R.id.tv_content);
                Button button = helper.getView(R.id.btn_need);
                // Registers these four child views so their taps go to the adapter's item-child
                // click listener instead of being handled here.
                helper.addOnClickListener(R.id.btn_need)
                        .addOnClickListener(R.id.iv_content_text)
                        .addOnClickListener(R.id.iv_content_list)
                        .addOnClickListener(R.id.tv_content);

                FrequentlyAskedQuestionContent contentItem = (FrequentlyAskedQuestionContent) item;

                // A non-null list must hold at least two drawable resource IDs: index 0 goes to
                // the text image and index 1 to the list image.
                if (contentItem.getImageUrlList() != null) {
                    ivContentText.setVisibility(View.VISIBLE);
                    ivContentList.setVisibility(View.VISIBLE);
                    ivContentText.setImageResource(contentItem.getImageUrlList().get(0));
                    ivContentList.setImageResource(contentItem.getImageUrlList().get(1));
                } else {
                    ivContentText.setVisibility(View.GONE);
                    ivContentList.setVisibility(View.GONE);
                }
                // 0 means no text, since 0 is never a valid resource ID. Any other value is passed
                // to setText as a string resource.
                if (contentItem.getText() != 0) {
                    text.setVisibility(View.VISIBLE);
                    text.setText(contentItem.getText());
                } else {
                    text.setVisibility(View.GONE);
                }
                if (contentItem.getIsShowButton()) {
                    button.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.GONE);
                }
                break;
        }
    }
}
