/*
 * Offers an app update in a dialog. It shows the version's title and HTML description, downloads
 * the APK through the system DownloadManager into the public Downloads folder, tracks the progress
 * and then launches the package installer. The holder registers a ContentObserver on the downloads
 * provider when it is built; each change re-queries the stored download id and posts a percent to
 * the main thread. The dialog's dismiss listener unregisters that observer. The download id is
 * kept in HappyJobPrefs, so a newly opened dialog finds the earlier download again, and a file on
 * disk is used only if its package name, version name and signatures match the running app.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.UpdatePercentView;
import com.elvatix.luck.happywork.bean.VersionBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import unnamed.AppInfo;
import unnamed.BaseViewHolder;
import unnamed.FileUtils;
import unnamed.HappyJobPrefs;
import unnamed.PermissionUtil;
import unnamed.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UpdateAppDialog {
    private Dialog dialog;
    private Context context;
    private ViewHolder viewHolder;

    /**
     * Without this, the observer would stay registered after the dialog closes and keep
     * re-querying on every downloads change.
     */
    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            if (viewHolder != null) {
                viewHolder.unregisterObserver();
            }
        }
    };

    public UpdateAppDialog(Context context, VersionBean version) {
        this.context = context;
        // The dialog must exist before the holder, because the holder's constructor calls
        // refreshContent, which sets cancelability on UpdateAppDialog.this.dialog.
        dialog = new Dialog(this.context, R.style.HappyJobDialog);
        viewHolder = new ViewHolder(this.context, version);
        dialog.setOnDismissListener(dismissListener);
        dialog.setContentView(viewHolder.getRootView());
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.btn_update)
        Button btnUpdate;

        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.tv_percent)
        TextView tvPercent;
        @BindView(R.id.pv)
        UpdatePercentView pv;
        @BindView(R.id.ll_percent)
        LinearLayout llPercent;

        private DownloadManager downloadManager;
        private final String downloadDirectory = Environment.DIRECTORY_DOWNLOADS;
        private final Uri downloadsUri = Uri.parse("content://downloads/my_downloads");

        private VersionBean version;

        private DownloadObserver observer;

        private String installFileName;

        public ViewHolder(Context context, VersionBean version) {
            super(context);
            this.version = version;
            downloadManager = (DownloadManager) this.context.getSystemService(this.context.DOWNLOAD_SERVICE);
            // With a null handler, onChange is delivered on a binder thread rather than the main
            // thread. That is why queryDownloadProgress hands its result to the main thread.
            observer = new DownloadObserver(null);
            // notifyForDescendants is true, so a change to any single download's row under this
            // URI also fires the observer.
            this.context.getContentResolver().registerContentObserver(downloadsUri, true, observer);
            refreshContent();
        }

        @OnClick(R.id.btn_update)
        void onClick(View v) {
            // 检查权限
            PermissionUtil.request((BaseActivity) context, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) {
                    if (granted) {
                        startDownload();
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        public void refreshContent() {
            if (version != null) {
                // A forced update turns off closing by back press or outside touch, so the user
                // cannot dismiss the dialog and skip the update.
                UpdateAppDialog.this.dialog.setCancelable(!version.isForceUpdate());
                UpdateAppDialog.this.dialog.setCanceledOnTouchOutside(!version.isForceUpdate());
                if (!TextUtils.isEmpty(version.getDescription())) {
                    tvContent.setText(Html.fromHtml(version.getDescription()));
                } else {
                    tvContent.setText("");
                }
                if (!TextUtils.isEmpty(version.getVersion())) {
                    tvTitle.setText("发现新版本v" + version.getVersion() + "可以下载！");
                } else {
                    tvTitle.setText("发现新版本可以下载！");
                }

                // 设置按钮状态
                if (checkLocalApk(false)) {
                    // Here checkLocalApk(false) only verifies the file; nothing is installed or
                    // deleted.
                    btnUpdate.setText(R.string.install_now);
                } else {
                    // With no valid APK on disk, any earlier download recorded in prefs is
                    // queried, so the dialog resumes showing that download's progress.
                    queryDownloadProgress();

                }

            }
        }

        private void installApk(File file) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // android 7.0
                Uri fileUri = FileProvider.getUriForFile(context, AppInfo.getPackageName(context) + ".update", file);
                Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
                openFileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.grantUriPermission(AppInfo.getPackageName(context), Uri.fromFile(file), Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                openFileIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                context.startActivity(openFileIntent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }

        /**
         * Returns true only when the APK at the install path exists and its archive info names
         * this app's package, the offered version name and the same signing certificates. With
         * isInstall true, a match launches the installer and a mismatch deletes the file so a
         * fresh download can replace it. With false, nothing on disk changes.
         */
        private boolean checkLocalApk(boolean isInstall) {
            String installFilePath = getInstallFilePath();
            if (FileUtils.isFileExists(installFilePath)) {
                File apkFile = new File(installFilePath);
                PackageManager pm = context.getPackageManager();
                String selfPackageName = context.getPackageName();
                PackageInfo info = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
                if (info != null && info.packageName.equals(selfPackageName) && info.versionName.equals(version.getVersion())
                        && hasSameSignatures(pm, selfPackageName, info)) {
                    if (isInstall) {
                        installApk(apkFile);
                    }
                    return true;
                } else {
                    if (isInstall) {
                        apkFile.delete();
                    }
                    return false;
                }
            } else {
                return false;
            }
        }

        /**
         * Compares the two signer sets ignoring order: own {A} against archive {A} gives true,
         * while against {A, B} it gives false. Null or empty signatures, or a package name the
         * manager can't find, also give false.
         */
        private boolean hasSameSignatures(PackageManager pm, String packageName, PackageInfo archiveInfo) {
            try {
                Signature[] own = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
                Signature[] other = archiveInfo.signatures;
                if (own == null || other == null || own.length == 0 || other.length == 0) {
                    return false;
                }
                return new HashSet<>(Arrays.asList(own)).equals(new HashSet<>(Arrays.asList(other)));
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        private void startDownload() {
            // The file name must match getInstallFilePath, since checkLocalApk later looks for the
            // download at that path.
            installFileName = context.getString(R.string.install_name) + ".apk";
            String downUrl = version.getDownUrl();
            if (TextUtils.isEmpty(version.getDownUrl())) return;
            // 检查下载apk是否存在
            if (checkLocalApk(true)) {
                // Reached when a matching APK was already on disk and the installer has been
                // launched, so no download starts. A mismatched file has just been deleted, and
                // the code goes on to download.
                return;
            }

            if (TextUtils.isEmpty(downUrl)) {
                return;
            }
            // 检查之前是否存在下载文件
            long downloadId = HappyJobPrefs.getAppUpdateDownloadId(context);
            // Any earlier download recorded in prefs is removed from DownloadManager and its
            // record cleared before a new one is queued, so the stored id points at the new
            // request.
            if (downloadId != 0) {
                if (downloadManager != null) {
                    downloadManager.remove(downloadId);
                }
                HappyJobPrefs.remove(context, "app_update_download_id");
            }
            Uri resource = Uri.parse(downUrl);
            DownloadManager.Request request = new DownloadManager.Request(resource);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setAllowedOverRoaming(false);
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            // The MIME type comes from the URL's extension; when MimeTypeMap doesn't know that
            // extension, this is null.
            String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(downUrl));
            request.setMimeType(mimeString);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setVisibleInDownloadsUi(true);
            request.allowScanningByMediaScanner();
            // Saves to the public Downloads folder as <install_name>.apk, the same path
            // getInstallFilePath builds.
            request.setDestinationInExternalPublicDir(downloadDirectory, installFileName);
            request.setTitle(context.getString(R.string.app_name));
            try {
                long id = downloadManager.enqueue(request);
                // The id is saved so that queryDownloadProgress, even in a dialog opened later,
                // can find this download. The panel then switches from the description to the
                // progress bar at 0%.
                HappyJobPrefs.setAppUpdateDownloadId(context, id);
                ToastUtil.show(context, R.string.download_start);
                btnUpdate.setText(R.string.download_ing);
                rlContent.setVisibility(View.GONE);
                llPercent.setVisibility(View.VISIBLE);
                updateProgress(0, false);
            } catch (IllegalArgumentException e) {
                ToastUtil.show(context, R.string.download_disabled_hint);
            }

        }

        private String getInstallFilePath() {
            File apkFileDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // Creates the public Downloads folder when it is missing, so the returned path has an
            // existing parent directory.
            if (!apkFileDirectory.exists()) {
                apkFileDirectory.mkdirs();
            }
            return apkFileDirectory.getAbsolutePath() + File.separator + context.getString(R.string.install_name) + ".apk";
        }

        /**
         * 查询下载进度并刷新进度显示
         */
        private void queryDownloadProgress() {
            // Queries the download whose id was last stored in prefs; if the cursor has no row,
            // the display stays unchanged.
            final long downloadId = HappyJobPrefs.getAppUpdateDownloadId(context);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = null;
            // Any exception while querying is swallowed and leaves the display as it was, and the
            // finally block closes the cursor in every case.
            try {
                cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    int totalIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                    int processIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                    // The values are copied into final locals before the cursor closes in finally,
                    // because the emission runs later on an io thread.
                    final int totalSize = cursor.getInt(totalIndex);
                    final int bytesSoFar = cursor.getInt(processIndex);
                    boolean failed = status == DownloadManager.STATUS_FAILED;
                    final boolean finalFailed = failed;
                    Observable.create(new ObservableOnSubscribe<Message>() {
                        @Override
                        public void subscribe(ObservableEmitter<Message> emitter) {
                            Message message = new Message();
                            // The percent is bytes so far over the total, times 100 and truncated:
                            // 512 of 2048 bytes gives 25. The what value of 100 is the tag the
                            // consumer checks.
                            message.arg1 = (int) (bytesSoFar * 1.0 / totalSize * 100);
                            message.obj = finalFailed;
                            message.what = 100;
                            emitter.onNext(message);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Message>() {
                        @Override
                        public void accept(Message message) {
                            if (message.what == 100) {
                                int percent = message.arg1;
                                boolean failed = (boolean) message.obj;
                                updateProgress(percent, failed);
                            }
                        }
                    });
                }
            } catch (Exception e) {

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        }

        private void updateProgress(int percent, boolean failed) {

            // A failed download changes nothing on screen, so the last shown percent stays.
            if (!failed) {
                if (llPercent.getVisibility() == View.GONE) {
                    llPercent.setVisibility(View.VISIBLE);
                    rlContent.setVisibility(View.GONE);
                }
                // At 100 the content panel comes back. The button then offers install only if the
                // downloaded file passes checkLocalApk, and offers update again otherwise.
                if (percent == 100) {
                    llPercent.setVisibility(View.GONE);
                    rlContent.setVisibility(View.VISIBLE);
                    if (checkLocalApk(false)) {
                        btnUpdate.setText(R.string.install_now);
                    } else {
                        btnUpdate.setText(R.string.update_now);
                    }
                }
                // The progress view takes a fraction, so 25 becomes 0.25, and the text beside it
                // shows "25%".
                pv.setProgress(percent * 1.0F / 100);
                tvPercent.setText(percent + "%");
            }

        }

        public void unregisterObserver() {
            if (observer != null) {
                context.getContentResolver().unregisterContentObserver(observer);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_update_app;
        }

        class DownloadObserver extends ContentObserver {

            public DownloadObserver(Handler handler) {
                super(handler);
            }

            @Override
            public void onChange(boolean selfChange) {
                queryDownloadProgress();
            }
        }
    }
}
