/*
 * Works in two steps that follow lifecycle order. onCreate reads the arguments, decodes the JSON
 * into a Banner, Card or Poster, and keeps its TemplateConfig; onCreateView then loads the
 * thumbnail of whichever entity was decoded and adds one edit box per template text. The close and
 * next buttons get listener objects built around this dialog with the numbers 20 and 21, and
 * onDismiss tells the DismissListener.
 */
package com.briroria.renrezo.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.callbacks.ActionClickListener;
import app.callbacks.SwitchOnClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.briroria.renrezo.databinding.DialogBannerEditBinding;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.Banner;
import com.briroria.renrezo.entity.api.Card;
import com.briroria.renrezo.entity.api.Poster;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the texts of a downloaded banner, card or poster template before the editor opens.
 * Arguments: "bannerTemplate" is the template entity as JSON, "ARG_TYPE" its TemplateType.
 */
public class BeldaNiaDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    /** Ordinals are used by the "next" click: 0 poster, 1 card, 2 banner. */
    public enum TemplateType {
        POSTER,
        CARD,
        BANNER
    }

    /** Told when the dialog goes away, so the list screen accepts taps again. */
    public interface DismissListener {
        void onDismiss();
    }

    /** One edit box per text of the template, in the order of templateConfig.text. */
    public static class TextItem {
        public final EditText editText;

        public TextItem(EditText editText) {
            this.editText = editText;
        }

        /**
         * Reads the box at call time, so it returns whatever the user has typed by then.
         */
        public String getTemplateText() {
            return editText.getText().toString();
        }
    }

    public DialogBannerEditBinding binding;
    /**
     * onCreate sets exactly one of banner, card and poster, chosen by this type, and leaves the
     * other two null.
     */
    public TemplateType templateType;
    public Banner banner;
    public Card card;
    public Poster poster;
    public TemplateConfig templateConfig;
    /**
     * Filled in onCreateView in the same order as the edit boxes are added to the container.
     */
    public List<TextItem> textItems = new ArrayList<>();
    /**
     * When this is null, a dismiss tells no one.
     */
    public DismissListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
        // requireArguments throws IllegalStateException if the dialog was made without arguments.
        Bundle arguments = requireArguments();
        String templateJson = arguments.getString("bannerTemplate");
        // ARG_TYPE must be present, because a null type makes the switch throw
        // NullPointerException.
        templateType = (TemplateType) arguments.getSerializable("ARG_TYPE");
        switch (templateType) {
            case BANNER:
                banner = GsonUtils.fromJson(templateJson, Banner.class);
                templateConfig = banner.getTemplateConfig();
                break;
            case CARD:
                card = GsonUtils.fromJson(templateJson, Card.class);
                templateConfig = card.getTemplateConfig();
                break;
            default:
                poster = GsonUtils.fromJson(templateJson, Poster.class);
                templateConfig = poster.getTemplateConfig();
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        // Clears the window's default background so that only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_banner_edit, container, false);
        binding.ivClose.setOnClickListener(new SwitchOnClickListener(this, 20));
        binding.btnNext.setOnClickListener(new ActionClickListener(this, 21));

        // Picks the entity that onCreate decoded; with a Poster, the two earlier fields are null
        // and the poster's thumbnail is used.
        String thumbnail = banner != null ? banner.getThumbnailMedium()
                : card != null ? card.getThumbnailMedium() : poster.getThumbnailMedium();
        Glide.with(binding.ivThumbnailMedium).load(thumbnail).into(binding.ivThumbnailMedium);

        // One box per template text, filled with the template's own text.
        if (templateConfig != null && templateConfig.getText() != null) {
            for (TemplateConfig.Text text : templateConfig.getText()) {
                EditText editText = new EditText(getContext());
                // Each box starts with the template's own text, so an untouched box returns that
                // text from getTemplateText.
                editText.setText(text.getString());
                editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding.linearEditTextContainer.addView(editText);
                textItems.add(new TextItem(editText));
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super.onDismiss runs first, and only then is the listener told.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
