/*
 * Writes three LogoMine rows through the Room DAO that AppDataBase hands out, then reads them back
 * for one user. Only user 7's two rows come back, newest first, with their fields intact.
 */
package com.briroria.renrezo.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.dao.LogoMineDao;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {

    @Test
    public void savedLogoIsListedForItsUserNewestFirst() {
        LogoMineDao dao = AppDataBase.getInstance().logoMineDao();
        // Room refuses the main thread: write on a worker, as the app's save tasks do
        Completable.fromAction(() -> {
            dao.insertMine(LogoMine.builder().userId(7L).logoDir("/a").createTime(1L)
                    .versionType("new").canExport(false).build());
            dao.insertMine(LogoMine.builder().userId(7L).logoDir("/b").createTime(2L)
                    .versionType("new").canExport(true).build());
            // Belongs to user 8, so the user 7 query must leave it out.
            dao.insertMine(LogoMine.builder().userId(8L).logoDir("/c").createTime(3L)
                    .versionType("new").canExport(false).build());
        }).subscribeOn(Schedulers.io()).blockingAwait();

        // blockingGet waits on the test thread for the worker's query result.
        List<LogoMine> mines = dao.getMinesByUserId(7L).subscribeOn(Schedulers.io()).blockingGet();

        assertEquals(2, mines.size());
        // "/b" has createTime 2, above "/a"'s 1, so newest-first puts it at index 0.
        assertEquals("/b", mines.get(0).getLogoDir());
        // The canExport value true written for "/b" is read back unchanged.
        assertTrue(mines.get(0).getCanExport());
    }
}
