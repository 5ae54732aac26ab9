/*
 * Tests pictures travelling between the app and the storage server. A device pick is faked by
 * answering the picker's intent with a file written to the cache directory. The crop is answered
 * by copying the input file to the output and returning RESULT_OK. Downloads and uploads run on
 * the app's own threads, so waitFor keeps the main looper turning until a visible change shows
 * they have answered. Results are checked by fetching the stored path from the server's storage
 * URL and comparing bytes with SEEDED, which proves the picture arrived unchanged.
 */
package com.zenleno.iwriter.column;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenleno.iwriter.column.ColumnJobsTest.click;
import static com.zenleno.iwriter.column.ColumnJobsTest.latestToast;
import static com.zenleno.iwriter.column.ColumnJobsTest.main;
import static com.zenleno.iwriter.column.ColumnJobsTest.mineTabColumn;
import static com.zenleno.iwriter.column.ColumnJobsTest.next;
import static com.zenleno.iwriter.column.ColumnJobsTest.row;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.application.TestMyApplication;
import com.zenleno.iwriter.column.component.rich.RichEditor;
import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnPageDetail;
import com.zenleno.iwriter.column.server.entity.RepoItem;
import com.zenleno.iwriter.column.ui.adapter.RepoAdapter;
import com.zenleno.iwriter.home.server.entity.Column;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.manager.OssUploadManager;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pictures through the storage stand-in: covers imported from the repository or picked, the repository's own pictures. */
@RunWith(RobolectricTestRunner.class)
public class ColumnPictureTest {
    /**
     * A path relative to the working directory, under column 2's storage; it serves as both a
     * repository picture and a device photo, so each test can compare bytes against it.
     */
    private static final File SEEDED = new File("stubs/server/storage/column/2/wuzhen.jpg");

    /** Idles the main looper until the app's own threads (download, upload) have answered. */
    public static void waitFor(BooleanSupplier done) throws Exception {
        // At most 500 rounds of 20 ms plus idle time, about ten seconds: idle runs what background
        // threads posted to the main looper, and the sleep gives those threads time to post. The
        // condition is checked once more for the assertion.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A new article of the column author with its section chosen: its prepare screen. */
    private static Activity newArticlePrepare() throws Exception {
        // The column screen's right_text starts a new article; the category picker's row 1 sets
        // its section, and right_text on the article screen leads to the prepare screen.
        Activity column = mineTabColumn("13700000001");
        click(column.findViewById(R.id.right_text));
        Activity add = next();
        click(add.findViewById(R.id.tv_category));
        click(row(next().findViewById(R.id.rv_list), 1));
        ((EditText) add.findViewById(R.id.et_title)).setText("西塘一夜");
        ((RichEditor) add.findViewById(R.id.editor)).setText("灯影摇在水上。");
        click(add.findViewById(R.id.right_text));
        Activity prepare = next();
        click(prepare.findViewById(R.id.tv_syn));
        // Picks the second entry of the popup that tv_syn opens on the prepare screen.
        click(((android.view.ViewGroup) prepare.findViewById(R.id.list_llc)).getChildAt(1));
        return prepare;
    }

    /** Crops the picture the prepare screen asked to crop (to the whole of it): it is then uploaded as the cover. */
    private static void crop(Activity prepare) throws Exception {
        // A one-element array lets the lambda keep the intent it found; peek leaves it queued, and
        // the intent is needed again for receiveResult.
        Intent[] crop = new Intent[1];
        waitFor(() -> (crop[0] = shadowOf(prepare).peekNextStartedActivity()) != null);
        File picked = new File(((Uri) crop[0].getParcelableExtra(UCrop.EXTRA_INPUT_URI)).getPath());
        File cropped = new File(((Uri) crop[0].getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)).getPath());
        // Copying the input unchanged makes the crop keep every byte, so the uploaded cover can be
        // compared with the source; Files.copy fails if the output file already exists.
        Files.copy(picked.toPath(), cropped.toPath());
        shadowOf(prepare).receiveResult(crop[0], Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
    }

    /** The article that the new article's publish saved. */
    private static ColumnPageDetail published() {
        // Reads article 75 of column 1 straight from the server, the id the assertions expect the
        // new article's publish to have saved.
        return ServerManager.get().getRetrofit().create(ColumnApi.class).getColumnDetail(1, 75).blockingFirst().getData();
    }

    @Test
    public void aNewArticleGetsARepositoryPictureAsItsCoverAndIsPublished() throws Exception {
        Activity prepare = newArticlePrepare();

        // the repository's picture is downloaded from the storage, then cropped
        click(prepare.findViewById(R.id.rl_add));
        click(prepare.findViewById(R.id.rl_item_2));
        Activity repo = next();
        click(row(repo.findViewById(R.id.rv_photo), 1));
        click(repo.findViewById(R.id.tv_insert));

        // then uploaded as the cover, and published with it
        crop(prepare);
        // rl_added becomes visible only once the upload has answered, so publishing before this
        // would send no cover.
        waitFor(() -> prepare.findViewById(R.id.rl_added).getVisibility() == View.VISIBLE);
        click(prepare.findViewById(R.id.tv_publish));
        assertEquals("发表成功！", latestToast());
        ColumnPageDetail saved = published();
        assertEquals("西塘一夜", saved.getTitle());
        // The stored name is a path under column 2 for author 2 with digits in the name, so it is
        // matched by pattern.
        assertTrue(saved.getCover(), saved.getCover().matches("/column/2/android_author_2_\\d+\\.jpg"));
        assertArrayEquals(Files.readAllBytes(SEEDED.toPath()), stored(saved.getCover()));
    }

    @Test
    public void aCoverOfFiftyKilobytesFromTheDeviceShowsItsUploadProgressAndLaterRequestsAnswer() throws Exception {
        Activity prepare = newArticlePrepare();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // the seeded JPEG padded to 50 KB (readers stop at its end marker): not compressed, uploaded in many parts
        byte[] picture = Arrays.copyOf(Files.readAllBytes(SEEDED.toPath()), 50 * 1024);
        File photo = new File(prepare.getCacheDir(), "nanxun.jpg");
        Files.write(photo.toPath(), picture);
        click(prepare.findViewById(R.id.rl_add));
        click(prepare.findViewById(R.id.rl_item_1));
        // rl_item_1 starts a picker for result; answering it with the cache file acts as a device
        // pick.
        shadowOf(prepare).receiveResult(shadowOf(prepare).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));

        crop(prepare);
        // the upload's callbacks come on the main thread, where the popup's views are: held, it shows none of them
        waitFor(() -> OssUploadManager.getInstance().ossClient != null);
        Thread.sleep(1000);
        View decor = prepare.getWindow().getDecorView();
        assertTrue(Screens.visibleTexts(decor).contains("正在压缩中···"));
        waitFor(() -> prepare.findViewById(R.id.rl_added).getVisibility() == View.VISIBLE);
        // After the upload completes, the popup shows the finished progress.
        assertTrue(Screens.visibleTexts(decor).contains("上传进度 100 %"));
        click(prepare.findViewById(R.id.tv_publish));
        assertEquals("发表成功！", latestToast());
        // The whole padded file must come back from the server, which shows it was stored without
        // being compressed.
        assertArrayEquals(picture, stored(published().getCover()));
    }

    @Test
    public void aPictureFromTheDeviceIsAddedToTheRepositoryThenDeleted() throws Exception {
        Activity main = main("13700000001");
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.tvRepo));
        Activity repo = next();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        TextView action = repo.findViewById(R.id.right_text);
        // With nothing selected the action button reads as upload; selecting a picture turns it
        // into delete.
        assertEquals("上传", action.getText().toString());
        click(action);
        File photo = new File(repo.getCacheDir(), "xitang.jpg");
        Files.copy(SEEDED.toPath(), photo.toPath());
        shadowOf(repo).receiveResult(shadowOf(repo).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));

        RepoAdapter adapter = (RepoAdapter) ((RecyclerView) repo.findViewById(R.id.rv_photo)).getAdapter();
        // The upload adds the new picture at the front, taking the repository from 2 to 3 items.
        waitFor(() -> adapter.getData().size() == 3);
        List<RepoItem> items = adapter.getData();
        assertTrue(items.get(0).getFile_path(), items.get(0).getFile_path().matches("/column/2/android_author_2_\\d+\\.jpg"));
        assertArrayEquals(Files.readAllBytes(SEEDED.toPath()), stored(items.get(0).getFile_path()));

        click(row(repo.findViewById(R.id.rv_photo), 0));
        assertEquals("删除", action.getText().toString());
        click(action);
        items = adapter.getData();
        // Deleting the selected first picture leaves the two pictures the repository had before,
        // and the button returns to upload.
        assertEquals(2, items.size());
        assertEquals("/column/2/bookshelf.jpg", items.get(0).getFile_path());
        assertEquals("上传", action.getText().toString());
    }

    @Test
    public void aNewColumnGetsAPosterAndACoverFromTheDevice() throws Exception {
        Activity create = mineTabColumn("13800000000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        File photo = new File(create.getCacheDir(), "poster.jpg");
        Files.copy(SEEDED.toPath(), photo.toPath());
        // Each pair is an add control and the view shown once that picture is uploaded; the same
        // photo is used for both poster and cover.
        for (int[] ids : new int[][]{{R.id.ll_poster_add, R.id.rl_poster_added}, {R.id.ll_cover_add, R.id.rl_cover_added}}) {
            click(create.findViewById(ids[0]));
            shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo)));
            // Waiting on each added view makes sure the poster's upload is finished before the
            // cover is picked.
            waitFor(() -> create.findViewById(ids[1]).getVisibility() == View.VISIBLE);
        }
        click(create.findViewById(R.id.tv_type));
        click(next().findViewById(R.id.rl_woman));
        ((EditText) create.findViewById(R.id.et_desc)).setText("读书与旅行的随笔");
        click(create.findViewById(R.id.right_text));

        // The result screen gets the saved column as a Parcelable extra; this author has id 1, so
        // paths fall under column 1.
        Column column = next().getIntent().getParcelableExtra("column");
        assertTrue(column.getPublicity_img(), column.getPublicity_img().matches("/column/1/android_author_1_\\d+\\.jpg"));
        assertArrayEquals(Files.readAllBytes(SEEDED.toPath()), stored(column.getPublicity_img()));
        assertArrayEquals(Files.readAllBytes(SEEDED.toPath()), stored(column.getCover()));
    }

    private static byte[] stored(String path) throws Exception {
        // Fetches the bytes stored at path from the server's storage root; a missing file makes
        // openStream throw and fails the test.
        try (InputStream in = new URL(TestMyApplication.server.storageUrl() + path).openStream()) {
            return in.readAllBytes();
        }
    }
}
