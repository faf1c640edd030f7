/*
 * An RxJava Function that attaches LogoTemplate records from the DAO to query results: kind 0 maps
 * purchase histories, and every other kind maps collections.
 */
package app.logo2;

import app.dao.LogoTemplateDao;
import com.briroria.renrezo.entity.api.LogoBuyHistory;
import com.briroria.renrezo.entity.api.LogoCollection;
import com.briroria.renrezo.entity.api.LogoTemplate;

import java.util.ArrayList;
import java.util.List;

public final class ResultMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final LogoTemplateDao templateDao;

    public ResultMapper(LogoTemplateDao dao, int kind) {
        this.kind = kind;
        templateDao = dao;
    }

    @Override
    public final Object apply(Object items) {
        switch (kind) {
            default:
                // Collections get one findById lookup each. Only those that pass
                // AppFunctions.HAS_TEMPLATE are copied into a new list, and the input list itself
                // is not filtered.
                List<LogoCollection> collections = (List<LogoCollection>) items;
                for (LogoCollection collection : collections) {
                    collection.setLogoTemplate(templateDao.findById(collection.getTemplateId()));
                }
                List result = new ArrayList<>();
                for (LogoCollection collection : collections) {
                    if (AppFunctions.HAS_TEMPLATE.test(collection)) {
                        result.add(collection);
                    }
                }
                return result;
            case 0:
                List<LogoBuyHistory> histories = (List<LogoBuyHistory>) items;
                for (LogoBuyHistory history : histories) {
                    if ("template".equals(history.getLogoType())) {
                        // Only template-type histories are looked up. blockingGet waits for each
                        // result, so this must run off the main thread, and the same list is
                        // returned.
                        LogoTemplate template = (LogoTemplate) templateDao.observeById(history.getTemplateId()).blockingGet();
                        history.setLogoTemplate(template);
                    }
                }
                return histories;
        }
    }
}
