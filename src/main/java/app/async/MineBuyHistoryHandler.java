/*
 * RxJava stage for MineViewModel that does two separate jobs. As a Function it attaches
 * LogoTemplate rows to a list of saved logos using a single lookup; as a Consumer it numbers
 * purchase-history entries and posts them to the view model.
 */
package app.async;

import com.briroria.renrezo.entity.api.LogoBuyHistory;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MineBuyHistoryHandler implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer {

    public final MineViewModel viewModel;

    public MineBuyHistoryHandler(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object value) {
        MineViewModel mineViewModel = this.viewModel;
        List<LogoMine> mineList = (List<LogoMine>) value;
        ArrayList<String> templateIds = new ArrayList<>(100);
        // Ids are collected as they are, so duplicates and nulls go to findByIds unchanged.
        for (LogoMine mine : mineList) {
            templateIds.add(mine.getTemplateId());
        }

        List<LogoTemplate> logoTemplateList = AppDataBase.getInstance()
                .logoTemplateDao().findByIds(templateIds);
        // Keyed by template id; if the query returns two rows with one id, the later one wins.
        HashMap<String, LogoTemplate> logoTemplateHashMap = new HashMap<>(100);
        for (LogoTemplate logoTemplate : logoTemplateList) {
            logoTemplateHashMap.put(logoTemplate.getId(), logoTemplate);
        }

        for (LogoMine logoMine : mineList) {
            // A mine whose template was not found gets null; the input list itself is mutated and
            // returned.
            LogoTemplate logoTemplate = logoTemplateHashMap.get(logoMine.getTemplateId());
            logoMine.setLogoTemplate(logoTemplate);
        }

        return mineList;
    }

    @Override
    public void accept(Object value) {
        MineViewModel viewModel = this.viewModel;
        List data = (List) value;
        for (int i = 0; i < data.size(); i++) {
            LogoBuyHistory history = (LogoBuyHistory) data.get(i);
            // Each entry records its index, e.g. the third item gets position 2.
            history.setPosition(i);
        }
        // postValue lets this consumer run off the main thread.
        viewModel.buyHistoryLiveData.postValue(data);
    }
}
