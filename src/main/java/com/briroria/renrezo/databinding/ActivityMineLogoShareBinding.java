/*
 * Base binding for the logo share screen that hands the component, root and local field count to
 * ViewDataBinding.
 */
package com.briroria.renrezo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineLogoShareBinding extends ViewDataBinding {

    public ActivityMineLogoShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.briroria.renrezo.view.custom.cardview.YcCardView cardView, android.widget.ImageView ivMineLogo, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
