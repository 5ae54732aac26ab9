/*
 * Keeps an in-memory list of reading records copied from the database DAO. loadRecords fills the
 * list. addRecord and deleteRecord write to the database and then reload the whole list.
 * findRecord answers lookups from memory only. Each database call runs on RxJava's io scheduler,
 * and the list is cleared and refilled on the Android main thread, so reads that must see the
 * latest state belong on the main thread. Failures are only logged and leave the list as it was.
 */
package app.cache;

import android.annotation.SuppressLint;

import com.zenleno.libbasic.base.application.BaseApplicationHolder;
import com.zenleno.libbasic.utils.logger.L;
import com.zenleno.libservice.room.AppDataBase;
import com.zenleno.libservice.server.room.ReadRecord;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReadRecordCache {
    public static final String LOG_TAG = "m";
    /**
     * Double-checked locking in getInstance relies on this field being volatile, so another thread
     * never sees a half-built instance.
     */
    public volatile static ReadRecordCache instance = null;
    /**
     * Only replaceRecords and updateRecords change this list, each by clearing and refilling it on
     * the main thread. It starts empty, so findRecord returns null until the first load arrives.
     */
    private List<ReadRecord> records = new ArrayList<>();

    private ReadRecordCache() {

    }

    public static ReadRecordCache getInstance() {
        if (instance == null) {
            synchronized (ReadRecordCache.class) {
                if (instance == null) {
                    instance = new ReadRecordCache();
                }
            }
        }
        return instance;
    }

    private static void queryAllRecords(ObservableEmitter emitter) throws Exception {
        // Runs on the io scheduler because subscribeOn moves the create callback there. An
        // exception thrown by the DAO is routed to logError instead of reaching the list.
        emitter.onNext(AppDataBase.getInstance(BaseApplicationHolder.getContext()).getReadRecordDao().getAll());
    }

    /**
     * The list is cleared before addAll so the cache matches the table instead of piling up
     * duplicates across loads.
     */
    private void replaceRecords(List list) throws Exception {
        records.clear();
        records.addAll(list);
    }

    private static void logError(Throwable e) throws Exception {
        if (e != null) {
            L.e(LOG_TAG, e.getMessage());
        }
    }

    @SuppressLint("checkResult")
    public void loadRecords() {
        // The Disposable is dropped, which is what the checkResult suppression covers. The query
        // cannot be cancelled, and the call returns before records changes.
        Observable.<List<ReadRecord>>create(ReadRecordCache::queryAllRecords)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::replaceRecords, ReadRecordCache::logError);
    }

    private static void queryAllFromApp(ObservableEmitter emitter) throws Exception {
        emitter.onNext(AppDataBase.getInstance(BaseApplicationHolder.getApplication()).getReadRecordDao().getAll());
    }

    private static void logLoadError(Throwable e) throws Exception {
        L.e(LOG_TAG, e.getMessage());
    }

    private void updateRecords(List list) throws Exception {
        records.clear();
        records.addAll(list);
    }

    @SuppressLint("checkResult")
    private void reloadRecords() {
        // Same pipeline as loadRecords. It runs after each successful insert or delete so the
        // memory copy catches up with the table.
        Observable.<List<ReadRecord>>create(ReadRecordCache::queryAllFromApp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateRecords, ReadRecordCache::logLoadError);
    }

    @SuppressLint("checkResult")
    public void deleteRecord(int id) {
        // The DAO's integer result is ignored, and any successful delete triggers a full reload. A
        // failure is logged and leaves the cached list unchanged.
        Observable.<Integer>create(dest -> deleteRecordById(id, dest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecordDeleted, ReadRecordCache::logDeleteError);
    }

    private void onRecordDeleted(Integer integer) throws Exception {
        reloadRecords();
    }

    private static void logDeleteError(Throwable e) throws Exception {
        if (e != null) {
            L.e(LOG_TAG, e.getMessage());
        }
    }

    private static void deleteRecordById(int id, ObservableEmitter dest) throws Exception {
        dest.onNext(AppDataBase.getInstance(BaseApplicationHolder.getContext()).getReadRecordDao().deleteById(id));
    }


    /**
     * Linear scan that returns the first record whose novel id matches, or null when the list is
     * empty or nothing matches. For example, with novel ids 5 and 9 cached, novel_id 9 returns the
     * second record. It reads the list without locking.
     */
    public ReadRecord findRecord(int novel_id) {
        if (records.isEmpty()) {
            return null;
        }
        for (int i = 0; i < records.size(); i++) {
            if (novel_id == records.get(i).getNovel_id()) {
                return records.get(i);
            }
        }
        return null;
    }

    @SuppressLint("checkResult")
    public void addRecord(ReadRecord readRecord) {
        // The Long returned by the insert is ignored. findRecord can see the new record only after
        // the follow-up reload query has finished.
        Observable.<Long>create(dest -> insertRecord(readRecord, dest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecordInserted, ReadRecordCache::logInsertError);
    }

    private static void insertRecord(ReadRecord readRecord, ObservableEmitter dest) throws Exception {
        dest.onNext(AppDataBase.getInstance(BaseApplicationHolder.getContext()).getReadRecordDao().insert(readRecord));
    }

    private void onRecordInserted(Long aLong) throws Exception {
        reloadRecords();
    }

    /**
     * Matches on novel id alone, so any record with the same novel id counts as present whatever
     * its other fields hold.
     */
    private boolean containsRecord(List<ReadRecord> allRecords, ReadRecord readRecord) {
        if (allRecords.isEmpty()) {
            return false;
        }
        for (int i = 0; i < allRecords.size(); i++) {
            if (allRecords.get(i).getNovel_id() == readRecord.getNovel_id()) {
                return true;
            }
        }
        return false;
    }

    private static void logInsertError(Throwable e) throws Exception {
        if (e != null) {
            L.e(LOG_TAG, e.getMessage());
        }
    }
}
