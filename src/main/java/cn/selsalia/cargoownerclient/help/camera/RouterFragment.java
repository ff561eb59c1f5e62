/*
 * Acts as a UI-less fragment that runs image requests for PictureHelper in two separate flows. The
 * single-image flow queues a callback, shows a camera/album choice dialog, and launches either
 * CameraActivity, which is given the OCR frame id, or the system picker through one shared
 * launcher; the returned URI goes to the first queued callback. The multi-select flow shows the
 * same dialog, asks for a permission, and opens PictureSelector's camera or gallery, compressing
 * images with Luban before the listener gets the list. The fragment is retained so a pending
 * request survives configuration changes.
 */
package cn.selsalia.cargoownerclient.help.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.selsalia.cargoownerclient.common.permission.PermissionInterceptor;
import cn.selsalia.cargoownerclient.mine.CameraActivity;
import cn.selsalia.cargoownerclient.utils.GlideEngine;
import cn.selsalia.cargoownerclient.view.dialog.SelectDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 拍照/相册获取图片时进行跳转处理的Fragment
 */
public class RouterFragment extends Fragment {
    /**
     * 回调的类
     */
    private List<PictureHelper.PictureCallBack> mCallBacks = new ArrayList<>();
    /**
     * 是否处理ocr需要拍照的框的id
     */
    private int mOcrRectImageId = -1;

    /**
     * 获取实例
     */
    public static RouterFragment getInstance() {
        return new RouterFragment();
    }

    /**
     * Registered as a field initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires. The camera and gallery intents of
     * the single-image flow both return here, so they are handled the same way.
     */
    private final ActivityResultLauncher<Intent> mLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Cancelled results also clear the queued callbacks.
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        // A RESULT_OK carrying no Intent delivers nothing, so the caller gets no
                        // call at all.
                        if (null != result.getData()) {
                            Uri uri = result.getData().getData();
                            if (!mCallBacks.isEmpty()) {
                                // Only the first queued callback is served. If getPicture is
                                // called twice before a result arrives, the first caller gets the
                                // URI and the second callback is dropped by the clear.
                                mCallBacks.get(0).callBack(uri);
                                mCallBacks.clear();
                            }
                        }
                    }
                    mCallBacks.clear();
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its queued callbacks and OCR id, across configuration changes
        // while a result is pending.
        setRetainInstance(true);
    }

    public void getPicture(int ocrRectImageId, PictureHelper.PictureCallBack callBack) {
        // Overwrites any earlier id; the value is read only when the camera activity is launched.
        mOcrRectImageId = ocrRectImageId;
        mCallBacks.add(callBack);
        showDialog();
    }

    /**
     * Unlike the single-image overload, this does not use mLauncher: PictureSelector passes
     * results straight to the listener, after compression.
     */
    public void getPicture(int maxSelectNum, OnResultCallbackListener<LocalMedia> resultCallbackListener) {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        SelectDialog dialog = new SelectDialog(list, Gravity.CENTER, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                // Dialog choices are matched by their label text, the camera label first and the
                // album label second.
                if ("拍照".equals(s)) {
                    //拍照
                    //判断是否有相机权限
                    XXPermissions.with(requireContext())
                            .permission(Manifest.permission.CAMERA)
                            .interceptor(new PermissionInterceptor("您正在打开相机进行拍照"))
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    // Only onGranted is handled, so a denied camera permission
                                    // opens nothing.
                                    PictureSelectionCameraModel pictureSelectionCameraModel = PictureSelector.create(requireContext())
                                            .openCamera(SelectMimeType.ofImage());
                                    pictureSelectionCameraModel.setCompressEngine(new CompressFileEngine() {
                                                @Override
                                                public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                                    compressImage(context, source, call);
                                                }
                                            })
                                            .forResult(resultCallbackListener);
                                }
                            });
                } else if ("相册".equals(s)) {
                    XXPermissions.with(requireContext())
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .interceptor(new PermissionInterceptor("您正在打开相册选择照片"))
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    PictureSelectionModel pictureSelectionModel = PictureSelector.create(requireContext())
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(GlideEngine.createGlideEngine());

                                    pictureSelectionModel.setCompressEngine(new CompressFileEngine() {
                                        @Override
                                        public void onStartCompress(Context context, ArrayList<Uri> source,
                                                                    OnKeyValueResultCallbackListener call) {
                                            compressImage(context, source, call);
                                        }
                                    })
                                            .setMaxSelectNum(maxSelectNum)
                                            .setSelectionMode(maxSelectNum > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                                            .forResult(resultCallbackListener);
                                }
                            });
                }
                return null;
            }
        });
        // requireContext throws if the fragment is detached, so this method must run while it is
        // attached.
        dialog.setContext(requireContext());
        dialog.show();
    }

    /**
     * 图片压缩
     *
     * @param context
     * @param source
     * @param call
     */
    private void compressImage(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // The loop only logs the original sizes, but a source whose getPath() is null makes
        // requireNonNull throw before compression starts.
        for (int i = 0; i < source.size(); i++) {
            // 压缩之前的大小
            Uri uri = source.get(i);
            String path = uri.getPath();
            Objects.requireNonNull(path);
            Log.i("yangying", "第" + i + "张图片压缩前大小：" + new File(path).length());
        }
        Luban.with(context).load(source)
                // 只有当前压缩文件大小>=100KB的时候才进行压缩，否则直接返回原文件
                .ignoreBy(100)
                // 重命名
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Keeps the source extension, so photo.png becomes a generated CMP_ name
                        // ending in .png; a path with no dot gets .jpg.
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                })
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Local image paths return true first; any other path is compressed unless
                        // it is a GIF.
                        if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                            return true;
                        }
                        return !PictureMimeType.isUrlHasGif(path);
                    }
                })
                // 压缩完成后的其他操作
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                        //压缩开始
                        Log.i("yangying", "压缩开始onStart");
                    }

                    @Override
                    public void onSuccess(String s, File file) {
                        Log.i("yangying", "压缩成功" + ",保存路径：" + file.getAbsolutePath() + "压缩后大小：" + file.length());
                        if (call != null) {
                            // Reports the source key together with the compressed file path, so
                            // the selector can match each input to its output.
                            call.onCallback(s, file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String s, Throwable throwable) {
                        //压缩失败
                        Log.i("yangying", "压缩失败onSuccess" + s);
                        if (call != null) {
                            // A failed source is still reported, with a null path in place of a
                            // compressed file.
                            call.onCallback(s, null);
                        }
                    }
                }).launch();
    }


    /**
     * 显示拍照模式/相册模式对话框
     */
    private void showDialog() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        SelectDialog dialog = new SelectDialog(list, Gravity.CENTER,
                new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        if ("拍照".equals(s)) {
                            //拍照
                            startCameraActivity();
                        } else if ("相册".equals(s)) {
                            //相册
                            jumpToGallery();
                        }
                        return null;
                    }
                });
        // Same choice dialog as the multi-select flow, but here the choice leads to the shared
        // launcher instead of PictureSelector.
        dialog.setContext(requireContext());
        dialog.show();
    }

    /**
     * 启动拍照的Activity
     */
    private void startCameraActivity() {
        // The OCR frame id travels as the key_ocr_rect_image_id extra, and the photo's URI comes
        // back through mLauncher.
        Intent intent = new Intent(requireContext(), CameraActivity.class);
        intent.putExtra("key_ocr_rect_image_id", mOcrRectImageId);
        mLauncher.launch(intent);
    }

    /**
     * 跳转到相册，获取图片
     */
    private void jumpToGallery() {
        // Both the granted and the denied branch call pickFromGallery, so the request only delays
        // the picker until the permission prompt ends; it does not decide whether the picker
        // opens.
        XXPermissions.with(requireContext())
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor("您正在打开相册选择照片"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        pickFromGallery();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // The system picker needs no storage permission, so it opens anyway.
                        pickFromGallery();
                    }
                });


    }

    /** The picked URI arrives through mLauncher, like the camera result. */
    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        mLauncher.launch(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
