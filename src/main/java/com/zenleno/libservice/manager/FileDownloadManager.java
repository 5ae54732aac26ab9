/*
 * Downloads remote files over HTTP with one shared OkHttp client and saves them in three fixed
 * folders: fonts under the shared external storage root, and a repo folder and a contract folder
 * inside the app's external files directory. Each download first checks whether its target file
 * already exists and, if so, makes no network call. Otherwise it enqueues an asynchronous call
 * whose callback creates the folder and streams the body into the file in 2048-byte chunks. For
 * contract and repo downloads it then checks the byte count before calling the listener. The font
 * helpers derive the same file name from a URL, so they find what the font download writes.
 */
package com.zenleno.libservice.manager;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.zenleno.libbasic.base.application.BaseApplicationHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloadManager {
    /**
     * Set by the double-checked lock in getInstance; volatile ensures that a thread which sees it
     * as non-null also sees the fields the constructor set.
     */
    public static volatile FileDownloadManager instance;
    /**
     * One client serves every download, so all calls share its connection pool and dispatcher
     * threads.
     */
    private OkHttpClient httpClient;
    private final String fontDir;
    private final String repoDir;
    private final String contractDir;
    private DownloadListener listener;
    public static final String TAG = "h";

    private FileDownloadManager(){
        httpClient=new OkHttpClient();
        // Unlike the other two folders, fonts sit under the shared external storage root rather
        // than the app-specific files directory.
        fontDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/com.zenleno.iwriter/fonts";
        // getExternalFilesDir returns a File, and string concatenation uses its path, giving "<app
        // files dir>/repo".
        repoDir = BaseApplicationHolder.getContext().getExternalFilesDir("")+"/repo";
        contractDir = BaseApplicationHolder.getContext().getExternalFilesDir("")+"/合同";
    }

    /**
     * Creates the single instance lazily. The second null check inside the lock stops two threads
     * that both passed the first check from each building a manager.
     */
    public static FileDownloadManager getInstance(){
        if(instance==null){
            synchronized (FileDownloadManager.class){
                if(instance==null){
                    instance=new FileDownloadManager();
                }
            }
        }
        return instance;
    }
    /**
     * There is no listener, so callers learn that a font is ready only by checking isFontExists
     * afterwards.
     */
    public void downloadFont(String url){
        String name=url.substring(url.lastIndexOf("/")+1);
        File file = new File(fontDir,name);
        // An existing file counts as already downloaded, whatever its size.
        if (file.exists()){
            return;
        }

        Request request = new Request.Builder()
                .url(url)//地址
                .addHeader("Connection", "close")//让服务器主动关闭连接
                .build();
        // enqueue returns at once, and the callback runs later on an OkHttp dispatcher thread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int len;
                byte[] buf = new byte[2048];
                InputStream is = null;
                FileOutputStream fos = null;
                // The folder is made on the worker thread before the body is read, because
                // FileOutputStream fails when the parent folder is missing.
                FileUtils.createOrExistsDir(fontDir);

                try {
                    // A non-2xx status becomes an exception before any file is opened, so no empty
                    // font file is created for it.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    is = response.body().byteStream();
                    // Opening the stream truncates or creates the target under the font name.
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                } catch (Exception e) {
                    // Errors are only logged, because downloadFont has no channel for reporting
                    // them.
                    e.printStackTrace();
                } finally {
                    // Each stream is closed in its own try, so a failure while closing one still
                    // lets the other close.
                    if (is != null) try {
                        is.close();
                    } catch (IOException e) {
                    }
                    if (fos != null) try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();

            }
        });

    }

    /**
     * Unlike the URL-derived names, the contract file name comes from the caller and always gets
     * ".pdf" appended. For example, name "A12" gives "<contract dir>/A12.pdf".
     */
    public void downloadContract(String url, DownloadListener listener,String name){
        this.listener=listener;
        File file = new File(contractDir,name+".pdf");
        // A file that is already present is reported as a success on the caller's thread, with no
        // network call. A fresh download reports from the OkHttp thread instead.
        if (file.exists()){
            if(listener!=null){
                listener.onSuccess(file,name);
            }
            return;
        }

        Request request = new Request.Builder()
                .url(url)//地址
                .addHeader("Connection", "close")//让服务器主动关闭连接
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int len;
                long total=0;
                long sum;
                byte[] buf = new byte[2048];
                InputStream is = null;
                FileOutputStream fos = null;
                FileUtils.createOrExistsDir(contractDir);

                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    is = response.body().byteStream();
                    // contentLength() is -1 when the server sends no length, in which case a clean
                    // end of stream counts as complete.
                    sum=response.body().contentLength();
                    fos = new FileOutputStream(file);
                    // total counts the bytes actually written, so it can be compared with the
                    // declared length once the stream ends.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        total+=len;
                    }
                    fos.flush();
                    // 只有完整下载时才通知成功
                    if(sum==-1||total==sum){
                        if(listener!=null){
                            listener.onSuccess(file,name);
                        }
                    } else {
                        // Example: a declared length of 5000 with the stream ending after 4096
                        // bytes fails the check, so the partial PDF is removed and the listener
                        // gets "incomplete download".
                        file.delete();
                        if(listener!=null){
                            listener.onError("incomplete download");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The file is deleted on any exception, including the HTTP status exception
                    // thrown before the file was opened. Without this, a later call could find a
                    // half-written file and report it as done.
                    file.delete();
                    if(listener!=null){
                        listener.onError(e.getMessage());
                    }
                } finally {
                    if (is != null) try {
                        is.close();
                    } catch (IOException e) {
                    }
                    if (fos != null) try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures before any response are reported to the listener.
                e.printStackTrace();
                if(listener!=null){
                    listener.onError(e.getMessage());
                }
            }
        });

    }

    /**
     * Follows the same flow as downloadContract, but takes the file name from the URL as
     * downloadFont does and saves the file in the repo folder.
     */
    public void downloadFile(String url,DownloadListener listener){
        this.listener=listener;
        String name=url.substring(url.lastIndexOf("/")+1);
        File file = new File(repoDir,name);
        if (file.exists()){
            if(listener!=null){
                listener.onSuccess(file,name);
            }
            return;
        }

        Request request = new Request.Builder()
                .url(url)//地址
                .addHeader("Connection", "close")//让服务器主动关闭连接
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int len;
                long total=0;
                long sum;
                byte[] buf = new byte[2048];
                InputStream is = null;
                FileOutputStream fos = null;
                FileUtils.createOrExistsDir(repoDir);

                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    is = response.body().byteStream();
                    sum=response.body().contentLength();
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        total+=len;
                    }
                    fos.flush();
                    // 只有完整下载时才通知成功
                    if(sum==-1||total==sum){
                        if(listener!=null){
                            listener.onSuccess(file,name);
                        }
                    } else {
                        // A short body is removed so that the exists check at the top of this
                        // method will not later treat it as a finished file.
                        file.delete();
                        if(listener!=null){
                            listener.onError("incomplete download");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    file.delete();
                    if(listener!=null){
                        listener.onError(e.getMessage());
                    }
                } finally {
                    if (is != null) try {
                        is.close();
                    } catch (IOException e) {
                    }
                    if (fos != null) try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // A failure before any response reaches the listener on the OkHttp thread with the
                // IOException's message, which may be null.
                if(listener!=null){
                    listener.onError(e.getMessage());
                }
            }
        });

    }

    /**
     * Reports whether a file for this URL is present in the font folder. A download still in
     * progress also counts, because the file is created when writing starts.
     */
    public boolean isFontExists(String url){
        String name=url.substring(url.lastIndexOf("/")+1);
        File file = new File(fontDir,name);
       return file.exists();

    }

    /**
     * Returns the path where downloadFont stores this URL's font, whether or not the file exists
     * yet.
     */
    public String getFontPath(String url){
        String name=url.substring(url.lastIndexOf("/")+1);
        File file = new File(fontDir,name);
        return file.getAbsolutePath();

    }

    /**
     * Callbacks may come on the caller's thread (file already present) or on an OkHttp worker
     * thread. Implementations that touch views must switch threads themselves.
     */
    public interface DownloadListener {
        void onSuccess(File path,String name);

        void onError(String error);
    }

}
