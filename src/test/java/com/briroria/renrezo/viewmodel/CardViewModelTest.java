/*
 * Robolectric test of CardViewModel. The card list served by the test environment's server is
 * fetched over HTTP, parsed with Gson and written to Room, and loadCards must then list every
 * card. The test then copies the first card's zip from its blob URL into CARD_TEMPLATE_DIR and
 * unzips it into a folder of the same name. loadTemplateConfig must read the two texts of that
 * folder's config, and pointing the card at a folder that does not exist must leave the config it
 * had.
 */
package com.briroria.renrezo.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.ZipUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.Card;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.testing.AppTestEnv;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The card list comes from Room; a downloaded card template gets the config of its folder. */
@RunWith(RobolectricTestRunner.class)
public class CardViewModelTest {
    @Rule public final AppTestEnv env = new AppTestEnv();

    @Test
    public void cardsFromTheServerAreListedAndTheirTemplateConfigIsRead() throws Exception {
        String body;
        // The list is read straight from the server's card endpoint rather than through the app's
        // services; only the data field of the response is parsed into cards.
        try (InputStream in = new URL(env.server.baseUrl() + "logo/v2024/card/list?isTest=false").openStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<Card> cards = new Gson().fromJson(JsonParser.parseString(body).getAsJsonObject().get("data"),
                new TypeToken<List<Card>>() { }.getType());
        // Inserted on an io thread and awaited, so the rows exist before loadCards runs.
        Completable.fromAction(() -> AppDataBase.getInstance().cardDao().insertAll(cards))
                .subscribeOn(Schedulers.io()).blockingAwait();
        CardViewModel viewModel = new CardViewModel();
        viewModel.loadCards();
        // Polls at most 100 times, idling the main looper and sleeping 20 ms each time (about two
        // seconds in all), until cardList gets a value.
        for (int i = 0; i < 100 && viewModel.cardList.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(cards.size(), viewModel.cardList.getValue().size());

        // the card's zip, unpacked the way the download task does it
        Card card = viewModel.cardList.getValue().get(0);
        // The name is id_version.zip: for id 7 and version 2 it is 7_2.zip, and the folder it
        // unpacks into is 7_2.
        File zip = new File(CardViewModel.CARD_TEMPLATE_DIR, card.getId() + "_" + card.getVersion() + ".zip");
        zip.getParentFile().mkdirs();
        try (InputStream in = new URL(card.getFileBlobUrl()).openStream()) {
            Files.copy(in, zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        String dir = zip.getPath().replace(".zip", "");
        ZipUtils.unzipFile(zip.getPath(), dir);
        card.setZipDownloadSaveLocalPath(dir);
        viewModel.loadTemplateConfig(card);
        // The config is read from the unpacked folder; the served card holds two text items.
        assertEquals(2, card.getTemplateConfig().getText().size());

        // a folder without config.json leaves the config it had
        TemplateConfig before = card.getTemplateConfig();
        card.setZipDownloadSaveLocalPath(dir + "_missing");
        viewModel.loadTemplateConfig(card);
        // assertSame: the very same object must remain, not an equal one that was read again.
        assertSame(before, card.getTemplateConfig());
    }
}
