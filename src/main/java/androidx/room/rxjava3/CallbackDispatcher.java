/*
 * Dispatches several RxJava and list-click callbacks through one class, choosing the branch from
 * the int kind given at construction and casting the untyped target and argument to whatever that
 * branch needs. The accept method handles three cases: replacing a user's stored collection,
 * recording a font download failure, and applying an element pack result. The apply method turns a
 * TemplateConfig into an Observable that loads the template into an SVG workspace. The onItemClick
 * method moves the selection highlight in a background pack list or a texture list and reports the
 * chosen item to the fragment's listener.
 */
package androidx.room.rxjava3;

import android.util.Pair;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoCollection;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.adapter.LordeNexBackgroundPackAdapter;
import com.briroria.renrezo.view.adapter.LordeNexElementTextureAdapter;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.lordenex.BackgroundPackFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditTextureFragment;
import com.briroria.renrezo.viewmodel.EditFontViewModel;
import com.briroria.renrezo.viewmodel.ElementPackViewModel;

import app.beldania.util.LiveEvents;

import app.dao.LogoCollectionDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.logo.LogoExportMapper;
import app.logo.LogoRenderer;
import app.logo.WorkspaceTemplateLoader;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.state.DownloadState;

import app.sticker.FillConfig;

/**
 * Any kind that no case names falls to the default branch of accept or onItemClick, so target and
 * argument must match the types cast there or a ClassCastException is thrown.
 */
public final class CallbackDispatcher
  implements Consumer, BaseQuickAdapter.OnItemClickListener, Function
{
  
  public final int kind;
  
  public final Object target;
  
  public final Object argument;
  
  public CallbackDispatcher(Object target, Object argument, int kind)
  {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }
  
  @Override
  public void accept(Object value)
  {
    switch (this.kind)
    {
      case 1:
      {
        LogoCollectionDao dao = (LogoCollectionDao)this.target;
        Long userId = (Long)this.argument;
        List<LogoTemplate> templates = (List)value;
        // All stored rows are deleted before the new ones are inserted, so the table ends up
        // holding only the templates from this result.
        dao.deleteAll();
        long timestamp = System.currentTimeMillis();
        ArrayList<LogoCollection> collections = new ArrayList<>(20);
        Iterator<LogoTemplate> iterator = templates.iterator();
        while (iterator.hasNext())
        {
          LogoTemplate template = iterator.next();
          collections.add(LogoCollection.builder().userId(userId).templateId(template.getId()).createTimestamp(Long.valueOf(timestamp)).build());
          timestamp -= 1L;
        }
        // An empty template list skips the insert, but the save event below is still posted,
        // leaving the table empty.
        if (collections.size() > 0) {
          dao.insertAll(collections);
        }
        LiveEvents.instance.saveEvent.postValue(Boolean.valueOf(true));
        return;
      }
      case 4:
      {
        EditFontViewModel viewModel = (EditFontViewModel)this.target;
        LogoFont font = (LogoFont)this.argument;
        Throwable throwable = (Throwable)value;
        // The font is paired with FAIL so observers can tell which font failed; the throwable
        // itself is not used.
        viewModel.fontDownloadState.postValue(Pair.create(font, DownloadState.FAIL));
        return;
      }
      default:
      {
        ElementPackViewModel viewModel = (ElementPackViewModel)this.target;
        String name = (String)this.argument;
        // Unboxing throws NullPointerException if the source emits a null Boolean.
        boolean success = ((Boolean)value).booleanValue();
        Objects.requireNonNull(viewModel);
        if (!success) {
          // On failure only a short toast is shown and selectedName keeps its previous value.
          ToastUtils.showShort("下载失败，请重新下载");
        } else {
          viewModel.selectedName.postValue(name);
        }
        return;
      }
    }
  }
  
  @Override
  public Object apply(Object value)
  {
    // The workspace is switched to SVG mode before the loader is built on it. The loader's result
    // then goes through LogoExportMapper and the app CallbackDispatcher kind 26.
    ViewSvgLordeNexWorkspace workspace = (ViewSvgLordeNexWorkspace)this.target;
    List elements = (List)this.argument;
    TemplateConfig config = (TemplateConfig)value;
    Disposable renderDisposable = LogoRenderer.renderDisposable;
    String logoDir = config.getLogoDir();
    // The background is read here so the export mapper receives the template's basic background
    // alongside the element list and logo directory.
    TemplateConfig.Background background = config.getBasic().getBackground();
    workspace.setSvgMode(true);
    WorkspaceTemplateLoader loader = new WorkspaceTemplateLoader(config, elements, workspace, logoDir);
    // Single.create runs the loader when the returned Observable is subscribed, so nothing is
    // loaded until then. observeOn(io) moves both map steps onto the io scheduler.
    return Single.create(loader).observeOn(Schedulers.io()).map(new LogoExportMapper(elements, background, logoDir)).map(new app.beldania.util.CallbackDispatcher(config, 26)).toObservable();
  }
  
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    switch (this.kind)
    {
      case 2:
      {
        BackgroundPackFragment fragment = (BackgroundPackFragment)this.target;
        LordeNexBackgroundPackAdapter packAdapter = (LordeNexBackgroundPackAdapter)this.argument;
        Objects.requireNonNull(fragment);
        // Both the old and the new row are notified so the old highlight is cleared and the new
        // one drawn. If the same row is tapped again, it is simply notified twice.
        int previousPosition = packAdapter.selectedPosition;
        packAdapter.selectedPosition = position;
        packAdapter.notifyItemChanged(previousPosition);
        packAdapter.notifyItemChanged(position);
        String item = (String)packAdapter.getItem(position);
        // The listener receives the fragment's current pack together with the string item at the
        // tapped position.
        fragment.listener.onPackSelected(fragment.pack, item);
        return;
      }
      default:
      {
        SvgEditTextureFragment fragment = (SvgEditTextureFragment)this.target;
        LordeNexElementTextureAdapter textureAdapter = (LordeNexElementTextureAdapter)this.argument;
        Objects.requireNonNull(fragment);
        int previousPosition = textureAdapter.selectedPosition;
        textureAdapter.selectedPosition = position;
        textureAdapter.notifyItemChanged(previousPosition);
        textureAdapter.notifyItemChanged(position);
        // The texture item at the tapped position is passed as a FillConfig to the fragment's
        // listener once the highlight has moved.
        FillConfig item = (FillConfig)textureAdapter.getItem(position);
        fragment.listener.onTextureSelected(item);
        return;
      }
    }
  }
}
