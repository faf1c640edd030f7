/*
 * Toggles one FAQ row: the question's expanded flag chooses between the adapter's collapse and
 * expand for the row's current position.
 */
package app.faq;

import android.view.View;

import com.briroria.renrezo.entity.FrequentlyAskedQuestion;
import com.briroria.renrezo.view.adapter.FrequentlyAskedQuestionAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A tap on a question shows its answer beneath it, or hides it again.
 */
public final class QuestionClickListener implements View.OnClickListener {
    public final FrequentlyAskedQuestionAdapter adapter;
    public final BaseViewHolder helper;
    public final FrequentlyAskedQuestion question;

    public QuestionClickListener(FrequentlyAskedQuestionAdapter adapter, BaseViewHolder helper, FrequentlyAskedQuestion question) {
        this.adapter = adapter;
        this.helper = helper;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        // Reading the position at click time keeps it right after rows above change; RecyclerView
        // reports NO_POSITION (-1) while a layout is pending.
        int position = helper.getAdapterPosition();
        if (question.isExpanded()) {
            adapter.collapse(position);
        } else {
            adapter.expand(position);
        }
    }
}
