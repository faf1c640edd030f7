package app.lordenex.callbacks;

import android.view.View;

import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.view.lordenex.ElementPackFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Element pack click of ElementPackFragment: a pack opens its details through the listener; a
 * row without a pack (the album entry) asks for a photo instead.
 */
public final class ElementItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ElementPackFragment fragment;

    public ElementItemClickListener(ElementPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (fragment.listener == null) {
            return;
        }
        fragment.selectedPosition = position;
        LogoImagePack pack = (LogoImagePack) adapter.getItem(position);
        if (pack == null || pack.getId() == null) {
            fragment.listener.onPackEmpty();
        } else {
            fragment.listener.onElementPackSelected(pack, (List<LogoImagePack>) adapter.getData());
        }
    }
}
